/*
 * Binds the vote editing layout and routes clicks on submitText and textTime to the current
 * VoteEditActivity. The constructor maps six slots, binds the included title bar from slot 1,
 * creates two ClickDispatcher listeners with source ids 1 and 2, then invalidates. executeBindings
 * attaches those listeners when the 0x2 bit is dirty. _internalCallbackOnClick reads mActivity at
 * click time and calls addVoteItem or showDatePicker.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

import callback.ClickDispatcher;

public class ActivityVoteEditBindingImpl extends ActivityVoteEditBinding implements ClickDispatcher.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.submit_text, 2);
        sViewsWithIds.put(R.id.recycler_content, 3);
        sViewsWithIds.put(R.id.text_time, 4);
        sViewsWithIds.put(R.id.switch_support_more, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityVoteEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVoteEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included title bar's root view, which is wrapped with
        // ActivityVoteEditTitleBarBinding.bind. If that slot is null, the titleBar field is null
        // too.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.sylevo.caibo.databinding.ActivityVoteEditTitleBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit for listener setup, not the activity bit 0x1. Because
                // executeBindings tests only 0x2, a later setActivity on its own does not reattach
                // the listeners.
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
        // Accepts only the activity variable id. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (com.sylevo.caibo.BR.activity == variableId) {
            setActivity((com.sylevo.cp365.ui.activity.VoteEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.sylevo.cp365.ui.activity.VoteEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks the activity bit under the lock, then requests a rebind. The listeners need no
            // change because they read mActivity when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sylevo.caibo.BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both views get their listener whenever the 0x2 bit is set, either by invalidateAll or by
        // the initial all-ones value.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitText.setOnClickListener(mCallback1);
            this.textTime.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copies the field to a local, so a concurrent setActivity(null) between the check
                // and the call cannot lead to a call on null.
                com.sylevo.cp365.ui.activity.VoteEditActivity activity = mActivity;
                if (activity != null) {
                    activity.addVoteItem();
                }
                break;
            }
            case 2: {
                com.sylevo.cp365.ui.activity.VoteEditActivity activity = mActivity;
                if (activity != null) {
                    activity.showDatePicker();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
