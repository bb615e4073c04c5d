/*
 * Handles the choice in the delete menu opened by a long press on the main comment, reaching the
 * activity through the long-click listener and its load consumer. It shows a toast, sends a
 * logged-out user to login and stops there, and otherwise asks the activity to delete the main
 * comment.
 */
package com.sylevo.cp365.ui.activity;

import app.common.ToastUtil2;

import popup.BottomListPopup;

class DeleteConfirmListener implements BottomListPopup.OnItemSelectListener {
    final DeleteLongClickListener longClick;

    DeleteConfirmListener(DeleteLongClickListener longClick) {
        this.longClick = longClick;
    }

    @Override
    public void onItemSelected(int position, CharSequence text) {
        ToastUtil2.showToastText(longClick.consumer.activity.headerItemLayout.getContext(), "没接口");
        if (!BaseActivity.isLogin()) {
            longClick.consumer.activity.goLogin();
            return;
        }
        longClick.consumer.activity.deleteMainComment();
    }
}
