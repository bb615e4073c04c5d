/*
 * Concrete binding for item_appraise_comment, with a LinearLayout as its outer view. The public
 * constructor has mapBindings collect 27 views into an array, with the root in slot 0 and the 26
 * ids from sViewsWithIds in slots 1 to 26. The private constructor then casts slot by slot into
 * the base-class fields. The layout has no variables or observed fields, so after construction
 * only mDirtyFlags changes: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class ItemAppraiseCommentBindingImpl extends ItemAppraiseCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids are listed in alphabetical order and numbered in that order; each number is the
        // array slot the super call casts, so the table, the casts and the count 27 must change
        // together.
        sViewsWithIds.put(R.id.away_name, 1);
        sViewsWithIds.put(R.id.close_time, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.create_time, 4);
        // Slot 5 is cast to plain View, matching the type of the divider field.
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.headwear, 6);
        sViewsWithIds.put(R.id.home_name, 7);
        sViewsWithIds.put(R.id.issue_layout, 8);
        sViewsWithIds.put(R.id.issue_lottery_name, 9);
        sViewsWithIds.put(R.id.issue_number, 10);
        sViewsWithIds.put(R.id.item_layout, 11);
        sViewsWithIds.put(R.id.label, 12);
        sViewsWithIds.put(R.id.lottery_name, 13);
        sViewsWithIds.put(R.id.match_info, 14);
        sViewsWithIds.put(R.id.match_layout, 15);
        sViewsWithIds.put(R.id.nick_name, 16);
        sViewsWithIds.put(R.id.recommend_layout, 17);
        sViewsWithIds.put(R.id.reply_layout, 18);
        sViewsWithIds.put(R.id.reply_text, 19);
        sViewsWithIds.put(R.id.second_away_name, 20);
        sViewsWithIds.put(R.id.second_home_name, 21);
        sViewsWithIds.put(R.id.second_lottery_name, 22);
        sViewsWithIds.put(R.id.second_match_info, 23);
        sViewsWithIds.put(R.id.second_match_layout, 24);
        sViewsWithIds.put(R.id.star_layout, 25);
        sViewsWithIds.put(R.id.user_avatar, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAppraiseCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one root slot plus 26 id-mapped views; an id missing from the inflated tree leaves
        // its slot, and so its field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemAppraiseCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            );
        // Slot 0 holds the outermost LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root, which lets DataBindingUtil.getBinding find it
        // from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0, the only flag, asks for a full pass; requestRebind schedules that
                // pass rather than running executeBindings right away.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll in the
            // constructor sets bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and returns true without storing anything, as the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The empty switch means no observed field exists, so a change notification never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock pairs with invalidateAll, so a flag set on another thread is either seen
            // here or kept for the next pass; no view is written afterwards.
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
