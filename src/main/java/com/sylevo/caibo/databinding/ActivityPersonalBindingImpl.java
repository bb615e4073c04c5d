/*
 * Builds the ActivityPersonalBinding view fields from an inflated layout by id lookup. The static
 * block assigns each of thirty ids a slot, the public constructor has mapBindings fill a 31-slot
 * array, and the private constructor casts slots 1 to 30 into the superclass constructor in order
 * while keeping slot 0 as the root LinearLayout. Nothing is data-bound, so the dirty flag only
 * covers the single rebind that the constructor schedules.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityPersonalBindingImpl extends ActivityPersonalBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings fills only id and root
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must equal the index the private constructor casts for the
        // matching field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_layout, 1);
        sViewsWithIds.put(R.id.publish_layout, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.status_bar_view, 6);
        sViewsWithIds.put(R.id.back_iv, 7);
        sViewsWithIds.put(R.id.title_back_iv, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        // For example, tab_layout goes to slot 10, which is cast to XTabLayout and becomes the
        // tabLayout field.
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.attention_tv, 11);
        sViewsWithIds.put(R.id.title_attention_tv, 12);
        sViewsWithIds.put(R.id.publish_post_iv, 13);
        sViewsWithIds.put(R.id.publish_video_iv, 14);
        sViewsWithIds.put(R.id.ban_tv, 15);
        sViewsWithIds.put(R.id.head_iv, 16);
        sViewsWithIds.put(R.id.headwear_iv, 17);
        sViewsWithIds.put(R.id.title_head_iv, 18);
        sViewsWithIds.put(R.id.nick_name_tv, 19);
        sViewsWithIds.put(R.id.title_nick_name_tv, 20);
        sViewsWithIds.put(R.id.attention_count_tv, 21);
        sViewsWithIds.put(R.id.fans_count_tv, 22);
        sViewsWithIds.put(R.id.bg_iv, 23);
        sViewsWithIds.put(R.id.bg_cover_view, 24);
        sViewsWithIds.put(R.id.invite_iv, 25);
        sViewsWithIds.put(R.id.invite_layout, 26);
        sViewsWithIds.put(R.id.invite_tv, 27);
        sViewsWithIds.put(R.id.left_back_layout, 28);
        sViewsWithIds.put(R.id.attention_label_tv, 29);
        sViewsWithIds.put(R.id.fans_label_tv, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root slot plus the thirty ids above; a smaller count would drop the last ids
        // from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange is never given a real
        // field id to handle.
        super(bindingComponent, root, 0
            , (com.sylevo.cp365.customview.ScrollCoordinatorLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (com.androidkun.xtablayout.XTabLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // The root gets slot 0 through its layout tag, not through the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Called last so the scheduled rebind runs against a fully assigned object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone flag 0x1. The field starts with all bits set, and this overwrites
                // it.
                mDirtyFlags = 0x1L;
        }
        // Defers the work: the base class runs executeBindings on its next pass rather than right
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; it stays so until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields are tracked; the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock keeps a concurrent invalidateAll from
            // being lost; the copy is unused since nothing is bound.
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
