/*
 * Builds the notice once in the constructor, with the app's label inserted into the message
 * format; show can then be called again on the same dialog.
 */
package com.pridavio.expert.recommend.app.activity;

import android.app.Activity;
import android.app.AlertDialog;

import com.pridavio.expert.recommend.app.R;

/**
 * Tells the user that this app does not publish plans.
 */
class ReleaseDialog {

    private final AlertDialog dialog;

    ReleaseDialog(Activity activity) {
        // The label is read at runtime from the application info, so the message follows whatever
        // name the package carries.
        CharSequence appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.common_tips)
                .setMessage(String.format(activity.getString(R.string.str_toast_release_scheme_is_not), appName))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    void show() {
        dialog.show();
    }
}
