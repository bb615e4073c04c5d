/*
 * Connects the plan-order item layout to ItemPlanOrderBinding, including one included layout and
 * one separately bound head-info view. mapBindings fills a 13-slot array from both the include
 * table and the id table. The private constructor casts or wraps each slot and registers
 * matchPlanOrder as a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's own state first and then pass the call to
 * matchPlanOrder, so the child is invalidated, queried and rebound together with the parent.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class ItemPlanOrderBindingImpl extends ItemPlanOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root at 0, eleven id slots, and the include at 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Index 0 places the include directly inside the root view. Its binding lands in slot 10,
        // which is why the id table skips 10.
        sIncludes.setIncludes(0, 
            new String[] {"include_match_plan_order"},
            new int[] {10},
            new int[] {R.layout.include_match_plan_order});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_cl, 1);
        sViewsWithIds.put(R.id.bottom_list, 2);
        sViewsWithIds.put(R.id.bottom_tv, 3);
        sViewsWithIds.put(R.id.bottom_tv_rl, 4);
        sViewsWithIds.put(R.id.head_info, 5);
        sViewsWithIds.put(R.id.hint_value_tv, 6);
        sViewsWithIds.put(R.id.hint_value_view, 7);
        sViewsWithIds.put(R.id.history_hit_state_iv, 8);
        sViewsWithIds.put(R.id.inner_layout, 9);
        // Slot 10 is taken by the include, so numbering resumes at 11.
        sViewsWithIds.put(R.id.recent_rate, 11);
        sViewsWithIds.put(R.id.root_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPlanOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must equal the IncludedLayouts size so that slot 12 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPlanOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves flag 0 for matchPlanOrder, which moves the plain flag to
        // bit 1 (0x2). Slot 5 arrives as a raw View and is wrapped with
        // ItemExpertHeadinfoLayoutBinding.bind, giving null when the slot is empty. Slot 10
        // already holds a binding built from the include table, so it is only cast.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (bindings[5] != null) ? com.valrovo.expert.databinding.ItemExpertHeadinfoLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.valrovo.expert.databinding.IncludeMatchPlanOrderBinding) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Must run after super has stored matchPlanOrder. It ties the child to this binding, and
        // the child's bindings are then executed from executeBindings here.
        setContainedBinding(this.matchPlanOrder);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets bit 1 (0x2), invalidates the child, then requests one rebind that covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        matchPlanOrder.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has flags set or the included binding still has work. For example, own
     * flags at 0 with a dirty child still gives true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (matchPlanOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Gives the included binding the same owner, so both observe against one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        matchPlanOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * After zeroing its own flags, executeBindingsOn runs the child's pending bindings in the same
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(matchPlanOrder);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchPlanOrder
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
