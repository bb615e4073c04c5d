/*
 * Shows four ranking lists for a PK contest on swipeable pages: new plans, week, month and
 * overall. A title radio group picks the page, and each list is loaded from CaiboService the first
 * time its range is chosen or when it is pulled to refresh. Ranges are coded 1 to 4 throughout.
 * getRankHolder and getRankData map a code to its page helper and its data list, and the code is
 * sent to the service and comes back in the response map. Answers arrive in ResponseSuccess and
 * ResponseError under message ids 368 for ranks and 369 for issues. Pending request ids are kept
 * so onDestroy can cancel them, and a title menu rebuilt on each resume opens the bet screen or
 * the contest info screen.
 */
package com.sylevo.caibo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.ImgAndText;
import com.sylevo.caibo.db.PKData;
import com.sylevo.caibo.db.PKIssue;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.zentarex.control.DialogCallback;
import com.zentarex.control.DropdownMenu;
import com.zentarex.control.MenuItemList;
import com.zentarex.widget.ActionMenu;
import com.zentarex.widget.ActionMenuListener;
import com.zentarex.widget.PullListHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class PKLotteryRankActivity extends BaseViewPagerActivity
		implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	/**
	 * Each helper binds one page's list, adapter, listener and pull frame, and getRankHolder picks
	 * one by range code.
	 */
	PullListHelper newRankHolder; // 新方案
	PullListHelper allRankHolder; // 总排行
	PullListHelper monthRankHolder; // 月排行
	PullListHelper weekRankHolder; // 周排行
	/**
	 * Pages are held in pager order new, week, month, all, so a page index is its range code minus
	 * one.
	 */
	ArrayList<View> pages;

	/**
	 * Holds the helpers whose range has been loaded once through selectRange; the range loaded in
	 * onCreate is not added here.
	 */
	ArrayList<PullListHelper> loadedHolders;

	/**
	 * The adapters keep these same list objects, so fillRankData refills them in place instead of
	 * replacing them.
	 */
	ArrayList<PKData> newData;
	ArrayList<PKData> allData;
	ArrayList<PKData> monthData;
	ArrayList<PKData> weekData;

	PKRankAdapter newAdapter;
	PKRankAdapter allAdapter;
	PKRankAdapter monthAdapter;
	PKRankAdapter weekAdapter;

	ActionMenu popupMenu;

	/**
	 * Id of the latest rank request, or -1 when none is pending; issueRequestId works the same way
	 * for the issue request.
	 */
	short rankRequestId = -1;
	short issueRequestId = -1;
	/**
	 * Maps each range code to its pending rank request id; an entry is removed when its answer
	 * arrives, and a new request for the same range cancels the old one.
	 */
	HashMap<Byte, Short> rankRequestIds = new HashMap<Byte, Short>();

	// 1 新方案 2 周排行 3 月排行 4 总排行
	public byte currentRange = 1;

	/**
	 * Holds only issues whose status is "0"; while the list is empty, loadIssues asks again.
	 */
	ArrayList<PKIssue> issues = new ArrayList<PKIssue>();

	// menu操作
	ArrayList<ImgAndText> menuItems = new ArrayList<ImgAndText>();

	/**
	 * These labels are shown as menu titles and are also compared with the selected title in
	 * handleMenuAction, so changing one changes both uses.
	 */
	String joinLabel = "参赛";
	String infoLabel = "活动说明";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initTabTitle(R.layout.pklotteryrange_title, R.id.pklotteryrange_title_radiogroup, -1);

		// initPages must run first, because loadRankData reads the holder of currentRange, which
		// initPages creates.
		initPages();
		loadRankData();
		loadIssues();
		initLogoWaitDialog(true);
	}

	private void initPages() {
		View newpage = inflater.inflate(R.layout.newpullrefreshlist, viewPager, false);
		View allpage = inflater.inflate(R.layout.newpullrefreshlist, viewPager, false);
		View monthpage = inflater.inflate(R.layout.newpullrefreshlist, viewPager, false);
		View weekpage = inflater.inflate(R.layout.newpullrefreshlist, viewPager, false);

		ListView newlist = (ListView) newpage.findViewById(R.id.pull_refresh_list);
		ListView alllist = (ListView) allpage.findViewById(R.id.pull_refresh_list);
		ListView monthlist = (ListView) monthpage.findViewById(R.id.pull_refresh_list);
		ListView weeklist = (ListView) weekpage.findViewById(R.id.pull_refresh_list);

		PtrFrameLayout newAttached = (PtrFrameLayout) newpage.findViewById(R.id.ptr_refresh);
		PtrFrameLayout weekAttached = (PtrFrameLayout) weekpage.findViewById(R.id.ptr_refresh);
		PtrFrameLayout monthAttached = (PtrFrameLayout) monthpage.findViewById(R.id.ptr_refresh);
		PtrFrameLayout allAttached = (PtrFrameLayout) allpage.findViewById(R.id.ptr_refresh);

		pages = new ArrayList<View>();
		pages.add(newpage);
		pages.add(weekpage);
		pages.add(monthpage);
		pages.add(allpage);

		viewPager.setAdapter(new MyPagerAdapter(pages));

		loadedHolders = new ArrayList<PullListHelper>();

		newData = new ArrayList<PKData>();
		allData = new ArrayList<PKData>();
		monthData = new ArrayList<PKData>();
		weekData = new ArrayList<PKData>();

		newAdapter = new PKRankAdapter(newData, context, (byte) 1);
		allAdapter = new PKRankAdapter(allData, context, (byte) 4);
		monthAdapter = new PKRankAdapter(monthData, context, (byte) 3);
		weekAdapter = new PKRankAdapter(weekData, context, (byte) 2);
		
		setPtrFrame(newAttached);
		setPtrFrame(monthAttached);
		setPtrFrame(weekAttached);
		setPtrFrame(allAttached);

		newRankHolder = new PullListHelper((byte) 1, newlist, newAdapter, new RankListListener(), newAttached);
		allRankHolder = new PullListHelper((byte) 1, alllist, allAdapter, new RankListListener(), allAttached);
		monthRankHolder = new PullListHelper((byte) 1, monthlist, monthAdapter, new RankListListener(), monthAttached);
		weekRankHolder = new PullListHelper((byte) 1, weeklist, weekAdapter, new RankListListener(), weekAttached);

		// The tab is checked before the listener is set, so no selectRange call happens here;
		// onCreate's own loadRankData loads range 1.
		radioGroup.check(R.id.pklotteryrange_title_rbtn_new);
		radioGroup.setOnCheckedChangeListener(this);
	}

	/**
	 * One listener type serves all four lists, and refreshes and item clicks act on currentRange
	 * rather than on the list that raised them.
	 */
	private class RankListListener implements ItemListener {
		DropdownMenu mDialog;
		@Override
		public void onRefresh() {
			loadRankData();
		}

		@Override
		public void onLoadMore() {
		}

		@Override
		public void onItemClick(PullListHelper helper, View v, int pos) {
			final PKData data = (PKData) getRankHolder(currentRange).getAdapter().getItem(pos);

			MenuItemList menus = new MenuItemList();

			menus.addItem("TA的PK赛方案");
			menus.addItem("@TA");
			menus.addItem("TA的微博");

			// The callback reads the mDialog field, which is assigned only after construction, to
			// dismiss the menu once an action runs.
			mDialog = new DropdownMenu(context, menus, new DialogCallback() {
				@Override
				public boolean onItemAction(int pos, Object... obj) {
					// Position 5 is handled apart from the three entries: it needs no login and
					// only dismisses the menu when its type is 0.
					if (pos == 5) {
						int type = Integer.parseInt(obj[0].toString());

						if (type == 0)
							mDialog.dismiss();

						return false;
					}

					if (!isLogin()) {
						showNotLoginToast(context);
						return false;
					}

					int type = Integer.parseInt(obj[0].toString());

					Intent intent = new Intent();

					// Types 0 to 2 follow the order the entries were added: bet records, an @ post
					// prefilled with "@name ", and the user's blog timeline.
					switch (type) {
					case 0:
						intent.setClass(PKLotteryRankActivity.this, PKUserBetRecordActivity.class);

						intent.putExtra("userid", data.userId);
						intent.putExtra("username", data.mNickName);

						startActivity(intent);
						break;

					case 1:
						String text = "@" + data.mNickName + " ";

						Intent atPersonalIntent = SendblogActivity.getAtPersonalIntent(PKLotteryRankActivity.this, text);
						startActivity(atPersonalIntent);

						break;

					case 2:
						intent = TimeLineBlogListActivity.newIntent(context, data.userId, data.mNickName);
						startActivity(intent);
						break;
					}

					mDialog.dismiss();

					return false;
				}
			});

			mDialog.show();
		}

		@Override
		public void onClick(View v, int itemPos) {
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Every pending id is cancelled here except the latest, which is cancelled once below; the
		// Short is unboxed for the comparison.
		for (Short id : rankRequestIds.values()) {
			if (id != rankRequestId)
				CaiboService.getInstance().getRequestManager().cancelRequest(id);
		}
		rankRequestIds.clear();

		if (rankRequestId != -1) {
			CaiboService.getInstance().getRequestManager().cancelRequest(rankRequestId);
			rankRequestId = -1;
		}

		if (issueRequestId != -1) {
			CaiboService.getInstance().getRequestManager().cancelRequest(issueRequestId);
			issueRequestId = -1;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The title is rebuilt on every resume so it switches between the menu and the login
		// button when the login state changes.
		setupTitle();
	}

	private void fillRankData(int type, ArrayList<PKData> datas) {
		// Codes outside 1 to 4 leave every list unchanged.
		switch (type) {
		case 1:
			newData.clear();
			newData.addAll(datas);
			break;

		case 2:
			weekData.clear();
			weekData.addAll(datas);
			break;

		case 3:
			monthData.clear();
			monthData.addAll(datas);
			break;

		case 4:
			allData.clear();
			allData.addAll(datas);
			break;
		}
	}

	@Override
	public void NeedResend(int handleMsgId, Message msg) {
	}

	@Override
	public void ResponseError(int error, Message msg, boolean bLocalTreated) {
		closeLogoWaitDialog();
		// A failed rank request does not name its range, so the refresh ends on each range still
		// waiting for its rank; an answered range has left rankRequestIds.
		if (error == 368) {
			for (Byte range : rankRequestIds.keySet())
				getRankHolder(range).finishRefresh();
		}

		// Both ids are reset whichever request failed.
		rankRequestId = -1;
		issueRequestId = -1;
	}

	@Override
	public void ResponseSuccess(int handleMsgId, Message msg) {
		// The response map carries the range code under "issue" as a string; for example, "3"
		// parses to 3, the month list.
		if (handleMsgId == 368) {
			rankRequestId = -1;

			HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
			byte type = Byte.valueOf((String) map.get("issue"));
			// Removing the entry keeps a later rank error from ending this range's refresh again.
			rankRequestIds.remove(type);

			fillRankData(type, (ArrayList<PKData>) map.get("pkdatas"));

			getRankHolder(type).finishRefresh();
			getRankHolder(type).updateData(false, getRankData(type));
		} else if (handleMsgId == 369) {
			issueRequestId = -1;

			PKIssue[] datas = (PKIssue[]) msg.obj;

			// Accepted issues are appended, and issues are requested only while the list is empty.
			for (int i = 0; i < datas.length; i++) {
				PKIssue data = datas[i];

				if (data.status != null && data.status.equals("0"))
					issues.add(data);
			}

		}

		// The wait dialog is closed for any message id, including ids not handled above.
		closeLogoWaitDialog();
	}

	public ArrayList<PKData> getRankData(byte type) {
		ArrayList<PKData> datas;

		// Unknown codes fall back to the new-plans list, as they do in getRankHolder.
		switch (type) {
		case 1:
			datas = newData;
			break;

		case 2:
			datas = weekData;
			break;

		case 3:
			datas = monthData;
			break;

		case 4:
			datas = allData;
			break;

		default:
			datas = newData;
		}

		return datas;
	}

	public PullListHelper getRankHolder(byte type) {
		PullListHelper holder;

		switch (type) {
		case 1:
			holder = newRankHolder;
			break;

		case 2:
			holder = weekRankHolder;
			break;

		case 3:
			holder = monthRankHolder;
			break;

		case 4:
			holder = allRankHolder;
			break;

		default:
			holder = newRankHolder;
		}

		return holder;
	}

	private void setupTitle() {
		setTitle("猜猜猜PK赛");

		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);

		// When logged in, an image button opens the action menu; otherwise a text button, handled
		// in onClick, leads to the login screen.
		if (isLogin()) {
			setTitleRightImageButton(R.drawable.actionmenu_more_bg, null);
			buildMenuItems();
		} else {
			setTitleRightButton((byte) 0, R.string.loginandregister, this);
		}
	}

	/*
	 * 操作菜单
	 */
	private void setupPopupMenu() {
		// Converts 150 density-independent pixels to physical pixels; for example, density 2.0
		// gives 300.
		int popupWidth = (int) (150 * displayMetrics.density);

		popupMenu = new ActionMenu(this, menuItems, popupWidth, new ActionMenuListener() {
			@Override
			public void onItemSelected(Object... objs) {
				String title = (String) objs[0];

				handleMenuAction(title);
			}
		});

		getRightImgButton().setOnClickListener(popupMenu.anchorClickListener);
	}

	private void buildMenuItems() {
		// The list is cleared first because setupTitle calls this on every resume, and the items
		// would otherwise repeat.
		menuItems.clear();

		menuItems.add(new ImgAndText(R.drawable.pkold_poplist_join, joinLabel));
		menuItems.add(new ImgAndText(R.drawable.pkold_poplist_activity, infoLabel));

		setupPopupMenu();
	}

	private void handleMenuAction(String label) {
		if (label.equals(joinLabel)) {
			// With no open issue held yet, the issues are fetched and the wait dialog is shown;
			// the user must pick the entry again to open the bet screen.
			if (issues.size() == 0) {
				startLogoWaitDialog();
				loadIssues();
			} else {
				Intent intent = new Intent(this, PKBetActivity.class);
				// Uses the first accepted issue, in response order.
				intent.putExtra("issuekey", issues.get(0).issue);
				startActivity(intent);
			}
		} else if (label.equals(infoLabel)) {
			Intent intent = new Intent();
			intent.setClass(this, ShowPKInfoActivity.class);
			intent.putExtra("showbtn", false);
			startActivity(intent);
		}
	}

	// 切换排行榜并显示对应页面，首次切换时加载数据
	public void selectRange(byte range) {
		// Set before loading, since loadRankData reads currentRange.
		currentRange = range;

		// The page index is the code minus one, matching the order in pages.
		switch (range) {
		case 1:
			viewPager.setCurrentItem(0);
			break;
		case 2:
			viewPager.setCurrentItem(1);
			break;
		case 3:
			viewPager.setCurrentItem(2);
			break;
		case 4:
			viewPager.setCurrentItem(3);
			break;
		}

		// Later selections of an already loaded range only show its page; fresh data then comes
		// only from pulling to refresh.
		if (!loadedHolders.contains(getRankHolder(range))) {
			loadedHolders.add(getRankHolder(range));

			loadRankData();
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup arg0, int pos) {
		switch (pos) {
		case R.id.pklotteryrange_title_rbtn_new:
			selectRange((byte) 1);
			break;
		case R.id.pklotteryrange_title_rbtn_week:
			selectRange((byte) 2);
			break;
		case R.id.pklotteryrange_title_rbtn_month:
			selectRange((byte) 3);
			break;
		case R.id.pklotteryrange_title_rbtn_all:
			selectRange((byte) 4);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.equals(getRightButton())) {
			Intent intent = new Intent(context, LoginHomeActivity.class);
			startActivity(intent);
		}
	}

	private void loadRankData() {
		CaiboService service = CaiboService.getInstance();

		// Posted so the pull frame starts its refresh from the message queue; the runnable reads
		// currentRange when it runs, not when it is posted.
		getRankHolder(currentRange).getRefreshView().post(new Runnable() {
			@Override
			public void run() {
				getRankHolder(currentRange).getRefreshView().autoRefresh(false);
			}
		});

		// Cancelling the older request leaves only the newest one pending for each range.
		Short pending = rankRequestIds.get(currentRange);
		if (pending != null)
			service.getRequestManager().cancelRequest(pending);

		// The latest request id is kept, and each range's pending id; the range is sent as its code string, 1 to 4.
		rankRequestId = service.requestPKRank(getHandler(), String.valueOf(currentRange));
		rankRequestIds.put(currentRange, rankRequestId);
	}

	private void loadIssues() {
		CaiboService service = CaiboService.getInstance();

		// Asks only while no open issue is held.
		if (issues.size() == 0)
			issueRequestId = service.requestPKIssues(getHandler(), String.valueOf(3));
	}
}
