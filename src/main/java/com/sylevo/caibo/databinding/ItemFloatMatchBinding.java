/*
 * Abstract binding for the floating match card, giving callers direct fields for its close button,
 * inner ConstraintLayout, team images and scores, middle text and time-status views. The inflate
 * overloads build the card from R.layout.item_float_match; the one-argument form uses the default
 * binding component and delegates to the two-argument form. The concrete subclass fills the fields
 * once in its constructor, and all of them are final, so they always point at the same views for
 * the binding's lifetime.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public abstract class ItemFloatMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  /**
   * An inner ConstraintLayout, distinct from the root, which the subclass holds as a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView leftScore;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView rightScore;

  @NonNull
  public final TextView timeStatus;

  /**
   * Container of timeStatus, held separately so the pair can be handled as a unit.
   */
  @NonNull
  public final LinearLayout timeStatusLayout;

  protected ItemFloatMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton, ConstraintLayout constraintRoot, ImageView leftImage,
      TextView leftScore, TextView middleText, ImageView rightImage, TextView rightScore,
      TextView timeStatus, LinearLayout timeStatusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.constraintRoot = constraintRoot;
    this.leftImage = leftImage;
    this.leftScore = leftScore;
    this.middleText = middleText;
    this.rightImage = rightImage;
    this.rightScore = rightScore;
    this.timeStatus = timeStatus;
    this.timeStatusLayout = timeStatusLayout;
  }

  /**
   * Shorthand that supplies DataBindingUtil's default component, so callers need not pass one.
   */
  @NonNull
  public static ItemFloatMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_float_match, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFloatMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false returns an unattached view tree, which the caller
    // must add to a parent itself.
    return ViewDataBinding.<ItemFloatMatchBinding>inflateInternal(inflater, R.layout.item_float_match, null, false, component);
  }
}
