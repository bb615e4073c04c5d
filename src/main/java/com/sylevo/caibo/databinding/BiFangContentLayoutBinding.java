/*
 * Gives callers typed, final references to the views of a panel whose names pair win-side and
 * lose-side selector groups with count and ratio labels, plus a CircleView and a RecyclerView. The
 * only logic is the protected constructor, which a subclass calls once with views it has already
 * found. ViewDataBinding keeps the root view and the rebind state, and every field is fixed for
 * the binding's lifetime.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.corelib.customview.CircleView;

/**
 * Data binding for bi_fang_content_layout; BiFangContentLayoutBindingImpl maps the views and passes them in.
 */
public abstract class BiFangContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bifaTitleRl;

  /**
   * Typed as the core library's CircleView, so whatever view is handed in must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CircleView circle;

  @NonNull
  public final RelativeLayout constraintLayout3;

  @NonNull
  public final RelativeLayout criclRl;

  @NonNull
  public final TextView down1;

  @NonNull
  public final TextView loseCount;

  @NonNull
  public final TextView loseRatio;

  @NonNull
  public final LinearLayout loseSelect;

  @NonNull
  public final TextView loseSelect1;

  @NonNull
  public final TextView loseSelect2;

  @NonNull
  public final TextView loseSelect3;

  /**
   * loseSelectRl and winSelectRl are ConstraintLayout containers, while loseSelect and winSelect
   * are LinearLayouts. A view passed for each must have exactly the declared type.
   */
  @NonNull
  public final ConstraintLayout loseSelectRl;

  @NonNull
  public final TextView loseSelectTv;

  /**
   * Declared among the lose fields, but the constructor takes it right after down1. Its place in
   * the parameter list, not here, decides which view it receives.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvBiFa;

  @NonNull
  public final TextView same1;

  @NonNull
  public final TextView sameCount;

  @NonNull
  public final TextView sameRatio;

  /**
   * textView26 through textView31 are typed like the other labels, and nothing in this class tells
   * their roles apart.
   */
  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView up1;

  @NonNull
  public final TextView winCount;

  @NonNull
  public final TextView winRatio;

  @NonNull
  public final LinearLayout winSelect;

  @NonNull
  public final TextView winSelect1;

  @NonNull
  public final TextView winSelect2;

  @NonNull
  public final TextView winSelect3;

  @NonNull
  public final ConstraintLayout winSelectRl;

  @NonNull
  public final TextView winSelectTv;

  /**
   * Parameters follow an order that differs from the field list: rootLayout comes sixth, after
   * down1, and loseCount through loseSelectTv follow it. A caller must match this exact order.
   * Many neighbours share the TextView type, so a swap would still compile and only wire the wrong
   * label.
   */
  protected BiFangContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bifaTitleRl, CircleView circle, RelativeLayout constraintLayout3, RelativeLayout criclRl, TextView down1, ConstraintLayout rootLayout, TextView loseCount, TextView loseRatio, LinearLayout loseSelect, TextView loseSelect1, TextView loseSelect2, TextView loseSelect3, ConstraintLayout loseSelectRl, TextView loseSelectTv, RecyclerView rvBiFa, TextView same1, TextView sameCount, TextView sameRatio, TextView textView26, TextView textView27, TextView textView28, TextView textView29, TextView textView30, TextView textView31, TextView totalCount, TextView up1, TextView winCount, TextView winRatio, LinearLayout winSelect, TextView winSelect1, TextView winSelect2, TextView winSelect3, ConstraintLayout winSelectRl, TextView winSelectTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bifaTitleRl = bifaTitleRl;
    this.circle = circle;
    this.constraintLayout3 = constraintLayout3;
    this.criclRl = criclRl;
    this.down1 = down1;
    // Assigned in parameter order, so rootLayout is set here rather than where its field is
    // declared.
    this.rootLayout = rootLayout;
    this.loseCount = loseCount;
    this.loseRatio = loseRatio;
    this.loseSelect = loseSelect;
    this.loseSelect1 = loseSelect1;
    this.loseSelect2 = loseSelect2;
    this.loseSelect3 = loseSelect3;
    this.loseSelectRl = loseSelectRl;
    this.loseSelectTv = loseSelectTv;
    this.rvBiFa = rvBiFa;
    this.same1 = same1;
    this.sameCount = sameCount;
    this.sameRatio = sameRatio;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.totalCount = totalCount;
    this.up1 = up1;
    this.winCount = winCount;
    this.winRatio = winRatio;
    this.winSelect = winSelect;
    this.winSelect1 = winSelect1;
    this.winSelect2 = winSelect2;
    this.winSelect3 = winSelect3;
    this.winSelectRl = winSelectRl;
    this.winSelectTv = winSelectTv;
  }
}
