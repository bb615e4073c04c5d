/*
 * Binds a layout whose root is a LinearLayout and whose thirteen child views are mapped by id, one
 * of them a ViewStub. The public constructor has mapBindings walk the inflated tree into a 14-slot
 * array, and the private constructor casts each slot to its view class and hands it to the
 * superclass. No variables are stored, so a binding pass only clears the dirty flags and runs the
 * stub's own binding once the stub has been inflated. The flag word is read and written under the
 * instance lock.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class ActivitySortEventBindingImpl extends ActivitySortEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root;
        // R.id.gridview maps to 9, so bindings[9] is cast to GridView and passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.theme_toolbar_actionbar, 1);
        sViewsWithIds.put(R.id.theme_toolbar_return, 2);
        sViewsWithIds.put(R.id.toolbar_name, 3);
        sViewsWithIds.put(R.id.confirm, 4);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(R.id.all_layout, 6);
        sViewsWithIds.put(R.id.league_list, 7);
        sViewsWithIds.put(R.id.sidebar_layout, 8);
        sViewsWithIds.put(R.id.gridview, 9);
        sViewsWithIds.put(R.id.emptytext, 10);
        sViewsWithIds.put(R.id.five_league, 11);
        sViewsWithIds.put(R.id.check_all, 12);
        sViewsWithIds.put(R.id.clear, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySortEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivitySortEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.GridView) bindings[9]
                , (android.widget.ExpandableListView) bindings[7]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Slot 0 holds the root; its tag is cleared before setRootTag attaches this binding to the
        // root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the stub's container, so a binding created when the stub
        // inflates is linked back to this one.
        sidebarLayout.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a rebind as pending, and requestRebind then schedules
            // executeBindings.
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
        // No variables are kept, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the work starts, so an invalidateAll that
            // arrives during the pass sets them again.
            mDirtyFlags = 0;
        }
        // the stub's binding exists only once the stub has been inflated
        if (sidebarLayout.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(sidebarLayout.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
