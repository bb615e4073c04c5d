/*
 * Entry point for the horse game. On a visit where the stored "firstinhorse" flag reads true, it
 * shows three images and clears the flag at once, so later visits skip straight to HorseActivity.
 * Tapping the first or second image hides it, and tapping the third opens HorseActivity.
 */
package com.sylevo.horse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.know.R;

public class HorseSplashActivity extends Activity implements View.OnClickListener {
    private ImageView splashImage1;
    private ImageView splashImage2;
    private ImageView splashImage3;

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
        case R.id.horse_splash_iv3:{
            startActivity(new Intent(HorseSplashActivity.this, HorseActivity.class));
            break;
        }
            case R.id.horse_splash_iv2:{
                // Hiding an image reveals whatever the layout places behind it; it is not removed
                // from the layout.
                splashImage2.setVisibility(View.GONE);
                break;
            }
            case R.id.horse_splash_iv1:{
                splashImage1.setVisibility(View.GONE);
                break;
            }
        }
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(PrefsHelper.getBoolean(this, "firstinhorse")){
            setContentView(R.layout.horsesplash_layout);
            splashImage1=(ImageView )findViewById(R.id.horse_splash_iv1);
            splashImage2=(ImageView )findViewById(R.id.horse_splash_iv2);
            splashImage3=(ImageView )findViewById(R.id.horse_splash_iv3);
            
            splashImage1.setOnClickListener(this);
            splashImage2.setOnClickListener(this);
            splashImage3.setOnClickListener(this);
            // The flag is cleared as soon as the images are shown, not after they are tapped, so
            // leaving early still skips them next time.
            PrefsHelper.putBoolean(this, "firstinhorse", false);
        } else {
            startActivity(new Intent(HorseSplashActivity.this, HorseActivity.class));
        }
    }

}
