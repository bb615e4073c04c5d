package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.view.OnItemSelectedListener;

/**
 * Remembers the text the picker has come to rest on; "sure" applies it.
 */
class PickerItemSelectedListener implements OnItemSelectedListener {

    final ReleaseAthleticsActivity activity;

    PickerItemSelectedListener(ReleaseAthleticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(String item, int index) {
        activity.pendingText = item;
        activity.pendingFlag = true;
    }
}
