/*
 * Abstract binding exposing eight views as public final fields: an ImageView, a LinearLayout, five
 * TextViews and one plain View. The constructor hands the component, root and local field count to
 * ViewDataBinding and then assigns each view from its parameter.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView normalText;

  @NonNull
  public final TextView onSaleCount;

  /**
   * Typed as View rather than a widget subclass, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View rankMark;

  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final TextView topText;

  /**
   * The order of these parameters is the contract with the subclass, which passes its bindings
   * array slots 1 to 8 in this sequence.
   */
  protected ItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout contentLayout, TextView nickName, TextView normalText,
      TextView onSaleCount, View rankMark, TextView rankNumber, TextView topText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.nickName = nickName;
    this.normalText = normalText;
    this.onSaleCount = onSaleCount;
    this.rankMark = rankMark;
    this.rankNumber = rankNumber;
    this.topText = topText;
  }
}
