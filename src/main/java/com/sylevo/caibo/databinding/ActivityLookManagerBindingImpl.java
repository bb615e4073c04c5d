/*
 * Connects the look-manager screen's back image and six item rows to methods on a
 * LookManagerActivity. The constructor finds the views in the inflated root and builds seven
 * ClickDispatcher listeners numbered 1 to 7. It then invalidates the binding so that the first
 * executeBindings call attaches those listeners. Each click comes back through
 * _internalCallbackOnClick, which reads the activity at the moment of the click and calls the
 * method for that number. Two dirty bits, read and written only while synchronized on this, record
 * a pending full rebind (0x2) and a changed activity (0x1).
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

import callback.ClickDispatcher;

public class ActivityLookManagerBindingImpl extends ActivityLookManagerBinding implements ClickDispatcher.ClickCallback  {

    /**
     * The layout has no included layouts, so mapBindings fills no nested binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout_title is the only view located by its resource id, and it lands in slot 8. The
        // views in slots 1 to 7 are located through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These seven listeners are marked nullable, but the constructor assigns every one of them,
     * and executeBindings attaches them all together.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivityLookManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root in slot 0, the seven tagged views in slots 1 to 7, and
        // layout_title in slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLookManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding watches no observable fields. Each view is cast from its slot
        // index, so the order of the arguments must match the parameter order of the base
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Once mapBindings has used the tags to find the views, they are cleared. layout_title was
        // found by id, so its tag is left alone.
        this.backImage.setTag(null);
        this.itemLayoutOne.setTag(null);
        this.itemLayoutTwo.setTag(null);
        this.itemLayoutThree.setTag(null);
        this.itemLayoutFour.setTag(null);
        this.itemLayoutFive.setTag(null);
        this.itemLayoutSix.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback7 = new ClickDispatcher(this, 7);
        // This sets the full-rebind bit so that the first executeBindings pass attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the flags instead of ORing into them, which drops a
                // pending 0x1. executeBindings never tests that bit.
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
        // Variable id 2 is the activity, and setActivity uses the same number. Any other id
        // returns false, so the caller knows this binding has no such variable.
        if (2 == variableId) {
            setActivity((com.sylevo.cp365.ui.activity.LookManagerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.sylevo.cp365.ui.activity.LookManagerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // This bit only records the change. executeBindings takes no action for it, because
            // the listeners read mActivity when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told that property 2, the activity, has changed. A rebind
        // is then requested even though it updates no views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A change made while the views are
            // being bound then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached only on a full invalidation. Mapping: backImage→1
        // closeActivity, itemLayoutOne→2 openAccountSettings, itemLayoutTwo→5 openPersonalInfo,
        // itemLayoutThree→6 openCompleteInfo, itemLayoutFour→7 openDeviceSettings,
        // itemLayoutFive→3 openSearchRecords, itemLayoutSix→4 openOtherSettings.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backImage.setOnClickListener(mCallback1);
            this.itemLayoutOne.setOnClickListener(mCallback2);
            this.itemLayoutTwo.setOnClickListener(mCallback5);
            this.itemLayoutThree.setOnClickListener(mCallback6);
            this.itemLayoutFour.setOnClickListener(mCallback7);
            this.itemLayoutFive.setOnClickListener(mCallback3);
            this.itemLayoutSix.setOnClickListener(mCallback4);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change ever asks for a rebind.
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the dispatcher was built with, not the row's position. For
        // example, tapping itemLayoutFive arrives here as 3.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.sylevo.cp365.ui.activity.LookManagerActivity Activity = mActivity;
                // If no activity has been set, or it was set to null, the click does nothing.
                if (Activity != null) {
                    Activity.closeActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.sylevo.cp365.ui.activity.LookManagerActivity Activity = mActivity;
                if (Activity != null) {
                    Activity.openAccountSettings();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.sylevo.cp365.ui.activity.LookManagerActivity Activity = mActivity;
                if (Activity != null) {
                    Activity.openSearchRecords();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.sylevo.cp365.ui.activity.LookManagerActivity Activity = mActivity;
                if (Activity != null) {
                    Activity.openOtherSettings();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.sylevo.cp365.ui.activity.LookManagerActivity Activity = mActivity;
                if (Activity != null) {
                    Activity.openPersonalInfo();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.sylevo.cp365.ui.activity.LookManagerActivity Activity = mActivity;
                if (Activity != null) {
                    Activity.openCompleteInfo();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.sylevo.cp365.ui.activity.LookManagerActivity Activity = mActivity;
                if (Activity != null) {
                    Activity.openDeviceSettings();
                }
                break;
            }
            // No dispatcher is built with any other number, so this branch does nothing.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
