/*
 * Abstract binding exposing one ImageView and two TextViews as public final fields, with static
 * inflate helpers that build it from the item_recommend_ad layout. The three-argument inflate
 * fills in DataBindingUtil's default component and delegates to the four-argument form. That form
 * calls ViewDataBinding.inflateInternal, which inflates the layout and returns its binding. The
 * constructor stores the views after ViewDataBinding is set up.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public abstract class ItemRecommendAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the three views in this order, and each one is assigned by position.
   */
  protected ItemRecommendAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static ItemRecommendAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recommend_ad, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRecommendAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root. When
    // root is null, attachToRoot has nothing to attach to.
    return ViewDataBinding.<ItemRecommendAdBinding>inflateInternal(inflater, R.layout.item_recommend_ad, root, attachToRoot, component);
  }
}
