/*
 * Builds the team item binding by mapping the inflated tree into a twenty-five-slot array. Slot 0
 * is the root LinearLayout kept here, and slots 1 to 24 are cast and passed in order to the
 * parent's public view fields. The static id table, the array size and the constructor casts must
 * stay in step, since each id's slot alone decides which field and type its view receives. With no
 * variables or observable fields, rebinding is a dirty bit that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears under the instance lock; no view is written.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class ItemMatchGroupTeamItemBindingImpl extends ItemMatchGroupTeamItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run in the same alphabetical order as the parent's fields; for example,
        // rebound_sort_iv is 13 and rebound_sort_layout is 14. Adding an id in the middle means
        // renumbering the later slots and their casts.
        sViewsWithIds.put(R.id.assist_sort_iv, 1);
        sViewsWithIds.put(R.id.assist_sort_layout, 2);
        sViewsWithIds.put(R.id.assist_turnover_ratio_tv, 3);
        sViewsWithIds.put(R.id.assist_tv, 4);
        sViewsWithIds.put(R.id.block_tv, 5);
        sViewsWithIds.put(R.id.foul_tv, 6);
        sViewsWithIds.put(R.id.free_throw_tv, 7);
        sViewsWithIds.put(R.id.location_tv, 8);
        sViewsWithIds.put(R.id.play_time_tv, 9);
        sViewsWithIds.put(R.id.plus_minus_tv, 10);
        sViewsWithIds.put(R.id.rebound_attack_tv, 11);
        sViewsWithIds.put(R.id.rebound_defend_tv, 12);
        sViewsWithIds.put(R.id.rebound_sort_iv, 13);
        sViewsWithIds.put(R.id.rebound_sort_layout, 14);
        sViewsWithIds.put(R.id.rebound_total_tv, 15);
        sViewsWithIds.put(R.id.score_sort_iv, 16);
        sViewsWithIds.put(R.id.score_sort_layout, 17);
        sViewsWithIds.put(R.id.score_tv, 18);
        sViewsWithIds.put(R.id.shoot_tv, 19);
        sViewsWithIds.put(R.id.steal_tv, 20);
        sViewsWithIds.put(R.id.three_point_tv, 21);
        sViewsWithIds.put(R.id.time_sort_iv, 22);
        sViewsWithIds.put(R.id.time_sort_layout, 23);
        sViewsWithIds.put(R.id.turnover_tv, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMatchGroupTeamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 ids numbered 1 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemMatchGroupTeamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ImageViews sit at slots 1, 13, 16 and 22, LinearLayouts at 2, 14, 17 and 23, and
        // TextViews everywhere else; a cast that disagrees with the layout throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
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
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the root's tag so it can be looked up from the view.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every local field id falls through and false is
        // returned, telling the base class no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping in zero under the lock means a flag raised by invalidateAll on another
            // thread is not lost between the read and the reset.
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
