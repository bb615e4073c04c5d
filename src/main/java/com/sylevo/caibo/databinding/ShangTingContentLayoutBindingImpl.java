/*
 * Finds each view of the home/guest layout in one walk of the view tree, casts it and passes it to
 * the parent constructor. The two included hint views are wrapped in bindings of their own. With
 * no variables, rebinding only sets a dirty flag in invalidateAll and clears it in
 * executeBindings.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of shang_ting_content_layout by id; the two empty hints are included hint_not_vip_layout views.
 */
public class ShangTingContentLayoutBindingImpl extends ShangTingContentLayoutBinding {

    /**
     * Null because the included hint views are found by id below and bound by hand, not through an
     * include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array; slot 0 belongs to the root, so the ids take
        // slots 1 to 9.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.text_host_name, 2);
        sViewsWithIds.put(R.id.home_title_layout, 3);
        sViewsWithIds.put(R.id.home_empty_binding, 4);
        sViewsWithIds.put(R.id.recycler_home, 5);
        sViewsWithIds.put(R.id.text_guest_name, 6);
        sViewsWithIds.put(R.id.guest_title_layout, 7);
        sViewsWithIds.put(R.id.guest_empty_binding, 8);
        sViewsWithIds.put(R.id.recycler_guest, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShangTingContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping runs inside the this(...) argument because it must finish before the super call;
        // size 10 is the root slot plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShangTingContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked out of order to fit the parent's alphabetical parameters, for example
        // guestEmptyBinding from slot 8 and recyclerHome from slot 5; a missing hint view gives a
        // null binding instead of a failed bind.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (bindings[8] != null) ? com.sylevo.caibo.databinding.HintNotVipLayoutBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (bindings[4] != null) ? com.sylevo.caibo.databinding.HintNotVipLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts no variable: every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag makes hasPendingBindings return false; the copied value goes
            // unused because nothing is bound.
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
