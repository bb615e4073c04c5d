/*
 * Binds the live football match fragment layout's views to typed fields, including an optional
 * included tips layout; there are no data expressions. mapBindings fills a 26-slot array. Slots 0
 * to 2 hold the root RelativeLayout, a LinearLayout and the include's root, which are found by
 * their binding tags, and slots 3 to 25 hold the views from the id table. The constructor passes
 * the id-table views to the base class, keeps the first three slots in its own fields, wraps the
 * include in a LayoutTipsBinding when present, and registers itself on the root. A dirty flag then
 * runs an empty rebind cycle.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.R;
import com.sylevo.cp365.customview.NonSwipeableViewPager;

public class FragmentLiveFootballMatchBindingImpl extends FragmentLiveFootballMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id slots start at 3 because slots 0 to 2 are taken by views that mapBindings finds
        // by tag rather than by id.
        sViewsWithIds.put(R.id.tab_rl, 3);
        sViewsWithIds.put(R.id.tablayout, 4);
        sViewsWithIds.put(R.id.edit_view, 5);
        sViewsWithIds.put(R.id.go_edit_iv, 6);
        sViewsWithIds.put(R.id.hongdan_attention, 7);
        sViewsWithIds.put(R.id.tv_unread, 8);
        sViewsWithIds.put(R.id.castrate_upgrade_hint_view, 9);
        sViewsWithIds.put(R.id.castrate_upgrade_hint_x, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.rl_view1, 12);
        sViewsWithIds.put(R.id.tv_time1, 13);
        sViewsWithIds.put(R.id.iv_ball1, 14);
        sViewsWithIds.put(R.id.tv_team_top1, 15);
        sViewsWithIds.put(R.id.tv_team_bottom1, 16);
        sViewsWithIds.put(R.id.tv_score_top1, 17);
        sViewsWithIds.put(R.id.tv_score_bottom1, 18);
        sViewsWithIds.put(R.id.rl_view2, 19);
        sViewsWithIds.put(R.id.tv_time2, 20);
        sViewsWithIds.put(R.id.iv_ball2, 21);
        sViewsWithIds.put(R.id.tv_team_top2, 22);
        sViewsWithIds.put(R.id.tv_team_bottom2, 23);
        sViewsWithIds.put(R.id.tv_score_top2, 24);
        sViewsWithIds.put(R.id.tv_score_bottom2, 25);
    }

    /**
     * The root view from slot 0; the base constructor has no parameter for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The LinearLayout from slot 1, held here and not passed to the base class.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * The binding for the included layout in slot 2, or null when that slot is empty.
     */
    @Nullable
    private final LayoutTipsBinding mboundView2;
    /**
     * Non-zero while a rebind is pending; the constructor's invalidateAll replaces -1L with 0x1L.
     */
    private long mDirtyFlags = -1L;

    public FragmentLiveFootballMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 26 because the ids reach slot 25 and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentLiveFootballMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is alphabetical by id name and must match the base constructor. For
        // example, castrate_upgrade_hint_view (slot 9) and castrate_upgrade_hint_x (slot 10) come
        // before edit_view (slot 5), and tab_rl (slot 3) comes after rl_view2 (slot 19). The 0
        // declares no observable fields, and a mismatched view type makes a cast throw.
        super(
                bindingComponent,
                root,
                0,
                (RelativeLayout) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (LinearLayout) bindings[7],
                (ImageView) bindings[14],
                (ImageView) bindings[21],
                (RelativeLayout) bindings[12],
                (RelativeLayout) bindings[19],
                (RelativeLayout) bindings[3],
                (TabLayout) bindings[4],
                (TextView) bindings[18],
                (TextView) bindings[25],
                (TextView) bindings[17],
                (TextView) bindings[24],
                (TextView) bindings[16],
                (TextView) bindings[23],
                (TextView) bindings[15],
                (TextView) bindings[22],
                (TextView) bindings[13],
                (TextView) bindings[20],
                (TextView) bindings[8],
                (NonSwipeableViewPager) bindings[11]);
        mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tags on the views in slots 0 and 1 now that mapping is done.
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        {
            View $include1 = (View) bindings[2];
            // Wraps the included view in a LayoutTipsBinding when it exists. If slot 2 is null,
            // the field stays null instead of failing inside bind.
            mboundView2 = $include1 != null ? LayoutTipsBinding.bind($include1) : null;
        }
        // Stores this binding on the root, then schedules the first empty pass.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards only the flag write; requestRebind is called after it is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction or invalidateAll until executeBindings zeroes the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flag; it sets no views and does not touch the included binding.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
