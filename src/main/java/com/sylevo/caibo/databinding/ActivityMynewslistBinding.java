/*
 * Exposes eight views of one layout: a RadioGroup, two RadioButtons, a ViewPager, the communityDot
 * and noticeDot Views, a back ImageView and a markAllButton TextView. The protected constructor
 * stores each one in a final field after base-class setup.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMynewslistBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View communityDot;

  @NonNull
  public final android.view.View noticeDot;

  @NonNull
  public final android.widget.RadioButton firstTab;

  @NonNull
  public final android.widget.RadioButton secondTab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.RadioGroup tabGroup;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView markAllButton;

  /**
   * communityDot and noticeDot share the type View, and firstTab and secondTab share RadioButton,
   * so swapping either pair still compiles but binds the wrong view.
   */
  protected ActivityMynewslistBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View communityDot
      , android.view.View noticeDot
      , android.widget.RadioButton firstTab
      , android.widget.RadioButton secondTab
      , androidx.viewpager.widget.ViewPager viewPager
      , android.widget.RadioGroup tabGroup
      , android.widget.ImageView backButton
      , android.widget.TextView markAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityDot = communityDot;
    this.noticeDot = noticeDot;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.viewPager = viewPager;
    this.tabGroup = tabGroup;
    this.backButton = backButton;
    this.markAllButton = markAllButton;
  }
}
