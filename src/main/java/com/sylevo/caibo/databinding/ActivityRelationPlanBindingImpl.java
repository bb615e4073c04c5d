/*
 * Holds the views of a layout with a toolbar, a radio group with the on_sale and history radio
 * buttons, a TextView with the id sure and a NonSwipeableViewPager, and runs the data-binding
 * refresh cycle with nothing to bind. Views are resolved once in the constructor by mapBindings;
 * the six id-mapped ones go to the superclass and the LinearLayout root stays here. A single flag
 * word tracks whether a refresh is due, set by invalidateAll and cleared by executeBindings.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityRelationPlanBindingImpl extends ActivityRelationPlanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are the id-mapped views; slot 0 is the root, which gives the 7 slots
        // requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sylevo.caibo.R.id.toolbar_actionbar, 1);
        sViewsWithIds.put(com.sylevo.caibo.R.id.rg_match_type, 2);
        sViewsWithIds.put(com.sylevo.caibo.R.id.on_sale, 3);
        sViewsWithIds.put(com.sylevo.caibo.R.id.history, 4);
        sViewsWithIds.put(com.sylevo.caibo.R.id.sure, 5);
        sViewsWithIds.put(com.sylevo.caibo.R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits set at start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityRelationPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRelationPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters: bindings[4] (history) is passed before
        // bindings[3] (on_sale), and bindings[5] (sure) is cast to TextView; a view of another
        // type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.sylevo.cp365.customview.NonSwipeableViewPager) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used to identify the root; setRootTag then ties the root view
        // to this binding.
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
            // Any nonzero bit means a rebind is still owed.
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
        // The local field count passed to the superclass is 0, so nothing is observed and this
        // never requests a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so this pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
