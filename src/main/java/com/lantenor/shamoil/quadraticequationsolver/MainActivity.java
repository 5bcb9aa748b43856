/*
 * Solves a quadratic equation A·x² + B·x + C = 0 whose coefficients the user types into three
 * fields, where each field may hold one simple arithmetic expression. onCreate labels the form and
 * attaches a button listener that reads the fields, evaluates them and shows the equation back. It
 * then computes the discriminant and writes zero, one or two real roots into the result views, or
 * shows a toast for a missing or unparsable value. The options menu and the back-key dialog share
 * the app's text, open a link, or start the cube_root activity.
 */
package com.lantenor.shamoil.quadraticequationsolver;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The layout must be set before any findViewById call below, or every lookup returns null.
setContentView(R.layout.activity_main);

        TextView t1=(TextView) findViewById(R.id.textView);
        TextView on=(TextView) findViewById(R.id.on);
        assert on != null;
        // Html.fromHtml renders the sup tag, so the label shows a raised 2 for the squared term.
        on.setText(Html.fromHtml("Ax<small><sup>2</sup></small> + Bx + C = "));
        assert t1 != null;
        t1.setText(Html.fromHtml("x<small><sup>2</sup></small> +"));
        TextView t2=(TextView) findViewById(R.id.textView2);
        assert t2 != null;
        t2.setText("x  +");
Button b=(Button)findViewById(R.id.buttonc);
            assert b != null;
        b.setOnClickListener(new View.OnClickListener() {
            // Every view is looked up again on each click, so the handler keeps no state between
            // presses; results from an earlier press stay on screen unless a branch below
            // overwrites or clears them.
            public void onClick(View v) {
                TextView e1=(TextView) findViewById(R.id.a);
                TextView e2=(TextView) findViewById(R.id.b);
                TextView e3=(TextView) findViewById(R.id.c);
                TextView d1=(TextView) findViewById(R.id.Det);
                TextView n1=(TextView) findViewById(R.id.n1);
                TextView ans1=(TextView) findViewById(R.id.ans1);
                TextView ans2=(TextView) findViewById(R.id.ans2);
                TextView ans3=(TextView) findViewById(R.id.ans3);
                TextView ans4=(TextView) findViewById(R.id.ans4);
                TextView desc=(TextView) findViewById(R.id.desc);
                TextView formu=(TextView) findViewById(R.id.formu);
                TextView ps=(TextView) findViewById(R.id.ps);
                String a1="",a2="",a3="";
                assert e1 != null;
                a1=e1.getText().toString();
                assert e2 != null;
                a2=e2.getText().toString();
                assert e3 != null;
                a3=e3.getText().toString();

                // Prefixing "0" makes an empty field read as "0" and turns a leading minus into a
                // subtraction: "-3" becomes "0-3", which the loop below evaluates to "-3.0", while
                // "3" becomes "03" and later parses as 3.
                a1="0"+a1;
                a2="0"+a2;
                a3="0"+a3;

                char ch;
                String temp,sign, temp3;
                double temp1, temp2;
                int i;
                // Text that is no number, or that holds more than one "x op y", fails to parse and
                // is asked for again by the catch at the end.
                try {
                // Evaluate a simple "x op y" expression typed into each field
                for (i=0;i<a1.length(); i++)
                {
                    // The scan acts on the first operator character it meets; the text before and
                    // after it is parsed as doubles, so "2*3", held as "02*3", splits at index 2
                    // into 2 and 3 and becomes "6.0".
                    ch=a1.charAt(i);
                    if (ch=='+' || ch=='-' || ch=='*' || ch=='/' || ch=='^')
                    {
                        sign=Character.toString(a1.charAt(i));
                        temp=a1.substring(0, i);
                        temp3=a1.substring(i+1);
                        temp1=Double.valueOf(temp.trim());
                        temp2=Double.valueOf(temp3.trim());
                        // Addition breaks out at once; for the other operators the loop keeps
                        // going over the new result string from the next index, so with "6.0" and
                        // index 3 it simply ends.
                        if (sign.equalsIgnoreCase("+")) {
                            a1=Double.toString(temp1+temp2);
                            break;
                        }
                        if (sign.equalsIgnoreCase("-"))
                            a1=Double.toString(temp1-temp2);
                        else if (sign.equalsIgnoreCase("*"))
                            a1=Double.toString(temp1*temp2);
                        else if (sign.equalsIgnoreCase("/"))
                            a1=Double.toString(temp1/temp2);
                        else if (sign.equalsIgnoreCase("^"))
                            a1=Double.toString(Math.pow(temp1, temp2));
                    }
                }

                // Same evaluation for the B field, with the same split and early break as the A
                // loop.
                for (i=0;i<a2.length(); i++)
                {
                    ch=a2.charAt(i);
                    if (ch=='+' || ch=='-' || ch=='*' || ch=='/' || ch=='^')
                    {
                        sign=Character.toString(a2.charAt(i));
                        temp=a2.substring(0, i);
                        temp3=a2.substring(i+1);
                        temp1=Double.valueOf(temp.trim());
                        temp2=Double.valueOf(temp3.trim());
                        if (sign.equalsIgnoreCase("+")) {
                            a2=Double.toString(temp1+temp2);
                            break;
                        }
                        if (sign.equalsIgnoreCase("-"))
                            a2=Double.toString(temp1-temp2);
                        else if (sign.equalsIgnoreCase("*"))
                            a2=Double.toString(temp1*temp2);
                        else if (sign.equalsIgnoreCase("/"))
                            a2=Double.toString(temp1/temp2);
                        else if (sign.equalsIgnoreCase("^"))
                            a2=Double.toString(Math.pow(temp1, temp2));
                    }
                }

                // Same evaluation for the C field.
                for (i=0;i<a3.length(); i++)
                {
                    ch=a3.charAt(i);
                    if (ch=='+' || ch=='-' || ch=='*' || ch=='/' || ch=='^')
                    {
                        sign=Character.toString(a3.charAt(i));
                        temp=a3.substring(0, i);
                        temp3=a3.substring(i+1);
                        temp1=Double.valueOf(temp.trim());
                        temp2=Double.valueOf(temp3.trim());
                        if (sign.equalsIgnoreCase("+")) {
                            a3=Double.toString(temp1+temp2);
                            break;
                        }
                        if (sign.equalsIgnoreCase("-"))
                            a3=Double.toString(temp1-temp2);
                        else if (sign.equalsIgnoreCase("*"))
                            a3=Double.toString(temp1*temp2);
                        else if (sign.equalsIgnoreCase("/"))
                            a3=Double.toString(temp1/temp2);
                        else if (sign.equalsIgnoreCase("^"))
                            a3=Double.toString(Math.pow(temp1, temp2));
                    }
                }
                assert ps != null;
                // The preview is written before validation, so it shows the evaluated texts,
                // including the leading zero on a plain number such as "05", even when a toast
                // then rejects the input.
                ps.setText(Html.fromHtml(a1 + "x<small><sup>2</sup></small> + " + a2 + "x + " + a3));

                // An empty field reads as exactly "0" and is rejected here, and so is an A that
                // evaluates to zero, which leaves no quadratic. A is checked first, so only the
                // first offending field is reported.
                if (!a1.equalsIgnoreCase("") && Double.valueOf(a1) != 0) {
                    // B and C are compared as text, not as numbers, so only an empty field (the
                    // bare "0") is rejected; a typed 0 arrives as "00" and an expression such as
                    // "2-2" as "0.0", and both go on to be solved.
                    if (!a2.equalsIgnoreCase("") && !a2.equalsIgnoreCase("0")) {
                        if (!a3.equalsIgnoreCase("") && !a3.equalsIgnoreCase("0")) {
                            double a = Double.valueOf(a1);
                            double b = Double.valueOf(a2);
                            double c = Double.valueOf(a3);

                            assert desc != null;
                            assert formu != null;
                            desc.setText("Finding the Discriminant by the formula\n");
                            formu.setText(Html.fromHtml("D = B <small><sup>2</sup></small> - 4 . A . C"));

                            // D = B² − 4AC; for A=1, B=-3, C=2 this gives 9 − 8 = 1.
                            double D = Math.pow(b, 2) - 4 * a * c;

                            // The discriminant is shown as computed, without the rounding applied
                            // to the roots.
                            String d2 = Double.toString(D);
                            assert d1 != null;
                            d1.setText(d2);

                            if (D > 0.0) {
                                assert n1 != null;
                                n1.setText("Since the Discriminant is Greater than 0, the Equation has Two Real Roots.");
                                // With D > 0 the roots are (-B ± √D)/(2A); for A=1, B=-3, C=2 they
                                // come to (3+1)/2 = 2.0 and (3−1)/2 = 1.0.
                                double x1 = (-b + Math.sqrt(D));
                                x1 = x1 / (2.0 * a);
                                // Rounds to four decimal places: 0.123456 becomes 1234.56, rounds
                                // to 1235 and divides back to 0.1235.
                                x1 = Math.round(10000 * x1) / 10000.0;

                                String q = Double.toString(x1);
                                assert ans1 != null;
                                ans1.setText(Html.fromHtml("1<small><sup>st</sup></small> Root =  "));
                                assert ans3 != null;
                                ans3.setText(q);

                                double x2 = (-b - Math.sqrt(D));
                                x2 = x2 / (2.0 * a);
                                x2 = Math.round(10000 * x2) / 10000.0;
                                String r = Double.toString(x2);
                                assert ans2 != null;
                                ans2.setText(Html.fromHtml("2<small><sup>nd</sup></small> Root =  "));
                                assert ans4 != null;
                                ans4.setText(r);

                            } else if (D < 0.0) {
                                assert n1 != null;
                                n1.setText("Since the Discriminant is Less than 0, the Equation has No Real Roots.");
                                assert ans3 != null;
                                // Only the root values are cleared; the root labels in ans1 and
                                // ans2 keep whatever an earlier press wrote there.
                                ans3.setText("");
                                assert ans4 != null;
                                ans4.setText("");

                            } else {
                                assert n1 != null;
                                n1.setText("Since the Discriminant is 0, the Equation has One Real Root.");
                                // With D exactly 0 the square root adds nothing, so this is
                                // -B/(2A), shown without the four-place rounding; for A=1, B=2,
                                // C=1 it gives -1.0.
                                double x1 = (-b + Math.sqrt(D));
                                x1 = x1 / (2.0 * a);
                                assert ans1 != null;
                                ans1.setText(Html.fromHtml("1<small><sup>st</sup></small> Root =  "));
                                assert ans3 != null;
                                ans3.setText(Double.toString(x1));
                                assert ans2 != null;
                                ans2.setText(Html.fromHtml("2<small><sup>nd</sup></small> Root =  "));
                                assert ans4 != null;
                                // The second label is written but its value left blank, since both
                                // roots coincide.
                                ans4.setText("");
                            }

                        } else {
                            // Each toast names the first coefficient that failed, following the
                            // nesting of the three checks.
                            Toast.makeText(getApplicationContext(), "Enter The Value of C", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Enter The Value of B", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Enter The Value of A", Toast.LENGTH_SHORT).show();
                }
                } catch (NumberFormatException e) {
                    // Covers Double.valueOf failures both in the expression loops and in the later
                    // conversions; text such as "3 4" has no operator and fails only after the
                    // preview has been updated.
                    Toast.makeText(getApplicationContext(), "Enter Valid Values", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Inflates the menu whose item ids onOptionsItemSelected switches on.
     */
    public boolean onCreateOptionsMenu (Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }
    public boolean onOptionsItemSelected (MenuItem item)
    {
        // Each handled item starts an intent and then falls through to the superclass call, so the
        // return value comes from the superclass rather than marking the item as consumed.
        switch (item.getItemId())
        {
            case R.id.shareb:
                // A plain-text ACTION_SEND lets the user pick any app that accepts shared text;
                // the back dialog builds the same message again.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Guys, Check this App.\nQuadratic Equation Solver.\nThis application will give you the answers of Quadratic Equations.\n Now answers of Quadratic Equations are a click behind. \n Now also Supports Cubic Equations. \nDownload Link : https://quadratic-solver.example/download");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
            case R.id.rateb:
                // Opens the app's download link in whatever app handles ACTION_VIEW for it.
                Uri uri1 = Uri.parse("https://quadratic-solver.example/download");
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri1);
                startActivity(intent1);
                break;
            case R.id.oab:
                Intent intent6 = new Intent(Intent.ACTION_VIEW);
                intent6.setData(Uri.parse("https://quadratic-solver.example/apps"));
                startActivity(intent6);
                break;
            case R.id.cr:
                // Starts the cube_root activity on top of this one, so back returns here.
                Intent intent4 = new Intent(getBaseContext(), cube_root.class);
                startActivity(intent4);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Overrides back without calling the superclass, so the activity closes only through the
     * dialog's Yes button; since the dialog is cancelable, dismissing it leaves the app open.
     */
    public void onBackPressed()
    {

        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Exiting App")
                .setCancelable(true)
                .setMessage("Are you sure you want to Exit?")

                .setPositiveButton("Yes", new DialogInterface.OnClickListener()

                {
                    public void onClick(DialogInterface dialog, int which) {
                        // finish() closes this activity, which the skipped superclass back
                        // handling would otherwise have done.
                        finish();
                    }

                })
                .setNegativeButton("Rate This App", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Opens the same link as the menu's rate item.
                        Uri uri1 = Uri.parse("https://quadratic-solver.example/download");
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, uri1);
                        startActivity(intent1);

                    }
                })
                .setNeutralButton("Share The App", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Repeats the menu's share intent so the user can share from the exit
                        // dialog.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "Guys, Check this App.\nQuadratic Equation Solver.\nThis application will give you the answers of Quadratic Equations.\n Now answers of Quadratic Equations are a click behind. \n Now also Supports Cubic Equations. \nDownload Link : https://quadratic-solver.example/download");
                        sendIntent.setType("text/plain");
                        startActivity(sendIntent);
                    }
                }).show();

    }

}
