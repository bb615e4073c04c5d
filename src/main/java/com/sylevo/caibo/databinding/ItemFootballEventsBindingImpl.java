/*
 * Binds a live football match row: the public constructor has mapBindings walk the inflated tree
 * into a nineteen-slot array, and the private constructor casts slot 0 to the root LinearLayout
 * and slots 1 to 18 to the parent's view fields. setVariable routes the BR.item id to setItem,
 * which keeps the DataBean in mItem. The dirty-flag field, guarded by the instance lock, is shared
 * by invalidateAll, which sets it and schedules a rebind, hasPendingBindings, which tests it, and
 * executeBindings, which clears it. executeBindings never reads mItem, so setting an item does not
 * change any view by itself.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.BR;
import com.sylevo.caibo.R;

public class ItemFootballEventsBindingImpl extends ItemFootballEventsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets the slot the super call casts it from, for example R.id.extra_score to slot
        // 1 and R.id.video_icon to slot 18.
        sViewsWithIds.put(R.id.extra_score, 1);
        sViewsWithIds.put(R.id.focus_icon, 2);
        sViewsWithIds.put(R.id.guest_name, 3);
        sViewsWithIds.put(R.id.guest_red, 4);
        sViewsWithIds.put(R.id.guest_yellow, 5);
        sViewsWithIds.put(R.id.half_corner, 6);
        sViewsWithIds.put(R.id.home_name, 7);
        sViewsWithIds.put(R.id.home_red, 8);
        sViewsWithIds.put(R.id.home_yellow, 9);
        sViewsWithIds.put(R.id.league_name, 10);
        sViewsWithIds.put(R.id.match_status, 11);
        sViewsWithIds.put(R.id.match_time, 12);
        sViewsWithIds.put(R.id.recommend_num, 13);
        sViewsWithIds.put(R.id.review_button, 14);
        sViewsWithIds.put(R.id.score, 15);
        // Slot 16 is cast to a plain View, not a TextView, matching the field type in the parent.
        sViewsWithIds.put(R.id.score_placeholder, 16);
        sViewsWithIds.put(R.id.sp_text, 17);
        sViewsWithIds.put(R.id.video_icon, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFootballEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root at 0 plus eighteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemFootballEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared and setRootTag then links the root to this binding.
        setRootTag(root);
        // listeners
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognised; any other id returns false so the caller can tell the
        // variable was not taken.
        if (BR.item == variableId) {
            // A value that is not a DataBean throws ClassCastException here; null passes the cast
            // and clears the item.
            setItem((com.sylevo.cp365.caibodata.LiveFootballMatchData.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sylevo.cp365.caibodata.LiveFootballMatchData.DataBean Item) {
        // Only the reference is stored; no dirty flag is set and no rebind is requested, so views
        // change only if the caller writes them.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The dirty state is cleared under the lock, but nothing reads the copy or mItem
            // afterwards.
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
