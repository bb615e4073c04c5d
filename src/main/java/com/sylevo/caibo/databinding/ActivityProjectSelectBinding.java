/*
 * Declares the two id-mapped views, a RecyclerView and a plain View, and the bindable activity
 * variable for a layout. A subclass supplies the views and implements setActivity.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProjectSelectBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMain;

  @NonNull
  public final android.view.View layoutRecycle;

  /**
   * Read by the subclass's click handling at click time. Stays null until setActivity is called.
   */
  @Bindable
  protected com.sylevo.cp365.ui.activity.ProjectSelectActivity mActivity;

  protected ActivityProjectSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerMain
      , android.view.View layoutRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMain = recyclerMain;
    this.layoutRecycle = layoutRecycle;
  }

  public abstract void setActivity(@Nullable com.sylevo.cp365.ui.activity.ProjectSelectActivity activity);
}
