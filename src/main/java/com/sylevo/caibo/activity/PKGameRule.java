/*
 * Shows the PK game's 规则说明 screen, with a back button at the left of the title that runs
 * backClickListener.
 */
package com.sylevo.caibo.activity;

import android.os.Bundle;

import com.sylevo.caibo.R;

/**
 * The rules of the PK game (规则说明).
 */
public class PKGameRule extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("规则说明");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
    }
}
