/*
 * Contract for one entry in a prioritized dialog sequence: checkShow reports asynchronously
 * whether to show it, and show reports dismissal so the next entry can run.
 */
package com.sylevo.cp365.dialog;

import android.app.Activity;

public interface DialogItem {
    public interface DismissCallback {
        void onDismiss();
    }
    public interface ResultCallback {
        void onResult(boolean shouldShow);
    }

    int getPriority();
    String getDialogId();
    //是否弹框
    void checkShow(Activity activity,  ResultCallback callback);

    void show(Activity activity,DismissCallback callback);

}
