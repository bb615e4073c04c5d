/*
 * Shows the public plaza timeline from the local database, with a search button that opens search
 * for logged-in users and the login screen for others. Refresh requests 20 posts; further pages
 * pass pageIndex + 1 and the id of the adapter's last post. A RefreshEvent subscription makes the
 * list refresh itself.
 */
package com.sylevo.caibo.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import com.sylevo.caibo.R;
import com.sylevo.caibo.database.MailDatabase;
import com.sylevo.caibo.db.Tweet;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.event.RefreshEvent;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.zentarex.common.ActivityUtil;

import org.greenrobot.eventbus.Subscribe;

public class TimeLinePlazaActivity extends TimeLineBaseActivity implements
		View.OnClickListener {

	@Override
	protected void initTitleBar() {
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		setTitleRightImageButton(R.drawable.search, searchClickListener);
		setTitle(R.string.main_plaza);
	}

	@Override
	protected BaseAdapter createAdapter() {
		Cursor cursor = MailDatabase.getInstance().queryTimeLine(this, dbUserId, getQueryType(),
				userId);
		return new TimeLineAdapter(this, cursor, (byte) 0x00);
	}

	@Override
	protected void requestRefresh() {
		refreshTaskId = CaiboService.getInstance().requestPlazaTweets(20, responseCallback, true);
	}

	@Override
	protected void requestMore() {
		Tweet rt = ((TimeLineAdapter) listController.getAdapter()).getLastTweet();
		// An empty list has no last post, so no further-page request is sent.
		if (rt != null)
			refreshTaskId = CaiboService.getInstance().requestMorePlazaTweets(pageIndex + 1, 20,
					responseCallback, rt.mTweetID);
	}

	@Override
	protected void initHintType() {
		hintType = 18;
	}

	@Override
	public void onClick(View v) {
		if (v.equals(getRightButton())) {
			startActivity(new Intent(this, LoginHomeActivity.class));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		headerView.setVisibility(View.GONE);

		// The first refresh starts at creation rather than waiting for a pull.
		requestRefresh();

		initLogoWaitDialog(true);
	}

	@Subscribe
	public void onEvent(RefreshEvent e) {
		// EventBus calls this on the posting thread by default, so autoRefresh is posted to the
		// list view to run on the UI thread.
		refreshListView.post(new Runnable() {
			public void run() {
				refreshListView.autoRefresh(false);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Set again on each resume, in addition to the right image button from initTitleBar.
		setTitleBesideRightBtn(R.drawable.search, searchClickListener);
	}

	public View.OnClickListener searchClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Logged-in users open search and event 146 is reported; others go to login.
			if (isLogin()) {
				Intent intent = SearchEditActivity.createIntent(context);
				startActivity(intent);
				doMobClick(ActivityUtil.getEventId(146, ""));
			} else {
				Intent intent = new Intent(TimeLinePlazaActivity.this,
						LoginHomeActivity.class);
				startActivity(intent);
			}
		}
	};

}
