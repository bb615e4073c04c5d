/*
 * Builds the match-group item binding by mapping the inflated view tree into a nineteen-slot
 * array. Slots 1 to 18 are passed in order as the parent's home and away view fields, while slot 0
 * stays here as the root LinearLayout. The slot table in the static block and the casts in the
 * private constructor form one contract: each id's slot decides which field and type it lands in.
 * With no variables or observable fields, the binding tracks one dirty bit that invalidateAll sets
 * and executeBindings clears.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class ItemMatchGroupBindingImpl extends ItemMatchGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the parent's field order, with away views before home views within each
        // kind; for example, tv_away_name is 10 and tv_home_name is 17. Inserting an id means
        // renumbering every later slot and its cast.
        sViewsWithIds.put(R.id.away_player_layout, 1);
        sViewsWithIds.put(R.id.home_player_layout, 2);
        sViewsWithIds.put(R.id.iv_away_head, 3);
        sViewsWithIds.put(R.id.iv_home_head, 4);
        sViewsWithIds.put(R.id.tv_away_event_count1, 5);
        sViewsWithIds.put(R.id.tv_away_event_count2, 6);
        sViewsWithIds.put(R.id.tv_away_event_count3, 7);
        sViewsWithIds.put(R.id.tv_away_event_time97, 8);
        sViewsWithIds.put(R.id.tv_away_event_time98, 9);
        sViewsWithIds.put(R.id.tv_away_name, 10);
        sViewsWithIds.put(R.id.tv_away_number, 11);
        sViewsWithIds.put(R.id.tv_home_event_count1, 12);
        sViewsWithIds.put(R.id.tv_home_event_count2, 13);
        sViewsWithIds.put(R.id.tv_home_event_count3, 14);
        sViewsWithIds.put(R.id.tv_home_event_time97, 15);
        sViewsWithIds.put(R.id.tv_home_event_time98, 16);
        sViewsWithIds.put(R.id.tv_home_name, 17);
        sViewsWithIds.put(R.id.tv_home_number, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMatchGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is slot 0 for the root plus the 18 ids above, numbered 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemMatchGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must agree with the view types in the layout: slots 1 and 2 are LinearLayouts, 3
        // and 4 are ImageViews, and 5 to 18 are TextViews.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be recovered from the view.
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
                // Returns true right after construction, since invalidateAll left the flag at 0x1,
                // and false once executeBindings has zeroed it.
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
        switch (localFieldId) {
        }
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
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
