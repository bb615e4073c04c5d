/*
 * Builds one CheckBox for each KEYS entry, labelled with NAMES at the same index, tagged with its
 * key and checked from the stored preference. Any toggle stores that key locally and sends every
 * switch to the server. When the user is logged in, onCreate also asks the server for its
 * switches, and the answer rewrites both the boxes and the stored values without starting another
 * save.
 */
package com.sylevo.caibo.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.service.CaiboService;

import java.util.HashMap;
import java.util.Map;

/**
 * The push settings of the settings page: one switch for the win notice and one for the draw
 * notice of each lottery, kept under the keys that the message check reads and synced with the
 * user's switches on the server (364 reads them, 363 saves them).
 */
public class SendNoticeSettings extends BaseActivity {

	/**
	 * KEYS and NAMES are matched by index and must be the same length; checks is sized from KEYS.
	 */
	static final String[] KEYS = { "zj", "ssqkj", "sdkj", "qlckj", "qxckj", "dltkj", "pskj", "eekj", "zckj",
			"lcbqckj", "scjqkj" };

	static final String[] NAMES = { "中奖通知", "双色球开奖", "福彩3D开奖", "七乐彩开奖", "七星彩开奖", "大乐透开奖",
			"排列三/五开奖", "22选5开奖", "胜负彩开奖", "六场半全场开奖", "四场进球开奖" };

	CheckBox[] checks = new CheckBox[KEYS.length];

	CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton button, boolean checked) {
			// Only the toggled key is stored, but every box is collected, so the server gets the
			// full set as "1"/"0" strings, e.g. {zj=1, ssqkj=0, …}.
			PreferenceHelper.putBoolean(SendNoticeSettings.this, (String) button.getTag(), checked);
			HashMap<String, String> switches = new HashMap<String, String>();
			for (CheckBox check : checks) {
				switches.put((String) check.getTag(), check.isChecked() ? "1" : "0");
			}
			CaiboService.getInstance().savePushSet(CaiboApp.getInstance().getCurrentAccount().userId, switches,
					getHandler());
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sendnotice_settings);
		setTitle("推送设置");
		setRighttButtonVisiable(false);
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		LinearLayout list = (LinearLayout) findViewById(R.id.sendnotice_list);
		for (int i = 0; i < KEYS.length; i++) {
			checks[i] = new CheckBox(this);
			checks[i].setTag(KEYS[i]);
			checks[i].setText(NAMES[i]);
			checks[i].setChecked(PreferenceHelper.getBoolean2(this, KEYS[i]));
			// Attached after setChecked, so applying the stored state does not trigger a save.
			checks[i].setOnCheckedChangeListener(checkListener);
			list.addView(checks[i]);
		}
		if (isLogin()) {
			CaiboService.getInstance().requestPushSet(CaiboApp.getInstance().getCurrentAccount().userId,
					getHandler());
		}
	}

	/**
	 * The server's switches (364) replace the shown and kept ones.
	 */
	@Override
	public void ResponseSuccess(int tag, Message msg) {
		if (tag != 364) {
			return;
		}
		Map<String, Object> switches = (Map<String, Object>) msg.obj;
		for (CheckBox check : checks) {
			// A key that is missing or not Boolean.TRUE counts as off; e.g. a server map without
			// "zj" turns the win notice off.
			boolean on = Boolean.TRUE.equals(switches.get(check.getTag()));
			PreferenceHelper.putBoolean(this, (String) check.getTag(), on);
			// Detaching the listener while the server's value is applied keeps it from being sent
			// straight back as a save.
			check.setOnCheckedChangeListener(null);
			check.setChecked(on);
			check.setOnCheckedChangeListener(checkListener);
		}
	}

	@Override
	public void ResponseError(int tag, Message msg, boolean hasText) {
		// Only a failed save (363) with hasText false shows the generic toast; a failed read (364)
		// shows nothing.
		if (tag == 363 && !hasText) {
			showToast("设置失败");
		}
	}
}
