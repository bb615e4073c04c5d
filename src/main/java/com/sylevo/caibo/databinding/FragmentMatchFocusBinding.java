/*
 * Exposes the three views of fragment_match_focus as public final fields and offers two inflate
 * entry points. Both inflate through ViewDataBinding.inflateInternal with the default binding
 * component. The one-argument form inflates with no parent and no attachment.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public abstract class FragmentMatchFocusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.TextView loginOrRegisterTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentMatchFocusBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView emptyView
      , android.widget.TextView loginOrRegisterTv
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.loginOrRegisterTv = loginOrRegisterTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMatchFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The generic type argument fixes the return type. The object actually returned is whatever
    // concrete binding the library maps to fragment_match_focus.
    return ViewDataBinding.<FragmentMatchFocusBinding>inflateInternal(inflater, R.layout.fragment_match_focus, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatchFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMatchFocusBinding>inflateInternal(inflater, R.layout.fragment_match_focus, null, false, DataBindingUtil.getDefaultComponent());
  }
}
