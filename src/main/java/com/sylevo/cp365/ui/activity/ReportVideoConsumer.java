/*
 * Handles the report-video response for VideoActivityNew: code "0000" shows a success toast, and
 * any other code shows the server's message.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.PublishVideoData;

import io.reactivex.functions.Consumer;

class ReportVideoConsumer implements Consumer<PublishVideoData> {
    final VideoActivityNew activity;

    ReportVideoConsumer(VideoActivityNew activity) {
        this.activity = activity;
    }

    @Override public void accept(PublishVideoData baseStatus) {
        if (baseStatus.getCode().equals("0000")) {
            activity.showToast("举报成功");

            return;
        }

        activity.showToast(baseStatus.getMessage());
    }
}
