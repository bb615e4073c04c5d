/*
 * Shows a news screen: an auto-scrolling cover pager with dot indicators in the list header, above
 * a pull-to-refresh list. requestData and loadMore both reply to dataListener. Its onResponse
 * caches the tweets in MailDatabase and splits them by coverType into a "cover"/"news" map, and
 * its handleMessage copies that map from msg.obj into the shared coverList and newsList. Action
 * 152 replaces both lists and rebuilds the pager and dots, while action 153 appends news.
 * pageIndex counts the pages received since the last 152 reply and sets the page loadMore asks
 * for.
 */
package com.sylevo.caibo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.android.view.autoscrollviewpager.AutoScrollViewPager;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.database.MailDatabase;
import com.sylevo.caibo.db.Tweet;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.caibodata.Account;
import app.image.ImageLoader;
import com.sylevo.cp365.ui.activity.HomeTabActivity;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import app.lottery2.DrawableUtils;
import log.Logger;
import com.zentarex.widget.InfinitePagerAdapter;
import com.zentarex.widget.PullListHelper;
import com.valrovo.corelib.util.event.LoginStateEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TweetNewsActivity extends BaseActivity implements View.OnClickListener {
	/** 请求标号 */
	short requestId = -1;
	/** 轮播栏列表 */
	ArrayList<Tweet> coverList;
	/** 闻列表 */
	ArrayList<Tweet> newsList;
	/** 快讯头条ViewPager */
	AutoScrollViewPager coverPager;
	/** 用于填充快讯头条adapter */
	ImageAdapter imageAdapter;
	/** 下拉刷新listview */
	ListView listView;
	/** Pull的helper */
	PullListHelper pullToRefreshHelper;
	PtrFrameLayout pullRefreshFrame;
	/** 快讯列表适配adapter */
	TweetListAdapter newsAdapter;
	/** 点的图片 */
	Bitmap placeholderBitmap;
	/** 点的图片 */
	Bitmap selectedBitmap;
	/** 表示巴图片显示的点 */
	LinearLayout pointLayout;
	/** app页标题 */
	TextView titleView;
	/**
	 * Reset to 0 by a 152 reply and raised by one for each non-empty reply, so after one full
	 * refresh it is 1 and loadMore requests page 2.
	 */
	int pageIndex = 0;

	@Override
	public void onClick(View v) {
		if (v.equals(getRightButton())) {
			startActivity(new Intent(this, LoginHomeActivity.class));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tweetnews_layout);
		coverList = new ArrayList<Tweet>();
		newsList = new ArrayList<Tweet>();
		imageAdapter = new ImageAdapter(coverList);
		// Both dot bitmaps are decoded once, shared by every dot view, and recycled in onDestroy.
		placeholderBitmap = DrawableUtils.decodeRawBitmap(this, R.drawable.topiclist_indicator_normal);
		selectedBitmap = DrawableUtils.decodeRawBitmap(this, R.drawable.topiclist_indicator_selected);
		initTitle();
		initViews();
		requestData();
		initLogoWaitDialog(true);
	}

	/**
	 * 初始化顶部显示
	 */
	private void initTitle() {
		setTitle(R.string.main_tab_news);
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
	}

	private void initViews() {
		// The header holding the cover pager, its title and the dots is inflated without a parent
		// and sits above the news rows.
		View view = layoutInflater.inflate(R.layout.tweetnews_head_layout, null);
		listView = (ListView) findViewById(R.id.tweetnews_pullToListView_list);
		pullRefreshFrame = (PtrFrameLayout) findViewById(R.id.ptr_tweet);

		setPtrFrame(pullRefreshFrame);
		listView.addHeaderView(view);
		newsAdapter = new TweetListAdapter(this, newsList);
		// Refresh and load-more gestures come back through pullListener, which calls requestData
		// and loadMore.
		pullToRefreshHelper = new PullListHelper((byte) 4, listView, newsAdapter, pullListener,
				pullRefreshFrame);
		pullToRefreshHelper.setPullEnabled(true);
		coverPager = (AutoScrollViewPager) view.findViewById(R.id.tweetnews_viewPager);
		titleView = (TextView) view.findViewById(R.id.tweetnews_title);
		pointLayout = (LinearLayout) view.findViewById(R.id.coverflow_point);
		coverPager.setOnPageChangeListener(new MyPageChangeListener());
		// Pages advance every 4000 ms, and startAutoScroll is passed 1000 * 10 = 10000 ms.
		coverPager.setInterval(4000);
		coverPager.startAutoScroll(1000 * 10);

	}

	/**
	 * request the content data from client
	 */
	public void requestData() {
		// Asks for 20 items; the reply is handled by dataListener on both its callbacks.
		requestId = CaiboService.getInstance().getTweetNews(20, dataListener);
	}

	@Override
	protected void onDestroy() {
		// The isRecycled checks skip bitmaps that were already freed, and nulling them stops later
		// use of a recycled bitmap.
		if (placeholderBitmap != null && !placeholderBitmap.isRecycled()) {
			placeholderBitmap.recycle();
			placeholderBitmap = null;
		}
		if (selectedBitmap != null && !selectedBitmap.isRecycled()) {
			selectedBitmap.recycle();
			selectedBitmap = null;
		}
		Account acc = CaiboApp.getInstance().getAccount();
		// With no account, the same fixed id string that onResponse uses keys the cache, so this
		// clear removes the rows saved there.
		String userId = "99999999999999999";
		if (acc != null) {
			userId = acc.userId;
		}
		MailDatabase.getInstance().clearTweets(this, userId, -1, userId);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back also posts a LoginStateEvent and opens HomeTabActivity; the default key handling
		// still runs and its result is returned.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			EventBus.getDefault().post(new LoginStateEvent());
			startActivity(new Intent(this, HomeTabActivity.class));
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Redraws the news rows each time the screen comes back into view.
		newsAdapter.notifyDataSetChanged();
	}

	/**
	 * Pager adapter over the activity's coverList; it is wrapped in an InfinitePagerAdapter
	 * whenever it is set on the pager.
	 */
	class ImageAdapter extends PagerAdapter {
		/** 轮播栏列表 */
		ArrayList<Tweet> tweets = null;

		/**
		 * constructor
		 */
		public ImageAdapter(ArrayList<Tweet> list) {
			// Keeps the reference itself, so clear and addAll on coverList in handleMessage change
			// what this adapter reports.
			tweets = list;
		}

		public void destroyItem(View view, int position, Object object) {
			((ViewPager) view).removeView((View) object);
		}

		public void finishUpdate(View container) {
		}

		public int getCount() {
			return tweets.size();
		}

		/**
		 * Builds one full-size ImageView per cover and tags it with its tweet so the click handler
		 * can read the tweet back. The view is then added to the pager and returned, and
		 * isViewFromObject matches it by identity.
		 */
		public Object instantiateItem(View view, int position) {
			Logger.debug("tweetnewspageradapter", "--" + position);
			ImageView v = new ImageView(TweetNewsActivity.this);
			ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			v.setLayoutParams(param);
			v.setTag(tweets.get(position));
			v.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Tweet tweet = (Tweet) v.getTag();
					Intent i = null;
					// type_news1 "10" opens TianTianJingCaiActivity for tweet.issue, "2" opens
					// GongGaoActivity, and any other value opens the topic detail for the tweet
					// id. Each branch logs the same event with its own label.
					if (tweet.type_news1.equals("10")) {
						i = TianTianJingCaiActivity.newIntent(TweetNewsActivity.this, tweet.issue);
						MobclickAgent.onEvent(context, "event_weibohuodong_yuce_banner", "10");
					} else if (tweet.type_news1.equals("2")) {
						i = new Intent(TweetNewsActivity.this, GongGaoActivity.class);
						MobclickAgent.onEvent(context, "event_weibohuodong_yuce_banner", "2");
					} else {
						i = BlogDetailsActivity.buildTopicIntent(TweetNewsActivity.this, tweet.mTweetID, 2, -1);
						MobclickAgent.onEvent(context, "event_weibohuodong_yuce_banner", "other");
					}
					startActivity(i);
				}
			});
			loadCoverImage(v, tweets.get(position));
			((ViewPager) view).addView(v);
			return v;
		}

		public boolean isViewFromObject(View view, Object object) {
			return (view == object);
		}

		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		public Parcelable saveState() {
			return null;
		}

		public void startUpdate(View container) {
		}
	}

	/**
	 * load cover image
	 */
	public void loadCoverImage(ImageView image, Tweet tweet) {
		// Runs only while the pager still has zero height. It sizes the pager from the bounds of
		// the default preview drawable, decoded with inJustDecodeBounds so no pixels load. Width
		// is the screen width and height keeps the drawable's ratio: a 640x320 drawable on a
		// 1080-pixel screen gives scale 1.6875 and height 540.
		if (context != null && coverPager.getHeight() == 0) {
			FrameLayout.LayoutParams params = null;
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;

			BitmapFactory.decodeResource(getResources(), R.drawable.tweetnews_preview_big, opts);
			float scale = (1.0f * displayMetrics.widthPixels) / opts.outWidth;
			params = new FrameLayout.LayoutParams(displayMetrics.widthPixels, (int) (opts.outHeight * scale));
			coverPager.setLayoutParams(params);
			listView.invalidate();
		}
		// Shows the tweet's big image with a Glide CenterCrop transformation, using the preview
		// drawable as its default.
		ImageLoader.display(context, tweet.mNewsBigImg, image, R.drawable.tweetnews_preview_big, -1,
				new com.bumptech.glide.load.Transformation[] { new com.bumptech.glide.load.resource.bitmap.CenterCrop() });
	}

	public ResponseCallback dataListener = new ResponseCallback() {

		@Override
		public void onResponse(int index, int action, int result, Object object) {
			Account acc = CaiboApp.getInstance().getAccount();
			String userId = "99999999999999999";
			if (acc != null) {
				userId = acc.userId;
			}
			// A 152 reply restarts paging and empties the cached tweets before the new ones are
			// saved.
			if (action == 152) {
				pageIndex = 0;
				MailDatabase.getInstance().clearTweets(TweetNewsActivity.this, userId, -1, userId);
			}
			Map<String, List<Tweet>> map = new HashMap<String, List<Tweet>>();
			if (object != null) {
				Tweet[] list = (Tweet[]) object;
				// result is overwritten with the tweet count before it is passed to
				// super.onResponse; a null object passes 0.
				result = list.length;

				if (list != null && list.length > 0) {
					pageIndex++;
					MailDatabase.getInstance().saveTweets(TweetNewsActivity.this, userId, -1, userId, list);
					List<Tweet> coverList = new ArrayList<Tweet>();
					List<Tweet> newsList = new ArrayList<Tweet>();
					for (int i = 0; i < result; i++) {
						Tweet tweet = list[i];
						// Only coverType "3" goes to the pager; every other tweet goes to the
						// list.
						if (tweet.coverType.equals("3")) {
							coverList.add(tweet);
						} else {
							newsList.add(tweet);
						}
					}
					// Any non-empty reply yields a "news" key, and "cover" appears only when some
					// tweet had coverType "3"; an empty reply leaves the map empty.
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
			// Replies that arrive while the activity is inactive are dropped, and the wait dialog
			// stays as it is.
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
				// "No data" is shown only when the count is 0 and no page has arrived since the
				// last refresh. An empty load-more after earlier pages reaches the switch instead,
				// where updateData is passed false.
				if (msg.arg2 == 0 && pageIndex == 0) {
					showToast("暂无数据！");
					if (action == 152) {
						pullToRefreshHelper.finishRefresh();
					}
				} else {
					switch (action) {
						case 152:
							// Without covers, the pager's adapter is removed so that no pages from
							// the previous load stay on screen.
							if (!map.containsKey("cover")) {
								coverPager.setAdapter(null);
							}
							coverList.clear();
							newsList.clear();
							if (map.containsKey("cover")) {
								coverList.addAll(map.get("cover"));
							}
							if (map.containsKey("news")) {
								newsList.addAll(map.get("news"));
							}
							// Points are rebuilt whenever their count differs from the cover
							// count, so an empty cover list leaves none.
							if (pointLayout.getChildCount() != coverList.size()) {
								pointLayout.removeAllViews();
								addPoints();
								// selectPoint does nothing when no dots were added, so an empty
								// cover list passes here without error.
								selectPoint(0);
							}
							if (coverList.size() > 0) {
								// A fresh InfinitePagerAdapter is set on every refresh that has
								// covers, so the pager picks up the new coverList contents.
								coverPager.setAdapter(new InfinitePagerAdapter(imageAdapter));
							}
							// updateData is told whether this reply held at least 20 tweets, the
							// page size that was requested.
							pullToRefreshHelper.updateData(arg >= 20, newsList);
							pullToRefreshHelper.finishRefresh();
							break;
						case 153:
							if (map.containsKey("news")) {
								newsList.addAll(map.get("news"));
							}
							pullToRefreshHelper.updateData(arg >= 20, newsList);
							break;

					}
				}
			} else {
				// Only a 152 request has a refresh indicator to stop. An error code that maps to
				// resource 0 shows no toast.
				if (action == 152) {
					pullToRefreshHelper.finishRefresh();
				}
				int errId = ErrorMessageMapper.getErrorMessageRes(state);
				if (errId != 0) {
					Toast.makeText(TweetNewsActivity.this, errId, Toast.LENGTH_LONG).show();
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
			// position is used directly as the index into newsList.
			Tweet tweet = newsList.get(position);
			Intent i = BlogDetailsActivity.buildTopicIntent(TweetNewsActivity.this, tweet.mTweetID, 2, -1);
			startActivity(i);
			// Appends the id and a comma to the "tweetisread" preference, so "" becomes "123," and
			// then "123,456,"; an id clicked twice is added twice.
			String readnews = PrefsHelper.getString(context, "tweetisread");
			StringBuffer sb = null;
			if (TextUtils.isEmpty(readnews)) {
				sb = new StringBuffer();
			} else {
				sb = new StringBuffer(readnews);
			}
			sb.append(tweet.mTweetID + ",");
			PrefsHelper.putString(context, "tweetisread", sb.toString());
		}

		@Override
		public void onLoadMore() {
			loadMore();
		}

		@Override
		public void onClick(View v, int position) {

		}
	};

	public void loadMore() {
		// Requests page pageIndex + 1 with 20 items; the reply comes back as action 153 to
		// dataListener.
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

	/**
	 * add points
	 */
	public void addPoints() {
		// Adds one dot per cover, each with a 3dp left margin scaled by screen density, and all
		// start unselected.
		ImageView imageView = null;
		for (int i = coverList.size(); i > 0; i--) {
			imageView = new ImageView(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.leftMargin = (int) (3 * displayMetrics.density);
			imageView.setImageBitmap(placeholderBitmap);
			pointLayout.addView(imageView, params);
		}
	}

	/**
	 * reset point
	 */
	public void resetPoints() {
		for (int i = 0; i < pointLayout.getChildCount(); i++) {
			((ImageView) pointLayout.getChildAt(i)).setImageBitmap(placeholderBitmap);
		}
	}

	/**
	 * select point
	 */
	public void selectPoint(int position) {
		// Does nothing when there are no dots; otherwise position must be below the number of
		// dots.
		if (pointLayout.getChildCount() > 0) {
			resetPoints();
			((ImageView) pointLayout.getChildAt(position)).setImageBitmap(selectedBitmap);
		}
	}

	public class MyPageChangeListener implements ViewPager.OnPageChangeListener {

		public void onPageScrollStateChanged(int arg0) {

		}

		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		public void onPageSelected(int position) {
			// The zero check comes before the modulo, which reduces the infinite pager's raw
			// position to a cover index: position 7 with 3 covers selects cover 1.
			if (imageAdapter.getCount() == 0) {
				return;
			}
			position = (position % imageAdapter.getCount());
			if (imageAdapter != null && imageAdapter.tweets.size() > 0) {
				Tweet tweet = imageAdapter.tweets.get(position);
				titleView.setText(tweet.mNewsTitle);
				selectPoint(position);
			}
		}
	}

}
