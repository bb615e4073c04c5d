package com.sylevo.caibo.activity;

/**
 * A screen that other screens open.
 */
public class SelfService_JieBangNum extends BaseActivity {
}
