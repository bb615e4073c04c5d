package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for include_vote_layout; the subclass IncludeVoteLayoutBindingImpl maps the views.
 */
public abstract class IncludeVoteLayoutBinding extends ViewDataBinding {
  protected IncludeVoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
