package com.sylevo.caibo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.horse.HorseSplashActivity;

/**
 * The games page that the horse game returns to from its back button; its entry opens the horse
 * game again.
 */
public class FunActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fun_layout);
        setTitle("游戏");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        findViewById(R.id.fun_horse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FunActivity.this, HorseSplashActivity.class));
            }
        });
    }
}
