package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.CommonDialog;

import app.util2.Logger;

//屏蔽用户
class BlockConfirmListener implements CommonDialog.OnDialogClickListener {
    final ItemActionCallback itemCallback;
    final String userName, targetId;

    BlockConfirmListener(ItemActionCallback itemCallback, String userName, String targetId) {
        this.itemCallback = itemCallback;
        this.userName = userName;
        this.targetId = targetId;
    }

    @Override
    public void onClick(CommonDialog dialog) {
        itemCallback.owner.mAppClient.updateUserShield(itemCallback.owner, userName, targetId, "1"
                , baseStatus -> {
                    if ("0000".equals(baseStatus.getCode())) {
                        itemCallback.owner.showToast("屏蔽成功");
                        // A successful shield reloads the feed from the first page without the
                        // loading indicator, so the shielded user's posts drop out.
                        itemCallback.owner.loadData(true, false);
                    } else {
                        Logger.logMessage("屏蔽失败：" + baseStatus.getCode());
                    }
                }, error -> {

                });
    }
}
