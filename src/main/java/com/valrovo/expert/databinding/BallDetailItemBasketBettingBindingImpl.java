/*
 * Finds thirty views by id into a 31-slot array, with the root LinearLayout in slot 0, casts each
 * slot to its view type, and passes them to the parent constructor in slot order. Construction
 * ends by tagging the root and calling invalidateAll, which sets one dirty flag and requests a
 * rebind. executeBindings later clears that flag without touching any view, because the layout has
 * no variables or expressions. The only state shared between the methods is mDirtyFlags, which is
 * guarded by a lock on this binding.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrovo.expert.R;

/**
 * Maps the views of ball_detail_item_basket_betting by id; no expression is bound.
 */
public class BallDetailItemBasketBettingBindingImpl extends BallDetailItemBasketBettingBinding {

    /**
     * Null because the item layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of the 30 view ids to a slot from 1 to 30. Slot 0 stays for the root, which is
     * found without an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout1, 1);
        sViewsWithIds.put(R.id.image_view1, 2);
        sViewsWithIds.put(R.id.image_view11, 3);
        sViewsWithIds.put(R.id.image_view12, 4);
        sViewsWithIds.put(R.id.image_view14, 5);
        sViewsWithIds.put(R.id.image_view15, 6);
        sViewsWithIds.put(R.id.image_view2, 7);
        sViewsWithIds.put(R.id.image_view3, 8);
        sViewsWithIds.put(R.id.image_view4, 9);
        sViewsWithIds.put(R.id.image_view5, 10);
        sViewsWithIds.put(R.id.image_view6, 11);
        sViewsWithIds.put(R.id.image_view7, 12);
        sViewsWithIds.put(R.id.image_view8, 13);
        sViewsWithIds.put(R.id.image_view9, 14);
        sViewsWithIds.put(R.id.relative_layout2, 15);
        sViewsWithIds.put(R.id.relative_layout4, 16);
        sViewsWithIds.put(R.id.textView1, 17);
        sViewsWithIds.put(R.id.text_view10, 18);
        sViewsWithIds.put(R.id.text_view11, 19);
        sViewsWithIds.put(R.id.text_view12, 20);
        sViewsWithIds.put(R.id.text_view13, 21);
        sViewsWithIds.put(R.id.text_view15, 22);
        sViewsWithIds.put(R.id.text_view2, 23);
        sViewsWithIds.put(R.id.text_view3, 24);
        sViewsWithIds.put(R.id.text_view5, 25);
        sViewsWithIds.put(R.id.textView6, 26);
        sViewsWithIds.put(R.id.textView7, 27);
        sViewsWithIds.put(R.id.textView8, 28);
        sViewsWithIds.put(R.id.text_view9, 29);
        sViewsWithIds.put(R.id.view2, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BallDetailItemBasketBettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: thirty mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private BallDetailItemBasketBettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout, or construction throws
        // ClassCastException. For example, slot 15 must be a RelativeLayout because it becomes
        // relativeLayout2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            );
        // The root in slot 0 must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after clearing its tag, then marks the binding
        // dirty so a rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets flag 0x1 under the lock shared with hasPendingBindings and executeBindings, and
        // requests the rebind only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so pending work is reported from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and its value discarded, because this layout declares no
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock. No view update follows, so the only
        // visible effect is that hasPendingBindings returns false.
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
