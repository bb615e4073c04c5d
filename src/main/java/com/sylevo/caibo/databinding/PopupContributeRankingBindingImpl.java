/*
 * Connects popup_contribute_ranking to PopupContributeRankingBinding and turns a tap on one
 * ImageView into a closePopup call on the bound PopContributeRankingView. The constructor maps
 * fifteen slots: the root at 0, the thirteen id-mapped views at 1 to 13 and the clickable
 * ImageView at 14. executeBindings sets the listener only when bit 0x2 from invalidateAll is
 * present. Bit 0x1 from setView updates no view, because the callback reads mView at click time.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

import callback.ClickDispatcher;

/**
 * Maps the views of popup_contribute_ranking by id; the clicks go to the variable set on it.
 */
public class PopupContributeRankingBindingImpl extends PopupContributeRankingBinding  implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 follow the parameter order of the base constructor. Slot 14 has no id
        // entry, so mapBindings finds that ImageView by its binding tag, which is why the array
        // size is 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_avatar, 1);
        sViewsWithIds.put(R.id.first_layout, 2);
        sViewsWithIds.put(R.id.first_name, 3);
        sViewsWithIds.put(R.id.first_value, 4);
        sViewsWithIds.put(R.id.ranking_recycler, 5);
        sViewsWithIds.put(R.id.second_avatar, 6);
        sViewsWithIds.put(R.id.second_layout, 7);
        sViewsWithIds.put(R.id.second_name, 8);
        sViewsWithIds.put(R.id.second_value, 9);
        sViewsWithIds.put(R.id.third_avatar, 10);
        sViewsWithIds.put(R.id.third_layout, 11);
        sViewsWithIds.put(R.id.third_name, 12);
        sViewsWithIds.put(R.id.third_value, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView14;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PopupContributeRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PopupContributeRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Placed after mCallback1 is assigned, so the first pass, which sees 0x2, attaches a real
        // listener instead of null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full rebind here, because executeBindings tests no
                // other bit and the click path needs no pass to see a new mView.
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
        // Only id 15 is handled, through setView, and the same id is passed to
        // notifyPropertyChanged. Any other id yields false, and a value of another type passed
        // with id 15 throws ClassCastException.
        if (15 == variableId) {
            setView((com.sylevo.cp365.dialog.PopContributeRankingView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.sylevo.cp365.dialog.PopContributeRankingView View) {
        this.mView = View;
        synchronized(this) {
            // Worked case: flags are 0 after the first pass, setView makes them 0x1, and the next
            // executeBindings sees 0x1 & 0x2 == 0. So mboundView14 keeps its listener, and a later
            // tap calls closePopup on the new view.
            mDirtyFlags |= 0x1L;
        }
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
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView14.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 matches the id given to mCallback1. With no view set, or null passed to
        // setView, a tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.sylevo.cp365.dialog.PopContributeRankingView View = mView;
                if (View != null) {
                    View.closePopup();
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
