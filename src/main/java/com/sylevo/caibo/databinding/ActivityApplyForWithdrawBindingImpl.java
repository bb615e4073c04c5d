/*
 * A data binding implementation for a form layout with a ConstraintLayout root and no binding
 * variables. The views in the form have ids in label and input pairs. mapBindings fills a
 * nineteen-slot array using the slot numbers in sViewsWithIds. The constructor hands slots 1 to 18
 * to the superclass in its parameter order and keeps slot 0 as the root. A single dirty bit tracks
 * whether a rebind is pending, and executeBindings clears it without setting any view values.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class ActivityApplyForWithdrawBindingImpl extends ActivityApplyForWithdrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each input comes right after its label, for example amount_tv in slot 4 and amount_et in
        // slot 5, and submit_btn closes the list in slot 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbaractionbar, 1);
        sViewsWithIds.put(R.id.finish_img, 2);
        sViewsWithIds.put(R.id.mtreasuretitle, 3);
        sViewsWithIds.put(R.id.amount_tv, 4);
        sViewsWithIds.put(R.id.amount_et, 5);
        sViewsWithIds.put(R.id.yuan_tv, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.name_et, 8);
        sViewsWithIds.put(R.id.idcard_tv, 9);
        sViewsWithIds.put(R.id.idcard_et, 10);
        sViewsWithIds.put(R.id.bankcard_tv, 11);
        sViewsWithIds.put(R.id.bankcard_et, 12);
        sViewsWithIds.put(R.id.mobile_tv, 13);
        sViewsWithIds.put(R.id.mobile_et, 14);
        sViewsWithIds.put(R.id.verify_tv, 15);
        sViewsWithIds.put(R.id.verify_et, 16);
        sViewsWithIds.put(R.id.get_code_tv, 17);
        sViewsWithIds.put(R.id.submit_btn, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityApplyForWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent componentBinding, @NonNull View root) {
        // The nineteen slots are the root plus the eighteen ids listed above.
        this(componentBinding, root, mapBindings(componentBinding, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityApplyForWithdrawBindingImpl(androidx.databinding.DataBindingComponent componentBinding, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, so slot 5 (amount_et, an
        // EditText) is passed before slot 4 (amount_tv). Each cast must match the type of that id
        // in the layout.
        super(componentBinding, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.EditText) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
        );
        // The cast requires the layout's root to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one empty binding pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit, replacing the all-ones value the field starts with.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and reports it as set, though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; there are no expressions to evaluate or views to
            // update.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
