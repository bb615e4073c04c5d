/*
 * Connects the privacy layout's clickable views to a PrivacySettingActivity. The constructor
 * passes the two id views to the base and keeps the root and seven other views, slots 3 to 9, for
 * itself, then creates eight click dispatchers numbered 1 to 8. The executeBindings pass that
 * follows invalidateAll attaches them to the views. A click comes back through
 * _internalCallbackOnClick, which switches on the number and calls one activity method.
 * setActivity only stores the activity and sets flag 0x1, since each click reads mActivity at the
 * moment it happens.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

import callback.ClickDispatcher;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding implements ClickDispatcher.Listener {

    /**
     * No included layouts are declared.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only two views are addressed by id. mapBindings fills slots 3 to 9 from views that have
        // no entry in this table, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.advertising_switch, 1);
        sViewsWithIds.put(R.id.item_account, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 3 to 9 hold the views that receive mCallback1 and mCallback3 to mCallback8.
     * mboundView3 is the only ImageView among them.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: the root, the two id views and the seven views in slots 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must match the layout's view classes; slot 1 must be a CheckBox and slot 3 an
     * ImageView.
     */
    private ActivityPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag on a bound view once mapBindings has placed it, so
        // those tags are left empty.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Each dispatcher gets this binding and a source number that must equal a case of
        // _internalCallbackOnClick. Numbers 1 to 8 match cases 1 to 8.
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback8 = new ClickDispatcher(this, 8);
        // This call comes after the dispatchers exist, because the pass it schedules installs them
        // on the views.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x2, which gates listener installation and clears bit 0x1, then requests a
     * rebind.
     */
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

    /**
     * Accepts only BR.activity; any other id returns false and leaves the binding unchanged. A
     * value that is not a PrivacySettingActivity throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sylevo.caibo.BR.activity == variableId) {
            setActivity((com.sylevo.cp365.ui.activity.PrivacySettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, sets bit 0x1, notifies observers of BR.activity and requests a rebind.
     * executeBindings acts only on 0x2, so the listeners are not reinstalled, and clicks pick up
     * the new activity by reading mActivity. Passing null makes every click do nothing.
     */
    public void setActivity(@Nullable com.sylevo.cp365.ui.activity.PrivacySettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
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

    /**
     * Listeners are installed only when 0x2 is in the snapshot, that is on the pass after
     * invalidateAll; a pass caused only by setActivity changes nothing. itemAccount gets
     * mCallback2, and advertisingSwitch gets no listener here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.itemAccount.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mActivity into a local once per click and skips the call when it is null. For
        // example, a click on mboundView3 arrives as source 1 and calls close2, and one on
        // itemAccount arrives as 2 and calls showRevokeDialog. A number with no case is ignored.
        switch(sourceId) {
            case 1: {
                com.sylevo.cp365.ui.activity.PrivacySettingActivity activity = mActivity;
                if (activity != null) {
                    activity.close2();
                }
                break;
            }
            case 2: {
                com.sylevo.cp365.ui.activity.PrivacySettingActivity activity = mActivity;
                if (activity != null) {
                    activity.showRevokeDialog();
                }
                break;
            }
            // Sources 3 to 8 come from mboundView4 to mboundView9 in order, so source 3 is a click
            // on mboundView4 and source 8 a click on mboundView9.
            case 3: {
                com.sylevo.cp365.ui.activity.PrivacySettingActivity activity = mActivity;
                if (activity != null) {
                    activity.openGatherSettings();
                }
                break;
            }
            case 4: {
                com.sylevo.cp365.ui.activity.PrivacySettingActivity activity = mActivity;
                if (activity != null) {
                    activity.openCollectList();
                }
                break;
            }
            case 5: {
                com.sylevo.cp365.ui.activity.PrivacySettingActivity activity = mActivity;
                if (activity != null) {
                    activity.openThirdPartySdkList();
                }
                break;
            }
            case 6: {
                com.sylevo.cp365.ui.activity.PrivacySettingActivity activity = mActivity;
                if (activity != null) {
                    activity.openLookManager();
                }
                break;
            }
            case 7: {
                com.sylevo.cp365.ui.activity.PrivacySettingActivity activity = mActivity;
                if (activity != null) {
                    activity.openPermissionDescription();
                }
                break;
            }
            case 8: {
                com.sylevo.cp365.ui.activity.PrivacySettingActivity activity = mActivity;
                if (activity != null) {
                    activity.openPrivacyAgreement();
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
