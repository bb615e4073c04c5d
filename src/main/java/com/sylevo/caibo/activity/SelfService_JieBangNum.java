package com.sylevo.caibo.activity;

import android.os.Bundle;
import android.view.View;

import com.sylevo.caibo.R;

/**
 * Unbinding the mobile: the account whose mobile is bound (extras nick_name, truename, mobile), as
 * the self-service menu hands it on once the login password is verified.
 */
public class SelfService_JieBangNum extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selfservice_info_layout);
		setTitle("解绑手机号");
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		baseLayout.rightButton.setVisibility(View.GONE);
		SelfServiceActivity.showInfo(this, getIntent().getExtras());
	}
}
