/*
 * Exposes the RecyclerView of fragment_community_type1 and provides static inflate helpers that
 * build the concrete binding with the default DataBindingUtil component.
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

public abstract class FragmentCommunityType1Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass passes the view it found, which is stored once in a final field.
   */
  protected FragmentCommunityType1Binding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates the layout and returns its binding. With attachToRoot true the new tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCommunityType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCommunityType1Binding>inflateInternal(inflater, R.layout.fragment_community_type1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentCommunityType1Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCommunityType1Binding>inflateInternal(inflater, R.layout.fragment_community_type1, null, false, DataBindingUtil.getDefaultComponent());
  }
}
