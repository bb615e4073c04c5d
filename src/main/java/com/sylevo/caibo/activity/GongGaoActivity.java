/*
 * Shows the system notice list. onCreate asks CaiboService for notices, passing this activity's
 * handler. ResponseSuccess copies the Tweet array delivered under code 419 into tweets and binds
 * it through a PullListHelper that wraps NewsAdapter. Pull-to-refresh runs loadData again, so each
 * response replaces the whole list, and tapping a row opens BlogDetailsActivity for that tweet's
 * ID. onResume switches the title's right button between a write button and a login button
 * depending on isLogin.
 */
package com.sylevo.caibo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.Tweet;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import app.image.ImageLoader;
import com.zentarex.widget.PullListHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * 系统公告
 */
public class GongGaoActivity extends BaseActivity implements View.OnClickListener {

	ListView listView;
	PtrFrameLayout refreshLayout;

	PullListHelper pullHelper;
	/**
	 * Backing list read by NewsAdapter, and by the item listener through the helper's adapter;
	 * ResponseSuccess clears and refills it on every 419 response.
	 */
	ArrayList<Tweet> tweets = new ArrayList<Tweet>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.tweetnews_layout);

		initTitle();

		initViews();

		// The wait dialog stays up until ResponseSuccess or NeedResend closes it.
		initLogoWaitDialog(true);

		loadData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked in onResume rather than onCreate so the button updates when the user comes back
		// from LoginHomeActivity.
		if (isLogin()) {
			setTitleRightImageButton(R.drawable.title_btn_write_bg, writeClickListener);
		} else {
			// Passing this sends the click to onClick, which opens LoginHomeActivity.
			setTitleRightButton((byte) 0, R.string.loginandregister, this);
		}
	}

	private void loadData() {

		CaiboService.getInstance().requestNotices(getHandler());
	}

	private void initViews() {

		listView = (ListView) findViewById(R.id.tweetnews_pullToListView_list);
		refreshLayout = (PtrFrameLayout) findViewById(R.id.ptr_tweet);

		setPtrFrame(refreshLayout);

		// Ten density-independent pixels of side padding, converted to pixels; e.g. density 3
		// gives 30 px on each side.
		listView.setPadding((int) (density * 10), 0, (int) (density * 10), 0);
	}

	private void initTitle() {

		setTitle("系统公告");
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
	}

	@Override
	public void NeedResend(int nWhat, Message msg) {

		closeLogoWaitDialog();
	}

	@Override
	public void ResponseError(int nWhat, Message msg, boolean isIO) {

	}

	@Override
	public void ResponseSuccess(int nWhat, Message msg) {

		closeLogoWaitDialog();

		switch (nWhat) {

		case 419: {

			Tweet[] tempnews = (Tweet[]) msg.obj;

			int length = tempnews.length;
			// Cleared before refilling so a refresh replaces the notices instead of appending to
			// them.
			tweets.clear();
			if (tempnews != null && tempnews.length > 0) {
				for (int i = 0; i < length; i++) {
					Tweet tn = tempnews[i];
					tweets.add(tn);
				}
				// Each non-empty response builds a new helper and adapter over the same tweets
				// list. Load-more is switched off, and onLoadMore is empty.
				pullHelper = new PullListHelper((byte) 4, listView, new NewsAdapter(),
						itemListener, refreshLayout);
				pullHelper.setLoadMoreEnabled(false);
				pullHelper.refresh();
			} else if (pullHelper != null) {
				pullHelper.refresh();
			}
			break;
		}

		}
	}

	ItemListener itemListener = new ItemListener() {

		@Override
		public void onItemClick(PullListHelper listHelper, View view, int position) {
			Tweet tn = (Tweet) listHelper.getAdapter().getItem(position);
			// Builds the topic intent from the tapped tweet's mTweetID, passing 2 and -1 as they
			// stand.
			Intent intent = BlogDetailsActivity.buildTopicIntent(GongGaoActivity.this, tn.mTweetID, 2, -1);
			startActivity(intent);
		}

		@Override
		public void onClick(View v, int position) {

		}

		@Override
		public void onLoadMore() {

		}

		@Override
		public void onRefresh() {
			// Pull-to-refresh sends the same request again, and the 419 response then replaces
			// tweets.
			loadData();
		}
	};

	@Override
	public void onClick(View v) {

		if (v.equals(getRightButton())) {
			startActivity(new Intent(GongGaoActivity.this, LoginHomeActivity.class));
		}
	}

	class ViewHolder {


		ImageView thumb;

		TextView titleText;
		TextView commentText;
		TextView introText;


	}

	public class NewsAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return tweets.size();
		}

		@Override
		public Object getItem(int position) {
			return tweets.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A row is inflated only when no recycled view is given. Its holder is kept in the
			// view tag so later calls skip the findViewById lookups.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = layoutInflater.inflate(R.layout.tweetnews_yuce_item_layout, null);
				holder.thumb = (ImageView) convertView.findViewById(R.id.tweetnews_listitem_img);

				holder.introText = (TextView) convertView.findViewById(R.id.tweetnews_listitem_abstract);
				holder.commentText = (TextView) convertView.findViewById(R.id.tweetnews_listitem_comment);

				holder.titleText = (TextView) convertView.findViewById(R.id.tweetnews_listitem_title);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			Tweet tn = tweets.get(position);
			ImageLoader.loadImage(GongGaoActivity.this, tn.mNewsSmallImg, holder.thumb, R.drawable.tweetnews_preview, -1,
					new com.bumptech.glide.load.Transformation[0]);

			holder.titleText.setText(tn.mNewsTitle);
			// Set in both branches because a recycled row would otherwise keep the previous item's
			// count; e.g. mPLCount 5 shows "5评论" and 0 shows nothing.
			if (tn.mPLCount > 0) {
				holder.commentText.setText(tn.mPLCount + "评论");
			} else {
				holder.commentText.setText("");
			}

			holder.introText.setText(tn.mIntro);


			return convertView;
		}
	}
}
