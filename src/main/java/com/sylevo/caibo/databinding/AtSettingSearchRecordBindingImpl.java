/*
 * Data binding implementation for the search-record settings screen. The constructor maps nine
 * view slots, clears their binding tags, builds two click dispatchers and requests a full rebind.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * takes the accumulated bits, sets each empty-text view to VISIBLE or GONE from its boolean, and
 * attaches both click listeners on a full rebind. Clicks return through _internalCallbackOnClick,
 * which picks the activity method by dispatcher id.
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
import com.sylevo.cp365.ui.activity.SettingSearchRecordActivity;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;

import callback.ClickDispatcher;

public class AtSettingSearchRecordBindingImpl extends AtSettingSearchRecordBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 (the root) and slots 1 to 4 (back button, databank title and the two empty texts)
        // are found by binding tag, so only the untagged views are listed here.
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.flow_databank, 6);
        sViewsWithIds.put(R.id.flow_expert, 7);
        sViewsWithIds.put(R.id.layout_empty, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AtSettingSearchRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AtSettingSearchRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (FlowLayout) bindings[6]
            , (FlowLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.backButton.setTag(null);
        this.databankTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.databankEmptyText.setTag(null);
        this.expertEmptyText.setTag(null);
        setRootTag(root);
        // The number given to each ClickDispatcher is the case value that _internalCallbackOnClick switches on.
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks everything dirty, because each mask that executeBindings tests
                // (0x9, 0xa and 0x8) includes it.
                mDirtyFlags = 0x8L;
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
        // 6, 7 and 2 are the generated ids of databankVisible, expertVisible and activity. The
        // boolean casts unbox, so a null value throws NullPointerException and a non-Boolean value
        // throws ClassCastException.
        if (6 == variableId) {
            setDatabankVisible((boolean) variable);
        }
        else if (7 == variableId) {
            setExpertVisible((boolean) variable);
        }
        else if (2 == variableId) {
            setActivity((SettingSearchRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDatabankVisible(boolean DatabankVisible) {
        this.databankVisible = DatabankVisible;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute only databankEmptyText's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable SettingSearchRecordActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // executeBindings never tests bit 0x4. _internalCallbackOnClick reads the activity field when the click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setExpertVisible(boolean expertVisible) {
        this.expertVisible = expertVisible;
        synchronized(this) {
            // Bit 0x2 makes the next pass update only expertEmptyText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean databankVisible = this.databankVisible;
        boolean expertVisible = this.expertVisible;

        // 0x9 is this value's bit 0x1 plus the full-rebind bit 0x8. The 0xa mask below pairs bit
        // 0x2 with 0x8 in the same way.
        if ((dirtyFlags & 0x9L) != 0) {
                if (databankVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (expertVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }

        // These stay 0 when their mask is clean, but they are then never applied, because the
        // setVisibility calls test the same masks.
        int databankVisible1 = 0;
        int expertVisible1 = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // 0 is View.VISIBLE and 8 is View.GONE, so true shows the empty text and false removes
            // it from layout.
            databankVisible1 = ((databankVisible) ? (0) : (8));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            expertVisible1 = ((expertVisible) ? (0) : (8));
        }
        // Setters never set 0x8, so the listeners are attached only on a full rebind and stay in
        // place when the activity changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.databankTitle.setOnClickListener(mCallback2);
        }
        // For example, after only setExpertVisible(false), dirtyFlags is 0x2, so expertEmptyText
        // becomes GONE and databankEmptyText keeps its current visibility.
        if ((dirtyFlags & 0x9L) != 0) {
            this.databankEmptyText.setVisibility(databankVisible1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.expertEmptyText.setVisibility(expertVisible1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {

    // Case 1 comes from the back button and case 2 from the databank title, matching the listeners
    // attached in executeBindings. Any other id matches no case and does nothing.
    switch(callbackArg_0) {
            case 2: {
                // localize variables for thread safety
                SettingSearchRecordActivity activity = this.activity;
                boolean activityShowClearHistoryDialogAndroidViewViewOnClickListenerNull = false;
                boolean activityJavaLangObjectNull = false;



                // Each case reads the activity once and ignores the click while none is set.
                activityJavaLangObjectNull = (activity) != (null);
                activityShowClearHistoryDialogAndroidViewViewOnClickListenerNull = activityJavaLangObjectNull;
                if (activityShowClearHistoryDialogAndroidViewViewOnClickListenerNull) {


                    activity.showClearHistoryDialog();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                SettingSearchRecordActivity activity = this.activity;
                boolean activityOnBackClickAndroidViewViewOnClickListenerNull = false;
                boolean activityJavaLangObjectNull1 = false;



                activityJavaLangObjectNull1 = (activity) != (null);
                activityOnBackClickAndroidViewViewOnClickListenerNull = activityJavaLangObjectNull1;
                if (activityOnBackClickAndroidViewViewOnClickListenerNull) {


                    activity.onBackClick();
                }
                break;
            }
    }
    }
    // Bits 0-3: databankVisible, expertVisible, activity, full rebind;
    // bits 4-7 record which visibility branch was taken.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
