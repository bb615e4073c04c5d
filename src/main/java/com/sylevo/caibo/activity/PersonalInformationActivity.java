/*
 * Shows a user's profile page and the actions available on it. onCreate reads the extras built by
 * createIntent, hides three sections for admin names, and calls loadUserInfo, which sends one of
 * two user queries through CaiboService with handler as the reply target. The handler switches on
 * msg.arg1, keeps the returned UserInfo in userInfo, renders it with showUserInfo, and adjusts the
 * follow button after follow replies. The button's tag string carries its state from
 * updateAttButton and updateButtonByState to onClick, which picks the service call by comparing
 * that tag. A reply with a non-zero msg.what closes the page.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.PKData;
import com.sylevo.caibo.db.UserInfo;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.ui.activity.HomeTabActivity;
import app.image.ImageLoader;

import java.util.ArrayList;

/**
 * 
 * 个人用户主页
 *
 */
public class PersonalInformationActivity extends BaseActivity implements
		View.OnClickListener {

	/* UI Related */
	private ImageView headerImage;
	private TextView nicknameText;

	private ImageView titleBackImage;
	private Button attButton;

	private LinearLayout attentionLayout;
	private TextView attentionCountText;
	private LinearLayout blogLayout;
	private TextView blogCountText;
	private LinearLayout fansLayout;
	private TextView fansCountText;

	private RelativeLayout atMeLayout, messageLayout;
	private RelativeLayout hemaiLayout, caipiaoLayout;
	private LinearLayout personalInfoLayout;
	
	
	/* Data related */
	private byte activityType;
	private String userId; // 用户Id
	private String userName; // 用户的名字
	private Account myAccount = null;

	/**
	 * Names read from preferences and split on commas, or an empty array when nothing is stored; a
	 * profile whose trimmed userName matches one entry loses the hemai, caipiao and info sections.
	 */
	String[] adminAccounts;
	/**
	 * Set in onClick next to the getFollowPacks call, and read when reply 388 arrives to choose
	 * between the hemai and caipiao pages.
	 */
	boolean isHemai;
	String otherUserName;

	short requestId;

	/**
	 * Last value from reply 114 or 116. The follow replies change its mIsAtt directly, so they
	 * rely on a user reply having arrived first.
	 */
	UserInfo userInfo;

	/**
	 * A null userId or userName is left out of the extras, so onCreate reads null for it. The
	 * activity value is narrowed to a byte, so values outside -128..127 wrap.
	 */
	public static Intent createIntent(Context context, String userId,
			String userName, int activity) {
		Intent i = new Intent(context, PersonalInformationActivity.class);
		Bundle extras = new Bundle();
		if (userId != null) {
			extras.putString("user_id", userId);
		}
		if (userName != null) {
			extras.putString("user_name", userName);
		}
		extras.putByte("activity", (byte) activity);
		i.putExtras(extras);
		return i;
	}

	public ResponseCallback handler = new ResponseCallback() {
		@Override
		public void handleMessage(Message msg) {

			// Drops responses while active is false, so a late reply cannot touch views of a
			// page that is no longer active.
			if (!active)
				return;

			// A what of 0 means success and anything else is an error code; arg1 names the kind of
			// request being answered.
			int id = msg.what;
			int caiBoId = msg.arg1;

			// The wait dialog is closed before dispatch, so every reply, including an error, ends
			// the wait.
			closeLogoWaitDialog();

			if (id == 0) {

				switch (caiBoId) {

				// 添加关注
				case 135:

					// A follow success moves mIsAtt from 0 to 1 or from 2 to 3. Other values are
					// left alone, so a repeated reply cannot push the value outside 0..3.
					if (userInfo.mIsAtt == 0 || userInfo.mIsAtt == 2) {
						userInfo.mIsAtt += 1;
						updateAttButton(userInfo.mIsAtt);
					}
					showToast("\u6dfb\u52a0\u5173\u6ce8\u6210\u529f");
					break;

				// 取消关注
				case 136:

					// The inverse of the follow case: 1 becomes 0 and 3 becomes 2, then the button
					// is redrawn from the new value.
					if (userInfo.mIsAtt == 3 || userInfo.mIsAtt == 1) {
						userInfo.mIsAtt -= 1;
						updateAttButton(userInfo.mIsAtt);
					}
					showToast("\u6210\u529f\u89e3\u9664\u5173\u6ce8");
					break;

				// 用户信息
				case 114:

					// Both user replies replace the stored info and redraw the page the same way.
					userInfo = (UserInfo) msg.obj;
					showUserInfo(userInfo);
					break;

				// 删除微博
				case 289:

					userInfo.mTweetNum--;
					break;
				// 用户信息
				case 116:

					userInfo = (UserInfo) msg.obj;
					showUserInfo(userInfo);
					break;

				// 合买/彩票跳转数据
				case 388:
					dismissDialogs();
					if (msg.obj != null) {
						ArrayList<PKData> datass = (ArrayList<PKData>) msg.obj;
						if (datass != null && datass.size() > 0) {

							// Only the first entry is used. isOther is false when that entry's
							// user name equals the current user's name, e.g. when the entry is the
							// viewer's own record, and true otherwise.
							otherUserName = datass.get(0).mUserName;
							String nickName = datass.get(0).mNickName;
							String userid = datass.get(0).userId;
							boolean isOther = false;
							if (otherUserName
									.equals(getUserName())) {

								isOther = false;
							} else {
								isOther = true;
							}
							if (isHemai) {
								gotoOtherHemai(otherUserName, nickName, userid,
										isOther);
							} else {
								gotoOtherCaipiao(otherUserName, nickName,
										userid, isOther);
							}

						}
					}
					break;
				}
			} else {
				// A failed 114 reply shows a fixed toast. Other failures are mapped through
				// ErrorMessageMapper and shown only when the mapped resource id is non-zero. The
				// page finishes in both cases.
				if (114 == caiBoId) {
					showToast("\u83b7\u53d6\u7528\u6237\u6570\u636e\u5931\u8d25");
					finish();
				} else {
					int strId = ErrorMessageMapper.getErrorMessageRes(msg.what);
					if (strId != 0) {
						Toast.makeText(PersonalInformationActivity.this,
								strId, Toast.LENGTH_LONG).show();
					}
					PersonalInformationActivity.this.finish();
				}
			}
		}
	};

	@Override
	public void ResponseError(int id, Message msg, boolean off_line) {
	}

	@Override
	public void NeedResend(int id, Message msg) {
	}

	@Override
	public void ResponseSuccess(int id, Message msg) {
		this.closeLogoWaitDialog();
	}

	private void hideTitle() {
		this.hideTitleBar();
	}

	/**
	 * 更新自己关注好友的状态
	 * 
	 */
	private void updateAttButton(int relation) {

		switch (relation) {

		case 0:
		case 2:

			attButton.setTag("\u5173\u6ce8");
			attButton.setText("\u5173\u6ce8");
			break;
		case 1:

			attButton.setTag("\u53d6\u6d88\u5173\u6ce8");
			attButton.setText("\u53d6\u6d88\u5173\u6ce8");
			break;
		case 3:

			attButton.setTag("\u53d6\u6d88\u5173\u6ce8");
			attButton.setText("\u53d6\u6d88\u5173\u6ce8");
			break;
		}
	}

	/**
	 * 设置关注状态
	 */
	private void updateButtonByState(int state, int relation) {
		// States 0 and 1 let the relation decide the button. States 2 and 3 set the
		// blacklist-removal tag, so a click calls removeFromBlacklist. Any other state leaves the
		// button unchanged.
		switch (state) {
		// 非黑名单
		case 0:
		case 1:
			updateAttButton(relation);
			break;
		// 是黑名单用户
		case 2:
		case 3:
			attButton.setTag("\u89e3\u7ed1\u9ed1\u540d\u5355");
			attButton.setText("\u53d6\u6d88\u5173\u6ce8");
			break;
		}
	}

	
	/**
	 * Must run before loadUserInfo and before any reply reaches the handler, because showUserInfo
	 * and updateAttButton write into these views.
	 */
	private void initViews() {

		headerImage = (ImageView) findViewById(R.id.user_header_image);

		nicknameText = (TextView) findViewById(R.id.nickname);

		titleBackImage = (ImageView) findViewById(R.id.mydata_titleback);
		titleBackImage.setOnClickListener(backClickListener);

		attButton = (Button) findViewById(R.id.hisinfo_attbtn);
		attButton.setOnClickListener(this);

		attentionLayout = (LinearLayout) findViewById(R.id.attention);
		attentionLayout.setOnClickListener(this);
		attentionCountText = (TextView) findViewById(R.id.attention_count);

		blogLayout = (LinearLayout) findViewById(R.id.rl_myblog);
		blogLayout.setOnClickListener(this);
		blogCountText = (TextView) findViewById(R.id.rl_myblog_num_tv);

		fansLayout = (LinearLayout) findViewById(R.id.fans);
		fansLayout.setOnClickListener(this);
		fansCountText = (TextView) findViewById(R.id.fans_count);

		atMeLayout = (RelativeLayout) findViewById(R.id.personinfo_rl_atme);
		atMeLayout.setOnClickListener(this);

		messageLayout = (RelativeLayout) findViewById(R.id.personinfo_rl_message);
		messageLayout.setOnClickListener(this);

		hemaiLayout = (RelativeLayout) findViewById(R.id.personinfo_rl_hemai);
		hemaiLayout.setOnClickListener(this);

		caipiaoLayout = (RelativeLayout) findViewById(R.id.personinfo_rl_caipiao);
		personalInfoLayout = (LinearLayout)findViewById(R.id.persional_info);

		caipiaoLayout.setOnClickListener(this);

	}

	private void loadUserInfo() {

		// Any dialog already showing is closed before a new query starts. The dialog is then
		// created on the first call and restarted on later calls.
		this.closeLogoWaitDialog();

		if (activityType == 2) {
			requestId = CaiboService.getInstance().queryUserInfo(
					"android", userId, userName,
					handler);
		} else {
			// For activity types outside 0..3 no query is sent, but the wait dialog below is still
			// shown.
			if (activityType == 1 || activityType == 3 || activityType == 0) {
				requestId = CaiboService.getInstance().getUserInfo(
						"android", userId, userName,
						handler);
			}
		}

		if (loadingDialog == null) {
			initLogoWaitDialog(true);
		} else {
			startLogoWaitDialog();
		}
	}

	/**
	 * A null argument does nothing. The message entry is shown only when isMater is exactly "1".
	 */
	public void showUserInfo(UserInfo userinfo) {
		if (userinfo != null) {

			// 显示头像
			ImageLoader.loadImage(context,
					userinfo.mUser.mHeadURL, headerImage,
					R.drawable.default_header,-1 );

			// 显示昵称
			nicknameText.setText(userinfo.mUser.mNickname);
			// 显示关注数
			attentionCountText.setText(String.valueOf(userinfo.mAttentionNum));
			// 显示微博数
			blogCountText.setText(String.valueOf(userinfo.mTweetNum));
			// 显示粉丝数
			fansCountText.setText(String.valueOf(userinfo.mFansNum));

			// isMater 是否显示私信 1:显示私信, 其他:不显示私信
			if (userinfo.isMater.equals("1")) {
				messageLayout.setVisibility(View.VISIBLE);
			} else {
				messageLayout.setVisibility(View.GONE);
			}

			if (activityType == 1 || activityType == 3 || activityType == 0) {
				String nickName = myAccount.nickName;
				String myUserId = myAccount.userId;

				updateButtonByState(userinfo.mIsBlackRelation,
						userinfo.mIsAtt);
				// The viewer's own profile is matched by nickname or by user id; for it the follow
				// button is hidden.
				if (userinfo.mUser.mNickname.equals(nickName)
						|| userinfo.mUser.mUserID.equals(myUserId)) {
					// When the page was opened by name only, the id from the reply is kept, so
					// later clicks that need userId have one.
					if (userId == null) {
						userId = userinfo.mUser.mUserID;
					}

					attButton.setVisibility(View.GONE);

					this.closeLogoWaitDialog();

				} else {
					if (userId == null) {
						userId = userinfo.mUser.mUserID;
					}
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Only a successful result with request code 1 is handled: its "userid" extra replaces
		// userId and the page reloads for that user.
		if (resultCode != RESULT_OK)
			return;

		switch (requestCode) {

		case 1:

			userId = data.getStringExtra("userid");
			loadUserInfo();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.equals(attentionLayout)) {

			Intent intent = FriendActivity.newAttentionIntent(
					PersonalInformationActivity.this, userId, false);
			startActivity(intent);

		} else if (v.equals(fansLayout)) {

			Intent intent = FriendActivity
					.newFansIntent(PersonalInformationActivity.this,
							userId);
			startActivity(intent);

		} else if (v.equals(blogLayout)) {

			Intent intent = TimeLineBlogListActivity.newIntent(this,
					userId, userName);

			startActivity(intent);

		} else if (v.equals(attButton)) {

			// String.valueOf turns a null tag into "null", which matches no branch, so a click
			// before any state has been set sends nothing.
			String tag = String.valueOf(attButton.getTag());
			if (tag.equals("\u5173\u6ce8")) {

				CaiboService.getInstance()
						.addAttention(userId, handler);
				startLogoWaitDialog();
			} else if (tag.equals("\u53d6\u6d88\u5173\u6ce8")) {

				CaiboService.getInstance()
						.cancelAttention(userId, handler);
				startLogoWaitDialog();
			} else if (tag.equals("\u89e3\u7ed1\u9ed1\u540d\u5355")) {
				CaiboService.getInstance()
						.removeFromBlacklist(userId, handler);
				startLogoWaitDialog();
			} else if (tag.equals("\u52a0\u5165\u9ed1\u540d\u5355")) {
				CaiboService.getInstance()
						.addToBlacklist(userId, handler);
				startLogoWaitDialog();
			}
		} else if (v.equals(getLeftButton())) {
			this.finish();
		} else if (v.equals(getRightButton())) {
			// Type 2 reloads the profile in place; the other types open the home tabs.
			if (activityType == 2) {
				loadUserInfo();
			} else {
				startActivity(new Intent(this, HomeTabActivity.class));
			}

		} else if (v.equals(atMeLayout)) {
			startActivity(SendblogActivity
					.getAtPersonalIntent(PersonalInformationActivity.this, "@"
							+ nicknameText.getText().toString() + " "));

		} else if (v.equals(messageLayout)) {
			startActivity(SendLetterActivity.newIntent(this, userId, "", 1));

		} else if (v.equals(hemaiLayout)) {
			// Both section clicks send the same request keyed by the shown nickname; only isHemai
			// tells the reply which page to open.
			CaiboService.getInstance().getFollowPacks(handler,
					nicknameText.getText().toString());
			isHemai = true;
		} else if (v.equals(caipiaoLayout)) {

			CaiboService.getInstance().getFollowPacks(handler,
					nicknameText.getText().toString());
			isHemai = false;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.newpersonal_info);
		
		String admins = PrefsHelper.getString(context,
				"key_weibo_admin_accounts");
		// The list is split on commas when the stored value is not empty. A single name with no
		// comma gives a list of that one name.
		if (admins != null && admins.length() > 0) {
			adminAccounts = admins.split(",");
		} else {
			adminAccounts = new String[] {};
		}
		
		myAccount = CaiboApp.getInstance().getCurrentAccount();

		initViews();

		// Extras are read after initViews and before the admin check, which needs userName.
		Bundle extras = getIntent().getExtras();
		userId = extras.getString("user_id");
		userName = extras.getString("user_name");
		activityType = extras.getByte("activity");

		hideTitle();

		// 管理员账号不显示合买、彩票及个人信息
		for (int i = 0; i < adminAccounts.length; i++) {
			// Only userName is trimmed; the admin entries are compared as stored.
			if (userName != null && adminAccounts[i].equals(userName.trim())) {

				
				hemaiLayout.setVisibility(View.GONE);
				caipiaoLayout.setVisibility(View.GONE);
				personalInfoLayout.setVisibility(View.GONE);
			}
		}

		loadUserInfo();

	}

	@Override
	public void onResume() {

		super.onResume();

		// Only type 2 redraws from the stored info on resume, and only after a reply has filled
		// it.
		if (userInfo != null && activityType == 2) {
			showUserInfo(userInfo);

		}
	}
}
