package com.pridavio.expert.recommend.app.view;

import android.app.Activity;
import android.content.Context;

import com.valrovo.corelib.customview.LoadingDialog;

/**
 * The blocking "loading" circle of a screen. startLoading shows it while the screen is alive,
 * stopLoading hides it, release hides it for good. style 0 is the plain circle with no text.
 */
public class LoadingDialog2 {

    private final Activity activity;

    private LoadingDialog dialog;

    public LoadingDialog2(Context context, Activity activity, int style) {
        this.activity = activity;
        dialog = new LoadingDialog(context);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void startLoading() {
        if (dialog != null && !activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void stopLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void release() {
        stopLoading();
        dialog = null;
    }
}
