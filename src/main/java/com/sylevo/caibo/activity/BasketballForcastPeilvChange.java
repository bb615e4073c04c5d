/*
 * Shows one bookmaker's odds history for a basketball forecast in one of three markets, chosen by
 * the type byte. newIntent packs the match details and a JSON history. onCreate first runs
 * readExtras, which copies the extras into fields and parses the history into rows. setupTitle
 * then picks the title from type, and initViews binds the views, sets the adapter and fills the
 * header. Both later steps read fields set by readExtras, so this order is required.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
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

public class BasketballForcastPeilvChange extends BaseActivity {
	/**
	 * These empty defaults are overwritten in readExtras, where Bundle.getString gives null for
	 * any missing key.
	 */
	String companyName = "", changePeilv = "", hostFlag = "", guestFlag = "", hostName = "", guestName = "",
			leagueName = "", matchTime = "";
	ListView peilvListView;
	ArrayList<ForecastPeilvItem> peilvItems;

	/**
	 * The starting value is replaced by the extra. A missing "type" extra reads as 0, which
	 * matches no title case.
	 */
	byte type = 1;
	TextView leagueView, guestNameView, hostNameView, matchTimeView;
	ImageView hostFlagView, guestFlagView;

	public static Intent newIntent(Context context, String coompanyName,
			String peilv, byte type, String leagueName, String matchTime,
			String guestName, String hostName, String guestFlag, String hostFlag) {
		Intent intent = new Intent(context, BasketballForcastPeilvChange.class);
		Bundle bundle = new Bundle();
		// The key "conpanyname" has to be spelled the same way as in readExtras, or the company
		// reads back as null.
		bundle.putString("conpanyname", coompanyName);
		bundle.putString("changepeilv", peilv);
		bundle.putString("guestflag", guestFlag);
		bundle.putString("guestname", guestName);
		bundle.putString("hostflag", hostFlag);
		bundle.putString("hostname", hostName);
		bundle.putString("leaguename", leagueName);
		bundle.putString("matchtime", matchTime);
		bundle.putByte("type", type);
		intent.putExtras(bundle);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.basketballforcast_peilvchange_layout);

		readExtras();
		setupTitle();
		initViews();
	}

	private void readExtras() {
		Bundle bundle = getIntent().getExtras();
		companyName = bundle.getString("conpanyname");
		changePeilv = bundle.getString("changepeilv");
		type = bundle.getByte("type");
		leagueName = bundle.getString("leaguename");
		matchTime = bundle.getString("matchtime");
		guestFlag = bundle.getString("guestflag");
		guestName = bundle.getString("guestname");
		hostFlag = bundle.getString("hostflag");
		hostName = bundle.getString("hostname");

		peilvItems = new ArrayList<BasketballForcastPeilvChange.ForecastPeilvItem>();
		try {
			JsonArray array = new JsonArray(changePeilv);
			for (int i = 0; i < array.length(); i++) {
				ForecastPeilvItem item = new ForecastPeilvItem();
				// Only the first row carries the company name; later rows show an empty name cell.
				if (i == 0)
					item.company = companyName;
				JsonArray array2 = array.getJsonArray(i);
				if (array2.length() == 4) {
					// Odds are built as HTML that the adapter renders with Html.fromHtml. With 4
					// entries the values are separated by two non-breaking spaces each and the
					// middle one is blue. For example, ["1.85","215.5","1.95","t"] shows 1.85, a
					// blue 215.5, then 1.95, with time "t".
					item.odds = array2.getString(0)
							+ "&nbsp;&nbsp;<font color='blue'>"
							+ array2.getString(1) + "</font>&nbsp;&nbsp;"
							+ array2.getString(2);

					item.time = array2.getString(3);
				} else if (array2.length() == 3) {
					// With 3 entries, eight non-breaking spaces keep the two values apart. Inner
					// arrays of any other length leave odds and time null.
					item.odds = array2.getString(0)
							+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
							+ array2.getString(1);
					item.time = array2.getString(2);
				}
				peilvItems.add(item);
			}
		} catch (JsonException e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}

	}

	private void setupTitle() {
		// Type 1, 2 or 3 selects one of three fixed titles. Any other value leaves the title
		// unset, though the back button is still installed.
		switch (type) {
		case 1:
			setTitle("欧赔-赔率变化");
			break;
		case 2:
			setTitle("亚赔-赔率变化");
			break;
		case 3:
			setTitle("大小-赔率变化");
			break;

		default:
			break;
		}
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		setTitleRightButton((byte) 2, -1, null);
	}

	private void initViews() {
		peilvListView = (ListView) findViewById(R.id.basketballforcast_change_lv_peilv);
		guestFlagView = (ImageView) findViewById(R.id.basketballforecast_guestimg);
		hostFlagView = (ImageView) findViewById(R.id.basketballforecast_hostimg);
		guestNameView = (TextView) findViewById(R.id.basketballforecast_tv_guestname);
		hostNameView = (TextView) findViewById(R.id.basketballforecast_tv_hostname);
		leagueView = (TextView) findViewById(R.id.basketballforecast_tv_leaguename);
		matchTimeView = (TextView) findViewById(R.id.basketballforecast_tv_gametime);
		// peilvItems is already filled at this point because readExtras ran before initViews.
		peilvListView.setAdapter(new ForecastPeilvAdapter(peilvItems));
		ImageLoader.load(context, guestFlag, guestFlagView, -1, -1,
				new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop()});
		ImageLoader.load(context, hostFlag, hostFlagView, -1, -1,
				new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop()});
		// Each team name gets a smaller marker suffix, sized by getDensityBySP(10), that tells
		// guest from host.
		guestNameView
				.setText(helper.fromHtml(guestName + helper.span("", getDensityBySP(10), "(客)")));
		hostNameView
				.setText(helper.fromHtml(hostName + helper.span("", getDensityBySP(10), "(主)")));
		leagueView.setText(leagueName);
		matchTimeView.setText(matchTime);
	}

	class ForecastViewHolder {
		TextView nameView, oddsView, timeView;
	}

	class ForecastPeilvItem {
		String odds, time, company;
	}

	public class ForecastPeilvAdapter extends BaseAdapter {
		ArrayList<ForecastPeilvItem> items;

		public ForecastPeilvAdapter(ArrayList<ForecastPeilvItem> items) {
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
			ForecastViewHolder holder;
			// Recycled rows reuse the holder stored in their tag, so the three lookups happen only
			// on first inflation.
			if (convertView == null) {
				holder = new ForecastViewHolder();
				convertView = layoutInflater
						.inflate(
								R.layout.basketballforcast_peilvchangeitem_layout,
								null);
				holder.nameView = (TextView) convertView
						.findViewById(R.id.basketballforcast_peilvchangeitem_name);
				holder.oddsView = (TextView) convertView
						.findViewById(R.id.basketballforcast_peilvchangeitem_peilv);
				holder.timeView = (TextView) convertView
						.findViewById(R.id.basketballforcast_peilvchangeitem_time);
				convertView.setTag(holder);
			} else {
				holder = (ForecastViewHolder) convertView.getTag();
			}

			ForecastPeilvItem item = items.get(position);
			holder.nameView.setText(item.company);
			holder.oddsView.setText(Html.fromHtml(item.odds));
			String time = item.time;
			// keep only the part between the date's first '-' and the last ':'
			if (time.contains("-") && time.contains(":")) {
				time = time
						.substring(time.indexOf("-") + 1, time.lastIndexOf(":"));
			}
			holder.timeView.setText(time);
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
