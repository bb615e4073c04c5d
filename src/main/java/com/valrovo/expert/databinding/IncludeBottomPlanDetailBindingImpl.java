/*
 * Maps the views of a plan-detail bottom section (pay hint, VIP guide, purchase bar, activity
 * countdown, gift records, reward card, comment entry) into typed fields, with no data variables.
 * A static table assigns each view id a slot in the array that mapBindings fills. The private
 * constructor passes slots 1 to 33 to the superclass and keeps slot 0 as its own root field. One
 * dirty-flag long is the only mutable state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrovo.expert.R;

public class IncludeBottomPlanDetailBindingImpl extends IncludeBottomPlanDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 33 with no gaps and must match the bindings indices read in
        // the constructor. For instance, bottom_sb_right_tv is slot 25 and is read back as
        // bindings[25], a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_pay_view, 1);
        sViewsWithIds.put(R.id.white_view, 2);
        sViewsWithIds.put(R.id.vip_guide_view, 3);
        sViewsWithIds.put(R.id.icon_vip, 4);
        sViewsWithIds.put(R.id.vip_guide_left_tv, 5);
        sViewsWithIds.put(R.id.sub_hint, 6);
        sViewsWithIds.put(R.id.vip_guide_right_tv, 7);
        sViewsWithIds.put(R.id.vip_guide_arrow_iv, 8);
        sViewsWithIds.put(R.id.bottom_layout_activity, 9);
        sViewsWithIds.put(R.id.bottom_text_des, 10);
        sViewsWithIds.put(R.id.bottom_text_counttime, 11);
        sViewsWithIds.put(R.id.bottom_text_counttime_small, 12);
        sViewsWithIds.put(R.id.bottom_text_next, 13);
        sViewsWithIds.put(R.id.bottom_sb_ll, 14);
        sViewsWithIds.put(R.id.left_empty, 15);
        sViewsWithIds.put(R.id.returnOrder, 16);
        sViewsWithIds.put(R.id.bottom_price_desc_tv, 17);
        sViewsWithIds.put(R.id.bottom_price_elide_tv, 18);
        sViewsWithIds.put(R.id.bottom_sb_right_time, 19);
        sViewsWithIds.put(R.id.explain_rl, 20);
        sViewsWithIds.put(R.id.detail_pay_hint, 21);
        sViewsWithIds.put(R.id.explain, 22);
        sViewsWithIds.put(R.id.bottom_sb_left_tv, 23);
        sViewsWithIds.put(R.id.bottom_sb_right_rl, 24);
        sViewsWithIds.put(R.id.bottom_sb_right_tv, 25);
        sViewsWithIds.put(R.id.bottom_cl, 26);
        sViewsWithIds.put(R.id.layout_record, 27);
        sViewsWithIds.put(R.id.text_gift_total, 28);
        sViewsWithIds.put(R.id.recycler_gift, 29);
        sViewsWithIds.put(R.id.ward_cl, 30);
        sViewsWithIds.put(R.id.card_reward, 31);
        sViewsWithIds.put(R.id.comment_tv, 32);
        sViewsWithIds.put(R.id.comment_red, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings later resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeBottomPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 slots cover the root at 0 plus the 33 table entries. sIncludes is null, so no
        // included layout is expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private IncludeBottomPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero matches onFieldChange, which observes nothing. The casts follow the superclass
        // constructor's parameter order, so a swapped pair would hand a view to the wrong field or
        // throw ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (com.valrovo.corelib.customview.RunTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.view.View) bindings[2]
            );
        // Slot 0, the root, is not passed to super but stored here. It must be assigned before the
        // setTag call below uses it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. A single bit is enough because there are no
                // variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since nothing here holds variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an empty switch, no observable field can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag, under the same lock that invalidateAll uses; no view is
        // updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
