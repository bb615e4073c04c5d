/*
 * Three dirty bits steer rebinding: 0x1 from setCampInfo, 0x2 from setListener and 0x4 from
 * invalidateAll, which the constructor calls. executeBindings takes and clears them under the
 * lock, writes the title to labelTv when 0x1 or 0x4 is set, and attaches mCallback1 to the root
 * only for 0x4. A click reaches _internalCallbackOnClick, which reads mListener and mCampInfo at
 * that moment.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrovo.expert.R;

import callback.ClickDispatcher;

/**
 * Maps the views of item_home_shendan; the camp info sets the label, and a click on the row goes to the listener.
 */
public class ItemShendanBindingImpl extends ItemShendanBinding  implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_tv, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemShendanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShendanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // mCallback1 is already assigned at this point, so the first pass, driven by bit 0x4,
        // attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone refreshes everything: executeBindings tests mask 0x5 for the label and
                // 0x4 for the click listener.
                mDirtyFlags = 0x4L;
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
        // The module's BR names no id for campInfo or listener; callers use the setters.
        return false;
    }

    @Override
    public void setCampInfo(@Nullable com.valrovo.expert.data.CampInfoData.CampInfoBean CampInfo) {
        this.mCampInfo = CampInfo;
        synchronized(this) {
            // The bit is ORed rather than assigned, so a pending bit survives; for example 0x4 |
            // 0x1 = 0x5 updates both the label and the click listener in one pass.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.valrovo.expert.listener.OnShendanClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so that pass changes no view; the
            // new listener takes effect at the next click because the callback reads mListener
            // then.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change always returns false and never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrovo.expert.data.CampInfoData.CampInfoBean campInfo = mCampInfo;
        // Runs for setCampInfo (0x1) or invalidateAll (0x4); a null CampInfoBean sets null text,
        // so the label is empty.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String campInfoTitle = null;
            if (campInfo != null) {
                campInfoTitle = campInfo.getTitle();
            }
            this.labelTv.setText(campInfoTitle);
        }
        // Only a full invalidate reattaches the listener; mCallback1 is final, so attaching it
        // once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrovo.expert.listener.OnShendanClickListener listener = mListener;
        // With no listener set, the click is dropped; otherwise the listener receives mCampInfo as
        // it is at click time, which may be null.
        if (listener != null) {
            listener.onClick(mCampInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): campInfo
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
