/*
 * Declares the typed view fields of a data-binding layout that has one logo image and five text
 * views. A concrete subclass finds these views and passes them to the protected constructor, which
 * forwards the binding component, root and observed-field count to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShangTingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textCourt;

  @NonNull
  public final TextView textDeparture;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textStatus;

  /**
   * Stores each view as given, with no null check, so the subclass decides what a missing view
   * yields.
   */
  protected ItemShangTingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLogo, TextView textCourt, TextView textDeparture, TextView textName,
      TextView textPosition, TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.textCourt = textCourt;
    this.textDeparture = textDeparture;
    this.textName = textName;
    this.textPosition = textPosition;
    this.textStatus = textStatus;
  }
}
