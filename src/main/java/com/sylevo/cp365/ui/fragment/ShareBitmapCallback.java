/*
 * Once the share image has loaded, opens the share panel for a post, filled from its share message
 * and anchored at the fragment's root view. The panel's forward action records an event and then
 * routes by account state. No account opens login, an account with a bound mobile number opens
 * ForwardingPostActivity with the post, and any other account gets the bind-phone dialog.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.common.wxapi.ShareNewsUtil;
import com.sylevo.cp365.caibodata.CommunityDataBean;
import com.sylevo.cp365.ui.activity.ForwardingPostActivity;
import com.sylevo.cp365.util.Navigator;

import app.util.ImageUtils;
import app.util.DialogUtils;

class ShareBitmapCallback implements ImageUtils.BitmapCallback {
    final CommunityDataBean.DataBean.ShareMsgBean shareMsg;
    final CommunityDataBean.DataBean bean;
    final CommunityItemListener listener;

    ShareBitmapCallback(CommunityItemListener listener, CommunityDataBean.DataBean.ShareMsgBean shareMsg, CommunityDataBean.DataBean bean) {
        this.listener = listener;
        this.shareMsg = shareMsg;
        this.bean = bean;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // The loaded bitmap becomes the panel's image, while the same image URL is passed
        // separately as the QQ cover.
        new ShareNewsUtil.Builder(listener.fragment.getActivity())
                .setContent(shareMsg.getShareDigest())
                .setShareUrl(shareMsg.getShareUrl())
                .setTitle(shareMsg.getShareTitle())
                .setShareBitMap(bitmap)
                .setQQCover(shareMsg.getShareImgUlr())
                .setQQVisible(View.GONE)
                .setShareId("")
                .setType(3)
                .setForward(0)
                .setOnForWardClickListener(() -> {
                    CaiboApp.getInstance().trackHdEventWithLabel("share_detail_click_3", "\u8f6c\u53d1");

                    if (CaiboApp.getInstance().getCurrentAccount() == null) {
                        Navigator.goLogin(listener.fragment.getContext());
                    } else if (CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                        ForwardingPostActivity.start(listener.fragment.getContext(), bean);
                    } else {
                        DialogUtils.showBindPhoneDialog(listener.fragment.getContext());
                    }
                })
                .setShareIdType("2")
                .create()
                .show(listener.fragment.binding.getRoot());
    }
}
