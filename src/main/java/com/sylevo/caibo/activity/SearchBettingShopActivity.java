/*
 * Lets the user type a betting-station keyword, send it as a station search, and list the returned
 * stations, while keeping a short recent-search history in preferences. Submitting from the
 * keyboard stores the keyword, calls searchShops and hides the history. ResponseSuccess then
 * refills the shared stations list and attaches a fresh ShopAdapter that renders rows from it.
 * loadHistory and saveHistory read and write one comma-joined preference string, and after each
 * write the history adapter is reset from preferences. Tapping a result row or its info block
 * opens StationInfoActivity for that station's username.
 */
package com.sylevo.caibo.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.NearbyStation;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.customview.EditTextWithCloseIcon;
import com.sylevo.cp365.ui.activity.StationInfoActivity;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;
import com.zentarex.common.util.StringUtils;

import app.response.NearbyStationList;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 投注站搜索界面
 */
public class SearchBettingShopActivity extends BaseActivity{


	private ShopAdapter shopAdapter;
	private EditTextWithCloseIcon searchEdit;
	private ListView contentList; // 搜索结果列表
	private TextView cancelView; // 取消按钮
	private String searchKeyword; // 搜索关键词
	/**
	 * Filled by ResponseSuccess on each non-empty result and read by ShopAdapter and the row click
	 * listener, which both index it by list position.
	 */
	private ArrayList<NearbyStation> stations = new ArrayList<NearbyStation>();

	private String extraInfo = "";
	private String extraValue = "";

	private ListView historyList;
	private SearchHistoryAdapter historyAdapter;
	/**
	 * This is the keyword searchShops actually sends. It is set together with searchKeyword on
	 * submit, and the 849 case resends whatever it holds.
	 */
	private String currentKeyword;
	private SearchResultAdapter resultAdapter;

	private void bindViews() {
		this.searchEdit = (EditTextWithCloseIcon) findViewById(R.id.search_edit);
		this.historyList = ((ListView) findViewById(R.id.search_history));
		this.contentList = (ListView) findViewById(R.id.search_content);
		this.cancelView = (TextView) findViewById(R.id.search_cancel);

		this.historyList.setVisibility(View.VISIBLE);

		this.contentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position,
									long id) {
				// Position indexes stations directly, so this relies on the list showing the
				// stations entries in order, as ShopAdapter does.
				StationInfoActivity.launch(SearchBettingShopActivity.this, stations.get(position).getUsername());
			}
		});

	}

	private void setListeners() {
		this.historyAdapter = new SearchHistoryAdapter(getHistory());
		this.historyAdapter.setOnHistoryListener(this.historyListener);
		this.historyList.setAdapter(this.historyAdapter);

		this.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener(){
			public boolean onEditorAction(TextView view, int actionId, KeyEvent event){
				String str = view.getText().toString();
				// Empty input only shows a prompt. Non-empty text becomes both keywords before
				// searchShops runs and is then offered to addHistory, which may skip it. Returning
				// false leaves the editor's default handling of the action in place.
				if(!TextUtils.isEmpty(str)){
					SearchBettingShopActivity.this.searchKeyword = str;
					SearchBettingShopActivity.this.currentKeyword = str;
					SearchBettingShopActivity.this.searchShops();
					SearchBettingShopActivity.this.historyList.setVisibility(View.GONE);
					SearchBettingShopActivity.this.addHistory(str);
				}else{
					Toast.makeText(SearchBettingShopActivity.this, "请输入投注站编号", Toast.LENGTH_SHORT).show();
				}
				return false;
			}
		});

		this.searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener(){
			public void onFocusChange(View view, boolean hasFocus){
				// 0 and 8 are View.VISIBLE and View.GONE, so the history list shows only while the
				// field has focus.
				SearchBettingShopActivity.this.historyList.setVisibility(hasFocus ? 0 : 8);
			}
		});

		this.searchEdit.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable editable){
			}

			public void beforeTextChanged(CharSequence text, int start, int count, int after){
			}

			public void onTextChanged(CharSequence text, int start, int before, int count){
				// Any edit hides the old results. The history list then shows only when the field
				// holds text.
				SearchBettingShopActivity.this.contentList.setVisibility(View.GONE);
				if (StringUtils.isEmpty(SearchBettingShopActivity.this.searchEdit.getText().toString())){
					SearchBettingShopActivity.this.historyList.setVisibility(View.GONE);
				} else {
					SearchBettingShopActivity.this.historyList.setVisibility(View.VISIBLE);
				}
			}
		});

		this.cancelView.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
				SearchBettingShopActivity.this.finish();
			}
		});
	}

	 SearchHistoryAdapter.OnHistoryListener historyListener = new SearchHistoryAdapter.OnHistoryListener(){
		public void onDelete(String history){
			// loadHistory trims the oldest entry when four are stored, so a delete also drops that
			// one: stored [d, c, b, a] loads as [d, c, b], and deleting c saves [d, b]. The
			// adapter is then reset from preferences so it matches what was written.
			SearchBettingShopActivity.this.historyAdapter.getData().remove(history);
			ArrayList historyItems = SearchBettingShopActivity.this.loadHistory();
			historyItems.remove(history);
			SearchBettingShopActivity.this.saveHistory(historyItems);
			SearchBettingShopActivity.this.historyAdapter.setData(SearchBettingShopActivity.this.getHistory());
			SearchBettingShopActivity.this.historyAdapter.notifyDataSetChanged();
		}

		public void onSelect(String history){
			// Clearing and then appending puts the chosen entry in the field and fires the text
			// watcher, but no search starts.
			SearchBettingShopActivity.this.searchEdit.setText("");
			SearchBettingShopActivity.this.searchEdit.append(history);
		}
	};

	/**
	 * Reverses the caller's list in place, then stores it oldest first as one comma-joined string
	 * that loadHistory reverses back. In-memory [c, b, a] is stored as "a,b,c". addHistory keeps a
	 * keyword that contains a comma out, since it would come back as two entries.
	 */
	private void saveHistory(ArrayList<String> historyItems){
		Collections.reverse(historyItems);
		StringBuilder builder = new StringBuilder();
		Iterator iterator = historyItems.iterator();
		while (true)	{
			if (!iterator.hasNext()){
				PrefsHelper.putString(this, "SEARCHHISTORY", builder.toString());
				return;
			}
			String str = (String)iterator.next();
			if (builder.length() == 0){
				builder.append(str);
				continue;
			}
			builder.append(",").append(str);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_betting_shop_activity);
		baseLayout.rightButton.setVisibility(View.GONE);
		// bindViews must run first, because setListeners uses the views it looks up.
		bindViews();
		setListeners();
	}

	@Override
	public void NeedResend(int what, Message message) {

	}

	@Override
	public void ResponseError(int what, Message message, boolean error) {

	}

	@Override
	public void ResponseSuccess(int what, Message message) {
		// 849 only re-issues the search. For 864, message.obj is a NearbyStationList.
		switch (what) {
			case 849:
				searchShops();
				break;
			case 864: {
				// The cast expects the 864 reply to carry a NearbyStationList whose stations list
				// is non-null for the size check.
				NearbyStationList stationSearch = (NearbyStationList) message.obj;
				// 投注站数据（查询则刷新）
				if (stationSearch.stations.size() > 0) {
					// 刷新列表
					stations.clear();
					contentList.setVisibility(View.VISIBLE);
					stations.addAll(stationSearch.stations);
					shopAdapter = new ShopAdapter();
					contentList.setAdapter(shopAdapter);
					if (resultAdapter != null) {
						resultAdapter.notifyDataSetChanged();
					}
				} else {
					// An empty result hides the list and shows a toast, but leaves the previous
					// stations contents in place.
					contentList.setVisibility(View.GONE);
					showToast("没有相关信息");
				}
				break;
			}
		}
	}

	public void searchShops(){
		// Sends currentKeyword along with the app token, a fixed client string and the user name,
		// and passes this activity's handler.
		CaiboService.getInstance().searchStations(this.getHandler(), currentKeyword, CaiboApp.getInstance().getToken(), "android_6.8", this.getUserName());
	}

	public class ViewHolder {
		RelativeLayout container;
		TextView numberText;         // 站号
		TextView placeText;		// 地址
		TextView phoneText;	// 电话
		TextView nameText; // 店名
		ImageView betButton; // 投注按钮
		Button collectButton; // 收藏按钮
		RatingBar ratingBar;
		TextView distanceText; // 距离
		TextView goodFlagText; //优秀
		TextView prizeText;
		FlowLayout tagLayout;  //评论标签
		TextView noTagText; //无标签
		RelativeLayout stationInfoLayout;
	}

	public class ShopAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return stations.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * Reads the text as metres. A value of 1000 or more becomes kilometres: "2000" gives "2km"
		 * and "1500" gives "1.50km". Zero gives an empty string, and any other value gets "m"
		 * ("350" gives "350m"). Empty or null input is returned unchanged, and text parseDouble
		 * cannot read throws NumberFormatException.
		 */
		private String formatDistance(String distance) {
			if (!TextUtils.isEmpty(distance)) {
				double dis = Double.parseDouble(distance);
				if (dis >= 1000) {
					if ((dis % 1000) == 0) {
						distance = String.valueOf((int)dis / 1000) + "km";
					} else {
						distance = String.format("%.2f", dis / 1000) + "km";
					}
				} else if (dis == 0) {
					distance = "";
				} else {
					distance += "m";
				}
			}
			return distance;
		}

		//向评论标签里添加子元素动态显示标签
		private void addTags(List<NearbyStation.CommentTagEntity> tagList, FlowLayout layout) {
			for (int i = 0; i < tagList.size(); i++) {
				NearbyStation.CommentTagEntity entity = tagList.get(i);
				// The view is inflated with the layout as parent and attachToRoot false, so it
				// gets the layout's params; addView then attaches it. Each tag shows its name
				// followed by its count in brackets.
				TextView tv = (TextView) LayoutInflater.from(SearchBettingShopActivity.this).inflate(R.layout.commitorder_tag_text0, layout, false);
				tv.setText(entity.getLableName() + "(" + entity.getNum() + ")");
				layout.addView(tv);
				layout.requestLayout();
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final NearbyStation station = stations.get(position);
			ViewHolder mHolder;

			if (convertView == null) {
				mHolder = new ViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.nearbyitem, null);
				mHolder.container = (RelativeLayout) convertView.findViewById(R.id.commit_rl);
				mHolder.numberText = (TextView) convertView.findViewById(R.id.touzhunum_tv);
				mHolder.placeText = (TextView) convertView.findViewById(R.id.touzhuplace_tv);
				mHolder.phoneText = (TextView) convertView.findViewById(R.id.touzhuphone_tv);
				mHolder.nameText = (TextView) convertView.findViewById(R.id.touzhuname_tv);
				mHolder.betButton = (ImageView) convertView.findViewById(R.id.touzhubtn);
				mHolder.collectButton = (Button) convertView.findViewById(R.id.collect);
				mHolder.ratingBar = (RatingBar) convertView.findViewById(R.id.ratingbar);
				mHolder.distanceText = (TextView) convertView.findViewById(R.id.distance_tv);
				mHolder.goodFlagText = (TextView) convertView.findViewById(R.id.good_flag_iv);
				mHolder.prizeText = (TextView) convertView.findViewById(R.id.prize_tv);
				mHolder.tagLayout = (FlowLayout) convertView.findViewById(R.id.tag_fl);
				mHolder.noTagText = (TextView) convertView.findViewById(R.id.no_tag_tv);
				mHolder.stationInfoLayout = (RelativeLayout) convertView.findViewById(R.id.station_info_rl);

				convertView.setTag(mHolder);
			} else {
				mHolder = (ViewHolder) convertView.getTag();
			}

			mHolder.betButton.setVisibility(View.GONE);

			// Badge order: signed type "3" shows 优秀, then default "1" shows 默认, then collected "1"
			// shows 收藏. Any badge hides the distance, which appears only when no badge applies and
			// a distance string exists.
			if (station.getSignedtype().equals("3")) {
				mHolder.goodFlagText.setVisibility(View.VISIBLE);
				mHolder.goodFlagText.setText("优秀");
				mHolder.distanceText.setVisibility(View.GONE);
			} else if (station.getIsDefault().equals("1")) {
				mHolder.goodFlagText.setVisibility(View.VISIBLE);
				mHolder.goodFlagText.setText("默认");
				mHolder.distanceText.setVisibility(View.GONE);
			} else if (station.getIsCollect().equals("1")) {
				mHolder.goodFlagText.setVisibility(View.VISIBLE);
				mHolder.goodFlagText.setText("收藏");
				mHolder.distanceText.setVisibility(View.GONE);
			} else {
				mHolder.goodFlagText.setVisibility(View.GONE);
				if (!TextUtils.isEmpty(station.getDistance())) {
					mHolder.distanceText.setText(formatDistance(station.getDistance()));
					mHolder.distanceText.setVisibility(View.VISIBLE);
				} else {
					mHolder.distanceText.setVisibility(View.GONE);
				}
			}

			if (station.getIsHaveBigBonus().equals("1")) {
				mHolder.prizeText.setVisibility(View.VISIBLE);
			} else {
				mHolder.prizeText.setVisibility(View.GONE);
			}

			// Argument order matters, because bindStationInfo reads the views by index: 0 number,
			// 1 distance, 2 place, 3 phone, 4 name.
			bindStationInfo(station.getMerchant_no(), station.getAddress(),
					station.getPhone(), station.getMerchant_nickname(),
					station.getDistance(), mHolder.numberText,
					mHolder.distanceText, mHolder.placeText,
					mHolder.phoneText, mHolder.nameText);

			// A recycled row still holds the previous station's tags, so they are removed before
			// new ones are added.
			mHolder.tagLayout.removeAllViews();
			if (station.appraise_Label.size() > 0) {
				addTags(station.appraise_Label, mHolder.tagLayout);
				mHolder.tagLayout.setVisibility(View.VISIBLE);
				mHolder.noTagText.setVisibility(View.GONE);
			} else {
				mHolder.tagLayout.setVisibility(View.GONE);
				mHolder.noTagText.setVisibility(View.VISIBLE);
			}

			// The score is rounded to tenths, then to halves. For an average of 3.7, val is 37 and
			// 37 % 10 = 7 ≥ 5, so the rating is 3.5 with 4 stars. For 3.2, val is 32, giving
			// rating 3.0 and 3 stars. Zero hides the bar.
			if (station.getAvgscore() == 0) {
				mHolder.ratingBar.setVisibility(View.GONE);
			} else {
				mHolder.ratingBar.setVisibility(View.VISIBLE);
				DecimalFormat df = new DecimalFormat("##");
				int val = Integer.parseInt(df.format(station.getAvgscore() * 10));
				Float ratingBarValue = (val % 10) >= 5 ? ((val / 10) + 0.5f) : (val / 10);
				mHolder.ratingBar.setNumStars((val % 10) >= 5 ? ((val / 10) + 1) : (val / 10));
				mHolder.ratingBar.setRating(ratingBarValue);
			}

			mHolder.stationInfoLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					StationInfoActivity.launch(SearchBettingShopActivity.this, station.getUsername());
				}
			});

			return convertView;
		}

		/**
		 * view[0] gets the shop name, or, when that is empty or "-", a 第…号投注站 label built from
		 * part of shopNumber; it is left alone when shopNumber is empty. With getView's argument
		 * order, the name therefore lands in numberText, while phone and name views are hidden.
		 */
		public void bindStationInfo(String shopNumber, String address, String phone, String shopName, String distant, TextView ... view) {
			if (!StringUtils.isEmpty(shopNumber)) {
				String val = StringUtils.subString(shopNumber, shopNumber.length() - 3, 0);
				if (TextUtils.isEmpty(shopName) || "-".equals(shopName)) {
					view[0].setText("第" + val + "号投注站");
				} else {
					view[0].setText(shopName);
				}
			}
			if (!StringUtils.isEmpty(address)) {
				view[2].setText("地址：" + address);
			}
			view[3].setVisibility(View.GONE);
			view[4].setVisibility(View.GONE);
		}
	}

	/**
	 * Skips keywords already in the loaded history and any that contain a comma, which the stored
	 * format would split. A new keyword goes to the front, then the list is saved and the adapter
	 * reloads.
	 */
	public void addHistory(String keyword){
		ArrayList<String> historyItems = loadHistory();
		if (!historyItems.contains(keyword) && !keyword.contains(",")){
			historyItems.add(0, keyword);
			saveHistory(historyItems);
			this.historyAdapter.setData(getHistory());
			this.historyAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Returns entries newest first and drops the oldest once four or more are stored: "a,b,c,d"
	 * loads as [d, c, b]. The copy into a new ArrayList makes the result mutable, unlike the
	 * fixed-size Arrays.asList view. With writes only through addHistory, at most four entries are
	 * stored and three are shown.
	 */
	public ArrayList<String> loadHistory(){
		ArrayList<String> historyItems = new ArrayList<String>();
		List<String> savedItems = new ArrayList<String>();
		String str = PrefsHelper.getString(this, "SEARCHHISTORY", "");
		if (!TextUtils.isEmpty(str)) {
			savedItems = Arrays.asList(str.split(","));
			Collections.reverse(savedItems);
		}
		historyItems.addAll(savedItems);
		if (historyItems.size() >= 4){
			historyItems.remove(-1 + historyItems.size());
		}
		return historyItems;
	}

	public ArrayList<String> getHistory(){
		return loadHistory();
	}

}
