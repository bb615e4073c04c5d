/*
 * View binding for activity_my_cut_price_record. inflate and inflateAttach inflate the layout and
 * call bind, which looks up four views under the LinearLayout root and passes them to the private
 * constructor. A lookup that returns null stops the checks and raises a NullPointerException
 * naming that view's id, so a returned binding never holds a null field. Beside a RecyclerView and
 * a TextView, the views include a PtrFrameLayout and a TabLayout.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public final class ActivityMyCutPriceRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView cutRecyclerView;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final PtrFrameLayout ptrFrameLayout;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Private; bind is the sole caller and supplies views already checked for null.
     */
    private ActivityMyCutPriceRecordBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView cutRecyclerView, @NonNull TextView emptyTv, @NonNull PtrFrameLayout ptrFrameLayout, @NonNull TabLayout tabLayout) {
        this.rootLayout = rootLayout;
        this.cutRecyclerView = cutRecyclerView;
        this.emptyTv = emptyTv;
        this.ptrFrameLayout = ptrFrameLayout;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMyCutPriceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflateAttach with no parent and no attaching.
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCutPriceRecordBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent stays false here so bind receives the layout root, not the parent that
        // inflate returns when attaching; a given parent still supplies layout params.
        final View root = inflater.inflate(R.layout.activity_my_cut_price_record, parent, false);
        // attachToParent true with a null parent fails at addView, so a parent must be passed
        // whenever attaching is asked for.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCutPriceRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checks run in this order, so with both empty_tv and tabLayout missing, the exception
            // names empty_tv.
            id = R.id.cut_recyclerView;
            RecyclerView cutRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (cutRecyclerView == null) {
                break missingId;
            }

            id = R.id.empty_tv;
            TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyTv == null) {
                break missingId;
            }

            id = R.id.ptrFrameLayout;
            PtrFrameLayout ptrFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (ptrFrameLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ActivityMyCutPriceRecordBinding((LinearLayout) rootView, cutRecyclerView,
                    emptyTv, ptrFrameLayout, tabLayout);
        }
        // id still holds the failed lookup; getResourceName gives its full package:type/name
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
