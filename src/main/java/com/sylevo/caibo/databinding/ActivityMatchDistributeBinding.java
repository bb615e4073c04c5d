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

/**
 * Holds the views of activity_match_distribute that have ids. Once bind returns, every field is
 * non-null.
 */
public final class ActivityMatchDistributeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView changciIv;
    @NonNull
    public final LinearLayout changciLl;
    @NonNull
    public final TextView changciTv;
    @NonNull
    public final RecyclerView distributeRecyclerview;
    @NonNull
    public final ImageView fanIv;
    @NonNull
    public final LinearLayout fanLl;
    @NonNull
    public final TextView fanTv;
    @NonNull
    public final ImageView hintIv;
    @NonNull
    public final LinearLayout hintLl;
    @NonNull
    public final TextView hintTv;
    @NonNull
    public final LinearLayout titleLl;
    @NonNull
    public final View topView;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private ActivityMatchDistributeBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView changciIv, @NonNull LinearLayout changciLl, @NonNull TextView changciTv, @NonNull RecyclerView distributeRecyclerview, @NonNull ImageView fanIv, @NonNull LinearLayout fanLl, @NonNull TextView fanTv, @NonNull ImageView hintIv, @NonNull LinearLayout hintLl, @NonNull TextView hintTv, @NonNull LinearLayout titleLl, @NonNull View topView) {
        this.rootLayout = rootLayout;
        this.changciIv = changciIv;
        this.changciLl = changciLl;
        this.changciTv = changciTv;
        this.distributeRecyclerview = distributeRecyclerview;
        this.fanIv = fanIv;
        this.fanLl = fanLl;
        this.fanTv = fanTv;
        this.hintIv = hintIv;
        this.hintLl = hintLl;
        this.hintTv = hintTv;
        this.titleLl = titleLl;
        this.topView = topView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMatchDistributeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML have no container to resolve
        // against, so the caller must supply LayoutParams when adding the view.
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static ActivityMatchDistributeBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the parent still supplies LayoutParams, then adds the view
        // by hand. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        final View root = inflater.inflate(R.layout.activity_match_distribute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMatchDistributeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step assigns id before its lookup, so after a break id names exactly the view that
        // failed. When several views are missing, only the first in this order is reported.
        missingId: {
            id = R.id.changci_iv;
            ImageView changciIv = ViewBindings.findChildViewById(rootView, id);
            if (changciIv == null) {
                break missingId;
            }

            id = R.id.changci_ll;
            LinearLayout changciLl = ViewBindings.findChildViewById(rootView, id);
            if (changciLl == null) {
                break missingId;
            }

            id = R.id.changci_tv;
            TextView changciTv = ViewBindings.findChildViewById(rootView, id);
            if (changciTv == null) {
                break missingId;
            }

            id = R.id.distribute_recyclerview;
            RecyclerView distributeRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (distributeRecyclerview == null) {
                break missingId;
            }

            id = R.id.fan_iv;
            ImageView fanIv = ViewBindings.findChildViewById(rootView, id);
            if (fanIv == null) {
                break missingId;
            }

            id = R.id.fan_ll;
            LinearLayout fanLl = ViewBindings.findChildViewById(rootView, id);
            if (fanLl == null) {
                break missingId;
            }

            id = R.id.fan_tv;
            TextView fanTv = ViewBindings.findChildViewById(rootView, id);
            if (fanTv == null) {
                break missingId;
            }

            id = R.id.hint_iv;
            ImageView hintIv = ViewBindings.findChildViewById(rootView, id);
            if (hintIv == null) {
                break missingId;
            }

            id = R.id.hint_ll;
            LinearLayout hintLl = ViewBindings.findChildViewById(rootView, id);
            if (hintLl == null) {
                break missingId;
            }

            id = R.id.hint_tv;
            TextView hintTv = ViewBindings.findChildViewById(rootView, id);
            if (hintTv == null) {
                break missingId;
            }

            id = R.id.title_ll;
            LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
            if (titleLl == null) {
                break missingId;
            }

            // The layout id is top but the field is topView. Renaming either one alone breaks the
            // binding at this lookup.
            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            // Assumes the layout root is a RelativeLayout. Binding a view of another class throws
            // ClassCastException here, not the missing-view error.
            return new ActivityMatchDistributeBinding((RelativeLayout) rootView, changciIv, changciLl,
                    changciTv, distributeRecyclerview, fanIv, fanLl, fanTv, hintIv, hintLl, hintTv,
                    titleLl, top);
        }
        // The full resource name, rather than the raw integer, lets the message point to the
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time instead of leaving a null field to fail at some later use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
