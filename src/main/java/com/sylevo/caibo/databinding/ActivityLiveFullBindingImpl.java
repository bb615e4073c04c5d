/*
 * Binds a layout with no binding expressions. It maps ten id-tagged views plus the root into an
 * array, casts each into the positional constructor of ActivityLiveFullBinding, and then only
 * tracks a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityLiveFullBindingImpl extends ActivityLiveFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each R.id to its index in the bindings array. Index 0 has no entry; the private
        // constructor reads it as the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.customcontrol, 2);
        sViewsWithIds.put(R.id.playbtn, 3);
        sViewsWithIds.put(R.id.live_topinfo_layout, 4);
        sViewsWithIds.put(R.id.live_host_info, 5);
        sViewsWithIds.put(R.id.hostname_ll, 6);
        sViewsWithIds.put(R.id.live_hostname_tv, 7);
        sViewsWithIds.put(R.id.live_close_iv, 8);
        sViewsWithIds.put(R.id.live_host_share_iv, 9);
        sViewsWithIds.put(R.id.live_host_report_iv, 10);
    }
    /**
     * Starts as -1, with all bits set, so hasPendingBindings reports true from construction until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityLiveFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering indices 0 to 10: the ten ids above plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ActivityLiveFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the indices. bindings[2] comes first,
        // and bindings[1], the view for R.id.top_view, comes last; the 0 before them is the local
        // field count.
        super(bindingComponent, root, 0
            , (com.sylevo.cp365.customview.CustomControl) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Clears the root's tag before setRootTag records this binding on root; invalidateAll then
        // schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
