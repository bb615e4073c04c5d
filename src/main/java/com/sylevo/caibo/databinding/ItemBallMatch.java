package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBallMatch extends ViewDataBinding {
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

  protected ItemBallMatch(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayLogo, TextView awayName, TextView finishStatus, ImageView hostLogo,
      TextView hostName, TextView liveStatus, TextView matchInfo, TextView recommendCount,
      TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayLogo = awayLogo;
    this.awayName = awayName;
    this.finishStatus = finishStatus;
    this.hostLogo = hostLogo;
    this.hostName = hostName;
    this.liveStatus = liveStatus;
    this.matchInfo = matchInfo;
    this.recommendCount = recommendCount;
    this.scoreText = scoreText;
  }
}
