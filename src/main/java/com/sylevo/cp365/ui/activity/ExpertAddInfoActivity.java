/*
 * Two-button prompt: cancel just closes it, while OK opens ExpertNeedidentifyActivity with a
 * FROMTYPE extra of byte 0 and then closes this screen.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.sylevo.caibo.activity.ExpertNeedidentifyActivity;
import com.sylevo.know.R;

public class ExpertAddInfoActivity extends BaseActivity {
	private Button cancelButton;
	private Button okButton;

	private void initViews() {
		cancelButton = (Button) this.findViewById(R.id.control_exit_ying_cancel);
		okButton = (Button) this.findViewById(R.id.control_exit_ying_ok);
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ExpertAddInfoActivity.this.finish();
			}
		});
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent tb = new Intent(getApplicationContext(), ExpertNeedidentifyActivity.class);
				Bundle b = new Bundle();
				b.putByte("FROMTYPE", (byte) 0);
				tb.putExtras(b);
				startActivity(tb);
				finish();
			}
		});

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_expert_add_info);
		// initViews must follow setContentView, since findViewById searches the layout set here.
		initViews();
	}

	@Override
	protected void onPause() {
		// Turns off the transition animation whenever this screen pauses, including when OK opens
		// the next screen.
		overridePendingTransition(0, 0);
		super.onPause();
	}
}
