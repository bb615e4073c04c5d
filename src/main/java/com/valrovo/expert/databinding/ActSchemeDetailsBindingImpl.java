/*
 * Connects the ActSchemeDetails layout to a data binding object. One mapBindings walk fills 35
 * slots, and the constructor hands each slot to a typed field of the base class. Two included
 * layouts, menu_share and include_bottom_plan_detail, get child bindings that this object drives.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * children, so parent and includes stay in step. A long of dirty bits, guarded by the object's own
 * lock, records pending work between requestRebind and the next executeBindings.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrovo.expert.R;

import binding.BindingVariables;

public class ActSchemeDetailsBindingImpl extends ActSchemeDetailsBinding {

    /**
     * Lists included layouts by the slot of the view that holds them. The view in slot 0 holds
     * menu_share, whose binding goes to slot 3. The view in slot 1 holds
     * include_bottom_plan_detail, which is bound into slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slot indexes so mapBindings can place views that carry only an id. The
     * indexes here must match the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // includes
    @Nullable
    private final com.valrovo.expert.databinding.IncludeBottomPlanDetailBinding mboundView2;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"menu_share"},
            new int[] {3},
            new int[] {R.layout.menu_share});
        sIncludes.setIncludes(1, 
            new String[] {"include_bottom_plan_detail"},
            new int[] {2},
            new int[] {R.layout.include_bottom_plan_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_actionbar, 4);
        sViewsWithIds.put(R.id.treasuretitle, 5);
        sViewsWithIds.put(R.id.top_info, 6);
        sViewsWithIds.put(R.id.detail_head_iv_top, 7);
        sViewsWithIds.put(R.id.detail_nickName_tv_top, 8);
        sViewsWithIds.put(R.id.detail_attention_iv_top, 9);
        sViewsWithIds.put(R.id.ptrFrameLayout, 10);
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.top_info_view, 13);
        sViewsWithIds.put(R.id.detail_head_rl, 14);
        sViewsWithIds.put(R.id.detail_head_iv, 15);
        sViewsWithIds.put(R.id.head_wear, 16);
        sViewsWithIds.put(R.id.subscribe_img, 17);
        sViewsWithIds.put(R.id.info_ll, 18);
        sViewsWithIds.put(R.id.detail_nickName_tv, 19);
        sViewsWithIds.put(R.id.even_count_tv, 20);
        sViewsWithIds.put(R.id.detail_label_iv, 21);
        sViewsWithIds.put(R.id.detail_label_des, 22);
        sViewsWithIds.put(R.id.detail_focusNum_tv, 23);
        sViewsWithIds.put(R.id.detail_fansNum_tv, 24);
        sViewsWithIds.put(R.id.ratingBar, 25);
        sViewsWithIds.put(R.id.detail_attention_iv, 26);
        sViewsWithIds.put(R.id.detail_introduce_tv, 27);
        sViewsWithIds.put(R.id.go_expert_desc_tv, 28);
        sViewsWithIds.put(R.id.hint_rl, 29);
        sViewsWithIds.put(R.id.hint_close, 30);
        sViewsWithIds.put(R.id.recyclerView, 31);
        sViewsWithIds.put(R.id.comment_rl, 32);
        sViewsWithIds.put(R.id.comment_tv, 33);
        sViewsWithIds.put(R.id.comment_red, 34);
    }

    public ActSchemeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the filled slot array, sized 35 so
        // indexes 0 to 34 are valid, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActSchemeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, which onFieldChange routes to the menu
        // share binding. The remaining arguments are matched by position, so reordering them swaps
        // views between fields; for example, slot 11 feeds the app bar and slot 0 the root layout.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.valrovo.expert.databinding.MenuShareBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[10]
            , (android.widget.RatingBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the content frame and root layout, which mapBindings read to place
        // them in slots 1 and 0.
        this.contentFrame.setTag(null);
        // Attaching menuShare as a contained binding lets this object run its pending work from
        // executeBindings.
        setContainedBinding(this.menuShare);
        // The bottom plan include has no public field; it is kept in this private field and
        // attached the same way.
        this.mboundView2 = (com.valrovo.expert.databinding.IncludeBottomPlanDetailBinding) bindings[2];
            setContainedBinding(this.mboundView2);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is folded into the full-invalidation
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Both children are invalidated as well, so the next pass also refreshes the included
        // layouts.
        mboundView2.invalidateAll();
        menuShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then each child in turn; the first pending source
        // returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (menuShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and the value is discarded, so this always returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuShare((com.valrovo.expert.databinding.MenuShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuShare(com.valrovo.expert.databinding.MenuShareBinding MenuShare, int fieldId) {
        // A change counts only when fieldId is MENU_SHARE: bit 0 is set and true is returned.
        // Other ids leave the flags alone and return false.
        if (fieldId == BindingVariables.MENU_SHARE) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        menuShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run, so work flagged during their execution sets
            // a bit again and stays pending. No views of this layout are written directly.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
        executeBindingsOn(menuShare);
    }
    // Bit 0 marks a change in the menu share binding, bit 1 a full invalidation.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
