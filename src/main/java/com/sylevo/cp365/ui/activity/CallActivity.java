package com.sylevo.cp365.ui.activity;

/**
 * Screen that the foreground live service's notification opens.
 */
public class CallActivity extends BaseActivity {
}
