/*
 * Binds a recharge layout with fourteen id-tagged views, two LinearLayouts kept privately and an
 * included layout whose binding comes from LiveMyRechargeHeaderBinding. Construction has
 * mapBindings fill a 17-slot array, hands the fourteen views to ActivityLiveMyRechargeBinding,
 * keeps slots 0 to 2 locally and schedules a first pass. After that only mDirtyFlags changes:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityLiveMyRechargeBindingImpl extends ActivityLiveMyRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at index 3 because 0 and 1 are the two LinearLayouts and 2 is the included
        // header; those three have no entries here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_actionbar, 3);
        sViewsWithIds.put(R.id.first_rg, 4);
        sViewsWithIds.put(R.id.first_rb_0, 5);
        sViewsWithIds.put(R.id.first_rb_1, 6);
        sViewsWithIds.put(R.id.account_detail, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.feedback, 9);
        sViewsWithIds.put(R.id.hint_tv, 10);
        sViewsWithIds.put(R.id.sports_crystal_recharge_state, 11);
        sViewsWithIds.put(R.id.protocol_ll, 12);
        sViewsWithIds.put(R.id.select_protocal, 13);
        sViewsWithIds.put(R.id.agree_go_tv, 14);
        sViewsWithIds.put(R.id.btn_custom, 15);
        sViewsWithIds.put(R.id.sports_recharge_crystal_tv, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final LiveMyRechargeHeaderBinding mboundView2;

    private long mDirtyFlags = -1L;

    public ActivityLiveMyRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16: the fourteen ids above plus the three local slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityLiveMyRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters. bindings[7], tagged R.id.account_detail,
        // comes first and bindings[3], the toolbar, comes last; the CheckBox at bindings[13] is
        // the R.id.select_protocal view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The header binding is built only when mapBindings found a view at index 2. Otherwise
        // mboundView2 stays null, which is why it is @Nullable, and code using it must check
        // first.
        this.mboundView2 = (bindings[2] != null) ? LiveMyRechargeHeaderBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 after the initial -1 still leaves the flag non-zero, so
                // hasPendingBindings stays true until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
