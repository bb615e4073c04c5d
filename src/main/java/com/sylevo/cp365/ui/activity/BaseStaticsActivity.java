/*
 * Measures how long each activity stays in the foreground: onResume stamps the start time, and
 * onPause logs the elapsed milliseconds under the class's simple name plus getPageTag(), which
 * subclasses override to split stats by mode.
 */
package com.sylevo.cp365.ui.activity;

public class BaseStaticsActivity extends BaseActivity {

    private long pageStartTime;

    protected String getPageTag() {
        return "";
    }

    @Override
    protected void onPause() {
        super.onPause();
        long exitTime = System.currentTimeMillis();
        long targetTime = exitTime - pageStartTime;
        logEventWithValue(this.getClass().getSimpleName() + getPageTag(), String.valueOf(targetTime));
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageStartTime = System.currentTimeMillis();
    }
}
