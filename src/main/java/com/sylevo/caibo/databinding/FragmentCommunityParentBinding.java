/*
 * Holds nine view references from several libraries: platform widgets, Material app bar and tabs,
 * a pull-to-refresh frame and a tuiconversation ConversationLayout. Each is set once by the
 * protected constructor and then read directly.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommunityParentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any subclass-specific method needs a cast.
   */
  @NonNull
  public final android.view.View conversationCardView;

  @NonNull
  public final com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout conversationLayout;

  @NonNull
  public final android.widget.TextView publishTextView;

  @NonNull
  public final android.widget.TextView publishVideoText;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * FragmentCommunityParentBindingImpl passes slots 1 to 9 of its mapped array in this parameter
   * order. Reordering parameters here requires the same change to its casts.
   */
  protected FragmentCommunityParentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View conversationCardView
      , com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout conversationLayout
      , android.widget.TextView publishTextView
      , android.widget.TextView publishVideoText
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , androidx.viewpager.widget.ViewPager viewPager
      , com.google.android.material.appbar.AppBarLayout appBar
      , com.google.android.material.tabs.TabLayout tabLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationCardView = conversationCardView;
    this.conversationLayout = conversationLayout;
    this.publishTextView = publishTextView;
    this.publishVideoText = publishVideoText;
    this.ptrFrameLayout = ptrFrameLayout;
    this.viewPager = viewPager;
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
  }
}
