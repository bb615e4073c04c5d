/*
 * Resolves the twelve views of ball_item_plan_order by id when the object is built and passes them
 * up to the parent's fields; no data expression is evaluated. Construction runs in a fixed order:
 * mapBindings fills a thirteen-slot array, then the private constructor casts slots 1 to 12,
 * clears and retags the root, and calls invalidateAll. The only mutable state is mDirtyFlags,
 * which each of invalidateAll, hasPendingBindings and executeBindings touches under the instance
 * lock.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrovo.expert.R;

/**
 * Maps the views of ball_item_plan_order by id; no expression is bound.
 */
public class BallItemPlanOrderBindingImpl extends BallItemPlanOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings puts the root at index 0; rv_items, numbered
        // 6, therefore lands in bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_guest_logo, 1);
        sViewsWithIds.put(R.id.iv_hit_status, 2);
        sViewsWithIds.put(R.id.iv_host_logo, 3);
        sViewsWithIds.put(R.id.iv_play_type_blur, 4);
        sViewsWithIds.put(R.id.match_layout, 5);
        sViewsWithIds.put(R.id.rv_items, 6);
        sViewsWithIds.put(R.id.tv_class_code_name, 7);
        sViewsWithIds.put(R.id.tv_guest_name, 8);
        sViewsWithIds.put(R.id.tv_host_name, 9);
        sViewsWithIds.put(R.id.tv_match_info, 10);
        sViewsWithIds.put(R.id.tv_play_type, 11);
        sViewsWithIds.put(R.id.tv_score, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BallItemPlanOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve id slots plus the root slot, so this size must track the highest number
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BallItemPlanOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here declares no observable local fields, which is why onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Index 0 is the inflated root itself and must be a LinearLayout; any other root type in
        // the layout makes this cast throw.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x1, the single defined flag, whatever was pending
                // before.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because both the all-ones initial
     * value and 0x1 are non-zero.
     */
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
        // The snapshot and the reset happen together under the lock, so an invalidate arriving
        // between them cannot be lost.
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
