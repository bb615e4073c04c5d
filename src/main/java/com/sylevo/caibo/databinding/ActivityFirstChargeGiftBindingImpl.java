/*
 * Builds the first-charge gift binding from an inflated root. mapBindings fills an eleven-slot
 * array using the id-to-slot table, and the private constructor casts slots 1 to 10 into the
 * superclass fields while keeping slot 0 as the LinearLayout root. The layout binds no variables,
 * so after construction only the dirty flag changes: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityFirstChargeGiftBindingImpl extends ActivityFirstChargeGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must agree with the casts in the private constructor; for example
        // pic_view3 maps to slot 7, and bindings[7] is cast to ImageView and stored as picView3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rotate_bg1, 1);
        sViewsWithIds.put(R.id.rotate_bg2, 2);
        sViewsWithIds.put(R.id.act_view1, 3);
        sViewsWithIds.put(R.id.act_view2, 4);
        sViewsWithIds.put(R.id.pic_view1, 5);
        sViewsWithIds.put(R.id.pic_view2, 6);
        sViewsWithIds.put(R.id.pic_view3, 7);
        sViewsWithIds.put(R.id.pic_view4, 8);
        sViewsWithIds.put(R.id.finish_view, 9);
        sViewsWithIds.put(R.id.amount_text, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFirstChargeGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: slot 0 for the root plus ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFirstChargeGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has found it; setRootTag then records this binding on
        // the root.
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
        // No branch checks the id: every variableId is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This switch never has a case to run, because the constructor registers zero local
        // fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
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
