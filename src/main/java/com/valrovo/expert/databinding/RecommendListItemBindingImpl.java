/*
 * Keeps a recommendation row's two text views in step with its scheme and routes a click on the
 * row to the listener. Each setter stores its value, ORs a dirty bit and requests a rebind.
 * executeBindings sets both texts when the scheme bit or the initial bit is set, and attaches the
 * click handler only when the initial bit is set. The ClickDispatcher made in the constructor
 * calls _internalCallbackOnClick, which reads the listener and scheme at click time.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrovo.expert.R;

import callback.ClickDispatcher;

/**
 * Maps the views of recommendlist_item; the scheme sets the expert's nick name and the plan's
 * order id, and a click on the row goes to the listener with the scheme.
 */
public class RecommendListItemBindingImpl extends RecommendListItemBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RecommendListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout at 0 and the two TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecommendListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Runs after mCallback1 is created, so the first executeBindings attaches a non-null click
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial bit; it makes executeBindings set the texts and attach the
                // handler. Assigning it drops any listener or scheme bit, which is harmless
                // because 0x4 & 0x6 is still nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, since the flags start at
            // all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setListener((com.valrovo.expert.listener.OnSchemeClickListener) variable);
        }
        else if (3 == variableId) {
            setScheme((com.pridavio.expert.recommend.app.model.SearchSpecialistScheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.valrovo.expert.listener.OnSchemeClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests bit 0x1 (0x1 & 0x6 and 0x1 & 0x4 are both 0), so a new
            // listener updates no view; clicks read mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setScheme(@Nullable com.pridavio.expert.recommend.app.model.SearchSpecialistScheme Scheme) {
        this.mScheme = Scheme;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reset both texts, since 0x2 & 0x6 is nonzero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local after the flags are cleared, so both texts come from the same
        // scheme even if setScheme runs during the pass.
        com.pridavio.expert.recommend.app.model.SearchSpecialistScheme scheme = mScheme;
        // 0x6 covers the scheme bit and the initial bit. Flags of 0x1 alone, a listener change,
        // skip this block.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String schemeEXPERTSNICKNAME = null;
            java.lang.String schemeERAGINTORDERID = null;
            // A null scheme leaves both strings null, and setText(null) empties the views rather
            // than keeping old text.
            if (scheme != null) {
                schemeEXPERTSNICKNAME = scheme.getEXPERTS_NICK_NAME();
                schemeERAGINTORDERID = scheme.getER_AGINT_ORDER_ID();
            }
            this.mboundView1.setText(schemeEXPERTSNICKNAME);
            this.mboundView2.setText(schemeERAGINTORDERID);
        }
        // Only the initial pass attaches the handler; later changes keep the same ClickDispatcher.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrovo.expert.listener.OnSchemeClickListener listener = mListener;
        // A click with no listener is dropped. The listener gets mScheme as it stands at click
        // time, which may be null.
        if (listener != null) {
            listener.onClick(mScheme);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): scheme
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
