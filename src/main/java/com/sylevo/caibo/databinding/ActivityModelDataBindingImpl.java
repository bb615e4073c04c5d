/*
 * Data binding class for a layout with no binding variables or expressions; it only locates views
 * and hands them to its ActivityModelDataBinding parent. The constructor lets mapBindings fill a
 * ten-slot array, with slot 0 the root RelativeLayout and slots 1 to 9 the views listed in
 * sViewsWithIds, and then marks the binding dirty. Because there is nothing to evaluate, a rebind
 * only clears the single dirty flag.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityModelDataBindingImpl extends ActivityModelDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indices the private constructor reads; swapping two
        // would pass the wrong view to the super call or fail a cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_actionbar, 1);
        sViewsWithIds.put(R.id.treasuretitle, 2);
        sViewsWithIds.put(R.id.title_ll, 3);
        sViewsWithIds.put(R.id.title_tv1, 4);
        sViewsWithIds.put(R.id.title_tv2, 5);
        sViewsWithIds.put(R.id.title_tv3, 6);
        sViewsWithIds.put(R.id.title_tv4, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityModelDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityModelDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order, so
        // slot 8 (line2) goes first; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings read from this view before setRootTag stores the binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set and a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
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
            // With no expressions to run, this only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
