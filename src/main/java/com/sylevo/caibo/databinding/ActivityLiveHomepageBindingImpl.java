/*
 * Binds a layout rooted in a CoordinatorLayout that holds nineteen id-tagged views and no binding
 * expressions. The public constructor has mapBindings fill a 20-slot array. The private one casts
 * each slot into ActivityLiveHomepageBinding's positional constructor and keeps the root in
 * mboundView0. The remaining methods only manage mDirtyFlags: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityLiveHomepageBindingImpl extends ActivityLiveHomepageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to one array index from 1 to 19. Index 0 is the CoordinatorLayout root,
        // which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.homepageCoverVp, 3);
        sViewsWithIds.put(R.id.homepage_normal_cost, 4);
        sViewsWithIds.put(R.id.bannerIndicator, 5);
        sViewsWithIds.put(R.id.page_toolbar_actionbar, 6);
        sViewsWithIds.put(R.id.homepage_return_iv, 7);
        sViewsWithIds.put(R.id.homepage_title_tv, 8);
        sViewsWithIds.put(R.id.homepage_id_iv, 9);
        sViewsWithIds.put(R.id.homepage_go_service, 10);
        sViewsWithIds.put(R.id.homepage_edit_iv, 11);
        sViewsWithIds.put(R.id.homepage_more_iv, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.homepage_bottom_chat, 14);
        sViewsWithIds.put(R.id.about_attention_iv_bg, 15);
        sViewsWithIds.put(R.id.about_attention_iv, 16);
        sViewsWithIds.put(R.id.homepage_go_letter, 17);
        sViewsWithIds.put(R.id.homepage_normal_join, 18);
        sViewsWithIds.put(R.id.homepage_normal_name, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * -1 means every bit is set, so a pending rebind is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityLiveHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: indices 1 to 19 from the table above, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityLiveHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent's parameters, not the indices. For example, the first
        // argument is bindings[16], the view tagged R.id.about_attention_iv, cast to TextView; the
        // last is bindings[13], the RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.sylevo.cp365.customview.TopicListIndicator) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.sylevo.android.view.autoscrollviewpager.AutoScrollViewPager) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // The root is kept privately rather than passed to the parent. Its tag is cleared so that
        // setRootTag can then record this binding on root.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
