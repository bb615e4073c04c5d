/*
 * Creates the plan-order detail binding from an inflated tree. mapBindings fills a twenty-slot
 * array with the root LinearLayout in slot 0 and the nineteen ids of sViewsWithIds in slots 1–19.
 * The private constructor casts each slot to its field's type, ending with the WaterBgView in slot
 * 19. The single dirty flag records a requested rebind; hasPendingBindings reads it and
 * executeBindings resets it under the same lock.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of header_ball_plan_order_detail by id; no expression is bound.
 */
public class HeaderBallPlanOrderDetailBindingImpl extends HeaderBallPlanOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot order matches the superclass constructor; for example R.id.tv_hour maps to slot 14
        // and becomes tvHour, and R.id.tv_minute maps to slot 15 and becomes tvMinute.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forward_explain_layout, 1);
        sViewsWithIds.put(R.id.iv_fold_arrow, 2);
        sViewsWithIds.put(R.id.iv_plan_status, 3);
        sViewsWithIds.put(R.id.lock_layout, 4);
        sViewsWithIds.put(R.id.match_container, 5);
        sViewsWithIds.put(R.id.reason_layout, 6);
        sViewsWithIds.put(R.id.top_divider, 7);
        sViewsWithIds.put(R.id.tv_colon_first, 8);
        sViewsWithIds.put(R.id.tv_colon_second, 9);
        sViewsWithIds.put(R.id.tv_countdown_label, 10);
        sViewsWithIds.put(R.id.tv_date_before, 11);
        sViewsWithIds.put(R.id.tv_expired, 12);
        sViewsWithIds.put(R.id.tv_forward_explain, 13);
        sViewsWithIds.put(R.id.tv_hour, 14);
        sViewsWithIds.put(R.id.tv_minute, 15);
        sViewsWithIds.put(R.id.tv_plan_content, 16);
        sViewsWithIds.put(R.id.tv_second, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.watermark_view, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderBallPlanOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is the root slot plus the nineteen mapped ids, so the number must change whenever
        // an entry is added or removed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HeaderBallPlanOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable is tracked, which is why
        // onFieldChange returns false for every input.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.valrovo.expert.customview.WaterBgView) bindings[19]
            );
        // The root is cast to LinearLayout; a different root type in the layout fails here with a
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root after its tag is cleared; invalidateAll comes
        // last so the scheduled pass finds every field set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; setting it and requesting a rebind is all a refresh does.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and discarded, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock; afterwards hasPendingBindings returns false until
            // the next invalidateAll.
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
