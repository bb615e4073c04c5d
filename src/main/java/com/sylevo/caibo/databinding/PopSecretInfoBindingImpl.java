/*
 * Builds the popup binding declared by PopSecretInfoBinding from an inflated tree. The public
 * constructor calls mapBindings with 22 slots and the id table. The private constructor casts each
 * slot to its view type, passes the views to the superclass in its parameter order and keeps slot
 * 0 as the private root layout. A PopSameOddsView can be supplied through setVariable with id 9 or
 * through setSameOdds. It is only stored, since no view reads it, and executeBindings just resets
 * mDirtyFlags.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;
import com.sylevo.cp365.dialog.PopSameOddsView;

public class PopSecretInfoBindingImpl extends PopSecretInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.view_bg_color, 3);
        sViewsWithIds.put(R.id.title_bg, 4);
        sViewsWithIds.put(R.id.text_name, 5);
        sViewsWithIds.put(R.id.text_right, 6);
        sViewsWithIds.put(R.id.title_arrow, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.sample_bg, 9);
        sViewsWithIds.put(R.id.predict_bottom, 10);
        sViewsWithIds.put(R.id.pay_for_prediction_ll, 11);
        sViewsWithIds.put(R.id.pay_only, 12);
        sViewsWithIds.put(R.id.guide, 13);
        sViewsWithIds.put(R.id.guide_1, 14);
        sViewsWithIds.put(R.id.pay_month, 15);
        sViewsWithIds.put(R.id.already_buy, 16);
        sViewsWithIds.put(R.id.look_more, 17);
        sViewsWithIds.put(R.id.empty, 18);
        sViewsWithIds.put(R.id.empty_more, 19);
        sViewsWithIds.put(R.id.loading_rl, 20);
        sViewsWithIds.put(R.id.load_view, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public PopSecretInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the array that the private constructor reads. For example, the view
        // with id list ends up in bindings[8] and becomes the list field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PopSecretInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. alreadyBuy comes
        // from slot 16, then empty from 18 and emptyMore from 19, so a mismatch either throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.valrovo.expert.customview.WaterSampleBgView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The superclass exposes no field for the root, so this class keeps its own reference.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit from the flag mapping below; bit 0x1 belongs to
                // sameOdds.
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
        // Only id 9 is taken. Any other id returns false, so the caller can tell the variable was
        // not consumed.
        if (9 == variableId) {
            setSameOdds((PopSameOddsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without changing mDirtyFlags or notifying observers, so
     * hasPendingBindings is unaffected.
     */
    public void setSameOdds(@Nullable PopSameOddsView SameOdds) {
        this.mSameOdds = SameOdds;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sameOdds
        flag 1 (0x2L): null
    flag mapping end*/
}
