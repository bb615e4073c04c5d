/*
 * Connects the sign-in layout to its abstract binding base; it has no variables and no observed
 * fields. The static SparseIntArray maps 32 view IDs to slots 1 to 32 of the array that
 * mapBindings fills. The private constructor casts each slot and passes them all to the
 * superclass, whose rootLayout receives slot 0. invalidateAll sets mDirtyFlags and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are array slots and run from 1 to 32 without gaps, so each fits in the 33-entry
        // array. Adding a view needs a new slot plus matching changes to the array size and to the
        // super call.
        sViewsWithIds.put(R.id.toolbar_actionbar, 1);
        sViewsWithIds.put(R.id.crazy_info_details_share, 2);
        sViewsWithIds.put(R.id.treasuretitle, 3);
        sViewsWithIds.put(R.id.integral_tv, 4);
        sViewsWithIds.put(R.id.amount_tv, 5);
        sViewsWithIds.put(R.id.integral_value_tv, 6);
        sViewsWithIds.put(R.id.exchange_tv, 7);
        sViewsWithIds.put(R.id.amount_value_tv, 8);
        sViewsWithIds.put(R.id.amount_yuan_tv, 9);
        sViewsWithIds.put(R.id.withdraw_tv, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.sign_in_week_v, 12);
        sViewsWithIds.put(R.id.seven_days_tv, 13);
        sViewsWithIds.put(R.id.sign_in_day_tv1, 14);
        sViewsWithIds.put(R.id.sign_in_day_tv2, 15);
        sViewsWithIds.put(R.id.sign_in_day_tv3, 16);
        sViewsWithIds.put(R.id.sign_in_day_tv4, 17);
        sViewsWithIds.put(R.id.sign_in_day_tv5, 18);
        sViewsWithIds.put(R.id.sign_in_day_tv6, 19);
        sViewsWithIds.put(R.id.sign_in_day_tv7, 20);
        sViewsWithIds.put(R.id.sign_in_day_txt_tv1, 21);
        sViewsWithIds.put(R.id.sign_in_day_txt_tv2, 22);
        sViewsWithIds.put(R.id.sign_in_day_txt_tv3, 23);
        sViewsWithIds.put(R.id.sign_in_day_txt_tv4, 24);
        sViewsWithIds.put(R.id.sign_in_day_txt_tv5, 25);
        sViewsWithIds.put(R.id.sign_in_day_txt_tv6, 26);
        sViewsWithIds.put(R.id.sign_in_day_txt_tv7, 27);
        sViewsWithIds.put(R.id.task_ll, 28);
        sViewsWithIds.put(R.id.task_rv, 29);
        sViewsWithIds.put(R.id.advertising_img, 30);
        sViewsWithIds.put(R.id.goods_parent, 31);
        sViewsWithIds.put(R.id.goods_rl, 32);
    }

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is root slot 0 plus the 32 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the list starts with
        // slot 30, advertising_img, and slot 0, the root ConstraintLayout, comes twelfth. Each
        // cast throws ClassCastException if the layout declares a different view class for that
        // ID, including the BannerView at slot 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.sylevo.cp365.customview.BannerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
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
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // rootLayout is slot 0 as stored by the superclass. Its tag is cleared before setRootTag
        // records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first rebind clears the flag through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, since there are no variables. It overwrites the all-ones value set
                // by the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reacts, since the constructor registered 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; no view is updated.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
