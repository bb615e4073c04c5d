package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.CommonDialog;

import app.util2.LogUtils;
import log.Logger;

/**
 * Deletes a post after confirmation. The item is removed by the adapter position captured when the
 * menu opened, not by blog id.
 *
 * Deletes the user's own post after confirmation. The position is the one captured when the menu
 * opened.
 */
class DeleteConfirmListener implements CommonDialog.OnDialogClickListener {
    final int position;
    final String blogId;
    CommunityItemListener listener;
    ItemActionCallback itemCallback;

    DeleteConfirmListener(CommunityItemListener listener, String blogId, int position) {
        this.listener = listener;
        this.blogId = blogId;
        this.position = position;
    }

    DeleteConfirmListener(ItemActionCallback itemCallback, String blogId, int position) {
        this.itemCallback = itemCallback;
        this.blogId = blogId;
        this.position = position;
    }

    @Override
    public void onClick(CommonDialog dialog) {
        if (itemCallback != null) {
            itemCallback.owner.mAppClient.deleteBlog(itemCallback.owner, itemCallback.owner.getUserName(), blogId,
                    baseStatus -> {
                        // The row is removed only on "0000". Other codes are logged, and network
                        // errors are logged and shown to the user.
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
            return;
        }
        listener.fragment.mAppClient.deleteBlog(listener.fragment, listener.fragment.getUserName(), blogId, bean -> {
            // Only code "0000" removes the item. Other codes are only logged, and network errors
            // are logged and shown to the user.
            if ("0000".equals(bean.getCode())) {
                listener.fragment.showToast("\u5220\u9664\u6210\u529f");
                listener.fragment.adapter.removeItem(position);
            } else {
                LogUtils.logMessage("\u5220\u9664\u5931\u8d25\uff1a" + bean.getCode());
            }
        }, throwable -> {
            LogUtils.logMessage("\u5220\u9664\u5931\u8d25\uff1a" + throwable);
            listener.fragment.showToast("\u5220\u9664\u5931\u8d25");
        });
    }
}
