/*
 * Abstract data-binding holder for the item_analysis_lose_spread layout: host and guest names,
 * logos, goal and lose texts, host, guest and time RecyclerViews, and an inner ConstraintLayout
 * field called root. The constructor passes the binding component, outer view and observed-field
 * count to ViewDataBinding and stores each view. Both inflate overloads end in inflateInternal
 * with this layout's id, which returns the concrete binding subclass.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;

public abstract class ItemAnalysisLoseSpreadBinding extends ViewDataBinding {
  @NonNull
  public final TextView guestGoal;

  @NonNull
  public final RecyclerView guestList;

  @NonNull
  public final ImageView guestLogo;

  @NonNull
  public final TextView guestLose;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView hostGoal;

  @NonNull
  public final RecyclerView hostList;

  @NonNull
  public final ImageView hostLogo;

  @NonNull
  public final TextView hostLose;

  @NonNull
  public final TextView hostName;

  /**
   * Not the same as the _root constructor argument: _root is the layout's outermost view, while
   * this field is the child whose id is root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView timeList;

  /**
   * Parameters after _localFieldCount arrive in the order the subclass casts its bindings array,
   * and none is checked for null here.
   */
  protected ItemAnalysisLoseSpreadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView guestGoal, RecyclerView guestList, ImageView guestLogo,
      TextView guestLose, TextView guestName, TextView hostGoal, RecyclerView hostList,
      ImageView hostLogo, TextView hostLose, TextView hostName, ConstraintLayout root,
      RecyclerView timeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestGoal = guestGoal;
    this.guestList = guestList;
    this.guestLogo = guestLogo;
    this.guestLose = guestLose;
    this.guestName = guestName;
    this.hostGoal = hostGoal;
    this.hostList = hostList;
    this.hostLogo = hostLogo;
    this.hostLose = hostLose;
    this.hostName = hostName;
    this.root = root;
    this.timeList = timeList;
  }

  @NonNull
  public static ItemAnalysisLoseSpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_analysis_lose_spread, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAnalysisLoseSpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself, as RecyclerView adapters need.
    return ViewDataBinding.<ItemAnalysisLoseSpreadBinding>inflateInternal(inflater, R.layout.item_analysis_lose_spread, root, attachToRoot, component);
  }
}
