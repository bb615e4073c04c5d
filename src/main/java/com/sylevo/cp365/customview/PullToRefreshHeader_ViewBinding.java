/*
 * Binds four views of a PullToRefreshHeader from its layout into the header's fields on
 * construction, and clears them again in unbind.
 */
package com.sylevo.cp365.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class PullToRefreshHeader_ViewBinding<T extends PullToRefreshHeader> implements Unbinder {
  protected T target;

  public PullToRefreshHeader_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and names
    // the field in the message.
    target.img_arrow = Utils.findRequiredViewAsType(source, R.id.ptr_image_arrow, "field 'img_arrow'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.ptr_progress, "field 'mProgressBar'", ProgressBar.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.ptr_tv_tip, "field 'tv_tips'", TextView.class);
    target.img_run = Utils.findRequiredViewAsType(source, R.id.img_run_to_station, "field 'img_run'", ImageView.class);
  }

  /**
   * Nulls exactly the fields that the constructor sets; the two lists must stay in step.
   */
  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_arrow = null;
    target.mProgressBar = null;
    target.tv_tips = null;
    target.img_run = null;
  }
}
