/*
 * Builds the match row binding from an inflated root. mapBindings walks the view tree and uses
 * sViewsWithIds to put each view that has an id at a fixed index in an array. The private
 * constructor casts indices 1 to 9 into the base fields and keeps index 0 as the root
 * LinearLayout. Construction ends with invalidateAll, which marks the binding dirty and schedules
 * a rebind; executeBindings later only clears that mark. mDirtyFlags is the state these methods
 * share, and every read or write of it synchronizes on this.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of item_ball_match by id; no expression is bound.
 */
public class ItemBallMatchBindingImpl extends ItemBallMatchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array slot it fills. Slot 0 is reserved for the root, so numbering
        // starts at 1. Example: score_tv at 9 becomes bindings[9], which the constructor passes as
        // the scoreTv argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.finish_status_tv, 1);
        sViewsWithIds.put(R.id.guest_logo_iv, 2);
        sViewsWithIds.put(R.id.guestName_tv, 3);
        sViewsWithIds.put(R.id.host_logo_iv, 4);
        sViewsWithIds.put(R.id.hostName_tv, 5);
        sViewsWithIds.put(R.id.live_status_tv, 6);
        sViewsWithIds.put(R.id.match_info_tv, 7);
        sViewsWithIds.put(R.id.recommend_count_tv, 8);
        sViewsWithIds.put(R.id.score_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBallMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: the root in slot 0 plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBallMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings. setRootTag then records this
        // binding on the root under the library's own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them. Bit 0x1 is the only flag in
                // use, so that single bit means everything needs rebinding.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists for this binding, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // mDirtyFlags starts with all bits set, and the constructor's invalidateAll narrows it to
        // 0x1. The flags are read and zeroed under the same lock that invalidateAll takes, so an
        // invalidate that arrives during a pass is either seen here or left pending for the next
        // one. No view is written.
        long dirtyFlags = 0;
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
