/*
 * Handles taps in the default share popup on the expert page. Every tap posts an upload event with
 * "7" and the expert name, then position 0 shares to a friend, position 1 to the timeline, and
 * position 9 opens the joined-group list.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.view.View;

import app.widget.ItemClickListener;

import com.sylevo.cp365.ui.activity.ChatGroupJoinedListActivity;
import com.valrovo.expert.data.UploadShareEvent;

import log.Logger;

import java.lang.reflect.Method;

class ShareChannelClickListener implements ItemClickListener {
    final BallBettingDetailActivity activity;
    ShareChannelClickListener(BallBettingDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onclick(View selectedView, int position) {

        // Posted before the position check, so it goes out even for positions that share nothing.
        org.greenrobot.eventbus.EventBus.getDefault().post(new UploadShareEvent("7", activity.expertsName));
        //分享好友、朋友圈
        if (position == 1) {
            activity.recordEventWithDetail("ball_betting_detail_share","朋友圈");
            // Timeline shares use the timeline title with an empty description; friend shares use
            // the friend title and the expert's intro.
            activity.shareHelper.share(activity.shareBitmap, activity.timelineShareTitle, activity.shareUrl, "", 1);
        } else if (position == 0) {
            activity.recordEventWithDetail("ball_betting_detail_share","微信");
            activity.shareHelper.share(activity.shareBitmap, activity.friendShareTitle, activity.shareUrl, activity.shareDesc, 0);
        } else if (position == 9) {
            activity.recordEventWithDetail("plan_detail_share", "社群");
            try {
                int defaultType = ChatGroupJoinedListActivity.TYPE_GROUP;
                Method m = ChatGroupJoinedListActivity.class.getMethod("start", Context.class, String.class, int.class, String.class);
                Object object = ChatGroupJoinedListActivity.class.newInstance();
                m.invoke(object, activity, activity.expertsName, 1, activity.expertsName);
            }catch (Exception e) {
                Logger.logMessage("通用参数异常：" + e.toString());
            }
        }
        // Reported after every tap, whichever position was chosen.
        activity.reportUmengEvent("event_expertdetail_share_wechat");
    }
}
