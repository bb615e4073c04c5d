/*
 * Implements a view binding whose getRoot returns the rootView field as stored, typed as a
 * LinearLayout.
 */
package com.valrovo.expert.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAlreadyBettingThreeBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
