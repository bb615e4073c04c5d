package com.sylevo.caibo.activity;

import android.os.Bundle;
import android.view.View;

import com.sylevo.caibo.R;

/**
 * The bank card: the account's owner details and its bound card (extras nick_name, truename,
 * user_id_card, mobile, bankNo, bankName, bank_address), as the self-service menu hands them on
 * once the login password is verified.
 */
public class SelfService_BankCard extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selfservice_info_layout);
		setTitle("银行卡");
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		baseLayout.rightButton.setVisibility(View.GONE);
		SelfServiceActivity.showInfo(this, getIntent().getExtras());
	}
}
