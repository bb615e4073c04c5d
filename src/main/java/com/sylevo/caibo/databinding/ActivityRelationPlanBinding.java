/*
 * Holds typed references to a screen's history and on-sale radio buttons, their radio group, a
 * confirm text button, a toolbar and a NonSwipeableViewPager. Being abstract, it stores only what
 * a subclass supplies. The protected constructor forwards the binding component, root and local
 * field count to ViewDataBinding, then assigns each view to its final field.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRelationPlanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton rbHistory;

  @NonNull
  public final android.widget.RadioButton rbOnSale;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.sylevo.cp365.customview.NonSwipeableViewPager viewPager;

  protected ActivityRelationPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RadioButton rbHistory
      , android.widget.RadioButton rbOnSale
      , android.widget.RadioGroup radioGroup
      , android.widget.TextView btnConfirm
      , androidx.appcompat.widget.Toolbar toolbar
      , com.sylevo.cp365.customview.NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbHistory = rbHistory;
    this.rbOnSale = rbOnSale;
    this.radioGroup = radioGroup;
    this.btnConfirm = btnConfirm;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
