/*
 * Holds typed references to the views of the live football attention fragment layout, which has no
 * data expressions. mapBindings fills a 7-slot array, with the root LinearLayout in slot 0 and the
 * six ids in slots 1 to 6. The constructor then hands the typed views to the base class, keeps the
 * root in its own field and registers the binding on the root. A dirty flag then drives an empty
 * rebind cycle: invalidateAll sets it and schedules, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentLiveFootballAttentionBindingImpl extends FragmentLiveFootballAttentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with the slot where mapBindings stores that view; slot 0 is reserved
        // for the root.
        sViewsWithIds.put(R.id.ptrFrameLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.unloginview, 3);
        sViewsWithIds.put(R.id.emptytext, 4);
        sViewsWithIds.put(R.id.ll_loading, 5);
        sViewsWithIds.put(R.id.include_loading_progressbar, 6);
    }

    /**
     * The root from slot 0 is kept here because the base constructor takes no argument for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0 set means a rebind is pending. The constructor's invalidateAll turns the -1L start
     * value into 0x1L.
     */
    private long mDirtyFlags = -1L;

    public FragmentLiveFootballAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 6 give the array size of 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLiveFootballAttentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow alphabetical id order, not slot order: emptytext (slot 4), then
        // include_loading_progressbar (6), ll_loading (5), ptrFrameLayout (1), recyclerView (2)
        // and unloginview (3). The 0 declares no observable fields.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[4],
                (ContentLoadingProgressBar) bindings[6],
                (LinearLayout) bindings[5],
                (PtrFrameLayout) bindings[1],
                (RecyclerView) bindings[2],
                (TextView) bindings[3]);
        mboundView0 = (LinearLayout) bindings[0];
        // Drops the binding tag mapBindings used to find the root. setRootTag then attaches this
        // binding to the root view.
        mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock and requestRebind is called outside it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Remains true until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes are never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all the pass does, since no view gets a computed value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
