/*
 * Abstract data binding for pop_big_data holding seven child views plus dataList, a nested binding
 * for an included layout. The subclass fills every field once through the constructor, in the
 * order its parameters are declared.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Data binding for pop_big_data; the subclass PopBigDataBindingImpl maps the views.
 */
public abstract class PopBigDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View closeAreaView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * dataList is a whole binding, not a view, so its own views are reached through it and its
   * rebinds are driven by the outer binding.
   */
  @NonNull
  public final PredictContentBinding dataList;

  @NonNull
  public final View emptyAreaView;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * loadingSvga is an SVGAImageView from the svgaplayer library, held inside loadingLayout's slot
   * order like the other views.
   */
  @NonNull
  public final SVGAImageView loadingSvga;

  /**
   * Argument order must match the subclass's slot casts 1 to 8, with slot 4 being the nested
   * PredictContentBinding.
   */
  protected PopBigDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, View closeAreaView, LinearLayout contentLayout, PredictContentBinding dataList, View emptyAreaView, LinearLayout headerView, LinearLayout loadingLayout, SVGAImageView loadingSvga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeAreaView = closeAreaView;
    this.contentLayout = contentLayout;
    this.dataList = dataList;
    this.emptyAreaView = emptyAreaView;
    this.headerView = headerView;
    this.loadingLayout = loadingLayout;
    this.loadingSvga = loadingSvga;
  }
}
