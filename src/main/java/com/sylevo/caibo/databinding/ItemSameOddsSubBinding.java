package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;

public abstract class ItemSameOddsSubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  protected ItemSameOddsSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView title, TextView title1, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
  }

  @NonNull
  public static ItemSameOddsSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_same_odds_sub, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSameOddsSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSameOddsSubBinding>inflateInternal(inflater, R.layout.item_same_odds_sub, null, false, component);
  }
}
