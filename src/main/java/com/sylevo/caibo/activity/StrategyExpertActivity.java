/*
 * Shows expert data in three tabs: a state view grouped by publish day in an expandable list, a
 * flat expert list, and a paged history. The list and history tabs share one ListView, one
 * pull-to-refresh frame and the no-data layout. onClick restyles the tabs, toggles visibility,
 * swaps the adapter on the shared list, and sends a request only when that tab has no data yet.
 * Pull-to-refresh and load-more go through pageListener, which picks the request from tabIndex.
 * Every reply lands in ResponseSuccess, which dispatches on the request type, rebuilds the
 * matching adapter's data, and shows either the list or the no-data layout.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import app.image.ImageLoader;
import com.sylevo.core.bean.ExpertBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.data.response.ExpertHistoryData;
import com.sylevo.cp365.caibodata.ExpertListData;
import com.sylevo.data.response.ExpertStateData;
import com.sylevo.core.util.LotteryUtil;
import app.common.DateUtil;
import com.zentarex.widget.PullListHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener so the three tab headers share this activity's onClick. The empty
 * overrides below satisfy the base class and do nothing here.
 */
public class StrategyExpertActivity extends BaseZuCaiActivity implements
		OnClickListener {

	/**
	 * Tab headers; onClick tells them apart by comparing the clicked view with equals.
	 */
	TextView expertStateTab;
	TextView expertListTab;
	TextView expertHistoryTab;
	/**
	 * Groups are per-day lists taken from groupedStateData; children are single ExpertBean rows.
	 */
	ExpandableListView stateListView;
	PtrFrameLayout stateRefreshLayout;
	/**
	 * Shared by the list tab and the history tab; onClick sets the adapter of whichever tab is
	 * active.
	 */
	ListView expertListView;
	/**
	 * Gets its pull behaviour only through the PullListHelper built in onClick; initViews sets no
	 * handler on it.
	 */
	PtrFrameLayout expertRefreshLayout;
	/**
	 * Stays null until the list tab is first opened with no list data; onClick creates it before
	 * the reply can use it.
	 */
	ExpertListAdapter expertListAdapter;
	/**
	 * Created the same way as expertListAdapter, but by the history tab branch of onClick.
	 */
	HistoryAdapter historyAdapter;
	/**
	 * One no-data layout is shared by all three tabs, so each branch that changes tabs or receives
	 * data sets its visibility again.
	 */
	LinearLayout noDataLayout;
	StateAdapter stateAdapter;

	/**
	 * Holds one inner list per run of consecutive reply items that share a day. It is rebuilt from
	 * scratch on each state reply.
	 */
	ArrayList<List<ExpertBean>> groupedStateData;
	ArrayList<ExpertBean> expertListData;
	/**
	 * Holds the history pages received so far; a later page is appended to it, and a first page
	 * replaces it.
	 */
	ArrayList<ExpertBean> historyData;
	/**
	 * Replaced each time the list or history tab is opened, and null before that; ResponseSuccess
	 * checks it for null for that reason.
	 */
	PullListHelper pageHelper;

	// 标记tab的位置
	private int tabIndex = 0;
	/**
	 * Static, so every instance of this activity shares it. It is reset to 1 on a history refresh
	 * and when the history tab opens with no data, and incremented by onLoadMore.
	 */
	public static short currentPage = 1;

	/* 加载更多前的页码 */
	int lastRequestedPage = 1;

	/**
	 * tagDrawable marks the selected tab and bottomDrawable the others. Both are loaded in
	 * onCreate after initViews, so they are null before that point.
	 */
	Drawable tagDrawable;
	Drawable bottomDrawable;

	/**
	 * Required by the base class; this screen has no totals to refresh.
	 */
	@Override
	public void refreshTotal() {

	}

	@Override
	protected void submitOrder(String orderIdKey) {

	}

	/**
	 * Needs setContentView to have run first, as onCreate ensures. It looks up the views and
	 * attaches the state adapter. Only the state frame gets a refresh handler here.
	 */
	public void initViews() {
		expertStateTab = (TextView) findViewById(R.id.expert_state);
		expertListTab = (TextView) findViewById(R.id.expert_list);
		expertHistoryTab = (TextView) findViewById(R.id.expert_history);

		// 专家状态页面
		stateListView = this.stateListView = (ExpandableListView) findViewById(R.id.expret_state_listview);
		stateRefreshLayout = (PtrFrameLayout) findViewById(R.id.ptr_strategy_exlistview);
		setPtrFrame(stateRefreshLayout);
		// 专家列表
		expertListView = (ListView) findViewById(R.id.expert_listview);
		expertRefreshLayout = (PtrFrameLayout) findViewById(R.id.ptr_strategy_listview);
		setPtrFrame(expertRefreshLayout);

		// 无数据页面
		noDataLayout = (LinearLayout) findViewById(R.id.no_date_layout);

		stateAdapter = new StateAdapter();
		stateListView.setAdapter(stateAdapter);

		// A pull on the state frame goes through pageListener.onRefresh, which sends the state
		// request while tabIndex is 0. This frame is visible only on the state tab.
		stateRefreshLayout.setPtrHandler(new PtrDefaultHandler() {

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				pageListener.onRefresh();
			}
		});
		expertStateTab.setOnClickListener(this);
		expertListTab.setOnClickListener(this);
		expertHistoryTab.setOnClickListener(this);
	}

	/**
	 * Configures the title bar only: a back button, the title text and a right-hand button wired
	 * to zhaomuClickListener. No dialog is shown.
	 */
	private void showConfirmDialog() {
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		setTitle("足球报专家平台");
		titleBefortImageVisible();
		setTitleRightButton("招募", zhaomuClickListener);
	}

	@Override
	public void NeedResend(int requesttype, Message msg) {

	}

	/**
	 * Request failures get no handling in this class.
	 */
	@Override
	public void ResponseError(int requesttype, Message msg, boolean responseerror) {

	}

	/**
	 * One listener serves the state frame's handler and both PullListHelpers. Its click callbacks
	 * are left empty.
	 */
	ItemListener pageListener = new ItemListener() {

		@Override
		public void onClick(View view, int position) {

		}

		@Override
		public void onLoadMore() {
			// The old page is saved before the increment so the reply can be recognised as a later
			// page. Example: currentPage 1 becomes lastRequestedPage 1 and currentPage 2; a reply
			// for page 2 is then appended, because 2 > 1.
			lastRequestedPage = currentPage;
			currentPage++;
			requestSender.send(StrategyExpertActivity.this.getClassName(),
					RequestFactory.expertHistoryRequest(StrategyExpertActivity.this.getHandler(),
							getClientInfo(), getUserName(),
							(short) 10, currentPage));
			startLogoWaitDialog();
		}

		@Override
		public void onItemClick(PullListHelper l, View v, int position) {

		}

		@Override
		public void onRefresh() {
			// The request depends on the active tab. Tab 1 re-requests the expert list with the
			// same "0,1" argument used in onClick. Tab 2 restarts history at page 1. Tab 0 sends
			// the same state request as onCreate.
			if (tabIndex == 1) {
				requestSender.send(StrategyExpertActivity.this.getClassName(),
						RequestFactory.expertListRequest(StrategyExpertActivity.this
								.getHandler(), getClientInfo(), getUserName(),
								"0,1"));
				startLogoWaitDialog();
			} else if (tabIndex == 2) {
				// Resetting to page 1 makes the reply's page no greater than lastRequestedPage, so
				// the history rows are replaced instead of appended. Example: after loading pages
				// 1 and 2, lastRequestedPage is 1, and a refreshed page 1 gives 1 > 1, which is
				// false.
				currentPage = 1;
				requestSender.send(StrategyExpertActivity.this.getClassName(),
						RequestFactory.expertHistoryRequest(StrategyExpertActivity.this
								.getHandler(), getClientInfo(), getUserName(),
								(short) 10, currentPage));
				startLogoWaitDialog();
			} else if (tabIndex == 0) {
				requestSender.send(StrategyExpertActivity.this.getClassName(),
						RequestFactory.expertStateRequest(StrategyExpertActivity.this
								.getHandler(), getClientInfo(), getUserName(),
								"", (short) 10,
								(short) 1));
				startLogoWaitDialog();
			}
		}
	};

	@SuppressWarnings("unchecked")
	@Override
	public void ResponseSuccess(int requestType, Message msg) {

		// Closes the wait dialog and ends any pending load before dispatching, so the spinner
		// stops whichever reply arrives.
		closeLogoWaitDialog();
		if (pageHelper != null) {
			pageHelper.onLoadComplete();
		}
		if (requestType == 1651) {
			// 专家状态，按日期分组
			ExpertStateData result = (ExpertStateData) msg.obj;
			// The reply's list is used directly; its size decides at once whether the state list
			// or the no-data layout is shown.
			List<ExpertBean> list = result.list;
			if (list.size() > 0) {
				stateListView.setVisibility(View.VISIBLE);
				noDataLayout.setVisibility(View.GONE);
			} else {
				stateListView.setVisibility(View.GONE);
				noDataLayout.setVisibility(View.VISIBLE);
			}
			groupedStateData = new ArrayList<List<ExpertBean>>();
			String date = "";
			List<ExpertBean> tempList = null;
			if (list != null && list.size() > 0) {
				// If the first item's publishTime is null or at most 10 characters long, the
				// method returns here. The visibility toggles above have already run, but the
				// adapter keeps its previous groups; refreshComplete is still called first.
				if (list.get(0).publishTime == null
						|| (list.get(0).publishTime != null && list.get(0).publishTime.length() <= 10)) {
					stateRefreshLayout.refreshComplete();
					return;
				} else {
					// The day key is the text before the first space. A publishTime of the form
					// "<day> <time>" yields "<day>", so a space must follow the day part.
					date = list.get(0).publishTime.substring(0, list.get(0).publishTime
							.indexOf(" "));
				}
			}
			tempList = new ArrayList<ExpertBean>();
			// Items whose publishTime contains the current day key join the open group. Items with
			// a missing time, or one of 10 characters or fewer, are skipped. Any other item closes
			// the open group and starts a new one keyed to its own day. Days A, A, B, A give three
			// groups: [A,A], [B], [A]. Only consecutive items merge, and the match is a substring
			// test.
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).publishTime != null && list.get(i).publishTime.contains(date)) {
					tempList.add(list.get(i));
				} else {
					if (list.get(i).publishTime == null
							|| (list.get(i).publishTime != null && list.get(i).publishTime.length() <= 10)) {
						continue;
					} else {
						if (tempList != null && tempList.size() > 0) {
							groupedStateData.add(tempList);
						}
						tempList = new ArrayList<ExpertBean>();
						date = list.get(i).publishTime.substring(0, list.get(i).publishTime.indexOf(" "));
						tempList.add(list.get(i));
					}
				}
			}
			// Flushes the last open group, which the loop adds only when a new day starts.
			if (tempList != null && tempList.size() > 0) {
				groupedStateData.add(tempList);
			}
			stateAdapter.setData(groupedStateData);
			stateAdapter.notifyDataSetChanged();
			// Only the first group is expanded on each reply.
			if (groupedStateData.size() > 0) {
				stateListView.expandGroup(0);
			}
			// Ends the pull-to-refresh animation of the state frame.
			stateRefreshLayout.refreshComplete();
		} else if (requestType == 1646) {
			// 专家列表
			expertListData = new ArrayList<ExpertBean>();
			// The reply's list replaces the field, and the adapter stores that same reference.
			expertListData = ((ExpertListData) msg.obj).list;
			expertListAdapter.setData(expertListData);
			expertListAdapter.notifyDataSetChanged();
			if (expertListData != null && expertListData.size() > 0) {
				expertListView.setVisibility(View.VISIBLE);
				noDataLayout.setVisibility(View.GONE);
			} else {
				expertListView.setVisibility(View.GONE);
				noDataLayout.setVisibility(View.VISIBLE);
			}
		} else if (requestType == 1652) {
			ExpertHistoryData ab = (ExpertHistoryData) msg.obj;
			// totalPage and currentPage are read as static fields of ExpertHistoryData. More pages
			// exist while totalPage exceeds the local page: with totalPage 3 and page 2 the result
			// is true, and with page 3 it is false.
			boolean canRequestMore = ExpertHistoryData.totalPage > currentPage;
			pageHelper.setHasMore(canRequestMore);

			// A reply page beyond the page held before load-more is appended; any other reply
			// replaces the whole history list.
			if (ExpertHistoryData.currentPage > lastRequestedPage) {
				ArrayList<ExpertBean> morelotteryData = ab.list;
				historyData.addAll(morelotteryData);
			} else {
				historyData = ab.list;
			}
			historyAdapter.setData(historyData);
			historyAdapter.notifyDataSetChanged();
			// History rows go in the shared expertListView, so its visibility follows the history
			// data here.
			if (historyData != null && historyData.size() > 0) {
				expertListView.setVisibility(View.VISIBLE);

				noDataLayout.setVisibility(View.GONE);
			} else {
				expertListView.setVisibility(View.GONE);
				noDataLayout.setVisibility(View.VISIBLE);
			}
		}
		if (pageHelper != null) {
			pageHelper.onLoadComplete();
		}
	}

	/**
	 * Request code 1 comes from the state rows: it shows the state list again and re-requests
	 * state data, without starting a wait dialog. Request code 2 comes from the expert list rows:
	 * it only restores the list view and sends no request.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1 :
				expertListView.setVisibility(View.GONE);
				stateListView.setVisibility(View.VISIBLE);
				stateRefreshLayout.setVisibility(View.VISIBLE);
				requestSender.send(StrategyExpertActivity.this.getClassName(),
						RequestFactory.expertStateRequest(StrategyExpertActivity.this
								.getHandler(), getClientInfo(), getUserName(),
								"", (short) 10,
								(short) 1));
				break;
			case 2 :
				expertListView.setVisibility(View.VISIBLE);
				stateListView.setVisibility(View.GONE);
				stateRefreshLayout.setVisibility(View.GONE);
				break;

		}
	}

	/**
	 * Each branch colours the chosen tab white and gives it tagDrawable; the other two tabs get
	 * the normal colour and bottomDrawable. tabIndex then records the choice for pageListener.
	 */
	@Override
	public void onClick(View v) {
		if (v.equals(expertStateTab)) {
			expertStateTab.setTextColor(getColorFromRes(R.color.white));
			expertListTab.setTextColor(getColorFromRes(R.color.expert_tab_normal));
			expertHistoryTab.setTextColor(getColorFromRes(R.color.expert_tab_normal));
			expertStateTab.setCompoundDrawablesWithIntrinsicBounds(null, null,
					null, tagDrawable);
			expertListTab.setCompoundDrawablesWithIntrinsicBounds(null, null,
					null, bottomDrawable);
			expertHistoryTab.setCompoundDrawablesWithIntrinsicBounds(null,
					null, null, bottomDrawable);
			// Requests state data only when none is held. Before the first reply the field is
			// null, so a request is sent and the list is shown while the data loads.
			if (groupedStateData == null || groupedStateData.size() == 0) {
				requestSender.send(StrategyExpertActivity.this.getClassName(),
						RequestFactory.expertStateRequest(StrategyExpertActivity.this
								.getHandler(), getClientInfo(), getUserName(),
								"", (short) 10,
								(short) 1));
				startLogoWaitDialog();
			}
			// An empty group list (a reply arrived but had no usable items) shows the no-data
			// layout. A null list keeps the state views visible while the request is pending.
			if (groupedStateData != null && groupedStateData.size() <= 0) {
				stateListView.setVisibility(View.GONE);
				stateRefreshLayout.setVisibility(View.GONE);
				noDataLayout.setVisibility(View.VISIBLE);
			} else {
				stateListView.setVisibility(View.VISIBLE);
				stateRefreshLayout.setVisibility(View.VISIBLE);
				noDataLayout.setVisibility(View.GONE);
			}
			expertListView.setVisibility(View.GONE);
			tabIndex = 0;
		} else if (v.equals(expertListTab)) {
			expertStateTab.setTextColor(getColorFromRes(R.color.expert_tab_normal));
			expertListTab.setTextColor(getColorFromRes(R.color.white));
			expertHistoryTab.setTextColor(getColorFromRes(R.color.expert_tab_normal));

			expertStateTab.setCompoundDrawablesWithIntrinsicBounds(null, null,
					null, bottomDrawable);
			expertListTab.setCompoundDrawablesWithIntrinsicBounds(null, null,
					null, tagDrawable);
			expertHistoryTab.setCompoundDrawablesWithIntrinsicBounds(null,
					null, null, bottomDrawable);
			tabIndex = 1;
			expertListView.setVisibility(View.VISIBLE);
			stateListView.setVisibility(View.GONE);
			stateRefreshLayout.setVisibility(View.GONE);
			// The adapter is created only together with a fresh request, so on later visits the
			// existing adapter and its rows are reused. ResponseSuccess writes the reply into
			// whichever adapter exists by then.
			if (expertListData == null || expertListData.size() <= 0) {
				requestSender.send(StrategyExpertActivity.this.getClassName(),
						RequestFactory.expertListRequest(StrategyExpertActivity.this.getHandler(),
								getClientInfo(), getUserName(), "0,1"));
				expertListAdapter = new ExpertListAdapter(context);
				startLogoWaitDialog();
			}
			pageHelper = null;
			// A new helper binds the shared list view and frame to this tab's adapter and to
			// pageListener.
			pageHelper = new PullListHelper((byte) 19,
					expertListView, expertListAdapter, pageListener, expertRefreshLayout);
			expertListView.setAdapter(expertListAdapter);
		} else if (v.equals(expertHistoryTab)) {
			expertStateTab.setTextColor(getColorFromRes(R.color.expert_tab_normal));
			expertListTab.setTextColor(getColorFromRes(R.color.expert_tab_normal));
			expertHistoryTab.setTextColor(getColorFromRes(R.color.white));
			expertStateTab.setCompoundDrawablesWithIntrinsicBounds(null, null,
					null, bottomDrawable);
			expertListTab.setCompoundDrawablesWithIntrinsicBounds(null, null,
					null, bottomDrawable);
			expertHistoryTab.setCompoundDrawablesWithIntrinsicBounds(null,
					null, null, tagDrawable);

			tabIndex = 2;
			stateListView.setVisibility(View.GONE);
			stateRefreshLayout.setVisibility(View.GONE);
			// History starts again from page 1 only when nothing is held; otherwise the pages
			// already loaded are shown as they are.
			if (historyData == null || historyData.size() <= 0) {
				currentPage = 1;
				requestSender.send(StrategyExpertActivity.this.getClassName(),
						RequestFactory.expertHistoryRequest(StrategyExpertActivity.this.getHandler(),
								getClientInfo(), getUserName(),
								(short) 10, currentPage));
				historyAdapter = new HistoryAdapter(context);
				startLogoWaitDialog();
			}
			pageHelper = null;
			pageHelper = new PullListHelper((byte) 20,
					expertListView, historyAdapter, pageListener, expertRefreshLayout);

			pageHelper.setLoading(false);
			expertListView.setAdapter(historyAdapter);
			// A tab opened with an empty history shows the no-data layout until ResponseSuccess
			// receives the first page.
			if (historyData != null && historyData.size() > 0) {
				expertListView.setVisibility(View.VISIBLE);
				noDataLayout.setVisibility(View.GONE);
			} else {
				expertListView.setVisibility(View.GONE);
				noDataLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * The steps run in a fixed order. The content view must exist before initViews looks up views,
	 * and the tab drawables must be loaded before the compound drawables below are set. The first
	 * state request is sent before the state views are made visible.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.strategy_expert_layout);
		initViews();
		showConfirmDialog();
		tagDrawable = getResources().getDrawable(R.drawable.expert_tab_tag);
		bottomDrawable = getResources().getDrawable(R.drawable.expert_tab_bottom_img);
		requestSender.send(StrategyExpertActivity.this.getClassName(),
				RequestFactory.expertStateRequest(StrategyExpertActivity.this.getHandler(),
						getClientInfo(), getUserName(), "", (short) 10,
						(short) 1));
		initLogoWaitDialog(true);
		expertListView.setVisibility(View.GONE);
		stateListView.setVisibility(View.VISIBLE);
		stateRefreshLayout.setVisibility(View.VISIBLE);

		if (groupedStateData != null && groupedStateData.size() > 0) {
			stateAdapter.setData(groupedStateData);
			stateAdapter.notifyDataSetChanged();
		}
		expertStateTab.setCompoundDrawablesWithIntrinsicBounds(null, null,
				null, tagDrawable);
		expertListTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
				bottomDrawable);
		expertHistoryTab.setCompoundDrawablesWithIntrinsicBounds(null, null,
				null, bottomDrawable);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Adapts the per-day groups. setData keeps the caller's list reference, so later changes to
	 * groupedStateData show up after notifyDataSetChanged.
	 */
	class StateAdapter extends BaseExpandableListAdapter {
		List<List<ExpertBean>  > data = new ArrayList<List<ExpertBean>  >();

		public void setData(List<List<ExpertBean>> bets) {
			this.data = bets;
		}

		public Object getChild(int groupPosition, int childPosition) {
			return data.get(groupPosition).get(childPosition);
		}

		/**
		 * Ids are plain positions, and hasStableIds returns false to match.
		 */
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		/**
		 * Recycles row views through a StateHolder kept in the view tag. Every field is rebound on
		 * each call, so a reused row shows the current item.
		 */
		public View getChildView(final int groupPosition,
				final int childPosition, boolean isLastChild, View convertView,
				ViewGroup parent) {
			LayoutInflater layoutInflater = LayoutInflater
					.from(getApplicationContext());
			StateHolder holder;
			if (convertView == null) {

				convertView = layoutInflater.inflate(
						R.layout.expret_state_list_layout, null);
				holder = new StateHolder();
				holder.photo = (ImageView) convertView
						.findViewById(R.id.expret_photo);
				holder.name = (TextView) convertView
						.findViewById(R.id.expret_name);
				holder.title = (ImageView) convertView
						.findViewById(R.id.expret_chenghao);
				holder.rate = (TextView) convertView.findViewById(R.id.expret_rate);
				holder.matchLayout = (LinearLayout) convertView
						.findViewById(R.id.match_duizhen);
				holder.hideTips = (TextView) convertView.findViewById(R.id.hid_match_tips);
				holder.hostName = (TextView) convertView.findViewById(R.id.host_name);
				holder.rangqiu = (TextView) convertView
						.findViewById(R.id.match_rangqiu);
				holder.guestName = (TextView) convertView.findViewById(R.id.custom_name);
				holder.matchNo = (TextView) convertView.findViewById(R.id.match_no);
				holder.playType = (TextView) convertView.findViewById(R.id.play_type);
				holder.price = (TextView) convertView
						.findViewById(R.id.state_or_price);
				convertView.setTag(holder);
			} else {
				holder = (StateHolder) convertView.getTag();
			}
			String url = data.get(groupPosition).get(childPosition).headUrl;
			ImageLoader.load(context, url, holder.photo,
					R.drawable.icon_default, -1,
					new jp.wasabeef.glide.transformations.RoundedCornersTransformation(5, 0));
			holder.name.setText(data.get(groupPosition).get(childPosition).name);

			// Only expertType codes "0", "1" and "9" set a badge. Any other code leaves the badge
			// a recycled row already had.
			String type = data.get(groupPosition).get(childPosition).expertType;
			if (type.equals("0")) {
				holder.title.setBackgroundResource(R.drawable.expert_mingzui);
			} else if (type.equals("1")) {
				holder.title.setBackgroundResource(R.drawable.expert_caopanshou);
			} else if (type.equals("9")) {
				holder.title.setBackgroundResource(R.drawable.expert_football);
			}
			String rangqiu = data.get(groupPosition).get(childPosition).rangqiu;
			// Shown in parentheses only when the value is non-null, non-empty and not "0". A value
			// containing "-" is green and any other is red: "-1" shows "(-1)" in green, and "1"
			// shows "(1)" in red.
			if(rangqiu!=null&&!rangqiu.equals("0")&&!rangqiu.equals("")){
				holder.rangqiu.setVisibility(View.VISIBLE);
				holder.rangqiu.setText("("+data.get(groupPosition).get(childPosition).rangqiu+")");
				if(rangqiu.contains("-")){
					holder.rangqiu.setTextColor(getColorFromRes(R.color.green));
				}else holder.rangqiu.setTextColor(getColorFromRes(R.color.red));
			}else holder.rangqiu.setVisibility(View.GONE);

			holder.rate.setText("周胜率" + data.get(groupPosition).get(childPosition).weekWinRate+"%");
			holder.hostName.setText(data.get(groupPosition).get(childPosition).hostName);
			holder.guestName.setText(data.get(groupPosition).get(childPosition).guestName);
			holder.matchNo.setText(data.get(groupPosition).get(childPosition).matchNo);
			holder.playType.setText(LotteryUtil.getPlayTypeName(data.get(groupPosition)
					.get(childPosition).playType));
			String isBuy = data.get(groupPosition).get(childPosition).buyState;
			// A non-null buyState other than "1" shows the price, and a hideMatch of "1" then
			// hides the match. A buyState of "1" or null shows the purchased text with the match
			// visible.
			if(isBuy != null&&!isBuy.equals("1")){
			holder.price.setText(data.get(groupPosition).get(childPosition).price + "彩金");
			if(	data.get(groupPosition).get(childPosition).hideMatch.equals("1")){
				holder.matchLayout.setVisibility(View.GONE);
				holder.hideTips.setVisibility(View.VISIBLE);}
			else {holder.matchLayout.setVisibility(View.VISIBLE);
			      holder.hideTips.setVisibility(View.GONE);}
			}else{
				holder.price.setText("已购买");
				holder.matchLayout.setVisibility(View.VISIBLE);
				holder.hideTips.setVisibility(View.GONE);
			}
			// Name and photo open the details screen, and the row opens the scheme screen. All
			// three use request code 1, so returning reloads the state data in onActivityResult.
			holder.name.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					startActivityForResult(StrategyExpertDetailsActivity.newIntent(context,
							data.get(groupPosition).get(childPosition)), 1);
				}
			});
			holder.photo.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					startActivityForResult(StrategyExpertDetailsActivity.newIntent(context,
							data.get(groupPosition).get(childPosition)), 1);
				}
			});
			convertView.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					startActivityForResult(StrategyExpertSchemeActivity.newIntent(context,
							data.get(groupPosition).get(childPosition)), 1);
				}
			});
			return convertView;
		}

		public int getChildrenCount(int groupPosition) {
			return data.get(groupPosition).size();
		}

		public Object getGroup(int groupPosition) {
			return data.get(groupPosition);
		}

		public int getGroupCount() {
			return data.size();
		}

		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		/**
		 * Inflates a new header on every call instead of reusing convertView. The header shows the
		 * day part of the first child's publishTime, the weekday, the number of items and an arrow
		 * for the expanded state.
		 */
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			LayoutInflater layoutInflater = LayoutInflater.from(context);
			View view = layoutInflater.inflate(
					R.layout.expret_state_group_layout, null);
			TextView tv_0 = (TextView) view.findViewById(R.id.expert_date);
			TextView tv_1 = (TextView) view.findViewById(R.id.expert_week);
			TextView tv_2 = (TextView) view.findViewById(R.id.changshu);
			ImageView img = (ImageView) view.findViewById(R.id.img_arrow);
			if (data != null && data.size() > 0 && data.get(groupPosition) != null && data.get(groupPosition).size() > 0) {
				String date = data.get(groupPosition).get(0).publishTime;
				tv_2.setText("推荐"+ data.get(groupPosition).size() + "场");
				if(data.get(groupPosition) != null && data.get(groupPosition).size() > 0){
					if (date != null && date.length() > 0) {
						if(date.contains(" ")){
							tv_0.setText(date.substring(0, date.indexOf(" ")));
						}
					}
				}
				tv_1.setText(DateUtil.getWeekDay(date));
			}
			img.setBackgroundResource(isExpanded ? R.drawable.arrowdown
					: R.drawable.arrowup);
			return view;
		}

		public boolean hasStableIds() {
			return false;
		}

		/**
		 * Returning false leaves taps to the listeners set on each row view in getChildView.
		 */
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return false;
		}

		class StateHolder {
			public TextView name;// 专家姓名
			public ImageView photo;// 专家头像
			public ImageView title;// 专家称号
			public TextView rate;// 专家战绩
			public TextView price;
			public TextView matchNo;// 场次
			public TextView hostName;// 主队
			public TextView rangqiu;// 让球
			public TextView guestName;// 客队
			public TextView playType;// 玩法
			public TextView hideTips;// 隐藏对阵提示
			public LinearLayout matchLayout;// 对阵
		}
	}

	/**
	 * Flat list of experts for tab 1. setData stores the reply list itself, without copying it.
	 */
	class ExpertListAdapter extends BaseAdapter {
		ArrayList<ExpertBean> data = new ArrayList<ExpertBean>();
		LayoutInflater inflater;

		ExpertListAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		public void setData(ArrayList<ExpertBean> result) {
			data = result;
		}

		public int getCount() {
			return data.size();
		}

		public Object getItem(int position) {
			return data.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ExpertHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.expret_item_layout,
						null);
				holder = new ExpertHolder();
				holder.photo = (ImageView) convertView
						.findViewById(R.id.expret_photo);
				holder.name = (TextView) convertView.findViewById(R.id.expret_name);
				holder.type = (ImageView) convertView.findViewById(R.id.expret_type);
				holder.rate = (TextView) convertView.findViewById(R.id.expret_rate);
				holder.introduce = (TextView) convertView
						.findViewById(R.id.expret_introduce);
				convertView.setTag(holder);
			} else {
				holder = (ExpertHolder) convertView.getTag();
			}
			ExpertBean item = data.get(position);
			holder.name.setText(item.name);
			String url = item.headUrl;
			ImageLoader.load(context, url, holder.photo,
					R.drawable.icon_default, -1,
					new jp.wasabeef.glide.transformations.RoundedCornersTransformation(5, 0));
			String type = item.expertType;
			// The badge is set only for a non-null expertType with one of the three known codes.
			if (item.expertType != null) {
				if (type.equals("0"))
					holder.type.setBackgroundResource(R.drawable.expert_mingzui);
				else if (type.equals("1"))
					holder.type.setBackgroundResource(R.drawable.expert_caopanshou);
				else if (type.equals("9"))
					holder.type.setBackgroundResource(R.drawable.expert_football);
			}
			holder.rate.setText("周胜率" + item.weekRate+"%");
			holder.introduce.setText(item.introduce);
			holder.name.setText(item.name);
			// Opens the expert details with request code 2, which onActivityResult answers by
			// keeping the list visible.
			convertView.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					startActivityForResult(StrategyExpertDetailsActivity.newIntent(context,
							data.get(position)), 2);
				}
			});
			return convertView;
		}

		public class ExpertHolder {
			public ImageView photo;
			public ImageView type;
			public TextView name;
			public TextView rate;
			public TextView introduce;
		}
	}

	/**
	 * Rows for the history tab, each showing an expert's pick together with its match and result.
	 */
	class HistoryAdapter extends BaseAdapter {
		ArrayList<ExpertBean> data = new ArrayList<ExpertBean>();
		LayoutInflater inflater;

		HistoryAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		public void setData(ArrayList<ExpertBean> result) {
			data = result;
		}

		public int getCount() {
			return data.size();
		}

		public Object getItem(int position) {
			return data.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			HistoryHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.expret_buy_history,
						null);
				holder = new HistoryHolder();
				holder.photo = (ImageView) convertView
						.findViewById(R.id.expret_photo);
				holder.name = (TextView) convertView
						.findViewById(R.id.expret_name);// 姓名
				holder.recommend = (TextView) convertView
						.findViewById(R.id.expret_recommend);// 你推荐了。。。
				holder.price = (TextView) convertView.findViewById(R.id.expret_price);// 彩金比例
				holder.matchNo = (TextView) convertView.findViewById(R.id.match_no);// 场次
				holder.playType = (TextView) convertView.findViewById(R.id.match_playtype);// 玩法
				holder.startTime = (TextView) convertView
						.findViewById(R.id.start_date_and_time);// 开赛时间
				holder.hostName = (TextView) convertView.findViewById(R.id.host_name);// 主队
				holder.guestName = (TextView) convertView.findViewById(R.id.custom_name);// 客队
				holder.score = (TextView) convertView.findViewById(R.id.match_score);// 比分
				holder.matchResult = (TextView) convertView
						.findViewById(R.id.expert_match_result);
				holder.rangqiu = (TextView) convertView
						.findViewById(R.id.match_rangqiu);// 让球
				holder.resultLayout = (LinearLayout) convertView
						.findViewById(R.id.expert_match_result_layout);
				holder.rightFlag = (ImageView) convertView
						.findViewById(R.id.is_expert_right);// 该专家申买的方案是否正确的标记
				convertView.setTag(holder);
			} else {
				holder = (HistoryHolder) convertView.getTag();
			}
			// The item is captured as final so the row's listener refers to the data bound in this
			// call.
			final ExpertBean item = data.get(position);
			holder.name.setText(item.name);
			holder.recommend.setText(item.recommend);
			String url = item.headUrl;
			ImageLoader.load(context, url, holder.photo,
					R.drawable.icon_default, -1,
					new jp.wasabeef.glide.transformations.RoundedCornersTransformation(5, 0));
			holder.price.setText(item.price + "彩金");
			holder.matchNo.setText(item.matchNo);
			holder.playType.setText(LotteryUtil.getPlayTypeName(item.playType));
			// Keeps the text from just after the first "-" up to three characters before the end,
			// then appends a label. A value shaped "aaaa-bb-cc hh:mm:ss" becomes "bb-cc hh:mm".
			if (item.matchTime != null && item.matchTime.length() > 0) {
				holder.startTime.setText(item.matchTime.substring(item.matchTime.indexOf("-") + 1, item.matchTime.length() - 3) + "开赛");
			}
			holder.hostName.setText(item.hostName);
			// The score appears as "host:guest" only when both scores are non-empty; otherwise the
			// row shows "VS".
			if (item.guestScore != null && !item.guestScore.equals("") && item.hostScore != null && !item.hostScore.equals("")) {
				holder.score.setText(item.hostScore + ":" + item.guestScore);
			} else {
				holder.score.setText("VS");
			}
			holder.guestName.setText(item.guestName);
			// The result block is shown only for a non-empty matchResult, although its text is set
			// either way.
			if (item.matchResult != null && !item.matchResult.equals("")) {
				holder.resultLayout.setVisibility(View.VISIBLE);
			} else {
				holder.resultLayout.setVisibility(View.GONE);
			}
			holder.matchResult.setText(item.matchResult);
			String rangqiu = item.rangqiu;
			if(rangqiu != null&&!rangqiu.equals("0")&&!rangqiu.equals("")){
				holder.rangqiu.setVisibility(View.VISIBLE);
				holder.rangqiu.setText("("+rangqiu+")");
				if(rangqiu.contains("-"))
					holder.rangqiu.setTextColor(getColorFromRes(R.color.green));
				else holder.rangqiu.setTextColor(getColorFromRes(R.color.red));
			}else holder.rangqiu.setVisibility(View.GONE);
			// A resultState of "2" shows the right-mark icon and "1" the wrong-mark icon. Any
			// other value, or null, hides the flag.
			if (item.resultState != null) {
				if (item.resultState.equals("2")||item.resultState.equals("1")) {
					holder.rightFlag.setVisibility(View.VISIBLE);
					Drawable drawable = null;
					if(item.resultState.equals("2")) drawable = context.getResources().getDrawable(R.drawable.expret_right);
					else drawable = context.getResources().getDrawable(R.drawable.expret_wrong);
					holder.rightFlag.setImageDrawable(drawable);
				} else {
					holder.rightFlag.setVisibility(View.GONE);
				}
			} else {
				holder.rightFlag.setVisibility(View.GONE);
			}
			convertView.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
				}
			});
			return convertView;

		}

		public class HistoryHolder {
			public TextView name;// 专家姓名
			public ImageView photo;// 专家头像
			public TextView price;// 彩金比例
			public TextView matchNo;// 场次
			public TextView startTime;// 开赛时间
			public TextView hostName;// 主队
			public TextView score;
			public TextView guestName;
			public TextView playType;
			public TextView recommend;
			public TextView matchResult;
			public ImageView rightFlag;
			public TextView rangqiu;
			public LinearLayout resultLayout;
		}
	}
}
