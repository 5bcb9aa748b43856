/*
 * Drives the cubic screen in Robolectric, reached from the quadratic screen's menu, and reuses
 * MainActivityTest's helpers to fill A to D, press solve and read the root slots. The cases use
 * polynomials with known real roots, bad coefficients and the options menu's intents.
 */
package com.lantenor.shamoil.quadraticequationsolver;

import static com.lantenor.shamoil.quadraticequationsolver.MainActivityTest.assertShare;
import static com.lantenor.shamoil.quadraticequationsolver.MainActivityTest.assertView;
import static com.lantenor.shamoil.quadraticequationsolver.MainActivityTest.menu;
import static com.lantenor.shamoil.quadraticequationsolver.MainActivityTest.solve;
import static com.lantenor.shamoil.quadraticequationsolver.MainActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CubeRootTest {

    /** Opens the cubic screen as a user does: from the quadratic screen's menu. */
    private static Activity open() throws Exception {
        // The intent from selecting the cubic menu item starts this activity, so the test fails if
        // that item stops opening cube_root.
        return Robolectric.buildActivity(cube_root.class,
                menu(MainActivityTest.launch(), R.id.cr)).setup().get();
    }

    /**
     * The root slots are ans3, ans4 and ans6; ans5 is a label and is checked separately.
     */
    private static void assertRoots(Activity activity, String first, String second, String third) {
        assertEquals(first, text(activity, R.id.ans3));
        assertEquals(second, text(activity, R.id.ans4));
        assertEquals(third, text(activity, R.id.ans6));
    }

    @Test
    public void threeRealRoots() throws Exception {
        Activity activity = open();
        solve(activity, "1", "-6", "11", "-6");
        // (x-1)(x-2)(x-3) = x³-6x²+11x-6; the expected order 2, 1, 3 is the order the screen fills
        // its slots, not ascending order.
        assertRoots(activity, "2.0", "1.0", "3.0");
    }

    @Test
    public void doubleRootAndComplexPair() throws Exception {
        Activity activity = open();
        solve(activity, "1", "-4", "5", "-2");
        // (x-1)²(x-2) shows its repeated root 1 once, so the third slot stays empty.
        assertRoots(activity, "2.0", "1.0", "");

        solve(activity, "1", "-2", "1", "-2");
        // (x-2)(x²+1) has the single real root 2.
        assertRoots(activity, "2.0", "", "");
        assertEquals("3rd Root = ", text(activity, R.id.ans5));
    }

    @Test
    public void rootsOnAndOffTheSearchGrid() throws Exception {
        Activity activity = open();
        solve(activity, "2", "1", "2", "1");
        // 2x³+x²+2x+1 = (2x+1)(x²+1), whose real root -0.5 lies on the 0.5 grid.
        assertRoots(activity, "-0.5", "", "");

        solve(activity, "1", "0", "0", "-2");
        // The real root of x³-2 is about 1.26, between grid points, so no root is found.
        assertEquals("No Root Found in Steps of 0.5 from -50 to 50", ShadowToast.getTextOfLatestToast());
        assertRoots(activity, "", "", "");
    }

    @Test
    public void emptyFieldIsAskedFor() throws Exception {
        Activity activity = open();
        solve(activity, "", "-6", "11", "-6");
        assertEquals("Enter The Value of A", ShadowToast.getTextOfLatestToast());
        assertRoots(activity, "", "", "");
        solve(activity, "0", "-6", "11", "-6");
        assertRoots(activity, "", "", "");

        // The quadratic screen reads "2*3" as 6, but this screen rejects the expression.
        solve(activity, "1", "-2*3", "11", "-6");
        assertEquals("Enter Valid Values", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuSharesRatesAndOpensQuadraticScreen() throws Exception {
        Activity activity = open();
        assertShare(menu(activity, R.id.shareb));
        assertView("https://apps.example/download", menu(activity, R.id.rateb));
        assertView("https://apps.example/developer", menu(activity, R.id.oab));
        assertEquals(MainActivity.class.getName(), menu(activity, R.id.qe).getComponent().getClassName());
    }
}
