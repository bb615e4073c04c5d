/*
 * Keeps final, non-null references to the views of one layout so code can reach them without
 * looking them up: a toolbar, the treasuretitle TextView, the titleLl row, four tv* TextViews, a
 * plain View named line2 and a RecyclerView. A subclass supplies the views to the protected
 * constructor, which stores each one once after the base class is set up.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityModelDataBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout titleLl;

  @NonNull
  public final android.widget.TextView tvHomeGoal;

  @NonNull
  public final android.widget.TextView tvHomeLost;

  @NonNull
  public final android.widget.TextView tvAwayLost;

  @NonNull
  public final android.widget.TextView tvAwayGoal;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarActionbar;

  @NonNull
  public final android.widget.TextView treasuretitle;

  /**
   * The four tv* arguments are all TextViews, so the compiler cannot catch a swapped order;
   * passing tvHomeLost and tvAwayLost the other way round would bind each field to the other's
   * view.
   */
  protected ActivityModelDataBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View line2
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.LinearLayout titleLl
      , android.widget.TextView tvHomeGoal
      , android.widget.TextView tvHomeLost
      , android.widget.TextView tvAwayLost
      , android.widget.TextView tvAwayGoal
      , androidx.appcompat.widget.Toolbar toolbarActionbar
      , android.widget.TextView treasuretitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line2 = line2;
    this.recyclerView = recyclerView;
    this.titleLl = titleLl;
    this.tvHomeGoal = tvHomeGoal;
    this.tvHomeLost = tvHomeLost;
    this.tvAwayLost = tvAwayLost;
    this.tvAwayGoal = tvAwayGoal;
    this.toolbarActionbar = toolbarActionbar;
    this.treasuretitle = treasuretitle;
  }
}
