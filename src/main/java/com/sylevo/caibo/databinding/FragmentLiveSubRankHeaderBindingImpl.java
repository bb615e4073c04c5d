/*
 * Finds the header's views in an inflated hierarchy and hands them to
 * FragmentLiveSubRankHeaderBinding, keeping the rebind bookkeeping that ViewDataBinding expects.
 * The public constructor has mapBindings fill a 19-slot array, using sViewsWithIds to map each
 * resource id to a slot. The private constructor casts slots 1 to 18 into the superclass fields
 * and slot 0 into the root LinearLayout. No variables or expressions are bound, so the dirty flag
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class FragmentLiveSubRankHeaderBindingImpl extends FragmentLiveSubRankHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts below: R.id.tv_name_second goes to slot 8, which is
        // cast to TextView and passed as tvNameSecond.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_popularity_first, 1);
        sViewsWithIds.put(R.id.iv_avatar_first, 2);
        sViewsWithIds.put(R.id.tv_name_first, 3);
        sViewsWithIds.put(R.id.layout_first, 4);
        sViewsWithIds.put(R.id.layout_living_first, 5);
        sViewsWithIds.put(R.id.svga_living_first, 6);
        sViewsWithIds.put(R.id.iv_avatar_second, 7);
        sViewsWithIds.put(R.id.tv_name_second, 8);
        sViewsWithIds.put(R.id.tv_popularity_second, 9);
        sViewsWithIds.put(R.id.layout_second, 10);
        sViewsWithIds.put(R.id.layout_living_second, 11);
        sViewsWithIds.put(R.id.svga_living_second, 12);
        sViewsWithIds.put(R.id.tv_popularity_third, 13);
        sViewsWithIds.put(R.id.iv_avatar_third, 14);
        sViewsWithIds.put(R.id.tv_name_third, 15);
        sViewsWithIds.put(R.id.layout_third, 16);
        sViewsWithIds.put(R.id.layout_living_third, 17);
        sViewsWithIds.put(R.id.svga_living_third, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLiveSubRankHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 ids above; the private constructor reads up to
        // bindings[18].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLiveSubRankHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
            );
        // Slot 0 holds the root, which must be a LinearLayout or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, after the root's own tag has been
        // cleared.
        setRootTag(root);
        // Marks the flag and requests a rebind, so a first executeBindings pass is scheduled even
        // though it writes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // This layout declares no variables: nothing is stored, and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever claimed and none triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the same lock as invalidateAll means a request made
        // after this point stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
