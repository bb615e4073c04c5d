package com.sylevo.caibo.activity;

/**
 * A screen that other screens open.
 */
public class SelfService_kaijiangtime extends BaseActivity {
}
