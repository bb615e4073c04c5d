/*
 * Connects four clickable views of the account settings screen to methods of the activity set as a
 * variable. The constructor maps six slots, creates one ClickDispatcher per clickable view with
 * source ids 1 to 4, and calls invalidateAll. The first executeBindings pass then attaches those
 * listeners. On a click, _internalCallbackOnClick reads mActivity at that moment, so listeners
 * attached once keep working when the activity is set or replaced later. Flag 0x2 means a full
 * rebind and 0x1 means the activity changed.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

import callback.ClickDispatcher;

/**
 * Maps the views of at_setting_account by id; the clicks go to the variable set on it.
 */
public class AtSettingAccountBindingImpl extends AtSettingAccountBinding  implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only register_time_tv has an id entry, in slot 1. Slots 0 and 2 to 5 are filled by
        // mapBindings without one, so the array size is 6.
        sViewsWithIds.put(R.id.register_time_tv, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public AtSettingAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AtSettingAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        // Sets flag 0x2, so the first binding pass attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops the all-ones start value. Listeners are set only under
                // 0x2, so only this method re-attaches them.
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
        // Only variable id 2 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.sylevo.cp365.ui.activity.SettingAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.sylevo.cp365.ui.activity.SettingAccountActivity Activity) {
        // The field is written before flag 0x1 is raised. executeBindings does not test 0x1, so a
        // new activity takes effect through the click handlers reading this field.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 2 to observers, then asks for a rebind.
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set by invalidateAll. A later setActivity raises
        // only 0x1 and leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView2.setOnClickListener(mCallback1);
            mboundView3.setOnClickListener(mCallback2);
            mboundView4.setOnClickListener(mCallback3);
            mboundView5.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.sylevo.cp365.ui.activity.SettingAccountActivity Activity = mActivity;
                if (Activity != null) {
                    Activity.closeActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.sylevo.cp365.ui.activity.SettingAccountActivity Activity = mActivity;
                if (Activity != null) {
                    Activity.openLoginInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.sylevo.cp365.ui.activity.SettingAccountActivity Activity = mActivity;
                if (Activity != null) {
                    Activity.openChangePassword();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.sylevo.cp365.ui.activity.SettingAccountActivity Activity = mActivity;
                if (Activity != null) {
                    Activity.openLogOff();
                }
                break;
            }
            // Source ids other than 1 to 4 are ignored.
            default:
                break;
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
