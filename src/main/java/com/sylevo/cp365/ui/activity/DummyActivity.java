package com.sylevo.cp365.ui.activity;

/**
 * Empty screen that HomeTabActivity starts just before it finishes, so the task keeps a window
 * while the tabs are torn down.
 */
public class DummyActivity extends BaseActivity {
}
