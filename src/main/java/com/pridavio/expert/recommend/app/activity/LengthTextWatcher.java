package com.pridavio.expert.recommend.app.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a text within max characters (the excess is cut off) and tells the screen whether title
 * (1 to 20) and reason (100 to 1200) are both right, for the submit button.
 */
class LengthTextWatcher implements TextWatcher {

    final ReleaseAthleticsActivity activity;

    final int max;

    final int min;

    LengthTextWatcher(ReleaseAthleticsActivity activity, int max) {
        this(activity, max, 1);
    }

    LengthTextWatcher(ReleaseAthleticsActivity activity, int max, int min) {
        this.activity = activity;
        this.max = max;
        this.min = min;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > max) {
            s.delete(max, s.length());
        }
        int titleLength = activity.titleEdit.getText().length();
        int reasonLength = activity.reasonEdit.getText().length();
        activity.setInputReady(titleLength > 0 && titleLength <= 20 && reasonLength >= 100 && reasonLength <= 1200);
        activity.updateSubmitButton();
    }
}
