/*
 * Declares typed references to the seven child views of a data-binding layout that has two icons,
 * two name texts, a score, a time and a container. A subclass fills them through the protected
 * constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLeagueMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final TextView awayNameText;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeNameText;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View matchRoot;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  /**
   * Parameter order must match the subclass's casts, which hand over bindings[1] through
   * bindings[7] in exactly this order.
   */
  protected ItemLeagueMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayIcon, TextView awayNameText, ImageView homeIcon, TextView homeNameText,
      View matchRoot, TextView scoreText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayIcon = awayIcon;
    this.awayNameText = awayNameText;
    this.homeIcon = homeIcon;
    this.homeNameText = homeNameText;
    this.matchRoot = matchRoot;
    this.scoreText = scoreText;
    this.timeText = timeText;
  }
}
