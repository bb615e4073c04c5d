/*
 * Concrete binding for the ball betting detail layout. A single mapBindings pass fills 47 slots,
 * and 46 of them become the typed view fields of its base class. Slot 1 instead yields a separate
 * IncludeBottomExpertDetailBinding built with bind, kept privately and not tied into this object's
 * rebind cycle. The one variable, the activity, is accepted through setVariable or setActivity and
 * only stored. Because no expression reads it and no field is observed, a binding pass just clears
 * the dirty flags.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrovo.expert.R;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;

import binding.BindingVariables;

public class ActivityBallBettingDetailBindingImpl extends ActivityBallBettingDetailBinding {

    /**
     * No included layouts are declared, so mapBindings does not turn the slot 1 view into a child
     * binding; the constructor wraps it itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for slots 2 to 46; slot 0 is the root and slot 1 has no entry here, which is why the
     * constructor checks it for null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // includes
    @Nullable
    private final com.valrovo.expert.databinding.IncludeBottomExpertDetailBinding mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout_ll, 4);
        sViewsWithIds.put(R.id.detail_head_bg, 5);
        sViewsWithIds.put(R.id.top_bg, 6);
        sViewsWithIds.put(R.id.toolbar_back, 7);
        sViewsWithIds.put(R.id.button_problem, 8);
        sViewsWithIds.put(R.id.button_share, 9);
        sViewsWithIds.put(R.id.button_share_hint, 10);
        sViewsWithIds.put(R.id.top_info_view, 11);
        sViewsWithIds.put(R.id.detail_head_rl, 12);
        sViewsWithIds.put(R.id.detail_head_iv, 13);
        sViewsWithIds.put(R.id.head_wear, 14);
        sViewsWithIds.put(R.id.subscribe_img, 15);
        sViewsWithIds.put(R.id.subscribe_video, 16);
        sViewsWithIds.put(R.id.info_ll, 17);
        sViewsWithIds.put(R.id.detail_nickName_tv, 18);
        sViewsWithIds.put(R.id.alliance_tag, 19);
        sViewsWithIds.put(R.id.even_count_tv, 20);
        sViewsWithIds.put(R.id.expert_dial, 21);
        sViewsWithIds.put(R.id.detail_attention_iv, 22);
        sViewsWithIds.put(R.id.info_sub_ll, 23);
        sViewsWithIds.put(R.id.detail_label_iv, 24);
        sViewsWithIds.put(R.id.detail_label_des, 25);
        sViewsWithIds.put(R.id.detail_focusNum_tv, 26);
        sViewsWithIds.put(R.id.detail_fansNum_tv, 27);
        sViewsWithIds.put(R.id.ratingBar, 28);
        sViewsWithIds.put(R.id.tagflow, 29);
        sViewsWithIds.put(R.id.detail_introduce_tv, 30);
        sViewsWithIds.put(R.id.fans_group, 31);
        sViewsWithIds.put(R.id.unique_group, 32);
        sViewsWithIds.put(R.id.go_expert_desc_tv, 33);
        sViewsWithIds.put(R.id.toolbar_actionbar, 34);
        sViewsWithIds.put(R.id.toolbar_back_black, 35);
        sViewsWithIds.put(R.id.top_info, 36);
        sViewsWithIds.put(R.id.detail_head_iv_top, 37);
        sViewsWithIds.put(R.id.detail_nickName_tv_top, 38);
        sViewsWithIds.put(R.id.detail_attention_iv_top, 39);
        sViewsWithIds.put(R.id.layout_menu, 40);
        sViewsWithIds.put(R.id.menu_ball_problem, 41);
        sViewsWithIds.put(R.id.menu_ball_share, 42);
        sViewsWithIds.put(R.id.treasuretitle, 43);
        sViewsWithIds.put(R.id.top_status, 44);
        sViewsWithIds.put(R.id.betting_detail_tabLayout, 45);
        sViewsWithIds.put(R.id.viewpager, 46);
    }

    public ActivityBallBettingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityBallBettingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false. The
        // casts are positional against the base constructor; for example, the first argument,
        // allianceTag, comes from slot 19 and rootLayout from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.androidkun.xtablayout.XTabLayout) bindings[45]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.sylevo.cp365.customview.FolderTextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RatingBar) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[34]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.sylevo.cp365.customview.NonSwipeableViewPager) bindings[46]
            );
        // Clears the root layout's tag once mapping has read it.
        this.rootLayout.setTag(null);
        // An empty slot 1 leaves mboundView1 null; otherwise bind wraps the view. This child is
        // not attached with setContainedBinding, so invalidateAll, hasPendingBindings and
        // executeBindings here never reach it.
        this.mboundView1 = bindings[1] != null ? com.valrovo.expert.databinding.IncludeBottomExpertDetailBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is written here, and setActivity leaves the flags as they are.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports only this object's flags; the slot 1 child's own pending state is not consulted.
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
        // Dispatches on the variable id. ACTIVITY casts the value and stores it: a value of
        // another type throws ClassCastException, and null passes through. Any other id returns
        // false and the value is ignored.
        if (BindingVariables.ACTIVITY == variableId) {
            setActivity((BallBettingDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable BallBettingDetailActivity Activity) {
        // Assigns only: no dirty bit is set and no rebind is requested, so views do not refresh
        // because of this call.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass clears every flag and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // Nonzero while a rebind is pending.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
