/*
 * Declares the typed view fields and the activity variable for the ball betting detail layout; a
 * concrete subclass locates the views and passes them in. Every view field is public and final and
 * is set exactly once in the constructor, so callers reach views directly instead of searching by
 * id. The only bindable state is mActivity, written through the abstract setActivity.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sylevo.cp365.customview.FolderTextView;
import com.sylevo.cp365.customview.NonSwipeableViewPager;
import com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;

/**
 * Subclasses must supply all 46 views through the constructor and implement setActivity.
 */
public abstract class ActivityBallBettingDetailBinding extends ViewDataBinding {
    /**
     * First parameter, though the subclass takes it from slot 19; field order follows parameter
     * order, not slot numbers.
     */
    @NonNull
    public final ImageView allianceTag;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final XTabLayout bettingDetailTabLayout;
    @NonNull
    public final ImageView buttonProblem;
    @NonNull
    public final ImageView buttonShare;
    @NonNull
    public final ImageView buttonShareHint;
    /**
     * Despite its name, this holds the CollapsingToolbarLayout; the subclass fills it from the
     * slot mapped to R.id.collapsingToolbarLayout.
     */
    @NonNull
    public final CollapsingToolbarLayout toolbarShare;
    @NonNull
    public final LinearLayout collapsingToolbarLayoutLl;
    @NonNull
    public final ImageView detailAttentionIv;
    @NonNull
    public final ImageView detailAttentionIvTop;
    @NonNull
    public final TextView detailFansNumTv;
    @NonNull
    public final TextView detailFocusNumTv;
    @NonNull
    public final ImageView detailHeadBg;
    @NonNull
    public final ImageView detailHeadIv;
    @NonNull
    public final ImageView detailHeadIvTop;
    @NonNull
    public final RelativeLayout detailHeadRl;
    /**
     * Typed as the custom FolderTextView, so the subclass casts slot 30 to that type; a different
     * view class at that id fails the cast during construction.
     */
    @NonNull
    public final FolderTextView detailIntroduceTv;
    @NonNull
    public final TextView detailLabelDes;
    /**
     * Filled from the slot mapped to R.id.detail_label_iv, not from a view whose id matches this
     * name.
     */
    @NonNull
    public final ImageView detailHeadMask;
    @NonNull
    public final TextView detailNickNameTv;
    @NonNull
    public final TextView detailNickNameTvTop;
    @NonNull
    public final TextView evenCountTv;
    /**
     * The layout's outermost view, taken from slot 0 in the subclass.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView expertDial;
    @NonNull
    public final RecyclerView fansGroup;
    @NonNull
    public final TextView goExpertDescTv;
    @NonNull
    public final ImageView headWear;
    @NonNull
    public final LinearLayout infoLl;
    @NonNull
    public final LinearLayout infoSubLl;
    @NonNull
    public final ConstraintLayout layoutMenu;
    /**
     * Receives the view with id menu_ball_problem; toolbarBack and backButton below likewise come
     * from toolbar_back and toolbar_back_black.
     */
    @NonNull
    public final ImageView toolbarProblem;
    @NonNull
    public final ImageView menuBallShare;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final ImageView subscribeImg;
    @NonNull
    public final ImageView subscribeVideo;
    @NonNull
    public final TagFlowLayout tagflow;
    @NonNull
    public final Toolbar toolbarActionbar;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView topBg;
    @NonNull
    public final LinearLayout topInfo;
    @NonNull
    public final RelativeLayout topInfoView;
    /**
     * Typed as a plain View, so only generic View calls apply.
     */
    @NonNull
    public final View topStatus;
    @NonNull
    public final TextView treasuretitle;
    @NonNull
    public final RecyclerView uniqueGroup;
    /**
     * Last constructor parameter, filled from the highest slot, 46.
     */
    @NonNull
    public final NonSwipeableViewPager viewpager;
    /**
     * Holds the activity last passed to setActivity; it is null until then and may be set back to
     * null.
     */
    @Bindable
    protected BallBettingDetailActivity mActivity;

    /**
     * Parameters are assigned by position, and the subclass passes them from fixed slot indexes.
     * Reordering or inserting one here needs the matching change in its super call: mismatched
     * types stop the build, and matching types silently swap views.
     */
    protected ActivityBallBettingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView allianceTag, AppBarLayout appbarLayout, XTabLayout bettingDetailTabLayout, ImageView buttonProblem, ImageView buttonShare, ImageView buttonShareHint, CollapsingToolbarLayout toolbarShare, LinearLayout collapsingToolbarLayoutLl, ImageView detailAttentionIv, ImageView detailAttentionIvTop, TextView detailFansNumTv, TextView detailFocusNumTv, ImageView detailHeadBg, ImageView detailHeadIv, ImageView detailHeadIvTop, RelativeLayout detailHeadRl, FolderTextView detailIntroduceTv, TextView detailLabelDes, ImageView detailHeadMask, TextView detailNickNameTv, TextView detailNickNameTvTop, TextView evenCountTv, RelativeLayout rootLayout, TextView expertDial, RecyclerView fansGroup, TextView goExpertDescTv, ImageView headWear, LinearLayout infoLl, LinearLayout infoSubLl, ConstraintLayout layoutMenu, ImageView toolbarProblem, ImageView menuBallShare, RatingBar ratingBar, ImageView subscribeImg, ImageView subscribeVideo, TagFlowLayout tagflow, Toolbar toolbarActionbar, ImageView toolbarBack, ImageView backButton, ImageView topBg, LinearLayout topInfo, RelativeLayout topInfoView, View topStatus, TextView treasuretitle, RecyclerView uniqueGroup, NonSwipeableViewPager viewpager) {
        // _localFieldCount sets how many observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.allianceTag = allianceTag;
        this.appbarLayout = appbarLayout;
        this.bettingDetailTabLayout = bettingDetailTabLayout;
        this.buttonProblem = buttonProblem;
        this.buttonShare = buttonShare;
        this.buttonShareHint = buttonShareHint;
        this.toolbarShare = toolbarShare;
        this.collapsingToolbarLayoutLl = collapsingToolbarLayoutLl;
        this.detailAttentionIv = detailAttentionIv;
        this.detailAttentionIvTop = detailAttentionIvTop;
        this.detailFansNumTv = detailFansNumTv;
        this.detailFocusNumTv = detailFocusNumTv;
        this.detailHeadBg = detailHeadBg;
        this.detailHeadIv = detailHeadIv;
        this.detailHeadIvTop = detailHeadIvTop;
        this.detailHeadRl = detailHeadRl;
        this.detailIntroduceTv = detailIntroduceTv;
        this.detailLabelDes = detailLabelDes;
        this.detailHeadMask = detailHeadMask;
        this.detailNickNameTv = detailNickNameTv;
        this.detailNickNameTvTop = detailNickNameTvTop;
        this.evenCountTv = evenCountTv;
        this.rootLayout = rootLayout;
        this.expertDial = expertDial;
        this.fansGroup = fansGroup;
        this.goExpertDescTv = goExpertDescTv;
        this.headWear = headWear;
        this.infoLl = infoLl;
        this.infoSubLl = infoSubLl;
        this.layoutMenu = layoutMenu;
        this.toolbarProblem = toolbarProblem;
        this.menuBallShare = menuBallShare;
        this.ratingBar = ratingBar;
        this.subscribeImg = subscribeImg;
        this.subscribeVideo = subscribeVideo;
        this.tagflow = tagflow;
        this.toolbarActionbar = toolbarActionbar;
        this.toolbarBack = toolbarBack;
        this.backButton = backButton;
        this.topBg = topBg;
        this.topInfo = topInfo;
        this.topInfoView = topInfoView;
        this.topStatus = topStatus;
        this.treasuretitle = treasuretitle;
        this.uniqueGroup = uniqueGroup;
        this.viewpager = viewpager;
    }

    /**
     * Takes null; the subclass stores the value without requesting a rebind.
     */
    public abstract void setActivity(@Nullable BallBettingDetailActivity activity);

}
