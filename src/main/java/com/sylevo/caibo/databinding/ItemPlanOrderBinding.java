/*
 * Abstract binding for the plan-order item layout. It holds twelve public final references: ten
 * plain views plus two nested bindings, headInfo and matchPlanOrder. Subclasses set every field
 * once through the protected constructor. Callers obtain an instance through the static inflate
 * helpers, which inflate R.layout.item_plan_order via inflateInternal and receive the binding
 * class registered for that layout.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.valrovo.expert.databinding.IncludeMatchPlanOrderBinding;
import com.valrovo.expert.databinding.ItemExpertHeadinfoLayoutBinding;

public abstract class ItemPlanOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final RelativeLayout bottomTvRl;

  /**
   * headInfo is a binding for another layout, not a View. Reach its views through its own fields.
   */
  @NonNull
  public final ItemExpertHeadinfoLayoutBinding headInfo;

  @NonNull
  public final TextView hintValueTv;

  @NonNull
  public final RelativeLayout hintValueView;

  @NonNull
  public final TextView historyHitStateIv;

  @NonNull
  public final RelativeLayout innerLayout;

  /**
   * Binding for the included match-plan-order layout. The Impl passes invalidation, pending
   * checks, lifecycle owner and rebinds on to it.
   */
  @NonNull
  public final IncludeMatchPlanOrderBinding matchPlanOrder;

  @NonNull
  public final TextView recentRate;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The Impl passes 1, which matches its flag
   * 0 for matchPlanOrder.
   */
  protected ItemPlanOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomCl, RecyclerView bottomList, TextView bottomTv,
      RelativeLayout bottomTvRl, ItemExpertHeadinfoLayoutBinding headInfo, TextView hintValueTv,
      RelativeLayout hintValueView, TextView historyHitStateIv, RelativeLayout innerLayout,
      IncludeMatchPlanOrderBinding matchPlanOrder, TextView recentRate, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCl = bottomCl;
    this.bottomList = bottomList;
    this.bottomTv = bottomTv;
    this.bottomTvRl = bottomTvRl;
    this.headInfo = headInfo;
    this.hintValueTv = hintValueTv;
    this.hintValueView = hintValueView;
    this.historyHitStateIv = historyHitStateIv;
    this.innerLayout = innerLayout;
    this.matchPlanOrder = matchPlanOrder;
    this.recentRate = recentRate;
    this.rootLayout = rootLayout;
  }

  /**
   * Equivalent to calling the four-argument form with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static ItemPlanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_plan_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPlanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and becomes the parent of the inflated tree only when
    // attachToRoot is true. The returned binding's concrete class is chosen from the layout id.
    return ViewDataBinding.<ItemPlanOrderBinding>inflateInternal(inflater, R.layout.item_plan_order, root, attachToRoot, component);
  }
}
