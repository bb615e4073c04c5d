/*
 * Finds the amount_text and back_button views by id, passes them to the superclass and tracks a
 * RewardDetail variable. setVariable routes id 12 to setDetail, which stores the object, sets bit
 * 0x1, notifies observers and schedules a rebind. invalidateAll uses bit 0x2, and executeBindings
 * clears both bits under this object's lock.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of activity_rewarddetails by id; no expression is bound.
 */
public class RewardDetailBindingImpl extends RewardDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // amount_text goes to slot 1 and back_button to slot 2, the order of the superclass
        // parameters.
        sViewsWithIds.put(R.id.amount_text, 1);
        sViewsWithIds.put(R.id.back_button, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RewardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RewardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag and bit 0x1 belongs to detail. For example, after
                // construction the word is 0x2, setDetail ORs in 0x1 to give 0x3, and
                // executeBindings resets it to 0.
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
        // 12 is the id this class pairs with detail and also passes to notifyPropertyChanged. A
        // non-null value of another type throws ClassCastException, while null passes the cast.
        if (12 == variableId) {
            setDetail((com.sylevo.cp365.caibodata.RewardDetail) variable);
        }
        else {
            // Unknown ids return false and leave mDetail unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.sylevo.cp365.caibodata.RewardDetail Detail) {
        // The value is stored before the flag is set and listeners are notified, so anything
        // reacting to them reads the new detail.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Only resets the flags; amountText and backButton are left untouched here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
