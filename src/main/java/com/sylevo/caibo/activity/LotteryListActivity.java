/*
 * Lists past draws of one lottery, 20 per page. The lottery id and name come from the intent
 * extras. initView picks a MatchListAdapter variant by id, and buildDetailIntent maps ids to
 * betting screens for the book button and the chart button. loadFirstPage and loadIssues both send
 * their request through the common handler and set loadingMore. onRequestSuccess reads loadingMore
 * to decide whether to replace or append rows and how to advance pageIndex, and onRequestResult
 * reads it to decide whether to close the footer or the refresh header.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.LotteryList;
import com.sylevo.caibo.db.LotteryList.LotteryByIssue;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Vector;

import app.api.LotteryDataManager;

import widget.ListFooterLoader;
import widget.MatchListAdapter;

public class LotteryListActivity extends BaseActivity implements
		View.OnClickListener {
	Button bookButton;
	LinearLayout bookLayout;
	/**
	 * The next page to request when loading more. It starts at 0, becomes 2 after the first page
	 * arrives, and goes up by one after each non-empty extra page.
	 */
	private int pageIndex;
	String lotteryId, lotteryName;
	boolean cooperation;
	private ListView listView;
	private ListFooterLoader listController;
	/**
	 * Shared with the adapter and the loader, and changed in place by onRequestSuccess.
	 */
	Vector<LotteryByIssue> issues;
	final String bookLabel = "预约";
	boolean fromLotteryActivity = false;

	short historyRequestId = -1;
	short refreshRequestId = -1;
	/**
	 * true while the latest request is for a later page, false while it is for the first page.
	 */
	private boolean loadingMore = false;

	private MatchListAdapter issueAdapter = null;
	/**
	 * Taken from the "isVisiable" extra. "1" hides the book button, and a missing extra becomes
	 * "".
	 */
	private String visibleFlag = "0";
	private PtrFrameLayout refreshLayout;
	private String trendPage = "zoushitu";

	/**
	 * Requests page pageIndex. For example, after the first page pageIndex is 2, so page 2 is
	 * requested, and a non-empty reply moves pageIndex to 3.
	 */
	private void loadIssues() {
		loadingMore = true;
		MessageHandler handler = getCommonHandler();

		LotteryDataManager manager = LotteryDataManager.getInstance();
		refreshRequestId = manager.requestLotteryList(handler, lotteryId, pageIndex,
				20);

	}

	/**
	 * Always requests page 1, and its reply replaces the whole list.
	 */
	private void loadFirstPage() {
		loadingMore = false;
		MessageHandler handler = getCommonHandler();

		LotteryDataManager manager = LotteryDataManager.getInstance();
		historyRequestId = manager.requestLotteryList(handler, lotteryId, 1,
				20);

	}
	public static Intent createIntent(Context context, String lid,
			String lotteryName) {
		Intent intent = new Intent(context, LotteryListActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("lotteryid", lid);
		bundle.putString("lotteryname", lotteryName);
		intent.putExtras(bundle);
		return intent;
	}
	/**
	 * Same extras as createIntent plus "isfromlotteryactivity". When that flag is true, the book
	 * button closes this screen instead of opening a betting screen.
	 */
	public static Intent createIntentFromLottery(Context context, String lid,
			String lotteryName, boolean flag) {
		Intent intent = new Intent(context, LotteryListActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("lotteryid", lid);
		bundle.putString("lotteryname", lotteryName);
		bundle.putBoolean("isfromlotteryactivity", flag);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * Returns null for any id not mapped here, including 111. Three places use the result: the
	 * chart button passes true, the book button passes false, and initView hides the book layout
	 * when the result is null.
	 */
	private Intent buildDetailIntent(boolean isFromHistory) {
		Intent intent = null;
		if (lotteryId.equals("108")) {
			intent = PaiLieThreeActivity.newIntent(context, "",
					false, isFromHistory);
		} else if (lotteryId.equals("113")) { // 大乐透
			intent = GCBigLotteryActivity.createIntent(context, "",
					false, isFromHistory);
		} else if (lotteryId.equals("111")) { // no entry for this lottery

		} else if (lotteryId.equals("001")) { // 双色球
			intent = GCShuangseqiuActivity.createIntent(context, "",
					false, isFromHistory);
		} else if (lotteryId.equals("002")) { // 福彩3D

			intent = FuCai3DActivity.createIntent(context, "",
					false, isFromHistory);
		}
		return intent;
	}

	private void updateBookButton() {
		bookButton.setText(lotteryName + "预约");
		if (visibleFlag.equals("1")) {
			bookButton.setVisibility(View.GONE);
		} else {
			bookButton.setVisibility(View.VISIBLE);
		}
	}

	private void initTitleBar() {
		setTitleText(lotteryName + "历史结果");
		showLeftImageButton(R.drawable.title_btn_back, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// cooperation comes from the "fromcooperation" extra. In that case back opens
				// KaiJiangActivity with backtohome false and justleftbacktohome true, and this
				// screen is not finished.
				if (cooperation) {
					Intent intent = new Intent(LotteryListActivity.this,
							KaiJiangActivity.class);
					intent.putExtra("backtohome", false);
					intent.putExtra("justleftbacktohome",
							true);
					startActivity(intent);
				} else {
					finish();
				}
			}
		});
		// The right button is first set up empty. Only the six ids below replace it with the chart
		// button, and for 119 and 124 buildDetailIntent returns null, so tapping it opens nothing.
		setRightButton((byte) 2, -1, null);

		if (lotteryId.equals("002") || lotteryId.equals("001")
				|| lotteryId.equals("113") || lotteryId.equals("108")
				|| lotteryId.equals("119") || lotteryId.equals("124")) {
			setRightButton((byte) 0, R.string.kaijiangzoushitu,
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = buildDetailIntent(true);
							if (intent != null) {
								startActivity(intent);
							}
						}
					});
		}
	}

	private void initView() {
		Bundle bundle = getIntent().getExtras();
		lotteryId = bundle.getString("lotteryid");
		lotteryName = bundle.getString("lotteryname");
		cooperation = bundle.getBoolean("fromcooperation");
		fromLotteryActivity = bundle
				.getBoolean("isfromlotteryactivity");

		bookButton = (Button) findViewById(R.id.kuaijietouzhu);
		bookLayout = (LinearLayout) findViewById(R.id.lin_touzhu);
		bookButton.setOnClickListener(this);
		issues = new Vector<LotteryByIssue>();
		listView = (ListView) findViewById(R.id.lottery_listView);
		refreshLayout = (PtrFrameLayout) findViewById(R.id.ptr_issue);
		setupRefreshHeader(refreshLayout);
		// Ids 300 to 303 use the adapter with extra argument 1, id 122 uses extra argument 2, and
		// every other id uses the three-argument form.
		if (lotteryId.equals("300")
				|| lotteryId.equals("301")
				|| lotteryId.equals("302") || lotteryId.equals("303")) {
			issueAdapter = new MatchListAdapter(this, issues,
					(byte) 2, 1);
		}
		else if(lotteryId.equals("122")){
			issueAdapter = new MatchListAdapter(
					this, issues, (byte) 2,2);
		}else {
			issueAdapter = new MatchListAdapter(
					this, issues, (byte) 2);
		}
		issueAdapter.setLotteryId(lotteryId);

		listController = new ListFooterLoader(
				(byte) 6, listView, issueAdapter,
				listCallback, refreshLayout);
		// Auto-loading is off here. More pages load only through the primary action, which calls
		// loadIssues.
		listController.setAutoLoad(false);

		if (buildDetailIntent(false) == null) {
			bookLayout.setVisibility(View.GONE);
		}
	}

	ItemActionListener listCallback = new ItemActionListener() {

		@Override
		public void onPrimaryAction() {
			loadIssues();
		}

		@Override
		public void onSecondaryAction() {
			loadFirstPage();
		}

		@Override
		public void onItemAction(ListFooterLoader loader, View view, int position) {
			// Rows are cast directly to LotteryByIssue, so the adapter must hold only those items.
			LotteryByIssue issue = (LotteryByIssue) listController
					.getAdapter().getItem(position);
			if (null != issue) {
				// Only the first row of 113 or 001 opens with bonus data. Later rows, and every
				// row of other ids, open the plain detail screen.
				if((lotteryId.equals("113") || lotteryId.equals("001")) && position==0){
					Context context = LotteryListActivity.this;
					startActivity(LotteryDetailsActivity.newIntentWithBonus(
							context, lotteryId, issue.issue, lotteryName,
							false, true));
				}else {
					Context context = LotteryListActivity.this;
					startActivity(LotteryDetailsActivity.newIntent(context,
							lotteryId, issue.issue, lotteryName, false));
				}
			}
		}
	};

	@Override
	public void onSpecialMessage(int mid, Message msg) {

	}

	@Override
	public void onRequestResult(int mid, Message msg, boolean successed) {
		// Runs for every reply. The toast appears only for a failed 354 request, and loadingMore
		// decides whether the footer or the refresh header is closed.
		onPrepared();

		if (!successed && mid == 354) {
			showToast("获取结果列表失败,请稍后重试");
		}

		if (loadingMore) {
			listController.updateFooter(false);
		} else {
			listController.stopRefresh();
		}

	}

	@Override
	public void onRequestSuccess(int mid, Message msg) {
		onPrepared();

		if (mid == 354) {
			final LotteryList lotteryList = (LotteryList) msg.obj;

			int lotterySize = lotteryList.lotteryByIssues.size();
			// A full page means there may be more: 20 rows give true, while 13 rows give false.
			boolean hasNextPage = lotterySize >= 20;

			// An empty reply leaves the rows and pageIndex unchanged, but onDataChanged below
			// still receives false, which stops further paging.
			if (lotterySize == 0) {
				showToast("暂无数据！");
			} else {
				if (loadingMore) {
					pageIndex++;
				} else {
					issues.clear();
					// A first-page reply replaces the rows, so the next page to load is 2.
					pageIndex = 2;
				}

				if (lotteryList.lotteryByIssues != null) {
					for (int i = 0; i < lotteryList.lotteryByIssues.size(); i++) {
						issues.add(lotteryList.lotteryByIssues.elementAt(i));
					}
				}
			}

			listController.onDataChanged(hasNextPage, issues);
			// The refresh header is closed only after a first-page load. Extra pages use the
			// footer instead.
			if (!loadingMore) {
				listController.stopRefresh();
			}
		}
	}

	@Override
	public void onClick(View view) {
		if (view.equals(bookButton)) {
			if (fromLotteryActivity) {
				finish(); // 从彩种按钮过来，直接返回，否则会跳到彩种预约
			} else {
				startActivity(buildDetailIntent(false));
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lotterybyissuelist);

		// A missing extra becomes "", so updateBookButton can call equals without a null check.
		visibleFlag = getIntent().getStringExtra(
				"isVisiable");
		if (visibleFlag == null) {
			visibleFlag = "";
		}

		// initView must run first because it reads lotteryId and lotteryName, which initTitleBar
		// and updateBookButton use.
		initView();
		initTitleBar();
		updateBookButton();

		loadFirstPage();
		onFlagChanged(true);
	}

}
