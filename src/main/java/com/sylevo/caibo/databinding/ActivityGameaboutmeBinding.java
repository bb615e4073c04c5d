/*
 * Declares the single WebView field and the bindable mAboutMe variable for the about-me layout;
 * setAboutMe is abstract, and ActivityGameaboutmeBindingImpl implements it to store the value and
 * schedule a rebind.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGameaboutmeBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webView;

  @Bindable
  protected com.sylevo.cp365.caibodata.AboutMe mAboutMe;

  protected ActivityGameaboutmeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setAboutMe(@Nullable com.sylevo.cp365.caibodata.AboutMe aboutMe);
}
