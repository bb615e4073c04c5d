/*
 * Holds references to two cards, an indicator row, two lists with their titles, a dismiss area, a
 * background and a divider, plus a bindable PopSelectPlanView. A subclass supplies every view
 * through the protected constructor. The variable is written only through the abstract
 * setPlanView, which the subclass implements.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.dialog.PopSelectPlanView;

public abstract class PopSelectPlanTypeBinding extends ViewDataBinding {
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final RecyclerView recRecycler;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView recTitle;

  @NonNull
  public final View dismissView;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * The subclass shown reads this field at click time, so a click does something only after
   * setPlanView has been given a non-null view.
   */
  @Bindable
  protected PopSelectPlanView mPlanView;

  /**
   * Each view is stored in the field of the same name, in declaration order. The subclass has to
   * pass the views in exactly this order.
   */
  protected PopSelectPlanTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView firstCard, CardView secondCard, LinearLayout indicatorContainer,
      RecyclerView historyRecycler, RecyclerView recRecycler, TextView historyTitle,
      TextView nameTitle, TextView recTitle, View dismissView, View viewBg, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.indicatorContainer = indicatorContainer;
    this.historyRecycler = historyRecycler;
    this.recRecycler = recRecycler;
    this.historyTitle = historyTitle;
    this.nameTitle = nameTitle;
    this.recTitle = recTitle;
    this.dismissView = dismissView;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  /**
   * setVariable with id 9 in the implementation also routes here.
   */
  public abstract void setPlanView(@Nullable PopSelectPlanView planView);
}
