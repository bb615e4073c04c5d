/*
 * Turns a selection in PersonalActivity's one-item menu into an appClient.sealComUser request for
 * targetUserName. A reply toasts its message and closes the page, and a failure only toasts.
 */
package com.sylevo.cp365.ui.activity;

import popup.BottomListPopup;

class BanUserCallback implements BottomListPopup.OnItemSelectListener {
    final PersonalActivity activity;

    BanUserCallback(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, CharSequence item) {
        activity.appClient.sealComUser(activity, activity.getUserName(), "", activity.targetUserName, status -> {
            activity.showToast(status.getMessage());
            activity.finish();
        }, e -> {
            activity.showToast("网络异常，请稍后重试");
        });
    }
}
