/*
 * Holds direct references to five views of a community head item, set once in the constructor so
 * callers read them without lookups. The constructor first hands the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHeadNewestCommunityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View moreTopic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewBanner;

  @NonNull
  public final RecyclerView recyclerViewNotice;

  protected ItemHeadNewestCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerLayout, View moreTopic, RecyclerView recyclerView,
      RecyclerView recyclerViewBanner, RecyclerView recyclerViewNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.moreTopic = moreTopic;
    this.recyclerView = recyclerView;
    this.recyclerViewBanner = recyclerViewBanner;
    this.recyclerViewNotice = recyclerViewNotice;
  }
}
