/*
 * Declares typed view fields for a screen with a sort button, a radio group with basketball and
 * football options, a toolbar and a NonSwipeableViewPager. The class is abstract and only stores
 * views. A subclass passes the views it found to the protected constructor, which hands the
 * binding component, root and observable field count to ViewDataBinding before assigning each view
 * to its field.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRelationMatchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnSort;

  @NonNull
  public final android.widget.RadioButton rbBasketball;

  @NonNull
  public final android.widget.RadioButton rbFootball;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarActionbar;

  @NonNull
  public final com.sylevo.cp365.customview.NonSwipeableViewPager viewPager;

  protected ActivityRelationMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView btnSort
      , android.widget.RadioButton rbBasketball
      , android.widget.RadioButton rbFootball
      , android.widget.RadioGroup radioGroup
      , androidx.appcompat.widget.Toolbar toolbarActionbar
      , com.sylevo.cp365.customview.NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSort = btnSort;
    this.rbBasketball = rbBasketball;
    this.rbFootball = rbFootball;
    this.radioGroup = radioGroup;
    this.toolbarActionbar = toolbarActionbar;
    this.viewPager = viewPager;
  }
}
