/*
 * A data binding implementation for a layout with a LinearLayout root holding a toolbar, its
 * title, a divider view and a FrameLayout, with no binding variables. mapBindings places these
 * four views in slots 1 to 4, and the constructor passes them to the superclass and keeps slot 0
 * as the root. The dirty bit set by invalidateAll is the only state, and executeBindings just
 * clears it.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class ActivityAskAnswerBindingImpl extends ActivityAskAnswerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // frame_layout gets the last slot, 4, but it is the first argument passed to the
        // superclass below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_actionbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.frame_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAskAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent componentBinding, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(componentBinding, root, mapBindings(componentBinding, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAskAnswerBindingImpl(androidx.databinding.DataBindingComponent componentBinding, View root, Object[] bindings) {
        // The superclass order is frame_layout (4), line (3), toolbar_actionbar (1) and
        // toolbar_title (2), so slot numbers and argument positions differ.
        super(componentBinding, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Slot 0 is the root and must be a LinearLayout for this cast to succeed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks a pending rebind; requestRebind then schedules executeBindings.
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
        // Every id is accepted and reported as set, though nothing is kept.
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
            // Resetting the flag ends the pending state reported by hasPendingBindings; no view is
            // updated.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
