/*
 * Builds the match-odds item binding from a root view that is already inflated. A static table
 * maps each view id to a slot number. The public constructor has the base class fill an array of
 * that size by walking the root, and the private constructor casts each slot to its field type and
 * passes it up. The only state is one dirty-flag word guarded by the instance lock: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, and there are no variables
 * or observed fields to bind.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class ItemMatchOddsBindingImpl extends ItemMatchOddsBinding {

    /**
     * The layout includes no other layouts, so null is passed for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout. The largest slot is
        // 21, so the array needs 21 plus one, or 22, entries, which matches the size requested in
        // the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fourth_column_body, 1);
        sViewsWithIds.put(R.id.fourth_column_body_divider, 2);
        sViewsWithIds.put(R.id.fourth_column_header, 3);
        sViewsWithIds.put(R.id.fourth_column_header_divider, 4);
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.layout_item, 6);
        sViewsWithIds.put(R.id.odds_container, 7);
        sViewsWithIds.put(R.id.third_column_body, 8);
        sViewsWithIds.put(R.id.third_column_body_divider, 9);
        sViewsWithIds.put(R.id.third_column_header, 10);
        sViewsWithIds.put(R.id.third_column_header_divider, 11);
        sViewsWithIds.put(R.id.tv_company, 12);
        sViewsWithIds.put(R.id.tv_current_first, 13);
        sViewsWithIds.put(R.id.tv_current_second, 14);
        sViewsWithIds.put(R.id.tv_current_third, 15);
        sViewsWithIds.put(R.id.tv_initial_first, 16);
        sViewsWithIds.put(R.id.tv_initial_second, 17);
        sViewsWithIds.put(R.id.tv_initial_third, 18);
        sViewsWithIds.put(R.id.tv_label_first, 19);
        sViewsWithIds.put(R.id.tv_label_second, 20);
        sViewsWithIds.put(R.id.tv_label_third, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMatchOddsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 passed here must stay one more than the highest slot in the table, or the casts
        // below that read bindings[21] would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemMatchOddsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast reads the slot that the table
        // gave its id; for example, tv_company maps to 12, so bindings[12] becomes tvCompany.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so the binding
        // can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 0, the single flag in the mapping below. requestRebind then schedules a
        // pass that reaches executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the word is 0x1, so this returns true. After
            // executeBindings it is 0, so this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no case matches and every change is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside the lock means an invalidateAll on another thread
        // is either taken in this pass or left set for the next one.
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
