package com.sylevo.cp365.ui.activity;

import android.os.Bundle;

/**
 * 夺宝 screen, opened from the home button and from the exchange result. POSITION is the tab the
 * screen opens on; it is 0 when no extra is given.
 */
public class TreasureActivity extends BaseActivity {
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getIntent().getIntExtra("POSITION", 0);
    }
}
