/*
 * Builds the group-add binding by locating thirty views and passing all of them, the root
 * included, to ActivityGroupAddBinding. Ids map to slots 1 to 29, and slot 0 is the root
 * RelativeLayout. Because the root goes to the base, this class keeps no view field of its own.
 * With no variables or expressions, the only state is one dirty bit, which the initial bind
 * clears.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityGroupAddBindingImpl extends ActivityGroupAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids are grouped by row. For example, rl_fee_1 in slot 21 is followed by its title, hint
     * and arrow in slots 22, 23 and 24, and rl_fee_2 repeats the pattern in slots 25 to 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.nike_rl, 4);
        sViewsWithIds.put(R.id.nike_title, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.rl_headview, 7);
        sViewsWithIds.put(R.id.tv_upload, 8);
        sViewsWithIds.put(R.id.iv_headview, 9);
        sViewsWithIds.put(R.id.iv_camera, 10);
        sViewsWithIds.put(R.id.title_rl, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.title_content, 13);
        sViewsWithIds.put(R.id.slogan_rl, 14);
        sViewsWithIds.put(R.id.slogan, 15);
        sViewsWithIds.put(R.id.slogan_content, 16);
        sViewsWithIds.put(R.id.rl_group_type, 17);
        sViewsWithIds.put(R.id.group_type_title, 18);
        sViewsWithIds.put(R.id.group_type_hint, 19);
        sViewsWithIds.put(R.id.group_type_arrow, 20);
        sViewsWithIds.put(R.id.rl_fee_1, 21);
        sViewsWithIds.put(R.id.fee_1_title, 22);
        sViewsWithIds.put(R.id.fee_1_hint, 23);
        sViewsWithIds.put(R.id.fee_1_arrow, 24);
        sViewsWithIds.put(R.id.rl_fee_2, 25);
        sViewsWithIds.put(R.id.fee_2_title, 26);
        sViewsWithIds.put(R.id.fee_2_hint, 27);
        sViewsWithIds.put(R.id.fee_2_arrow, 28);
        // complete takes slot 29, the highest slot, which sets the array size of 30 used below.
        sViewsWithIds.put(R.id.complete, 29);
    }

    public ActivityGroupAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 30 is the highest slot, 29, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityGroupAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: bindings[29]
        // (complete) comes first, and bindings[0], the root, is the fourteenth. Three casts to
        // EditText read slots 6, 13 and 16, which are name, title_content and slogan_content. If
        // one of those slots held a plain TextView, the cast would throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[29]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.EditText) bindings[6]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.EditText) bindings[16]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.EditText) bindings[13]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the tag on layoutRoot, a base-class field. Unlike the other bindings here, which
        // keep slot 0 in mboundView0, this class has no separate field for the root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Starts the single bind pass, which only clears the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, because no variable exists that could set another.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is answered with true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings is false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
