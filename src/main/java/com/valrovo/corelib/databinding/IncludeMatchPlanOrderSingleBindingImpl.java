/*
 * Finds the 21 views of include_match_plan_order_single and passes them to the base class. It also
 * runs the single-bit dirty-flag cycle that a binding with no variables needs. The constructor
 * maps the ids, tags the root and calls invalidateAll. The scheduled executeBindings then only
 * clears the flag.
 */
package com.valrovo.corelib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrovo.corelib.R;

/**
 * Maps the views of include_match_plan_order_single by id; no expression is bound.
 */
public class IncludeMatchPlanOrderSingleBindingImpl extends IncludeMatchPlanOrderSingleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids get slots 1 through 21 in the order of the base constructor's parameters. Slot 0 is
        // kept for the root LinearLayout, so mapBindings is asked for 22 slots.
        sViewsWithIds.put(R.id.b, 1);
        sViewsWithIds.put(R.id.c, 2);
        sViewsWithIds.put(R.id.cc_id_text, 3);
        sViewsWithIds.put(R.id.d, 4);
        sViewsWithIds.put(R.id.e, 5);
        sViewsWithIds.put(R.id.end_time_text, 6);
        sViewsWithIds.put(R.id.g, 7);
        sViewsWithIds.put(R.id.guest_name_text, 8);
        sViewsWithIds.put(R.id.guestName_tv, 9);
        sViewsWithIds.put(R.id.h, 10);
        sViewsWithIds.put(R.id.host_name_text, 11);
        sViewsWithIds.put(R.id.hostName_tv, 12);
        sViewsWithIds.put(R.id.left_team_tv, 13);
        sViewsWithIds.put(R.id.match_info_tv, 14);
        sViewsWithIds.put(R.id.match_no_tv, 15);
        sViewsWithIds.put(R.id.match_num_tv, 16);
        sViewsWithIds.put(R.id.match_time_text, 17);
        sViewsWithIds.put(R.id.match_time_tv, 18);
        sViewsWithIds.put(R.id.right_team_tv, 19);
        sViewsWithIds.put(R.id.tag_view, 20);
        sViewsWithIds.put(R.id.vs_text, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeMatchPlanOrderSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Adding a view id means a new slot above, a count one larger here, and a matching cast
        // argument in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IncludeMatchPlanOrderSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parameter type of the base constructor. A layout view of a
        // different class fails here with ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it and calling requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted, the value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count passed up was 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. With no expressions bound, no view is
        // changed.
        long dirtyFlags = 0;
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
