/*
 * Fills the fragment's nearby-station container and count label from the layout, after the base
 * binding has done its own lookups, and sets both fields back to null on unbind.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sylevo.know.R;

/**
 * Binds the nearby-station badge of the buy-lottery list; the list itself comes from
 * BaseFragment_ViewBinding.
 */
public class BuyLotteryFragment_ViewBinding<T extends BuyLotteryFragment> extends BaseFragment_ViewBinding<T> {
  public BuyLotteryFragment_ViewBinding(T target, View source) {
    super(target, source);

    // Both lookups are required: a missing id or wrong view type fails here, and the quoted field
    // name labels that error.
    target.ll_stationcount = Utils.findRequiredViewAsType(source, R.id.buylottery_ll_nearbystation, "field 'll_stationcount'", LinearLayout.class);
    target.mStationCount = Utils.findRequiredViewAsType(source, R.id.buylottery_tv_nearbystationcount, "field 'mStationCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind(), so the clearing below does not rely on this.target
    // afterwards.
    BuyLotteryFragment target = (BuyLotteryFragment) this.target;
    super.unbind();

    target.ll_stationcount = null;
    target.mStationCount = null;
  }
}
