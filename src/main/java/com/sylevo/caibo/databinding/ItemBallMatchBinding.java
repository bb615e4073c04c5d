/*
 * Holds typed references to the nine views of a match list row: finish and live status, both team
 * logos and names, match info, recommendation count and score. Callers reach them through fields
 * instead of looking up views by id. The constructor receives each view once and stores it under
 * two names, the ...Tv/...Iv field and a shorter alias, so both names always refer to the same
 * view object. The ViewDataBinding base keeps the root view and the binding component.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBallMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView finishStatusTv;

  @NonNull
  public final ImageView guestLogoIv;

  @NonNull
  public final TextView guestNameTv;

  @NonNull
  public final ImageView hostLogoIv;

  @NonNull
  public final TextView hostNameTv;

  @NonNull
  public final TextView liveStatusTv;

  @NonNull
  public final TextView matchInfoTv;

  @NonNull
  public final TextView recommendCountTv;

  @NonNull
  public final TextView scoreTv;

  // Names that BallMatchFootballFragment reaches these views under; each is the same view as the
  // field it is assigned from.

  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView finishStatus;

  @NonNull
  public final ImageView hostLogo;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView liveStatus;

  @NonNull
  public final TextView matchInfo;

  @NonNull
  public final TextView recommendCount;

  @NonNull
  public final TextView scoreText;

  /**
   * The nine views are passed by position, and the subclass fills them from bindings[1] to
   * bindings[9]. Seven of them are TextViews, so swapping two of those would not fail a cast; it
   * would quietly store a view under the wrong field.
   */
  protected ItemBallMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView finishStatusTv, ImageView guestLogoIv, TextView guestNameTv, ImageView hostLogoIv,
      TextView hostNameTv, TextView liveStatusTv, TextView matchInfoTv, TextView recommendCountTv,
      TextView scoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishStatusTv = finishStatusTv;
    this.guestLogoIv = guestLogoIv;
    this.guestNameTv = guestNameTv;
    this.hostLogoIv = hostLogoIv;
    this.hostNameTv = hostNameTv;
    this.liveStatusTv = liveStatusTv;
    this.matchInfoTv = matchInfoTv;
    this.recommendCountTv = recommendCountTv;
    this.scoreTv = scoreTv;
    // Guest maps to away here: awayLogo and awayName take the guest views, and each other alias
    // takes the view of its like-named field.
    this.awayLogo = guestLogoIv;
    this.awayName = guestNameTv;
    this.finishStatus = finishStatusTv;
    this.hostLogo = hostLogoIv;
    this.hostName = hostNameTv;
    this.liveStatus = liveStatusTv;
    this.matchInfo = matchInfoTv;
    this.recommendCount = recommendCountTv;
    this.scoreText = scoreTv;
  }
}
