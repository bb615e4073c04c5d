/*
 * Collects the views of the live-send title bar layout and binds no values to them. The
 * constructor maps fifteen slots, passes the views to the base class in its parameter order,
 * clears the root's binding tag and requests a rebind. With no variables and no observed fields,
 * executeBindings only clears the pending flag.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class BarLiveSendTitleBindingImpl extends BarLiveSendTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0, the root, is found by its binding tag, and every other view is listed here with
        // its slot. The constructor reads slots in the base class's parameter order, so
        // R.id.top_view at slot 14 is the second-to-last argument.
        sViewsWithIds.put(R.id.bottom_shaow, 1);
        sViewsWithIds.put(R.id.view_title, 2);
        sViewsWithIds.put(R.id.live_member_emoj, 3);
        sViewsWithIds.put(R.id.icon_scheme_rl, 4);
        sViewsWithIds.put(R.id.icon_scheme_view, 5);
        sViewsWithIds.put(R.id.icon_scheme_num, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.card_edit, 8);
        sViewsWithIds.put(R.id.input_message, 9);
        sViewsWithIds.put(R.id.icon_reply_666, 10);
        sViewsWithIds.put(R.id.icon_gift, 11);
        sViewsWithIds.put(R.id.confrim_btn, 12);
        sViewsWithIds.put(R.id.barrier2, 13);
        sViewsWithIds.put(R.id.top_view, 14);
    }

    public BarLiveSendTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 through 14, hence 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BarLiveSendTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[7]
                , (Barrier) bindings[13]
                , (ImageView) bindings[1]
                , (CardView) bindings[8]
                , (TextView) bindings[12]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (View) bindings[14]
                , (View) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit replaces the all-ones initial value, since field initializers run
            // before the constructor body calls invalidateAll.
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
        // No variable ids are declared here. The value is ignored and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is touched, so after the first pass hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Bit 0 (0x1L): full rebind pending.
    private long mDirtyFlags = 0xffffffffffffffffL;
}
