/*
 * Concrete data binding for the community screen layout, whose root is a RelativeLayout. The
 * static table assigns twenty view ids to slots 1 to 20, and mapBindings fills a 21-slot array
 * with those views plus the root at slot 0. The private constructor casts each slot to its widget
 * type and hands the views to the superclass. No variables or observable fields are bound, so the
 * only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot here must line up with the index and cast used in the constructor. Moving an
        // id to another slot without updating that cast hands the superclass the wrong view or
        // throws ClassCastException.
        sViewsWithIds.put(R.id.first_title_bar, 1);
        sViewsWithIds.put(R.id.first_title_bar2, 2);
        sViewsWithIds.put(R.id.first_title_bar3, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.first_rg, 5);
        sViewsWithIds.put(R.id.login_rl, 6);
        sViewsWithIds.put(R.id.not_login, 7);
        sViewsWithIds.put(R.id.head_img, 8);
        sViewsWithIds.put(R.id.msg_hint, 9);
        sViewsWithIds.put(R.id.msg_comment_hint, 10);
        sViewsWithIds.put(R.id.remind, 11);
        sViewsWithIds.put(R.id.msg, 12);
        sViewsWithIds.put(R.id.msg_set, 13);
        sViewsWithIds.put(R.id.add, 14);
        sViewsWithIds.put(R.id.right_line, 15);
        sViewsWithIds.put(R.id.has_new_post_ll, 16);
        sViewsWithIds.put(R.id.head_new_post_img, 17);
        sViewsWithIds.put(R.id.num_new_post_tv, 18);
        sViewsWithIds.put(R.id.community_viewpager, 19);
        sViewsWithIds.put(R.id.floatbutton, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: slot 0 holds the root, and there is one slot for each of the
        // twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. The first
        // is slot 14 (R.id.add), the second is slot 19 (community_viewpager), and slot 5
        // (first_rg) is cast to TabLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is kept in mboundView0 rather than passed up, and its tag is cleared after the
        // mapping step.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero flag counts as pending, including the all-ones value the field starts
            // with.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
