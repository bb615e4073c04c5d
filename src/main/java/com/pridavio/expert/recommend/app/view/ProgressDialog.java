package com.pridavio.expert.recommend.app.view;

import android.app.Activity;

import com.valrovo.corelib.customview.LoadingDialog;

/**
 * A waiting dialog (a spinner over an optional message) owned by one screen.
 */
public class ProgressDialog extends LoadingDialog {

    public ProgressDialog(Activity activity) {
        super(activity);
    }
}
