/*
 * Shows a paged list of bet records for one lottery, filtered by the type passed in the intent.
 * onCreate sends a list request. Its 1446 response collects the names of type "3" items into
 * matchNames, builds the dropdown and creates an empty record list per name. It then installs the
 * footer and scroll listener. Reaching the list bottom calls loadPage, which sends one detail
 * request per page. Each 1559 response appends that page to resultsByKey and refreshes
 * PassAdapter. Choosing a dropdown name resets the paging flags and starts again from page 1.
 * Score requests fill the tag boxes and sales line.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.caipiao.data.ResultEntry;
import com.sylevo.caipiao.data.ResultEntry.BetRecordItem;
import com.sylevo.api.request.BetDetailRequest;
import com.sylevo.api.request.BetListRequest;
import com.sylevo.api.response.ListResponse;
import com.sylevo.api.response.MapResponse;
import com.sylevo.api.response.ScoreInfoResponse;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.service.CaiboService;
import com.zentarex.control.DialogCallback;
import com.zentarex.control.DropdownMenu;
import com.zentarex.control.MenuItemList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GuoGuanTongJiActivity extends BaseActivity {
	String lotteryId;
	byte type;

	ListView listView;
	TextView salesText;
	LinearLayout tagLayout;
	public View footerView;

	ProgressBar progressBar;
	TextView loadingText;

	PassAdapter adapter;
	DropdownMenu dropdown;
	/**
	 * Number of the next page to send; loadPage post-increments it, so after page 1 is sent it
	 * holds 2.
	 */
	int pageIndex = 1;
	String currentKey = "";
	/**
	 * True while a detail request is pending; loadPage returns early while it is set, which stops
	 * repeated scroll callbacks from sending duplicates.
	 */
	boolean loading = false;
	/**
	 * Set once a page shows no more records will follow; loadPage then shows the end footer
	 * instead of sending.
	 */
	boolean finished = false;
	/**
	 * Decides whether a response builds a new adapter or only notifies the current one, and
	 * whether loading shows the wait dialog or the footer spinner.
	 */
	boolean firstPage = true;
	/**
	 * Record lists keyed by match name, with the blank key for the user's own records. The adapter
	 * holds the same list instance, so appending to it is enough to show new rows.
	 */
	Map<String, ArrayList<BetRecordItem>> resultsByKey;
	ScrollListener scrollListener;
	ArrayList<String> matchNames;

	String selectedUserId;
	String selectedUserName;

	public static String EXTRA_LOTTERY_ID = "lotteryid";
	public static String EXTRA_LOTTERY_NAME = "lotteryname";
	public static String EXTRA_TYPE = "type";
	public static byte TYPE_ALL = 1;
	public static byte TYPE_FOLLOW = 2;
	public static byte TYPE_MINE = 3;

	/**
	 * Extras must be present: readIntentExtras reads them without a null check, and requestRank
	 * parses the lottery ID with Integer.parseInt, so it must be a numeric string.
	 */
	public static Intent newIntent(Context context, String lotteryId, byte typ) {
		Intent intent = new Intent(context, GuoGuanTongJiActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString(EXTRA_LOTTERY_ID, lotteryId);
		bundle.putByte(EXTRA_TYPE, typ);
		intent.putExtras(bundle);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readIntentExtras();
		setContentView(R.layout.guoguantongji);
		initLogoWaitDialog(true);

		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		setTitleRightButton((byte) 0, R.string.home, homeClickListener);
		resultsByKey = new HashMap<String, ArrayList<BetRecordItem>>();
		listView = (ListView) findViewById(R.id.guoguantongji_listview);
		salesText = (TextView) findViewById(R.id.xiaoliang);
		tagLayout = (LinearLayout) findViewById(R.id.guoguan_ll_caiguo);

		listView.setOnItemClickListener(new ItemClickListener());

		requestRank();
	}

	/**
	 * The size check skips indexes past the end of matchNames. The last argument is "2" for the
	 * follow type and "1" otherwise.
	 */
	private void requestMatchDetail(int position) {
		if (matchNames.size()-1 >= position) {
			if (type == TYPE_FOLLOW) {
				requestSender.send(getClassName(), RequestFactory.createScoreRequest(getHandler(), getClientInfo(), "13",
						matchNames.get(position), "2"));
			} else {
				requestSender.send(getClassName(), RequestFactory.createScoreRequest(getHandler(), getClientInfo(), "13",
						matchNames.get(position), "1"));
			}
		}
	}

	/**
	 * Puts paging back to page 1 with nothing pending, so the next loadPage sends a first page and
	 * the response builds a new adapter.
	 */
	private void resetPaging() {
		pageIndex = 1;
		loading = false;
		finished = false;
		firstPage = true;
	}

	private void requestRank() {
		requestSender.send(getClassName(),
				RequestFactory.createListRequest(getHandler(), getClientInfo(), Integer.parseInt(lotteryId), 10));
	}

	private void readIntentExtras() {
		lotteryId = getIntent().getExtras().getString(EXTRA_LOTTERY_ID);
		type = getIntent().getExtras().getByte(EXTRA_TYPE);
	}

	/**
	 * currentKey is updated before the loading check, so even a call that returns early changes
	 * the key. A blank name falls back to the first match name.
	 */
	private void loadPage(String matchName) {
		String userName = getUserName();
		if (matchName.equals("")) {
			currentKey = matchNames.get(0);
		} else {
			currentKey = matchName;
		}
		if (loading == false) {
			loading = true;
		} else {
			return;
		}
		if (!finished) {
			if (type == TYPE_ALL || type == TYPE_FOLLOW) {
				// All and follow requests filter by the match name. The mine request passes the
				// user name with a blank match, asking for 20 records per page.
				requestSender.send(getClassName(), RequestFactory.createDetailRequest(getHandler(), getClientInfo(), "",
						lotteryId, currentKey, "01", 20, pageIndex++));
			} else if (type == TYPE_MINE) {
				requestSender.send(getClassName(), RequestFactory.createDetailRequest(getHandler(), getClientInfo(),
						userName, lotteryId, "", "01", 20, pageIndex++));
			}
			// The first page uses the full-screen wait dialog; later pages show the spinner in the
			// footer, which setupFooter must already have inflated.
			if (firstPage) {
				startLogoWaitDialog();
			} else {
				progressBar.setVisibility(View.VISIBLE);
				loadingText.setText(getString(R.string.loading));
				footerView.setVisibility(View.VISIBLE);
				footerView.setClickable(false);
			}
		} else {
			showLoadEnd();
		}
	}

	private void showLoadEnd() {
		progressBar.setVisibility(View.GONE);
		footerView.setVisibility(View.VISIBLE);
		footerView.setClickable(false);
		loadingText.setText(getString(R.string.loadover));
		loadingText.setTextColor(Color.BLACK);
		loading = false;
	}

	private void showLoadEndWithToast(String message) {
		progressBar.setVisibility(View.GONE);
		footerView.setVisibility(View.VISIBLE);
		footerView.setClickable(false);
		loadingText.setText(getString(R.string.loadover));
		loadingText.setTextColor(Color.BLACK);
		loading = false;
		showToast(message);
	}

	/**
	 * On the first page the adapter is created over the list for the current key, or over the
	 * blank key for the mine type, since those requests use a blank match. Later pages only need a
	 * notify, because addAll has already grown the list the adapter holds.
	 */
	private void refreshList() {
		if (firstPage) {
			firstPage = false;
			if (type == TYPE_MINE) {
				adapter = new PassAdapter(resultsByKey.get(""));
			} else {
				adapter = new PassAdapter(resultsByKey.get(currentKey));
			}
			// The footer is added once and is not selectable. Later adapter rebuilds after a
			// dropdown choice reuse it instead of stacking another.
			if (listView.getFooterViewsCount() == 0) {
				listView.addFooterView(footerView, null, false);
			}
			listView.setAdapter(adapter);
		} else {
			footerView.setVisibility(View.GONE);
			adapter.notifyDataSetChanged();
		}
		loading = false;
	}

	@Override
	public void NeedResend(int nWhat, Message msg) {

		// Only the two request codes this screen sends are re-sent, using the request bean kept
		// for that code; other codes are ignored.
		RequestBean reqBean = getRequestBean(nWhat);
		if (reqBean != null) {

			if (nWhat == 1559) {
				BetDetailRequest req = (BetDetailRequest) reqBean;
				requestSender.send(getClassName(), req);
			}

			if (nWhat == 1446) {
				BetListRequest req = (BetListRequest) reqBean;
				requestSender.send(getClassName(), req);
			}

		}
	}

	@Override
	public void ResponseError(int nWhat, Message msg, boolean isIO) {
		if (nWhat == 1559) {
			closeLogoWaitDialog();
			loading = false;
			// The failed page is requested again on the next load.
			pageIndex--;
		}
	}

	@Override
	public void ResponseSuccess(int nWhat, Message msg) {

		if (nWhat == 1446) {

			ListResponse betListResData = (ListResponse) msg.obj;
			matchNames = new ArrayList<String>();
			// Only items whose type is "3" become match names, in response order.
			for (int i = 0; i < betListResData.count; i++) {
				if (betListResData.items.get(i).type.equals("3")) {
					matchNames.add(betListResData.items.get(i).name);
				}
			}
			// The menu is built before the blank key is appended, so the blank entry never appears
			// in the dropdown.
			buildPopup(matchNames);

			matchNames.add("");

			// Called after the blank key is appended, so index 0 always exists; with no type "3"
			// names it sends the blank key.
			requestMatchDetail(0);
			// Creates an empty list for every key, including the blank one, so later pages append
			// rather than replace.
			for (int i = 0; i < matchNames.size(); i++) {
				resultsByKey.put(matchNames.get(i), new ArrayList<BetRecordItem>());
			}
			// Installing the scroll listener starts the first page through loadPage: with an empty
			// list, 0 + 0 >= 0 holds.
			setupFooter();
		} else if (nWhat == 1559) {

			if (msg.obj != null) {
				closeLogoWaitDialog();

				MapResponse betDetailResData = (MapResponse) msg.obj;

				Map<String, ResultEntry> map = betDetailResData.getResultMap();
				Iterator<String> iter = map.keySet().iterator();
				String matchName = null;
				ResultEntry re = null;
				if (iter.hasNext()) {
					// Only the first key of the response map is used as the match this page
					// belongs to.
					matchName = iter.next();
				}
				re = map.get(matchName);

				if (re.count != 0) {
					// 不足一页（10的倍数）说明已加载完
					if ((re.count % 10) == 0) {
						// E.g. a count of 20 leaves paging open, while 13 marks the list finished.
						finished = false;
					} else {
						finished = true;
					}

					ArrayList<BetRecordItem> betItems = re.items;
					if (resultsByKey.containsKey(matchName)) {
						resultsByKey.get(matchName).addAll(betItems);
					} else {
						resultsByKey.put(matchName, betItems);
					}
					refreshList();
				} else {
					finished = true;
					loading = true;
					// pageIndex is 2 only when page 1 was the last one sent, so an empty first
					// page shows the no-data toast and a later empty page shows load-finished.
					if (pageIndex == 2) {
						showLoadEndWithToast(getString(R.string.nodata));
					} else {
						showLoadEndWithToast(getString(R.string.loadfinish));
					}
				}
			}
		} else if (nWhat == 295) {
			showTaDialog((String) msg.obj);
		} else if (nWhat == 1549) {
			ScoreInfoResponse scoreInfo = (ScoreInfoResponse) msg.obj;
			String lord = scoreInfo.tags;
			String xiaoliang = scoreInfo.sales;

			if (lord != null) {
				fillTags(lord);
			}

			if (xiaoliang != null) {
				// Wraps the sales figure in red at 15sp; e.g. sales "1200" shows as "销量 1200 元"
				// with only the number coloured.
				String xiaoliangTxt = "销量 " + helper.colorText("#ff0000", getDensityBySP(15), xiaoliang) + " 元";
				salesText.setText(helper.toSpanned(xiaoliangTxt));
			}
		}

	}

	public void setupFooter() {
		// The scroll listener is created once, even if setupFooter runs again.
		if (scrollListener == null) {
			scrollListener = new ScrollListener();
			listView.setOnScrollListener(scrollListener);
		}
		if (type == TYPE_MINE) {
			showHeader("我的中奖");
		} else {
			if (matchNames.size() > 0) {
				showHeader(matchNames.get(0));
			}
		}
		// The footer is inflated here, so code that touches footerView, progressBar or loadingText
		// needs this method to have run first.
		footerView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.caipiao_loading, null);
		progressBar = (ProgressBar) footerView.findViewById(R.id.progressBar1);
		loadingText = (TextView) footerView.findViewById(R.id.loading);
		loadingText.setTextColor(Color.BLACK);

		footerView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				footerView.setClickable(false);
				progressBar.setVisibility(View.VISIBLE);
				loadingText.setText(getString(R.string.loading));
				loadingText.setTextColor(Color.BLACK);
				loading = false;
				// Steps pageIndex back one so loadPage sends the last page number again; e.g.
				// after page 2 was sent pageIndex is 3, and this sends page 2. Clearing loading
				// first lets the call pass its guard.
				pageIndex--;
				loadPage(currentKey);
			}
		});
	}

	private class ScrollListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// Fires whenever the last row, or the footer, is on screen; e.g. first 5 plus 10
			// visible reaches a total of 15. The loading flag keeps this from sending duplicates.
			if (firstVisibleItem + visibleItemCount >= totalItemCount) {
				loadPage(currentKey);
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
	}

	public void showHeader(String text) {
		// The mine type shows a fixed header with no dropdown, hiding the down icon and clearing
		// the header background.
		if (type == TYPE_MINE) {
			showjingcaiHead(text, null);
			baseLayout.titleDownIcon.setVisibility(View.GONE);
			baseLayout.titleGroup.setBackgroundDrawable(null);
		} else {
			android.view.View.OnClickListener onclick = headerClickListener;
			showjingcaiHead(text, onclick);
		}
	}

	View.OnClickListener headerClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (type != TYPE_MINE) {
				if (dropdown != null) {
					dropdown.show();
				}
			}
		}
	};

	/**
	 * The menu's item order matches matchNames, so the index it returns can be used directly on
	 * that list.
	 */
	public void buildPopup(ArrayList<String> matchNames) {
		MenuItemList list = new MenuItemList();

		// The menu gets at most the first 5 names.
		// For example, 7 names give 5 items and 4 names give 4.
		for (int i = 0; i < 5; i++) {
			if (i < matchNames.size()) {
				list.addItem(matchNames.get(i));
			}
		}
		dropdown = new DropdownMenu(this, list, menuCallback);
	}

	DialogCallback menuCallback = new DialogCallback() {
		@Override
		public boolean onAction(int nID, Object... args) {
			// nID 4 carries the chosen index in args[0]; nID 5 only closes the menu.
			if (nID == 4) {
				int index = Integer.parseInt(args[0].toString());
				showHeader(matchNames.get(index));
				dropdown.dismiss();
				// Paging is reset and the chosen name gets a fresh empty list before loading, so
				// the new adapter does not show pages loaded earlier.
				resetPaging();
				resultsByKey.put(matchNames.get(index), new ArrayList<BetRecordItem>());

				loadPage(matchNames.get(index));
				requestMatchDetail(index);
			} else if (nID == 5) {
				dropdown.dismiss();
			}
			return true;
		}
	};

	public void fillTags(String lord) {
		// Existing tags are removed first so a repeated score response replaces them instead of
		// adding more.
		tagLayout.removeAllViews();
		String[] tags = lord.split(",");
		for (String tag : tags) {
			TextView tagText = new TextView(context);
			// Each tag is a 13 by 20 dp box with a 2 dp right margin; at density 3 that is 39 by
			// 60 px with a 6 px gap. "a,b" gives two boxes.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (13 * displayMetrics.density),
					(int) (20 * displayMetrics.density));
			params.rightMargin = (int) (2 * displayMetrics.density);
			tagText.setText(tag);
			tagText.setLayoutParams(params);
			tagText.setTextColor(getColorFromRes(R.color.white));
			tagText.setBackgroundColor(getColorFromRes(R.color.touzhu_del));
			tagText.setGravity(Gravity.CENTER);
			tagLayout.addView(tagText);
		}
	}

	public void showTaDialog(String ta) {
		// Uses the user chosen by the last username click in PassAdapter.
		getAtTADialog(selectedUserId, selectedUserName, ta);
	}

	class PassItemHolder {
		TextView betCountView;
		ImageView arrowView;
		TextView missOneView;
		TextView passCountView;
		TextView usernameView;
	}

	public class PassAdapter extends BaseAdapter {
		List<BetRecordItem> items;

		public PassAdapter(List<BetRecordItem> items) {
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
			PassItemHolder holder;
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.gcpass_item_layout, null);
				holder = new PassItemHolder();
				holder.betCountView = (TextView) convertView.findViewById(R.id.passitem_tv_betnums);
				holder.arrowView = (ImageView) convertView.findViewById(R.id.gcpass_jiantou);
				holder.missOneView = (TextView) convertView.findViewById(R.id.passitem_tv_missonenums);
				holder.passCountView = (TextView) convertView.findViewById(R.id.passitem_tv_passnum);
				holder.usernameView = (TextView) convertView.findViewById(R.id.passitem_tv_username);
				convertView.setTag(holder);
			} else {
				holder = (PassItemHolder) convertView.getTag();
			}
			final BetRecordItem item = items.get(position);

			// Username clicks are wired only while a match name is selected. A click on another
			// user's name requests that user's info and remembers them for showTaDialog.
			if (!currentKey.equals("")) {
				holder.usernameView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (!item.nickName.equals(CaiboApp.getInstance().getCurrentUser().nickName)) {
							CaiboService.getInstance().requestUserInfo(item.userId, getHandler());
							selectedUserId = item.userId;
							selectedUserName = item.nickName;
						}
					}
				});
			}

			// Grey labels with the counts in red; e.g. allRightCount 3 and totalCount 10 read
			// "全对3/10注".
			String bet = "<font color='#858585'>" + "全对" + "</font>" + "<font color='#ff3b30'>" + item.allRightCount + "/"
					+ item.totalCount + "</font>" + "<font color='#858585'>" + "注" + "</font>";
			holder.betCountView.setText(Html.fromHtml(bet));
			holder.missOneView.setText(Html.fromHtml("<font color='#858585'>" + "错一" + "</font>" + "<font color='#ff3b30'>"
					+ item.missOneCount + "</font>" + "<font color='#858585'>" + "注" + "</font>"));
			holder.passCountView.setText(Html.fromHtml("<font color='#858585'>" + "中" + "</font>" + "<font color='#ff3b30'>"
					+ item.hitMatches + "</font>" + "<font color='#858585'>" + "场" + "</font>"));
			holder.usernameView.setText(item.nickName);

			// Both branches set the background and colour because rows are recycled and would keep
			// the previous row's style.
			if (!item.nickName.equals(CaiboApp.getInstance().getCurrentUser().nickName)) {
				holder.usernameView.setBackgroundResource(R.drawable.pass_btnbg);
				holder.usernameView.setTextColor(getColorFromRes(R.color.touzhu_btn));
			}else {
				holder.usernameView.setBackgroundColor(getColorFromRes(R.color.trans));
				holder.usernameView.setTextColor(Color.BLACK);
			}

			// The user's own row gets no arrow. For other rows, secretType "1" shows a lock, "4"
			// masks the name and shows a lock, and anything else shows the plain arrow.
			if (item.nickName.equals(CaiboApp.getInstance().getCurrentUser().nickName)) {
				holder.usernameView.setVisibility(View.VISIBLE);
				holder.arrowView.setImageDrawable(null);
			} else {
				if (item.secretType.equals("1")) {
					holder.arrowView.setImageResource(R.drawable.pass_lock);
				} else if (item.secretType.equals("4")) {
					// 隐身方案：隐藏用户名
					holder.usernameView.setClickable(false);
					holder.usernameView.setBackgroundResource(R.drawable.xbp_callphone_bg);
					holder.usernameView.setText("*****");
					holder.usernameView.setTextColor(Color.rgb(207, 207, 207));
					holder.arrowView.setImageResource(R.drawable.pass_lock);

				} else {
					holder.arrowView.setImageResource(R.drawable.pass_arrow);
				}
			}
			return convertView;
		}
	}

	private class ItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The footer is not selectable, so clicked positions map straight onto the adapter's
			// list.
			BetRecordItem item = (BetRecordItem) adapter.getItem(position);
			// For lottery "301", the user's own rows open the detail even when hidden; any other
			// hidden row shows a toast instead.
			if (lotteryId.equals("301") && item.nickName.equals(CaiboApp.getInstance().getCurrentUser().nickName)) {
				Intent i = MyBetRecordInfoActivity.createIntent(context, item.betId, 0);
				startActivity(i);
			} else {
				if (item.secretType.equals("4")) {
					showToast("隐身方案不能查看");
				} else {
					Intent i = MyBetRecordInfoActivity.createIntent(context, item.betId, 0);
					startActivity(i);
				}
			}
		}
	}
}
