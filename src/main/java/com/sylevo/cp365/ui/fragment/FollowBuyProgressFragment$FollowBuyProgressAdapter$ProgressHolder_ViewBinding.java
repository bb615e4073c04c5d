/*
 * Binds the four text views and the divider of one follow-progress row onto a ProgressHolder,
 * which triggers this through ButterKnife.bind in its constructor. Every lookup is required, so
 * the row layout must contain each id, and the four text ids must be TextViews. unbind clears the
 * fields and then the target, so a second unbind throws instead of running again.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class FollowBuyProgressFragment$FollowBuyProgressAdapter$ProgressHolder_ViewBinding<T extends FollowBuyProgressFragment.FollowBuyProgressAdapter.ProgressHolder> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  public FollowBuyProgressFragment$FollowBuyProgressAdapter$ProgressHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_commission = Utils.findRequiredViewAsType(source, R.id.followbuyprogress_item_tv_commission, "field 'tv_commission'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.followbuyprogress_item_tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.followbuyprogress_item_tv_no, "field 'tv_no'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.followbuyprogress_item_tv_time, "field 'tv_time'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.followbuyprogress_item_divider, "field 'divider'");
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_commission = null;
    target.tv_nickname = null;
    target.tv_no = null;
    target.tv_time = null;
    target.divider = null;

    this.target = null;
  }
}
