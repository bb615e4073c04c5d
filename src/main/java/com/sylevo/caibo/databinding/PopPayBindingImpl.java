/*
 * Builds the pop_pay binding by mapping 34 views with ids and four extra views into an array, then
 * wiring clicks on those four to the PopPayView variable. Each extra view gets a ClickDispatcher
 * with its own source id. The first executeBindings pass, gated by flag 0x2, attaches the
 * dispatchers. When one fires, _internalCallbackOnClick switches on that id and calls dismiss,
 * openUserAgreement, toggleAgreement or confirmPay on whatever view is set at that moment. setView
 * only swaps the target, so the listeners never need reattaching.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

import callback.ClickDispatcher;

/**
 * Maps the views of pop_pay by id; the clicks go to the variable set on it.
 */
public class PopPayBindingImpl extends PopPayBinding  implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1–34 follow the id order of the parent's constructor parameters. Slots 35–38 are
        // not in this map and are filled from the extra views the layout marks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.agreement_check_box, 1);
        sViewsWithIds.put(R.id.agreement_layout, 2);
        sViewsWithIds.put(R.id.agreement_prefix_tv, 3);
        sViewsWithIds.put(R.id.agreement_toggle_tv, 4);
        sViewsWithIds.put(R.id.auto_renew_protocol_tv, 5);
        sViewsWithIds.put(R.id.balance_available_tv, 6);
        sViewsWithIds.put(R.id.balance_deduct_tv, 7);
        sViewsWithIds.put(R.id.balance_layout, 8);
        sViewsWithIds.put(R.id.confirm_pay_tv, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.coupon_layout, 11);
        sViewsWithIds.put(R.id.coupon_tv, 12);
        sViewsWithIds.put(R.id.default_header_view, 13);
        sViewsWithIds.put(R.id.header_title_view, 14);
        sViewsWithIds.put(R.id.normal_header_layout, 15);
        sViewsWithIds.put(R.id.pay_amount_tv, 16);
        sViewsWithIds.put(R.id.pay_amount_unit_tv, 17);
        sViewsWithIds.put(R.id.pay_info_content_tv, 18);
        sViewsWithIds.put(R.id.pay_info_layout, 19);
        sViewsWithIds.put(R.id.pay_info_title_tv, 20);
        sViewsWithIds.put(R.id.pay_tip_view, 21);
        sViewsWithIds.put(R.id.pay_way_recycler, 22);
        sViewsWithIds.put(R.id.pay_way_title_view, 23);
        sViewsWithIds.put(R.id.price_recycler, 24);
        sViewsWithIds.put(R.id.protocol_tv, 25);
        sViewsWithIds.put(R.id.remark_tv, 26);
        sViewsWithIds.put(R.id.standard_header_view, 27);
        sViewsWithIds.put(R.id.up_year_amount_tv, 28);
        sViewsWithIds.put(R.id.up_year_expire_tv, 29);
        sViewsWithIds.put(R.id.up_year_icon_iv, 30);
        sViewsWithIds.put(R.id.up_year_image_iv, 31);
        sViewsWithIds.put(R.id.up_year_layout, 32);
        sViewsWithIds.put(R.id.vip_only_view, 33);
        sViewsWithIds.put(R.id.vip_section_layout, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView35 to mboundView38 exist only to carry click listeners. They appear in no id map
     * and are not exposed by the parent.
     */
    @NonNull
    private final android.widget.ImageView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public PopPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots are needed: the root in slot 0, the 34 views with ids in slots 1–34, and the
        // four click views in slots 35–38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private PopPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView35 = (android.widget.ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        // The marker tags are cleared after mapBindings has read them, and setRootTag then ties
        // this binding to the root.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // mCallback1 to mCallback4 carry source ids 1 to 4, which are the cases
        // _internalCallbackOnClick switches on.
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        // This runs after the four dispatchers exist, because the pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set, and that is the flag executeBindings tests before
                // attaching listeners. Because the value is assigned rather than ORed, a pending
                // 0x1 from setView is replaced.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 15 is the same id that setView passes to notifyPropertyChanged. Any other id returns
        // false, and nothing is stored for it.
        if (15 == variableId) {
            // A variable of another type fails this cast with a ClassCastException, while null is
            // stored as is.
            setView((com.sylevo.cp365.dialog.PopPayView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.sylevo.cp365.dialog.PopPayView View) {
        // The new view is used by the next click right away, whether or not a rebind has run yet.
        this.mView = View;
        synchronized(this) {
            // Flag 0x1 marks the variable as changed, but executeBindings attaches nothing for it.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks registered for id 15 are told about the change, and then a
        // rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // For example, construction leaves the flags at 0x2, so the first pass attaches all four
        // listeners. A later setView leaves only 0x1, so that pass skips this block and the
        // existing listeners stay.
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView35.setOnClickListener(mCallback1);
            mboundView36.setOnClickListener(mCallback2);
            mboundView37.setOnClickListener(mCallback3);
            mboundView38.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the ClickDispatcher was built with. Id 1 is paired with
        // mboundView35, and ids 2 to 4 with mboundView36 to mboundView38, as set in
        // executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.sylevo.cp365.dialog.PopPayView View = mView;
                // mView is read once into a local, so the null check and the call see the same
                // object even if setView runs elsewhere in between. With no view set, the click
                // does nothing.
                if (View != null) {
                    View.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.sylevo.cp365.dialog.PopPayView View = mView;
                if (View != null) {
                    // Source id 2 comes from mboundView36.
                    View.openUserAgreement();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.sylevo.cp365.dialog.PopPayView View = mView;
                if (View != null) {
                    // Source id 3 comes from mboundView37.
                    View.toggleAgreement();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.sylevo.cp365.dialog.PopPayView View = mView;
                if (View != null) {
                    // Source id 4 comes from mboundView38.
                    View.confirmPay();
                }
                break;
            }
            // Ids outside 1 to 4 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
