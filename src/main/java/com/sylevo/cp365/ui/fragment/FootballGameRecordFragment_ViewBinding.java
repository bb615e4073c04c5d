/*
 * Binds the pull-to-refresh frame and the empty-state text of FootballGameRecordFragment by id,
 * and sets both fields back to null on unbind. A missing id makes the required lookup throw.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sylevo.know.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FootballGameRecordFragment_ViewBinding<T extends FootballGameRecordFragment> extends BaseFragment_ViewBinding<T> {
  public FootballGameRecordFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.footballgame_ptrframe, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mPtrFrameLayout = null;
    target.tv_empty = null;
  }
}
