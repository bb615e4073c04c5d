/*
 * Gives typed access to the views of its layout: a view pager with its XTabLayout, a match list,
 * three text views, a delete icon, an app bar, a top layout and a shade view. The subclass finds
 * them and passes them in constructor order, and each is stored in a final field.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.androidkun.xtablayout.XTabLayout;

public abstract class FragmentDataFootballBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMatch;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.widget.TextView textRecord;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.ImageView deleteIcon;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.RelativeLayout topLayout;

  @NonNull
  public final android.view.View shadeTop;

  /**
   * Order matters because the subclass passes slots 1 to 10 in this sequence. textTitle,
   * textRecord and emptyText are all TextView, so a mix-up among them would compile and show text
   * in the wrong place.
   */
  protected FragmentDataFootballBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager.widget.ViewPager viewPager
      , XTabLayout tabLayout
      , androidx.recyclerview.widget.RecyclerView recyclerMatch
      , android.widget.TextView textTitle
      , android.widget.TextView textRecord
      , android.widget.TextView emptyText
      , android.widget.ImageView deleteIcon
      , com.google.android.material.appbar.AppBarLayout appBar
      , android.widget.RelativeLayout topLayout
      , android.view.View shadeTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.recyclerMatch = recyclerMatch;
    this.textTitle = textTitle;
    this.textRecord = textRecord;
    this.emptyText = emptyText;
    this.deleteIcon = deleteIcon;
    this.appBar = appBar;
    this.topLayout = topLayout;
    this.shadeTop = shadeTop;
  }
}
