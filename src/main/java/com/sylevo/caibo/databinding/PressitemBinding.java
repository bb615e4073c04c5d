package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose layout is a FrameLayout holding one CheckBox; getRoot returns the FrameLayout.
 */
public final class PressitemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private PressitemBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PressitemBinding bind(@NonNull View rootView) {
        return new PressitemBinding((FrameLayout) rootView);
    }
}
