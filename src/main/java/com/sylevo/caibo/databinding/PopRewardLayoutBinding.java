/*
 * Gives callers typed access to five views of the layout and declares one bindable popup variable,
 * whose setter a subclass supplies. The constructor only stores the views it is handed, so they
 * are found before it runs and never change afterwards.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.dialog.PopGiftListView;

/**
 * Data binding for pop_reward_layout; the subclass PopRewardLayoutBindingImpl maps the views.
 */
public abstract class PopRewardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setPopup is called; the subclass reads it on each click and ignores the click
   * while it is null.
   */
  @Bindable
  protected PopGiftListView mPopup;

  protected PopRewardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout indicatorLayout, RecyclerView rvGift, TextView tvAccount, TextView tvGiftNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorLayout = indicatorLayout;
    this.rvGift = rvGift;
    this.tvAccount = tvAccount;
    this.tvGiftNum = tvGiftNum;
    this.tvTitle = tvTitle;
  }

  public abstract void setPopup(@Nullable PopGiftListView popup);
}
