/*
 * Declares the two bindable variables of a recommendation list row, a click listener and a scheme,
 * which the subclass reads when it rebinds. No view references are exposed here. The subclass
 * keeps its views private and updates them after either abstract setter runs.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pridavio.expert.recommend.app.model.SearchSpecialistScheme;
import com.valrovo.expert.listener.OnSchemeClickListener;

/**
 * Data binding for recommendlist_item; the subclass RecommendListItemBindingImpl maps the views.
 */
public abstract class RecommendListItemBinding extends ViewDataBinding {
  @Bindable
  protected OnSchemeClickListener mListener;

  @Bindable
  protected SearchSpecialistScheme mScheme;

  protected RecommendListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * RecommendListItemBindingImpl stores the value, sets a dirty bit and requests a rebind; null is
   * accepted.
   */
  public abstract void setListener(@Nullable OnSchemeClickListener listener);

  public abstract void setScheme(@Nullable SearchSpecialistScheme scheme);
}
