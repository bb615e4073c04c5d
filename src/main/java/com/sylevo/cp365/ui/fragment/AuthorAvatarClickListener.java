/*
 * Opens the anchor's profile when the avatar is tapped, with the screen picked by the owner's
 * adOpenMode: "001" and "002" (any letter case) open the two ExpertHelper detail screens, and any
 * other value, null included, opens PersonalActivity.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import com.sylevo.cp365.ui.activity.PersonalActivity;

import app.common.ExpertHelper;

class AuthorAvatarClickListener implements View.OnClickListener {

    final LiveDetailsConsumer consumer;

    AuthorAvatarClickListener(LiveDetailsConsumer liveDetailsConsumer) {
        consumer = liveDetailsConsumer;
    }

    @Override
    public void onClick(View v) {
        // roomDetail is already set here because LiveDetailsConsumer fills it before installing
        // this listener.
        if ("001".equalsIgnoreCase(consumer.owner.adOpenMode)) {
            ExpertHelper.startBallBettingDetailWithType(consumer.owner.getContext(), consumer.owner.roomDetail.getUser_name(), "", "", "比赛详情-直播-作者");
        } else if ("002".equalsIgnoreCase(consumer.owner.adOpenMode)) {
            ExpertHelper.startFigureDetailWithType(consumer.owner.getContext(), consumer.owner.roomDetail.getUser_name(), "", "", "比赛详情-直播-作者");
        } else {
            PersonalActivity.start(consumer.owner.getContext(), consumer.owner.roomDetail.getUser_name());
        }
    }
}
