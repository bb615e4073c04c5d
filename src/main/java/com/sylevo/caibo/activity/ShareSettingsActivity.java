package com.sylevo.caibo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.ui.activity.BindSinaActivity;

/**
 * The share settings of the settings page: whether the account is bound to each share channel
 * (1 Sina weibo, 2 QQ weibo, as the post screen sends them); an unbound channel opens its binding.
 */
public class ShareSettingsActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_settings);
		setTitle("分享设置");
		setRighttButtonVisiable(false);
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
	}

	/**
	 * Asked again on each return, so that a binding made meanwhile shows.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		showChannel("1", (TextView) findViewById(R.id.sharesettings_sina), "新浪微博");
		showChannel("2", (TextView) findViewById(R.id.sharesettings_qq), "腾讯微博");
	}

	private void showChannel(final String blogType, final TextView row, final String name) {
		CaiboService.getInstance().checkBindState(blogType, getUserName(), new MessageHandler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 0 && msg.obj != null) {
					final boolean bound = "1".equals(msg.obj);
					row.setText(name + (bound ? "  已绑定" : "  未绑定"));
					row.setOnClickListener(bound ? null : new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(ShareSettingsActivity.this, BindSinaActivity.class);
							intent.putExtra("key_fromshare", true);
							intent.putExtra("key_loginsource", blogType);
							startActivity(intent);
						}
					});
				}
			}
		});
	}
}
