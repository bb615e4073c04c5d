/*
 * Gathers the ten id'd views of the four-tab strip in one tree walk and passes them to the parent
 * binding in slot order. No variable is bound, so invalidateAll, run from the constructor, only
 * sets a dirty flag and schedules executeBindings, which clears it.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of tab_prediction by id; no expression is bound.
 */
public class TabPredictionBindingImpl extends TabPredictionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 follow these alphabetical puts and match the parent's parameter order;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.first_tab, 1);
        sViewsWithIds.put(R.id.first_tab_value, 2);
        sViewsWithIds.put(R.id.fourth_tab, 3);
        sViewsWithIds.put(R.id.fourth_tab_name, 4);
        sViewsWithIds.put(R.id.fourth_tab_value, 5);
        sViewsWithIds.put(R.id.second_tab, 6);
        sViewsWithIds.put(R.id.second_tab_value, 7);
        sViewsWithIds.put(R.id.third_tab, 8);
        sViewsWithIds.put(R.id.third_tab_name, 9);
        sViewsWithIds.put(R.id.third_tab_value, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TabPredictionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is one root slot plus ten ids; doing this in the this(...) argument puts mapping
        // ahead of the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TabPredictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3, 6 and 8, the tab containers, are cast only to View, so any view type passes;
        // the remaining slots must be TextViews or the cast throws.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so a later lookup on that root finds this instance.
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
                // Pending from construction until executeBindings first runs, since the flag
                // starts as all ones and invalidateAll sets it to 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is answered as set although none is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
