package com.sylevo.caibo;

import com.sylevo.caibo.activity.BaseActivity;

/**
 * A screen that other screens open.
 */
public class SmsPushSettingActivity extends BaseActivity {
}
