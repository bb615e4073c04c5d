/*
 * Runs a match-picking screen in two modes, 14 matches or 9 matches. It asks for the issue list,
 * chooses one issue to open, requests that issue's matches and lets the user mark win, draw or
 * lose on each row. ResponseSuccess drives the flow: the issue reply picks an issue and hands it
 * to loadIssue, and the match reply fills matchData, merges any cached picks and refreshes the
 * list. Each pick change passes through shouldRefresh, which recounts selections and bets, updates
 * the deadline line and switches the confirm button between "机选" and "选好了". matchData, state,
 * cacheEnabled and the selected and dan counts are shared by the adapter, the picker callback and
 * the click handlers. onCreate sets up views and the picker before the first request, because the
 * reply handlers read both.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.core.data.MatchSimple;
import com.sylevo.core.calc.BetCalculator;
import com.sylevo.protocol.command.SfcIssueRequest;
import com.sylevo.protocol.command.SfcMatchListRequest;
import com.sylevo.caibo.db.IssueInfo;
import com.sylevo.protocol.model.MatchListData;
import com.sylevo.data.holder.PopupTipHolder;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.protocol.response.SfcIssueResponse;
import app.lottery2.DrawableUtils;
import com.zentarex.common.MatchUtil;
import com.zentarex.common.VibrateUtil;
import com.zentarex.common.callback.EditImageListener;
import log.Logger;
import com.zentarex.common.text.ForecastFormatter;
import com.zentarex.control.DialogCallback;
import com.zentarex.control.OptionGroup;
import com.zentarex.control.OptionItem;
import com.zentarex.control.OptionPickerDialog;
import com.zentarex.widget.MyHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The text on confirmButton also serves as a mode flag: onClick, autoPick and loadContent compare
 * it against "机选" and "选好了" to decide what a tap or a new selection does.
 */
public class ShengfuRenJiuActivity extends ZucaiLotteryActivity implements View.OnClickListener {
	// intent key
	static String shengfuKey = "shenfu";
	/**
	 * These keys are written by the two newIntent overloads and read back in onCreate, initViews
	 * and initFromBundle, so a renamed key must change in both places.
	 */
	static String typeKey = "sftype";
	static String issueKey = "issukeys";
	static String lotteryTypeKey = "caizhongtype";
	static String chaodanKey = "ischaodan";
	static String shengfuCaiKey = "shengfucai";
	/**
	 * Static, so every instance shares this one value; getPlayType2 returns it as the play type
	 * for cache keys and forecast requests.
	 */
	public static byte play_type = 1;
	/** 数据 **/

	// body的布局
	ListView listView;
	/**
	 * Created in initViews and set to null in onDestroy; resetSelection and shouldRefresh call it
	 * without a null check, so they must not run after destroy.
	 */
	MatchAdapter adapter;
	// 完成按钮
	TextView confirmButton;

	/**
	 * Starts as an empty MatchListData and is replaced whole by each match-list reply, so rows and
	 * counts always describe the issue most recently loaded.
	 */
	MatchListData matchData;
	// 清空按钮
	ImageButton clearButton;
	// 注数标签
	TextView zhuLabel;
	// 金额文字
	TextView moneyView;
	// 注数文字
	TextView zhuCountView;
	// 传发按钮
	TextView forwardView;
	// 预测的线性布局
	LinearLayout predictLayout;
	// 预测的编辑框
	EditText predictEdit;

	// 需要选择的比赛场数
	int matchCount;
	/**
	 * Set from the shengfuKey extra in onCreate before initViews, which reads it to label the
	 * confirm button "发表" and show the prediction editor.
	 */
	boolean chaodanMode = false;

	/**
	 * Set by a row tap and cleared by resetSelection; combined with the "选好了" label, it stops
	 * autoPick and loadContent from overwriting the user's own picks.
	 */
	private boolean selectionChanged;
	// 期次摇一摇
	private ImageView shakeImage;
	/**
	 * Shown on the first resume, according to the stored preference flag; a tap hides it again and
	 * brings back the title's right button.
	 */
	private ImageView shakeBigImage;

	// 是否可以投注
	boolean canBet = false;

	/**
	 * Cached by shouldRefresh on each recount; canAddDan, updateDeadlineView and the confirm
	 * handler read it instead of rescanning the matches.
	 */
	int selectedCount = 0;
	int danCount = 0;

	/**
	 * The issue currently open; it comes from the intent first, then from the issue reply or
	 * picker, and is part of every cache key and publish text.
	 */
	String issue = "";
	String predictText = "";
	/** 参数 **/
	int state = 3;
	/**
	 * Holds exactly one group, added by initPicker; the issue reply refills its items and
	 * pickerCallback and openBetPage read index 0.
	 */
	ArrayList<OptionGroup> issueGroups = new ArrayList<OptionGroup>();
	TextView endTimeView;
	/**
	 * Both deadlines come from the IssueInfo that loadIssue finds for the issue;
	 * updateDeadlineView uses the dan deadline only in the 9-match mode when dans are set.
	 */
	private String danDeadline = "";
	private String lastDeadline = "";
	private String normalDeadline = "";
	LinearLayout noDataLayout;
	LinearLayout titleBarLayout;
	/**
	 * The shared calculator instance; its handler is attached in initViews and detached in
	 * onDestroy, and setupTitleCount feeds it the bet-count inputs.
	 */
	BetCalculator betService;
	String defaultLabel = "";
	OptionPickerDialog issuePicker;
	// 列表项的宽度
	int itemWidth;
	/**
	 * Runs when the user confirms a choice in the issue picker, switching the whole screen to the
	 * newly selected issue.
	 */
	DialogCallback pickerCallback = new DialogCallback() {

		@Override
		public boolean onResult(int buttonId, Object... args) {
			// Saves the old issue's picks under the old issue key before issue is overwritten, so
			// they can be restored when the user returns to that issue.
			if (animateHelpIcon()) {
				updateBuyLotteryCache(getLotteryCode(), issue, getPlayType2(), getSelectedMatches(), true);
			}
			// Clears picks and dans before the new issue's matches arrive, so old selections are
			// never counted against the new issue.
			resetSelection();
			// Only the first item marked selected is used; the loop stops at break after handling
			// it.
			OptionGroup group = issueGroups.get(0);
			for (int i = 0; i < group.getItems().size(); i++) {
				OptionItem item = group.getItems().get(i);
				if (!item.isSelected()) {
					continue;
				}
				updateIssue(item.getState(), item.getName());
				startLogoWaitDialog();
				// Issues that can be neither bought nor predicted do not have their selections cached.
				if (item.getState() == 3 || (item.getState() != 1 && !chaodanMode)) {
					setCacheEnabled(false);
				} else {
					setCacheEnabled(true);
				}
				break;
			}
			return true;
		}
	};
	// rootView
	View rootView;

	/**
	 * Built lazily by getCalcHandler so that one handler instance is shared between the calculator
	 * and this screen.
	 */
	private ResponseCallback calcHandler = null;
	/**
	 * The issues from the last issue reply; loadIssue looks up deadlines here with findMatch, so
	 * it is empty until that reply arrives.
	 */
	ArrayList<IssueInfo> matchList = new ArrayList<IssueInfo>();

	/**
	 * Receives the delayed message posted after matches are shown; it opens the first row only
	 * while the inherited needTip flag is still set.
	 */
	Handler refreshHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (needTip) {
				openFirstMatch();
			}
		}
	};
	private boolean popupTipShown = false;
	/**
	 * Passed to every row holder; an event of type 0 carries a boolean, as a string, that is
	 * stored through setPopupTipShown.
	 */
	EditImageListener viewListener = new EditImageListener() {

		@Override
		public void onEvent(int type, Object... args) {
			if (type == 0) {
				setPopupTipShown(Boolean.parseBoolean(args[0].toString()));
			}
		}
	};

	/**
	 * Sends the first request of the screen and shows the wait dialog; the dialog is closed later
	 * by showEmptyView or the match-list reply.
	 */
	private void requestData() {
		requestSender.send(getClassName(), RequestFactory.create(getHandler(), getClientInfo(), (byte) 14));
		startLogoWaitDialog();
	}

	/**
	 * Clears win, draw, lose and dan on every match, zeroes both counters and the count views, and
	 * relabels the confirm button to "机选". It does nothing while matchData is null.
	 */
	private void resetSelection() {
		if (matchData != null) {
			selectionChanged = false;
			int size = matchData.matches.size();
			for (int i = 0; i < size; i++) {
				MatchSimple match = matchData.matches.get(i);
				match.setDan(false);

				match.winSelected = false;
				match.loseSelected = false;
				match.drawSelected = false;

			}
			setDanCount(0);
			setSelectedCount(0);
			updateCountViews(0);
			updateDeadlineView();
			// The button is enabled again here even if updateIssue disabled it for a closed issue;
			// the confirm handler still checks the state before auto-picking.
			confirmButton.setText("机选");
			confirmButton.setEnabled(true);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 发表
	 */
	private void publishPrediction() {
		// Builds the publish text from the editor and the current account, sends it with
		// publishForecast and waits for the reply handled as command 386 in ResponseSuccess.
		String defaultCast;

		defaultCast = ForecastFormatter.format("", matchData);
		predictText = predictEdit.getText().toString();
		String fromStr = " #" + CaiboApp.getInstance().getCurrentAccount().nickName + "预测# ";
		if (predictText != null) {
			// The text starts with "#...期预测#", which the 386 reply handler relies on: splitting on
			// '#' makes the second piece the topic name.
			predictText = "#胜负彩14场_" + issue + "期预测#" + predictText + fromStr;
		} else {
			predictText = "#胜负彩14场_" + issue + "期预测#" + fromStr;
		}
		String userName = CaiboApp.getInstance().getCurrentAccount().userId;
		CaiboService.getInstance().publishForecast(issue, userName, null, "13", defaultCast,
				"#足彩预测# " + predictText, getHandler(), "");

		showDialog(this, "正在发表,请稍候....");
	}

	/**
	 * Opens the bet confirmation screen with the current matches, issue, match count and the bet
	 * count shown in zhuCountView.
	 */
	private void openBetPage() {
		// When not in the enabled mode, the issue is taken from the picker's selected item; if
		// several items were selected, the last one in list order wins.
		if (!isEnabled()) {
			OptionGroup group = issueGroups.get(0);
			for (int i = 0; i < group.getItems().size(); i++) {
				OptionItem item = group.getItems().get(i);
				if (!item.isSelected()) {
					continue;
				}
				issue = item.getName();
			}
		}
		// Saves the picks first, while the cache lock is set, so they survive after this screen is
		// left or finished.
		if (isCacheLock()) {
			updateBuyLotteryCache(getLotteryCode(), issue, getPlayType2(), getSelectedMatches(), true);
		}
		startActivityForResult(ShiSiChangQRActivity.buildIntent(this, matchData, issue, matchCount,
				setupTitleButtons(), isEnabled(), isSaishiFilterOn()), 1);
		// In the enabled mode this screen closes as soon as the confirmation screen opens, so the
		// picks live on only in the passed intent.
		if (isEnabled()) {
			finish();
		}
	}

	/**
	 * The handler multiplies the two values the calculator sends back, arg1 by arg2, and shows the
	 * product as the bet count; for example 3 and 4 show 12 bets and 24 in the money view.
	 */
	private ResponseCallback getCalcHandler() {
		if (calcHandler == null) {
			calcHandler = new ResponseCallback() {

				@Override
				public void handleMessage(Message message) {
					// Results that arrive while the activity is not active are dropped, so a late
					// calculation cannot overwrite the views.
					if (active) {
						int betCount = message.arg1;
						int danCount = message.arg2;
						int zhuCount = betCount * danCount;
						updateCountViews(zhuCount);
						Logger.d("dan total ", " dan total " + danCount);
						Logger.d("dan total ", " the calculated total " + zhuCount);
					}
				}
			};
		}
		return calcHandler;
	}

	/**
	 * Hides the list, deadline line and column titles and shows the no-data layout; it also closes
	 * the wait dialog because the load ends here.
	 */
	private void showEmptyView() {
		listView.setVisibility(View.GONE);
		endTimeView.setVisibility(View.GONE);
		titleBarLayout.setVisibility(View.GONE);
		noDataLayout.setVisibility(View.VISIBLE);
		closeLogoWaitDialog();
	}

	/**
	 * In the enabled mode, picks come from the match list passed in the intent; otherwise they
	 * come from the local cache through restoreCache.
	 */
	private void restoreSelection() {
		if (isEnabled()) {
			Bundle ext = this.getIntent().getExtras();
			MatchListData shengfucai = (MatchListData) ext.getSerializable("shengfucai");
			// Picks are copied only when the passed list has exactly 14 matches, and they are
			// paired by position, so row i takes the picks of entry i.
			if (shengfucai != null && shengfucai.matches != null && shengfucai.matches.size() == 14) {
				for (int i = 0; i < matchData.matches.size(); i++) {
					MatchSimple match = matchData.matches.get(i);
					MatchSimple match2 = shengfucai.matches.get(i);
					match.winSelected = match2.winSelected;
					match.drawSelected = match2.drawSelected;
					match.loseSelected = match2.loseSelected;
					match.extra = match2.extra;
				}
			}
			shouldRefresh();
		} else {
			restoreCache();
		}
	}

	/**
	 * Chooses the help page by match count; with any count other than 14 or 9 the intent stays
	 * null.
	 */
	private void showHelp() {
		Intent intent = null;
		if (matchCount == 14) {
			intent = HelpActivity.buildIntent(this, HelpActivity.SFC);
		} else if (matchCount == 9) {
			intent = HelpActivity.buildIntent(this, HelpActivity.RX9);
		}
		// A negative request code starts the activity without expecting a result.
		this.startActivityForResult(intent, -1);
	}

	/**
	 * The chaodan argument goes under shengfuKey and becomes chaodanMode; isshengfu goes under
	 * chaodanKey and becomes the enabled flag in initViews. This overload also carries a match
	 * list whose picks restoreSelection copies.
	 */
	public static Intent newIntent(Context context, boolean chaodan, int matchCount, String issueFilter,
			String chaodanCode, boolean isshengfu, MatchListData shengfucai) {

		Intent ret = new Intent(context, ShengfuRenJiuActivity.class);
		Bundle bundle = new Bundle();
		bundle.putBoolean(shengfuKey, chaodan);
		bundle.putInt(typeKey, matchCount);
		bundle.putString(issueKey, issueFilter);
		bundle.putString(lotteryTypeKey, chaodanCode);
		bundle.putBoolean(chaodanKey, isshengfu);
		bundle.putSerializable(shengfuCaiKey, shengfucai);
		ret.putExtras(bundle);
		return ret;
	}

	/**
	 * Same keys as the other overload, but instead of a match list it stores an "ishemai" flag.
	 */
	public static Intent newIntent(Context context, boolean chaodan, int matchCount, String issueFilter,
			String chaodanCode, boolean isshengfu, boolean ishemai) {

		Intent ret = new Intent(context, ShengfuRenJiuActivity.class);
		Bundle bundle = new Bundle();
		bundle.putBoolean(shengfuKey, chaodan);
		bundle.putInt(typeKey, matchCount);
		bundle.putString(issueKey, issueFilter);
		bundle.putString(lotteryTypeKey, chaodanCode);
		bundle.putBoolean(chaodanKey, isshengfu);
		bundle.putBoolean("ishemai", ishemai);
		ret.putExtras(bundle);
		return ret;
	}

	/**
	 * Switches the title to the given issue, sets whether betting is allowed for its state, then
	 * starts loading that issue's matches.
	 */
	private void updateIssue(int state, String issue) {
		if (matchCount == 14) {
			if (chaodanMode) {
				showjingcaiHead("胜负彩" + issue + "期预测", this);
			} else {
				showjingcaiHead("胜负彩" + issue + "期", this);
			}
		} else {
			if (chaodanMode) {
				showjingcaiHead("任选九" + issue + "期预测", this);
			} else {
				showjingcaiHead("任选九" + issue + "期", this);
			}
		}
		// State 1 is the only state in which both betting and the shake image are enabled without
		// the prediction mode.
		if (state == 1) {
			setCacheEnabled(true);
			canBet = true;
			shakeImage.setVisibility(View.VISIBLE);
		} else {
			// In prediction mode, every state except 3 still allows predicting, so canBet and
			// caching stay on.
			if (chaodanMode) {
				if (state == 3) {
					showToast("本期不可以预测");
					setCacheEnabled(false);
				} else {
					canBet = true;
					setCacheEnabled(true);
				}
			} else {
				// Outside prediction mode, any state other than 1 blocks buying: caching is turned
				// off and the confirm button is disabled.
				showToast("本期不可以购买");
				canBet = false;
				setCacheEnabled(false);
				confirmButton.setEnabled(false);
			}
			shakeImage.setVisibility(View.GONE);
		}
		// issue must be assigned before loadIssue so that the cache key and deadline lookup use
		// the new issue; setState runs last so the deadline line sees both.
		this.issue = issue;
		loadIssue(this.issue);
		setState(state);
	}

	/**
	 * Reads the match count, issue and lottery type from the launch extras and sets the title and
	 * buy flags. It assumes issue is non-null, since issue.equals is called on it.
	 */
	private void initFromBundle(Bundle bundle) {
		matchCount = bundle.getInt(typeKey);
		issue = bundle.getString(issueKey);
		String lotteryType = bundle.getString(lotteryTypeKey);
		// With no lottery type, buying is allowed; a value other than "1" blocks buying and a
		// value of "1" turns caching and the shake image on.
		if (lotteryType == null) {
			canBet = true;
			if (matchCount == 14) {
				matchCount = 14;
				if (issue.equals("")) {
					showjingcaiHead("胜负彩" + issue + "期预测", this);
				} else {
					showjingcaiHead("胜负彩" + issue + "期", this);
				}

			} else if (matchCount == 9) {
				matchCount = 9;
				showjingcaiHead("任选九" + issue + "期", this);
			}
			chaodanMode = bundle.getBoolean(shengfuKey);
		} else if (!lotteryType.equals("1")) {
			showToast("本期不可购买");
			setCacheEnabled(false);
			confirmButton.setEnabled(false);
			shakeImage.setVisibility(View.GONE);
		} else if (lotteryType.equals("1")) {
			setCacheEnabled(true);
			shakeImage.setVisibility(View.VISIBLE);
		}
		// The title is set again whatever the lottery type was; for 14 matches an empty issue
		// gives the "预测" title.
		if (matchCount == 14) {
			matchCount = 14;
			if (issue.equals("")) {
				showjingcaiHead("胜负彩" + issue + "期预测", this);
			} else {
				showjingcaiHead("胜负彩" + issue + "期", this);
			}

		} else if (matchCount == 9) {
			matchCount = 9;
			showjingcaiHead("任选九" + issue + "期", this);
		}
		chaodanMode = bundle.getBoolean(shengfuKey);
	}

	/**
	 * Sets exactly one of lose, draw or win by nextInt(3) being 0, 1 or 2, without clearing the
	 * others, so callers reset the match first to get a single pick.
	 */
	private MatchSimple randomPick(MatchSimple match) {
		int pick = new Random().nextInt(3);
		switch (pick) {
		case 0:
			match.loseSelected = true;
			break;
		case 1:
			match.drawSelected = true;
			break;
		case 2:
			match.winSelected = true;
			break;
		}
		return match;
	}

	/**
	 * Shows a finished match's status in place of the status image: "取消" and "-" are shown as they
	 * are, and any other result shows the score.
	 */
	private void updateStatus(MatchViewHolder viewHolder, MatchSimple match) {

		viewHolder.statusImage.setVisibility(View.GONE);
		viewHolder.statusText.setVisibility(View.VISIBLE);
		// Assumes result is non-null; a cancelled match also gets a blank end time.
		if (match.result.equals("取消")) {
			viewHolder.statusText.setText("取消");
			viewHolder.endTime.setText("");
		} else if (match.result.equals("-")) {
			viewHolder.statusText.setText("-");
			viewHolder.endTime.setText("...");
		} else {
			// 22-44
			String[] result = match.score.split("-");
			// The score is split on "-", so "2-1" shows as "2:1" with "完"; a score without "-"
			// leaves both views as resetItemViews set them.
			if (result.length >= 2) {
				viewHolder.endTime.setText("完");
				viewHolder.statusText.setText(result[0] + ":" + result[1]);
			}
		}
	}

	/**
	 * Each bet costs 2, so a count of 12 shows 12 bets and 24 money; the label is always reset to
	 * "注" here.
	 */
	private void updateCountViews(int count) {
		if (moneyView != null && zhuCountView != null) {
			zhuLabel.setText("注");
			zhuCountView.setText(count + "");
			moneyView.setText(count * 2 + "");
		}
	}

	/**
	 * Used in the 9-match mode below nine picks, where the number shown counts matches picked,
	 * labelled "场", rather than bets; zero keeps the "注" label.
	 */
	private void updateZhuLabel(int count) {
		if (moneyView != null && zhuCountView != null) {
			zhuCountView.setText(count + "");
			if (count == 0) {
				zhuLabel.setText("注");
			} else {
				zhuLabel.setText("场");
			}
		}
	}

	/**
	 * Points the cache at the given issue, copies that issue's two deadlines from matchList, and
	 * requests its match list.
	 */
	private void loadIssue(String issue) {
		// The cache bean and key are renewed before the request, so hasCache and isCacheStale
		// later check the cache of this issue, not the previous one.
		reNewCachebean(getLotteryCode(), issue, (byte) 1);
		setCacheKey(getLotteryCode(), issue, (byte) 1);
		// A blank issue means there is nothing to load, so the wait dialog is closed here instead
		// of by the match reply.
		if (issue.trim().equals("")) {
			showToast("很抱歉,暂时还没有当前期的比赛...");
			closeLogoWaitDialog();
		} else {
			// If the issue is not in matchList, the deadlines keep their previous values.
			IssueInfo temp = findMatch(matchList, issue);
			if (temp != null) {
				setDanDeadline(temp.getDanDeadline());
				setNormalDeadline(temp.getDeadline());
			}
			// The request payload joins the issue and getLotteryCode() with "@".
			requestSender.send(getClassName(), RequestFactory.create(getHandler(),
					getClientInfo(), 13, issue + "@" + getLotteryCode(), "-", "-"));
		}
	}

	/**
	 * True while the large shake image is shown; loadContent skips auto-picking then.
	 */
	private boolean isShakeVisible() {
		return shakeBigImage.getVisibility() == View.VISIBLE;
	}

	/**
	 * Fills in random picks when the user taps "机选". It skips when the user has made their own
	 * picks and the button reads "选好了", and also when the state is 3.
	 */
	private void autoPick() {
		// 选好了
		if (selectionChanged && "选好了".equals(confirmButton.getText().toString())) {
		} else {
			if ((getState() != 3)) {
				resetSelection();
				if (matchCount == 9) {
					// The start index is 0 to 5, and nine consecutive matches are picked from it,
					// so indexes up to 13 are read; for example a start of 4 picks matches 4
					// through 12.
					int initPosition = new Random().nextInt(6);
					// The size check only guards against an empty list; any index in the range
					// must exist in matchData.
					for (int i = initPosition; i < initPosition + 9; i++) {
						if (matchData.matches.size() > 0) {
							randomPick(matchData.matches.get(i));
						}
					}
					adapter.notifyDataSetChanged();
					shouldRefresh();
					listView.smoothScrollToPosition(initPosition);
				} else {
					for (int i = 0; i < matchData.matches.size(); i++) {
						if (matchData.matches.size() > 0) {
							randomPick(matchData.matches.get(i));
						}
					}
					adapter.notifyDataSetChanged();
					shouldRefresh();
				}
			}
		}
	}

	/**
	 * Creates the single empty issue group that the issue reply fills, and the dialog that shows
	 * it and reports back through pickerCallback.
	 */
	private void initPicker() {
		// 期次选择
		ArrayList<OptionItem> list = new ArrayList<OptionItem>();
		OptionGroup g = new OptionGroup("期次", list);
		issueGroups.add(g);
		issuePicker = new OptionPickerDialog(this, issueGroups, "期次选择", pickerCallback);

	}

	/**
	 * Binds all views and reads the enabled flag from the chaodanKey extra; it must run after
	 * chaodanMode is set, since the button text and layout depend on it.
	 */
	private void initViews() {

		boolean isshengfu = this.getIntent().getExtras().getBoolean(ShengfuRenJiuActivity.chaodanKey);
		this.setEnabled(isshengfu);
		matchData = new MatchListData();
		betService = BetCalculator.getInstance();
		// The calculator reports through this handler, so the 9-match bet count from
		// setupTitleCount reaches the count views.
		betService.setHandler(getCalcHandler());
		listView = (ListView) this.findViewById(R.id.sfrj_lv);
		zhuLabel = (TextView) this.findViewById(R.id.jclottery_tv_zhulabel);
		clearButton = (ImageButton) findViewById(R.id.jclottery_clear);
		moneyView = (TextView) findViewById(R.id.jclottery_tv_money);
		zhuCountView = (TextView) this.findViewById(R.id.jclottery_tv_zhu);
		confirmButton = (TextView) this.findViewById(R.id.jclottery_selOK);
		predictLayout = (LinearLayout) findViewById(R.id.sfrj_yucelinear);
		predictEdit = (EditText) this.findViewById(R.id.sfrj_yuceedit);
		forwardView = (TextView) this.findViewById(R.id.jclottery_chuanfa);
		endTimeView = (TextView) findViewById(R.id.sfrj_tv_endissutime);
		noDataLayout = (LinearLayout) findViewById(R.id.jc_nodata);
		titleBarLayout = (LinearLayout) findViewById(R.id.jczq_lin_winorlosetitlebar);
		shakeImage = (ImageView) findViewById(R.id.shake_img);
		shakeBigImage = (ImageView) findViewById(R.id.shake_big);
		shakeBigImage.setOnClickListener(this);
		predictEdit.clearFocus();
		adapter = new MatchAdapter(this);
		clearButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		listView.setAdapter(adapter);
		listView.setDivider(null);
		setRighttButtonVisiable(false);
		setLeftButtonVisible(false);
		forwardView.setVisibility(View.GONE);
		// In prediction mode the confirm button publishes instead of auto-picking.
		if (chaodanMode) {
			confirmButton.setText("发表");
			predictLayout.setVisibility(View.VISIBLE);
			if (!isEnabled()) {
				setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
			}
		} else {
			if (!isEnabled()) {
				confirmButton.setText("机选");
			}
			predictLayout.setVisibility(View.GONE);
			if (!isEnabled()) {
				if (this.getIntent().getExtras().getBoolean("fromcooperation")) {
					setTitleLeftImageButton(R.drawable.title_btn_back, cooperationBackListener);
				} else {
					setTitleLeftImageButton(R.drawable.title_btn_back, this);
				}
			} else {
				setTitleLeftImageButtonVisiable(false);
				setTitleRightImageButton(R.drawable.chaodanback, this);
			}

		}

		// List item的父部件的宽度
		WindowManager manager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		// itemWidth is the screen width minus the list's side margins; rows use it as the content
		// width, and bindMenu uses it to size the side menu.
		int winWidth = manager.getDefaultDisplay().getWidth();
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) listView.getLayoutParams();
		itemWidth = winWidth - lp.leftMargin - lp.rightMargin;
	}

	/**
	 * Issue changes are refused in the enabled mode, because that mode works on one fixed issue.
	 */
	private void showPicker() {
		if (isEnabled()) {
			showToast("抄单不可选择期次");
		} else {
			issuePicker.show();
			animateTitleView();
		}
	}

	@Override
	public void NeedResend(int command, Message msg) {
		// Resends the stored request for the issue-list command 1585 or the match-list command
		// 1555; other commands are ignored.
		RequestBean requestBean = getRequestBean(command);
		if (requestBean != null) {
			if (command == 1585) {
				SfcIssueRequest resendCmd = (SfcIssueRequest) requestBean;
				requestSender.send(getClassName(), resendCmd);
			} else if (command == 1555) {
				SfcMatchListRequest resendCmd = (SfcMatchListRequest) requestBean;
				requestSender.send(getClassName(), resendCmd);
			}
		}
	}

	@Override
	public void ResponseError(int command, Message msg, boolean isDataError) {
	}

	@Override
	public void ResponseSuccess(int command, Message msg) {
		// Issue reply: fills the picker with every issue and chooses one issue to open, preferring
		// a buyable one, then state 0, then state 3.
		if (command == 1585) {
			SfcIssueResponse resCmd = (SfcIssueResponse) msg.obj;
			setLastDeadline(resCmd.getDeadline());
			matchList = resCmd.getIssues();
			OptionGroup g = issueGroups.get(0);
			g.getItems().clear();

			String defaultIssue = "";
			String normalIssue = "";
			String yushouIssue = "";
			// Slot 0 holds a state-1 issue, slot 1 a state-0 issue and slot 2 a state-3 issue; the
			// first non-empty slot is opened.
			String[] issueGroup = { defaultIssue, normalIssue, yushouIssue };
			for (int i = 0; i < matchList.size(); i++) {
				IssueInfo temp = matchList.get(i);
				int state = Integer.parseInt(temp.getState());
				OptionItem item = new OptionItem(temp.getIssue(), false, 2, state);
				g.getItems().add(item);
				// In the enabled mode only the requested issue can fill slot 0. Otherwise the
				// requested issue wins if present; if not, the last state-1 issue in the list is
				// kept, for example A then B with no request gives B.
				if (state == 1) {
					if (isEnabled()) {
						if (temp.getIssue().equals(issue)) {
							issueGroup[0] = issue;
						}
					} else {
						if (!TextUtils.isEmpty(issue)) {
							if (temp.getIssue().equals(issue)) {
								issueGroup[0] = issue;
							} else if (TextUtils.isEmpty(issueGroup[0]) || !issueGroup[0].equals(issue)) {
								issueGroup[0] = temp.getIssue();
							}
						} else {
							issueGroup[0] = temp.getIssue();
						}
					}

				}
				// For states 0 and 3, a match on the requested issue overwrites the slot;
				// otherwise the first issue of that state fills it and later ones do not replace
				// it.
				if (state == 0 && temp.getIssue().equals(issue)) {
					issueGroup[1] = issue;
				}
				if (state == 0 && issueGroup[1].equals("")) {
					issueGroup[1] = temp.getIssue();
				}
				if (state == 3 && temp.getIssue().equals(issue)) {
					issueGroup[2] = issue;
				}
				if (state == 3 && issueGroup[2].equals("")) {
					issueGroup[2] = temp.getIssue();
				}
			}

			// Scans the slots in order, so a buyable issue is preferred to a state-0 one, and a
			// state-0 one to a state-3 one.
			String issueToLoad = null;

			for (String string : issueGroup) {
				if (!string.equals("")) {
					issueToLoad = string;
					break;
				}
			}

			// 判断无期
			if (issueToLoad == null) {
				// No issue in any slot means the list had no usable issue, so the screen shows its
				// empty layout and no match request is sent.
				showEmptyView();
				showToast("无彩期");
				return;
			}

			// Marks the chosen issue as checked and selected in the picker so that pickerCallback
			// and openBetPage find it later.
			for (int i = 0; i < g.getItems().size(); i++) {
				OptionItem item = g.getItems().get(i);
				if (!item.getName().equals(issueToLoad)) {
					continue;
				}
				item.setChecked(true);
				item.setSelected(true);
				issue = issueToLoad;
				// Caching follows the same rule as pickerCallback: on for state 1, on for state 0
				// in prediction mode (which also allows betting), off otherwise.
				if (item.getState() == 1) {
					this.setCacheEnabled(true);
				} else {
					if (item.getState() == 0 && chaodanMode) {
						this.canBet = true;
						this.setCacheEnabled(true);
					} else {
						this.setCacheEnabled(false);
					}
				}
				if (!TextUtils.isEmpty(issue)) {
					if (matchCount == 14) {
						showjingcaiHead("胜负彩" + issue + "期", this);
					} else if (matchCount == 9) {
						showjingcaiHead("任选九" + issue + "期", this);
					}
				}
				// loadIssue sends the match-list request, and setState runs after it so the
				// deadline line uses the chosen issue.
				loadIssue(issueToLoad);
				this.setState(item.getState());
				break;
			}
		} else if (command == 1555) {
			// Match-list reply: decides which match list to show and whether to offer to restore
			// cached picks before filling the rows.
			matchData = (MatchListData) msg.obj;
			// Invalid data falls back to the match list kept by getSaishi(), or to an empty list. A
			// valid non-empty list is cached only while caching is enabled.
			if (!matchData.valid) {
				Object lockObj = getSaishi();
				if (lockObj != null) {
					matchData = (MatchListData) lockObj;
				} else {
					matchData = new MatchListData();
				}
			} else {
				if (matchData.matches.size() != 0) {
					if (animateHelpIcon()) {
						System.currentTimeMillis();
						saveSaishi(matchData, matchData.cacheKey);
					}
				}
			}
			// 判断无赛事
			if (matchData.matches == null || matchData.matches.size() == 0) {
				// An empty or null list ends loading here, with the empty layout instead of rows.
				showEmptyView();
				return;
			}
			// 判断缓存过期
			boolean hasCache = hasCache();
			// Restoring is offered only outside prediction mode and only when the cache's match
			// ids still fit this list; a cache that no longer fits is cleared in the else branch.
			if (hasCache && !this.chaodanMode && !this.isCacheStale()) {
				showRestoreDialog(new DialogCallback() {

					@Override
					public boolean onResult(int buttonId, Object... args) {
						// The positive button discards the cache, so the restoreSelection that
						// follows has nothing to merge; any other button keeps it and the cached
						// picks are merged.
						if (buttonId == DialogInterface.BUTTON_POSITIVE) {
							clearCache(getLotteryCode(), getPlayType2());
							cacheBean = null;
						}
						// This label is set from the count before the restore, and the
						// shouldRefresh inside restoreCache sets it again afterwards.
						if (getSelectedCount() > 0) {
							confirmButton.setEnabled(true);
							confirmButton.setText("选好了");
						} else {
							confirmButton.setText("机选");
						}
						restoreSelection();
						adapter.notifyDataSetChanged();
						closeLogoWaitDialog();
						updateDeadlineView();
						// Both paths post the same delayed message after the rows are filled, so
						// the first row can be opened once the list is shown.
						refreshHandler.sendEmptyMessageDelayed(1, 500);
						return true;
					}
				});
			} else {
				// A stale cache is removed before restoring, so restoreCache finds none and starts
				// with no picks.
				if (hasCache && this.isCacheStale()) {
					clearCache(getLotteryCode(), getPlayType2());
					cacheBean = null;
				}
				restoreSelection();
				int size = matchData.matches.size();
				for (int i = 0; i < size; i++) {
					MatchSimple match = matchData.matches.get(i);
				}
				adapter.notifyDataSetChanged();
				closeLogoWaitDialog();
				updateDeadlineView();
				refreshHandler.sendEmptyMessageDelayed(1, 500);
			}
		} else if (command == 386) {
			// Publish reply: clears the editor and opens the topic named between the first two '#'
			// of predictText, for example "胜负彩14场_" plus the issue plus "期预测".
			showToast("发送成功...");
			predictEdit.setText("");
			String[] temp = predictText.split("#");
			this.dismissDialogs();
			this.startActivity(TimeLineTopicActivity.newIntent(this, temp[1]));
		}
	}

	/**
	 * Returns the first IssueInfo whose issue equals the given one, or null if none does.
	 */
	public IssueInfo findMatch(ArrayList<IssueInfo> matches, String issue) {
		for (int i = 0; i < matches.size(); i++) {
			if (matches.get(i).getIssue().equals(issue)) {
				return matches.get(i);
			}
		}
		return null;
	}

	@Override
	public void loadContent() {
		// An override called from outside this file: it does nothing after the user's own picks.
		// Otherwise, for a buyable issue outside the enabled mode and without the shake image, it
		// refills random picks and vibrates.
		if (selectionChanged && confirmButton.getText().toString().equals("选好了")) {

		} else if (getState() == 1) {
			if (!isEnabled()) {
				if (!isShakeVisible()) {
					resetSelection();
					if (matchCount == 9) {
						int initPosition = new Random().nextInt(6);
						for (int i = initPosition; i < initPosition + 9; i++) {
							randomPick(matchData.matches.get(i));
						}
						adapter.notifyDataSetChanged();
						VibrateUtil.vibrate(this, 100L);
						shouldRefresh();
						listView.smoothScrollToPosition(initPosition);
					} else {
						for (int i = 0; i < matchData.matches.size(); i++) {
							randomPick(matchData.matches.get(i));
						}
						adapter.notifyDataSetChanged();
						shouldRefresh();
					}
					VibrateUtil.vibrate(this, 100L);
				}
			}
		}
	}

	/**
	 * Every state change also redraws the deadline line, which shows only for state 1. Until the
	 * first issue loads, state stays at its initial 3.
	 */
	public void setState(int state) {
		this.state = state;
		updateDeadlineView();
	}

	@Override
	public void onForecastSimple(MatchSimple forecast) {
		super.onForecastSimple(forecast);
		if (forecast != null) {
			for (int i = 0; i < matchData.matches.size(); i++) {
				// Replaces every match whose id equals the forecast's with the forecast object
				// itself, so later picks are made on that object.
				if (matchData.matches.get(i).matchId.equals(forecast.matchId)) {
					matchData.matches.set(i, forecast);
					adapter.notifyDataSetChanged();
				}
			}
			shouldRefresh();
		}
	}

	/**
	 * For issues where caching is off, shows the settled result: result "3" marks win, "1" marks
	 * draw and "0" marks lose, each in red.
	 */
	public void setItemState(MatchViewHolder holder, MatchSimple match) {

		if (!animateHelpIcon()) {
			holder.winOdds.setTextColor(getColorFromRes(R.color.text_enable));
			holder.drawOdds.setTextColor(getColorFromRes(R.color.text_enable));
			holder.loseOdds.setTextColor(getColorFromRes(R.color.text_enable));
			updateStatus(holder, match);
			if (match.result.equals("3")) {
				holder.winLogo.setVisibility(View.VISIBLE);
				applyTextColor(holder.winOdds, 0xffff0000);
			} else if (match.result.equals("1")) {
				holder.drawWinLogo.setVisibility(View.VISIBLE);
				applyTextColor(holder.drawOdds, 0xffff0000);
			} else if (match.result.equals("0")) {
				holder.loseWinLogo.setVisibility(View.VISIBLE);
				applyTextColor(holder.loseOdds, 0xffff0000);
			}
		}
	}

	/**
	 * Handles the title menu. eventId is "300" for 14 matches and "301" otherwise, the same codes
	 * as getLotteryCode, and it picks the analytics label.
	 */
	@Override
	public void onMenuItemSelected(String menuItem) {
		String eventId;
		if (matchCount == 14) {
			eventId = "300";
		} else {
			eventId = "301";
		}
		// Opens the picker directly, without the enabled-mode check that showPicker does.
		if (menuItem.equals(issueLabel)) {
			MobclickAgent.onEvent(context, "event_goucai_qihaoxuanze_caizhong", getEventLabel(eventId));
			issuePicker.show();
		} else if (menuItem.equals(helpLabel)) {
			MobclickAgent.onEvent(context, "event_goucai_wanfashuoming_caizhong", getEventLabel(eventId));
			showHelp();
		} else if (menuItem.equals(rankLabel)) {
			if (!isLogin()) {
				showToast(getString(R.string.nologintoast));
			} else {
				MobclickAgent.onEvent(context, "event_goucai_zulancai_zhongjiangpaihang", getEventLabel(eventId));
				startActivity(GuoGuanTongJiTab.newIntent(this, eventId));
			}
		} else if (menuItem.equals(saveLabel)) {
			MobclickAgent.onEvent(context, "event_goucai_zancun_caizhong", getEventLabel(eventId));
			// With caching on and no picks, it asks for picks first; with caching off it reports
			// "已缓存" without writing anything.
			if (getSelectedMatches().size() == 0 && animateHelpIcon()) {
				showToast("请先选择比赛");
			} else if (!animateHelpIcon()) {
				showToast("已缓存");
			} else {
				updateBuyLotteryCache(getLotteryCode(), issue, getPlayType2(), getSelectedMatches(), false);
				showToast("已缓存");
			}
		}
	}

	public void setPopupTipShown(boolean popupTipShown) {
		this.popupTipShown = popupTipShown;
	}

	/**
	 * Binds one row per match; rows are reused, so every bind first resets views and then applies
	 * the match's picks.
	 */
	private class MatchAdapter extends BaseAdapter {
		/**
		 * The row whose side menu was last opened; opening another row's menu closes this one
		 * first.
		 */
		MatchViewHolder openedHolder;
		LayoutInflater inflater;

		public MatchAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
		}

		/**
		 * A selected dan option gets the dan colour, a selected plain option gets the selected
		 * colour, and any unselected option gets the normal colour.
		 */
		private int getItemColor(boolean j_isWin, boolean j_isdan) {
			int ret;
			if (j_isWin && j_isdan) {
				ret = getColorFromRes(R.color.jingcai_touzhu_dan);
			} else {
				if (!j_isdan && j_isWin) {
					ret = getColorFromRes(R.color.jingcai_touzhu_selected);
				} else {
					ret = getColorFromRes(R.color.jingcai_touzhu_normal);
				}
			}
			return ret;
		}

		/**
		 * Toggles the tapped option; several options of one match can be on at once, and each
		 * extra option multiplies the bet count.
		 */
		private void onWinLoseClick(int id, MatchViewHolder holder, MatchSimple match) {
			selectionChanged = true;
			if (id == R.id.jczq_winloseitem_btnwin) {
				match.winSelected = !match.winSelected;
			} else if (id == R.id.jczq_winloseitem_btndraw) {
				match.drawSelected = !match.drawSelected;
			} else if (id == R.id.jczq_winloseitem_btnlose) {
				match.loseSelected = !match.loseSelected;
			}

			// A match with no option left cannot stay a dan, so its dan flag is cleared.
			if (match.winSelected || match.drawSelected || match.loseSelected) {
			} else {
				match.setDan(false);
			}
			this.bindMatchBase(holder, match);
			shouldRefresh();

		}

		/**
		 * Wires the menu toggle and the scroll callbacks for a newly inflated row; it runs once
		 * per inflated row, not on each bind.
		 */
		private void initItemViews(View convertView, MatchViewHolder holder) {
			holder.danText = (TextView) convertView.findViewById(R.id.jc_item_menu_dan);
			holder.analysisText = (TextView) convertView.findViewById(R.id.jc_item_menu_bafang);
			holder.scoreText = (TextView) convertView.findViewById(R.id.jc_item_menu_bifen);
			holder.expertText = (TextView) convertView.findViewById(R.id.jc_item_menu_zhuanjia);
			holder.openMenuText = (TextView) convertView.findViewById(R.id.jc_item_menu_openmuen);
			holder.statusText = (TextView) convertView.findViewById(R.id.jc_itemhead_tv_match);
			holder.openMenuText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A scroll of 0 means the content is showing, so the tap opens the menu; any
					// other position closes it.
					if (holder.scrollView.getScrollX() == 0) {
						holder.scrollView.showMenu();
					} else {
						holder.scrollView.showContent();
					}
				}
			});
			holder.scrollView.setScrollToMenuCallBack(new EditImageListener() {

				@Override
				public void onEvent(int position, Object... objs) {
					// Closes the menu of the previously opened row, if any, so only one row shows
					// its menu at a time.
					if (openedHolder == null || openedHolder == holder) {

					} else {
						openedHolder.scrollView.showContent();
					}
					openedHolder = holder;
					holder.openMenuText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
							R.drawable.jc_xidan_open), null, null);
				}
			});
			holder.scrollView.setScrollToContentCallBack(new EditImageListener() {

				@Override
				public void onEvent(int position, Object... objs) {
					holder.openMenuText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
							R.drawable.jc_xidan_normal), null, null);
				}
			});
		}

		/**
		 * Puts every recyclable view back to its unpicked look, so a reused row keeps nothing from
		 * the match it showed before.
		 */
		private void resetItemViews(PopupTipHolder holder1, MatchSimple match) {
			MatchViewHolder holder = (MatchViewHolder) holder1;
			holder.endTime.setTextColor(getColorFromRes(R.color.jingcai_touzhu_text_gray));
			holder.statusImage.setVisibility(View.VISIBLE);
			holder.homeTeam.setTextColor(getColorFromRes(R.color.black));
			holder.awayTeam.setTextColor(getColorFromRes(R.color.black));
			holder.handicap.setVisibility(View.GONE);
			holder.itemId.setTextColor(getColorFromRes(R.color.white1));
			holder.itemId.setBackgroundResource(R.drawable.control_threetree_itemid_new_normal);
			holder.winLayout.setBackgroundColor(getColorFromRes(R.color.jingcai_touzhu_normal));
			holder.drawLayout.setBackgroundColor(getColorFromRes(R.color.jingcai_touzhu_normal));
			holder.loseLayout.setBackgroundColor(getColorFromRes(R.color.jingcai_touzhu_normal));
			holder.winOdds.setTextColor(animateHelpIcon() ? getColorFromRes(R.color.bd_sfguoguan_sp)
					: getColorFromRes(R.color.text_enable));
			holder.drawOdds.setTextColor(animateHelpIcon() ? getColorFromRes(R.color.bd_sfguoguan_sp)
					: getColorFromRes(R.color.text_enable));
			holder.loseOdds.setTextColor(animateHelpIcon() ? getColorFromRes(R.color.bd_sfguoguan_sp)
					: getColorFromRes(R.color.text_enable));
			holder.awayLogo.setVisibility(View.GONE);
			holder.homeLogo.setVisibility(View.GONE);
			holder.drawLogo.setVisibility(View.GONE);
			holder.winLogo.setVisibility(View.GONE);
			holder.drawWinLogo.setVisibility(View.GONE);
			holder.loseWinLogo.setVisibility(View.GONE);
			holder.winTip.setVisibility(View.GONE);
			holder.drawTip.setVisibility(View.GONE);
			holder.loseTip.setVisibility(View.GONE);
			holder.endTime.setText(match.endTime);
			holder.statusText.setVisibility(View.GONE);
			holder.openMenuText.setCompoundDrawablesWithIntrinsicBounds(null,
					getResources().getDrawable(R.drawable.jc_xidan_normal), null, null);
		}

		/**
		 * Colours the three option cells, their odds text, the row number and the league name from
		 * the match's picks and dan flag.
		 */
		private void bindMatchBase(MatchViewHolder holder, MatchSimple match) {

			// 背景颜色
			holder.winLayout.setBackgroundColor(getItemColor(match.winSelected, match.isDan()));
			holder.drawLayout.setBackgroundColor(getItemColor(match.drawSelected, match.isDan()));
			holder.loseLayout.setBackgroundColor(getItemColor(match.loseSelected, match.isDan()));

			holder.winOdds.setTextColor(match.winSelected ? getColorFromRes(R.color.white) : getColorFromRes(R.color.bd_sfguoguan_sp));
			holder.drawOdds.setTextColor(match.drawSelected ? getColorFromRes(R.color.white) : getColorFromRes(R.color.bd_sfguoguan_sp));
			holder.loseOdds.setTextColor(match.loseSelected ? getColorFromRes(R.color.white) : getColorFromRes(R.color.bd_sfguoguan_sp));
			holder.itemId
					.setBackgroundResource(match.isDan() ? R.drawable.control_threetree_itemid_new_selected_dan
							: R.drawable.control_threetree_itemid_new_normal);
			holder.leagueName
					.setTextColor(match.isDan() ? getColorFromRes(R.color.jingcai_touzhu_dan)
							: getColorFromRes(R.color.jingcai_touzhu_tips_green));
		}

		/**
		 * Sets up the row's side menu. Only the analysis item can be shown, when visibilities[3]
		 * is true; the dan, expert and score items are hidden.
		 */
		public void bindMenu(boolean[] visibilities, MatchViewHolder holder, MatchSimple match) {
			if (visibilities.length <= 4) {
				holder.expertText.setVisibility(View.GONE);
				holder.scoreText.setVisibility(View.GONE);
				holder.danText.setVisibility(View.GONE);
				holder.analysisText.setVisibility(visibilities[3] ? View.VISIBLE : View.GONE);
				holder.openMenuText.setText("析");
				// 逐个添加背景
				View views[] = new View[] { holder.danText, holder.expertText, holder.scoreText, holder.analysisText };
				// Assigns colours in order to the visible items only, stopping when the three
				// colours run out; here only the analysis item is visible, so it takes the first
				// colour.
				int colors[] = new int[] { R.color.jc_item_menu_1, R.color.jc_item_menu_2, R.color.jc_item_menu_3 };
				int viewLength = views.length;
				int colorLength = colors.length;
				int cur = 0;
				for (int i = 0; i < viewLength; i++) {
					if (cur >= colorLength) {
						break;
					}
					if (views[i].getVisibility() == View.VISIBLE) {
						views[i].setBackgroundColor(resources.getColor(colors[cur]));
						cur++;
					}

				}
				// The menu width is three elevenths of four fifths of itemWidth: with 1000, 1000/5
				// is 200, (1000-200)/11 is 72, and 3*72 gives 216, with a scroll offset of 784.
				// With visibilities[2] false the width is 0.
				int dis = itemWidth / 5;
				dis = (itemWidth - dis) / 11;
				dis = visibilities[2] ? 3 * dis : 0;
				holder.menuLayout.getLayoutParams().width = dis;
				holder.scrollView.setOffsetScrollX(itemWidth - dis);

				// 胆的点击处理
				holder.danText.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						holder.scrollView.showContent();
						// Setting a dan needs a pick on the match and must pass canAddDan;
						// removing a dan has no checks.
						boolean isTobeDan = !match.isDan();
						if (isTobeDan) {
							if (!MatchUtil.hasSelection(match)) {
								showToast("您必须先选择一个彩果");
								return;
							}
							if (!canAddDan()) {
								return;
							}
						}
						match.setDan(isTobeDan);
						bindMatchBase(holder, match);
						shouldRefresh();
					}
				});
				// 半方预测的处理
				holder.analysisText.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String eventid = matchCount == 14 ? "300" : "301";
						MobclickAgent.onEvent(context, "event_goucai_xidan_bangfangyuce",
								getEventLabel(eventid));
						holder.scrollView.showContent();
						// Opens the forecast for this match; the reply comes back through
						// onForecastSimple.
						openForecastSimple(match, animateHelpIcon(), getPlayType2());
					}
				});
			}
		}

		/**
		 * A dan is allowed only with at least 10 picked matches and fewer than 8 dans; otherwise
		 * it shows a toast and returns false.
		 */
		protected boolean canAddDan() {
			if (getSelectedCount() < 10) {
				showToast("需要选择10场以上比赛，才可以进行设胆操作");
			} else if (getDanCount() >= 8) {
				showToast("最多设置8个胆");
			} else {
				return true;
			}
			return false;
		}

		@Override
		public int getCount() {
			return matchData.matches.size();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		/**
		 * getItem and getItemId return placeholders, so rows are located by position in matchData
		 * alone.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {

			MatchSimple match = matchData.matches.get(position);
			View view = convertView;
			// A recycled view whose tag is not a MatchViewHolder is thrown away and a new row is
			// inflated.
			if (view == null || !(view.getTag() instanceof MatchViewHolder)) {
				view = null;
			}

			MatchViewHolder holder1;
			if (view == null) {
				MatchViewHolder holder = new MatchViewHolder(viewListener);
				holder1 = holder;
				view = layoutInflater.inflate(R.layout.control_threetree_jc_childitem_horiz_parent, null);
				holder.leagueName = (TextView) view.findViewById(R.id.jc_itemhead_tv_leaguename);
				holder.endTime = (TextView) view.findViewById(R.id.jc_itemhead_tv_jiezhitime);
				holder.statusImage = (ImageView) view.findViewById(R.id.jc_itemhead_img_statue);
				holder.homeTeam = (TextView) view.findViewById(R.id.jc_itemhead_tv_zhudui);
				holder.awayTeam = (TextView) view.findViewById(R.id.jc_itemhead_tv_kedui);
				holder.handicap = (TextView) view.findViewById(R.id.jc_itemhead_tv_rangqiu);
				holder.winLayout = (LinearLayout) view.findViewById(R.id.jczq_winloseitem_btnwin);
				holder.drawLayout = (LinearLayout) view.findViewById(R.id.jczq_winloseitem_btndraw);
				holder.loseLayout = (LinearLayout) view.findViewById(R.id.jczq_winloseitem_btnlose);
				holder.contentLayout = (LinearLayout) view.findViewById(R.id.jczq_winloseitem_content);
				holder.menuLayout = (LinearLayout) view.findViewById(R.id.item_menu);
				holder.scrollView = (MyHorizontalScrollView) view.findViewById(R.id.item_scroll);
				holder.winOdds = (TextView) view.findViewById(R.id.jczq_winloseitem_tv_winsp);
				holder.drawOdds = (TextView) view.findViewById(R.id.jczq_winloseitem_tv_drawsp);
				holder.loseOdds = (TextView) view.findViewById(R.id.jczq_winloseitem_tv_losesp);
				holder.itemId = (TextView) view.findViewById(R.id.jc_itemhead_item_tvid);
				holder.awayLogo = (ImageView) view.findViewById(R.id.jczq_img_kedui);
				holder.homeLogo = (ImageView) view.findViewById(R.id.jczq_img_zhudui);
				holder.drawLogo = (ImageView) view.findViewById(R.id.jczq_img_ping);
				holder.winTip = (TextView) view.findViewById(R.id.jczq_winloseitem_tv_wintip);
				holder.drawTip = (TextView) view.findViewById(R.id.jczq_winloseitem_tv_drawtip);
				holder.loseTip = (TextView) view.findViewById(R.id.jczq_winloseitem_tv_losetip);
				holder.winLogo = (ImageView) view.findViewById(R.id.jczq_img_win_winlogo);
				holder.drawWinLogo = (ImageView) view.findViewById(R.id.jczq_img_draw_winlogo);
				holder.loseWinLogo = (ImageView) view.findViewById(R.id.jczq_img_lose_winlogo);
				initItemViews(view, holder);
				holder.contentLayout.getLayoutParams().width = itemWidth;
				view.setTag(holder);
			} else {
				holder1 = (MatchViewHolder) view.getTag();
			}
			final MatchViewHolder holder = holder1;
			// Reset and menu setup run on every bind, before the match's own values, so recycled
			// rows start clean.
			resetItemViews(holder, match);
			bindMenu(new boolean[] { true, true, true, true }, holder, match);

			// Scrolls back to the content, so a recycled row never appears with its menu open.
			holder.scrollView.scrollTo(0, 0);

			holder.leagueName.setText(match.leagueName);
			holder.homeTeam.setText(match.homeTeam);
			holder.awayTeam.setText(match.awayTeam);

			// Odds are comma-separated win, draw and lose values; a string like "a,b" shows a and
			// b and leaves the lose odds blank, and an empty string blanks all three.
			String[] odds = { "", "", "" };
			if (match.odds == null || match.odds.equals("")) {

			} else {

				odds = match.odds.split(",");
			}
			int oddsLength = odds.length;
			holder.winOdds.setText(odds.length >= 1 ? odds[0] : "");
			holder.drawOdds.setText(oddsLength >= 2 ? odds[1] : "");
			holder.loseOdds.setText(oddsLength >= 3 ? odds[2] : "");
			// Row numbers start at 1.
			String index = String.valueOf(position + 1);
			holder.itemId.setText(index);
			// Open issues show picks; closed issues show results through setItemState.
			if (animateHelpIcon()) {
				bindMatchBase(holder, match);
			} else {
				setItemState(holder, match);
			}
			// Taps change picks only while caching is on, so rows of a closed issue ignore taps.
			holder.setOnClickListeners(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (animateHelpIcon()) {
						onWinLoseClick(v.getId(), holder, match);
					}
				}
			});
			holder.openMenuText.setBackgroundColor(getColorFromRes(R.color.jingcai_touzhu_normal));
			return view;
		}
	}

	/**
	 * Holds the views of one row; it is stored as the row's tag for reuse.
	 */
	class MatchViewHolder extends PopupTipHolder {

		public MatchViewHolder(EditImageListener viewListener) {
			super(viewListener);
		}

		TextView handicap, awayTeam, homeTeam, winOdds, drawOdds, loseOdds, itemId, danText, expertText, scoreText,
				statusText;
		public LinearLayout menuLayout, contentLayout;
		TextView openMenuText, leagueName, endTime, analysisText;
		public MyHorizontalScrollView scrollView;

		LinearLayout winLayout, drawLayout, loseLayout;
		TextView winTip, drawTip, loseTip;
		ImageView winLogo, drawWinLogo, loseWinLogo, statusImage;
		ImageView homeLogo, awayLogo, drawLogo;
		/**
		 * Built on first use from the three option layouts, in win, draw, lose order.
		 */
		ArrayList<View> buttonViews;

		public ArrayList<View> getButtonViews() {
			if (buttonViews == null) {
				buttonViews = new ArrayList<View>();
				buttonViews.add(winLayout);
				buttonViews.add(drawLayout);
				buttonViews.add(loseLayout);
			}
			return buttonViews;
		}

		/**
		 * Gives the same listener to each option layout and skips any that is null.
		 */
		public void setOnClickListeners(View.OnClickListener listener) {
			for (int i = 0, size = getButtonViews().size(); i < size; i++) {
				if (getButtonViews().get(i) != null) {
					getButtonViews().get(i).setOnClickListener(listener);
				}
			}
		}
	}

	/**
	 * Copies picks and the dan flag from the cached entry with the same matchId, only while the
	 * state is 1 or 0. If several entries share an id, the last one wins; it returns true when
	 * anything was copied.
	 */
	public boolean mergeSelection(MatchSimple matchForecast, ArrayList<MatchSimple> matchData) {
		boolean ret = false;
		if (matchData != null) {
			for (int j = 0; j < matchData.size(); j++) {
				MatchSimple cachedMatch = matchData.get(j);// 已缓存的赛事
				if (cachedMatch.matchId.equals(matchForecast.matchId)
						&& DrawableUtils.containsInt(getState(), new int[] { 1, 0 })) {// 找到对应赛程的赛事，或许已有部分缓存
					matchForecast.winSelected = cachedMatch.winSelected;
					matchForecast.drawSelected = cachedMatch.drawSelected;
					matchForecast.loseSelected = cachedMatch.loseSelected;
					matchForecast.setDan(cachedMatch.isDan());
					ret = true;
				}
			}
		}
		return ret;
	}

	/**
	 * Read through animateHelpIcon; it decides whether picks can change, whether cache writes
	 * happen and how odds are coloured.
	 */
	boolean cacheEnabled;

	/**
	 * Maps "300" and "301" to their analytics labels; any other code gets defaultLabel.
	 */
	public String getEventLabel(String chaodanCode) {
		String ret = defaultLabel;
		if (chaodanCode.equals("300")) {
			ret = "胜负彩";
		} else if (chaodanCode.equals("301")) {
			ret = "胜负任9";
		}
		return ret;
	}

	/**
	 * Recounts picks and dans, then works out the bet count and the confirm button's state and
	 * label; every pick change ends here.
	 */
	public void shouldRefresh() {
		// Clears the cache lock on each recount.
		setCacheLock(false);
		int size = matchData.matches.size();
		// 所有已选比赛数量
		int selectedCount;
		// 所有已选比赛中胆的数量
		int danCount = 0;
		// 注数
		int zhuCount = 0;
		boolean flag = true;
		selectedCount = 0;
		for (int i = 0; i < size; i++) {
			MatchSimple match = matchData.matches.get(i);
			if (match.winSelected || match.drawSelected || match.loseSelected) {
				selectedCount++;

				if (match.isDan()) {
					danCount++;
				}
			}
		}
		this.setSelectedCount(selectedCount);
		this.setDanCount(danCount);
		updateDeadlineView();
		// A bet count exists only when exactly matchCount matches are picked; it is the product of
		// the option counts, so two doubles and one triple give 2*2*3 = 12.
		if (selectedCount == matchCount) {
			zhuCount = 1;
			for (int i = 0; i < size; i++) {
				MatchSimple match = matchData.matches.get(i);
				int optionCount = match.winSelected ? 1 : 0;
				optionCount += match.drawSelected ? 1 : 0;
				optionCount += match.loseSelected ? 1 : 0;
				if (optionCount != 0) {
					zhuCount *= optionCount;
				}
			}
		} else {
			flag = false;
		}

		// 注数计算
		if (matchCount == 9) // 任选九
		{
			// Exactly nine picks in the 9-match mode clear every dan; ten picks keep them, and in
			// both cases the rows are redrawn.
			if (selectedCount == 9 || selectedCount == 10) {
				if (selectedCount == 9) {
					for (int i = 0; i < matchData.matches.size(); i++) {
						matchData.matches.get(i).setDan(false);
					}
				}
				adapter.notifyDataSetChanged();
			}

			// More than nine picks in the 9-match mode needs the calculator: the count views wait
			// for its reply, and the label and deadline code below is skipped.
			if (selectedCount > 9) {
				flag = false;
				if (getState() == 1) {
					confirmButton.setEnabled(animateHelpIcon());
				} else {
					if (canBet) {
						confirmButton.setEnabled(animateHelpIcon());
					}
				}
				setupTitleCount();

				return;
			}
		}

		// flag is false whenever the picks do not equal matchCount, so partial selections show 0
		// bets.
		updateCountViews(flag ? zhuCount : 0);
		if (matchCount == 9) {
			if (selectedCount < 9) {
				updateZhuLabel(this.getSelectedCount());
			}
		}
		// With a bet count, the button follows the caching flag for state 1, and for other states
		// only when canBet is set.
		if (zhuCount != 0 && getState() == 1) {
			confirmButton.setEnabled(animateHelpIcon());
		} else {
			if (zhuCount != 0) {
				if (canBet) {
					confirmButton.setEnabled(animateHelpIcon());
				}
			}
		}
		if (getSelectedCount() > 0) {
			confirmButton.setText("选好了");

		} else {
			confirmButton.setText("机选");// 改变文字
		}
	}

	public void setSelectedCount(int selectedCount) {
		this.selectedCount = selectedCount;
	}

	public void setCacheEnabled(boolean cacheEnabled) {
		this.cacheEnabled = cacheEnabled;
	}

	/**
	 * Gathers the option count and dan flag of each picked match, in list order, and asks the
	 * calculator for the count under the single "9串1" label; the result arrives in the handler
	 * from getCalcHandler.
	 */
	public void setupTitleCount() {
		List<Integer> mixCaseSize = new ArrayList<Integer>();
		List<Boolean> isDanList = new ArrayList<Boolean>();
		for (int i = 0; i < matchData.matches.size(); i++) {
			MatchSimple match = matchData.matches.get(i);
			int matchSize = 0;
			if (match.winSelected) {
				matchSize++;
			}
			if (match.drawSelected) {
				matchSize++;
			}
			if (match.loseSelected) {
				matchSize++;
			}
			if (matchSize != 0) {
				mixCaseSize.add(matchSize);
				isDanList.add(match.isDan());
			}
		}

		int[] sizeArray = new int[mixCaseSize.size()];
		for (int i = 0; i < sizeArray.length; i++) {
			sizeArray[i] = mixCaseSize.get(i).intValue();
		}
		Boolean[] danArray = new Boolean[isDanList.size()];
		for (int i = 0; i < danArray.length; i++) {
			danArray[i] = isDanList.get(i);
		}
		ArrayList<String> eachIssueLabels = new ArrayList<String>();
		eachIssueLabels.add("9串1");
		betService.calculate(sizeArray, eachIssueLabels, danArray, true, 1);
	}

	public void setDanCount(int danCount) {
		this.danCount = danCount;
	}

	public void setDanDeadline(String danDeadline) {
		this.danDeadline = danDeadline;
	}

	/**
	 * Reads back the number in zhuCountView; openBetPage passes it on as the bet count, so the
	 * view must hold a plain integer.
	 */
	public int setupTitleButtons() {
		return Integer.parseInt(zhuCountView.getText().toString());
	}

	public void setNormalDeadline(String deadline) {
		this.normalDeadline = deadline;
	}

	/**
	 * Marks only the first match as open and clears needTip, so the delayed refresh message acts
	 * once.
	 */
	public void openFirstMatch() {
		if (matchData != null && matchData.matches != null && matchData.matches.size() != 0) {

			matchData.matches.get(0).setOpen(true);
			this.needTip = false;
			adapter.notifyDataSetChanged();
		}
	}

	public void setLastDeadline(String deadline) {
		this.lastDeadline = deadline;
	}

	/**
	 * Expects a date and time separated by a space: it drops the date up to the first "-", turns
	 * the remaining "-" into "月", adds "日" and cuts the time at its last ":", so "YYYY-MM-DD
	 * hh:mm:ss" becomes "MM月DD日hh:mm". Without the space, parts[1] does not exist and the call
	 * throws.
	 */
	public String formatDeadline(String deadline) {
		String[] parts = deadline.split(" ");
		parts[0] = parts[0].substring(parts[0].indexOf("-") + 1, parts[0].length());
		parts[0] = parts[0].replace("-", "月") + "日";
		parts[1] = parts[1].substring(0, parts[1].lastIndexOf(":"));
		deadline = parts[0] + parts[1];
		return deadline;
	}

	/**
	 * Reports cacheEnabled; callers use it as the open-for-picking check.
	 */
	public boolean animateHelpIcon() {
		return cacheEnabled;
	}

	public int getState() {
		return state;
	}

	public String getDanDeadline() {
		return danDeadline;
	}

	public String getNormalDeadline() {
		return normalDeadline;
	}

	public int getSelectedCount() {
		return selectedCount;
	}

	public int getDanCount() {
		return danCount;
	}

	@Override
	public void prepareMenu() {
		setMenuItems(false, true, true, true, false);
	}

	/**
	 * The deadline line appears only for state 1. In the 9-match mode, 10 to 13 picks with at
	 * least one dan use the dan deadline, and every other case uses the normal one.
	 */
	public void updateDeadlineView() {
		if (getState() == 1) {
			endTimeView.setVisibility(View.VISIBLE);
			if (matchCount == 9) {
				if (getSelectedCount() > 9 && getSelectedCount() < 14 && getDanCount() != 0) {
					endTimeView.setText(issue + "期截止 " + formatDeadline(getDanDeadline()));
				} else {
					endTimeView.setText(issue + "期截止 " + formatDeadline(getNormalDeadline()));
				}
			} else {
				endTimeView.setText(issue + "期截止 " + formatDeadline(getNormalDeadline()));
			}
		} else {
			endTimeView.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns the shared static play_type, which is 1 unless changed elsewhere.
	 */
	public byte getPlayType2() {
		return play_type;
	}

	/**
	 * Any match count other than 14 gives "301".
	 */
	public String getLotteryCode() {
		return matchCount == 14 ? "300" : "301";
	}

	/**
	 * Dispatches taps on the clear, confirm, title, title side buttons and the large shake image.
	 */
	@Override
	public void onClick(View v) {
		if (v.equals(clearButton)) {
			resetSelection();
		} else if (v.equals(confirmButton)) {
			String eventId = matchCount == 14 ? "300" : "301";
			// "机选" is honoured only for a buyable issue; in other states it only shows a toast.
			if ("机选".equals(confirmButton.getText().toString())) {
				if (getState() != 1) {
					showToast("本期不可购买");
				} else {
					MobclickAgent.onEvent(context, "event_goucai_zulancai_jixuan_caizhong",
							getEventLabel(eventId));
					autoPick();
				}
			} else {
				// Betting or publishing requires at least matchCount picks: 14 for 胜负彩 and 9 for
				// 任选九.
				if (getSelectedCount() < matchCount) {
					showToast("您必须选择" + matchCount + "场比赛");
				} else {
					if (!chaodanMode) {
						openBetPage();
					} else {
						publishPrediction();
					}
					MobclickAgent.onEvent(context, "event_goucai_xuanhaole_caizhong ",
							getEventLabel(eventId));
				}
			}
		} else if (v.equals(baseLayout.titleGroup)) {
			// Tapping the title opens the issue picker.
			showPicker();
		} else if (v.equals(getLeftImgButton())) {
			// The left button returns result code 3 to the caller before closing; the right button
			// closes without setting a result.
			setResult(3);
			finish();
		} else if (v.equals(getRightImgButton())) {
			finish();
		}else if(v.equals(shakeBigImage)){
			// Dismissing the large shake image brings back the title's right button that onResume
			// hid.
			shakeBigImage.setVisibility(View.GONE);
			baseLayout.rightImageButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.sfrjnew);
		// chaodanMode is read before initViews because the confirm button text and the prediction
		// layout depend on it.
		chaodanMode = this.getIntent().getExtras().getBoolean(shengfuKey);
		initViews();
		initLogoWaitDialog(true);
		// The picker group must exist before requestData, since the issue reply writes into
		// issueGroups.get(0).
		initPicker();
		requestData();
		// Runs after the request is sent; it may reset chaodanMode, the title and the buy flags
		// from the same extras.
		initFromBundle(this.getIntent().getExtras());
		this.setShakeEnabled(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		issueGroups = null;
		adapter = null;
		matchData = null;
		listView = null;
		rootView = null;
		issuePicker = null;
		// Detaches the handler from the shared calculator, so later results no longer reach this
		// destroyed screen.
		betService.setHandler((Handler) null);
		betService = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// In the enabled mode every key returns false without reaching super, so the base key
		// handling, including back, is skipped.
		if (isEnabled()) {
			return false;
		}
		// With the cache lock set, picks are saved before the key is handled, so leaving with back
		// keeps them; prediction mode does not save.
		if (isCacheLock()) {
			if (!chaodanMode) {
				updateBuyLotteryCache(getLotteryCode(), issue, getPlayType2(), getSelectedMatches(), true);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		setShakeEnabled(true);
		// The preference flag is written on every resume, so the large shake image is shown only
		// until the first resume has stored "1".
		if(!"1".equals(PrefsHelper.getString(context,"firstinshengfucai"))){
			baseLayout.rightImageButton.setVisibility(View.GONE);
			shakeBigImage.setVisibility(View.VISIBLE);
		}
		PrefsHelper.putString(context,"firstinshengfucai","1");
	}

	/**
	 * Returns the live match objects with at least one option picked, not copies, so changes to
	 * them show in the list.
	 */
	public ArrayList<MatchSimple> getSelectedMatches() {
		ArrayList<MatchSimple> ret = new ArrayList<MatchSimple>();
		if (matchData != null && matchData.matches != null) {
			for (int i = 0; i < matchData.matches.size(); i++) {
				MatchSimple match = matchData.matches.get(i);
				if (match.winSelected || match.drawSelected || match.loseSelected) {// 说明有选择
					ret.add(match);
				}
			}
		}
		return ret;
	}

	/**
	 * Returns true when there is no cached data. Otherwise it counts (row, cached entry) pairs
	 * with equal ids while the state is 1 or 0, and calls the cache stale when that count is below
	 * the cache size; 14 cached entries all found gives 14, which is not stale.
	 */
	public boolean isCacheStale() {
		boolean ret = true;
		boolean isStale = false;
		ArrayList<MatchSimple> caches = (ArrayList<MatchSimple>) cacheBean.getData();
		if (caches != null) {
			int missCount = 0;
			for (int i = 0; i < matchData.matches.size(); i++) {
				MatchSimple match = matchData.matches.get(i);
				for (MatchSimple cachedMatch : caches) {
					if (cachedMatch.matchId.equals(match.matchId)
							&& DrawableUtils.containsInt(getState(), new int[] { 1, 0 })) {
						// 找到对应赛程的赛事，或许已有部分缓存
						missCount++;
					}
				}
			}
			isStale = missCount < caches.size();
			ret = isStale ? true : false;

		}
		return ret;
	}

	/**
	 * Merges cached picks into the current matches by id, then recounts through shouldRefresh; it
	 * does nothing in prediction mode or without a usable cache.
	 */
	public void restoreCache() {
		if (hasCache() && !this.chaodanMode) {
			ArrayList<MatchSimple> forecasts = (ArrayList<MatchSimple>) cacheBean.getData();
			if (matchData != null && matchData.matches != null) {
				int restoreCount = 0;
				for (int i = 0; i < matchData.matches.size(); i++) {
					MatchSimple match = matchData.matches.get(i);
					if (mergeSelection(match, forecasts)) {
						restoreCount++;
					}
				}
				this.shouldRefresh();
			}
		}
	}

	/**
	 * A cache counts only for states 1 or 0, outside the enabled mode, and when its data is a
	 * non-empty list.
	 */
	public boolean hasCache() {
		return !DrawableUtils.containsInt(getState(), new int[] { 1, 0 }) ? false
				: cacheBean != null && cacheBean.getData() != null && !isEnabled() ? ((ArrayList<MatchSimple>) cacheBean.getData()).size() != 0 : false;
	}

}
