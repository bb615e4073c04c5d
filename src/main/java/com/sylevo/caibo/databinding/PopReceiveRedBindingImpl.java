/*
 * Builds the pop_receive_red binding. It maps four views with ids plus one extra ImageView,
 * mboundView5, and routes clicks on that image to the PopReceiveRedView variable. One
 * ClickDispatcher with source id 1 is created in the constructor and attached during the first
 * executeBindings pass, which is gated by flag 0x2. On a click, _internalCallbackOnClick reads the
 * current popView and calls dismiss on it, so changing the view with setPopView needs no listener
 * update.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

import callback.ClickDispatcher;

/**
 * Maps the views of pop_receive_red by id; the clicks go to the variable set on it.
 */
public class PopReceiveRedBindingImpl extends PopReceiveRedBinding  implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold the views with ids. Slot 5 holds mboundView5, which has no id here and
        // is found from the layout's marker.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amount_layout, 1);
        sViewsWithIds.put(R.id.amount_text, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.svga_image, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView5 exists only to carry the close click listener, and the parent does not expose
     * it.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PopReceiveRedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root, four views with ids, and mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopReceiveRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // The marker tags on the root and mboundView5 are cleared after mapBindings has read them,
        // and the binding is then attached to the root.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // This runs after mCallback1 exists, because the pass it schedules attaches that
        // dispatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2, the flag that gates listener attachment, is set. Assignment replaces
                // any pending 0x1.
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
        // 13 is the id that setPopView passes to notifyPropertyChanged. Other ids return false and
        // are ignored.
        if (13 == variableId) {
            // A variable that is not a PopReceiveRedView throws a ClassCastException here, while
            // null is accepted.
            setPopView((com.sylevo.cp365.dialog.PopReceiveRedView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopView(@Nullable com.sylevo.cp365.dialog.PopReceiveRedView PopView) {
        // The next click uses this view straight away, with no rebind needed.
        this.mPopView = PopView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks listening for id 13 are notified, then a rebind is requested. That pass
        // attaches nothing because flag 0x1 drives no view work.
        notifyPropertyChanged(13);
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
        // For example, after construction the flags are 0x2 and the listener is attached. After
        // setPopView only 0x1 is set, so the pass skips this line.
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView5.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the one mCallback1 was built with, the only id in use here.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.sylevo.cp365.dialog.PopReceiveRedView PopView = mPopView;
                // popView is read once into a local, so the null check and the dismiss call use
                // the same object. With no view set, the click is ignored.
                if (PopView != null) {
                    PopView.dismiss();
                }
                break;
            }
            // Any other source id is ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popView
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
