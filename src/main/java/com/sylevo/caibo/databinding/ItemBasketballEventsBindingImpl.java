/*
 * Builds the basketball event row binding. mapBindings fills a 26-slot array from the root and the
 * 25 ids in sViewsWithIds, and the private constructor casts slots 1 to 25 into the base fields in
 * declaration order. Beans reach mData and mItem through setData and setItem directly, or through
 * setVariable, which dispatches on the BR id. Neither setter marks a dirty flag or requests a
 * rebind, and executeBindings writes no view. mDirtyFlags is the state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.BR;
import com.sylevo.caibo.R;

public class ItemBasketballEventsBindingImpl extends ItemBasketballEventsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the alphabetical order of the ids and match the constructor's
        // parameter order. For example, extra_view at 1 is the extraView argument and
        // win_odds_view at 25 is the winOddsView argument.
        sViewsWithIds.put(R.id.extra_view, 1);
        sViewsWithIds.put(R.id.focus_image, 2);
        sViewsWithIds.put(R.id.guest_logo, 3);
        sViewsWithIds.put(R.id.guest_logo_view, 4);
        sViewsWithIds.put(R.id.guest_name, 5);
        sViewsWithIds.put(R.id.guest_name_view, 6);
        sViewsWithIds.put(R.id.home_logo, 7);
        sViewsWithIds.put(R.id.home_logo_view, 8);
        sViewsWithIds.put(R.id.home_name, 9);
        sViewsWithIds.put(R.id.home_name_view, 10);
        sViewsWithIds.put(R.id.info_view, 11);
        sViewsWithIds.put(R.id.league_name, 12);
        sViewsWithIds.put(R.id.match_status, 13);
        sViewsWithIds.put(R.id.not_started_view, 14);
        sViewsWithIds.put(R.id.odds, 15);
        sViewsWithIds.put(R.id.recommend_num, 16);
        sViewsWithIds.put(R.id.review, 17);
        sViewsWithIds.put(R.id.score, 18);
        sViewsWithIds.put(R.id.score_detail_view, 19);
        sViewsWithIds.put(R.id.score_view, 20);
        sViewsWithIds.put(R.id.status_view, 21);
        sViewsWithIds.put(R.id.tag_view, 22);
        sViewsWithIds.put(R.id.video_type, 23);
        sViewsWithIds.put(R.id.vs_label, 24);
        sViewsWithIds.put(R.id.win_odds_view, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBasketballEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root in slot 0 plus the 25 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemBasketballEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks the inflated view's type, and a view of another class throws
        // ClassCastException here. Slots cast to View (1, 11, 14, 17, 19, 22) accept any view
        // class.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // The root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings relied on. The binding itself is attached to the root by
        // setRootTag next.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for the whole binding being stale, so it is assigned
                // rather than OR-ed in.
                mDirtyFlags = 0x1L;
        }
        // Defers the actual pass to executePendingBindings on a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(BR.item, bean) misses this test, calls setItem so mItem becomes
        // bean, and returns true. An unknown id stores nothing and returns false. A value of
        // another type throws ClassCastException before anything is stored.
        if (BR.data == variableId) {
            setData((com.sylevo.cp365.caibodata.LiveBasketballMatchData.DataBean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.sylevo.cp365.caibodata.LiveBasketballMatchData.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no flag is set and no rebind is requested, so this call redraws
     * nothing. Null clears the slot.
     */
    public void setData(@Nullable com.sylevo.cp365.caibodata.LiveBasketballMatchData.DataBean Data) {
        this.mData = Data;
    }

    /**
     * Works like setData but for mItem. The two slots are independent, so the same bean may sit in
     * both.
     */
    public void setItem(@Nullable com.sylevo.cp365.caibodata.LiveBasketballMatchData.DataBean Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable field is registered (local field count 0), so
        // every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock shared with invalidateAll. The snapshot is not
        // used to update any view.
        long dirtyFlags = 0;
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
