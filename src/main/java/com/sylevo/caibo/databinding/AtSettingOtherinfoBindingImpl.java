/*
 * Binds the other-info settings layout. The constructor fills a 15-slot view array, passes those
 * views to the base binding, creates the back button's click dispatcher and schedules a full
 * rebind. Two dirty bits track pending work: invalidateAll sets one and setActivity the other.
 * executeBindings, which the data binding runtime runs after requestRebind, attaches the click
 * listener only when the full-rebind bit is set. On a click, _internalCallbackOnClick reads
 * whichever activity is current, so swapping the activity needs no listener change.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.SettingOtherInfoActivity;

import callback.ClickDispatcher;

/**
 * Binds the other-info settings screen. The back button's clicks go through a ClickDispatcher with
 * id 1 into _internalCallbackOnClick.
 */
public class AtSettingOtherinfoBindingImpl extends AtSettingOtherinfoBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id is paired with its slot in the bindings array, and those slot numbers must match
        // the indexes the private constructor reads. For example, R.id.text_user_id gets slot 4,
        // which becomes the last TextView argument. Slots 0 and 1, the root and the back button,
        // are not listed here; mapBindings finds them by their binding tags instead.
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.layout_user_id, 3);
        sViewsWithIds.put(R.id.text_user_id, 4);
        sViewsWithIds.put(R.id.layout_device_id, 5);
        sViewsWithIds.put(R.id.text_device_id, 6);
        sViewsWithIds.put(R.id.layout_app_name, 7);
        sViewsWithIds.put(R.id.text_app_name, 8);
        sViewsWithIds.put(R.id.layout_app_download, 9);
        sViewsWithIds.put(R.id.text_app_download, 10);
        sViewsWithIds.put(R.id.layout_app_version, 11);
        sViewsWithIds.put(R.id.text_app_version, 12);
        sViewsWithIds.put(R.id.layout_app_yy, 13);
        sViewsWithIds.put(R.id.text_app_yy, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AtSettingOtherinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AtSettingOtherinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange has nothing to handle. Each slot
        // is cast to its widget type, so a slot holding another type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // These two views carried the binding tags used to find them, and the tags are cleared
        // once the references are held.
        this.backButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickDispatcher(this, 1);
        // Must run after mCallback1 is assigned, because the rebind it schedules installs that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing also replaces the all-ones initial value of
                // mDirtyFlags, because field initializers run before this constructor body calls
                // invalidateAll.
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
        // Id 2 is the same id setActivity sends to notifyPropertyChanged. A value that is not a
        // SettingOtherInfoActivity throws ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setActivity((SettingOtherInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SettingOtherInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings never tests bit 0x1. _internalCallbackOnClick reads mActivity at click time, so a new
            // activity takes effect without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter that runs during binding leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {

        // localize variables for thread safety
        SettingOtherInfoActivity activity = mActivity;
        boolean activityOnBackClickAndroidViewViewOnClickListenerNull = false;
        boolean activityJavaLangObjectNull = false;



        // When no activity is set the click does nothing. The callback id is not checked because
        // this binding creates only one dispatcher.
        activityJavaLangObjectNull = (activity) != (null);
        activityOnBackClickAndroidViewViewOnClickListenerNull = activityJavaLangObjectNull;
        if (activityOnBackClickAndroidViewViewOnClickListenerNull) {


            activity.onBackClick();
        }
    }
    // Bit 0 (0x1L): activity changed; bit 1 (0x2L): full rebind pending.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
