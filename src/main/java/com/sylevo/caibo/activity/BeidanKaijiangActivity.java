/*
 * Shows the results of one issue as a list of matches, each row holding a variable number of
 * result cells, and lets the user pick the issue and filter by league. On create the screen asks
 * for the issue list. The reply under key 311 fills the time dialog and requests the results of
 * the default issue. The reply under key 786 replaces the match list, rebuilds the league names
 * and shows the filtered matches. The match and league lists are shared by the adapter, both
 * dialogs and filterMatches, and each filter pass points the adapter at a new filtered list.
 */
package com.sylevo.caibo.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.KaijiangIssueBean;

import app.api.LotteryDataManager;
import app.data.ItemViewHolder;
import app.data.MatchGroup;
import app.data.MatchItem;
import app.data.MatchItemHolder;
import app.dialog.GameScreeningDialog2;
import app.dialog.ResultCallback;
import app.dialog.ScreeningGroup;
import app.dialog.ScreeningItem;

import java.util.ArrayList;

public class BeidanKaijiangActivity extends BaseKaijiangActivity {
	/**
	 * Only index 0 is ever read: the league group that initMatchFilter adds. init must therefore
	 * run before any reply or menu action.
	 */
	ArrayList<ScreeningGroup> filterGroups = new ArrayList<ScreeningGroup>();
	GameScreeningDialog2 matchFilterDialog;
	GameScreeningDialog2 timeFilterDialog;
	/**
	 * Index 0 holds one item per issue, rebuilt on each 311 reply.
	 */
	ArrayList<ScreeningGroup> issueGroups = new ArrayList<ScreeningGroup>();
	private ListView listView;
	
	private TextView emptyView;
	/**
	 * The full downloaded match list, created lazily by getMatches.
	 */
	ArrayList<MatchItem> matches;
	/**
	 * Distinct league names of the downloaded matches in first-seen order, created lazily by
	 * getIssues.
	 */
	ArrayList<String> selectedIssues;
	LinearLayout titleLayout;
	/**
	 * Builds the league group from scratch: two fixed items, then one checked item of type 3 per
	 * league name, in the order of getIssues. Only type 3 items are read back by
	 * getSelectedIssues, so the two fixed items never narrow the filter.
	 */
	private void fillMatchFilterItems() {
		ScreeningGroup matchGroup = filterGroups.get(0);
		ArrayList<ScreeningItem> matchItems = matchGroup.getItems();
		matchItems.add(new ScreeningItem("全部", true, 1, 1));
		matchItems.add(new ScreeningItem("仅五大联赛", false, 4, 2));
		for (int i = 0; i < getIssues().size(); i++) {
			String s = getIssues().get(i);
			// containsLeague gets the name with spaces removed, but the item keeps the name as
			// received, so filtering still compares exactly with MatchItem.getLeague.
			String league = s.trim().replace(" ", "");
			boolean b = this.containsLeague(league);
			if (b) {
				matchItems.add(new ScreeningItem(s, true, 3, 2));
			} else {
				matchItems.add(new ScreeningItem(s, true, 3, 1));
			}
		}
	}

	/**
	 * onPageReady runs before the request is sent, as in loadMatches.
	 */
	private void loadIssues() {
		onPageReady();
		LotteryDataManager.getInstance().requestKaijiangIssues(getCommonHandler(), "400_kaijiang");
	}

	/**
	 * Called with the default issue from the issue list, or with the tag of each checked item in
	 * the time dialog.
	 */
	private void loadMatches(String s) {
		onPageReady();
		LotteryDataManager.getInstance().requestKaijiangResults(getCommonHandler(), "2", s);
	}

	/**
	 * Names of the checked league items, which are the type 3 ones. An empty result means no
	 * league is picked, and filterMatches treats that as all leagues.
	 */
	private ArrayList<String> getSelectedIssues() {
		ArrayList<String> issues = new ArrayList<String>();
		ScreeningGroup matchGroup = filterGroups.get(0);
		for (int i = 0; i < matchGroup.getItems().size(); i++) {
			ScreeningItem item = matchGroup.getItems().get(i);
			if (item.isChecked() && item.getType() == 3) {
				issues.add(item.getName());
			}
		}
		return issues;
	}

	/**
	 * The dialog callback sends one loadMatches request per checked item, passing that item's tag.
	 * With nothing checked it sends none.
	 */
	private void initTimeFilter() {
		ArrayList<ScreeningItem> matchItems = new ArrayList<ScreeningItem>();
		ScreeningGroup matchGroup = new ScreeningGroup("时间选择", matchItems);
		issueGroups.add(matchGroup);
		timeFilterDialog = new GameScreeningDialog2(this, issueGroups, "时间",
				new ResultCallback() {
					@Override
					public boolean onResult(int type, Object... args) {
						ScreeningGroup matchGroup = issueGroups.get(0);
						for (int i = 0; i < matchGroup.getItems().size(); i++) {
							ScreeningItem item = matchGroup
									.getItems().get(i);
							if (item.isChecked()) {
								loadMatches(item.getTag().toString());
							}
						}
						return false;
					}
				}, 8);
	}

	private void loadData() {
		loadIssues();
	}

	/**
	 * The group starts empty and showMatchFilter fills it lazily. The dialog callback re-runs
	 * filterMatches on the current checks.
	 */
	private void initMatchFilter() {
		ArrayList<ScreeningItem> matchItems = new ArrayList<ScreeningItem>();
		ScreeningGroup matchGroup = new ScreeningGroup("比赛", matchItems);
		matchGroup.setEnabled(true);
		filterGroups.add(matchGroup);
		matchFilterDialog = new GameScreeningDialog2(this, filterGroups, "赛事筛选",
				new ResultCallback() {
					@Override
					public boolean onResult(int type, Object... args) {
						BeidanKaijiangActivity.this.filterMatches();
						return false;
					}
				});
	}
	/**
	 * Index of the result cell last tapped. It is shared by every row and by the title's
	 * TextViews, and -1 highlights none.
	 */
	int selectedPosition = -1;
	/**
	 * Views are found before initData because the adapter is set on listView. Both dialogs exist
	 * before loadData runs, so replies find filterGroups and issueGroups filled.
	 */
	private void init() {
		setTitleText("北京单场");
		onFlagChanged(true);
		setLeftButtonVisible(false);
		setRightButtonVisible(false);
		showLeftImageButton(R.drawable.title_btn_back, finishClickListener);

		listView = (ListView) findViewById(R.id.jczq_lv_kaijiang);
		titleLayout=(LinearLayout) findViewById(R.id.jckj_lin_title);
		
		emptyView = (TextView) findViewById(R.id.jckj_tv_nonedata);
		initData();
		initMatchFilter();
		initTimeFilter();
	}

	MatchAdapter adapter;

	/**
	 * The adapter starts on the same list object as getMatches, until filterMatches hands it a
	 * separate filtered list.
	 */
	private void initData() {
		adapter = new MatchAdapter();
		listView.setAdapter(adapter);

	}

	/**
	 * Visibility follows the full match list, not the filtered list the adapter holds.
	 */
	private void updateEmptyView() {
		if (this.getMatches().size() != 0) {
			listView.setVisibility(View.VISIBLE);

			emptyView.setVisibility(View.GONE);
		} else {
			listView.setVisibility(View.GONE);

			emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onSpecialMessage(int key, Message msg) {

	}

	@Override
	public void onRequestSuccess(int key, Message msg) {
		// Leagues, matches and league filter items are all cleared first, so showMatchFilter
		// rebuilds the filter from the new leagues. For example, matches in leagues A, B, A give
		// the league list [A, B]. filterMatches then finds no checked league and shows all three
		// matches.
		if (key == 786) {
			this.getIssues().clear();
			ArrayList<MatchItem> newMatches = (ArrayList<MatchItem>) msg.obj;

			this.getMatches().clear();
			filterGroups.get(0).getItems().clear();
			for (int i = 0; i < newMatches.size(); i++) {
				MatchItem match = newMatches.get(i);
				this.getMatches().add(match);
				if (!this.getIssues().contains(match.getLeague())) {
					this.getIssues().add(match.getLeague());
				}
			}
			filterMatches();
			onPrepared();
			updateEmptyView();
		} else if (key == 311) {
			ArrayList<KaijiangIssueBean> issues = (ArrayList<KaijiangIssueBean>) msg.obj;
			ScreeningGroup matchGroup = issueGroups.get(0);
			matchGroup.getItems().clear();
			int defaultIndex = 0;
			int size = issues.size();
			if (size > 0) {
				for (int i = 0; i < size; i++) {
					KaijiangIssueBean item = issues.get(i);
					boolean isDefault = item.getFirstDate().equals("1");
					if (isDefault) {
						defaultIndex = i;
					}
					ScreeningItem tmpItem = new ScreeningItem(item.getIssue(), isDefault, 2,
							0,item.getIssue());
					matchGroup.getItems().add(tmpItem);
				}

				loadMatches(issues.get(defaultIndex).getIssue());
			}
		}

	}

	@Override
	public void loadIssueData() {
		this.buildMenuItems(true, false, true);

	}

	/**
	 * The chosen text is compared with matchSelectText and issueSelectText; any other text does
	 * nothing.
	 */
	@Override
	public void onMenuItemSelected(String item) {
		if (item.equals(matchSelectText)) {
			this.showMatchFilter();
		} else if (item.equals(issueSelectText)) {
			timeFilterDialog.show();
		}
	}

	@Override
	public void onRequestResult(int key, final Message msg,
			boolean errorOccured) {
	}

	/**
	 * Redraws the rows so the cell at selectedPosition turns red in each row. It then colours the
	 * title's TextView children by their own count, skipping other child views. For
	 * selectedPosition 1, the second TextView is white1 and the rest use wanfa_type1.
	 */
	public void refreshItemColors() {
		adapter.notifyDataSetChanged();
		int index=0;
		for(int i=0; i < titleLayout.getChildCount();i++){
			if(titleLayout.getChildAt(i) instanceof TextView){
				TextView v=(TextView) titleLayout.getChildAt(i);
				if(index==selectedPosition){
					v.setTextColor(getResources().getColor(R.color.white1));
				}else{
					v.setTextColor(getResources().getColor(R.color.wanfa_type1));
				}
				index++;
			}
		}
	}

	/**
	 * Renders whichever list it was given last: first the shared full list, then each filtered
	 * list from filterMatches.
	 */
	class MatchAdapter extends BaseAdapter {
		ArrayList<MatchItem> matches;

		public MatchAdapter() {
			matches = BeidanKaijiangActivity.this.getMatches();
		}
		
		public void setMatches(ArrayList<MatchItem> newItems){
			matches=newItems;
		}

		@Override
		public int getCount() {
			return matches.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * Looks up the same three views as the inline loop in getView, for rows whose holder array
		 * is rebuilt.
		 */
		private ItemViewHolder createItemHolder(View childView) {
			ItemViewHolder holder = new ItemViewHolder();
			holder.scoreText = (TextView) childView.findViewById(R.id.jckjchilditem_tv_bifen);
			holder.oddsText = (TextView) childView.findViewById(R.id.jckjchilditem_lv_peilv);
			holder.itemLayout = (LinearLayout) childView.findViewById(R.id.jckjchilditem_lin);
			return holder;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final MatchItem match = matches.get(position);
			MatchItemHolder matchHolder;
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(
						R.layout.beidankaijiangchilditem, null);
				matchHolder = new MatchItemHolder();
				
				// The holder array is sized by the match that inflated the row and grows when a
				// recycled row gets a match with more results. The layout must have at least that
				// many child slots.
				matchHolder.itemHolders =new ItemViewHolder[match.getResultCount()];
				matchHolder.childLayout =(LinearLayout) convertView.findViewById(R.id.jckaijiang_lin_childitem);
				for(int i=0;i<match.getResultCount();i++){
					matchHolder.childLayout.getChildAt(i).setVisibility(View.VISIBLE);
					matchHolder.itemHolders[i]=new ItemViewHolder();
					View childView=matchHolder.childLayout.getChildAt(i);
					matchHolder.itemHolders[i].scoreText= (TextView) childView.findViewById(R.id.jckjchilditem_tv_bifen);
					matchHolder.itemHolders[i].oddsText= (TextView) childView.findViewById(R.id.jckjchilditem_lv_peilv);
					matchHolder.itemHolders[i].itemLayout= (LinearLayout) childView.findViewById(R.id.jckjchilditem_lin);
				}
				matchHolder.serialText = (TextView) convertView
						.findViewById(R.id.jckjchilditem_tv_xuhao);
				matchHolder.leagueText = (TextView) convertView
						.findViewById(R.id.jckjchilditem_tv_saishi);
				matchHolder.endTimeText = (TextView) convertView
						.findViewById(R.id.jckjchilditem_tv_jiezhi);
				matchHolder.homeTeamText = (TextView) convertView
						.findViewById(R.id.jckjchilditem_tv_zhudui);
				matchHolder.handicapText = (TextView) convertView
						.findViewById(R.id.jckjchilditem_tv_rangqiu);
				matchHolder.awayTeamText = (TextView) convertView
						.findViewById(R.id.jckjchilditem_tv_kedui);
				matchHolder.scoreText = (TextView) convertView
						.findViewById(R.id.jckjchilditem_tv_bifen);
				
				
				
				convertView.setTag(matchHolder);
			} else {
				matchHolder = (MatchItemHolder) convertView.getTag();
			}
			// The whole array is replaced, so every slot is looked up again from childLayout, not
			// only the added ones.
			if (matchHolder.itemHolders.length < match.getResultCount()) {
				matchHolder.itemHolders = new ItemViewHolder[match.getResultCount()];
				for (int i = 0; i < match.getResultCount(); i++) {
					matchHolder.itemHolders[i] = createItemHolder(matchHolder.childLayout.getChildAt(i));
				}
			}
			// Hides the slots past this match's count, up to the holder length. For example, a row
			// built for 5 results and reused for 3 shows slots 0 to 2 and hides 3 and 4.
			for (int i = 0; i < matchHolder.itemHolders.length; i++) {
				matchHolder.childLayout.getChildAt(i).setVisibility(
						i < match.getResultCount() ? View.VISIBLE : View.GONE);
			}
			for(int i=0; i<match.getResultCount();i++){
				MatchGroup group=match.getResults().get(i);
				ItemViewHolder holder=matchHolder.itemHolders[i];
				// The "@" is removed from the score text before display.
				holder.scoreText.setText(group.getScoreText().replace("@", ""));
				holder.oddsText.setText(group.getOdds());
				int flag=R.drawable.beidan_bifen_blue;
				// The tapped index applies to every row, so tapping the third cell of one row
				// turns the third cell red in all rows.
				if(i==selectedPosition){
					flag=R.drawable.beidan_bifen_red;
				}
				holder.itemLayout.setBackgroundResource(flag);
				// Copy of i for the listener, which stores it in selectedPosition and redraws.
				final int ii=i;
				holder.itemLayout.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						selectedPosition=ii;
						refreshItemColors();
						
					}
					
				});
			}
			
			
			
			matchHolder.serialText.setText(match.getSerialNumber());

			matchHolder.leagueText.setText(match.getLeague());

			matchHolder.endTimeText.setText(match.getEndTime());

			matchHolder.homeTeamText.setText(match.getHomeTeam());

			// The handicap is wrapped in parentheses: -1 shows as (-1).
			matchHolder.handicapText.setText("(" + match.getHandicap() + ")");

			matchHolder.awayTeamText.setText(match.getAwayTeam());
			
			matchHolder.scoreText.setText(match.getScore());
			return convertView;
		}
	}

	/**
	 * Created on first use, so the 786 reply and filterMatches can clear and read it without a
	 * null check.
	 */
	public ArrayList<String> getIssues() {
		if (selectedIssues == null) {
			selectedIssues = new ArrayList<String>();
		}
		return selectedIssues;
	}

	public ArrayList<MatchItem> getMatches() {
		if (matches == null) {
			matches = new ArrayList<MatchItem>();
		}
		return matches;
	}

	/**
	 * Builds a new list instead of filtering in place, so getMatches stays whole for later passes.
	 * For example, with A and B checked among leagues A, B and C, only matches in A or B reach the
	 * adapter.
	 */
	public void filterMatches() {
		ArrayList<String> selectedIssues = getSelectedIssues();
		// 如果没选联赛,默认全选
		if (selectedIssues.size() == 0) {
			selectedIssues = getIssues();
		}
		ArrayList<MatchItem> fiteredMatches = new ArrayList<MatchItem>();
		for (int i = 0; i < getMatches().size(); i++) {
			
			MatchItem match = getMatches().get(i);
			if (selectedIssues.contains(match.getLeague())) {
				fiteredMatches.add(match);
			}
		}
		adapter.setMatches(fiteredMatches);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Items are filled only while the group is empty, which is on the first show after a match
	 * reply cleared it. Checks made in the dialog therefore last between shows of the same
	 * results.
	 */
	public void showMatchFilter() {
		if (filterGroups.get(0).getItems().size() == 0) {
			fillMatchFilterItems();
		}
		matchFilterDialog.show();
	}

	/**
	 * init runs before loadData because the replies use the groups, dialogs and adapter that init
	 * creates.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.beidankaijiang);
		init();
		loadData();
	}

}
