/*
 * Holds the views of popup_contribute_ranking: rankingRecycler plus three parallel groups, first,
 * second and third. Each group has an avatar ImageView, a LinearLayout, and name and value
 * TextViews. All are final and filled once by the protected constructor, while a
 * PopContributeRankingView arrives later into the bindable mView through the abstract setView.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.dialog.PopContributeRankingView;

/**
 * Data binding for popup_contribute_ranking; the subclass PopupContributeRankingBindingImpl maps the views.
 */
public abstract class PopupContributeRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstAvatar;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final RecyclerView rankingRecycler;

  @NonNull
  public final ImageView secondAvatar;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView secondName;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final ImageView thirdAvatar;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final TextView thirdName;

  @NonNull
  public final TextView thirdValue;

  /**
   * Protected so PopupContributeRankingBindingImpl can store it in setView and read it when its
   * close click fires; it stays null until setView is called.
   */
  @Bindable
  protected PopContributeRankingView mView;

  /**
   * Name and value in each group are both TextViews, so only argument position keeps them apart. A
   * swap in the subclass's call compiles and puts values where names belong.
   */
  protected PopupContributeRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstAvatar, LinearLayout firstLayout, TextView firstName, TextView firstValue, RecyclerView rankingRecycler, ImageView secondAvatar, LinearLayout secondLayout, TextView secondName, TextView secondValue, ImageView thirdAvatar, LinearLayout thirdLayout, TextView thirdName, TextView thirdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAvatar = firstAvatar;
    this.firstLayout = firstLayout;
    this.firstName = firstName;
    this.firstValue = firstValue;
    this.rankingRecycler = rankingRecycler;
    this.secondAvatar = secondAvatar;
    this.secondLayout = secondLayout;
    this.secondName = secondName;
    this.secondValue = secondValue;
    this.thirdAvatar = thirdAvatar;
    this.thirdLayout = thirdLayout;
    this.thirdName = thirdName;
    this.thirdValue = thirdValue;
  }

  public abstract void setView(@Nullable PopContributeRankingView view);
}
