/*
 * Runnable that CommentListConsumer posts to notify the comment adapter after a page has been
 * added. It does nothing for an empty page. A refreshed page is reported as an insert of every
 * item, and a load-more page as a full data change.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.GameCommentListData;

class CommentListRefreshTask implements Runnable {
    final CommentListConsumer consumer;
    final GameCommentListData.DataBean bean;

    CommentListRefreshTask(CommentListConsumer consumer, GameCommentListData.DataBean bean) {
        this.consumer = consumer;
        this.bean = bean;
    }

    @Override
    public void run() {
        if (bean.getEvaluation().size() > 0) {
            if (consumer.refresh) {
                consumer.activity.commentAdapter.notifyItemRangeInserted(0, consumer.activity.commentAdapter.getItemCount());
            } else {
                consumer.activity.commentAdapter.notifyDataSetChanged();
            }
        }
    }
}
