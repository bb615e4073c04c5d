/*
 * Shows the history rows of one expert plan as a list, and builds Intents that open
 * BallBettingDetailActivity with the plan's extras. FigureDetailAdapter holds four history lists
 * taken from ExpertDetailData and a planType code. getCount, getItem, getView and the click
 * handler all test that code against "001", "113", "002" and "108" to pick one list. getView
 * inflates item_lv_figure_detail only when no recycled row is given, caches its text views in
 * ViewHolder2, and fills an issue cell plus up to thirteen value cells with black "X" or red "√"
 * marks. Tapping the issue cell passes that row's order id and the plan code to ExpertHelper,
 * while the static factories pack a fixed set of string extras into a new-task Intent.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.expert.R;

import java.util.List;

import app.common.ExpertHelper;

/**
 * Declares no superclass and no instance state; it only groups the list adapter and the static
 * Intent factories, and every factory targets BallBettingDetailActivity.
 */
public class FigureDetailActivity {

	/**
	 * Stores references to the lists it is given and does not copy them, so changes to the
	 * caller's lists appear on the next getCount or getView after the list view is told the data
	 * changed.
	 */
	public static class FigureDetailAdapter extends BaseAdapter {
		/**
		 * Used to inflate rows and to look up the two text colours; the click handler does not use
		 * it and takes its context from the tapped view instead.
		 */
		private Context context;

		/**
		 * Picks the list that drives every row. Because equals is called on it, it must not be
		 * null. Any code other than the four known ones makes getCount return 0, so the list view
		 * shows no rows.
		 */
		private String planType;
		/**
		 * For a known planType, only the list whose code matches is ever read; the other three are
		 * never dereferenced, so they may be empty or null.
		 */
		private List<ExpertDetailData.DataBean.PlanMapBean.HistoryList001Bean> history001List;
		private List<ExpertDetailData.DataBean.PlanMapBean.HistoryList113Bean> history113List;
		private List<ExpertDetailData.DataBean.PlanMapBean.HistoryList002Bean> history002List;
		private List<ExpertDetailData.DataBean.PlanMapBean.HistoryList108Bean> history108List;

		public FigureDetailAdapter(Context context, String planType, List<ExpertDetailData.DataBean.PlanMapBean.HistoryList001Bean> history001List,
								   List<ExpertDetailData.DataBean.PlanMapBean.HistoryList113Bean> history113List,
								   List<ExpertDetailData.DataBean.PlanMapBean.HistoryList002Bean> history002List,
								   List<ExpertDetailData.DataBean.PlanMapBean.HistoryList108Bean> history108List) {
			this.context = context;
			this.planType = planType;
			this.history001List = history001List;
			this.history113List = history113List;
			this.history002List = history002List;
			this.history108List = history108List;
		}

		/**
		 * Returns the size of the selected list, which must not be null. For example, planType
		 * "002" with five entries in history002List gives 5 rows, whatever the other lists hold.
		 */
		@Override
		public int getCount() {
			if (planType.equals("001")) {
				return history001List.size();
			}
			if (planType.equals("113")) {
				return history113List.size();
			}
			if (planType.equals("002")) {
				return history002List.size();
			}
			if (planType.equals("108")) {
				return history108List.size();
			}
			// An unknown code gives an empty list and does not throw.
			return 0;
		}

		/**
		 * Any code that is not "001", "113" or "002" falls through to history108List, including
		 * unknown codes. position must lie inside that list, or List.get throws
		 * IndexOutOfBoundsException.
		 */
		@Override
		public Object getItem(int position) {
			if (planType.equals("001")) {
				return history001List.get(position);
			}
			if (planType.equals("113")) {
				return history113List.get(position);
			}
			if (planType.equals("002")) {
				return history002List.get(position);
			}
			return history108List.get(position);
		}

		/**
		 * The id is just the position, so a row's id changes when entries are inserted or removed
		 * before it.
		 */
		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Binds one row in three stages: get or create the holder, fill the cells from the
		 * selected list's entry at position, then attach the click handler and reset the
		 * backgrounds. Every branch rewrites the text and colour of each cell it shows and sets
		 * the visibility of valueText13, so a recycled row keeps nothing from the row it showed
		 * before. The underline step replaces the paint's whole flag set with the underline flag
		 * alone, so anti-aliasing must be switched back on after it and not before.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder2 holder;
			// A null convertView means no recycled row is available. A new row is inflated, and
			// its fourteen text views are looked up once so later binds can skip findViewById.
			if (convertView == null) {
				holder = new ViewHolder2();
				// With a null root, inflate returns the layout's own root view unattached and
				// without layout params from a parent.
				convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_figure_detail, null);
				holder.issueText = convertView.findViewById(R.id.text0);
				holder.valueText1 = convertView.findViewById(R.id.text1);
				holder.valueText2 = convertView.findViewById(R.id.text2);
				holder.valueText3 = convertView.findViewById(R.id.text3);
				holder.valueText4 = convertView.findViewById(R.id.text4);
				holder.valueText5 = convertView.findViewById(R.id.text5);
				holder.valueText6 = convertView.findViewById(R.id.text6);
				holder.valueText7 = convertView.findViewById(R.id.tex7);
				holder.valueText8 = convertView.findViewById(R.id.tex8);
				holder.valueText9 = convertView.findViewById(R.id.tex9);
				holder.valueText10 = convertView.findViewById(R.id.tex10);
				holder.valueText11 = convertView.findViewById(R.id.tex11);
				holder.valueText12 = convertView.findViewById(R.id.tex12);
				holder.valueText13 = convertView.findViewById(R.id.tex13);
				// Storing the holder as the tag is what lets the else branch below recover it when
				// the row is reused.
				convertView.setTag(holder);
			} else {
				// A recycled row always comes from the branch above, so its tag is a ViewHolder2
				// and the cast holds.
				holder = (ViewHolder2) convertView.getTag();
			}
			//下划线
			holder.issueText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			//抗锯齿
			holder.issueText.getPaint().setAntiAlias(true);
			// In the 001 and 113 branches most cells follow one rule: a field equal to "0" shows
			// "X" in color_tv_black_87, and any other value shows "√" followed by that value in
			// color_bg_red_88. Fields read without a TextUtils.isEmpty guard must not be null,
			// because equals is called on them.
			if (planType.equals("001")) {
				final ExpertDetailData.DataBean.PlanMapBean.HistoryList001Bean data = history001List.get(position);
				holder.issueText.setText(data.getErIssue());
				// Worked example: a HONG_QIU_20_MA value of "0" gives a black "X", and "12" gives
				// a red "√12".
				holder.valueText1.setText(data.getHONG_QIU_20_MA().equals("0") ? "X" : "√" + data.getHONG_QIU_20_MA());
				holder.valueText1.setTextColor(data.getHONG_QIU_20_MA().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				holder.valueText2.setText(data.getHONG_QIU_12_MA().equals("0") ? "X" : "√" + data.getHONG_QIU_12_MA());
				holder.valueText2.setTextColor(data.getHONG_QIU_12_MA().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				holder.valueText3.setText(data.getHONG_QIU_3_DAN().equals("0") ? "X" : "√" + data.getHONG_QIU_3_DAN());
				holder.valueText3.setTextColor(data.getHONG_QIU_3_DAN().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				// For a guarded field, null or "" is shown like "0", as a black "X". Only fields
				// wrapped in this check tolerate a missing value.
				if (!TextUtils.isEmpty(data.getHONG_QIU_DU_DAN())) {
					holder.valueText4.setText(data.getHONG_QIU_DU_DAN().equals("0") ? "X" : "√" + data.getHONG_QIU_DU_DAN());
					holder.valueText4.setTextColor(data.getHONG_QIU_DU_DAN().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				} else {
					holder.valueText4.setText("X");
					holder.valueText4.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
				}
				holder.valueText5.setText(data.getHONG_QIU_SHA_6_MA().equals("0") ? "X" : "√" + data.getHONG_QIU_SHA_6_MA());
				holder.valueText5.setTextColor(data.getHONG_QIU_SHA_6_MA().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				if (!TextUtils.isEmpty(data.getLONG_TOU())) {
					holder.valueText6.setText(data.getLONG_TOU().equals("0") ? "X" : "√" + data.getLONG_TOU());
					holder.valueText6.setTextColor(data.getLONG_TOU().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				} else {
					holder.valueText6.setText("X");
					holder.valueText6.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
				}
				if (!TextUtils.isEmpty(data.getFENG_WEI())) {
					holder.valueText7.setText(data.getFENG_WEI().equals("0") ? "X" : "√" + data.getFENG_WEI());
					holder.valueText7.setTextColor(data.getFENG_WEI().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				} else {
					holder.valueText7.setText("X");
					holder.valueText7.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
				}
				if (!TextUtils.isEmpty(data.getLAN_QIU_3_MA())) {
					holder.valueText8.setText(data.getLAN_QIU_3_MA().equals("0") ? "X" : "√" + data.getLAN_QIU_3_MA());
					holder.valueText8.setTextColor(data.getLAN_QIU_3_MA().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				} else {
					holder.valueText8.setText("X");
					holder.valueText8.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
				}
				holder.valueText9.setText(data.getLAN_QIU_SHA_3_MA().equals("0") ? "X" : "√" + data.getLAN_QIU_SHA_3_MA());
				holder.valueText9.setTextColor(data.getLAN_QIU_SHA_3_MA().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				// The FU_SHI fields use a different test. Only the exact text "Y" shows a bare red
				// "√" with nothing appended; "N", "" or any other text shows a black "X". A null
				// value still throws here.
				holder.valueText10.setText(data.getFU_SHI_12_3().equals("Y") ? "√" : "X");
				holder.valueText10.setTextColor(data.getFU_SHI_12_3().equals("Y") ? context.getResources().getColor(R.color.color_bg_red_88) : context.getResources().getColor(R.color.color_tv_black_87));
				holder.valueText11.setText(data.getFU_SHI_9_2().equals("Y") ? "√" : "X");
				holder.valueText11.setTextColor(data.getFU_SHI_9_2().equals("Y") ? context.getResources().getColor(R.color.color_bg_red_88) : context.getResources().getColor(R.color.color_tv_black_87));
				holder.valueText12.setText(data.getFU_SHI_8_2().equals("Y") ? "√" : "X");
				holder.valueText12.setTextColor(data.getFU_SHI_8_2().equals("Y") ? context.getResources().getColor(R.color.color_bg_red_88) : context.getResources().getColor(R.color.color_tv_black_87));
				holder.valueText13.setText(data.getFU_SHI_7_2().equals("Y") ? "√" : "X");
				holder.valueText13.setTextColor(data.getFU_SHI_7_2().equals("Y") ? context.getResources().getColor(R.color.color_bg_red_88) : context.getResources().getColor(R.color.color_tv_black_87));
				// Set explicitly because a recycled row last bound by the 002 or 108 branch may
				// have this cell GONE.
				holder.valueText13.setVisibility(View.VISIBLE);
			} else if (planType.equals("113")) {
				// Uses the same thirteen-cell layout and colour rules as 001 but reads different
				// fields. The empty check guards the QIAN_QU_DU_DAN, LONG_TOU, FENG_WEI and
				// HOU_QU_SHA_6_MA cells.
				final ExpertDetailData.DataBean.PlanMapBean.HistoryList113Bean data = history113List.get(position);
				holder.issueText.setText(data.getErIssue());
				holder.valueText1.setText(data.getQIAN_QU_20_MA().equals("0") ? "X" : "√" + data.getQIAN_QU_20_MA());
				holder.valueText1.setTextColor(data.getQIAN_QU_20_MA().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				holder.valueText2.setText(data.getQIAN_QU_10_MA().equals("0") ? "X" : "√" + data.getQIAN_QU_10_MA());
				holder.valueText2.setTextColor(data.getQIAN_QU_10_MA().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				holder.valueText3.setText(data.getQIAN_QU_3_DAN().equals("0") ? "X" : "√" + data.getQIAN_QU_3_DAN());
				holder.valueText3.setTextColor(data.getQIAN_QU_3_DAN().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				if (!TextUtils.isEmpty(data.getQIAN_QU_DU_DAN())) {
					holder.valueText4.setText(data.getQIAN_QU_DU_DAN().equals("0") ? "X" : "√" + data.getQIAN_QU_DU_DAN());
					holder.valueText4.setTextColor(data.getQIAN_QU_DU_DAN().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				} else {
					holder.valueText4.setText("X");
					holder.valueText4.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
				}
				holder.valueText5.setText(data.getQIAN_QU_SHA_6_MA().equals("0") ? "X" : "√" + data.getQIAN_QU_SHA_6_MA());
				holder.valueText5.setTextColor(data.getQIAN_QU_SHA_6_MA().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				if (!TextUtils.isEmpty(data.getLONG_TOU())) {
					holder.valueText6.setText(data.getLONG_TOU().equals("0") ? "X" : "√" + data.getLONG_TOU());
					holder.valueText6.setTextColor(data.getLONG_TOU().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				} else {
					holder.valueText6.setText("X");
					holder.valueText6.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));

				}
				if (!TextUtils.isEmpty(data.getFENG_WEI())) {
					holder.valueText7.setText(data.getFENG_WEI().equals("0") ? "X" : "√" + data.getFENG_WEI());
					holder.valueText7.setTextColor(data.getFENG_WEI().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				} else {
					holder.valueText7.setText("X");
					holder.valueText7.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
				}
				holder.valueText8.setText(data.getHOU_QU_3_MA().equals("0") ? "X" : "√" + data.getHOU_QU_3_MA());
				holder.valueText8.setTextColor(data.getHOU_QU_3_MA().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				if (!TextUtils.isEmpty(data.getHOU_QU_SHA_6_MA())) {
					holder.valueText9.setText(data.getHOU_QU_SHA_6_MA().equals("0") ? "X" : "√" + data.getHOU_QU_SHA_6_MA());
					holder.valueText9.setTextColor(data.getHOU_QU_SHA_6_MA().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				} else {
					holder.valueText9.setText("X");
					holder.valueText9.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
				}
				// Cell 10 reads FU_SHI_10_3 here, where the 001 branch reads FU_SHI_12_3. Cells 11
				// to 13 read the same three fields in both branches.
				holder.valueText10.setText(data.getFU_SHI_10_3().equals("Y") ? "√" : "X");
				holder.valueText10.setTextColor(data.getFU_SHI_10_3().equals("Y") ? context.getResources().getColor(R.color.color_bg_red_88) : context.getResources().getColor(R.color.color_tv_black_87));
				holder.valueText11.setText(data.getFU_SHI_9_2().equals("Y") ? "√" : "X");
				holder.valueText11.setTextColor(data.getFU_SHI_9_2().equals("Y") ? context.getResources().getColor(R.color.color_bg_red_88) : context.getResources().getColor(R.color.color_tv_black_87));
				holder.valueText12.setText(data.getFU_SHI_8_2().equals("Y") ? "√" : "X");
				holder.valueText12.setTextColor(data.getFU_SHI_8_2().equals("Y") ? context.getResources().getColor(R.color.color_bg_red_88) : context.getResources().getColor(R.color.color_tv_black_87));
				holder.valueText13.setText(data.getFU_SHI_7_2().equals("Y") ? "√" : "X");
				holder.valueText13.setTextColor(data.getFU_SHI_7_2().equals("Y") ? context.getResources().getColor(R.color.color_bg_red_88) : context.getResources().getColor(R.color.color_tv_black_87));
				holder.valueText13.setVisibility(View.VISIBLE);
			} else if (planType.equals("002")) {
				// The 002 and 108 branches fill only twelve cells. Cells 11 and 12 use the "Y"
				// test on ZU_XUAN_TJ and ZHI_XUAN_TJ, and the thirteenth cell is hidden.
				final ExpertDetailData.DataBean.PlanMapBean.HistoryList002Bean data = history002List.get(position);
				holder.issueText.setText(data.getErIssue());
				holder.valueText1.setText(data.getDU_DAN().equals("0") ? "X" : "√" + data.getDU_DAN());
				holder.valueText1.setTextColor(data.getDU_DAN().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				holder.valueText2.setText(data.getSHUANG_DAN().equals("0") ? "X" : "√" + data.getSHUANG_DAN());
				holder.valueText2.setTextColor(data.getSHUANG_DAN().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				holder.valueText3.setText(data.getSAN_DAN().equals("0") ? "X" : "√" + data.getSAN_DAN());
				holder.valueText3.setTextColor(data.getSAN_DAN().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				holder.valueText4.setText(data.getSHA_1_MA().equals("0") ? "X" : "√" + data.getSHA_1_MA());
				holder.valueText4.setTextColor(data.getSHA_1_MA().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				if (!TextUtils.isEmpty(data.getWU_MA_ZU_XUAN())) {
					// The constant is the receiver of equals here, so this test would not throw on
					// null. The isEmpty guard already sends null and "" to the else branch anyway.
					holder.valueText5.setText("0".equals(data.getWU_MA_ZU_XUAN()) ? "X" : "√" + data.getWU_MA_ZU_XUAN());
					holder.valueText5.setTextColor("0".equals(data.getWU_MA_ZU_XUAN()) ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				} else {
					holder.valueText5.setText("X");
					holder.valueText5.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
				}
				holder.valueText6.setText(data.getLIU_MA_ZU_XUAN().equals("0") ? "X" : "√" + data.getLIU_MA_ZU_XUAN());
				holder.valueText6.setTextColor(data.getLIU_MA_ZU_XUAN().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				if (!TextUtils.isEmpty(data.getBAO_XING())) {
					holder.valueText7.setText(data.getBAO_XING().equals("0") ? "X" : "√" + data.getBAO_XING());
					holder.valueText7.setTextColor(data.getBAO_XING().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				} else {
					holder.valueText7.setText("X");
					holder.valueText7.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
				}
				holder.valueText8.setText(data.getWU_MA_DING_WEI().equals("0") ? "X" : "√" + data.getWU_MA_DING_WEI());
				holder.valueText8.setTextColor(data.getWU_MA_DING_WEI().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				if (!TextUtils.isEmpty(data.getHE_ZHI())) {
					holder.valueText9.setText(data.getHE_ZHI().equals("0") ? "X" : "√" + data.getHE_ZHI());
					holder.valueText9.setTextColor(data.getHE_ZHI().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				} else {
					holder.valueText9.setText("X");
					holder.valueText9.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
				}
				holder.valueText10.setText(data.getSAN_KUA_DU().equals("0") ? "X" : "√" + data.getSAN_KUA_DU());
				holder.valueText10.setTextColor(data.getSAN_KUA_DU().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				holder.valueText11.setText(data.getZU_XUAN_TJ().equals("Y") ? "√" : "X");
				holder.valueText11.setTextColor(data.getZU_XUAN_TJ().equals("Y") ? context.getResources().getColor(R.color.color_bg_red_88) : context.getResources().getColor(R.color.color_tv_black_87));
				holder.valueText12.setText(data.getZHI_XUAN_TJ().equals("Y") ? "√" : "X");
				holder.valueText12.setTextColor(data.getZHI_XUAN_TJ().equals("Y") ? context.getResources().getColor(R.color.color_bg_red_88) : context.getResources().getColor(R.color.color_tv_black_87));
				// GONE rather than INVISIBLE, so the hidden cell takes no room in the row.
				holder.valueText13.setVisibility(View.GONE);
			} else {
				// Reached for "108" and for any other code not matched above. Unlike the 002
				// branch, WU_MA_ZU_XUAN has no empty check here, so it must not be null; only
				// BAO_XING and HE_ZHI are guarded.
				final ExpertDetailData.DataBean.PlanMapBean.HistoryList108Bean data = history108List.get(position);
				holder.issueText.setText(data.getErIssue());
				holder.valueText1.setText(data.getDU_DAN().equals("0") ? "X" : "√" + data.getDU_DAN());
				holder.valueText1.setTextColor(data.getDU_DAN().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				holder.valueText2.setText(data.getSHUANG_DAN().equals("0") ? "X" : "√" + data.getSHUANG_DAN());
				holder.valueText2.setTextColor(data.getSHUANG_DAN().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				holder.valueText3.setText(data.getSAN_DAN().equals("0") ? "X" : "√" + data.getSAN_DAN());
				holder.valueText3.setTextColor(data.getSAN_DAN().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				holder.valueText4.setText(data.getSHA_1_MA().equals("0") ? "X" : "√" + data.getSHA_1_MA());
				holder.valueText4.setTextColor(data.getSHA_1_MA().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				holder.valueText5.setText(data.getWU_MA_ZU_XUAN().equals("0") ? "X" : "√" + data.getWU_MA_ZU_XUAN());
				holder.valueText5.setTextColor(data.getWU_MA_ZU_XUAN().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				holder.valueText6.setText(data.getLIU_MA_ZU_XUAN().equals("0") ? "X" : "√" + data.getLIU_MA_ZU_XUAN());
				holder.valueText6.setTextColor(data.getLIU_MA_ZU_XUAN().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				if (!TextUtils.isEmpty(data.getBAO_XING())) {
					holder.valueText7.setText(data.getBAO_XING().equals("0") ? "X" : "√" + data.getBAO_XING());
					holder.valueText7.setTextColor(data.getBAO_XING().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				} else {
					holder.valueText7.setText("X");
					holder.valueText7.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
				}
				holder.valueText8.setText(data.getWU_MA_DING_WEI().equals("0") ? "X" : "√" + data.getWU_MA_DING_WEI());
				holder.valueText8.setTextColor(data.getWU_MA_DING_WEI().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				if (!TextUtils.isEmpty(data.getHE_ZHI())) {
					holder.valueText9.setText(data.getHE_ZHI().equals("0") ? "X" : "√" + data.getHE_ZHI());
					holder.valueText9.setTextColor(data.getHE_ZHI().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				} else {
					holder.valueText9.setText("X");
					holder.valueText9.setTextColor(context.getResources().getColor(R.color.color_tv_black_87));
				}
				holder.valueText10.setText(data.getSAN_KUA_DU().equals("0") ? "X" : "√" + data.getSAN_KUA_DU());
				holder.valueText10.setTextColor(data.getSAN_KUA_DU().equals("0") ? context.getResources().getColor(R.color.color_tv_black_87) : context.getResources().getColor(R.color.color_bg_red_88));
				holder.valueText11.setText(data.getZU_XUAN_TJ().equals("Y") ? "√" : "X");
				holder.valueText11.setTextColor(data.getZU_XUAN_TJ().equals("Y") ? context.getResources().getColor(R.color.color_bg_red_88) : context.getResources().getColor(R.color.color_tv_black_87));
				holder.valueText12.setText(data.getZHI_XUAN_TJ().equals("Y") ? "√" : "X");
				holder.valueText12.setTextColor(data.getZHI_XUAN_TJ().equals("Y") ? context.getResources().getColor(R.color.color_bg_red_88) : context.getResources().getColor(R.color.color_tv_black_87));
				holder.valueText13.setVisibility(View.GONE);
			}
			// A new listener is attached on every bind, which replaces whatever listener the
			// recycled view held. It captures position and reads the adapter's list when tapped,
			// not when bound, so it uses the list contents at the moment of the tap.
			holder.issueText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// For a planType outside the four codes, both strings stay empty and are still
					// passed on as they are.
					String orderId = "";
					String number = "";
					if (planType.equals("001")) {
						number = "001";
						orderId = history001List.get(position).getErAgintOrderId();
					} else if (planType.equals("113")) {
						number = "113";
						orderId = history113List.get(position).getErAgintOrderId();
					} else if (planType.equals("002")) {
						number = "002";
						orderId = history002List.get(position).getErAgintOrderId();
					} else if (planType.equals("108")) {
						number = "108";
						orderId = history108List.get(position).getErAgintOrderId();
					}
					// Uses the tapped view's context rather than the adapter's context field. The
					// order id and the plan code are the only data passed on.
					ExpertHelper.startSchemeDetailNumber(view.getContext(), orderId, number);
				}
			});

			// All thirteen backgrounds are reset to white on every bind, including the hidden
			// thirteenth cell, so no styling applied to a recycled row earlier carries over.
			holder.valueText1.setBackgroundResource(R.color.color_ffffff);
			holder.valueText2.setBackgroundResource(R.color.color_ffffff);
			holder.valueText3.setBackgroundResource(R.color.color_ffffff);
			holder.valueText4.setBackgroundResource(R.color.color_ffffff);
			holder.valueText5.setBackgroundResource(R.color.color_ffffff);
			holder.valueText6.setBackgroundResource(R.color.color_ffffff);
			holder.valueText7.setBackgroundResource(R.color.color_ffffff);
			holder.valueText8.setBackgroundResource(R.color.color_ffffff);
			holder.valueText9.setBackgroundResource(R.color.color_ffffff);
			holder.valueText10.setBackgroundResource(R.color.color_ffffff);
			holder.valueText11.setBackgroundResource(R.color.color_ffffff);
			holder.valueText12.setBackgroundResource(R.color.color_ffffff);
			holder.valueText13.setBackgroundResource(R.color.color_ffffff);
			return convertView;
		}


		/**
		 * Caches the fourteen views looked up in a new row. It is stored as the row view's tag and
		 * fetched again on reuse; being static, it holds no reference to the adapter.
		 */
		static class ViewHolder2 {
			TextView issueText;
			TextView valueText1;
			TextView valueText2;
			TextView valueText3;
			TextView valueText4;
			TextView valueText5;
			TextView valueText6;
			TextView valueText7;
			TextView valueText8;
			TextView valueText9;
			TextView valueText10;
			TextView valueText11;
			TextView valueText12;
			TextView valueText13;
		}

	}

	/**
	 * Puts payType under "EXPERTSNAME", type under "LOTTERYCLASSCODE", orderId under "orderId",
	 * and the fixed "002" under "key_typreviledge_item_layoutpe". FLAG_ACTIVITY_NEW_TASK lets the
	 * Intent be started from a context that is not an Activity, such as an application context.
	 * setFlags replaces any earlier flags instead of adding to them.
	 */
	public static Intent createIntent(Context context, String payType, String type, String orderId) {
		Intent newIntent = new Intent(context, BallBettingDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("EXPERTSNAME", payType);
		bundle.putString("orderId", orderId);
		bundle.putString("LOTTERYCLASSCODE", type);
		bundle.putString("key_typreviledge_item_layoutpe", "002");
		newIntent.putExtras(bundle);
		newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return newIntent;
	}

	/**
	 * The same intent as createIntent(context, expertsName, lotteryClassCode, orderId).
	 */
	public static Intent newIntent(Context context, String expertsName, String lotteryClassCode, String orderId) {
		return createIntent(context, expertsName, lotteryClassCode, orderId);
	}

	/**
	 * Builds its own Bundle instead of calling createIntent, so a change to the shared keys or to
	 * the fixed "002" value has to be made in all three builders. The only extra it adds is
	 * source.
	 */
	public static Intent createIntentWithSource(Context context, String payType, String type, String orderId, String source) {
		Intent newIntent = new Intent(context, BallBettingDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("EXPERTSNAME", payType);
		bundle.putString("orderId", orderId);
		bundle.putString("LOTTERYCLASSCODE", type);
		bundle.putString("key_typreviledge_item_layoutpe", "002");
		bundle.putString("source", source);
		newIntent.putExtras(bundle);
		newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return newIntent;
	}

	/**
	 * Carries the createIntent extras plus ad and source. Extras are read back by key string, so
	 * any reader of this Intent must use exactly these keys, case included.
	 */
	public static Intent createIntentWithAdAndSource(Context context, String payType, String type, String orderId, String ad, String source) {
		Intent newIntent = new Intent(context, BallBettingDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("EXPERTSNAME", payType);
		bundle.putString("orderId", orderId);
		bundle.putString("LOTTERYCLASSCODE", type);
		bundle.putString("key_typreviledge_item_layoutpe", "002");
		bundle.putString("ad", ad);
		bundle.putString("source", source);
		newIntent.putExtras(bundle);
		newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return newIntent;
	}

}
