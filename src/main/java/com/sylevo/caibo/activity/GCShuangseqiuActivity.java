/*
 * Runs the pick screen for a 33-red, 16-blue number lottery with two play modes. In normal play,
 * red and blue picks form single or multiple bets; in dan-tuo play, red dan and red tuo grids
 * share the red numbers and sit beside one blue grid. Ball clicks change OptionItem selections,
 * which feed the money counters at 2 per bet, the ticket builders and the bet summary; the confirm
 * button either fills random picks or validates and confirms the ticket. Request results arrive by
 * task id: draw history fills the history list, order details set the issue, and miss data sets
 * ball sort keys and, once 30 records are held, fills three paged miss charts (red, blue, data)
 * inside the shared scroll view. playType and tuoMode, set together by refreshPlayType, decide
 * which grids, counters and checks apply.
 */
package com.sylevo.caibo.activity;

import com.sylevo.core.bet.BetItem;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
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

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.DataMissionBall;
import com.sylevo.caibo.db.DataMissionItemBall;
import com.sylevo.caibo.db.MissionSettingBean;
import com.sylevo.caipiao.data.OddsSummary;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.widget.mission.MissionView;
import com.zentarex.widget.HorizontalScrollViewExtend;

import app.data.OptionItem;

import chart.HistoryResponse;
import response.NoticeResponse;

import app.message.LotteryResultList;
import app.message.OrderDetail;
import app.message.StringTriple;

import app.ui.item.ItemSections;
import app.ui.item.ListItem;

import app.lottery.text.BetTextFormatter;
import app.lottery.text.CardUtils;
import app.lottery2.RandomUtil;

import log.Logger;

import app.common.text.StringUtil2;

import net.BaseResponse;

import widget.StatusItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Vector;

public class GCShuangseqiuActivity extends NumLotteryActivity {

	/**
	 * Parsed draw history rows shown by historyAdapter; replaced each time a task 1544 result
	 * arrives.
	 */
	ArrayList<NumLotteryActivity.PlayItem> historyItems;
	private LotteryHistoryAdapter historyAdapter;
	/**
	 * Raw draw strings from the last history result, parsed into historyItems.
	 */
	String[] issueNames;
	/**
	 * Red dan list, which in normal play also holds the red picks; each OptionItem's selected flag
	 * is the only record of a pick, read by the money counters, ticket builders and checks.
	 */
	ArrayList<OptionItem> redDanBalls;
	ArrayList<OptionItem> blueBalls;
	/**
	 * Red tuo list, indexed like redDanBalls so hasConflictBall can compare the same number by
	 * index.
	 */
	ArrayList<OptionItem> redTuoBalls;

	/**
	 * 1 for normal play, 2 for dan-tuo; set through refreshPlayType and read through getPlayType
	 * wherever the mode matters.
	 */
	byte playType = 1;
	/**
	 * Set only once the chart pages are built and miss data is present, so showMissionView builds
	 * them a single time.
	 */
	boolean missionInited = false;
	/**
	 * True exactly when refreshPlayType chose type 2; decides whether the red tuo grid is visible.
	 */
	boolean tuoMode = false;
	/**
	 * Chart rows rebuilt by fillMissionRows; rows are pushed at the head, so they run in reverse
	 * order of the miss records.
	 */
	LinkedList<ItemSections> redRows;
	LinkedList<ItemSections> blueRows;
	LinkedList<ItemSections> dataRows;
	MissionView redMissionView;
	MissionView blueMissionView;
	MissionView dataMissionView;
	MissionSettingBean redSetting, blueSetting, dataSetting;
	/**
	 * The three chart pages in red, blue, data order; their indexes match missionTabs and the
	 * pager position.
	 */
	ArrayList<View> missionViews;
	/**
	 * Tabs indexed 0 red, 1 blue, 2 data, as tabClickListener maps them.
	 */
	StatusItemView missionTabs[] = new StatusItemView[3];
	LinearLayout redTab, blueTab, dataTab;
	ListView historyListView;
	TextView historyNumberText;
	TextView historyIssueText;
	/** The lucky blue ball line under the last draw. */
	TextView luckyBlueText;
	ImageView historyImage;
	LinearLayout topClickLayout;
	/**
	 * Miss records from task 805; read through getMissionBalls, which never returns null.
	 */
	ArrayList<DataMissionBall> missionBalls;
	/** The red (dan) grid, the blue grid and the red tuo grid shown in dan-tuo play. */
	GridView redGridView, blueGridView, redTuoGridView;
	/**
	 * Adapters over the three ball lists; after changing selections in code, notifyBallAdapters
	 * must run so the grids redraw.
	 */
	BallGridAdapter redAdapter, blueAdapter, redTuoAdapter;

	/**
	 * Shared by all three grids; each CheckBox carries its OptionItem as its tag, and the model
	 * follows the box's checked state.
	 */
	View.OnClickListener ballClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			CheckBox box = (CheckBox) v;
			OptionItem ball = (OptionItem) v.getTag();
			ball.setSelected(box.isChecked());
			// -1 is the ARGB int for opaque white, used for checked balls.
			box.setTextColor(box.isChecked() ? -1
					: context.getResources().getColor(R.color.titletextcolor));
			// in dan-tuo mode a rejected ball is handed back instead of updating the summary
			if (getPlayType() == 2 && !checkBallSelection(ball)) {
				onBallSelectBlocked(ball);
				return;
			}
			// Reached only for accepted clicks; the money is recomputed from all grids.
			updateBetSummary(getCurrentMoney());
			onMissionChanged();
		}
	};

	/**
	 * Clears every tab's selected state first so only one stays selected, maps the tapped id to
	 * index 0 to 2, then selects that tab and moves the pager to the same index.
	 */
	View.OnClickListener tabClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int ti = 0;
			for (int i = 0, len = missionTabs.length; i < len; i++) {
				missionTabs[i].setSelected(false);
			}
			int id = v.getId();
			if (id == R.id.mission_ssq_lin_red) {
				ti = 0;
			} else if (id == R.id.mission_ssq_lin_blue) {
				ti = 1;
			} else if (id == R.id.mission_ssq_lin_data) {
				ti = 2;
			}
			missionTabs[ti].setSelected(true);
			missionPager.setCurrentItem(ti);
		}
	};

	/**
	 * Clears only the red dan picks, then recomputes the money.
	 */
	View.OnClickListener redDanRefreshListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			resetNumberItems(getRedDanBalls());
			updateBetSummary(getCurrentMoney());
			boolean isTuo = tuoMode;
		}
	};

	/**
	 * Clears only the blue picks, then recomputes the money.
	 */
	View.OnClickListener blueRefreshListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			resetNumberItems(getBlueBalls());
			updateBetSummary(getCurrentMoney());
		}
	};

	/**
	 * Clears only the red tuo picks, then recomputes the money.
	 */
	View.OnClickListener redTuoRefreshListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			resetNumberItems(getRedTuoBalls());
			updateBetSummary(getCurrentMoney());
			boolean isTuo = tuoMode;
		}
	};

	/**
	 * Rebuilds the three row lists from the miss records. Each record yields an issue cell plus 33
	 * red cells, 16 blue cells and 4 data cells; the red or blue row is skipped when that record
	 * has fewer entries. Rows go in at index 0, so records A, B, C end up as C, B, A.
	 */
	private void fillMissionRows(ArrayList<DataMissionBall> balls) {
		this.getRedRows().clear();
		this.getBlueRows().clear();
		this.getDataRows().clear();
		// The settings were sized for 30 records in showMissionView; any other count resizes and
		// resets all three before rows are built.
		if (balls.size() != 30) {
			this.redSetting.setDataCount(balls.size());
			this.redSetting.resetSetting(this);
			blueSetting.setDataCount(balls.size());
			blueSetting.resetSetting(this);
			dataSetting.setDataCount(balls.size());
			dataSetting.resetSetting(this);
		}

		for (int i = 0; i < balls.size(); i++) {
			DataMissionBall data = balls.get(i);
			ArrayList<DataMissionItemBall> redItems = data
					.getListByKey(1);
			ArrayList<DataMissionItemBall> blueItems = data
					.getListByKey(2);
			ItemSections redSections = new ItemSections();
			ItemSections blueSections = new ItemSections();
			ItemSections dataSections = new ItemSections();

			ListItem redIssue = new ListItem();
			ListItem blueIssue = new ListItem();
			ListItem dataIssue = new ListItem();
			redIssue.title = data.getIssue();
			redIssue.height = MissionSettingBean.getWeightWidth(
					redSetting.getLeftAllWidth(), 1)[0];
			redIssue.weight = getDimensionValue(R.dimen.mission_item_issue_titlesize);
			blueIssue.title = data.getIssue();
			blueIssue.height = MissionSettingBean.getWeightWidth(
					blueSetting.getLeftAllWidth(), 1)[0];
			blueIssue.weight = getDimensionValue(R.dimen.mission_item_issue_titlesize);
			dataIssue.title = data.getIssue();
			dataIssue.height = MissionSettingBean.getWeightWidth(
					dataSetting.getLeftAllWidth(), 1)[0];
			dataIssue.weight = getDimensionValue(R.dimen.mission_item_issue_titlesize);
			redSections.getRightItems().add(redIssue);
			blueSections.getRightItems().add(blueIssue);
			dataSections.getRightItems().add(dataIssue);

			if (redItems.size() >= 33) {
				for (int j = 0; j < 33; j++) {
					DataMissionItemBall item = redItems.get(j);
					ListItem li = new ListItem();
					// Status 0 means a miss, and the cell shows the miss count in the issue text
					// color. Any other status draws the ball number on a filled cell whose color
					// resource goes in lineCount: status 1 red, status 2 the lianhao color, other
					// values keep red_elven.
					if (item.getStatue() == 0) {
						li.selected = false;
						li.title = item.getMissionCount() + "";
						li.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
						li.textColor = R.color.mission_itemtitle_textcolor_issue;
					} else {
						li.selected = true;
						li.columnSpan = 1;
						li.clickable = false;
						li.lineCount = R.color.red_elven;
						if (item.getStatue() == 1) {
							li.lineCount = R.color.red_elven;
						} else if (item.getStatue() == 2) {
							li.lineCount = R.color.mission_lianhao;
						}
						li.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
						li.textColor = R.color.white;
						// j is zero-based, so cell 0 reads "1".
						li.title = j + 1 + "";

					}
					redSections.getLeftItems().add(li);
				}
				getRedRows().add(0, redSections);
			}
			if (blueItems.size() >= 16) {
				for (int j = 0; j < 16; j++) {
					DataMissionItemBall item = blueItems.get(j);

					ListItem li = new ListItem();
					if (item.getStatue() == 0) {
						li.selected = false;
						li.title = item.getMissionCount() + "";
						li.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
						li.textColor = R.color.mission_itemtitle_textcolor_issue;
					} else {
						li.selected = true;
						li.columnSpan = 1;
						// Unlike red cells, blue hit cells are clickable, and status 1 uses the
						// blue color.
						li.clickable = true;
						li.lineCount = R.color.red_elven;
						if (item.getStatue() == 1) {
							li.lineCount = R.color.blue_elven;
						} else if (item.getStatue() == 2) {
							li.lineCount = R.color.mission_lianhao;
						}
						li.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
						li.textColor = R.color.white;
						li.title = j + 1 + "";
					}
					blueSections.getLeftItems().add(li);
				}
				getBlueRows().add(0, blueSections);
			}
			// Data row cells in order hz, wh, dxb, job from the record, all shown as plain text.
			for (int j = 0; j < 4; j++) {
				ListItem li = new ListItem();
				li.selected = false;
				if (j == 0) {
					li.title = data.getHz();
				} else if (j == 1) {
					li.title = data.getWh();
				} else if (j == 2) {
					li.title = data.getDxb();
				} else if (j == 3) {
					li.title = data.getJob();
				}
				li.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
				li.textColor = R.color.mission_itemtitle_textcolor_issue;
				dataSections.getLeftItems().add(li);
			}
			getDataRows().add(0, dataSections);

		}
	}

	/**
	 * Shows the chart pages in place of the top layout and stops horizontal scrolling. The first
	 * call builds the tab bar, three pages, a MissionSettingBean per page sized for 30 records,
	 * and the pager adapter; later calls only refill the rows and lay them out again.
	 */
	private void showMissionView() {
		scrollHandler.sendEmptyMessage(4);
		missionHeadLayout.setVisibility(View.VISIBLE);
		missionPager.setVisibility(View.VISIBLE);
		Logger.logMessage("test is   show main ui+");
		topLayout.setVisibility(View.GONE);
		horizontalScrollView.setCanScroll(false);
		if (!missionInited) {
			missionViews = new ArrayList<View>();
			View v = layoutInflater
					.inflate(R.layout.mission_ssq_titlebar, null);
			redTab = (LinearLayout) v.findViewById(R.id.mission_ssq_lin_red);
			blueTab = (LinearLayout) v.findViewById(R.id.mission_ssq_lin_blue);
			dataTab = (LinearLayout) v.findViewById(R.id.mission_ssq_lin_data);
			redTab.setOnClickListener(tabClickListener);
			blueTab.setOnClickListener(tabClickListener);
			dataTab.setOnClickListener(tabClickListener);
			missionTabs[0] = new StatusItemView(context, redTab,
					R.id.mission_img_red,
					R.id.mission_tv_bottombg_red,
					R.drawable.mission_rednormal,
					R.drawable.mission_redselected, true);
			missionTabs[1] = new StatusItemView(context, blueTab,
					R.id.mission_img_blue,
					R.id.mission_tv_bottombg_blue,
					R.drawable.mission_bluenormal,
					R.drawable.mission_blueselected, false);
			missionTabs[2] = new StatusItemView(context, dataTab,
					R.id.mission_img_data,
					R.id.mission_tv_bottombg_data,
					R.drawable.mission_datanormal,
					R.drawable.mission_dataselected, false);
			missionHeadLayout.addView(v);
			// The red scroll view goes in as a one-element array; the blue and data ones are
			// passed to the same method one at a time.
			HorizontalScrollViewExtend[] scrollsTemp = new HorizontalScrollViewExtend[1];
			View redPage = layoutInflater
					.inflate(R.layout.missionview, null);
			View bluePage = layoutInflater
					.inflate(R.layout.missionview, null);
			View dataPage = layoutInflater
					.inflate(R.layout.missionview, null);
			redMissionView = (MissionView) redPage
					.findViewById(R.id.mission_tv_missionview);
			scrollsTemp[0] = (HorizontalScrollViewExtend) redPage
					.findViewById(R.id.mission_horizonScroll);
			blueMissionView = (MissionView) bluePage
					.findViewById(R.id.mission_tv_missionview);
			HorizontalScrollViewExtend blueScrollView = (HorizontalScrollViewExtend) bluePage
					.findViewById(R.id.mission_horizonScroll);
			dataMissionView = (MissionView) dataPage
					.findViewById(R.id.mission_tv_missionview);
			HorizontalScrollViewExtend dataScrollView = (HorizontalScrollViewExtend) dataPage
					.findViewById(R.id.mission_horizonScroll);
			redSetting = new MissionSettingBean(
					MissionSettingBean.TYPE_SSQ_REDBALL, this, 30,
					(int) getDimensionValue(R.dimen.mission_ssq_headheight));
			blueSetting = new MissionSettingBean(
					MissionSettingBean.TYPE_SSQ_BLUEBALL, this, 30,
					(int) getDimensionValue(R.dimen.mission_ssq_headheight));
			dataSetting = new MissionSettingBean(
					MissionSettingBean.TYPE_SSQ_DATA, this, 30,
					(int) getDimensionValue(R.dimen.mission_ssq_headheight));
			missionViews.add(redPage);
			missionViews.add(bluePage);
			missionViews.add(dataPage);
			missionPager.setAdapter(new MissionPagerAdapter(missionViews));
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) missionPager.getLayoutParams();
			// The pager fits 30 rows, each the yilou height plus 2 px; with a 40 px row this gives
			// 42 * 30 = 1260.
			lp.height = (getResources().getDimensionPixelSize(
					R.dimen.mission_item_yilou_height) + 2) * 30;
			missionPager.setLayoutParams(lp);
			this.shuzicaiScrollView.bindViews(missionPager, missionHeadLayout);
			this.shuzicaiScrollView.addHorizontalViews(scrollsTemp);
			this.shuzicaiScrollView.addHorizontalViews(blueScrollView);
			this.shuzicaiScrollView.addHorizontalViews(dataScrollView);
			missionPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
				}

				@Override
				public void onPageScrolled(int position, float offset, int offsetPixels) {
				}

				@Override
				public void onPageScrollStateChanged(int state) {
					// State 1 is ViewPager.SCROLL_STATE_DRAGGING; the pager is flagged as dragging
					// only in that state.
					if (state == 1) {
						missionPager.setDragging(true);
					} else {
						missionPager.setDragging(false);
					}
				}
			});
			// Without miss data the method returns here, before rows are filled and before
			// missionInited is set, so the next call runs this setup again.
			if (getMissionBalls() == null || getMissionBalls().size() == 0) {
				return;
			}
			this.shuzicaiScrollView.setViewPagerScroll(false);
			missionInited = true;
		}
		fillMissionRows(this.getMissionBalls());
		layoutMissionViews();
	}

	/**
	 * Posted to the header so it runs after layout, when screen positions and measured heights are
	 * real. Each chart takes its size from its setting, then gets setData with the header's bottom
	 * edge on screen as top padding and its left edge as left padding, then its row size.
	 */
	private void layoutMissionViews() {
		missionHeadLayout.post(new Runnable() {
			@Override
			public void run() {
				// mission red state
				redSetting.setViewLayoutParam(redMissionView,
						redSetting.getRightAllWidth()
								+ redSetting.getLeftAllWidth(),
						redSetting.getRightAllHeight());
				int aryLocationHead[] = MissionSettingBean
						.getLocationOnScreen(missionHeadLayout);
				// Example: a header at screen y 200 with height 80 gives topPadding 280.
				int topPadding = aryLocationHead[1]
						+ missionHeadLayout.getMeasuredHeight();
				int leftPadding = MissionSettingBean
						.getLocationOnScreen(missionHeadLayout)[0];
				redMissionView.setData(topPadding, leftPadding, redSetting
						.getRightItemWidth(), redSetting.getRightItemHeight(),
						getRedRows(), 1, MissionSettingBean.TYPE_SSQ_REDBALL);
				redMissionView.setRowSize((int) getDimensionValue(R.dimen.mission_ssq_headheight),
						redSetting.getLeftAllWidth());
				// mission blue state
				blueSetting.setViewLayoutParam(blueMissionView,
						blueSetting.getRightAllWidth()
								+ blueSetting.getLeftAllWidth(),
						blueSetting.getRightAllHeight());
				aryLocationHead = MissionSettingBean
						.getLocationOnScreen(missionHeadLayout);
				topPadding = aryLocationHead[1]
						+ missionHeadLayout.getMeasuredHeight();
				leftPadding = MissionSettingBean
						.getLocationOnScreen(missionHeadLayout)[0];
				blueMissionView.setData(topPadding, leftPadding, blueSetting
						.getRightItemWidth(), blueSetting.getRightItemHeight(),
						getBlueRows(), 1,
						MissionSettingBean.TYPE_SSQ_BLUEBALL);
				blueMissionView.setRowSize((int) getDimensionValue(R.dimen.mission_ssq_headheight),
						blueSetting.getLeftAllWidth());
				// mission sjfx state
				dataSetting.setViewLayoutParam(dataMissionView,
						dataSetting.getRightAllWidth()
								+ dataSetting.getLeftAllWidth(),
						dataSetting.getRightAllHeight());
				aryLocationHead = MissionSettingBean
						.getLocationOnScreen(missionHeadLayout);
				topPadding = aryLocationHead[1]
						+ missionHeadLayout.getMeasuredHeight();
				leftPadding = MissionSettingBean
						.getLocationOnScreen(missionHeadLayout)[0];
				dataMissionView.setData(topPadding, leftPadding, dataSetting
						.getRightItemWidth(), dataSetting.getRightItemHeight(),
						getDataRows(), 1, MissionSettingBean.TYPE_SSQ_DATA);
				dataMissionView
						.setRowSize((int) getDimensionValue(R.dimen.mission_ssq_headheight),
								dataSetting.getLeftAllWidth());

				ViewGroup.LayoutParams lp = missionPager.getLayoutParams();
				lp.height = redSetting.getRightAllHeight();
				// A second post waits for the new pager height; if the pager is taller than the
				// scroll view, the view scrolls so the pager's bottom meets its bottom, e.g. 1260
				// + 80 - 900 = 440.
				missionPager.post(new Runnable() {
					@Override
					public void run() {
						if (missionPager.getMeasuredHeight() > GCShuangseqiuActivity.this.shuzicaiScrollView
								.getMeasuredHeight()) {
							GCShuangseqiuActivity.this.shuzicaiScrollView
									.scrollTo(
											0,
											missionPager.getMeasuredHeight()
													+ missionHeadLayout
															.getMeasuredHeight()
													- GCShuangseqiuActivity.this.shuzicaiScrollView
															.getMeasuredHeight());
						}
					}
				});
			}
		});
	}

	/**
	 * 机选: count of the 33 red balls at random, in place of the red picks.
	 */
	private void applyRedRandom(int count) {
		// Clearing first makes the random set replace the red picks. Each drawn number n marks
		// list index n - 1, so numbers run from 1 to 33; for example, number 1 selects index 0.
		resetNumberItems(getRedDanBalls());
		try {
			for (int number : RandomUtil.generateDistinct(count, 33)) {
				getRedDanBalls().get(number - 1).setSelected(true);
			}
		} catch (RandomUtil.RangeException e) {
			e.printStackTrace();
		}
		redAdapter.notifyDataSetChanged();
		updateBetSummary(getCurrentMoney());
	}

	/**
	 * The same for the 16 blue balls.
	 */
	private void applyBlueRandom(int count) {
		// Same clearing and n - 1 indexing over the 16 blue balls.
		resetNumberItems(getBlueBalls());
		try {
			for (int number : RandomUtil.generateDistinct(count, 16)) {
				getBlueBalls().get(number - 1).setSelected(true);
			}
		} catch (RandomUtil.RangeException e) {
			e.printStackTrace();
		}
		blueAdapter.notifyDataSetChanged();
		updateBetSummary(getCurrentMoney());
	}

	/**
	 * Switching modes first drops every pick in all three grids. Orders are kept when isChaodan or
	 * isLuck is set. Type 1 sets ready and turns dan-tuo off; type 2 clears ready, which
	 * isSelectionComplete and isMissionEnabled read. Both types hide the charts and allow
	 * horizontal scrolling again.
	 */
	private void refreshPlayType(byte type) {
		onSelectionChanged();
		setPlayType(type);
		if (!isChaodan && !isLuck) {
			this.getOrders().clear();
		}
		headerImage.setVisibility(View.GONE);
		if (this.issue.length() >= 3)
			issue.substring(issue.length() - 3);

		if (type == 1) {
			setReady(true);
			headerImage.setVisibility(View.GONE);
			tuoMode = false;
		} else if (type == 2) {
			setReady(false);
			tuoMode = true;
		}
		redTuoGridView.setVisibility(tuoMode ? View.VISIBLE : View.GONE);
		horizontalScrollView.setCanScroll(true);
		missionHeadLayout.setVisibility(View.GONE);
		missionPager.setVisibility(View.GONE);
		updateBetSummary(getCurrentMoney());
	}

	/**
	 * True when the same index is picked in both red grids, e.g. red 07 as both dan and tuo; both
	 * lists hold 33 items as their getters build them.
	 */
	private boolean hasConflictBall() {
		for (int i = 0; i < 33; i++) {
			if ((getRedDanBalls().get(i).isSelected())
					&& (getRedTuoBalls().get(i).isSelected())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs after setContentView in onCreate, so findViewById resolves; it must finish before any
	 * listener touches the grids or adapters.
	 */
	private void init() {
		missionHeadLayout.setVisibility(View.GONE);
		headerImage = ((ImageView) findViewById(R.id.gcssq_shakeimg));
		lastResultView = ((TextView) findViewById(R.id.gcssq_tv_kaijiang));
		luckyBlueText = ((TextView) findViewById(R.id.gcssq_tv_kaijiang_luckyblue));
		topClickLayout = (LinearLayout) findViewById(R.id.top_click);
		historyListView = (ListView) findViewById(R.id.top_list_wangqikaijiang);

		topClickLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				trackEventWithValue("event_goucai_chakangengduo_caizhong", normalizeId(lotteryId));
				showToast(normalizeId(lotteryId));
				final String gameId = lotteryId;
				Intent intent = LotteryListActivity.createIntentFromLottery(
						GCShuangseqiuActivity.this, gameId,
						CardUtils.identity(gameId), true);
				startActivity(intent);
			}
		});
		historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				trackEventWithValue("event_goucai_chakangengduo_caizhong", normalizeId(lotteryId));
				final String gameId = lotteryId;
				
				Intent intent = LotteryListActivity.createIntentFromLottery(
						GCShuangseqiuActivity.this, gameId,
						CardUtils.identity(gameId), true);
				startActivity(intent);
			}

		});
		historyIssueText = ((TextView) findViewById(R.id.lishikaijiang_qishu_tv));
		historyNumberText = ((TextView) findViewById(R.id.lishikaijiang_num_tv));
		historyImage = ((ImageView) findViewById(R.id.lishikaijiang_img));

		topLayout = ((LinearLayout) findViewById(R.id.top_layout));
		shuzicaiScrollView.setOnTouchListener(new ScrollTouchListener());
		historyListView.setAdapter(historyAdapter);
		redGridView = (GridView) findViewById(R.id.gcssq_gv_red);
		blueGridView = (GridView) findViewById(R.id.gcssq_gv_blue);
		redTuoGridView = (GridView) findViewById(R.id.gcssq_gv_dantuored);
		// The red grid gets 1 and the blue and red tuo grids get 2 as the third argument; the
		// selections live in the same lists the getters return.
		redAdapter = new BallGridAdapter(this, getRedDanBalls(), 1, ballClickListener, redDanRefreshListener);
		blueAdapter = new BallGridAdapter(this, getBlueBalls(), 2, ballClickListener, blueRefreshListener);
		redTuoAdapter = new BallGridAdapter(this, getRedTuoBalls(), 2, ballClickListener, redTuoRefreshListener);
		redGridView.setAdapter(redAdapter);
		blueGridView.setAdapter(blueAdapter);
		redTuoGridView.setAdapter(redTuoAdapter);
		confirmButtonText.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		// The results come back through onRequestSuccess.
		requestLotteryData(lotteryId, false);

		// After layout, scrollTarget becomes the top layout height, and betLayout is made at least
		// as tall as the top layout plus the scroll view, so the scroll view has room to move the
		// top layout out of sight.
		shuzicaiScrollView.post(new Runnable() {
			@Override
			public void run() {
				scrollTarget = topLayout.getHeight();
				betLayout
						.setMinimumHeight(topLayout.getHeight()
								+ shuzicaiScrollView.getHeight());
				fullScrollHandler.sendEmptyMessage(2);
			}
		});
		// The two play names; saveLastPlay maps the first to type 1 and any other name to type 2.
		setupWanfaViews(
				new String[] {
						"普通选择", "胆拖选择" }, null);
	}

	/**
	 * Back from the bet confirmation with its bets: chaodan edits them as the one bet.
	 */
	public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean chaodan,
			ArrayList<BetItem> bets) {
		return new Intent(context, GCShuangseqiuActivity.class).putExtras(betExtras(issue, playWay, betWay, chaodan, false, false, bets));
	}

	/**
	 * Back from the bet confirmation to pick more: luck keeps its bets and adds to them.
	 */
	public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean chaodan,
			boolean luck, ArrayList<BetItem> bets) {
		return new Intent(context, GCShuangseqiuActivity.class).putExtras(betExtras(issue, playWay, betWay, chaodan, luck, false, bets));
	}

	/**
	 * Opened from the home page's bet confirmation: fromHome hands the bets back to it.
	 */
	public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean chaodan,
			ArrayList<BetItem> bets, boolean fromHome) {
		return new Intent(context, GCShuangseqiuActivity.class).putExtras(betExtras(issue, playWay, betWay, chaodan, false, fromHome, bets));
	}

	/**
	 * The page for an issue, not as a joint purchase; flag goes where the zoushi flag does.
	 */
	public static Intent createIntent(Context context, String issue, boolean flag) {
		return createIntent(context, issue, false, flag);
	}

	/**
	 * gameId goes under KEY_ISSUE, hasTopicEntry under KEY_IS_HEMAI and refRefer under KEY_ZOUSHI;
	 * the three-argument overload calls this with hasTopicEntry false.
	 */
	public static Intent createIntent(Context context, String gameId,
			boolean hasTopicEntry, boolean refRefer) {
		final Intent intent = new Intent(context, GCShuangseqiuActivity.class);
		final Bundle args = new Bundle();
		args.putString(NumLotteryActivity.KEY_ISSUE, gameId);
		args.putBoolean(NumLotteryActivity.KEY_IS_HEMAI, hasTopicEntry);
		args.putBoolean(NumLotteryActivity.KEY_ZOUSHI, refRefer);
		intent.putExtras(args);
		return intent;
	}

	@Override
	public void onMissionChanged() {

	}

	/**
	 * Called when checkBallSelection rejects a click; it undoes the model selection and redraws
	 * all three grids.
	 */
	public void onBallSelectBlocked(OptionItem ball) {
		ball.setSelected(false);
		notifyBallAdapters();
	}

	public void setMissionBalls(ArrayList<DataMissionBall> missionBalls) {
		this.missionBalls = missionBalls;
	}

	/**
	 * For tasks 1548 and 1544, the stored config response is handed to dataManager under this
	 * class name, cast to the type each task returns; a null response is ignored.
	 */
	@Override
	public void onSpecialMessage(int taskId, Message msg) {
		BaseResponse response = getLotteryConfig(taskId);
		if (response != null) {
			if (taskId == 1548) {
				dataManager.submitParams(getClassName(), (HistoryResponse) response);
			} else if (taskId == 1544) {
				dataManager.submitParams(getClassName(), (NoticeResponse) response);
			}
		}
	}

	public void setPlayType(byte type) {
		playType = type;
	}

	@Override
	public void onRequestResult(int taskId, Message msg, boolean errored) {
	}

	/**
	 * Dispatches on task id; other ids only log.
	 */
	@Override
	public void onRequestSuccess(int taskId, Message msg) {
		Logger.logMessage("http result is:" + taskId);
		if (taskId == 1548) {

			StringTriple triple = (StringTriple) msg.obj;
			// The footer both updates the last-result line and is kept in extraText.
			this.onLastResultChanged(triple.footer);
			this.extraText = triple.footer;

		} else if (taskId == 1583) {
			onPrepared();
			OrderDetail details = (OrderDetail) msg.obj;

			// When the detail belongs to this lottery and no issue is known yet, hostName becomes
			// the issue and the current play type is applied again, which clears all picks. A
			// non-empty reserve becomes issueAlt and shows the lucky blue line.
			if (details.payType.equals(lotteryId)) {
				if (StringUtil2.isEmpty(issue) && details.payType.equals(lotteryId)) {
					issue = details.hostName;
					refreshPlayType(playType);
				}
				if (!StringUtil2.isEmpty(details.reserve)) {
					issueAlt = details.reserve;
					luckyBlueText.setVisibility(View.VISIBLE);
					setTitleText2(issueAlt);
				}
			}
		} else if (taskId == 1544) {
			if (msg.obj != null) {
				LotteryResultList dataList = (LotteryResultList) msg.obj;
				// Items are copied into issueNames and parsed, and a fresh adapter replaces the
				// old one each time; the first entry is shown as the latest draw.
				issueNames = new String[dataList.items.size()];
				dataList.items.toArray(this.issueNames);
				this.historyItems = this.parsePlayItems(this.issueNames);

				historyAdapter = new LotteryHistoryAdapter(this,
						this.historyItems);
				historyListView.setAdapter(historyAdapter);
				if (!isFirstOpen())
					historyAdapter.notifyDataSetChanged();
				this.showLastResult(dataList.entries.get(0).result,
						dataList.entries.get(0).issue);
			}
		} else if (taskId == 805) {
			if (msg.obj != null) {
				dismissDialogs();
				// The first miss record supplies each ball's sort key by index. Red counts go to
				// both red lists, and blue counts to the blue list, only when that record has at
				// least 33 or 16 entries.
				setMissionBalls((ArrayList<DataMissionBall>) msg.obj);
				if (getMissionBalls().size() > 0) {
					ArrayList<DataMissionItemBall> red = getMissionBalls().get(0)
							.getListByKey(1);
					ArrayList<DataMissionItemBall> blue = getMissionBalls().get(0)
							.getListByKey(2);
					if (red.size() >= 33) {
						for (int ci = 0; ci < red.size(); ci++) {
							DataMissionItemBall r = red.get(ci);
							getRedDanBalls().get(ci).setSortKey(
									r.getMissionCount());
							getRedTuoBalls().get(ci).setSortKey(
									r.getMissionCount());
						}
					}
					if (blue.size() >= 16) {
						int ci = 0;
						for (ci = 0; ci < blue.size(); ci++) {
							DataMissionItemBall r = blue.get(ci);
							getBlueBalls().get(ci).setSortKey(
									r.getMissionCount());
						}
					}
				}
			}
			// Runs even when msg.obj is null; the charts open only when 30 or more records are
			// held.
			this.highlightLatest(this.getRedDanBalls());
			this.highlightLatest(this.getBlueBalls());
			this.highlightLatest(this.getRedTuoBalls());
			notifyBallAdapters();
			if (getMissionBalls().size() >= 30)
				this.showMissionView();
		}
	}

	@Override
	protected void saveLastPlay(String key, int index) {
		// Any key other than "普通选择" selects dan-tuo.
		if (key.equals("普通选择")) {
			refreshPlayType((byte) 1);
		} else {
			refreshPlayType((byte) 2);
		}
	}

	@Override
	public OddsSummary buildDefaultOrder() {
		OddsSummary summary = null;
		if (getPlayType() == 1) {
			summary = buildDanTicket();
		} else if(getPlayType() == 2) {
			summary = buildTuoTicket();
		}
		summary.setCount(getCurrentMoney() / 2);
		return summary;
	}

	/**
	 * Prices dan-tuo from the collected dan, tuo and blue numbers through countCombinationsWithSum
	 * with 6 and 1, at 2 per bet.
	 */
	public int calcTuoMoney() {
		return BetTextFormatter.countCombinationsWithSum(
				collectTuoNumbers(), 6, 1) * 2;
	}

	/**
	 * Returns 0 for any play type other than 1 or 2.
	 */
	public int getCurrentMoney() {
		int money=0;
		if(getPlayType() == 1){
			 money =calcDanMoney();
		}else if(getPlayType() == 2){
			money = 	calcTuoMoney();
		}
		return money;
	}

	/**
	 * Counts picked red (dan list) and blue balls and prices them through sixOneCombinations at 2
	 * per bet.
	 */
	public int calcDanMoney() {
		int redDanCount = 0;
		int blueCount = 0;
		for (int i = 0; i < getRedDanBalls().size(); i++) {
			if (getRedDanBalls().get(i).isSelected()) {
				redDanCount++;
			}
		}
		for (int i = 0; i < getBlueBalls().size(); i++) {
			if (getBlueBalls().get(i).isSelected()) {
				blueCount++;
			}
		}
		return BetTextFormatter.sixOneCombinations(redDanCount, blueCount) * 2;
	}

	/**
	 * Runs after the clicked ball's state has changed, so the counts include it. A dan/tuo overlap
	 * is rejected even on deselect; apart from that, a deselect always passes. Type 10 is rejected
	 * when red dan passes 5, type 12 when red tuo passes 16, and either type when both together
	 * pass 21. Example: with five dan picks, a sixth makes redCount 6 > 5.
	 */
	public boolean checkBallSelection(OptionItem ball) {
		if (hasConflictBall()) {
			showToast("胆码或拖码所选号码不能重复");
			return false;
		}
		int redCount = countRedDan();
		// The result is not used; countBlueTuo counts picks in the red tuo list.
		countBlueDan();
		int tuoCount = countBlueTuo();
		if (!ball.isSelected()) {
			return true;
		} else if ((ball.getType() == 10) && (redCount > 5)) {
			showToast("红球区-胆码,最多选择5个球");
			return false;
		} else if ((ball.getType() == 12) && (tuoCount > 16)) {
			showToast("红球区-拖码,最多选择16个球");
			return false;
		} else if ((ball.getType() == 10)||(ball.getType() ==12)) {
			if(redCount+tuoCount>21){
				showToast("红球区选择的总球数最多21个");
				return false;
			}
		}
		return true;
	}

	/**
	 * Dan-tuo minimum before confirming: at least 1 dan, at least 2 tuo and at least 7 red in
	 * total; 1 dan + 5 tuo = 6 fails the last test.
	 */
	public boolean checkMinSelection() {
		if (countRedDan() < 1) {
			showToast("红球区-胆码,最少选择1个球");
			return false;
		}
		if (countBlueTuo() < 2) {
			showToast("红球区-拖码,最少选择2个球");
			return false;
		}
		if (countRedDan() + countBlueTuo() < 7) {
			showToast("胆码加拖码不能少于7个...");
			return false;
		}
		return true;
	}

	/**
	 * 清除: every pick of the three grids goes.
	 */
	public void onSelectionChanged() {
		resetNumberItems(getRedDanBalls());
		resetNumberItems(getBlueBalls());
		resetNumberItems(getRedTuoBalls());
		notifyBallAdapters();
		updateBetSummary(getCurrentMoney());
	}

	/**
	 * Grids redraw only through their adapters, so this must follow any selection change made in
	 * code.
	 */
	private void notifyBallAdapters() {
		redAdapter.notifyDataSetChanged();
		blueAdapter.notifyDataSetChanged();
		redTuoAdapter.notifyDataSetChanged();
	}

	/**
	 * Created lazily so callers can test the size without a null check.
	 */
	public ArrayList<DataMissionBall> getMissionBalls() {
		if (missionBalls == null)
			missionBalls = new ArrayList<DataMissionBall>();
		return missionBalls;
	}

	/**
	 * Sets betWay to "胆拖" as a side effect and marks the BetItem with code "03".
	 */
	public OddsSummary buildTuoTicket() {
		HashMap<Integer, Vector<String>> numbers = collectTuoNumbers();
		betWay = "胆拖";
		return new BetItem(numbers, "03", "胆拖",
				(byte) 3,
				(byte) 2);
	}

	/**
	 * Collect all selected numbers
	 */
	public HashMap<Integer, Vector<String>> collectTuoNumbers() {
		// Keys are 0 for red dan, 1 for red tuo and 10 for blue; all three are present even when
		// empty, and each holds getText of the picked balls in list order.
		HashMap<Integer, Vector<String>> numbers = new HashMap<Integer, Vector<String>>();
		numbers.put(new Integer(0), new Vector<String>());
		numbers.put(new Integer(1), new Vector<String>());
		numbers.put(new Integer(10), new Vector<String>());
		for (int i = 0; i < this.getRedDanBalls().size(); i++) {
			OptionItem oi = this.getRedDanBalls().get(i);
			if (oi.isSelected()) {
			numbers.get(new Integer(0)).add(oi.getText());
			}
		}
		for (int i = 0; i < this.getRedTuoBalls().size(); i++) {
			OptionItem oi = this.getRedTuoBalls().get(i);
			if (oi.isSelected()) {
			numbers.get(new Integer(1)).add(oi.getText());
			}
		}
		for (int i = 0; i < this.getBlueBalls().size(); i++) {
			OptionItem oi = this.getBlueBalls().get(i);
			if (oi.isSelected()) {
			numbers.get(new Integer(10)).add(oi.getText());
			}
		}
		return numbers;
	}

	/**
	 * Counts picked blue balls.
	 */
	public int countBlueDan() {
		int selectedCount = 0;

		for (int i = 0; i < this.getBlueBalls().size(); i++) {
			if (getBlueBalls().get(i).isSelected()) {
				selectedCount++;
			}
		}
		return selectedCount;
	}

	/**
	 * Counts picks in the red tuo list.
	 */
	public int countBlueTuo() {
		int selectedCount = 0;

		for (int i = 0; i < this.getRedTuoBalls().size(); i++) {
			if (getRedTuoBalls().get(i).isSelected()) {
				selectedCount++;
			}
		}
		return selectedCount;
	}

	/**
	 * Counts picks in the red dan list, which in normal play are all the red picks.
	 */
	public int countRedDan() {
		int selectedCount = 0;

		for (int i = 0; i < this.getRedDanBalls().size(); i++) {
			if (getRedDanBalls().get(i).isSelected()) {
				selectedCount++;
			}
		}
		return selectedCount;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Every returning activity clears all picks first, whatever the result.
		this.onSelectionChanged();
		if (resultCode == RESULT_OK) {
			// 49 is the request code the right button uses in onClick; on OK the play menu is set
			// up again. On 50 with OK the orders are dropped.
			if (requestCode == 49) {
				setupWanfaMenu();
			} else if (requestCode == 50) {
				this.getOrders().clear();
				if (data == null) {
					this.onSelectionChanged();
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		// While the confirm button reads "机选" it replaces the picks with redRandomCount red and
		// blueRandomCount blue random balls. Otherwise, without pendingSelect only the hint shows;
		// with it, money above DEFAULT_TIMEOUT is refused, dan-tuo must pass checkMinSelection,
		// and then the bet is confirmed.
		if (v.equals(this.confirmButtonText)) {
			if (this.confirmButtonText.getText().toString().equals("机选")) {
				trackEventWithValue("event_goucai_shuzicai_jixuan_caizhong", normalizeId(lotteryId));
				applyRedRandom(redRandomCount);
				applyBlueRandom(blueRandomCount);
			} else {
				if (!pendingSelect) {
					showLongToast(this.getHintText());
				} else {
					if (getCurrentMoney() > DEFAULT_TIMEOUT) {
						showToast("单注选择额不能超过" + DEFAULT_TIMEOUT + "元");
						return;
					}
					if(getPlayType()==2){
						if (!checkMinSelection())
							return;
					}
					this.onConfirmBet();
					trackEventWithValue("event_goucai_xuanhaole_caizhong", normalizeId(lotteryId));
				}
			}
		} else if (v.equals(this.getRightButton())) {
			// Opens LoginHomeActivity for result code 49, except when isChaodan is set and
			// isFromHome is not.
			if (!isChaodan || isFromHome) {
				startActivityForResult(new Intent(this, LoginHomeActivity.class), 49);
			}
		} else if(v.equals(this.getRightImageButton()))
		{
			// Opens the result intent and closes this screen.
			Intent confirmIntent = buildResultIntent(false);
			startActivity(confirmIntent);
			finish();
		}
		else if (v.equals(clearButton)) {
			this.onSelectionChanged();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, so it is in place for anything that runs there.
		lotteryId = "001";
		super.onCreate(savedInstanceState);
		setTitleText("走势图");

		horizontalScrollView.setCanScroll(false);
		setContentView(R.layout.ssq_layout);
		this.playWay = "00";
		
		// A stored -1 falls back to 6 red and 1 blue random picks.
		this.redRandomCount = PreferenceHelper.getInt2(this, "ssqredrandom");
		this.blueRandomCount = PreferenceHelper.getInt2(this,"ssqbluerandom");
		this.redRandomCount =this.redRandomCount==-1?6:this.redRandomCount;
		this.blueRandomCount =this.blueRandomCount==-1?1:this.blueRandomCount;
		
		// init needs the content view set above; saveLastPlay then puts the page into normal play.
		init();
		this.saveLastPlay("普通选择", 1);
		this.setSelectedItem("普通选择");
		this.onLastResultChanged("-");

		this.updateConfirmButton(false, true);
		this.scrollToEdge();
	}

	@Override
	protected void onMissionShown() {
		// Below 30 records a wait notice shows and logBet(30, 0) runs; the charts open later from
		// task 805.
		if (getMissionBalls().size() < 30) {
			// loading Mission Data;
			this.showNotice(this, "正在获取数据,请稍候...");
			logBet(30, 0);
		} else
			showMissionView();

	}
	public LinkedList<ItemSections> getBlueRows() {
		if (blueRows == null) {
			blueRows = new LinkedList<ItemSections>();
		}
		return blueRows;
	}

	@Override
	public void onMissionHidden() {

		// After layout, scrolls as layoutMissionViews does when the pager is taller than the
		// scroll view.
		missionPager.post(new Runnable() {
			@Override
			public void run() {
				if (missionPager.getMeasuredHeight() > shuzicaiScrollView
						.getMeasuredHeight()) {
					shuzicaiScrollView.scrollTo(0, missionPager
							.getMeasuredHeight()
							+ missionHeadLayout.getMeasuredHeight()
							- shuzicaiScrollView.getMeasuredHeight());
				}
			}
		});
	}

	public LinkedList<ItemSections> getDataRows() {
		if (dataRows == null) {
			dataRows = new LinkedList<ItemSections>();
		}
		return dataRows;
	}

	public LinkedList<ItemSections> getRedRows() {
		if (redRows == null) {
			redRows = new LinkedList<ItemSections>();
		}
		return redRows;
	}

	/**
	 * Built lazily: 16 blue items here, against 33 items for each red list below.
	 */
	public ArrayList<OptionItem> getBlueBalls() {
		if (blueBalls == null) {
			blueBalls = buildNumberItems(16, 1, 11);
		}
		return blueBalls;
	}

	@Override
	public void loadMenu() {
		this.buildMenuItems(true, true, true);
	}

	public ArrayList<OptionItem> getRedDanBalls() {

		if (redDanBalls == null) {
			redDanBalls = buildNumberItems(33, 0, 10);
		}
		return redDanBalls;
	}

	public ArrayList<OptionItem> getRedTuoBalls() {
		if (redTuoBalls == null) {
			redTuoBalls = buildNumberItems(33, 0, 12);
		}
		return redTuoBalls;
	}

	/**
	 * Normal ticket: at most 6 red and 1 blue is "单式" with code "01", anything more is "复式" with
	 * code "02"; 7 red + 1 blue gives "02". The same test sets betWay.
	 */
	public OddsSummary buildDanTicket() {
		HashMap<Integer, Vector<String>> numbers = collectDanNumbers();
		betWay = (numbers.get(0).size() <= 6
				&& numbers.get(10).size() <= 1) ? "单式" : "复式";
		return new BetItem(numbers, (numbers.get(0).size() <= 6
				&& numbers.get(10).size() <= 1) ? "01" : "02", betWay,
				(byte) 3,
				(byte) 1);
	}

	/**
	 * Collect all selected numbers
	 */
	public HashMap<Integer, Vector<String>> collectDanNumbers() {
		// Keys are 0 for red and 10 for blue, both present even when empty.
		HashMap<Integer, Vector<String>> numbers = new HashMap<Integer, Vector<String>>();
		numbers.put(new Integer(0), new Vector<String>());
		numbers.put(new Integer(10), new Vector<String>());
		for (int i = 0; i < this.getRedDanBalls().size(); i++) {
			OptionItem oi = this.getRedDanBalls().get(i);
			if (oi.isSelected()) {
				numbers.get(new Integer(0)).add(oi.getText());
			}
		}
		for (int i = 0; i < this.getBlueBalls().size(); i++) {
			OptionItem oi = this.getBlueBalls().get(i);
			if (oi.isSelected()) {
				numbers.get(new Integer(10)).add(oi.getText());
			}
		}
		return numbers;
	}

	/**
	 * Always true in normal play (ready); in dan-tuo it is false only when all three grids are
	 * empty.
	 */
	@Override
	protected boolean isSelectionComplete() {
		if (!isReady())
			if (countBlueDan() == 0 && countRedDan() == 0 && countBlueTuo() == 0)
				return false;
		return true;
	}

	/**
	 * Shown by onClick when confirm is pressed without pendingSelect.
	 */
	protected String getHintText() {
		if (getPlayType() == 1) {
			return "至少选择6个红球+1个蓝球";
		} else {
			return "红球：胆码选择1-5个，拖码选择2-16个\n蓝球：至少选择1个";
		}
	}

	/**
	 * The chart view is allowed only in normal play with no red or blue picks.
	 */
	@Override
	protected boolean isMissionEnabled() {
		return isReady() && countRedDan() == 0
				&& countBlueDan() == 0;
	}

	/**
	 * Caches one history row's views so recycled rows skip the lookups.
	 */
	class ViewHolder2 {
		public ImageView icon;
		public TextView issueText;
		public TextView numberText;
		public TextView luckyNumberText;
	}
	public byte getPlayType() {
		return playType;
	}
	/**
	 * Lists past draws; rows alternate background, and row 0, the first history item, gets the
	 * icon and the highlight color.
	 */
	private class LotteryHistoryAdapter extends BaseAdapter {

		ArrayList<NumLotteryActivity.PlayItem> items;
		LayoutInflater inflater;

		public LotteryHistoryAdapter(Context ctx,
				ArrayList<NumLotteryActivity.PlayItem> items) {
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
			View v = convertView;
			ViewHolder2 holder;
			// Inflates only when no recycled view comes in; the holder is kept as the view's tag.
			if (convertView == null) {
				v = inflater
						.inflate(R.layout.shishicai_menu_wangqikaijiang_item,
								null);
				holder = new ViewHolder2();
				holder.issueText = ((TextView) v.findViewById(R.id.qishu));
				holder.numberText = ((TextView) v.findViewById(R.id.kaijiangnum));
				holder.icon = ((ImageView) v.findViewById(R.id.image_split));
				holder.luckyNumberText = ((TextView) v.findViewById(R.id.kaijiangnum_luckyblue));
				v.setTag(holder);
			} else {
				holder = (ViewHolder2) v.getTag();
			}
			if (position % 2 == 0) {
				v.setBackgroundResource(R.color.syxu_geyilan);
			} else {
				v.setBackgroundResource(0);
			}
			if (position == 0) {
				holder.icon.setVisibility(View.VISIBLE);
				holder.issueText.setTextColor(getResources().getColor(R.color.syxu_kaijianghao));
			} else {
				holder.icon.setVisibility(View.GONE);
				holder.issueText.setTextColor(getResources().getColor(R.color.syxu_yifenqian));
			}
			NumLotteryActivity.PlayItem item = items.get(position);
			holder.issueText.setText(item.getIssueLabel());


			// The display text is split on "+": part 0 shows in red, part 1 in blue, and a third
			// part, when present, goes to the lucky number line. "01 02 03 04 05 06+07" shows no
			// lucky line; "01 02 03 04 05 06+07+09" shows 09. Texts without "+" leave the number
			// text as it was.
			if(item.getDisplayText().contains("+")){
				String[] split = item.getDisplayText().split("\\+");
				if(split.length>2){
					holder.numberText.setText(Html.fromHtml("<font color='#ff2424'>"+ split[0]+"</font>" + " "+"<font color='#13a3ff'>"+split[1]+"</font>"));
					holder.luckyNumberText.setVisibility(View.VISIBLE);
					holder.luckyNumberText.setText(split[2]); 
				}else{
					holder.numberText.setText(Html.fromHtml("<font color='#ff2424'>"+ split[0]+"</font>" + " "+"<font color='#13a3ff'>"+split[1]+"</font>"));
					holder.luckyNumberText.setVisibility(View.GONE);
				}
			}
			return v;
		}
	}
	
	/**
	 * Serves the three chart pages held in memory.
	 */
	public class MissionPagerAdapter extends PagerAdapter {
		ArrayList<View> views;
		public MissionPagerAdapter(ArrayList<View> views) {
			this.views = views;
		}
		@Override
		public int getCount() {
			return views.size();
		}

		@Override
		public Object instantiateItem(View container, int position) {
			// Adds a page only when it has no parent; destroyItem does nothing, so pages stay
			// attached once added.
			if (views.get(position).getParent() == null) {
				((ViewPager) container).addView(views.get(position), 0);
			}
			return views.get(position);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Pages serve as their own keys, so an identity check is enough.
			return view == object;
		}
	}
	
	
}
