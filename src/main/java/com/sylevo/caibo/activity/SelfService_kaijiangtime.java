package com.sylevo.caibo.activity;

import android.os.Bundle;

import com.sylevo.caibo.R;

/**
 * The draw times (开奖时间) of the self-service menu. No request or data in the code carries the
 * lotteries' draw times, so the screen has only its title and back button.
 */
public class SelfService_kaijiangtime extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("开奖时间");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
    }
}
