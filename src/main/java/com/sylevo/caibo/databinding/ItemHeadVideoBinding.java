/*
 * Keeps final references to a video head item's moreTopic view, list and RelativeLayout, assigned
 * once in the constructor after ViewDataBinding gets the component, root and observed-field count.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHeadVideoBinding extends ViewDataBinding {
  /**
   * Any View subclass fits here, since the field is typed as View.
   */
  @NonNull
  public final View moreTopic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  protected ItemHeadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View moreTopic, RecyclerView recyclerView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreTopic = moreTopic;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }
}
