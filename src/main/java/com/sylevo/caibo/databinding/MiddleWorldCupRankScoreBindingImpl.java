/*
 * Maps the views of middle_world_cup_rank_score into fixed array slots and hands them to the
 * superclass constructor. The static sViewsWithIds table tells mapBindings which slot each id
 * fills, and the private constructor casts each slot to its view type. No variables or expressions
 * exist, so after construction the flag methods only track whether a rebind has been requested.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of middle_world_cup_rank_score by id; no expression is bound.
 */
public class MiddleWorldCupRankScoreBindingImpl extends MiddleWorldCupRankScoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run 1 to 14 in the same alphabetical order as the superclass parameters,
        // which is what lines up the casts in the private constructor; slot 0 is left for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.away_champion_icon, 1);
        sViewsWithIds.put(R.id.away_logo, 2);
        sViewsWithIds.put(R.id.away_name, 3);
        sViewsWithIds.put(R.id.first_overtime, 4);
        sViewsWithIds.put(R.id.first_penalty, 5);
        sViewsWithIds.put(R.id.first_score, 6);
        sViewsWithIds.put(R.id.home_champion_icon, 7);
        sViewsWithIds.put(R.id.home_logo, 8);
        sViewsWithIds.put(R.id.home_name, 9);
        sViewsWithIds.put(R.id.match_layout, 10);
        sViewsWithIds.put(R.id.round_name, 11);
        sViewsWithIds.put(R.id.second_overtime, 12);
        sViewsWithIds.put(R.id.second_penalty, 13);
        sViewsWithIds.put(R.id.second_score, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MiddleWorldCupRankScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 15 is the root slot plus one per entry in sViewsWithIds; the largest index,
        // 14, must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MiddleWorldCupRankScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is registered, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the layout root, cast to LinearLayout; a root of another type would fail this
        // cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, so the constructor's call drops the
                // initial all-ones value down to the single 0x1 flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means only that mDirtyFlags has not yet been cleared by executeBindings.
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
            // Nothing is bound, so the captured flags drive no view update; zeroing them is what
            // ends the pending state.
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
