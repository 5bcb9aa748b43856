/*
 * Tests the quadratic screen in Robolectric and provides the helpers that the cubic screen's tests
 * import. launch starts the activity that the manifest marks as launcher. solve types coefficients
 * into the A to D fields and presses the solve button. menu fills an options menu, selects one
 * item and returns the intent it started. The cases check the discriminant and root fields for
 * known quadratics, the toasts for bad input, the menu intents and the three-button dialog shown
 * on back.
 */
package com.lantenor.shamoil.quadraticequationsolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as the launcher does: the MAIN/LAUNCHER activity of the manifest. */
    static Activity launch() throws Exception {
        // Resolving through the package manager makes the test follow the manifest's launcher
        // entry rather than a hard-coded class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lantenor.shamoil.quadraticequationsolver");
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so views and listeners exist before any field is
        // typed into.
        return Robolectric.buildActivity(type, launch).setup().get();
    }

    static String solve(Activity activity, String... fields) {
        // Values fill A, B, C and D in order, so at most four fit. A quadratic call passes three
        // and leaves D untouched.
        int[] ids = {R.id.a, R.id.b, R.id.c, R.id.d};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) activity.findViewById(ids[i])).setText(fields[i]);
        }
        activity.findViewById(R.id.buttonc).performClick();
        // Returns the ps field, the equation as the screen echoes it, for example "6.0x2 + -3.0x +
        // 2.0".
        return text(activity, R.id.ps);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Builds the screen's options menu and selects one of its items, returning what it started. */
    static Intent menu(Activity activity, int item) {
        // The PopupMenu only supplies an empty Menu for the activity to fill through its own
        // onCreateOptionsMenu.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.buttonc)).getMenu();
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(item));
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees only
        // what this selection started, or null if nothing started.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertShare(Intent intent) {
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        // Only the opening of the share text is fixed, so the rest of the message can change
        // without failing the test.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Guys, Check this App.\nQuadratic Equation Solver."));
    }

    static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void launcherStartsQuadraticScreen() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof MainActivity);
        assertEquals("Ax2 + Bx + C = ", text(activity, R.id.on));
    }

    @Test
    public void twoRealRoots() throws Exception {
        Activity activity = launch();
        solve(activity, "1", "-3", "2");
        // For x²-3x+2 the discriminant is 9-8 = 1, and the roots are (3±1)/2 = 2 and 1.
        assertEquals("1.0", text(activity, R.id.Det));
        assertEquals("2.0", text(activity, R.id.ans3));
        assertEquals("1.0", text(activity, R.id.ans4));
    }

    @Test
    public void negativeAndZeroDiscriminant() throws Exception {
        Activity activity = launch();
        solve(activity, "1", "2", "5");
        // 2²-4·1·5 = -16, so no root is written.
        assertEquals("-16.0", text(activity, R.id.Det));
        assertTrue(text(activity, R.id.n1).contains("No Real Roots"));
        assertEquals("", text(activity, R.id.ans3));

        solve(activity, "1", "2", "1");
        // 2²-4·1·1 = 0 gives the single root -2/2 = -1, and the second slot stays empty.
        assertTrue(text(activity, R.id.n1).contains("One Real Root"));
        assertEquals("-1.0", text(activity, R.id.ans3));
        assertEquals("", text(activity, R.id.ans4));
    }

    @Test
    public void fieldsAreReadAsExpressionsAndEmptyOnesAreAskedFor() throws Exception {
        Activity activity = launch();
        solve(activity, "", "-3", "2");
        assertEquals("Enter The Value of A", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.Det));
        // An A of zero is also refused, and Det stays empty.
        solve(activity, "0", "-3", "2");
        assertEquals("", text(activity, R.id.Det));

        // Each field is evaluated as an expression: "2*3" becomes 6.0 and "1+1" becomes 2.0 in the
        // echoed equation.
        assertEquals("6.0x2 + -3.0x + 2.0", solve(activity, "2*3", "-3", "1+1"));
        solve(activity, "abc", "-3", "2");
        assertEquals("Enter Valid Values", ShadowToast.getTextOfLatestToast());
        solve(activity, "1", "-2*3", "2");
        // The toast count adds up within the test, so 4 fixes how many of the five solves above
        // raised a toast.
        assertEquals(4, ShadowToast.shownToastCount());
    }

    @Test
    public void menuSharesRatesAndOpensCubicScreen() throws Exception {
        Activity activity = launch();
        assertShare(menu(activity, R.id.shareb));
        assertView("https://quadratic-solver.example/download", menu(activity, R.id.rateb));
        assertView("https://quadratic-solver.example/apps", menu(activity, R.id.oab));
        assertEquals(cube_root.class.getName(), menu(activity, R.id.cr).getComponent().getClassName());
    }

    private static AlertDialog back(Activity activity) {
        activity.onBackPressed();
        // Back must leave a showing AlertDialog instead of finishing at once, or the cast and the
        // assertion fail.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs work the click posted, so started intents and finishing show
        // up before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksBeforeExiting() throws Exception {
        Activity activity = launch();
        AlertDialog dialog = back(activity);
        assertEquals("Exiting App",
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());

        // The negative button opens the download page and leaves the app running.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertView("https://quadratic-solver.example/download", shadowOf(activity).getNextStartedActivity());
        press(back(activity), DialogInterface.BUTTON_NEUTRAL);
        assertShare(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // Only the positive button finishes the activity, so it is pressed last.
        press(back(activity), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
