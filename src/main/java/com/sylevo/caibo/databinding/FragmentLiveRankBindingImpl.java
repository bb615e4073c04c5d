/*
 * Binds the live rank fragment layout's views to typed fields; the layout has no data expressions.
 * mapBindings fills an 8-slot array, with the root LinearLayout at slot 0 and the seven ids at
 * slots 1 to 7. The constructor passes the typed views to the base class, keeps the root in
 * rootView and registers the binding on it. dirtyFlags then drives a rebind cycle that does
 * nothing but set and clear the flag.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentLiveRankBindingImpl extends FragmentLiveRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.toolbar_actionbar, 1);
        sViewsWithIds.put(R.id.rg_type, 2);
        sViewsWithIds.put(R.id.rb_left, 3);
        sViewsWithIds.put(R.id.rb_right, 4);
        sViewsWithIds.put(R.id.ptrFrameLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
    }

    /**
     * The root from slot 0, which is not one of the base constructor's parameters.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The constructor's invalidateAll replaces -1L with 0x1L, and executeBindings sets the flag to
     * 0.
     */
    private long dirtyFlags = -1L;

    public FragmentLiveRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 7 make an array of 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLiveRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered by id name: emptyView (slot 7) first, then ptrFrameLayout (5),
        // rb_left (3), rb_right (4), recyclerView (6), rg_type (2) and toolbar_actionbar (1). The
        // 0 means no observable fields.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[7],
                (PtrFrameLayout) bindings[5],
                (RadioButton) bindings[3],
                (RadioButton) bindings[4],
                (RecyclerView) bindings[6],
                (RadioGroup) bindings[2],
                (RelativeLayout) bindings[1]);
        rootView = (LinearLayout) bindings[0];
        // Drops the root's binding tag after mapping, then stores this binding on the root and
        // schedules the first pass.
        rootView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, and the rebind is requested after the lock is released.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings runs after construction or after invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view updates, so the pass just zeroes the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
