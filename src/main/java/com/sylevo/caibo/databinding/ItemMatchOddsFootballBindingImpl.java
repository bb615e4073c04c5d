/*
 * Builds the football odds item binding from an inflated root view. A static id-to-slot table lets
 * the base class collect the 28 tagged views plus the root into one array. The private constructor
 * then casts each slot into the parent's fields. A single lock-guarded dirty-flag word tracks
 * whether a rebind is pending: invalidateAll raises it, hasPendingBindings tests it and
 * executeBindings resets it. There are no variables or observed fields to bind.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class ItemMatchOddsFootballBindingImpl extends ItemMatchOddsFootballBinding {

    /**
     * No included layouts exist here, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 28 in the alphabetical order of the ids, and slot 0 is kept for the
        // root. Adding or removing an id means renumbering these slots, the array size and the
        // casts together.
        sViewsWithIds.put(R.id.company_name, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.first_lost_kelly, 3);
        sViewsWithIds.put(R.id.first_lost_odds, 4);
        sViewsWithIds.put(R.id.first_return_ratio, 5);
        sViewsWithIds.put(R.id.first_same_kelly, 6);
        sViewsWithIds.put(R.id.first_same_odds, 7);
        sViewsWithIds.put(R.id.first_win_kelly, 8);
        sViewsWithIds.put(R.id.first_win_odds, 9);
        sViewsWithIds.put(R.id.header_divider, 10);
        sViewsWithIds.put(R.id.header_layout, 11);
        sViewsWithIds.put(R.id.kelly_layout, 12);
        sViewsWithIds.put(R.id.kelly_lost_label, 13);
        sViewsWithIds.put(R.id.kelly_same_label, 14);
        sViewsWithIds.put(R.id.kelly_title_label, 15);
        sViewsWithIds.put(R.id.kelly_title_layout, 16);
        sViewsWithIds.put(R.id.kelly_win_label, 17);
        sViewsWithIds.put(R.id.lost_kelly, 18);
        sViewsWithIds.put(R.id.lost_label, 19);
        sViewsWithIds.put(R.id.lost_odds, 20);
        sViewsWithIds.put(R.id.return_ratio, 21);
        sViewsWithIds.put(R.id.same_kelly, 22);
        sViewsWithIds.put(R.id.same_label, 23);
        sViewsWithIds.put(R.id.same_odds, 24);
        sViewsWithIds.put(R.id.type_title, 25);
        sViewsWithIds.put(R.id.win_kelly, 26);
        sViewsWithIds.put(R.id.win_label, 27);
        sViewsWithIds.put(R.id.win_odds, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMatchOddsFootballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 29 is the 28 mapped views plus the root in slot 0. It must stay above the
        // highest slot, because the constructor reads bindings[28].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemMatchOddsFootballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here equals the slot the table assigned. For example, header_divider maps to
        // 10, so bindings[10] is cast to View for headerDivider, and kelly_layout maps to 12, so
        // bindings[12] is cast to LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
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
            );
        // Slot 0 always holds the root LinearLayout, which has no id entry in the table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then replaced by this binding through setRootTag, so the
        // view can lead back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is defined, so invalidating means setting exactly that bit, and
                // requestRebind then arranges for the bindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings use, so it
            // never sees a half-updated flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is accepted as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no field is observed, so false is returned for every
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are captured and zeroed together under the lock. Since no expressions
            // exist, nothing runs afterward, and the only effect is that hasPendingBindings turns
            // false.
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
