/*
 * View binding for activity_my_meal_list. inflate and inflateAttach build the layout and hand its
 * root to bind, which finds sixteen views in a fixed order and only then calls the private
 * constructor. When a lookup fails, the rest are skipped and a NullPointerException names the
 * missing id, so every field of a returned binding is non-null. Two field names differ from their
 * ids: emptyText comes from emptytext and contentLayout from rl. Fields are final and set once,
 * and the class keeps no other state.
 */
package com.sylevo.caibo.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ActivityMyMealListBinding implements ViewBinding {
    /**
     * Private, so callers go through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView cardHint;
    @NonNull
    public final TextView cardHintGet;
    @NonNull
    public final TextView cardHintTv;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView exchange;
    @NonNull
    public final TextView goBuyMealTv;
    @NonNull
    public final RelativeLayout hintView;
    @NonNull
    public final RecyclerView mealRecyclerview;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ConstraintLayout tempCard;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvDeadlineNum;
    @NonNull
    public final TextView tvHelp;
    @NonNull
    public final TextView tvHistory;

    /**
     * Only bind calls this, passing the root first and then the views in field order.
     */
    private ActivityMyMealListBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView back, @NonNull ImageView cardHint, @NonNull TextView cardHintGet, @NonNull TextView cardHintTv, @NonNull TextView emptyText, @NonNull TextView exchange, @NonNull TextView goBuyMealTv, @NonNull RelativeLayout hintView, @NonNull RecyclerView mealRecyclerview, @NonNull RelativeLayout contentLayout, @NonNull ConstraintLayout tempCard, @NonNull TextView title, @NonNull TextView tvBuy, @NonNull TextView tvDeadlineNum, @NonNull TextView tvHelp, @NonNull TextView tvHistory) {
        this.rootLayout = rootLayout;
        this.back = back;
        this.cardHint = cardHint;
        this.cardHintGet = cardHintGet;
        this.cardHintTv = cardHintTv;
        this.emptyText = emptyText;
        this.exchange = exchange;
        this.goBuyMealTv = goBuyMealTv;
        this.hintView = hintView;
        this.mealRecyclerview = mealRecyclerview;
        this.contentLayout = contentLayout;
        this.tempCard = tempCard;
        this.title = title;
        this.tvBuy = tvBuy;
        this.tvDeadlineNum = tvDeadlineNum;
        this.tvHelp = tvHelp;
        this.tvHistory = tvHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view passed to bind, which contains all sixteen bound views.
        return rootLayout;
    }

    @NonNull
    public static ActivityMyMealListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflateAttach with a null parent and no attaching, so the root gets no layout
        // params from a container.
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static ActivityMyMealListBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the layout root. If attachToParent were passed
        // to inflate, it would return the parent, and bind would then search and cast the parent
        // instead.
        final View root = inflater.inflate(R.layout.activity_my_meal_list, parent, false);
        // A non-null parent is needed whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyMealListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of checks decides which id is reported: if back and tv_history are both
            // missing, the message names back.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.card_hint;
            ImageView cardHint = ViewBindings.findChildViewById(rootView, id);
            if (cardHint == null) {
                break missingId;
            }

            id = R.id.card_hint_get;
            TextView cardHintGet = ViewBindings.findChildViewById(rootView, id);
            if (cardHintGet == null) {
                break missingId;
            }

            id = R.id.card_hint_tv;
            TextView cardHintTv = ViewBindings.findChildViewById(rootView, id);
            if (cardHintTv == null) {
                break missingId;
            }

            // The field emptyText reads the id emptytext, written without an underscore; a view
            // with the id empty_text would not be found here.
            id = R.id.emptytext;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.exchange;
            TextView exchange = ViewBindings.findChildViewById(rootView, id);
            if (exchange == null) {
                break missingId;
            }

            id = R.id.go_buy_meal_tv;
            TextView goBuyMealTv = ViewBindings.findChildViewById(rootView, id);
            if (goBuyMealTv == null) {
                break missingId;
            }

            id = R.id.hint_view;
            RelativeLayout hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.meal_recyclerview;
            RecyclerView mealRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (mealRecyclerview == null) {
                break missingId;
            }

            // The layout id is rl but the field is contentLayout. Renaming the id in the layout
            // alone makes bind fail at this lookup.
            id = R.id.rl;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.temp_card;
            // tempCard is the one ConstraintLayout among the fields. A view with this id but
            // another type fails the implicit cast instead of returning null.
            ConstraintLayout tempCard = ViewBindings.findChildViewById(rootView, id);
            if (tempCard == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_deadline_num;
            TextView tvDeadlineNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDeadlineNum == null) {
                break missingId;
            }

            id = R.id.tv_help;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }

            id = R.id.tv_history;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            // The root must be a LinearLayout, and the arguments must follow the constructor's
            // parameter order. Many of them share the type TextView, so a swap would compile yet
            // bind the wrong view.
            return new ActivityMyMealListBinding((LinearLayout) rootView, back, cardHint,
                    cardHintGet, cardHintTv, emptyText, exchange, goBuyMealTv, hintView,
                    mealRecyclerview, contentLayout, tempCard, title, tvBuy, tvDeadlineNum, tvHelp,
                    tvHistory);
        }
        // Reached only by a break, so id is the failed lookup. getResourceName yields its
        // package:type/name string, for example ending in id/rl when contentLayout's view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
