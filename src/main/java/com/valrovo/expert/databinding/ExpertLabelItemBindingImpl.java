/*
 * Turns an inflated expert_label_item tree into a binding. mapBindings collects the root and ten
 * id-mapped views into an 11-slot array, and the private constructor casts slots 1 to 10 into the
 * superclass fields and keeps slot 0 as a LinearLayout. Nothing is bound, so the dirty flag set at
 * construction is simply cleared by executeBindings, and hasPendingBindings reports whether that
 * has happened yet.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrovo.expert.R;

/**
 * Maps the views of expert_label_item by id; no expression is bound.
 */
public class ExpertLabelItemBindingImpl extends ExpertLabelItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The number, not the order of the puts, decides the slot: label_tv goes to slot 7, and
        // bindings[7] is cast to TextView and becomes labelTv, while layout_label, despite its
        // name, is a TextView in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alliance_iv, 1);
        sViewsWithIds.put(R.id.arrow_iv, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.img_iv, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.label_layout, 6);
        sViewsWithIds.put(R.id.label_tv, 7);
        sViewsWithIds.put(R.id.layout_label, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.tv_label, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExpertLabelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length must cover the highest slot, 10, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExpertLabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Throws ClassCastException if the root of expert_label_item is not a LinearLayout.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flag is the whole pass: with no expressions there is nothing to set on
            // the ten views.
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
