/*
 * A data binding implementation for a layout whose root LinearLayout holds a toolbar and a
 * CustomWebView, with no binding variables. The constructor collects the views into a three-slot
 * array, keeps slot 0 as the root and passes the other two to the superclass. The dirty flag only
 * records that a rebind is pending, and executeBindings clears it without setting any view values.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class ActivityAdBindingImpl extends ActivityAdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The value for each id is its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_actionbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent componentBinding, @NonNull View root) {
        // Uses three slots: the root at 0 and the two views with ids at 1 and 2.
        this(componentBinding, root, mapBindings(componentBinding, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAdBindingImpl(androidx.databinding.DataBindingComponent componentBinding, View root, Object[] bindings) {
        super(componentBinding, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.valrovo.corelib.customview.CustomWebView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag tags the root view for this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout has no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all this does, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
