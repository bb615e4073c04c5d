/*
 * Builds the plan-order header binding from an inflated tree. mapBindings fills a fifteen-slot
 * array: slot 0 gets the root LinearLayout and slots 1–14 get the views whose ids sViewsWithIds
 * lists. The constructor casts each slot to its field's type before handing them to the
 * superclass. One dirty flag tracks whether a rebind was requested, and executeBindings only
 * clears it.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of header_ball_plan_order by id; no expression is bound.
 */
public class HeaderBallPlanOrderBindingImpl extends HeaderBallPlanOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the superclass constructor's parameter order; for example
        // R.id.on_sale_recycler_view maps to slot 4, which is cast to RecyclerView and becomes
        // onSaleRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.filter_layout, 2);
        sViewsWithIds.put(R.id.on_sale_empty_view, 3);
        sViewsWithIds.put(R.id.on_sale_recycler_view, 4);
        sViewsWithIds.put(R.id.on_sale_title, 5);
        sViewsWithIds.put(R.id.table_guide, 6);
        sViewsWithIds.put(R.id.table_switch, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.trend_container, 9);
        sViewsWithIds.put(R.id.trend_divider, 10);
        sViewsWithIds.put(R.id.trend_footer, 11);
        sViewsWithIds.put(R.id.trend_header, 12);
        sViewsWithIds.put(R.id.trend_summary, 13);
        sViewsWithIds.put(R.id.trend_title, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderBallPlanOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen covers the root in slot 0 plus the fourteen mapped ids, so it must stay one more
        // than the number of entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HeaderBallPlanOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout; slots 3, 6, 10, 11 and 12 are cast
        // only to View, so any view type is accepted there.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag and records this binding on the root through setRootTag; only then
        // does invalidateAll schedule the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; writing it under the lock shared with hasPendingBindings
                // and executeBindings keeps the three consistent.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field is
            // initialised with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, since the local field count passed up is 0, so false is always
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this copy-and-clear, hasPendingBindings returns false until invalidateAll runs
            // again.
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
