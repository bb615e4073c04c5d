/*
 * Binds an expert-detail bottom bar. bind looks up four required child views by id under a
 * ConstraintLayout root and returns them in a holder, or throws an exception naming the first id
 * it could not find. getRoot gives back the root that was passed to bind.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovo.expert.R;

public final class IncludeBottomExpertDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView detailTakeLeftTv;

    @NonNull
    public final TextView detailTakeRightTv;

    @NonNull
    public final LinearLayout detailTakeView;

    @NonNull
    public final TextView textLabel;

    private IncludeBottomExpertDetailBinding(@NonNull ConstraintLayout rootLayout,
                                             @NonNull TextView detailTakeLeftTv,
                                             @NonNull TextView detailTakeRightTv,
                                             @NonNull LinearLayout detailTakeView,
                                             @NonNull TextView textLabel) {
        this.rootLayout = rootLayout;
        this.detailTakeLeftTv = detailTakeLeftTv;
        this.detailTakeRightTv = detailTakeRightTv;
        this.detailTakeView = detailTakeView;
        this.textLabel = textLabel;
    }

    @NonNull
    public static IncludeBottomExpertDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break out of this block leaves id holding the
        // id that failed. Checks run in field order, so when several views are missing, the first
        // one is reported.
        missingId:
        {
            id = R.id.detail_take_left_tv;
            TextView detailTakeLeftTv = ViewBindings.findChildViewById(rootView, id);
            if (detailTakeLeftTv == null) {
                break missingId;
            }

            id = R.id.detail_take_right_tv;
            TextView detailTakeRightTv = ViewBindings.findChildViewById(rootView, id);
            if (detailTakeRightTv == null) {
                break missingId;
            }

            id = R.id.detail_take_view;
            LinearLayout detailTakeView = ViewBindings.findChildViewById(rootView, id);
            if (detailTakeView == null) {
                break missingId;
            }

            id = R.id.text_label;
            TextView textLabel = ViewBindings.findChildViewById(rootView, id);
            if (textLabel == null) {
                break missingId;
            }

            // The root itself is cast, not looked up. A root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view error.
            return new IncludeBottomExpertDetailBinding((ConstraintLayout) rootView, detailTakeLeftTv,
                detailTakeRightTv, detailTakeView, textLabel);
        }
        // Reached only through a break. getResourceName turns the int id into its full name; for
        // example, a missing right text view gives a message ending in id/detail_take_right_tv,
        // prefixed by its package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
