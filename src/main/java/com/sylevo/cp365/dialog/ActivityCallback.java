/*
 * Callback that receives an Activity instance once one is available.
 */
package com.sylevo.cp365.dialog;

import android.app.Activity;

//Activity回调接口
public interface ActivityCallback {
    void onActivity(Activity activity);
}
