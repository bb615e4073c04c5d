/*
 * Declares the typed view references that the data binding library exposes for one screen. These
 * cover an app bar with a collapsing toolbar and collapsed and expanded title rows, header views
 * for head, nickname, rating and follow state, a pull-to-refresh frame around a RecyclerView, and
 * share menus held as nested bindings. The constructor first hands the binding component, root and
 * observed-field count to ViewDataBinding. It then stores each passed view in a final field, so
 * the references are fixed once the binding is built.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Data binding for act_scheme_details; ActSchemeDetailsBindingImpl maps the views and passes them in.
 */
public abstract class ActSchemeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout appraiseLayout;

  @NonNull
  public final TextView appraiseRewardView;

  @NonNull
  public final TextView appraiseTv;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView detailLabelDes;

  @NonNull
  public final TextView expertDesTv;

  @NonNull
  public final LinearLayout expertHeaderLayout;

  @NonNull
  public final TextView fansNumTv;

  @NonNull
  public final ImageView focusIv;

  @NonNull
  public final TextView focusNumTv;

  @NonNull
  public final ImageView focusTagView;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView headWearIv;

  @NonNull
  public final ImageView hintClose;

  @NonNull
  public final RelativeLayout hintRl;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final TextView introductionTv;

  @NonNull
  public final TextView keepRedTv;

  @NonNull
  public final MenuShareBinding menuShare;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView smallPicIv;

  @NonNull
  public final ImageView subscribeImg;

  @NonNull
  public final MenuShareBinding titleBar;

  @NonNull
  public final RelativeLayout titleCollapsedLayout;

  @NonNull
  public final RelativeLayout titleExpandedLayout;

  @NonNull
  public final ImageView titleHeadIv;

  @NonNull
  public final TextView titleNickNameTv;

  @NonNull
  public final Toolbar toolbarActionbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView treasuretitle;

  /**
   * The parameters are positional and their order differs from the field order: contentFrame comes
   * second, and appraiseRewardView comes before appraiseLayout. Many neighbouring parameters share
   * a type, such as the TextView and ImageView runs, so swapped arguments still compile and put
   * the wrong view in a field.
   */
  protected ActSchemeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, FrameLayout contentFrame, TextView appraiseRewardView, RelativeLayout appraiseLayout, TextView appraiseTv, ImageView focusIv, ImageView focusTagView, TextView fansNumTv, TextView focusNumTv, ImageView headIv, ImageView titleHeadIv, RelativeLayout titleExpandedLayout, TextView expertDesTv, TextView detailLabelDes, ImageView smallPicIv, TextView nickNameTv, TextView titleNickNameTv, TextView keepRedTv, TextView introductionTv, ImageView headWearIv, ImageView hintClose, RelativeLayout hintRl, MenuShareBinding menuShare, LinearLayout infoLl, RelativeLayout rootLayout, PtrFrameLayout ptrFrameLayout, RatingBar ratingBar, RecyclerView recyclerView, ImageView subscribeImg, Toolbar toolbarActionbar, CollapsingToolbarLayout toolbarLayout, LinearLayout expertHeaderLayout, RelativeLayout titleCollapsedLayout, TextView treasuretitle) {
    // The base class must run first, because it keeps the binding component and root and sizes its
    // table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.appraiseRewardView = appraiseRewardView;
    this.appraiseLayout = appraiseLayout;
    this.appraiseTv = appraiseTv;
    this.focusIv = focusIv;
    this.focusTagView = focusTagView;
    this.fansNumTv = fansNumTv;
    this.focusNumTv = focusNumTv;
    this.headIv = headIv;
    this.titleHeadIv = titleHeadIv;
    this.titleExpandedLayout = titleExpandedLayout;
    this.expertDesTv = expertDesTv;
    this.detailLabelDes = detailLabelDes;
    this.smallPicIv = smallPicIv;
    this.nickNameTv = nickNameTv;
    this.titleNickNameTv = titleNickNameTv;
    this.keepRedTv = keepRedTv;
    this.introductionTv = introductionTv;
    this.headWearIv = headWearIv;
    this.hintClose = hintClose;
    this.hintRl = hintRl;
    this.menuShare = menuShare;
    // titleBar has no parameter of its own and takes the menuShare argument, so both fields hold
    // the same MenuShareBinding object and a change made through one is seen through the other.
    this.titleBar = menuShare;
    this.infoLl = infoLl;
    this.rootLayout = rootLayout;
    this.ptrFrameLayout = ptrFrameLayout;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.subscribeImg = subscribeImg;
    this.toolbarActionbar = toolbarActionbar;
    this.toolbarLayout = toolbarLayout;
    this.expertHeaderLayout = expertHeaderLayout;
    this.titleCollapsedLayout = titleCollapsedLayout;
    this.treasuretitle = treasuretitle;
  }
}
