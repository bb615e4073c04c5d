/*
 * Holds eight view references as public final fields, set once through the protected constructor.
 * The subclass ActivityMoreOrderBindingImpl finds the views and supplies them, so this class only
 * stores them for callers.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pridavio.expert.recommend.app.view.NoScrollViewPager;

public abstract class ActivityMoreOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  /**
   * The subclass fills this from slot 0, the layout root itself, so it is the same view the
   * binding was built on.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar themeToolbarActionbar;

  @NonNull
  public final RelativeLayout themeToolbarReturn;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topContent;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
   * from it; the subclass passes 0.
   */
  protected ActivityMoreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, RelativeLayout rootLayout, TabLayout tabLayout, Toolbar themeToolbarActionbar,
      RelativeLayout themeToolbarReturn, TextView title, RelativeLayout topContent,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.themeToolbarActionbar = themeToolbarActionbar;
    this.themeToolbarReturn = themeToolbarReturn;
    this.title = title;
    this.topContent = topContent;
    this.viewPager = viewPager;
  }
}
