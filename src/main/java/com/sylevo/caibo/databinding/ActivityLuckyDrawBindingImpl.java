/*
 * Binds the lucky-draw screen's layout, which has no variables and no listeners, so its only work
 * is locating views. The constructor finds all nine child views by resource id and clears the
 * root's tag. It then invalidates the binding, and every later binding pass only clears the dirty
 * flag.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityLuckyDrawBindingImpl extends ActivityLuckyDrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each child view is looked up by its resource id and stored in slots 1 to 9. Slot 0 is
        // the root LinearLayout, which is found through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.theme_toolbar_actionbar, 1);
        sViewsWithIds.put(R.id.theme_toolbar_return, 2);
        sViewsWithIds.put(R.id.toolbar_name, 3);
        sViewsWithIds.put(R.id.record, 4);
        sViewsWithIds.put(R.id.ptrFrameLayout, 5);
        sViewsWithIds.put(R.id.gridview, 6);
        sViewsWithIds.put(R.id.emptytext, 7);
        sViewsWithIds.put(R.id.ll_loading, 8);
        sViewsWithIds.put(R.id.include_loading_progressbar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLuckyDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 10 slots: the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLuckyDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields. The views are handed to the base constructor
        // by slot index, in that constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.GridView) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, and it means that a binding pass is pending.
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
    protected void executeBindings() {
        // There is nothing to bind, so the pass just clears the flag. After the first pass,
        // hasPendingBindings reports false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
