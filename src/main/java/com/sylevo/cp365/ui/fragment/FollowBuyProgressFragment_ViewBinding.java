/*
 * Binds FollowBuyProgressFragment's pull-to-refresh frame by id after the base binding, and nulls
 * it on unbind; the lookup is required, so the layout must keep that id.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.sylevo.know.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FollowBuyProgressFragment_ViewBinding<T extends FollowBuyProgressFragment> extends BaseFragment_ViewBinding<T> {
  public FollowBuyProgressFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.followbuyer_ptrframe, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    super.unbind();

    target.mPtrFrameLayout = null;
  }
}
