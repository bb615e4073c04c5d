/*
 * Holds the goal and lose TextViews of an analysis row, received already located from the Impl
 * subclass, with the other arguments passed on to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAnalyseGoalBinding extends ViewDataBinding {
  @NonNull
  public final TextView goalText;

  @NonNull
  public final TextView loseText;

  protected ItemAnalyseGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goalText, TextView loseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalText = goalText;
    this.loseText = loseText;
  }
}
