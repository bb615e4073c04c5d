/*
 * Finishes the plan order binding: it collects the layout's views into a slot array, casts each
 * slot into the matching constructor parameter of the abstract base, and keeps slot 0 as the root
 * LinearLayout. It declares no bound variables and observes no fields, so the rebind cycle only
 * moves the dirty flag. invalidateAll sets the flag and requests a rebind, and executeBindings
 * later clears it under the same lock, which is what hasPendingBindings reads.
 */
package com.valrovo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrovo.expert.R;

public class ActivityBallPlanOrderBindingImpl extends ActivityBallPlanOrderBinding {

    /**
     * Null tells mapBindings that no included layouts need to be resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; the constructor reads the slot
        // numbers used here to pick each view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_attention_iv, 1);
        sViewsWithIds.put(R.id.detail_attention_iv_top, 2);
        sViewsWithIds.put(R.id.head_iv, 3);
        sViewsWithIds.put(R.id.head_iv_top, 4);
        sViewsWithIds.put(R.id.head_wear_iv, 5);
        sViewsWithIds.put(R.id.plan_label_tv, 6);
        sViewsWithIds.put(R.id.nick_name_tv, 7);
        sViewsWithIds.put(R.id.nick_name_tv_top, 8);
        sViewsWithIds.put(R.id.red_packet_view, 9);
        sViewsWithIds.put(R.id.report_view, 10);
        sViewsWithIds.put(R.id.ptrFrameLayout, 11);
        sViewsWithIds.put(R.id.root_layout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.app_bar_layout, 14);
        sViewsWithIds.put(R.id.collapsed_top_layout, 15);
        sViewsWithIds.put(R.id.expanded_top_layout, 16);
        sViewsWithIds.put(R.id.top_head_layout, 17);
        sViewsWithIds.put(R.id.plan_rule_view, 18);
        sViewsWithIds.put(R.id.share_view, 19);
        sViewsWithIds.put(R.id.app_bar, 21);
        sViewsWithIds.put(R.id.content_layout, 22);
        sViewsWithIds.put(R.id.top_title_layout, 23);
        sViewsWithIds.put(R.id.header_title_layout, 24);
        sViewsWithIds.put(R.id.expert_head_layout, 25);
        sViewsWithIds.put(R.id.invite_layout, 26);
        sViewsWithIds.put(R.id.float_layout, 27);
        sViewsWithIds.put(R.id.top_head_iv, 28);
        sViewsWithIds.put(R.id.headwear_iv, 29);
        sViewsWithIds.put(R.id.user_tag_layout, 30);
        sViewsWithIds.put(R.id.fans_layout, 31);
        sViewsWithIds.put(R.id.fans_count_tv, 32);
        sViewsWithIds.put(R.id.top_nick_name_tv, 33);
        sViewsWithIds.put(R.id.invite_iv, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBallPlanOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 35 slots, whose indices 0 to 34 cover the highest slot
        // number 34 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityBallPlanOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            );
        // Slot 0 holds the root LinearLayout, which is found without an entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after lookup, once the tag is no longer needed to locate the view.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with executeBindings and hasPendingBindings, so each reads or
        // writes it inside synchronized(this).
        synchronized(this) {
                // Setting only bit 0x1 replaces the all-ones initial value and marks a single
                // pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, so this is true from invalidateAll until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every call reports true whatever the variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags under the lock; no view updates follow, so a rebind
            // only clears the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
