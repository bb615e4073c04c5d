/*
 * Shows how one bookmaker's odds for a basketball match changed over time. newIntent packs the
 * match details and a JSON odds history as string extras. onCreate binds the views, then loadData
 * parses the history into PeilvItem rows, fills the header fields and sets the list adapter. The
 * title bar buttons are set last. loadData writes into the views, so initViews must run before it.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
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
import app.image.ImageLoader;
import json.JsonArray;
import json.JsonException;

import java.util.ArrayList;

public class BasketballDetailPeilvChangeActivity extends BaseActivity {
	TextView hostNameView, guestNameView, scoreView, statusView,
			oddsView, startTimeView;
	ImageView guestFlagView, hostFlagView;
	ListView peilvListView;

	ArrayList<PeilvItem> peilvItems;

	/**
	 * The bundle keys used here must match the ones loadData reads back.
	 */
	public static Intent newIntent(Context context, String guestFlag,
			String hostFlag, String hostName, String guestName, String score,
			String startTime, String state, String oupei, String detailOupei,
			String gongsi, String liansai) {
		Intent intent = new Intent(context,
				BasketballDetailPeilvChangeActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("guestflag", guestFlag);
		bundle.putString("hostflag", hostFlag);
		bundle.putString("score", score);
		bundle.putString("sp", oupei);
		bundle.putString("startTime", startTime);
		bundle.putString("status", state);
		bundle.putString("hostname", hostName);
		bundle.putString("guestname", guestName);
		bundle.putString("companyname", gongsi);
		bundle.putString("peilvstr", detailOupei);
		bundle.putString("liansainame", liansai);

		intent.putExtras(bundle);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lanqiuchangepeilv_layout);

		initViews();
		loadData();
		setupTitleBar();
	}

	private void setupTitleBar() {
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		setTitleRightButton((byte) 2, -1, null);

	}

	private void loadData() {
		Bundle bundle = getIntent().getExtras();
		String guestFlag = bundle.getString("guestflag");
		String hostFlag = bundle.getString("hostflag");
		String score = bundle.getString("score");
		String status = bundle.getString("status");
		String startTime = bundle.getString("startTime");
		String sp = bundle.getString("sp");
		String hostName = bundle.getString("hostname");
		String guestName = bundle.getString("guestname");
		String gongsi = bundle.getString("companyname");
		String peilvStr = bundle.getString("peilvstr");

		// The league name becomes the screen title.
		setTitle(bundle.getString("liansainame"));
		peilvItems = new ArrayList<PeilvItem>();
		// peilvStr must be a JSON array of arrays. Each inner array ends with the time, and the
		// odds values come before it.
		try {
			JsonArray array = new JsonArray(peilvStr);
			for (int i = 0; i < array.length(); i++) {
				PeilvItem item = new PeilvItem();
				// Only the first row names the company. Later rows leave company null, so their
				// name cell shows empty text.
				if (i == 0) {
					item.company = gongsi;
				}
				JsonArray array2 = array.getJsonArray(i);
				// Example: ["1.85","215.5","1.95","t"] gives odds "1.85   215.5   1.95" and time
				// "t". A 3-entry array joins two values. An inner array of any other length still
				// adds a row, with odds and time left null.
				if (array2.length() == 4) {
					item.odds = array2.getString(0) + "   "
							+ array2.getString(1) + "   " + array2.getString(2);

					item.time = array2.getString(3);
				} else if (array2.length() == 3) {
					item.odds = array2.getString(0) + "   "
							+ array2.getString(1);
					item.time = array2.getString(2);
				}
				peilvItems.add(item);
			}
		} catch (JsonException e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}
		View v = layoutInflater.inflate(
				R.layout.basketballdetail_peilvchangetitle_layout, null);
		// The header is added before setAdapter because ListView on older Android versions rejects
		// header views added after an adapter is set.
		peilvListView.addHeaderView(v);
		peilvListView.setAdapter(new PeilvAdapter(peilvItems));

		// Both flag images are loaded with a center-crop transformation.
		ImageLoader.load(context, guestFlag, guestFlagView, -1, -1,
				new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop()});
		ImageLoader.load(context, hostFlag, hostFlagView, -1, -1,
				new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop()});
		startTimeView.setText(startTime);
		guestNameView.setText(guestName);
		hostNameView.setText(hostName);
		statusView.setText(status);
		scoreView.setText(score);
		oddsView.setText(sp);
	}

	private void initViews() {
		guestFlagView = (ImageView) findViewById(R.id.basketballmatchdetail_img_guestflag);
		hostFlagView = (ImageView) findViewById(R.id.basketballmatchdetail_img_hostflag);
		hostNameView = (TextView) findViewById(R.id.basketballmatchdetail_tv_hostname);
		guestNameView = (TextView) findViewById(R.id.basketballmatchdetail_tv_guestname);
		scoreView = (TextView) findViewById(R.id.basketballmatchdetail_tv_score);
		statusView = (TextView) findViewById(R.id.basketballmatchdetail_tv_status);
		oddsView = (TextView) findViewById(R.id.basketballmatchdetail_tv_oupei);
		startTimeView = (TextView) findViewById(R.id.basketballmatchdetail_tv_starttime);
		peilvListView = (ListView) findViewById(R.id.basketballdetail_change_lv_peilv);
	}

	/**
	 * One row of the odds history. Each field stays null when the source array did not supply it.
	 */
	class PeilvItem {
		String odds, time, company;
	}

	class PeilvViewHolder {
		TextView nameView, oddsView, timeView;
	}

	public class PeilvAdapter extends BaseAdapter {
		ArrayList<PeilvItem> items;

		public PeilvAdapter(ArrayList<PeilvItem> items) {
			// The adapter keeps the same list object it was given, with no copy.
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			PeilvViewHolder holder;
			// Recycled rows reuse the holder stored in their tag, so findViewById runs only when a
			// row is first inflated.
			if (convertView == null) {
				holder = new PeilvViewHolder();
				convertView = layoutInflater
						.inflate(
								R.layout.basketballdetail_peilvchangeitem_layout,
								null);
				holder.nameView = (TextView) convertView
						.findViewById(R.id.basketballdetail_peilvchangeitem_name);
				holder.oddsView = (TextView) convertView
						.findViewById(R.id.basketballdetail_peilvchangeitem_peilv);
				holder.timeView = (TextView) convertView
						.findViewById(R.id.basketballdetail_peilvchangeitem_time);
				convertView.setTag(holder);
			} else {
				holder = (PeilvViewHolder) convertView.getTag();
			}

			PeilvItem item = items.get(position);
			holder.nameView.setText(item.company);
			holder.oddsView.setText(item.odds);
			holder.timeView.setText(item.time);
			return convertView;
		}
	}

	@Override
	public void ResponseSuccess(int taskId, Message msg) {

	}

	@Override
	public void ResponseError(int taskId, Message msg, boolean isSessionOut) {

	}

	@Override
	public void NeedResend(int taskId, Message msg) {

	}

}
