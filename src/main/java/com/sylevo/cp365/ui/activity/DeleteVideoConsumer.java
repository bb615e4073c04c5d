/*
 * Handles the delete-video response for VideoActivityNew: code "0000" posts a ContentRecord event,
 * shows a toast and removes the playing item, and any other code shows the server message.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.PublishVideoData;

import app.event.ContentRecord;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class DeleteVideoConsumer implements Consumer<PublishVideoData> {
    final VideoActivityNew activity;

    DeleteVideoConsumer(VideoActivityNew activity) {
        this.activity = activity;
    }

    @Override public void accept(PublishVideoData baseStatus) {
        if (baseStatus.getCode().equals("0000")) {
            EventBus.getDefault().post(new ContentRecord(7));
            activity.showToast("删除成功");
            // The item is removed by playingPosition, which playVideo keeps paired with the
            // videoId that was sent to delete.
            activity.videoItems.remove(activity.playingPosition);
            activity.videoAdapter.notifyDataSetChanged();
            return;
        }

        activity.showToast(baseStatus.getMessage());
    }
}
