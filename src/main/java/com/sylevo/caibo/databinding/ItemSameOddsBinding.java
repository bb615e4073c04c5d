/*
 * Exposes the nine child views of a row layout as final fields, including text labels, an image
 * and several plain views, and offers static inflation entry points. The one-argument inflate
 * supplies the default binding component and delegates to the two-argument form. That form
 * inflates the layout with no parent and without attaching it, returning the concrete binding for
 * that layout.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public abstract class ItemSameOddsBinding extends ViewDataBinding {
  @NonNull
  public final View anchorView;

  @NonNull
  public final View companySelect;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final View detailView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView oddsText;

  /**
   * Arguments are the views already found in the inflated tree, in the same alphabetical order as
   * the fields.
   */
  protected ItemSameOddsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchorView, View companySelect, TextView companyText, View detailView, View divider,
      ImageView emptyIcon, TextView emptyText, TextView nameText, TextView oddsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.companySelect = companySelect;
    this.companyText = companyText;
    this.detailView = detailView;
    this.divider = divider;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.nameText = nameText;
    this.oddsText = oddsText;
  }

  @NonNull
  public static ItemSameOddsBinding inflate(@NonNull LayoutInflater inflater) {
    // Callers that need a custom component pass it through the two-argument form instead.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_same_odds, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSameOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root gets no parent-derived layout params, and the caller must add
    // the returned root to a container itself.
    return ViewDataBinding.<ItemSameOddsBinding>inflateInternal(inflater, R.layout.item_same_odds, null, false, component);
  }
}
