/*
 * Finds the three image views of pop_gift_svga_layout by id and keeps one variable, the popup. A
 * two-bit dirty word records what changed. mapBindings fills four slots: 0 is the outer
 * LinearLayout and 1 to 3 follow sViewsWithIds. setVariable routes id 14 to setPopup. setPopup
 * stores the value, sets bit 0x1, notifies listeners and requests a rebind. invalidateAll sets bit
 * 0x2. executeBindings reads and clears both bits; no view is written from the popup.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of pop_gift_svga_layout by id; no expression is bound.
 */
public class PopGiftSvgaLayoutBindingImpl extends PopGiftSvgaLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 match the order of the cast list in the private constructor.
        sViewsWithIds.put(R.id.image_gif, 1);
        sViewsWithIds.put(R.id.image_svga, 2);
        sViewsWithIds.put(R.id.image_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopGiftSvgaLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are three ids plus the outer layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopGiftSvgaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so the popup is not observed as an observable field. A
        // different view type under these ids throws ClassCastException.
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (com.zhxh.ximageviewlib.RatioImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After construction the word is 0x2, the all-dirty bit, until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the all-dirty flag, and bit 0x1 is reserved for the popup. Assigning
                // rather than OR-ing drops a pending 0x1, but 0x2 already covers it.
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
        // Id 14 is the only one handled. A non-null value that is not a PopGiftSvgaView throws
        // ClassCastException in the cast, and any other id returns false without storing anything.
        if (14 == variableId) {
            setPopup((com.sylevo.cp365.dialog.PopGiftSvgaView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopup(@Nullable com.sylevo.cp365.dialog.PopGiftSvgaView Popup) {
        // The field is written before the flag, and the notification comes after the flag.
        // Example: right after construction the word is 0x2; calling this makes it 0x3, and the
        // next executeBindings resets it to 0.
        this.mPopup = Popup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 14 is checked in setVariable, so listeners and setVariable agree on which
        // property changed.
        notifyPropertyChanged(14);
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
            // Clearing both bits under the lock makes hasPendingBindings return false until
            // setPopup or invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popup
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
