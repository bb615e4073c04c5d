/*
 * Wires the recommendation statistics layout to its typed binding. Nineteen view ids get slots 1
 * to 19 in a static table, and the base class uses that table to map the inflated tree into a
 * 20-slot array. The private constructor casts each slot into the matching superclass field and
 * keeps the root LinearLayout from slot 0. There are no variables and no observable fields, so
 * rebinding only cycles one dirty bit and executeBindings writes nothing to the views.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class FragmentMatchRecommendStatisticsBindingImpl extends FragmentMatchRecommendStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.left_team_logo maps to slot 16, which the private constructor casts to
        // ImageView and passes sixteenth, so it lands in leftTeamLogo.
        sViewsWithIds.put(R.id.spread_more, 1);
        sViewsWithIds.put(R.id.spread_list_button, 2);
        sViewsWithIds.put(R.id.buy_button, 3);
        sViewsWithIds.put(R.id.statistics_content, 4);
        sViewsWithIds.put(R.id.hint_icon, 5);
        sViewsWithIds.put(R.id.hint_view, 6);
        sViewsWithIds.put(R.id.locked_background, 7);
        sViewsWithIds.put(R.id.locked_cover, 8);
        sViewsWithIds.put(R.id.sample_title, 9);
        sViewsWithIds.put(R.id.sample_layout, 10);
        sViewsWithIds.put(R.id.sample_recycler_view, 11);
        sViewsWithIds.put(R.id.spread_recycler_view, 12);
        sViewsWithIds.put(R.id.spread_detail_view, 13);
        sViewsWithIds.put(R.id.bought_view, 14);
        sViewsWithIds.put(R.id.unbought_view, 15);
        sViewsWithIds.put(R.id.left_team_logo, 16);
        sViewsWithIds.put(R.id.right_team_logo, 17);
        sViewsWithIds.put(R.id.left_team_name, 18);
        sViewsWithIds.put(R.id.right_team_name, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMatchRecommendStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus the nineteen mapped ids, and it must stay above the largest
        // slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMatchRecommendStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag now that mapping has finished.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, and hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of merging, since 0x1 is the only defined flag.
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
        // Returns true for every id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // False: no observed field exists whose change would call for a rebind.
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
