/*
 * Pages through a user's HeMai orders with pull-to-refresh and load-more, and both use request
 * 1576. requestFirstPage resets pageNo and sets loading, while requestNextPage asks for the page
 * after pageNo. Each success increments pageNo and clears the id of the request it answered, so
 * onDestroy cancels only what is still pending. Items are grouped by a date tag: a header item
 * goes before the first item of each new tag, and the whole list is handed to PullListHelper.
 * Tapping an order opens its detail screen only for lottery ids in the number or zucai sets.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.net.request.HeMaiListRequest;
import com.sylevo.net.response.HeMaiListResponse;
import com.sylevo.net.response.HeMaiListResponse.HeMaiItem;
import com.sylevo.core.util.LotteryUtil;
import com.zentarex.common.ActivityUtil;
import com.zentarex.widget.PullListHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class MyHeMaiActivity extends BaseActivity implements View.OnClickListener {
	String userName;
	String userId;
	String nickName;
	/**
	 * Holds the date tag of the last appended item. When it is empty, the next item always gets a
	 * header.
	 */
	String lastDate;
	/**
	 * A value of -1 means no request of that kind is pending.
	 */
	short firstRequestId = -1;
	short secondRequestId = -1;
	/**
	 * Counts the pages loaded so far, so each request asks for page pageNo + 1.
	 */
	int pageNo = 1;
	int itemCount = 0;
	/**
	 * True only while a refresh is pending. It tells ResponseSuccess to replace the list rather
	 * than append to it.
	 */
	private boolean loading = false;
	ListView listView;
	private PullListHelper pullHelper;
	PtrFrameLayout refreshLayout;
	private ArrayList<HeMaiListResponse.HeMaiItem> items = new ArrayList<HeMaiListResponse.HeMaiItem>();
	HeMaiAdapter adapter;
	ImageView nullImage;
	TextView tipsText;
	boolean isOther;
	/**
	 * A page with fewer than 20 items is taken as the last one.
	 */
	final int pageSize = 20;

	public MyHeMaiActivity() {
		lastDate = "";
	}

	/**
	 * The extras keys set here are the ones onCreate reads back.
	 */
	public static Intent newIntent(Context context, String userName, String nickName, boolean isOther, String userId) {
		Intent intent = new Intent(context, MyHeMaiActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("username", userName);
		bundle.putString("nickname", nickName);
		bundle.putString("userid", userId);
		bundle.putBoolean("isother", isOther);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * Decides whether the user is the signed-in one by nickname, not by id: a match opens
	 * MyDataActivity, and anything else opens the other user's page.
	 */
	private void openUserPage(String userId, String nickName) {
		if (nickName.equals(CaiboApp.getInstance().getAccount().nickName)) {
			startActivity(new Intent(this, MyDataActivity.class));
		} else {
			startActivity(PersonalInformationActivity.createIntent(context, userId, nickName, 1));
		}
	}

	@Override
	public void ResponseError(int reqNum, Message msg, boolean isNeedResend) {
		closeLogoWaitDialog();
		// Ends the spinner and clears the first-page request id only when a refresh failed.
		if (reqNum == 1576 && loading) {
			pullHelper.refreshComplete();
			loading = false;
			firstRequestId = -1;
		}
	}

	@Override
	public void NeedResend(int reqNum, Message msg) {
		// Re-sends the stored request bean only when one is still kept for this request number.
		RequestBean reqBean = getRequestBean(reqNum);

		if (reqBean == null) {
			return;
		}

		switch (reqNum) {
		case 1576:
			RequestSender.send(this.getClassName(), (HeMaiListRequest) reqBean);
			break;
		default:
			break;
		}
	}

	@Override
	public void ResponseSuccess(int reqNum, Message msg) {
		closeLogoWaitDialog();
		switch (reqNum) {
		// 我的合买
		case 1576: {

			// A refresh answer drops the old rows and the old date tag here, so the old list stays
			// visible until the new page arrives. A load-more answer keeps lastDate, so a page
			// that continues the same date adds no second header.
			if (loading) {
				pullHelper.refreshComplete();
				loading = false;
				lastDate = "";
				items.clear();
				firstRequestId = -1;
			} else {
				secondRequestId = -1;
			}
			HeMaiListResponse response = (HeMaiListResponse) msg.obj;
			pageNo++;
			itemCount = response.list.size();
			// For example, 20 items gives hasMore true and 13 items gives false.
			boolean hasMore = (itemCount >= Integer.parseInt("" + pageSize));
			for (int i = 0; i < response.list.size(); i++) {
				HeMaiItem item = response.list.get(i);
				String dateTag = "";
				// Strings starting with "20" keep characters 5 to 9 as the tag, and others use the
				// whole string. The header keeps the item's full date.
				if (item.date.startsWith("20")) {
					dateTag = item.date.substring(5, 10);
				} else {
					dateTag = item.date;
				}
				// A header item is inserted whenever the date changes
				if (!lastDate.equals("") && lastDate.equals(dateTag)) {
					items.add(item);
				} else {
					lastDate = dateTag;
					HeMaiItem headerItem = new HeMaiItem();
					headerItem.date = item.date;
					headerItem.isHeader = true;
					items.add(headerItem);
					items.add(item);
				}

			}
			// pageNo was just incremented, so the value 1 means the answer to a refresh. Only an
			// empty first page shows the empty view.
			if (pageNo == 1 && itemCount == 0) {
				nullImage.setVisibility(View.VISIBLE);
				tipsText.setVisibility(View.VISIBLE);
			} else {
				nullImage.setVisibility(View.GONE);
				tipsText.setVisibility(View.GONE);
			}
			pullHelper.updateData(hasMore, items);
			// Traced cases: 20 items breaks so more can load, 0 items on page 1 breaks with the
			// empty view, 0 items on a later page calls setNoMoreData, and 1 to 19 items calls
			// setNoMoreData.
			if (itemCount == 0 || hasMore) {
				if (pageNo == 1 || itemCount != 0) {
					break;
				}
			}
			pullHelper.setNoMoreData();
			break;
		}
		}
	}

	public void initTitleBar() {
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		setTitleRightButton("首页", homeClickListener);

		if (isOther == true) {
			setTitle("他的合买");
		} else {
			setTitle("我的合买");
		}
	}

	public void initViews() {
		listView = (ListView) findViewById(R.id.pull_refresh_list);
		refreshLayout = (PtrFrameLayout) findViewById(R.id.ptr_new_list);
		setPtrFrame(refreshLayout);
		tipsText = (TextView) findViewById(R.id.pulltorefresh_tv_tips);
		nullImage = (ImageView) findViewById(R.id.null_img);
		adapter = new HeMaiAdapter(items, this, isOther);
		pullHelper = new PullListHelper((byte) 9, listView, adapter, listener, refreshLayout);
	}

	public void requestFirstPage() {
		// Sets pageNo to 0 so page 1 is requested and the success brings pageNo back to 1.
		pageNo = 0;
		loading = true;
		firstRequestId = RequestSender.send(getClassName(), RequestFactory.createHeMaiListRequest(getHandler(), getClientInfo(), userName, "",
				pageNo + 1, pageSize));
	}

	public void requestNextPage() {
		// For example, after two loaded pages pageNo is 2 and page 3 is requested.
		secondRequestId = RequestSender.send(getClassName(), RequestFactory.createHeMaiListRequest(getHandler(), getClientInfo(), userName, "",
				pageNo + 1, pageSize));
	}

	ItemListener listener = new ItemListener() {
		@Override
		public void onRefresh() {
			requestFirstPage();
		}

		@Override
		public void onLoadMore() {
			requestNextPage();
		}

		@Override
		public void onItemClick(PullListHelper pullListHelper, View v, int position) {

			// The position counts header rows too, so it indexes the adapter's list and not the
			// raw response.
			HeMaiItem item = (HeMaiItem) MyHeMaiActivity.this.adapter.getItem(position);
			if (item.isHeader == true) // 头不做响应
				return;
			String orderId = item.orderId;
			String lotteryId = item.lotteryId;
			// The id is converted before it is checked against the three sets. A blocked id shows
			// a toast, number and zucai ids open the same detail screen, and any other id also
			// shows a toast.
			lotteryId = LotteryUtil.convertLotteryId(lotteryId);
			String title = item.title;
			MyHeMaiActivity.this.doMobClick(ActivityUtil.getEventId((byte) 25, ""));
			if (noShowBetRecordLotteries.contains(lotteryId)) {
				showToast(getResources().getString(R.string.cannotshowthisdetail));
			} else if (numberLotteries.contains(lotteryId)) {
				Intent intent = MyBetRecordInfoActivity.createIntent(context, String.valueOf(orderId), Double
						.parseDouble(item.amount), "", "", nickName, lotteryId, 0, "hemailottery");
				startActivity(intent);
			} else if (zucaiLotteries.contains(lotteryId)) {
				Intent intent = MyBetRecordInfoActivity.createIntent(context, String.valueOf(orderId), Double
						.parseDouble(item.amount), "", "", nickName, lotteryId, 0, "hemailottery");
				startActivity(intent);
			} else {
				showToast(getResources().getString(R.string.cannotshowthisdetail));
			}
		}

		@Override
		public void onClick(View v, int position) {

		}
	};

	@Override
	public void onClick(View arg0) {
		if (arg0.equals(getRightImgButton())) {
			openUserPage(userId, nickName);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.newpullrefreshnewlist);
		Bundle extras = getIntent().getExtras();
		userName = extras.getString("username");
		nickName = extras.getString("nickname");
		userId = extras.getString("userid");
		isOther = extras.getBoolean("isother");

		initTitleBar();
		initViews();
		requestFirstPage();
		initLogoWaitDialog(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels any request still pending, then releases the list and the adapter.
		if (firstRequestId != -1) {
			RequestSender.getInstance().cancel(firstRequestId);
			firstRequestId = -1;
		}
		if (secondRequestId != -1) {
			RequestSender.getInstance().cancel(secondRequestId);
			secondRequestId = -1;
		}
		if (items != null) {
			items.clear();
			items = null;
		}
		if (adapter != null) {
			adapter = null;
		}
	}

}
