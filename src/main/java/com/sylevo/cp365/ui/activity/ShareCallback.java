/*
 * Handles a click in the share panel by its numeric id, reaching the activity through the menu
 * listener that built the panel.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.common.wxapi.ShareNewsUtil;

import app.event.LevelHolder;

import org.greenrobot.eventbus.EventBus;

class ShareCallback implements ShareNewsUtil.ClickCallback {
    final MoreMenuItemListener menuListener;

    ShareCallback(MoreMenuItemListener itemListener) {
        menuListener = itemListener;
    }

    @Override
    public void callbackId(int id) {
        // Id 3 makes a poster: it hides the share hint and calls prepareShare. Every other id
        // posts LevelHolder(1) on the default EventBus.
        if (id == 3) {
            menuListener.activity.logHdEventWithValue("hd_match_analysis_title_share", "生成海报");
            menuListener.activity.binding.shareHintView.setVisibility(View.GONE);
            menuListener.activity.prepareShare();
        } else {
            EventBus.getDefault().post(new LevelHolder(1));
        }

        // Ids 0 and 1 also log which channel was used. Id 3 was logged above, and other ids log
        // nothing more.
        if (id == 0) {
            menuListener.activity.logHdEventWithValue("hd_match_analysis_title_share", "微信");
        } else if (id == 1) {
            menuListener.activity.logHdEventWithValue("hd_match_analysis_title_share", "朋友圈");
        }
    }
}
