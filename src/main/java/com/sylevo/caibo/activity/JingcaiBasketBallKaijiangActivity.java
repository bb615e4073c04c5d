/*
 * Shows basketball draw results. On creation it requests the issue list, fills the one time-filter
 * group with an entry per issue, and then requests results for the flagged issue, or for the first
 * issue when none is flagged. The match list that comes back is kept whole in matchList, and its
 * distinct leagues are kept in leagueNames2. A copy filtered by league is handed to the adapter.
 * The match and time dialogs share their group lists with this class, so their callbacks reread
 * those lists to refilter or to request another issue, and selectedIndex marks one play column
 * across the rows, the header and the click handlers.
 */
package com.sylevo.caibo.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.KaijiangIssueBean;

import app.api.LotteryDataManager;
import app.data.ItemViewHolder;
import app.data.KeyValue;
import app.data.MatchGroup;
import app.data.MatchItem;
import app.data.MatchItemHolder;
import app.dialog.GameScreeningDialog;
import app.dialog.GameScreeningDialog2;
import app.dialog.ResultCallback;
import app.dialog.ScreeningGroup;
import app.dialog.ScreeningItem;

import java.util.ArrayList;

/**
 * 竞彩篮球开奖
 */
public class JingcaiBasketBallKaijiangActivity extends BaseKaijiangActivity {

    @Override
    public void onSpecialMessage(int what, Message msg) {

    }

    @Override
    public void onRequestResult(int what, Message msg, boolean isTimeout) {

    }

    /**
     * Branches on the message code: one branch receives a list of MatchItem for an issue, the
     * other a list of KaijiangIssueBean; any other code is ignored.
     */
    @Override
    public void onRequestSuccess(int what, Message msg) {
        //开奖比赛列表
        if (what == 786) {
            // League names are rebuilt from scratch for each match list, so leagues that appear
            // only in an earlier issue do not linger.
            getLeagueNames2().clear();
            ArrayList<MatchItem> matches = (ArrayList<MatchItem>) msg.obj;
            getMatchList().clear();

            // Emptying the league items makes showMatchFilter rebuild them from the new names on
            // the next open. Until then getSelectedLeagues finds no type-3 items, so the
            // applyFilter call below shows every match.
            matchFilters.get(0).getItems().clear();

            for (int i = 0; i < matches.size(); i++) {
                MatchItem match = matches.get(i);
                getMatchList().add(match);

                // The contains check keeps one entry per league in order of first appearance; e.g.
                // leagues A, B, A give [A, B].
                if (!getLeagueNames2().contains(match.getLeague())) {
                    getLeagueNames2().add(match.getLeague());
                }
            }
            applyFilter();

            onPrepared();
            // Visibility is judged on the full match list, not on the filtered list the adapter
            // now holds.
            updateEmptyView();
        } else if (what == 311) {
            //期号列表
            ArrayList<KaijiangIssueBean> issues = (ArrayList<KaijiangIssueBean>) msg.obj;

            // This is the single group added by initTimePopup, which onCreate runs before the
            // first request goes out.
            ScreeningGroup group = timeFilters.get(0);
            group.getItems().clear();
            int count = issues.size();
            // loadId ends as the index of the last issue whose firstDate equals "1", or 0 if none
            // does; e.g. flags 0, 1, 1 pick index 2.
            int loadId = 0;
            // An empty issue list requests nothing, so the results already on screen stay.
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    KaijiangIssueBean issue = issues.get(i);
                    boolean islast = issue.getFirstDate().equals("1");
                    if (islast) {
                        loadId = i;
                    }
                    // The label comes from formatIssueDate with type 2. The raw issue string goes
                    // in as the last argument, and the time dialog's callback passes an item's tag
                    // to loadResults.
                    ScreeningItem item = new ScreeningItem(formatIssueDate(issue.getIssue(), 2), islast, 2, 0, issue.getIssue());
                    group.getItems().add(item);
                }
                KaijiangIssueBean issue = issues.get(loadId);
                loadResults(issue.getIssue());
            }
        }
    }

    //加载期号
    private void loadIssues() {
        onPageReady();
        LotteryDataManager.getInstance().requestIssueList(getCommonHandler(), "200_kaijiang");
    }

    //加载指定期号的开奖
    private void loadResults(String issue) {
        onPageReady();
        LotteryDataManager.getInstance().requestResults(getCommonHandler(), "5", issue);
    }

    @Override
    public void loadIssueData() {
        buildMenuItems(true, true, false);
    }

    @Override
    public void onMenuItemSelected(String menuText) {
        // The menu entry is matched by its text against the base class labels; any other text does
        // nothing.
        if (menuText.equals(matchSelectText)) {
            showMatchFilter();
        } else if (menuText.equals(dateSelectText)) {
            timePopup.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init looks up views by id, and init must run before the
        // issue request so that the adapter and the time group exist when the response arrives.
        setContentView(R.layout.jcbasketkaijiang);

        init();

        refreshIssues();
    }

    ArrayList<MatchItem> matchList;
    /**
     * Created lazily and then reused: onRequestSuccess clears and refills this same list, and the
     * adapter starts out pointing at it.
     */
    public ArrayList<MatchItem> getMatchList() {
        if (null == matchList) {
            matchList = new ArrayList<MatchItem>();
        }
        return matchList;
    }

    //玩法名称
    private String getPlayTypeName(int position) {
        // Maps a play column position to the title of the odds dialog; any position other than 0,
        // 1 or 2, negative ones included, falls back to the last name.
        if (position == 0) {
            return "胜分差";
        } else if (position == 1) {
            return "大小分";
        } else if (position == 2) {
            return "让球胜负";
        } else {
            return "胜负";
        }
    }

    ArrayList<String> leagueNames2;
    //赛事集合
    public ArrayList<String> getLeagueNames2() {
        if (null == leagueNames2) {
            leagueNames2 = new ArrayList<String>();
        }
        return leagueNames2;
    }

    /**
     * Builds a new list of the matches whose league is among the checked league items and hands it
     * to the adapter. When none are checked, including before the filter was first built, all
     * known leagues count and every match shows; e.g. with leagues A and B and only B checked, A's
     * matches drop out.
     */
    public void applyFilter() {
        ArrayList<String> leagueNames = getSelectedLeagues();
        //如果没有选择联赛,全部显示
        if (leagueNames.size() == 0) {
            leagueNames = getLeagueNames2();
        }
        ArrayList<MatchItem> matches = new ArrayList<MatchItem>();
        for (int i = 0; i < getMatchList().size(); i++) {
            MatchItem match = getMatchList().get(i);
            if (leagueNames.contains(match.getLeague())) {
                matches.add(match);
            }
        }
        adapter.setItems(matches);

        adapter.notifyDataSetChanged();
    }


    //加载赛事
    private void buildLeagueFilters() {
        // Appends to the shared group, so it must run only on an empty group, as showMatchFilter
        // ensures. The two leading entries carry types 1 and 4, and each league becomes a type-3
        // entry.
        ArrayList<ScreeningItem> items = matchFilters.get(0).getItems();
        items.add(new ScreeningItem("全部", true, 1, 1));
        items.add(new ScreeningItem("仅五大联赛", false, 4, 2));
        for (int i = 0; i < getLeagueNames2().size(); i++) {
            String card = getLeagueNames2().get(i);
            // Spaces are stripped before the containsLeague test. The two branches differ only in
            // the last constructor argument.
            if (containsLeague(card.trim().replace(" ", ""))) {
                //初试为五大联赛都选上
                items.add(new ScreeningItem(card, true, 3, 2));
            } else {
                items.add(new ScreeningItem(card, true, 3, 1));
            }
        }
    }

    //获取赛事信息
    private ArrayList<String> getSelectedLeagues() {
        // Only checked type-3 entries count, which are the league items from buildLeagueFilters;
        // the two leading entries are never returned.
        ArrayList<String> leagues = new ArrayList<String>();
        ScreeningGroup group = matchFilters.get(0);
        for (int i = 0; i < group.getItems().size(); i++) {
            ScreeningItem item = group.getItems().get(i);
            if (item.isChecked() && item.getType() == 3) {
                leagues.add(item.getName());
            }
        }
        return leagues;
    }

    //赛事筛选
    ArrayList<ScreeningGroup> matchFilters = new ArrayList<ScreeningGroup>();
    /**
     * Each list gets exactly one group in init and is passed to its dialog, so the dialog and this
     * class read and change the same items.
     */
    ArrayList<ScreeningGroup> timeFilters = new ArrayList<ScreeningGroup>();
    GameScreeningDialog2 timePopup;
    GameScreeningDialog2 matchPopup;

    /**
     * The callback ignores its result code and refilters from whatever items are now checked.
     */
    private void initLeaguePopup() {
        ArrayList<ScreeningItem> items = new ArrayList<ScreeningItem>();
        ScreeningGroup group = new ScreeningGroup("比赛", items);
        group.setEnabled(true);
        matchFilters.add(group);

        matchPopup = new GameScreeningDialog2(this, matchFilters, "赛事筛选", new ResultCallback() {
            @Override
            public boolean onResult(int resultCode, Object... args) {
                applyFilter();
                return false;
            }
        });
    }

    /**
     * On confirmation, results are requested for each checked entry, using the issue string it
     * carries; several checked entries mean several requests.
     */
    private void initTimePopup() {

        ArrayList<ScreeningItem> items = new ArrayList<ScreeningItem>();
        ScreeningGroup group = new ScreeningGroup("时间选择", items);
        timeFilters.add(group);

        timePopup = new GameScreeningDialog2(this, timeFilters, "时间", new ResultCallback() {
            @Override
            public boolean onResult(int resultCode, Object... args) {
                ScreeningGroup group = timeFilters.get(0);
                for (int i = 0; i < group.getItems().size(); i++) {
                    ScreeningItem item = group.getItems().get(i);
                    if (item.isChecked()) {
                        loadResults(item.getTag().toString());
                    }
                }
                return false;
            }
        });
    }

    private void refreshIssues() {
        loadIssues();
    }

    /**
     * Builds a one-group dialog listing the options of the chosen play group, with the current
     * value marked. The items are created in the same order as group.getOptions(), which lets the
     * callback map a checked item at position i back to option i. The callback then updates the
     * group's selected label and value and the cell title, and repaints through refreshSelection.
     */
    public void showOddsPopup(final MatchItem item, final ItemViewHolder itemView, final int groupIndex) {
        final ArrayList<ScreeningGroup> betGroups = new ArrayList<ScreeningGroup>();
        ArrayList<ScreeningItem> options = new ArrayList<ScreeningItem>();
        final MatchGroup group = item.getGroups().get(groupIndex);
        for (int i = 0; i < group.getOptionCount(); i++) {
            KeyValue option = group.getOptions().get(i);
            // Options are matched to the current selection by value, not by key.
            boolean isStandardOdds = group.getSelectedValue().equals(option.value);
            options.add(new ScreeningItem(option.value, isStandardOdds, 2, 1));
        }
        ScreeningGroup betGroup = new ScreeningGroup(item.getHomeTeam() + "VS" + item.getAwayTeam(), options);
        betGroup.setEnabled(true);

        betGroups.add(betGroup);
        GameScreeningDialog oddsDialog = new GameScreeningDialog(this, betGroups, getPlayTypeName(groupIndex), new ResultCallback() {
            @Override
            public boolean onResult(int resultCode, Object... args) {
                ScreeningGroup group2 = betGroups.get(0);
                for (int i = 0; i < group2.getItems().size(); i++) {
                    ScreeningItem optionItem = group2.getItems().get(i);
                    // If more than one item is checked, each is applied in turn and the last one
                    // wins.
                    if (optionItem.isChecked() && optionItem.getType() == 2) {
                        //更新
                        KeyValue option = group.getOptions().get(i);
                        group.setSelectedLabel(option.key);
                        group.setSelectedValue(option.value);
                        //更新
                        itemView.title.setText(option.key);
                    }
                }
                refreshSelection();
                return false;
            }
        });
        oddsDialog.show();
    }

    /**
     * Rebinds the rows so the cell at selectedIndex turns red, then recolours the header. The
     * counter advances only on TextView children; e.g. children TextView, divider, TextView with
     * selectedIndex 1 highlight the third child. With -1 no header title is highlighted.
     */
    public void refreshSelection() {
        adapter.notifyDataSetChanged();
        int index = 0;
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            if (titleLayout.getChildAt(i) instanceof TextView) {
                TextView txtTitle = (TextView) titleLayout.getChildAt(i);
                if (index == selectedIndex) {
                    txtTitle.setTextColor(getResources().getColor(R.color.white1));
                } else {
                    txtTitle.setTextColor(getResources().getColor(R.color.wanfa_type1));
                }
                index++;
            }
        }
    }

    public void showMatchFilter() {
        // League items are built on the first open and again after each new match list clears
        // them; otherwise the user's choices stay between openings.
        if (matchFilters.get(0).getItems().size() == 0) {
            buildLeagueFilters();
        }
        matchPopup.show();
    }

    ListView listView;
    LinearLayout titleLayout;
    BasketballKaijiangAdapter adapter;
    TextView emptyView;
    /**
     * Column position shared by every row and by the header; -1 means no column is highlighted.
     */
    int selectedIndex = -1;

    /**
     * Views must be found before initData attaches the adapter, and both popups create their
     * single groups here, which the response handler and the filters later read at index 0.
     */
    private void init() {
        setTitleText("篮球");
        onFlagChanged(true);
        setLeftButtonVisible(false);
        setRightButtonVisible(false);
        showLeftImageButton(R.drawable.title_btn_back, finishClickListener);
        listView = (ListView) findViewById(R.id.jczq_lv_kaijiang);
        titleLayout = (LinearLayout) findViewById(R.id.jckj_lin_title);
        emptyView = (TextView) findViewById(R.id.jckj_tv_nonedata);

        initData();
        initLeaguePopup();
        initTimePopup();
    }

    private void initData() {
        adapter = new BasketballKaijiangAdapter();
        listView.setAdapter(adapter);
    }

    //更新比赛信息
    private void updateEmptyView() {
        if (getMatchList().size() == 0) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    //格式化期号日期
    private String formatIssueDate(String date, int type) {
        // Splits on '-' and takes the first three parts as year, month and day. Type 2 gives month
        // and day, type 3 adds the year, and any other type gives an empty string; e.g. Y-M-D with
        // type 2 gives M月D日, and an input with fewer than three parts gives 月日.
        String datestr = "";

        String year = "";
        String month = "";
        String day = "";
        String[] dates = date.split("-");
        if (dates.length >= 3) {
            year = dates[0];
            month = dates[1];
            day = dates[2];
        }

        if (type == 2) {
            datestr = month + "月" + day + "日";
        } else if (type == 3) {
            datestr = year + "年" + month + "月" + day + "日";
        }
        return datestr;
    }

    /**
     * Starts on the shared match list and is switched to each filtered list by applyFilter; each
     * row binds one cell per match group.
     */
    class BasketballKaijiangAdapter extends BaseAdapter {

        ArrayList<MatchItem> items = getMatchList();

        public void setItems(ArrayList<MatchItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final MatchItem item = items.get(position);
            MatchItemHolder holder = null;
            // The tag is cast to MatchItemHolder, so any reused view must be one this adapter
            // tagged. Reinflating when the holder is short keeps the binding loop below from
            // indexing past itemViews.
            if (null == convertView || ((MatchItemHolder) convertView.getTag()).itemViews.length < item.getGroupCount()) {
                convertView = getLayoutInflater().inflate(R.layout.lancaikaijiangchilditem, null);
                holder = new MatchItemHolder();

                // A recycled row keeps this array unless it is too short for the new item, so its
                // size comes from the group count of the item that inflated the row.
                holder.itemViews = new ItemViewHolder[item.getGroupCount()];

                holder.container = (LinearLayout) convertView.findViewById(R.id.jckaijiang_lin_childitem);

                for (int i = 0; i < item.getGroupCount(); i++) {
                    // Only the first groupCount children are made visible. The layout needs at
                    // least that many children, or getChildAt returns null.
                    holder.container.getChildAt(i).setVisibility(View.VISIBLE);
                    holder.itemViews[i] = new ItemViewHolder();

                    View itemView = holder.container.getChildAt(i);

                    holder.itemViews[i].title = (TextView) itemView.findViewById(R.id.jckjchilditem_tv_bifen);
                    holder.itemViews[i].subtitle = (TextView) itemView.findViewById(R.id.jckjchilditem_lv_peilv);
                    holder.itemViews[i].icon = (ImageView) itemView.findViewById(R.id.jckjchilditem_img_more);
                    holder.itemViews[i].container = (LinearLayout) itemView.findViewById(R.id.jckjchilditem_lin);
                }

                holder.week = (TextView) convertView.findViewById(R.id.jckjchilditem_tv_week);
                holder.number = (TextView) convertView.findViewById(R.id.jckjchilditem_tv_xuhao);
                holder.league = (TextView) convertView.findViewById(R.id.jckjchilditem_tv_saishi);
                holder.result = (TextView) convertView.findViewById(R.id.jckjchilditem_tv_jiezhi);
                holder.homeTeam = (TextView) convertView.findViewById(R.id.jckjchilditem_tv_zhudui);
                holder.handicap = (TextView) convertView.findViewById(R.id.jckjchilditem_tv_rangqiu);
                holder.awayTeam = (TextView) convertView.findViewById(R.id.jckjchilditem_tv_kedui);
                holder.score = (TextView) convertView.findViewById(R.id.jckjchilditem_tv_bifen);

                convertView.setTag(holder);
            } else {
                holder = (MatchItemHolder) convertView.getTag();
            }

            for (int i = 0; i < item.getGroupCount(); i++) {
                MatchGroup group = item.getGroups().get(i);
                final ItemViewHolder itemView = holder.itemViews[i];
                final int index = i;
                // The arrow icon is shown exactly when a click on the cell would open the odds
                // dialog.
                if (group.getOptionCount() > 1) {
                    itemView.icon.setVisibility(View.VISIBLE);
                } else {
                    itemView.icon.setVisibility(View.GONE);
                }
                // Any '@' is removed from the score text; e.g. '2:1@' shows as '2:1'.
                itemView.title.setText(group.getScore().replace("@", ""));
                itemView.subtitle.setText(group.getOdds());
                int containerBkid = R.drawable.beidan_bifen_blue;
                if (i == selectedIndex) {
                    containerBkid = R.drawable.beidan_bifen_red;
                }
                itemView.container.setBackgroundResource(containerBkid);
                // A new listener is set on every bind, so a reused cell acts on the item it now
                // shows. A click opens the odds dialog for groups with several options, then moves
                // the shared highlight to this column in all rows.
                itemView.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getGroups().get(index).getOptionCount() > 1) {
                            showOddsPopup(item, itemView, index);
                        }
                        selectedIndex = index;
                        refreshSelection();
                    }
                });
            }
            holder.week.setText(item.getWeek());
            holder.number.setText(item.getNumber());
            holder.league.setText(item.getLeague());
            holder.result.setText(item.getResult());
            holder.homeTeam.setText(item.getAwayTeam());
            holder.handicap.setText("");
            holder.awayTeam.setText(item.getHomeTeam());
            holder.score.setText(item.getScore());

            return convertView;
        }
    }
}
