/*
 * Declares one public, non-null view reference for each mapped view of the sales volume layout, so
 * activity code can use them without findViewById. A subclass locates the views and passes them to
 * the protected constructor. That constructor hands the binding component, root and observed-field
 * count to ViewDataBinding, then stores each view argument in the field of the same name.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.valrovo.expert.customview.PickerView;

public abstract class ActivitySalesVolumeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.LinearLayout pickerLayout;

  @NonNull
  public final android.view.View pickerCancel;

  @NonNull
  public final android.view.View pickerConfirm;

  @NonNull
  public final android.widget.TextView withdrawButton;

  @NonNull
  public final android.widget.TextView accountDetailText;

  @NonNull
  public final PickerView yearPicker;

  /**
   * Same PickerView class as yearPicker, written out with its full package name instead of through
   * the import.
   */
  @NonNull
  public final com.valrovo.expert.customview.PickerView monthPicker;

  @NonNull
  public final android.widget.TextView monthProfitText;

  protected ActivitySalesVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager2.widget.ViewPager2 viewPager
      , com.google.android.material.tabs.TabLayout tabLayout
      , android.widget.ImageView backButton
      , android.widget.TextView dateText
      , android.widget.LinearLayout pickerLayout
      , android.view.View pickerCancel
      , android.view.View pickerConfirm
      , android.widget.TextView withdrawButton
      , android.widget.TextView accountDetailText
      , PickerView yearPicker
      , com.valrovo.expert.customview.PickerView monthPicker
      , android.widget.TextView monthProfitText) {
    // ViewDataBinding must be initialized before any field is set. _localFieldCount is the number
    // of observed fields the subclass tracks, and ActivitySalesVolumeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.backButton = backButton;
    this.dateText = dateText;
    this.pickerLayout = pickerLayout;
    this.pickerCancel = pickerCancel;
    this.pickerConfirm = pickerConfirm;
    this.withdrawButton = withdrawButton;
    this.accountDetailText = accountDetailText;
    this.yearPicker = yearPicker;
    this.monthPicker = monthPicker;
    this.monthProfitText = monthProfitText;
  }
}
