/*
 * Builds a HeaderVipcenterAiBinding from an inflated root. The static table gives each of the
 * twenty view ids a slot, mapBindings fills a 21-element array with the root in slot 0, and the
 * private constructor casts slots 1 to 20 into the base class. No variables or observables are
 * bound, so the dirty-flag methods only run one mark-and-clear cycle and executeBindings never
 * touches a view.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of header_vipcenter_ai by id; no expression is bound.
 */
public class HeaderVipcenterAiBindingImpl extends HeaderVipcenterAiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the alphabetical order of the id names, which is also the order of the
     * base constructor's parameters.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.agree_checkbox, 1);
        sViewsWithIds.put(R.id.agreement_layout, 2);
        sViewsWithIds.put(R.id.auto_renew_agreement_tv, 3);
        sViewsWithIds.put(R.id.banner_layout, 4);
        sViewsWithIds.put(R.id.banner_view, 5);
        sViewsWithIds.put(R.id.head_iv, 6);
        sViewsWithIds.put(R.id.login_layout, 7);
        sViewsWithIds.put(R.id.middle_buy_tv, 8);
        sViewsWithIds.put(R.id.nickname_tv, 9);
        sViewsWithIds.put(R.id.not_vip_layout, 10);
        sViewsWithIds.put(R.id.note_msg_tv, 11);
        sViewsWithIds.put(R.id.present_vip_tv, 12);
        sViewsWithIds.put(R.id.privilege_title_tv, 13);
        sViewsWithIds.put(R.id.remark_tv, 14);
        sViewsWithIds.put(R.id.renew_manage_tv, 15);
        sViewsWithIds.put(R.id.top_buy_tv, 16);
        sViewsWithIds.put(R.id.un_login_layout, 17);
        sViewsWithIds.put(R.id.vip_agreement_tv, 18);
        sViewsWithIds.put(R.id.vip_icon_iv, 19);
        sViewsWithIds.put(R.id.vip_recyclerview, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderVipcenterAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the twenty mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HeaderVipcenterAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class declared in the layout. For example, slot 5
        // (R.id.banner_view) must hold a BannerView2, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.sylevo.cp365.customview.BannerView2) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        // Slot 0 holds the root, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flag 0 set and a rebind requested, so hasPendingBindings returns true until
        // executeBindings has run.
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
     * Reports true whenever any flag is set. The check holds the same lock that invalidateAll and
     * executeBindings use when they write the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to zero under the lock. With no expressions there is nothing to apply, so
     * the only effect is that hasPendingBindings becomes false.
     */
    @Override
    protected void executeBindings() {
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
