/*
 * Binds a layout whose LinearLayout root includes a toolbar layout, keeping the included layout as
 * a child binding and forwarding each refresh step to it. Six id-mapped views go to the
 * superclass, and slot 1 holds the IncludeCrazyToolbarActionbarBinding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's own state
 * and then the child's, so the two are refreshed together. There are no variables or observed
 * fields here.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityRewarddetailsLayoutBindingImpl extends ActivityRewarddetailsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots as in mapBindings below: 0 the root, 1 the include, 2 to 7 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_crazy_toolbar_actionbar"},
            new int[] {1},
            new int[] {com.sylevo.caibo.R.layout.include_crazy_toolbar_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sylevo.caibo.R.id.tv_money_title, 2);
        sViewsWithIds.put(com.sylevo.caibo.R.id.top_desc_tv, 3);
        sViewsWithIds.put(com.sylevo.caibo.R.id.line, 4);
        sViewsWithIds.put(com.sylevo.caibo.R.id.account_detail_bottom, 5);
        sViewsWithIds.put(com.sylevo.caibo.R.id.left_desc_tv, 6);
        sViewsWithIds.put(com.sylevo.caibo.R.id.time_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.sylevo.caibo.databinding.IncludeCrazyToolbarActionbarBinding mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityRewarddetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRewarddetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] (account_detail_bottom) is first because the superclass takes the
        // RelativeLayout first; bindings[4] (line) is passed as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (com.sylevo.caibo.databinding.IncludeCrazyToolbarActionbarBinding) bindings[1];
        // Links the include's binding to this one as its container.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Cascades so the toolbar include is also marked dirty before the rebind is scheduled.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // Runs the include's bindings after this flag is cleared; nothing of its own is bound
        // here.
        executeBindingsOn(mboundView1);
    }
}
