/*
 * Builds the standings screen for one fixture: loadData asks CaiboService for range data keyed by
 * playId, and handleResponse turns the returned RangeData into rows appended to two containers.
 * Which parts appear depends on the response. A status of "0" hides every title block. Type "1"
 * fills one league table plus a summary card per team. Type "2" shows the host and guest cup
 * tables paired row by row. Colour remarks follow either table type. The requestId field is shared
 * by loadData, handleResponse and handleFailure so that only one request is outstanding at a time.
 */
package com.sylevo.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.caibo.entity.RangeData;
import com.sylevo.caibo.model.RemarkItem;
import com.sylevo.caibo.model.StandingItem;
import com.sylevo.caibo.service.CaiboService;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;
import com.sylevo.know.R;
import com.zentarex.common.util.StringUtils;

import java.util.ArrayList;

public class ForcastRangeFragment extends ForcastBaseFragment {
	private int position;
	String playId;
	/**
	 * Despite the names, these fields hold the host and guest team ids from the response; the
	 * table builders compare each row's teamId against them to pick the highlight colour, so they
	 * must be set before any rows are added.
	 */
	String hostTeamName;
	String guestTeamName;

	LinearLayout leagueTitleLayout;
	/**
	 * The league table, cup rows and remark legend are all appended to this container, in that
	 * order, and nothing in this class ever clears it.
	 */
	LinearLayout leagueRankContainer;
	/**
	 * The arguments bundle is the only channel for position and playId; onCreate reads them back
	 * under the same "position" and "playid" keys, so those keys must stay in step.
	 */
	public static ForcastRangeFragment newInstance(int position, String playid) {
		ForcastRangeFragment fragment = new ForcastRangeFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("position", position);
		bundle.putString("playid", playid);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		position = getArguments().getInt("position");
		playId = getArguments().getString("playid");
	}

	View rootView;
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.forcast_range_layout, container, false);
		bindViews(rootView);
		return rootView;
	}

	LinearLayout beisaiTitleLayout;
	LinearLayout rangeRankTitleLayout;
	LinearLayout rangeLeagueTitleLayout;
	LinearLayout rangeTitleLayout;
	LinearLayout rangeContainer;
	TextView leagueTitleText;
	TextView rangeTitleText;
	TextView hostLeagueText;
	TextView guestLeagueText;
	/**
	 * This must run from onCreateView before any response arrives, because handleResponse writes
	 * to these views without null checks.
	 */
	private void bindViews(View rootView) {

		leagueRankContainer = (LinearLayout) rootView.findViewById(R.id.forcast_range_ll_leaguejifen);
		leagueTitleLayout = (LinearLayout) rootView.findViewById(R.id.forcast_jifenbang_ll_liansaititle);
		rangeTitleLayout = (LinearLayout) rootView.findViewById(R.id.forcast_range_ll_rangetitle);
		rangeLeagueTitleLayout = (LinearLayout) rootView.findViewById(R.id.forcast_range_ll_leaguetitle);
		rangeRankTitleLayout = (LinearLayout) rootView.findViewById(R.id.forcast_jifenbang_ll_rangetitle);
		beisaiTitleLayout = (LinearLayout) rootView.findViewById(R.id.forcast_jifenbang_ll_beisaititle);
		guestLeagueText = (TextView) rootView.findViewById(R.id.forcast_jifenbang_tv_guestleague);
		hostLeagueText = (TextView) rootView.findViewById(R.id.forcast_jifenbang_tv_hostleague);
		rangeContainer = (LinearLayout) rootView.findViewById(R.id.forcast_range_ll_range);
		leagueTitleText = (TextView) rootView.findViewById(R.id.forcast_range_tv_leaguetitle);
		rangeTitleText = (TextView) rootView.findViewById(R.id.forcast_range_tv_rangetitle);
	}

	/**
	 * An empty list adds nothing, not even the legend frame. Otherwise one legend is appended
	 * below whichever tables were built.
	 */
	private void addRemarkRows(ArrayList<RemarkItem> remarks) {
		if (remarks.size() > 0) {
			FlowLayout relLayout = (FlowLayout) LayoutInflater.from(getActivity())
					.inflate(R.layout.colorremark_layout, null);
			FlowLayout remarkLayout = (FlowLayout) relLayout.findViewById(R.id.remarklayout);
			for (int i = 0; i < remarks.size(); i++) {
				RemarkItem item = remarks.get(i);
				// Each item is inflated with relLayout as parent but not attached, so it gets
				// layout params from that parent; it is then added to the inner remarkLayout.
				View v = LayoutInflater.from(getActivity()).inflate(R.layout.remark_item_layout, relLayout, false);
				View color = v.findViewById(R.id.color);
				TextView remark = (TextView) v.findViewById(R.id.remark);
				// The swatch keeps its layout default when the code is not exactly six characters
				// once "#" is removed.
				if (hasColor(item.color)) {
					color.setBackgroundColor(parseColor(item.color));
				}
				if (!TextUtils.isEmpty(item.text)) {
					remark.setText(item.text);
				}
				remarkLayout.addView(v);
				remarkLayout.requestLayout();
			}
			leagueRankContainer.addView(relLayout);
		}
	}

	/**
	 * A value of -1 means no request is in flight. It is set from the service's return value and
	 * reset to -1 on both the success path (824) and the failure path.
	 */
	short requestId = -1;

	public void loadData() {
		showLoading();
		// A repeat call while a request is pending shows the spinner again but issues no new
		// request; the pending response will still hide it.
		if (requestId == -1) {
			requestId = CaiboService.getInstance().getForecastRange(getCallback(), playId);
		}
	}

	@Override
	public void handleResponse(int mid, Message message) {
		switch (mid) {
		// Only message id 824 is handled; any other id falls through and leaves requestId and the
		// loading state untouched.
		case 824:
			requestId = -1;
			hideLoading();
			RangeData rangeData = (RangeData) message.obj;
			// isLoaded is set before the status check, so an empty ("0") answer also counts as
			// loaded and lazyLoad will not ask again.
			isLoaded = true;
			if (rangeData.status.equals("0")) {
				showMessage("暂无数据");
				leagueTitleLayout.setVisibility(View.GONE);
				beisaiTitleLayout.setVisibility(View.GONE);
				rangeRankTitleLayout.setVisibility(View.GONE);
				rangeLeagueTitleLayout.setVisibility(View.GONE);
				rangeTitleLayout.setVisibility(View.GONE);

			} else {
				 // These assignments must come before addStandingRows and addMatchRows, which read
				 // the two fields to colour the fixture's own teams.
				 hostTeamName = rangeData.hostTeamId;
				 guestTeamName = rangeData.guestTeamId;
				// Views are only ever added in this branch. If the same response were handled
				// twice, every table would appear twice.
				if (rangeData.type.equals("1")) {// one league table plus home/away cards per team
					leagueTitleText.setText(rangeData.leagueName + rangeData.titleSuffix + "积分榜");
					leagueTitleLayout.setVisibility(View.VISIBLE);
					beisaiTitleLayout.setVisibility(View.GONE);
					rangeRankTitleLayout.setVisibility(View.VISIBLE);
					addStandingRows(rangeData.leagueStandings);
					// Each team's name is stacked one character per line to fit the card's side
					// label; the host card is added before the guest card, which fixes their order
					// in rangeContainer.
					addRangeCard(toVerticalText(rangeData.hostTeamName), rangeData.hostRangeItems);
					addRangeCard(toVerticalText(rangeData.guestTeamName), rangeData.guestRangeItems);
					// The last-season line appears only when both ranks are present; if either one
					// is missing, the line and its divider are both left out.
					if (!StringUtils.isEmpty((Object) rangeData.guestLastRank)
							&& !StringUtils.isEmpty((Object) rangeData.hostLastRank)) {
						TextView lastscoreText = new TextView(getActivity());//上赛季积分排名
						LinearLayout.LayoutParams lastscoreLayoutParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						// Margins are converted from dp to pixels by density and truncated. For
						// example, at density 2.75, 5 dp gives (int) 13.75 = 13 px.
						lastscoreLayoutParams.topMargin = (int) (5 * displayMetrics.density);
						lastscoreLayoutParams.bottomMargin = (int) 
								(5 * displayMetrics.density);
						lastscoreText.setLayoutParams(lastscoreLayoutParams);
						lastscoreText.setGravity(Gravity.CENTER);
						lastscoreText.setTextColor(getColorValue(R.color.titletextcolor));
						lastscoreText.setText("上赛季排名:" + rangeData.hostTeamName + " " + rangeData.hostLastRank
								+ "       " + rangeData.guestTeamName + " " + rangeData.guestLastRank);
						View divier = new View(getActivity());
						LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, (int) (1.5 * displayMetrics.density));
						divier.setLayoutParams(lineLayoutParams);
						divier.setBackgroundColor(getColorValue(R.color.forcast_d6d7d7));
						rangeContainer.addView(lastscoreText);
						rangeContainer.addView(divier);
					}
				} else if (rangeData.type.equals("2")) {// separate host and guest league tables side by side
					// In the cup layout the per-team cards and their title are not used, so
					// rangeContainer stays hidden and empty.
					rangeTitleLayout.setVisibility(View.GONE);
					rangeTitleLayout.setTag("");
					rangeContainer.setVisibility(View.GONE);
					rangeRankTitleLayout.setVisibility(View.GONE);
					
					leagueTitleText.setText("积分榜");
					hostLeagueText.setText(rangeData.hostLeagueName + "积分榜");
					guestLeagueText.setText(rangeData.guestLeagueName + "积分榜");
					leagueTitleLayout.setVisibility(View.GONE);
					beisaiTitleLayout.setVisibility(View.VISIBLE);
					addMatchRows(rangeData.hostCupStandings, rangeData.guestCupStandings);
				}
				// This runs for both types "1" and "2", and also for a type that matches neither,
				// in which case only the legend is added.
				addRemarkRows(rangeData.remarks);
			}
			break;
		}

	}
	 // puts a line break between every character so the text reads vertically
	 public String toVerticalText(String source) {
	        // Every character but the last is followed by a newline. For example, "AB" becomes
	        // "A\nB", and an empty string returns "".
	        StringBuilder sb = new StringBuilder();
	        for (int i = 0; i < source.length(); i++) {
	            sb.append( source.charAt(i));
	            if(i!=source.length()-1)
	            sb.append("\n");
	        }
	        return sb.toString();
	    }
	 /**
	  * One card is built per call, with one row per item. The row's side label comes from its
	  * position in the list, so the items are expected in total, home, away order.
	  */
	 public void addRangeCard(String teamname,ArrayList<StandingItem> items){

		 View cardLayout = layoutInflater.inflate(R.layout.forcast_range_item_layout, null);
		 TextView teamTitle = (TextView) cardLayout.findViewById(R.id.forcast_rangeitem_tv_teamname);
		
		 teamTitle.setText(teamname);
		 LinearLayout standingLayout = (LinearLayout) cardLayout.findViewById(R.id.forcast_rangeitem_ll_content);
		 for (int i = 0; i < items.size(); i++) {
			 StandingItem item = items.get(i);
			 LinearLayout standingItem = (LinearLayout) layoutInflater.inflate(R.layout.forcast_rangeitem_content_layout, null);
			 TextView standingName = (TextView) standingItem.findViewById(R.id.forcast_rangecontent_tv_title);
			 TextView sai = (TextView) standingItem.findViewById(R.id.forcast_rangecontent_tv_match);
			 TextView win = (TextView) standingItem.findViewById(R.id.forcast_rangecontent_tv_win);
			 TextView same = (TextView) standingItem.findViewById(R.id.forcast_rangecontent_tv_draw);
			 TextView lost = (TextView) standingItem.findViewById(R.id.forcast_rangecontent_tv_lose);
			 TextView winratio = (TextView) standingItem.findViewById(R.id.forcast_rangecontent_tv_winratio);
			 TextView range = (TextView) standingItem.findViewById(R.id.forcast_rangecontent_tv_range);
			 TextView jifen = (TextView) standingItem.findViewById(R.id.forcast_rangecontent_tv_jifen);
			 // Indexes 0 to 2 map to the three labels; a fourth or later item gets an empty label
			 // from getSideLabel.
			 standingName.setText(getSideLabel(i));
			 win.setText(item.win);// 胜
			 sai.setText(item.played);// 赛
			 same.setText(item.draw);// 平
			 lost.setText(item.lose);// 负
			 winratio.setText(item.winRatio);// 胜率
			 range.setText(item.rank);// 排名
			 jifen.setText(item.points);// 积分
			 standingLayout.addView(standingItem);
				// Dividers go only between rows, so three items produce two 1 dp dividers, and a
				// single item produces none.
				if (i != items.size() - 1) {
					View divier = new View(getActivity());
					LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, (int) (1 * displayMetrics.density));
					divier.setLayoutParams(lineLayoutParams);
					divier.setBackgroundColor(getColorValue(R.color.forcast_d6d7d7));
					standingLayout.addView(divier);
				}
			
			
		}
		// The card is attached first and its 1.5 dp divider after it, so every card, including the
		// last, ends with a divider.
		rangeContainer.addView(cardLayout);
		View divier = new View(getActivity());
		LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, (int) (1.5 * displayMetrics.density));
		divier.setLayoutParams(lineLayoutParams);
		divier.setBackgroundColor(getColorValue(R.color.forcast_d6d7d7));
		
		rangeContainer.addView(divier);
	 } 
	/**
	 * Rows are added in list order with no sorting, and each row is followed by a 1 dp divider,
	 * including the last one.
	 */
	public void addStandingRows(ArrayList<StandingItem> items) {
		for (StandingItem item : items) {
			View relLayout = LayoutInflater.from(getActivity()).inflate(
					R.layout.forcast_jifengbang_liansai_item_layout, null);
			TextView ranking = (TextView) relLayout.findViewById(R.id.forcast_jifengbangdialogitem_tv_num);
			TextView team = (TextView) relLayout.findViewById(R.id.forcast_jifengbangdialogitem_tv_teamname);
			TextView sai = (TextView) relLayout.findViewById(R.id.forcast_jifengbangdialogitem_tv_sai);
			TextView win = (TextView) relLayout.findViewById(R.id.forcast_jifengbangdialogitem_tv_win);
			TextView same = (TextView) relLayout.findViewById(R.id.forcast_jifengbangdialogitem_tv_same);
			TextView lost = (TextView) relLayout.findViewById(R.id.forcast_jifengbangdialogitem_tv_lost);
			TextView score = (TextView) relLayout.findViewById(R.id.forcast_jifengbangdialogitem_tv_score);
			ranking.setText(item.rank);
			// The rank cell is reset to the transparent colour when no usable colour code is
			// given.
			if (hasColor(item.color)) {
				ranking.setBackgroundColor(parseColor(item.color));
			} else {
				ranking.setBackgroundColor(getResources().getColor(R.color.trans));
			}
			team.setText(item.teamName);
			sai.setText(item.played);
			same.setText(item.draw);
			win.setText(item.win);
			lost.setText(item.lose);
			score.setText(item.points);
			// The host id is checked first. If a row's teamId matched both ids it would get the
			// host colour, and a row matching neither is reset to transparent.
			if (item.teamId.equals(hostTeamName)) {//主队背景
				team.setBackgroundColor(getResources().getColor(R.color.forcast_jifengbang_hostbg));
			} else if (item.teamId.equals(guestTeamName)) {//客队背景
				team.setBackgroundColor(getResources().getColor(R.color.forcast_jifengbang_guestbg));
			} else {
				team.setBackgroundColor(getResources().getColor(R.color.trans));
			}

			leagueRankContainer.addView(relLayout);

			View divier = new View(getActivity());
			LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int) (1 * displayMetrics.density));
			divier.setLayoutParams(lineLayoutParams);
			divier.setBackgroundColor(getColorValue(R.color.forcast_jifengbang_divider));
			leagueRankContainer.addView(divier);
		}

	}

	/**
	 * The two lists are shown side by side, one row per index, and the row count is the longer
	 * list's size. For example, 3 host and 5 guest items give 5 rows, with the host cells blank in
	 * rows 3 and 4.
	 */
	public void addMatchRows(ArrayList<StandingItem> hostItems, ArrayList<StandingItem> guestItems) {
		int hostRowCount = hostItems.size();
		int guestRowCount = guestItems.size();
		int maxRowCount = Math.max(hostRowCount, guestRowCount);
		for (int i = 0; i < maxRowCount; i++) {
			View relLayout = LayoutInflater.from(getActivity()).inflate(R.layout.forcast_jifengbang_beisai_item_layout,
					null);
			TextView hostRank = (TextView) relLayout.findViewById(R.id.forcast_jifengbangdialogbeisaiitem_tv_hostnum);
			TextView hostTeam = (TextView) relLayout.findViewById(R.id.forcast_jifengbangdialogbeisaiitem_tv_hostname);
			TextView guestRank = (TextView) relLayout.findViewById(R.id.forcast_jifengbangdialogbeisaiitem_tv_guestnum);
			TextView guestTeam = (TextView) relLayout
					.findViewById(R.id.forcast_jifengbangdialogbeisaiitem_tv_guestname);

			// Blank cells still get their text and background set explicitly, which keeps the
			// padding rows uniform with the rest of the table.
			if (hostRowCount > i) {
				StandingItem item = hostItems.get(i);
				hostRank.setText(item.rank);
				hostTeam.setText(item.teamName);
				if (item.teamId.equals(hostTeamName)) {
					hostTeam.setBackgroundColor(getResources().getColor(R.color.forcast_jifengbang_hostbg));
				} else if (item.teamId.equals(guestTeamName)) {
					hostTeam.setBackgroundColor(getResources().getColor(R.color.forcast_jifengbang_guestbg));
				} else {
					hostTeam.setBackgroundColor(getResources().getColor(R.color.trans));
				}
				if (hasColor(item.color)) {
					hostRank.setBackgroundColor(parseColor(item.color));
				} else {
					hostRank.setBackgroundColor(getResources().getColor(R.color.trans));
				}

			} else {
				hostRank.setText("");
				hostTeam.setText("");
				hostTeam.setBackgroundColor(getResources().getColor(R.color.trans));
				hostRank.setBackgroundColor(getResources().getColor(R.color.trans));
			}

			if (guestRowCount > i) {
				StandingItem item = guestItems.get(i);
				guestRank.setText(item.rank);
				guestTeam.setText(item.teamName);
				if (item.teamId.equals(hostTeamName)) {
					guestTeam.setBackgroundColor(getResources().getColor(R.color.forcast_jifengbang_hostbg));
				} else if (item.teamId.equals(guestTeamName)) {
					guestTeam.setBackgroundColor(getResources().getColor(R.color.forcast_jifengbang_guestbg));
				} else {
					guestTeam.setBackgroundColor(getResources().getColor(R.color.trans));
				}
				if (hasColor(item.color)) {
					guestRank.setBackgroundColor(parseColor(item.color));
				} else {
					guestRank.setBackgroundColor(getResources().getColor(R.color.trans));
				}
			} else {
				guestRank.setText("");
				guestTeam.setText("");
				guestTeam.setBackgroundColor(getResources().getColor(R.color.trans));
				guestRank.setBackgroundColor(getResources().getColor(R.color.trans));
			}
			leagueRankContainer.addView(relLayout);
			View divier = new View(getActivity());
			LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 1);
			divier.setLayoutParams(lineLayoutParams);
			divier.setBackgroundColor(getColorValue(R.color.forcast_jifengbang_divider));
			leagueRankContainer.addView(divier);
		}
	}

	// parses an "RRGGBB" or "#RRGGBB" code, returns -1 when it is empty or malformed
	public int parseColor(String colorcode) {
		// When the code is present, a leading or embedded "#" is removed before the length test.
		// For example, "#FF8000" becomes "FF8000" and gives rgb(255, 128, 0).
		int color = -1;
		if (!StringUtils.isEmpty((Object) colorcode)) {
			colorcode = colorcode.replace("#", "");
			if (colorcode.length() == 6) {
				String red = colorcode.substring(0, 2);
				String green = colorcode.substring(2, 4);
				String blue = colorcode.substring(4, 6);
				// Each pair of characters is read as a base-16 byte for one channel, in red,
				// green, blue order.
				color = Color.rgb(Integer.valueOf(red, 16), Integer.valueOf(green, 16), Integer.valueOf(blue, 16));
			}
		}
		return color;
	}

	// true when parseColor would read a real colour from the code, white included
	private boolean hasColor(String colorcode) {
		// This test mirrors the empty and length checks in parseColor, so callers can tell "no
		// colour" apart from a real white, which also yields -1.
		return !StringUtils.isEmpty((Object) colorcode) && colorcode.replace("#", "").length() == 6;
	}

	/**
	 * Maps a row index to its label: 0 gives the total label, 1 the home label and 2 the away
	 * label. Any other value returns an empty string.
	 */
	public String getSideLabel(int sidetype) {
		String sidelabel = "";
		switch (sidetype) {
		case 0:
			sidelabel = "总";
			break;
		case 1:
			sidelabel = "主队";
			break;
		case 2:
			sidelabel = "客队";
			break;
		}
		return sidelabel;
	}

	@Override
	public void lazyLoad() {
		// Because isLoaded is set only in handleResponse, a failed request leaves it false, and
		// the next lazyLoad will try again.
		if (!isLoaded) {
			loadData();
		}
	}

	@Override
	public void onOtherMessage(int mid, Message message) {

	}

	@Override
	public void handleFailure(int mid, Message message, boolean networkOkOrFail) {
		// Clearing requestId here lets the next loadData send a fresh request; the loading
		// indicator is not hidden on this path.
		requestId = -1;
	}
}
