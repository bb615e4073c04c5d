/*
 * Binds the views of the match layout used for the Hongdan variant to typed fields; the layout has
 * no data expressions. mapBindings builds a 22-slot array, with slots 0 to 2 found by tag (the
 * root RelativeLayout, a LinearLayout and an optional include) and slots 3 to 21 from the id
 * table. The constructor gives the id-table views to the base class, keeps the tagged ones
 * locally, binds the include with LayoutTipsBinding when it is present and registers on the root.
 * The dirty-flag methods then form an empty rebind cycle that only sets and clears a flag.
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

public class FragmentLiveFootballMatchHongdanBindingImpl extends FragmentLiveFootballMatchHongdanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 3 to 21; slots 0 to 2 are filled from binding tags instead.
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.tv_unread, 4);
        sViewsWithIds.put(R.id.castrate_upgrade_hint_view, 5);
        sViewsWithIds.put(R.id.castrate_upgrade_hint_x, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.rl_view1, 8);
        sViewsWithIds.put(R.id.tv_time1, 9);
        sViewsWithIds.put(R.id.iv_ball1, 10);
        sViewsWithIds.put(R.id.tv_team_top1, 11);
        sViewsWithIds.put(R.id.tv_team_bottom1, 12);
        sViewsWithIds.put(R.id.tv_score_top1, 13);
        sViewsWithIds.put(R.id.tv_score_bottom1, 14);
        sViewsWithIds.put(R.id.rl_view2, 15);
        sViewsWithIds.put(R.id.tv_time2, 16);
        sViewsWithIds.put(R.id.iv_ball2, 17);
        sViewsWithIds.put(R.id.tv_team_top2, 18);
        sViewsWithIds.put(R.id.tv_team_bottom2, 19);
        sViewsWithIds.put(R.id.tv_score_top2, 20);
        sViewsWithIds.put(R.id.tv_score_bottom2, 21);
    }

    /**
     * Holds the root from slot 0, since the base constructor does not receive it.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Holds the LinearLayout in slot 1, which is kept only here.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Holds the included tips layout's binding, or null when slot 2 held no view.
     */
    @Nullable
    private final LayoutTipsBinding mboundView2;
    /**
     * Set to 0x1L by the constructor's invalidateAll and zeroed by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentLiveFootballMatchHongdanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 22 slots for indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentLiveFootballMatchHongdanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows id names alphabetically, not slot numbers. For example, iv_ball1 (slot
        // 10) precedes rl_view1 (slot 8), and tablayout (slot 3) comes after rl_view2 (slot 15).
        // The 0 means no observable fields.
        super(
                bindingComponent,
                root,
                0,
                (RelativeLayout) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[10],
                (ImageView) bindings[17],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[15],
                (TabLayout) bindings[3],
                (TextView) bindings[14],
                (TextView) bindings[21],
                (TextView) bindings[13],
                (TextView) bindings[20],
                (TextView) bindings[12],
                (TextView) bindings[19],
                (TextView) bindings[11],
                (TextView) bindings[18],
                (TextView) bindings[9],
                (TextView) bindings[16],
                (TextView) bindings[4],
                (NonSwipeableViewPager) bindings[7]);
        mboundView0 = (RelativeLayout) bindings[0];
        // Removes the binding tags from the views in slots 0 and 1 once they have been mapped.
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        {
            View $include1 = (View) bindings[2];
            // When slot 2 is empty, the binding is left null rather than passing null to bind.
            mboundView2 = $include1 != null ? LayoutTipsBinding.bind($include1) : null;
        }
        // Attaches this binding to the root view before marking everything dirty.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the flag write is synchronized; requestRebind runs outside the lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted, and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag only, because no view depends on binding values.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
