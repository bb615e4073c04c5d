/*
 * Binding for a list item layout with twenty-one views that have ids, including two parallel sets
 * of ids, the second set ending in 2. mapBindings fills a twenty-two-slot array, and the private
 * constructor casts each slot into the parent's fields while keeping slot 0 as the root
 * LinearLayout. No variables are bound, so invalidateAll and executeBindings only set and clear
 * the dirty flag.
 */
package com.valrovo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrovo.expert.R;

public class ReleasedBettingItemLayoutBindingImpl extends ReleasedBettingItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 21. The constructor reads slots by these numbers, so
        // renumbering an id means updating its cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.released_first_layout, 1);
        sViewsWithIds.put(R.id.released_first_info, 2);
        sViewsWithIds.put(R.id.comment_hint, 3);
        sViewsWithIds.put(R.id.left_logo, 4);
        sViewsWithIds.put(R.id.team_left, 5);
        sViewsWithIds.put(R.id.team_vs, 6);
        sViewsWithIds.put(R.id.team_right, 7);
        sViewsWithIds.put(R.id.right_logo, 8);
        sViewsWithIds.put(R.id.basketball_playType, 9);
        sViewsWithIds.put(R.id.released_second_layout, 10);
        sViewsWithIds.put(R.id.released_second_info, 11);
        sViewsWithIds.put(R.id.left_logo2, 12);
        sViewsWithIds.put(R.id.team_left2, 13);
        sViewsWithIds.put(R.id.team_vs2, 14);
        sViewsWithIds.put(R.id.team_right2, 15);
        sViewsWithIds.put(R.id.right_logo2, 16);
        sViewsWithIds.put(R.id.released_nine_view, 17);
        sViewsWithIds.put(R.id.released_nine_issue, 18);
        sViewsWithIds.put(R.id.released_nine_recommend_content, 19);
        sViewsWithIds.put(R.id.released_recommend_state, 20);
        sViewsWithIds.put(R.id.released_price, 21);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ReleasedBettingItemLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 22 slots: the root at 0 plus 21 ids, so the size is one more than the highest slot, 21.
        this(component, view, ViewDataBinding.mapBindings(component, view, 22, sIncludes, sViewsWithIds));
    }
    private ReleasedBettingItemLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order, which does not track slot order. The
        // first is the TextView in slot 9 and the second the one in slot 3, and the ImageView in
        // slot 20 lands between the TextViews from slots 21 and 11. A cast that does not match the
        // slot's view throws ClassCastException.
        super(component, view, 0, (TextView) bindings[9], (TextView) bindings[3], (ImageView) bindings[4],
                (ImageView) bindings[12], (TextView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[18],
                (TextView) bindings[19], (LinearLayout) bindings[17], (TextView) bindings[21], (ImageView) bindings[20],
                (TextView) bindings[11], (LinearLayout) bindings[10], (ImageView) bindings[8], (ImageView) bindings[16],
                (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[15],
                (TextView) bindings[6], (TextView) bindings[14]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // setRootTag ties this binding to the inflated view, and invalidateAll then schedules the
        // first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and ignored, since the item binds no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
