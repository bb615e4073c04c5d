/*
 * Looks up the seven views of a follow-buy row by id and assigns them to a
 * FollowBuyListAdapter.FollowBuyHolder, or to any subclass through the type parameter T. The
 * constructor does every lookup at once. unbind later nulls the same fields and must be called at
 * most once.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class FollowBuyListAdapter$FollowBuyHolder_ViewBinding<T extends FollowBuyListAdapter.FollowBuyHolder> implements Unbinder {
  /**
   * Protected and typed as T, so a subclass binding can reach the holder with its own type.
   */
  protected T target;

  public FollowBuyListAdapter$FollowBuyHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A view missing from source, or of another class, makes Utils throw with the field name in
    // the message.
    target.tv_lotteryname = Utils.findRequiredViewAsType(source, R.id.followbuyitem_tv_lotteryname, "field 'tv_lotteryname'", TextView.class);
    target.tv_playway = Utils.findRequiredViewAsType(source, R.id.followbuyitem_tv_playway, "field 'tv_playway'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.followbuyitem_tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.followbuyitem_tv_money, "field 'tv_money'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.followbuyitem_tv_followbuycount, "field 'tv_count'", TextView.class);
    target.tv_singleamount = Utils.findRequiredViewAsType(source, R.id.followbuyitem_tv_singleamount, "field 'tv_singleamount'", TextView.class);
    target.iv_isFollow = Utils.findRequiredViewAsType(source, R.id.followbuyitem_iv_flag, "field 'iv_isFollow'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_lotteryname = null;
    target.tv_playway = null;
    target.tv_nickname = null;
    target.tv_money = null;
    target.tv_count = null;
    target.tv_singleamount = null;
    target.iv_isFollow = null;
  }
}
