/*
 * Shows football draw results in the same way as the basketball screen. The issue list fills the
 * one time group, results for the flagged issue are requested, and the returned matches feed a
 * league filter and a list adapter. Unlike the basketball screen, it has no odds dialog: clicking
 * a cell only moves the shared column highlight. The cell holders are sized by the row layout
 * instead of by the item, and the handicap is shown next to the teams.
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

/**
 * 竞彩足球开奖
 */
public class JingcaiZuqiuKaijiangActivity extends BaseKaijiangActivity {

    @Override
    public void onSpecialMessage(int what, Message msg) {

    }

    @Override
    public void onRequestResult(int what, Message msg, boolean isTimeout) {

    }

    /**
     * Branches on the message code between a list of MatchItem and a list of KaijiangIssueBean;
     * any other code is ignored.
     */
    @Override
    public void onRequestSuccess(int what, Message msg) {
        //开奖比赛列表
        if (what == 786) {
            // League names start empty for each new match list, so only leagues of this issue
            // remain.
            getLeagueNames3().clear();
            ArrayList<MatchItem> matches = (ArrayList<MatchItem>) msg.obj;
            getMatchList().clear();

            // With the league items gone, getSelectedLeagues returns nothing and applyFilter shows
            // every new match. showMatchFilter rebuilds the items on the next open.
            matchFilters.get(0).getItems().clear();

            for (int i = 0; i < matches.size(); i++) {
                MatchItem match = matches.get(i);
                getMatchList().add(match);

                // Keeps one name per league, in order of first appearance.
                if (!getLeagueNames3().contains(match.getLeague()))
                    getLeagueNames3().add(match.getLeague());
            }

            applyFilter();

            onPrepared();
            // The empty view depends on the full match list, not on the filtered list.
            updateEmptyView();
        } else if (what == 311) {
            //期号列表
            ArrayList<KaijiangIssueBean> issues = (ArrayList<KaijiangIssueBean>) msg.obj;

            ScreeningGroup group = timeFilters.get(0);
            group.getItems().clear();
            int count = issues.size();
            // Falls back to index 0; otherwise the last issue whose firstDate equals "1" is
            // loaded.
            int loadId = 0;
            // With no issues, no results request is made.
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    KaijiangIssueBean issue = issues.get(i);
                    boolean islast = issue.getFirstDate().equals("1");
                    if (islast) {
                        loadId = i;
                    }
                    // The label shows month and day, and the raw issue string is the last
                    // argument, read back as the tag in the time callback.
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
        LotteryDataManager.getInstance().requestIssueList(getCommonHandler(), "201_kaijiang");
    }

    //加载指定期号的开奖
    private void loadResults(String issue) {
        onPageReady();
        LotteryDataManager.getInstance().requestResults(getCommonHandler(), "4", issue);
    }

    @Override
    public void loadIssueData() {
        buildMenuItems(true, true, false);
    }

    @Override
    public void onMenuItemSelected(String menuText) {
        // Compares the menu text with the base class labels; unmatched text is ignored.
        if (menuText.equals(matchSelectText)) {
            showMatchFilter();
        } else if (menuText.equals(dateSelectText)) {
            timePopup.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init finds views, and init creates the adapter and filter
        // groups before the issue request whose response uses them.
        setContentView(R.layout.zucaikaijiang);

        init();

        loadIssues2();
    }

    ArrayList<MatchItem> matchList;

    /**
     * One list, created on first use, that onRequestSuccess clears and refills and that the
     * adapter begins with.
     */
    public ArrayList<MatchItem> getMatchList() {
        if (null == matchList) {
            matchList = new ArrayList<MatchItem>();
        }
        return matchList;
    }

    ArrayList<String> leagueNames3;

    //赛事集合
    public ArrayList<String> getLeagueNames3() {
        if (null == leagueNames3) {
            leagueNames3 = new ArrayList<String>();
        }
        return leagueNames3;
    }

    /**
     * Keeps the matches whose league is among the checked league items; with none checked, every
     * known league counts. E.g. leagues A and B with only A checked leave A's matches.
     */
    public void applyFilter() {
        ArrayList<String> leagueNames = getSelectedLeagues();
        //如果没有选择联赛,全部显示
        if (leagueNames.size() == 0) {
            leagueNames = getLeagueNames3();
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
        // Adds to the shared group's items, so it runs only on an empty group (see
        // showMatchFilter). The leading entries have types 1 and 4; leagues are added as type 3.
        ArrayList<ScreeningItem> items = matchFilters.get(0).getItems();
        items.add(new ScreeningItem("全部", true, 1, 1));
        items.add(new ScreeningItem("仅五大联赛", false, 4, 2));
        for (int i = 0; i < getLeagueNames3().size(); i++) {
            String card = getLeagueNames3().get(i);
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
        // Returns the names of the checked type-3 entries only.
        ArrayList<String> items = new ArrayList<String>();
        ScreeningGroup group = matchFilters.get(0);
        for (int i = 0; i < group.getItems().size(); i++) {
            ScreeningItem item = group.getItems().get(i);
            if (item.isChecked() && item.getType() == 3) {
                items.add(item.getName());
            }
        }
        return items;
    }

    //赛事筛选
    ArrayList<ScreeningGroup> matchFilters = new ArrayList<ScreeningGroup>();
    /**
     * Each list holds the one group made in init and is shared with its dialog, so choices made in
     * the dialog are read straight from these items.
     */
    ArrayList<ScreeningGroup> timeFilters = new ArrayList<ScreeningGroup>();
    GameScreeningDialog2 timePopup;
    GameScreeningDialog2 matchPopup;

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

    private void initTimePopup() {

        ArrayList<ScreeningItem> items = new ArrayList<ScreeningItem>();
        ScreeningGroup group = new ScreeningGroup("时间选择", items);
        timeFilters.add(group);

        // Sends one results request per checked entry, using the issue string held in its tag.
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

    private void loadIssues2() {
        loadIssues();
    }

    /**
     * Notifies the adapter so that row cells follow selectedIndex, then colours the header titles
     * by counting only TextView children; with -1 none is marked.
     */
    public void refreshSelection() {
        adapter.notifyDataSetChanged();
        int index = 0;
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            if (titleLayout.getChildAt(i) instanceof TextView) {
                TextView txtTitle = (TextView) titleLayout.getChildAt(i);
                if (index == selectedIndex) {
                    txtTitle.setTextColor(getResources().getColor(R.color.white));
                } else {
                    txtTitle.setTextColor(getResources().getColor(R.color.wanfa_type1));
                }
                index++;
            }
        }
    }

    public void showMatchFilter() {
        // The items are built lazily, so a new match list is reflected the next time the dialog
        // opens.
        if (matchFilters.get(0).getItems().size() == 0) {
            buildLeagueFilters();
        }
        matchPopup.show();
    }

    ListView listView;
    LinearLayout titleLayout;
    ZuqiuKaijiangAdapter adapter;
    TextView emptyView;
    /**
     * Shared column highlight for every row and the header; -1 means none.
     */
    int selectedIndex = -1;

    /**
     * The views are looked up before the adapter is attached, and each popup adds its single
     * group, which later code reads at index 0.
     */
    private void init() {
        setTitleText("足球");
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
        adapter = new ZuqiuKaijiangAdapter();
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
        // Type 2 yields month and day and type 3 also the year; other types, or fewer than three
        // '-' parts, leave those pieces empty.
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
     * Holds the shared match list until applyFilter replaces it with a filtered copy.
     */
    class ZuqiuKaijiangAdapter extends BaseAdapter {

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
            // Rows are inflated only when convertView is null. Reuse works for any item whose
            // group count is within the layout's child count, since itemViews is indexed by group
            // below.
            if (null == convertView) {
                convertView = getLayoutInflater().inflate(R.layout.zucaikaijiangchilditem, null);
                holder = new MatchItemHolder();

                holder.container = (LinearLayout) convertView.findViewById(R.id.jckaijiang_lin_childitem);

                // A recycled row keeps this array, sized by the children of the row container so
                // it fits any item.
                holder.itemViews = new ItemViewHolder[holder.container.getChildCount()];

                // With no children the array is empty and no holders are made.
                if (holder.container.getChildCount() > 0) {
                    // Holders are set up for every child of the row container, whatever the group
                    // count of the item that inflated it.
                    for (int i = 0; i < holder.container.getChildCount(); i++) {
                        holder.itemViews[i] = new ItemViewHolder();

                        View itemView = holder.container.getChildAt(i);

                        holder.itemViews[i].title = (TextView) itemView.findViewById(R.id.jckjchilditem_tv_bifen);
                        holder.itemViews[i].subtitle = (TextView) itemView.findViewById(R.id.jckjchilditem_lv_peilv);
                        holder.itemViews[i].container = (LinearLayout) itemView.findViewById(R.id.jckjchilditem_lin);
                    }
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

            // Binds one cell per group; cells beyond the item's group count keep whatever they
            // showed before.
            for (int i = 0; i < item.getGroupCount(); i++) {
                MatchGroup group = item.getGroups().get(i);
                final ItemViewHolder itemView = holder.itemViews[i];
                final int index = i;
                // '@' is stripped from the score text before display.
                itemView.title.setText(group.getScore().replace("@", ""));
                itemView.subtitle.setText(group.getOdds());
                int containerBkid = R.drawable.beidan_bifen_blue;
                if (i == selectedIndex) {
                    containerBkid = R.drawable.beidan_bifen_red;
                }
                itemView.container.setBackgroundResource(containerBkid);
                // A click only moves the shared highlight to this column across all rows and
                // repaints.
                itemView.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedIndex = index;
                        refreshSelection();
                    }
                });
            }

            holder.week.setText(item.getWeek());
            holder.number.setText(item.getNumber());
            holder.league.setText(item.getLeague());
            holder.result.setText(item.getResult());
            holder.homeTeam.setText(item.getHomeTeam());
            // The handicap is wrapped in parentheses; e.g. -1 shows as (-1).
            holder.handicap.setText("(" + item.getHandicap() + ")");
            holder.awayTeam.setText(item.getAwayTeam());
            holder.score.setText(item.getScore());

            return convertView;
        }
    }
}
