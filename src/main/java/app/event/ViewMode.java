/*
 * Holds an instance code plus static mode and tab constants, all computed once when the class
 * initializes. MODE_A and MODE_B query NetworkChecker with the app context at that moment, so
 * later network changes do not alter them.
 */
package app.event;

import com.sylevo.caibo.CaiboApp;

import app.common.NetworkChecker;

public class ViewMode {

    private int code;

    /**
     * With a network MODE_A is 1 and MODE_B is 2 + 2 = 4; without one they are 0 and 1 + 2 = 3.
     * VIDEO copies MODE_B.
     */
    public static final int MODE_A = resolveModeA();
    public static final int MODE_B = resolveModeB();
    public static final int MODE_C = valueZero();
    public static final int MODE_D = valueOne();
    public static final int MODE_E = valueTwo();
    /**
     * Home tab positions as the links name them: the first tab, the match tab, the community tab
     * and the video tab.
     */
    public static final int TAB_INDEX_PRIMARY = MODE_C;
    /**
     * These aliases must stay below the MODE fields they copy, because Java rejects a forward
     * reference to a static field in an initializer.
     */
    public static final int TAB_INDEX_SECONDARY = MODE_D;
    public static final int MODE_GONE_DISABLE = MODE_D;
    public static final int TAB_INDEX_TERTIARY = MODE_E;
    public static final int HOME_TAB = MODE_E;
    public static final int HOME_TAB_MODE = MODE_E;
    public static final int VIDEO = MODE_B;

    public ViewMode(int code) {
        this.code = code;
    }

    public static int valueTwo() {
        return 2;
    }

    public static int valueOne() {
        return 1;
    }

    public static int valueZero() {
        return 0;
    }

    public static int resolveModeA() {
        return NetworkChecker.isNetworkAvailable(CaiboApp.getInstance().getApplicationContext())
                ? ViewMode.valueOne()
                : ViewMode.valueZero();
    }

    public static int resolveModeB() {
        return NetworkChecker.isNetworkAvailable(CaiboApp.getInstance().getApplicationContext())
                ? ViewMode.valueTwo() + ViewMode.valueTwo()
                : ViewMode.valueOne() + ViewMode.valueTwo();
    }

    public int getCode() {
        return code;
    }
}
