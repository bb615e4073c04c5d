/*
 * Gives typed access to the views of a football odds list item. These are a company name, a type
 * title, TextViews named for win, same and lost odds and kelly values, and a return ratio, plus
 * labels, layouts and a header divider. A subclass looks the views up and passes them to the
 * protected constructor, which assigns each final field once. No bound variables exist, so callers
 * fill these views directly.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMatchOddsFootballBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  /**
   * contentLayout, headerLayout, kellyLayout and kellyTitleLayout are the only LinearLayout
   * fields. headerDivider is a plain View, and every other field is a TextView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Each of the seven first-prefixed TextViews has an unprefixed field with the same suffix, such
   * as firstWinOdds and winOdds, or firstReturnRatio and returnRatio.
   */
  @NonNull
  public final TextView firstLostKelly;

  @NonNull
  public final TextView firstLostOdds;

  @NonNull
  public final TextView firstReturnRatio;

  @NonNull
  public final TextView firstSameKelly;

  @NonNull
  public final TextView firstSameOdds;

  @NonNull
  public final TextView firstWinKelly;

  @NonNull
  public final TextView firstWinOdds;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout kellyLayout;

  /**
   * Four label TextViews carry the kelly prefix (lost, same, title and win). winLabel, sameLabel
   * and lostLabel are separate fields without that prefix.
   */
  @NonNull
  public final TextView kellyLostLabel;

  @NonNull
  public final TextView kellySameLabel;

  @NonNull
  public final TextView kellyTitleLabel;

  @NonNull
  public final LinearLayout kellyTitleLayout;

  @NonNull
  public final TextView kellyWinLabel;

  @NonNull
  public final TextView lostKelly;

  @NonNull
  public final TextView lostLabel;

  @NonNull
  public final TextView lostOdds;

  @NonNull
  public final TextView returnRatio;

  @NonNull
  public final TextView sameKelly;

  @NonNull
  public final TextView sameLabel;

  @NonNull
  public final TextView sameOdds;

  @NonNull
  public final TextView typeTitle;

  @NonNull
  public final TextView winKelly;

  @NonNull
  public final TextView winLabel;

  @NonNull
  public final TextView winOdds;

  /**
   * The 28 view parameters follow the alphabetical order of the field names. The subclass must
   * pass them in exactly this order, because two TextView arguments swapped by mistake still
   * compile.
   */
  protected ItemMatchOddsFootballBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, LinearLayout contentLayout, TextView firstLostKelly,
      TextView firstLostOdds, TextView firstReturnRatio, TextView firstSameKelly,
      TextView firstSameOdds, TextView firstWinKelly, TextView firstWinOdds, View headerDivider,
      LinearLayout headerLayout, LinearLayout kellyLayout, TextView kellyLostLabel,
      TextView kellySameLabel, TextView kellyTitleLabel, LinearLayout kellyTitleLayout,
      TextView kellyWinLabel, TextView lostKelly, TextView lostLabel, TextView lostOdds,
      TextView returnRatio, TextView sameKelly, TextView sameLabel, TextView sameOdds,
      TextView typeTitle, TextView winKelly, TextView winLabel, TextView winOdds) {
    // The base class is set up with the component, the root and the observed-field count before
    // any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.contentLayout = contentLayout;
    this.firstLostKelly = firstLostKelly;
    this.firstLostOdds = firstLostOdds;
    this.firstReturnRatio = firstReturnRatio;
    this.firstSameKelly = firstSameKelly;
    this.firstSameOdds = firstSameOdds;
    this.firstWinKelly = firstWinKelly;
    this.firstWinOdds = firstWinOdds;
    this.headerDivider = headerDivider;
    this.headerLayout = headerLayout;
    this.kellyLayout = kellyLayout;
    this.kellyLostLabel = kellyLostLabel;
    this.kellySameLabel = kellySameLabel;
    this.kellyTitleLabel = kellyTitleLabel;
    this.kellyTitleLayout = kellyTitleLayout;
    this.kellyWinLabel = kellyWinLabel;
    this.lostKelly = lostKelly;
    this.lostLabel = lostLabel;
    this.lostOdds = lostOdds;
    this.returnRatio = returnRatio;
    this.sameKelly = sameKelly;
    this.sameLabel = sameLabel;
    this.sameOdds = sameOdds;
    this.typeTitle = typeTitle;
    this.winKelly = winKelly;
    this.winLabel = winLabel;
    this.winOdds = winOdds;
  }
}
