/*
 * Builds the concrete binding from an already inflated view tree. The public constructor asks
 * ViewDataBinding.mapBindings to walk the tree and fill an 18-slot array, using sViewsWithIds to
 * route each view ID to its slot. The private constructor then casts the slots into the parent's
 * fields. Because the layout declares no variables or observable fields, the rebind cycle only
 * tracks one dirty bit, which invalidateAll sets and executeBindings clears without writing to any
 * view.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class FragmentTeamDetailBindingImpl extends FragmentTeamDetailBinding {

    /**
     * Null tells mapBindings there are no included layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its index in the bindings array. Slot 0 is kept for the root view,
        // so the indices start at 1, and the highest index, 17, plus the root gives the array size
        // of 18 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_host_name, 1);
        sViewsWithIds.put(R.id.iv_host_logo, 2);
        sViewsWithIds.put(R.id.tv_match_status, 3);
        sViewsWithIds.put(R.id.iv_guest_logo, 4);
        sViewsWithIds.put(R.id.tv_guest_name, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
        sViewsWithIds.put(R.id.tv_subtitle, 7);
        sViewsWithIds.put(R.id.tv_round, 8);
        sViewsWithIds.put(R.id.tv_round2, 9);
        sViewsWithIds.put(R.id.iv_qr_code, 10);
        sViewsWithIds.put(R.id.share_top_layout, 11);
        sViewsWithIds.put(R.id.share_bottom_layout, 12);
        sViewsWithIds.put(R.id.iv_app_icon, 13);
        sViewsWithIds.put(R.id.iv_app_icon2, 14);
        sViewsWithIds.put(R.id.tv_share_title, 15);
        sViewsWithIds.put(R.id.tv_app_name, 16);
        sViewsWithIds.put(R.id.share_anchor_view, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry point for an inflated root. The mapped array is built inside the this(...) call
     * because Java allows no statement before it.
     */
    public FragmentTeamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTeamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects, so a view whose ID maps to slot n but
        // has another class fails here with ClassCastException. The zero means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Slot 0 always holds the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the root carried in the layout, now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings and hasPendingBindings, so a set and a clear
        // cannot interleave. 0x1 is the only flag in the mapping below.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction or invalidateAll until executeBindings runs. There
            // are no child bindings to query.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither argument is stored or checked. Any id and value yield true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observed fields, so no id can match and the change is reported
        // as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags as one step. With nothing bound, the only effect is that
        // hasPendingBindings turns false.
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
