/*
 * Gives typed access to the views of the contacts layout: a search field, a quick side bar and its
 * tips view, a list, and separate loading, empty and permission views. The subclass finds them and
 * passes them to the constructor in a fixed order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.bigkoo.quicksidebar.QuickSideBarTipsView;

public abstract class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText searchEdit;

  @NonNull
  public final com.bigkoo.quicksidebar.QuickSideBarView quickSideBar;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.LinearLayout permissionLayout;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.TextView permissionButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final QuickSideBarTipsView sideBarTips;

  /**
   * Parameter order is binding: the subclass passes slots 1 to 9 of its view array in this order.
   * Two parameters are LinearLayout and two are TextView, so a swap within either pair would
   * compile but bind the wrong view.
   */
  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText searchEdit
      , com.bigkoo.quicksidebar.QuickSideBarView quickSideBar
      , android.view.View loadingView
      , android.widget.LinearLayout contentLayout
      , android.widget.LinearLayout permissionLayout
      , android.widget.TextView emptyView
      , android.widget.TextView permissionButton
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , QuickSideBarTipsView sideBarTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.quickSideBar = quickSideBar;
    this.loadingView = loadingView;
    this.contentLayout = contentLayout;
    this.permissionLayout = permissionLayout;
    this.emptyView = emptyView;
    this.permissionButton = permissionButton;
    this.recyclerView = recyclerView;
    this.sideBarTips = sideBarTips;
  }
}
