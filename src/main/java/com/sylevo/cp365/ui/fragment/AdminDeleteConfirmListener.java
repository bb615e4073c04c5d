/*
 * Confirms an admin delete: on click it asks the owning fragment's client to delete the stored
 * blog id as the current user. On a "0000" status it shows a toast and removes the adapter row at
 * the stored position. Other statuses are only logged, and a request error is logged and also
 * shown as a toast.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.CommonDialog;

import log.Logger;

class AdminDeleteConfirmListener implements CommonDialog.OnDialogClickListener {
    final int position;
    final ItemActionCallback itemCallback;
    final String blogId;

    AdminDeleteConfirmListener(ItemActionCallback itemCallback, String blogId, int position) {
        this.itemCallback = itemCallback;
        this.blogId = blogId;
        this.position = position;
    }

    @Override
    public void onClick(CommonDialog dialog) {
        itemCallback.owner.mAppClient.deleteBlog(itemCallback.owner, itemCallback.owner.getUserName(), blogId, baseStatus -> {
            if ("0000".equals(baseStatus.getCode())) {
                itemCallback.owner.showToast("删除成功");
                itemCallback.owner.adapter.removeItem(position);
            } else {
                Logger.logMessage("删除失败：" + baseStatus.getCode());
            }
        }, error -> {
            Logger.logMessage("删除失败：" + error);
            itemCallback.owner.showToast("删除失败");
        });
    }
}
