/*
 * Runs a timed horse-race betting screen. A one-second timer counts down each round, and issue
 * responses decide whether betting is open and which horses placed last round. A main-thread
 * Handler applies every view change: the clock text, the cycling odds columns and the race replay.
 * The replay is a chain of Handler messages and animator end callbacks: slide the race panel in,
 * play a ready-go intro, run eleven horse animators whose durations follow the result order, fade
 * in the top five, then slide the panel back and reset. Bets go from picks in the first grid,
 * through the play dialog and a fly animation in the second grid, into rows in three play layouts;
 * the bet code and amounts are rebuilt from those rows when the bet is confirmed.
 */
package com.sylevo.horse;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.view.ViewCompat;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.activity.BaseActivity;
import com.sylevo.caibo.activity.FunActivity;
import com.sylevo.caibo.activity.HorseLotteryListActivity;
import com.sylevo.caibo.activity.HorseRecordsActivity;
import com.sylevo.caibo.activity.MyJifenDetails;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.caibo.db.DataMissionBall;
import com.sylevo.caibo.db.DataMissionItemBall;
import com.sylevo.caibo.request.ShareRequest;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.ui.activity.BuyLotteryActivity;
import com.sylevo.cp365.ui.activity.HomeTabActivity;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.know.R;
import com.sylevo.api.model.BetResult;
import com.sylevo.protocol.data.IntegralInfo;
import com.sylevo.caibo.db.IssueInfo;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.widget.mission.AddAndSubView;
import log.Logger;
import com.zentarex.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import com.sylevo.cp365.customview.MyGridView;

/**
 * Also acts as the click listener for its own buttons, the dialog buttons and the popup menu
 * items; onClick tells them apart by view id.
 */
public class HorseActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Timer whose task asks uiHandler to scroll the track every 100 ms while horses run;
	 * MSG_GONERANK and onDestroy cancel it and set it to null, because a cancelled Timer cannot
	 * take new tasks.
	 */
	Timer scrollTimer;
	int screenWidth;
	int screenHeight;
	LinearLayout belowRaceLayout;
	/**
	 * Measured height of the race panel, read after layout in initRaceViews; MSG_TRANSVIEW
	 * animates the panel's translationY to this value.
	 */
	int raceSideHeight;
	FrameLayout stickyChild;
	TextView transView;
	int dongHeight;
	ViewStub viewStub;
	LinearLayout rankLayout;
	TextView timeText;
	AlertDialog missDialog;
	AddAndSubView addSubView;
	int totalScore;
	/**
	 * Per-horse values for the three odds columns, one string per horse in horseIds order; while
	 * null, the grid shows "-" for that column.
	 */
	String[] firstOdds;
	String[] secondOdds;
	String[] thirdOdds;
	/**
	 * Points balance from the integral response; a value of 0 makes the bet button fetch it again
	 * before the confirm dialog opens.
	 */
	int balance;
	/**
	 * mm:ss clock text built on the timer thread and shown by MSG_COUNTDOWN; it is set to empty
	 * when more than ten minutes remain, and updateIssue checks for that empty value.
	 */
	String countdownText;
	/**
	 * Issue number of the last drawn result, the part of the response before '#'; issueNo holds
	 * the same value for the alarm dialog.
	 */
	String issueCurrent;
	/**
	 * Last two digits of the issue now open, shown in deadlineView.
	 */
	String deadlineText;
	String issueNo;
	/**
	 * Round label: the last drawn issue's two-digit suffix, the following number while that result
	 * is pending, or a fixed gray label when the clock text is empty.
	 */
	String changciText;
	/**
	 * Counts issue responses in which the result was still pending; a positive count makes the
	 * next drawn result replay the race, and the end of the slide-in animation resets it to 0.
	 */
	int missedIssues;
	/**
	 * One-second countdown timer, created in initViews and cancelled in onDestroy.
	 */
	Timer clockTimer;
	/**
	 * Index of the largest numeric entry in each odds column, drawn in orange by the grid; -1 when
	 * a column has no numeric entry, which no grid position matches.
	 */
	int topFirstIndex;
	int topSecondIndex;
	int topThirdIndex;
	/**
	 * Horse number (1..11) to a count, read by computeOdds for the second and third columns; the
	 * fields start null, so go through the secondRankMap() and thirdRankMap() accessors, which
	 * create them.
	 */
	SparseArray<Integer> secondRankMap;
	SparseArray<Integer> thirdRankMap;
	/**
	 * Drop-down menu under the title's image button, built once in initPopupWindow and toggled by
	 * titleClickListener.
	 */
	PopupWindow moreMenu;
	AlertDialog alarmDialog;

	/**
	 * Runs on clockTimer's own thread once per second, so onTimerTick must reach views only
	 * through uiHandler.
	 */
	class CountdownTask extends TimerTask {
		@Override
		public void run() {
			HorseActivity.this.onTimerTick();
		}
	}

	/**
	 * Caches a grid cell's child views in the cell's tag so recycled cells skip findViewById; the
	 * three power layouts are the odds columns that cycle in place.
	 */
	static class RowHolder {
		ImageView horseIcon;
		TextView idText;
		TextView power1Text;
		TextView power2Text;
		TextView power3Text;
		LinearLayout powerLayout1;
		LinearLayout powerLayout2;
		LinearLayout powerLayout3;
	}

	/**
	 * Adapter for both horse grids. Mode 0 is the picker showing odds; mode 1 shows only the
	 * picked horses and animates them toward the bet rows. It reads the activity's selection and
	 * odds fields directly, so callers change those fields and then call notifyDataSetChanged.
	 */
	class HorseGridAdapter extends BaseAdapter {
		/**
		 * One-shot flag: MSG_ANIMATEFIRST sets it, and binding the cell at index 10 clears it, so
		 * one pass over the eleven cells plays the column swap.
		 */
		private boolean animate;
		private int mode;
		private Context context;

		public HorseGridAdapter(Context context2, int i) {
			this.mode = i;
			this.context = context2;
		}

		/**
		 * Slides outView up and out while inView slides up from the bottom; fillAfter keeps both
		 * views where their animations end.
		 */
		public void swapAnimate(Context context2, View outView, View inView) {
			Animation inAnim = AnimationUtils.loadAnimation(context2,
					R.anim.slide_in_from_bottom);
			inAnim.setFillAfter(true);
			Animation outAnim = AnimationUtils.loadAnimation(context2,
					R.anim.slide_out_to_top);
			outAnim.setFillAfter(true);
			outView.startAnimation(outAnim);
			inView.startAnimation(inAnim);
		}

		/**
		 * Picks the swap for animFrame 1..3: frame 1 moves column 1 out and column 2 in, frame 2
		 * moves 2 to 3, frame 3 moves 3 back to 1, and the column not involved is hidden. Any
		 * other value, such as the initial 0, changes nothing.
		 */
		public void showPowerLayout(RowHolder rowHolder, int index) {
			switch (index) {
			case 1:
				rowHolder.powerLayout3.setVisibility(View.GONE);
				rowHolder.powerLayout1.setVisibility(View.VISIBLE);
				rowHolder.powerLayout2.setVisibility(View.VISIBLE);
				swapAnimate(this.context, rowHolder.powerLayout1,
						rowHolder.powerLayout2);
				break;

			case 2:
				rowHolder.powerLayout1.setVisibility(View.GONE);
				rowHolder.powerLayout3.setVisibility(View.VISIBLE);
				rowHolder.powerLayout2.setVisibility(View.VISIBLE);
				swapAnimate(this.context, rowHolder.powerLayout2,
						rowHolder.powerLayout3);
				break;

			case 3:
				rowHolder.powerLayout2.setVisibility(View.GONE);
				rowHolder.powerLayout1.setVisibility(View.VISIBLE);
				rowHolder.powerLayout3.setVisibility(View.VISIBLE);
				swapAnimate(this.context, rowHolder.powerLayout3,
						rowHolder.powerLayout1);
				break;

			default:
				break;
			}
		}

		public void setAnimate(boolean animate2) {
			this.animate = animate2;
		}

		/**
		 * Always eleven cells, one per entry in horseIds; getItem returns null because cells are
		 * bound by position alone.
		 */
		@Override
		public int getCount() {
			return 11;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return (long) position;
		}

		/**
		 * Binds a cell by position: highlight or odds text, visibility by mode, the fly animation
		 * in mode 1, and the column swap while the one-shot flag is on.
		 */
		@Override
		public View getView(int index, View view, ViewGroup parent) {
			RowHolder rowHolder = null;
			// A new cell is inflated and its children cached; a recycled cell reuses the RowHolder
			// kept in its tag.
			if (view == null) {
				rowHolder = new RowHolder();
				view = LayoutInflater.from(this.context).inflate(
						R.layout.horsefragment_gv_item, parent, false);
				rowHolder.horseIcon = (ImageView) view
						.findViewById(R.id.horse_item_pic);
				rowHolder.idText = (TextView) view
						.findViewById(R.id.horse_item_id);
				rowHolder.power1Text = (TextView) view
						.findViewById(R.id.horse_item_power);
				rowHolder.power2Text = (TextView) view
						.findViewById(R.id.horse_item_power2);
				rowHolder.power3Text = (TextView) view
						.findViewById(R.id.horse_item_power3);
				rowHolder.powerLayout1 = (LinearLayout) view
						.findViewById(R.id.horse_item_power_layout1);
				rowHolder.powerLayout2 = (LinearLayout) view
						.findViewById(R.id.horse_item_power_layout2);
				rowHolder.powerLayout3 = (LinearLayout) view
						.findViewById(R.id.horse_item_power_layout3);
				view.setTag(rowHolder);
			} else {
				rowHolder = (RowHolder) view.getTag();
			}
			// A picked horse gets the highlighted icon and red text; only the else branch writes
			// odds text, so a picked cell keeps whatever odds it showed before.
			if (selectedHorses.contains(horseIds[index])) {
				rowHolder.horseIcon
						.setImageResource(R.drawable.horse_item_pic_selected);
				rowHolder.power1Text.setTextColor(Color.parseColor("#e73f3f"));
				rowHolder.power2Text.setTextColor(Color.parseColor("#e73f3f"));
				rowHolder.power3Text.setTextColor(Color.parseColor("#e73f3f"));
				rowHolder.idText.setTextColor(Color.parseColor("#e73f3f"));
			} else {
				// With odds known, the column's top entry is orange and the others dark gray;
				// before the first odds arrive the column shows "-".
				if (firstOdds != null) {
					rowHolder.power1Text.setText(firstOdds[index]);
					if (index == topFirstIndex) {
						rowHolder.power1Text
								.setTextColor(Color.parseColor("#ff8800"));
					} else {
						rowHolder.power1Text
								.setTextColor(Color.parseColor("#333333"));
					}
				} else {
					rowHolder.power1Text.setText("-");
				}
				if (secondOdds != null) {
					rowHolder.power2Text.setText(secondOdds[index]);
					if (index == topSecondIndex) {
						rowHolder.power2Text
								.setTextColor(Color.parseColor("#ff8800"));
					} else {
						rowHolder.power2Text
								.setTextColor(Color.parseColor("#333333"));
					}
				} else {
					rowHolder.power2Text.setText("-");
				}
				if (thirdOdds != null) {
					rowHolder.power3Text.setText(thirdOdds[index]);
					if (index == topThirdIndex) {
						rowHolder.power3Text
								.setTextColor(Color.parseColor("#ff8800"));
					} else {
						rowHolder.power3Text
								.setTextColor(Color.parseColor("#333333"));
					}
				} else {
					rowHolder.power3Text.setText("-");
				}
				rowHolder.horseIcon.setImageResource(R.drawable.horse_item_pic);
				rowHolder.idText.setTextColor(Color.parseColor("#333333"));
			}
			// In the second grid every picked cell starts its fly animation when bound; offsets
			// come from horseOffsets, all {0, 0}, so each cell flies straight down 550 px while it
			// shrinks and fades.
			if (this.mode == 1) {
				if (selectedHorses.contains(horseIds[index])) {
					int[] offsets = horseOffsets.get(horseIds[index]);
					animateHorse(view, offsets[0], offsets[1]);
				}
			}
			// The second grid hides unpicked horses with GONE so only the picks take up space; the
			// first grid always shows all eleven.
			if (this.mode != 1 || selectedHorses.contains(horseIds[index])) {
				view.setVisibility(View.VISIBLE);
			} else {
				view.setVisibility(View.GONE);
			}
			rowHolder.idText.setText(horseIds[index]);
			// The column swap plays only while the one-shot flag is on, using the current
			// animFrame.
			if (this.animate) {
				showPowerLayout(rowHolder, animFrame);
			}
			// Binding the last cell ends the pass; cells bound later do not swap until the next
			// MSG_ANIMATEFIRST.
			if (index == 10) {
				this.animate = false;
			}
			return view;
		}
	}

	private ImageButton titleRightImgButton;
	/**
	 * Horse ids picked in the first grid, in tap order; cleared once the fly animation has turned
	 * them into bet rows.
	 */
	private ArrayList<String> selectedHorses;
	/**
	 * Play indexes chosen for the current picks: 0, 1 or 2, matching the three play labels of
	 * choseplayButton; addBetRows clears it after use.
	 */
	public ArrayList<Integer> selectedPlays;
	private Dialog betConfirmDialog;
	private AlertDialog betResultDialog;
	private AlertDialog playWayDialog;
	/**
	 * Section the page scrolls to when the race panel slides in for the first time in a race.
	 */
	private RelativeLayout dongRl;
	/**
	 * Two-digit horse ids. A position in this array is also the index into the grids,
	 * horseImageIds and raceFinishIds, so every eleven-element array here must keep the same
	 * order.
	 */
	private String[] horseIds = new String[] { "01", "02", "03", "04", "05",
			"06", "07", "08", "09", "10", "11" };
	/**
	 * Column and row offset per horse for the fly animation, copied into horseOffsets by
	 * fillHorseBetMap; every pair is {0, 0}.
	 */
	private int[][] horseOffsetRows = new int[][] { { 0, 0 }, { 0, 0 }, { 0, 0 },
			{ 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 },
			{ 0, 0 } };
	/**
	 * Horse id to its fly offset pair; the map holds references to the horseOffsetRows rows.
	 */
	private Map<String, int[]> horseOffsets;
	private TextView dantText;
	private TextView lianyingText;
	private TextView duyingText;
	/**
	 * Leg frame animations taken from each horse image's background; horseAnimators holds the
	 * track animators; both lists are index-aligned with horseImages.
	 */
	private ArrayList<AnimationDrawable> horseAnimations;
	private ArrayList<ObjectAnimator> horseAnimators;
	/**
	 * Image view ids of the eleven horses on the track, in horseIds order.
	 */
	private int[] horseImageIds = { R.id.iv, R.id.iv2, R.id.iv3, R.id.iv4,
			R.id.iv5, R.id.iv6, R.id.iv7, R.id.iv8, R.id.iv9, R.id.iv10,
			R.id.iv11 };
	/**
	 * Finish markers per horse, in horseIds order; a placed horse's marker appears when its run
	 * ends.
	 */
	private int[] raceFinishIds = { R.id.race_finish01, R.id.race_finish02,
			R.id.race_finish03, R.id.race_finish04, R.id.race_finish05,
			R.id.race_finish06, R.id.race_finish07, R.id.race_finish08,
			R.id.race_finish09, R.id.race_finish10, R.id.race_finish11 };
	private ArrayList<LinearLayout> raceLayouts;
	ArrayList<ImageView> horseImages;
	private StickyScrollView stickyScroll;
	private LinearLayout duyingLayout;
	private LinearLayout lianyingLayout;
	private LinearLayout dantLayout;
	private LinearLayout myJifenItem;
	private LinearLayout myBetItem;
	private LinearLayout historyItem;
	private LinearLayout wanfaItem;
	private TextView dialogYesText;
	private TextView dialogCancelText;
	private CheckBox duyingBox;
	private CheckBox lianyingBox;
	private CheckBox dantBox;
	private MyGridView gridFirst;
	private MyGridView gridSecond;
	private HorseGridAdapter adapterFirst;
	private HorseGridAdapter adapterSecond;
	/**
	 * Show the first five ids of the last result, in finishing order.
	 */
	private HorseImage lastNumber1;
	private HorseImage lastNumber2;
	private HorseImage lastNumber3;
	private HorseImage lastNumber4;
	private HorseImage lastNumber5;
	private Button betButton;
	private Button choseplayButton;
	private Button yesButton;
	private ImageView watchMatchOut;
	/**
	 * Issue that was open when the bet button opened the confirm dialog; compared with
	 * currentIssue on confirm to catch an issue change in between.
	 */
	private String betIssue;
	/**
	 * True once the race panel has slid in for the current result; MSG_GONERANK shows the rank
	 * overlay only when it is set, and a finished race clears it.
	 */
	private boolean rankShown;
	/**
	 * True after all eleven horses finish; MSG_BACK uses it to tell a finished race, which is
	 * reset, from one the user closed early, which offers watchMatchLayout.
	 */
	private boolean horsesArrived;
	/**
	 * Limits the ready-go intro to once per round unless fastMode is on; resetRaceState clears it
	 * at countdown 0.
	 */
	private boolean readyGoPlayed;
	/**
	 * Seconds left in the round, set by parseCountdown from each issue response and decremented by
	 * the timer thread.
	 */
	long countdown = 0;
	/**
	 * True when at least two of the three play layouts hold rows; it switches buildBetString and
	 * getBetTypeTag to the combined format, and updateMultiPlay recomputes it before each bet.
	 */
	private boolean multiPlay = false;
	/**
	 * Message codes for uiHandler. handleMessage compares against the literal numbers, and the
	 * scroll step 8 has no constant, so keep these values in step with it.
	 */
	private static final int MSG_COUNTDOWN = 1;
	private static final int MSG_ANIMATEFIRST = 2;
	static final int MSG_SWAPANIMAO = 3;
	private static final int MSG_SWAPANIMIN = 4;
	private static final int MSG_GONE = 5;
	private static final int MSG_TURNON = 6;
	private static final int MSG_GONERANK = 7;
	private static final int MSG_BACK = 9;
	private static final int MSG_TRANSVIEW = 10;
	/**
	 * Lets startRaceAnimations attach the arrival listeners only on the first build of the
	 * animators, which happens only once.
	 */
	private boolean firstLoad = true;
	/**
	 * True when the latest issue response carries the result of the issue just before the open
	 * one; it decides whether the result row or the wait text shows.
	 */
	private boolean bettingOpen = false;
	private TextView rankText1;
	private TextView rankText2;
	private TextView rankText3;
	private TextView rankText4;
	private TextView rankText5;
	/**
	 * The race stub is inflated and the animators built the first time a pending result arrives;
	 * later times only post MSG_TRANSVIEW.
	 */
	private boolean rankInited = false;
	/**
	 * Horse ids of the last result in finishing order, the part of the response after '#'.
	 */
	String[] issueNumbers = new String[0];
	/**
	 * Rotating slot for nextHorseOffset, cycling 0..5.
	 */
	private int laneIndex = 0;
	/**
	 * Horses whose run animator has ended in this race; reaching 11 starts the rank display and
	 * resets it to 0.
	 */
	int arrivedCount = 0;
	/**
	 * Stagger counter for the fly animations, adding 80 ms of start delay per animation; reset
	 * when all picks have landed.
	 */
	int animIndex = 0;
	/**
	 * Fly animations ended so far; when it reaches the pick count, the bet rows are built.
	 */
	int finishedCount = 0;
	private View.OnClickListener titleClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Compares against the base activity's title controls: the text button, set while
			// logged out, opens login; the image button, set while logged in, toggles the menu.
			if (v.equals(HorseActivity.this.getRightButton())) {
				HorseActivity.this.startActivity(new Intent(
						HorseActivity.this, LoginHomeActivity.class));
			} else if (v.equals(HorseActivity.this.getRightImgButton())) {
				if (HorseActivity.this.moreMenu.isShowing()) {
					HorseActivity.this.moreMenu.dismiss();
				} else {
					HorseActivity.this.moreMenu
							.showAsDropDown(HorseActivity.this.titleRightImgButton);
				}
			}
		}
	};
	TextView duyingContent;
	TextView lianyingContent;
	TextView dantContent;
	TextView yingfuText;
	TextView moneyYue;
	TextView totalZhu;
	LinearLayout lastNumberLayout;
	TextView waitText;
	TextView changciView;
	TextView deadlineView;
	ImageView greenLine;
	LinearLayout rankFirst;
	LinearLayout rankSecond;
	LinearLayout rankThird;
	LinearLayout rankFourth;
	LinearLayout rankFifth;
	FrameLayout raceSide;
	FrameLayout readyGoLayout1;
	FrameLayout readyGoLayout2;
	FrameLayout watchMatchLayout;
	HorizontalScrollView raceScroll;
	ArrayList<String> rankList;
	boolean duyingEmpty = true;
	boolean lianyingEmpty = true;
	boolean dantEmpty = true;
	CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
		}
	};
	/**
	 * Rate string from the integral response, passed with the balance to the points detail screen.
	 */
	String bonusRate = "0";
	/**
	 * Which odds-column swap plays next, cycling 1, 2, 3 every three clock seconds; it starts at
	 * 0, which showPowerLayout ignores.
	 */
	private int animFrame = 0;
	/**
	 * Issue now open for betting, from the latest issue response; every bet request is sent
	 * against it.
	 */
	String currentIssue = "";
	/**
	 * Selects a 20-second round instead of 600 seconds and lets the ready-go intro and the
	 * slide-in repeat after each race.
	 */
	private boolean fastMode = false;
	/**
	 * Created on the main thread, so every message runs there; the timer threads and animator
	 * callbacks reach views only through it. Each branch is one step of the clock, odds or race
	 * sequence.
	 */
	private Handler uiHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Clock update; three seconds or less left turns the text red.
			if (msg.what == 1) {
				if (HorseActivity.this.countdown <= 3) {
					HorseActivity.this.timeText.setTextColor(Color.RED);
				} else {
					HorseActivity.this.timeText.setTextColor(Color.WHITE);
				}
				HorseActivity.this.timeText
						.setText(HorseActivity.this.countdownText);
				return;
			}
			// Arms the first grid's one-shot flag and rebinds it, which plays the column swap for
			// the current animFrame.
			if (msg.what == 2) {
				HorseActivity.this.adapterFirst.setAnimate(true);
				HorseActivity.this.adapterFirst.notifyDataSetChanged();
				return;
			}
			// Swaps the result row out for the wait text; both views are made visible first so
			// slideSwap can animate one out and the other in.
			if (msg.what == 3) {
				HorseActivity.this.waitText.setVisibility(View.VISIBLE);
				HorseActivity.this.lastNumberLayout
						.setVisibility(View.VISIBLE);
				if (HorseActivity.this.bettingOpen) {
					HorseActivity.this.waitText.setText("");
				} else {
					HorseActivity.this.waitText.setText("");
				}
				HorseAnimUtils.slideSwap(HorseActivity.this,
						HorseActivity.this.lastNumberLayout,
						HorseActivity.this.waitText);
				return;
			}
			// The reverse swap, posted when the rank fade ends, bringing the result row back.
			if (msg.what == 4) {
				HorseActivity.this.waitText.setVisibility(View.VISIBLE);
				HorseActivity.this.lastNumberLayout.setVisibility(View.VISIBLE);
				HorseAnimUtils.slideSwap(HorseActivity.this,
						HorseActivity.this.waitText,
						HorseActivity.this.lastNumberLayout);
				return;
			}
			// Ready-go intro. Its end posts MSG_TURNON, which starts the horses, so a race begins
			// only after the intro; when the intro has already played this round and fastMode is
			// off, nothing follows.
			if (msg.what == 5) {
				if ((!HorseActivity.this.readyGoPlayed)
						|| (HorseActivity.this.fastMode)) {
					HorseActivity.this.readyGoLayout1
							.setVisibility(View.VISIBLE);
					HorseAnimUtils.playReadyGo(
							HorseActivity.this.readyGoLayout1,
							HorseActivity.this.readyGoLayout2).addListener(
							new AnimatorListenerAdapter() {
								@Override
								public void onAnimationEnd(Animator animation) {
									super.onAnimationEnd(animation);
									HorseActivity.this.readyGoLayout1
											.setVisibility(View.GONE);
									HorseActivity.this.readyGoLayout2
											.setVisibility(View.GONE);
									HorseActivity.this.uiHandler
											.sendEmptyMessage(HorseActivity.MSG_TURNON);
								}

							});
					HorseActivity.this.readyGoPlayed = true;
				}
			} else if (msg.what == 6) {
				// Starts the 100 ms scroll timer and, when a result is known, the leg animations
				// and every run animator at once; with an empty rankList only the scrolling
				// starts.
				HorseActivity.this.startRefreshTimer();
				if ((HorseActivity.this.rankList != null)
						&& (HorseActivity.this.rankList.size() > 0)) {
					HorseActivity.this.startHorseDrawables();
					for (int index = 0; index < HorseActivity.this.horseImages.size(); ++index) {
						HorseActivity.this.horseAnimators.get(index).start();
					}
				}
			} else if (msg.what == 7) {
				// All horses have arrived: stop scrolling, show the rank overlay if the panel is
				// in, and fade in the five rank rows; the fifth row's end posts the swap back to
				// the result row and MSG_BACK.
				if (HorseActivity.this.scrollTimer != null) {
					HorseActivity.this.scrollTimer.cancel();
					HorseActivity.this.scrollTimer = null;
				}
				if (HorseActivity.this.rankShown) {
					HorseActivity.this.rankLayout.setVisibility(View.VISIBLE);
				} else {
					HorseActivity.this.rankLayout.setVisibility(View.GONE);
				}
				HorseAnimUtils.showRank(HorseActivity.this.rankFirst, 1);
				HorseAnimUtils.showRank(HorseActivity.this.rankSecond, 2);
				HorseAnimUtils.showRank(HorseActivity.this.rankThird, 3);
				HorseAnimUtils.showRank(HorseActivity.this.rankFourth, 4);
				HorseAnimUtils.showRank(HorseActivity.this.rankFifth, 5).addListener(
						new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						HorseActivity.this.uiHandler
								.sendEmptyMessage(HorseActivity.MSG_SWAPANIMIN);
						HorseActivity.this.uiHandler
								.sendEmptyMessage(HorseActivity.MSG_BACK);
					}
				});
			} else if (msg.what == 8) {
				// Scroll step from scrollTimer: 20 px every 100 ms, which is 200 px per second, so
				// the view follows the horses.
				HorseActivity.this.raceScroll.scrollBy(20, 0);
			} else if (msg.what == 9) {
				// Slides the race panel and the section below it back to offset 0, then, when that
				// ends, either offers the watch button or resets for the next race.
				HorseActivity.this.rankLayout.setVisibility(View.GONE);
				AnimatorSet covAnimator = HorseAnimUtils.backAnimation(
						HorseActivity.this.raceSide,
						HorseActivity.this.belowRaceLayout, 0.0F);
				covAnimator.start();
				covAnimator.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						// horsesArrived false means the panel was closed mid-race, so the watch
						// button lets the user return; otherwise the race is over and rank alpha,
						// finish markers, horse positions and scroll are reset.
						if (!HorseActivity.this.horsesArrived) {
							HorseActivity.this.watchMatchLayout
									.setVisibility(View.VISIBLE);
						} else {
							HorseActivity.this.rankShown = false;
							if (HorseActivity.this.fastMode) {
								HorseActivity.this.uiHandler
										.sendEmptyMessage(HorseActivity.MSG_TRANSVIEW);
							}
							HorseActivity.this.resetRankAlpha();
							HorseActivity.this
									.hideRaceLayouts(HorseActivity.this.raceLayouts);
							HorseActivity.this.watchMatchLayout
									.setVisibility(View.GONE);
							HorseAnimUtils
									.resetHorses(HorseActivity.this.horseImages);
							// scrollTo is posted so it runs after any layout pending on the scroll
							// view.
							HorseActivity.this.raceScroll
									.post(new Runnable() {
										@Override
										public void run() {
											HorseActivity.this.raceScroll
													.scrollTo(0, 0);
										}
									});
						}
					}
				});
			} else if (msg.what == 10) {
				// Slide-in runs only with at most 500 seconds left. It animates the panel's
				// translationY to its measured height and shows transView, whose touch slides the
				// panel back via MSG_BACK.
				if (HorseActivity.this.countdown <= 500) {
					HorseActivity.this.watchMatchLayout.setVisibility(View.GONE);
					HorseActivity.this.transView.setVisibility(View.VISIBLE);
					Animator trans = ObjectAnimator.ofFloat(
							HorseActivity.this.raceSide, "translationY",
							new float[] { HorseActivity.this.raceSideHeight });
					trans.addListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							super.onAnimationEnd(animation);
							// Clearing missedIssues when the slide-in ends marks the pending
							// result as shown, before the intro starts.
							HorseActivity.this.missedIssues = 0;
							HorseActivity.this.uiHandler
									.sendEmptyMessage(HorseActivity.MSG_GONE);
						}
					});
					// The first slide-in of a race also scrolls the page to the race section and
					// sets rankShown.
					if (!HorseActivity.this.rankShown) {
						HorseActivity.this.stickyScroll.post(new Runnable() {
							@Override
							public void run() {
								HorseActivity.this.stickyScroll.scrollTo(0,
										HorseActivity.this.dongRl.getTop());
							}
						});
						HorseActivity.this.rankShown = true;
					}
					trans.start();
				}
			}
		}
	};
	/**
	 * Title back button: returns to FunActivity, clearing the activities above it, and finishes
	 * this one; the hardware back key takes the onKeyDown path instead.
	 */
	public View.OnClickListener backClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(HorseActivity.this, FunActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			HorseActivity.this.startActivity(intent);
			HorseActivity.this.finish();
		}
	};

	/**
	 * Called once per second on clockTimer's thread; it changes fields, sends requests and posts
	 * messages, leaving every view change to uiHandler.
	 */
	private void onTimerTick() {
		countdown -= 1;
		// Going below zero starts a new round: 600 seconds, or 20 in fastMode. Example: 0 becomes
		// -1, is replaced by 600, and the clock shows minute 10 and second 0.
		if (countdown == -1L) {
			countdown = 600L;
			if (fastMode) {
				countdown = 20L;
			}
		}
		// Example: 125 seconds splits into minute 2 and second 5.
		int minute = (int) this.countdown / 60;
		int count = (int) this.countdown % 60;
		this.countdownText = StringUtils.twoDigits(minute) + ":"
				+ StringUtils.twoDigits(count);
		// Above ten minutes the clock text is blanked and betting marked closed; updateIssue turns
		// the empty text into the gray round label.
		if (minute > 10) {
			this.countdownText = "";
			bettingOpen = false;
		}
		uiHandler.sendEmptyMessage(MSG_COUNTDOWN);
		// Every third second the odds frame advances 1, 2, 3, then back to 1, and the first grid
		// is asked to play it.
		if (countdown % 3L == 0L) {
			animFrame++;
			if (animFrame > 3) {
				animFrame = 1;
			}
			uiHandler.sendEmptyMessage(MSG_ANIMATEFIRST);
		}
		// Every 30 seconds the odds are refreshed, and while betting is closed the issue is polled
		// so a newly drawn result is picked up; second 0 is left to the block below.
		if (countdown % 30L == 0L) {
			requestMissionData(1, 0);
			if ((!bettingOpen) && (countdown != 0L)) {
				requestSender.send(getClassName(), RequestFactory.createIssueRequest(
						getHandler(), getClientInfo(), "119"));
			}
		}
		// Round end: clear the round flags and result, fetch the new issue, and swap the result
		// row out for the wait text.
		if (countdown == 0L) {
			resetRaceState();
			requestSender.send(getClassName(), RequestFactory.createIssueRequest(
					getHandler(), getClientInfo(), "119"));
			uiHandler.sendEmptyMessage(MSG_SWAPANIMAO);
		}
	}

	/**
	 * Inflates the race stub, then finds the track views; a ViewStub can be inflated only once, so
	 * this runs only from the first initRankViews, before setupHorseAnimations, which needs
	 * horseImages.
	 */
	private void initRaceViews() {
		viewStub.inflate();

		// The height is read in a posted Runnable because views have no size before layout;
		// MSG_TRANSVIEW is sent only once it is known.
		raceSide.post(new Runnable() {
			@Override
			public void run() {
				raceSideHeight = raceSide.getHeight();
				uiHandler.sendEmptyMessage(MSG_TRANSVIEW);
			}
		});

		initRaceLayouts();
		initHorseImages();
		hideRaceLayouts(raceLayouts);

		greenLine = ((ImageView) findViewById(R.id.iv_greenline));
		readyGoLayout1 = ((FrameLayout) findViewById(R.id.readygo_layout1));
		readyGoLayout2 = ((FrameLayout) findViewById(R.id.readygo_layout2));
		raceScroll = ((HorizontalScrollView) findViewById(R.id.hsv));
		raceScroll.setClickable(false);
	}

	/**
	 * Starts each horse's leg frame animation; horseAnimations must already be filled by
	 * setupHorseAnimations.
	 */
	private void startHorseDrawables() {
		for (int i = 0; i < this.horseImages.size(); ++i) {
			this.horseAnimations.get(i).start();
		}
	}

	/**
	 * Runs on the timer thread at countdown 0; clears the round flags and last result, and resets
	 * the 'currentissue' preference so the moved-on alarm can show again.
	 */
	private void resetRaceState() {
		this.readyGoPlayed = false;
		this.bettingOpen = false;
		this.horsesArrived = false;
		if (this.rankList.size() > 0) {
			this.rankList.clear();
		}
		PrefsHelper.putBoolean(this, "currentissue", false);
	}

	/**
	 * Betting open shows the last result row; closed shows the wait text.
	 */
	private void updateTabVisibility() {
		if (this.bettingOpen) {
			this.lastNumberLayout.setVisibility(View.VISIBLE);
			this.waitText.setVisibility(View.GONE);
		} else {
			this.lastNumberLayout.setVisibility(View.GONE);
			this.waitText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Returns the child count of the first child of layout's first child, or 0 when layout has no
	 * children; for a play layout, 0 means it holds no rows.
	 */
	private int getBetCount(LinearLayout layout) {
		LinearLayout row = (LinearLayout) layout.getChildAt(0);
		if (row != null) {
			return ((LinearLayout) row.getChildAt(0)).getChildCount();
		}
		return 0;
	}

	/**
	 * Run duration in ms for a placed horse: 9000 plus 500 per place, so the winner at index 0
	 * takes 9000 ms and the fifth at index 4 takes 11000 ms, and the horses cross in result order.
	 */
	private int getHorseOffset(String horseId) {
		final int BASE_TIME = 9000;
		final int TIME_STEP = 500;
		int horseIndex = this.rankList.indexOf(horseId);
		return BASE_TIME + TIME_STEP * horseIndex;
	}

	/**
	 * Returns "02" when getBetCount(layout) exceeds playIndex + 1, else "01". Example: count 2
	 * with play 0 gives "02"; count 2 with play 1 gives "01"; count 4 with play 2 gives "02".
	 */
	private String getBetTypeCode(LinearLayout layout, int playIndex) {
		if (getBetCount(layout) > playIndex + 1) {
			return "02";
		}
		return "01";
	}

	/**
	 * Concatenates with no separator: ["03", "07"] gives "0307"; the result becomes a bet row's
	 * tag and so part of the bet code.
	 */
	private String joinStrings(List<String> arr) {
		StringBuffer sb = new StringBuffer();
		Iterator<String> iter = arr.iterator();
		while (iter.hasNext()) {
			String item = iter.next();
			sb.append(item);
		}
		return sb.toString();
	}

	/**
	 * Builds a result dialog from betresult_dialog; reason is read only on failure, where 1 shows
	 * the button leading to the purchase screen and any other value a plain failure. Both buttons
	 * route back to onClick.
	 */
	private void showBetResultDialog(Context context, Boolean success,
			int reason) {
		this.betResultDialog = new AlertDialog.Builder(context).show();
		this.betResultDialog.setContentView(R.layout.betresult_dialog);
		this.betResultDialog.setCanceledOnTouchOutside(false);
		TextView renzhun = (TextView) this.betResultDialog
				.findViewById(R.id.betresult_title);
		TextView mess = (TextView) this.betResultDialog
				.findViewById(R.id.betresult_tishimsg);
		ImageView result = (ImageView) this.betResultDialog
				.findViewById(R.id.betresult_image);
		Button yes = (Button) this.betResultDialog
				.findViewById(R.id.betresult_dialog_ok);
		Button no = (Button) this.betResultDialog
				.findViewById(R.id.betresult_dialog_cancle);
		yes.setOnClickListener(this);
		no.setOnClickListener(this);
		if (success.booleanValue()) {
			// A successful bet empties all three play layouts.
			clearBetViews();
			renzhun.setText("投注成功");
			mess.setText("");
			result.setBackgroundResource(R.drawable.horse_betresult_ok);
			no.setText("确定");
			yes.setVisibility(View.GONE);
		} else {
			if (reason == 1) {
				renzhun.setText("投注失败");
				mess.setText("对不起，您的积分不足，无法支付");
				result.setBackgroundResource(R.drawable.horse_betresult_fail);
				yes.setVisibility(View.VISIBLE);
				no.setText("取消");
				yes.setText("去购彩");
			} else {
				renzhun.setText("投注失败");
				mess.setText("");
				result.setBackgroundResource(R.drawable.horse_betresult_fail);
				no.setText("确定");
				yes.setVisibility(View.GONE);
			}
		}
		this.betResultDialog.show();
	}

	/**
	 * Moved-on alarm. Any earlier alarm is dismissed; a new one is built only in the first ten
	 * seconds of a normal round (countdown of 590 or more), and it then sets the 'currentissue'
	 * preference so updateIssue stops calling this until resetRaceState clears it.
	 */
	private void showIssueAlarmDialog(Context context,
			String lastIssue, String issue) {
		if (this.alarmDialog != null) {
			if (this.alarmDialog.isShowing()) {
				this.alarmDialog.dismiss();
			}
			this.alarmDialog = null;
		}
		if (this.countdown >= 590L) {
			String issueSuffix = issue.substring(issue.length() - 2,
					issue.length());
			String lastSuffix = lastIssue.substring(lastIssue.length() - 2,
					lastIssue.length());
			StringBuilder messageBuilder = new StringBuilder();
			messageBuilder.append(issueSuffix);
			messageBuilder.append("");
			String message = messageBuilder.toString();
			this.alarmDialog = new AlertDialog.Builder(context).show();
			this.alarmDialog.setContentView(R.layout.time_alarmdialog);
			TextView titleView = (TextView) this.alarmDialog
					.findViewById(R.id.control_alarmdialog_title);
			TextView messageView = (TextView) this.alarmDialog
					.findViewById(R.id.control_alarmdialog_message);
			TextView okView = (TextView) this.alarmDialog
					.findViewById(R.id.time_ok);
			PrefsHelper.putBoolean(this, "currentissue", true);
			this.alarmDialog.setCanceledOnTouchOutside(false);
			okView.setOnClickListener(this);
			messageView.setText(message);
			// Title is the number after the last issue's two-digit suffix, zero-padded below 10:
			// suffix "07" gives "08", "09" gives "10", "99" gives "100".
			int next = 1 + Integer.valueOf(lastSuffix).intValue();
			if (next > 9) {
				StringBuilder titleBuilder = new StringBuilder();
				titleBuilder.append(next);
				titleBuilder.append("");
				titleView.setText(titleBuilder.toString());
			} else {
				StringBuilder titleBuilder = new StringBuilder();
				titleBuilder.append("0");
				titleBuilder.append(next);
				titleBuilder.append("");
				titleView.setText(titleBuilder.toString());
			}
		}
	}

	/**
	 * Handles one issue response: current is "issue#id,id,..." for the last result and topay is
	 * the issue now open. When topay is exactly one past the result's issue the result is fresh;
	 * otherwise it is still pending. Example: result issue 115 with topay 116 opens betting with
	 * the listed ids as the rank; with topay 117 the result counts as missed.
	 */
	private void updateIssue(String current, String topay) {
		if (current != null) {
			String[] strings = current.split("#");
			this.issueCurrent = strings[0];
			this.issueNo = issueCurrent;
			// Round label is the result issue's last two digits, cut using topay's length, so both
			// issue strings are expected to be equally long; result issue 115 gives "15".
			changciText = StringUtils.substring(strings[0],
					topay.length() - 2, topay.length());
			deadlineText = StringUtils.substring(topay,
					topay.length() - 2, topay.length());
			// Ids after '#', in finishing order.
			issueNumbers = strings[1].split(",");
			if (Integer.valueOf(topay).intValue()
					- Integer.valueOf(strings[0]).intValue() == 1) {
				this.bettingOpen = true;
				setRankList(issueNumbers);
				// A fresh result after missed issues replays the race: the first time the race
				// views are built, which slides the panel in through initRaceViews; later times
				// only MSG_TRANSVIEW is sent. A result already present at the first response does
				// not replay.
				if (missedIssues > 0) {
					if (!this.rankInited) {
						initRankViews();
						rankInited = true;
					} else {
						uiHandler.sendEmptyMessage(MSG_TRANSVIEW);
					}
					uiHandler.sendEmptyMessage(MSG_SWAPANIMAO);
				}
			} else {
				// Result still pending: count it as missed, close betting, and advance the round
				// label by one with zero padding, so "15" becomes "16" and "09" becomes "10".
				missedIssues++;
				bettingOpen = false;
				this.changciText = (1 + Integer.parseInt(this.changciText))
						> 9 ? ("" + (1 + Integer.parseInt(this.changciText)))
						: ("0" + (1 + Integer.parseInt(this.changciText)));
			}
			updateTabVisibility();
			// A gap of more than one issue between the result and the open issue shows the
			// moved-on alarm, unless it has already shown this round.
			if ((!PrefsHelper.getBoolean(this, "currentissue"))
					&& (Integer.valueOf(topay).intValue()
							- Integer.valueOf(strings[0]).intValue() > 1)) {
				showIssueAlarmDialog(this, this.issueNo, topay);
			}
			this.currentIssue = topay;
			deadlineText = "" + deadlineText + "";
			updateIssueViews();
		}
		// An empty clock text replaces the round label with a fixed gray label; updateIssueViews
		// has already run above, so the view shows it from the next call.
		if ("".equals(countdownText)) {
			changciText = "<font color='#838383'>当日截期</font>";
		}
	}

	private void sendBetRequest(String username, String lotteryId,
			String betTypeTag, String betType, String totalBetCount,
			String totalAmount, String totalAward, String betCode,
			String sessionId, String issueNoStr) {
		requestSender.send(getClassName(), RequestFactory.createBetRequest(getHandler(),
				getClientInfo(), username, lotteryId, betTypeTag,
				betType, totalBetCount, totalAmount, totalAward, betCode,
				sessionId, issueNoStr));
	}

	/**
	 * Reveals one finish marker by horse index.
	 */
	private void showRaceLayout(ArrayList<LinearLayout> layouts, int horseIndex) {
		layouts.get(horseIndex).setVisibility(View.VISIBLE);
	}

	/**
	 * Enables or disables the play and add buttons together; disabling also resets the play button
	 * label. The bet button is handled elsewhere because it follows the bet rows, not the picks.
	 */
	private void setBetButtonsEnabled(boolean enabled) {
		if (enabled) {
			choseplayButton.setBackgroundResource(R.drawable.horse_btn_selector);
			choseplayButton.setClickable(true);
			yesButton.setBackgroundResource(R.drawable.horse_yesbtn_selector);
			yesButton.setClickable(true);
		} else {
			choseplayButton.setBackgroundResource(R.drawable.horse_betbtn);
			choseplayButton.setClickable(false);
			choseplayButton.setText("选择玩法");
			yesButton.setBackgroundResource(R.drawable.horse_betbtn);
			yesButton.setClickable(false);
		}
	}

	/**
	 * Replaces rankList with the given ids in order; null or empty input leaves it empty.
	 */
	private void setRankList(String[] issueNumbersStr) {
		this.rankList.clear();
		if ((issueNumbersStr != null) && (issueNumbersStr.length > 0)) {
			for (String horse : issueNumbersStr) {
				this.rankList.add(horse);
			}
		}
	}

	/**
	 * Maps the play button's label back to play 0, 1 or 2; any other label, such as the default or
	 * the multi-play label, gives -1.
	 */
	private int getPlayIndex(String playTypeStr) {
		if (playTypeStr.equals("独赢")) {
			return 0;
		} else if (playTypeStr.equals("连赢")) {
			return 1;
		} else if (playTypeStr.equals("单T")) {
			return 2;
		} else {
			return -1;
		}
	}

	/**
	 * Index of the first largest entry made only of digits, or -1 if none qualifies; "-" entries
	 * are skipped. Example: ["3", "-", "7", "7"] gives 2.
	 */
	private int indexOfMax(String[] arr) {
		int index = -1;
		int max = -1;
		for (int i = 0; i < arr.length; i++) {
			if (arr[i].matches("\\d+") && max < Integer.valueOf(arr[i]).intValue()) {
				max = Integer.valueOf(arr[i]).intValue();
				index = i;
			}
		}
		return index;
	}

	/**
	 * Builds the play dialog from a fresh layout each time and routes its buttons to onClick.
	 */
	private void showPlayWayDialog(int selectedHorseCount) {
		this.playWayDialog = new AlertDialog.Builder(this).show();
		View playwaylayout = LayoutInflater.from(this).inflate(
				R.layout.playwaydialog_layout, null);
		this.playWayDialog.setContentView(playwaylayout);
		this.duyingText = ((TextView) playwaylayout
				.findViewById(R.id.text_duying));
		this.lianyingText = ((TextView) playwaylayout
				.findViewById(R.id.text_lianying));
		this.dantText = ((TextView) playwaylayout
				.findViewById(R.id.text_dant));
		this.duyingBox = ((CheckBox) playwaylayout
				.findViewById(R.id.duying));
		this.lianyingBox = ((CheckBox) playwaylayout
				.findViewById(R.id.lianying));
		this.dantBox = ((CheckBox) playwaylayout
				.findViewById(R.id.dant));
		this.dialogCancelText = ((TextView) playwaylayout
				.findViewById(R.id.dialog_cancle_btn));
		this.dialogYesText = ((TextView) playwaylayout
				.findViewById(R.id.dialog_yes_btn));
		// Boxes are made visible, then hidden by pick count: one horse offers only the first play,
		// two horses the first two, and any other count all three.
		showPlayCheckBoxes();
		int count = this.selectedPlays.size();
		if (selectedHorseCount == 1) {
			this.lianyingBox.setVisibility(View.GONE);
			this.dantText.setVisibility(View.GONE);
			this.lianyingText.setVisibility(View.GONE);
			this.dantBox.setVisibility(View.GONE);
		} else if (selectedHorseCount == 2) {
			this.dantBox.setVisibility(View.GONE);
			this.dantText.setVisibility(View.GONE);
		}

		// Pre-checks the boxes for plays already in selectedPlays.
		for (int i = 0; i < count; i++) {
			int playIndex = this.selectedPlays.get(i).intValue();
			switch (playIndex) {
			case 0:
				this.duyingBox.setChecked(true);
				break;
			case 1:
				this.lianyingBox.setChecked(true);
				break;
			case 2:
				this.dantBox.setChecked(true);
				break;
			default:
				break;
			}
		}
		this.playWayDialog.setCanceledOnTouchOutside(false);
		this.dialogCancelText.setOnClickListener(this);
		this.dialogYesText.setOnClickListener(this);
		this.duyingBox.setOnCheckedChangeListener(this.checkListener);
		this.lianyingBox.setOnCheckedChangeListener(this.checkListener);
		this.dantBox.setOnCheckedChangeListener(this.checkListener);
	}

	/**
	 * Requests the per-horse data for lottery id 119; onCreate passes (1, 1) and the timer (1, 0).
	 */
	private void requestMissionData(int page, int count) {
		CaiboService.getInstance().addRequest(
				ShareRequest.createMissionRequest(getHandler(), "", "119",
						page, count));
	}

	/**
	 * Shown when the open issue changed between opening and confirming the bet dialog. The bet
	 * fields are computed now from the rows as they stand; the OK button sends them against
	 * currentIssue, and the payable amount is read from yingfuText at click time.
	 */
	private void showIssueClosedDialog(Context context,
			String closedIssue, String issue) {
		if (this.missDialog != null) {
			if (this.missDialog.isShowing()) {
				this.missDialog.dismiss();
			}
			this.missDialog = null;
		}
		String issueSuffix = issue.substring(issue.length() - 2,
				issue.length());
		String closedSuffix = closedIssue.substring(closedIssue.length() - 2,
				closedIssue.length());
		StringBuilder messageBuilder = new StringBuilder();
		messageBuilder.append(closedSuffix);
		messageBuilder.append("场已截止，当前只能投注");
		messageBuilder.append(issueSuffix);
		messageBuilder.append("");
		String retestStr = messageBuilder.toString();
		this.missDialog = new AlertDialog.Builder(context).show();
		this.missDialog.setContentView(R.layout.betmiss_issuedialog);
		TextView messageView = (TextView) this.missDialog
				.findViewById(R.id.betmiss_tishimsg);
		Button okButton = (Button) this.missDialog
				.findViewById(R.id.betmiss_dialog_ok);
		updateMultiPlay();
		final String betTypeTag = getBetTypeTag();
		final String betType = getBetType();
		final String playCode = buildBetString();
		// A multiplier of 0 is sent as 1.
		final String totalBetCountText = addSubView.getNum() == 0 ? "1"
				: "" + addSubView.getNum();
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HorseActivity.this.missDialog.dismiss();
				HorseActivity.this.sendBetRequest(
						HorseActivity.this.getUserName(), "119",
						betTypeTag, betType, "",
						"" + totalBetCountText,
						HorseActivity.this.yingfuText.getText()
								.toString(), playCode, "",
						HorseActivity.this.currentIssue);
			}
		});
		((Button) this.missDialog.findViewById(R.id.betmiss_dialog_cancle))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						HorseActivity.this.missDialog.dismiss();
					}
				});
		messageView.setText(retestStr);
	}

	/**
	 * Builds one translationX animator per horse, ending 1.66 screen widths to the right (a 1080
	 * px screen gives about 1793 px). Placed horses get place-based durations and the rest the
	 * rotating 11500 to 14000 ms ones, so with at most five placed ids every placed horse crosses
	 * first. Durations are fixed here from rankList as it stands at build time.
	 */
	private void setupHorseAnimations(ArrayList<String> rankList) {
		for (int index = 0; index < this.horseImages.size(); ++index) {
			ImageView view = this.horseImages.get(index);
			// The index tag lets the arrival listener map an ended animator back to its horse.
			view.setTag(Integer.valueOf(index));
			ObjectAnimator horseAnimator = ObjectAnimator.ofFloat(view, "translationX",
					new float[] { this.screenWidth * 1.66F });
			if (rankList.contains(this.horseIds[index])) {
				horseAnimator.setDuration(getHorseOffset(this.horseIds[index]));
				horseAnimator.addListener(new HorseAnimUtils.RunListener(0));
			} else {
				horseAnimator.setDuration(nextHorseOffset());
				horseAnimator.addListener(new HorseAnimUtils.RunListener(-1));
			}
			this.horseAnimators.add(horseAnimator);
		}
		for (int index = 0; index < this.horseImages.size(); ++index) {
			// Each horse image's background must be an AnimationDrawable, or this cast throws.
			horseAnimations.add((AnimationDrawable) horseImages
					.get(index).getBackground());
		}
		// Arrival listeners are attached only on the first build.
		if (firstLoad) {
			startRaceAnimations();
			firstLoad = false;
		}
	}

	/**
	 * "H:M:S" to seconds: "00:09:30" gives 570; a null string leaves countdown unchanged.
	 */
	private void parseCountdown(String durationStr) {
		if (durationStr != null) {
			String[] durations = durationStr.split(":");
			int headSeconds = Integer.parseInt(durations[0]) * 3600
					+ Integer.parseInt(durations[1]) * 60;
			this.countdown = Integer.parseInt(durations[2]) + headSeconds;
		}
	}

	/**
	 * INVISIBLE rather than GONE keeps each marker's space, so the track does not shift when one
	 * appears.
	 */
	private void hideRaceLayouts(ArrayList<LinearLayout> layouts) {
		for (int i = 0; i < layouts.size(); i++) {
			layouts.get(i).setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Fetches the user's points balance and rate; NeedResend and every bet confirm call it.
	 */
	private void requestIntegralInfo() {
		requestSender.send(getClassName(), RequestFactory.createIntegralRequest(getHandler(),
				getClientInfo(), getUserName()));
	}

	/**
	 * Reuses the existing Timer if there is one and schedules a 100 ms scroll step; since
	 * cancelling nulls the field, the next race gets a fresh Timer.
	 */
	private void startRefreshTimer() {
		if (scrollTimer == null) {
			scrollTimer = new Timer();
		}

		TimerTask timeTask = new TimerTask() {
			@Override
			public void run() {
				HorseActivity.this.uiHandler.sendEmptyMessage(8);
			}
		};

		scrollTimer.schedule(timeTask, 100L, 100L);
	}

	/**
	 * Binds views and wires listeners, starts the clock, creates the pick, offset, animator and
	 * rank lists, and sets up both grids and the menu. The first tick comes a second after
	 * startCountdownTimer, after those lists exist.
	 */
	private void initViews() {
		initLogoWaitDialog(true);
		setTitle("");
		setTitleLeftImageButton(R.drawable.title_btn_back,
				backClickListener);
		this.stickyScroll = ((StickyScrollView) findViewById(R.id.stickyScroll));
		this.stickyChild = ((FrameLayout) findViewById(R.id.stickyScroll_child));
		this.transView = ((TextView) findViewById(R.id.transview));
		this.viewStub = ((ViewStub) findViewById(R.id.id_viewStub));
		// A touch on the overlay hides it and slides the race panel back; returning true consumes
		// the touch, so the click listener set below does not fire from it.
		this.transView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				HorseActivity.this.transView.setVisibility(View.GONE);
				HorseActivity.this.uiHandler
						.sendEmptyMessage(HorseActivity.MSG_BACK);
				return true;
			}
		});
		// The overlay is as tall as the screen so it covers everything under the panel.
		this.transView.setHeight(this.screenHeight);
		this.transView.setOnClickListener(this);
		this.dongRl = ((RelativeLayout) findViewById(R.id.dong_rl));
		this.dongRl.post(new Runnable() {
			@Override
			public void run() {
				HorseActivity.this.dongHeight = HorseActivity.this.dongRl
						.getHeight();
			}
		});
		this.lastNumberLayout = ((LinearLayout) findViewById(R.id.lastissue_fragment_ll_lastnumber));
		this.waitText = ((TextView) findViewById(R.id.lastissue_fragment_tv_wait));
		this.watchMatchLayout = ((FrameLayout) findViewById(R.id.watchmatch_framelayout_out));
		this.watchMatchLayout.setVisibility(View.GONE);
		this.watchMatchOut = ((ImageView) findViewById(R.id.watchmatch_out));
		this.betButton = ((Button) findViewById(R.id.bet_btn));
		this.betButton.setBackgroundResource(R.drawable.horse_betbtn);
		this.choseplayButton = ((Button) findViewById(R.id.choseplay_btn));
		this.yesButton = ((Button) findViewById(R.id.yes_btn));
		this.raceSide = ((FrameLayout) findViewById(R.id.race_side));
		this.watchMatchOut.setOnClickListener(this);
		this.betButton.setOnClickListener(this);
		this.choseplayButton.setOnClickListener(this);
		this.yesButton.setOnClickListener(this);
		this.rankLayout = (LinearLayout) this
				.findViewById(R.id.id_rank_layout);
		this.raceSide.setOnClickListener(this);
		// Play, add and bet buttons start disabled until a horse is picked and a row is added.
		setBetButtonsEnabled(false);
		this.betButton.setClickable(false);
		this.belowRaceLayout = ((LinearLayout) findViewById(R.id.id_belowracelayout));
		this.dantLayout = ((LinearLayout) findViewById(R.id.playway_dant_ll));
		this.duyingLayout = ((LinearLayout) findViewById(R.id.playway_duying_ll));
		this.lianyingLayout = ((LinearLayout) findViewById(R.id.playway_lianying_ll));
		this.timeText = ((TextView) findViewById(R.id.lastissue_fragment_tv_time));
		this.deadlineView = ((TextView) findViewById(R.id.lastissue_fragment_tv_deadline));
		this.changciView = ((TextView) findViewById(R.id.lastissue_fragment_tv_changci));
		this.lastNumber1 = ((HorseImage) findViewById(R.id.lastnumber1));
		this.lastNumber2 = ((HorseImage) findViewById(R.id.lastnumber2));
		this.lastNumber3 = ((HorseImage) findViewById(R.id.lastnumber3));
		this.lastNumber4 = ((HorseImage) findViewById(R.id.lastnumber4));
		this.lastNumber5 = ((HorseImage) findViewById(R.id.lastnumber5));
		// The clock uses a font bundled in assets.
		Typeface face = Typeface.createFromAsset(getAssets(),
				"fonts/QuartzType.ttf");
		this.timeText.setTypeface(face);
		this.timeText.setTextSize(20.0F);
		startCountdownTimer();
		this.titleRightImgButton = baseLayout.rightImageButton;
		this.selectedHorses = new ArrayList<String>();
		this.selectedPlays = new ArrayList<Integer>();
		this.horseOffsets = new HashMap<String, int[]>();
		this.horseAnimations = new ArrayList<AnimationDrawable>();
		this.horseAnimators = new ArrayList<ObjectAnimator>();
		this.rankList = new ArrayList<String>();
		fillHorseBetMap();
		this.gridFirst = ((MyGridView) findViewById(R.id.gv));
		this.gridSecond = ((MyGridView) findViewById(R.id.gv2));
		// Mode 0 grid is the picker; the mode 1 grid is shown by the add button and hidden again
		// after the fly animation.
		this.adapterFirst = new HorseGridAdapter(this, 0);
		this.adapterSecond = new HorseGridAdapter(this, 1);
		this.gridFirst.setAdapter(this.adapterFirst);
		this.gridSecond.setAdapter(this.adapterSecond);
		this.gridFirst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A tap toggles the horse in selectedHorses, then labels the play button by pick
				// count: 1, 2 or 3 picks name that play, which becomes the only entry of
				// selectedPlays; 0 or more than 3 picks show the default label and leave
				// selectedPlays empty, so the add button opens the play dialog.
				if (HorseActivity.this.selectedHorses
						.contains(HorseActivity.this.horseIds[position])) {
					HorseActivity.this.selectedHorses
							.remove(HorseActivity.this.horseIds[position]);
				} else {
					HorseActivity.this.selectedHorses
							.add(HorseActivity.this.horseIds[position]);
				}
				int count = HorseActivity.this.selectedHorses.size();
				if ((count >= 1) && (count <= 3)) {
					if (count == 1) {
						HorseActivity.this.choseplayButton.setText("独赢");
					} else if (count == 2) {
						HorseActivity.this.choseplayButton.setText("连赢");
					} else if (count == 3) {
						HorseActivity.this.choseplayButton.setText("单T");
					}
				} else {
					HorseActivity.this.choseplayButton.setText("选择玩法");
				}
				HorseActivity.this.setBetButtonsEnabled(count > 0 ? true
						: false);
				int playType = HorseActivity.this
						.getPlayIndex(HorseActivity.this.choseplayButton
								.getText().toString());
				HorseActivity.this.selectedPlays.clear();
				if (playType != -1) {
					HorseActivity.this.selectedPlays.add(Integer
							.valueOf(playType));
				}
				HorseActivity.this.adapterFirst.notifyDataSetChanged();
			}
		});
		initPopupWindow();
	}

	/**
	 * Binds the rank rows, then builds the race views and animators; updateIssue calls it once,
	 * the first time a pending result arrives.
	 */
	private void initRankViews() {
		this.rankFirst = ((LinearLayout) findViewById(R.id.rank_first));
		this.rankSecond = ((LinearLayout) findViewById(R.id.rank_second));
		this.rankThird = ((LinearLayout) findViewById(R.id.rank_third));
		this.rankFourth = ((LinearLayout) findViewById(R.id.rank_forth));
		this.rankFifth = ((LinearLayout) findViewById(R.id.rank_fifth));
		this.rankText1 = ((TextView) findViewById(R.id.rank_tv1));
		this.rankText2 = ((TextView) findViewById(R.id.rank_tv2));
		this.rankText3 = ((TextView) findViewById(R.id.rank_tv3));
		this.rankText4 = ((TextView) findViewById(R.id.rank_tv4));
		this.rankText5 = ((TextView) findViewById(R.id.rank_tv5));
		initRaceViews();
		setupHorseAnimations(this.rankList);
	}

	/**
	 * Fills horseOffsets from horseOffsetRows in horseIds order.
	 */
	private void fillHorseBetMap() {
		for (int index = 0; index < this.horseIds.length; index++) {
			this.horseOffsets.put(this.horseIds[index], this.horseOffsetRows[index]);
		}
	}

	/**
	 * Adds one arrival listener per run animator; it reveals finish markers and, on the eleventh
	 * arrival, ends the race.
	 */
	private void startRaceAnimations() {
		for (int index = 0; index < this.horseAnimators.size(); index++) {
			ObjectAnimator horseAnimation = this.horseAnimators
					.get(index);
			horseAnimation.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animator) {
					super.onAnimationEnd(animator);
					ImageView horseImage = (ImageView) ((ObjectAnimator) animator)
							.getTarget();
					int horseIndex = ((Integer) horseImage.getTag()).intValue();
					// Only placed horses reveal their finish marker.
					if (HorseActivity.this.rankList
							.contains(HorseActivity.this.horseIds[horseIndex])) {
						HorseActivity.this.showRaceLayout(
								HorseActivity.this.raceLayouts, horseIndex);
					}
					HorseActivity.this.arrivedCount += 1;
					Logger.d("DEBUG", "raceHorseCount = "
							+ HorseActivity.this.arrivedCount);
					// The eleventh arrival ends the race: the rank texts take the first five ids,
					// so rankList must hold at least five, and the rank fade starts 200 ms later.
					if (HorseActivity.this.arrivedCount == 11) {
						HorseActivity.this.rankText1
								.setText((CharSequence) HorseActivity.this.rankList
										.get(0));
						HorseActivity.this.rankText2
								.setText((CharSequence) HorseActivity.this.rankList
										.get(1));
						HorseActivity.this.rankText3
								.setText((CharSequence) HorseActivity.this.rankList
										.get(2));
						HorseActivity.this.rankText4
								.setText((CharSequence) HorseActivity.this.rankList
										.get(3));
						HorseActivity.this.rankText5
								.setText((CharSequence) HorseActivity.this.rankList
										.get(4));
						HorseActivity.this.uiHandler.sendEmptyMessageDelayed(
								HorseActivity.MSG_GONERANK, 200L);
						HorseActivity.this.arrivedCount = 0;
						HorseActivity.this.horsesArrived = true;
						HorseAnimUtils
								.stopHorses(HorseActivity.this.horseImages);
					}
				}
			});
		}
	}

	/**
	 * Durations for unplaced horses: 11500, 12000, and so on up to 14000 ms, then back to 11500
	 * after six calls, spreading them behind the placed ones.
	 */
	private int nextHorseOffset() {
		int offset = 11500 + this.laneIndex * 500;
		this.laneIndex += 1;
		if (this.laneIndex == 6) {
			this.laneIndex = 0;
		}
		return offset;
	}

	private void initRaceLayouts() {
		this.raceLayouts = new ArrayList<LinearLayout>();
		for (int i = 0; i < this.raceFinishIds.length; i++) {
			this.raceLayouts.add((LinearLayout) findViewById(raceFinishIds[i]));
		}
	}

	private void initHorseImages() {
		this.horseImages = new ArrayList<ImageView>();
		for (int i = 0; i < this.horseImageIds.length; i++) {
			this.horseImages.add((ImageView) findViewById(horseImageIds[i]));
		}
	}

	/**
	 * Builds the four-item drop-down menu once; each item routes to onClick.
	 */
	private void initPopupWindow() {
		View menulayout = LayoutInflater.from(this).inflate(
				R.layout.popupwindow_layout, null);
		this.moreMenu = new PopupWindow(menulayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
		this.myJifenItem = ((LinearLayout) menulayout
				.findViewById(R.id.horse_pop_myjifen));
		this.myBetItem = ((LinearLayout) menulayout
				.findViewById(R.id.horse_pop_mybet));
		this.historyItem = ((LinearLayout) menulayout
				.findViewById(R.id.horse_pop_historykaijing));
		this.wanfaItem = ((LinearLayout) menulayout
				.findViewById(R.id.horse_pop_wanfashuoming));
		this.myJifenItem.setOnClickListener(this);
		this.myBetItem.setOnClickListener(this);
		this.historyItem.setOnClickListener(this);
		this.wanfaItem.setOnClickListener(this);
		// The background, outside-touchable and focusable settings let a tap outside the menu or
		// the back key close it.
		this.moreMenu.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.touzhurightbtnpopbg));
		this.moreMenu.setOutsideTouchable(true);
		this.moreMenu.setFocusable(true);
	}

	/**
	 * Labels the play button after the play dialog: more than one play shows the multi-play label,
	 * none the default, and one the label of whichever box is checked.
	 */
	private void updateBetButtonText() {
		int count = this.selectedPlays.size();
		if (count > 1) {
			this.choseplayButton.setText("多玩法");
		} else if (count < 1) {
			this.choseplayButton.setText("选择玩法");
		} else if (this.duyingBox.isChecked()) {
			this.choseplayButton.setText("独赢");
		} else if (this.lianyingBox.isChecked()) {
			this.choseplayButton.setText("连赢");
		} else {
			this.choseplayButton.setText("单T");
		}
	}

	/**
	 * Builds the bet code from row tags. Multi-play: each row becomes tag, then its play code
	 * (-01, -11 or -12), ':', its type code and ';'; a first-play row "0307" with type "02" gives
	 * "0307-01:02;". Single play: row tags joined by '^', such as "03^07". The three parts are
	 * joined in play order.
	 */
	private String buildBetString() {
		String duyingPlayCode = "";
		String lianyingPlayCode = "";
		String dantPlayCode = "";
		LinearLayout rowLayout;
		String tag;
		String typeCode;
		if (this.multiPlay) {
			for (int i = 0; i < this.duyingLayout.getChildCount(); i++) {
				rowLayout = (LinearLayout) this.duyingLayout.getChildAt(i);
				tag = (String) this.duyingLayout.getChildAt(i).getTag();
				duyingPlayCode = duyingPlayCode + tag;
				typeCode = getBetTypeCode(rowLayout, 0);
				duyingPlayCode = duyingPlayCode + "-01:" + typeCode + ";";
			}

			for (int i = 0; i < this.lianyingLayout.getChildCount(); i++) {
				rowLayout = (LinearLayout) this.lianyingLayout.getChildAt(i);
				tag = (String) this.lianyingLayout.getChildAt(i)
						.getTag();
				lianyingPlayCode = lianyingPlayCode + tag;
				typeCode = getBetTypeCode(rowLayout, 1);
				lianyingPlayCode = lianyingPlayCode + "-11:" + typeCode + ";";
			}

			for (int i = 0; i < this.dantLayout.getChildCount(); i++) {
				rowLayout = (LinearLayout) this.dantLayout.getChildAt(i);
				tag = (String) this.dantLayout.getChildAt(i)
						.getTag();
				dantPlayCode = dantPlayCode + tag;
				typeCode = getBetTypeCode(rowLayout, 2);
				dantPlayCode = dantPlayCode + "-12:" + typeCode + ";";
			}
		} else {
			for (int i = 0; i < this.duyingLayout.getChildCount(); i++) {
				tag = (String) this.duyingLayout.getChildAt(i)
						.getTag();
				duyingPlayCode = duyingPlayCode + tag;
				if (i != this.duyingLayout.getChildCount() - 1) {
					duyingPlayCode = duyingPlayCode + "^";
				}
			}

			for (int i = 0; i < this.lianyingLayout.getChildCount(); i++) {
				tag = (String) this.lianyingLayout.getChildAt(i)
						.getTag();
				lianyingPlayCode = lianyingPlayCode + tag;
				if (i != this.lianyingLayout.getChildCount() - 1) {
					lianyingPlayCode = lianyingPlayCode + "^";
				}
			}

			for (int i = 0; i < this.dantLayout.getChildCount(); i++) {
				tag = (String) this.dantLayout.getChildAt(i).getTag();
				dantPlayCode = dantPlayCode + tag;
				if (i != this.dantLayout.getChildCount() - 1) {
					dantPlayCode = dantPlayCode + "^";
				}
			}
		}
		String playCode = duyingPlayCode + lianyingPlayCode + dantPlayCode;
		return playCode;
	}

	/**
	 * Total rows across the three play layouts; the add button refuses new rows once this passes
	 * 9, allowing ten.
	 */
	private int getSelectedCount() {
		return this.duyingLayout.getChildCount()
				+ this.lianyingLayout.getChildCount()
				+ this.dantLayout.getChildCount();
	}

	/**
	 * Makes the rank rows transparent again so the next showRank can fade them in.
	 */
	private void resetRankAlpha() {
		ViewCompat.setAlpha(this.rankFirst, 0.0F);
		ViewCompat.setAlpha(this.rankSecond, 0.0F);
		ViewCompat.setAlpha(this.rankThird, 0.0F);
		ViewCompat.setAlpha(this.rankFourth, 0.0F);
		ViewCompat.setAlpha(this.rankFifth, 0.0F);
	}

	/**
	 * Returns "02" if any row in any play layout gets "02" from getBetTypeCode, else "01", which
	 * is also the result when there are no rows.
	 */
	private String getBetType() {
		for (int i = 0; i < this.duyingLayout.getChildCount(); i++) {
			LinearLayout row = (LinearLayout) this.duyingLayout
					.getChildAt(i);
			String typeCode = getBetTypeCode(row, 0);
			if (typeCode.equals("02")) {
				return "02";
			}
		}

		for (int i = 0; i < this.lianyingLayout.getChildCount(); i++) {
			LinearLayout row = (LinearLayout) this.lianyingLayout
					.getChildAt(i);
			String typeCode = getBetTypeCode(row, 1);
			if (typeCode.equals("02")) {
				return "02";
			}
		}

		for (int i = 0; i < this.dantLayout.getChildCount(); i++) {
			LinearLayout row = (LinearLayout) this.dantLayout.getChildAt(i);
			String typeCode = getBetTypeCode(row, 2);
			if (typeCode.equals("02")) {
				return "02";
			}
		}
		return "01";
	}

	/**
	 * Multi-play gives "0"; otherwise the code of the first play layout holding rows, checked in
	 * the order 01, 11, 12; empty when no layout holds rows.
	 */
	private String getBetTypeTag() {
		String betTypeTag = "";
		if (this.multiPlay) {
			betTypeTag = "0";
		} else if (getBetCount(this.duyingLayout) > 0) {
			betTypeTag = "01";
		} else if (getBetCount(this.lianyingLayout) > 0) {
			betTypeTag = "11";
		} else if (getBetCount(this.dantLayout) > 0) {
			betTypeTag = "12";
		}
		return betTypeTag;
	}

	/**
	 * Builds the confirm dialog from the current rows. Row point counts are summed per play into
	 * totalScore; the stepper multiplies it into the payable text, and the count shown is
	 * totalScore / 2 because calcBetCount charges two points per combination. Example: rows worth
	 * 6 and 12 give totalScore 18, 9 combinations, and payable 36 at multiplier 2.
	 */
	private void showBetDialog() {
		this.betConfirmDialog = new Dialog(this,
				R.style.CustomDialogStyle);
		View betlayout = LayoutInflater.from(this).inflate(
				R.layout.betdialog_layout, null);
		this.betConfirmDialog.setContentView(betlayout);
		this.addSubView = ((AddAndSubView) betlayout
				.findViewById(R.id.add_subview));
		this.duyingContent = ((TextView) betlayout
				.findViewById(R.id.duying_content));
		this.lianyingContent = ((TextView) betlayout
				.findViewById(R.id.lianying_content));
		this.dantContent = ((TextView) betlayout
				.findViewById(R.id.dant_content));
		this.moneyYue = ((TextView) betlayout
				.findViewById(R.id.money_yue));
		this.yingfuText = ((TextView) betlayout
				.findViewById(R.id.yingfu_jifen));
		this.totalZhu = ((TextView) betlayout.findViewById(R.id.total_zhu));
		Button no = (Button) betlayout
				.findViewById(R.id.betdialog_cancle_btn);
		Button yes = (Button) betlayout
				.findViewById(R.id.betdialog_yes_btn);
		no.setOnClickListener(this);
		yes.setOnClickListener(this);
		int duyingBetCount = 0;

		int duyingPayCount;
		String duyingPay;
		for (int i = 0; i < this.duyingLayout.getChildCount(); i++) {
			duyingPay = ((TextView) this.duyingLayout.getChildAt(i)
					.findViewById(R.id.jifen_count)).getText()
					.toString();
			// A row whose count text is empty adds nothing.
			if (!StringUtils.isEmpty((Object) duyingPay)) {
				duyingPayCount = Integer.valueOf(duyingPay).intValue();
				duyingBetCount += duyingPayCount;
			}
		}

		int lianyingBetCount = 0;
		for (int i = 0; i < this.lianyingLayout.getChildCount(); i++) {
			duyingPay = ((TextView) this.lianyingLayout.getChildAt(i)
					.findViewById(R.id.jifen_count)).getText()
					.toString();
			if (!StringUtils.isEmpty((Object) duyingPay)) {
				duyingPayCount = Integer.valueOf(duyingPay).intValue();
				lianyingBetCount += duyingPayCount;
			}
		}

		int dantBetCount = 0;
		for (int i = 0; i < this.dantLayout.getChildCount(); i++) {
			duyingPay = ((TextView) this.dantLayout.getChildAt(i)
					.findViewById(R.id.jifen_count)).getText()
					.toString();
			if (!StringUtils.isEmpty((Object) duyingPay)) {
				duyingPayCount = Integer.valueOf(duyingPay).intValue();
				dantBetCount += duyingPayCount;
			}
		}
		this.totalScore = (duyingBetCount + lianyingBetCount + dantBetCount);
		this.addSubView
				.setOnNumChangeListener(new AddAndSubView.OnNumChangeListener() {
					@Override
					public void onNumChange(View view, int num) {
						HorseActivity.this.yingfuText.setText(""
								+ HorseActivity.this.totalScore * num);
					}
				});
		String duyingFanPay = duyingBetCount / 2 + ""
				+ duyingBetCount + "";
		String lianyingFanPay = lianyingBetCount / 2 + ""
				+ lianyingBetCount + "";
		String dantFanPay = dantBetCount / 2 + ""
				+ dantBetCount + "";
		// Shown count and payable amount start at multiplier 1 until the stepper changes.
		this.totalZhu.setText(this.totalScore / 2 + "");
		this.yingfuText.setText(this.totalScore + "");
		// Each play's summary line shows only when that play has points.
		if (duyingBetCount == 0) {
			this.duyingContent.setVisibility(View.GONE);
		} else {
			this.duyingContent.setVisibility(View.VISIBLE);
			this.duyingContent.setText(duyingFanPay);
		}
		if (lianyingBetCount == 0) {
			this.lianyingContent.setVisibility(View.GONE);
		} else {
			this.lianyingContent.setVisibility(View.VISIBLE);
			this.lianyingContent.setText(lianyingFanPay);
		}
		if (dantBetCount == 0) {
			this.dantContent.setVisibility(View.GONE);
		} else {
			this.dantContent.setVisibility(View.VISIBLE);
			this.dantContent.setText(dantFanPay);
		}
		this.moneyYue.setText("" + this.balance);
		this.betConfirmDialog.show();
	}

	/**
	 * Multi-play when any two of the three play layouts hold rows.
	 */
	private void updateMultiPlay() {
		int duyingCount = getBetCount(this.duyingLayout);
		int lianyingCount = getBetCount(this.lianyingLayout);
		int dantCount = getBetCount(this.dantLayout);
		if (((duyingCount > 0) && (lianyingCount > 0))
				|| ((lianyingCount > 0) && (dantCount > 0))
				|| ((duyingCount > 0) && (dantCount > 0))) {
			this.multiPlay = true;
		} else {
			this.multiPlay = false;
		}
	}

	/**
	 * Removes every bet row from all three play layouts.
	 */
	private void clearBetViews() {
		this.duyingLayout.removeAllViews();
		this.lianyingLayout.removeAllViews();
		this.dantLayout.removeAllViews();
	}

	/**
	 * Turns the two rank maps into eleven-entry string arrays for horses 1 to 11, with "-" where a
	 * horse has no value; split drops the trailing empty piece, leaving exactly eleven entries.
	 * Then it records each column's top index, so firstOdds must already be set.
	 */
	private void computeOdds() {
		String secondStr = "";
		String thirdStr = "";
		for (int i = 1; i <= 11; i++) {
			thirdStr = thirdStr
					+ (thirdRankMap().get(i) == null ? "-" : String.valueOf(thirdRankMap().get(i)))
					+ ",";
		}
		for (int i = 1; i <= 11; i++) {
			secondStr = secondStr
					+ (secondRankMap().get(i) == null ? "-" : String.valueOf(secondRankMap().get(i)))
					+ ",";
		}
		secondOdds = secondStr.split(",");
		thirdOdds = thirdStr.split(",");
		topFirstIndex = indexOfMax(firstOdds);
		topSecondIndex = indexOfMax(secondOdds);
		topThirdIndex = indexOfMax(thirdOdds);
	}

	/**
	 * Rebuilds selectedPlays from the three boxes in play order.
	 */
	private void collectCheckedPlays() {
		this.selectedPlays.clear();
		if (this.duyingBox.isChecked()) {
			this.selectedPlays.add(Integer.valueOf(0));
		}
		if (this.lianyingBox.isChecked()) {
			this.selectedPlays.add(Integer.valueOf(1));
		}
		if (this.dantBox.isChecked()) {
			this.selectedPlays.add(Integer.valueOf(2));
		}
	}

	/**
	 * Writes the round label, the open issue's suffix and the first five result ids; a non-empty
	 * rankList must hold at least five ids.
	 */
	private void updateIssueViews() {
		if (this.issueCurrent != null) {
			this.changciView.setText(this.changciText + "");
		}
		if (this.deadlineText != null) {
			this.deadlineView.setText(this.deadlineText);
		}
		if (this.rankList.size() > 0) {
			this.lastNumber1.setText(this.rankList.get(0));
			this.lastNumber2.setText(this.rankList.get(1));
			this.lastNumber3.setText(this.rankList.get(2));
			this.lastNumber4.setText(this.rankList.get(3));
			this.lastNumber5.setText(this.rankList.get(4));
		}
	}

	/**
	 * Schedules the one-second tick after a one-second delay on clockTimer.
	 */
	private void startCountdownTimer() {
		if (this.clockTimer == null) {
			this.clockTimer = new Timer();
		}
		this.clockTimer.schedule(new CountdownTask(), 1000L, 1000L);
	}

	/**
	 * Any resend request is answered by fetching the points info again, whatever requestType is.
	 */
	@Override
	public void NeedResend(int requestType, Message message) {
		requestIntegralInfo();
	}

	@Override
	public void ResponseError(int requestType, Message message, boolean flag) {

	}

	/**
	 * Dispatches on request type after closing the wait dialog.
	 */
	@Override
	public void ResponseSuccess(int requestType, Message message) {
		closeLogoWaitDialog();
		// Issue info: countdown from remainTime first, then the result and open-issue logic in
		// updateIssue.
		if (requestType == 1583) {
			IssueInfo issueInfo = (IssueInfo) message.obj;
			String remainTime = issueInfo.remainTime;
			String lastResult = issueInfo.lastResult;
			String issue = issueInfo.currentIssue;
			parseCountdown(remainTime);
			Logger.d("DEBUG", new StringBuilder().append(remainTime)
					.append("").append(lastResult).append("")
					.append(issue).toString());
			updateIssue(lastResult, issue);
		} else if (requestType == 1640) {
			BetResult betResult = (BetResult) message.obj;
			// Code 0 with the exact success message locks the bet button and shows success; code 0
			// with any other message shows nothing; any other code shows the plain failure.
			if (betResult.code == 0) {
				if (betResult.message.equals("系统处理成功")) {
					this.betButton.setClickable(false);
					this.betButton.setBackgroundResource(R.drawable.horse_betbtn);

					showBetResultDialog(this, Boolean.valueOf(true), 1);
				}
			} else {
				showBetResultDialog(this, Boolean.valueOf(false), 2);
			}

		} else if (requestType == 805) {
			ArrayList missions = (ArrayList) message.obj;
			// Only the first DataMissionBall is read. Its comma list fills firstOdds; when the
			// list under key 26 has at least 11 entries the rank maps are rebuilt, entries of the
			// key 29 list going to thirdRankMap and those of the key 31 list to secondRankMap,
			// each keyed by horse number.
			if (missions.size() > 0) {
				ArrayList<DataMissionItemBall> missionList = ((DataMissionBall) missions.get(0))
						.getListByKey(26);
				ArrayList<DataMissionItemBall> secondList = ((DataMissionBall) missions.get(0))
						.getListByKey(29);
				ArrayList<DataMissionItemBall> thirdList = ((DataMissionBall) missions.get(0))
						.getListByKey(31);
				this.firstOdds = ((DataMissionBall) missions.get(0)).getQianOneYl().split(",");
				if (missionList.size() >= 11) {
					secondRankMap().clear();
					thirdRankMap().clear();
					int size = secondList.size();
					for (int j = 0; j < size; j++) {
						if (secondList.get(j).getWeiShu().equals(""))
							thirdRankMap().put(Integer.parseInt(secondList.get(j).getNum()), secondList.get(j).getMissionCount());
						// The loop follows the first list's length, so indexes into the other list
						// are bounds-checked.
						if (j < thirdList.size()) {
							if (thirdList.get(j).getWeiShu().equals(""))
								secondRankMap().put(Integer.parseInt(thirdList.get(j).getNum()), thirdList.get(j).getMissionCount());
						}
					}
				}
				computeOdds();
			}
			// Both grids rebind even when the response held no missions.
			this.adapterFirst.notifyDataSetChanged();
			this.adapterSecond.notifyDataSetChanged();
		} else if (requestType == 1601) {
			IntegralInfo integralInfo = (IntegralInfo) message.obj;
			this.balance = integralInfo.balance;
			this.bonusRate = integralInfo.bonusRate;
		}
		// Reads memory info into an object that is not kept.
		ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		activityManager.getMemoryInfo(new ActivityManager.MemoryInfo());
	}

	/**
	 * Points for a row, two per combination: play 0 counts n singles, play 1 n(n-1)/2 pairs, play
	 * 2 n(n-1)(n-2)/6 triples. Example: n = 4 gives 8, 12 and 8; n = 3 gives 6, 6 and 2.
	 */
	int calcBetCount(int playIndex, int horseCount) {
		int betCount = 0;
		switch (playIndex) {
		case 0:
			betCount = horseCount * 2;
			break;
		case 1:
			betCount = horseCount * 2 * (horseCount - 1) / 2;
			break;
		case 2:
			betCount = horseCount * 2 * (horseCount - 1) * (horseCount - 2) / 6;
			break;
		default:
			break;
		}
		return betCount;
	}

	/**
	 * Sorts in place by integer value, so "10" follows "09"; the returned list is the one passed
	 * in.
	 */
	ArrayList<String> sortNumeric(ArrayList<String> arr) {
		Collections.sort(arr, new Comparator<Object>() {
			public int compareNumeric(String first, String second) {
				return Integer.valueOf(first).intValue() > Integer.valueOf(second).intValue() ? 1
						: -1;
			}

			@Override
			public int compare(Object first, Object second) {
				return compareNumeric((String) first, (String) second);
			}
		});
		return arr;
	}

	/**
	 * Restores all three boxes to visible before showPlayWayDialog hides some by pick count.
	 */
	void showPlayCheckBoxes() {
		if (this.duyingBox.getVisibility() == View.GONE)
			this.duyingBox.setVisibility(View.VISIBLE);
		if (this.lianyingBox.getVisibility() == View.GONE)
			this.lianyingBox.setVisibility(View.VISIBLE);
		if (this.dantBox.getVisibility() == View.GONE)
			this.dantBox.setVisibility(View.VISIBLE);
	}

	/**
	 * Opens the play dialog for the given pick count.
	 */
	void openPlayWay(int selectedHorseCount) {
		showPlayWayDialog(selectedHorseCount);
	}

	/**
	 * Fly animation on a second-grid cell: shrinks to 30%, moves down 550 times (yOffset + 1) px
	 * and left 900 times xOffset px, and fades out over 700 ms, each start delayed by another 80
	 * ms through animIndex. Example: the third cell to bind starts after 160 ms.
	 */
	public void animateHorse(final View cloneView, int xOffset, int yOffset) {
		AnimatorSet animset = new AnimatorSet();
		ObjectAnimator xanim = ObjectAnimator.ofFloat(cloneView, "scaleX",
				new float[] { 1.0F, 0.3F });
		ObjectAnimator yanim = ObjectAnimator.ofFloat(cloneView, "scaleY",
				new float[] { 1.0F, 0.3F });

		ObjectAnimator yanim2 = ObjectAnimator.ofFloat(cloneView, "translationY",
				new float[] { 0.0F, 550 * (yOffset + 1) });
		ObjectAnimator xanim2 = ObjectAnimator.ofFloat(cloneView, "translationX",
				new float[] { 0.0F, -900 * xOffset });
		ObjectAnimator alphanim = ObjectAnimator.ofFloat(cloneView, "alpha",
				new float[] { 1.0F, 0.0F });
		animset.playTogether(new Animator[] { yanim2, alphanim, xanim2, xanim, yanim });
		animset.setDuration(700L);
		animset.setStartDelay(80 * this.animIndex);
		this.animIndex += 1;
		animset.start();
		animset.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				HorseActivity.this.finishedCount += 1;
				// Once the last pick lands (finishedCount reaches the pick count), the rows are
				// built, the second grid hidden, and picks, counters and buttons reset.
				if (HorseActivity.this.finishedCount > HorseActivity.this.selectedHorses
						.size() - 1) {
					HorseActivity.this
							.addBetRows(HorseActivity.this.selectedPlays,
									HorseActivity.this.selectedHorses);
					HorseActivity.this.gridSecond.setVisibility(View.GONE);
					HorseActivity.this.animIndex = 0;
					HorseActivity.this.selectedHorses.clear();
					HorseActivity.this.adapterFirst.notifyDataSetChanged();
					HorseActivity.this.finishedCount = 0;
					HorseActivity.this.setBetButtonsEnabled(false);
				}
			}
		});
	}

	/**
	 * Adds one row per chosen play to that play's layout, holding a 15 dp ball per pick in numeric
	 * order, a point count from calcBetCount and a delete control; the row's tag is the joined
	 * ids, which buildBetString reads.
	 */
	void addBetRows(ArrayList<Integer> selectedPlays,
			ArrayList<String> selectedHorses) {
		ArrayList<String> selected = sortNumeric(selectedHorses);
		// 15 dp in pixels; unit 1 is TypedValue.COMPLEX_UNIT_DIP.
		int px = (int) TypedValue.applyDimension(1, 15.0F, this
				.getResources().getDisplayMetrics());
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(px, px);
		int leftM = 0;
		int topM = 6;
		int rightM = 10;
		int bottomM = 10;
		param.setMargins(leftM, topM, rightM, bottomM);

		if (selectedPlays.contains(Integer.valueOf(0))) {
			final View rowView = LayoutInflater.from(this).inflate(R.layout.bet_item_layout2, null);
			final LinearLayout choiceLayout = (LinearLayout) rowView
					.findViewById(R.id.bet_ll);
			TextView jifenView = (TextView) rowView
					.findViewById(R.id.jifen_count);
			RelativeLayout deleteLayout = (RelativeLayout) rowView
					.findViewById(R.id.jifen_delete_rl);
			// Deleting the last row of all layouts disables the bet button again.
			deleteLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					HorseActivity.this.duyingLayout.removeView(rowView);
					if (HorseActivity.this.getSelectedCount() < 1) {
						HorseActivity.this.betButton
								.setBackgroundResource(R.drawable.horse_betbtn);
						HorseActivity.this.betButton.setClickable(false);
						HorseActivity.this.duyingEmpty = true;
					}
				}
			});
			for (int j = 0; j < selected.size(); j++) {
				Button button = new Button(HorseActivity.this);
				button.setBackgroundResource(R.drawable.horse_redball);
				button.setLayoutParams(param);
				button.setTextColor(Color.WHITE);
				button.setTextSize(9.0F);
				button.setPadding(0, 0, 0, 0);
				(button).setText((CharSequence) selected
						.get(j));
				choiceLayout.addView(button);
			}
			rowView.setTag(joinStrings((List) selected));
			this.duyingLayout.addView(rowView);
			jifenView.setText("" + calcBetCount(0, selected.size()));
		}
		if (selectedPlays.contains(Integer.valueOf(1))) {
			int j;
			final View rowView = LayoutInflater.from(this).inflate(
					R.layout.bet_item_layout2, null);
			final LinearLayout choiceLayout = (LinearLayout) rowView
					.findViewById(R.id.bet_ll);
			TextView jifenView = (TextView) rowView
					.findViewById(R.id.jifen_count);
			RelativeLayout deleteLayout = (RelativeLayout) rowView
					.findViewById(R.id.jifen_delete_rl);
			deleteLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					HorseActivity.this.lianyingLayout.removeView(rowView);
					if (HorseActivity.this.getSelectedCount() < 1) {
						HorseActivity.this.betButton
								.setBackgroundResource(R.drawable.horse_betbtn);
						HorseActivity.this.betButton.setClickable(false);
						HorseActivity.this.lianyingEmpty = true;
					}
				}
			});
			for (j = 0; j < selected.size(); j++) {
				Button button = new Button(HorseActivity.this);
				button.setBackgroundResource(R.drawable.horse_redball);
				button.setLayoutParams(param);
				button.setTextColor(Color.WHITE);
				button.setTextSize(9.0F);
				button.setPadding(0, 0, 0, 0);
				(button).setText((CharSequence) selected
						.get(j));
				choiceLayout.addView(button);
			}
			rowView.setTag(joinStrings((List) selected));
			this.lianyingLayout.addView(rowView);
			jifenView.setText("" + calcBetCount(1, selected.size()));
		}
		if (selectedPlays.contains(Integer.valueOf(2))) {
			int j;
			final View rowView = LayoutInflater.from(this).inflate(
					R.layout.bet_item_layout2, null);
			final LinearLayout choiceLayout = (LinearLayout) rowView
					.findViewById(R.id.bet_ll);
			TextView jifenView = (TextView) rowView
					.findViewById(R.id.jifen_count);
			RelativeLayout deleteLayout = (RelativeLayout) rowView
					.findViewById(R.id.jifen_delete_rl);
			deleteLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					HorseActivity.this.dantLayout.removeView(rowView);
					if (HorseActivity.this.getSelectedCount() < 1) {
						HorseActivity.this.betButton
								.setBackgroundResource(R.drawable.horse_betbtn);
						HorseActivity.this.betButton.setClickable(false);
						HorseActivity.this.dantEmpty = true;
					}
				}
			});
			for (j = 0; j < selected.size(); j++) {
				Button button = new Button(HorseActivity.this);
				button.setBackgroundResource(R.drawable.horse_redball);
				button.setLayoutParams(param);
				button.setTextColor(Color.WHITE);
				button.setTextSize(9.0F);
				button.setPadding(0, 0, 0, 0);

				(button).setText(selected.get(j));
				choiceLayout.addView(button);
			}
			rowView.setTag(joinStrings((List) selected));
			this.dantLayout.addView(rowView);
			jifenView.setText("" + calcBetCount(2, selected.size()));
		}
		// The bet button is enabled once any row exists; selectedPlays is cleared so the next
		// picks choose their play again.
		if (getSelectedCount() > 0) {
			this.betButton.setBackgroundResource(R.drawable.horse_btn_selector);
			this.betButton.setClickable(true);
		}
		this.selectedPlays.clear();
	}

	/**
	 * Lazily creates the second-column map so callers never see null.
	 */
	public SparseArray<Integer> secondRankMap() {
		if (secondRankMap == null) {
			secondRankMap = new SparseArray<Integer>();
		}
		return secondRankMap;
	}

	/**
	 * Lazily creates the third-column map so callers never see null.
	 */
	public SparseArray<Integer> thirdRankMap() {
		if (thirdRankMap == null) {
			thirdRankMap = new SparseArray<Integer>();
		}
		return thirdRankMap;
	}

	/**
	 * Central click handler for layout buttons, dialog buttons and menu items, keyed by view id;
	 * horseCount is the current pick count, used by the play dialog cases.
	 */
	@Override
	public void onClick(View v) {
		int horseCount = this.selectedHorses.size();
		switch (v.getId()) {
		case R.id.betdialog_cancle_btn:
			this.betConfirmDialog.dismiss();
			break;
		case R.id.betdialog_yes_btn:
			// Confirm: records an analytics event, closes the dialog, and bets only when the
			// balance text is strictly greater than the payable text; an equal balance takes the
			// insufficient-points result.
			MobclickAgent.onEvent(context, "event_saima_touzhu_queren");
			this.betConfirmDialog.dismiss();
			String moneyYue = this.moneyYue.getText().toString();
			String yingfujifen = this.yingfuText.getText().toString();
			if (Integer.valueOf(moneyYue).intValue() > Integer.valueOf(
					yingfujifen).intValue()) {
				updateMultiPlay();
				String betTypeTag = getBetTypeTag();
				String betType = getBetType();
				String playCode = buildBetString();
				String totalBetCount = "";
				if (this.addSubView.getNum() == 0) {
					totalBetCount = "1";
				} else {
					totalBetCount = this.addSubView.getNum() + "";
				}
				Logger.d("DEBUG", "是否是多玩法" + this.multiPlay + "" + betTypeTag + ""
						+ betType + "" + playCode + "" + totalBetCount + ""
						+ this.currentIssue);
				// The bet goes out directly only if the issue is unchanged since the dialog
				// opened; otherwise the closed-issue dialog offers to bet on the new one.
				if (this.betIssue.equals(this.currentIssue)) {
					sendBetRequest(
							getUserName(),
							"119",
							betTypeTag,
							betType,
							"",
							"" + totalBetCount,
							this.yingfuText.getText().toString(), playCode,
							"", this.currentIssue);
				} else {
					showIssueClosedDialog(this, this.betIssue,
							this.currentIssue);
				}
			} else {
				showBetResultDialog(this, Boolean.valueOf(false), 1);
			}
			// Points are fetched again after every confirm, whichever branch ran.
			requestIntegralInfo();
			break;
		// The failure dialog's extra button leads to the purchase screen.
		case R.id.betresult_dialog_ok:
			this.betResultDialog.dismiss();
			startActivity(new Intent(this, BuyLotteryActivity.class));
			break;
		case R.id.betresult_dialog_cancle:
			this.betResultDialog.dismiss();
			break;
		case R.id.choseplay_btn:
			MobclickAgent.onEvent(context, "event_saima_wanfa");
			openPlayWay(horseCount);
			break;
		case R.id.bet_btn:
			MobclickAgent.onEvent(context, "event_saima_touzhu");
			// Snapshot of the open issue, compared on confirm; a zero balance is fetched again,
			// and a logged-out user is sent to login instead of the dialog.
			this.betIssue = this.currentIssue;
			if (this.balance == 0) {
				requestSender.send(getClassName(), RequestFactory.createIntegralRequest(
						getHandler(), getClientInfo(), getUserName()));
			}
			if (isLogin()) {
				showBetDialog();
			} else {
				startActivity(new Intent(this, LoginHomeActivity.class));
			}
			break;
		case R.id.yes_btn:
			MobclickAgent.onEvent(context, "event_saima_tianjia");
			// At most ten rows in total; with no play chosen the play dialog opens, otherwise the
			// second grid shows and its binding starts the fly animation.
			if (getSelectedCount() > 9) {
				showToast("最多只能添加10组号码");
			} else if (this.selectedPlays.size() < 1) {
				openPlayWay(horseCount);
			} else {
				this.gridSecond.setVisibility(View.VISIBLE);
				this.adapterSecond.notifyDataSetChanged();
			}
			break;
		case R.id.watchmatch_out:
			// The watch button slides the panel back in only while rankShown is set.
			if (this.rankShown) {
				this.uiHandler.sendEmptyMessage(10);
			}
			this.raceSide.setVisibility(View.VISIBLE);
			break;
		case R.id.transview:
			this.transView.setVisibility(View.GONE);
			this.uiHandler.sendEmptyMessage(9);
			break;
		// Unchecking a box drops that play from selectedPlays.
		case R.id.duying:
			if (!((CheckBox) v).isChecked()) {
				this.selectedPlays.remove(Integer.valueOf(0));
			}
			break;
		case R.id.lianying:
			if (!((CheckBox) v).isChecked()) {
				this.selectedPlays.remove(Integer.valueOf(1));
			}
			break;
		case R.id.dant:
			if (!((CheckBox) v).isChecked()) {
				this.selectedPlays.remove(Integer.valueOf(2));
			}
			break;
		// Dialog OK takes the checked boxes as the chosen plays and relabels the play button.
		case R.id.dialog_yes_btn:
			collectCheckedPlays();
			updateBetButtonText();
			this.playWayDialog.dismiss();
			break;
		case R.id.dialog_cancle_btn:
			this.playWayDialog.dismiss();
			break;
		case R.id.horse_pop_myjifen:
			MobclickAgent.onEvent(context, "event_saima_wodejifen");
			// Opens the points detail with the balance and rate when both texts are non-empty.
			if ((!StringUtils.isEmpty((Object) new StringBuilder().append("").append(this.balance)
					.toString()))
					&& (!StringUtils.isEmpty((Object) this.bonusRate))) {
				startActivity(MyJifenDetails.createIntent(context, "" + this.balance,
						this.bonusRate));
			}
			break;
		case R.id.horse_pop_historykaijing:
			MobclickAgent.onEvent(context, "event_saima_lishikaijiang");
			startActivity(HorseLotteryListActivity.createIntent(this, "119", ""));
			break;
		case R.id.horse_pop_mybet:
			MobclickAgent.onEvent(context, "event_saima_wodetouzhu");
			if (isLogin()) {
				startActivity(new Intent(this, HorseRecordsActivity.class));
			} else {
				startActivity(new Intent(this, LoginHomeActivity.class));
			}
			break;
		case R.id.horse_pop_wanfashuoming:
			MobclickAgent.onEvent(context, "event_saima_wanfashuoming");
			startActivity(new Intent(this, HorseShouMingActivity.class));
			break;
		case R.id.time_ok:
			this.alarmDialog.dismiss();
			break;
		default:
			break;
		}
	}

	/**
	 * Screen size is read before initViews because the overlay height and the run distance of the
	 * horses use it; odds and points are requested at once.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_layout);
		WindowManager wm = this.getWindowManager();
		this.screenWidth = wm.getDefaultDisplay().getWidth();
		this.screenHeight = wm.getDefaultDisplay().getHeight();
		initViews();
		requestMissionData(1, 1);
		requestIntegralInfo();
	}

	/**
	 * Stops both timers, drops pending messages so no step runs after destruction, and cancels the
	 * run animators.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (this.clockTimer != null) {
			this.clockTimer.cancel();
			this.clockTimer = null;
		}
		if (this.scrollTimer != null) {
			this.scrollTimer.cancel();
			this.scrollTimer = null;
		}
		this.uiHandler.removeCallbacksAndMessages(null);
		HorseAnimUtils.cancelAnimators(this.horseAnimators);
		this.moreMenu.setBackgroundDrawable(null);
	}

	/**
	 * The first back press opens HomeTabActivity and consumes the key without finishing this
	 * activity; repeats and other keys get default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			startActivity(new Intent(this, HomeTabActivity.class));
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	/**
	 * The title's right control depends on login; the issue is requested again on every resume so
	 * the clock and result are current.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (isLogin()) {
			setTitleRightImageButton(R.drawable.actionmenu_more_bg,
					this.titleClickListener);
		} else {
			setTitleRightButton((byte) 0, R.string.loginandregister,
					this.titleClickListener);
		}
		requestSender.send(getClassName(), RequestFactory.createIssueRequest(
				getHandler(), getClientInfo(), "119"));
	}

	/**
	 * A showing menu is closed when the activity stops.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if (this.moreMenu.isShowing()) {
			this.moreMenu.dismiss();
		}
	}

}
