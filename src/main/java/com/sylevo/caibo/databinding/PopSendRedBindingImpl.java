/*
 * Connects a popup with send, record and record-detail sections to a PopSendRedView through click
 * listeners. The constructor maps 35 view slots, keeps five images privately and creates nine
 * ClickDispatcher instances, each with its own source id. The first executeBindings runs because
 * invalidateAll sets bit 0x2, and it attaches those listeners to the send card, the images and the
 * three mask views. Clicks return through _internalCallbackOnClick, which reads mRedView at that
 * moment and calls dismiss, submit, hideRecordList or hideRecordDetail. setRedView marks bit 0x1
 * and notifies property 9, but no view reads the variable, so that bit alone causes no listener
 * work.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;
import com.sylevo.cp365.dialog.PopSendRedView;

import callback.ClickDispatcher;

public class PopSendRedBindingImpl extends PopSendRedBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds indices 10 to 34. Slots 0 to 9 hold the root, the three masks, the send card and the
     * five images, which the constructor reads by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_send, 10);
        sViewsWithIds.put(R.id.view_bg, 11);
        sViewsWithIds.put(R.id.text_name, 12);
        sViewsWithIds.put(R.id.money_ll, 13);
        sViewsWithIds.put(R.id.money_count, 14);
        sViewsWithIds.put(R.id.num_title, 15);
        sViewsWithIds.put(R.id.num_view, 16);
        sViewsWithIds.put(R.id.edit_1, 17);
        sViewsWithIds.put(R.id.money_title, 18);
        sViewsWithIds.put(R.id.money_view, 19);
        sViewsWithIds.put(R.id.edit_2, 20);
        sViewsWithIds.put(R.id.hint, 21);
        sViewsWithIds.put(R.id.text_pay, 22);
        sViewsWithIds.put(R.id.bottom_record, 23);
        sViewsWithIds.put(R.id.bottom_hint, 24);
        sViewsWithIds.put(R.id.cl_record, 25);
        sViewsWithIds.put(R.id.record_view_bg, 26);
        sViewsWithIds.put(R.id.record_text_name, 27);
        sViewsWithIds.put(R.id.record_list, 28);
        sViewsWithIds.put(R.id.empty, 29);
        sViewsWithIds.put(R.id.cl_record_detail, 30);
        sViewsWithIds.put(R.id.record_detail_view_bg, 31);
        sViewsWithIds.put(R.id.record_detail_text_name, 32);
        sViewsWithIds.put(R.id.record_detail_list, 33);
        sViewsWithIds.put(R.id.empty_detail, 34);
    }
    /**
     * None of the five images is exposed by the superclass. Each is used only to receive a click
     * listener in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mSendCloseImage;
    @NonNull
    private final android.widget.ImageView mRecordBackImage;
    @NonNull
    private final android.widget.ImageView mRecordCloseImage;
    @NonNull
    private final android.widget.ImageView mRecordDetailBackImage;
    @NonNull
    private final android.widget.ImageView mRecordDetailCloseImage;
    /**
     * Each of the nine listeners is created once in the constructor, with this binding as its
     * callback and a fixed source id. The fields are final, so the same listener is attached again
     * on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mRecordDetailBackListener;
    @Nullable
    private final android.view.View.OnClickListener mRecordCloseListener;
    @Nullable
    private final android.view.View.OnClickListener mSendCardListener;
    @Nullable
    private final android.view.View.OnClickListener mSendMaskListener;
    @Nullable
    private final android.view.View.OnClickListener mRecordDetailCloseListener;
    @Nullable
    private final android.view.View.OnClickListener mRecordDetailMaskListener;
    @Nullable
    private final android.view.View.OnClickListener mRecordBackListener;
    @Nullable
    private final android.view.View.OnClickListener mRecordMaskListener;
    @Nullable
    private final android.view.View.OnClickListener mSendCloseListener;

    public PopSendRedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots cover index 0 for the root plus indices 1 to 34, the highest index, which is
        // given to empty_detail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private PopSendRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. The first argument
        // comes from slot 24, the second from 23, the send card from slot 3 and rootLayout from
        // slot 0. Moving one cast would throw ClassCastException at construction or attach a field
        // to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[11]
            );
        // Tags are cleared on the root and on each view that later receives a listener, before
        // setRootTag runs.
        this.sendCard.setTag(null);
        this.rootLayout.setTag(null);
        this.mSendCloseImage = (android.widget.ImageView) bindings[2];
        this.mSendCloseImage.setTag(null);
        this.mRecordBackImage = (android.widget.ImageView) bindings[5];
        this.mRecordBackImage.setTag(null);
        this.mRecordCloseImage = (android.widget.ImageView) bindings[6];
        this.mRecordCloseImage.setTag(null);
        this.mRecordDetailBackImage = (android.widget.ImageView) bindings[8];
        this.mRecordDetailBackImage.setTag(null);
        this.mRecordDetailCloseImage = (android.widget.ImageView) bindings[9];
        this.mRecordDetailCloseImage.setTag(null);
        this.recordDetailMask.setTag(null);
        this.recordMask.setTag(null);
        this.sendMask.setTag(null);
        setRootTag(root);
        // Source ids as handled in _internalCallbackOnClick. 1 send mask, 2 send close, 4 record mask, 6 record
        // close, 7 detail mask and 9 detail close all dismiss. 3 send card submits. 5 record back
        // hides the record list. 8 detail back hides the record detail.
        mRecordDetailBackListener = new ClickDispatcher(this, 8);
        mRecordCloseListener = new ClickDispatcher(this, 6);
        mSendCardListener = new ClickDispatcher(this, 3);
        mSendMaskListener = new ClickDispatcher(this, 1);
        mRecordDetailCloseListener = new ClickDispatcher(this, 9);
        mRecordDetailMaskListener = new ClickDispatcher(this, 7);
        mRecordBackListener = new ClickDispatcher(this, 5);
        mRecordMaskListener = new ClickDispatcher(this, 4);
        mSendCloseListener = new ClickDispatcher(this, 2);
        // This runs only after all nine listeners are assigned, because the rebind it requests
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests before attaching listeners; 0x1 tracks
                // RedView.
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
        // Id 9 is the only variable id accepted. Any other id returns false and leaves mRedView
        // unchanged.
        if (9 == variableId) {
            setRedView((PopSendRedView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedView(@Nullable PopSendRedView RedView) {
        this.mRedView = RedView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A bit set concurrently is either seen
        // in this pass or left for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the nine listeners. After setRedView alone dirtyFlags is 0x1
        // and this block is skipped, while the constructor's 0x2 attaches them all.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sendCard.setOnClickListener(mSendCardListener);
            this.mSendCloseImage.setOnClickListener(mSendCloseListener);
            this.mRecordBackImage.setOnClickListener(mRecordBackListener);
            this.mRecordCloseImage.setOnClickListener(mRecordCloseListener);
            this.mRecordDetailBackImage.setOnClickListener(mRecordDetailBackListener);
            this.mRecordDetailCloseImage.setOnClickListener(mRecordDetailCloseListener);
            this.recordDetailMask.setOnClickListener(mRecordDetailMaskListener);
            this.recordMask.setOnClickListener(mRecordMaskListener);
            this.sendMask.setOnClickListener(mSendMaskListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
        case 8: {
            // localize variables for thread safety
            PopSendRedView RedView = mRedView;
            if (RedView != null) {
                RedView.hideRecordDetail();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            PopSendRedView RedView = mRedView;
            if (RedView != null) {
                RedView.dismiss();
            }
            break;
        }
        case 9: {
            // localize variables for thread safety
            PopSendRedView RedView = mRedView;
            if (RedView != null) {
                RedView.dismiss();
            }
            break;
        }
        case 7: {
            // localize variables for thread safety
            PopSendRedView RedView = mRedView;
            if (RedView != null) {
                RedView.dismiss();
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            PopSendRedView RedView = mRedView;
            if (RedView != null) {
                RedView.hideRecordList();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            PopSendRedView RedView = mRedView;
            if (RedView != null) {
                // The send card is the only clickable view that calls submit; every other id
                // closes or hides part of the popup.
                RedView.submit();
            }
            break;
        }
        case 1: {
            // localize variables for thread safety
            PopSendRedView RedView = mRedView;
            if (RedView != null) {
                RedView.dismiss();
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            PopSendRedView RedView = mRedView;
            if (RedView != null) {
                RedView.dismiss();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            PopSendRedView RedView = mRedView;
            if (RedView != null) {
                RedView.dismiss();
            }
            break;
        }
        // Source ids outside 1 to 9 fall here and do nothing.
        default:
            break;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RedView
        flag 1 (0x2L): null
    flag mapping end*/
}
