/*
 * Maps pop_discount88 into 6 slots: slots 1 to 3 are the named views, and slots 4 and 5 are a
 * TextView and an ImageView with no id that receive click listeners. Two flags drive it: 0x2, set
 * by invalidateAll, makes executeBindings attach mCallback1 and mCallback2. 0x1 is set by setView.
 * Listeners are created once in the constructor with source ids 1 and 2. _internalCallbackOnClick
 * switches on those same ids to call onRenew or onClose on whatever mView holds at click time.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

import callback.ClickDispatcher;

/**
 * Maps the views of pop_discount88 by id; the clicks go to the variable set on it.
 */
public class PopDiscount88BindingImpl extends PopDiscount88Binding  implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_image, 1);
        sViewsWithIds.put(R.id.countdown_text, 2);
        sViewsWithIds.put(R.id.tick_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView4 and mboundView5 have no id in sViewsWithIds; mapBindings fills their slots, and
     * they exist only to receive the click listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners are built once and reused; they read mView when clicked, not when attached.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PopDiscount88BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root, the three ids and the two id-less views at slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopDiscount88BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.sylevo.cp365.customview.TickView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here, the flag executeBindings tests before attaching the click
                // listeners; the variable flag 0x1 is left clear.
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
        // Id 15 is the only one accepted, the same id that setView passes to
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        if (15 == variableId) {
            setView((com.sylevo.cp365.dialog.PopDiscount88View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.sylevo.cp365.dialog.PopDiscount88View View) {
        this.mView = View;
        synchronized(this) {
            // ORing keeps any flag already pending, so 0x2 set by the constructor is not lost if
            // setView runs before the first rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for property 15 before the rebind is requested.
        notifyPropertyChanged(15);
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
        // For example, flags 0x3 (setView before the first rebind) give 0x3 & 0x2 = 2, so the
        // listeners are attached; flags 0x1 (setView alone later) give 0, and the listeners
        // already in place stay.
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView4.setOnClickListener(mCallback1);
            mboundView5.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 2 come from mCallback1 on mboundView4 and mCallback2 on mboundView5;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.sylevo.cp365.dialog.PopDiscount88View View = mView;
                if (View != null) {
                    // With no view set, a click on mboundView4 is ignored instead of failing.
                    View.onRenew();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.sylevo.cp365.dialog.PopDiscount88View View = mView;
                if (View != null) {
                    // Likewise, a click on mboundView5 is ignored while mView is null.
                    View.onClose();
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
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
