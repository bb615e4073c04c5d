/*
 * Lists tweets of the kind named by the "blogtype" extra, with the first tweet of each fresh load
 * shown as a clickable image in the list header. requestData and loadMore reply to dataListener,
 * whose onResponse caches tweets in MailDatabase and builds a "cover"/"news" map. Its
 * handleMessage then copies that map into coverList and newsList. Actions 152 and 830 replace both
 * lists and restart paging, and 153 appends more news.
 */
package com.sylevo.caibo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.database.MailDatabase;
import com.sylevo.caibo.db.Tweet;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.caibodata.Account;
import app.image.ImageLoader;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.zentarex.widget.PullListHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeiBoListActivity extends BaseActivity implements View.OnClickListener {
	/** 请求标号 */
	short requestId = -1;
	/** 轮播栏列表 */
	ArrayList<Tweet> coverList;
	/** 闻列表 */
	ArrayList<Tweet> newsList;

	/** 下拉刷新listview */
	ListView listView;
	/** Pull的helper */
	PullListHelper listHelper;
	PtrFrameLayout pullRefreshFrame;
	/** 快讯列表适配adapter */
	TweetListAdapter adapter;
	/**
	 * Reset to 0 by a 152 or 830 reply and raised for each non-empty reply; loadMore requests
	 * pageIndex + 1.
	 */
	int pageIndex = 0;
	private View headerView;
	private ImageView coverImage;
	/**
	 * The tweet behind the header image; it stays null until a fresh load returns data, and until
	 * then onClick ignores taps on the image.
	 */
	private Tweet coverTweet;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tweetnews_layout);
		coverList = new ArrayList<Tweet>();
		newsList = new ArrayList<Tweet>();
		initTitle();
		initViews();
		requestData();
		initLogoWaitDialog(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (isLogin()) {
			// Login is checked again on every resume, so the right button switches between write
			// and login/register.
			setTitleRightImageButton(R.drawable.title_btn_write_bg, writeClickListener);
		} else {
			setTitleRightButton((byte) 0, R.string.loginandregister, this);
		}
	}

	/**
	 * 初始化顶部显示
	 */
	private void initTitle() {
		setTitle(R.string.main_plaza);
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
	}

	private void initViews() {
		headerView = layoutInflater.inflate(R.layout.yuce_topimg, null);
		coverImage = (ImageView) headerView.findViewById(R.id.yece_imageview);
		coverImage.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.tweetnews_pullToListView_list);
		pullRefreshFrame = (PtrFrameLayout) findViewById(R.id.ptr_tweet);
		setPtrFrame(pullRefreshFrame);
		listView.addHeaderView(headerView);
		adapter = new TweetListAdapter(this, newsList);
		listHelper = new PullListHelper((byte) 17, listView, adapter, pullListener, pullRefreshFrame);
		// Pull-to-refresh is switched off on the helper, while load-more still reaches
		// pullListener.
		listHelper.setPullEnabled(false);
	}

	/**
	 * request the content data from client
	 */
	public void requestData() {
		// Requests page 1 with 20 items for the "blogtype" extra; a missing extra passes null.
		requestId = CaiboService.getInstance().getTweetList(dataListener, 20, 1,
				getIntent().getStringExtra("blogtype"));
	}

	public ResponseCallback dataListener = new ResponseCallback() {

		@Override
		public void onResponse(int index, int action, int result, Object object) {
			Account acc = CaiboApp.getInstance().getAccount();
			String userId = "99999999999999999";
			if (acc != null) {
				userId = acc.userId;
			}
			// A fresh 152 or 830 reply restarts paging and empties the cached tweets before the
			// new ones are saved.
			if (action == 152
					|| action == 830) {
				pageIndex = 0;
				MailDatabase.getInstance().clearTweets(WeiBoListActivity.this, userId, -1, userId);
			}
			Map<String, List<Tweet>> map = new HashMap<String, List<Tweet>>();
			if (object != null) {
				Tweet[] list = (Tweet[]) object;
				result = list.length;

				if (list != null && list.length > 0) {
					pageIndex++;
					MailDatabase.getInstance().saveTweets(WeiBoListActivity.this, userId, -1, userId, list);
					List<Tweet> coverList = new ArrayList<Tweet>();
					List<Tweet> newsList = new ArrayList<Tweet>();
					for (int i = 0; i < result; i++) {
						Tweet tweet = list[i];
						// The first tweet of a fresh load becomes the cover. Load-more pages
						// put every tweet under "news".
						if (i == 0 && (action == 152 || action == 830)) {
							coverList.add(tweet);
						} else {
							newsList.add(tweet);
						}
					}
					// The cover key exists only for a non-empty fresh load; load-more replies
					// carry "news" alone.
					if (coverList.size() > 0) {
						map.put("cover", coverList);
						map.put("news", newsList);
					} else {
						map.put("news", newsList);
					}
				}
			} else {
				result = 0;
			}
			super.onResponse(index, action, result, map);
		}

		@Override
		public void handleMessage(Message msg) {
			if (!active) {
				return;
			}
			int state = msg.what;
			int action = msg.arg1;
			closeLogoWaitDialog();
			if (state == 0) {
				int arg = msg.arg2;
				@SuppressWarnings("unchecked")
				Map<String, List<Tweet>> map = (Map<String, List<Tweet>>) msg.obj;
				// An empty first load only shows the toast, so a refresh indicator that is still
				// running is not stopped here.
				if (msg.arg2 == 0 && pageIndex == 0) {
					showToast("暂无数据！");

				} else {
					switch (action) {
						case 152:
						case 830:
							coverList.clear();
							newsList.clear();
							if (map.containsKey("cover")) {
								coverList.addAll(map.get("cover"));
								// The cover list holds exactly one tweet, the first of the reply,
								// and its image is loaded into the header.
								ArrayList<Tweet> tweetCover = (ArrayList<Tweet>) map.get("cover");
								coverTweet = tweetCover.get(0);
								loadCoverImage(coverImage, coverTweet);
							}
							if (map.containsKey("news")) {
								newsList.addAll(map.get("news"));
							}
							// updateData is told whether the reply held at least 20 tweets, the
							// page size requested.
							listHelper.updateData(arg >= 20, newsList);
							listHelper.finishRefresh();
							break;
						case 153:
							if (map.containsKey("news")) {
								newsList.addAll(map.get("news"));
							}
							listHelper.updateData(arg >= 20, newsList);
							break;

					}
				}
			} else {
				// Only a fresh load stops the refresh indicator. An error code that maps to
				// resource 0 shows no toast.
				if (action == 152
						|| action == 830) {
					listHelper.finishRefresh();
				}
				int errId = ErrorMessageMapper.getErrorMessageRes(state);
				if (errId != 0) {
					Toast.makeText(WeiBoListActivity.this, errId, Toast.LENGTH_LONG).show();
				}
			}
		}
	};
	/**
	 * 设置下拉刷新事件监听
	 */
	ItemListener pullListener = new ItemListener() {
		@Override
		public void onRefresh() {
			requestData();
		}

		@Override
		public void onItemClick(PullListHelper helper, View view, int position) {
			// One is subtracted from position to index newsList, matching the single header view
			// added above the rows.
			Tweet tweet = newsList.get(position - 1);
			Intent i = BlogDetailsActivity.buildTopicIntent(WeiBoListActivity.this, tweet.mTweetID, 2, -1);
			startActivity(i);
		}

		@Override
		public void onLoadMore() {
			loadMore();
		}

		@Override
		public void onClick(View v, int position) {

		}
	};

	/**
	 * load cover image
	 */
	public void loadCoverImage(ImageView image, Tweet tweet) {
		// Loads the tweet's attachment image, center-cropped, with the default banner drawable in
		// its place until it arrives.
		ImageLoader.display(context, tweet.mAttach, image, R.drawable.icon_bg_bannar_defaulrt, -1,
				new com.bumptech.glide.load.Transformation[] { new com.bumptech.glide.load.resource.bitmap.CenterCrop() });
	}

	@Override
	protected void onDestroy() {
		Account acc = CaiboApp.getInstance().getAccount();
		// With no account, the same fixed id string that onResponse uses keys the cache, so
		// leaving the screen clears what it saved.
		String userId = "99999999999999999";
		if (acc != null) {
			userId = acc.userId;
		}
		MailDatabase.getInstance().clearTweets(this, userId, -1, userId);
		super.onDestroy();
	}

	public void loadMore() {
		// Asks for the next page of 20; the reply arrives at dataListener as action 153.
		CaiboService.getInstance().loadMoreTweets(20, pageIndex + 1, dataListener);
	}

	@Override
	public void ResponseSuccess(int index, Message msg) {

	}

	@Override
	public void ResponseError(int index, Message msg, boolean sessionExpired) {

	}

	@Override
	public void NeedResend(int index, Message msg) {

	}

	@Override
	public void onClick(View v) {
		// The right button opens login; a tap on the header image opens the cover tweet only after
		// one has loaded.
		if (v.equals(getRightButton())) {
			startActivity(new Intent(this, LoginHomeActivity.class));
		} else if (v.getId() == R.id.yece_imageview && coverTweet != null) {
			startActivity(BlogDetailsActivity.buildTopicIntent(WeiBoListActivity.this, coverTweet.mTweetID, 2, -1));
		}
	}
}
