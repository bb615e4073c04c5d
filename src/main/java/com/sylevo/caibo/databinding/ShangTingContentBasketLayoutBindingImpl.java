/*
 * Binds a variable-free layout that contains two nested layouts. The static table maps six ids to
 * slots 1 to 6 of a seven-slot array that mapBindings fills, with the root at slot 0. Slots 1 and
 * 2 hold views wrapped with HintNotVipLayoutBinding.bind, while slots 3 to 6 are cast to
 * RecyclerView and TextView. invalidateAll sets the one dirty bit and requests a rebind, and
 * executeBindings only clears it.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of shang_ting_content_basket_layout by id; no expression is bound.
 */
public class ShangTingContentBasketLayoutBindingImpl extends ShangTingContentBasketLayoutBinding {

    /**
     * With no includes table, the two nested layouts are found through their ids in sViewsWithIds
     * and wrapped in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guest_empty_binding, 1);
        sViewsWithIds.put(R.id.home_empty_binding, 2);
        sViewsWithIds.put(R.id.recycler_guest, 3);
        sViewsWithIds.put(R.id.recycler_home, 4);
        sViewsWithIds.put(R.id.text_guest_name, 5);
        sViewsWithIds.put(R.id.text_host_name, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShangTingContentBasketLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShangTingContentBasketLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot is null when its id is not in the tree; the ternary then passes null instead of
        // calling bind, so that nested binding field is null.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.sylevo.caibo.databinding.HintNotVipLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (bindings[2] != null) ? com.sylevo.caibo.databinding.HintNotVipLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        synchronized(this) {
            // The pass only ends the pending state; no view is written.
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
