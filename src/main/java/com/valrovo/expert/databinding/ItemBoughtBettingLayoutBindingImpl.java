/*
 * Builds the eighteen-view binding from an inflated layout. A static table maps each child id to a
 * slot from 1 to 18, mapBindings fills a nineteen-entry array from the root's view tree, and the
 * private constructor casts slots 1 to 18 to their field types and passes them to the parent in
 * parameter order, keeping slot 0 as the root. Construction ends by marking the binding dirty and
 * requesting a rebind.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrovo.expert.R;

public class ItemBoughtBettingLayoutBindingImpl extends ItemBoughtBettingLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers follow the parent's parameter order, so for example second_match_layout
        // is slot 10 and arrives as the tenth view argument, secondMatchLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amount_tv, 1);
        sViewsWithIds.put(R.id.comment_btn, 2);
        sViewsWithIds.put(R.id.commented_tag, 3);
        sViewsWithIds.put(R.id.free_tag, 4);
        sViewsWithIds.put(R.id.item_layout, 5);
        sViewsWithIds.put(R.id.match_info_tv, 6);
        sViewsWithIds.put(R.id.play_type_tv, 7);
        sViewsWithIds.put(R.id.result_iv, 8);
        sViewsWithIds.put(R.id.second_match_info_tv, 9);
        sViewsWithIds.put(R.id.second_match_layout, 10);
        sViewsWithIds.put(R.id.second_team_logo_left_iv, 11);
        sViewsWithIds.put(R.id.second_team_logo_right_iv, 12);
        sViewsWithIds.put(R.id.second_team_name_left_tv, 13);
        sViewsWithIds.put(R.id.second_team_name_right_tv, 14);
        sViewsWithIds.put(R.id.team_logo_left_iv, 15);
        sViewsWithIds.put(R.id.team_logo_right_iv, 16);
        sViewsWithIds.put(R.id.team_name_left_tv, 17);
        sViewsWithIds.put(R.id.team_name_right_tv, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBoughtBettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one; the array is indexed directly by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemBoughtBettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found under that id in the layout; a mismatch, say a
        // TextView where bindings[2] expects a Button, throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 replaces the all-ones starting value, so from the first invalidation
                // on the flags only ever hold 0 or 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables the argument is discarded and true is returned for every
        // variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen under one lock, so hasPendingBindings, which takes the same
        // lock, never sees a half-finished update of the long.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
