/*
 * Gives screen code typed, final references to thirty views of one layout. These include a
 * ScrollCoordinatorLayout, an AppBarLayout with header and title rows, a ViewPager with an
 * XTabLayout, and a set of image and text views. The protected constructor is the only place the
 * fields are set, and ActivityPersonalBindingImpl calls it with views cast from the array that
 * mapBindings fills. The class binds no variables; it only passes the local field count on to
 * ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.androidkun.xtablayout.XTabLayout;

public abstract class ActivityPersonalBinding extends ViewDataBinding {
  @NonNull
  public final com.sylevo.cp365.customview.ScrollCoordinatorLayout scrollLayout;

  @NonNull
  public final android.widget.LinearLayout publishLayout;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.LinearLayout headerLayout;

  @NonNull
  public final android.widget.RelativeLayout titleLayout;

  @NonNull
  public final android.view.View statusBarView;

  /**
   * backIv and titleBackIv are separate view instances, and so are the other pairs whose second
   * member has the title prefix (head, nick name, attention). Code that wants both members of a
   * pair to show the same state must update each one.
   */
  @NonNull
  public final android.widget.ImageView backIv;

  @NonNull
  public final android.widget.ImageView titleBackIv;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Comes from the com.androidkun XTabLayout library rather than Material, so it must be driven
   * through that class's own API.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView attentionTv;

  @NonNull
  public final android.widget.TextView titleAttentionTv;

  @NonNull
  public final android.widget.ImageView publishPostIv;

  @NonNull
  public final android.widget.ImageView publishVideoIv;

  @NonNull
  public final android.widget.TextView banTv;

  @NonNull
  public final android.widget.ImageView headIv;

  /**
   * Held separately from headIv, so the two images are loaded and cleared independently.
   */
  @NonNull
  public final android.widget.ImageView headwearIv;

  @NonNull
  public final android.widget.ImageView titleHeadIv;

  @NonNull
  public final android.widget.TextView nickNameTv;

  @NonNull
  public final android.widget.TextView titleNickNameTv;

  @NonNull
  public final android.widget.TextView attentionCountTv;

  @NonNull
  public final android.widget.TextView fansCountTv;

  @NonNull
  public final android.widget.ImageView bgIv;

  /**
   * Typed as a plain View, so only View-level calls such as visibility or alpha are available
   * without a cast.
   */
  @NonNull
  public final android.view.View bgCoverView;

  @NonNull
  public final android.widget.ImageView inviteIv;

  @NonNull
  public final android.widget.LinearLayout inviteLayout;

  @NonNull
  public final android.widget.TextView inviteTv;

  @NonNull
  public final android.widget.LinearLayout leftBackLayout;

  @NonNull
  public final android.widget.TextView attentionLabelTv;

  @NonNull
  public final android.widget.TextView fansLabelTv;

  /**
   * The parameter order is fixed: the implementation passes bindings[1] through bindings[30] in
   * exactly this sequence. Adding or reordering a parameter without changing both sides puts views
   * into the wrong fields or fails the casts.
   */
  protected ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.sylevo.cp365.customview.ScrollCoordinatorLayout scrollLayout
      , android.widget.LinearLayout publishLayout
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , android.widget.LinearLayout headerLayout
      , android.widget.RelativeLayout titleLayout
      , android.view.View statusBarView
      , android.widget.ImageView backIv
      , android.widget.ImageView titleBackIv
      , androidx.viewpager.widget.ViewPager viewPager
      , XTabLayout tabLayout
      , android.widget.TextView attentionTv
      , android.widget.TextView titleAttentionTv
      , android.widget.ImageView publishPostIv
      , android.widget.ImageView publishVideoIv
      , android.widget.TextView banTv
      , android.widget.ImageView headIv
      , android.widget.ImageView headwearIv
      , android.widget.ImageView titleHeadIv
      , android.widget.TextView nickNameTv
      , android.widget.TextView titleNickNameTv
      , android.widget.TextView attentionCountTv
      , android.widget.TextView fansCountTv
      , android.widget.ImageView bgIv
      , android.view.View bgCoverView
      , android.widget.ImageView inviteIv
      , android.widget.LinearLayout inviteLayout
      , android.widget.TextView inviteTv
      , android.widget.LinearLayout leftBackLayout
      , android.widget.TextView attentionLabelTv
      , android.widget.TextView fansLabelTv) {
    // _localFieldCount sizes the base class's table of observed fields; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given. mapBindings leaves a slot null when the inflated tree has
    // no view with that id, so a null here means the layout and the id table disagree, despite the
    // @NonNull marking.
    this.scrollLayout = scrollLayout;
    this.publishLayout = publishLayout;
    this.appBarLayout = appBarLayout;
    this.headerLayout = headerLayout;
    this.titleLayout = titleLayout;
    this.statusBarView = statusBarView;
    this.backIv = backIv;
    this.titleBackIv = titleBackIv;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.attentionTv = attentionTv;
    this.titleAttentionTv = titleAttentionTv;
    this.publishPostIv = publishPostIv;
    this.publishVideoIv = publishVideoIv;
    this.banTv = banTv;
    this.headIv = headIv;
    this.headwearIv = headwearIv;
    this.titleHeadIv = titleHeadIv;
    this.nickNameTv = nickNameTv;
    this.titleNickNameTv = titleNickNameTv;
    this.attentionCountTv = attentionCountTv;
    this.fansCountTv = fansCountTv;
    this.bgIv = bgIv;
    this.bgCoverView = bgCoverView;
    this.inviteIv = inviteIv;
    this.inviteLayout = inviteLayout;
    this.inviteTv = inviteTv;
    this.leftBackLayout = leftBackLayout;
    this.attentionLabelTv = attentionLabelTv;
    this.fansLabelTv = fansLabelTv;
  }
}
