package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.CommonDialog;

import app.util2.LogUtils;

/**
 * Blocks an author after confirmation, sending flag "1" to updateUserShield.
 */
class BlockConfirmListener implements CommonDialog.OnDialogClickListener {
    final String authorId;
    final String authorName;
    final CommunityItemListener listener;

    BlockConfirmListener(CommunityItemListener listener, String authorName, String authorId) {
        this.listener = listener;
        this.authorName = authorName;
        this.authorId = authorId;
    }

    @Override
    public void onClick(CommonDialog dialog) {
        listener.fragment.mAppClient.updateUserShield(listener.fragment, authorName, authorId, "1", bean -> {
            if ("0000".equals(bean.getCode())) {
                listener.fragment.showToast("\u5c4f\u853d\u6210\u529f");
                // On success the list reloads from page 1 without the progress indicator. Other
                // codes are only logged.
                listener.fragment.loadData(true, false);
            } else {
                LogUtils.logMessage("\u5c4f\u853d\u5931\u8d25\uff1a" + bean.getCode());
            }
        }, throwable -> {
        });
    }
}
