/*
 * Links the admin-only delete menu to the adapter's listener. Selecting the item calls
 * onDeleteClick with the adapter's getParentPosition() and the captured comment, and ignores which
 * menu entry was chosen.
 */
package com.sylevo.cp365.adapter;

import com.sylevo.cp365.caibodata.GameCommentListData;

import popup.BottomListPopup;

class DeleteConfirmListener implements BottomListPopup.OnItemSelectListener {
    final CommentGroupAdapter adapter;
    final GameCommentListData.DataBean.EvaluationBean bean;

    DeleteConfirmListener(CommentGroupAdapter adapter, GameCommentListData.DataBean.EvaluationBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onItemSelected(int position, CharSequence content) {
        // Calls actionListener without a null check, so the adapter's listener must be set before
        // this runs.
        adapter.actionListener.onDeleteClick(adapter.getParentPosition(), bean);

    }
}
