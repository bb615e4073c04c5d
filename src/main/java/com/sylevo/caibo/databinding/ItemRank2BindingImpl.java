/*
 * Concrete binding that locates thirteen views by id and passes them, cast to their declared
 * types, to the abstract parent. The public constructor maps the tree into a fourteen-slot array.
 * The private constructor unpacks it, tags the root and calls invalidateAll. A single guarded
 * dirty-flag word is set by invalidateAll, checked by hasPendingBindings and cleared by
 * executeBindings. Because no variables exist, rebinding changes no view.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class ItemRank2BindingImpl extends ItemRank2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 13 in declaration order; slot 0 is left for the root LinearLayout,
        // which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.item_layout, 2);
        sViewsWithIds.put(R.id.league_recycler_view, 3);
        sViewsWithIds.put(R.id.league_title_view, 4);
        sViewsWithIds.put(R.id.left_label_view, 5);
        sViewsWithIds.put(R.id.nick_name_view, 6);
        sViewsWithIds.put(R.id.on_sale_count_view, 7);
        sViewsWithIds.put(R.id.rank_mark_view, 8);
        sViewsWithIds.put(R.id.rank_number_view, 9);
        sViewsWithIds.put(R.id.right_label1_view, 10);
        sViewsWithIds.put(R.id.right_label2_view, 11);
        sViewsWithIds.put(R.id.right_label3_view, 12);
        sViewsWithIds.put(R.id.tag_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRank2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus thirteen id slots; a smaller count would leave the highest
        // mapped slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemRank2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the matching parent parameter type in order; for example, slot 3
        // becomes the RecyclerView while slots 4, 8 and 13 stay plain Views. A view of another
        // type under one of these ids would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // The root tag is cleared and setRootTag is called only after all views are cast, so
        // lookup from the root view finds this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the only defined flag, 0x1, overwrites the all-ones initial value;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true right after construction, because the constructor ends in
            // invalidateAll, and stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable ids are handled, yet every call reports success and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field can be registered and every
        // change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes the read and the reset of mDirtyFlags one step relative to invalidateAll;
        // the copied value is not used for any view update.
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
