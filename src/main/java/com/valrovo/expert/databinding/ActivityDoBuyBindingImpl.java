/*
 * Looks up the thirty id-tagged views of the layout and passes them to ActivityDoBuyBinding.
 * mapBindings walks the root once and fills a 31-slot array keyed by sViewsWithIds. The private
 * constructor casts slots 1 to 30 to each field's type and keeps slot 0, the root LinearLayout, as
 * mboundView0. No variables or observable fields exist, so invalidateAll sets bit 0 of
 * mDirtyFlags, requestRebind schedules executeBindings, and executeBindings only clears the bit.
 */
package com.valrovo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrovo.expert.R;

public class ActivityDoBuyBindingImpl extends ActivityDoBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array slot the private constructor reads. For example, do_buy_tv is
        // put at 13 and cast to TextView for doBuyTv. Changing a number here without changing the
        // matching cast passes the wrong view, or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mask_view, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.vip_price_layout, 4);
        sViewsWithIds.put(R.id.coupon_tv, 5);
        sViewsWithIds.put(R.id.include_tips_tv, 6);
        sViewsWithIds.put(R.id.price_tv, 7);
        sViewsWithIds.put(R.id.price_layout, 8);
        sViewsWithIds.put(R.id.need_pay_tv, 9);
        sViewsWithIds.put(R.id.total_price_tv, 10);
        sViewsWithIds.put(R.id.pay_way_recycler_view, 11);
        sViewsWithIds.put(R.id.pay_way_layout, 12);
        sViewsWithIds.put(R.id.do_buy_tv, 13);
        sViewsWithIds.put(R.id.balance_deduct_tv, 14);
        sViewsWithIds.put(R.id.balance_tv, 15);
        sViewsWithIds.put(R.id.discount_recycler_view, 16);
        sViewsWithIds.put(R.id.coupon_empty_view, 17);
        sViewsWithIds.put(R.id.coupon_view, 18);
        sViewsWithIds.put(R.id.vip_price_tv, 19);
        sViewsWithIds.put(R.id.close_iv, 20);
        sViewsWithIds.put(R.id.pay_way_name_tv, 21);
        sViewsWithIds.put(R.id.top_space, 22);
        sViewsWithIds.put(R.id.coupon_line, 23);
        sViewsWithIds.put(R.id.contain_tv, 24);
        sViewsWithIds.put(R.id.amount_tv, 25);
        sViewsWithIds.put(R.id.recharge_way_layout, 26);
        sViewsWithIds.put(R.id.recharge_recycler_view, 27);
        sViewsWithIds.put(R.id.recharge_way_tv, 28);
        sViewsWithIds.put(R.id.coupon_tip_layout, 29);
        sViewsWithIds.put(R.id.title_tv, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDoBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: thirty ids plus slot 0 for the root. The count must grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityDoBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 is the root itself, cast to LinearLayout; if the layout's root becomes another
        // type this cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Stores the binding on the root, then marks it dirty so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding has, per the flag mapping.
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
        // No layout variables exist. The id and value are ignored and true is returned for every
        // call.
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
            // The snapshot and reset happen under the lock that invalidateAll also takes. After
            // this, hasPendingBindings returns false until the next invalidation, since no
            // bindings need applying.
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
