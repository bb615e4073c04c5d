/*
 * Shows the drawn result of one lottery issue and lets the user share a screenshot of it. onCreate
 * builds three id lists from string resources, initView reads the intent extras and binds the
 * views, setupTitleBar adjusts the title and buy button, and saveTheme sends a LotteryDataManager
 * request through the common handler. onRequestSuccess takes case 353 as a LotteryDetails and
 * passes it to fillDetails, which builds the balls or poker row, prize and rank rows, a versus
 * grid for ids 300 to 303, and tweet rows. Every share path sums the scroll content into
 * shareHeight, hides the title bar and theme views, and posts a ScreenShot capture of shareLayout.
 * It then restores the views and, on the Weixin paths, hands the image path to WeixinUtil.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.LotteryDetails;
import com.sylevo.caibo.db.Tweet;
import com.sylevo.common.wxapi.Constants;
import com.sylevo.common.wxapi.WeixinUtil;
import com.zentarex.common.ScreenShot;

import app.util2.LotteryNames;

import java.util.ArrayList;

import app.lottery2.LotteryViews;

import app.dialog.ResultCallback;
import app.dialog.ThirdPartyLoginDialog;

import widget.EmojiManager;

import app.api.LotteryDataManager;

import app.common.text.StringUtil2;

/**
 * The view fields are bound in initView and filled in fillDetails. Clicks on the title bar's right
 * button, theme button, bonus layout, buy button, rjButton and cancel button come back to onClick
 * below.
 */
public class LotteryDetailsActivity extends BaseActivity implements OnClickListener {


	LinearLayout themesLayout;
	LinearLayout rankLayout;
	LinearLayout bounsCalLayout;
	/**
	 * The region that every share path captures with ScreenShot.shot, cut to shareHeight pixels.
	 */
	LinearLayout shareLayout;
	LinearLayout pockerLayout;
	TextView pockerTypeView;
	TextView weiboReyiView;
	RelativeLayout shareRelLayout;
	RelativeLayout caizhongLayout;
	ImageView shuziCaiLineOne;
	ImageView shuziCaiLineTwo;
	ImageView zuCaiLineOne;
	ImageView zuCaiLineTwo;
	ImageView zuCaiLineThree;
	Button rjButton;

	/**
	 * The next five fields come from the intent extras in initView. lotteryName is replaced for
	 * ids 300 and 301 in setupTitleBar.
	 */
	String lotteryId;
	String issue;
	String lotteryName;
	boolean fromKaijiang;
	/**
	 * False when the intent was built with newIntent, because Bundle.getBoolean returns false for
	 * a missing key.
	 */
	boolean showBounsBtn;
	TextView nameView, dateNormalView, dateSfrjView, issueSfrjView,
			issueNormalView;
	/**
	 * These lists are filled in onCreate by splitting comma-separated string resources, and are
	 * tested with contains on the exact id string.
	 */
	ArrayList<String> shuziCaiLotteries, zuCaiLotteries, noShowBetRecordLotteries;
	ThirdPartyLoginDialog shareDialog;
	TextView prizePoolView;
	TextView prizePoolSfrjView;
	TextView rjSalesView;
	TextView luckyBlueView;
	TextView luckyTipView;
	TextView sfcSalesView;
	LinearLayout ourWinLayout;
	TextView kuaisanhezhiView;
	LinearLayout ballLeftLayout, ballRightLayout;
	LinearLayout ballsLayout;
	LinearLayout issueDateSfrjLayout; // 胜负任9的日期和期号
	LinearLayout jiangxiangLayout; // 奖项布局的container
	LinearLayout prizePoolLayout; // 奖池的layout
	LinearLayout sfcSalesLayout;
	LinearLayout rjSalesLayout;

	RelativeLayout issueDateNormalLayout;
	LinearLayout shareBarLayout;
	Button themeButton;
	Button buyButton;
	/**
	 * Set in onCreate from WeixinUtil.checkExists. Together with isCaipiao365 or isCaipiaoDaoJia
	 * it selects the four-slot share layout in setupShareButtons.
	 */
	boolean canShareWeibo;
	String[] shareItems;
	/**
	 * Handles a choice from shareDialog. It shares the shareHeight calculation and the hide,
	 * capture, restore sequence with shareToWeibo and shareToWeixin.
	 */
	ResultCallback shareListener = new ResultCallback() {

		@Override
		public boolean onResult(int id, Object... args) {
			// Capture height is the summed height of the scroll children minus the three views
			// that hideShareViews removes. For example, with children of 2400 px, a 100 px theme
			// button, 600 px of themes and a 40 px label, the result is 2400 - 100 - 600 - 40 =
			// 1660. It is measured before the views are hidden, while they still report their
			// heights.
			shareHeight = 0;
			for (int i = 0; i < scrollView.getChildCount(); i++) {
				shareHeight = shareHeight + scrollView.getChildAt(i).getHeight();
			}
			shareHeight = shareHeight - themeButton.getHeight()
					- themesLayout.getHeight() - weiboReyiView.getHeight();
			if (id == R.id.control_threelandingdialog_share_sina) {
				if (isLogin()) {
					hideShareViews();
					// Posting defers the capture until this callback has returned, so it runs
					// after the visibility changes have been requested and before the views are
					// restored.
					shareLayout.post(new Runnable() {
						@Override
						public void run() {
							ScreenShot.shot(LotteryDetailsActivity.this,
									shareLayout, shareHeight);
							// For id 122 the poker formatting helper runs on the drawn number
							// after each capture.
							if (lotteryId.equals("122")) {
								LotteryViews.formatPokerCards(lotteryDetails.lotteryNumber);
							}
							restoreShareViews();
						}
					});
				} else {
					showToast("请登录365后分享！");
				}
			} else if (id == R.id.control_threelandingdialog_share_qq_weibo) {
				if (!isLogin()) {
					showToast("请登录365后分享！");
				} else {
					hideShareViews();
					shareLayout.post(new Runnable() {
						@Override
						public void run() {
							ScreenShot.shot(LotteryDetailsActivity.this,
									shareLayout, shareHeight);
							if (lotteryId.equals("122")) {
								LotteryViews.formatPokerCards(lotteryDetails.lotteryNumber);
							}
							restoreShareViews();
						}
					});
				}
			} else if (id == R.id.control_threelandingdialog_share_qq_weixin) {
				// This branch captures and shares without the login check used by the other two.
				hideShareViews();
				shareLayout.post(new Runnable() {
					@Override
					public void run() {
						String path = ScreenShot.shot(
								LotteryDetailsActivity.this, shareLayout, shareHeight);
						restoreShareViews();
						weixinUtil.shareToTimeline(path);
					}
				});
			}
			return true;
		}
	};

	private IWXAPI wxApi;
	WeixinUtil weixinUtil;

	LotteryDetails lotteryDetails;
	ScrollView scrollView;
	/**
	 * Written by each share entry point just before its posted capture reads it; only the most
	 * recent calculation is used.
	 */
	int shareHeight = 0;
	LinearLayout touzhuLayout;
	private LinearLayout shareWeiboLin;
	private RelativeLayout shareWeiboRel;
	private LinearLayout wbShareOne;
	private LinearLayout wbShareTwo;
	private LinearLayout wbShareThree;
	private LinearLayout wbShareFour;
	private View shareAnimShadow;
	private Button cancelButton;
	/**
	 * Checked when the share panel's exit animation ends. If set, a full-screen shot is sent to
	 * the Weixin timeline and the flag is cleared.
	 */
	boolean needShareToTimeline;
	/**
	 * hideShareDialog returns at once unless this is true, and clears it before starting the exit
	 * animation.
	 */
	boolean isSharing;
	Animation shareOutAnim;
	boolean isSaving = false;
	LinearLayout firstBetLayout;
	// 比分
	LinearLayout versusLayout;
	LinearLayout versusBottomLayout;
	LinearLayout versusHeaderLayout;

	LinearLayout halfWholeHeaderLayout; // 半全场的头布局

	/**
	 * Holds the value returned by saveResultRecord; a positive value turns on onFlagChanged.
	 */
	short saveResult;
	/**
	 * Set to "1" by setupTitleBar for the ids whose buy button it hides, and sent to
	 * LotteryListActivity as the "isVisiable" extra.
	 */
	private String visibleFlag = "0";
	/**
	 * Pixel width of the divider drawable, measured in fillDetails before any versus cell is
	 * added. Cell widths subtract it so that a cell plus its divider fits its column.
	 */
	int ballImageWidth = 0;

	final String buyText = "购买";

	/**
	 * Writes the four extras read by initView. The bonus flag is omitted, so the page opens with
	 * the share bar and bonus calculator hidden.
	 */
	public static Intent newIntent(Context context, String lotteryId,
			String issue, String lotteryName, boolean fromKaijiang) {
		Intent intent = new Intent(context, LotteryDetailsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("lotteryid", lotteryId);
		bundle.putString("issue", issue);
		bundle.putString("lotteryname", lotteryName);
		bundle.putBoolean("fromkaijiang", fromKaijiang);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * Like newIntent, but it also sets "showbounsbtn", which onRequestSuccess uses to show or hide
	 * the share bar and bonus layout.
	 */
	public static Intent newIntentWithBonus(Context context, String lotteryId,
			String issue, String lotteryName, boolean fromKaijiang,
			boolean showBounsBtn) {
		Intent intent = new Intent(context, LotteryDetailsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("lotteryid", lotteryId);
		bundle.putString("issue", issue);
		bundle.putString("lotteryname", lotteryName);
		bundle.putBoolean("fromkaijiang", fromKaijiang);
		bundle.putBoolean("showbounsbtn", showBounsBtn);
		intent.putExtras(bundle);
		return intent;
	}

	@Override
	public void onSpecialMessage(int what, Message message) {

	}

	@Override
	public void onRequestResult(int what, Message message, boolean bSuccess) {
		// Ends the loading state and shows the failure toast without checking bSuccess.
		onPrepared();
		showToast("获取结果详情失败！");
	}

	/**
	 * Checks run in order: login, then whether the lottery is in the no-show list, then privacy
	 * "4". When all pass, nothing further happens.
	 */
	private void checkRankDetail(final LotteryDetails.RankInfo rankInfo) {
		final String id = lotteryId;
		if (!isLogin()) {
			showNotLoginToast(this);
			return;
		}
		if (noShowBetRecordLotteries.contains(id)) {
			showToast(context.getString(R.string.cannotshowthisdetail));
			return;
		}
		if (rankInfo.privacy.equals("4")) {
			showToast("方案隐身");
		}
	}

	/**
	 * Inflates one row per rank entry. The privacy code decides the name button's look and whether
	 * tapping the name calls onExtraEvent; tapping the row calls checkRankDetail.
	 */
	private void addRankItems(LotteryDetails lotteryDetails) {
		for (int i = 0; i < lotteryDetails.rankInfos.size(); i++) {
			final LotteryDetails.RankInfo rankInfo = lotteryDetails.rankInfos
					.get(i);
			View itemView = layoutInflater
					.inflate(R.layout.lotterydetails_ourwin_listitem, null);
			Button nameView = (Button) itemView
					.findViewById(R.id.lotterydetails_ourwin_item_name);
			ImageView privateImgView = (ImageView) itemView
					.findViewById(R.id.lotterydetails_ourwin_item_img_arrow);
			TextView moneyView = (TextView) itemView
					.findViewById(R.id.lotterydetails_ourwin_item_money);
			nameView.setText(rankInfo.nickName);
			moneyView.setText(rankInfo.fee);
			// Privacy "4" greys the name and shows the lock, and gives the name no click handler.
			if (rankInfo.privacy.equals("4")) {
				nameView.setBackgroundResource(R.drawable.grayline_border);
				nameView.setTextColor(Color.rgb(207, 207, 207));
				privateImgView.setImageResource(R.drawable.pass_lock);
			} else if (rankInfo.privacy.equals("1")) {
				privateImgView.setImageResource(R.drawable.pass_lock);
				nameView.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						onExtraEvent(rankInfo.userName, rankInfo.nickName,
								rankInfo.userId);
					}
				});
			} else {
				nameView.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						onExtraEvent(rankInfo.userName, rankInfo.nickName,
								rankInfo.userId);
					}
				});
			}
			itemView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					checkRankDetail(rankInfo);
				}
			});
			rankLayout.addView(itemView);
		}
	}

	/**
	 * Adds one prize row per OpenLotteryInfo, in list order, holding the award name, winner count
	 * and per-note bonus.
	 */
	private void addPrizeItems(LotteryDetails lotteryDetails) {
		for (int i = 0; i < lotteryDetails.openLotteryInfos.size(); i++) {
			final LotteryDetails.OpenLotteryInfo openLotteryInfo = lotteryDetails.openLotteryInfos
					.elementAt(i);
			View itemView = (LinearLayout) layoutInflater
					.inflate(R.layout.lotterydetails_jiangxiang_item, null);
			TextView jiangxiangView = (TextView) itemView
					.findViewById(R.id.lotterydetails_jiangxiang_item_tv_jiangxiang);
			TextView countView = (TextView) itemView
					.findViewById(R.id.lotterydetails_jiangxiang_item_tv_count);
			TextView singleMoneyView = (TextView) itemView
					.findViewById(R.id.lotterydetails_jiangxiang_item_tv_singlemoney);

			ImageView lineView = (ImageView) itemView
					.findViewById(R.id.lotterylist_bottom_line);

			countView.setText(openLotteryInfo.winningNote);
			jiangxiangView.setText(openLotteryInfo.awards);
			singleMoneyView.setText(openLotteryInfo.single_Note_Bonus);

			jiangxiangLayout.addView(itemView);
		}

	}

	/**
	 * 不显示奖项的彩种隐藏奖项布局并返回false
	 */
	private boolean checkJiangxiangVisible(LotteryDetails lotteryDetails) {
		// When the id matches, hiding the container with GONE also makes fillDetails skip the
		// prize rows and the placeholder row.
		if (lotteryDetails.lotteryId.equals("107")
				|| lotteryDetails.lotteryId.equals("119")
				|| lotteryDetails.lotteryId.equals("124")
				|| lotteryDetails.lotteryId.equals("006")
				|| lotteryDetails.lotteryId.equals("011")
				|| lotteryDetails.lotteryId.equals("012")
				|| lotteryDetails.lotteryId.equals("122")
				|| lotteryDetails.lotteryId.equals("121")
				|| lotteryDetails.lotteryId.equals("013")
				|| lotteryDetails.lotteryId.equals("018")
				|| lotteryDetails.lotteryId.equals("019")
				|| lotteryDetails.lotteryId.equals("020")
				|| lotteryDetails.lotteryId.equals("014")) {
			jiangxiangLayout.setVisibility(View.GONE);
			return false;
		}
		return true;
	}

	/**
	 * 获取快速投注页面需要启动的intent
	 */
	private Intent getQuickBetIntent() {
		// A null here makes initView hide the quick-bet layout, and the buy branch of onClick
		// starts nothing.
		return null;
	}

	/**
	 * Matches lotteryId against the resource list from onCreate. It must not run before onCreate
	 * fills that list.
	 */
	public boolean isShuziCai() {
		return shuziCaiLotteries.contains(lotteryId);
	}

	public boolean isZuCai() {
		return zuCaiLotteries.contains(lotteryId);
	}

	private void initView() {
		// This assumes extras are present. Both factory methods always attach a bundle.
		Bundle bundle = getIntent().getExtras();
		lotteryId = bundle.getString("lotteryid");
		issue = bundle.getString("issue");
		lotteryName = bundle.getString("lotteryname");
		fromKaijiang = bundle.getBoolean("fromkaijiang");
		showBounsBtn = bundle.getBoolean("showbounsbtn");

		bounsCalLayout = (LinearLayout) findViewById(R.id.bouns_cal);
		bounsCalLayout.setOnClickListener(this);

		dateNormalView = (TextView) findViewById(R.id.lotterydetails_tv_date_nromal);
		buyButton = (Button) findViewById(R.id.kuaijietouzhu);
		dateSfrjView = (TextView) findViewById(R.id.lotterydetails_tv_date_sfrj);
		issueNormalView = (TextView) findViewById(R.id.lotterydetails_tv_issue_nromal);
		issueSfrjView = (TextView) findViewById(R.id.lotterydetails_tv_issue_sfrj);
		nameView = (TextView) findViewById(R.id.lotterydetails_tv_name);
		prizePoolView = (TextView) findViewById(R.id.lotterydetails_tv_pricepool);
		prizePoolSfrjView = (TextView) findViewById(R.id.lotterydetails_tv_pricepool_sfrj);
		rjSalesView = (TextView) findViewById(R.id.lotterydetails_tv_rjsales);
		sfcSalesView = (TextView) findViewById(R.id.lotterydetails_tv_sfcsales);
		ourWinLayout = (LinearLayout) findViewById(R.id.lotterydetails_tv_ourwin);
		kuaisanhezhiView = (TextView) findViewById(R.id.lotterydetail_tv_kuaisanhezhi);
		ballLeftLayout = (LinearLayout) findViewById(R.id.lotterydetails_ball_left);
		ballRightLayout = (LinearLayout) findViewById(R.id.lotterydetails_ball_right);
		ballsLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_balls);
		issueDateSfrjLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_issueanddate_sfrj);
		jiangxiangLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_jiangxiang);
		prizePoolLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_pricepool);
		shareBarLayout = (LinearLayout) findViewById(R.id.lotterydetails_share_ll);
		firstBetLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_shoucimo);
		versusLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_versus);
		versusBottomLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_versus_bottom);
		versusHeaderLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_versus_header);
		sfcSalesLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_sfcsales);
		rjSalesLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_rjsales);
		rjButton = (Button) findViewById(R.id.xbp_rj_btn);
		rjButton.setOnClickListener(this);

		issueDateNormalLayout = (RelativeLayout) findViewById(R.id.lotterydetails_rl_issueanddate_normal);
		rankLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_rank);
		themesLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_themes);
		touzhuLayout = (LinearLayout) findViewById(R.id.kuaijietouzhu_ll);

		pockerLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_pocker);
		pockerTypeView = (TextView) findViewById(R.id.lotterydetail_pocker_tv_type);

		shareLayout = (LinearLayout) findViewById(R.id.ll_lottery_share);
		// The dialog reports the chosen share target to shareListener by view id.
		shareDialog = new ThirdPartyLoginDialog(this, shareListener, "分享选择");
		themeButton = (Button) findViewById(R.id.lotterydetails_btn_theme);

		scrollView = (ScrollView) findViewById(R.id.lotterydetails_scroll);
		weiboReyiView = (TextView) findViewById(R.id.lotterydetail_weiboreyi);
		shareRelLayout = (RelativeLayout) findViewById(R.id.ll_rel_share);
		caizhongLayout = (RelativeLayout) findViewById(R.id.lotterydetails_rl_caizhong_rl);
		shuziCaiLineOne = (ImageView) findViewById(R.id.line_shuzicai_one);
		shuziCaiLineTwo = (ImageView) findViewById(R.id.line_shuzicai_two);
		zuCaiLineOne = (ImageView) findViewById(R.id.lotterylist_zucai_line_one);
		zuCaiLineTwo = (ImageView) findViewById(R.id.lotterylist_zucai_line_two);
		zuCaiLineThree = (ImageView) findViewById(R.id.lotterylist_zucai_line_three);
		luckyBlueView = (TextView) findViewById(R.id.lotterydetail_ssq_luckyblue);
		luckyTipView = (TextView) findViewById(R.id.lotterydetails_ssq_lucky_tip);

		// Runs before setupTitleBar, which may hide the same layout again for its listed ids.
		if (getQuickBetIntent() == null) {
			touzhuLayout.setVisibility(View.GONE);
		}
		shareWeiboLin = (LinearLayout) findViewById(R.id.lin_share_to_weibo);
		shareWeiboRel = (RelativeLayout) findViewById(R.id.rel_share_to_weibo);
		wbShareOne = (LinearLayout) findViewById(R.id.wb_share_1_lin);
		wbShareTwo = (LinearLayout) findViewById(R.id.wb_share_2_lin);
		wbShareThree = (LinearLayout) findViewById(R.id.wb_share_3_lin);
		wbShareFour = (LinearLayout) findViewById(R.id.wb_share_4_lin);

		shareAnimShadow = findViewById(R.id.share_anim_shadow);
		cancelButton = (Button) findViewById(R.id.bt_cancle);
		shareWeiboRel.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		shareAnimShadow.setOnClickListener(this);

		setupShareButtons();
	}

	/**
	 * weixinUtil is only created here, for digit lotteries, for ids 300/301, and on a Weixin share.
	 */
	private void initWxApi() {
		// A new API object and WeixinUtil are made on each call. fillDetails may call this and
		// shareToWeixin calls it again only when weixinUtil is null.
		wxApi = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
		weixinUtil = new WeixinUtil(this, wxApi);

	}

	private void setupShareButtons() {
		// This is the same condition onCreate uses for shareItems. It selects four live slots
		// instead of two.
		if (canShareWeibo && (isCaipiao365() || isCaipiaoDaoJia())) {
			wbShareOne.getChildAt(0).setBackgroundResource(
					R.drawable.yuecai_blog);
			((TextView) wbShareOne.getChildAt(1)).setText("用户微博");
			wbShareTwo.getChildAt(0).setBackgroundResource(
					R.drawable.weibo_share_to_weixin_img);
			((TextView) wbShareTwo.getChildAt(1)).setText("微信朋友圈");
			wbShareThree.getChildAt(0).setBackgroundResource(
					R.drawable.weixin_friend);
			((TextView) wbShareThree.getChildAt(1)).setText("微信好友");
			wbShareFour.getChildAt(0).setBackgroundResource(
					R.drawable.weibo_share_to_sina_img);
			((TextView) wbShareFour.getChildAt(1)).setText("新浪微博");

			// Slots one and four close the panel before sharing; the Weixin slots do not.
			wbShareOne.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					hideShareDialog();
					shareToWeibo("0");
				}
			});
			wbShareTwo.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// "5" sends the capture to the timeline and "6" to a single chat; see the
					// switch in shareToWeixin.
					shareToWeixin("5");
				}
			});
			wbShareThree.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					shareToWeixin("6");
				}
			});
			wbShareFour.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					hideShareDialog();
					shareToWeibo("1");
				}
			});

		} else {
			wbShareOne.getChildAt(0).setBackgroundResource(
					R.drawable.yuecai_blog);
			((TextView) wbShareOne.getChildAt(1)).setText("用户微博");

			wbShareFour.getChildAt(0).setBackgroundResource(
					R.drawable.weibo_share_to_weixin_img);
			((TextView) wbShareFour.getChildAt(1)).setText("微信朋友圈");
			// Only slots one and two get listeners in this branch. Slots three and four are made
			// non-clickable and no listener is set later, so they stay inert.
			wbShareFour.setClickable(false);

			wbShareThree.getChildAt(0).setBackgroundResource(
					R.drawable.weixin_friend);
			((TextView) wbShareThree.getChildAt(1)).setText("微信好友");
			wbShareThree.setClickable(false);

			wbShareTwo.getChildAt(0).setBackgroundResource(
					R.drawable.weibo_share_to_sina_img);
			((TextView) wbShareTwo.getChildAt(1)).setText("新浪微博");

			wbShareOne.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					shareToWeibo("0");
				}
			});

			wbShareTwo.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					shareToWeibo("1");
				}
			});
		}
	}

	/**
	 * 添加标头中的一项，名称竖排显示，最多取前四个字
	 */
	private void addTeamNameItem(int divierLayoutWidth, int itemLayoutWidth,
			String name, int backgroudResId) {
		StringBuilder builder = new StringBuilder();
		// Names longer than three characters are cut to four. For example "ABCDEF" becomes "ABCD",
		// shown as A, B, C, D on separate lines. Names of three or fewer characters are kept
		// whole.
		if (name.length() > 3) {
			name = name.substring(0, 4);
		}
		// A newline goes after every character except the last, so the name reads vertically in a
		// narrow column.
		for (int i = 0; i < name.length(); i++) {
			builder.append(name.charAt(i));
			if (i != name.length() - 1) {
				builder.append("\n");
			}
		}
		LinearLayout itemLayout = (LinearLayout) layoutInflater
				.inflate(R.layout.lotterydetails_versus_item_teamname, null);
		TextView teamNameView = (TextView) itemLayout
				.findViewById(R.id.lotterydetails_versus_tv_name);
		teamNameView.setText(builder.toString());
		// The text width is the column width minus the divider width, so the cell plus the divider
		// that follows it fills one column.
		teamNameView.setWidth(itemLayoutWidth - divierLayoutWidth);
		// The "一" filler name used for blank columns is centred.
		if (name.equals("一"))
			teamNameView.setGravity(Gravity.CENTER);
		// A background id of -1 means keep the layout's own background. Every caller in
		// fillDetails passes -1.
		if (backgroudResId != -1)
			itemLayout.setBackgroundResource(backgroudResId);
		versusHeaderLayout.addView(itemLayout);
	}

	/**
	 * 添加比分的一个项，半全场时同时在头布局中添加对应的文字
	 */
	private void addHalfWholeItem(int scale, String result, String rate) {
		// Highlights one of three cells from result. "3" lights the first, "1" the second and "0"
		// the third; any other value, such as "" or "nodivider", leaves all three blank.
		View itemLayout = layoutInflater
				.inflate(R.layout.lotterydetails_versus_item_caiguo, null);
		LinearLayout.LayoutParams layoutParameter = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParameter.width = scale;
		layoutParameter.gravity = Gravity.CENTER_HORIZONTAL;
		itemLayout.setLayoutParams(layoutParameter);

		TextView winView = (TextView) itemLayout
				.findViewById(R.id.lotterydetails_versus_item_caiguo_one);
		TextView pingView = (TextView) itemLayout
				.findViewById(R.id.lotterydetails_versus_item_caiguo_two);
		TextView loseView = (TextView) itemLayout
				.findViewById(R.id.lotterydetails_versus_item_caiguo_three);

		winView.setWidth(scale);
		winView.setHeight(scale);
		pingView.setWidth(scale);
		pingView.setHeight(scale);
		loseView.setWidth(scale);
		loseView.setHeight(scale);

		// The text is set to white before setBallBackground runs, so the black text that code sets
		// for type "1" wins.
		if (result.equals("3")) {
			winView.setText(result);
			winView.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(winView, rate);
		} else if (result.equals("1")) {
			pingView.setText(result);
			pingView.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(pingView, rate);
		} else if (result.equals("0")) {
			loseView.setText(result);
			loseView.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(loseView, rate);
		}
		// For id 302 each item also adds a header cell to a separate row, which is fetched and
		// shown on first use. The cell shows rate as text.
		if (lotteryId.equals("302")) { // 如果是半全场
			if (halfWholeHeaderLayout == null) {
				halfWholeHeaderLayout = (LinearLayout) findViewById(R.id.lotterydetail_versus_item_halfwhole_header);
				halfWholeHeaderLayout
						.setBackgroundResource(R.drawable.xbp_banquan_item_bg);
				halfWholeHeaderLayout.setVisibility(View.VISIBLE);
			}
			TextView nameView = new TextView(this);
			nameView.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			// The header cell is square at scale minus the divider width, matching the divider
			// added after it.
			nameView.setWidth(scale - ballImageWidth);
			nameView.setHeight(scale - ballImageWidth);
			nameView.setGravity(Gravity.CENTER);
			nameView.setText(rate);
			nameView.setTextColor(getResources().getColor(
					R.color.kaijiangdetails_tv));
			nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			halfWholeHeaderLayout.addView(nameView);
			// The "nodivider" marker, used only by the last blank item, leaves out the trailing
			// divider so the row ends without a line.
			if (! result.equals("nodivider")) addVerticalDivider(halfWholeHeaderLayout);
		}
		versusBottomLayout.addView(itemLayout);

	}

	/**
	 * 添加竖分隔线
	 */
	private void addVerticalDivider(ViewGroup layoutToAdd) {
		// The divider takes its drawable's natural width and fills the parent's height.
		ImageView divider = new ImageView(this);
		LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
		divider.setLayoutParams(dividerParams);
		divider.setBackgroundResource(R.drawable.xbp_lotterydtails_shuxian);
		layoutToAdd.addView(divider);
	}

	/**
	 * Builds a five-cell column for one goal result. Only the cell whose label equals result is
	 * filled and highlighted; any other value, including the "" used for padding, leaves the
	 * column blank.
	 */
	private void addVersusCaiguoItem(int scale, String result) {
		// add result
		View itemLayout = layoutInflater
				.inflate(R.layout.lotterydetails_versus_item_caiguo, null);
		LinearLayout.LayoutParams layoutParameter = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParameter.width = scale;
		layoutParameter.gravity = Gravity.CENTER_HORIZONTAL;
		itemLayout.setLayoutParams(layoutParameter);

		TextView winView = (TextView) itemLayout
				.findViewById(R.id.lotterydetails_versus_item_caiguo_one);
		TextView pingView = (TextView) itemLayout
				.findViewById(R.id.lotterydetails_versus_item_caiguo_two);
		TextView loseView = (TextView) itemLayout
				.findViewById(R.id.lotterydetails_versus_item_caiguo_three);
		TextView loseretwoView = (TextView) itemLayout
				.findViewById(R.id.lotterydetails_versus_item_caiguo_four);
		TextView threeMoreView = (TextView) itemLayout
				.findViewById(R.id.lotterydetails_versus_item_caiguo_five);
		loseretwoView.setVisibility(View.VISIBLE);
		threeMoreView.setVisibility(View.VISIBLE);

		winView.setWidth(scale);
		winView.setHeight(scale);
		pingView.setWidth(scale);
		pingView.setHeight(scale);
		loseView.setWidth(scale);
		loseView.setHeight(scale);
		loseretwoView.setWidth(scale);
		loseretwoView.setHeight(scale);
		threeMoreView.setWidth(scale);
		threeMoreView.setHeight(scale);
		// setBallBackground gets "", which falls through to the red background.
		if (result.equals("0")) {
			winView.setText("0");
			winView.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(winView, "");
		} else if (result.equals("1")) {
			pingView.setText("1");
			pingView.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(pingView, "");
		} else if (result.equals("2")) {
			loseView.setText("2");
			loseView.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(loseView, "");
		} else if (result.equals("3")) {
			loseretwoView.setText("3");
			loseretwoView.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(loseretwoView, "");
		} else if (result.equals("3+")) {
			threeMoreView.setText("3+");
			threeMoreView.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(threeMoreView, "");
		}
		versusBottomLayout.addView(itemLayout);
	}

	private void setupTitleBar() {
		// Renaming ids 300 and 301 here also changes the buy button text and the theme tag built
		// from lotteryName in fillDetails.
		if (lotteryId != null
				&& (lotteryId.equals("301") || lotteryId.equals("300"))) {
			lotteryName = "胜负任九"; // 把胜负任九写入
		}
		setTitleText("结果详情");
		showLeftImageButton(R.drawable.title_btn_back, finishClickListener);
		// When opened from the result list, the right button opens that lottery's history, handled
		// in onClick; otherwise mode 2 is used with no listener.
		if (fromKaijiang) {
			setRightButton((byte) 0, R.string.kaijianghistory, this);
			baseLayout.rightButton.setBackgroundDrawable(null);
		} else {
			setRightButton((byte) 2, -1, null);
		}
		// This label is set before the id check below, which may hide the button.
		buyButton.setText(lotteryName + buyText);
		if (lotteryId.equals("122") || lotteryId.equals("119")
				|| lotteryId.equals("124") || lotteryId.equals("107")
				|| lotteryId.equals("121") || lotteryId.equals("013")
				|| lotteryId.equals((byte) 44) || lotteryId.equals("018")
				|| lotteryId.equals("020") || lotteryId.equals("019")
				|| lotteryId.equals("011") || lotteryId.equals("014")
				|| lotteryId.equals("012")) {
			buyButton.setVisibility(View.GONE);
			touzhuLayout.setVisibility(View.GONE);
			// Passed on to the history screen in onClick so that screen knows the buy entry was
			// hidden here.
			visibleFlag = "1";
		}
	}

	private void fillDetails(LotteryDetails lotteryDetails) {
		// One stored name is swapped for a replacement name through LotteryNames before display.
		nameView.setText(lotteryName.equals(LotteryNames.oldName) ? LotteryNames.newName : lotteryName);
		// The prize pool shows only when non-null and non-blank after trimming. The zuCai block
		// below hides it again and uses the sfrj view instead.
		if (lotteryDetails.prizePool != null
				&& !(lotteryDetails.prizePool.trim().equals(""))) {
			prizePoolLayout.setVisibility(View.VISIBLE);
			prizePoolView.setText(lotteryDetails.prizePool);
		}
		// isShuziCai lotteries get the Weixin API and a ball or poker row; all others hide the
		// balls layout.
		if (isShuziCai()) {
			initWxApi();
			if (lotteryId.equals("122")) {
				pockerLayout.setVisibility(View.VISIBLE);
				LotteryViews.setKaijiangPokerRow(lotteryDetails.lotteryNumber,
						pockerLayout, pockerTypeView);
			} else {
				if (lotteryId.equals("001")) { // 双色球
					String luckyNumber = lotteryDetails.Luck_blueNumber;
					if (!StringUtil2.isEmpty(luckyNumber)) {
						luckyBlueView.setVisibility(View.VISIBLE);
						luckyTipView.setVisibility(View.VISIBLE);
						luckyBlueView.setText(luckyNumber);
					} else {
						luckyBlueView.setVisibility(View.GONE);
						luckyTipView.setVisibility(View.GONE);
					}
				}
				// The final argument is passed to LotteryViews along with the two ball containers.
				LotteryViews.showFanBalls(lotteryDetails.lotteryNumber, lotteryId,
						ballLeftLayout, ballRightLayout, 14);
			}
		} else {
			ballsLayout.setVisibility(View.GONE);
		}
		issueNormalView.setText(lotteryDetails.issue);
		// For the four listed ids the weekday is appended after four spaces.
		String date = "结果日期  " + lotteryDetails.ernie_date;
		if (LotteryViews.containsString(lotteryDetails.lotteryId, "001", "113", "110",
				"003")) {
			date += "    " + lotteryDetails.weekDay;
		}
		dateNormalView.setText(date);

		// Builds a tag of the form #name + issue + 期结果#. The tweet loop below strips this exact
		// text from each tweet.
		themeButton.setText("#" + lotteryName + issue + "期" + "结果#");
		themeButton.setOnClickListener(this);
		buyButton.setOnClickListener(this);

		// For these ids a three-number draw also shows its sum. For example "2,5,6" shows 13. Any
		// other count of parts shows nothing, and a non-numeric part makes Integer.parseInt throw.
		if (lotteryDetails.lotteryId.equals("012")
				|| lotteryDetails.lotteryId.equals("013")
				|| lotteryDetails.lotteryId.equals("019")
				|| lotteryDetails.lotteryId.equals("018")
				|| lotteryDetails.lotteryId.equals("020")) {
			String[] fans = (lotteryDetails.lotteryNumber).split(",");

			if (fans.length == 3) {
				kuaisanhezhiView.setVisibility(View.VISIBLE);
				int hezhi = Integer.parseInt(fans[0])
						+ Integer.parseInt(fans[1]) + Integer.parseInt(fans[2]);
				kuaisanhezhiView.setText("和值 " + hezhi);
			}
		}

		// This block runs after the prize pool code above and overrides it. The normal issue, date
		// and pool views give way to the sfrj row.
		if (isZuCai()) {
			if (lotteryId.equals("301") || lotteryId.equals("300")) {
				rjButton.setVisibility(View.GONE);
				initWxApi();
			} else {
				rjButton.setVisibility(View.GONE);
			}
			prizePoolLayout.setVisibility(View.GONE);
			issueDateNormalLayout.setVisibility(View.GONE);
			issueDateSfrjLayout.setVisibility(View.VISIBLE);
			shuziCaiLineOne.setVisibility(View.GONE);
			shuziCaiLineTwo.setVisibility(View.GONE);

			dateSfrjView.setText(lotteryDetails.ernie_date);
			issueSfrjView.setText(lotteryDetails.issue);
			prizePoolSfrjView.setText(lotteryDetails.prizePool);
			// Sales show only when sales_sfc is non-empty. The string is split on commas: the
			// first part goes to the sfc view and the second to the rj view. With fewer than two
			// parts the layouts are shown but stay empty.
			if (lotteryDetails.sales_sfc != null
					&& !lotteryDetails.sales_sfc.equals("")) {
				firstBetLayout.setVisibility(View.VISIBLE);
				sfcSalesLayout.setVisibility(View.VISIBLE);
				zuCaiLineTwo.setVisibility(View.VISIBLE);
				zuCaiLineThree.setVisibility(View.VISIBLE);
				rjSalesLayout.setVisibility(View.VISIBLE);
				String[] sales_qunies = (lotteryDetails.sales_sfc).split(",");
				if (sales_qunies != null && sales_qunies.length > 1) {
					sfcSalesView.setText(sales_qunies[0]);
					rjSalesView.setText(sales_qunies[1]);
				}
			}
		}

		// With no prize rows, a single row of "一" placeholders keeps the prize block from
		// appearing empty.
		if (checkJiangxiangVisible(lotteryDetails)) {
			if (lotteryDetails.openLotteryInfos != null
					&& lotteryDetails.openLotteryInfos.size() != 0) {
				addPrizeItems(lotteryDetails);
			} else {
				LinearLayout itemView = (LinearLayout) layoutInflater
						.inflate(R.layout.lotterydetails_jiangxiang_item, null);
				TextView jiangxiangView = (TextView) itemView
						.findViewById(R.id.lotterydetails_jiangxiang_item_tv_jiangxiang);
				TextView countView = (TextView) itemView
						.findViewById(R.id.lotterydetails_jiangxiang_item_tv_count);
				TextView singleMoneyView = (TextView) itemView
						.findViewById(R.id.lotterydetails_jiangxiang_item_tv_singlemoney);
				countView.setText("一");
				jiangxiangView.setText("一");
				singleMoneyView.setText("一");
				jiangxiangLayout.addView(itemView);
			}
		}

		// An empty or missing rank list hides both the heading and the list.
		if (lotteryDetails.rankInfos == null
				|| lotteryDetails.rankInfos.size() == 0) {
			ourWinLayout.setVisibility(View.GONE);
			rankLayout.setVisibility(View.GONE);
		} else {
			addRankItems(lotteryDetails);
		}

		// Any match list triggers the measurement, so ballImageWidth is set before the versus
		// branches below use it.
		if (lotteryDetails.zuCaiMatchAgainstList != null) {
			// 在添加组合中的任一项之前，首先获取竖线的宽度供后面各项参考
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			// Only the bounds are decoded, so the drawable's width is read without allocating a
			// bitmap.
			bmOptions.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(getResources(),
					R.drawable.xbp_lotterydtails_shuxian, bmOptions);
			// 图片的宽度
			ballImageWidth = bmOptions.outWidth;
		}
		if (lotteryDetails.zuCaiMatchAgainstList != null
				&& (lotteryId.equals("300") || lotteryId.equals("301"))) {// 胜负或任9
			versusLayout.setVisibility(View.VISIBLE);
			caizhongLayout.setBackgroundColor(Color.WHITE);
			// The screen width less 20 dp is split into 14 columns, with the fraction dropped. For
			// example, 1080 px at density 3 gives (1080 - 60) / 14 = 72 px per column.
			int totalItemCount = 14;
			DisplayMetrics displayMetrics = this.displayMetrics;
			int screenWidth = (int) ((displayMetrics.widthPixels - 20 * displayMetrics.density) / totalItemCount);

			for (int i = 0; i < lotteryDetails.zuCaiMatchAgainstList.size(); i++) {
				final LotteryDetails.ZuCaiMatch zuCaiMatch = lotteryDetails.zuCaiMatchAgainstList
						.get(i);
				// add team name
				addTeamNameItem(ballImageWidth, screenWidth, zuCaiMatch.team,
						-1);
				// A divider goes between team names but not after the last one.
				if (i != lotteryDetails.zuCaiMatchAgainstList.size() - 1) {
					addVerticalDivider(versusHeaderLayout);
				}
				// add caiguo
				addHalfWholeItem(screenWidth, zuCaiMatch.caiguo, zuCaiMatch.shoucimo);
			}
			;
		} else if (lotteryDetails.zuCaiMatchAgainstList != null
				&& lotteryId.equals("302")) {
			versusLayout.setVisibility(View.VISIBLE);
			caizhongLayout.setBackgroundColor(Color.WHITE);
			// Seven columns, each holding a half and a full item of half the column width. For
			// example, at 1080 px and density 3, (1080 - 60) / 7 = 145 px per column and 72 px per
			// half.
			int totalItemCount = 7;
			DisplayMetrics displayMetrics = this.displayMetrics;
			int screenWidth = (int) ((displayMetrics.widthPixels - 20 * displayMetrics.density) / totalItemCount);
			for (int i = 0; i < lotteryDetails.zuCaiMatchAgainstList.size(); i++) {
				final LotteryDetails.ZuCaiMatch zuCaiMatch = lotteryDetails.zuCaiMatchAgainstList
						.get(i);
				// add team name
				addTeamNameItem(ballImageWidth, screenWidth, zuCaiMatch.team,
						-1);
				// A divider follows every team here, because the filler columns added after the
				// loop continue the row.
				addVerticalDivider(versusHeaderLayout);
				// Match不一定每个都有这两项内容,所以做此处理
				if (zuCaiMatch.halfscore !=null) {
					// A missing halfscore or wholescore adds nothing, so that match takes less
					// width in the bottom row.
					addHalfWholeItem(screenWidth/2, zuCaiMatch.halfscore, "半");
				}
				if (zuCaiMatch.wholescore !=null) {
					addHalfWholeItem(screenWidth/2, zuCaiMatch.wholescore, "全");
				}
			}
			;
			// Two half-width filler names and two blank items close the row. The second blank item
			// uses "nodivider" so the header row ends without a divider.
			addTeamNameItem(ballImageWidth, screenWidth/2, "一", -1);
			addVerticalDivider(versusHeaderLayout);
			// add last two totally blank as the supplementary of wanchangbanquan
			addTeamNameItem(ballImageWidth, screenWidth/2, "一", -1);
			addHalfWholeItem(screenWidth /2, "", "");
			addHalfWholeItem(screenWidth /2, "nodivider", "");
		} else if (lotteryDetails.zuCaiMatchAgainstList != null
				&& lotteryId.equals("303")) { // 进球彩
			versusLayout.setVisibility(View.VISIBLE);
			caizhongLayout.setBackgroundColor(Color.WHITE);
			// Fourteen columns with one team and a five-cell goal column per match, then six blank
			// columns added after the loop.
			int totalItemCount = 14;
			DisplayMetrics displayMetrics = this.displayMetrics;
			int screenWidth = (int) ((displayMetrics.widthPixels - 20 * displayMetrics.density) / totalItemCount);
			for (int i = 0; i < lotteryDetails.zuCaiMatchAgainstList.size(); i++) {
				final LotteryDetails.ZuCaiMatch zuCaiMatch = lotteryDetails.zuCaiMatchAgainstList
						.get(i);
				// add team name
				if (i == 2 || i == 3 || i == 6 || i == 7) {
					addTeamNameItem(ballImageWidth, screenWidth, zuCaiMatch.team,
							-1);
				} else {
					addTeamNameItem(ballImageWidth, screenWidth, zuCaiMatch.team,
							-1);
				}
				addVerticalDivider(versusHeaderLayout);
				// add caiguo
				addVersusCaiguoItem(screenWidth, zuCaiMatch.caiguo);
			}
			;
			// The blank columns use the "一" filler name, with dividers between them but not after
			// the sixth.
			for (int i = 0; i < 6; i++){ // 末尾补齐6个空白项
					addTeamNameItem(ballImageWidth, screenWidth, "一", -1);
					if (i != 5) addVerticalDivider(versusHeaderLayout);
					addVersusCaiguoItem(screenWidth, "");			
			}
		}
		// Each tweet is shown as "nickname:content" parsed as HTML. The theme tag is removed with
		// replaceAll, which treats the tag as a regular expression, and emojis are applied to the
		// spannable.
		if (lotteryDetails.tweets != null) {
			for (int i = 0; i < lotteryDetails.tweets.size(); i++) {
				Tweet tweet = lotteryDetails.tweets.get(i);
				TextView view = (TextView) layoutInflater
						.inflate(R.layout.lotterydetails_theme_item, null);
				// 去掉内容中的主题标签文字
				Spannable spannable = (Spannable) Html.fromHtml((tweet.mAuthorNickname + ":" + tweet.mContent)
						.replaceAll(themeButton.getText().toString(), ""));
				EmojiManager.getInstance(this).applyEmojis(spannable);
				view.setText(spannable, TextView.BufferType.SPANNABLE);
				// A tap does nothing for a logged-in user and shows the not-logged-in toast
				// otherwise.
				view.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (isLogin()) {
							return;
						}
						showNotLoginToast(LotteryDetailsActivity.this);
					}
				});
				this.themesLayout.addView(view);
				// A divider goes between tweet rows, not after the last one.
				if (i != lotteryDetails.tweets.size() - 1) {
					ImageView line = new ImageView(this);
					line.setLayoutParams(new LinearLayout.LayoutParams(
							LayoutParams.FILL_PARENT, LayoutParams.MATCH_PARENT));
					line.setBackgroundResource(R.drawable.uitableview_divider);
					this.themesLayout.addView(line);
				}
			}
		}
	}

	/**
	 * Maps a type code to a highlight background: "2" gives red, "1" yellow with black text, "0"
	 * blue, and any other value red. The 302 labels "半" and "全" and the empty string all take the
	 * red default.
	 */
	public void setBallBackground(TextView textView, String type) {
		if (type.equals("2")) {
			textView.setBackgroundResource(R.drawable.xbp_red_item_bg);
		} else if (type.equals("1")) {
			textView.setBackgroundResource(R.drawable.xbp_huang_item_bg);
			textView.setTextColor(getResources().getColor(R.color.black));
		} else if (type.equals("0")) {
			textView.setBackgroundResource(R.drawable.xbp_lan_item_bg);
		} else {
			textView.setBackgroundResource(R.drawable.xbp_red_item_bg);
		}
	}

	/**
	 * Before capture, the title bar and theme views are removed and shareRelLayout is shown, so
	 * the shot holds only the result content.
	 */
	public void hideShareViews() {
		baseLayout.titleBar.setVisibility(View.GONE);
		themeButton.setVisibility(View.GONE);
		themesLayout.setVisibility(View.GONE);
		weiboReyiView.setVisibility(View.GONE);
		shareRelLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * After capture, the theme button and the weibo label are set to INVISIBLE, not VISIBLE, so
	 * they keep their space but are not drawn.
	 */
	public void restoreShareViews() {
		baseLayout.titleBar.setVisibility(View.VISIBLE);
		themeButton.setVisibility(View.INVISIBLE);
		themesLayout.setVisibility(View.VISIBLE);
		weiboReyiView.setVisibility(View.INVISIBLE);
		shareRelLayout.setVisibility(View.GONE);
	}

	/**
	 * Uses the same height calculation as shareListener. The capture is posted only when the user
	 * is logged in; otherwise a toast is shown. The type argument is not read in this body.
	 */
	public void shareToWeibo(String type) {
		shareHeight = 0;
		for (int i = 0; i < scrollView.getChildCount(); i++) {
			shareHeight = shareHeight + scrollView.getChildAt(i).getHeight();
		}
		shareHeight = shareHeight - themeButton.getHeight()
				- themesLayout.getHeight() - weiboReyiView.getHeight();
		if (isLogin()) {
			hideShareViews();
			shareLayout.post(new Runnable() {
				@Override
				public void run() {
					ScreenShot.shot(
							LotteryDetailsActivity.this, shareLayout,
							shareHeight);
					if (lotteryId.equals("122")) {
						LotteryViews.formatPokerCards(lotteryDetails.lotteryNumber);
					}
					restoreShareViews();
				}
			});
		} else {
			showToast("请登录365后分享！");
		}
	}

	/**
	 * There is no login check on this path. shareType picks the send method after capture, and any
	 * value other than "5" or "6" captures the screen and restores the views without sending.
	 */
	public void shareToWeixin(final String shareType) {
		shareHeight = 0;
		for (int i = 0; i < scrollView.getChildCount(); i++) {
			shareHeight = shareHeight + scrollView.getChildAt(i).getHeight();
		}
		shareHeight = shareHeight - themeButton.getHeight()
				- themesLayout.getHeight() - weiboReyiView.getHeight();
		// The API may not exist yet when the lottery is neither isShuziCai nor id 300 or 301, so
		// it is created here on first use.
		if (weixinUtil == null) {
			initWxApi();
		}
		hideShareViews();
		shareLayout.post(new Runnable() {
			@Override
			public void run() {
				final String path = ScreenShot.shot(
						LotteryDetailsActivity.this, shareLayout, shareHeight);
				restoreShareViews();
				switch (shareType) {
				case "5":// 发送给朋友圈
					weixinUtil.shareToTimeline(path);
					break;
				case "6":// 发送给朋友
					weixinUtil.shareToSession(path);
					break;
				}
			}
		});
	}

	/**
	 * Sends the record with fixed arguments and a content string of lotteryName + issue + 期结果. It
	 * runs from onCreate after setupTitleBar, so ids 300 and 301 already use the replaced name.
	 */
	private void saveTheme() {
		LotteryDataManager handUtil = LotteryDataManager.getInstance();
		final String content = lotteryName + issue + "期结果";
		saveResult = handUtil.saveResultRecord(getCommonHandler(), lotteryId,
				issue, "0", 5, 1, content);
		// A positive return turns on the flag through onFlagChanged. Both result callbacks call
		// onPrepared first.
		if (saveResult > 0) {
			onFlagChanged(true);
		}
	}
	

	@Override
	public void onRequestSuccess(int what, Message message) {
		onPrepared();
		switch (what) {
		case 353:
			lotteryDetails = (LotteryDetails) message.obj;
			// An empty msg means success and fills the page; otherwise msg is shown as a long
			// toast and the page stays empty.
			if ((lotteryDetails.msg).equals("")) {
				fillDetails(lotteryDetails);
				// The share bar and bonus calculator are shown only when the intent came from
				// newIntentWithBonus with the flag set to true.
				if (showBounsBtn) {
					shareBarLayout.setVisibility(View.VISIBLE);
					bounsCalLayout.setVisibility(View.VISIBLE);
				} else {
					shareBarLayout.setVisibility(View.GONE);
					bounsCalLayout.setVisibility(View.GONE);
				}
			} else {
				Toast.makeText(this, lotteryDetails.msg, Toast.LENGTH_LONG)
						.show();
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// The history list receives visibleFlag so it knows whether setupTitleBar hid the buy
		// entry here.
		if (v.equals(getRightButton())) {
			trackEventWithValue("event_kaijiangdating_history_caizhong",
					lotteryName);
			Intent intent = LotteryListActivity.createIntent(this, lotteryId,
					lotteryName);
			intent.putExtra("isVisiable", visibleFlag);
			startActivity(intent);
		} else if (v.equals(themeButton)) {
			// 主题按钮点击不做处理
		} else if (v.equals(bounsCalLayout)) {
			startActivity(BounsCalActivity.newIntent(context, lotteryId));
			trackEventWithValue("event_kaijiangdating_detail_jiangjinjisuan",
					lotteryName);
		} else if (v.equals(buyButton)) {
			// While getQuickBetIntent returns null, this branch starts nothing and tracks nothing.
			if (getQuickBetIntent() != null) {
				startActivity(getQuickBetIntent());
				trackEventWithValue("event_kaijiangdating_detail_touzhu_caizhong",
						lotteryName);
			}
		} else if (v.equals(rjButton)) {
			trackEventWithValue("event_kaijiangdating_detail_zongpaihang", lotteryName);
			// The event is tracked before the login check, so it is recorded for logged-out taps
			// as well.
			if (!isLogin()) {
				showToast(getString(R.string.nologintoast));
			}
		} else if (v.equals(cancelButton)) {
			hideShareDialog();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lotterydetails);

		// Decides the share slot layout before initView calls setupShareButtons, which reads
		// canShareWeibo.
		canShareWeibo = WeixinUtil.checkExists(this);
		if (canShareWeibo && (isCaipiao365() || isCaipiaoDaoJia())) {
			shareItems = new String[] { "微信朋友圈", "新浪微博" };
		} else {
			shareItems = new String[] { "新浪微博" };
		}

		// The three id lists must be filled before the response reaches fillDetails, which calls
		// isShuziCai and isZuCai.
		String[] res_arr = this.getString(R.string.noshowbetrecordinfolotterys)
				.split(",");
		String[] shuzi_arr = this.getString(R.string.shuzicailotterys).split(
				",");
		String[] zucai_arr = this.getString(R.string.zucailotterys)
				.split(",");
		noShowBetRecordLotteries = new ArrayList<String>();
		shuziCaiLotteries = new ArrayList<String>();
		zuCaiLotteries = new ArrayList<String>();
		for (int i = 0; i < res_arr.length; i++) {
			noShowBetRecordLotteries.add(res_arr[i]);
		}
		for (int i = 0; i < shuzi_arr.length; i++) {
			shuziCaiLotteries.add(shuzi_arr[i]);
		}
		for (int i = 0; i < zucai_arr.length; i++) {
			zuCaiLotteries.add(zucai_arr[i]);
		}

		// Order matters: initView binds buyButton and touzhuLayout, which setupTitleBar uses, and
		// setupTitleBar may rename lotteryName before saveTheme builds its content string.
		initView();
		setupTitleBar();
		saveTheme();

	}

	public void hideShareDialog() {
		// Returns at once unless the panel is marked as showing, so repeated calls do nothing.
		if (!this.isSharing) {
			return;
		}
		shareWeiboLin.clearAnimation();
		isSharing = false;
		// The slide-out animation is loaded fresh on each call, and its listener hides the shadow
		// and panel only when the animation ends.
		shareOutAnim = AnimationUtils.loadAnimation(this, R.anim.share_bottom_out);
		shareOutAnim.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationEnd(Animation anim) {
				shareAnimShadow.setVisibility(View.GONE);
				shareWeiboRel.setVisibility(View.GONE);
				// The timeline shot is taken after the panel is gone, posted to the title bar so
				// it runs after the visibility changes.
				if (needShareToTimeline) {
					baseLayout.titleBar.post(new Runnable() {
						@Override
						public void run() {
							String path = ScreenShot
									.shot(LotteryDetailsActivity.this);
							// The flag is cleared before sending, so a later dismissal does not
							// share again.
							needShareToTimeline = false;
							weixinUtil.shareToTimeline(path);
						}
					});
				}
			}

			@Override
			public void onAnimationRepeat(Animation anim) {
			}

			@Override
			public void onAnimationStart(Animation anim) {
			}
		});
		// clearAnimation above stops any running panel animation before this one starts.
		shareWeiboLin.startAnimation(shareOutAnim);
	}

}
