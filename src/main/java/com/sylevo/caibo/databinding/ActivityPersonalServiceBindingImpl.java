/*
 * Connects five clickable views in a contact-details layout to methods of a
 * PersonalServiceActivity. The constructor fills the view fields through mapBindings and creates
 * five ClickDispatcher objects, each holding this binding and a source id from 1 to 5.
 * executeBindings attaches them as click listeners only when flag 0x2, set by invalidateAll, is
 * raised. A click then reaches _internalCallbackOnClick, which reads mActivity at that moment and
 * calls the method matching the source id. Because the activity is read per click, setActivity
 * needs no rebind to take effect.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

import callback.ClickDispatcher;

public class ActivityPersonalServiceBindingImpl extends ActivityPersonalServiceBinding implements ClickDispatcher.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 hold the id-bearing views; slot 9 is absent here because that view carries
        // no id, so mapBindings finds it by tag.
        sViewsWithIds.put(R.id.head_iv, 1);
        sViewsWithIds.put(R.id.job_number_tv, 2);
        sViewsWithIds.put(R.id.mobile_tv, 3);
        sViewsWithIds.put(R.id.email_tv, 4);
        sViewsWithIds.put(R.id.wechat_tv, 5);
        sViewsWithIds.put(R.id.qq_tv, 6);
        sViewsWithIds.put(R.id.introduce_tv, 7);
        sViewsWithIds.put(R.id.real_name_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The view in slot 9, which receives mCallback1, the goBack handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityPersonalServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root 0, ids 1 to 8, and the tagged image in slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 9 is kept in this class only, since the superclass has no field for it.
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        // Clears the tag mapBindings used to find this image.
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 5);
        // Sets flag 0x2 so the first executeBindings attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x2, so a pending 0x1 from an earlier setActivity is dropped. This
                // is harmless because flag 0x1 triggers no work in executeBindings.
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
        // Only BR.activity is accepted; any other id returns false. A value of another type throws
        // ClassCastException at the cast.
        if (com.sylevo.caibo.BR.activity == variableId) {
            setActivity((com.sylevo.cp365.ui.activity.PersonalServiceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.sylevo.cp365.ui.activity.PersonalServiceActivity Activity) {
        // Stored before the flag is raised, so a click from this point on uses the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps 0x2 if a full rebind is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the activity property changed.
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
        // Listeners are set only on a full invalidation. A later setActivity raises just 0x1 and
        // leaves the existing listeners in place, which still reach the new activity because they
        // read mActivity per click.
        if ((dirtyFlags & 0x2L) != 0) {
            // Source ids map as follows: 1 is the slot-9 image and goBack, 2 is emailTv and
            // copyEmail, 3 is mobileTv and callPhone, 4 is qqTv and copyQq, and 5 is wechatTv and
            // copyWechat.
            this.mboundView9.setOnClickListener(mCallback1);
            this.emailTv.setOnClickListener(mCallback2);
            this.mobileTv.setOnClickListener(mCallback3);
            this.qqTv.setOnClickListener(mCallback4);
            this.wechatTv.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is copied once, so a concurrent setActivity(null) cannot clear it
                // between the null check and the call.
                com.sylevo.cp365.ui.activity.PersonalServiceActivity activity = mActivity;
                // With no activity set, the click is ignored.
                if (activity != null) {
                    activity.goBack();
                }
                break;
            }
            case 2: {
                com.sylevo.cp365.ui.activity.PersonalServiceActivity activity = mActivity;
                if (activity != null) {
                    activity.copyEmail();
                }
                break;
            }
            case 3: {
                com.sylevo.cp365.ui.activity.PersonalServiceActivity activity = mActivity;
                if (activity != null) {
                    activity.callPhone();
                }
                break;
            }
            case 4: {
                com.sylevo.cp365.ui.activity.PersonalServiceActivity activity = mActivity;
                if (activity != null) {
                    activity.copyQq();
                }
                break;
            }
            case 5: {
                com.sylevo.cp365.ui.activity.PersonalServiceActivity activity = mActivity;
                if (activity != null) {
                    activity.copyWechat();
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
