/*
 * A screen that shows a static layout under the game title with a back button; the three network
 * callbacks do nothing because the screen sends no requests.
 */
package com.sylevo.horse;

import android.os.Bundle;
import android.os.Message;

import com.sylevo.caibo.activity.BaseActivity;
import com.sylevo.know.R;

public class HorseShouMingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.horse_shuoming_layout);
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        setTitle("11选5赛马场");
    }

    @Override
    public void ResponseError(int requestType, Message msg, boolean result) {
        
    }

    @Override
    public void ResponseSuccess(int requestType, Message msg) {
        
    }

    @Override
    public void NeedResend(int requestType, Message msg) {
        
    }

}
