/*
 * Declares the view fields of the fragment_foretell layout: two plain Views, a WebView, a
 * ScrollInterceptScrollView and a RecyclerView. It also offers static inflate methods that create
 * the binding through ViewDataBinding.inflateInternal with the default binding component. The
 * protected constructor stores the views its subclass supplies, in argument order.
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

public abstract class FragmentForetellBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dataView;

  @NonNull
  public final android.view.View dataEmpty;

  @NonNull
  public final android.webkit.WebView contentWeb;

  @NonNull
  public final com.sylevo.cp365.customview.ScrollInterceptScrollView scrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rightsRecyclerview;

  protected FragmentForetellBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View dataView
      , android.view.View dataEmpty
      , android.webkit.WebView contentWeb
      , com.sylevo.cp365.customview.ScrollInterceptScrollView scrollView
      , androidx.recyclerview.widget.RecyclerView rightsRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataView = dataView;
    this.dataEmpty = dataEmpty;
    this.contentWeb = contentWeb;
    this.scrollView = scrollView;
    this.rightsRecyclerview = rightsRecyclerview;
  }

  @NonNull
  public static FragmentForetellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. In either case, root is the
    // container whose layout parameters are applied.
    return ViewDataBinding.<FragmentForetellBinding>inflateInternal(inflater, R.layout.fragment_foretell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForetellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left unattached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentForetellBinding>inflateInternal(inflater, R.layout.fragment_foretell, null, false, DataBindingUtil.getDefaultComponent());
  }
}
