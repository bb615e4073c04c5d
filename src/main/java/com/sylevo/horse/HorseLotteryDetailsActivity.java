/*
 * Shows the draw result for one lottery issue and builds the screen from a server response.
 * onCreate splits three comma-separated string resources into lists of lottery ids. initViews then
 * reads the id, issue, name and two flags from the intent extras, setupTitle sets up the title and
 * bet button, and requestDetails asks CaiboService for the details. The reply comes back through
 * ResponseSuccess, which passes the LotteryDetails to bindDetails; that method picks sections by
 * list membership and by literal id codes. Clicks go through onClick, and sharing goes through
 * shareListener, which hides chrome, takes a screenshot, restores the chrome and then sends the
 * image.
 */
package com.sylevo.horse;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TextView.BufferType;
import android.widget.Toast;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.activity.BaseActivity;
import com.sylevo.caibo.activity.BlogDetailsActivity;
import com.sylevo.caibo.activity.BounsCalActivity;
import com.sylevo.caibo.activity.ChongQingShiShiCaiActivity;
import com.sylevo.caibo.activity.FuCai3DActivity;
import com.sylevo.caibo.activity.GCBigLotteryActivity;
import com.sylevo.caibo.activity.GCShuangseqiuActivity;
import com.sylevo.caibo.activity.GuoGuanTongJiTab;
import com.sylevo.caibo.activity.HappyPockerActivity;
import com.sylevo.caibo.activity.HappyTenActivity;
import com.sylevo.caibo.activity.KuaiSanActivity;
import com.sylevo.caibo.activity.LotteryListActivity;
import com.sylevo.caibo.activity.LotteryRankFiveActivity;
import com.sylevo.caibo.activity.LotterySevenStartActivity;
import com.sylevo.caibo.activity.MyBetRecordInfoActivity;
import com.sylevo.caibo.activity.PaiLieThreeActivity;
import com.sylevo.caibo.activity.SendblogActivity;
import com.sylevo.caibo.activity.SevenHappyActivity;
import com.sylevo.caibo.activity.ShiShiCaiActivity;
import com.sylevo.caibo.activity.ShiYiXuanWuActivity;
import com.sylevo.caibo.activity.TimeLineTopicActivity;
import com.sylevo.caibo.db.LotteryDetails;
import com.sylevo.caibo.db.LotteryDetails.ZuCaiMatch;
import com.sylevo.caibo.db.Tweet;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.common.wxapi.Constants;
import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.know.R;
import com.zentarex.common.ScreenShot;
import app.lottery2.DrawableUtils;
import log.Logger;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.DialogCallback;
import com.valrovo.expert.customview.ShareDialog;
import widget.EmojiManager;

import java.util.ArrayList;

/**
 * Implements OnClickListener so that every view registered with `this` (title right button, theme
 * button, bonus layout, bet button, share text, rj button) goes through the single onClick below.
 */
public class HorseLotteryDetailsActivity extends BaseActivity implements
		OnClickListener {

	/**
	 * Read from the "lotteryid" extra and compared against literal id strings throughout; most
	 * methods assume it is non-null once initViews has run.
	 */
	String lotteryId;
	String issue;
	/**
	 * From the "lotteryname" extra; setupTitle overwrites it for ids 300 and 301 before the
	 * request, the bet label and the analytics events use it.
	 */
	String lotteryName;

	/**
	 * Chooses between the history button and an empty right title button in setupTitle.
	 */
	boolean fromKaijiang;
	/**
	 * Applied only after a successful bind, where it shows or hides both shareLayout and
	 * bounsCalLayout together.
	 */
	boolean showBounsBtn;

	Button betButton;

	/**
	 * Ids whose winners' bet records may not be opened; filled in onCreate and checked by
	 * openBetRecord.
	 */
	ArrayList<String> noShowBetRecordLotterys;
	/**
	 * Ids of numeric lotteries; isShuzicai checks membership to decide whether balls, poker cards
	 * and sharing are shown.
	 */
	ArrayList<String> shuziLotterys;
	/**
	 * Ids of football pools; isZucai checks membership to switch to the sfrj issue/date layout and
	 * the sales rows.
	 */
	ArrayList<String> zucaiLotterys;

	/**
	 * views
	 */
	LinearLayout halfWholeHeaderLayout;
	LinearLayout versusHeaderLayout;
	LinearLayout prizePoolLayout;
	LinearLayout sfrjIssueDateLayout;

	LinearLayout prizeLayout;
	LinearLayout ourWinLayout;
	LinearLayout sfcSalesLayout;
	LinearLayout rjSalesLayout;
	LinearLayout ballsLayout;
	LinearLayout ballLeftLayout;
	LinearLayout ballRightLayout;
	LinearLayout shoucimoLayout;
	LinearLayout versusLayout;
	LinearLayout versusBottomLayout;
	LinearLayout rankLayout;
	LinearLayout themesLayout;
	LinearLayout pockerLayout;
	LinearLayout shareLayout;
	LinearLayout bounsCalLayout;
	LinearLayout shareContentLayout;

	RelativeLayout caizhongLayout;
	RelativeLayout issueDateNormalLayout;
	RelativeLayout shareRelLayout;

	ImageView shuziLineOne;
	ImageView shuziLineTwo;
	ImageView zucaiLineOne;
	ImageView zucaiLineTwo;
	ImageView zucaiLineThree;

	TextView dateText;
	TextView issueText;
	TextView lotteryNameText;
	TextView pockerTypeText;
	TextView weiboTipText;
	TextView sfrjDateText;
	TextView sfrjIssueText;
	TextView sfrjPrizePoolText;
	TextView sfcSalesText;
	TextView rjSalesText;
	TextView shareText;
	TextView hezhiText;
	TextView prizePoolText;

	TextView luckyBlueText;
	TextView luckyTipText;

	Button themeButton;
	Button rjButton;

	ScrollView scrollView;

	/**
	 * 微信相关
	 */
	private IWXAPI wxApi;
	WeixinUtil weixinUtil;

	/**
	 * Holds the id returned by requestLotteryDetails; a value above zero is what triggers the wait
	 * dialog.
	 */
	short requestId;

	/**
	 * Set in ResponseSuccess before bindDetails; the share runnables and the share click read
	 * lotteryNumber and lotteryId from it.
	 */
	LotteryDetails lotteryDetails;

	/**
	 * Appended to lotteryName in setupTitle to form the bet button text.
	 */
	final String betLabel = "投注";

	/**
	 * 分享的
	 */
	int screenshotHeight = 0;
	/**
	 * Built in initViews with shareListener, so the dialog's button ids come back through
	 * onDialogAction.
	 */
	ShareDialog shareDialog;

	boolean shareShowing = false;

	// 竖线图片的宽度
	int imageWidth = 0;

	/**
	 * Handles the share dialog's choice; every branch screenshots shareContentLayout up to
	 * screenshotHeight, and the weibo branches also compose a caption from name, issue and
	 * numbers.
	 */
	DialogCallback shareListener = new DialogCallback() {
		@Override
		public boolean onDialogAction(int nAction, Object... params) {
			// Adds up the heights of the scroll view's children, then subtracts the theme button,
			// topic list and weibo tip so that the shot stops above them. For example, 2000 total
			// minus 80, 600 and 40 gives 1280 px. This is measured before hideForShare runs, while
			// those views still have their heights.
			screenshotHeight = 0;
			for (int i = 0; i < scrollView.getChildCount(); i++) {
				screenshotHeight += scrollView.getChildAt(i).getHeight();
			}
			screenshotHeight = screenshotHeight - themeButton.getHeight()
					- themesLayout.getHeight() - weiboTipText.getHeight();
			if (nAction == R.id.control_threelandingdialog_share_sina) {
				// Hides the title and topic views first and posts the screenshot, so that the
				// capture runs after the layout pass that applies the new visibilities.
				hideForShare();
				shareContentLayout.post(new Runnable() {

					@Override
					public void run() {
						String shotPath = ScreenShot.shot(
								HorseLotteryDetailsActivity.this,
								shareContentLayout, screenshotHeight);
						String content = "";
						// Poker lottery 122 formats its numbers as cards in the caption; the other
						// ids put the raw lotteryNumber string between the brackets.
						if (lotteryId.equals("122")) {
							content = lotteryName
									+ "开奖-第"
									+ issue
									+ "期开奖号码：【"
									+ DrawableUtils.formatPokerCards(lotteryDetails.lotteryNumber)
									+ "】@365";
						} else {
							content = lotteryName + "开奖-第" + issue
									+ "期开奖号码：【" + lotteryDetails.lotteryNumber
									+ "】@365";
						}
						// Restores the hidden views straight after the shot, before the login
						// check, so the screen returns to normal even when sharing is refused.
						showAfterShare();
						// For this channel the login check happens after the screenshot has been
						// taken; the QQ weibo branch checks before hiding anything.
						if (isLogin()) {
							startActivity(SendblogActivity.getShareIntentImg(
									HorseLotteryDetailsActivity.this, content,
									shotPath, "1"));
						} else {
							showToast("请登录365后分享！");
						}
					}
				});

			} else if (nAction == R.id.control_threelandingdialog_share_qq_weibo) {

				if (isLogin()) {
					hideForShare();

					shareContentLayout.post(new Runnable() {

						@Override
						public void run() {
							String shotPath = ScreenShot.shot(
									HorseLotteryDetailsActivity.this,
									shareContentLayout, screenshotHeight);
							String content = "";
							if (lotteryId.equals("122")) {
								content = lotteryName
										+ "开奖-第"
										+ issue
										+ "期开奖号码：【"
										+ DrawableUtils.formatPokerCards(lotteryDetails.lotteryNumber)
										+ "】@365";
							} else {
								content = lotteryName + "开奖-第" + issue
										+ "期开奖号码：【"
										+ lotteryDetails.lotteryNumber + "】@365";
							}
							showAfterShare();
							startActivity(SendblogActivity.getShareIntentImg(
									HorseLotteryDetailsActivity.this, content,
									shotPath, "2"));
						}
					});
				} else {
					showToast("请登录365后分享！");
				}

			} else if (nAction == R.id.control_threelandingdialog_share_qq_weixin) {
				// The WeChat branch does no login check and builds no caption; it only passes the
				// screenshot path on.
				hideForShare();

				shareContentLayout.post(new Runnable() {

					@Override
					public void run() {
						String shotPath = ScreenShot.shot(
								HorseLotteryDetailsActivity.this,
								shareContentLayout, screenshotHeight);
						Logger.debug("LotteryDetailsActivity", "shotcutfilepath---"
								+ shotPath);
						showAfterShare();
						// weixinUtil is created only by initWeixin, which bindDetails calls for
						// numeric lotteries and for ids 300 and 301.
						weixinUtil.shareToTimeline(shotPath);
					}
				});
			}

			return true;
		}
	};

	// 队名竖排显示，最多取前四个字
	private void addTeamNameCell(int dividerWidth, int cellWidth, String team,
			int bg) {
		// Stacks the team name vertically with one character per line, keeping at most four
		// characters: a five-character name is cut to its first four and written as four lines
		// with three newlines.
		StringBuilder builder = new StringBuilder();
		if (team.length() > 3) {
			team = team.substring(0, 4);
		}
		for (int i = 0; i < team.length(); i++) {
			builder.append(team.charAt(i));
			if (i != team.length() - 1) {
				builder.append("\n");
			}
		}
		LinearLayout teamNameLayout = (LinearLayout) layoutInflater.inflate(
				R.layout.lotterydetails_versus_item_teamname, null);
		TextView teamNameText = (TextView) teamNameLayout
				.findViewById(R.id.lotterydetails_versus_tv_name);
		teamNameText.setText(builder.toString());
		// Subtracts the divider width so that the name cell plus the divider line added after it
		// take up one cell width.
		teamNameText.setWidth(cellWidth - dividerWidth);
		// The placeholder "一" used for padding columns is centred rather than using the layout's
		// own gravity.
		if (team.equals("一")) {
			teamNameText.setGravity(Gravity.CENTER);
		}
		// -1 means keep the inflated layout's background; every call in this file passes -1.
		if (bg != -1) {
			teamNameLayout.setBackgroundResource(bg);
		}
		versusHeaderLayout.addView(teamNameLayout);
	}

	/**
	 * 添加一列彩果(0、1、2、3、3+)
	 */
	private void addCaiguoCell(int width, String caiguo) {
		// Inflates one result column with five slots for 0, 1, 2, 3 and 3+. Only the slot equal to
		// caiguo gets text, white colour and a ball background. Any other value, such as the ""
		// passed for padding columns, leaves all five slots blank.
		View caiguoLayout = layoutInflater.inflate(
				R.layout.lotterydetails_versus_item_caiguo, null);
		LayoutParams cellParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		cellParams.width = width;
		cellParams.gravity = Gravity.CENTER_HORIZONTAL;
		caiguoLayout.setLayoutParams(cellParams);
		TextView zeroText = (TextView) caiguoLayout
				.findViewById(R.id.lotterydetails_versus_item_caiguo_one);
		TextView oneText = (TextView) caiguoLayout
				.findViewById(R.id.lotterydetails_versus_item_caiguo_two);
		TextView twoText = (TextView) caiguoLayout
				.findViewById(R.id.lotterydetails_versus_item_caiguo_three);
		TextView threeText = (TextView) caiguoLayout
				.findViewById(R.id.lotterydetails_versus_item_caiguo_four);
		TextView threePlusText = (TextView) caiguoLayout
				.findViewById(R.id.lotterydetails_versus_item_caiguo_five);

		// The fourth and fifth slots are made visible only here; addScoreCell inflates the same
		// layout and leaves them as they are.
		threeText.setVisibility(View.VISIBLE);
		threePlusText.setVisibility(View.VISIBLE);
		// Each slot is made square at the column width so the highlighted ball is round-sized to
		// its column.
		zeroText.setWidth(width);
		zeroText.setHeight(width);
		oneText.setWidth(width);
		oneText.setHeight(width);
		twoText.setWidth(width);
		twoText.setHeight(width);
		threeText.setWidth(width);
		threeText.setHeight(width);
		threePlusText.setWidth(width);
		threePlusText.setHeight(width);
		// caiguo确定哪个显示出来
		if (caiguo.equals("0")) {
			zeroText.setText("0");
			zeroText.setTextColor(getResources().getColor(R.color.white));
			// An empty key falls through to the default red background in setBallBackground.
			setBallBackground(zeroText, "");
		} else if (caiguo.equals("1")) {
			oneText.setText("1");
			oneText.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(oneText, "");
		} else if (caiguo.equals("2")) {
			twoText.setText("2");
			twoText.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(twoText, "");
		} else if (caiguo.equals("3")) {
			threeText.setText("3");
			threeText.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(threeText, "");
		} else if (caiguo.equals("3+")) {
			threePlusText.setText("3+");
			threePlusText.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(threePlusText, "");
		}

		versusBottomLayout.addView(caiguoLayout);
	}

	/**
	 * 添加一列赛果(3、1、0)，半全场同时添加表头
	 */
	private void addScoreCell(int width, String score, String teamName) {
		// Fills one column of the 3/1/0 result, highlighting the slot that equals score. teamName
		// doubles as the colour key for setBallBackground: for 300/301 it is the match's shoucimo
		// value, so "2", "1" and "0" give red, yellow and blue. For 302 it is "半" or "全", which
		// fall back to red.
		View caiguoLayout = layoutInflater.inflate(
				R.layout.lotterydetails_versus_item_caiguo, null);
		LayoutParams cellParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		cellParams.width = width;
		cellParams.gravity = Gravity.CENTER_HORIZONTAL;
		caiguoLayout.setLayoutParams(cellParams);
		TextView winText = (TextView) caiguoLayout
				.findViewById(R.id.lotterydetails_versus_item_caiguo_one);
		TextView drawText = (TextView) caiguoLayout
				.findViewById(R.id.lotterydetails_versus_item_caiguo_two);
		TextView loseText = (TextView) caiguoLayout
				.findViewById(R.id.lotterydetails_versus_item_caiguo_three);

		winText.setWidth(width);
		winText.setHeight(width);
		drawText.setWidth(width);
		drawText.setHeight(width);
		loseText.setWidth(width);
		loseText.setHeight(width);
		if (score.equals("3")) {
			winText.setText(score);
			winText.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(winText, teamName);
		} else if (score.equals("1")) {
			drawText.setText(score);
			drawText.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(drawText, teamName);
		} else if (score.equals("0")) {
			loseText.setText(score);
			loseText.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(loseText, teamName);
		}

		// For half/full-time lottery 302, every score column also adds a matching header cell
		// carrying the half or full label.
		if (lotteryId.equals("302")) {
			// The header layout is looked up, styled and shown only on the first 302 score cell;
			// later calls reuse the field.
			if (halfWholeHeaderLayout == null) {
				halfWholeHeaderLayout = (LinearLayout) findViewById(R.id.lotterydetail_versus_item_halfwhole_header);
				halfWholeHeaderLayout
						.setBackgroundResource(R.drawable.xbp_banquan_item_bg);
				halfWholeHeaderLayout.setVisibility(View.VISIBLE);
			}
			TextView headerItem = new TextView(this);
			headerItem.setLayoutParams(new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			// The header cell is made narrower by the divider width, because a divider is normally
			// appended right after it.
			headerItem.setWidth(width - imageWidth);
			headerItem.setHeight(width - imageWidth);
			headerItem.setGravity(Gravity.CENTER);
			headerItem.setText(teamName);
			headerItem.setTextColor(getResources().getColor(
					R.color.kaijiangdetails_tv));
			headerItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			halfWholeHeaderLayout.addView(headerItem);
			// 添加竖线
			if (!score.equals("nodivider")) {
				addDividerLine(halfWholeHeaderLayout);
			}
		}

		versusBottomLayout.addView(caiguoLayout);
	}

	private void addDividerLine(ViewGroup layout) {
		// WRAP_CONTENT width makes the divider as wide as its drawable, which is the width
		// bindDetails measures into imageWidth.
		ImageView dividerView = new ImageView(this);
		dividerView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT));
		dividerView.setBackgroundResource(R.drawable.xbp_lotterydtails_shuxian);
		layout.addView(dividerView);
	}

	//显示投注记录详细信息
	private void openBetRecord(final LotteryDetails.RankInfo info) {
		// Checks run in a fixed order: login first, then whether this lottery allows viewing bet
		// records, then whether the plan is hidden (privacy "4"). Only when all three pass is the
		// record screen opened with the order id.
		String lotteryId = this.lotteryId;
		if (!isLogin()) {
			showNotLoginToast(this);
		} else if (noShowBetRecordLotterys.contains(lotteryId)) {
			showToast(context.getString(R.string.cannotshowthisdetail));
		} else {
			String privacy = info.privacy;
			if (privacy.equals("4")) {
				showToast("方案隐身");
			} else {
				startActivity(MyBetRecordInfoActivity.createIntent(context,
						info.orderId, 0));
			}
		}
	}

	private void bindDetails(LotteryDetails details) {
		// The local copy shortens the name for the header only; the theme button below still uses
		// the full field value.
		String lotteryName = this.lotteryName;
		if (lotteryName.equals("超级大乐透")) {
			lotteryName = "大乐透";
		}

		lotteryNameText.setText(lotteryName);

		// An empty or blank prize pool leaves prizePoolLayout at its layout default instead of
		// showing an empty value.
		if (details.prizePool == null || details.prizePool.trim().equals("")) {
		} else {
			prizePoolLayout.setVisibility(View.VISIBLE);
			prizePoolText.setText(details.prizePool);
		}

		// Numeric lotteries get WeChat set up and a visible share entry. Lottery 122 draws poker
		// cards; the others draw white-text balls split across the left and right layouts.
		if (isShuzicai()) {
			initWeixin();
			shareText.setVisibility(View.VISIBLE);
			if (lotteryId.equals("122")) {
				pockerLayout.setVisibility(View.VISIBLE);
				DrawableUtils.setKaijiangPokerRow(details.lotteryNumber, pockerLayout, pockerTypeText);
			} else {
				// For lottery 001, the lucky blue number and its tip are shown only when the value
				// is non-empty, and both are hidden otherwise.
				if (lotteryId.equals("001")) {
					String luckyNumber = details.Luck_blueNumber;
					if (!StringUtils.isEmpty((Object) luckyNumber)) {
						luckyBlueText.setVisibility(View.VISIBLE);
						luckyTipText.setVisibility(View.VISIBLE);
						luckyBlueText.setText(luckyNumber);
					} else {
						luckyBlueText.setVisibility(View.GONE);
						luckyTipText.setVisibility(View.GONE);
					}
				}

				DrawableUtils.showWhiteTextBalls(
						details.lotteryNumber, lotteryId,
						ballLeftLayout, ballRightLayout, 14);
			}
		} else {
			ballsLayout.setVisibility(View.GONE);
			shareText.setVisibility(View.GONE);
		}
		issueText.setText(details.issue);
		String date = "开奖日期  " + details.ernie_date;
		// These four ids also show the weekday after the draw date.
		String[] drawCopeStr = {"001", "113", "110", "003"};
		if (DrawableUtils.containsString(details.lotteryId, drawCopeStr)) {
			date += "    " + details.weekDay;
		}
		dateText.setText(date);
		// This text is also the topic name (with '#' stripped) opened by onClick, and the pattern
		// removed from each tweet further down.
		themeButton.setText("#" + this.lotteryName + issue + "期开奖#");
		themeButton.setOnClickListener(this);
		betButton.setOnClickListener(this);

		// For these ids a three-number draw also shows its sum: "1,3,5" gives 和值：9. Any other
		// count of parts shows nothing, and a part that is not an integer makes parseInt throw
		// NumberFormatException.
		if (details.lotteryId.equals("012")
				|| details.lotteryId.equals("013")
				|| details.lotteryId.equals("019")
				|| details.lotteryId.equals("018")
				|| details.lotteryId.equals("020")) {
			String[] ballNums = details.lotteryNumber.split(",");
			if (ballNums.length == 3) {
				hezhiText.setVisibility(View.VISIBLE);
				int temp1 = Integer.parseInt(ballNums[0])
						+ Integer.parseInt(ballNums[1]);
				int temp2 = Integer.parseInt(ballNums[2]) + temp1;
				hezhiText.setText("和值：" + temp2);
			}

		}

		if (isZucai()) {

			/**
			 * 胜负任九显示分享和统计按钮
			 */
			if (lotteryId.equals("301") || lotteryId.equals("300")) {
				shareText.setVisibility(View.VISIBLE);
				rjButton.setVisibility(View.VISIBLE);
				initWeixin();
			} else {
				rjButton.setVisibility(View.GONE);
				shareText.setVisibility(View.GONE);
			}

			// Football pools swap the normal issue/date block and prize pool for the sfrj versions
			// and hide the numeric separators.
			prizePoolLayout.setVisibility(View.GONE);
			issueDateNormalLayout.setVisibility(View.GONE);
			sfrjIssueDateLayout.setVisibility(View.VISIBLE);
			shuziLineOne.setVisibility(View.GONE);
			shuziLineTwo.setVisibility(View.GONE);
			sfrjDateText.setText(details.ernie_date);
			sfrjIssueText.setText(details.issue);
			sfrjPrizePoolText.setText(details.prizePool);
			// sales_sfc holds two comma-separated figures, the first for sfc sales and the second
			// for rj sales. The rows become visible whenever the string is non-empty, but their
			// texts are set only when it splits into at least two parts.
			if (details.sales_sfc != null && !details.sales_sfc.equals("")) {
				shoucimoLayout.setVisibility(View.VISIBLE);
				sfcSalesLayout.setVisibility(View.VISIBLE);
				zucaiLineTwo.setVisibility(View.VISIBLE);
				zucaiLineThree.setVisibility(View.VISIBLE);
				rjSalesLayout.setVisibility(View.VISIBLE);

				String[] temp = details.sales_sfc.split(",");
				if (temp != null && temp.length > 1) {
					sfcSalesText.setText(temp[0]);
					rjSalesText.setText(temp[1]);
				}
			}
		}

		// 加载 全天奖项信息
		boolean noPrizeInfo = shouldShowPrize(details);
		if (noPrizeInfo == true) {
			if (details.openLotteryInfos == null
					|| details.openLotteryInfos.size() == 0) {
				// With no prize info, a single placeholder row of "一" marks is added so the table
				// is not empty.
				LinearLayout layoutOner = (LinearLayout) layoutInflater.inflate(
						R.layout.lotterydetails_jiangxiang_item, null);
				TextView tvJiangxiang = (TextView) layoutOner
						.findViewById(R.id.lotterydetails_jiangxiang_item_tv_jiangxiang);
				TextView tvCount = (TextView) layoutOner
						.findViewById(R.id.lotterydetails_jiangxiang_item_tv_count);
				TextView tvSingleMoney = (TextView) layoutOner
						.findViewById(R.id.lotterydetails_jiangxiang_item_tv_singlemoney);
				tvCount.setText("一");
				tvJiangxiang.setText("一");
				tvSingleMoney.setText("一");
				prizeLayout.addView(layoutOner);
			} else {
				addPrizeItems(details);
			}
		}

		// 我们中奖的处理
		if (details.rankInfos == null || details.rankInfos.size() == 0) {
			ourWinLayout.setVisibility(View.GONE);
			rankLayout.setVisibility(View.GONE);
		} else {
			addRankItems(details);
		}

		if (details.zuCaiMatchAgainstList != null) {
			// 计算竖线图片的宽度
			Options optionsRes = new Options();
			optionsRes.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(getResources(), R.drawable.xbp_lotterydtails_shuxian,
					optionsRes);
			imageWidth = optionsRes.outWidth;

			if (lotteryId.equals("300") || lotteryId.equals("301")) {
				versusLayout.setVisibility(View.VISIBLE);
				caizhongLayout.setBackgroundColor(0xffffffff);
				// Splits the screen width less 20dp into 14 columns. On a 1080 px, density 3
				// screen that gives (1080 - 60) / 14 = 72 px after truncation.
				int cellWidth = (int) (((float) displayMetrics.widthPixels - 20 * displayMetrics.density) / 14);
				for (int i = 0; i < details.zuCaiMatchAgainstList.size(); i++) {
					ZuCaiMatch zucaimatch = details.zuCaiMatchAgainstList
							.get(i);
					addTeamNameCell(imageWidth, cellWidth, zucaimatch.team, -1);
					// No divider after the last team, so the header row ends on a cell.
					if (i != details.zuCaiMatchAgainstList.size() - 1) {
						addDividerLine(versusHeaderLayout);
					}
					addScoreCell(cellWidth, zucaimatch.caiguo,
							zucaimatch.shoucimo);
				}
			}else if(lotteryId.equals("302")){
				versusLayout.setVisibility(View.VISIBLE);
				caizhongLayout.setBackgroundColor(0xffffffff);
				// Lottery 302 uses 7 columns, so the same screen gives 145 px per match, with each
				// match split into a half-time and a full-time cell of 72 px.
				int cellWidth = (int) (((float) displayMetrics.widthPixels - 20 * displayMetrics.density) / 7);
				for (int i = 0; i < details.zuCaiMatchAgainstList.size(); i++) {
					ZuCaiMatch match = details.zuCaiMatchAgainstList.get(i);
					addTeamNameCell(imageWidth, cellWidth, match.team, -1);
					addDividerLine(versusHeaderLayout);
					if(match.halfscore!=null){
						addScoreCell(cellWidth / 2, match.halfscore, "半");
					}
					if(match.wholescore!=null){
						addScoreCell(cellWidth / 2, match.wholescore, "全");
					}
				}
				
				//外加
				addTeamNameCell(imageWidth, cellWidth/2, "一", -1);
				addDividerLine(versusHeaderLayout);
				addTeamNameCell(imageWidth, cellWidth/2, "一", -1);
				addScoreCell(cellWidth / 2, "", "");
				addScoreCell(cellWidth / 2, "nodivider", "");
			}else if (lotteryId.equals("303")) {
				versusLayout.setVisibility(View.VISIBLE);
				caizhongLayout.setBackgroundColor(0xffffffff);
				// Lottery 303 uses the 14-column width, with one five-slot result column per
				// match.
				int cellWidth = (int) (((float) displayMetrics.widthPixels - 20 * displayMetrics.density) / 14);
				for (int i = 0; i < details.zuCaiMatchAgainstList.size(); i++) {
					ZuCaiMatch match = details.zuCaiMatchAgainstList
							.get(i);
					if (i == 2 || i == 3 || i == 6 || i == 7) {
						addTeamNameCell(imageWidth, cellWidth, match.team, -1);
					} else {
						addTeamNameCell(imageWidth, cellWidth, match.team, -1);
					}
					addDividerLine(versusHeaderLayout);
					addCaiguoCell(cellWidth, match.caiguo);
				}

				// 外加
				for (int i = 0; i < 6; i++) {
					addTeamNameCell(imageWidth, cellWidth, "一", -1);
					if (i != 5) {
						addDividerLine(versusHeaderLayout);
					}
					addCaiguoCell(cellWidth, "");
				}
			}
		}

		// Nothing follows the topic list, so returning here only skips the tweets.
		if (details.tweets == null) {
			return;
		}
		// 话题
		for (int i = 0; i < details.tweets.size(); i++) {
			final Tweet tweet = details.tweets.get(i);
			TextView themeText = (TextView) layoutInflater.inflate(
					R.layout.lotterydetails_theme_item, null);
			// The theme button text is used as a regular expression by replaceAll, removing the
			// hashtag from each "nickname:content" line before HTML parsing.
			String toStrReplaceStr = themeButton.getText().toString();
			String fromStrReplaceStr = "";
			// The HTML result is cast to Spannable so that EmojiManager can replace emoji codes in
			// place before the text is set.
			Spannable spannable = (Spannable) Html.fromHtml((tweet.mAuthorNickname
					+ ":" + tweet.mContent).replaceAll(toStrReplaceStr,
					fromStrReplaceStr));
			EmojiManager.getInstance(this).applyEmojis(spannable);
			themeText.setText(spannable, BufferType.SPANNABLE);
			themeText.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					// Opening a tweet requires login; otherwise only the not-logged-in toast is
					// shown.
					if (isLogin()) {
						Intent intent = BlogDetailsActivity.buildTopicIntent(
								HorseLotteryDetailsActivity.this, tweet.mTweetID, 2, -1);
						startActivity(intent);
					} else {
						showNotLoginToast(HorseLotteryDetailsActivity.this);
					}
				}
			});

			themesLayout.addView(themeText);
			// A divider goes between topic rows only, never after the last one.
			if (i != details.tweets.size() - 1) {
				ImageView dividerView = new ImageView(this);
				dividerView.setLayoutParams(new LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
				dividerView
						.setBackgroundResource(R.drawable.uitableview_divider);
				themesLayout.addView(dividerView);
			}
		}

	}

	/**
	 * Adds one row per winner showing nickname and amount. Privacy "4" greys the name, shows a
	 * lock and gives the name no click handler. Privacy "1" shows a lock but the name still opens
	 * the @ dialog. Any other value opens the dialog without a lock.
	 */
	private void addRankItems(LotteryDetails details) {
		for (int j = 0; j < details.rankInfos.size(); j++) {
			final LotteryDetails.RankInfo rankInfo = details.rankInfos
					.get(j);
			View rankView = layoutInflater.inflate(
					R.layout.lotterydetails_ourwin_listitem, null);
			Button nameText = (Button) rankView
					.findViewById(R.id.lotterydetails_ourwin_item_name);
			ImageView arrowText = (ImageView) rankView
					.findViewById(R.id.lotterydetails_ourwin_item_img_arrow);
			TextView moneyText = (TextView) rankView
					.findViewById(R.id.lotterydetails_ourwin_item_money);
			nameText.setText(rankInfo.nickName);
			moneyText.setText(rankInfo.fee);

			if (rankInfo.privacy.equals("4")) {
				nameText.setBackgroundResource(R.drawable.grayline_border);
				nameText.setTextColor(Color.rgb(207, 207, 207));
				arrowText.setImageResource(R.drawable.pass_lock);
			} else if (rankInfo.privacy.equals("1")) {
				arrowText.setImageResource(R.drawable.pass_lock);
				nameText.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						getAtTADialog(rankInfo.userName, rankInfo.nickName,
								rankInfo.userId);
					}
				});
			} else {
				nameText.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						getAtTADialog(rankInfo.userName, rankInfo.nickName,
								rankInfo.userId);
					}
				});
			}
			// A click on the whole row goes through openBetRecord, which again refuses privacy "4"
			// and checks login and the lottery exclusion list.
			rankView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					openBetRecord(rankInfo);

				}
			});
			rankLayout.addView(rankView);
		}
	}

	/**
	 * The listed ids never show the prize table: it is hidden here as a side effect and false is
	 * returned; every other id returns true.
	 */
	private boolean shouldShowPrize(LotteryDetails details) {
		if (details.lotteryId.equals("107") || details.lotteryId.equals("119")
				|| details.lotteryId.equals("006")
				|| details.lotteryId.equals("011")
				|| details.lotteryId.equals("012")
				|| details.lotteryId.equals("122")
				|| details.lotteryId.equals("121")
				|| details.lotteryId.equals("013")
				|| details.lotteryId.equals("018")
				|| details.lotteryId.equals("019")
				|| details.lotteryId.equals("020")
				|| details.lotteryId.equals("014")) {
			prizeLayout.setVisibility(View.GONE);
			return false;
		}
		return true;
	}

	private void addPrizeItems(LotteryDetails details) {
		// openLotteryInfos is read with elementAt, so it is a Vector-style list; each entry
		// becomes one row with prize level, winner count and bonus per bet.
		for (int j = 0; j < details.openLotteryInfos.size(); j++) {
			LotteryDetails.OpenLotteryInfo info = details.openLotteryInfos
					.elementAt(j);
			LinearLayout layoutOner = (LinearLayout) layoutInflater.inflate(
					R.layout.lotterydetails_jiangxiang_item, null);
			TextView jiangText = (TextView) layoutOner
					.findViewById(R.id.lotterydetails_jiangxiang_item_tv_jiangxiang);
			TextView tcountTextView = (TextView) layoutOner
					.findViewById(R.id.lotterydetails_jiangxiang_item_tv_count);
			TextView singlenoteTextView = (TextView) layoutOner
					.findViewById(R.id.lotterydetails_jiangxiang_item_tv_singlemoney);
			ImageView bottomLine = (ImageView) layoutOner
					.findViewById(R.id.lotterylist_bottom_line);
			tcountTextView.setText(info.winningNote);
			jiangText.setText(info.awards);
			singlenoteTextView.setText(info.single_Note_Bonus);
			prizeLayout.addView(layoutOner);
		}
	}

	private void initViews() {
		// All five inputs come from the intent extras; the boolean keys give false when missing,
		// while a missing lotteryid leaves later equals calls with nothing to work on.
		Bundle bundle = getIntent().getExtras();
		lotteryId = bundle.getString("lotteryid");
		issue = bundle.getString("issue");
		lotteryName = bundle.getString("lotteryname");
		fromKaijiang = bundle.getBoolean("fromkaijiang");
		showBounsBtn = bundle.getBoolean("showbounsbtn");

		bounsCalLayout = (LinearLayout) findViewById(R.id.bouns_cal);
		bounsCalLayout.setOnClickListener(this);
		// 正常显示日期--------------------------------------------------------------------------------------
		dateText = (TextView) findViewById(R.id.lotterydetails_tv_date_nromal);
		betButton = (Button) findViewById(R.id.kuaijietouzhu);
		// 胜负任九显示的日期--------------------------------------------------------------------------------------
		sfrjDateText = (TextView) findViewById(R.id.lotterydetails_tv_date_sfrj);
		// 正常显示期号--------------------------------------------------------------------------------------
		issueText = (TextView) findViewById(R.id.lotterydetails_tv_issue_nromal);
		sfrjIssueText = (TextView) findViewById(R.id.lotterydetails_tv_issue_sfrj);
		lotteryNameText = (TextView) findViewById(R.id.lotterydetails_tv_name);
		prizePoolText = (TextView) findViewById(R.id.lotterydetails_tv_pricepool);
		sfrjPrizePoolText = (TextView) findViewById(R.id.lotterydetails_tv_pricepool_sfrj);
		rjSalesText = (TextView) findViewById(R.id.lotterydetails_tv_rjsales);
		sfcSalesText = (TextView) findViewById(R.id.lotterydetails_tv_sfcsales);
		ourWinLayout = (LinearLayout) findViewById(R.id.lotterydetails_tv_ourwin);
		hezhiText = (TextView) findViewById(R.id.lotterydetail_tv_kuaisanhezhi);

		ballLeftLayout = (LinearLayout) findViewById(R.id.lotterydetails_ball_left);
		ballRightLayout = (LinearLayout) findViewById(R.id.lotterydetails_ball_right);
		ballsLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_balls);
		sfrjIssueDateLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_issueanddate_sfrj);
		prizeLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_jiangxiang);
		prizePoolLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_pricepool);
		shareLayout = (LinearLayout) findViewById(R.id.lotterydetails_share_ll);
		shoucimoLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_shoucimo);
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
		LinearLayout betLayout = (LinearLayout) findViewById(R.id.kuaijietouzhu_ll);

		pockerLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_pocker);
		pockerTypeText = (TextView) findViewById(R.id.lotterydetail_pocker_tv_type);

		shareText = (TextView) findViewById(R.id.lotterydetails_share_tv);
		shareContentLayout = (LinearLayout) findViewById(R.id.ll_lottery_share);
		shareText.setOnClickListener(this);

		shareDialog = new ShareDialog(this, shareListener, "分享选择");
		themeButton = (Button) findViewById(R.id.lotterydetails_btn_theme);
		scrollView = (ScrollView) findViewById(R.id.lotterydetails_scroll);
		weiboTipText = (TextView) findViewById(R.id.lotterydetail_weiboreyi);
		shareRelLayout = (RelativeLayout) findViewById(R.id.ll_rel_share);

		caizhongLayout = (RelativeLayout) findViewById(R.id.lotterydetails_rl_caizhong_rl);

		shuziLineOne = (ImageView) findViewById(R.id.line_shuzicai_one);
		shuziLineTwo = (ImageView) findViewById(R.id.line_shuzicai_two);
		zucaiLineOne = (ImageView) findViewById(R.id.lotterylist_zucai_line_one);
		zucaiLineTwo = (ImageView) findViewById(R.id.lotterylist_zucai_line_two);
		zucaiLineThree = (ImageView) findViewById(R.id.lotterylist_zucai_line_three);

		luckyBlueText = (TextView) findViewById(R.id.lotterydetail_ssq_luckyblue);
		luckyTipText = (TextView) findViewById(R.id.lotterydetails_ssq_lucky_tip);
		// 根据彩种控制版面

		Intent playintent = getPlayIntent();
		if (playintent == null) {
			betLayout.setVisibility(View.GONE);
		}
	}

	private void setupTitle() {
		// Ids 300 and 301 are renamed to the combined sfrj name before the bet button text, the
		// request title and the analytics event use lotteryName.
		if (lotteryId != null
				&& (lotteryId.equals("301") || lotteryId.equals("300"))) {
			lotteryName = "胜负任九";
		}
		setTitle("开奖详情");
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		// When opened from the draw hall, the right button leads to the issue history and its
		// background is cleared; otherwise the button is set up with type 2 and no listener.
		if (fromKaijiang) {
			setTitleRightButton((byte) 0, R.string.kaijianghistory, this);
			baseLayout.rightButton.setBackgroundDrawable(null);
		} else {
			setTitleRightButton((byte) 2, -1, null);
		}

		betButton.setText(lotteryName + this.betLabel);
	}

	private void requestDetails() {
		Logger.debug("LotteryDetailsActivity", "doCurrentRefresh");
		CaiboService service = CaiboService.getInstance();
		// Asks for page size 5 and tags the request with a "<name><issue>期开奖" title; the reply
		// comes to ResponseSuccess or ResponseError through getHandler().
		short pageSize = 5;
		short s = service.requestLotteryDetails(getHandler(), lotteryId, issue, "0", pageSize, 1,  (lotteryName + issue + "期开奖"));
		requestId = s;
		// The wait dialog is shown only for a positive request id; both response callbacks close
		// it.
		if (requestId > 0) {
			initLogoWaitDialog(true);
		}
	}

	// 根据彩种获取投注意图
	private Intent getPlayIntent() {
		// Maps each lottery id to its bet screen. Ids 111, 016, 017 and any id not listed return
		// null. 107, 119 and 121 share one activity and pass the id on, and the KuaiSan ids do the
		// same.
		Intent playintent = null;
		if (lotteryId.equals("108")) {
			playintent = PaiLieThreeActivity.createIntent(context, "", false);
		} else if (lotteryId.equals("109")) {
			playintent = LotteryRankFiveActivity.createIntent(context, "", false);
		} else if (lotteryId.equals("113")) {
			playintent = GCBigLotteryActivity.createIntent(context, "", false);
		} else if (lotteryId.equals("110")) {
			playintent = LotterySevenStartActivity.createSimpleIntent(context, "",
					false);
		} else if (lotteryId.equals("111")) {
			// 该彩种无投注页面
		} else if (lotteryId.equals("001")) {
			playintent = GCShuangseqiuActivity.createIntent(context, "", false);
		} else if (lotteryId.equals("003")) {
			playintent = SevenHappyActivity.createIntent(context, "", false);
		} else if (lotteryId.equals("002")) {
			playintent = FuCai3DActivity.createIntent(context, "", false);
		} else if (lotteryId.equals("017")) {
			// 该彩种无投注页面
		} else if (lotteryId.equals("016")) {
			// 该彩种无投注页面
		} else if (lotteryId.equals("107")) {
			playintent = ShiYiXuanWuActivity.createIntent(context,
					"", false, lotteryId);
		} else if (lotteryId.equals("121")) {
			playintent = ShiYiXuanWuActivity.createIntent(context,
					"", false, lotteryId);
		} else if (lotteryId.equals("006")) {
			playintent = ShiShiCaiActivity.createIntent(context, "", false);
		} else if (lotteryId.equals("014")) {
			playintent = ChongQingShiShiCaiActivity.createIntent(context, "", false);
		} else if (lotteryId.equals("119")) {
			playintent = ShiYiXuanWuActivity.createIntent(context,
					"", false, lotteryId);
		} else if (lotteryId.equals("011")) {
			playintent = HappyTenActivity.createIntent(context, "", false);
		} else if (lotteryId.equals("012")) {
			playintent = KuaiSanActivity.createIntent(context, "", false, lotteryId);
		} else if (lotteryId.equals("013")) {
			playintent = KuaiSanActivity.createIntent(context, "", false, lotteryId);
		}else if(lotteryId.equals("018")||lotteryId.equals("020")){
			playintent = KuaiSanActivity.createIntent(context, "", false, lotteryId);
		}else if(lotteryId.equals("019")){
			playintent = KuaiSanActivity.createIntent(context, "", false, lotteryId);
		}else if(lotteryId.equals("122")){
			playintent = HappyPockerActivity.createIntent(context, "", false);
		}
		return playintent;
	}

	/**
	 * Creates a fresh WeChat API handle and wrapper each time it is called; bindDetails calls it
	 * at most once per bind.
	 */
	private void initWeixin() {
		wxApi = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
		weixinUtil = new WeixinUtil(this, wxApi);
	}

	@Override
	public void NeedResend(int reqKey, Message msg) {

	}

	@Override
	public void ResponseError(int reqKey, Message msg, boolean isNetError) {
		// Every failure, whether network or not, shows the same toast once the wait dialog is
		// closed.
		closeLogoWaitDialog();
		showToast("获取开奖详情失败！");
	}

	@Override
	public void ResponseSuccess(int reqKey, Message msg) {
		closeLogoWaitDialog();
		// Only request key 353 is handled; an empty msg in the result means success, while a
		// non-empty msg is shown as a long toast and nothing is bound.
		if (reqKey == 353) {
			lotteryDetails = (LotteryDetails) msg.obj;
			if (lotteryDetails.msg.equals("")) {
				bindDetails(lotteryDetails);
				// The share layout and the bonus calculator entry are toggled together, and only
				// after the details have been bound.
				if (showBounsBtn) {
					shareLayout.setVisibility(View.VISIBLE);
					bounsCalLayout.setVisibility(View.VISIBLE);
				} else {
					shareLayout.setVisibility(View.GONE);
					bounsCalLayout.setVisibility(View.GONE);
				}
			} else {
				Toast.makeText(this, lotteryDetails.msg, Toast.LENGTH_LONG)
						.show();
			}
		}
	}

	/**
	 * Maps a colour key to a ball background: "2" red, "1" yellow with black text, "0" blue, and
	 * anything else, including "", falls back to red.
	 */
	public void setBallBackground(TextView ball, String bg) {
		if (bg.equals("2")) {
			ball.setBackgroundResource(R.drawable.xbp_red_item_bg);
		} else if (bg.equals("1")) {
			ball.setBackgroundResource(R.drawable.xbp_huang_item_bg);
			ball.setTextColor(getResources().getColor(R.color.black));
		} else if (bg.equals("0")) {
			ball.setBackgroundResource(R.drawable.xbp_lan_item_bg);
		} else {
			ball.setBackgroundResource(R.drawable.xbp_red_item_bg);
		}
	}

	public boolean isZucai() {
		// Membership in the list filled from the zucailotterys resource in onCreate.
		if (zucaiLotterys.contains(lotteryId)) {
			return true;
		}
		return false;
	}

	public boolean isShuzicai() {
		// Membership in the list filled from the shuzicailotterys resource in onCreate.
		if (shuziLotterys.contains(lotteryId)) {
			return true;
		}
		return false;
	}

	public void hideForShare() {
		// Hides the title bar, theme button, topics, weibo tip and share entry and shows the share
		// banner, so the screenshot holds only the result; showAfterShare reverses each step.
		baseLayout.titleBar.setVisibility(View.GONE);
		themeButton.setVisibility(View.GONE);
		themesLayout.setVisibility(View.GONE);
		weiboTipText.setVisibility(View.GONE);
		shareText.setVisibility(View.GONE);
		shareRelLayout.setVisibility(View.VISIBLE);
	}

	public void showAfterShare() {
		// Undoes hideForShare step for step; shareText is made visible even for lotteries where
		// bindDetails had hidden it.
		baseLayout.titleBar.setVisibility(View.VISIBLE);
		themeButton.setVisibility(View.VISIBLE);
		themesLayout.setVisibility(View.VISIBLE);
		weiboTipText.setVisibility(View.VISIBLE);
		shareText.setVisibility(View.VISIBLE);
		shareRelLayout.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View view) {
		// Views are matched by identity against the fields registered with this listener.
		if (view.equals(getRightButton())) {
			MobclickAgent.onEvent(context,
					"event_kaijiangdating_history_caizhong", lotteryName);
			startActivity(LotteryListActivity.createIntent(this, lotteryId,
					lotteryName));
		} else if (view.equals(themeButton)) {
			if (isLogin()) {
				startActivity(TimeLineTopicActivity.createIntent(
						context,
						themeButton.getText().toString().replaceAll("#", "")));
			} else {
				Intent loginintent = new Intent(HorseLotteryDetailsActivity.this,
						LoginHomeActivity.class);
				startActivity(loginintent);
			}
		} else if (view.equals(bounsCalLayout)) {
			MobclickAgent.onEvent(context,
					"event_kaijiangdating_detail_jiangjinjisuan", lotteryName);
			startActivity(BounsCalActivity.newIntent(context, lotteryId));
		} else if (view.equals(betButton)) {
			Intent playintent = getPlayIntent();
			if (playintent != null) {
				// A second intent is built rather than reusing playintent; both come from the same
				// lotteryId mapping.
				startActivity(getPlayIntent());
				MobclickAgent.onEvent(context,
						"event_kaijiangdating_detail_touzhu_caizhong",
						lotteryName);
			}
		} else if (view.equals(shareText)) {
			// The analytics event reads lotteryDetails, which is set only once a response has
			// arrived.
			shareDialog.show();
			MobclickAgent.onEvent(context, "event_kaijiangdating_fenxiang",
					lotteryDetails.lotteryId);
		} else if (view.equals(rjButton)) {
			if (!isLogin()) {
				showToast(getString(R.string.nologintoast));
			} else {
				// The statistics screen is always opened with id "300", whichever of 300 or 301 is
				// shown.
				startActivity(GuoGuanTongJiTab.createIntent(this, "300"));
			}
		}
	}



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The three id lists are built from comma-separated resources before anything else.
        // initViews must run before setupTitle, which needs lotteryId, fromKaijiang and betButton,
        // and setupTitle must run before requestDetails so the request title uses the renamed
        // lottery.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.horse_lotterydetails);

        // 不显示投注记录的彩种
		String noShowInfoStr = this.getString(R.string.noshowbetrecordinfolotterys);
		String noShowInfoArray[] = noShowInfoStr.split(",");
		// 数字彩种
		String shuziCaiStr = this.getString(R.string.shuzicailotterys);
		String shuzicaiArray[] = shuziCaiStr.split(",");
		
		String zucaiStr = this.getString(R.string.zucailotterys);
		String zucaiArray[] = zucaiStr.split(",");

		noShowBetRecordLotterys = new ArrayList<String>();
		shuziLotterys = new ArrayList<String>();
		zucaiLotterys = new ArrayList<String>();

		int len;
		int index;
		index = 0;
		len = noShowInfoArray.length;
		// Copies every comma-separated part into the list, including empty parts if the resource
		// has any.
		while (index < len) {
			noShowBetRecordLotterys.add(noShowInfoArray[index]);
			index++;
		}

		index = 0;
		len = shuzicaiArray.length;
		while (index < len) {
			shuziLotterys.add(shuzicaiArray[index]);
			index++;
		}

		index = 0;
		len = zucaiArray.length;
		while (index < len) {
			zucaiLotterys.add(zucaiArray[index]);
			index++;
		}

		initViews();
		setupTitle();
		
		//数据请求
		requestDetails();
		MobclickAgent.onEvent(context, "event_kaijiangdating_detail_caizhong",
				lotteryName);
    }
}
