/*
 * Shows a list of lottery draw results. onCreate reads two back-navigation extras, builds the
 * title bar and the list, then calls loadKaijiangData, which asks LotteryDataManager for the hall
 * data with handler2 as the reply handler. A successful reply with status 352 refills the shared
 * lotteries list through filterLotteries and hands it to the ListFooterLoader. filterLotteries
 * orders and limits the rows using a saved preference list and the R.string.kaijiang_order list.
 * Tapping a row opens a detail screen chosen by lottery id, pull-to-refresh reloads the whole
 * hall, and onDestroy cancels the last request still recorded in requestId.
 */
package com.sylevo.caibo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.LotteryHall;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import adapters.KaijiangAdapter;
import app.api.LotteryDataManager;
import app.data.LotteryItem;
import app.common.text.StringUtil2;
import app.lottery2.EventNames;
import util.RedPointHelper;
import widget.ListFooterLoader;

public class KaiJiangActivity extends BaseStaticsActivity implements
		View.OnClickListener {
	ListView listView;
	ListFooterLoader listController;
	KaijiangAdapter adapter;
	ArrayList<LotteryItem> lotteries;
	/**
	 * -1 means no request is recorded. loadKaijiangData overwrites it on each load, so onDestroy
	 * can cancel only the most recent request.
	 */
	short requestId = -1;

	/**
	 * Filled from the "backtohome" (default true) and "justleftbacktohome" (default false) extras.
	 * If either is true, the back button gets blankClickListener instead of finishClickListener.
	 */
	boolean backToHome, justLeftBackToHome;

	PtrFrameLayout refreshLayout;

	/**
	 * Callbacks for the ListFooterLoader. The primary action is left empty here, so only
	 * pull-to-refresh and row taps do anything.
	 */
	ItemActionListener listCallback = new ItemActionListener() {

		@Override
		public void onPrimaryAction() {

		}

		@Override
		public void onSecondaryAction() {
			// Refresh asks for the whole hall again. The reply replaces the list; it does not
			// append to it.
			loadKaijiangData();
		}

		@Override
		public void onItemAction(ListFooterLoader loader, View view, int position) {
			CaiboApp.getInstance().trackHdEventWithRole(
					"kaijiang_to_detail", 0);
			Object object = listController.getAdapter().getItem(position);
			if (object instanceof LotteryItem) {
				LotteryItem l = (LotteryItem) object;
				// code is the name with newlines removed. The generic branch below prefixes it
				// with namePrefix: for example, prefix "X" and name "A\nB" give the title "XAB".
				String code = l.lotteryName.replaceAll("\n", "");
				String uidStr = l.namePrefix;
				// Ids 201, 200 and 400 open their own result activities with no extras. Ids 113
				// and 001 open the detail screen with bonus data. Every other id opens the plain
				// detail screen.
				if (l.lotteryId.equals("201")) {
					startActivity(new Intent(KaiJiangActivity.this,
							JingcaiZuqiuKaijiangActivity.class));
					trackEventWithValue("event_kaijiangdating_detail_caizhong",l.lotteryName);
				}else if(l.lotteryId.equals("200")){
					startActivity(new Intent(KaiJiangActivity.this,
							JingcaiBasketBallKaijiangActivity.class));
					trackEventWithValue("event_kaijiangdating_detail_caizhong",l.lotteryName);
				} else if (l.lotteryId.equals("400")) {
					startActivity(new Intent(KaiJiangActivity.this,
							BeidanKaijiangActivity.class));
					trackEventWithValue("event_kaijiangdating_detail_caizhong",l.lotteryName);
				} else if(l.lotteryId.equals("113") || l.lotteryId.equals("001")){
					Context context = KaiJiangActivity.this;
					startActivity(LotteryDetailsActivity.newIntentWithBonus(
							context, l.lotteryId, l.getIssue(), code, true, true));
					trackEventWithValue("event_kaijiangdating_detail_caizhong",l.lotteryName);
				}else {
					Context context = KaiJiangActivity.this;
					startActivity(LotteryDetailsActivity.newIntent(context,
							l.lotteryId, l.getIssue(), uidStr + code, true));
					trackEventWithValue("event_kaijiangdating_detail_caizhong",uidStr+l.lotteryName);
				}
			}
		}
	};

	/**
	 * Replies are ignored once the activity is no longer active. msg.what 0 takes the success
	 * branch, any other value takes the failure branch, and msg.arg1 must be 352 for either branch
	 * to act.
	 */
	public MessageHandler handler2 = new MessageHandler() {
		@Override
		public void handleMessage(Message msg) {
			if (active) {
				final int mid = msg.what;
				final int status = msg.arg1;

				// Called before the status check, so it runs on every reply received while active,
				// including replies whose status is not handled.
				onPrepared();

				if (mid == 0) {
					switch (status) {
					case 352:
						// The list is cleared before filtering. A null or empty reply therefore
						// leaves an empty list, which is still handed to the loader.
						lotteries.clear();
						Vector<LotteryHall> hallDataList = (Vector<LotteryHall>) msg.obj;
						if (null != hallDataList && hallDataList.size() > 0) {
							filterLotteries(hallDataList);
						}
						// false tells the loader there is no further page. The whole hall arrives
						// in one reply.
						listController.onDataChanged(false, lotteries);
						listController.stopRefresh();
						break;
					default:
						break;
					}
				} else {
					switch (status) {
					case 352:
						showToast("获取大厅失败");
						// On failure only the refresh header is closed. The rows already shown
						// stay as they are.
						refreshLayout.refreshComplete();
						break;
					default:
						break;
					}
				}
			}
		}

	};

	/**
	 * Runs on every load: it records stat (1, 0) and clears red-point markers 19 through 27.
	 */
	private void registerPushListeners() {
			CaiboApp.getInstance().recordStat(1, 0);

			RedPointHelper.clearRedPoint(this, 19);
			RedPointHelper.clearRedPoint(this, 20);
			RedPointHelper.clearRedPoint(this, 21);
			RedPointHelper.clearRedPoint(this, 22);
			RedPointHelper.clearRedPoint(this, 23);
			RedPointHelper.clearRedPoint(this, 24);
			RedPointHelper.clearRedPoint(this, 25);
			RedPointHelper.clearRedPoint(this, 26);
			RedPointHelper.clearRedPoint(this, 27);
	}

	private void initTitleBar() {
		if (backToHome || justLeftBackToHome) {
			showLeftImageButton(R.drawable.title_btn_back, blankClickListener);
		} else {
			showLeftImageButton(R.drawable.title_btn_back, finishClickListener);
		}
		setRightButtonText("", this);
		setTitleText("结果信息");

	}

	/**
	 * Appends matching LotteryItems to lotteries in the order of remained. remained is the
	 * preference list cut down to ids also in the order list, or the order list alone if the
	 * preference is empty. For example, preference "001,113,999" with order "113,001,002" gives
	 * [001, 113]: 999 is dropped and the preference order wins. Each id is checked against every
	 * sub-lottery of every hall, so an id found in two halls is added twice.
	 */
	private void filterLotteries(Vector<LotteryHall> hallDataList) {
		ArrayList<String> myConfigList = parseCommaList(PreferenceHelper.getString2(KaiJiangActivity.this, "showAndroid_3"));
		ArrayList<String> order = parseOrderList(getString(R.string.kaijiang_order));
		ArrayList<String> remained;
		if (null != myConfigList && myConfigList.size() > 0){
			// retainAll keeps the preference order and any repeated entries, and drops ids,
			// including empty tokens, that are not in the order list.
			myConfigList.retainAll(order);
			remained = myConfigList;
		} else {
			remained = order;
		}
		if (null != remained && remained.size() > 0){
			for (int i = 0; i < remained.size(); i++) {
				String s = remained.get(i);
				for (int j = 0; j < hallDataList.size(); j++) {
					LotteryHall lotteryHall = hallDataList.elementAt(j);
					if (null != lotteryHall) {
						if (null != lotteryHall.subLotteries
								&& lotteryHall.subLotteries.size() > 0) {
							for (int k = 0; k < lotteryHall.subLotteries.size(); k++) {
								LotteryItem item = lotteryHall.subLotteries
										.elementAt(k);
								String lid = item.lotteryId;
								if (null != lid && lid.equals(s)) {
									lotteries.add(item);
								}
							}
						}
					}
				}
			}
			Log.i("WQQ", lotteries.toString());
		}
	}

	private void initView() {
		listView = (ListView) findViewById(R.id.kaijiang_listView);
		refreshLayout = (PtrFrameLayout)findViewById(R.id.ptr_kaijiang_activity);
		setupRefreshHeader(refreshLayout);
		// The same list object is shared with the adapter and the loader. handler2 changes it in
		// place rather than replacing it.
		lotteries = new ArrayList<LotteryItem>();
		adapter = new KaijiangAdapter(lotteries, this);
		listController = new ListFooterLoader((byte) 5, listView,
				adapter, listCallback, refreshLayout);
	}

	@Override
	public void onSpecialMessage(int mid, Message msg) {

	}

	@Override
	public void onRequestResult(int mid, Message msg, boolean successed) {

	}

	@Override
	public void onRequestSuccess(int mid, Message msg) {

	}

	/**
	 * Clears red points before the request goes out. The returned id replaces any earlier one.
	 */
	public void loadKaijiangData() {
		LotteryDataManager manager = LotteryDataManager.getInstance();
		registerPushListeners();
		requestId = manager.requestKaijiangHall(handler2);
	}

	/**
	 * Splits on commas and keeps only elements that StringUtil2.isEmpty does not reject. An empty
	 * or null input gives an empty list.
	 */
	public ArrayList<String> parseOrderList(String orderString){
		ArrayList<String> orderList = new ArrayList<String>();
		if(!TextUtils.isEmpty(orderString)){
			String[] kaijiangpaixuArray = orderString.split(",");
			for(String element : kaijiangpaixuArray){
				if(!StringUtil2.isEmpty(element)){
					orderList.add(element);
				}
			}
		}
		return orderList;
	}
	/**
	 * Keeps every token without filtering. For example, "001,,113" gives ["001", "", "113"], and
	 * String.split drops only trailing empty tokens. An empty or null input gives an empty list.
	 */
	public ArrayList<String> parseCommaList(String commaString){
		ArrayList<String> rs = new ArrayList<>();

		if(!TextUtils.isEmpty(commaString)){
			String[] strs = commaString.split(",");
			if (strs.length > 0){
				Collections.addAll(rs, strs);
			}
		}
		return rs;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 97 is the login screen started by onClick. After a successful login, the right button,
		// which initTitleBar left blank, gets a text label.
		if (resultCode == Activity.RESULT_OK
				&& requestCode == 97) {
			setRightButtonText("推送设置", this);
		}
	}
	@Override
	public void onClick(View view) {
		// The click is always tracked. The login screen opens only when the user is not logged in,
		// and nothing else happens when they are.
		if (view.equals(baseLayout.rightButton)) {
			trackHdEvent(EventNames.eventName(135, ""));
			if (!isLogin()) {
				Intent intent = new Intent();
				intent.setClass(context, LoginHomeActivity.class);
				startActivityForResult(intent, 97);
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kaijiang_layout);
		backToHome = getIntent().getBooleanExtra(
				"backtohome", true);
		justLeftBackToHome = getIntent().getBooleanExtra(
				"justleftbacktohome", false);
		initTitleBar();
		initView();
		loadKaijiangData();
		onFlagChanged(true);
	}

	@Override
	protected void onDestroy() {
		if (-1 != requestId) {
			LotteryDataManager.getInstance().getRequestQueue().cancel(requestId);
			requestId = -1;
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Refreshes the adapter's rows on each return to this screen without sending a new
		// request.
		super.onResume();
		if(null != adapter){
			adapter.refresh();
			adapter.notifyDataSetChanged();
		}
	}
}
