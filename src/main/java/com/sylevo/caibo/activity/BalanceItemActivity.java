/*
 * Presents the account's balance history in four pull-to-refresh tabs: all, recharge, freeze and
 * pull. Each tab has its own item list, BalanceAdapter, PullListHelper, page counter, refresh flag
 * and pair of request ids. tabType holds the selected tab code; radio-button changes set it, and
 * loadCurrentPage, loadMore and item clicks all act on whichever tab it names. A refresh resets
 * the tab's page to 0 and requests page 1, and a load-more requests page + 1. ResponseSuccess or
 * ResponseError, keyed by request type, ends the matching request and updates that tab's rows and
 * page. The all tab loads after an 800 ms delay; each other tab loads the first time it is shown.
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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BalanceItemActivity extends BaseViewPagerActivity implements android.view.View.OnClickListener, RadioGroup.OnCheckedChangeListener
{
	String nickName;
	ArrayList<CashInfoResponse.CashDetailInfo> allItems;
	ArrayList<PullListHelper> helpers;
	public List<FreezeDetailResponse.FreezeItem> freezeItems;
	List<WithdrawRecordResponse.RechargeInfo> pullItems;
	List<RechargeRecordResponse.PrizeInfo> rechargeItems;
	Context context;
	/**
	 * Id of the all tab's pending load-more, or -1 when none is in flight; loadCurrentPage skips a
	 * refresh while it is set, and both response handlers reset it.
	 */
	private short allMoreRequestId = -1;
	BalanceAdapter allAdapter;
	ArrayList<View> pageViews;
	ListView allListView;
	ListView freezeListView;

	ListView pullListView;
	ListView rechargeListView;
	TextView allTips;
	ImageView allNullImage;
	TextView freezeTips;
	ImageView freezeNullImage;
	TextView pullTips;
	ImageView pullNullImage;
	TextView rechargeTips;
	ImageView rechargeNullImage;
	
	PtrFrameLayout allPtrFrame;
	PtrFrameLayout freezePtrFrame;

	PtrFrameLayout rechargePtrFrame;
	PtrFrameLayout pullPtrFrame;

	/**
	 * Pages held per tab; requests ask for page + 1, a refresh first resets it to 0, and each
	 * successful reply adds one.
	 */
	private int allPage = 1;
	private int freezePage = 1;
	private int pullPage = 1;
	private int rechargePage = 1;
	/**
	 * Ids of pending refresh requests, -1 meaning none; the more ids below do the same for
	 * load-more.
	 */
	private short allRequestId = -1;
	private short freezeRequestId = -1;
	private short pullRequestId = -1;
	private short rechargeRequestId = -1;
	private short freezeMoreRequestId = -1;
	private short pullMoreRequestId = -1;
	private short rechargeMoreRequestId = -1;
	BalanceAdapter freezeAdapter;
	BalanceAdapter pullAdapter;
	BalanceAdapter rechargeAdapter;
	PullListHelper allHelper;
	PullListHelper freezeHelper;
	PullListHelper pullHelper;
	PullListHelper rechargeHelper;
	/**
	 * True from the start of a refresh until its reply, telling the response handlers to replace
	 * the tab's rows rather than append to them.
	 */
	boolean allRefresh = false;
	boolean freezeRefresh = false;
	boolean pullRefresh = false;
	boolean rechargeRefresh = false;
	/**
	 * Selected tab code: 17 all, 18 freeze, 19 recharge, 20 pull. The same codes are given to the
	 * adapters and used by getHelper.
	 */
	byte tabType = 17;
	private io.reactivex.disposables.Disposable disposable;

	/**
	 * Used by endFailedRefresh; the requests and the hasMore checks use the same value 20 as a
	 * literal.
	 */
	final int pageSize = 20;

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		initTabTitle(R.layout.balance_item_title, R.id.cashinfo_title_radiogroup, -1);
		this.context = this;
		tabType = 17;
		// These flags let showTab load the recharge, freeze and pull tabs once each, on first
		// display, and they are reset on each creation. The all tab needs none because the timer
		// below loads it.
		PrefsHelper.putBoolean(this, "isfirst_pull", true);
		PrefsHelper.putBoolean(this, "isfirst_freeze", true);
		PrefsHelper.putBoolean(this, "isfirst_recharge", true);
		allItems = new ArrayList();
		freezeItems = new ArrayList();
		pullItems = new ArrayList();
		rechargeItems = new ArrayList();
		nickName = CaiboApp.getInstance().getAccount().nickName;
		this.initTitle();
		initLogoWaitDialog(true);
		initViews();
		// 延迟加载全部页数据
		disposable = Observable.timer(800, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<Long>() {
					@Override
					public void accept(Long aLong) throws Exception {
						// tabType is forced to 17 only for this call, so the delayed load fills
						// the all tab even if another tab was chosen during the delay. It is then
						// restored, so later refreshes and load-mores target the visible tab.
						byte current = tabType;
						tabType = 17;
						loadCurrentPage();
						tabType = current;
					}
				});
	}

	private	void initViews()
	{
		// All four pages share one layout, so each page's views are looked up inside its own
		// inflated root.
		View allPageView = inflater.inflate(R.layout.cashinfonewpulltorefresh,
				viewPager, false);
		View rechargeView = inflater.inflate(R.layout.cashinfonewpulltorefresh,
				viewPager, false);
		View freezeView = inflater.inflate(R.layout.cashinfonewpulltorefresh,
				viewPager, false);
		View pullView = inflater.inflate(R.layout.cashinfonewpulltorefresh,
				viewPager, false);
		allListView = ((ListView) allPageView.findViewById(R.id.pull_refresh_list));
		rechargeListView = ((ListView) rechargeView.findViewById(R.id.pull_refresh_list));
		freezeListView = ((ListView) freezeView.findViewById(R.id.pull_refresh_list));
		pullListView = ((ListView) pullView.findViewById(R.id.pull_refresh_list));
		this.allPtrFrame = ((PtrFrameLayout) allPageView.findViewById(R.id.ptr_cashinfo));
		this.rechargePtrFrame = ((PtrFrameLayout) rechargeView.findViewById(R.id.ptr_cashinfo));
		this.freezePtrFrame = ((PtrFrameLayout) freezeView.findViewById(R.id.ptr_cashinfo));
		this.pullPtrFrame = ((PtrFrameLayout) pullView.findViewById(R.id.ptr_cashinfo));
		
		setPtrFrame(allPtrFrame);
		setPtrFrame(rechargePtrFrame);
		setPtrFrame(freezePtrFrame);
		setPtrFrame(pullPtrFrame);
		
		allTips = ((TextView) allPageView.findViewById(R.id.pulltorefresh_tv_tips));
		allNullImage = ((ImageView) allPageView.findViewById(R.id.null_img));
		rechargeTips = ((TextView) rechargeView.findViewById(R.id.pulltorefresh_tv_tips));
		rechargeNullImage = ((ImageView) rechargeView.findViewById(R.id.null_img));
		freezeTips = ((TextView) freezeView.findViewById(R.id.pulltorefresh_tv_tips));
		freezeNullImage = ((ImageView) freezeView.findViewById(R.id.null_img));
		pullTips = ((TextView) pullView.findViewById(R.id.pulltorefresh_tv_tips));
		pullNullImage = ((ImageView) pullView.findViewById(R.id.null_img));
		pageViews = new ArrayList();
		// This order fixes the ViewPager indices used by showTab: all 0, recharge 1, freeze 2,
		// pull 3.
		pageViews.add(allPageView);
		pageViews.add(rechargeView);
		pageViews.add(freezeView);
		pageViews.add(pullView);
		viewPager.setAdapter(new BaseViewPagerActivity.MyPagerAdapter(pageViews));
		helpers = new ArrayList();
		initAllView();
		initFreezeView();
		initRechargeView();
		initPullView();
		// The check is made before the listener is attached, so it neither calls onCheckedChanged
		// nor triggers a load.
		radioGroup.check(R.id.cashinfo_title_rbtn_all);
		radioGroup.setOnCheckedChangeListener(this);
	}

	private void initPullView()
	{
		// Each adapter gets its tab code (20 here), and every helper shares listCallback, so
		// callbacks are routed by tabType rather than by helper.
		pullAdapter = new BalanceAdapter(this, pullItems, (byte) 20);
		pullHelper = new PullListHelper((byte) 23, pullListView, pullAdapter, listCallback, pullPtrFrame);
	}

	private void initRechargeView()
	{
		rechargeAdapter = new BalanceAdapter(this, rechargeItems, (byte) 19);
		rechargeHelper = new PullListHelper((byte) 23, rechargeListView, rechargeAdapter, listCallback, rechargePtrFrame);
	}

	private void initFreezeView()
	{
		freezeAdapter = new BalanceAdapter(this, freezeItems, (byte) 18);
		freezeHelper = new PullListHelper((byte) 23, freezeListView, freezeAdapter, listCallback, freezePtrFrame);
	}

	private void initAllView()
	{
		allAdapter = new BalanceAdapter(this, allItems, (byte) 17);
		allHelper = new PullListHelper((byte) 23, allListView, allAdapter, listCallback, allPtrFrame);
	}

	private void initTitle()
	{
		setTitle("余额明细");
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		setRighttButtonVisiable(false);
		
	}

	/**
	 * After a failed refresh, rebuilds the load-more state from the rows still held. This is
	 * needed because loadCurrentPage set the page to 0 before sending. More pages are assumed only
	 * when the count is a positive multiple of pageSize, and the returned page is the number of
	 * full pages. For 40 rows hasMore is true and the page becomes 2, so the next load-more asks
	 * for page 3. For 45 rows hasMore is false and the page is 2; for 0 rows it is false and 0.
	 */
	private int endFailedRefresh(PullListHelper helper, List<?> items)
	{
		helper.refreshComplete();
		helper.setData(items.size() > 0 && items.size() % pageSize == 0, items);
		return items.size() / pageSize;
	}

	public void NeedResend(int requestType, Message msg)
	{
	}

	public void ResponseError(int requestType, Message msg, boolean result)
	{
		// The wait dialog is closed and the failed refresh or load-more of the task is ended; the
		// list keeps its rows.
		closeLogoWaitDialog();
		// Request types: 1025 all, 1404 pull, 1421 freeze, 1425 recharge, the same keys
		// ResponseSuccess uses.
		switch(requestType)
		{
		default:
			break;
		case 1025:
			if(allRefresh)
			{
				allRefresh = false;
				allRequestId = -1;
				allPage = endFailedRefresh(allHelper, allItems);
			}
			else
			{
				// A failed load-more only clears its id; the page is unchanged, so the next
				// load-more asks for the same page again.
				allMoreRequestId = -1;
			}
			break;
		case 1404:
			if(pullRefresh)
			{
				pullRefresh = false;
				pullRequestId = -1;
				pullPage = endFailedRefresh(pullHelper, pullItems);
			}
			else
			{
				pullMoreRequestId = -1;
			}
			break;
		case 1421:
			if(freezeRefresh)
			{
				freezeRefresh = false;
				freezeRequestId = -1;
				freezePage = endFailedRefresh(freezeHelper, freezeItems);
			}
			else
			{
				freezeMoreRequestId = -1;
			}
			break;
		case 1425:
			if(rechargeRefresh)
			{
				rechargeRefresh = false;
				rechargeRequestId = -1;
				rechargePage = endFailedRefresh(rechargeHelper, rechargeItems);
			}
			else
			{
				rechargeMoreRequestId = -1;
			}
			break;
		}
		
	}

	public void ResponseSuccess(int requestType, Message msg)
	{
		// A refresh reply ends the pull animation and clears the old rows before the new ones are
		// added, while a load-more reply only clears its id; either way the page counter rises by
		// one.
		closeLogoWaitDialog();
		switch(requestType)
		{
		default:
			break;
		case 1025:
			System.out.println("TSK_CASH_INFO");
			boolean hasMore = true;
			if(allRefresh)
			{
				allHelper.refreshComplete();
				allRefresh = false;
				allItems.clear();
				allRequestId = -1;
				
			}
			else
			{
				allMoreRequestId = -1;
			}
			// Example: a refresh sets allPage to 0 and asks for page 1, so this reply makes it 1
			// and the next load-more asks for page 2.
			allPage = allPage + 1;
			CashInfoResponse cashInfoResponse = (CashInfoResponse)msg.obj;
			// A reply with fewer than 20 entries is taken as the last page and passed to setData
			// as having no more.
			if(cashInfoResponse.count < 20)
			{
				hasMore = false;
			}
			allItems.addAll(cashInfoResponse.list);
			allHelper.setData(hasMore, allItems);
			if(allItems.size() == 0)
			{
				// The placeholder image and tip appear only while the tab's list is empty.
				allNullImage.setVisibility(View.VISIBLE);
				allTips.setVisibility(View.VISIBLE);
				break;
			}
			else
			{
				allNullImage.setVisibility(View.GONE);
				allTips.setVisibility(View.GONE);
			}
			break;
		// Cases 1404, 1421 and 1425 repeat the all-tab steps for their own lists, helpers and
		// placeholders.
		case 1404:
			System.out.println("TSK_TIKUAN");
			hasMore = true;
			if(pullRefresh)
			{
				pullHelper.refreshComplete();
				pullRefresh = false;
				pullItems.clear();
				pullRequestId = -1;
			}
			else
			{
				pullMoreRequestId = -1;
			}
			pullPage = pullPage + 1;
			WithdrawRecordResponse withdrawRecordResponse = (WithdrawRecordResponse)msg.obj;
			if(withdrawRecordResponse.count < 20)
			{
				hasMore = false;
			}
			pullItems.addAll(withdrawRecordResponse.list);
			pullHelper.setData(hasMore, pullItems);
			if(pullItems.size() == 0)
			{
				pullNullImage.setVisibility(View.VISIBLE);
				pullTips.setVisibility(View.VISIBLE);
			}
			else
			{
				pullNullImage.setVisibility(View.GONE);
				pullTips.setVisibility(View.GONE);
			}
			break;
		case 1421: // 冻结明细列表
			System.out.println("TSK_FREEZEDETAIL");
			hasMore = true;
			if(freezeRefresh)
			{
				freezeHelper.refreshComplete();
				freezeRefresh = false;
				freezeItems.clear();
				freezeRequestId = -1;
			}
			else
			{
				freezeMoreRequestId = -1;
			}
			freezePage = freezePage + 1;
			FreezeDetailResponse freezeDetailResponse = (FreezeDetailResponse)msg.obj;
			if(freezeDetailResponse.count < 20)
			{
				hasMore = false;
			}
			freezeItems.addAll(freezeDetailResponse.list);
			freezeHelper.setData(hasMore, freezeItems);
			if(freezeItems.size() == 0)
			{
				freezeNullImage.setVisibility(View.VISIBLE);
				freezeTips.setVisibility(View.VISIBLE);
			}
			else
			{
				freezeNullImage.setVisibility(View.GONE);
				freezeTips.setVisibility(View.GONE);
			}
			break;
		case 1425:
			System.out.println("TSK_RECHARGERECORD");
			hasMore = true;
			if(rechargeRefresh)
			{
				rechargeHelper.refreshComplete();
				rechargeRefresh = false;
				rechargeItems.clear();
				rechargeRequestId = -1;
			}
			else
			{
				rechargeMoreRequestId = -1;
			}
			rechargePage = rechargePage + 1;
			RechargeRecordResponse rechargeRecordResponse = (RechargeRecordResponse)msg.obj;
			if(rechargeRecordResponse.count < 20)
			{
				hasMore = false;
			}
			rechargeItems.addAll(rechargeRecordResponse.list);
			rechargeHelper.setData(hasMore, rechargeItems);
			if(rechargeItems.size() == 0)
			{
				rechargeNullImage.setVisibility(View.VISIBLE);
				rechargeTips.setVisibility(View.VISIBLE);
			}
			else
			{
				rechargeNullImage.setVisibility(View.GONE);
				rechargeTips.setVisibility(View.GONE);
			}
			break;
		}
	}

	public void loadCurrentPage()
	{
		// Starts a refresh of the tab named by tabType; unknown codes do nothing.
		switch(tabType)
		{
		default:
			break;
		case 18:
			// If this tab's load-more is pending, the pull animation is ended and no refresh is
			// sent.
			if(freezeMoreRequestId != -1)
			{
				freezeHelper.refreshComplete();
				break;
			}
			freezeRefresh = true;
			// Reset to 0 so page + 1 asks for page 1, and the success handler brings it back to 1.
			freezePage = 0;
			freezeRequestId = requestSender.send(getClassName(), RequestFactory.createFreezeDetailRequest(getHandler(), getClientInfo(), 20, freezePage + 1));
			// A -1 id counts as no request sent, and load-more is then left as it was.
			if(freezeRequestId != -1)
			{
				freezeHelper.setLoadMoreEnabled(false);
			}
			break;
		case 20:
			if(pullMoreRequestId != -1)
			{
				pullHelper.refreshComplete();
				break;
			}
			pullRefresh = true;
			pullPage = 0;
			pullRequestId = requestSender.send(getClassName(), RequestFactory.createWithdrawRecordRequest(getHandler(), getClientInfo(), 0, 0, "-", "-", "-", "desc", 20, pullPage + 1));
			if(pullRequestId != -1)
			{
				pullHelper.setLoadMoreEnabled(false);
			}
			break;
		case 19:
			if(rechargeMoreRequestId != -1)
			{
				rechargeHelper.refreshComplete();
				break;
			}
			rechargeRefresh = true;
			rechargePage = 0;
			rechargeRequestId = requestSender.send(getClassName(), RequestFactory.createRechargeRecordRequest(getHandler(), getClientInfo(), 5, 20, rechargePage + 1));
			if(rechargeRequestId != -1)
			{
				rechargeHelper.setLoadMoreEnabled(false);
			}
			break;
		case 17:
			if(allMoreRequestId != -1)
			{
				allHelper.refreshComplete();
				break;
			}
			allRefresh = true;
			allPage = 0;
			allRequestId = requestSender.send(getClassName(), RequestFactory.createCashInfoRequest(getHandler(), getClientInfo(), 20, allPage + 1));
			if(allRequestId != -1)
			{
				allHelper.setLoadMoreEnabled(false);
			}
			break;
		}
	}

	/**
	 * Moves the ViewPager to the tab's page. For tabs other than all, it also starts a first load
	 * when the tab's helper is not in helpers and its first-show flag is still true, then clears
	 * the flag so later visits rely on pull-to-refresh. The load reads tabType, so callers must
	 * set tabType first, as onCheckedChanged does.
	 */
	public void showTab(byte tab)
	{
		switch(tab)
		{
		default:
			break;
		case 17:
			viewPager.setCurrentItem(0);
			break;
		case 19:
			viewPager.setCurrentItem(1);
			if((!helpers.contains(getHelper(tab))) && (PrefsHelper.getBoolean(this.context, "isfirst_recharge")))
			{
				loadCurrentPage();
				PrefsHelper.putBoolean(this, "isfirst_recharge", false);
			}
			break;
		case 18:
			viewPager.setCurrentItem(2);
			if((!helpers.contains(getHelper(tab))) && (PrefsHelper.getBoolean(this.context, "isfirst_freeze")))
			{
				loadCurrentPage();
				PrefsHelper.putBoolean(this, "isfirst_freeze", false);
			}
			break;
		case 20:
			viewPager.setCurrentItem(3);
			if((!helpers.contains(getHelper(tab))) && (PrefsHelper.getBoolean(this.context, "isfirst_pull")))
			{
				loadCurrentPage();
				PrefsHelper.putBoolean(this, "isfirst_pull", false);
			}
			break;
		}
	}

	/**
	 * Unknown codes fall back to the all tab's helper.
	 */
	public PullListHelper getHelper(byte tab)
	{
		PullListHelper helper;
		switch(tab)
		{
		default:
			helper = allHelper;
			break;
		case 17:
			helper = allHelper;
			break;
		case 18:
			helper = freezeHelper;
			break;
		case 19:
			helper = rechargeHelper;
			break;
		case 20:
			helper = pullHelper;
			break;
		}
		return helper;
	}

	/**
	 * Asks for the page after the tab's current count and stores the id so a refresh can see a
	 * load-more is pending; rows are kept and nothing is disabled.
	 */
	public void loadMore()
	{
		switch(tabType)
		{
		default:
			break;
		case 17:
			allMoreRequestId = requestSender.send(getClassName(), RequestFactory.createCashInfoRequest(getHandler(), getClientInfo(), 20, allPage + 1));
			break;
		case 18:
			freezeMoreRequestId = requestSender.send(getClassName(), RequestFactory.createFreezeDetailRequest(getHandler(), getClientInfo(), 20, freezePage + 1));
			break;
		case 19:
			rechargeMoreRequestId = requestSender.send(getClassName(), RequestFactory.createRechargeRecordRequest(getHandler(), getClientInfo(), 5, 20, rechargePage + 1));
			break;
		case 20:
			pullMoreRequestId = requestSender.send(getClassName(), RequestFactory.createWithdrawRecordRequest(getHandler(), getClientInfo(), 0, 0, "-", "-", "-", "desc", 20, pullPage + 1));
			break;
		}
	}

	/**
	 * tabType is set before showTab because its first load and every later callback read tabType.
	 */
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		switch(checkedId)
		{
		default:
			break;
		case R.id.cashinfo_title_rbtn_all:
			tabType = 17;
			showTab((byte) 17);
			break;
		case R.id.cashinfo_title_rbtn_recharge:
			tabType = 19;
			showTab((byte) 19);
			break;
		case R.id.cashinfo_title_rbtn_freeze:
			tabType = 18;
			showTab((byte) 18);
			break;
		case R.id.cashinfo_title_rbtn_pull:
			tabType = 20;
			showTab((byte) 20);
			break;
		}
	}

	public void onClick(View view)
	{
	}

	/**
	 * Shared by all four helpers: pull-to-refresh and load-more map to loadCurrentPage and
	 * loadMore for the current tab.
	 */
	ItemListener listCallback = new ItemListener()
	{

		@Override
		public void onRefresh() 
		{
			loadCurrentPage();

		}

		@Override
		public void onLoadMore() 
		{
			loadMore();

		}

		@Override
		public void onClick(View view, int index) 
		{
			
		}

		@Override
		public void onItemClick(PullListHelper helper, View view, int index) 
		{
			// The index is looked up in the list of the tab named by tabType. The all tab opens
			// BalanceItemDetailActivity and the other three open CashInfoDetailActivity, each
			// given the item and the tab code.
			switch(tabType)
			{
			case 17:
				CashInfoResponse.CashDetailInfo item = allItems.get(index);
				Intent intent = BalanceItemDetailActivity.newIntent(context, item, (byte)17);
				startActivity(intent);
				break;
			case 18:
				FreezeDetailResponse.FreezeItem fitem = freezeItems.get(index);
				Intent ffintent = CashInfoDetailActivity.createIntent(context, fitem, (byte)18);
				startActivity(ffintent);
				break;
			case 19:
				RechargeRecordResponse.PrizeInfo ritem = rechargeItems.get(index);
				Intent rintent = CashInfoDetailActivity.createIntent(context, ritem, (byte)19);
				startActivity(rintent);
				break;
			case 20:
				WithdrawRecordResponse.RechargeInfo pitem = pullItems.get(index);
				Intent pintent = CashInfoDetailActivity.createIntent(context, pitem, (byte)20);
				startActivity(pintent);
				break;
			}
			
		}
		
	};

	/**
	 * Releases the lists and adapters, then hands the pending delayed load to disposable.dispose() so
	 * loadCurrentPage is not started after the screen is gone.
	 */
	protected void onDestroy()
	{
		super.onDestroy();
		if(allItems != null)
		{
			allItems = null;
		}
		if(freezeItems != null)
		{
			freezeItems = null;
		}
		if(rechargeItems != null)
		{
			rechargeItems = null;
		}
		if(pullItems != null)
		{
			pullItems = null;
		}
		if(allAdapter != null)
		{
			allAdapter = null;
		}
		if(freezeAdapter != null)
		{
			freezeAdapter = null;
		}
		if(pullAdapter != null)
		{
			pullAdapter = null;
		}
		if(rechargeAdapter != null)
		{
			rechargeAdapter = null;
		}
		if (disposable != null)
		{
			disposable.dispose();
		}
	}
}
