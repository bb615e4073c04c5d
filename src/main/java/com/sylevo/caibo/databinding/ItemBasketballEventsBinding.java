/*
 * Exposes the twenty-five views of a basketball event row as typed fields and declares two
 * bindable slots, mData and mItem, both of type LiveBasketballMatchData.DataBean. The constructor
 * stores each view once under its own field. setData and setItem are left to the subclass, which
 * decides what storing a bean does. Several views come in pairs such as homeLogo and homeLogoView,
 * and the subclass maps each of them from a distinct id.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.caibodata.LiveBasketballMatchData;

public abstract class ItemBasketballEventsBinding extends ViewDataBinding {
  @NonNull
  public final View extraView;

  @NonNull
  public final ImageView focusImage;

  @NonNull
  public final ImageView guestLogo;

  @NonNull
  public final ImageView guestLogoView;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView guestNameView;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final ImageView homeLogoView;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView homeNameView;

  @NonNull
  public final View infoView;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final View notStartedView;

  @NonNull
  public final TextView odds;

  @NonNull
  public final TextView recommendNum;

  @NonNull
  public final View review;

  @NonNull
  public final TextView score;

  @NonNull
  public final View scoreDetailView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final View tagView;

  @NonNull
  public final ImageView videoType;

  @NonNull
  public final TextView vsLabel;

  @NonNull
  public final TextView winOddsView;

  @Bindable
  protected LiveBasketballMatchData.DataBean mData;

  /**
   * Same element type as mData but a separate slot, reached through BR.item. Setting one leaves
   * the other unchanged.
   */
  @Bindable
  protected LiveBasketballMatchData.DataBean mItem;

  /**
   * The parameter order must match bindings[1] to bindings[25] in the subclass. Many neighbours
   * share a type (TextView, ImageView or plain View), so a swap would silently attach the wrong
   * view rather than fail a cast.
   */
  protected ItemBasketballEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View extraView, ImageView focusImage, ImageView guestLogo, ImageView guestLogoView,
      TextView guestName, TextView guestNameView, ImageView homeLogo, ImageView homeLogoView,
      TextView homeName, TextView homeNameView, View infoView, TextView leagueName,
      TextView matchStatus, View notStartedView, TextView odds, TextView recommendNum, View review,
      TextView score, View scoreDetailView, TextView scoreView, TextView statusView, View tagView,
      ImageView videoType, TextView vsLabel, TextView winOddsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraView = extraView;
    this.focusImage = focusImage;
    this.guestLogo = guestLogo;
    this.guestLogoView = guestLogoView;
    this.guestName = guestName;
    this.guestNameView = guestNameView;
    this.homeLogo = homeLogo;
    this.homeLogoView = homeLogoView;
    this.homeName = homeName;
    this.homeNameView = homeNameView;
    this.infoView = infoView;
    this.leagueName = leagueName;
    this.matchStatus = matchStatus;
    this.notStartedView = notStartedView;
    this.odds = odds;
    this.recommendNum = recommendNum;
    this.review = review;
    this.score = score;
    this.scoreDetailView = scoreDetailView;
    this.scoreView = scoreView;
    this.statusView = statusView;
    this.tagView = tagView;
    this.videoType = videoType;
    this.vsLabel = vsLabel;
    this.winOddsView = winOddsView;
  }

  /**
   * Null is allowed. The subclass stores the argument as given.
   */
  public abstract void setData(@Nullable LiveBasketballMatchData.DataBean data);

  public abstract void setItem(@Nullable LiveBasketballMatchData.DataBean item);
}
