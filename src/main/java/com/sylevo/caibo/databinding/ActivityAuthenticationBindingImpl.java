/*
 * Fills the parent's fourteen view fields from the inflated layout and tracks whether a binding
 * pass is pending. The public constructor has mapBindings collect views into a fifteen-slot array,
 * and the private constructor casts slot n into the nth view argument. invalidateAll sets the
 * single dirty bit and requests a rebind. executeBindings only clears that bit, while setVariable
 * and onFieldChange hold no state.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps snake_case IDs to slots; for example, R.id.status_name_content goes to slot 9,
        // which the private constructor casts to TextView and passes as statusNameContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_content, 1);
        sViewsWithIds.put(R.id.card_content, 2);
        sViewsWithIds.put(R.id.code_content, 3);
        sViewsWithIds.put(R.id.code_get, 4);
        sViewsWithIds.put(R.id.auth, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.status_img, 7);
        sViewsWithIds.put(R.id.status_tv, 8);
        sViewsWithIds.put(R.id.status_name_content, 9);
        sViewsWithIds.put(R.id.status_card_content, 10);
        sViewsWithIds.put(R.id.phone_content, 11);
        sViewsWithIds.put(R.id.complete, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.hint_msg, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root in slot 0 plus fourteen mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag; setRootTag then stores this binding on the root
        // view so it can be looked up from the view later.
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
        // Returns true for every variableId and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, since the constructor registered zero local fields; it returns false, so no
        // field change requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as hasPendingBindings means a pass that starts
        // after invalidateAll sees and consumes its bit.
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
