/*
 * Abstract binding that exposes thirteen views as public final fields: one ImageView, one
 * LinearLayout, a nested RecyclerView, seven TextViews and three views typed only as View. The
 * constructor passes the component, root and local field count up to ViewDataBinding and then
 * stores each view in the order it receives them.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRank2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RecyclerView leagueRecyclerView;

  /**
   * Held as a plain View, as are rankMarkView and tagView, so widget-specific methods need a cast
   * at the call site.
   */
  @NonNull
  public final View leagueTitleView;

  @NonNull
  public final TextView leftLabelView;

  @NonNull
  public final TextView nickNameView;

  @NonNull
  public final TextView onSaleCountView;

  @NonNull
  public final View rankMarkView;

  @NonNull
  public final TextView rankNumberView;

  @NonNull
  public final TextView rightLabel1View;

  @NonNull
  public final TextView rightLabel2View;

  @NonNull
  public final TextView rightLabel3View;

  @NonNull
  public final View tagView;

  /**
   * Parameters follow the alphabetical order of the fields. A subclass must supply the views in
   * exactly this order, because each one is assigned by position.
   */
  protected ItemRank2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, LinearLayout itemLayout, RecyclerView leagueRecyclerView,
      View leagueTitleView, TextView leftLabelView, TextView nickNameView, TextView onSaleCountView,
      View rankMarkView, TextView rankNumberView, TextView rightLabel1View,
      TextView rightLabel2View, TextView rightLabel3View, View tagView) {
    // The parent is set up first so that the binding machinery exists before any view field is
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.itemLayout = itemLayout;
    this.leagueRecyclerView = leagueRecyclerView;
    this.leagueTitleView = leagueTitleView;
    this.leftLabelView = leftLabelView;
    this.nickNameView = nickNameView;
    this.onSaleCountView = onSaleCountView;
    this.rankMarkView = rankMarkView;
    this.rankNumberView = rankNumberView;
    this.rightLabel1View = rightLabel1View;
    this.rightLabel2View = rightLabel2View;
    this.rightLabel3View = rightLabel3View;
    this.tagView = tagView;
  }
}
