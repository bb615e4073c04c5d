/*
 * Connects the gather-setting layout to a GatherSettingActivity. The constructor collects the
 * views, creates six click listeners numbered 1 to 6 and schedules a first bind, and
 * executeBindings attaches those listeners during that first pass. Each ClickDispatcher is given
 * this object and an id that matches one case in _internalCallbackOnClick, and that case reads the
 * current activity and calls one of its methods. The activity can be set before or after binding,
 * because it is read at click time and no listener captures it. mDirtyFlags is guarded by
 * synchronizing on this and records pending work: 0x1 means a new activity was set, and 0x2 means
 * the full initial pass.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.GatherSettingActivity;

import callback.ClickDispatcher;

public class ActivityGatherSettingBindingImpl extends ActivityGatherSettingBinding implements ClickDispatcher.ClickCallback {

    /**
     * There are no included layouts, so mapBindings fills slots only from view ids and binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 27 of the bindings array. Slots 0 to 6 have no entry here: they
     * are the root, backImage and the five layouts that receive listeners.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_title, 7);
        sViewsWithIds.put(R.id.view_history, 8);
        sViewsWithIds.put(R.id.layout_whss, 9);
        sViewsWithIds.put(R.id.view_whss, 10);
        sViewsWithIds.put(R.id.switch_whss, 11);
        sViewsWithIds.put(R.id.button_whss, 12);
        sViewsWithIds.put(R.id.layout_whll, 13);
        sViewsWithIds.put(R.id.view_whll, 14);
        sViewsWithIds.put(R.id.switch_whll, 15);
        sViewsWithIds.put(R.id.button_whll, 16);
        sViewsWithIds.put(R.id.view_agree, 17);
        sViewsWithIds.put(R.id.view_read_write, 18);
        sViewsWithIds.put(R.id.text_read_write, 19);
        sViewsWithIds.put(R.id.view_take_photo, 20);
        sViewsWithIds.put(R.id.text_take_photo, 21);
        sViewsWithIds.put(R.id.view_microphone, 22);
        sViewsWithIds.put(R.id.text_microphone, 23);
        sViewsWithIds.put(R.id.view_location, 24);
        sViewsWithIds.put(R.id.text_location, 25);
        sViewsWithIds.put(R.id.view_imei, 26);
        sViewsWithIds.put(R.id.text_imei, 27);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityGatherSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 28 is one more than the highest slot, which is 27 for text_imei. A
        // view given slot 28 would need this raised to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityGatherSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot and passed in the superclass's parameter order.
        // A wrong index throws ClassCastException if the view type differs; if the type matches,
        // it silently binds the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.Switch) bindings[15]
                , (android.widget.Switch) bindings[11]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
        );
        // These views were found by their tags, and now that fields hold them the tags are
        // cleared.
        this.backImage.setTag(null);
        this.layoutImei.setTag(null);
        this.layoutLocation.setTag(null);
        this.layoutMicrophone.setTag(null);
        this.layoutReadWrite.setTag(null);
        this.layoutTakePhoto.setTag(null);
        // bindings[0] is not among the superclass arguments, so the root NestedScrollView is held
        // in this private field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them in, so a pending 0x1 is replaced by
            // 0x2. That loses nothing, because executeBindings does no work for 0x1 alone.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the all-ones start value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable id handled here, and it is the same id that setActivity passes
        // to notifyPropertyChanged. A value that is not a GatherSettingActivity makes the cast
        // throw ClassCastException, while null passes the cast.
        if (2 == variableId) {
            setActivity((GatherSettingActivity) variable);
        }
        else {
            // Any other id is left unhandled and reported with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable GatherSettingActivity Activity) {
        // Null is accepted; while the activity is null, every click case skips its call.
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1. executeBindings never tests this bit, so the listeners stay as they
            // are and read the new activity on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 2 has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setActivity call made
            // during this pass therefore sets its bit again for the next pass instead of having it
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial pass attaches listeners. After invalidateAll, dirtyFlags is 0x2 and 0x2
        // & 0x2 is nonzero; after setActivity alone it is 0x1, and 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backImage.setOnClickListener(mCallback1);
            this.layoutImei.setOnClickListener(mCallback6);
            this.layoutLocation.setOnClickListener(mCallback5);
            this.layoutMicrophone.setOnClickListener(mCallback4);
            this.layoutReadWrite.setOnClickListener(mCallback2);
            this.layoutTakePhoto.setOnClickListener(mCallback3);
        }
    }

    // Dispatches clicks from the listeners created in the constructor by their source id.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source ids match the wiring in executeBindings: 1 is backImage and calls exit, 2 is
        // layoutReadWrite and calls toggleFiles, 3 is layoutTakePhoto and calls toggleCameraMic, 4
        // is layoutMicrophone and calls togglePublish, 5 is layoutLocation and calls
        // toggleLocation, and 6 is layoutImei and calls togglePush. Each case copies mActivity
        // into a local once, so the null check and the call see the same reference. An unknown id
        // has no effect.
        switch(sourceId) {
            case 6: {
                GatherSettingActivity activity = this.mActivity;
                if (activity != null) {
                    activity.togglePush();
                }
                break;
            }
            case 4: {
                GatherSettingActivity activity = this.mActivity;
                if (activity != null) {
                    activity.togglePublish();
                }
                break;
            }
            case 3: {
                GatherSettingActivity activity = this.mActivity;
                if (activity != null) {
                    activity.toggleCameraMic();
                }
                break;
            }
            case 1: {
                GatherSettingActivity activity = this.mActivity;
                if (activity != null) {
                    activity.exit();
                }
                break;
            }
            case 5: {
                GatherSettingActivity activity = this.mActivity;
                if (activity != null) {
                    activity.toggleLocation();
                }
                break;
            }
            case 2: {
                GatherSettingActivity activity = this.mActivity;
                if (activity != null) {
                    activity.toggleFiles();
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
}
