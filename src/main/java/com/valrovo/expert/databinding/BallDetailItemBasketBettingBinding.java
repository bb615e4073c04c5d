/*
 * Gives typed, final access to the thirty views of one list-item layout, plus two static inflate
 * entry points. The subclass finds the views and passes them up through the constructor in a fixed
 * slot order. The inflate methods route through DataBindingUtil, so the caller receives this
 * binding type already filled in. The two-argument variant uses the default binding component, and
 * the other passes a caller-supplied component.
 */
package com.valrovo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrovo.expert.R;

/**
 * Data binding for ball_detail_item_basket_betting; the subclass BallDetailItemBasketBettingBindingImpl maps the views.
 */
public abstract class BallDetailItemBasketBettingBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final View constraintLayout1;

  /**
   * Fourteen ImageView fields follow. Their constructor position, not their name, decides which
   * view each one gets.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * relativeLayout2 and relativeLayout4 share a type, so only the argument order keeps them apart.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout4;

  /**
   * Thirteen TextView fields follow. A swapped pair of arguments would still compile but would
   * bind the wrong views.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View view2;

  /**
   * Parameters arrive in the order of bindings slots 1 to 30 in the subclass, so any change to
   * this order must be made to the casts there as well.
   */
  protected BallDetailItemBasketBettingBinding(Object _bindingComponent, View _root, int _localFieldCount, View constraintLayout1, ImageView imageView1, ImageView imageView11, ImageView imageView12, ImageView imageView14, ImageView imageView15, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, RelativeLayout relativeLayout2, RelativeLayout relativeLayout4, TextView textView1, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView15, TextView textView2, TextView textView3, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout1 = constraintLayout1;
    this.imageView1 = imageView1;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout4 = relativeLayout4;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view2 = view2;
  }

  /**
   * Inflates with DataBindingUtil.getDefaultComponent(), which is the same as calling the
   * four-argument form with that component.
   */
  @NonNull
  public static BallDetailItemBasketBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates ball_detail_item_basket_betting with the given component and returns
   * its binding. The cast holds because that layout's binding extends this class. As with
   * LayoutInflater, attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static BallDetailItemBasketBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BallDetailItemBasketBettingBinding) inflateInternal(inflater, R.layout.ball_detail_item_basket_betting, root, attachToRoot, component);
  }
}
