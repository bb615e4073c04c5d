/*
 * Presents a login choice of three check boxes held together by a CheckBoxGroup, plus a cancel
 * button. Picking a box passes the group's event type to the callback, and the dialog closes only
 * if the callback returns true. Cancel reports -1 under the same rule. The Weixin box is hidden
 * unless the app's package name matches one fixed value, and it is grayed and disabled when
 * WeixinUtil reports the app missing. Each show clears the boxes and sets the title from text.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.common.wxapi.WeixinUtil;
import com.zentarex.control.MyCheckBox;

import message.EventListener;
import widget.CheckBoxGroup;

public class ThirdPartyLoginDialog extends BaseDialog implements
		View.OnClickListener {

	private String text;
	private ResultCallback callback;
	private int mode = 1;
	private TextView titleView;
	private CheckBoxGroup shareHelper;
	private MyCheckBox qqWeiboCheck, sinaCheck,weixinCheck;
	private Button cancelButton;
	private Context context2;

	public ThirdPartyLoginDialog(Context context, ResultCallback callback,
			String text) {
		super(context);
		this.context2 = context;
		this.setCanceledOnTouchOutside(false);
		// The layout must be inflated and set before initViews, whose findViewById calls depend on
		// it.
		inflateContent(R.layout. control_threelandingdialog);
		setContentView(getContentView());
		this.callback = callback;
		setText(text);
		initViews();
	}

	private void initViews() {
		this.shareHelper = new CheckBoxGroup(new EventListener() {

			@Override
			public void onEvent(int eventType, Object... params) {
				// Dismissal waits for the callback's true return, so the dialog stays open if the
				// choice is rejected.
				if (ThirdPartyLoginDialog.this.callback.onResult(eventType)) {
					ThirdPartyLoginDialog.this.dismiss();
				}

			}
		});

		sinaCheck = (MyCheckBox) this.findViewById(R.id.control_threelandingdialog_share_sina);
		qqWeiboCheck = (MyCheckBox) this.findViewById(R.id.control_threelandingdialog_share_qq_weibo);
		weixinCheck = (MyCheckBox) findViewById(R.id.control_threelandingdialog_share_qq_weixin);
		if (!context2.getPackageName().equals("com.sylevo.caibo")) {
			weixinCheck.setVisibility(View.GONE);
		}

		sinaCheck.setText("新浪微博");
		sinaCheck.setTextColor(Color.WHITE);

		qqWeiboCheck.setText("腾讯微博");
		qqWeiboCheck.setTextColor(Color.WHITE);
		
		// A disabled box keeps its "not installed" label and gray text, so the user can see why it
		// does not respond.
		boolean existsWeixin = WeixinUtil.checkExists(context2);
		weixinCheck.setText(existsWeixin?"微信朋友圈":"微信朋友圈(未安装)");
		weixinCheck.setTextColor(existsWeixin?Color.WHITE:Color.GRAY);
		weixinCheck.setEnabled(existsWeixin);

		shareHelper.addBox(weixinCheck,R.id.control_threelandingdialog_share_qq_weixin);
		shareHelper.addBox(sinaCheck,
				R.id.control_threelandingdialog_share_sina);
		shareHelper.addBox(qqWeiboCheck,
				R.id.control_threelandingdialog_share_qq_weibo);

		cancelButton = (Button) this.findViewById(R.id.control_threelandingdialog_cancel);
		titleView = (TextView) this.findViewById(R.id.control_threelandingdialog_title);
		cancelButton.setOnClickListener(this);

	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public void onClick(View v) {
		if (v.equals(cancelButton)) {
			if (this.callback.onResult(-1)) {
				this.dismiss();
			}
		}

	}

	@Override
	public void show() {
		super.show();
		// Unchecks any box left from a previous showing, and applies the title text, which may
		// have changed through setText since construction.
		shareHelper.clearChecked();
		this.titleView.setText(this.getText());

	}

}
