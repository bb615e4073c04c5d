/*
 * Handles taps on the anchor's name: an adOpenMode of "001" or "002" (any case) opens the matching
 * ExpertHelper detail screen, and every other value, including null, falls through to
 * PersonalActivity.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import com.sylevo.cp365.ui.activity.PersonalActivity;

import app.common.ExpertHelper;

class AuthorClickListener implements View.OnClickListener {

    final LiveDetailsConsumer consumer;

    AuthorClickListener(LiveDetailsConsumer liveDetailsConsumer) {
        consumer = liveDetailsConsumer;
    }

    @Override
    public void onClick(View v) {
        // Depends on LiveDetailsConsumer having stored roomDetail and adOpenMode before it
        // attached this listener.
        if ("001".equalsIgnoreCase(consumer.owner.adOpenMode)) {
            ExpertHelper.startBallBettingDetailWithType(consumer.owner.getContext(), consumer.owner.roomDetail.getUser_name(), "", "", "比赛详情-直播-作者");
        } else if ("002".equalsIgnoreCase(consumer.owner.adOpenMode)) {
            ExpertHelper.startFigureDetailWithType(consumer.owner.getContext(), consumer.owner.roomDetail.getUser_name(), "", "", "比赛详情-直播-作者");
        } else {
            PersonalActivity.start(consumer.owner.getContext(), consumer.owner.roomDetail.getUser_name());
        }
    }
}
