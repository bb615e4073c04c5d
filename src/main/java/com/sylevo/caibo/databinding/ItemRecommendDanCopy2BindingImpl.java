/*
 * Binds a layout that declares no variables to the concrete views its abstract parent exposes. The
 * static table maps thirty view ids to slots 1 through 30. mapBindings walks the inflated tree
 * once and fills a 31-slot array in which slot 0 is the root. The private constructor then casts
 * each slot into the parent's fields and wraps three sub-views in their own binding types.
 * Construction ends by setting the single dirty bit and requesting a rebind, and executeBindings
 * later just clears that bit because no expressions are bound.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class ItemRecommendDanCopy2BindingImpl extends ItemRecommendDanCopy2Binding {

    /**
     * Null because no include is resolved through this table; the three nested bindings below are
     * built from views found by id instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, and each number must match the index
     * the private constructor reads. For example, R.id.hit_iv goes to slot 11, which is cast to
     * ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closed_layout, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.date_before_tv, 3);
        sViewsWithIds.put(R.id.extra_tv, 4);
        sViewsWithIds.put(R.id.footer_layout, 5);
        sViewsWithIds.put(R.id.head_info, 6);
        sViewsWithIds.put(R.id.hint_mark_text, 7);
        sViewsWithIds.put(R.id.hint_value_layout, 8);
        sViewsWithIds.put(R.id.hint_value_text, 9);
        sViewsWithIds.put(R.id.history_hit_state_iv, 10);
        sViewsWithIds.put(R.id.hit_iv, 11);
        sViewsWithIds.put(R.id.hit_rate_layout, 12);
        sViewsWithIds.put(R.id.hit_rate_tv, 13);
        sViewsWithIds.put(R.id.icon_free_look, 14);
        sViewsWithIds.put(R.id.icon_image, 15);
        sViewsWithIds.put(R.id.match_info, 16);
        sViewsWithIds.put(R.id.match_vs_info, 17);
        sViewsWithIds.put(R.id.open_layout, 18);
        sViewsWithIds.put(R.id.rate_label, 19);
        sViewsWithIds.put(R.id.recent_rate, 20);
        sViewsWithIds.put(R.id.return_rate_label, 21);
        sViewsWithIds.put(R.id.return_rate_layout, 22);
        sViewsWithIds.put(R.id.return_rate_text, 23);
        sViewsWithIds.put(R.id.root_layout, 24);
        sViewsWithIds.put(R.id.score_tv, 25);
        sViewsWithIds.put(R.id.title_text, 26);
        sViewsWithIds.put(R.id.top_layout, 27);
        sViewsWithIds.put(R.id.top_layout_content, 28);
        sViewsWithIds.put(R.id.top_layout_outer, 29);
        sViewsWithIds.put(R.id.wendan_out, 30);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRecommendDanCopy2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 31 slots, one for the root plus the 30 registered ids. A registered id
        // that is absent from the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Java runs the mDirtyFlags initializer, which sets all 64 bits, after the super call returns.
     * The invalidateAll at the end of this constructor then narrows the value to 0x1L.
     */
    private ItemRecommendDanCopy2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the seventh view argument and becomes headerLayout. Slots
        // 6, 16 and 17 are wrapped through their own bind methods only when a view was found;
        // otherwise null is passed. A slot holding a view of a different class than its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (bindings[6] != null) ? com.valrovo.expert.databinding.ItemExpertHeadinfoLayoutBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (bindings[16] != null) ? com.valrovo.expert.databinding.IncludeMatchVsInfoCopyBinding.bind((android.view.View) bindings[16]) : null
            , (bindings[17] != null) ? com.valrovo.expert.databinding.IncludeMatchVsInfoCopyBinding.bind((android.view.View) bindings[17]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[30]
            );
        // Clears the tag that mapBindings read on the root, before setRootTag attaches this
        // binding to the same root view.
        this.headerLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Called at the end of construction, so a fresh binding reports pending bindings until
     * executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        // Using the same lock as executeBindings keeps this write from interleaving with that
        // method's read-and-clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that later calls executeBindings.
        requestRebind();
    }

    /**
     * True while mDirtyFlags holds any bit, that is, after construction or invalidateAll and
     * before executeBindings zeroes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing, since the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count passed to super is 0, so no observable is registered here, the switch
     * has no cases, and a change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock. No expressions are bound, so nothing else is applied,
     * and hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
