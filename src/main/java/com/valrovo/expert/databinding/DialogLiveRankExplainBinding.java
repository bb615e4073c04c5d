package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_live_rank_explain; the subclass DialogLiveRankExplainBindingImpl maps the views.
 */
public abstract class DialogLiveRankExplainBinding extends ViewDataBinding {
  protected DialogLiveRankExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
