/*
 * Holds final, non-null references to the 13 views of another layout, among them a ViewPager and
 * an XTabLayout from the xtablayout library, for a concrete subclass to fill in through its
 * constructor. It has no bindable variables, so all content and behaviour comes from the code that
 * owns the binding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.androidkun.xtablayout.XTabLayout;

public abstract class ActivityPredictionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final android.widget.LinearLayout vipLayout;

  @NonNull
  public final android.widget.TextView vipTipText;

  /**
   * It is typed TextView rather than a button class, so click handling is attached through the
   * plain View API.
   */
  @NonNull
  public final android.widget.TextView vipButton;

  @NonNull
  public final android.widget.ImageView vipIcon;

  @NonNull
  public final android.widget.TextView firstValueText;

  @NonNull
  public final android.widget.TextView secondLabelText;

  @NonNull
  public final android.widget.TextView secondValueText;

  @NonNull
  public final android.widget.TextView thirdLabelText;

  @NonNull
  public final android.widget.TextView thirdValueText;

  /**
   * It is typed only as View, so callers that need a more specific API must cast it.
   */
  @NonNull
  public final android.view.View bigDataView;

  /**
   * viewPager and tabLayout are stored as separate references, and nothing here links the tabs to
   * the pager; the owning code has to connect them.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final XTabLayout tabLayout;

  protected ActivityPredictionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView descText
      , android.widget.LinearLayout vipLayout
      , android.widget.TextView vipTipText
      , android.widget.TextView vipButton
      , android.widget.ImageView vipIcon
      , android.widget.TextView firstValueText
      , android.widget.TextView secondLabelText
      , android.widget.TextView secondValueText
      , android.widget.TextView thirdLabelText
      , android.widget.TextView thirdValueText
      , android.view.View bigDataView
      , androidx.viewpager.widget.ViewPager viewPager
      , XTabLayout tabLayout) {
    // The base stores the component, the root and the local field count before the views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.vipLayout = vipLayout;
    this.vipTipText = vipTipText;
    this.vipButton = vipButton;
    this.vipIcon = vipIcon;
    this.firstValueText = firstValueText;
    this.secondLabelText = secondLabelText;
    this.secondValueText = secondValueText;
    this.thirdLabelText = thirdLabelText;
    this.thirdValueText = thirdValueText;
    this.bigDataView = bigDataView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
