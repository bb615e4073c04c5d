/*
 * Holds final references to nine views of one layout: six plain Views, a TabLayout and two
 * TextViews. The protected constructor sets them once from views that a subclass supplies, and the
 * base ViewDataBinding handles rebinding.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class ItemTabInfoBinding extends ViewDataBinding {
  @NonNull
  public final View indicatorView;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightLine;

  @NonNull
  public final View rightView;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final TextView tvTabName;

  /**
   * The subclass must pass the views in this order; the six leading View parameters accept any
   * view type, so a wrong order there still compiles.
   */
  protected ItemTabInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicatorView, View leftLine, View leftView, View rightLine, View rightView,
      View tabDivider, TabLayout tabLayout, TextView tabText, TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.leftLine = leftLine;
    this.leftView = leftView;
    this.rightLine = rightLine;
    this.rightView = rightView;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.tabText = tabText;
    this.tvTabName = tvTabName;
  }
}
