/*
 * Binds a match-plan card laid out in a RelativeLayout. inflate creates the view tree, and bind
 * pulls twelve required children out of it by id, storing them with the root in final fields. A
 * missing child stops binding with a NullPointerException naming its resource, so a caller either
 * gets a holder where every field is non-null or no holder at all. The root is held twice: as
 * rootLayout for getRoot and as rootRelativeLayout.
 */
package com.valrovo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovo.expert.R;

public final class IncludeMatchPlanMagicBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final RelativeLayout bottomRl;

    @NonNull
    public final ImageView hintRedBlackIvCopy;

    @NonNull
    public final LinearLayout itemBettingView;

    /**
     * This is the same object as rootLayout; bind casts the root view into it instead of searching
     * for a child.
     */
    @NonNull
    public final RelativeLayout rootRelativeLayout;

    @NonNull
    public final ConstraintLayout matchRl;

    @NonNull
    public final TextView matchType;

    @NonNull
    public final TextView refundHintTv;

    @NonNull
    public final TextView rightPriceFree;

    @NonNull
    public final TextView rightPriceTv;

    @NonNull
    public final View shade;

    @NonNull
    public final TextView shadeTv;

    @NonNull
    public final TextView timeBeforeTv;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private IncludeMatchPlanMagicBinding(@NonNull RelativeLayout rootLayout,
                                         @NonNull View bottomLine,
                                         @NonNull RelativeLayout bottomRl,
                                         @NonNull ImageView hintRedBlackIvCopy,
                                         @NonNull LinearLayout itemBettingView,
                                         @NonNull RelativeLayout rootRelativeLayout,
                                         @NonNull ConstraintLayout matchRl,
                                         @NonNull TextView matchType,
                                         @NonNull TextView refundHintTv,
                                         @NonNull TextView rightPriceFree,
                                         @NonNull TextView rightPriceTv,
                                         @NonNull View shade,
                                         @NonNull TextView shadeTv,
                                         @NonNull TextView timeBeforeTv) {
        this.rootLayout = rootLayout;
        this.bottomLine = bottomLine;
        this.bottomRl = bottomRl;
        this.hintRedBlackIvCopy = hintRedBlackIvCopy;
        this.itemBettingView = itemBettingView;
        this.rootRelativeLayout = rootRelativeLayout;
        this.matchRl = matchRl;
        this.matchType = matchType;
        this.refundHintTv = refundHintTv;
        this.rightPriceFree = rightPriceFree;
        this.rightPriceTv = rightPriceTv;
        this.shade = shade;
        this.shadeTv = shadeTv;
        this.timeBeforeTv = timeBeforeTv;
    }

    @NonNull
    public static IncludeMatchPlanMagicBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflates with attachToParent false, so parent supplies the layout params without the
        // view being added; the add happens below only when asked.
        View root = inflater.inflate(R.layout.include_match_plan_magic, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, because the view is
            // added to it here.
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static IncludeMatchPlanMagicBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so breaking out leaves id set to the first view
        // not found. Lookups run in the order of the constructor parameters.
        missingId:
        {
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.bottom_rl;
            RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
            if (bottomRl == null) {
                break missingId;
            }

            id = R.id.hint_red_black_iv_copy;
            ImageView hintRedBlackIvCopy = ViewBindings.findChildViewById(rootView, id);
            if (hintRedBlackIvCopy == null) {
                break missingId;
            }

            id = R.id.item_betting_view;
            LinearLayout itemBettingView = ViewBindings.findChildViewById(rootView, id);
            if (itemBettingView == null) {
                break missingId;
            }

            // The root is not searched for. If the layout root is another type, the cast throws
            // ClassCastException, not the missing-view error.
            RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

            id = R.id.match_rl;
            ConstraintLayout matchRl = ViewBindings.findChildViewById(rootView, id);
            if (matchRl == null) {
                break missingId;
            }

            id = R.id.match_type;
            TextView matchType = ViewBindings.findChildViewById(rootView, id);
            if (matchType == null) {
                break missingId;
            }

            id = R.id.refund_hint_tv;
            TextView refundHintTv = ViewBindings.findChildViewById(rootView, id);
            if (refundHintTv == null) {
                break missingId;
            }

            id = R.id.right_price_free;
            TextView rightPriceFree = ViewBindings.findChildViewById(rootView, id);
            if (rightPriceFree == null) {
                break missingId;
            }

            id = R.id.right_price_tv;
            TextView rightPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (rightPriceTv == null) {
                break missingId;
            }

            id = R.id.shade;
            View shade = ViewBindings.findChildViewById(rootView, id);
            if (shade == null) {
                break missingId;
            }

            id = R.id.shade_tv;
            TextView shadeTv = ViewBindings.findChildViewById(rootView, id);
            if (shadeTv == null) {
                break missingId;
            }

            id = R.id.time_before_tv;
            TextView timeBeforeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeBeforeTv == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. rootView is cast again for
            // rootLayout, so both root fields point to the same view.
            return new IncludeMatchPlanMagicBinding((RelativeLayout) rootView, bottomLine, bottomRl,
                hintRedBlackIvCopy, itemBettingView, rootRelativeLayout, matchRl, matchType,
                refundHintTv, rightPriceFree, rightPriceTv, shade, shadeTv, timeBeforeTv);
        }
        // For example, if shade_tv is missing, id still holds R.id.shade_tv here, and
        // getResourceName yields its full name ending in id/shade_tv for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the same view as rootRelativeLayout.
        return rootLayout;
    }

}
