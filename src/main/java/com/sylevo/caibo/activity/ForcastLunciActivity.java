/*
 * Shows a league's rounds as an expandable list, one group per round, and fetches a round's
 * matches from the service on demand. onCreate reads league id, season, season type and name from
 * the extras and requests the default round. The first successful reply sizes the round map from
 * roundCount; each reply stores its matches at roundIndex and opens that group. Tapping a group
 * that has no matches yet requests that round. The adapter reads the same map the activity fills,
 * and a wait dialog covers each request.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.ForcastLunciData;
import com.sylevo.caibo.response.RoundResponse;
import com.sylevo.caibo.service.CaiboService;
import com.zentarex.common.util.StringUtils;

import java.util.ArrayList;

public class ForcastLunciActivity extends BaseActivity {

	// 联赛id
	String leagueId;

	// 当前赛季
	String season;

	// 赛季类型
	String seasonType;

	// 联赛名称
	String leagueName;

	// 默认轮次
	String defaultRound = "";

	ExpandableListView roundListView;

	/**
	 * Keyed by zero-based round index; each list stays empty until that round's matches arrive.
	 */
	SparseArray<ArrayList<ForcastLunciData>> roundData;

	public static Intent createIntent(Context ctx, String leagueId, String season, String seasonType,
			String leagueName) {
		Intent intent = new Intent(ctx, ForcastLunciActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("leagueid", leagueId);
		bundle.putString("season", season);
		bundle.putString("seasontype", seasonType);
		bundle.putString("leaguename", leagueName);
		intent.putExtras(bundle);
		return intent;
	}

	private void initTitleBar() {
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		setTitleRightButton((byte) 2, -1, null);
		setTitle(leagueName);
	}

	private void initListView() {
		roundListView = (ExpandableListView) findViewById(R.id.forcastlunci_expandable);
	}

	/**
	 * Expects the bundle built by createIntent; an intent with no extras makes getExtras return
	 * null and the first getString throws.
	 */
	private void readExtras() {
		Bundle bundle = getIntent().getExtras();
		leagueId = bundle.getString("leagueid");
		season = bundle.getString("season");
		seasonType = bundle.getString("seasontype");
		leagueName = bundle.getString("leaguename");
	}

	@Override
	public void NeedResend(int TaskType, Message msg) {

	}

	/**
	 * Only closes the wait dialog; stored rounds are kept, and tapping a still-empty group
	 * requests it again.
	 */
	@Override
	public void ResponseError(int TaskType, Message msg, boolean TimeOut) {
		closeLogoWaitDialog();
	}

	@Override
	public void ResponseSuccess(int TaskType, Message msg) {
		closeLogoWaitDialog();
		if (msg.obj != null) {
			RoundResponse response = (RoundResponse) msg.obj;
			// The first reply sizes the map to roundCount groups, each with an empty list, so 38
			// gives groups 0 to 37; later replies do not change the count.
			if (roundData == null) {
				roundData = new SparseArray<ArrayList<ForcastLunciData>>(response.roundCount);
				for (int i = 0; i < response.roundCount; i++) {
					roundData.put(i, new ArrayList<ForcastLunciData>());
				}
			}
			// A roundIndex of -1 stores nothing and skips the expand below; any other index has
			// its list replaced by the reply's.
			if (response.roundIndex != -1) {
				roundData.delete(response.roundIndex);
				roundData.put(response.roundIndex, response.roundData);
			}
			// The adapter and click listener are made once, on the first reply; later replies only
			// refresh the existing adapter.
			if (lunciAdapter == null) {
				lunciAdapter = new ForcastLunciAdapter(roundData);
				roundListView.setAdapter(lunciAdapter);
				roundListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

					@Override
					public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
						// Only a round with no matches yet is requested, by its zero-based
						// position as text; returning false leaves expanding and collapsing to the
						// list. A round that comes back empty is requested again on each tap.
						if (roundData.get(groupPosition).size() == 0) {
							loadRound(String.valueOf(groupPosition));
						}
						return false;
					}
				});
			} else {
				lunciAdapter.setData(roundData);
				lunciAdapter.notifyDataSetChanged();
			}
			// Opens and scrolls to the round just loaded.
			if (response.roundIndex != -1) {
				roundListView.expandGroup(response.roundIndex);
				roundListView.setSelectedGroup(response.roundIndex);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forcast_lunci_layout);
		readExtras();
		initTitleBar();
		initListView();
		// The reply to this first request supplies the round count that builds the groups.
		loadRound(defaultRound);
		initLogoWaitDialog(true);
	}

	/**
	 * The service answers through getHandler, which leads to ResponseSuccess or ResponseError,
	 * where the wait dialog is closed.
	 */
	public void loadRound(String round) {
		startLogoWaitDialog();
		CaiboService.getInstance().requestRoundMatches(getHandler(), leagueId, season, seasonType, round);
	}

	ForcastLunciAdapter lunciAdapter;

	/**
	 * Reads the activity's map by reference, so rounds put into it show after
	 * notifyDataSetChanged; setData swaps in another map.
	 */
	public class ForcastLunciAdapter extends BaseExpandableListAdapter {

		SparseArray<ArrayList<ForcastLunciData>> roundData;

		public ForcastLunciAdapter(SparseArray<ArrayList<ForcastLunciData>> roundData) {
			this.roundData = roundData;
		}

		public void setData(SparseArray<ArrayList<ForcastLunciData>> roundData) {
			this.roundData = roundData;
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return roundData.get(groupPosition).get(childPosition);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
				ViewGroup parent) {
			ChildViewHolder holder;
			// A new row looks up its views once and keeps them in a holder on its tag; a recycled
			// row reuses that holder.
			if (convertView == null) {
				holder = new ChildViewHolder();
				convertView = layoutInflater.inflate(R.layout.lunci_child, null);
				holder.resultIcon = (ImageView) convertView.findViewById(R.id.luncichild_img_shoucimo);
				holder.matchDate = (TextView) convertView.findViewById(R.id.luncichild_tv_date);
				holder.guestName = (TextView) convertView.findViewById(R.id.luncichild_tv_guest);
				holder.hostName = (TextView) convertView.findViewById(R.id.luncichild_tv_host);
				holder.oddsText = (TextView) convertView.findViewById(R.id.luncichild_tv_peilv);
				holder.scoreText = (TextView) convertView.findViewById(R.id.luncichild_tv_score);
				holder.resultIcon = (ImageView) convertView.findViewById(R.id.luncichild_img_shoucimo);
				convertView.setTag(holder);
			} else {
				holder = (ChildViewHolder) convertView.getTag();
			}
			ForcastLunciData childData = roundData.get(groupPosition).get(childPosition);
			// "2016-08-20 19:30:00" shows as "08-20" over "19:30"; other formats are shown as
			// they are.
			String[] dates = childData.matchDate.split(" ");
			if (dates.length == 2 && dates[0].indexOf("-") != -1 && dates[1].lastIndexOf(":") != -1) {
				holder.matchDate.setText(dates[0].substring(dates[0].indexOf("-") + 1) + "\n"
						+ dates[1].substring(0, dates[1].lastIndexOf(":")));
			} else {
				holder.matchDate.setText(childData.matchDate);
			}
			holder.guestName.setText(childData.guestName);
			holder.hostName.setText(childData.hostName);
			// shoucimo values "1", "2" and "3" pick the three icons, and any other value clears
			// the icon; the field must be non-null.
			if (childData.shoucimo.equals("1")) {
				holder.resultIcon.setImageResource(R.drawable.forcast_icon_shou);
			} else if (childData.shoucimo.equals("2")) {
				holder.resultIcon.setImageResource(R.drawable.forcast_icon_ci);
			} else if (childData.shoucimo.equals("3")) {
				holder.resultIcon.setImageResource(R.drawable.forcast_icon_mo);
			} else {
				holder.resultIcon.setImageBitmap(null);
			}
			// The plain line separates the three odds by eight spaces; a finished match uses six
			// and shows the odds of its result in red at 13sp, so "负" colours the third value.
			String oddsText = childData.winpeilv + "        " + childData.drawpeilv + "        " + childData.losepeilv;
			if (!StringUtils.isEmpty((Object) childData.result)) {
				// A match with a result shows host goals, a dash and guest goals with no
				// background; one without shows no score over the matchvs background.
				holder.scoreText.setText(childData.hostGoal + "-" + childData.guestGoal);
				holder.scoreText.setBackgroundDrawable(null);
				if (childData.result.equals("胜")) {
					oddsText = helper.span("#ff0000", getDensityBySP(13), childData.winpeilv) + "      "
							+ childData.drawpeilv + "      " + childData.losepeilv;
				} else if (childData.result.equals("平")) {
					oddsText = childData.winpeilv + "      "
							+ helper.span("#ff0000", getDensityBySP(13), childData.drawpeilv) + "      "
							+ childData.losepeilv;
				} else if (childData.result.equals("负")) {
					oddsText = childData.winpeilv + "      " + childData.drawpeilv + "      "
							+ helper.span("#ff0000", getDensityBySP(13), childData.losepeilv);
				}
				// The odds line is blank when the three odds joined make an empty string.
				if (!StringUtils.isEmpty((Object) (childData.winpeilv + childData.drawpeilv + childData.losepeilv))) {
					holder.oddsText.setText(helper.toSpanned(oddsText));
				} else {
					holder.oddsText.setText("");
				}
			} else {
				if (!StringUtils.isEmpty((Object) (childData.winpeilv + childData.drawpeilv + childData.losepeilv))) {
					holder.oddsText.setText(oddsText);
				}
				else {
					holder.oddsText.setText("");
				}
				holder.scoreText.setText("");
				holder.scoreText.setBackgroundResource(R.drawable.matchvs);
			}
			return convertView;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return roundData.get(groupPosition).size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return groupPosition;
		}

		@Override
		public int getGroupCount() {
			return roundData.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			GroupViewHolder holder;
			if (convertView == null) {
				holder = new GroupViewHolder();
				convertView = layoutInflater.inflate(R.layout.lunci_header, null);
				holder.roundText = (TextView) convertView.findViewById(R.id.lunci_header_tv_lunci);
				convertView.setTag(holder);
			} else {
				holder = (GroupViewHolder) convertView.getTag();
			}
			// The int sum happens before the string join, so position 0 shows "1轮".
			holder.roundText.setText(groupPosition + 1 + "轮");
			// Expanded groups use titlebgclose_new and collapsed ones titlebgopen_new.
			convertView.setBackgroundResource(isExpanded ? R.drawable.titlebgclose_new : R.drawable.titlebgopen_new);
			return convertView;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			// Rows cannot be selected.
			return false;
		}

	}

	/**
	 * Holders cache a row's views in its tag so a recycled row skips findViewById.
	 */
	class GroupViewHolder {
		TextView roundText;
	}

	class ChildViewHolder {
		TextView matchDate;
		TextView hostName;
		TextView guestName;
		TextView oddsText;
		TextView scoreText;
		ImageView resultIcon;
	}
}
