package com.sylevo.caibo.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.zentarex.common.util.StringUtils;

/**
 * A player's PK contest record: 我的战绩 of the signed-in user when the caller names nobody, or
 * TA的PK赛方案 of the player whose username and nickname the rank list puts. It shows whose record
 * it is; no request of the code lists the records themselves.
 */
public class PKRecordsActivity extends BaseActivity {

	String userName;
	String nickName;
	TextView userText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userName = getIntent().getStringExtra("username");
		nickName = getIntent().getStringExtra("nickname");
		boolean own = userName == null;
		if (own) {
			userName = getUserName();
			nickName = getNickName();
		}
		setContentView(R.layout.pkrecords);
		setTitle(own ? "我的战绩" : "TA的PK赛方案");
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		userText = (TextView) findViewById(R.id.pkrecords_user);
		userText.setText(StringUtils.isEmpty((Object) nickName) ? userName : nickName);
	}
}
