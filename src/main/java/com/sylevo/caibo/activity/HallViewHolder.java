/*
 * A plain holder of one hall row's views; the constructor stores only the hall screen, and each
 * view field stays null until it is set from outside.
 */
package com.sylevo.caibo.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one hall row, kept as the row's tag.
 */
class HallViewHolder {
    final GCNewHallActivity activity;
    LinearLayout parentLayout;
    ImageView headImage;
    TextView cycleText;
    TextView deadlineText;
    TextView lotteryNameText;
    TextView rightText;
    ImageView stopImage;
    ImageView poolImage;
    LinearLayout kuaisanIcon;
    TextView todayDrawText;

    /**
     * The second argument is neither stored nor read.
     */
    HallViewHolder(GCNewHallActivity activity, Object unused) {
        this.activity = activity;
    }
}
