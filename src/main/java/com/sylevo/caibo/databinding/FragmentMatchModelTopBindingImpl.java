/*
 * Builds the concrete binding for the model top screen. mapBindings walks the inflated tree into a
 * thirteen-slot array: slot 0 is the LinearLayout root and slots 1 to 12 are the id-tagged views.
 * The private constructor casts each slot to its field type for the superclass. With no variables,
 * the class tracks only one dirty bit, set by invalidateAll, cleared by executeBindings and read
 * by hasPendingBindings.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class FragmentMatchModelTopBindingImpl extends FragmentMatchModelTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 follow the superclass parameter order from topRoot to doubleBigdataCl.
        sViewsWithIds.put(R.id.top_root, 1);
        sViewsWithIds.put(R.id.top_root2, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.double_ll, 4);
        sViewsWithIds.put(R.id.single_tongbi_cl, 5);
        sViewsWithIds.put(R.id.single_bigdata_cl, 6);
        sViewsWithIds.put(R.id.tongbi_explain, 7);
        sViewsWithIds.put(R.id.single_tongbi_explain, 8);
        sViewsWithIds.put(R.id.bigdata_explain, 9);
        sViewsWithIds.put(R.id.single_bigdata_explain, 10);
        sViewsWithIds.put(R.id.double_tongbi_cl, 11);
        sViewsWithIds.put(R.id.double_bigdata_cl, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMatchModelTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is root slot 0 plus the twelve id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMatchModelTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // The switch has no cases, so a change reported for any local field returns false and
        // never triggers a rebind.
        switch (localFieldId) {
        }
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
