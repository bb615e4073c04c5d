/*
 * Wires click handling for a popup with two cards, a close image and a dismiss area. The
 * constructor maps 13 view slots, keeps the root and the close image privately, and creates one
 * ClickDispatcher per clickable view, each with a source id. The first executeBindings, triggered
 * by the 0x2 bit from invalidateAll, attaches those listeners. Every click returns through
 * _internalCallbackOnClick, which reads the current mPlanView and calls reset, confirm or dismiss
 * on it. setPlanView only marks bit 0x1, which executeBindings does not act on, because the
 * handlers read mPlanView when a click arrives.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;
import com.sylevo.cp365.dialog.PopSelectPlanView;

import callback.ClickDispatcher;

public class PopSelectPlanTypeBindingImpl extends PopSelectPlanTypeBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.text_name, 6);
        sViewsWithIds.put(R.id.text_rec, 7);
        sViewsWithIds.put(R.id.recycler_rec, 8);
        sViewsWithIds.put(R.id.text_history, 9);
        sViewsWithIds.put(R.id.recycler_history, 10);
        sViewsWithIds.put(R.id.indicator_container, 11);
        sViewsWithIds.put(R.id.view_line, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mCloseImage;
    @Nullable
    private final android.view.View.OnClickListener mDismissViewListener;
    @Nullable
    private final android.view.View.OnClickListener mCloseImageListener;
    @Nullable
    private final android.view.View.OnClickListener mSecondCardListener;
    @Nullable
    private final android.view.View.OnClickListener mFirstCardListener;

    public PopSelectPlanTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopSelectPlanTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: firstCard comes from slot 3, secondCard
        // from 4, dismissView from 1 and viewBg from 5.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            );
        // The tags are cleared on every view that later receives a listener, and on the root,
        // before setRootTag runs.
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCloseImage = (android.widget.ImageView) bindings[2];
        this.mCloseImage.setTag(null);
        this.dismissView.setTag(null);
        setRootTag(root);
        // The second argument is the source id passed back to _internalCallbackOnClick. It must match the switch
        // cases there: 1 dismiss area, 2 close image, 3 first card, 4 second card.
        mDismissViewListener = new ClickDispatcher(this, 1);
        mCloseImageListener = new ClickDispatcher(this, 2);
        mSecondCardListener = new ClickDispatcher(this, 4);
        mFirstCardListener = new ClickDispatcher(this, 3);
        // This runs after all four listeners are assigned, because the rebind it requests reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests before attaching listeners; 0x1 tracks
                // planView.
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
        if (9 == variableId) {
            setPlanView((PopSelectPlanView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanView(@Nullable PopSelectPlanView PlanView) {
        this.mPlanView = PlanView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A bit set concurrently is either seen
        // in this pass or left for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners. For example, after setPlanView alone
        // dirtyFlags is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstCard.setOnClickListener(mFirstCardListener);
            this.secondCard.setOnClickListener(mSecondCardListener);
            this.mCloseImage.setOnClickListener(mCloseImageListener);
            this.dismissView.setOnClickListener(mDismissViewListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
        case 3: {
            // localize variables for thread safety
            PopSelectPlanView planView = mPlanView;
            if (planView != null) {
                planView.onResetClicked();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            PopSelectPlanView planView = mPlanView;
            if (planView != null) {
                planView.onConfirmClicked();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            PopSelectPlanView planView = mPlanView;
            if (planView != null) {
                planView.dismiss();
            }
            break;
        }
        case 1: {
            // localize variables for thread safety
            PopSelectPlanView planView = mPlanView;
            if (planView != null) {
                planView.dismiss();
            }
            break;
        }
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planView
        flag 1 (0x2L): null
    flag mapping end*/
}
