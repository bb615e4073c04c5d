/*
 * Holds the view tree inflated from toast_tv and exposes its text view. Callers go through the
 * static inflate methods, which pass the layout id to ViewDataBinding and cast the result to this
 * type. The subclass sets the text view reference once, in its constructor.
 */
package com.valrovo.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrovo.corelib.R;

/**
 * Data binding for toast_tv; the subclass ToastTvBindingImpl maps the views.
 */
public abstract class ToastTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected ToastTvBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ToastTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return (ToastTvBinding) inflateInternal(inflater, R.layout.toast_tv, null, false, component);
  }
}
