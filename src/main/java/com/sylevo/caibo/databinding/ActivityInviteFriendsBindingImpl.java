/*
 * Concrete binding for the invite layout that finds its views in one pass and hands them to the
 * abstract parent. The public constructor has mapBindings walk the inflated tree once and fill a
 * 15-slot array: slot 0 is the root LinearLayout and slots 1 to 14 follow the id table in
 * sViewsWithIds. The private constructor casts each slot to the parent's field types in the
 * parent's argument order. The layout has no variables or observable fields, so the dirty flag
 * only records that a bind is pending, and executeBindings consumes it without applying values.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityInviteFriendsBindingImpl extends ActivityInviteFriendsBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to the array slot it fills. The numbers must match the bindings[n]
        // casts in the private constructor; for example, R.id.invite_tips_view goes to slot 5,
        // which is cast to InviteTipsView. Slot 0 is not in the table; the constructor reads it as
        // the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wait_order_count_tv, 1);
        sViewsWithIds.put(R.id.have_gotten_amount_tv, 2);
        sViewsWithIds.put(R.id.ready_draw_amount_tv, 3);
        sViewsWithIds.put(R.id.withdraw_amount_tv, 4);
        sViewsWithIds.put(R.id.invite_tips_view, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.wait_order_layout, 7);
        sViewsWithIds.put(R.id.wait_order_tv, 8);
        sViewsWithIds.put(R.id.have_gotten_layout, 9);
        sViewsWithIds.put(R.id.have_gotten_tv, 10);
        sViewsWithIds.put(R.id.invite_rule_tv, 11);
        sViewsWithIds.put(R.id.one_key_invite_btn, 12);
        sViewsWithIds.put(R.id.share_earn_btn, 13);
        sViewsWithIds.put(R.id.invite_more_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 15 passed to mapBindings is the array size. It must cover slot 0 plus the highest slot
     * in sViewsWithIds, 14.
     */
    public ActivityInviteFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Separate from the public constructor so the array is built once and then both passed to
     * super and read for the root view.
     */
    private ActivityInviteFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts are positional: slot 1
        // feeds waitOrderCountTv and slot 14 feeds inviteMoreBtn, in the parent constructor's
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.sylevo.cp365.customview.InviteTipsView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapBindings has run. setRootTag then stores this binding
        // on the root, so DataBindingUtil can look it up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    /**
     * Sets the layout's single flag, 0x1, under the lock and then asks the base class to schedule
     * a rebind. When run from the constructor, this replaces the all-ones starting value of
     * mDirtyFlags with 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is pending. After construction this stays true until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, because the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the local field count is 0 and no observable fields are
        // registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so an invalidateAll arriving between
        // the read and the reset is not lost. No bound expressions exist, so nothing further is
        // applied.
        synchronized(this) {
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
