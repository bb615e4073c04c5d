/*
 * Walks the dialog's view tree once, places each id-tagged view in a fixed slot and casts the
 * slots into the parent's fields. It then runs binding passes that write nothing, because no
 * expression is bound. sViewsWithIds ties ids to slots, and the private constructor consumes the
 * filled array. mDirtyFlags, guarded by the instance lock, links invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of dialog_continue_black by id; no expression is bound.
 */
public class DialogContinueBlackBindingImpl extends DialogContinueBlackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 22 match the constructor's casts one to one, and slot 0 is the root, so the
        // array size passed below is 23. Changing one entry without the cast at the same index
        // hands a view to the wrong field or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_action, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_expert_avatar, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.layout_coupon, 5);
        sViewsWithIds.put(R.id.layout_expert, 6);
        sViewsWithIds.put(R.id.layout_red_packet, 7);
        sViewsWithIds.put(R.id.layout_vip, 8);
        sViewsWithIds.put(R.id.tag_layout, 9);
        sViewsWithIds.put(R.id.tv_check_hint, 10);
        sViewsWithIds.put(R.id.tv_coupon_content, 11);
        sViewsWithIds.put(R.id.tv_customer_time, 12);
        sViewsWithIds.put(R.id.tv_customer_title, 13);
        sViewsWithIds.put(R.id.tv_expert_label, 14);
        sViewsWithIds.put(R.id.tv_expert_name, 15);
        sViewsWithIds.put(R.id.tv_full_reduction, 16);
        sViewsWithIds.put(R.id.tv_red_packet_content, 17);
        sViewsWithIds.put(R.id.tv_service_time, 18);
        sViewsWithIds.put(R.id.tv_service_title, 19);
        sViewsWithIds.put(R.id.tv_top_content, 20);
        sViewsWithIds.put(R.id.tv_vip_content, 21);
        sViewsWithIds.put(R.id.tv_vip_title, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Delegates so that the mapped array exists before the parent constructor runs; 23 is the root
     * slot plus the 22 ids.
     */
    public DialogContinueBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogContinueBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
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
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the root LinearLayout. Clearing its tag and then calling setRootTag attaches
        // this binding to root, and invalidateAll marks the first pass as pending.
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

    /**
     * Reads under the same lock that invalidateAll and executeBindings use, so it sees either the
     * set or the cleared value of the long, never a torn one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping mDirtyFlags for 0 under the lock resets the pending state. With no expressions,
        // the copied flags drive no view writes.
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
