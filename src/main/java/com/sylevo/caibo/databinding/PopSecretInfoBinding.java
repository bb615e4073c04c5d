/*
 * Holds typed references to the views of a popup layout, plus one bindable PopSameOddsView, for a
 * subclass to fill in. The subclass resolves each view from the inflated tree and passes it to the
 * protected constructor, which stores it in a public final field. Callers then reach a view
 * through its field instead of looking it up by id. The layout holds two cards, text views, a
 * list, an animated load view and several plain views used for backgrounds and guides.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.sylevo.cp365.dialog.PopSameOddsView;
import com.valrovo.expert.customview.WaterSampleBgView;

public abstract class PopSecretInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alreadyBuy;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView emptyMore;

  @NonNull
  public final View guide;

  @NonNull
  public final View guide1;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SVGAImageView loadView;

  @NonNull
  public final RelativeLayout loadingRl;

  @NonNull
  public final TextView lookMore;

  @NonNull
  public final ConstraintLayout payForPredictionLl;

  @NonNull
  public final TextView payMonth;

  @NonNull
  public final TextView payOnly;

  @NonNull
  public final LinearLayout predictBottom;

  @NonNull
  public final WaterSampleBgView sampleBg;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final ImageView titleArrow;

  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final View topBg;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgColor;

  /**
   * This class has no setter for the variable; the subclass shown writes it through setSameOdds.
   */
  @Bindable
  protected PopSameOddsView mSameOdds;

  /**
   * The subclass must pass the views in exactly this parameter order. Each argument is stored as
   * given into the field of the same name, so swapping two arguments of the same type would
   * silently attach a field to the wrong view.
   */
  protected PopSecretInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alreadyBuy, TextView empty, TextView emptyMore, View guide, View guide1,
      RecyclerView list, SVGAImageView loadView, RelativeLayout loadingRl, TextView lookMore,
      ConstraintLayout payForPredictionLl, TextView payMonth, TextView payOnly,
      LinearLayout predictBottom, WaterSampleBgView sampleBg, TextView textName,
      TextView textRight, ImageView titleArrow, ImageView titleBg, View topBg, View viewBg,
      View viewBgColor) {
    // The base class gets the binding component, root and local field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyBuy = alreadyBuy;
    this.empty = empty;
    this.emptyMore = emptyMore;
    this.guide = guide;
    this.guide1 = guide1;
    this.list = list;
    this.loadView = loadView;
    this.loadingRl = loadingRl;
    this.lookMore = lookMore;
    this.payForPredictionLl = payForPredictionLl;
    this.payMonth = payMonth;
    this.payOnly = payOnly;
    this.predictBottom = predictBottom;
    this.sampleBg = sampleBg;
    this.textName = textName;
    this.textRight = textRight;
    this.titleArrow = titleArrow;
    this.titleBg = titleBg;
    this.topBg = topBg;
    this.viewBg = viewBg;
    this.viewBgColor = viewBgColor;
  }
}
