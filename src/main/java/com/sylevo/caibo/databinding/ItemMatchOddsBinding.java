/*
 * Holds typed references to the views of a match-odds list item, so callers can reach each widget
 * without looking it up by id. A concrete subclass finds the views in an inflated layout and
 * passes them to the protected constructor. The constructor stores each view in a final field
 * exactly once, and that field never changes afterward. No bound variables are declared, so
 * callers set any content directly on these views.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMatchOddsBinding extends ViewDataBinding {
  /**
   * The third-column and fourth-column header, body and divider fields are typed as plain View, so
   * callers only get View methods on them unless they cast.
   */
  @NonNull
  public final View fourthColumnBody;

  @NonNull
  public final View fourthColumnBodyDivider;

  @NonNull
  public final View fourthColumnHeader;

  @NonNull
  public final View fourthColumnHeaderDivider;

  /**
   * headerLayout, layoutItem and oddsContainer are the only LinearLayout fields, so LinearLayout
   * methods can be called on them without a cast.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout oddsContainer;

  @NonNull
  public final View thirdColumnBody;

  @NonNull
  public final View thirdColumnBodyDivider;

  @NonNull
  public final View thirdColumnHeader;

  @NonNull
  public final View thirdColumnHeaderDivider;

  /**
   * Every remaining field is a TextView. The current, initial and label groups each have a first,
   * a second and a third member.
   */
  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCurrentFirst;

  @NonNull
  public final TextView tvCurrentSecond;

  @NonNull
  public final TextView tvCurrentThird;

  @NonNull
  public final TextView tvInitialFirst;

  @NonNull
  public final TextView tvInitialSecond;

  @NonNull
  public final TextView tvInitialThird;

  @NonNull
  public final TextView tvLabelFirst;

  @NonNull
  public final TextView tvLabelSecond;

  @NonNull
  public final TextView tvLabelThird;

  /**
   * Views are matched to fields only by parameter position. Swapping two arguments of the same
   * type would still compile but would wire the wrong view into a field.
   */
  protected ItemMatchOddsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fourthColumnBody, View fourthColumnBodyDivider, View fourthColumnHeader,
      View fourthColumnHeaderDivider, LinearLayout headerLayout, LinearLayout layoutItem,
      LinearLayout oddsContainer, View thirdColumnBody, View thirdColumnBodyDivider,
      View thirdColumnHeader, View thirdColumnHeaderDivider, TextView tvCompany,
      TextView tvCurrentFirst, TextView tvCurrentSecond, TextView tvCurrentThird,
      TextView tvInitialFirst, TextView tvInitialSecond, TextView tvInitialThird,
      TextView tvLabelFirst, TextView tvLabelSecond, TextView tvLabelThird) {
    // The base class gets the binding component, the root view and the count of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fourthColumnBody = fourthColumnBody;
    this.fourthColumnBodyDivider = fourthColumnBodyDivider;
    this.fourthColumnHeader = fourthColumnHeader;
    this.fourthColumnHeaderDivider = fourthColumnHeaderDivider;
    this.headerLayout = headerLayout;
    this.layoutItem = layoutItem;
    this.oddsContainer = oddsContainer;
    this.thirdColumnBody = thirdColumnBody;
    this.thirdColumnBodyDivider = thirdColumnBodyDivider;
    this.thirdColumnHeader = thirdColumnHeader;
    this.thirdColumnHeaderDivider = thirdColumnHeaderDivider;
    this.tvCompany = tvCompany;
    this.tvCurrentFirst = tvCurrentFirst;
    this.tvCurrentSecond = tvCurrentSecond;
    this.tvCurrentThird = tvCurrentThird;
    this.tvInitialFirst = tvInitialFirst;
    this.tvInitialSecond = tvInitialSecond;
    this.tvInitialThird = tvInitialThird;
    this.tvLabelFirst = tvLabelFirst;
    this.tvLabelSecond = tvLabelSecond;
    this.tvLabelThird = tvLabelThird;
  }
}
