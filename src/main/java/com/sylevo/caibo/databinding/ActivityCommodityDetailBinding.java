/*
 * Holds fourteen view references for one layout as public final fields marked @NonNull: ten
 * TextViews, three ImageViews and a Toolbar. The protected constructor assigns each field exactly
 * once. A subclass must supply the views by position, after ViewDataBinding has received the
 * binding component, root and local field count.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommodityDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView exchangeTv;

  @NonNull
  public final android.widget.ImageView finishImg;

  @NonNull
  public final android.widget.ImageView hasSoldedImg;

  @NonNull
  public final android.widget.TextView hasSoldedTitleTv;

  @NonNull
  public final android.widget.TextView hasSoldedValueTv;

  @NonNull
  public final android.widget.TextView integralTv;

  @NonNull
  public final android.widget.TextView introduceTitleTv;

  @NonNull
  public final android.widget.TextView introduceValueTv;

  @NonNull
  public final android.widget.TextView mtreasuretitle;

  @NonNull
  public final android.widget.TextView referenceTv;

  @NonNull
  public final android.widget.TextView subtitleTv;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbaractionbar;

  @NonNull
  public final android.widget.ImageView topImg;

  /**
   * Ten of these parameters are TextViews and three are ImageViews, so the type check catches
   * almost no misordering. Swapping, for example, hasSoldedTitleTv and hasSoldedValueTv would
   * compile and run, with each field pointing at the other view.
   */
  protected ActivityCommodityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView exchangeTv
      , android.widget.ImageView finishImg
      , android.widget.ImageView hasSoldedImg
      , android.widget.TextView hasSoldedTitleTv
      , android.widget.TextView hasSoldedValueTv
      , android.widget.TextView integralTv
      , android.widget.TextView introduceTitleTv
      , android.widget.TextView introduceValueTv
      , android.widget.TextView mtreasuretitle
      , android.widget.TextView referenceTv
      , android.widget.TextView subtitleTv
      , android.widget.TextView titleTv
      , androidx.appcompat.widget.Toolbar toolbaractionbar
      , android.widget.ImageView topImg) {
    // The parent constructor runs first, as Java requires, so none of these fields can be read
    // inside it.
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeTv = exchangeTv;
    this.finishImg = finishImg;
    this.hasSoldedImg = hasSoldedImg;
    this.hasSoldedTitleTv = hasSoldedTitleTv;
    this.hasSoldedValueTv = hasSoldedValueTv;
    this.integralTv = integralTv;
    this.introduceTitleTv = introduceTitleTv;
    this.introduceValueTv = introduceValueTv;
    this.mtreasuretitle = mtreasuretitle;
    this.referenceTv = referenceTv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.toolbaractionbar = toolbaractionbar;
    this.topImg = topImg;
  }
}
