/*
 * Binds the race-detail recommendation layout to the data-binding runtime, with no variables or
 * observed fields. A ten-slot array receives the root LinearLayout at 0 and nine id-marked views
 * at 1 to 9. Slots 1 to 8 are cast straight to the parent's fields, while slot 9, the spread
 * section, is wrapped by calling its view-binding bind. A first pass is scheduled at the end and
 * only clears the dirty flag.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class FragmentRacedetailRecommendParentBindingImpl extends FragmentRacedetailRecommendParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.banner_root_view, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.recommend, 5);
        sViewsWithIds.put(R.id.bigData, 6);
        sViewsWithIds.put(R.id.spread, 7);
        sViewsWithIds.put(R.id.scroll_layout, 8);
        sViewsWithIds.put(R.id.spread_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRacedetailRecommendParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus banner, banner_root_view, view_pager, radio_group, recommend,
        // bigData, spread, scroll_layout and spread_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRacedetailRecommendParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 9 is filled, bind requires all eleven of the section's child views and throws
        // NullPointerException naming the first one missing. When slot 9 is empty, null is passed
        // as spreadLayout instead.
        super(bindingComponent, root, 0
            , (com.sylevo.cp365.customview.BannerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (bindings[9] != null) ? com.sylevo.caibo.databinding.FragmentRacedetailRecommendParentSpreadLayoutBinding.bind((android.view.View) bindings[9]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only the flag is set and a pass requested; the spread section is a ViewBinding, so
        // nothing needs invalidating there.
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
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
