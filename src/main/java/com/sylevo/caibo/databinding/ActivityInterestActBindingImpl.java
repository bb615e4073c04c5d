/*
 * Builds the data binding for a LinearLayout root that holds one FrameLayout with id
 * fragment_container. mapBindings fills a 2-slot array, with the root in slot 0 and the container
 * in slot 1. The private constructor passes slot 1 to the parent class and keeps slot 0 as
 * rootLayout. The binding has no variables, so the dirty-flag cycle only schedules a rebind and
 * clears mDirtyFlags when that rebind runs.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityInterestActBindingImpl extends ActivityInterestActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts nonzero so that hasPendingBindings is true before the first pass; executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
    }

    public ActivityInterestActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityInterestActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings; setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
