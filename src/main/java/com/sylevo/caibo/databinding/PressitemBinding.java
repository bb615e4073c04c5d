package com.sylevo.caibo.databinding;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose whole layout is one CheckBox, returned by getRoot.
 */
public final class PressitemBinding implements ViewBinding {
    @NonNull
    private CheckBox rootView;

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }
}
