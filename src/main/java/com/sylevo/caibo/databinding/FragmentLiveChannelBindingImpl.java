/*
 * Binds the live-channel fragment layout's views to typed fields; the layout has no data
 * expressions. The constructor has mapBindings walk the inflated tree into a 21-slot array, using
 * the id-to-slot table below to place each view. It casts each slot into the base constructor,
 * stores this binding on the root view and marks the binding dirty. After that, the dirty-flag
 * methods run an empty binding pass: invalidateAll sets the flag and schedules a rebind, and
 * executeBindings only clears the flag.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.cp365.customview.EnterFrameLayout;
import com.sylevo.cp365.customview.GiftFrameLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

public class FragmentLiveChannelBindingImpl extends FragmentLiveChannelBinding {

    /**
     * Null means no included layouts are registered, so mapBindings creates no nested bindings for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because
        // mapBindings fills it with the root view, which it finds by the root's layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_anchor_rl, 1);
        sViewsWithIds.put(R.id.left_rl, 2);
        sViewsWithIds.put(R.id.anchor_img, 3);
        sViewsWithIds.put(R.id.anchor_name, 4);
        sViewsWithIds.put(R.id.anchor_focus, 5);
        sViewsWithIds.put(R.id.audience_list, 6);
        sViewsWithIds.put(R.id.anchor_contrubute, 7);
        sViewsWithIds.put(R.id.group_input_panel, 8);
        sViewsWithIds.put(R.id.chat_recyclerView, 9);
        sViewsWithIds.put(R.id.gift_rl, 10);
        sViewsWithIds.put(R.id.dv, 11);
        sViewsWithIds.put(R.id.enter_layout1, 12);
        sViewsWithIds.put(R.id.enter_layout2, 13);
        sViewsWithIds.put(R.id.gift_layout1, 14);
        sViewsWithIds.put(R.id.gift_layout2, 15);
        sViewsWithIds.put(R.id.new_msg_hint, 16);
        sViewsWithIds.put(R.id.fee_rl, 17);
        sViewsWithIds.put(R.id.fee_title, 18);
        sViewsWithIds.put(R.id.fee_content, 19);
        sViewsWithIds.put(R.id.fee_look, 20);
    }

    /**
     * A non-zero value means a rebind is pending, and 0 means none. The -1L start value is
     * replaced by 0x1L when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentLiveChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 21 because the ids use slots 1 to 20 and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentLiveChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must match the base constructor's parameter order, which runs
        // alphabetically by id name, not by slot. For example, anchor_contrubute (slot 7) comes
        // before anchor_focus (slot 5). The 0 means no observable fields are tracked. A cast
        // throws ClassCastException if the layout puts a different view type at that id.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[7],
                (TextView) bindings[5],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[9],
                (DanmakuView) bindings[11],
                (EnterFrameLayout) bindings[12],
                (EnterFrameLayout) bindings[13],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (RelativeLayout) bindings[17],
                (TextView) bindings[18],
                (GiftFrameLayout) bindings[14],
                (GiftFrameLayout) bindings[15],
                (RelativeLayout) bindings[10],
                (View) bindings[8],
                (RelativeLayout) bindings[2],
                (TextView) bindings[16],
                (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[1]);
        // rootLayout is the base field filled from slot 0. Its binding tag is cleared once mapping
        // is done, and setRootTag then stores this binding on the root so it can be looked up from
        // the view.
        rootLayout.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, which only resets the flag because there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and clears of mDirtyFlags share this monitor so they never interleave.
        // requestRebind runs after the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction or invalidateAll until executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and drops the value, so nothing is stored or
        // rebound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply to views, so the pass only zeroes the flag, after
        // which hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
