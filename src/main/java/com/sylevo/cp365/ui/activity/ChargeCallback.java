/*
 * Handles the choice from the low-balance dialog: choice 1 logs the event, opens recharge and
 * closes the gift popup if it is showing, and other choices do nothing.
 */
package com.sylevo.cp365.ui.activity;

import callbacks.ChoiceCallback;

class ChargeCallback extends ChoiceCallback {


  final CallVideoActivity activity;

  ChargeCallback(CallVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChoice(int which) {
    if (which == 1) {
      activity.logHdEvent("chat_call_gift_gocharge_" + activity.callMode);
      activity.goToRecharge();
      if (null != activity.giftPopup && activity.giftPopup.isShowing()) {
        activity.giftPopup.dismiss();
      }
    }
  }
}
