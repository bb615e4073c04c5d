package com.sylevo.caibo.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.sylevo.caibo.R;

/**
 * The sound setting of the settings page: the new message tone, kept as "WarningTone_new", which
 * the message check and the settings page read (off until set).
 */
public class MailVoiceSettingActivity extends BaseActivity {

	CheckBox toneCheck;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mailvoice_setting);
		setTitle("声音设置");
		setRighttButtonVisiable(false);
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		toneCheck = (CheckBox) findViewById(R.id.mailvoice_check);
		toneCheck.setChecked(PrefsHelper.getBoolean(this, "WarningTone_new", false));
		toneCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				PrefsHelper.putBoolean(MailVoiceSettingActivity.this, "WarningTone_new", checked);
			}
		});
	}
}
