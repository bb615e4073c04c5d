/*
 * Binds FollowBuyListFragment's empty view and pull-to-refresh frame by id after the base binding,
 * and nulls both on unbind; both lookups are required, so the layout must contain both ids.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.sylevo.know.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FollowBuyListFragment_ViewBinding<T extends FollowBuyListFragment> extends BaseFragment_ViewBinding<T> {
  public FollowBuyListFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.emptyView = Utils.findRequiredView(source, R.id.followorderlist_empty_content, "field 'emptyView'");
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.followbuylist_ptrframe, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    super.unbind();

    target.emptyView = null;
    target.mPtrFrameLayout = null;
  }
}
