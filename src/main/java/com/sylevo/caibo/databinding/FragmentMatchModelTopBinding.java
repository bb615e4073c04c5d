/*
 * Holds the twelve views of the model top screen: two root views, a RecyclerView named list, a
 * LinearLayout named doubleLl, and single and double variants of the tongbi and bigdata containers
 * and explain texts. The protected constructor stores each view once, as a subclass supplies it.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMatchModelTopBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like topRoot2 and the four Cl fields, so callers must cast to reach
   * layout-specific methods.
   */
  @NonNull
  public final android.view.View topRoot;

  @NonNull
  public final android.view.View topRoot2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.LinearLayout doubleLl;

  @NonNull
  public final android.view.View singleTongbiCl;

  @NonNull
  public final android.view.View singleBigdataCl;

  @NonNull
  public final android.widget.TextView tongbiExplain;

  @NonNull
  public final android.widget.TextView singleTongbiExplain;

  @NonNull
  public final android.widget.TextView bigdataExplain;

  @NonNull
  public final android.widget.TextView singleBigdataExplain;

  @NonNull
  public final android.view.View doubleTongbiCl;

  @NonNull
  public final android.view.View doubleBigdataCl;

  /**
   * The parameter order defines which bindings slot feeds which field; the subclass relies on that
   * order.
   */
  protected FragmentMatchModelTopBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View topRoot
      , android.view.View topRoot2
      , androidx.recyclerview.widget.RecyclerView list
      , android.widget.LinearLayout doubleLl
      , android.view.View singleTongbiCl
      , android.view.View singleBigdataCl
      , android.widget.TextView tongbiExplain
      , android.widget.TextView singleTongbiExplain
      , android.widget.TextView bigdataExplain
      , android.widget.TextView singleBigdataExplain
      , android.view.View doubleTongbiCl
      , android.view.View doubleBigdataCl) {
    // The subclass passes 0, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.topRoot = topRoot;
    this.topRoot2 = topRoot2;
    this.list = list;
    this.doubleLl = doubleLl;
    this.singleTongbiCl = singleTongbiCl;
    this.singleBigdataCl = singleBigdataCl;
    this.tongbiExplain = tongbiExplain;
    this.singleTongbiExplain = singleTongbiExplain;
    this.bigdataExplain = bigdataExplain;
    this.singleBigdataExplain = singleBigdataExplain;
    this.doubleTongbiCl = doubleTongbiCl;
    this.doubleBigdataCl = doubleBigdataCl;
  }
}
