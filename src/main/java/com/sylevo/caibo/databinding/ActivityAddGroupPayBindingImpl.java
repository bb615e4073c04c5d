/*
 * A data binding implementation for a layout with a RelativeLayout root and eighteen child views
 * with ids, and no binding variables. mapBindings fills a nineteen-slot array in which each id's
 * slot comes from sViewsWithIds. The constructor passes those views to the superclass in that
 * class's parameter order and keeps slot 0 as the root. Its one dirty bit is set by invalidateAll,
 * is reported by hasPendingBindings, and is cleared by executeBindings, which assigns no view
 * values.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class ActivityAddGroupPayBindingImpl extends ActivityAddGroupPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 18 here, and the array's size of 19 adds slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_rl, 1);
        sViewsWithIds.put(R.id.check_back, 2);
        sViewsWithIds.put(R.id.top_bg, 3);
        sViewsWithIds.put(R.id.head_iv, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.price_list, 7);
        sViewsWithIds.put(R.id.take_info_img, 8);
        sViewsWithIds.put(R.id.text_account, 9);
        sViewsWithIds.put(R.id.subtract_from_balance_tv, 10);
        sViewsWithIds.put(R.id.recharge_view, 11);
        sViewsWithIds.put(R.id.recharge_recyclerview, 12);
        sViewsWithIds.put(R.id.pay_hint_title, 13);
        sViewsWithIds.put(R.id.pay_hint_content, 14);
        sViewsWithIds.put(R.id.bottom_rl, 15);
        sViewsWithIds.put(R.id.sure_tv, 16);
        sViewsWithIds.put(R.id.check, 17);
        sViewsWithIds.put(R.id.agree_go_tv, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityAddGroupPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent componentBinding, @NonNull View root) {
        // The size 19 must cover the highest slot number below, 18, plus one.
        this(componentBinding, root, mapBindings(componentBinding, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityAddGroupPayBindingImpl(androidx.databinding.DataBindingComponent componentBinding, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. For
        // example, agree_go_tv (slot 18) comes first, bottom_rl (15) second and check (17) third.
        // Each cast must match the view type declared in the layout.
        super(componentBinding, root, 0
                , (android.widget.TextView) bindings[18]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.CheckBox) bindings[17]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );
        // Slot 0 holds the root, which must be a RelativeLayout for this cast to succeed.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind right after construction, so one binding pass
        // is pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 replaces the all-ones starting value, so afterwards only one bit is
            // ever in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock that executeBindings and invalidateAll use to
            // write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, though the layout declares no variables and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are bound, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view values are assigned; resetting the flag only marks the pending pass as done.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
