package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.CommonDialog;

import app.util2.LogUtils;

/**
 * Deletes a post after confirmation. The item is removed by the adapter position captured when the
 * menu opened, not by blog id.
 */
class DeleteConfirmListener implements CommonDialog.OnDialogClickListener {
    final int position;
    final String blogId;
    final CommunityItemListener listener;

    DeleteConfirmListener(CommunityItemListener listener, String blogId, int position) {
        this.listener = listener;
        this.blogId = blogId;
        this.position = position;
    }

    @Override
    public void onClick(CommonDialog dialog) {
        listener.fragment.mAppClient.deleteBlog(listener.fragment, listener.fragment.getUserName(), blogId, bean -> {
            // Only code "0000" removes the item. Other codes are only logged, and network errors
            // are ignored.
            if ("0000".equals(bean.getCode())) {
                listener.fragment.showToast("\u5220\u9664\u6210\u529f");
                listener.fragment.adapter.removeItem(position);
            } else {
                LogUtils.logMessage("\u5220\u9664\u5931\u8d25\uff1a" + bean.getCode());
            }
        }, throwable -> {
        });
    }
}
