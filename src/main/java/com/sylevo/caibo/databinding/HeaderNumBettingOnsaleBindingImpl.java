/*
 * Builds the binding for a header layout. mapBindings fills 24 slots from the id table. The
 * private constructor casts slots 1 to 23 into the superclass fields and slot 0 to the root
 * LinearLayout, then attaches the binding to the root and requests a first rebind. A dirty-flag
 * long held under the instance lock links invalidateAll, hasPendingBindings and executeBindings.
 * No variables are held, so a rebind only clears that flag.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of header_num_betting_onsale by id; no expression is bound.
 */
public class HeaderNumBettingOnsaleBindingImpl extends HeaderNumBettingOnsaleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to a slot from 1 to 23, and slot 0 is the root. For example, history_list_view
     * takes slot 6, and the constructor casts bindings[6] to ListView for the historyListView
     * parameter.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_divider, 1);
        sViewsWithIds.put(R.id.comment_more_view, 2);
        sViewsWithIds.put(R.id.comment_title_layout, 3);
        sViewsWithIds.put(R.id.comment_title_view, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.history_list_view, 6);
        sViewsWithIds.put(R.id.label_recycler_view, 7);
        sViewsWithIds.put(R.id.planning_content_view, 8);
        sViewsWithIds.put(R.id.planning_layout, 9);
        sViewsWithIds.put(R.id.rank_content_view, 10);
        sViewsWithIds.put(R.id.rank_divider, 11);
        sViewsWithIds.put(R.id.rank_layout, 12);
        // The view with id clash_of_history_10_count takes slot 13, which the constructor casts to
        // RadioButton and stores as record10Button. Slot 14, clash_of_history_20_count, becomes
        // record30Button. These field names do not follow the ids, so trace such views by slot
        // number.
        sViewsWithIds.put(R.id.clash_of_history_10_count, 13);
        sViewsWithIds.put(R.id.clash_of_history_20_count, 14);
        sViewsWithIds.put(R.id.record_divider, 15);
        sViewsWithIds.put(R.id.record_radio_group, 16);
        sViewsWithIds.put(R.id.sale_plan_list_view, 17);
        sViewsWithIds.put(R.id.tab001_view, 18);
        sViewsWithIds.put(R.id.tab002_view, 19);
        sViewsWithIds.put(R.id.tab108_view, 20);
        sViewsWithIds.put(R.id.tab113_view, 21);
        sViewsWithIds.put(R.id.trend_container, 22);
        sViewsWithIds.put(R.id.trend_text_view, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderNumBettingOnsaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus the 23 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HeaderNumBettingOnsaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class at that id. For instance, slot 13 must be a
        // RadioButton and slot 16 a RadioGroup, or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ListView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.ListView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the flag under the lock that the readers also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id by returning true; no variable is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step; no view is updated.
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
