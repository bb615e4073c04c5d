/*
 * Inflates the activity_take_detail layout, finds sixteen child views by id under its LinearLayout
 * root and keeps them in final public fields. Both inflate overloads end in bind, which fetches
 * each view in field order and stops at the first id it cannot find, reporting that id by resource
 * name in a NullPointerException. The constructor only stores what bind found, so a returned
 * instance has every field filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;
import com.valrovo.corelib.customview.RunTextView;

public final class ActivityTakeDetailBinding implements ViewBinding {
    /**
     * The same view that bind received, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView agreeGoTv;

    @NonNull
    public final RelativeLayout checkBack;

    @NonNull
    public final ImageView headIv;

    @NonNull
    public final ImageView labelTv;

    @NonNull
    public final LinearLayout layoutActivity;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView payHintContent;

    @NonNull
    public final TextView payHintTitle;

    @NonNull
    public final RecyclerView rechargeRecyclerview;

    @NonNull
    public final LinearLayout rechargeView;

    @NonNull
    public final TextView subtractFromBalanceTv;

    @NonNull
    public final TextView sureTv;

    @NonNull
    public final RecyclerView takeInfoRecyclerView;

    @NonNull
    public final TextView textAccount;

    @NonNull
    public final TextView textCounttime;

    /**
     * Declared as RunTextView, so the view under text_counttime_small must be that class or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final RunTextView textCounttimeSmall;

    /**
     * Private, so instances come only from bind, after all lookups have succeeded.
     */
    private ActivityTakeDetailBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView agreeGoTv, @NonNull RelativeLayout checkBack,
            @NonNull ImageView headIv, @NonNull ImageView labelTv,
            @NonNull LinearLayout layoutActivity, @NonNull TextView nameTv,
            @NonNull TextView payHintContent, @NonNull TextView payHintTitle,
            @NonNull RecyclerView rechargeRecyclerview, @NonNull LinearLayout rechargeView,
            @NonNull TextView subtractFromBalanceTv, @NonNull TextView sureTv,
            @NonNull RecyclerView takeInfoRecyclerView, @NonNull TextView textAccount,
            @NonNull TextView textCounttime, @NonNull RunTextView textCounttimeSmall) {
        // Stores the views exactly as bind passed them, with no checks here.
        this.rootLayout = rootLayout;
        this.agreeGoTv = agreeGoTv;
        this.checkBack = checkBack;
        this.headIv = headIv;
        this.labelTv = labelTv;
        this.layoutActivity = layoutActivity;
        this.nameTv = nameTv;
        this.payHintContent = payHintContent;
        this.payHintTitle = payHintTitle;
        this.rechargeRecyclerview = rechargeRecyclerview;
        this.rechargeView = rechargeView;
        this.subtractFromBalanceTv = subtractFromBalanceTv;
        this.sureTv = sureTv;
        this.takeInfoRecyclerView = takeInfoRecyclerView;
        this.textAccount = textAccount;
        this.textCounttime = textCounttime;
        this.textCounttimeSmall = textCounttimeSmall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityTakeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params from the layout file are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTakeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is attached by addView below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_take_detail, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTakeDetailBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the missing view.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path below,
        // skipping every later lookup.
        missingId: {
            id = R.id.agree_go_tv;
            // findChildViewById searches below rootView and returns null when no view has the id;
            // if a view with this id exists but is not a TextView, the assignment to this local
            // throws ClassCastException instead of breaking out.
            TextView agreeGoTv = ViewBindings.findChildViewById(rootView, id);
            if (agreeGoTv == null) {
                break missingId;
            }

            id = R.id.check_back;
            RelativeLayout checkBack = ViewBindings.findChildViewById(rootView, id);
            if (checkBack == null) {
                break missingId;
            }

            id = R.id.head_iv;
            ImageView headIv = ViewBindings.findChildViewById(rootView, id);
            if (headIv == null) {
                break missingId;
            }

            id = R.id.label_tv;
            ImageView labelTv = ViewBindings.findChildViewById(rootView, id);
            if (labelTv == null) {
                break missingId;
            }

            id = R.id.layout_activity;
            LinearLayout layoutActivity = ViewBindings.findChildViewById(rootView, id);
            if (layoutActivity == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.pay_hint_content;
            TextView payHintContent = ViewBindings.findChildViewById(rootView, id);
            if (payHintContent == null) {
                break missingId;
            }

            id = R.id.pay_hint_title;
            TextView payHintTitle = ViewBindings.findChildViewById(rootView, id);
            if (payHintTitle == null) {
                break missingId;
            }

            id = R.id.recharge_recyclerview;
            RecyclerView rechargeRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (rechargeRecyclerview == null) {
                break missingId;
            }

            id = R.id.recharge_view;
            LinearLayout rechargeView = ViewBindings.findChildViewById(rootView, id);
            if (rechargeView == null) {
                break missingId;
            }

            id = R.id.subtract_from_balance_tv;
            TextView subtractFromBalanceTv = ViewBindings.findChildViewById(rootView, id);
            if (subtractFromBalanceTv == null) {
                break missingId;
            }

            id = R.id.sure_tv;
            TextView sureTv = ViewBindings.findChildViewById(rootView, id);
            if (sureTv == null) {
                break missingId;
            }

            id = R.id.take_info_recyclerView;
            RecyclerView takeInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (takeInfoRecyclerView == null) {
                break missingId;
            }

            id = R.id.text_account;
            TextView textAccount = ViewBindings.findChildViewById(rootView, id);
            if (textAccount == null) {
                break missingId;
            }

            id = R.id.text_counttime;
            TextView textCounttime = ViewBindings.findChildViewById(rootView, id);
            if (textCounttime == null) {
                break missingId;
            }

            id = R.id.text_counttime_small;
            // Last lookup; getting past it means all sixteen views were found.
            RunTextView textCounttimeSmall = ViewBindings.findChildViewById(rootView, id);
            if (textCounttimeSmall == null) {
                break missingId;
            }

            // The root is cast only now, after all lookups, so a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ActivityTakeDetailBinding((LinearLayout) rootView, agreeGoTv, checkBack,
                    headIv, labelTv, layoutActivity, nameTv, payHintContent, payHintTitle,
                    rechargeRecyclerview, rechargeView, subtractFromBalanceTv, sureTv,
                    takeInfoRecyclerView, textAccount, textCounttime, textCounttimeSmall);
        }
        // The resource name comes back in package:type/entry form, for example
        // "com.sylevo.caibo:id/sure_tv". An id unknown to these resources makes getResourceName
        // throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking head_iv passes the first two lookups and breaks with id still set to
        // R.id.head_iv; the thirteen later lookups never run, and the exception names head_iv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
