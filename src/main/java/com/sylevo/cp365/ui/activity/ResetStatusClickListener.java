/*
 * Handles the retry link in the failed-verification text. It shows the entry form and hides the
 * status panel directly through the activity's binding, without any new request.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

class ResetStatusClickListener implements View.OnClickListener {
    final AuthenticationActivity activity;

    ResetStatusClickListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.auth.setVisibility(View.VISIBLE);
        activity.binding.status.setVisibility(View.GONE);
    }
}
