/*
 * Handles taps in the share popup used when planType is "002". Only position 0 (friend) and
 * position 1 (timeline) share anything.
 */
package com.valrovo.expert.ui.activity;

import android.view.View;

import app.widget.ItemClickListener;

import com.valrovo.expert.data.UploadShareEvent;

class ShareWechatClickListener implements ItemClickListener {
    final BallBettingDetailActivity activity;
    ShareWechatClickListener(BallBettingDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onclick(View selectedView, int position) {

        // Posted on every tap, even for positions that share nothing.
        org.greenrobot.eventbus.EventBus.getDefault().post(new UploadShareEvent("7", activity.expertsName));
        //分享好友、朋友圈
        if (position == 1) {
            activity.recordEventWithDetail("ball_betting_detail_share","朋友圈");
            activity.shareHelper.share(activity.shareBitmap, activity.timelineShareTitle, activity.shareUrl, "", 1);
        } else if (position == 0) {
            activity.recordEventWithDetail("ball_betting_detail_share","微信");
            activity.shareHelper.share(activity.shareBitmap, activity.friendShareTitle, activity.shareUrl, activity.shareDesc, 0);
        }
        activity.reportUmengEvent("event_expertdetail_share_wechat");
    }
}
