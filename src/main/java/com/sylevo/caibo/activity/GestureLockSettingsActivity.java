package com.sylevo.caibo.activity;

import android.os.Bundle;

import com.sylevo.caibo.R;
import app.event.GestureEvent;
import com.zentarex.widget.GestureLockListener;
import com.zentarex.widget.GestureLockView;

import org.greenrobot.eventbus.Subscribe;

import java.util.Queue;

/**
 * First step of gesture creation: the gesture drawn here is handed to GestureLockCreateStup2Activity
 * as its key. The screen closes once the second step saves the gesture or gives up.
 */
public class GestureLockSettingsActivity extends BaseActivity implements GestureLockListener {

	GestureLockView gestureView;

	private void initViews() {
		setTitle("设置手势密码");
		setRighttButtonVisiable(false);
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		gestureView = (GestureLockView) findViewById(R.id.gesture_settings_gestureview);
		gestureView.setGestureListener(this);
		gestureView.setConnectCrossingPoint(true);
	}

	@Override
	public boolean onGestureComplete(Queue<Integer> selectedViewList) {
		// Joined the way the second step joins its gesture, for example 0, 4, 8 → "048".
		StringBuffer sb = new StringBuffer();
		for (Integer index : selectedViewList) {
			sb.append(index);
		}
		startActivity(GestureLockCreateStup2Activity.createIntent(this, sb.toString()));
		return false;
	}

	@Subscribe
	public void onEvent(GestureEvent event) {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gesturelock_settings);
		initViews();
	}
}
