/*
 * Abstract data binding for the community expert layout, holding a ViewPager and an XTabLayout.
 * Both inflate overloads end in inflateInternal with R.layout.fragment_community_expert. The
 * three-argument form supplies DataBindingUtil's default component, and the deprecated
 * four-argument form accepts a component explicitly.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.sylevo.caibo.R;

public abstract class FragmentCommunityExpertBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XTabLayout tabLayout;

  protected FragmentCommunityExpertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewPager, XTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentCommunityExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal returns the binding that the data-binding library creates for this layout
    // id, and the cast assumes that binding extends this class.
    return (FragmentCommunityExpertBinding)inflateInternal(inflater, R.layout.fragment_community_expert, root, attachToRoot, bindingComponent);
  }
}
