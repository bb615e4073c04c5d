/*
 * Wraps an AlertDialog that is built once in the constructor; show() displays it, and its OK
 * button finishes the activity passed in.
 */
package com.pridavio.expert.recommend.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.pridavio.expert.recommend.app.R;

/**
 * Says that the expert application went in; confirming it closes the application screen.
 */
class SuccessDialog {

    private final AlertDialog dialog;

    SuccessDialog(final Activity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.str_apply_for_specialist_title)
                .setMessage(R.string.str_apply_for_specialist_success)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        activity.finish();
                    }
                })
                .create();
    }

    void show() {
        dialog.show();
    }
}
