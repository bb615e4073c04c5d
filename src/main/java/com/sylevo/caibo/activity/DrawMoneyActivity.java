/*
 * Offers two withdrawal entries. One opens the bank withdrawal screen, or starts identity
 * verification first when the current account is not authenticated. The other opens the withdrawal
 * record list.
 */
package com.sylevo.caibo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;

public class DrawMoneyActivity extends NeedIdentityActivity implements
		View.OnClickListener {
	LinearLayout intentRechargeLayout, rechargeRecordLayout;

	@Override
	public void onSpecialMessage(int key, Message msg) {
		
	}

	@Override
	public void onRequestResult(int key, Message msg, boolean errorOccured) {
	}

	@Override
	public void onRequestSuccess(int key, Message msg) {
		super.onRequestSuccess(key, msg);
	}

	public void initView() {
		intentRechargeLayout = (LinearLayout) findViewById(R.id.drawmoney_linear_intentrecharge);
		rechargeRecordLayout = (LinearLayout) findViewById(R.id.drawmoney_linear_intentrechargejilu);
		intentRechargeLayout.setOnClickListener(this);
		rechargeRecordLayout.setOnClickListener(this);
	}

	/**
	 * Authentication is read from the current account on every click, so a status changed
	 * elsewhere takes effect without reopening this screen.
	 */
	@Override
	public void onClick(View view) {
		boolean isVerify = CaiboApp.getInstance().getCurrentAccount()
				.isAuthentication();
		if (view.equals(intentRechargeLayout)) {
			if (isVerify) {
				startActivity(InternetBankDrawActivity.createIntent(this,
						BIND_TYPE_EXTRA));
			} else {
				// An unverified account goes through setIdentityStatus instead of reaching the
				// withdrawal screen.
				setIdentityStatus((byte) 54, (byte) 3);
			}
		}
		if (view.equals(rechargeRecordLayout)) {
			Intent intent = new Intent();
			intent.setClass(this, TiKuanJiLuActivity.class);
			startActivity(intent);
		}

	}

	/**
	 * Passed to InternetBankDrawActivity.createIntent when the withdrawal screen is opened.
	 */
	public static String BIND_TYPE_EXTRA = ("bangdingtype");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before initView, which looks up its two entry views.
		super.setContentView(R.layout.drawmoney);
		setTitle(R.string.accountdrawmoney);
		showLeftImageButton(R.drawable.title_btn_back, finishClickListener);
		setRightButton((byte) 2, -1, null);
		initView();
	}
}
