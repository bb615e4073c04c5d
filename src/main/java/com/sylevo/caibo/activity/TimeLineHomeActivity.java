package com.sylevo.caibo.activity;

/**
 * A screen that other screens open.
 */
public class TimeLineHomeActivity extends BaseActivity {
}
