/*
 * Runs a two-page beginner tutorial for placing a parlay bet on football matches. The pages sit in
 * a vertical sliding view: a guide page whose slide button fades in after one second, and a page
 * listing matches read from the asset "pkhelp.json". Tapping win, draw or lose on a row flips a
 * flag on that PKMatchInfo. The code then recolours the row and rebuilds the pass-type options
 * from PassTypeConfig. It ticks the "N串1" option that matches the number of picked matches and
 * recomputes the 2串1 and 3串1 listings and bet counts. The OK button checks the selection before it
 * opens PKGameHelperBetInfoActivity with the picked matches, the issue key and the joined
 * pass-type names.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.vertical.util.AssetUtil;
import com.vertical.util.VerticalSlidingView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.PKMatchInfo;
import com.sylevo.core.calc.BetCalculator;
import com.sylevo.core.config.PassTypeConfig;
import com.sylevo.core.data.PKMatchData;
import com.sylevo.core.model.PlayOption;
import json.JsonException;
import json.JsonArray;
import json.JsonObject2;
import log.Logger;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import com.zentarex.control.OptionSelectDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the OK, clear, pass-type and slide buttons, and onClick tells
 * them apart by comparing the view it receives.
 */
public class PKGameNewHelperActivity extends BaseActivity implements OnClickListener {
	View firstPage;
	View secondPage;
	LayoutInflater inflater;
	private int[] layoutIds = { R.layout.mpk_verticalslip_helpeone,
			R.layout.mpk_verticalslip_helpertwo };
	/**
	 * Holds the two inflated pages in slide order: index 0 is the guide page and index 1 is the
	 * match list.
	 */
	private View[] pages = new View[2];
	/**
	 * Filled in by a runnable posted after the guide page is laid out, so it stays 0 until then;
	 * scrollToFirstPage uses it as the vertical scroll offset.
	 */
	int firstPageHeight;

	ScrollListener scrollListener;
	LinearLayout slideButton;

    /**
     * Message codes for the handler below; the two dismiss codes do the same thing and differ only
     * in which caller sends them.
     */
    private static final int SHOWSLIDEBUTTON = 0;
	private static final int DISMISSHELP1LAYOUT = 1;
	private static final int DISMISSHELP2LAYOUT = 2;

	/**
	 * Built with the no-argument constructor, so it uses the looper of the thread that creates the
	 * activity, and the delayed messages run on that thread.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOWSLIDEBUTTON:
				slideButton.setVisibility(View.VISIBLE);
				 // context is set in onCreate before initPages queues this message, so it is
				 // non-null when the message arrives one second later.
				 Animation upDownAnimation = AnimationUtils.loadAnimation(context, R.anim.translate_updown);
		         slideButton.startAnimation(upDownAnimation);
				break;
			case DISMISSHELP1LAYOUT:
				// This path leaves the popup field set, unlike the popup's own touch listener,
				// which also clears it to null.
				if(popup != null && popup.isShowing())
					popup.dismiss();
				break;
			case DISMISSHELP2LAYOUT:
				if(popup != null && popup.isShowing())
					popup.dismiss();
				break;
			}
		}
	};

	/**
	 * Makes sure onWindowFocusChanged calls onFirstFocus only on the first focus change.
	 */
	private boolean firstFocus = true;
	/**
	 * Set to false once the "switch pass type" tip has been shown, so that tip appears at most
	 * once for each activity instance.
	 */
	private boolean hintShown = true;
	/**
	 * Compared with 512 in onClick, where a larger value opens a limit dialog instead of going on.
	 */
	int betAmount = 0;
	int pendingCount = 0;
	/**
	 * Copied into editable by initPages before any row is drawn; when editable is false, rows
	 * ignore taps and show the disabled odds colour.
	 */
	boolean editableAtStart = true;
	boolean editable;
	ListView matchListView;
	MatchAdapter matchAdapter;

	private ResponseCallback responseCallback = null;

	/**
	 * Created lazily and cached, so every call returns the same callback object that initViews
	 * registers with the calculator.
	 */
	private ResponseCallback getResponseCallback() {
		if (this.responseCallback == null) {
			this.responseCallback = new ResponseCallback() {
				@Override
				public void handleMessage(Message msg) {
					// active comes from BaseActivity; the count is written only while it is true.
					if (PKGameNewHelperActivity.this.active) {
						// arg1 carries the calculated total, which showBetCount writes into the
						// bet-count text view.
						int i = msg.arg1;
						PKGameNewHelperActivity.this.showBetCount(i);
						Logger.debug("dan total ",
								" the calculated total " + i);
					}
				}
			};
		}
		return this.responseCallback;
	}

	/**
	 * Must run before initPages, because initPages uses the buttons found here (setOkEnabled,
	 * setChuanfaEnabled) and loadMatchData appends to the matchData created here.
	 */
	public void initViews() {
		setTitle("PK赛新手帮助");
		this.matchData = new PKMatchData();
		setTitleLeftImageButton(R.drawable.title_btn_back, this.backClickListener);
		setTitleRightImageButton(R.drawable.mpk_ruleimg, this.ruleListener);

		this.apiClient = BetCalculator.getInstance();
		// Registers this activity's callback as the calculator's handler; updateSelection later
		// calls calculate on the same instance.
		this.apiClient.setHandler(getResponseCallback());
		// 初始化控件
		moneyText = (TextView) findViewById(R.id.jclottery_tv_money);
		moneyLabel = (TextView) findViewById(R.id.jclottery_tv_moneylable);
		// The money view next to this label shows the number of picked matches (see showCounts),
		// so its unit is set to "场" here.
		moneyLabel.setText("场");
		zhuText = (TextView) findViewById(R.id.jclottery_tv_zhu);
		clearButton = (ImageButton) findViewById(R.id.jclottery_clear);
		okButton = (Button) findViewById(R.id.jclottery_selOK);
		chuanfaButton = (Button) findViewById(R.id.jclottery_chuanfa);
		tipText = (TextView) findViewById(R.id.mpk_newhelp_tipcontent);
		okButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		chuanfaButton.setOnClickListener(this);
	}

	/**
	 * Needs context, matchData and the text views from initViews, and slidingView from onCreate,
	 * so it must run after both of them.
	 */
	private void initPages() {
		inflater = LayoutInflater.from(context);
		// 第一张页面，设置为引导页面
		firstPage = inflater.inflate(R.layout.mpk_verticalslip_helpeone, null);
		pages[0] = firstPage;
		// Posting delays the read until after layout; calling getHeight straight away would return
		// 0.
		pages[0].post(new Runnable() {

			public void run() {
				firstPageHeight = pages[0].getHeight();

			}
		});
		slideButton = (LinearLayout) firstPage.findViewById(R.id.slidupbtn);
		// The slide button stays hidden until the handler makes it visible and animates it 1000 ms
		// later.
		handler.sendEmptyMessageDelayed(SHOWSLIDEBUTTON, 1000);
		slideButton.setOnClickListener(this);
		// 第二页，选择比赛
		secondPage = inflater.inflate(R.layout.mpk_verticalslip_helpertwo, null);
		pages[1] = secondPage;

		// 初始化控件
		matchListView = (ListView) secondPage
				.findViewById(R.id.mpk_matchlv);

		// The adapter reads matchData.matchList, not this list.
		this.matches = new ArrayList<PKMatchInfo>();
		matchAdapter = new MatchAdapter();

		matchListView.setAdapter(matchAdapter);
		// Set before rows are drawn, because getView picks the colour scheme and the tap behaviour
		// from isEditable.
		setEditable(this.editableAtStart);

		title21Text = (TextView) secondPage
				.findViewById(R.id.mpk_newhelp_21_title);
		count21Text = (TextView) secondPage
				.findViewById(R.id.mpk_newhelp_21_zhushu);
		detail21Text = (TextView) secondPage
				.findViewById(R.id.mpk_newhelp_21_zhushu_detail);
		title31Text = (TextView) secondPage
				.findViewById(R.id.mpk_newhelp_31_title);
		count31Text = (TextView) secondPage
				.findViewById(R.id.mpk_newhelp_31_zhushu);
		text31Detail = (TextView) secondPage.findViewById(R.id.mpk_newhelp_31_zhushu_detail);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		// The order of the addView calls sets the page order, with the guide page first.
		slidingView.addView(pages[0], lp);
		slidingView.addView(pages[1], lp);
		initPassModeDialog();
		// The adapter is already attached at this point, so the notifyDataSetChanged inside
		// loadMatchData redraws the list.
		loadMatchData();
		// Starts with OK greyed out; refreshBetState enables it once at least one match is picked.
		setOkEnabled(false);
	}

	

	private void onFirstFocus() {

	}

	/**
	 * Scrolls to y = firstPageHeight, the guide page's height, after a 100 ms delay; the slide
	 * button and ScrollListener (on page 1) both call it.
	 */
	private void scrollToFirstPage() {
		slidingView.postDelayed(new Runnable() {

			public void run() {
				slidingView.scrollTo(0, firstPageHeight);
			}
		}, 100);
	}

	/**
	 * Builds the 2串1 and 3串1 listings from three arrays, one per match, each holding the win, draw
	 * and lose labels or "" when that result is not picked. selectedCount is the number of matches with
	 * at least one pick. Each listing goes into its detail view, one combination per line, and its
	 * line count goes into the matching count view. Returns the 2串1 listing.
	 */
	public String buildCombinations(ArrayList<String[]> picks,
			int selectedCount) {
		// Both buffers collect newline-terminated entries; an entry counts as a duplicate if it
		// already appears anywhere in the buffer as a substring.
		StringBuffer pairs = new StringBuffer();
		StringBuffer triples = new StringBuffer();
		if (selectedCount == 3) {
			for (int i = 0; i < 3; i++)
				for (int j = 0; j < 3; j++)
					for (int l = 0; l < 3; l++) {
						// An "X" goes only between two non-empty labels; for example "001胜",
						// "002平" and "003负" give "001胜X002平X003负", which is 14 characters.
						String triple = picks.get(0)[i]
								+ (picks.get(1)[j].length() > 1
										&& picks.get(0)[i].length() > 1 ? "X"
										: "")
								+ picks.get(1)[j]
								+ (picks.get(1)[j].length() > 1
										&& picks.get(2)[l].length() > 1
										|| picks.get(0)[i].length() > 1
										&& picks.get(2)[l].length() > 1 ? "X"
										: "") + picks.get(2)[l];
						// Each label is 4 characters, and two labels joined by "X" make 9, so only
						// entries longer than 9 use all three matches.
						if ((triple.length() >= 9) && (triple.length() > 9)
								&& (!triples.toString().contains(triple))) {
							triples.append(triple);
							triples.append("\n");
						}
						// The same index loop also builds every pairing of two matches; each pair
						// comes up once for each value of the unused index, and the contains check
						// keeps only one copy.
						String firstSecond = picks.get(0)[i]
								+ (picks.get(1)[j].length() > 1
										&& picks.get(0)[i].length() > 1 ? "X"
										: "") + picks.get(1)[j];
						String firstThird = picks.get(0)[i]
								+ (picks.get(2)[l].length() > 1
										&& picks.get(0)[i].length() > 1 ? "X"
										: "") + picks.get(2)[l];
						String secondThird = picks.get(1)[j]
								+ (picks.get(1)[j].length() > 1
										&& picks.get(2)[l].length() > 1 ? "X"
										: "") + picks.get(2)[l];
						// A single label is 4 characters, so the length test above 4 keeps only
						// pairs where both matches have this result picked. For example, picks
						// 001胜, 002胜/002平 and 003负 give 5 pairs (2+1+2) and 2 triples (1×2×1).
						if (!firstSecond.equals(""))
							if (firstSecond.length() > 4) {
								if (!pairs.toString().contains(
										(CharSequence) firstSecond)) {
									pairs
											.append(firstSecond);
									pairs.append("\n");
								}
							}
						if (!firstThird.equals(""))
							if (firstThird.length() > 4) {
								if (!pairs.toString().contains(
										(CharSequence) firstThird)) {
									pairs
											.append(firstThird);
									pairs.append("\n");
								}
							}
						if (!secondThird.equals(""))
							if (secondThird.length() > 4) {
								if (!pairs.toString().contains(
										(CharSequence) secondThird)) {
									pairs
											.append(secondThird);
									pairs.append("\n");
								}
							}

					}
			int i = 0;while (i < 3)
			
			{
				int j = 0;while (j < 3) {
					int l = 0;
					while (l < 3) {
						String triple = picks.get(0)[i]
								+ (picks.get(1)[j].length() > 1
										&& picks.get(0)[i].length() > 1 ? "X"
										: "")
								+ picks.get(1)[j]
								+ (picks.get(1)[j].length() > 1
										&& picks.get(2)[l].length() > 1
										|| picks.get(0)[i].length() > 1
										&& picks.get(2)[l].length() > 1 ? "X"
										: "") + picks.get(2)[l];
						if ((triple.length() >= 9) && (triple.length() > 9)
								&& (!triples.toString().contains(triple))) {
							triples.append(triple);
							triples.append("\n");
						}
						l++;
					}
					j++;
				}
				i++;
			}
			// All three matches have a pick in this branch, so both buffers hold at least one
			// entry and cutting the final newline stays in range.
			detail21Text.setText(pairs.substring(0,
					pairs.length() - 1));
			text31Detail.setText(triples.substring(0, triples.length() - 1));
			// The count shown is the number of lines, which is the number of distinct
			// combinations.
			this.count21Text.setText(pairs.toString().split("\n").length+ "注");
			this.count31Text.setText(triples.toString().split("\n").length + "注");
			
		} else if (selectedCount == 2) {
			// A match with no picks has three empty labels whose lengths add up to 0; the branch
			// finds that match and pairs the other two. It checks the third match first, then the
			// second, then the first.
			if (picks.get(2)[0].length() + picks.get(2)[1].length()
					+ picks.get(2)[2].length() < 1) {
				for (int i = 0; i < 3; i++) {
					int j = 0;
					while (j < 3) {
						String pair = picks.get(0)[i]
								+ (picks.get(1)[j].length() > 1
										&& picks.get(0)[i].length() > 1 ? "X"
										: "") + picks.get(1)[j];
						if (pair.length() > 4) {
							pairs.append(pair);
							pairs.append("\n");
						}
						j++;
					}
				}
			} else if (picks.get(1)[0].length() + picks.get(1)[1].length()
					+ picks.get(1)[2].length() < 1) {
				for (int i = 0; i < 3; i++) {
					int l = 0;
					while (l < 3) {
						String pair = picks.get(0)[i]
								+ (picks.get(2)[l].length() > 1
										&& picks.get(0)[i].length() > 1 ? "X"
										: "") + picks.get(2)[l];
						if (pair.length() > 4) {
							pairs.append(pair);
							pairs.append("\n");
						}
						l++;
					}
				}
			} else if (picks.get(0)[0].length() + picks.get(0)[1].length()
					+ picks.get(0)[2].length() < 1) {
				for (int j = 0; j < 3; j++) {
					int l = 0;
					while (l < 3) {
						String pair = picks.get(1)[j]
								+ (picks.get(2)[l].length() > 1
										&& picks.get(1)[j].length() > 1 ? "X"
										: "") + picks.get(2)[l];
						if (pair.length() > 4) {
							pairs.append(pair);
							pairs.append("\n");
						}
						l++;
					}
				}
			}
			// Two of the three matches have picks here, so at least one pair exists and the trim
			// stays in range; 3串1 is cleared because it needs three matches.
			detail21Text.setText(pairs.substring(0,
					pairs.length() - 1));
			text31Detail.setText("");
			count31Text.setText("0注");
			count21Text.setText(pairs.toString().split("\n").length+ "注");
			
		} else {
			detail21Text.setText("");
			text31Detail.setText("");
			count21Text.setText("0注");
			count31Text.setText("0注");
		}
		// Returns the untrimmed 2串1 buffer, so when it is not empty it still ends with a newline.
		return pairs.toString();
	}

	/**
	 * Toggles the flag whose button id matches the tapped view, then refreshes in order: row
	 * colours, a full rebuild of the options, ticking "N串1", then counts and OK state.
	 * updateSelectedOption relies on refreshPlayOptions having just rebuilt the list.
	 */
	private void onRowButtonClick(int viewId, MatchRowHolder row,
			PKMatchInfo match) {
		if (viewId == R.id.mpk_winloseitem_btnwin) {
			match.winbtn = (!match.winbtn);
		} else if (viewId == R.id.mpk_winloseitem_btndraw) {
			match.drawbtn = !match.drawbtn;
		} else if (viewId == R.id.mpk_winloseitem_btnlose) {
			match.losebtn = !match.losebtn;
		}
		// The row id text is the "00"+(position+1) string set in getView, stored on the match as
		// its changciId.
		String changciId = row.idText.getText().toString();
		match.setChangciId(changciId);

		updateRowColors(row, match);
		refreshPlayOptions();
		updateSelectedOption();
		refreshBetState();
	}

	/**
	 * Builds the tip popup but does not show it; callers then call showAtLocation with popupWidth,
	 * popupHeight and location. Because location is allocated here, callers must call this method
	 * before getLocationOnScreen(location).
	 */
	public void showTipPopup(String tip) {

		View contentView = getLayoutInflater().inflate(
				R.layout.mpk_help_popup, null, false);

		this.popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);

		popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		popup.setOutsideTouchable(false);

		// 这里需要先测量contentView，再去get宽高
		contentView.measure(View.MeasureSpec.UNSPECIFIED,
				View.MeasureSpec.UNSPECIFIED);
		popupWidth = contentView.getMeasuredWidth();
		popupHeight = contentView.getMeasuredHeight();
		location = new int[2];
		// Any touch on the tip dismisses it and clears the field; returning false lets the touch
		// carry on as normal.
		contentView.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				if (popup != null && popup.isShowing()) {
					popup.dismiss();
					popup = null;
				}
				return false;
			}
		});

		// Points tipText at the popup's own text view, replacing the reference found in initViews.
		tipText = (TextView) contentView
				.findViewById(R.id.mpk_newhelp_tipcontent);
		tipText.setText(tip);

	}

	/**
	 * Each result button shows the pressed background when its flag is set; the host name turns
	 * white with a win pick and the guest name with a lose pick, and the draw icon switches with
	 * the draw flag.
	 */
	private void updateRowColors(MatchRowHolder row, PKMatchInfo match) {

		row.winLayout
				.setBackgroundResource(match.winbtn ? R.drawable.mpk_newhelper_dkpress
						: R.drawable.mpk_newhelper_dknormal);
		row.drawLayout
				.setBackgroundResource(match.drawbtn ? R.drawable.mpk_newhelper_dkpress
						: R.drawable.mpk_newhelper_dknormal);
		row.loseLayout
				.setBackgroundResource(match.losebtn ? R.drawable.mpk_newhelper_dkpress
						: R.drawable.mpk_newhelper_dknormal);
		row.winOddsText
				.setTextColor(match.winbtn ? getColorFromRes(R.color.white)
						: getColorFromRes(R.color.pkgame_black));
		row.drawOddsText
				.setTextColor(match.drawbtn ? getColorFromRes(R.color.white)
						: getColorFromRes(R.color.pkgame_black));
		row.loseOddsText
				.setTextColor(match.losebtn ? getColorFromRes(R.color.white)
						: getColorFromRes(R.color.pkgame_black));
		row.hostText
				.setTextColor(match.winbtn ? getColorFromRes(R.color.white)
						: getColorFromRes(R.color.pkgame_black));
		row.guestText
				.setTextColor(match.losebtn ? getColorFromRes(R.color.white)
						: getColorFromRes(R.color.pkgame_black));
		row.deadlineText
				.setTextColor(getColorFromRes(R.color.pkgame_black));
		row.drawImage.setImageDrawable(match.drawbtn ? getResources().getDrawable(
				R.drawable.mpk_match_drawimg_press) : getResources().getDrawable(
				R.drawable.mpk_match_drawimg_normal));
	}

	/**
	 * Clears and rebuilds the whole option list, so any earlier checked or confirmed state is
	 * lost. refreshBetState, which onRowButtonClick calls later, sets OK's enabled state again.
	 */
	private void refreshPlayOptions() {
		getPlayOptions().clear();
		if (getSelectedMatchCount() <= 1) {
			this.okButton.setEnabled(false);
		} else {
			this.okButton.setEnabled(true);
		}

		int count = 0;
		for (int i = 0; i < this.matchData.matchList.size(); i++) {
			PKMatchInfo match = this.matchData.matchList.get(i);
			if ((match.winbtn) || (match.drawbtn) || (match.losebtn)) {
				count++;
			}
		}

		// Each row is read as {minimum match count, option name}; rows needing more matches than
		// are picked are skipped, so with 2 picked matches only rows whose first field is 2 or
		// less are kept.
		ArrayList<String[]> values = PassTypeConfig.getPassTypes(58);

		for (int i = 0; i < values.size(); i++) {
			String[] value = values.get(i);
			if (Integer.parseInt(value[0]) > count) {
				continue;
			}
			PlayOption newPlayOption = new PlayOption(value[1], false, false);

			getPlayOptions().add(newPlayOption);
		}

		// setChuanfaEnabled also resets the button label to "串法" whichever way it is switched.
		if (getPlayOptions().size() > 0) {
			this.setChuanfaEnabled(true);
		} else {
			this.setChuanfaEnabled(false);
		}
	}

	/**
	 * which 1 confirms the ticked options and recalculates; which 3 returns false and shows a
	 * toast when more than 3 options are ticked, and true otherwise.
	 */
	private void initPassModeDialog() {
		this.passModeDialog = new OptionSelectDialog(
				this, 1, new DialogCallback() {

					@Override
					public boolean onAction(int which, Object... params) {
						boolean chuanfaEnabled = false;
						if (which == 1) {
							PKGameNewHelperActivity.this.updatePlayOptions(0);
						} else if (which == 3) {
							if (PKGameNewHelperActivity.this
									.getSelectedOptionCount() <= 3) {
								return true;
							}
							showToast("最多只能选择3个串法");
							return chuanfaEnabled;
						}
						return true;
					}
				}, "过关方式选择", getPlayOptions());
	}

	/**
	 * Mode 0 copies each option's checked state into confirmed and then recalculates. Mode 1
	 * unticks every unconfirmed option, so ticks left from a cancelled dialog are cleared before
	 * it reopens; any other value does nothing.
	 */
	private void updatePlayOptions(int num) {
		if (num == 0) {
			for (int i = 0; i < getPlayOptions().size(); i++) {
				PlayOption playOption = getPlayOptions().get(i);

				if (playOption.isChecked()) {
					playOption.setConfirmed(true);
				} else {
					playOption.setConfirmed(false);
				}

			}
			this.updateSelection();
		} else if (num == 1) {
			for (int i = 0; i < getPlayOptions().size(); i++) {
				PlayOption playOption = getPlayOptions().get(i);

				if (playOption.isConfirmed())
					continue;
				playOption.setChecked(false);
			}
		}
	}

	/**
	 * Builds one label array of three entries per match by position in matchList, so the list can
	 * hold at most three matches before aStr.get(i) goes out of range.
	 */
	public void updateSelection() {
		ArrayList<String[]> matchOptions = new ArrayList<String[]>();
		List<Integer> values = new ArrayList<Integer>();
		List<Boolean> isSelecteds = new ArrayList<Boolean>();
		String strs[] = new String[3];
		String strs1[] = new String[3];
		String strs2[] = new String[3];
		ArrayList<String[]> aStr = new ArrayList<String[]>();
		aStr.add(strs);
		aStr.add(strs1);
		aStr.add(strs2);
		int count = 0;
		for (int i = 0; i < this.matchData.matchList.size(); i++) {
			PKMatchInfo match = this.matchData.matchList
					.get(i);
			int value = 0;

			if (match.winbtn) {
				// Labels have the form "00" + match number + result, such as "002胜" for a win in
				// match 2; buildCombinations depends on their fixed 4-character length.
				aStr.get(i)[0] = "00" + (i + 1) + "胜";
				value++;
			} else {
				aStr.get(i)[0] = "";
			}

			if (match.drawbtn) {
				aStr.get(i)[1] = "00" + (i + 1) + "平";
				value++;
			} else {
				aStr.get(i)[1] = "";
			}

			if (match.losebtn) {
				aStr.get(i)[2] = "00" + (i + 1) + "负";
				value++;
			} else {
				aStr.get(i)[2] = "";
			}

			// Only matches with picks add an entry, so for match 1 win+draw and match 3 lose,
			// betNumArr is {2, 1} and isSelectedArr is {false, false}.
			if (value != 0) {
				values.add(Integer.valueOf(value));
				isSelecteds.add(Boolean.valueOf(false));
			}

			if ((match.winbtn) || (match.drawbtn) || (match.losebtn)) {
				count++;
			}
		}

		int[] betNumArr = new int[values.size()];
		for (int i = 0; i < betNumArr.length; i++) {
			betNumArr[i] = (values.get(i)).intValue();
		}

		Boolean[] isSelectedArr = new Boolean[isSelecteds.size()];
		for (int i = 0; i < isSelectedArr.length; i++) {
			isSelectedArr[i] = (isSelecteds.get(i));
		}

		ArrayList<String> selectedOptStrNames = new ArrayList<String>();
		int playOptionCount = 0;
		for (int i = 0; i < getPlayOptions().size(); i++) {
			PlayOption playOption = getPlayOptions().get(i);
			// Only options that are both checked and confirmed go to the calculator and into the
			// button label.
			if ((playOption.isChecked()) && (playOption.isConfirmed())) {
				selectedOptStrNames.add(playOption.getName());
				playOptionCount++;
			}
		}
		apiClient.calculate(betNumArr, selectedOptStrNames, isSelectedArr, true, 1);
		// The label shows the single chosen option's name, "多串..." for several, and "串法" for none.
		if (playOptionCount == 1 && selectedOptStrNames.size() != 0) {
			this.chuanfaButton.setText(selectedOptStrNames.get(0));
		}
		if (playOptionCount == 1 && selectedOptStrNames.size() == 0) {
			this.chuanfaButton.setText("串法");
		}
		
		if (playOptionCount > 1) {
			this.chuanfaButton.setText("多串...");
		}
		if (playOptionCount == 0) {
			this.chuanfaButton.setText("串法");
		}
		
		// updateTextColors reads the button label set just above, so the label has to be updated
		// before it runs.
		buildCombinations(aStr, count);
		updateTextColors(playOptionCount, count);
	}

	/**
	 * With three matches, several options highlight both sections, and a single option highlights
	 * only the section named on the button; with no option the colours stay as they were. With two
	 * matches only 2串1 is highlighted, and any other count sets both sections to black.
	 */
	public void updateTextColors(int optionCount, int count) {
		if (count == 3) {
			if (optionCount > 1) {
				title31Text.setTextColor(context.getResources().getColor(R.color.blue_elven));
				count31Text.setTextColor(context.getResources().getColor(R.color.blue_elven));
				text31Detail.setTextColor(context.getResources().getColor(R.color.blue_elven));
				title21Text.setTextColor(context.getResources().getColor(R.color.blue_elven));
				count21Text.setTextColor(context.getResources().getColor(R.color.blue_elven));
				detail21Text.setTextColor(context.getResources().getColor(R.color.blue_elven));
			} else if (optionCount == 1
					&& (this.chuanfaButton.getText().equals("3串1"))) {
				if (hintShown) {
					// A popup that is already showing is closed instead; hintShown stays true in
					// that case, so a later call can still show the tip.
					if(popup != null && popup.isShowing()) {
						popup.dismiss();
					} else {
						hintShown = false;
						showTipPopup("这里可以切换串法哦!");
						chuanfaButton.getLocationOnScreen(location);
						// Centres the tip above the button with a 15 px gap; for example, a button
						// at x 100 and width 200 with a popup 120 wide gives x = 100 + 100 - 60 =
						// 140.
						popup.showAtLocation(chuanfaButton,Gravity.NO_GRAVITY,location[0] + chuanfaButton.getWidth()/2 - popupWidth/2,location[1] - popupHeight - 15);
						handler.sendEmptyMessageDelayed(DISMISSHELP2LAYOUT, 2000);
					}
				}
				title31Text.setTextColor(context.getResources().getColor(R.color.blue_elven));
				count31Text.setTextColor(context.getResources().getColor(R.color.blue_elven));
				text31Detail.setTextColor(context.getResources().getColor(R.color.blue_elven));
				title21Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
				count21Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
				detail21Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
			} else if (optionCount == 1 && (this.chuanfaButton.getText().equals("2串1"))) {
				
				title31Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
				count31Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
				text31Detail.setTextColor(context.getResources().getColor(R.color.pkgame_black));
				title21Text.setTextColor(context.getResources().getColor(R.color.blue_elven));
				count21Text.setTextColor(context.getResources().getColor(R.color.blue_elven));
				detail21Text.setTextColor(context.getResources().getColor(R.color.blue_elven));
			}
		} else if (count == 2) {
			title31Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
			count31Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
			text31Detail.setTextColor(context.getResources().getColor(R.color.pkgame_black));
			title21Text.setTextColor(context.getResources().getColor(R.color.blue_elven));
			count21Text.setTextColor(context.getResources().getColor(R.color.blue_elven));
			detail21Text.setTextColor(context.getResources().getColor(R.color.blue_elven));
		} else {
			title31Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
			count31Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
			text31Detail.setTextColor(context.getResources().getColor(R.color.pkgame_black));
			title21Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
			count21Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
			detail21Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
		}
		
	}

	/**
	 * Collects options by confirmed state alone, whether or not they are still ticked.
	 */
	private ArrayList<String> collectSelectedNames() {
		ArrayList<String> selectNames = new ArrayList<String>();
		for (int i = 0; i < getPlayOptions().size(); i++) {
			if (getPlayOptions().get(i).isConfirmed())
				selectNames.add(getPlayOptions().get(i).getName());
		}
		return selectNames;

	}

	// 用逗号连接串法名称，"串"写成"x"
	private String joinPassNames(ArrayList<String> names) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < names.size(); i++) {
			buffer.append(names.get(i).replace("串", "x") + ",");
		}
		// An empty list would make this substring end at -1 and throw, which is why onClick calls
		// it only when at least one name is collected; for example, ["2串1", "3串1"] gives
		// "2x1,3x1".
		return buffer.substring(0, buffer.length() - 1);
	}

	/**
	 * Writes only the bet count, but requires both text views, so it does nothing before initViews
	 * has found them.
	 */
	private void showBetCount(int count) {
		if ((this.zhuText != null) && (this.moneyText != null)) {
			this.zhuText.setText("" + count);
		}
	}

	/**
	 * bets goes to the bet-count view and money to the view labelled "场", which holds the number
	 * of picked matches.
	 */
	private void showCounts(int bets, int money) {
		if ((this.zhuText != null) && (this.moneyText != null)) {
			this.zhuText.setText("" + bets);
			this.moneyText.setText("" + money);
		}
	}

	private void setChuanfaEnabled(boolean enabled) {
		chuanfaButton.setEnabled(enabled);
		chuanfaButton.setText("串法");

	}

	/**
	 * A disabled button gets dark grey text (64, 64, 64) and an enabled one blue text (11, 107,
	 * 172).
	 */
	private void setOkEnabled(boolean enabled) {
		okButton.setEnabled(enabled);
		if (!enabled) {
			okButton.setTextColor(Color.rgb(64, 64, 64));
		} else {
			okButton.setTextColor(Color.rgb(11, 107, 172));
		}
	}

	@Override
	public void ResponseError(int requestType, Message msg,
			boolean result) {
	}

	@Override
	public void ResponseSuccess(int requestType, Message msg) {
	}

	@Override
	public void NeedResend(int requestType, Message msg) {
	}

    /**
     * Written by refreshBetState and resetSelection; refreshBetState enables OK when the value is
     * above 0.
     */
    public int getSelectedRows() {
        return selectedRows;
    }
    
    public void setSelectedRows(int selectedRows) {
        this.selectedRows = selectedRows;
    }
	
    /**
     * Ticks and confirms the option named after the picked-match count, such as "3串1" for three
     * matches. The selection is recomputed only when an option with that name exists and fewer
     * than 5 matches are picked.
     */
    private void updateSelectedOption() {
        this.setCacheLock(false);

        int selectedCount = getSelectedMatchCount();
        boolean chuanfaAvailable = false;
        
        String desirableOption;
        if (selectedCount < 5) {
            chuanfaAvailable = true;
        }
        
        if (selectedCount > 1) {
            desirableOption = (new StringBuilder()).append(selectedCount).append("串1").toString();
        } else {
            desirableOption = "串法";
        }
        
        boolean changed = false;
        for (int i = 0; i < this.getPlayOptions().size(); i++) {
            PlayOption playOption = this.getPlayOptions().get(i);
            
            if (playOption.getName().equals(desirableOption)) {
                playOption.setChecked(true);
                playOption.setConfirmed(true);
                changed = true;
            }
        }

        if (chuanfaAvailable && changed) {
            updateSelection();
        }

    }

	/**
	 * context must be set before initViews and initPages use it, and slidingView must exist before
	 * initPages adds the pages to it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this;
		// The issue key from the intent is passed on unchanged to the bet info screen.
		this.issueKey = getIntent().getStringExtra("issuekey");

		setContentView(R.layout.mpk_verticalslip_help);
		slidingView = (VerticalSlidingView) findViewById(R.id.mpkhelp_sliding_view);
		this.scrollListener = new ScrollListener();
		// The listener calls back into the activity through this field, so the field is set before
		// the listener is registered.
		this.scrollListener.activity = this;
		slidingView.setOnPageScrollListener(this.scrollListener);
		initViews();
		initPages();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (firstFocus) {
			onFirstFocus();
			firstFocus = false;
		}
	}

	/**
	 * Page 0 calls onFirstFocus, and page 1 calls scrollToFirstPage to move the view by the guide
	 * page's height; other page numbers are ignored.
	 */
	class ScrollListener implements VerticalSlidingView.OnPageScrollListener {

		PKGameNewHelperActivity activity;

		@Override
		public void onPageScrolled(int currentPage) {
			switch (currentPage) {
			case 0:
				activity.onFirstFocus();
				break;
			case 1:
				activity.scrollToFirstPage();
				break;
			}
		}

	}

	/**
	 * Reads the asset text, parses its "data" array, and appends each parsed match to
	 * matchData.matchList. On a JsonException the matches appended so far stay in the list, the
	 * adapter is not notified, and the stack trace is printed.
	 */
	public void loadMatchData() {
		String data = AssetUtil.readText(context, "pkhelp.json");

		try {
			JsonArray array = new JsonObject2(data).getJsonArray("data");
			PKMatchInfo parsedMatches[] = new PKMatchInfo[array.length()];

			for (int i = 0; i < array.length(); i++) {
				parsedMatches[i] = PKMatchInfo.parsePKMatchInfo((JsonObject2) array.get(i));
				this.matchData.matchList.add(parsedMatches[i]);
			}
			matchAdapter.notifyDataSetChanged();
		} catch (JsonException e) {
			ThrowableExtension.printStackTrace(e);
		}
	}

	/**
	 * Reads matchData.matchList directly at each call, so changes to that list show up after
	 * notifyDataSetChanged.
	 */
	private class MatchAdapter extends BaseAdapter {

		MatchAdapter() {
		}

		@Override
		public int getCount() {
			return PKGameNewHelperActivity.this.matchData.matchList.size();
		}

		@Override
		public Object getItem(int position) {
			return PKGameNewHelperActivity.this.matchData.matchList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final PKMatchInfo info = PKGameNewHelperActivity.this.matchData.matchList.get(position);
			final MatchRowHolder rowHolder;
			// A new row is inflated only when no recycled view is given; the holder is stored in
			// the view's tag and reused when the row is recycled.
			if (convertView == null) {
				rowHolder = new MatchRowHolder(null);
				convertView = PKGameNewHelperActivity.this.layoutInflater.inflate(R.layout.mpkmatch_listitem, null);
				
				rowHolder.leagueText = (TextView) convertView.findViewById(R.id.mpk_winloseitem_tv_leaguename);
				rowHolder.deadlineText = (TextView) convertView.findViewById(R.id.mpk_winloseitem_tv_jiezhitime);
				// setTextSize with a single float argument uses scaled pixels, so this is 8 sp.
				rowHolder.deadlineText.setTextSize(8);
				rowHolder.hostText = (TextView) convertView.findViewById(R.id.mpk_winloseitem_tv_zhudui);
				rowHolder.guestText = (TextView) convertView.findViewById(R.id.mpk_winloseitem_tv_kedui);
				rowHolder.winLayout = (LinearLayout) convertView.findViewById(R.id.mpk_winloseitem_btnwin);
				rowHolder.drawLayout = (LinearLayout) convertView.findViewById(R.id.mpk_winloseitem_btndraw);
				rowHolder.loseLayout = (LinearLayout) convertView.findViewById(R.id.mpk_winloseitem_btnlose);
				rowHolder.winOddsText = (TextView) convertView.findViewById(R.id.mpk_winloseitem_tv_winsp);
				rowHolder.drawOddsText = (TextView) convertView.findViewById(R.id.mpk_winloseitem_tv_drawsp);
				rowHolder.loseOddsText = (TextView) convertView.findViewById(R.id.mpk_winloseitem_tv_losesp);
				rowHolder.idText = (TextView) convertView.findViewById(R.id.mpk_winloseitem_item_tvid);
				rowHolder.drawImage = (ImageView) convertView.findViewById(R.id.mpk_newhelp_first_ping);
				convertView.setTag(rowHolder);
			} else {
				rowHolder = (MatchRowHolder) convertView.getTag();
			}
			rowHolder.idText.setText("00" + (position + 1));
			rowHolder.leagueText.setText(info.mLeagueName);
			// mGameStartDate must contain a space followed by a time with seconds; for example
			// "<date> 19:30:00" shows "19:30截止", and a value with no space throws on index 1.
			String[] dateAndTime_1 = info.mGameStartDate.split(" ");
			String dateAndTime_2 = dateAndTime_1[1];
			rowHolder.deadlineText.setText(dateAndTime_2.substring(0,
					dateAndTime_2.lastIndexOf(":"))
					+ "截止");
			rowHolder.guestText.setText(info.mGuestName);
			rowHolder.hostText.setText(info.mHostName);
			rowHolder.winOddsText.setText("胜" + info.mEurWin);
			rowHolder.drawOddsText.setText("平" + info.mEurDraw);
			rowHolder.loseOddsText.setText("负" + info.mEurLost);
			// The selection colours apply only while the list is editable; otherwise the odds
			// texts use the disabled colour.
			if (isEditable()) {
				updateRowColors(rowHolder, info);
			} else {
				applyDisabledColors(rowHolder, info);
			}

			// The listener is replaced on every bind so that a recycled row acts on its current
			// match and holder.
			rowHolder.setOnButtonClickListener(new OnClickListener() {

				public void onClick(View view) {
					if (PKGameNewHelperActivity.this.isEditable())
						PKGameNewHelperActivity.this.onRowButtonClick(view
								.getId(), rowHolder, info);
				}
			});
			return convertView;
		}

	}

	public void applyDisabledColors(MatchRowHolder holder, PKMatchInfo info) {
		if (!isEditable()) {

			holder.winOddsText.setTextColor(getColorFromRes(R.color.text_enable));
			holder.drawOddsText.setTextColor(getColorFromRes(R.color.text_enable));
			holder.loseOddsText.setTextColor(getColorFromRes(R.color.text_enable));

		}
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	/**
	 * The bet count is the product of the pick counts of all picked matches, so 2, 1 and 3 picks
	 * give 6. Below two picked matches it is forced to 0 and both listings are cleared; zhuText is
	 * also written by the calculator callback through showBetCount.
	 */
	public void refreshBetState() {
		this.setCacheLock(false);

		boolean selected = getSelectedMatchCount() != 0;//判断是否至少有一个选项被选中
		int count = 0;
		int matchCount = matchData.matchList.size();
		for (int i = 0; i < matchCount; i++) {
			PKMatchInfo match = matchData.matchList.get(i);
			if (match.winbtn || match.drawbtn || match.losebtn) {
				count++;
			}
			
		}
		setSelectedRows(count);
		// Starts at 1 only when some match is picked, so with no picks the product stays 0.
		int zhushu = selected ? 1 : 0;

		for (int i = 0; i < matchCount; i++) {
			PKMatchInfo match = matchData.matchList.get(i);
			int value = 0;

			if (match.winbtn)
				value++;
			if (match.drawbtn)
				value++;
			if (match.losebtn)
				value++;

			zhushu = value != 0 ? zhushu * value : zhushu;
		}
		
		if(count < 2) {
			detail21Text.setText("");
			text31Detail.setText("");
			count21Text.setText("0注");
			count31Text.setText("0注");
			this.title31Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
			this.count31Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
			this.text31Detail.setTextColor(context.getResources().getColor(R.color.pkgame_black));
			this.title21Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
			this.count21Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
			this.detail21Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
			zhushu = 0;
		}

		showCounts(zhushu, count);
		
		if (getSelectedRows() <= 0) {
            setOkEnabled(false);
        } else {
            setOkEnabled(true);
        }
		 

	}

	public ArrayList<PlayOption> getPlayOptions() {
		if (this.playOptions == null) {
			this.playOptions = new ArrayList<PlayOption>();
		}
		return this.playOptions;
	}

	/**
	 * Counts ticked options whether or not they are confirmed; the pass-type dialog limits this
	 * number to 3.
	 */
	public int getSelectedOptionCount() {
		int selectedOptionCount = 0;

		for (int i = 0; i < getPlayOptions().size(); i++) {
			PlayOption playOption = getPlayOptions().get(i);

			if (playOption.isChecked()) {
				selectedOptionCount++;
			}
		}

		return selectedOptionCount;
	}
	
	/**
	 * Parses the number last written to the bet-count view and passes it to the bet info screen;
	 * text that is not an integer throws NumberFormatException.
	 */
	public int getShownCount() {
		return Integer.parseInt(this.zhuText.getText().toString());
	}

	public int getSelectedMatchCount() {
		int selectedMatchCount = 0;

		for (int i = 0; i < this.matchData.matchList.size(); i++) {
			PKMatchInfo match = this.matchData.matchList.get(i);

			if ((match.winbtn) || (match.drawbtn) || (match.losebtn)) {
				selectedMatchCount++;
			}
		}

		return selectedMatchCount;
	}

	public void showPassModeDialog() {
		updatePlayOptions(1);
		this.passModeDialog.show();
	}

	/**
	 * Returns an empty list after onDestroy has set matchList to null.
	 */
	public ArrayList<PKMatchInfo> getSelectedMatches() {
		ArrayList<PKMatchInfo> list = new ArrayList<PKMatchInfo>();
		if (this.matchData == null || this.matchData.matchList == null) {
			return list;
		}

		for (int i = 0; i < this.matchData.matchList.size(); i++) {
			PKMatchInfo match = this.matchData.matchList
					.get(i);

			if ((match.winbtn) || (match.drawbtn) || (match.losebtn)) {
				list.add(match);
			}
		}

		return list;
	}
	
	/**
	 * Clears every pick and the UI counts, but the play options keep their checked and confirmed
	 * flags.
	 */
	private void resetSelection() {
		for (int i = 0; i < matchData.matchList.size(); i++) {
			PKMatchInfo arrivedMatch = matchData.matchList
					.get(i);
			arrivedMatch.winbtn = false;
			arrivedMatch.losebtn = false;
			arrivedMatch.drawbtn = false;
		}

		setSelectedRows(0);

		this.okButton.setEnabled(false);
		matchAdapter.notifyDataSetChanged();
		showCounts(0, 0);
		setChuanfaEnabled(false);
		chuanfaButton.setText("串法");
		detail21Text.setText("");
		text31Detail.setText("");
		count21Text.setText("0注");
		count31Text.setText("0注");
		title31Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
		count31Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
		text31Detail.setTextColor(context.getResources().getColor(R.color.pkgame_black));
		title21Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
		count21Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));
		detail21Text.setTextColor(context.getResources().getColor(R.color.pkgame_black));

	}

	@Override
	public void onClick(View v) {

		if (v.equals(this.okButton))
		
		{

			// Checks run in order: too few matches, then the amount limit, then whether any pass
			// type is confirmed. Only after all of them does the bet info screen open.
			if (getSelectedMatchCount() < 2) {
                chuanfaButton.getWidth();
				// While a tip is showing, a tap only closes it; otherwise the tip is shown above
				// OK and closed after 3000 ms.
				if (popup != null && popup.isShowing()) {
					popup.dismiss();
					return;
				} else {
					showTipPopup("过关玩法至少选择两场哦！");
					v.getLocationOnScreen(location);
					popup.showAtLocation(v,Gravity.NO_GRAVITY,location[0] + v.getWidth()/2 - popupWidth/2,location[1] - popupHeight - 15);
					handler.sendEmptyMessageDelayed(DISMISSHELP1LAYOUT, 3000);
					return;
				}
            } 
			if (betAmount > 512) {
				ConfirmDialog dialog = new ConfirmDialog(
						PKGameNewHelperActivity.this,
						2,
						new DialogCallback() {

							@Override
							public boolean onAction(int which,
									Object... params) {
								return true;
							}
						}, "提示", getString(R.string.pkbet_betmore_noti));
				dialog.show();
				return;
			}
			// With no pass type confirmed, the dialog is opened instead of continuing.
			if (collectSelectedNames().size() < 1) {
				showPassModeDialog();
			} else {
				// Passes the picked matches, the issue key, the shown bet count, the confirmed
				// pass names (joined with "x") and the picked-match count.
				Intent intent = PKGameHelperBetInfoActivity.newIntent(context,
						getSelectedMatches(), issueKey, getShownCount(), joinPassNames(collectSelectedNames()), getSelectedMatchCount());

				startActivity(intent);
			}
		} else if (v.equals(this.clearButton)) {
			resetSelection();
		}

		// These checks run separately from the OK/clear branch above, and a view can match only
		// one of them.
		if (v.equals(chuanfaButton))
			showPassModeDialog();
	    if (v.equals(slideButton)) {
	        scrollToFirstPage();
	    }
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.slideButton.clearAnimation();
		// Clears and nulls the match list; only getSelectedMatches checks for null, so other
		// methods must not run after this.
		if (this.matchData.matchList != null) {
			this.matchData.matchList.clear();
			this.matchData.matchList = null;
		}
	}

	/**
	 * Set as the title bar's right button listener in initViews; it opens the rules screen.
	 */
	public OnClickListener ruleListener = new OnClickListener() {

		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(context, PKGameRule.class);
			startActivity(intent);
		}
	};
	int selectedRows = 0;
	BetCalculator apiClient;
	public ArrayList<PKMatchInfo> matches;
	TextView moneyText;
	TextView zhuText;
	TextView moneyLabel;
	/**
	 * Measured from the tip content in showTipPopup and used to centre the popup above the button
	 * it points at.
	 */
	int popupWidth;
	int popupHeight;
	public PopupWindow popup;
	TextView tipText;
	/**
	 * Allocated in showTipPopup and filled by getLocationOnScreen just before each popup is
	 * positioned.
	 */
	int[] location;
	Button okButton;
	Button chuanfaButton;
	ImageButton clearButton;
	TextView detail21Text;
	TextView title21Text;
	TextView count21Text;
	TextView title31Text;
	TextView count31Text;
	TextView text31Detail;
	private VerticalSlidingView slidingView;
	Context context;
	OptionSelectDialog passModeDialog;
	String issueKey;
	/**
	 * Created in initViews; its matchList is the single source of rows for the adapter, the counts
	 * and the selection.
	 */
	PKMatchData matchData;
	/**
	 * Created lazily by getPlayOptions and cleared and refilled by refreshPlayOptions after each
	 * tap.
	 */
	ArrayList<PlayOption> playOptions;

}
