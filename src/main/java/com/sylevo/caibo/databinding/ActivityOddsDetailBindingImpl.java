/*
 * Fills the typed view fields of ActivityOddsDetailBinding from an inflated layout: thirty views
 * found by id, plus the root LinearLayout. The public constructor has mapBindings walk the view
 * tree using the id table from the static block. The private constructor then casts each array
 * slot to the type the superclass constructor expects at that position. No variables or observable
 * fields are bound, so the dirty flag only records the one rebind that the constructor requests
 * through invalidateAll; executeBindings clears that flag and changes no view.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityOddsDetailBindingImpl extends ActivityOddsDetailBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // positions cast in the private constructor; otherwise a view ends up in the wrong field
        // or the cast throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        // For example, european_rb goes to slot 1, which the private constructor casts to
        // RadioButton and passes as the first view argument.
        sViewsWithIds.put(R.id.european_rb, 1);
        sViewsWithIds.put(R.id.asian_rb, 2);
        sViewsWithIds.put(R.id.daxiao_rb, 3);
        sViewsWithIds.put(R.id.jq_rb, 4);
        sViewsWithIds.put(R.id.c, 5);
        sViewsWithIds.put(R.id.r, 6);
        sViewsWithIds.put(R.id.y, 7);
        sViewsWithIds.put(R.id.k, 8);
        sViewsWithIds.put(R.id.m, 9);
        sViewsWithIds.put(R.id.s, 10);
        sViewsWithIds.put(R.id.d, 11);
        sViewsWithIds.put(R.id.a, 12);
        sViewsWithIds.put(R.id.q, 13);
        sViewsWithIds.put(R.id.g, 14);
        sViewsWithIds.put(R.id.h, 15);
        sViewsWithIds.put(R.id.i, 16);
        sViewsWithIds.put(R.id.third_column_divider, 17);
        sViewsWithIds.put(R.id.third_column_space, 18);
        sViewsWithIds.put(R.id.company_recycler, 19);
        sViewsWithIds.put(R.id.odds_recycler, 20);
        sViewsWithIds.put(R.id.back_button, 21);
        sViewsWithIds.put(R.id.update_time_header, 22);
        sViewsWithIds.put(R.id.first_header, 23);
        sViewsWithIds.put(R.id.second_header, 24);
        sViewsWithIds.put(R.id.third_header, 25);
        sViewsWithIds.put(R.id.result_header, 26);
        sViewsWithIds.put(R.id.optional_header_view, 27);
        sViewsWithIds.put(R.id.optional_tab_view, 28);
        sViewsWithIds.put(R.id.optional_info_view, 29);
        sViewsWithIds.put(R.id.latest_change_button, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOddsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 31 slots: slot 0 for the root and slots 1 to 30 for the thirty ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityOddsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.RadioGroup) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 is not in the id table; mapBindings finds the root by the tag it carries in the
        // layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Comes after every field is assigned, so the rebind it schedules never sees a half-built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this class defines.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a caller on another thread sees the latest
        // flags.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a flag set by another
            // thread during this call is not lost. The copy goes unused because no view depends on
            // any flag.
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
