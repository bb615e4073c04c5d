/*
 * Second step of creating a gesture lock: the user draws the pattern again and it is compared with
 * the key passed from the first step. A match saves the gesture, posts a GestureEvent of type -1
 * and closes; a mismatch shows a toast and waits for another try. Giving up posts an event with
 * its type left unset and closes.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.sylevo.caibo.R;
import app.event.GestureEvent;
import com.zentarex.widget.GestureLockListener;
import com.zentarex.widget.GestureLockView;

import org.greenrobot.eventbus.EventBus;

import java.util.Queue;

public class GestureLockCreateStup2Activity extends BaseActivity implements View.OnClickListener, GestureLockListener {

	GestureLockView gestureView;

	TextView giveUpButton;

	String gestureKey;

	/**
	 * The first drawing's key goes under "key_gesturelockey", which initViews reads back for the
	 * comparison.
	 */
	public static Intent createIntent(Context ctx, String gesturekey) {
		Intent intent = new Intent(ctx, GestureLockCreateStup2Activity.class);
		Bundle bundle = new Bundle();
		bundle.putString("key_gesturelockey", gesturekey);
		intent.putExtras(bundle);
		return intent;
	}

	private void initViews() {
		setTitle("重复手势密码");
		setRighttButtonVisiable(false);
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		gestureView = (GestureLockView) findViewById(R.id.gesture_create_stup2_gestureview);
		giveUpButton = (TextView) findViewById(R.id.gesture_create_stup2_tv_giveup);
		gestureView.setGestureListener(this);
		gestureView.setConnectCrossingPoint(true);
		gestureView.invalidate();
		giveUpButton.setOnClickListener(this);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			gestureKey = extras.getString("key_gesturelockey");
		}
	}

	@Override
	public void NeedResend(int TaskType, Message msg) {

	}

	@Override
	public void ResponseError(int TaskType, Message msg, boolean TimeOut) {

	}

	@Override
	public void ResponseSuccess(int TaskType, Message msg) {

	}

	@Override
	public boolean onGestureComplete(Queue<Integer> selectedViewList) {
		// Drawn points are joined as digits in order, so points 1, 5 and 9 give "159"; the key
		// must be built the same way to match. With no key passed, every attempt is refused.
		StringBuffer sb = new StringBuffer();
		for (Integer index : selectedViewList) {
			sb.append(index);
		}
		if (!sb.toString().equals(gestureKey)) {
			showToast("与上次输入不一致,请重新输入");
		} else {
			showToast("设置成功");
			settingUserGesturePassword(sb.toString());
			GestureEvent event = new GestureEvent();
			// Type -1 marks a saved gesture, unlike the give-up event, whose type is left unset.
			event.setType(-1);
			EventBus.getDefault().post(event);
			finish();
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		if (v.equals(giveUpButton)) {
			EventBus.getDefault().post(new GestureEvent());
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gesturelock_create_stup2);
		initViews();
	}
}
