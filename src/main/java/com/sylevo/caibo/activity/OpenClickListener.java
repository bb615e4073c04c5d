package com.sylevo.caibo.activity;

import android.content.Intent;
import android.view.View;

/**
 * The magic ball head of the hall screen: it opens the magic ball (number picking) screen.
 */
class OpenClickListener implements View.OnClickListener {
    private final GCNewHallActivity activity;

    OpenClickListener(GCNewHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MoFaActivity.class));
    }
}
