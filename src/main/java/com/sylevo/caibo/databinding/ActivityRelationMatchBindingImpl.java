/*
 * Holds the views of a layout with a toolbar, a radio group with two radio buttons, an ImageView
 * and a NonSwipeableViewPager, and runs the data-binding refresh cycle for it with no variables to
 * bind. The constructor resolves every view once through mapBindings, hands the six id-mapped
 * views to the superclass and keeps the LinearLayout root itself. After that the only state is one
 * dirty-flag word: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityRelationMatchBindingImpl extends ActivityRelationMatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so
        // mapBindings below is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sylevo.caibo.R.id.toolbar_actionbar, 1);
        sViewsWithIds.put(com.sylevo.caibo.R.id.rg_match_type, 2);
        sViewsWithIds.put(com.sylevo.caibo.R.id.rb_football, 3);
        sViewsWithIds.put(com.sylevo.caibo.R.id.rb_basketball, 4);
        sViewsWithIds.put(com.sylevo.caibo.R.id.iv_screen, 5);
        sViewsWithIds.put(com.sylevo.caibo.R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityRelationMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRelationMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // bindings[5] (iv_screen) comes first as the ImageView; the 0 is the number of observed
        // local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.sylevo.cp365.customview.NonSwipeableViewPager) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings matched on; setRootTag then links the root view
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
            // Nonzero from construction or invalidateAll until executeBindings has run.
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so a rebind only resets the flags and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
