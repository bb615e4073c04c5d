/*
 * Binds the device information screen. Seven text views are found by id and handed up, and the
 * root and an image view are kept here. One ClickDispatcher routes clicks on the image view to
 * onBackClick of the set activity. The constructor ends with invalidateAll, whose flag 0x2 makes
 * the first executeBindings pass attach that listener. Setting the activity only raises flag 0x1
 * and notifies observers, since the click handler reads the field at click time.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

import callback.ClickDispatcher;

/**
 * Maps the views of at_setting_deviceinfo by id; the clicks go to the variable set on it.
 */
public class AtSettingDeviceinfoBindingImpl extends AtSettingDeviceinfoBinding  implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 7. Slot 0 is the root and slot 8 the image view; mapBindings fills
        // both without an id entry, hence the array size of 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_default_detail, 1);
        sViewsWithIds.put(R.id.tv_default_value, 2);
        sViewsWithIds.put(R.id.tv_language, 3);
        sViewsWithIds.put(R.id.tv_os_name, 4);
        sViewsWithIds.put(R.id.tv_os_version, 5);
        sViewsWithIds.put(R.id.tv_resolution, 6);
        sViewsWithIds.put(R.id.tv_sdk_version, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AtSettingDeviceinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AtSettingDeviceinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops the all-ones start value, so the next executeBindings pass
                // attaches the listener.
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
        // Only id 2 sets the activity. Any other id returns false.
        if (2 == variableId) {
            setActivity((com.sylevo.cp365.ui.activity.SettingDeviceInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.sylevo.cp365.ui.activity.SettingDeviceInfoActivity Activity) {
        // Stored before the flag is raised, so the click handler sees the new activity.
        // notifyPropertyChanged(2) then informs observers of that id.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Flags are read and cleared under the lock, so a flag raised while the listener is being
        // set waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only on a full invalidation, and later activity changes leave it
        // attached.
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView8.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.sylevo.cp365.ui.activity.SettingDeviceInfoActivity Activity = mActivity;
                if (Activity != null) {
                    Activity.onBackClick();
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
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
