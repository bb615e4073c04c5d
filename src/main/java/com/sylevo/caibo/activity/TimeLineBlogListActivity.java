/*
 * Lists one user's posts, chosen by the userid and username extras, from a local database cursor.
 * Refresh requests 20 posts from the service, and paging asks for pageIndex + 1. The title reads
 * as the current user's own blog only when logged in with a matching nickname. With the backtohome
 * extra set, the title shows the user's name and leaving goes to the home tabs.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.database.MailDatabase;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.ui.activity.HomeTabActivity;
import com.valrovo.corelib.util.event.LoginStateEvent;

import org.greenrobot.eventbus.EventBus;

public class TimeLineBlogListActivity extends TimeLineBaseActivity implements
		View.OnClickListener {

	/**
	 * Read from the backtohome extra in onCreate; false when absent, as with intents from
	 * newIntent.
	 */
	boolean backToHome;

	public static Intent newIntent(Context ctx, String userId, String userName) {
		Intent intent = new Intent(ctx, TimeLineBlogListActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("username", userName);
		bundle.putString("userid", userId);
		intent.putExtras(bundle);
		return intent;
	}

	public static Intent newIntentBackToHome(Context ctx, String userId,
			String userName, boolean backToHome) {
		Intent intent = new Intent(ctx, TimeLineBlogListActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("username", userName);
		bundle.putString("userid", userId);
		bundle.putBoolean("backtohome", backToHome);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * The event is posted before home opens; this activity is not finished here.
	 */
	private void returnToHome() {
		EventBus.getDefault().post(new LoginStateEvent());
		startActivity(new Intent(TimeLineBlogListActivity.this,
				HomeTabActivity.class));
	}

	@Override
	protected void initTitleBar() {
		// isLogin is checked first, so getAccount is read only for a logged-in user.
		if (isLogin() && userName.equals(CaiboApp.getInstance().getAccount().nickName)) {
			setTitle(R.string.myblog);
		} else {
			setTitle(R.string.otherblog);
		}

		setTitleLeftImageButton(R.drawable.title_btn_back, this);
		setTitleRightButton((byte) 0x00, R.string.home, homeClickListener);
	}

	@Override
	protected BaseAdapter createAdapter() {
		Cursor cursor = MailDatabase.getInstance().queryTimeLine(this, dbUserId,
				getQueryType(), userId);
		return new TimeLineAdapter(this, cursor, (byte) 0x28);
	}

	@Override
	protected void requestRefresh() {
		refreshTaskId = CaiboService.getInstance().requestUserBlogs(userId, 20,
				responseCallback);
	}

	@Override
	protected void requestMore() {
		// Asks for the page after pageIndex with the same size of 20 as requestRefresh.
		moreTaskId = CaiboService.getInstance().requestMoreUserBlogs(userId, null, pageIndex + 1,
				20, responseCallback);
	}

	@Override
	protected void initHintType() {
		hintType = 1;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lparam.setMargins(0, 0, 0, 0);
		// The zero-margin wrap-content params are applied in a posted runnable, so they are set
		// after onCreate returns rather than during it.
		this.listContainer.post(new Runnable() {

			@Override
			public void run() {
				listContainer.setLayoutParams(lparam);
			}
		});

		headerView.setVisibility(View.GONE);

		// The first page is requested at creation, not on the first pull.
		requestRefresh();

		backToHome = this.getIntent().getBooleanExtra("backtohome", false);
		if (backToHome) {
			// In this mode the user's name replaces the title.
			setTitle(userName);
		}

		initLogoWaitDialog(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key opens home while backToHome is set. super still handles the key.
		if (backToHome && keyCode == KeyEvent.KEYCODE_BACK) {
			returnToHome();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		// Without braces the if/else nests under the left-button check, so clicks on other views
		// do nothing.
		if (v.equals(this.getLeftImgButton()))
			if (backToHome) {
				returnToHome();
			} else {
				finish();
			}
	}
}
