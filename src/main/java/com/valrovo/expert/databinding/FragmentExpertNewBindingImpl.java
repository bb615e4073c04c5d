/*
 * Builds a FragmentExpertNewBinding from an inflated tree by mapping a root LinearLayout and
 * eighteen views with ids into a nineteen-slot array. The public constructor calls mapBindings.
 * The private one casts slots 1 to 18 into the parent's fields, keeps slot 0 as the root, attaches
 * the binding to the root and marks it dirty. No variables or observable fields exist, so
 * executeBindings only clears the flag. invalidateAll, hasPendingBindings and executeBindings all
 * use the object's lock to read or write that flag.
 */
package com.valrovo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrovo.expert.R;

public class FragmentExpertNewBindingImpl extends FragmentExpertNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a slot from 1 to 18, with 0 held back for the root. For example,
     * news_container maps to slot 3 and is later cast to FrameLayout, and view_pager maps to slot
     * 17. Each slot number must match the cast of the same index in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dot_layout, 1);
        sViewsWithIds.put(R.id.news_layout, 2);
        sViewsWithIds.put(R.id.news_container, 3);
        sViewsWithIds.put(R.id.ptrFrameLayout, 4);
        sViewsWithIds.put(R.id.type_view_pager, 5);
        sViewsWithIds.put(R.id.expert_view_pager, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.expert_tv_layout, 9);
        sViewsWithIds.put(R.id.expert_reporter_layout, 10);
        sViewsWithIds.put(R.id.expert_football_layout, 11);
        sViewsWithIds.put(R.id.expert_lottery_layout, 12);
        sViewsWithIds.put(R.id.expert_good_layout, 13);
        sViewsWithIds.put(R.id.expert_ace_layout, 14);
        sViewsWithIds.put(R.id.expert_face_layout, 15);
        sViewsWithIds.put(R.id.expert_attention_layout, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.news_parent_layout, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentExpertNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped ids plus the root slot 0. Adding an id at slot 19 would require
        // raising this to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentExpertNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the real type of the view at that id; a mismatch fails with
        // ClassCastException when the binding is created, not at compile time.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Slot 0 is the root LinearLayout, which has no id entry and is kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be fetched from that view.
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer, which ran after super(). This call
        // reduces it to 0x1 and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the same lock as the read-and-clear in executeBindings, so the
        // two cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of performing it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, and becomes true again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variableId is reported as set and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the local field count is 0; false means no field change
        // ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so an invalidateAll that arrives
            // afterwards leaves a pass pending for the next frame.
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
