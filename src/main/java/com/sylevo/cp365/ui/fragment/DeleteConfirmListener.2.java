package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.CommonDialog;

import app.util2.Logger;

/**
 * Deletes the user's own post after confirmation. The position is the one captured when the menu
 * opened.
 */
class DeleteConfirmListener implements CommonDialog.OnDialogClickListener {
    final int position;
    final ItemActionCallback itemCallback;
    final String blogId;

    DeleteConfirmListener(ItemActionCallback itemCallback, String blogId, int position) {
        this.itemCallback = itemCallback;
        this.blogId = blogId;
        this.position = position;
    }

    @Override
    public void onClick(CommonDialog dialog) {
        itemCallback.owner.mAppClient.deleteBlog(itemCallback.owner, itemCallback.owner.getUserName(), blogId,
                baseStatus -> {
                    // The row is removed only on "0000". Other codes are logged, and network
                    // errors change nothing.
                    if ("0000".equals(baseStatus.getCode())) {
                        itemCallback.owner.showToast("删除成功");
                        itemCallback.owner.adapter.removeItem(position);
                    } else {
                        Logger.logMessage("删除失败：" + baseStatus.getCode());
                    }
                }, error -> {

                });
    }
}
