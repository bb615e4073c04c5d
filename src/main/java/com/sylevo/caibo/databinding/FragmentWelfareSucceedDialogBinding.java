/*
 * Wraps the LinearLayout root of a dialog layout and returns it from getRoot; bind only casts the
 * view it is given.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a dialog layout with a LinearLayout root.
 */
public final class FragmentWelfareSucceedDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private FragmentWelfareSucceedDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWelfareSucceedDialogBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if rootView is not a LinearLayout.
        return new FragmentWelfareSucceedDialogBinding((LinearLayout) rootView);
    }
}
