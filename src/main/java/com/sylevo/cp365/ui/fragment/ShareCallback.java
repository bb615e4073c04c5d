/*
 * Runs once the share image has loaded. It builds a share panel from the post's share message,
 * using the loaded bitmap and the image URL as the QQ cover, and shows it over the owning
 * fragment's root view. The panel's forward action needs a logged-in account with a bound phone
 * number. It sends the user to login or to a bind-phone dialog otherwise, and only then opens the
 * forwarding screen with the post.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.common.wxapi.ShareNewsUtil;
import com.sylevo.cp365.caibodata.CommunityDataBean;
import com.sylevo.cp365.ui.activity.ForwardingPostActivity;
import com.sylevo.cp365.util.Navigator;

import app.util.DialogUtils;
import app.util.ImageUtils;

class ShareCallback implements ImageUtils.BitmapCallback {
    final CommunityDataBean.DataBean bean;
    final CommunityDataBean.DataBean.ShareMsgBean shareMsg;
    final ItemActionCallback itemCallback;

    ShareCallback(ItemActionCallback itemCallback, CommunityDataBean.DataBean.ShareMsgBean shareMsg, CommunityDataBean.DataBean bean) {
        this.itemCallback = itemCallback;
        this.shareMsg = shareMsg;
        this.bean = bean;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        ShareNewsUtil shareNewsUtil = new ShareNewsUtil.Builder(itemCallback.owner.getActivity()).setContent(shareMsg.getShareDigest())
                .setShareUrl(shareMsg.getShareUrl())
                //分享title
                .setTitle(shareMsg.getShareTitle())
                .setShareBitMap(bitmap)
                .setQQCover(shareMsg.getShareImgUlr())
                .setQQVisible(View.GONE)
                .setShareId("")
                .setForward(0)
                .setType(3)
                .setOnForWardClickListener(() -> {
                    // The click is tracked before the login and phone checks, so it is counted
                    // even when forwarding is refused.
                    CaiboApp.getInstance().trackHdEventWithLabel("share_detail_click_3", "转发");
                    if (CaiboApp.getInstance().getCurrentAccount() == null) {
                        Navigator.goLogin(itemCallback.owner.getContext());
                        return;
                    } else if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                        DialogUtils.showBindPhoneDialog(itemCallback.owner.getContext());
                        return;
                    }
                    // The whole post bean is handed to the forwarding screen, not just its share
                    // message.
                    ForwardingPostActivity.start(itemCallback.owner.getContext(), bean);
                })
                .setShareIdType("2")
                .create();
        shareNewsUtil.show(itemCallback.owner.binding.getRoot());

    }
}
