package com.sylevo.caibo.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sylevo.caibo.R;
import com.sylevo.data.model.BetDetail;
import com.sylevo.data.model.BetRecord;
import com.zentarex.common.callback.EditImageListener;
import com.zentarex.common.util.StringUtils;
import com.zentarex.widget.CountPanelController;
import java.util.ArrayList;

public class MyBetRecordInfoActivity extends NeedIdentityActivity implements View.OnClickListener {
	LinearLayout awardLayout;

	TextView buyNumText;

	BetRecord betRecord;

	ArrayList<String> selectedItems;

	boolean cancelled;

	// 动画面板的高度
	int loadCount;

	LinearLayout bottomBar;

	LinearLayout hemaiOperationLayout;
	String copyBuyLabel = "抄单购买";
	String scoreLiveLabel = "比分直播";
	String inviteBuyLabel = "邀请他人购买";
	String shareLabel = "分享";

	String lotteryCode;
	String recordInfo;
	LinearLayout animatedPanel;

	LinearLayout itemContainer;

	int betCount;

	CountPanelController playerView;

	short statusCode;

	/**
	 * Like the two checks below, this needs exactly 5 selected items and a non-null selectedItems.
	 */
	private boolean isLotteryTypeOneValid() {
		return (betRecord.lotteryId.equals("107") && (betRecord.playType.equals("11") || betRecord.playType.equals("09") || betRecord.playType
				.equals("10")) && selectedItems.size() == 5);
	}

	private boolean isLotteryTypeTwoValid() {
		return (betRecord.lotteryId.equals("119") || betRecord.lotteryId.equals("124") || betRecord.lotteryId.equals("121") || betRecord.lotteryId
				.equals("107"))
				&& (betRecord.playType.equals("11") || betRecord.playType.equals("12")) && selectedItems.size() == 5;
	}

	private boolean isLotteryTypeThreeValid() {
		return betRecord.lotteryId.equals("107")
				&& ((betRecord.playType.equals("12") || betRecord.playType.equals("13"))) && selectedItems.size() == 5;
	}

	/**
	 * Slides the detail panel and the operation bar together by the same offset, loadCount, over
	 * 200 ms; it reads 0 until the post in setupDetailPanel has measured the panel.
	 */
	private void toggleDetailPanel(final boolean visible) {
		animatedPanel.setVisibility(View.VISIBLE);
		Animation translate1;
		Animation translate2;
		// Showing moves both views from loadCount pixels below up to their laid-out place; hiding
		// reverses that.
		if (visible) {
			playerView.setShowing(true);

			translate1 = new TranslateAnimation(0, 0, loadCount, 0);
			translate2 = new TranslateAnimation(0, 0, loadCount, 0);
		} else {

			translate1 = new TranslateAnimation(0, 0, 0, loadCount);
			translate2 = new TranslateAnimation(0, 0, 0, loadCount);
		}
		translate1.setDuration(200);
		translate2.setDuration(200);
		// Fill-after holds the end offset until the listener below clears or hides the view, so it
		// does not jump back mid-frame.
		translate1.setFillAfter(true);
		translate2.setFillAfter(true);

		translate1.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// On hide the panel goes GONE only after the slide ends; on show the animation is
				// cleared so the view rests at its layout position.
				if (!visible) {
					animatedPanel.setVisibility(View.GONE);
				} else {

					animatedPanel.clearAnimation();
				}
			}
		});

		translate2.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {

			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				hemaiOperationLayout.clearAnimation();
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}
		});

		animatedPanel.startAnimation(translate1);
		hemaiOperationLayout.startAnimation(translate2);

	}

	private void setupDetailPanel() {
		// The panel is built for every lottery except "113", and for "113" only with play type
		// "00" or "01".
		if (!betRecord.lotteryId.equals("113") || (betRecord.playType.equals("00") || betRecord.playType.equals("01"))) {
			// Integer.valueOf throws NumberFormatException if betCount is not a plain integer.
			betCount = Integer.valueOf(betRecord.betCount);

			requestUserBetInfo();

			bottomBar.setVisibility(View.VISIBLE);
			hemaiOperationLayout.setVisibility(View.VISIBLE);

			// Runs after layout, so getHeight returns the real height; the panel must be VISIBLE
			// when measured and is hidden only afterwards.
			animatedPanel.post(new Runnable() {

				@Override
				public void run() {

					loadCount = animatedPanel.getHeight();
					// 量出高度后先隐藏面板
					animatedPanel.setVisibility(View.GONE);
				}
			});

			playerView = new CountPanelController(buyNumText, animatedPanel, betCount,
					new EditImageListener() {

						@Override
						public void onEvent(int action, Object... param) {

							collapseIfIdle();
						}
					});

		} else {
			bottomBar.setVisibility(View.GONE);
			hemaiOperationLayout.setVisibility(View.GONE);
		}
	}

	private void returnCancelResult() {
		// A result is set only after a cancellation; otherwise the caller gets the default result.
		if (cancelled) {
			Intent intent = new Intent();
			intent.putExtra("chedanok", true);
			setResult(RESULT_OK, intent);
		}
	}

	/**
	 * Fields default to "" so a record with fewer fields shows blanks rather than null.
	 */
	static class BetItem {
		String label = "";
		String betContent = "";
		String awayTeam = "";
		String score = "";
		String betNumber = "";
		String amount = "";
		String bonus = "";
	}

	/**
	 * matchDetail holds matches joined by "&", each with fields joined by "||". For example,
	 * "A||B&C" gives two items: label "A" with betContent "B", then label "C". Missing trailing
	 * fields stay "". An empty matchDetail still yields one item with an empty label.
	 */
	private void parseMatchList(ArrayList<BetItem> betItems) {
		if (betItems == null) {
			betItems = new ArrayList<MyBetRecordInfoActivity.BetItem>();
		}

		String[] matches = betRecord.matchDetail.split("\\&");
		int len = matches.length;
		for (int i = 0; i < len; i++) {
			BetItem betItem = new BetItem();
			String matchInfos = matches[i];

			String[] matchInfo = matchInfos.split("\\|\\|");
			if (matchInfo.length > 0) {
				betItem.label = matchInfo[0];
			}
			if (matchInfo.length > 1) {
				betItem.betContent = matchInfo[1];
			}
			if (matchInfo.length > 2) {
				betItem.awayTeam = matchInfo[2];
			}
			if (matchInfo.length > 3) {
				betItem.score = matchInfo[3];
			}
			if (matchInfo.length > 4) {
				betItem.betNumber = matchInfo[4];
			}
			if (matchInfo.length > 5) {
				betItem.amount = matchInfo[5];
			}
			if (matchInfo.length > 6) {
				betItem.bonus = matchInfo[6];
			}
			betItems.add(betItem);
		}
	}

	// 动态添加半全场投注详情内容
	private void addBanQuanChangViews(ArrayList<BetDetail> betDetailItems) {
		if (betDetailItems != null) {
			// Entries are taken in pairs: the even index fills the half-time row and the odd index
			// the full-time row. With an odd count the last entry is dropped, so 5 entries give 2
			// rows.
			for (int i = 0; i < betDetailItems.size() / 2; i++) {
				BetDetail detail1 = betDetailItems.get(i * 2);
				BetDetail detail2 = betDetailItems.get(i * 2 + 1);
				View v = layoutInflater.inflate(
						R.layout.mybetrecordinfo_banquanchang_item_layout, null);
				TextView tv_ban_changci = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_changci);
				TextView tv_ban_time = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_time);
				TextView tv_ban_hostname = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_hostname);
				TextView tv_ban_guestname = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_guestname);
				TextView tv_ban_caiguo = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_caiguo);
				TextView tv_ban_touzhu = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_touzhu);
				TextView tv_ban_dan = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_dan);

				TextView tv_quan_changci = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_changci);
				TextView tv_quan_time = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_time);
				TextView tv_quan_hostname = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_hostname);
				TextView tv_quan_guestname = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_guestname);
				TextView tv_quan_caiguo = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_caiguo);
				TextView tv_quan_touzhu = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_touzhu);
				TextView tv_quan_dan = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_dan);

				tv_ban_changci.setText(detail1.matchNo);
				tv_ban_time.setText(detail1.matchTime.replaceAll(" ", "\n"));
				tv_ban_caiguo.setText(detail1.result);
				if (detail1.isBanker == true) {
					tv_ban_dan.setVisibility(View.VISIBLE);
				}

				// Team names are cut to their first 4 characters to fit the row.
				if (detail1.hostName.length() > 4) {
					tv_ban_hostname.setText(detail1.hostName.substring(0, 4));
				} else {
					tv_ban_hostname.setText(detail1.hostName);
				}
				if (detail1.guestName.length() > 4) {
					tv_ban_guestname.setText(detail1.guestName.substring(0, 4));
				} else {
					tv_ban_guestname.setText(detail1.guestName);
				}
				tv_ban_touzhu.setText(detail1.betContent);
				// A winFlag of "true" gets the win background. Any other flag gets the lose
				// background only when the result is not "-", so entries without a result stay
				// unmarked.
				if (!StringUtils.isEmpty((Object) detail1.winFlag)) {
					if (detail1.winFlag.equals("true")) {
						tv_ban_touzhu
								.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
						tv_ban_touzhu.setTextColor(getResources().getColor(
								R.color.black));
					} else if (!detail1.result.equals("-")) {
						tv_ban_touzhu
								.setBackgroundResource(R.drawable.xbp_fanandetail_lose_bg);
						tv_ban_touzhu.setTextColor(getResources().getColor(
								R.color.black));
					}
				}

				// A "取消" result always ends with the win background, because this check runs after
				// the winFlag styling.
				if (detail1.result.equals("取消")) {
					tv_ban_touzhu
							.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
					tv_ban_touzhu.setTextColor(getResources().getColor(
							R.color.black));
				}

				tv_quan_changci.setText(detail2.matchNo);
				tv_quan_time.setText(detail2.matchTime.replaceAll(" ", "\n"));
				tv_quan_caiguo.setText(detail2.result);
				if (detail2.isBanker == true) {
					tv_quan_dan.setVisibility(View.VISIBLE);
				}

				if (detail2.hostName.length() > 4) {
					tv_quan_hostname.setText(detail2.hostName.substring(0, 4));
				} else {
					tv_quan_hostname.setText(detail2.hostName);
				}
				if (detail2.guestName.length() > 4) {
					tv_quan_guestname.setText(detail2.guestName.substring(0, 4));
				} else {
					tv_quan_guestname.setText(detail2.guestName);
				}
				tv_quan_touzhu.setText(detail2.betContent);
				if (!StringUtils.isEmpty((Object) detail2.winFlag)) {
					if (detail2.winFlag.equals("true")) {
						tv_quan_touzhu
								.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
						tv_quan_touzhu.setTextColor(getResources().getColor(
								R.color.black));
					} else if (!detail2.result.equals("-")) {
						tv_quan_touzhu
								.setBackgroundResource(R.drawable.xbp_fanandetail_lose_bg);
						tv_quan_touzhu.setTextColor(getResources().getColor(
								R.color.black));
					}
				}

				if (detail2.result.equals("取消")) {
					tv_quan_touzhu
							.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
					tv_quan_touzhu.setTextColor(getResources().getColor(
							R.color.black));
				}

				itemContainer.addView(v);

			}
		}

	}

	// 动态添加进球彩投注详情内容
	private void addJinQiuCaiViews(ArrayList<BetDetail> betDetailItems) {
		if (betDetailItems != null) {
			for (int i = 0; i < betDetailItems.size(); i++) {
				String sp = "";
				BetDetail detail = betDetailItems.get(i);
				View v = layoutInflater.inflate(
						R.layout.mybetrecordinfo_jinqiucai_item_layout, null);
				TextView tv_changci = (TextView) v
						.findViewById(R.id.mybetrecordinfo_jinqiucaiitem_tv_changci);
				TextView tv_time = (TextView) v
						.findViewById(R.id.mybetrecordinfo_jinqiucaiitem_tv_time);
				TextView tv_hostname = (TextView) v
						.findViewById(R.id.mybetrecordinfo_jinqiucaiitem_tv_hostname);
				TextView tv_caiguo = (TextView) v
						.findViewById(R.id.mybetrecordinfo_jinqiucaiitem_tv_caiguo);
				TextView tv_touzhu = (TextView) v
						.findViewById(R.id.mybetrecordinfo_jinqiucaiitem_tv_touzhu);
				TextView tv_dan = (TextView) v
						.findViewById(R.id.mybetrecordinfo_jinqiucaiitem_tv_dan);
				TextView tv_leaguename = (TextView) v
						.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_leaguename);

				// For a matchNo containing "周", such as "周一001", the number shows as "001" and the
				// time label starts with "周  一". The time then keeps only the part after its first
				// space.
				if (detail.matchNo.contains("周")) {
					tv_changci.setText(detail.matchNo.substring(2));
					sp = detail.matchNo.substring(0, 1) + "  "
							+ detail.matchNo.substring(1, 2);
					if (detail.matchTime != null && detail.matchTime.trim().contains(" ")) {
						detail.matchTime = detail.matchTime.substring(detail.matchTime.indexOf(" ") + 1);
					}
				} else {
					tv_changci.setText(detail.matchNo);
					// Other match numbers keep the full time, with spaces turned into line breaks.
					if (detail.matchTime != null) {
						detail.matchTime = detail.matchTime.replaceAll(" ", "\n");
					}
				}

				if (!sp.trim().equals("")) {
					// The literal text "null" is treated as no time.
					if (detail.matchTime != null && !detail.matchTime.trim().equals("")
							&& !detail.matchTime.equals("null")) {
						sp += "\n";
						sp += detail.matchTime;
					}
				} else {
					if (detail.matchTime != null) {
						sp = detail.matchTime;
					}

				}

				// The time view is hidden when nothing usable was built.
				if (sp.trim().equals("") || sp.equals("null")) {

					tv_time.setVisibility(View.GONE);
				} else {
					tv_time.setText(sp);
				}

				tv_hostname.setText(detail.hostName);
				if (detail.isBanker == true) {
					tv_dan.setVisibility(View.VISIBLE);
				}
				tv_touzhu.setText(detail.betContent);

				// An empty result becomes "-" before the equals calls below. "-" also keeps the
				// lose background off.
				if (detail.result == null || detail.result.equals("")) {
					detail.result = "-";
				}
				// A "/" in the result starts a new line.
				tv_caiguo.setText(detail.result.replaceAll("\\/", "\n"));

				if (!StringUtils.isEmpty((Object) detail.winFlag)) {
					if (detail.winFlag.equals("true")) {
						tv_touzhu
								.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
						tv_touzhu.setTextColor(getResources().getColor(
								R.color.black));
					} else if (!detail.result.equals("-")) {
						tv_touzhu
								.setBackgroundResource(R.drawable.xbp_fanandetail_lose_bg);
						tv_touzhu.setTextColor(getResources().getColor(
								R.color.black));
					}
				}
				if (!TextUtils.isEmpty(detail.leagueName) && tv_leaguename != null) {
					// A league name shorter than 2 characters is hidden.
					if (detail.leagueName.length() >= 2) {
						tv_leaguename.setVisibility(View.VISIBLE);
						tv_leaguename.setText(detail.leagueName);
					} else {
						tv_leaguename.setVisibility(View.GONE);
					}

				} else {
					tv_leaguename.setVisibility(View.GONE);
				}

				if (detail.result.equals("取消")) {
					tv_touzhu
							.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
					tv_touzhu.setTextColor(getResources().getColor(
							R.color.black));
				}
				itemContainer.addView(v);

			}
		}

	}

}
