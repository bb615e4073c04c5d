/*
 * Exposes nine views of its layout: a view pager with its XTabLayout, a match list, three text
 * views, a delete icon, a divider view and a RelativeLayout. The subclass passes them once, in
 * constructor order, and each is stored in a final field.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.androidkun.xtablayout.XTabLayout;

public abstract class FragmentDataFootballCopyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMatch;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.widget.TextView textRecord;

  @NonNull
  public final android.widget.ImageView deleteIcon;

  @NonNull
  public final android.view.View line1;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  /**
   * The subclass passes slots 1 to 9 in this order. emptyText, textTitle and textRecord are all
   * TextView, so reordering them at the call site would compile but bind the wrong text.
   */
  protected FragmentDataFootballCopyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager.widget.ViewPager viewPager
      , XTabLayout tabLayout
      , android.widget.TextView emptyText
      , androidx.recyclerview.widget.RecyclerView recyclerMatch
      , android.widget.TextView textTitle
      , android.widget.TextView textRecord
      , android.widget.ImageView deleteIcon
      , android.view.View line1
      , android.widget.RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.emptyText = emptyText;
    this.recyclerMatch = recyclerMatch;
    this.textTitle = textTitle;
    this.textRecord = textRecord;
    this.deleteIcon = deleteIcon;
    this.line1 = line1;
    this.rootLayout = rootLayout;
  }
}
