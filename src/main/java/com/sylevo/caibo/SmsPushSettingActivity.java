package com.sylevo.caibo;

import android.os.Bundle;

import com.sylevo.caibo.activity.BaseActivity;

/**
 * The SMS notice settings, opened from the more page's row. The code holds no SMS notice switch
 * and no request for one, so the screen has only its title and back button.
 */
public class SmsPushSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("短信推送设置");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
    }
}
