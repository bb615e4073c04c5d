/*
 * Screen for picking one five-digit Rank Five ticket, with one row of ten number balls for each
 * place: wan, qian, bai, shi and ge. Each row has a lazily built ball list that its grid adapter,
 * the counters, selectedNumbers and the random picker all share, so changing a ball in one place
 * is seen by all the others. Every selection change ends in updateBetSummary(money()), and money()
 * comes from BetCounter over the five rows. Server replies come back through ResponseSuccess: cid
 * 1544 fills the past-draw list and the latest result, and cid 1583 sets the deadline and, if no
 * issue is set, the issue.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.R;
import app.data.OptionItem;
import com.sylevo.core.bet.BetInfo;
import com.sylevo.core.bet.BetItem;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.core.request.LotteryRequest;
import chart.HistoryResponse;
import app.message.LotteryResultList;
import com.sylevo.core.util.BetCounter;
import com.sylevo.core.util.LotteryUtil;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import app.lottery2.RandomUtil;
import com.zentarex.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class LotteryRankFiveActivity extends NumLotteryActivity implements OnClickListener {
	GridView wanGrid;
	GridView qianGrid;
	GridView baiGrid;
	GridView shiGrid;
	GridView geGrid;
	TextView wanText;
	TextView qianText;
	TextView baiText;
	TextView shiText;
	TextView geText;
	BallGridAdapter wanAdapter;
	BallGridAdapter qianAdapter;
	BallGridAdapter baiAdapter;
	BallGridAdapter shiAdapter;
	BallGridAdapter geAdapter;
	ArrayList<OptionItem> wanBallList;
	ArrayList<OptionItem> qianBallList;
	ArrayList<OptionItem> baiBallList;
	ArrayList<OptionItem> shiBallList;
	ArrayList<OptionItem> geBallList;
	String[] historyNumbers;
	TextView issueText;
	TextView historyNumText;
	ImageView historyImage;

	ListView historyList;
	ArrayList<PlayItem> historyItems;
	HistoryAdapter historyAdapter;
	LinearLayout topClick;

	TextView deadlineText;

	TextView moneyText;

	/** The most one ticket may cost, in yuan. */
	int maxBetMoney = 20000;

	/** 单式 or 复式, as the last built bet was. */
	String betTypeName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// lotteryId is assigned before super.onCreate and playWay after it; keep that order,
		// since the base class setup runs between the two assignments.
		lotteryId = "109";
		super.onCreate(savedInstanceState);
		playWay = "00";
		setContentView(R.layout.rankfive_layout);
		updateTitle();
		initViews();
		requestLotteryData(lotteryId, false);
		// No balls are picked yet at this point, so the summary starts from whatever money()
		// returns for five empty rows.
		updateBetSummary(money());
		timerHandler.sendEmptyMessage(0);
	}

	/**
	 * Builds a plain launch intent that carries only the issue and the KEY_ZOUSHI flag, with no
	 * bets filled in.
	 */
	public static Intent createIntent(Context from, String issue, boolean flag) {
		Intent it = new Intent(from, LotteryRankFiveActivity.class);
		Bundle b = new Bundle();
		b.putString(KEY_ISSUE, issue);
		b.putBoolean(KEY_ZOUSHI, flag);
		it.putExtras(b);
		return it;
	}

	/**
	 * 带包含投注内容和倍投等参数
	 * 
	 * @param betList
	 *            投注列表
	 */
	public static Intent createIntent(Context from, String issue, String betAmount, String chasingId,
			boolean needRoadData, ArrayList<BetItem> betList) {
		// Same as the overload below, but with isFromCanNewNetwork fixed to false.
		return new Intent(from, LotteryRankFiveActivity.class).putExtras(betExtras(issue, betAmount, chasingId,
				needRoadData, false, false, betList));
	}

	/**
	 * 带包含投注内容和倍投等参数
	 * 
	 * @param betList
	 *            投注列表
	 */
	public static Intent createIntent(Context from, String issue, String betAmount, String chasingId,
			boolean needRoadData, boolean isFromCanNewNetwork, ArrayList<BetItem> betList) {
		return new Intent(from, LotteryRankFiveActivity.class).putExtras(betExtras(issue, betAmount, chasingId,
				needRoadData, isFromCanNewNetwork, false, betList));
	}

	// Clears the row and checks one random number in it
	private void pickRandom(ArrayList<OptionItem> data, BallGridAdapter adapter) {
		resetNumberItems(data);
		try {
			// Only element 0 of the result is used, because the outer loop runs once. It is
			// matched against each ball's index. If no index matches, the row stays empty after
			// the reset above.
			int[] selectread = RandomUtil.generateDistinctFilled(1, 10);
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < data.size(); j++) {
					OptionItem tempBall = data.get(j);
					if (selectread[i] == tempBall.getIndex()) {
						tempBall.setSelected(true);
						break;
					}
				}
			}
		} catch (RandomUtil.RangeException e) {
			// If RandomUtil throws, the row is left cleared, and the adapter below is still
			// notified so the grid shows that.
			ThrowableExtension.printStackTrace(e);
		}
		adapter.notifyDataSetChanged();
	}

	private void updateTitle() {
		// Only the last three characters of the issue go in the title, so "12345" shows as "345".
		// issue must not be null here.
		if (issue.length() >= 3) {
			setTitle("排列五" + issue.substring(issue.length() - 3) + "期");
		} else {
			setTitle("排列五" + issue + "期");
		}
		baseLayout.titleText.setTextSize(18f);

	}

	private void initViews() {

		// Each findViewById lookup below needs setContentView to have run first, which onCreate
		// does before it calls this method.
		missionHeadLayout.setVisibility(View.GONE);
		baiGrid = (GridView) findViewById(R.id.gcrankfive_gv_bai);
		geGrid = (GridView) findViewById(R.id.gcrankfive_gv_ge);
		qianGrid = (GridView) findViewById(R.id.gcrankfive_gv_qian);
		shiGrid = (GridView) findViewById(R.id.gcrankfive_gv_shi);
		wanGrid = (GridView) findViewById(R.id.gcrankfive_gv_wan);

		deadlineText = (TextView) findViewById(R.id.gcrankfive_deadline);

		baiText = (TextView) findViewById(R.id.gcrankfive_tv_bai);
		geText = (TextView) findViewById(R.id.gcrankfive_tv_ge);
		wanText = (TextView) findViewById(R.id.gcrankfive_tv_wan);
		qianText = (TextView) findViewById(R.id.gcrankfive_tv_qian);
		shiText = (TextView) findViewById(R.id.gcrankfive_tv_shi);

		lastResultView = (TextView) findViewById(R.id.gcrankfive_tv_kaijiang);
		moneyText = (TextView) findViewById(R.id.syxw_money);
		topClick = (LinearLayout) findViewById(R.id.top_click);

		historyList = (ListView) findViewById(R.id.top_list_wangqikaijiang);

		topClick.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(context, "event_goucai_chakangengduo_caizhong", normalizeId(lotteryId));
				Intent it = LotteryListActivity.createIntentFromLottery(LotteryRankFiveActivity.this, lotteryId,
						LotteryUtil.getLotteryName(lotteryId), true);
				startActivity(it);
			}

		});

		// A tap on any history row opens the same full draw list as the top bar; the tapped
		// position is not used.
		historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				MobclickAgent.onEvent(context, "event_goucai_chakangengduo_caizhong", normalizeId(lotteryId));
				Intent it = LotteryListActivity.createIntentFromLottery(LotteryRankFiveActivity.this, lotteryId,
						LotteryUtil.getLotteryName(lotteryId), true);
				startActivity(it);
			}

		});

		wanText.setText("万 位");
		qianText.setText("千位");
		baiText.setText("百位");
		shiText.setText("十位");
		geText.setText("个 位");

		moneyText.setText(Html.fromHtml("按位猜中全部5个开奖号即奖<font color='red'>100000</font>元"));

		issueText = (TextView) findViewById(R.id.lishikaijiang_qishu_tv);
		historyNumText = (TextView) findViewById(R.id.lishikaijiang_num_tv);
		historyImage = (ImageView) findViewById(R.id.lishikaijiang_img);

		baseLayout.issueText.setVisibility(View.GONE);

		topLayout = (LinearLayout) findViewById(R.id.top_layout);
		shuzicaiScrollView.setOnTouchListener(new ScrollTouchListener());
		// Posted so that it runs after layout, when topLayout and the scroll view have real
		// heights and getHeight no longer returns zero.
		shuzicaiScrollView.post(new Runnable() {

			@Override
			public void run() {

				scrollTarget = topLayout.getHeight();

				// The bet area is made at least as tall as topLayout plus the visible scroll
				// height, so the scroll view has room to move by scrollTarget.
				betLayout.setMinimumHeight(topLayout.getHeight() + shuzicaiScrollView.getHeight());
				fullScrollHandler.sendEmptyMessage(2);
			}
		});

		// This is the adapter held at this moment; ResponseSuccess makes a new HistoryAdapter and
		// sets it on each 1544 reply.
		historyList.setAdapter(historyAdapter);
		// The first list argument is the same shared row list that the counters and
		// selectedNumbers read, so checks made through the grid are seen by them.
		wanAdapter = new BallGridAdapter(this, wanBalls(), 2, ballListener, wanListener, 0, 5);
		qianAdapter = new BallGridAdapter(this, qianBalls(), 2, ballListener, qianListener, 0, 5);
		baiAdapter = new BallGridAdapter(this, baiBalls(), 2, ballListener, baiListener, 0, 5);
		shiAdapter = new BallGridAdapter(this, shiBalls(), 2, ballListener, shiListener, 0, 5);
		geAdapter = new BallGridAdapter(this, geBalls(), 2, ballListener, geListener, 0, 5);
		baiGrid.setAdapter(baiAdapter);
		geGrid.setAdapter(geAdapter);
		qianGrid.setAdapter(qianAdapter);
		shiGrid.setAdapter(shiAdapter);
		wanGrid.setAdapter(wanAdapter);

		confirmButtonText.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		// The ball grids are set up before these calls, so the base class sees wired buttons and
		// ready adapters.
		updateConfirmButton(false, true);

		setShakeEnabled(true);

	}

	private void notifyAllAdapters() {
		wanAdapter.notifyDataSetChanged();
		qianAdapter.notifyDataSetChanged();
		baiAdapter.notifyDataSetChanged();
		shiAdapter.notifyDataSetChanged();
		geAdapter.notifyDataSetChanged();
	}

	// Toggles a single number ball
	OnClickListener ballListener = new OnClickListener() {
		// The CheckBox has already toggled itself when this runs, so isChecked() is the new state.
		// It is copied onto the OptionItem stored in the view's tag.
		public void onClick(View v) {
			CheckBox cb = (CheckBox) v;
			OptionItem clickedBall = (OptionItem) v.getTag();
			clickedBall.setSelected(cb.isChecked());
			cb.setTextColor(cb.isChecked() ? Color.WHITE : getResources().getColor(R.color.titletextcolor));
			updateBetSummary(money());
			// All five grids are refreshed, not just the one that was tapped, after the new total
			// is shown.
			notifyAllAdapters();
		}
	};

	/**
	 * Passes the five-row selection map to BetCounter. money() and buildDefaultOrder both use the
	 * count it returns.
	 */
	private int betType() {
		return BetCounter.count(selectedNumbers(), (byte) 5, (byte) 0);
	}

	// Money: 2 yuan per bet
	private int money() {
		// For example, a count of 6 gives 12 yuan, and a count above 10000 goes past maxBetMoney.
		return betType() * 2;
	}

	/**
	 * Each row listener below clears only its own row, refreshes only that grid, and then
	 * recomputes the total for all rows.
	 */
	OnClickListener wanListener = new OnClickListener() {
		public void onClick(View v) {
			resetNumberItems(wanBalls());
			wanAdapter.notifyDataSetChanged();
			updateBetSummary(money());
		}
	};

	OnClickListener qianListener = new OnClickListener() {
		public void onClick(View v) {
			resetNumberItems(qianBalls());
			qianAdapter.notifyDataSetChanged();
			updateBetSummary(money());
		}
	};
	OnClickListener baiListener = new OnClickListener() {
		public void onClick(View v) {
			resetNumberItems(baiBalls());
			baiAdapter.notifyDataSetChanged();
			updateBetSummary(money());
		}
	};
	OnClickListener shiListener = new OnClickListener() {
		public void onClick(View v) {
			resetNumberItems(shiBalls());
			shiAdapter.notifyDataSetChanged();
			updateBetSummary(money());
		}
	};
	OnClickListener geListener = new OnClickListener() {
		public void onClick(View v) {
			resetNumberItems(geBalls());
			geAdapter.notifyDataSetChanged();
			updateBetSummary(money());
		}
	};

	@Override
	public void loadMenu() {
		buildMenuItems(false, false, false);

	}

	/**
	 * Each count method walks its shared row list and counts the selected balls. A row that was
	 * never built is created empty here.
	 */
	public int wanCount() {
		int count = 0;
		for (int i = 0; i < wanBalls().size(); i++) {
			OptionItem ball = wanBalls().get(i);
			if (ball.isSelected())
				count++;
		}
		return count;
	}

	public int qianCount() {
		int count = 0;
		for (int i = 0; i < qianBalls().size(); i++) {
			OptionItem ball = qianBalls().get(i);
			if (ball.isSelected())
				count++;
		}
		return count;
	}

	public int baiCount() {
		int count = 0;
		for (int i = 0; i < baiBalls().size(); i++) {
			OptionItem ball = baiBalls().get(i);
			if (ball.isSelected())
				count++;
		}
		return count;
	}

	public int shiCount() {
		int count = 0;
		for (int i = 0; i < shiBalls().size(); i++) {
			OptionItem ball = shiBalls().get(i);
			if (ball.isSelected())
				count++;
		}
		return count;
	}

	public int geCount() {
		int count = 0;
		for (int i = 0; i < geBalls().size(); i++) {
			OptionItem ball = geBalls().get(i);
			if (ball.isSelected())
				count++;
		}
		return count;
	}

	@Override
	protected boolean isMissionEnabled() {
		// True only when no ball is selected in any of the five rows. One selected ball anywhere
		// makes it false.
		if (wanCount() == 0 && geCount() == 0 && qianCount() == 0 && shiCount() == 0 && baiCount() == 0)
			return true;
		else
			return false;
	}

	protected String getSelectionHint() {
		return "每位至少选择1个号码";
	}

	@Override
	protected boolean isSelectionComplete() {
		return true;
	}

	@Override
	protected void saveLastPlay(String issue, int type) {
	}

	/**
	 * Keys 0 to 4 stand for wan, qian, bai, shi and ge in that order. Every key is put in, so a
	 * row with nothing picked maps to an empty Vector, never to a missing key. Selected ball texts
	 * are added in list order.
	 */
	public HashMap<Integer, Vector<String>> selectedNumbers() {
		HashMap<Integer, Vector<String>> map = new HashMap<Integer, Vector<String>>();
		map.put(0, new Vector<String>());
		for (int i = 0; i < wanBalls().size(); i++) {
			OptionItem selectedball = wanBalls().get(i);
			if (selectedball.isSelected())
				map.get(0).add(selectedball.getText());
		}
		map.put(1, new Vector<String>());
		for (int i = 0; i < qianBalls().size(); i++) {
			OptionItem selectedball = qianBalls().get(i);
			if (selectedball.isSelected())
				map.get(1).add(selectedball.getText());
		}
		map.put(2, new Vector<String>());
		for (int i = 0; i < baiBalls().size(); i++) {
			OptionItem selectedball = baiBalls().get(i);
			if (selectedball.isSelected())
				map.get(2).add(selectedball.getText());
		}
		map.put(3, new Vector<String>());
		for (int i = 0; i < shiBalls().size(); i++) {
			OptionItem selectedball = shiBalls().get(i);
			if (selectedball.isSelected())
				map.get(3).add(selectedball.getText());
		}
		map.put(4, new Vector<String>());
		for (int i = 0; i < geBalls().size(); i++) {
			OptionItem selectedball = geBalls().get(i);
			if (selectedball.isSelected())
				map.get(4).add(selectedball.getText());
		}
		return map;
	}

	@Override
	protected BetInfo buildDefaultOrder() {
		// Also stores the type name in betTypeName. A count of exactly 1 gives code "01" and 单式.
		// Any other count, zero included, gives "02" and 复式.
		betTypeName = (betType() == 1 ? "单式" : "复式");
		return new BetInfo(selectedNumbers(), (betType() == 1 ? "01" : "02"), betTypeName, (byte) 5, (byte) 5);
	}

	@Override
	public void onShake() {
		randomPick();
	}

	public void randomPick() {
		// Each row gets its own single random ball, and the total is recomputed once after all
		// five rows are done.
		pickRandom(wanBalls(), wanAdapter);
		pickRandom(qianBalls(), qianAdapter);
		pickRandom(baiBalls(), baiAdapter);
		pickRandom(shiBalls(), shiAdapter);
		pickRandom(geBalls(), geAdapter);
		updateBetSummary(money());
	}

	@Override
	public void NeedResend(int cid, Message msg) {
		RequestBean request = getRequestBean(cid);
		if (request == null)
			return;
		switch (cid) {
		// Only the history request (cid 1544) is sent again. Other cids, and a cid with no stored
		// RequestBean, are dropped.
		case 1544:
			RequestSender.send(getClassName(), (LotteryRequest) request);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The board is cleared on every result, whatever the request or result code, before the
		// result is handled.
		clearAll();
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Code 49 is the one used when onClick starts LoginHomeActivity.
			case (49):
				setupWanfaMenu();
				break;
			// The orders are replaced with the "list" extra, and with nothing when no data comes
			// back.
			case (50):
				getOrders().clear();
				if (data != null)
					setOrders((ArrayList) data.getExtras().getSerializable("list"));
				else
					clearAll();
				break;
			default:
				break;
			}

		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void ResponseSuccess(int cid, Message msg) {

		switch (cid) {
		case 1544:
			if (msg.obj != null) {
				LotteryResultList history = (LotteryResultList) msg.obj;
				// The history items are copied into a String array so that parsePlayItems can turn
				// them into rows for the list.
				historyNumbers = new String[history.items.size()];
				history.items.toArray(historyNumbers);
				historyItems = parsePlayItems(historyNumbers);
				historyAdapter = new HistoryAdapter(this, historyItems);
				historyList.setAdapter(historyAdapter);
				// The list adapter is replaced either way; only the notify call is skipped when
				// isFirstOpen is true.
				if (!isFirstOpen())
					historyAdapter.notifyDataSetChanged();
				
				// The first entry of entries is shown as the latest draw, so a 1544 response must
				// carry at least one result or this line throws.
				showLastResult(history.entries.get(0).result, history.entries.get(0).issue);
			}

			break;
		case 1583:
			closeLogoWaitDialog();
			// The cast expects a 1583 reply to carry an OrderDetail in msg.obj.
			app.message.OrderDetail response = (app.message.OrderDetail) msg.obj;
			if(response.payType.equals(lotteryId)){
				String deadline = response.hostScore;
				// The first five characters of hostScore are dropped, so "abcdefgh" becomes "fgh",
				// and a string of exactly five characters becomes empty.
				if(deadline.length()>=5){
					deadline = deadline.substring(5);
				}

				showEndTime(deadlineText, deadline);

				// The issue from the reply is used only when no issue is set yet, and the title is
				// then rebuilt from it.
				if(StringUtils.isEmpty((Object) issue) && response.payType.equals(lotteryId)){
					issue = response.hostName;
					updateTitle();
				}
			}

			break;
		default:
			break;
		}
	}

	@Override
	public void ResponseError(int cid, Message msg, boolean canNetwork) {

	}

	public ArrayList<OptionItem> wanBalls() {
		// Built on the first call and reused after that, so every caller shares one list per row.
		// The same holds for the other four rows.
		if (wanBallList == null)
			wanBallList = createBalls(10, 2, 13);
		return wanBallList;
	}

	public ArrayList<OptionItem> qianBalls() {
		if (qianBallList == null)
			qianBallList = createBalls(10, 2, 13);
		return qianBallList;
	}

	public ArrayList<OptionItem> baiBalls() {
		if (baiBallList == null)
			baiBallList = createBalls(10, 2, 13);
		return baiBallList;
	}

	public ArrayList<OptionItem> shiBalls() {
		if (shiBallList == null)
			shiBallList = createBalls(10, 2, 13);
		return shiBallList;
	}

	public ArrayList<OptionItem> geBalls() {
		if (geBallList == null)
			geBallList = createBalls(10, 2, 13);
		return geBallList;
	}

	/**
	 * Uses the adapters directly, so it may only run after initViews has created them.
	 */
	public void clearAll() {
		resetNumberItems(wanBalls());
		resetNumberItems(qianBalls());
		resetNumberItems(baiBalls());
		resetNumberItems(shiBalls());
		resetNumberItems(geBalls());
		wanAdapter.notifyDataSetChanged();
		qianAdapter.notifyDataSetChanged();
		baiAdapter.notifyDataSetChanged();
		shiAdapter.notifyDataSetChanged();
		geAdapter.notifyDataSetChanged();
		updateBetSummary(money());
	}

	@Override
	public void onClick(View v) {

		if (v.equals(clearButton)) {
			clearAll();
		} else if (v.equals(confirmButtonText)) {
			// The confirm button's label decides what it does: with the "机选" label it picks
			// randomly, otherwise it tries to place the bet.
			if (confirmButtonText.getText().toString().equals("机选")) {
				MobclickAgent.onEvent(context, "event_goucai_shuzicai_jixuan_caizhong", normalizeId(lotteryId));
				randomPick();
			} else {
				// This checks the flag pendingSelect rather than isMissionEnabled, so the
				// per-row rule from getSelectionHint is enforced there.
				if (!pendingSelect) {
					showLongToast(getSelectionHint());
					return;
				}

				if (money() > maxBetMoney) {
					showToast("单注投注额不能超过" + maxBetMoney + "元");
					return;
				}

				onConfirmBet();
				MobclickAgent.onEvent(context, "event_goucai_xuanhaole_caizhong", normalizeId(lotteryId));
			}
		} else if (v.equals(getRightButton())) {
			// A logged-in user's tap does nothing here. Otherwise login starts with code 49, which
			// onActivityResult handles.
			if (!isLogin()) {
				Intent intent = new Intent(LotteryRankFiveActivity.this, LoginHomeActivity.class);
				startActivityForResult(intent, 49);
			}
		} else if (v.equals(getRightImgButton())) {
			// Opens the result screen and closes this one.
			startActivity(buildResultIntent(false));
			finish();
		}

	}

	/**
	 * Shows one row per past draw, with an issue label and a number text, using the ViewHolder
	 * pattern on recycled views.
	 */
	private class HistoryAdapter extends BaseAdapter {

		ArrayList<PlayItem> items;
		LayoutInflater inflater;

		public HistoryAdapter(Context ctx, ArrayList<PlayItem> items) {
			this.items = items;
			if (inflater == null) {
				inflater = LayoutInflater.from(ctx);
			}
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
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.shishicai_menu_wangqikaijiang_item, null);
				holder = new ViewHolder();
				holder.issue = ((TextView) convertView.findViewById(R.id.qishu));
				holder.number = ((TextView) convertView.findViewById(R.id.kaijiangnum));
				holder.split = ((ImageView) convertView.findViewById(R.id.image_split));
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Background and colors are set on every call because recycled views still hold the
			// last row's look. Even positions get the shaded color.
			if (position % 2 == 0) {
				convertView.setBackgroundResource(R.color.syxu_geyilan);
			} else {
				convertView.setBackgroundColor(Color.TRANSPARENT);
			}
			// Only the first row, the latest draw, shows the split image and the highlighted issue
			// color.
			if (position == 0) {
				holder.split.setVisibility(View.VISIBLE);
				holder.issue.setTextColor(getResources().getColor(R.color.syxu_kaijianghao));
				holder.number.setTextColor(getResources().getColor(R.color.syxu_erlie));
			} else {
				holder.split.setVisibility(View.GONE);
				holder.issue.setTextColor(getResources().getColor(R.color.syxu_yifenqian));
				holder.number.setTextColor(getResources().getColor(R.color.syxu_erlie));
			}

			PlayItem item = items.get(position);
			holder.issue.setText(item.getIssueLabel());
			holder.number.setText(item.getDisplayText());
			return convertView;
		}

		class ViewHolder {
			public ImageView split;
			public TextView issue;
			public TextView number;
		}

	}

}
