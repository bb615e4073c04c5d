/*
 * Generic wrappers around findViewById that return the view cast to the type the caller assigns it
 * to; the Activity overloads search the activity's window, and the View overloads search the
 * parent's subtree.
 */
package app.util2;

import android.app.Activity;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

public class ViewFinder {

    /**
     * A missing id yields null, and assigning the result to the wrong View subtype fails at the
     * call site with ClassCastException.
     */
    public static <T extends View> T findActivityView(@NonNull Activity activity, @IdRes int id) {
        return activity.findViewById(id);
    }

    public static <T extends View> T find(@NonNull Activity activity, @IdRes int id) {
        return findActivityView(activity, id);
    }

    public static <T extends View> T find(@NonNull View parent, @IdRes int id) {
        return findChildView(parent, id);
    }

    public static <T extends View> T findView(@NonNull View parent, @IdRes int id) {
        return findChildView(parent, id);
    }

    public static <T extends View> T findChildView(@NonNull View parent, @IdRes int id) {
        return parent.findViewById(id);
    }

}
