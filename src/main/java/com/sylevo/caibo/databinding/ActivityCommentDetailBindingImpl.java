/*
 * Binds the comment-detail screen's layout to typed view fields. The id table gives nine views
 * slots 2–10. mapBindings fills an eleven-slot array, slot 0 holds the root RelativeLayout and
 * slot 1 holds an included bottom layout. The constructor passes the view slots to the superclass,
 * wraps slot 1 in its own binding when present, and marks itself dirty. With no variables, the
 * dirty flag only tracks a pending rebind: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without updating views.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityCommentDetailBindingImpl extends ActivityCommentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are not listed: 0 is the root and 1 is the included bottom view, so listed
        // ids start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_actionbar, 2);
        sViewsWithIds.put(R.id.top_info, 3);
        sViewsWithIds.put(R.id.detail_head_iv_top, 4);
        sViewsWithIds.put(R.id.detail_nickName_tv_top, 5);
        sViewsWithIds.put(R.id.detail_attention_iv_top, 6);
        sViewsWithIds.put(R.id.treasuretitle, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.ptrFrameLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Null when slot 1 is empty after mapping; callers must check before using it.
     */
    @Nullable
    private final com.valrovo.expert.databinding.IncludeBottomExpertDetailBinding bottomBinding;

    public ActivityCommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one past the highest slot (10); shrinking it would drop the recyclerView slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed to the superclass and also kept below as rootLayout, so both refer to
        // the same RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // bind is called on the included view only when mapBindings found one; otherwise the field
        // stays null and no bind is attempted.
        this.bottomBinding = bindings[1] != null ? com.valrovo.expert.databinding.IncludeBottomExpertDetailBinding.bind((View) bindings[1]) : null;
        setRootTag(root);
        // Leaves the binding dirty so the first rebind pass clears the flag once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, because the layout declares no variables.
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
            // Returns true for any id without storing anything, so setVariable never reports
            // failure.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view is written because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
