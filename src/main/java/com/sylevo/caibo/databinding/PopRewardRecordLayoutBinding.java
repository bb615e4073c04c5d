/*
 * Gives callers typed access to four views of the layout, two of them lists, and declares one
 * bindable popup variable that is set through a subclass. The constructor only stores the views it
 * is handed, and they never change afterwards.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.dialog.PopGiftRecordView;

/**
 * Data binding for pop_reward_record_layout; the subclass PopRewardRecordLayoutBindingImpl maps the views.
 */
public abstract class PopRewardRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvGiftDetail;

  @NonNull
  public final RecyclerView rvGiftTotal;

  @NonNull
  public final TextView tvNickName;

  /**
   * Stays null until setPopup runs; clicks handled by the subclass do nothing while it is null.
   */
  @Bindable
  protected PopGiftRecordView mPopup;

  protected PopRewardRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, RecyclerView rvGiftDetail, RecyclerView rvGiftTotal, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rvGiftDetail = rvGiftDetail;
    this.rvGiftTotal = rvGiftTotal;
    this.tvNickName = tvNickName;
  }

  public abstract void setPopup(@Nullable PopGiftRecordView popup);
}
