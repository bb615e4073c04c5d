/*
 * Runs a points lottery screen: eight prize cells light up in turn around a draw cell, and a
 * second tab pages through a list of winners. onCreate and onResume request the user's points,
 * draw count, cost per draw and prize names (command 1601). Tapping the draw cell checks points
 * and remaining draws, then sends a draw request (1598) and starts animHandler, which spins the
 * highlight until ResponseSuccess stores the result and its target cell, then slows onto that cell
 * and shows the outcome. A type 2 prize opens AwardInfoDialog after a delay, and its form sends an
 * award submit (1602). The flags canRaffle and requestFailed and the counters currentPig, lastPig,
 * targetPig and tickCount are shared by the tap listener, the reply callbacks and the handlers.
 */
package com.sylevo.caibo.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.BuyLotteryActivity;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.protocol.model.WinItem;
import com.sylevo.protocol.request.AwardSubmitRequest;
import com.sylevo.protocol.request.IntegralInfoRequest;
import com.sylevo.protocol.request.RaffleRequest;
import com.sylevo.protocol.request.WinListRequest;
import com.sylevo.protocol.response.AwardSubmitResponse;
import com.sylevo.protocol.data.IntegralInfo;
import com.sylevo.protocol.response.RaffleResult;
import com.sylevo.protocol.response.WinListResponse;
import com.zentarex.control.AwardInfoDialog;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import com.zentarex.widget.PullListHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class MatchraffleActivity extends BaseActivity implements View.OnClickListener {

	TextView consumeText; // 每次抽奖消耗多少积分
	TextView changeMoneyText;// 积分兑换彩金

	TextView integralText; // 积分
	TextView raffleCountText;// 剩余抽奖次数

	TextView pigTwo;
	TextView pigFive;
	TextView pigSix;
	TextView pigSeven;
	TextView pigEight;
	TextView pigTen;
	TextView pigEleven;
	TextView pigThirteen;

	TextView raffleTab;
	TextView winTab;

	LinearLayout raffleLayout;
	LinearLayout winLayout;

	LinearLayout backLayout;
	LinearLayout integralLayout;

	LinearLayout raffleContainer;
	RelativeLayout winContainer;

	ListView winListView;

	FrameLayout pigFrame;

	/**
	 * Points balance. Each integral reply (1601) replaces it, and so does each settled draw
	 * result.
	 */
	int integral = 0;

	/**
	 * Remaining draws. It holds 3 until the first integral reply replaces it. At 0 or below, a tap
	 * on the draw cell shows the used-up hint instead of drawing.
	 */
	int raffleCount = 3;

	/**
	 * Points per draw, kept as a string. refreshIntegralView and the draw-cell tap parse it with
	 * Integer.parseInt, so a non-numeric value throws NumberFormatException there.
	 */
	String costPerRaffle = "0";

	/**
	 * "0" hides the points exchange link in refreshIntegralView; any other value shows it.
	 */
	String exchangeFlag = "0";

	/**
	 * Prize names in server prize-index order, so prize index k is winNames.get(k - 1). It stays
	 * null until the first integral reply arrives.
	 */
	ArrayList<String> winNames;

	/**
	 * Winner rows accumulated across pages. All readers go through getWinItems, which creates the
	 * list lazily.
	 */
	ArrayList<WinItem> winItems;

	private ConfirmDialog hintDialog; // 提示

	private ConfirmDialog buyDialog; // 购买弹出框

	private AwardInfoDialog awardDialog; // 中奖弹出框

	WinListAdapter winAdapter;

	/**
	 * True while a draw runs. It starts true, so taps on the draw cell do nothing until the first
	 * integral reply sets it false. Message 3, ResponseError and the refusal branches set it back
	 * to false.
	 */
	boolean canRaffle = true;

	/**
	 * Set false when a draw request is sent and true by both the success and the error callback
	 * for 1598. animHandler reads it only after the fast phase, where true means a reply has been
	 * stored.
	 */
	boolean requestFailed = false;

	PtrFrameLayout ptrFrame;

	/**
	 * Page size for the winner list. A reply with fewer rows than this ends paging.
	 */
	final byte maxPageSize = 20;

	/**
	 * Number of the last winner-list page received; requestWinList asks for pageNo + 1.
	 */
	private byte pageNo = 1;

	PullListHelper pageController;

	/**
	 * Latest draw reply. animHandler messages 2 and 3 read its status, prize type, prize index,
	 * points and draw count.
	 */
	RaffleResult raffleResult;

	TextView notEnoughText; // 积分不足

	LinearLayout raffleCountLayout; // 抽奖次数布局

	LinearLayout afterRaffleLayout; // 抽奖之后的布局

	TextView raffleResultText; // 抽奖结果文字

	TextView winHeaderLine; // 奖品列表提示

	/** 当前的Tab页 */
	private byte tab;

	// 对话框消失
	Handler dismissHandler = new Handler() {
		// Message 0 is sent 3000 ms after a dialog is shown, and closes the hint dialog if it is
		// still open.
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				if (getHintDialog().isOpen()) {
					getHintDialog().dismiss();
				}
			}
		}
	};

	// 中奖弹出框
	Handler awardHandler = new Handler() {
		// Runs 3000 ms after a draw settles. Every message first hides the result panel. what 1
		// carries {prize name, real name, mobile} and opens the award form; what 2 only hides the
		// panel.
		public void handleMessage(Message msg) {
			afterRaffleLayout.setVisibility(View.GONE);
			switch (msg.what) {
			case 1:
				String[] datas = (String[]) msg.obj;
				getAwardDialog().setHeader("奖品");
				getAwardDialog().setPrize(datas[0]); // 奖品
				getAwardDialog().setRealName(datas[1]); // 真实姓名
				getAwardDialog().setMobile(datas[2]); // 手机号码
				getAwardDialog().show();
				break;
			case 2:
				break;
			default:
				break;
			}
		}
	};

	// 加载更多
	ItemListener listListener = new ItemListener() {
		@Override
		public void onRefresh() {
		}

		@Override
		public void onLoadMore() {
			// Asks for the next page (pageNo + 1) and appends it rather than restarting at page 1.
			// Refresh and click callbacks do nothing.
			requestWinList(false);
		}

		@Override
		public void onClick(View view, int index) {
		}

		@Override
		public void onItemClick(PullListHelper pullListHelper, View view, int index) {
		}
	};

	/**
	 * Returned from the award dialog callback. Submitting sets it true, giving up sets it false,
	 * and the give-up confirmation can set it back to true.
	 */
	boolean keepAward = true;

	// 猪动画
	int currentPig = 0;
	/**
	 * currentPig is the lit animation position, 1 to 8, or 0 before the first step. lastPig is the
	 * cell lit by the previous step, kept so the next step can clear it.
	 */
	int lastPig = 0;
	/**
	 * Position the spin must stop on, taken from mapPigPosition. It is 0 when the reply's prize
	 * index was not 1 to 8.
	 */
	int targetPig = 0;
	/**
	 * Tag of the last tapped cell; only 7 starts a draw.
	 */
	int pigIndex;

	Handler animHandler = new Handler() {
		// Runs the spin in three phases: what 1 steps one cell every 60 ms, what 2 steps one cell
		// every 100 ms until the target, and what 3 settles the result after a 200 ms pause. The
		// tap handler resets tickCount, currentPig and lastPig, then starts the spin with what 1.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				advancePigIndex();
				// tickCount values 0 to 24 always reschedule, so the highlight makes 26 fast steps
				// (about 1.5 s) before the reply is checked.
				if (tickCount < 25) { // 前25跳
					animHandler.sendEmptyMessageDelayed(1, 60);
				} else {
					// With no reply yet, the spin keeps going fast. ResponseError removes all
					// pending messages, which ends this loop instead.
					if (requestFailed == false) { // 请求状态
						animHandler.sendEmptyMessageDelayed(1, 60);
					} else {
						animHandler.sendEmptyMessageDelayed(2, 100); // 请求成功
					}
				}
				tickCount++;
				break;
			case 2:
				// A targetPig of 0 comes from mapPigPosition getting an index outside 1..8, so the
				// spin just stops and the reply's message is shown.
				if (targetPig == 0) { // 停在当前位置
					canRaffle = false;
					setPigsEnabled(true);
					highlightTab(0, currentPig);
					showToast(raffleResult.getMessage());
					break;
				}
				// Example: at position 6 with target 2, the steps go 7, 8, 1, 2, 100 ms apart,
				// because advancePigIndex wraps 8 back to 1.
				if (currentPig != targetPig) { // 减速
					advancePigIndex();
					animHandler.sendEmptyMessageDelayed(2, 100);
				} else {
					animHandler.sendEmptyMessageDelayed(3, 200); // 停留
				}
				break;
			case 3:
				// Clears the stopped cell and re-enables every cell for the next tap.
				canRaffle = false;
				setPigsEnabled(true);
				highlightTab(0, currentPig);
				// Only statuses 1 and 2 show the result panel and update the balance and draw
				// count. Any other status only toasts the reply message.
				if (raffleResult.getStatus().equals("1") || raffleResult.getStatus().equals("2")) { // 中奖
																					// &
																					// 谢谢参与
					String textString = "谢谢参与";
					if (raffleResult.getStatus().equals("1")) {
						if (raffleResult.getPrizeType() == 2) {
							// Prize type 2 opens the award form 3000 ms later. It passes the prize
							// name with the line breaks from the cell labels removed, plus the
							// stored real name and mobile.
							textString = "恭喜中奖\n" + winNames.get(Integer.parseInt(raffleResult.getPrizeIndex()) - 1).replace("\n", ""); // 中奖弹框
							Message msg2 = new Message();
							msg2.what = 1;
							msg2.obj = new String[] {
									winNames.get(Integer.parseInt(raffleResult.getPrizeIndex()) - 1).replace("\n", ""), getUserTruename(), getUserMobile() };
							awardHandler.sendMessageDelayed(msg2, 3000);
						} else if (raffleResult.getPrizeType() == 1) {
							if (winNames.get(Integer.parseInt(raffleResult.getPrizeIndex()) - 1).equals("谢谢参与")) {
								textString = "谢谢参与"; // 类型为1时中奖名字也可能为谢谢参与
							} else {
								textString = "恭喜中奖\n" + winNames.get(Integer.parseInt(raffleResult.getPrizeIndex()) - 1).replace("\n", "");
							}
							awardHandler.sendEmptyMessageDelayed(2, 3000);
						} else {
							textString = "谢谢参与";
							awardHandler.sendEmptyMessageDelayed(2, 3000);
						}
					} else {
						textString = "谢谢参与";
						awardHandler.sendEmptyMessageDelayed(2, 3000);
					}
					raffleResultText.setText(textString);
					afterRaffleLayout.setVisibility(View.VISIBLE);
					// The draw reply carries the new balance and draw count, so the view refreshes
					// without another integral request.
					integral = raffleResult.getIntegral();
					raffleCount = raffleResult.getRaffleCount();
					refreshIntegralView();
				} else {
					showToast(raffleResult.getMessage());
				}
				break;
			}
		}
	};

	int tickCount = 0;

	/**************************************** Tab高亮显示 ****************************************/

	private void highlightTab(int index, int oldIndex) {
		// Maps animation positions to cells: 1 pigSeven, 2 pigTen, 3 pigThirteen, 4 pigEleven, 5
		// pigEight, 6 pigSix, 7 pigTwo, 8 pigFive. A 0 or any value outside 1 to 8 leaves that
		// side untouched, so highlightTab(0, n) only clears cell n.
		if (index != 0) { // 当前高亮
			for (int i = 1; i <= 8; i++) {
				if (index == i) {
					if (i == 1) {
						pigSeven.setBackgroundResource(R.drawable.jifen_jump_bg);
					} else if (i == 2) {
						pigTen.setBackgroundResource(R.drawable.jifen_jump_bg);
					} else if (i == 3) {
						pigThirteen.setBackgroundResource(R.drawable.jifen_jump_bg);
					} else if (i == 4) {
						pigEleven.setBackgroundResource(R.drawable.jifen_jump_bg);
					} else if (i == 5) {
						pigEight.setBackgroundResource(R.drawable.jifen_jump_bg);
					} else if (i == 6) {
						pigSix.setBackgroundResource(R.drawable.jifen_jump_bg);
					} else if (i == 7) {
						pigTwo.setBackgroundResource(R.drawable.jifen_jump_bg);
					} else if (i == 8) {
						pigFive.setBackgroundResource(R.drawable.jifen_jump_bg);
					}
				}
			}
		}
		// The reset runs after the highlight, so passing the same position for both leaves that
		// cell unlit.
		if (oldIndex != 0) { // 以前高亮
			for (int i = 1; i <= 8; i++) {
				if (oldIndex == i) {
					if (i == 1) {
						pigSeven.setBackgroundResource(R.drawable.cp_jifen_normal);
					} else if (i == 2) {
						pigTen.setBackgroundResource(R.drawable.cp_jifen_normal);
					} else if (i == 3) {
						pigThirteen.setBackgroundResource(R.drawable.cp_jifen_normal);
					} else if (i == 4) {
						pigEleven.setBackgroundResource(R.drawable.cp_jifen_normal);
					} else if (i == 5) {
						pigEight.setBackgroundResource(R.drawable.cp_jifen_normal);
					} else if (i == 6) {
						pigSix.setBackgroundResource(R.drawable.cp_jifen_normal);
					} else if (i == 7) {
						pigTwo.setBackgroundResource(R.drawable.cp_jifen_normal);
					} else if (i == 8) {
						pigFive.setBackgroundResource(R.drawable.cp_jifen_normal);
					}
				}
			}
		}
	}

	/**************************************** 初始化视图 ****************************************/

	private void initViews() {
		// Looks up every view, binds listeners and builds the pager, then opens the draw tab.
		setTitle("积分");
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		setTitleRightImageButton(R.drawable.icon_playwayinfos, this);

		consumeText = (TextView) findViewById(R.id.matchraffle_consume);
		changeMoneyText = (TextView) findViewById(R.id.change_money_tv);

		raffleTab = (TextView) findViewById(R.id.matchraffle_tv_raffle);
		winTab = (TextView) findViewById(R.id.matchraffle_tv_winlottery);
		raffleLayout = (LinearLayout) findViewById(R.id.matchraffle_ll_raffle);
		winLayout = (LinearLayout) findViewById(R.id.matchraffle_ll_winlottery);
		backLayout = (LinearLayout) findViewById(R.id.ll_back_maf);
		integralLayout = (LinearLayout) findViewById(R.id.jifen_ll);

		raffleContainer = (LinearLayout) findViewById(R.id.matchraffle_lin_parentraffle);

		// 中奖列表
		winContainer = (RelativeLayout) findViewById(R.id.matchraffle_lin_parentwinlottery);
		winListView = (ListView) findViewById(R.id.matchraffle_lv_winlottery);
		ptrFrame = (PtrFrameLayout) findViewById(R.id.ptr_raffle);
		setPtrFrame(ptrFrame);

		pigFrame = (FrameLayout) findViewById(R.id.matchraffle_frame_raffle);

		integralText = (TextView) findViewById(R.id.matchraffle_tv_integral);
		raffleCountText = (TextView) findViewById(R.id.matchraffle_tv_rafflecount);
		afterRaffleLayout = (LinearLayout) findViewById(R.id.matchraffle_lin_afterraffle);
		raffleResultText = (TextView) findViewById(R.id.matchraffle_tv_raffleresult);

		notEnoughText = (TextView) findViewById(R.id.matchraffle_tv_notenoughmatch);
		raffleCountLayout = (LinearLayout) findViewById(R.id.matchraffle_lin_rafflecount);

		pigTwo = (TextView) findViewById(R.id.img_two);
		pigFive = (TextView) findViewById(R.id.img_five);
		pigSix = (TextView) findViewById(R.id.img_six);
		pigSeven = (TextView) findViewById(R.id.img_seven);
		pigEight = (TextView) findViewById(R.id.img_eight);
		pigTen = (TextView) findViewById(R.id.img_ten);
		pigEleven = (TextView) findViewById(R.id.img_eleven);
		pigThirteen = (TextView) findViewById(R.id.img_thirteen);

		winHeaderLine = (TextView) findViewById(R.id.win_header_line);

		// The result panel stays hidden until a draw settles in animHandler message 3.
		afterRaffleLayout.setVisibility(View.GONE);
		afterRaffleLayout.setOnClickListener(this);

		// The cost reads "-" until refreshIntegralView writes the real value.
		consumeText.setText(Html.fromHtml("每次抽奖消耗<font color='#af1515'>-</font>积分"));

		// Must run after pigFrame is found, because it walks pigFrame's rows to attach the cell
		// listeners.
		bindPigClicks();

		winAdapter = new WinListAdapter();

		raffleLayout.setOnClickListener(this);
		winLayout.setOnClickListener(this);
		integralLayout.setOnClickListener(this);
		changeMoneyText.setOnClickListener(this);

		changeMoneyText.getPaint().setUnderlineText(true);
		// Stays hidden until an integral reply brings an exchange flag other than "0".
		changeMoneyText.setVisibility(View.GONE);

		pageController = new PullListHelper(
				(byte) 16, winListView,
				winAdapter, listListener, ptrFrame);
		pageController.setPullEnabled(true);

		// Starts on the draw tab, so the winner list is not requested until that tab is opened.
		switchTab((byte) 1);
	}

	/**************************************** 请求积分信息 ****************************************/

	private void requestIntegral() {
		// Called from onCreate and again from every onResume; ResponseSuccess handles the reply
		// (1601).
		RequestBean requestBean = RequestFactory.createIntegralInfoRequest(getHandler(), getClientInfo(),getUserName());
		requestSender.send(getClassName(), requestBean);
	}

	/**
	 * Redraws the balance and cost, then either the not-enough notice or the remaining draws, then
	 * relabels the cells. Example: integral 30 with cost "50" shows the notice; integral 80 shows
	 * the draw count. It needs winNames set, and its only callers run after an integral or draw
	 * reply.
	 */
	private void refreshIntegralView() {
		integralText.setText(integral + "");
		notEnoughText.setVisibility(View.GONE);
		raffleCountLayout.setVisibility(View.GONE);
		consumeText.setText(Html.fromHtml("每次抽奖消耗<font color='#af1515'>" + costPerRaffle
				+ "</font>积分"));
		if (integral < Integer.parseInt(costPerRaffle)) { // 积分余额不足
			notEnoughText.setVisibility(View.VISIBLE);
		} else {
			raffleCountLayout.setVisibility(View.VISIBLE);
			raffleCountText.setText(raffleCount + "");
		}
		if (exchangeFlag.equals("0")) {
			changeMoneyText.setVisibility(View.GONE);
		} else {
			changeMoneyText.setVisibility(View.VISIBLE);
		}
		fillPigTexts();
	}

	/**************************************** 绑定猪点击事件 ****************************************/

	private void bindPigClicks() {

		// Every child of pigFrame must be a LinearLayout whose children are all TextViews, or the
		// casts throw ClassCastException.
		if (pigFrame.getChildCount() > 0) {
			int rowCount = pigFrame.getChildCount();
			for (int i = 0; i < rowCount; i++) {
				LinearLayout rowLayout = (LinearLayout) pigFrame.getChildAt(i);
				if (rowLayout.getChildCount() > 0) {
					int colCount = rowLayout.getChildCount();
					for (int j = 0; j < colCount; j++) {
						final TextView pigView = (TextView) rowLayout.getChildAt(j);
						// The tag is row * 3 + column. With three cells per row, the draw cell
						// (tag 7) is row 2, column 1, counting from zero.
						pigView.setTag(R.id.tag_matchraffle_pigindex, i * 3 + j);
						pigView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								pigIndex = Integer.parseInt(pigView.getTag(R.id.tag_matchraffle_pigindex).toString()); // 标号
								tickCount = 0;
								currentPig = 0;
								lastPig = 0;

								if (pigIndex == 7) { // 抽奖格
									// All cells are disabled first. Each refusal branch re-enables
									// only the tapped cell; message 3 or ResponseError re-enables
									// the rest.
									setPigsEnabled(false);
									if (canRaffle) { // 抽奖进行中
										pigView.setEnabled(true); 
									} else {
										canRaffle = true;
										MobclickAgent.onEvent(context, "event_wodecaipiao_jifen_choujiang");
										// Points are checked before remaining draws, so a user
										// lacking both sees only the points dialog.
										if (integral < Integer.parseInt(costPerRaffle)) { // 积分不足
											Drawable img = getResources().getDrawable(R.drawable.jifen_dialog_lose);
											img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
											getBuyDialog().setTitleText("温馨提示");
											getBuyDialog().setLeftButtonText("取消");
											getBuyDialog().setRightButtonText("赚取积分");
											getBuyDialog().setHeadline("对不起");
											getBuyDialog().setMessage("您的积分不足，不能抽奖！");
											getBuyDialog().show();
											getBuyDialog().titleText.setTextColor(getResources().getColor(R.color.text));
											getBuyDialog().headlineText.setTextColor(getResources().getColor(R.color.text));
											getBuyDialog().headlineText.setTextSize(15);
											getBuyDialog().titleText.setTextSize(15);
											getBuyDialog().headlineText.setPadding(0, 4, 0, 0);
											getBuyDialog().messageText.setTextColor(getResources().getColor(R.color.text));
											getBuyDialog().titleText.setCompoundDrawables(img, null, null,null);
											getBuyDialog().titleText.setCompoundDrawablePadding(5);
											getBuyDialog().messageText.setTextSize(16);
											dismissHandler.sendEmptyMessageDelayed(0, 3000);
											canRaffle = false;
											pigView.setEnabled(true);
										} else if (raffleCount <= 0) { // 抽奖次数用完
											getHintDialog().setTitleText("对不起");
											getHintDialog().setHeadline("您今天的抽奖次数用完啦，\n明天再来吧！");
											getHintDialog().setMessage("");
											getHintDialog().setLeftButtonText("知道了");
											getHintDialog().show();
											// The hint closes itself after 3000 ms through
											// dismissHandler.
											dismissHandler.sendEmptyMessageDelayed(0, 3000);
											canRaffle = false;
											pigView.setEnabled(true);
										} else {
											// The request goes out first, then the fast spin
											// starts and runs until a reply arrives.
											requestRaffle(); // 请求抽奖
											animHandler.sendEmptyMessage(1);
										}
									}
								}
							}
						});
					}
				}
			}
		}
	}

	/**************************************** 抽奖 ****************************************/

	private void requestRaffle() {
		RequestBean requestBean = RequestFactory.createRaffleRequest(getHandler(), getClientInfo(), getUserName());
		requestSender.send(getClassName(), requestBean);
		// Clearing the flag after sending keeps animHandler spinning fast until a 1598 reply sets
		// it.
		requestFailed = false;
	}

	/**************************************** 接口回调 ****************************************/

	@Override
	public void NeedResend(int gwCommandId, Message rspMsg) {
		// Looks up the stored request for the command id and sends that same object again. A
		// missing request, or any id other than 1598, 1600, 1601 and 1602, is ignored.
		RequestBean request = getRequestBean(gwCommandId);
		if (request != null) {
			if (gwCommandId == 1601) {
				IntegralInfoRequest req = (IntegralInfoRequest) request; // 获取用户积分信息
				requestSender.send(getClassName(), req);
			} else if (gwCommandId == 1602) {
				AwardSubmitRequest req = (AwardSubmitRequest) request; // 提交地址
				requestSender.send(getClassName(), req);
			} else if (gwCommandId == 1600) {
				WinListRequest req = (WinListRequest) request; // 获取中奖列表
				requestSender.send(getClassName(), req);
			} else if (gwCommandId == 1598) {
				RaffleRequest req = (RaffleRequest) request; // 发起抽奖
				requestSender.send(getClassName(), req);
			}
		}
	}

	/** 接口请求失败 */
	@Override
	public void ResponseError(int gwCommandId, Message rspMsg, boolean hadShowDialog) {
		// Only a failed draw is handled: pending spin messages are dropped, the last lit cell is
		// cleared and the cells are re-enabled so the user can tap again.
		if (gwCommandId == 1598) { // 发起抽奖
			canRaffle = false;
			requestFailed = true;
			animHandler.removeCallbacksAndMessages(null);
			highlightTab(0, lastPig);
			setPigsEnabled(true);
		}
	}

	/** 接口请求成功 */
	@Override
	public void ResponseSuccess(int gwCommandId, Message msg) {
		// Copies the balance, draw count, cost, exchange flag and prize names, then redraws.
		// Setting canRaffle false afterwards is what first allows a draw.
		if (gwCommandId == 1601) { // 获取用户积分信息
			IntegralInfo info = (IntegralInfo) msg.obj;
			raffleCount = info.raffleCount;
			integral = info.integral;
			costPerRaffle = info.cost;
			exchangeFlag = info.exchangeFlag;
			winNames = info.prizeNames;
			refreshIntegralView();
			canRaffle = false;
		} else if (gwCommandId == 1598) { // 发起抽奖
			raffleResult = new RaffleResult();
			targetPig = 0;
			raffleResult = (RaffleResult) msg.obj;
			// The server's 1-based prize index becomes an animation position. Setting
			// requestFailed true next tells the spinning animHandler to slow down toward it.
			targetPig = Integer.parseInt(raffleResult.getPrizeIndex());
			targetPig = mapPigPosition(targetPig);
			requestFailed = true;
		} else if (gwCommandId == 1602) { // 提交地址
			AwardSubmitResponse resp = (AwardSubmitResponse) msg.obj;
			// Only code "0000" shows the submitted confirmation; any other code shows nothing
			// here.
			if (resp.getCode().equals("0000")) {
				DialogCallback callback = new DialogCallback() {
					@Override
					public boolean onAction(int which, Object... parameters) {
						return true;
					}
				};
				ConfirmDialog cDialog = new ConfirmDialog(context, 2, callback, "已提交",
						"我们会尽快把奖品发出请耐心等待~");
				cDialog.show();
			}
		} else if (gwCommandId == 1600) { // 获取中奖列表
			WinListResponse winList = (WinListResponse) msg.obj;
			// pageNo counts received pages. A fresh request sets it to 0 and asks for page 1; this
			// reply makes it 1, so the next load-more asks for page 2.
			pageNo++;
			boolean hasMore = false;
			int size = winList.getItems().size();
			// A full page means more may follow: 20 rows sets hasMore true, 7 rows false. New rows
			// are appended to winItems, never replacing it.
			if (size < maxPageSize) {
				hasMore = false;
			} else {
				hasMore = true;
			}
			for (int i = 0; i < size; i++) {
				getWinItems().add(winList.getItems().get(i));
			}
			pageController.updateData(hasMore, getWinItems());
		}
	}

	/**************************************** 映射猪的位置 ****************************************/

	public int mapPigPosition(int index) {
		// Turns a server prize index into the position of the cell showing that prize's name.
		// Example: prize 4 maps to position 1, which is pigSeven, and fillPigTexts labels pigSeven
		// with winNames.get(3). Any other index gives 0.
		int rlt = 0;
		switch (index) {
		case 1:
			rlt = 7;
			break;
		case 2:
			rlt = 8;
			break;
		case 3:
			rlt = 6;
			break;
		case 4:
			rlt = 1;
			break;
		case 5:
			rlt = 5;
			break;
		case 6:
			rlt = 2;
			break;
		case 7:
			rlt = 4;
			break;
		case 8:
			rlt = 3;
			break;
		}
		return rlt;
	}

	/**************************************** 设置猪的名称 ****************************************/

	public void fillPigTexts() {
		// Writes names 0 to 7 onto the cells in the order that mapPigPosition and highlightTab
		// assume. With fewer than eight names the labels are left unchanged.
		if (winNames.size() >= 8) {
			pigTwo.setText(winNames.get(0).toString());
			pigFive.setText(winNames.get(1).toString());
			pigSix.setText(winNames.get(2).toString());
			pigSeven.setText(winNames.get(3).toString());
			pigEight.setText(winNames.get(4).toString());
			pigTen.setText(winNames.get(5).toString());
			pigEleven.setText(winNames.get(6).toString());
			pigThirteen.setText(winNames.get(7).toString());
		}
	}

	/**************************************** 页签切换 ****************************************/

	/** 切换页签 */
	public void switchTab(byte t) {
		// Both containers are hidden first, so a tab value other than 1 or 2 shows neither.
		setTab(t);
		raffleContainer.setVisibility(View.GONE);
		winContainer.setVisibility(View.GONE);
		winHeaderLine.setVisibility(View.GONE);
		if (getTab() == 1) {
			backLayout.setBackgroundResource(R.drawable.ll_back_matchraffle_choujiang);
			raffleTab.setTextColor(getResources().getColor(R.color.cp_jifen_choujiang_select));
			raffleTab.setBackgroundResource(R.drawable.cp_jifen_choujiang_left_select);

			winTab.setTextColor(getResources().getColor(R.color.cp_jifen_choujiang_normal));
			winTab.setBackgroundResource(R.drawable.cp_jifen_choujiang_right_normal);

			raffleContainer.setVisibility(View.VISIBLE);
		} else if (getTab() == 2) {
			backLayout.setBackgroundResource(R.drawable.ll_back_matchraffle);
			winContainer.setVisibility(View.VISIBLE);
			winHeaderLine.setVisibility(View.VISIBLE);

			raffleTab.setTextColor(getResources().getColor(R.color.cp_jifen_choujiang_normal));
			raffleTab.setBackgroundResource(R.drawable.cp_jifen_choujiang_left_normal);

			winTab.setTextColor(getResources().getColor(R.color.cp_jifen_choujiang_select));
			winTab.setBackgroundResource(R.drawable.cp_jifen_choujiang_right_select);

			// The first visit to the winner tab requests page 1; later visits only redraw the rows
			// already loaded.
			if (getWinItems().size() == 0) {
				requestWinList(true);
			} else {
				winAdapter.notifyDataSetChanged();
			}
		}
	}

	/** 猪的使用 */
	public void setPigsEnabled(boolean status) {
		// Walks the same row and column layout as bindPigClicks, so the draw cell is switched
		// along with the prize cells.
		if (pigFrame.getChildCount() > 0) {
			int rowCount = pigFrame.getChildCount();
			for (int i = 0; i < rowCount; i++) {
				LinearLayout rowLayout = (LinearLayout) pigFrame.getChildAt(i);
				if (rowLayout.getChildCount() > 0) {
					int colCount = rowLayout.getChildCount();
					for (int j = 0; j < colCount; j++) {
						TextView pigView = (TextView) rowLayout.getChildAt(j);
						pigView.setEnabled(status);
					}
				}
			}
		}
	}

	/** 判断是否不是同一天 */
	public boolean isDifferentDay(String date1, String date2) {
		// Drops the first five characters of each "yyyy-MM-dd" string and compares the rest, so
		// only month and day count. Both strings need at least five characters, or substring
		// throws.
		return !date1.substring(5).equals(date2.substring(5));
	}

	public byte getTab() {
		return tab;
	}

	public void setTab(byte tab) {
		this.tab = tab;
	}

	public void requestWinList(boolean isFresh) {
		if (isFresh) {
			// A fresh load restarts at page 1 by zeroing pageNo; it does not clear winItems.
			pageNo = 0;
		}
		RequestBean requestBean = RequestFactory.createWinListRequest(getHandler(), getClientInfo(), (byte) (pageNo + 1), maxPageSize);
		requestSender.send(getClassName(), requestBean);
	}

	public ArrayList<WinItem> getWinItems() {
		if (winItems == null) {
			winItems = new ArrayList<WinItem>();
		}
		return winItems;
	}

	/** 提示 */
	public ConfirmDialog getHintDialog() {
		// Built once on first use and then reused; dismissHandler reaches it through this getter.
		if (hintDialog == null) {
			DialogCallback callback = new DialogCallback() {
				@Override
				public boolean onAction(int which, Object... parameters) {
					return true;
				}
			};
			hintDialog = new ConfirmDialog(this, 2, callback, "提示", "");
		}
		return hintDialog;
	}

	/** 购彩积分页面 */
	public ConfirmDialog getBuyDialog() {
		if (buyDialog == null) {
			DialogCallback callback = new DialogCallback() {
				@Override
				public boolean onAction(int which, Object... parameters) {
					// which -1 opens BuyLotteryActivity with request code 1; any other value only
					// returns true.
					if (which == -1) {
						Intent intent = new Intent();
						intent.setClass(MatchraffleActivity.this, BuyLotteryActivity.class);
						startActivityForResult(intent, 1);
					}
					return true;
				}
			};
			buyDialog = new ConfirmDialog(this, 1, callback, "提示", "");
		}
		return buyDialog;
	}

	public AwardInfoDialog getAwardDialog() {
		if (awardDialog == null) {
			DialogCallback callback = new DialogCallback() {
				@Override
				public boolean onAction(int which, Object... parameters) {
					// which 0 sends the filled form as an award submit request: parameters 0 to 3
					// are prize, name, phone and address.
					if (which == 0) { // 领取奖品
						String awardGift = parameters[0].toString(); // 奖品
						String userName = parameters[1].toString(); // 姓名
						String telephone = parameters[2].toString(); // 手机号码
						String address = parameters[3].toString(); // 地址
						RequestBean requestBean = RequestFactory.createAwardSubmitRequest(getHandler(), getClientInfo(), getUserName(),
								awardGift, userName, telephone, address);
						requestSender.send(getClassName(), requestBean);
						keepAward = true;
					} else if (which == -1) { // 放弃奖品
						keepAward = false;
						DialogCallback callback = new DialogCallback() {
							@Override
							public boolean onAction(int which, Object... parameters) {
								if (which == 0) {
									keepAward = true;
									getAwardDialog().cancel();
								} else if (which == -1) {
									keepAward = false;
								}
								return true;
							}
						};
						ConfirmDialog cDialog = new ConfirmDialog(context, 1, callback,
								"提醒", "您确定要放弃所有奖品?");
						cDialog.show();
					}
					// Returns keepAward as it stands now, before the user answers the give-up
					// confirmation.
					return keepAward;
				}
			};
			awardDialog = new AwardInfoDialog(this, callback);
		}
		return awardDialog;
	}

	public void advancePigIndex() {
		// Steps the highlight one position, wrapping 8 back to 1, lights the new cell and clears
		// the previous one. From 0, on a fresh draw, the first step lights position 1.
		currentPig++;
		if (currentPig == 9) {
			currentPig = 1;
		}
		highlightTab(currentPig, lastPig);
		lastPig = currentPig;
	}

	@Override
	public void onClick(View v) {
		// Shared listener for the tab layouts, the result panel, the title's right button, the
		// points area and the exchange link. A tap on the result panel is caught but does nothing.
		if (v.equals(raffleLayout)) {
			switchTab((byte) 1);
		} else if (v.equals(winLayout)) {
			switchTab((byte) 2);
		} else if (v.equals(afterRaffleLayout)) {
		} else if (v.equals(getRightImgButton())) { // 标题的右上方
			MobclickAgent.onEvent(context, "event_wodecaipiao_jifen_jifenshuoming");
			// The help, details and exchange pages all get the current cost; details and exchange
			// also get the balance as a string.
			Intent intent = ShuoMing_Jifen.createIntent(context, costPerRaffle);
			startActivity(intent);
		} else if (v.equals(integralLayout)) {
			Intent intent = MyJifenDetails.createIntent(context, integral + "", costPerRaffle);
			startActivity(intent);
		} else if (v.equals(changeMoneyText)) {
			Intent intent = MyJifenExchange.createIntent(context, integral + "", costPerRaffle);
			startActivity(intent);
		}
	}

	/**************************************** Activity ****************************************/

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.matchraffle);
		initViews();
		// Points are requested here and again in onResume, which follows onCreate, so the first
		// open sends two requests.
		requestIntegral();
	}

	@Override
	protected void onResume() {
		super.onResume();
		requestIntegral();
	}

	@Override
	protected void onDestroy() {
		// Drops pending spin and award messages so none of them runs against the views after
		// destroy.
		animHandler.removeCallbacksAndMessages(null);
		awardHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**************************************** Adapter ****************************************/

	class WinListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Counts the shared winItems list, which ResponseSuccess appends to and which is also
			// passed to pageController.updateData.
			return getWinItems().size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			WinItem item = getWinItems().get(position);
			View convertView = view;
			WinItemHolder holder = null;

			// Each row compares its date with the row above.
			String itemDate = item.gettime("yyyy-MM-dd", item.getWinTime());
			String prevItemDate = "";

			if (position != 0) {
				WinItem secondItem = getWinItems().get(position - 1);
				prevItemDate = secondItem.gettime("yyyy-MM-dd", secondItem.getWinTime());
			}

			String kinds = "";
			String award = "";

			// Splits the prize text on spaces: the first word is the kind, the second the award.
			// Text with no space leaves both blank, and words after the second are dropped.
			if (item.getPrizeText().split(" ").length >= 2) {
				kinds = item.getPrizeText().split(" ")[0];
				award = item.getPrizeText().split(" ")[1];
			}

			// A recycled row keeps its WinItemHolder in the view tag, so findViewById runs only
			// when a row is first inflated.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.matchraffle_winlottery_item, null);
				holder = new WinItemHolder();
				holder.name = (TextView) convertView.findViewById(R.id.matchraffle_item_tv_name); // 名称
				holder.award = (TextView) convertView.findViewById(R.id.matchraffle_item_tv_award); // 奖品
				holder.month = (TextView) convertView.findViewById(R.id.matchraffle_item_tv_date_month); // 月
				holder.day = (TextView) convertView.findViewById(R.id.matchraffle_item_tv_date_day); // 日
				holder.parentLayout =(LinearLayout) convertView.findViewById(R.id.matchraffle_item_lin_parent); 
				holder.kind = (TextView) convertView.findViewById(R.id.good_kinds); // 种类
				holder.headLine = (TextView) convertView.findViewById(R.id.head_line);
				convertView.setTag(holder);
			} else {
				holder = (WinItemHolder) convertView.getTag();
			}
			holder.name.setText(item.getWinnerName());
			holder.award.setText(award);
			holder.kind.setText(kinds);

			// The first row always shows month and day and hides the divider line. Later rows show
			// the divider, and show the date only when isDifferentDay reports a change.
			if (position != 0) { // 非第一项
				holder.headLine.setVisibility(View.VISIBLE);
				if (isDifferentDay(itemDate, prevItemDate)) { // 日期不同
					holder.day.setVisibility(View.VISIBLE);
					holder.month.setVisibility(View.VISIBLE);
					// The month gets a "月" suffix. A date with fewer than three dash-separated
					// parts keeps whatever the recycled row last showed.
					if (itemDate.split("-").length >= 3) {
						holder.month.setText(itemDate.split("-")[1] + "月");
						holder.day.setText(itemDate.split("-")[2]);
					}
				} else {
					holder.day.setVisibility(View.GONE);
					holder.month.setVisibility(View.GONE);
				}
			} else {
				holder.headLine.setVisibility(View.GONE);
				holder.day.setVisibility(View.VISIBLE);
				holder.month.setVisibility(View.VISIBLE);
				if (itemDate.split("-").length >= 3) {
					holder.month.setText(itemDate.split("-")[1] + "月");
					holder.day.setText(itemDate.split("-")[2]);
				}
			}
			return convertView;
		}
	}

	/**
	 * Holds the cached child views of one inflated winner row.
	 */
	class WinItemHolder {
		TextView name;
		TextView award;
		TextView month;
		TextView day;
		TextView headLine;
		TextView kind; // 种类
		LinearLayout parentLayout;
	}
}
