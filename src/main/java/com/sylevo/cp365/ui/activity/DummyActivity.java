package com.sylevo.cp365.ui.activity;

import android.os.Bundle;

/**
 * The screen that HomeTabActivity leaves to when the user exits with a second back press: it
 * closes at once, so the app's last window goes with it.
 */
public class DummyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
