/*
 * Binds the live sub-rank fragment layout's views to typed fields; the layout has no data
 * expressions. mapBindings fills a 7-slot array, with the root LinearLayout at slot 0 and the six
 * ids at slots 1 to 6. The constructor casts them into the base class, keeps the root in rootView
 * and registers the binding on the root. The flag methods then run a rebind that only sets and
 * clears dirtyFlags.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentLiveSubRankBindingImpl extends FragmentLiveSubRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Gives each id its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds.put(R.id.day, 1);
        sViewsWithIds.put(R.id.week, 2);
        sViewsWithIds.put(R.id.month, 3);
        sViewsWithIds.put(R.id.explain, 4);
        sViewsWithIds.put(R.id.ptrFrameLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    /**
     * The root view from slot 0, which the base constructor does not take.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Equals 0x1L after the constructor's invalidateAll and 0 after executeBindings.
     */
    private long dirtyFlags = -1L;

    public FragmentLiveSubRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLiveSubRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered by id name: day (slot 1), explain (4), month (3),
        // ptrFrameLayout (5), recyclerView (6), then week (2). The 0 declares no observable
        // fields.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (PtrFrameLayout) bindings[5],
                (RecyclerView) bindings[6],
                (TextView) bindings[2]);
        rootView = (LinearLayout) bindings[0];
        // Removes the root's binding tag, then stores this binding on the root and schedules the
        // first pass.
        rootView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag write is synchronized, and requestRebind is called after the lock is released.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until a pass has cleared the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass updates no views and only zeroes the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
