/*
 * Exposes final references to the views of a ranking layout: three groups of info text, name text
 * and avatar image, a TabLayout and a RecyclerView. It also declares one bindable variable holding
 * a RankFragment. The concrete subclass passes the views in through the constructor and implements
 * setFragment. That method stores the fragment that the click handling reads later.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView firstInfo;

  @NonNull
  public final android.widget.TextView firstName;

  @NonNull
  public final android.widget.ImageView firstAvatar;

  @NonNull
  public final android.widget.TextView secondInfo;

  @NonNull
  public final android.widget.TextView secondName;

  @NonNull
  public final android.widget.ImageView secondAvatar;

  @NonNull
  public final android.widget.TextView thirdInfo;

  @NonNull
  public final android.widget.TextView thirdName;

  @NonNull
  public final android.widget.ImageView thirdAvatar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Read by the subclass when the question text is clicked, not during binding. It stays null
   * until setFragment runs, and while it is null a click does nothing.
   */
  @Bindable
  protected com.sylevo.cp365.ui.fragment.RankFragment mFragment;

  /**
   * Each view argument is stored unchanged in the field of the same name. The subclass must keep
   * this order when it casts the slots it maps.
   */
  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView firstInfo
      , android.widget.TextView firstName
      , android.widget.ImageView firstAvatar
      , android.widget.TextView secondInfo
      , android.widget.TextView secondName
      , android.widget.ImageView secondAvatar
      , android.widget.TextView thirdInfo
      , android.widget.TextView thirdName
      , android.widget.ImageView thirdAvatar
      , com.google.android.material.tabs.TabLayout tabLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInfo = firstInfo;
    this.firstName = firstName;
    this.firstAvatar = firstAvatar;
    this.secondInfo = secondInfo;
    this.secondName = secondName;
    this.secondAvatar = secondAvatar;
    this.thirdInfo = thirdInfo;
    this.thirdName = thirdName;
    this.thirdAvatar = thirdAvatar;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores the value, marks the fragment dirty bit, notifies observers of the
   * property and requests a rebind. Null is accepted and turns the click into a no-op.
   */
  public abstract void setFragment(@Nullable com.sylevo.cp365.ui.fragment.RankFragment fragment);
}
