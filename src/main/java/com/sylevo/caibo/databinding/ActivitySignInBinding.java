/*
 * Holds thirty-three typed references into a data-bound layout: text views, two RecyclerViews, a
 * BannerView, a Toolbar, layout containers and a plain View. A subclass supplies every view and
 * the fields stay final. Two sets of seven numbered TextViews are separate fields, not arrays.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView advertisingImg;

  @NonNull
  public final android.widget.TextView amountTv;

  @NonNull
  public final android.widget.TextView amountValueTv;

  @NonNull
  public final android.widget.TextView amountYuanTv;

  /**
   * Typed with BannerView from com.sylevo.cp365.customview, a package outside this binding's own.
   */
  @NonNull
  public final com.sylevo.cp365.customview.BannerView banner;

  @NonNull
  public final android.widget.TextView crazyInfoDetailsShare;

  @NonNull
  public final android.widget.TextView exchangeTv;

  /**
   * goodsParent and goodsRl are separate fields: a ConstraintLayout and a RecyclerView.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout goodsParent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView goodsRl;

  @NonNull
  public final android.widget.TextView integralTv;

  @NonNull
  public final android.widget.TextView integralValueTv;

  /**
   * A named ConstraintLayout field; getRoot comes from the base class and is not defined here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView sevenDaysTv;

  /**
   * signInDayTv1 to signInDayTv7 and signInDayTxtTv1 to signInDayTxtTv7 use the suffixes 1 to 7.
   * Code that walks them by a zero-based index i must pick suffix i plus 1, because no array links
   * them.
   */
  @NonNull
  public final android.widget.TextView signInDayTv1;

  @NonNull
  public final android.widget.TextView signInDayTv2;

  @NonNull
  public final android.widget.TextView signInDayTv3;

  @NonNull
  public final android.widget.TextView signInDayTv4;

  @NonNull
  public final android.widget.TextView signInDayTv5;

  @NonNull
  public final android.widget.TextView signInDayTv6;

  @NonNull
  public final android.widget.TextView signInDayTv7;

  @NonNull
  public final android.widget.TextView signInDayTxtTv1;

  @NonNull
  public final android.widget.TextView signInDayTxtTv2;

  @NonNull
  public final android.widget.TextView signInDayTxtTv3;

  @NonNull
  public final android.widget.TextView signInDayTxtTv4;

  @NonNull
  public final android.widget.TextView signInDayTxtTv5;

  @NonNull
  public final android.widget.TextView signInDayTxtTv6;

  @NonNull
  public final android.widget.TextView signInDayTxtTv7;

  /**
   * Declared as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final android.view.View signInWeekV;

  @NonNull
  public final android.widget.LinearLayout taskLl;

  /**
   * The second RecyclerView in this binding, separate from goodsRl.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView taskRv;

  /**
   * An appcompat Toolbar, so appcompat's Toolbar API applies to it.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarActionbar;

  @NonNull
  public final android.widget.TextView treasuretitle;

  @NonNull
  public final android.widget.TextView withdrawTv;

  /**
   * The thirty-three parameters follow field order, which is alphabetical by name; a subclass must
   * pass views in exactly this order, since all share few distinct types and a swap would still
   * compile.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView advertisingImg
      , android.widget.TextView amountTv
      , android.widget.TextView amountValueTv
      , android.widget.TextView amountYuanTv
      , com.sylevo.cp365.customview.BannerView banner
      , android.widget.TextView crazyInfoDetailsShare
      , android.widget.TextView exchangeTv
      , androidx.constraintlayout.widget.ConstraintLayout goodsParent
      , androidx.recyclerview.widget.RecyclerView goodsRl
      , android.widget.TextView integralTv
      , android.widget.TextView integralValueTv
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , android.widget.TextView sevenDaysTv
      , android.widget.TextView signInDayTv1
      , android.widget.TextView signInDayTv2
      , android.widget.TextView signInDayTv3
      , android.widget.TextView signInDayTv4
      , android.widget.TextView signInDayTv5
      , android.widget.TextView signInDayTv6
      , android.widget.TextView signInDayTv7
      , android.widget.TextView signInDayTxtTv1
      , android.widget.TextView signInDayTxtTv2
      , android.widget.TextView signInDayTxtTv3
      , android.widget.TextView signInDayTxtTv4
      , android.widget.TextView signInDayTxtTv5
      , android.widget.TextView signInDayTxtTv6
      , android.widget.TextView signInDayTxtTv7
      , android.view.View signInWeekV
      , android.widget.LinearLayout taskLl
      , androidx.recyclerview.widget.RecyclerView taskRv
      , androidx.appcompat.widget.Toolbar toolbarActionbar
      , android.widget.TextView treasuretitle
      , android.widget.TextView withdrawTv) {
    // The base class is set up with the component, root and observed local field count before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisingImg = advertisingImg;
    this.amountTv = amountTv;
    this.amountValueTv = amountValueTv;
    this.amountYuanTv = amountYuanTv;
    this.banner = banner;
    this.crazyInfoDetailsShare = crazyInfoDetailsShare;
    this.exchangeTv = exchangeTv;
    this.goodsParent = goodsParent;
    this.goodsRl = goodsRl;
    this.integralTv = integralTv;
    this.integralValueTv = integralValueTv;
    this.rootLayout = rootLayout;
    this.sevenDaysTv = sevenDaysTv;
    this.signInDayTv1 = signInDayTv1;
    this.signInDayTv2 = signInDayTv2;
    this.signInDayTv3 = signInDayTv3;
    this.signInDayTv4 = signInDayTv4;
    this.signInDayTv5 = signInDayTv5;
    this.signInDayTv6 = signInDayTv6;
    this.signInDayTv7 = signInDayTv7;
    this.signInDayTxtTv1 = signInDayTxtTv1;
    this.signInDayTxtTv2 = signInDayTxtTv2;
    this.signInDayTxtTv3 = signInDayTxtTv3;
    this.signInDayTxtTv4 = signInDayTxtTv4;
    this.signInDayTxtTv5 = signInDayTxtTv5;
    this.signInDayTxtTv6 = signInDayTxtTv6;
    this.signInDayTxtTv7 = signInDayTxtTv7;
    this.signInWeekV = signInWeekV;
    this.taskLl = taskLl;
    this.taskRv = taskRv;
    this.toolbarActionbar = toolbarActionbar;
    this.treasuretitle = treasuretitle;
    this.withdrawTv = withdrawTv;
  }
}
