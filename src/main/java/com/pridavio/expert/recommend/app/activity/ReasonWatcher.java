/*
 * Text watcher that acts only after an edit is applied; its before-change and on-change hooks do
 * nothing.
 */
package com.pridavio.expert.recommend.app.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The reason, hidden on this screen, rechecks the submit button too.
 */
class ReasonWatcher implements TextWatcher {

    final ReleaseNumberSecActivity activity;

    ReasonWatcher(ReleaseNumberSecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so the submit button follows the current reason text.
        activity.updateSubmitButton();
    }
}
