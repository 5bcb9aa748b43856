/*
 * Solves a cubic Ax³+Bx²+Cx+D=0 from four input fields. onCreate draws superscript labels and
 * attaches a click listener, and all the solving happens inside that listener. A click evaluates
 * each field (a number or one "x op y"), then steps from -50 to 50 in half-steps looking for a
 * value whose synthetic division leaves zero remainder. It then solves the leftover quadratic with
 * the discriminant. The options menu starts MainActivity, opens a web page, or offers the app for
 * sharing.
 */
package com.lantenor.shamoil.quadraticequationsolver;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Declares no fields: each click looks its views up again by id, so the only state kept between
 * clicks is the text left in those views.
 */
public class cube_root extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout; findViewById returns null otherwise,
        // and the asserts only catch that when assertions are enabled, else the next call throws
        // NullPointerException.
        setContentView(R.layout.activity_cube_root);

        final TextView t1 = (TextView) findViewById(R.id.textView);
        TextView on = (TextView) findViewById(R.id.on);
        assert on != null;
        // Html.fromHtml turns the sup tags into raised exponents, so the labels read as powers of
        // x.
        on.setText(Html.fromHtml("Ax<small><sup>3</sup></small> + Bx <small><sup>2</sup></small>+ Cx + D = "));
        assert t1 != null;
        t1.setText(Html.fromHtml("x<small><sup>3</sup></small> +"));
        TextView t2 = (TextView) findViewById(R.id.textView2);
        assert t2 != null;
        t2.setText(Html.fromHtml("x <small><sup>2</sup></small> +"));
        TextView t3 = (TextView) findViewById(R.id.textview3);
        assert t3 != null;
        t3.setText( "x + ");
        Button b = (Button) findViewById(R.id.buttonc);
        assert b != null;
        // The listener does the whole solve each time the button is pressed; nothing is computed
        // ahead in onCreate.
        b.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                TextView e1 = (TextView) findViewById(R.id.a);
                TextView e2 = (TextView) findViewById(R.id.b);
                TextView e3 = (TextView) findViewById(R.id.c);
                TextView e4 = (TextView) findViewById(R.id.d);

                TextView ans1 = (TextView) findViewById(R.id.ans1);
                TextView ans2 = (TextView) findViewById(R.id.ans2);
                TextView ans3 = (TextView) findViewById(R.id.ans3);
                TextView ans4 = (TextView) findViewById(R.id.ans4);
                TextView ans5 = (TextView) findViewById(R.id.ans5);
                TextView ans6 = (TextView) findViewById(R.id.ans6);
                final TextView ps = (TextView) findViewById(R.id.ps);
                // Only the three value fields are cleared; the label fields ans1, ans2 and ans5
                // keep whatever text an earlier click put there.
                assert ans3 != null;
                ans3.setText("");
                assert ans4 != null;
                ans4.setText("");
                assert ans6 != null;
                ans6.setText("");
                assert e1 != null;
                String a1 = e1.getText().toString();
                assert e2 != null;
                String a2 = e2.getText().toString();
                assert e3 != null;
                String a3 = e3.getText().toString();
                assert e4 != null;
                String a4 = e4.getText().toString();
                int i;

                // The leading "0" turns an empty field into "0" and a typed negative into a
                // subtraction, for example "-3" becomes "0-3", which the loops below evaluate to
                // -3.0; a plain "5" becomes "05", which still parses as 5.
                a1 = "0" + a1;
                a2 = "0" + a2;
                a3 = "0" + a3;
                a4 = "0" + a4;

                // Text that is no number, or that holds more than one "x op y", fails to parse and
                // is asked for again by the catch at the end.
                try {
                // evaluate a simple "x op y" expression typed into each field
                for (i = 0; i < a1.length(); i++) {
                    // Trace for a typed "-3": a1 is "0-3", the '-' at index 1 splits it into "0"
                    // and "3", and a1 becomes "-3.0"; the loop then keeps scanning the new string
                    // from index 2 and finds no further operator. Only '+' leaves the loop at
                    // once, while the other operators go on scanning their own result.
                    char c = a1.charAt(i);
                    if (c == '+' || c == '-' || c == '*' || c == '/' || c == '^') {
                        String sign = Character.toString(a1.charAt(i));
                        String temp = a1.substring(0, i);
                        String temp3 = a1.substring(i + 1);
                        // Double.valueOf throws NumberFormatException when either side holds no
                        // number, such as the empty right side of a typed "2*".
                        double tp1 = Double.valueOf(temp.trim());
                        double tp2 = Double.valueOf(temp3.trim());
                        if (sign.equalsIgnoreCase("+")) {
                            a1 = Double.toString(tp1 + tp2);
                            break;
                        } else if (sign.equalsIgnoreCase("-")) {
                            a1 = Double.toString(tp1 - tp2);
                        } else if (sign.equalsIgnoreCase("*")) {
                            a1 = Double.toString(tp1 * tp2);
                        } else if (sign.equalsIgnoreCase("/")) {
                            a1 = Double.toString(tp1 / tp2);
                        } else if (sign.equalsIgnoreCase("^")) {
                            a1 = Double.toString(Math.pow(tp1, tp2));
                        }
                    }
                }

                // Same evaluation as for A, applied to the B field.
                for (i = 0; i < a2.length(); i++) {
                    char c = a2.charAt(i);
                    if (c == '+' || c == '-' || c == '*' || c == '/' || c == '^') {
                        String sign2 = Character.toString(a2.charAt(i));
                        String temp1 = a2.substring(0, i);
                        String temp2 = a2.substring(i + 1);
                        double t1 = Double.valueOf(temp1.trim());
                        double t2 = Double.valueOf(temp2.trim());
                        if (sign2.equalsIgnoreCase("+")) {
                            a2 = Double.toString(t1 + t2);
                            break;
                        } else if (sign2.equalsIgnoreCase("-")) {
                            a2 = Double.toString(t1 - t2);
                        } else if (sign2.equalsIgnoreCase("*")) {
                            a2 = Double.toString(t1 * t2);
                        } else if (sign2.equalsIgnoreCase("/")) {
                            a2 = Double.toString(t1 / t2);
                        } else if (sign2.equalsIgnoreCase("^")) {
                            a2 = Double.toString(Math.pow(t1, t2));
                        }
                    }

                }

                // Same evaluation, applied to the C field.
                for (i = 0; i < a3.length(); i++) {
                    char c = a3.charAt(i);
                    if (c == '+' || c == '-' || c == '*' || c == '/' || c == '^') {
                        String sign3 = Character.toString(a3.charAt(i));
                        String temp1 = a3.substring(0, i);
                        String temp2 = a3.substring(i + 1);
                        double t1 = Double.valueOf(temp1.trim());
                        double t2 = Double.valueOf(temp2.trim());
                        if (sign3.equalsIgnoreCase("+")) {
                            a3 = Double.toString(t1 + t2);
                            break;
                        } else if (sign3.equalsIgnoreCase("-")) {
                            a3 = Double.toString(t1 - t2);
                        } else if (sign3.equalsIgnoreCase("*")) {
                            a3 = Double.toString(t1 * t2);
                        } else if (sign3.equalsIgnoreCase("/")) {
                            a3 = Double.toString(t1 / t2);
                        } else if (sign3.equalsIgnoreCase("^")) {
                            a3 = Double.toString(Math.pow(t1, t2));
                        }
                    }
                }

                // Same evaluation, applied to the D field.
                for (i = 0; i < a4.length(); i++) {
                    char c = a4.charAt(i);
                    if (c == '+' || c == '-' || c == '*' || c == '/' || c == '^') {
                        String sign4 = Character.toString(a4.charAt(i));
                        String temp1 = a4.substring(0, i);
                        String temp2 = a4.substring(i + 1);
                        double t1 = Double.valueOf(temp1.trim());
                        double t2 = Double.valueOf(temp2.trim());
                        if (sign4.equalsIgnoreCase("+")) {
                            a4 = Double.toString(t1 + t2);
                            break;
                        } else if (sign4.equalsIgnoreCase("-")) {
                            a4 = Double.toString(t1 - t2);
                        } else if (sign4.equalsIgnoreCase("*")) {
                            a4 = Double.toString(t1 * t2);
                        } else if (sign4.equalsIgnoreCase("/")) {
                            a4 = Double.toString(t1 / t2);
                        } else if (sign4.equalsIgnoreCase("^")) {
                            a4 = Double.toString(Math.pow(t1, t2));
                        }
                    }
                }

                assert ps != null;
                // Shows the equation with the evaluated text, for example "05" for a typed 5,
                // before any field is checked.
                ps.setText(Html.fromHtml(a1 + "x<small><sup>3</sup></small> + " + a2 + "x<small><sup>2</sup></small>+ " + a3 + "x + " + a4));


                // A is tested as a number, but B, C and D are compared as text: only an empty
                // field leaves exactly "0", while a typed 0 becomes "00" and passes on to the
                // solver.
                if (Double.valueOf(a1) == 0)
                    Toast.makeText(getApplicationContext(), "Enter The Value of A", Toast.LENGTH_SHORT).show();

                else if (a2.equalsIgnoreCase("0"))
                    Toast.makeText(getApplicationContext(), "Enter The Value of B", Toast.LENGTH_SHORT).show();

                else if (a3.equalsIgnoreCase("0"))
                    Toast.makeText(getApplicationContext(), "Enter The Value of C", Toast.LENGTH_SHORT).show();

                else if (a4.equalsIgnoreCase("0"))
                    Toast.makeText(getApplicationContext(), "Enter The Value of D", Toast.LENGTH_SHORT).show();

                else {
                    double a = Double.valueOf(a1);
                    double b = Double.valueOf(a2);
                    double c = Double.valueOf(a3);
                    double d = Double.valueOf(a4);
                    double k;
                    double x3 = 0.0;
                    double tp1 = 0.0;
                    double tp2 = 0.0;
                    double tp3 = 0.0;
                    // search in steps of 0.5 for a root (-l) using synthetic division;
                    // the quotient's coefficients give the remaining quadratic
                    for (k = -50; k <= 50; k += 0.5) {
                        // Since l runs upward from -50, the root -l runs downward from 50, so the
                        // largest root in range that the search can hit is the one found.
                        double l = k;
                        double m1 = a;
                        double m2 = a * l;
                        double m3 = b - m2;
                        double m4 = m3 * l;
                        double m5 = c - m4;
                        double m6 = m5 * l;
                        // Example x³-6x²+11x-6: at l=-3, m3=-6+3=-3, m5=11-9=2, m6=2·-3=-6 and
                        // d-m6=0, so root 3 is found with quotient x²-3x+2. The remainder must be
                        // exactly zero, so a root that is not a multiple of 0.5, such as 1/3, is
                        // never hit.
                        if (d - m6 == 0) {
                            x3 = l;
                            tp1 = m1;
                            tp2 = m3;
                            tp3 = m5;
                            break;
                        }

                    }
                    // The loop ran to its end without a root: nothing is left to solve.
                    if (k > 50) {
                        Toast.makeText(getApplicationContext(), "No Root Found in Steps of 0.5 from -50 to 50", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The quotient's coefficients replace a, b and c; the leading one stays A,
                    // which is non-zero here, so the divisions by 2a below are defined.
                    a = tp1;
                    b = tp2;
                    c = tp3;

                    // The sign of this discriminant picks the branch: positive gives two more real
                    // roots, negative gives a complex pair, and zero gives one repeated root.
                    double D = (Math.pow(b, 2) - 4 * a * c);
                    double x1, x2;
                    if (D > 0) {
                        x1 = (-b + Math.sqrt(D));
                        x1 = x1 / (2 * a);

                        // Rounds to four decimals, e.g. 1.23456 gives 12345.6, then 12346, then
                        // 1.2346.
                        x1 = Math.round(x1 * 10000);
                        x1 = x1 / 10000;
                        assert ans1 != null;
                        ans1.setText(Html.fromHtml("1<small><sup>st</sup></small> Root =  "));
                        assert ans3 != null;
                        ans3.setText(Double.toString(x1));

                        x2 = (-b - Math.sqrt(D));
                        x2 = x2 / (2 * a);
                        x2 = Math.round(x2 * 10000);
                        x2 = x2 / 10000;
                        assert ans2 != null;
                        ans2.setText(Html.fromHtml("2<small><sup>nd</sup></small> Root =  "));
                        assert ans4 != null;
                        ans4.setText(Double.toString(x2));
                        assert ans5 != null;
                        ans5.setText(Html.fromHtml("3<small><sup>rd</sup></small> Root =  "));
                        assert ans6 != null;
                        // The found root is printed as -x3 because l is the negated root; in the
                        // x³-6x²+11x-6 example D=1, x1=(3+1)/2=2, x2=(3-1)/2=1 and this shows 3.
                        ans6.setText(Double.toString(-x3));
                    } else if (D < 0) {
                        assert ans5 != null;
                        ans5.setText(Html.fromHtml("3<small><sup>rd</sup></small> Root =  "));
                        assert ans2 != null;
                        ans2.setText(Html.fromHtml("2<small><sup>nd</sup></small> Root =  "));
                        assert ans1 != null;
                        ans1.setText(Html.fromHtml("1<small><sup>st</sup></small> Root =  "));

                        assert ans3 != null;
                        // The other two roots are complex, so only the found root is shown.
                        ans3.setText(Double.toString(-x3));
                        assert ans4 != null;
                        ans4.setText("");
                        assert ans6 != null;
                        ans6.setText("");
                    } else {
                        // With D zero the square root is zero, so x1 is -b/(2a), the repeated
                        // root, shown once and not rounded; this branch sets no third label.
                        x1 = (-b + Math.sqrt(D));
                        x1 = x1 / (2 * a);

                        assert ans1 != null;
                        ans1.setText(Html.fromHtml("1<small><sup>st</sup></small> Root =  "));
                        assert ans3 != null;
                        ans3.setText(Double.toString(-x3));

                        assert ans2 != null;
                        ans2.setText(Html.fromHtml("2<small><sup>nd</sup></small> Root =  "));
                        assert ans4 != null;
                        ans4.setText(Double.toString(x1));
                    }


                }
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Enter Valid Values", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The items handled below come from the forcr menu resource.
        getMenuInflater().inflate(R.menu.forcr, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every handled case breaks out of the switch, so each item, known or not, still reaches
        // the call to super at the end.
        switch (item.getItemId())
        {
            case R.id.qe:
                // Starts MainActivity on top of this one; this activity is not finished, so Back
                // returns here.
                Intent intent4 = new Intent(getBaseContext(),MainActivity.class);
                startActivity(intent4);
                break;
            case R.id.oab:

                // ACTION_VIEW on a web address lets the system choose an app to open the page.
                Intent intent6 = new Intent(Intent.ACTION_VIEW);
                intent6.setData(Uri.parse("https://apps.example/developer"));
                startActivity(intent6);
                break;

            case R.id.shareb:

                // ACTION_SEND with type text/plain opens the system chooser so the user picks
                // where the message goes.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Guys, Check this App.\nQuadratic Equation Solver.\nThis application will give you the answers of Quadratic Equations.\n Now answers of Quadratic Equations are a click behind. \n Now also Supports Cubic Equations. \nDownload Link : https://apps.example/download");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;

            case R.id.rateb:

                // Opens the download page in whatever app handles web links.
                Uri uri1 = Uri.parse("https://apps.example/download");
                Intent intent1 = new Intent(Intent.ACTION_VIEW,uri1);
                startActivity(intent1);
                break;

            default:
                break;

        }
        // Returns the superclass result for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }
}
