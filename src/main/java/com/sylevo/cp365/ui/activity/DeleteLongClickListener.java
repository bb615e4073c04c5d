/*
 * For admin users, DetailsLoadConsumer installs this on the main comment's header row: a long
 * press opens a one-entry delete menu handled by DeleteConfirmListener, and returning true
 * consumes the press.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import app.util.DialogUtils;

class DeleteLongClickListener implements View.OnLongClickListener {
    final DetailsLoadConsumer consumer;

    DeleteLongClickListener(DetailsLoadConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public boolean onLongClick(View v) {
        DialogUtils.showSingleItemMenu(consumer.activity.headerItemLayout, "删除评论",
                new DeleteConfirmListener(this));
        return true;
    }
}
