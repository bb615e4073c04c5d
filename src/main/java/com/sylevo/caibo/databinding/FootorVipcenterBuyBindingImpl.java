/*
 * Binds views without evaluating any expression. The public constructor has mapBindings collect
 * the root plus twenty id-tagged views into a 21-slot array. The private constructor casts each
 * slot and hands it to the parent class. invalidateAll sets mDirtyFlags under this object's lock
 * and requests a rebind. executeBindings then takes and clears the flags under the same lock,
 * after which hasPendingBindings reports false.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of footor_vipcenter_buy by id; no expression is bound.
 */
public class FootorVipcenterBuyBindingImpl extends FootorVipcenterBuyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array mapBindings fills. Slot 0 is kept
        // for the root, so values run 1 to 20 with no gap. Each value must match the index the
        // private constructor casts, e.g. R.id.buy_btn goes to slot 6, which is cast to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.agree_checkbox, 1);
        sViewsWithIds.put(R.id.agreement_layout, 2);
        sViewsWithIds.put(R.id.auto_renew_agreement_tv, 3);
        sViewsWithIds.put(R.id.auto_renew_protocol_tv, 4);
        sViewsWithIds.put(R.id.b, 5);
        sViewsWithIds.put(R.id.buy_btn, 6);
        sViewsWithIds.put(R.id.buy_tv, 7);
        sViewsWithIds.put(R.id.c, 8);
        sViewsWithIds.put(R.id.d, 9);
        sViewsWithIds.put(R.id.e, 10);
        sViewsWithIds.put(R.id.f, 11);
        sViewsWithIds.put(R.id.footer_tip_layout, 12);
        sViewsWithIds.put(R.id.g, 13);
        sViewsWithIds.put(R.id.h, 14);
        sViewsWithIds.put(R.id.protocol_hint_tv, 15);
        sViewsWithIds.put(R.id.protocol_layout, 16);
        sViewsWithIds.put(R.id.read_hint_tv, 17);
        sViewsWithIds.put(R.id.select_protocol_cb, 18);
        sViewsWithIds.put(R.id.vip_agreement_tv, 19);
        sViewsWithIds.put(R.id.vip_protocol_tv, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FootorVipcenterBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: the root at 0 plus the 20 mapped ids. Adding an id means
        // changing this count and the constructor's casts with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FootorVipcenterBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so onFieldChange is given no ids. Each cast must
        // match the view class actually found, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the root LinearLayout; its plain tag is cleared, and setRootTag then records
        // this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set, replacing the all-ones starting value; any nonzero value
                // counts as pending.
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
        // Every variableId is reported as set, although no field is written.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock, so an invalidateAll that runs after the lock
            // is released sets them again. No view is written afterwards.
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
