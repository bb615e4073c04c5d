/*
 * Binds a seven-slot item layout whose root ConstraintLayout sits in slot 0 and whose six id'd
 * views occupy slots 1 through 6. Each slot is cast and passed positionally to the superclass
 * constructor. Like the prediction binding, it binds no variables, so its rebind cycle only sets
 * and clears mDirtyFlags.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PreviledgeItemHbLayoutBindingImpl extends PreviledgeItemHbLayoutBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sylevo.caibo.R.id.item_icon, 1);
        sViewsWithIds.put(com.sylevo.caibo.R.id.title, 2);
        sViewsWithIds.put(com.sylevo.caibo.R.id.content, 3);
        sViewsWithIds.put(com.sylevo.caibo.R.id.bottom_tv_bg, 4);
        sViewsWithIds.put(com.sylevo.caibo.R.id.action, 5);
        sViewsWithIds.put(com.sylevo.caibo.R.id.bottom_click, 6);
    }

    public PreviledgeItemHbLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed to mapBindings is one more than the highest slot in sViewsWithIds, which is
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PreviledgeItemHbLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each id's view class: bottom_click may be any View, while bottom_tv_bg
        // must be an ImageView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // rootLayout is the ConstraintLayout cast from slot 0. Its tag is cleared before
        // setRootTag attaches this binding to root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all executeBindings does, since no view here takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
