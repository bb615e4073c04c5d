/*
 * Builds a HeaderVipcenterBuyBinding from an inflated root. A static table assigns each of the
 * forty view ids a slot, and mapBindings fills a 41-element array with the root at slot 0. The
 * private constructor then casts slots 1 to 40, in order, into the base class. Nothing is bound to
 * any view: the dirty flags only go from set at construction to cleared by the first
 * executeBindings.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of header_vipcenter_buy by id; no expression is bound.
 */
public class HeaderVipcenterBuyBindingImpl extends HeaderVipcenterBuyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the forty view ids a slot from 1 to 40 in id-name order; slot 0 is left for
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.a lands in slot 1. The constructor passes that slot as the first view argument, and
        // the base class stores it in field A.
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.auto_renew_protocol_tv, 2);
        sViewsWithIds.put(R.id.b, 3);
        sViewsWithIds.put(R.id.banner_layout, 4);
        sViewsWithIds.put(R.id.banner_view, 5);
        sViewsWithIds.put(R.id.buy_btn, 6);
        sViewsWithIds.put(R.id.c, 7);
        sViewsWithIds.put(R.id.d, 8);
        sViewsWithIds.put(R.id.e, 9);
        sViewsWithIds.put(R.id.f, 10);
        sViewsWithIds.put(R.id.g, 11);
        sViewsWithIds.put(R.id.h, 12);
        sViewsWithIds.put(R.id.head_iv, 13);
        sViewsWithIds.put(R.id.header_extra_layout, 14);
        sViewsWithIds.put(R.id.i, 15);
        sViewsWithIds.put(R.id.j, 16);
        sViewsWithIds.put(R.id.k, 17);
        sViewsWithIds.put(R.id.l, 18);
        sViewsWithIds.put(R.id.logged_in_layout, 19);
        sViewsWithIds.put(R.id.login_layout, 20);
        sViewsWithIds.put(R.id.m, 21);
        sViewsWithIds.put(R.id.n, 22);
        sViewsWithIds.put(R.id.nickname_tv, 23);
        sViewsWithIds.put(R.id.not_vip_layout, 24);
        sViewsWithIds.put(R.id.o, 25);
        sViewsWithIds.put(R.id.present_vip_tv, 26);
        sViewsWithIds.put(R.id.price_recyclerview, 27);
        sViewsWithIds.put(R.id.protocol_layout, 28);
        sViewsWithIds.put(R.id.r, 29);
        sViewsWithIds.put(R.id.remark_tv, 30);
        sViewsWithIds.put(R.id.renew_manage_tv, 31);
        sViewsWithIds.put(R.id.s, 32);
        sViewsWithIds.put(R.id.select_protocol_cb, 33);
        sViewsWithIds.put(R.id.t, 34);
        sViewsWithIds.put(R.id.top_action_btn, 35);
        sViewsWithIds.put(R.id.u, 36);
        sViewsWithIds.put(R.id.v, 37);
        sViewsWithIds.put(R.id.vip_badge_iv, 38);
        sViewsWithIds.put(R.id.vip_protocol_tv, 39);
        sViewsWithIds.put(R.id.vip_status_tv, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderVipcenterBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the forty mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private HeaderVipcenterBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and casts must agree with the base constructor's parameter list. For example,
        // slot 6 (R.id.buy_btn) goes to buyBtn as a TextView, and slot 33
        // (R.id.select_protocol_cb) goes to selectProtocolCb as a CheckBox. A view of another
        // class at any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.sylevo.cp365.customview.BannerView2) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.sylevo.cp365.customview.BannerView2) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.CheckBox) bindings[33]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            );
        // The root from slot 0 must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Marks flag 0 dirty and requests a rebind, replacing the all-ones initial value of
        // mDirtyFlags.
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
     * Returns true from construction, or from any invalidateAll call, until executeBindings next
     * clears the flags.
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
     * Returns true for any id without keeping the value; nothing in this class reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable is registered, since the local field count passed up is 0, so changes are
     * never reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and applies nothing, because no view depends on any flag.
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
