/*
 * Keeps direct references to seven child views of one fragment layout, six held as plain View and
 * one as a TextView. A concrete subclass locates them, and the protected constructor stores each
 * in a final field. Because six are typed only as View, callers get just View methods on them
 * unless they cast.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View layoutData;

  @NonNull
  public final android.view.View layoutCard;

  @NonNull
  public final android.view.View layoutVip;

  @NonNull
  public final android.view.View layoutExpert;

  @NonNull
  public final android.view.View layoutTeach;

  @NonNull
  public final android.widget.TextView layoutInfo;

  @NonNull
  public final android.view.View layoutCalculate;

  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View layoutData
      , android.view.View layoutCard
      , android.view.View layoutVip
      , android.view.View layoutExpert
      , android.view.View layoutTeach
      , android.widget.TextView layoutInfo
      , android.view.View layoutCalculate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutData = layoutData;
    this.layoutCard = layoutCard;
    this.layoutVip = layoutVip;
    this.layoutExpert = layoutExpert;
    this.layoutTeach = layoutTeach;
    this.layoutInfo = layoutInfo;
    this.layoutCalculate = layoutCalculate;
  }
}
