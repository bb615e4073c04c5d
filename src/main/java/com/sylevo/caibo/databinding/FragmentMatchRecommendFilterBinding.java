/*
 * Exposes the id-bearing views of the recommendation filter layout as typed final fields, which
 * the implementation subclass fills once through the protected constructor. The fields include a
 * RadioGroup, two RadioButton views, an empty-state button and text, a top layout with its content
 * text, and two RecyclerView lists.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMatchRecommendFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout scroll;

  @NonNull
  public final android.widget.RadioButton planMagic;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  /**
   * Typed only as View, so a cast is needed before using widget-specific methods.
   */
  @NonNull
  public final android.view.View tabItemRootView;

  @NonNull
  public final android.widget.RadioButton plan;

  @NonNull
  public final android.widget.TextView emptyButton;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.RelativeLayout topLayout;

  @NonNull
  public final android.widget.TextView topLayoutContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rightList;

  /**
   * Argument order matches binding slots 1 to 11 in the subclass cast list; keep both in step when
   * adding or moving a view.
   */
  protected FragmentMatchRecommendFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout scroll
      , android.widget.RadioButton planMagic
      , android.widget.RadioGroup radioGroup
      , android.view.View tabItemRootView
      , android.widget.RadioButton plan
      , android.widget.TextView emptyButton
      , android.widget.TextView emptyText
      , android.widget.RelativeLayout topLayout
      , android.widget.TextView topLayoutContent
      , androidx.recyclerview.widget.RecyclerView tabList
      , androidx.recyclerview.widget.RecyclerView rightList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scroll = scroll;
    this.planMagic = planMagic;
    this.radioGroup = radioGroup;
    this.tabItemRootView = tabItemRootView;
    this.plan = plan;
    this.emptyButton = emptyButton;
    this.emptyText = emptyText;
    this.topLayout = topLayout;
    this.topLayoutContent = topLayoutContent;
    this.tabList = tabList;
    this.rightList = rightList;
  }
}
