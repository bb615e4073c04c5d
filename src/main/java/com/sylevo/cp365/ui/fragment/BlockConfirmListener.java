/*
 * Confirmation handler for blocking a post's author. When the dialog is clicked, it calls
 * updateUserShield through whichever owner it was built with. On a "0000" reply it shows a toast
 * and reloads the list from page 1 without the loading indicator. The two constructors fill
 * separate fields, and onClick checks itemCallback first, so an instance built from a
 * CommunityItemListener falls through to the fragment branch.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.CommonDialog;

import app.util2.LogUtils;
import log.Logger;

/**
 * Blocks an author after confirmation, sending flag "1" to updateUserShield.
 */
//屏蔽用户
class BlockConfirmListener implements CommonDialog.OnDialogClickListener {
    String authorId;
    String authorName;
    CommunityItemListener listener;
    ItemActionCallback itemCallback;
    String userName, targetId;

    BlockConfirmListener(CommunityItemListener listener, String authorName, String authorId) {
        this.listener = listener;
        this.authorName = authorName;
        this.authorId = authorId;
    }

    BlockConfirmListener(ItemActionCallback itemCallback, String userName, String targetId) {
        this.itemCallback = itemCallback;
        this.userName = userName;
        this.targetId = targetId;
    }

    @Override
    public void onClick(CommonDialog dialog) {
        // itemCallback is null unless the second constructor ran. The early return keeps the
        // fragment branch from running, since its listener would be null in that case.
        if (itemCallback != null) {
            itemCallback.owner.mAppClient.updateUserShield(itemCallback.owner, userName, targetId, "1"
                    , baseStatus -> {
                        if ("0000".equals(baseStatus.getCode())) {
                            itemCallback.owner.showToast("屏蔽成功");
                            itemCallback.owner.loadData(true, false);
                        } else {
                            Logger.logMessage("屏蔽失败：" + baseStatus.getCode());
                        }
                    }, error -> {
                        itemCallback.owner.showToast("屏蔽失败");
                        Logger.logMessage("屏蔽失败：" + error);
                    });
            return;
        }
        // Here listener.fragment supplies both the request context and the reply handling. A
        // non-"0000" code is only logged, while a request error is also shown as a toast.
        listener.fragment.mAppClient.updateUserShield(listener.fragment, authorName, authorId, "1", bean -> {
            if ("0000".equals(bean.getCode())) {
                listener.fragment.showToast("\u5c4f\u853d\u6210\u529f");
                listener.fragment.loadData(true, false);
            } else {
                LogUtils.logMessage("\u5c4f\u853d\u5931\u8d25\uff1a" + bean.getCode());
            }
        }, throwable -> {
            listener.fragment.showToast("屏蔽失败");
            LogUtils.logMessage("\u5c4f\u853d\u5931\u8d25\uff1a" + throwable);
        });
    }
}
