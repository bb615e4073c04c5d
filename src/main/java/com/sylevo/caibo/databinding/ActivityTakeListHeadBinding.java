/*
 * Holds only a LinearLayout root with no child views looked up; bind wraps the view it is given,
 * and getRoot hands back that same view.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityTakeListHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    private ActivityTakeListHeadBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityTakeListHeadBinding bind(@NonNull View rootLayout) {
        // A view of any other class fails the cast with ClassCastException.
        return new ActivityTakeListHeadBinding((LinearLayout) rootLayout);
    }
}
