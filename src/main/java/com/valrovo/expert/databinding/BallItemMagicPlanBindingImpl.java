/*
 * Finds each view of ball_item_magic_plan by id once, when the object is built, and passes the
 * views to the parent's fields; nothing is bound from data. The public constructor scans the tree
 * with mapBindings, and the private one casts the slots, retags the root and calls invalidateAll.
 * mDirtyFlags is the only mutable state and is guarded by the instance lock: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings zeroes it.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrovo.expert.R;

/**
 * Maps the views of ball_item_magic_plan by id; no expression is bound.
 */
public class BallItemMagicPlanBindingImpl extends BallItemMagicPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array; slot 0 belongs to the root, so the nine
        // ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.analysis_button, 1);
        sViewsWithIds.put(R.id.guest_name_text, 2);
        sViewsWithIds.put(R.id.host_name_text, 3);
        sViewsWithIds.put(R.id.lock_layout, 4);
        sViewsWithIds.put(R.id.match_no_text, 5);
        sViewsWithIds.put(R.id.odds_container, 6);
        sViewsWithIds.put(R.id.result_text, 7);
        sViewsWithIds.put(R.id.single_tag, 8);
        sViewsWithIds.put(R.id.teams_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BallItemMagicPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the nine id slots plus the root; an id added to sViewsWithIds without
        // raising this number would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BallItemMagicPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked. Each cast index matches the
        // number given to that id above, and a view whose type changes in the layout fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag the root carried into mapBindings; setRootTag then stores this
        // binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than ORing it in: with only flag 0x1 defined, any
                // earlier value collapses to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Before the constructor's invalidateAll the field holds all ones, and after it 0x1; both are
     * non-zero, so this stays true until executeBindings writes 0.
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

    /**
     * Always false, because the constructor registered zero local fields to observe.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked block means a concurrent invalidateAll is either
        // consumed now or leaves 0x1 pending.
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
