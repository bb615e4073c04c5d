/*
 * Shows the cash flow as four paged, pull-to-refresh lists in a view pager: all entries,
 * recharges, frozen funds and withdrawals. A radio group picks the tab and sets currentType.
 * refresh and loadMore act only on that tab: each sends a request for its page counter plus one
 * through RequestSender and keeps the returned id. ResponseSuccess and ResponseError use the
 * request type to find the tab the reply belongs to. They update that tab's rows, page counter and
 * pending ids, then hand the list back to its PullListHelper. Each tab keeps its own copy of this
 * state, so the four lists page independently.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.protocol.response.CashInfoResponse;
import com.sylevo.protocol.response.FreezeDetailResponse;
import com.sylevo.protocol.response.RechargeRecordResponse;
import com.sylevo.protocol.response.WithdrawRecordResponse;
import com.zentarex.widget.PullListHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CashInfoActivity extends BaseViewPagerActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	// 主TAB切换部分
	ArrayList<View> pageViews;

	TextView allTipsText;
	TextView rechargeTipsText;
	TextView freezeTipsText;
	TextView pullTipsText;

	ImageView allNullImage;
	ImageView rechargeNullImage ;
	ImageView freezeNullImage;
	ImageView pullNullImage;

	ListView allList;
	BalanceAdapter allAdapter;
	ListView freezeList;
	BalanceAdapter freezeAdapter;
	ListView rechargeList;
	BalanceAdapter rechargeAdapter;
	ListView pullList;
	BalanceAdapter pullAdapter;

	PtrFrameLayout allPtrFrame;
	PtrFrameLayout rechargePtrFrame;
	PtrFrameLayout freezePtrFrame;
	PtrFrameLayout pullPtrFrame;

	PullListHelper allHelper;
	PullListHelper rechargeHelper;
	PullListHelper freezeHelper;
	PullListHelper pullHelper;

	/**
	 * Helpers whose tab counts as loaded; switchTab skips the first-visit refresh for any helper
	 * found here.
	 */
	ArrayList<PullListHelper> loadedHelpers;

	Context context;

	/**
	 * Pages fetched so far per tab. Requests ask for page + 1, refresh sets it to 0 so its request
	 * asks for page 1, and each successful reply adds one.
	 */
	private int allPage = 1;
	private int freezePage = 1;
	private int rechargePage = 1;
	private int pullPage = 1;

	/**
	 * True from refresh until that tab's reply or error arrives. It tells the handlers to replace
	 * the rows rather than append them, and to clear the refresh id rather than the load-more id.
	 */
	boolean allRefreshing = false;
	boolean rechargeRefreshing = false;
	boolean freezeRefreshing = false;
	boolean pullRefreshing = false;

	String userNickName;
	ArrayList<CashInfoResponse.CashDetailInfo> allItems;
	public List<FreezeDetailResponse.FreezeItem> freezeItems;
	List<RechargeRecordResponse.PrizeInfo> rechargeItems;
	List<WithdrawRecordResponse.RechargeInfo> pullItems;

	/**
	 * Ids returned by RequestSender.send, where -1 means nothing is pending. Refresh and load-more
	 * ids are kept apart, so refresh can refuse to start while a load-more of the same tab is
	 * still out.
	 */
	private short allRequestId = -1;
	private short rechargeRequestId = -1;
	private short freezeRequestId = -1;
	private short pullRequestId = -1;
	private short allMoreRequestId = -1;
	private short rechargeMoreRequestId = -1;
	private short freezeMoreRequestId = -1;
	private short pullMoreRequestId = -1;
	// 17 全部, 18 冻结, 19 充值记录, 20 提现
	byte currentType = 17;
	/**
	 * Rows asked for per request, and also the end-of-data test: a reply with fewer rows than this
	 * ends paging.
	 */
	final int pageSize = 20;

	/**
	 * Each tab inflates the same layout separately, so the same ids are looked up inside each view
	 * to reach that tab's own list, pull frame, empty tip and empty image.
	 */
	private void initViews() {
		View allView = inflater.inflate(R.layout.cashinfonewpulltorefresh,
				viewPager, false);
		View rechargeView = inflater.inflate(R.layout.cashinfonewpulltorefresh,
				viewPager, false);
		View freezeView = inflater.inflate(
				R.layout.cashinfonewpulltorefresh, viewPager, false);
		View pullView = inflater.inflate(
				R.layout.cashinfonewpulltorefresh, viewPager, false);

		allList = (ListView) allView
				.findViewById(R.id.pull_refresh_list);
		rechargeList = (ListView) rechargeView
				.findViewById(R.id.pull_refresh_list);
		freezeList = (ListView) freezeView
				.findViewById(R.id.pull_refresh_list);
		pullList = (ListView) pullView
				.findViewById(R.id.pull_refresh_list);

		allPtrFrame = (PtrFrameLayout) allView
				.findViewById(R.id.ptr_cashinfo);
		rechargePtrFrame = (PtrFrameLayout) rechargeView
				.findViewById(R.id.ptr_cashinfo);
		freezePtrFrame = (PtrFrameLayout) freezeView
				.findViewById(R.id.ptr_cashinfo);
		pullPtrFrame = (PtrFrameLayout) pullView
				.findViewById(R.id.ptr_cashinfo);

		setPtrFrame(allPtrFrame);
		setPtrFrame(rechargePtrFrame);
		setPtrFrame(freezePtrFrame);
		setPtrFrame(pullPtrFrame);

		allTipsText = (TextView) allView
				.findViewById(R.id.pulltorefresh_tv_tips);
		allNullImage = (ImageView) allView.findViewById(R.id.null_img);

		rechargeTipsText = (TextView) rechargeView
				.findViewById(R.id.pulltorefresh_tv_tips);
		rechargeNullImage = (ImageView) rechargeView.findViewById(R.id.null_img);

		freezeTipsText = (TextView) freezeView
				.findViewById(R.id.pulltorefresh_tv_tips);
		freezeNullImage = (ImageView) freezeView.findViewById(R.id.null_img);
		
		pullTipsText = (TextView) pullView
				.findViewById(R.id.pulltorefresh_tv_tips);
		pullNullImage = (ImageView) pullView.findViewById(R.id.null_img);

		// Pager order is all, recharge, freeze, withdrawal; switchTab maps codes 17, 19, 18, 20 to
		// indices 0 to 3 to match it.
		pageViews = new ArrayList<View>();
		pageViews.add(allView);
		pageViews.add(rechargeView);
		pageViews.add(freezeView);
		pageViews.add(pullView);
		viewPager.setAdapter(new MyPagerAdapter(pageViews));

		loadedHelpers = new ArrayList<PullListHelper>();

		// Each adapter is built from its tab's item list, so the lists must already exist when
		// these run.
		initAllTab();
		initFreezeTab();
		initRechargeTab();
		initPullTab();

		// The all button is checked before the listener is attached, so this does not reach
		// onCheckedChanged; onCreate loads the first tab by calling refresh itself.
		radioGroup.check(R.id.cashinfo_title_rbtn_all);
		radioGroup.setOnCheckedChangeListener(this);
	}

	private void initPullTab() {
		pullAdapter = new BalanceAdapter(this, pullItems, (byte) 20);
		pullHelper = new PullListHelper((byte) 13, pullList,
				pullAdapter, listener, pullPtrFrame);
	}

	private void initRechargeTab() {
		rechargeAdapter = new BalanceAdapter(this, rechargeItems, (byte) 19);
		rechargeHelper = new PullListHelper((byte) 13,
				rechargeList, rechargeAdapter, listener, rechargePtrFrame);
	}

	private void initFreezeTab() {
		freezeAdapter = new BalanceAdapter(this, freezeItems, (byte) 18);
		freezeHelper = new PullListHelper((byte) 13,
				freezeList, freezeAdapter, listener, freezePtrFrame);
	}

	private void initAllTab() {
		allAdapter = new BalanceAdapter(this, allItems, (byte) 17);
		allHelper = new PullListHelper((byte) 13, allList,
				allAdapter, listener, allPtrFrame);
	}

	private void initTitle() {
		setTitle("现金流水");
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		setRighttButtonVisiable(false);
	}

	@Override
	public void NeedResend(int requestType, Message message) {
	}

	@Override
	public void ResponseError(int requestType, Message message, boolean isNetError) {
		// Ends the waiting dialog, then restores the failed tab's state so it can be refreshed or
		// paged again.
		closeLogoWaitDialog();
		switch (requestType) {
		case 1025:
			// A failed refresh keeps the old rows and rebuilds the page counter from them. For
			// example, 45 rows give 45 / 20 = 2, so the next load asks for page 3. More is offered
			// only for a non-zero multiple of 20: 40 yes, 45 or 0 no.
			if (allRefreshing) {
				allHelper.onRefreshComplete();
				allRefreshing = false;
				allRequestId = -1;
				allPage = allItems.size() / pageSize;
				allHelper.onLoadComplete(allItems.size() > 0 && allItems.size() % pageSize == 0, allItems);
			} else {
				allMoreRequestId = -1;
				allHelper.onLoadComplete(true, allItems);
			}
			break;
		case 1425:
			// Recharge records recover the same way as the all tab.
			if (rechargeRefreshing) {
				rechargeHelper.onRefreshComplete();
				rechargeRefreshing = false;
				rechargeRequestId = -1;
				rechargePage = rechargeItems.size() / pageSize;
				rechargeHelper.onLoadComplete(rechargeItems.size() > 0 && rechargeItems.size() % pageSize == 0, rechargeItems);
			} else {
				rechargeMoreRequestId = -1;
				rechargeHelper.onLoadComplete(true, rechargeItems);
			}
			break;
		case 1421:
			// Frozen-fund details recover the same way as the all tab.
			if (freezeRefreshing) {
				freezeHelper.onRefreshComplete();
				freezeRefreshing = false;
				freezeRequestId = -1;
				freezePage = freezeItems.size() / pageSize;
				freezeHelper.onLoadComplete(freezeItems.size() > 0 && freezeItems.size() % pageSize == 0, freezeItems);
			} else {
				freezeMoreRequestId = -1;
				freezeHelper.onLoadComplete(true, freezeItems);
			}
			break;
		case 1404:
			// Withdrawals recover the same way as the all tab.
			if (pullRefreshing) {
				pullHelper.onRefreshComplete();
				pullRefreshing = false;
				pullRequestId = -1;
				pullPage = pullItems.size() / pageSize;
				pullHelper.onLoadComplete(pullItems.size() > 0 && pullItems.size() % pageSize == 0, pullItems);
			} else {
				pullMoreRequestId = -1;
				pullHelper.onLoadComplete(true, pullItems);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void ResponseSuccess(int requestType, Message message) {
		closeLogoWaitDialog();
		switch (requestType) {
		case 1025:
			System.out.println("TSK_CASH_INFO");
			// The old rows are dropped only once the refresh reply has arrived, so the list stays
			// filled while the request is out.
			if (allRefreshing) {
				allHelper.onRefreshComplete();
				allRefreshing = false;
				allItems.clear();
				allRequestId = -1;
			} else {
				allMoreRequestId = -1;
			}
			// Counts this page as fetched for a refresh (0 becomes 1) and for a load-more alike,
			// so the next loadMore asks for the following page.
			allPage++;
			CashInfoResponse allBean = (CashInfoResponse) message.obj;
			boolean allHasNext = true;
			// A count below 20 marks the last page. Exactly 20 keeps paging on, even when the next
			// page later comes back empty.
			if (allBean.count < pageSize)
				allHasNext = false;

			allItems.addAll(allBean.items);
			allHelper.onLoadComplete(allHasNext, allItems);
			// The empty image and tip show only when the tab has no rows at all after the merge.
			if (allItems.size() == 0) {
				allNullImage.setVisibility(View.VISIBLE);
				allTipsText.setVisibility(View.VISIBLE);
			} else {
				allNullImage.setVisibility(View.GONE);
				allTipsText.setVisibility(View.GONE);
			}
			break;
		case 1425:
			System.out.println("TSK_RECHARGERECORD");
			// Recharge replies follow the same steps as the all tab.
			if (rechargeRefreshing) {
				rechargeHelper.onRefreshComplete();
				rechargeRefreshing = false;
				rechargeItems.clear();
				rechargeRequestId = -1;
			} else {
				rechargeMoreRequestId = -1;
			}
			rechargePage++;

			RechargeRecordResponse rechargeBean = (RechargeRecordResponse) message.obj;
			boolean rechargeHasNext = true;
			if (rechargeBean.count < pageSize)
				rechargeHasNext = false;

			rechargeItems.addAll(rechargeBean.items);
			rechargeHelper.onLoadComplete(rechargeHasNext, rechargeItems);
			if (rechargeItems.size() == 0) {
				rechargeNullImage.setVisibility(View.VISIBLE);
				rechargeTipsText.setVisibility(View.VISIBLE);
			} else {
				rechargeNullImage.setVisibility(View.GONE);
				rechargeTipsText.setVisibility(View.GONE);
			}
			break;

		case 1421:
			System.out.println("TSK_FREEZEDETAIL");
			// Frozen-fund replies follow the same steps as the all tab.
			if (freezeRefreshing) {
				freezeHelper.onRefreshComplete();
				freezeRefreshing = false;
				freezeItems.clear();
				freezeRequestId = -1;
			} else {
				freezeMoreRequestId = -1;
			}
			freezePage++;

			FreezeDetailResponse freezeBean = (FreezeDetailResponse) message.obj;
			boolean freezeHasNext = true;
			if (freezeBean.count < pageSize)
				freezeHasNext = false;

			freezeItems.addAll(freezeBean.items);
			freezeHelper.onLoadComplete(freezeHasNext, freezeItems);
			if (freezeItems.size() == 0) {
				freezeNullImage.setVisibility(View.VISIBLE);
				freezeTipsText.setVisibility(View.VISIBLE);
			} else {
				freezeNullImage.setVisibility(View.GONE);
				freezeTipsText.setVisibility(View.GONE);
			}
			break;

		case 1404:
			System.out.println("TSK_TIKUAN");
			// Withdrawal replies follow the same steps as the all tab.
			if (pullRefreshing) {
				pullHelper.onRefreshComplete();
				pullRefreshing = false;
				pullItems.clear();
				pullRequestId = -1;
			} else {
				pullMoreRequestId = -1;
			}
			pullPage++;

			WithdrawRecordResponse withdrawRecordResponse = (WithdrawRecordResponse) message.obj;
			boolean pullHasNext = true;
			if (withdrawRecordResponse.count < pageSize)
				pullHasNext = false;

			pullItems.addAll(withdrawRecordResponse.items);
			pullHelper.onLoadComplete(pullHasNext, pullItems);
			if (pullItems.size() == 0) {
				pullNullImage.setVisibility(View.VISIBLE);
				pullTipsText.setVisibility(View.VISIBLE);
			} else {
				pullNullImage.setVisibility(View.GONE);
				pullTipsText.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * One listener serves all four helpers. It picks its tab from currentType and ignores the
	 * helper argument, so it always acts on the visible tab.
	 */
	ItemListener listener = new ItemListener() {

		@Override
		public void onItemClick(PullListHelper refreshListHelper, View view,
				int position) {
			// position is used directly as an index into the visible tab's list.
			switch (currentType) {
			case 17:
				CashInfoResponse.CashDetailInfo currAllItem = allItems
						.get(position);
				// Entries typed 账户充值, 提现成功 or 好友充值 open nothing. Every other row of the all tab
				// opens CashInfoDetailActivity with the row and code 17.
				if (!(currAllItem.typeName.equals("账户充值")
						|| currAllItem.typeName.equals("提现成功")
						|| currAllItem.typeName.equals("好友充值"))) {
					Intent intent_cashdetail_all = CashInfoDetailActivity
							.createIntent(context, currAllItem, (byte) 17);
					startActivity(intent_cashdetail_all);
				}
				break;
			case 18:
				FreezeDetailResponse.FreezeItem currItem = freezeItems
						.get(position);
				Intent intent_cashdetail_freeze = CashInfoDetailActivity.createIntent(
						context, currItem, (byte) 18);
				startActivity(intent_cashdetail_freeze);
				break;
			case 19:
				RechargeRecordResponse.PrizeInfo currRechargeItem = rechargeItems
						.get(position);
				Intent intent_cashdetail_recharge = CashInfoDetailActivity.createIntent(
						context, currRechargeItem, (byte) 19);
				startActivity(intent_cashdetail_recharge);
				break;
			case 20:
				WithdrawRecordResponse.RechargeInfo currPullItem = pullItems
						.get(position);
				Intent intent_cashdetail_pull = CashInfoDetailActivity.createIntent(
						context, currPullItem, (byte) 20);
				startActivity(intent_cashdetail_pull);
				break;
			default:
				break;
			}
		}

		@Override
		public void onRefresh() {
			CashInfoActivity.this.refresh();
		}

		@Override
		public void onLoadMore() {
			CashInfoActivity.this.loadMore();
		}

		@Override
		public void onClick(View view, int position) {

		}
	};

	/**
	 * Reloads the visible tab from page 1.
	 */
	public void refresh() {
		switch (currentType) {
		case 17:
			// 全部
			if (allMoreRequestId != -1) {
				allHelper.onRefreshComplete();
				break;
			}
			allRefreshing = true;
			allPage = 0;
			allRequestId = RequestSender.send(getClassName(),
					RequestFactory.createCashInfoRequest(getHandler(),getClientInfo(),pageSize, (allPage+1)));
			// Paging is switched off only when the request was actually sent, meaning the id is
			// not -1.
			if (allRequestId != -1)
				allHelper.setLoadMoreEnabled(false);
			break;
		case 18:
			// 冻结
			if (freezeMoreRequestId != -1) {
				freezeHelper.onRefreshComplete();
				break;
			}
			freezeRefreshing = true;
			freezePage = 0;
			// Frozen-fund refresh follows the same guard and reset as the all tab.
			freezeRequestId = RequestSender.send(getClassName(),
					RequestFactory.createFreezeDetailRequest(getHandler(),getClientInfo(),pageSize, (freezePage+1)));
			if (freezeRequestId != -1)
				freezeHelper.setLoadMoreEnabled(false);
			break;
		case 19:
			// 充值记录
			if (rechargeMoreRequestId != -1) {
				rechargeHelper.onRefreshComplete();
				break;
			}
			rechargeRefreshing = true;
			rechargePage = 0;
			// Recharge and withdrawal requests pass fixed leading arguments; only page size and
			// page number change between calls.
			rechargeRequestId = RequestSender.send(getClassName(),RequestFactory.createRechargeRecordRequest(getHandler(),getClientInfo(),5,pageSize,(rechargePage+1)));
			if (rechargeRequestId != -1)
				rechargeHelper.setLoadMoreEnabled(false);
			break;
		case 20:
			// 提现
			if (pullMoreRequestId != -1) {
				pullHelper.onRefreshComplete();
				break;
			}
			pullRefreshing = true;
			pullPage = 0;
			pullRequestId = RequestSender.send(getClassName(),RequestFactory.createWithdrawRecordRequest(getHandler(), getClientInfo(),0,0,"-","-","-","desc",pageSize,pullPage+1));
			if (pullRequestId != -1)
				pullHelper.setLoadMoreEnabled(false);
			break;
		default:
			break;
		}
	}

	/**
	 * Moves the pager to the tab's page. The recharge, freeze and withdrawal tabs load on their
	 * first visit: an isfirst_ flag still true triggers one refresh and is then cleared, so later
	 * visits keep their rows. The all tab never refreshes here.
	 */
	public void switchTab(byte type) {
		switch (type) {
		case 17:
			viewPager.setCurrentItem(0);
			break;
		case 19:
			viewPager.setCurrentItem(1);
			if (!loadedHelpers.contains(getHelper(type))) {
				if (PrefsHelper.getBoolean(context, "isfirst_recharge")) {
					refresh();
					PrefsHelper.putBoolean(CashInfoActivity.this,
							"isfirst_recharge", false);
				}
			}
			break;
		case 18:
			viewPager.setCurrentItem(2);
			if (!loadedHelpers.contains(getHelper(type))) {
				if (PrefsHelper.getBoolean(context, "isfirst_freeze")) {
					refresh();
					PrefsHelper.putBoolean(CashInfoActivity.this,
							"isfirst_freeze", false);
				}
			}
			break;
		case 20:
			viewPager.setCurrentItem(3);
			if (!loadedHelpers.contains(getHelper(type))) {
				if (PrefsHelper.getBoolean(context, "isfirst_pull")) {
					refresh();
					PrefsHelper
							.putBoolean(CashInfoActivity.this, "isfirst_pull",
									false);
				}
			}
			break;

		}
	}

	/**
	 * An unknown code falls back to the all tab's helper.
	 */
	public PullListHelper getHelper(byte type) {
		PullListHelper currHelper = allHelper;
		switch (type) {
		case 17:
			currHelper = allHelper;
			break;
		case 19:
			currHelper = rechargeHelper;
			break;
		case 18:
			currHelper = freezeHelper;
			break;
		case 20:
			currHelper = pullHelper;
			break;
		}
		return currHelper;
	}

	/**
	 * Asks for the page after the last one fetched on the visible tab; with page 2 it requests
	 * page 3. The stored id marks the load-more as pending until a reply or error resets it to -1.
	 */
	public void loadMore() {
		switch (currentType) {
		case 17:
			// 全部
			allMoreRequestId = RequestSender.send(getClassName(),
					RequestFactory.createCashInfoRequest(getHandler(),getClientInfo(),pageSize, (allPage+1)));
			break;
		case 18:
			// 冻结
			freezeMoreRequestId = RequestSender.send(getClassName(),
					RequestFactory.createFreezeDetailRequest(getHandler(),getClientInfo(),pageSize, (freezePage+1)));
			break;
		case 19:
			// 充值记录
			rechargeMoreRequestId = RequestSender.send(getClassName(),RequestFactory.createRechargeRecordRequest(getHandler(),getClientInfo(),5,pageSize,(rechargePage+1)));
			break;
		case 20:
			// 提现
			pullMoreRequestId = RequestSender.send(getClassName(),RequestFactory.createWithdrawRecordRequest(getHandler(), getClientInfo(),0,0,"-","-","-","desc",pageSize,pullPage+1));
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
	}

	// -----------------生命周期--------------------------------------------- //

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Sets up the tabbed title and its radio group; the later init steps need these views in
		// place.
		initTabTitle(R.layout.cashinfo_title,
				R.id.cashinfo_title_radiogroup, -1);
		context = this;
		currentType = 17;
		// The flags are reset on every creation, so each non-default tab fetches once on its first
		// selection in this screen.
		PrefsHelper.putBoolean(CashInfoActivity.this,
				"isfirst_pull", true);
		PrefsHelper.putBoolean(CashInfoActivity.this,
				"isfirst_freeze", true);
		PrefsHelper.putBoolean(CashInfoActivity.this,
				"isfirst_recharge", true);

		// The lists are created before initViews, which hands each of them to its tab's adapter.
		allItems = new ArrayList<CashInfoResponse.CashDetailInfo>();
		freezeItems = new ArrayList<FreezeDetailResponse.FreezeItem>();
		pullItems = new ArrayList<WithdrawRecordResponse.RechargeInfo>();
		rechargeItems = new ArrayList<RechargeRecordResponse.PrizeInfo>();

		userNickName = CaiboApp.getInstance().getCurrentAccount()
				.nickName;
		initTitle();
		initViews();
		// Loads the all tab right away; currentType was set to 17 above, and selecting the all
		// button does not call refresh.
		refresh();
		initLogoWaitDialog(true);
	}

	@Override
	protected void onDestroy() {
		// Drops the references to the item lists and adapters once the base class has torn down.
		super.onDestroy();

		if (allItems != null) {
			allItems = null;
		}
		if (freezeItems != null) {
			freezeItems = null;
		}
		if (rechargeItems != null) {
			rechargeItems = null;
		}
		if (pullItems != null) {
			pullItems = null;
		}

		if (allAdapter != null) {
			allAdapter = null;
		}
		if (freezeAdapter != null) {
			freezeAdapter = null;
		}
		if (pullAdapter != null) {
			pullAdapter = null;
		}
		if (rechargeAdapter != null) {
			rechargeAdapter = null;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup arg0, int checkedId) {
		// currentType is set before switchTab, because the refresh that switchTab may start reads
		// currentType to choose the tab.
		switch (checkedId) {
		case R.id.cashinfo_title_rbtn_all:
			currentType = 17;
			switchTab((byte) 17);
			break;
		case R.id.cashinfo_title_rbtn_freeze:
			currentType = 18;
			switchTab((byte) 18);
			break;
		case R.id.cashinfo_title_rbtn_pull:
			currentType = 20;
			switchTab((byte) 20);
			break;
		case R.id.cashinfo_title_rbtn_recharge:
			currentType = 19;
			switchTab((byte) 19);
			break;
		}
	}
}
