package com.sylevo.cp365.ui.activity;

import android.os.Bundle;

import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.fragment.DrawSoonFragment;

/**
 * 夺宝 screen, opened from the home button and from the exchange result: the products whose draws
 * come soon or have come (DrawSoonFragment), each opening its product page. POSITION is the tab
 * the screen opens on; it is 0 when no extra is given, and the screen has that one page.
 */
public class TreasureActivity extends BaseActivity {
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getIntent().getIntExtra("POSITION", 0);
        setContentView(R.layout.activity_treasure);
        setTitle("夺宝");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.treasure_content, DrawSoonFragment.newInstance())
                    .commit();
        }
    }
}
