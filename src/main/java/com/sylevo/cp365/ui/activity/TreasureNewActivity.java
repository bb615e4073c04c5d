/*
 * Sets up the new treasure screen with its layout and a title; it holds no state or handlers.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;

import com.sylevo.know.R;

//夺宝新界面
public class TreasureNewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasurenew);
        setTitle("夺宝365");
    }
}
