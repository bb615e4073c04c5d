package com.sylevo.caibo.activity;

import android.text.TextUtils;
import android.view.View;

import com.sylevo.caibo.db.TopPicItem;
import com.sylevo.core.model.HallItem;

/**
 * A banner picture of the hall screen (the TopPicItem is the view's tag): a picture with a web
 * address opens the page, one with a lottery opens that lottery's hall entry.
 */
class BannerClickListener implements View.OnClickListener {
    private final GCNewHallActivity$ImageAdapter adapter;

    BannerClickListener(GCNewHallActivity$ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        GCNewHallActivity activity = adapter.hallActivity;
        TopPicItem item = (TopPicItem) v.getTag();
        if (item == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.h5_url)) {
            activity.startActivity(CustomWebActivity.getLotteryWebIntent(activity, item.title, item.h5_url, "", ""));
        } else if (!TextUtils.isEmpty(item.lotteryId)) {
            for (HallItem hall : activity.getHallList(activity.hallType)) {
                if (item.lotteryId.equals(hall.getLotteryId())) {
                    activity.openLottery(hall, false);
                    break;
                }
            }
        }
    }
}
