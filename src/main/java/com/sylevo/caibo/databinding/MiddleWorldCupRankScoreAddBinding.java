package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for middle_world_cup_rank_score_add; the subclass MiddleWorldCupRankScoreAddBindingImpl maps the views.
 */
public abstract class MiddleWorldCupRankScoreAddBinding extends ViewDataBinding {
  protected MiddleWorldCupRankScoreAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
