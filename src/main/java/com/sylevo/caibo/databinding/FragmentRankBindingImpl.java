/*
 * Concrete binding for the ranking layout with a RankFragment variable and one click handler.
 * mapBindings fills a thirteen-slot array: slots 1 to 11 go to the parent's fields, and the root
 * and slot 12 are kept privately. The constructor also creates the click listener. Two dirty bits
 * drive rebinds: 0x2 for the one-time listener setup and 0x1 for the fragment. A click on slot 12
 * goes through _internalCallbackOnClick to whichever fragment is stored at that moment.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

import callback.ClickDispatcher;

public class FragmentRankBindingImpl extends FragmentRankBinding implements ClickDispatcher.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_info, 1);
        sViewsWithIds.put(R.id.first_name, 2);
        sViewsWithIds.put(R.id.first_avatar, 3);
        sViewsWithIds.put(R.id.second_info, 4);
        sViewsWithIds.put(R.id.second_name, 5);
        sViewsWithIds.put(R.id.second_avatar, 6);
        sViewsWithIds.put(R.id.third_info, 7);
        sViewsWithIds.put(R.id.third_name, 8);
        sViewsWithIds.put(R.id.third_avatar, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, the eleven ids from sViewsWithIds at 1 to 11, and a text view
        // at 12. Slot 12 has no entry in that table, so it is found without an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so the next executeBindings attaches the click listener. The
                // fragment bit is not needed for that, because the listener reads mFragment only
                // when clicked.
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
        if (com.sylevo.caibo.BR.fragment == variableId) {
            // A value that is not a RankFragment fails this cast with ClassCastException; null
            // passes through and clears the fragment.
            setFragment((com.sylevo.cp365.ui.fragment.RankFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.sylevo.cp365.ui.fragment.RankFragment Fragment) {
        // Writing the field first means a click after this call already reaches the new fragment.
        // The bind that follows finds only bit 0x1 set and changes no view.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sylevo.caibo.BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: the constructor leaves the flags at 0x2, so the first bind sets mCallback1
        // on mboundView12. A later setFragment leaves 0x1, so 0x1 & 0x2 is 0 and the listener is
        // not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView12.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is copied to a local once, so the null check and the call use the same
                // reference even if setFragment runs in between.
                com.sylevo.cp365.ui.fragment.RankFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onFaqClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
