/*
 * Concrete binding for item_analysis_lose_spread, whose outer view is a LinearLayout. The public
 * constructor has mapBindings scan the inflated tree into a 13-slot array, with slot 0 for the
 * root and slots 1 to 12 for the ids listed in sViewsWithIds. The private constructor then casts
 * each slot into its base-class field. With no variables or observed fields, setVariable,
 * onFieldChange and executeBindings touch no view, and only mDirtyFlags changes.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class ItemAnalysisLoseSpreadBindingImpl extends ItemAnalysisLoseSpreadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the super call's argument order, so adding a view means changing
        // this table, the size 13 and the cast list together.
        sViewsWithIds.put(R.id.guest_goal, 1);
        sViewsWithIds.put(R.id.guest_list, 2);
        sViewsWithIds.put(R.id.guest_logo, 3);
        sViewsWithIds.put(R.id.guest_lose, 4);
        sViewsWithIds.put(R.id.guest_name, 5);
        sViewsWithIds.put(R.id.host_goal, 6);
        sViewsWithIds.put(R.id.host_list, 7);
        sViewsWithIds.put(R.id.host_logo, 8);
        sViewsWithIds.put(R.id.host_lose, 9);
        sViewsWithIds.put(R.id.host_name, 10);
        // R.id.root is the inner ConstraintLayout in slot 11, not the outer LinearLayout that
        // lands in slot 0.
        sViewsWithIds.put(R.id.root, 11);
        sViewsWithIds.put(R.id.time_list, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAnalysisLoseSpreadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemAnalysisLoseSpreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so the base class registers no property listeners.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only defined flag, so setting it marks a full rebind; requestRebind
                // then schedules the pass that runs executeBindings.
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
        // Returns true for every variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags under the same lock that invalidateAll uses keeps a
            // concurrent invalidate from being lost; after this, hasPendingBindings reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
