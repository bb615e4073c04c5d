/*
 * Abstract binding for a plan-spread item. It holds a RecyclerView for details, two TextViews and
 * a custom ProportionView, all public final and set once by the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.corelib.customview.ProportionView;

public abstract class ItemPlanSpreadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final TextView expertNumText;

  @NonNull
  public final ProportionView proportionView;

  @NonNull
  public final TextView typeNameText;

  /**
   * Parameter order fixes what the Impl must pass: detailRecyclerView, expertNumText,
   * proportionView, typeNameText.
   */
  protected ItemPlanSpreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView detailRecyclerView, TextView expertNumText, ProportionView proportionView,
      TextView typeNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailRecyclerView = detailRecyclerView;
    this.expertNumText = expertNumText;
    this.proportionView = proportionView;
    this.typeNameText = typeNameText;
  }
}
