/*
 * Connects each view field of a BuyLotteryAdapter.BuylotteryHolder to its view inside the inflated
 * row, and can later release those links. The constructor does all the lookups once, when the
 * holder is created. unbind clears them and may run only once per instance.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public final class BuyLotteryAdapter$BuylotteryHolder_ViewBinding implements Unbinder {
  private BuyLotteryAdapter.BuylotteryHolder target;

  public BuyLotteryAdapter$BuylotteryHolder_ViewBinding(BuyLotteryAdapter.BuylotteryHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id within source and casts the view to the given class. If the view is
    // missing or of another type, Utils throws with the field name in its message.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.buylotteryitem_img_head, "field 'img_head'", ImageView.class);
    target.img_stop = Utils.findRequiredViewAsType(source, R.id.buylotteryitem_img_stop, "field 'img_stop'", ImageView.class);
    target.tv_lotteryname = Utils.findRequiredViewAsType(source, R.id.buylotteryitem_tv_lotteryname, "field 'tv_lotteryname'", TextView.class);
    target.tv_activemsg = Utils.findRequiredViewAsType(source, R.id.buylotteryitem_tv_active, "field 'tv_activemsg'", TextView.class);
    target.ll_kuai3 = Utils.findRequiredViewAsType(source, R.id.buylotteryitem_ll_kuai3icon, "field 'll_kuai3'", LinearLayout.class);
    target.tv_cycle = Utils.findRequiredViewAsType(source, R.id.buylotteryitem_tv_cycle, "field 'tv_cycle'", TextView.class);
    target.tv_deadline = Utils.findRequiredViewAsType(source, R.id.buylotteryitem_tv_deadline, "field 'tv_deadline'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyLotteryAdapter.BuylotteryHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head = null;
    target.img_stop = null;
    target.tv_lotteryname = null;
    target.tv_activemsg = null;
    target.ll_kuai3 = null;
    target.tv_cycle = null;
    target.tv_deadline = null;
  }
}
