/*
 * Receives the choice from the one-entry delete menu shown on a long-pressed reply. It passes the
 * popup's position and the reply it captured to the adapter's action listener, which checks login
 * and then deletes the reply.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.GameAppraisalDetailsData;

import popup.BottomListPopup;

class CommentDeleteConfirmListener implements BottomListPopup.OnItemSelectListener {
    final GameAppraisalDetailsActivity.CommentAdapter adapter;
    final GameAppraisalDetailsData.DataBean.ReplyContentBean bean;

    CommentDeleteConfirmListener(GameAppraisalDetailsActivity.CommentAdapter adapter, GameAppraisalDetailsData.DataBean.ReplyContentBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onItemSelected(int position, CharSequence text) {
        if (adapter.listener != null) {
            adapter.listener.onReplyLongClick(position, bean);
        }
    }
}
