/*
 * Calls updateSubmitButton on the publish screen after each edit of the plan title, so the button
 * follows the current text; the two earlier hooks do nothing.
 */
package com.pridavio.expert.recommend.app.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The plan title decides the submit button's look.
 */
class SchemeTitleWatcher implements TextWatcher {

    final ReleaseNumberSecActivity activity;

    SchemeTitleWatcher(ReleaseNumberSecActivity activity) {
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
        activity.updateSubmitButton();
    }
}
