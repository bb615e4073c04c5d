/*
 * Builds the view-reference binding for the ball plan detail screen. The public constructor has
 * mapBindings walk the inflated tree into a 31-slot array. The private constructor casts each slot
 * and hands it to the superclass fields, then raises a single dirty flag. That flag is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the same lock, and there are no values to write to views.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrovo.expert.R;

/**
 * Maps the views of module_activity_ball_plan_detail by id; no expression is bound. The toolbar is
 * the toolbar_actionbar that BaseActivity makes the action bar.
 */
public class BallPlanDetailBindingImpl extends BallPlanDetailBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no
     * included-layout slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view, so
     * the ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor: score_text goes into slot
        // 15, and bindings[15] is cast to TextView and passed on, so if the layout's view with
        // that id were another type, construction would throw ClassCastException.
        sViewsWithIds.put(R.id.toolbar_actionbar, 1);
        sViewsWithIds.put(R.id.deny_reason_title, 2);
        sViewsWithIds.put(R.id.deny_reason_text, 3);
        sViewsWithIds.put(R.id.unpaid_layout, 4);
        sViewsWithIds.put(R.id.recommend_explain_line, 5);
        sViewsWithIds.put(R.id.recommend_explain_title, 6);
        sViewsWithIds.put(R.id.recommend_explain_text, 7);
        sViewsWithIds.put(R.id.betting_container, 8);
        sViewsWithIds.put(R.id.single_match_layout, 9);
        sViewsWithIds.put(R.id.league_text, 10);
        sViewsWithIds.put(R.id.match_time_text, 11);
        sViewsWithIds.put(R.id.away_logo, 12);
        sViewsWithIds.put(R.id.away_name_text, 13);
        sViewsWithIds.put(R.id.score_layout, 14);
        sViewsWithIds.put(R.id.score_text, 15);
        sViewsWithIds.put(R.id.home_name_text, 16);
        sViewsWithIds.put(R.id.host_logo, 17);
        sViewsWithIds.put(R.id.odds_layout, 18);
        sViewsWithIds.put(R.id.left_odds_layout, 19);
        sViewsWithIds.put(R.id.left_odds_text, 20);
        sViewsWithIds.put(R.id.left_result_icon, 21);
        sViewsWithIds.put(R.id.right_odds_layout, 22);
        sViewsWithIds.put(R.id.right_odds_text, 23);
        sViewsWithIds.put(R.id.right_result_icon, 24);
        sViewsWithIds.put(R.id.nine_match_layout, 25);
        sViewsWithIds.put(R.id.nine_issue_text, 26);
        sViewsWithIds.put(R.id.nine_close_time_text, 27);
        sViewsWithIds.put(R.id.nine_content_line, 28);
        sViewsWithIds.put(R.id.nine_content_title, 29);
        sViewsWithIds.put(R.id.nine_content_container, 30);
    }

    /**
     * 31 is the array length, made up of the root slot plus the 30 id slots in the static block.
     */
    public BallPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private BallPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is tracked, so onFieldChange never
        // has a field to handle; the casts below follow the slot order set in the static block.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            );
        // Clears the root's plain tag once mapping is done, then setRootTag attaches this binding
        // to the root view and invalidateAll queues the first pass, which has nothing to write.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: after construction the value is 0x1, so this returns true until
            // executeBindings has run and zeroed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a concurrent invalidateAll sets the flag
            // again for the next pass instead of being lost; the copied value drives nothing
            // because no expression is bound.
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
