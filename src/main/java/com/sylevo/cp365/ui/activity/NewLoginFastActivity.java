package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sylevo.cp365.customview.ThirdPartLoginView;
import com.sylevo.know.R;

/**
 * Password login, opened from the register page's "password login" entry: the account login's
 * form in this screen's layout, with the phone (code) login, back to register and the third-party
 * logins beside it.
 */
public class NewLoginFastActivity extends AccountLoginActivity {
    RelativeLayout mainView;
    ThirdPartLoginView thirdPartLoginView;
    ImageView weiboLoginIv;
    LinearLayout sso_ll;
    ImageView iv_logo;

    /**
     * The account login sets its own layout; this screen shows the same form in its own one.
     */
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(R.layout.activity_new_login_fast);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thirdPartLoginView.attach(this);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
            case R.id.id_register:
                // The register page that opened this one is still under it
                finish();
                break;
            case R.id.ll_phone:
                startActivity(new Intent(this, LoginFastActivity.class));
                break;
            default:
                super.onViewClicked(view);
                break;
        }
    }
}
