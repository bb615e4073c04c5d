/*
 * Records how long each screen stays in front: onResume stores the time, and onPause sends an
 * analytics event named after the screen class with the elapsed milliseconds as its value. For
 * example, a resume at 1000 and a pause at 6500 send "5500". The event is sent only when privacy
 * consent has been stored.
 */
package com.sylevo.caibo.activity;

import com.umeng.analytics.MobclickAgent;

/**
 * 用于埋点的Activity
 */
public abstract class BaseStaticsActivity extends BaseActivity {

    /*Activity resume 的时间戳*/
    private long resumeTimestamp;

    @Override
    protected void onResume() {
        super.onResume();
        resumeTimestamp = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isAgreePrivacy())
            MobclickAgent.onEvent(this, getClass().getSimpleName(),
                    String.valueOf(System.currentTimeMillis() - resumeTimestamp));
    }
}
