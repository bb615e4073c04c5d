/*
 * Drives the pick screen for a seven-position number lottery, with one ten-ball grid per position.
 * The ball lists are created lazily by the getRow*Balls getters and shared with the grid adapters,
 * so a tap changes the same items that are counted, cleared, randomly picked and read back by
 * getSelectedNumbers. Every change to a selection calls updateBetSummary with getBetCount, and
 * buildDefaultOrder turns the current picks into a BetType. Server responses, matched on their
 * type code in ResponseSuccess, fill in the history list, the last result, the deadline and, while
 * it is still empty, the issue. onCreate sets lotteryId and the layout before initViews, and it
 * sends the data request last.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.R;
import com.sylevo.core.bet.BetItem;
import com.sylevo.core.bet.BetType;
import app.data.OptionItem;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.core.request.DrawHistoryRequest;
import com.sylevo.core.request.LotteryStatusRequest;
import app.message.LotteryResultList;
import app.message.OrderDetail;
import app.message.StringTriple;
import com.sylevo.core.calc.BetCalculator;
import com.sylevo.core.util.LotteryUtil;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import app.lottery2.RandomUtil;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.CustomHScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * 七星彩
 */
public class LotterySevenStartActivity extends NumLotteryActivity implements android.view.View.OnClickListener{

	/** 开奖号码展示区 */
	ListView historyList;
	TextView deadlineText;
	TextView issueText;
	TextView numberText;
	ImageView drawImage;
	/**
	 * Parsed from drawNumbers on each 0x608 response and handed to a new HistoryAdapter.
	 */
	ArrayList<PlayItem> historyItems;
	/**
	 * Filled from the items of the latest draw history response, in the order they arrive.
	 */
	String[] drawNumbers;
	private HistoryAdapter historyAdapter;
	/** 选号按钮区 */
	TextView textRowOne, textRowTwo, textRowThree, textRowFour, textRowFive, textRowSix, textRowSeven;
	/**
	 * One adapter per digit position. Each is built over the same list its getRow*Balls getter
	 * returns.
	 */
	BallGridAdapter rowOneAdapter, rowTwoAdapter, rowThreeAdapter, rowFourAdapter, rowFiveAdapter, rowSixAdapter, rowSevenAdapter;
	GridView gridRowOne, gridRowTwo, gridRowThree, gridRowFour, gridRowFive, gridRowSix, gridRowSeven;
	ArrayList<OptionItem> rowOneBalls, rowTwoBalls, rowThreeBalls, rowFourBalls, rowFiveBalls, rowSixBalls, rowSevenBalls;

	/**
	 * 界面点击区 topClickLayout
	 */
	LinearLayout topClickLayout;

	/** 奖池 */
	TextView prizePoolText;

	/** The most one ticket may cost, in yuan. */
	int maxBetAmount = 20000;

	/** 单式 or 复式, as the last built bet was. */
	String betTypeName;
	
	/**
	 * 动态更新界面标题
	 */
	private void updateTitle() {
		// Only the last three characters of the issue go into the title, e.g. "1234567" becomes
		// "七星彩567期"; a shorter issue is shown whole. issue must not be null here.
		if (issue.length() >= 3) {
			this.setTitle("七星彩" + issue.substring(issue.length() - 3) + "期"); // 标题
		} else {
			this.setTitle("七星彩" + issue + "期"); // 标题
		}

		// Fixed at 18 whichever branch set the title.
		baseLayout.titleText.setTextSize(18);
	}
	
	
	/**
	 * 初始化界面
	 */
	private void initViews() {
		// The mission header is hidden for this lottery. isMissionEnabled decides only whether any
		// ball is picked.
		missionHeadLayout.setVisibility(View.GONE);

		// 关联组件
		confirmButtonText = (TextView) findViewById(R.id.numlottery_selOK);
		betCountText = (TextView) findViewById(R.id.numlottery_tv_zhu);
		moneyText = (TextView) findViewById(R.id.numlottery_tv_money);
		prizePoolText = (TextView) findViewById(R.id.gcsevenstar_tv_prizepool); // 奖池
		lastResultView = (TextView) findViewById(R.id.syxw_last);
		deadlineText = (TextView) findViewById(R.id.gcsevenstar_deadline); // 截止时间

		textRowOne = (TextView) findViewById(R.id.gcsevenstar_tv_rowone); // 第一行
		textRowTwo = (TextView) findViewById(R.id.gcsevenstar_tv_rowtwo); // 第二行
		textRowThree = (TextView) findViewById(R.id.gcsevenstar_tv_rowthree); // 第三行
		textRowFour = (TextView) findViewById(R.id.gcsevenstar_tv_rowfour); // 第四行
		textRowFive = (TextView) findViewById(R.id.gcsevenstar_tv_rowfive); // 第五行
		textRowSix = (TextView) findViewById(R.id.gcsevenstar_tv_rowsix); // 第六行
		textRowSeven = (TextView) findViewById(R.id.gcsevenstar_tv_rowseven); // 第七行
		
		// 上期开奖点击区域
		topClickLayout = (LinearLayout) findViewById(R.id.top_click);
		historyList = (ListView) findViewById(R.id.top_list_wangqikaijiang);

		// Tapping the last-result area and tapping a history row both log the same analytics event
		// and open the same draw list for this lottery.
		topClickLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				MobclickAgent.onEvent(context, "event_goucai_chakangengduo_caizhong",normalizeId(lotteryId));
				
				Intent intent = LotteryListActivity.createIntentFromLottery(LotterySevenStartActivity.this,lotteryId,LotteryUtil.getLotteryName(lotteryId),true);
				startActivity(intent);

			}
		});
		
		historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
				MobclickAgent.onEvent(context, "event_goucai_chakangengduo_caizhong",normalizeId(lotteryId));
				
				Intent intent = LotteryListActivity.createIntentFromLottery(LotterySevenStartActivity.this,lotteryId,LotteryUtil.getLotteryName(lotteryId),true);
				startActivity(intent);

			}
		});
		
		
		
		gridRowOne = (GridView) findViewById(R.id.gcsevenstar_gv_rowone); // 第一行数字
		gridRowTwo = (GridView) findViewById(R.id.gcsevenstar_gv_rowtwo); // 第二行数字
		gridRowThree = (GridView) findViewById(R.id.gcsevenstar_gv_rowthree); // 第三行数字
		gridRowFour = (GridView) findViewById(R.id.gcsevenstar_gv_rowfour); // 第四行数字
		gridRowFive = (GridView) findViewById(R.id.gcsevenstar_gv_rowfive); // 第五行数字
		gridRowSix = (GridView) findViewById(R.id.gcsevenstar_gv_rowsix); // 第六行数字
		gridRowSeven = (GridView) findViewById(R.id.gcsevenstar_gv_rowseven); // 第七行数字

		horizontalScrollView = (CustomHScrollView) findViewById(R.id.horizontalScrollView);
		pageLayout = (LinearLayout) findViewById(R.id.myview);
		bindScrollLayout(pageLayout, horizontalScrollView);
		// The issue shows in the title, so the base layout's own issue text is hidden.
		baseLayout.issueText.setVisibility(View.GONE);
		
		// 开奖
		issueText = (TextView) findViewById(R.id.lishikaijiang_qishu_tv);
		numberText = (TextView) findViewById(R.id.lishikaijiang_num_tv);
		drawImage = (ImageView) findViewById(R.id.lishikaijiang_img);
		// 文字
		textRowOne.setText("一位");
		textRowTwo.setText("二位");
		textRowThree.setText("三位");
		textRowFour.setText("四位");
		textRowFive.setText("五位");
		textRowSix.setText("六位");
		textRowSeven.setText("七位");
		// 计算上期开奖layout高度
		topLayout = (LinearLayout) findViewById(R.id.top_layout);
		shuzicaiScrollView.setOnTouchListener(new NumLotteryActivity.ScrollTouchListener());
		// Posted so it runs after layout, when getHeight returns measured sizes rather than 0. The
		// minimum bet area height is the top block plus the scroll view. That leaves enough
		// content to scroll the top block, whose height is stored in scrollTarget, fully out of
		// view before message 2 goes to fullScrollHandler.
		shuzicaiScrollView.post(new Runnable() {
			public void run() {
				scrollTarget = topLayout.getHeight();
				betLayout.setMinimumHeight(topLayout.getHeight() + shuzicaiScrollView.getHeight());
				fullScrollHandler.sendEmptyMessage(2);
			}
		});

		// 历史开奖列表
		historyList.setAdapter(historyAdapter);
		// 注册数字选择监听
		rowOneAdapter = new BallGridAdapter(this,
				getRowOneBalls(), 2, ballClickListener,
				rowOneResetListener, 0, 6);
		rowTwoAdapter = new BallGridAdapter(this,
				getRowTwoBalls(), 2, ballClickListener,
				rowTwoResetListener, 0, 6);
		rowThreeAdapter = new BallGridAdapter(this,
				getRowThreeBalls(), 2, ballClickListener,
				rowThreeResetListener, 0, 6);
		rowFourAdapter = new BallGridAdapter(this,
				getRowFourBalls(), 2, ballClickListener,
				rowFourResetListener, 0, 6);
		rowFiveAdapter = new BallGridAdapter(this,
				getRowFiveBalls(), 2, ballClickListener,
				rowFiveResetListener, 0, 6);
		rowSixAdapter = new BallGridAdapter(this,
				getRowSixBalls(), 2, ballClickListener,
				rowSixResetListener, 0, 6);
		rowSevenAdapter = new BallGridAdapter(this,
				getRowSevenBalls(), 2, ballClickListener,
				rowSevenResetListener, 0, 6);

		gridRowOne.setAdapter(rowOneAdapter);
		gridRowTwo.setAdapter(rowTwoAdapter);
		gridRowThree.setAdapter(rowThreeAdapter);
		gridRowFour.setAdapter(rowFourAdapter);
		gridRowFive.setAdapter(rowFiveAdapter);
		gridRowSix.setAdapter(rowSixAdapter);
		gridRowSeven.setAdapter(rowSevenAdapter);
		
		// 　注册"选号完成"按钮监听器；注册"清除"按钮监听器
		confirmButtonText.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		updateConfirmButton(false, true);
		// With shake on, onShake runs randomPickAll.
		setShakeEnabled(true);
	   
	}

	/**
	 * Built on first use and then kept. Later calls, including those from adapters, counters and
	 * resets, return the same list, so selection state lives in these items.
	 */
	public ArrayList<OptionItem> getRowOneBalls() {
			if (rowOneBalls == null) {
				rowOneBalls = createBalls(10, 2, 13);
			}
		return rowOneBalls;
	}

	public ArrayList<OptionItem> getRowTwoBalls() {
		if (rowTwoBalls == null) {
			rowTwoBalls = createBalls(10, 2, 13);
		}
		return rowTwoBalls;
	}

	public ArrayList<OptionItem> getRowThreeBalls() {
		if (rowThreeBalls == null) {
			rowThreeBalls = createBalls(10, 2, 13);
		}
		return rowThreeBalls;
	}

	public ArrayList<OptionItem> getRowFourBalls() {
		if (rowFourBalls == null) {
			rowFourBalls = createBalls(10, 2, 13);
		}
		return rowFourBalls;
	}

	public ArrayList<OptionItem> getRowFiveBalls() {
		if (rowFiveBalls == null) {
			rowFiveBalls = createBalls(10, 2, 13);
		}
		return rowFiveBalls;
	}

	public ArrayList<OptionItem> getRowSixBalls() {
		if (rowSixBalls == null) {
			rowSixBalls = createBalls(10, 2, 13);
		}
		return rowSixBalls;
	}

	public ArrayList<OptionItem> getRowSevenBalls() {
		if (rowSevenBalls == null) {
			rowSevenBalls = createBalls(10, 2, 13);
		}
		return rowSevenBalls;
	}

	/**
	 * 历史开奖列表的Adapter
	 * 
	 */
	private class HistoryAdapter extends BaseAdapter {

		LayoutInflater inflater;
		ArrayList<PlayItem> items;

		public HistoryAdapter(Context context, ArrayList<PlayItem> items) {
			this.items = items;
			// The field is always null in a new instance, so the inflater is always taken from the
			// given context.
			if (inflater == null) {
				inflater = LayoutInflater.from(context);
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
			ViewHolder viewHolder = null;
			View rowView = null;

			if (convertView == null) {
				rowView = inflater.inflate(R.layout.shishicai_menu_wangqikaijiang_item, null);
				viewHolder = new ViewHolder();
				viewHolder.issueView = (TextView) rowView.findViewById(R.id.qishu);
				viewHolder.numberView = (TextView) rowView.findViewById(R.id.kaijiangnum);
				viewHolder.lotteryImage = (ImageView) rowView.findViewById(R.id.image_split);
				rowView.setTag(viewHolder);
			} else {
				rowView = convertView;
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// Even rows get the stripe colour. Odd rows clear it with resource 0, because a
			// recycled view would otherwise keep the stripe from its earlier position.
			if (position % 2 == 0) {
				rowView.setBackgroundResource(R.color.syxu_geyilan);
			} else {
				rowView.setBackgroundResource(0);
			}
			// Only the first row, the newest entry as delivered, shows the marker image and uses
			// the highlight colour for its issue. The number colour is the same in both branches.
			if (position == 0) {
				viewHolder.lotteryImage.setVisibility(View.VISIBLE);
				viewHolder.issueView.setTextColor(getResources().getColor(R.color.syxu_kaijianghao));
				viewHolder.numberView.setTextColor(getResources().getColor(R.color.syxu_erlie));
			} else {
				viewHolder.lotteryImage.setVisibility(View.GONE);
				viewHolder.issueView.setTextColor(getResources().getColor(R.color.syxu_yifenqian));
				viewHolder.numberView.setTextColor(getResources().getColor(R.color.syxu_erlie));
			}

			// Read after styling. Views are reused, so text and colours must be set on every call,
			// not just when a view is first inflated.
			PlayItem item = items.get(position);
			viewHolder.issueView.setText(item.getIssueLabel());
			viewHolder.numberView.setText(item.getDisplayText());

			return rowView;
		}

		class ViewHolder {
			public TextView issueView, numberView;
			public ImageView lotteryImage;
		}
	}
	
	
	/**
	 * Doubles the combination count, so this value is what gets compared with maxBetAmount on
	 * submit. If countBets returns 3, this returns 6.
	 */
	private int getBetCount() {
		return getBetCombinations() * 2;
	}

	private int getBetCombinations(){
		// Passes the seven-position selection map with both byte arguments set to 6, the same
		// values buildDefaultOrder uses.
		return BetCalculator.countBets(getSelectedNumbers(), (byte)6, (byte)6);
	}
	
	
	/**
	 * 创建打开七星彩选号界面的Intent
	 */
	public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean flag,final ArrayList<BetItem> lotteryinfo) {
		// Opens this screen with issue, play way, bet way, copy flag and an existing bet list.
		return new Intent(context, LotterySevenStartActivity.class).putExtras(betExtras(issue, playWay, betWay, flag,
				false, false, lotteryinfo));
	}

	/**
	 * 创建打开七星彩选号界面的Intent，并带上来源标记
	 */
	public static Intent createIntent(Context context, String issue, String playWay, String betWay,boolean flag, boolean fromSchemeDetail, final ArrayList<BetItem> lotterys) {
		// Same extras as createIntent, plus the luck flag (picking more bets to add).
		return new Intent(context, LotterySevenStartActivity.class).putExtras(betExtras(issue, playWay, betWay, flag,
				fromSchemeDetail, false, lotterys));
	}

	public static Intent createSimpleIntent(Context context, String issue, final boolean isJczq) {
		// Carries only the issue and the KEY_ZOUSHI flag, with no play way or bets.
		Intent intent = new Intent(context, LotterySevenStartActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString(KEY_ISSUE, issue);
		bundle.putBoolean(KEY_ZOUSHI, isJczq);
		intent.putExtras(bundle);
		return intent;
	}

	
	/**
	 * Clears the row first, so the result is at most one selected ball. Only nums[0] is used. It
	 * selects the first ball whose getIndex equals it, or none if nothing matches. If RandomUtil
	 * throws, the stack trace is printed and the row is left empty, but the adapter is still
	 * notified so the cleared state shows.
	 */
	private void randomPickRow(ArrayList<OptionItem> balls, BallGridAdapter adapter) {
		resetNumberItems(balls);

		int[] nums;
		try {
			nums = RandomUtil.generateDistinctFilled(1, 10);
			for (int index = 0; index < 1; ++index) {
				for (int i = 0; i < balls.size(); ++i) {
					OptionItem ball = balls.get(i);
					if (nums[index] == ball.getIndex()) {
						ball.setSelected(true);
						break;
					}
				}
			}
		} catch (RandomUtil.RangeException e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}

		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void NeedResend(int type, Message msg) {
		// Rebuilds the request saved for this type and sends it again. Types other than 0x60C and
		// 0x608, or a missing bean, send nothing.
		RequestBean bean = getRequestBean(type);
		if (bean != null) {
			if (type == 0x60C) {
				requestSender.send(getClassName(), (LotteryStatusRequest) bean);
			} else if (type == 0x608) {
				requestSender.send(getClassName(), (DrawHistoryRequest) bean);
			}
		}
	}

	@Override
	public void ResponseError(int resquestCode, Message msg, boolean needResend) {

	}

	@Override
	public void ResponseSuccess(int type, Message msg) {
		// 0x60C carries the latest result in the title of a StringTriple.
		if (type == 0x60C) {
			StringTriple statusResponse = (StringTriple) msg.obj;
			onLastResultChanged(statusResponse.title);
		} else if (type == 0x608) {
			
			if (msg.obj != null) {
				// A null payload leaves the existing history and last result as they are.
				LotteryResultList result = (LotteryResultList) msg.obj;
				drawNumbers = new String[result.items.size()];
				result.items.toArray(drawNumbers);
				historyItems = parsePlayItems(drawNumbers);
				// A new adapter is built on every history response. The extra notify is skipped
				// once the screen has been opened twice before (isFirstOpen).
				historyAdapter = new HistoryAdapter(LotterySevenStartActivity.this, historyItems);
				historyList.setAdapter(historyAdapter);
				if (!isFirstOpen()) {
					historyAdapter.notifyDataSetChanged();
				}
				// Reads entries.get(0), so a response with an empty entries list would throw here.
				// The first entry is taken as the latest draw.
				showLastResult(result.entries.get(0).result,result.entries.get(0).issue);
			}
		} else if (type == 0x62F) {
			closeLogoWaitDialog();
			OrderDetail result = (OrderDetail) msg.obj;
			// Ignored unless payType matches this screen's lottery id.
			if (result.payType.equals(lotteryId)) {
				String deadline = result.hostScore;
				// Drops the first five characters. A 12-character value is shown as its last 7. If
				// the value has fewer than five characters, no deadline is shown, and a value of
				// exactly five characters shows as empty.
				if (deadline.length() >= 5) {
					deadline = deadline.substring(5, deadline.length());
					showEndTime(deadlineText, deadline);
				}
				// The issue is taken only while issue is empty, so later issue responses do
				// not change the title.
				if (StringUtils.isEmpty((Object)issue) && result.payType.equals(lotteryId)) {
					issue = result.hostName;
					updateTitle() ;
				}
			}

		}
	}
	
	
	
	
    /**
     * Clears every position, redraws all seven grids and then recomputes the summary, which is 0
     * combinations once nothing is picked. The clear button and onActivityResult both use it.
     */
    public void refreshAllRows() {
		resetNumberItems(getRowOneBalls());
		resetNumberItems(getRowTwoBalls());
		resetNumberItems(getRowThreeBalls());
		resetNumberItems(getRowFourBalls());
		resetNumberItems(getRowFiveBalls());
		resetNumberItems(getRowSixBalls());
		resetNumberItems(getRowSevenBalls());
		
		rowOneAdapter.notifyDataSetChanged();
		rowTwoAdapter.notifyDataSetChanged();
		rowThreeAdapter.notifyDataSetChanged();
		rowFourAdapter.notifyDataSetChanged();
		rowFiveAdapter.notifyDataSetChanged();
		rowSixAdapter.notifyDataSetChanged();
		rowSevenAdapter.notifyDataSetChanged();
		
		updateBetSummary(getBetCount());
	}
    
	@Override
	protected void saveLastPlay(String lotteryId, final int action) {

	}
	
	/**
	 * Key 0 to 6 is the position, first to seventh. Each Vector holds the text of that row's
	 * selected balls in grid order. Every key is present even when its row is empty, so
	 * BetCalculator and BetType always get seven entries.
	 */
	public HashMap<Integer, Vector<String>> getSelectedNumbers() {
		HashMap<Integer, Vector<String>> bingoList = new HashMap<Integer, Vector<String>>();
		OptionItem ball = null;
		// 第一行
		bingoList.put(0, new Vector<String>());
		for (int i = 0; i < getRowOneBalls().size(); ++i) {
			ball = getRowOneBalls().get(i);
			if (ball.isSelected()) {
				bingoList.get(0).add(ball.getText());
			}
		}

		// 第二行
		bingoList.put(1, new Vector<String>());
		for (int i = 0; i < getRowTwoBalls().size(); ++i) {
			ball = getRowTwoBalls().get(i);
			if (ball.isSelected()) {
				bingoList.get(1).add(ball.getText());
			}
		}

		// 第三行
		bingoList.put(2, new Vector<String>());
		for (int i = 0; i < getRowThreeBalls().size(); ++i) {
			ball = getRowThreeBalls().get(i);
			if (ball.isSelected()) {
				bingoList.get(2).add(ball.getText());
			}
		}

		// 第四行
		bingoList.put(3, new Vector<String>());
		for (int i = 0; i < getRowFourBalls().size(); ++i) {
			ball = getRowFourBalls().get(i);
			if (ball.isSelected()) {
				bingoList.get(3).add(ball.getText());
			}
		}

		// 第五行
		bingoList.put(4, new Vector<String>());
		for (int i = 0; i < getRowFiveBalls().size(); ++i) {
			ball = getRowFiveBalls().get(i);
			if (ball.isSelected()) {
				bingoList.get(4).add(ball.getText());
			}
		}

		// 第六行
		bingoList.put(5, new Vector<String>());
		for (int i = 0; i < getRowSixBalls().size(); ++i) {
			ball = getRowSixBalls().get(i);
			if (ball.isSelected()) {
				bingoList.get(5).add(ball.getText());
			}
		}

		// 第七行
		bingoList.put(6, new Vector<String>());
		for (int i = 0; i < getRowSevenBalls().size(); ++i) {
			ball = getRowSevenBalls().get(i);
			if (ball.isSelected()) {
				bingoList.get(6).add(ball.getText());
			}
		}

		return bingoList;
	}
	
	/**
	 * Gives each position exactly one random ball unless RandomUtil fails, then updates the
	 * summary once at the end.
	 */
	public void randomPickAll() {
        randomPickRow(getRowOneBalls(), rowOneAdapter);
        randomPickRow(getRowTwoBalls(), rowTwoAdapter);
        randomPickRow(getRowThreeBalls(), rowThreeAdapter);
        randomPickRow(getRowFourBalls(), rowFourAdapter);
        randomPickRow(getRowFiveBalls(), rowFiveAdapter);
        randomPickRow(getRowSixBalls(), rowSixAdapter);
        randomPickRow(getRowSevenBalls(), rowSevenAdapter);
        
        updateBetSummary(getBetCount());
	}
	
	/**
	 * Counts ticked balls in the first position. The other countRow*Selected methods do the same
	 * for their rows, and isMissionEnabled combines all seven.
	 */
	public int countRowOneSelected() {
        int count = 0;
        for (int i = 0; i < getRowOneBalls().size(); ++i) {
            OptionItem ball = getRowOneBalls().get(i);
            if (ball.isSelected()) {
                ++count;
            }
        }

        return count;
	}

	public int countRowTwoSelected() {
		int count = 0;
		for (int i = 0; i < getRowTwoBalls().size(); ++i) {
			OptionItem ball = getRowTwoBalls().get(i);
			if (ball.isSelected()) {
				++count;
			}
		}

		return count;
	}
	
	public int countRowThreeSelected() {
		int count = 0;
		for (int i = 0; i < getRowThreeBalls().size(); ++i) {
			OptionItem ball = getRowThreeBalls().get(i);
			if (ball.isSelected()) {
				++count;
			}
		}

		return count;
	}
	
	public int countRowFourSelected() {
		int count = 0;
		for (int i = 0; i < getRowFourBalls().size(); ++i) {
			OptionItem ball = getRowFourBalls().get(i);
			if (ball.isSelected()) {
				++count;
			}
		}

		return count;
	}
	
	public int countRowFiveSelected() {
		int count = 0;
		for (int i = 0; i < getRowFiveBalls().size(); ++i) {
			OptionItem ball = getRowFiveBalls().get(i);
			if (ball.isSelected()) {
				++count;
			}
		}

		return count;
	}
	
	public int countRowSixSelected() {
		int count = 0;
		for (int i = 0; i < getRowSixBalls().size(); ++i) {
			OptionItem ball = getRowSixBalls().get(i);
			if (ball.isSelected()) {
				++count;
			}
		}

		return count;
	}
	
	@Override
	protected BetType buildDefaultOrder() {
		// getBetCombinations is called twice, here and for the code, so both read the same
		// selection. Exactly one combination gives code "01" and 单式. Any other count, including 0,
		// gives "02" and 复式.
		betTypeName = this.getBetCombinations() == 1 ? "单式" : "复式";
		BetType bType = new BetType(getSelectedNumbers(), this.getBetCombinations() == 1 ? "01":"02" , betTypeName ,
				(byte) 6, (byte) 6);
		return bType;
	}
	
	public int countRowSevenSelected() {
		int count = 0;
		for (int i = 0; i < getRowSevenBalls().size(); ++i) {
			OptionItem ball = getRowSevenBalls().get(i);
			if (ball.isSelected()) {
				++count;
			}
		}

		return count;
	}
	
    // 所有数字选择监听
	View.OnClickListener ballClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The view's tag holds the OptionItem it shows. The checkbox state is copied into the
			// item, which the summary and order then read.
			CheckBox cb = (CheckBox) v;
			((OptionItem) v.getTag()).setSelected(cb.isChecked());
			cb.setTextColor(cb.isChecked() ? Color.WHITE : getResources().getColor(R.color.titletextcolor));

			// The summary is updated before the adapters are redrawn, so the grids render against
			// the new totals.
			updateBetSummary(getBetCount());
			
			refreshAdapters();
		}
	};

	// 第一行清除监听
	View.OnClickListener rowOneResetListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Only this row's balls are cleared and only its adapter is notified, and the summary
			// is recomputed over all seven rows.
			resetNumberItems(getRowOneBalls());
			rowOneAdapter.notifyDataSetChanged();
			updateBetSummary(getBetCount());
		}
	};
	
	// 第二行清除监听
	View.OnClickListener rowTwoResetListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			resetNumberItems(getRowTwoBalls());
			rowTwoAdapter.notifyDataSetChanged();
			updateBetSummary(getBetCount());
		}
	};
	
	// 第三行清除监听
	View.OnClickListener rowThreeResetListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			resetNumberItems(getRowThreeBalls());
			rowThreeAdapter.notifyDataSetChanged();
			updateBetSummary(getBetCount());
		}
	};
	
	// 第四行清除监听
	View.OnClickListener rowFourResetListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			resetNumberItems(getRowFourBalls());
			rowFourAdapter.notifyDataSetChanged();
			updateBetSummary(getBetCount());
		}
	};
	
	// 第五行清除监听
	View.OnClickListener rowFiveResetListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			resetNumberItems(getRowFiveBalls());
			rowFiveAdapter.notifyDataSetChanged();
			updateBetSummary(getBetCount());
		}
	};
	
	// 第六行清除监听
	View.OnClickListener rowSixResetListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			resetNumberItems(getRowSixBalls());
			rowSixAdapter.notifyDataSetChanged();
			updateBetSummary(getBetCount());
		}
	};
	
	// 第七行清除监听
	View.OnClickListener rowSevenResetListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			resetNumberItems(getRowSevenBalls());
			rowSevenAdapter.notifyDataSetChanged();
			updateBetSummary(getBetCount());
		}
	};
	
	
	@Override
	public void onShake() {
		randomPickAll() ;	
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		
		// Every returning screen first clears all picks, whatever the request or result.
		refreshAllRows() ;
		
		if (resultCode == RESULT_OK) {
			// 49 is the login screen started from the right button. After login succeeds, the play
			// menu is rebuilt.
			if (requestCode == 49) {
				setupWanfaMenu();
			} else if (requestCode ==  50) {
				// For 50 the order list is emptied before the returned "list" extra replaces it.
				// With no data it is just left empty.
				getOrders().clear() ;
				if (data != null) {
					setOrders((ArrayList) data.getExtras().getSerializable("list")) ;
				} else {
					 refreshAllRows();
				}
			}
		} 
		
		// Called after the local handling, so the base class sees the cleared rows and any
		// replaced orders.
		super.onActivityResult(requestCode, resultCode, data);
	}

	
	@Override
	public void onClick(View v) {
		if (v.equals(clearButton)) {
			this.refreshAllRows() ;
		} else if (v.equals(confirmButtonText) ) {
			// The confirm button doubles as a random-pick button while its text reads 机选. Any
			// other text submits.
			if (confirmButtonText.getText().toString().equals("机选")) {
				
				MobclickAgent.onEvent(context, "event_goucai_shuzicai_jixuan_caizhong",normalizeId(lotteryId));
				
				randomPickAll();
			} else {
				
				// A submit stops at the first failed check, either an invalid selection or an
				// amount above maxBetAmount. The analytics event is sent only after
				// onConfirmBet has run.
				if (!pendingSelect) {
					showLongToast(getMinSelectionHint());
					return;
				}
				
				if (getBetCount() > maxBetAmount) {
					showToast("单注投注额不能超过" + maxBetAmount + "元");
					return;
				}
				
				onConfirmBet();
				
				MobclickAgent.onEvent(context, "event_goucai_xuanhaole_caizhong",normalizeId(lotteryId));
				
			}
		
		} else if (v.equals(getRightButton())) {
			// Opens login only for a signed-out user, and waits on code 49 so onActivityResult can
			// rebuild the menu.
			if (!isLogin()) { // 登录
				startActivityForResult(new Intent(this, LoginHomeActivity.class), 49);
			} 
		} else if (v.equals(getRightImgButton())) {
			// Opens the result intent without the flag and closes this screen.
			startActivity(buildResultIntent(false));
			finish();

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// lotteryId is assigned before super.onCreate, so it is already set while the base class
		// runs its onCreate.
		this.lotteryId = "110";
		super.onCreate(savedInstanceState);
		
		playWay = "00";

		// The layout must be set before updateTitle and initViews, which look up its views.
		setContentView(R.layout.sevenstar_layout);
		
		// 更新标题
		updateTitle();

		// 初始化页面
		initViews();

		// This request is answered as type 0x62F in ResponseSuccess, which fills in the deadline
		// and, if issue is still empty, the issue shown in the title.
		requestLotteryData(lotteryId, true);
		
		// Shows the totals for an empty selection before any tap.
		updateBetSummary(getBetCount());

		timerHandler.sendEmptyMessage(0);
	}

	@Override
	public void loadMenu() {
		buildMenuItems(false, false, false);
		
	}

	@Override
	protected boolean isMissionEnabled() {
		// True only while no ball is picked in any of the seven positions.
		return countRowOneSelected() == 0 && countRowTwoSelected() == 0 && countRowThreeSelected() == 0 
				&& countRowFourSelected() == 0 && countRowFiveSelected() == 0 && countRowSixSelected() == 0 
				&& countRowSevenSelected() == 0;
	}

	protected String getMinSelectionHint() {
		return "每位至少选择1个号码";
	}

	@Override
	protected boolean isSelectionComplete() {
		// Always true, so this screen itself never reports an incomplete selection.
		return true;
	}
	
	
	/**
	 * Redraws all seven grids after any single tap, because the adapters may show state that
	 * depends on the whole selection and not just the tapped row.
	 */
	public void refreshAdapters() {
		rowOneAdapter.notifyDataSetChanged();
		rowTwoAdapter.notifyDataSetChanged();
		rowThreeAdapter.notifyDataSetChanged();
		rowFourAdapter.notifyDataSetChanged();
		rowFiveAdapter.notifyDataSetChanged();
		rowSixAdapter.notifyDataSetChanged();
		rowSevenAdapter.notifyDataSetChanged();
	}	
	
}
