/*
 * Shows the draw details of one lottery issue: the opening numbers, prize tiers, a winners
 * ranking, football match grids and related topic posts, plus buttons to share, bet or open the
 * bonus calculator. onCreate reads the intent extras in initViews and draws the result passed in
 * the intent at once. It then sends two requests: the lottery details request and a hot-star list
 * request. Replies arrive in ResponseSuccess, keyed by request type. The details reply drives
 * bindDetails, which picks the sections to show from the lottery id and from id lists loaded from
 * string resources. Sharing hides parts of the screen, captures the content layout after the next
 * layout pass, restores the screen and hands the image to the chosen target.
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
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.HotStar;
import com.sylevo.caibo.db.LotteryDetails;
import com.sylevo.caibo.db.LotteryDetails.OpenLotteryInfo;
import com.sylevo.caibo.db.LotteryDetails.RankInfo;
import com.sylevo.caibo.db.LotteryDetails.ZuCaiMatch;
import com.sylevo.caibo.db.Tweet;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.common.wxapi.Constants;
import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.horse.HorseActivity;
import com.sylevo.horse.HorseBetRecordInfo;
import com.sylevo.protocol.model.HotStarListResult;
import com.sylevo.protocol.request.RequestFactory;
import app.lottery2.DrawableUtils;
import com.zentarex.common.ScreenShot;
import log.Logger;
import com.zentarex.common.util.StringUtils;
import json.JsonException;
import json.JsonObject2;
import com.zentarex.control.DialogCallback;
import com.valrovo.expert.customview.ShareDialog;
import widget.EmojiManager;

import java.util.ArrayList;

/**
 * Most view fields are bound once in initViews and later shown, hidden or filled by bindDetails,
 * the column builders and the share callback, so initViews must run before any of them.
 */
public class HorseLotteryDetailsActivity extends BaseActivity implements View.OnClickListener {

	LinearLayout bounsCalLayout;

	LinearLayout shoucimoLayout;

	LinearLayout sfcSalesLayout;

	LinearLayout rjSalesLayout;

	TextView weiboReyiText;

	LinearLayout pokerLayout;

	TextView pokerTypeText;

	TextView dateNormalText;

	TextView issueNormalText;

	TextView issueSfrjText;

	TextView dateSfrjText;

	TextView prizePoolSfrjText;

	TextView prizePoolText;

	TextView nameText;

	TextView rjSalesText;

	TextView sfcSalesText;

	LotteryDetails lotteryDetails;

	ScrollView scrollView;

	Button themeButton;

	LinearLayout prizeLayout;

	LinearLayout ballLeftLayout;

	LinearLayout ballRightLayout;

	LinearLayout ballsLayout;

	LinearLayout issueDateSfrjLayout;

	LinearLayout prizePoolLayout;

	RelativeLayout issueDateNormalLayout;

	LinearLayout rankLayout;

	LinearLayout themesLayout;

	LinearLayout ourWinLayout;

	LinearLayout versusLayout;

	LinearLayout versusHeaderLayout;

	LinearLayout versusBottomLayout;

	RelativeLayout shareRelativeLayout;

	LinearLayout shareLayout;

	ImageView shuzicaiLineOne;

	ImageView shuzicaiLineTwo;

	ImageView zucaiLineOne;

	ImageView zucaiLineTwo;

	ImageView zucaiLineThree;

	LinearLayout halfWholeHeader;

	TextView shareText;

	Button quickBetButton;

	Button rjButton;

	LinearLayout shareContentLayout;

	RelativeLayout caizhongLayout;

	ShareDialog shareDialog;

	/**
	 * Pixel height of the screenshot. The share callback recomputes it each time it is called,
	 * before any capture runs.
	 */
	int contentHeight = 0;

	private IWXAPI wxApi;

	WeixinUtil weixinUtil;

	/**
	 * These fields come from the intent extras read in initViews. setupTitle may overwrite
	 * lotteryName, and loadLotteryData may overwrite issue.
	 */
	String lotteryId;
	String issue;
	String kaijiangResult;
	String lotteryName;
	boolean fromKaijiang = false;
	boolean showBounsBtn = false;
	String atUserId;
	String atUserName;
	String atNickName;
	ArrayList<HotStar> hotStars;
	/**
	 * Holds the id returned by the details request in loadData. Replies are dispatched by key in
	 * ResponseSuccess, not by this id.
	 */
	short requestId;
	final String betLabel = "投注";
	/**
	 * Three id lists, filled in onCreate by splitting comma-separated string resources. The first
	 * blocks opening a bet record from the ranking; the other two choose the number-lottery and
	 * football branches of bindDetails.
	 */
	ArrayList<String> noShowBetRecordLotterys;
	ArrayList<String> shuzicaiLotterys;
	ArrayList<String> zucaiLotterys;
	TextView sumText;
	TextView luckyBlueText;
	TextView luckyTipText;

	/**
	 * Builds the launch intent with the draw result string under "kaijiang". That string is drawn
	 * as balls before the server replies. This variant leaves "showbounsbtn" unset, so initViews
	 * reads false and the bonus and share rows stay hidden.
	 */
	public static Intent createIntent(Context context, String lotteryId, String issue, String lotteryName, boolean fromKaijiang, String kaijiang) {
		Intent i = new Intent(context, HorseLotteryDetailsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("lotteryid", lotteryId);
		bundle.putString("issue", issue);
		bundle.putString("lotteryname", lotteryName);
		bundle.putBoolean("fromkaijiang", fromKaijiang);
		bundle.putString("kaijiang", kaijiang);
		i.putExtras(bundle);
		return i;
	}

	/**
	 * This variant sets "showbounsbtn" but not "kaijiang", so initViews gets a null result string
	 * to pass to the ball drawing helper.
	 */
	public static Intent createIntent(Context context, String lotteryId, String issue, String lotteryName, boolean fromKaijiang, boolean showBounsBtn) {
		Intent i = new Intent(context, HorseLotteryDetailsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("lotteryid", lotteryId);
		bundle.putString("issue", issue);
		bundle.putString("lotteryname", lotteryName);
		bundle.putBoolean("fromkaijiang", fromKaijiang);
		bundle.putBoolean("showbounsbtn", showBounsBtn);
		i.putExtras(bundle);
		return i;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lotterydetails);

		// Each resource is split on commas. For example, "001,113" becomes the list [001, 113],
		// which the contains checks in this class then use.
		String[] noShowBetRecord = this.getString(R.string.noshowbetrecordinfolotterys).split(",");
		String[] shuzicai = this.getString(R.string.shuzicailotterys).split(",");
		String[] zucai = this.getString(R.string.zucailotterys).split(",");
		noShowBetRecordLotterys = new ArrayList<String>();
		shuzicaiLotterys = new ArrayList<String>();
		zucaiLotterys = new ArrayList<String>();
		for (int i = 0; i < noShowBetRecord.length; i++) {
			noShowBetRecordLotterys.add(noShowBetRecord[i]);
		}
		for (int i = 0; i < shuzicai.length; i++) {
			shuzicaiLotterys.add(shuzicai[i]);
		}
		for (int i = 0; i < zucai.length; i++) {
			zucaiLotterys.add(zucai[i]);
		}

		initViews();
		setupTitle();
		loadData();
		MobclickAgent.onEvent(context, "event_kaijiangdating_detail_caizhong", lotteryName);
		// Asks for the hot-star list with the time type "day". The reply arrives under key 1643
		// and fills the ranking rows.
		loadLotteryData("day");
	}

	/**
	 * A ranking row opens that bet record only if the user is logged in, the lottery is not in the
	 * no-show list, and the entry's privacy value is not "4". Each blocked case shows its own
	 * toast instead.
	 */
	private void onRankInfoClick(final RankInfo rankInfo) {
		final String currentId = lotteryId;
		if (!isLogin()) {
			showNotLoginToast(this);
		} else if (noShowBetRecordLotterys.contains(currentId)) {
			showToast(context.getString(R.string.cannotshowthisdetail));
		} else {
			if (rankInfo.privacy.equals("4")) {
				showToast("方案隐身");
			} else {
				startActivity(MyBetRecordInfoActivity.createIntent(context, rankInfo.orderId, 0));
			}
		}

	}

	/**
	 * Fills every section from the server details. It runs once per successful details reply with
	 * an empty msg. Rows are only added to prizeLayout, rankLayout, the versus layouts and
	 * themesLayout, never removed, so a second reply would append them again.
	 */
	private void bindDetails(LotteryDetails details) {
		// Only the exact name 超级大乐透 is shortened to 大乐透. Every other name is shown as it is.
		nameText.setText(lotteryName.equals("超级大乐透") ? "大乐透" : lotteryName);

		// The pool row appears only for a non-blank value. The football branch below hides it
		// again either way.
		if (details.prizePool != null && !details.prizePool.trim().equals("")) {
			prizePoolLayout.setVisibility(View.VISIBLE);
			prizePoolText.setText(details.prizePool);
		}
		// Number lotteries show the share control and set up the share API that the share dialog's
		// image targets need.
		if (isShuzicaiLottery()) {
			initWeixin();
			shareText.setVisibility(View.VISIBLE);
			// Id 122 draws a row of cards from the server's number string instead of balls.
			if (lotteryId.equals("122")) {
				pokerLayout.setVisibility(View.VISIBLE);
				DrawableUtils.setKaijiangPokerRow(details.lotteryNumber, pokerLayout, pokerTypeText);
			} else {
				// For id 001, a non-empty lucky-blue value shows the value and its tip. An empty
				// one hides both.
				if (lotteryId.equals("001")) {
					String luckyBlue = details.Luck_blueNumber;
					if (!StringUtils.isEmpty((Object) luckyBlue)) {
						luckyBlueText.setVisibility(View.VISIBLE);
						luckyTipText.setVisibility(View.VISIBLE);
						luckyBlueText.setText(luckyBlue);
					} else {
						luckyBlueText.setVisibility(View.GONE);
						luckyTipText.setVisibility(View.GONE);
					}
					DrawableUtils.showWhiteTextBalls(kaijiangResult, "119", ballLeftLayout, ballRightLayout, 14);
				}
				// Draws the intent's result string into the two ball rows, with the fixed type
				// "119" and size 14. This runs for every number lottery other than 122.
				DrawableUtils.showWhiteTextBalls(kaijiangResult, "119", ballLeftLayout, ballRightLayout, 14);
			}

		} else {
			// Lotteries outside the number list show no balls and no share control here. The
			// football branch below may turn sharing back on.
			ballsLayout.setVisibility(View.GONE);
			shareText.setVisibility(View.GONE);
		}

		issueNormalText.setText(details.issue);
		// The weekday is appended only for ids 001, 113, 110 and 003. For example, "开奖日期
		// 2024-01-02    周二" versus the date alone.
		String dateStr = "开奖日期  " + details.ernie_date;
		if (DrawableUtils.containsString(details.lotteryId, new String[] { "001", "113", "110", "003" })) {
			dateStr += "    " + details.weekDay;
		}
		dateNormalText.setText(dateStr);
		themeButton.setText("#" + lotteryName + issue + "期开奖#");
		themeButton.setOnClickListener(this);
		quickBetButton.setOnClickListener(this);
		// For these five ids, a result of exactly three comma-separated numbers gets a sum line.
		// For example, "2,4,6" gives 2+4 = 6, then 6+6 = 12, so the text ends in 和值：12. Each entry
		// must be integer text for parseInt.
		if (details.lotteryId.equals("012") || details.lotteryId.equals("013") || details.lotteryId.equals("019") || details.lotteryId.equals("018")
				|| details.lotteryId.equals("020")) {
			String[] numbers = details.lotteryNumber.split(",");
			if (numbers.length == 3) {
				sumText.setVisibility(View.VISIBLE);
				int firstTwoSum = Integer.parseInt(numbers[0]) + Integer.parseInt(numbers[1]);
				int sum = Integer.parseInt(numbers[2]) + firstTwoSum;
				sumText.setText("和值：" + sum);
			}
		}
		// Football lotteries swap the normal issue and date row for their own row and hide the
		// pool row. Only ids 300 and 301 get sharing and the rj button.
		if (isSfrjLottery()) {
			if (lotteryId.equals("301") || lotteryId.equals("300")) {
				shareText.setVisibility(View.VISIBLE);
				rjButton.setVisibility(View.VISIBLE);
				initWeixin();
			} else {
				rjButton.setVisibility(View.GONE);
				shareText.setVisibility(View.GONE);
			}

			prizePoolLayout.setVisibility(View.GONE);
			issueDateNormalLayout.setVisibility(View.GONE);
			issueDateSfrjLayout.setVisibility(View.VISIBLE);
			shuzicaiLineOne.setVisibility(View.GONE);
			shuzicaiLineTwo.setVisibility(View.GONE);
			dateSfrjText.setText(details.ernie_date);
			issueSfrjText.setText(details.issue);
			prizePoolSfrjText.setText(details.prizePool);
			// sales_sfc holds two values separated by a comma. For example, "1200,800" puts 1200
			// in the sfc sales text and 800 in the rj sales text. With fewer than two parts, the
			// rows are shown but stay unfilled.
			if (details.sales_sfc != null && !details.sales_sfc.equals("")) {
				shoucimoLayout.setVisibility(View.VISIBLE);
				sfcSalesLayout.setVisibility(View.VISIBLE);
				zucaiLineTwo.setVisibility(View.VISIBLE);
				zucaiLineThree.setVisibility(View.VISIBLE);
				rjSalesLayout.setVisibility(View.VISIBLE);
				String[] parts = details.sales_sfc.split(",");
				if (parts != null && parts.length > 1) {
					sfcSalesText.setText(parts[0]);
					rjSalesText.setText(parts[1]);
				}
			}
		}

		// shouldShowPrize also hides the prize section when it returns false. When the tier list
		// is empty, one row with the placeholder 一 in every cell stands in for it.
		if (shouldShowPrize(details)) {
			if (details.openLotteryInfos != null && details.openLotteryInfos.size() != 0) {
				showOpenLotteryInfos(details);
			} else {
				LinearLayout item = (LinearLayout) layoutInflater.inflate(R.layout.lotterydetails_jiangxiang_item, null);
				TextView jiangxiangText = (TextView) item.findViewById(R.id.lotterydetails_jiangxiang_item_tv_jiangxiang);
				TextView countText = (TextView) item.findViewById(R.id.lotterydetails_jiangxiang_item_tv_count);
				TextView singleMoneyText = (TextView) item.findViewById(R.id.lotterydetails_jiangxiang_item_tv_singlemoney);
				countText.setText("一");
				jiangxiangText.setText("一");
				singleMoneyText.setText("一");
				prizeLayout.addView(item);
			}
		}

		// Without ranking entries, both ranking containers are hidden. showHotStars makes them
		// visible again if the hot-star reply has entries.
		if (details.rankInfos != null && details.rankInfos.size() != 0) {
			showRankInfos(details);
		} else {
			ourWinLayout.setVisibility(View.GONE);
			rankLayout.setVisibility(View.GONE);
		}

		// lineWidth must be set before any column is added, because addTeamNameColumn and the 302
		// header cells subtract it from their widths.
		if (details.zuCaiMatchAgainstList != null) {
			// only the divider drawable's width is needed, so decode its bounds alone
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(this.getResources(), R.drawable.xbp_lotterydtails_shuxian, opt);
			lineWidth = opt.outWidth;
			if (lotteryId.equals("300") || lotteryId.equals("301")) {
				versusLayout.setVisibility(View.VISIBLE);
				caizhongLayout.setBackgroundColor(Color.WHITE);
				// The screen width minus 20dp of margin is split into 14 columns. For example,
				// 1080px at density 3 gives (1080 - 60) / 14 = 72.86, cast down to 72.
				int teamWidth = (int) ((displayMetrics.widthPixels - displayMetrics.density * 20) / 14);
				for (int i = 0; i < details.zuCaiMatchAgainstList.size(); i++) {
					ZuCaiMatch match = details.zuCaiMatchAgainstList.get(i);
					addTeamNameColumn(lineWidth, teamWidth, match.team, -1);
					// Header dividers go only between matches, so the last team column has none.
					if (i != details.zuCaiMatchAgainstList.size() - 1) {
						addDivider(versusHeaderLayout);
					}
					addScoreColumn(teamWidth, match.caiguo, match.shoucimo);
				}
			} else if (lotteryId.equals("302")) {
				versusLayout.setVisibility(View.VISIBLE);
				caizhongLayout.setBackgroundColor(Color.WHITE);
				// Id 302 uses 7 columns per row. Each match gets a team column and then a
				// half-time and a full-time cell of half that width. For example, 1020 / 7 gives
				// 145, so each score cell is 72.
				int teamWidth = (int) ((displayMetrics.widthPixels - displayMetrics.density * 20) / 7);
				for (int i = 0; i < details.zuCaiMatchAgainstList.size(); i++) {
					ZuCaiMatch match = details.zuCaiMatchAgainstList.get(i);
					addTeamNameColumn(lineWidth, teamWidth, match.team, -1);
					addDivider(versusHeaderLayout);
					if (match.halfscore != null) {
						addScoreColumn(teamWidth / 2, match.halfscore, "半");
					}
					if (match.wholescore != null) {
						addScoreColumn(teamWidth / 2, match.wholescore, "全");
					}
				}
				// Two placeholder team columns and two empty score cells finish the 302 grid. The
				// second cell passes "nodivider", so addScoreColumn adds no divider after the last
				// header label.
				addTeamNameColumn(lineWidth, teamWidth / 2, "一", -1);
				addDivider(versusHeaderLayout);
				addTeamNameColumn(lineWidth, teamWidth / 2, "一", -1);
				addScoreColumn(teamWidth / 2, "", "");
				addScoreColumn(teamWidth / 2, "nodivider", "");
			} else if (lotteryId.equals("303")) {
				versusLayout.setVisibility(View.VISIBLE);
				caizhongLayout.setBackgroundColor(Color.WHITE);
				int teamWidth = (int) ((displayMetrics.widthPixels - displayMetrics.density * 20) / 14);
				for (int i = 0; i < details.zuCaiMatchAgainstList.size(); i++) {
					ZuCaiMatch match = details.zuCaiMatchAgainstList.get(i);
					if (i == 2 || i == 3 || i == 6 || i == 7) {
						addTeamNameColumn(lineWidth, teamWidth, match.team, -1);
					} else {
						addTeamNameColumn(lineWidth, teamWidth, match.team, -1);
					}
					addDivider(versusHeaderLayout);
					addCaiguoColumn(teamWidth, match.caiguo);
				}
				// Six placeholder columns with empty results follow the 303 matches. Dividers go
				// between them, but not after the sixth.
				for (int i = 0; i < 6; i++) {
					addTeamNameColumn(lineWidth, teamWidth, "一", -1);
					if (i != 5) {
						addDivider(versusHeaderLayout);
					}
					addCaiguoColumn(teamWidth, "");
				}
			}
		}

		// Each tweet becomes a clickable line, with a divider between consecutive lines. Opening
		// the topic detail requires login.
		if (details.tweets != null) {
			for (int i = 0; i < details.tweets.size(); i++) {
				final Tweet tweet = details.tweets.get(i);
				TextView theme = (TextView) layoutInflater.inflate(R.layout.lotterydetails_theme_item, null);
				// The author and content are joined, the topic tag shown on themeButton is removed
				// by regex replacement, and the HTML is parsed into a span so that emojis can be
				// applied to it.
				Spannable span = (Spannable) Html.fromHtml((tweet.mAuthorNickname + ":" + tweet.mContent).replaceAll(themeButton.getText().toString(), ""));
				EmojiManager.getInstance(this).applyEmojis(span);
				theme.setText(span, TextView.BufferType.SPANNABLE);
				theme.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (isLogin()) {
							Intent show = BlogDetailsActivity.buildTopicIntent(HorseLotteryDetailsActivity.this, tweet.mTweetID, 2, -1);
							startActivity(show);
						} else {
							showNotLoginToast(HorseLotteryDetailsActivity.this);
						}
					}
				});

				themesLayout.addView(theme);
				if (i != details.tweets.size() - 1) {
					ImageView divider = new ImageView(this);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
					divider.setLayoutParams(layoutParams);
					divider.setBackgroundResource(R.drawable.uitableview_divider);
					themesLayout.addView(divider);

				}
			}
		}
	}

	/**
	 * Sends the hot-star request for the current issue. It must run after initViews has read the
	 * issue from the intent.
	 */
	private void loadLotteryData(String timeType) {
		// fall back to a fixed issue when none was passed in
		if (StringUtils.isEmpty((Object) issue)) {
			// When the intent carried no issue, the fixed issue string is used instead and also
			// kept in the field.
			issue = "15031831";
		}
		Logger.debug("DEBUG", "mIssue=" + issue);
		requestSender.send(getClassName(), RequestFactory.createHotStarRequest(getHandler(), getClientInfo(), timeType, "119", issue));
	}

	/**
	 * Picks a cell background from a label: "2" gives red, "1" gives yellow with black text, "0"
	 * gives blue, and anything else, including "", gives red.
	 */
	public void setBallBackground(TextView view, String label) {
		if (label.equals("2")) {
			view.setBackgroundResource(R.drawable.xbp_red_item_bg);
		} else if (label.equals("1")) {
			view.setBackgroundResource(R.drawable.xbp_huang_item_bg);
			view.setTextColor(getResources().getColor(R.color.black));
		} else if (label.equals("0")) {
			view.setBackgroundResource(R.drawable.xbp_lan_item_bg);
		} else {
			view.setBackgroundResource(R.drawable.xbp_red_item_bg);
		}
	}

	/**
	 * Writes the team name top to bottom, one character per line, and appends the column to the
	 * match header row. A background of -1 keeps the layout's own background.
	 */
	private void addTeamNameColumn(int lineWidth, int width, String team, int background) {
		// team name is shown vertically, at most four characters
		StringBuilder temp = new StringBuilder();
		// Names longer than three characters are cut to their first four. For example, "ABCDEF"
		// becomes "A\nB\nC\nD". A three-character name is kept whole.
		if (team.length() > 3) {
			team = team.substring(0, 4);
		}
		for (int i = 0; i < team.length(); i++) {
			char c = team.charAt(i);
			temp.append(c);
			if (i != team.length() - 1) {
				temp.append("\n");
			}
		}
		LinearLayout teamNameLayout = (LinearLayout) layoutInflater.inflate(R.layout.lotterydetails_versus_item_teamname, null);
		TextView teamNameText = (TextView) teamNameLayout.findViewById(R.id.lotterydetails_versus_tv_name);
		teamNameText.setText(temp.toString());
		// The text width leaves room for the divider that usually follows the column.
		teamNameText.setWidth(width - lineWidth);
		// The placeholder name 一 is centered.
		if (team.equals("一")) {
			teamNameText.setGravity(Gravity.CENTER);
		}
		if (background != -1) {
			teamNameLayout.setBackgroundResource(background);
		}
		versusHeaderLayout.addView(teamNameLayout);
	}

	/**
	 * Adds a five-cell result column for id 303. The cells stand for the values 0, 1, 2, 3 and 3+,
	 * and only the cell matching caiguo gets text, white colour and a red background. For example,
	 * "3+" marks the fifth cell. Any other value, including "", leaves all five cells blank.
	 */
	private void addCaiguoColumn(int width, String caiguo) {
		View view = layoutInflater.inflate(R.layout.lotterydetails_versus_item_caiguo, null);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.width = width;
		layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		view.setLayoutParams(layoutParams);

		TextView one = (TextView) view.findViewById(R.id.lotterydetails_versus_item_caiguo_one);
		TextView two = (TextView) view.findViewById(R.id.lotterydetails_versus_item_caiguo_two);
		TextView three = (TextView) view.findViewById(R.id.lotterydetails_versus_item_caiguo_three);
		TextView four = (TextView) view.findViewById(R.id.lotterydetails_versus_item_caiguo_four);
		TextView five = (TextView) view.findViewById(R.id.lotterydetails_versus_item_caiguo_five);
		// The layout is shared with addScoreColumn, which uses only three cells, so the fourth and
		// fifth cells are made visible here.
		four.setVisibility(View.VISIBLE);
		five.setVisibility(View.VISIBLE);

		one.setWidth(width);
		one.setHeight(width);
		two.setWidth(width);
		two.setHeight(width);
		three.setWidth(width);
		three.setHeight(width);
		four.setWidth(width);
		four.setHeight(width);
		five.setWidth(width);
		five.setHeight(width);
		if (caiguo.equals("0")) {
			one.setText("0");
			one.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(one, "");
		} else if (caiguo.equals("1")) {
			two.setText("1");
			two.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(two, "");
		} else if (caiguo.equals("2")) {
			three.setText("2");
			three.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(three, "");
		} else if (caiguo.equals("3")) {
			four.setText("3");
			four.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(four, "");
		} else if (caiguo.equals("3+")) {
			five.setText("3+");
			five.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(five, "");
		}
		versusBottomLayout.addView(view);
	}

	/**
	 * Width in pixels of the vertical divider drawable. bindDetails sets it before building any
	 * grid, and it stays 0 until then.
	 */
	int lineWidth = 0;

	/**
	 * Adds a three-cell result column. The value "3" marks the first cell, "1" the second and "0"
	 * the third. The bqc label picks the background through setBallBackground, so 半 and 全 both
	 * give red. For id 302, it also adds a matching label cell to the half/full header.
	 */
	private void addScoreColumn(int width, String caiguo, String bqc) {
		View view = layoutInflater.inflate(R.layout.lotterydetails_versus_item_caiguo, null);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.width = width;
		layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		view.setLayoutParams(layoutParams);

		TextView one = (TextView) view.findViewById(R.id.lotterydetails_versus_item_caiguo_one);
		TextView two = (TextView) view.findViewById(R.id.lotterydetails_versus_item_caiguo_two);
		TextView three = (TextView) view.findViewById(R.id.lotterydetails_versus_item_caiguo_three);

		one.setWidth(width);
		one.setHeight(width);
		two.setWidth(width);
		two.setHeight(width);
		three.setWidth(width);
		three.setHeight(width);
		if (caiguo.equals("3")) {
			one.setText(caiguo);
			one.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(one, bqc);
		} else if (caiguo.equals("1")) {
			two.setText(caiguo);
			two.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(two, bqc);
		} else if (caiguo.equals("0")) {
			three.setText(caiguo);
			three.setTextColor(getResources().getColor(R.color.white));
			setBallBackground(three, bqc);
		}

		if (lotteryId.equals("302")) {
			// The header is looked up and styled only on the first 302 column. Later columns reuse
			// the same field.
			if (halfWholeHeader == null) {
				halfWholeHeader = (LinearLayout) findViewById(R.id.lotterydetail_versus_item_halfwhole_header);
				halfWholeHeader.setBackgroundResource(R.drawable.xbp_banquan_item_bg);
				halfWholeHeader.setVisibility(View.VISIBLE);
			}

			TextView half = new TextView(this);
			LinearLayout.LayoutParams halfParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			half.setLayoutParams(halfParams);
			half.setWidth(width - lineWidth);
			half.setHeight(width - lineWidth);
			half.setGravity(Gravity.CENTER);
			half.setText(bqc);
			half.setTextColor(getResources().getColor(R.color.kaijiangdetails_tv));
			half.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			halfWholeHeader.addView(half);
			// The sentinel "nodivider" matches none of the results above, so it marks no cell and
			// only stops the trailing header divider.
			if (!caiguo.equals("nodivider")) {
				addDivider(halfWholeHeader);
			}
		}
		versusBottomLayout.addView(view);
	}

	/**
	 * Appends one vertical divider that fills the parent's height. Both the match header and the
	 * 302 half/full header use it.
	 */
	private void addDivider(ViewGroup parent) {
		ImageView divider = new ImageView(this);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT);
		divider.setLayoutParams(layoutParams);
		divider.setBackgroundResource(R.drawable.xbp_lotterydtails_shuxian);
		parent.addView(divider);
	}

	/**
	 * Returns false for the twelve listed ids and also hides prizeLayout for them. So calling it
	 * has a side effect, not only a result.
	 */
	private boolean shouldShowPrize(LotteryDetails details) {
		boolean result = true;
		if (details.lotteryId.equals("107") || details.lotteryId.equals("119") || details.lotteryId.equals("006") || details.lotteryId.equals("011") || details.lotteryId.equals("012") || details.lotteryId.equals("122")
				|| details.lotteryId.equals("121") || details.lotteryId.equals("013") || details.lotteryId.equals("018") || details.lotteryId.equals("020")
				|| details.lotteryId.equals("019") || details.lotteryId.equals("014")) {

			result = false;
			prizeLayout.setVisibility(View.GONE);

		}
		return result;
	}

	/**
	 * Adds one row per prize tier with its name, winner count and per-bet amount, in the order the
	 * server sent them.
	 */
	private void showOpenLotteryInfos(LotteryDetails details) {
		for (int i = 0; i < details.openLotteryInfos.size(); i++) {
			OpenLotteryInfo info = details.openLotteryInfos.elementAt(i);
			LinearLayout item = (LinearLayout) layoutInflater.inflate(R.layout.lotterydetails_jiangxiang_item, null);
			TextView jiangxiangText = (TextView) item.findViewById(R.id.lotterydetails_jiangxiang_item_tv_jiangxiang);
			TextView countText = (TextView) item.findViewById(R.id.lotterydetails_jiangxiang_item_tv_count);
			TextView singleMoneyText = (TextView) item.findViewById(R.id.lotterydetails_jiangxiang_item_tv_singlemoney);
			ImageView line = (ImageView) item.findViewById(R.id.lotterylist_bottom_line);
			countText.setText(info.winningNote);
			jiangxiangText.setText(info.awards);
			singleMoneyText.setText(info.single_Note_Bonus);
			prizeLayout.addView(item);

		}
	}

	/**
	 * Builds one row per ranking entry. Privacy "4" greys out the name and gives it no click
	 * handler. Privacy "1" shows the lock icon but still opens the mention dialog. Every row
	 * passes its entry to onRankInfoClick when clicked.
	 */
	private void showRankInfos(LotteryDetails details) {
		for (int i = 0; i < details.rankInfos.size(); i++) {
			final RankInfo rankInfo = details.rankInfos.get(i);
			View view = layoutInflater.inflate(R.layout.lotterydetails_ourwin_listitem, null);
			Button userButton = (Button) view.findViewById(R.id.lotterydetails_ourwin_item_name);
			ImageView arrowImg = (ImageView) view.findViewById(R.id.lotterydetails_ourwin_item_img_arrow);
			TextView moneyButton = (TextView) view.findViewById(R.id.lotterydetails_ourwin_item_money);
			userButton.setText(rankInfo.nickName);
			moneyButton.setText(rankInfo.fee);
			if (rankInfo.privacy.equals("4")) {
				userButton.setBackgroundResource(R.drawable.grayline_border);
				userButton.setTextColor(Color.rgb(0xcf, 0xcf, 0xcf));
				arrowImg.setImageResource(R.drawable.pass_lock);
			} else {
				if (rankInfo.privacy.equals("1")) {
					arrowImg.setImageResource(R.drawable.pass_lock);
					userButton.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							getAtTADialog(rankInfo.userName, rankInfo.nickName, rankInfo.userId);
						}
					});
				} else {
					userButton.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							getAtTADialog(rankInfo.userName, rankInfo.nickName, rankInfo.userId);
						}
					});
				}
			}
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					onRankInfoClick(rankInfo);
				}
			});
			rankLayout.addView(view);
		}
	}

	/**
	 * The reply list may be longer than five, but only indexes 0 to 4 get rows. An empty list
	 * leaves the ranking containers as bindDetails set them.
	 */
	private void showHotStars(ArrayList<HotStar> list) {
		if (list.size() > 0) {
			rankLayout.setVisibility(View.VISIBLE);
			ourWinLayout.setVisibility(View.VISIBLE);
		}
		// at most five entries are shown
		for (int i = 0; i < list.size(); i++) {
			if (i <= 4) {
				final HotStar star = list.get(i);
				View view = layoutInflater.inflate(R.layout.lotterydetails_ourwin_listitem, null);
				Button userButton = (Button) view.findViewById(R.id.lotterydetails_ourwin_item_name);
				TextView moneyButton = (TextView) view.findViewById(R.id.lotterydetails_ourwin_item_money);
				TextView yuanTv = (TextView) view.findViewById(R.id.yuan);
				yuanTv.setText(" " + "积分");
				userButton.setText(star.nickName);
				String orderId = "";
				// The order id is read from the star's JSON field. If parsing fails, it stays ""
				// and the row still opens the bet record with that empty id.
				try {
					JsonObject2 resever = new JsonObject2(star.resever);
					orderId = resever.getString("agintOrderId");
				} catch (JsonException e) {
					ThrowableExtension.printStackTrace(e);
				}
				moneyButton.setText(star.getJifen);
				final String orderIdValue = orderId;
				view.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = HorseBetRecordInfo.createIntent(context, orderIdValue, star.virtualmoney, true);
						startActivity(intent);
					}
				});
				userButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// The names are stored first because the user id arrives later, under
						// reply key 295, where ResponseSuccess pairs it with these names to open
						// the mention dialog.
						atUserName = star.userName;
						atNickName = star.nickName;
						CaiboService.getInstance().requestUserId(star.userName, HorseLotteryDetailsActivity.this.getHandler());
					}
				});
				rankLayout.addView(view);
			}
		}
	}

	private void setupTitle() {
		// Ids 300 and 301 share one display name, and that name then flows into the title string
		// in loadData and into the bet button label.
		if ((lotteryId != null) && (lotteryId.equals("301") || lotteryId.equals("300"))) {
			lotteryName = "胜负任九";
		}
		setTitle("开奖详情");
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		// When opened from the draw list, the right title button opens that lottery's history.
		// Otherwise, the call with type 2 and no listener is made instead.
		if (fromKaijiang) {
			setTitleRightButton((byte) 0, R.string.kaijianghistory, this);
			baseLayout.rightButton.setBackgroundDrawable(null);
		} else {
			setTitleRightButton((byte) 2, -1, null);
		}
		quickBetButton.setText(lotteryName + betLabel);
	}

	/**
	 * Reads all extras and binds the views. It also hides the quick-bet bar when getLotteryIntent
	 * finds no betting screen for this id, and draws the intent's result before the server
	 * replies.
	 */
	private void initViews() {
		Bundle bundle = getIntent().getExtras();
		lotteryId = bundle.getString("lotteryid");
		issue = bundle.getString("issue");
		lotteryName = bundle.getString("lotteryname");
		fromKaijiang = bundle.getBoolean("fromkaijiang");
		showBounsBtn = bundle.getBoolean("showbounsbtn");
		kaijiangResult = bundle.getString("kaijiang");
		bounsCalLayout = (LinearLayout) findViewById(R.id.bouns_cal);
		bounsCalLayout.setOnClickListener(this);
		dateNormalText = (TextView) findViewById(R.id.lotterydetails_tv_date_nromal);
		quickBetButton = (Button) findViewById(R.id.kuaijietouzhu);
		dateSfrjText = (TextView) findViewById(R.id.lotterydetails_tv_date_sfrj);

		issueNormalText = (TextView) findViewById(R.id.lotterydetails_tv_issue_nromal);
		issueSfrjText = (TextView) findViewById(R.id.lotterydetails_tv_issue_sfrj);
		nameText = (TextView) findViewById(R.id.lotterydetails_tv_name);
		prizePoolText = (TextView) findViewById(R.id.lotterydetails_tv_pricepool);
		prizePoolSfrjText = (TextView) findViewById(R.id.lotterydetails_tv_pricepool_sfrj);
		rjSalesText = (TextView) findViewById(R.id.lotterydetails_tv_rjsales);
		sfcSalesText = (TextView) findViewById(R.id.lotterydetails_tv_sfcsales);
		ourWinLayout = (LinearLayout) findViewById(R.id.lotterydetails_tv_ourwin);

		sumText = (TextView) findViewById(R.id.lotterydetail_tv_kuaisanhezhi);
		ballLeftLayout = (LinearLayout) findViewById(R.id.lotterydetails_ball_left);
		ballRightLayout = (LinearLayout) findViewById(R.id.lotterydetails_ball_right);
		ballsLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_balls);
		issueDateSfrjLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_issueanddate_sfrj);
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
		LinearLayout btnBar = (LinearLayout) findViewById(R.id.kuaijietouzhu_ll);
		pokerLayout = (LinearLayout) findViewById(R.id.lotterydetails_ll_pocker);
		pokerTypeText = (TextView) findViewById(R.id.lotterydetail_pocker_tv_type);
		shareText = (TextView) findViewById(R.id.lotterydetails_share_tv);
		shareContentLayout = (LinearLayout) findViewById(R.id.ll_lottery_share);
		shareText.setOnClickListener(this);
		shareDialog = new ShareDialog(this, shareCallback, "分享选择");
		themeButton = (Button) findViewById(R.id.lotterydetails_btn_theme);
		scrollView = (ScrollView) findViewById(R.id.lotterydetails_scroll);
		weiboReyiText = (TextView) findViewById(R.id.lotterydetail_weiboreyi);
		shareRelativeLayout = (RelativeLayout) findViewById(R.id.ll_rel_share);
		caizhongLayout = (RelativeLayout) findViewById(R.id.lotterydetails_rl_caizhong_rl);
		shuzicaiLineOne = (ImageView) findViewById(R.id.line_shuzicai_one);
		shuzicaiLineTwo = (ImageView) findViewById(R.id.line_shuzicai_two);

		zucaiLineOne = (ImageView) findViewById(R.id.lotterylist_zucai_line_one);
		zucaiLineTwo = (ImageView) findViewById(R.id.lotterylist_zucai_line_two);
		zucaiLineThree = (ImageView) findViewById(R.id.lotterylist_zucai_line_three);

		luckyBlueText = (TextView) findViewById(R.id.lotterydetail_ssq_luckyblue);
		luckyTipText = (TextView) findViewById(R.id.lotterydetails_ssq_lucky_tip);

		Intent lotteryIntent = getLotteryIntent();
		if (lotteryIntent == null) {
			btnBar.setVisibility(View.GONE);
		}
		refreshHeader();
	}

	/**
	 * Fills the balls, topic tag and issue from intent data alone. bindDetails later sets the tag
	 * and issue again from the server reply.
	 */
	private void refreshHeader() {
		DrawableUtils.showWhiteTextBalls(kaijiangResult, "119", ballLeftLayout, ballRightLayout, 14);
		themeButton.setText("#" + lotteryName + issue + "期开奖#");
		issueNormalText.setText(issue);
	}

	/**
	 * Requests the details. The title is the lottery name, issue and 期开奖, so setupTitle must
	 * already have run.
	 */
	private void loadData() {
		Logger.log("LotteryDetailsActivity", "doCurrentRefresh");
		CaiboService caiboService = CaiboService.getInstance();
		String title = lotteryName + issue + "期开奖";
		requestId = caiboService.requestLotteryDetails(getHandler(), lotteryId, issue, "0", 5, 1, title);
	}

	/**
	 * Maps the lottery id to its betting screen. Ids 111, 016 and 017, and any id not listed,
	 * return null, which hides the bet bar in initViews and makes the quick-bet click do nothing.
	 */
	private Intent getLotteryIntent() {
		Intent intent = null;
		if (lotteryId.equals("108")) {
			intent = PaiLieThreeActivity.createIntent(context, "", false);
		} else if (lotteryId.equals("109")) {
			intent = LotteryRankFiveActivity.createIntent(context, "", false);
		} else if (lotteryId.equals("113")) {
			intent = GCBigLotteryActivity.createIntent(context, "", false);
		} else if (lotteryId.equals("110")) {
			intent = LotterySevenStartActivity.createSimpleIntent(context, "", false);
		} else if (!lotteryId.equals("111")) {
			if (lotteryId.equals("001")) {
				intent = GCShuangseqiuActivity.createIntent(context, "", false);
			} else if (lotteryId.equals("003")) {
				intent = SevenHappyActivity.createIntent(context, "", false);
			} else if (lotteryId.equals("002")) {
				intent = FuCai3DActivity.createIntent(context, "", false);
			} else if (!lotteryId.equals("017") && !lotteryId.equals("016")) {
				if (lotteryId.equals("107")) {
					intent = ShiYiXuanWuActivity.createIntent(context, "", false, lotteryId);
				} else if (lotteryId.equals("121")) {
					intent = ShiYiXuanWuActivity.createIntent(context, "", false, lotteryId);
				} else if (lotteryId.equals("006")) {
					intent = ShiShiCaiActivity.createIntent(context, "", false);
				} else if (lotteryId.equals("014")) {
					intent = ChongQingShiShiCaiActivity.createIntent(context, "", false);
				} else if (lotteryId.equals("119")) {
					intent = new Intent(context, HorseActivity.class);
				} else if (lotteryId.equals("011")) {
					intent = HappyTenActivity.createIntent(context, "", false);
				} else if (lotteryId.equals("012")) {
					intent = KuaiSanActivity.createIntent(context, "", false, lotteryId);
				} else if (lotteryId.equals("013")) {
					intent = KuaiSanActivity.createIntent(context, "", false, lotteryId);
				} else if (lotteryId.equals("018")) {
					intent = KuaiSanActivity.createIntent(context, "", false, lotteryId);
				} else if (lotteryId.equals("020")) {
					intent = KuaiSanActivity.createIntent(context, "", false, lotteryId);
				} else if (lotteryId.equals("019")) {
					intent = KuaiSanActivity.createIntent(context, "", false, lotteryId);
				} else if (lotteryId.equals("122")) {
					intent = HappyPockerActivity.createIntent(context, "", false);
				}
			}
		}
		return intent;
	}

	@Override
	public void ResponseError(int reqid, Message msg, boolean isshort) {
		closeLogoWaitDialog();
	}

	@Override
	public void NeedResend(int reqId, Message msg) {
	}

	/**
	 * Replies are dispatched by key: 353 carries the details, 1643 carries the hot-star list, and
	 * 295 carries the user id requested from a hot-star name.
	 */
	@Override
	public void ResponseSuccess(int key, Message msg) {
		if (key == 353) {
			// lottery details
			lotteryDetails = (LotteryDetails) msg.obj;
			// An empty msg means the details are usable. Any other msg is shown as a toast, and
			// nothing is bound.
			if (lotteryDetails.msg.equals("")) {
				bindDetails(lotteryDetails);
				// The bonus and share rows depend only on the intent flag, and are set after each
				// successful details reply.
				if (showBounsBtn) {
					shareLayout.setVisibility(View.VISIBLE);
					bounsCalLayout.setVisibility(View.VISIBLE);
				} else {
					shareLayout.setVisibility(View.GONE);
					bounsCalLayout.setVisibility(View.GONE);
				}
			} else {
				Toast.makeText(this, lotteryDetails.msg, Toast.LENGTH_LONG).show();
			}
		} else if (key == 1643) {
			// hot star list
			HotStarListResult hotStarlist = (HotStarListResult) msg.obj;
			hotStars = hotStarlist.hotStars;
			showHotStars(hotStars);
		} else if (key == 295) {
			// user id of the user picked in the hot star list
			atUserId = (String) msg.obj;
			getAtTADialog(atUserName, atNickName, atUserId);
		}
	}

	boolean shareShown = false;

	/**
	 * Handles the share dialog's buttons. Each capture path first hides the title bar and topic
	 * parts, then posts the capture to the content layout so it runs after the hidden views have
	 * been laid out. The screen is then restored before the share screen opens.
	 */
	DialogCallback shareCallback = new DialogCallback() {

		@Override
		public boolean onButtonClick(int buttonId, Object... params) {
			// height of the shared screenshot, without the topic section below it
			contentHeight = 0;
			for (int i = 0; i < scrollView.getChildCount(); i++) {
				contentHeight += scrollView.getChildAt(i).getHeight();
			}
			contentHeight = contentHeight - themeButton.getHeight() - themesLayout.getHeight() - weiboReyiText.getHeight();
			// This target captures first and checks login only afterwards, so a logged-out user
			// still goes through the capture before seeing the toast.
			if (buttonId == R.id.control_threelandingdialog_share_sina) {
				showShareMode();
				shareContentLayout.post(new Runnable() {

					@Override
					public void run() {
						String fileName = ScreenShot.shot(HorseLotteryDetailsActivity.this, shareContentLayout, contentHeight);
						String shareContent = (lotteryId.equals("122") ? (lotteryName + "开奖-第" + issue + "期开奖号码：【" + DrawableUtils.formatPokerCards(lotteryDetails.lotteryNumber) + "】@365") : (lotteryName + "开奖-第" + issue + "期开奖号码：【" + lotteryDetails.lotteryNumber + "】@365"));
						hideShareMode();
						if (isLogin()) {
							startActivity(SendblogActivity.getShareIntentImg(HorseLotteryDetailsActivity.this, shareContent, fileName, "1"));
						} else {
							showToast("请登录365后分享！");
						}
					}
				});
			} else if (buttonId == R.id.control_threelandingdialog_share_qq_weibo) {
				// This target checks login before hiding anything, so nothing is captured for a
				// logged-out user.
				if (!isLogin()) {
					showToast("请登录365后分享！");
					return true;
				}
				showShareMode();
				shareContentLayout.post(new Runnable() {

					@Override
					public void run() {
						String fileName = ScreenShot.shot(HorseLotteryDetailsActivity.this, shareContentLayout, contentHeight);
						String shareContent = (lotteryId.equals("122") ? (lotteryName + "开奖-第" + issue + "期开奖号码：【" + DrawableUtils.formatPokerCards(lotteryDetails.lotteryNumber) + "】@365") : (lotteryName + "开奖-第" + issue + "期开奖号码：【" + lotteryDetails.lotteryNumber + "】@365"));
						hideShareMode();
						startActivity(SendblogActivity.getShareIntentImg(HorseLotteryDetailsActivity.this, shareContent, fileName, "2"));

					}
				});
			} else if (buttonId == R.id.control_threelandingdialog_share_qq_weixin) {
				showShareMode();
				shareContentLayout.post(new Runnable() {

					@Override
					public void run() {
						String fileName = ScreenShot.shot(HorseLotteryDetailsActivity.this, shareContentLayout, contentHeight);
						Logger.log("LotteryDetailsActivity", "shotcutfilepath---" + fileName);
						hideShareMode();
						weixinUtil.shareToTimeline(fileName);
					}
				});
			}

			return true;
		}
	};

	/**
	 * Creates the API object with the app id from Constants and wraps it for the image-sharing
	 * call.
	 */
	private void initWeixin() {
		wxApi = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
		weixinUtil = new WeixinUtil(this, wxApi);
	}

	/**
	 * True when the current id is in the football list from resources.
	 */
	public boolean isSfrjLottery() {
		return zucaiLotterys.contains(lotteryId);
	}

	public boolean isShuzicaiLottery() {
		return shuzicaiLotterys.contains(lotteryId);
	}

	/**
	 * Hides everything that should not appear in the screenshot and shows the share footer.
	 * hideShareMode reverses each of these changes.
	 */
	public void showShareMode() {
		baseLayout.titleBar.setVisibility(View.GONE);
		themeButton.setVisibility(View.GONE);
		themesLayout.setVisibility(View.GONE);
		weiboReyiText.setVisibility(View.GONE);
		shareText.setVisibility(View.GONE);
		shareRelativeLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Makes shareText visible again even on paths where bindDetails had hidden it.
	 */
	public void hideShareMode() {
		baseLayout.titleBar.setVisibility(View.VISIBLE);
		themeButton.setVisibility(View.VISIBLE);
		themesLayout.setVisibility(View.VISIBLE);
		weiboReyiText.setVisibility(View.VISIBLE);
		shareText.setVisibility(View.VISIBLE);
		shareRelativeLayout.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		if (v.equals(getRightButton())) {
			Intent intent = LotteryListActivity.createIntent(this, lotteryId, lotteryName);
			startActivity(intent);
		} else if (v.equals(themeButton)) {
			if (!isLogin()) {
				Intent intent = new Intent(this, LoginHomeActivity.class);
				startActivity(intent);
			} else {
				// The topic screen gets the theme button's text with every # removed. For example,
				// #NAME123期开奖# becomes NAME123期开奖.
				Intent intent = TimeLineTopicActivity.createIntent(context, themeButton.getText().toString().replaceAll("#", ""));
				startActivity(intent);
			}
		} else if (v.equals(bounsCalLayout)) {
			Intent intent = BounsCalActivity.newIntent(context, lotteryId);
			startActivity(intent);
		} else if (v.equals(quickBetButton)) {
			Intent intent = getLotteryIntent();
			if (intent != null) {
				startActivity(intent);
			}
		} else if (v.equals(shareText)) {
			shareDialog.show();
			MobclickAgent.onEvent(context, "event_kaijiangdating_fenxiang", lotteryName);
		} else if (v.equals(rjButton)) {
			if (!isLogin()) {
				this.showToast(this.getString(R.string.nologintoast));
			} else {
				// The statistics screen always opens with id "300", whether the current lottery is
				// 300 or 301.
				Intent intent = GuoGuanTongJiTab.createIntent(this, "300");
				startActivity(intent);
			}
		}
	}
}
