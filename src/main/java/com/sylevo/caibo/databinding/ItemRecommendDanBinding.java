/*
 * Abstract binding for the item_recommend_dan layout. It exposes four views and two nested
 * bindings for included layouts as public final fields, and it offers static inflate helpers. The
 * three-argument inflate supplies DataBindingUtil's default component and calls the four-argument
 * form. That form inflates through ViewDataBinding.inflateInternal. Nested bindings such as
 * headInfo are binding objects, not views, so their own fields are reached through them.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;
import com.valrovo.expert.databinding.IncludeMatchVsInfoBinding;
import com.valrovo.expert.databinding.ItemExpertHeadinfoLayoutBinding;

public abstract class ItemRecommendDanBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout, so its views are reached as headInfo's fields rather
   * than directly on this class.
   */
  @NonNull
  public final ItemExpertHeadinfoLayoutBinding headInfo;

  @NonNull
  public final TextView hintValueText;

  @NonNull
  public final RelativeLayout hintValueView;

  /**
   * Declared as a TextView, so text methods apply to it rather than image methods.
   */
  @NonNull
  public final TextView historyHitStateIv;

  /**
   * Second nested binding, built from the included layout that the subclass resolves in slot 5.
   */
  @NonNull
  public final IncludeMatchVsInfoBinding matchVsInfo;

  @NonNull
  public final TextView recentRate;

  /**
   * Views and nested bindings arrive in the subclass's slot order 1 to 6 and are stored by
   * position.
   */
  protected ItemRecommendDanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemExpertHeadinfoLayoutBinding headInfo, TextView hintValueText,
      RelativeLayout hintValueView, TextView historyHitStateIv,
      IncludeMatchVsInfoBinding matchVsInfo, TextView recentRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headInfo = headInfo;
    this.hintValueText = hintValueText;
    this.hintValueView = hintValueView;
    this.historyHitStateIv = historyHitStateIv;
    this.matchVsInfo = matchVsInfo;
    this.recentRate = recentRate;
  }

  @NonNull
  public static ItemRecommendDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recommend_dan, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRecommendDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_recommend_dan and returns its binding; the view is attached to root only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemRecommendDanBinding>inflateInternal(inflater, R.layout.item_recommend_dan, root, attachToRoot, component);
  }
}
