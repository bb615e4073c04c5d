/*
 * Holds final references to one ImageView and four TextViews. They are set once in the constructor
 * after ViewDataBinding's own setup, and the subclass passes them pre-cast in this order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for worldcup_item_shoot; the subclass WorldcupItemShootBindingImpl maps the views.
 */
public abstract class WorldcupItemShootBinding extends ViewDataBinding {
  @NonNull
  public final TextView goalText;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView playerNameText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView teamNameText;

  /**
   * The parameter order, alphabetical by field name, must match slots 1 to 5 of the subclass's id
   * map.
   */
  protected WorldcupItemShootBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView goalText, ImageView playerImage, TextView playerNameText, TextView rankText, TextView teamNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalText = goalText;
    this.playerImage = playerImage;
    this.playerNameText = playerNameText;
    this.rankText = rankText;
    this.teamNameText = teamNameText;
  }
}
