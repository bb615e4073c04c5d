/*
 * Wraps a layout whose root is a LinearLayout and binds no child views by id; bind only casts and
 * stores the root, which getRoot returns.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityTakeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    private ActivityTakeListBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityTakeListBinding bind(@NonNull View rootLayout) {
        // The cast throws ClassCastException when the given view is not a LinearLayout.
        return new ActivityTakeListBinding((LinearLayout) rootLayout);
    }
}
