/*
 * Builds the view references for the top_world_cup_rank_score layout. The public constructor has
 * ViewDataBinding.mapBindings fill a 14-slot array from the inflated tree, and the private one
 * casts slots 1 to 13 into the parent's fields. There are no variables or watched fields, so
 * mDirtyFlags only records whether a rebind is pending, and every read or write of it takes the
 * instance lock.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of top_world_cup_rank_score by id; no expression is bound.
 */
public class TopWorldCupRankScoreBindingImpl extends TopWorldCupRankScoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot number; 0 is kept for the root, and each number must match the
     * cast position in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.away_logo, 1);
        sViewsWithIds.put(R.id.away_name, 2);
        sViewsWithIds.put(R.id.down_bracket_line, 3);
        sViewsWithIds.put(R.id.first_overtime, 4);
        sViewsWithIds.put(R.id.first_penalty, 5);
        sViewsWithIds.put(R.id.first_score, 6);
        sViewsWithIds.put(R.id.home_logo, 7);
        sViewsWithIds.put(R.id.home_name, 8);
        sViewsWithIds.put(R.id.match_layout, 9);
        sViewsWithIds.put(R.id.second_overtime, 10);
        sViewsWithIds.put(R.id.second_penalty, 11);
        sViewsWithIds.put(R.id.second_score, 12);
        sViewsWithIds.put(R.id.up_bracket_line, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TopWorldCupRankScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root plus 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TopWorldCupRankScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot holds a view of another type than its parameter, this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.sylevo.cp365.customview.BracketLineView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.sylevo.cp365.customview.BracketLineView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups from that view find it.
        setRootTag(root);
        // Sets the flags to 0x1 and asks for a rebind, so hasPendingBindings returns true until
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

    /**
     * Returns true for any id and stores nothing; the class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never reports a change, because the base constructor was given zero local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing to 0 under the lock makes hasPendingBindings return false afterwards; no
            // view is changed.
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
