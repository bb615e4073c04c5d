/*
 * Binds GuideFragment's two text views and two image views from the given root view, and stores
 * the fragment so unbind() can clear them later. Unlike the other bindings here it has no base
 * binding and tracks its own bound state in target. goToHomeIv is bound as a TextView.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class GuideFragment_ViewBinding<T extends GuideFragment> implements Unbinder {
  protected T target;

  public GuideFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.passTv = Utils.findRequiredViewAsType(source, R.id.pass_tv, "field 'passTv'", TextView.class);
    target.goToHomeIv = Utils.findRequiredViewAsType(source, R.id.go_to_home_iv, "field 'goToHomeIv'", TextView.class);
    target.bottomIv = Utils.findRequiredViewAsType(source, R.id.bottom_iv, "field 'bottomIv'", ImageView.class);
    target.guide_img = Utils.findRequiredViewAsType(source, R.id.guideitem_img, "field 'guide_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end, a second unbind() fails here instead of repeating
    // the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.passTv = null;
    target.goToHomeIv = null;
    target.bottomIv = null;
    target.guide_img = null;

    this.target = null;
  }
}
