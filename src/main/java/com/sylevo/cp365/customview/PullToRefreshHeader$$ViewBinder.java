package com.sylevo.cp365.customview;

import android.view.View;

import butterknife.ButterKnife;

import com.sylevo.know.R;

public class PullToRefreshHeader$$ViewBinder<T extends PullToRefreshHeader> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptr_image_arrow, "field 'img_arrow'");
    target.img_arrow = finder.castView(view, R.id.ptr_image_arrow, "field 'img_arrow'");
    view = finder.findRequiredView(source, R.id.ptr_progress, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.ptr_progress, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.ptr_tv_tip, "field 'tv_tips'");
    target.tv_tips = finder.castView(view, R.id.ptr_tv_tip, "field 'tv_tips'");
    view = finder.findRequiredView(source, R.id.img_run_to_station, "field 'img_run'");
    target.img_run = finder.castView(view, R.id.img_run_to_station, "field 'img_run'");
  }

  /**
   * Nulls exactly the fields that bind sets; the two lists must stay in step.
   */
  @Override public void unbind(T target) {
    target.img_arrow = null;
    target.mProgressBar = null;
    target.tv_tips = null;
    target.img_run = null;
  }
}
