/*
 * Supplies the twelve views of view_world_cup_rank_score_top to its parent. mapBindings walks the
 * inflated tree into a 13-slot array, placing each view by the number sViewsWithIds gives its id.
 * The private constructor casts slots 1 to 12 into the parent's fields and keeps slot 0 as the
 * root. No expressions or observables are bound, so the locked dirty flag only tracks whether a
 * rebind is pending.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of view_world_cup_rank_score_top by id; no expression is bound.
 */
public class ViewWorldCupRankScoreTopBindingImpl extends ViewWorldCupRankScoreTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Numbers run from 1 to 12 in alphabetical id order; 0 is never used here because it belongs
     * to the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bracket_container, 1);
        sViewsWithIds.put(R.id.bracket_name_text, 2);
        sViewsWithIds.put(R.id.bracket_title_layout, 3);
        sViewsWithIds.put(R.id.first_column_title, 4);
        sViewsWithIds.put(R.id.league_msg_layout, 5);
        sViewsWithIds.put(R.id.league_msg_text, 6);
        sViewsWithIds.put(R.id.rank_header_layout, 7);
        sViewsWithIds.put(R.id.score_title_layout, 8);
        sViewsWithIds.put(R.id.second_column_title, 9);
        sViewsWithIds.put(R.id.sub_league_layout, 10);
        sViewsWithIds.put(R.id.sub_league_text, 11);
        sViewsWithIds.put(R.id.third_column_title, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewWorldCupRankScoreTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the largest index, so slot 12 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewWorldCupRankScoreTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; each slot is cast to its parameter's type, and a mismatched view
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag now that mapBindings has used it.
        this.mboundView0.setTag(null);
        // Links the binding to its root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes the flags non-zero, which hasPendingBindings reports as true.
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

    /**
     * Accepts any variable id and reports success with nothing stored.
     */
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
            // Resets the flags to 0 under the lock; no view is updated.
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
