/*
 * Finds seven views in one pass, passes four to the parent, and keeps the root, an image view and
 * a text view; the last two get click listeners on the first binding pass. Clicks reach
 * _internalCallbackOnClick and call dismiss or openDetail on the popup set at that moment.
 * mDirtyFlags is guarded by this object's lock and holds 0x1 for a new popup and 0x2 for attaching
 * the listeners.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

import callback.ClickDispatcher;

/**
 * Maps the views of pop_reward_record_layout by id; the clicks go to the variable set on it.
 */
public class PopRewardRecordLayoutBindingImpl extends PopRewardRecordLayoutBinding  implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 4 line up with the casts passed to the parent. Index 0 is the root, and 5
        // and 6 are the clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.rv_gift_detail, 2);
        sViewsWithIds.put(R.id.rv_gift_total, 3);
        sViewsWithIds.put(R.id.tv_nick_name, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PopRewardRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the four views above and the two clickable views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopRewardRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        // Overwrites the all-ones value left by the field initializer with 0x2, so the first pass
        // sets both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 14 sets the popup, and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException, while null is accepted.
        if (14 == variableId) {
            setPopup((com.sylevo.cp365.dialog.PopGiftRecordView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopup(@Nullable com.sylevo.cp365.dialog.PopGiftRecordView Popup) {
        this.mPopup = Popup;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new popup causes no view change;
            // clicks read mPopup afresh each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step keeps any change made during the
            // pass for the next pass. Example: a first pass sees 0x2 and sets both listeners,
            // while a pass after setPopup alone sees 0x1 and does nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView5.setOnClickListener(mCallback1);
            mboundView6.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.sylevo.cp365.dialog.PopGiftRecordView Popup = mPopup;
                // The popup is read once into a local, so it cannot turn null between the check
                // and the call. With no popup set, the click is ignored.
                if (Popup != null) {
                    Popup.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.sylevo.cp365.dialog.PopGiftRecordView Popup = mPopup;
                if (Popup != null) {
                    Popup.openDetail();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popup
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
