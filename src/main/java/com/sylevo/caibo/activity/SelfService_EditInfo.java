package com.sylevo.caibo.activity;

import android.os.Bundle;
import android.view.View;

import com.sylevo.caibo.R;

/**
 * Editing the real-name details: the account's nickname, true name and ID card number (extras
 * nick_name, truename, user_id_card), as the self-service menu hands them on once the login
 * password is verified.
 */
public class SelfService_EditInfo extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selfservice_info_layout);
		setTitle("修改资料");
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		baseLayout.rightButton.setVisibility(View.GONE);
		SelfServiceActivity.showInfo(this, getIntent().getExtras());
	}
}
