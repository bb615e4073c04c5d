/*
 * Lets the user pick which football leagues to filter by, then posts the chosen league ids as a
 * KeywordEvent on EventBus and closes. onCreate reads the issue and entry mode from the intent,
 * builds the tabs and adapters, and registers listeners. It then calls loadLeagues, whose success
 * callback stores leagueData, fills the letter-grouped list and side bar, and shows the list for
 * the current tabType. Selection state lives in two lists: groups for the grouped all-leagues view
 * (tabType "1"), and contents for the flat getRm, getJc, getBd and getZc views. The select,
 * five-league and collect methods choose between the two lists by tabType or by the selected tab.
 * Confirming and backing out both rebuild selectedIds through collectSelectedIds before anything
 * is posted.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivitySortEventBinding;
import com.sylevo.cp365.caibodata.LiveLeagueData;
import com.sylevo.cp365.ui.fragment.LiveFootBallAllFragment;

import sidebar.ContactSideBarListener;

import app.adapter2.LeagueChildAdapter;
import app.adapter2.LeagueExpandableAdapter;

import app.event.KeywordEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类说明： 赛事筛选
 */
public class SortEventActivity extends BaseActivity implements ContactSideBarListener, LeagueExpandableAdapter.OnChildClickListener {
    ActivitySortEventBinding binding;
    /**
     * 所有按字母排序的数据 分组适配器
     */

    private LeagueExpandableAdapter groupAdapter;
    /**
     * 分组key value
     */
    HashMap<String, Integer> letterIndex = new HashMap<>();

    /**
     * 右侧侧边栏
     */
    private QuickSideBarView sideBar;
    private QuickSideBarTipsView sideBarTips;
    /**
     * 所有按字母排序的数据  分组数据
     */
    private List<LiveLeagueData.DataBean.AllBean> groups = new ArrayList<>();
    /**
     * 热门 竞彩 北单 足彩 数据
     */
    private List<LiveLeagueData.DataBean.AllBean.ContentBean> contents = new ArrayList<>();
    private LiveLeagueData leagueData;
    private LeagueChildAdapter contentAdapter;
    /**
     * Holds the current list kind as "1" to "5", one more than the tab position: "1" is the
     * all-leagues grouped list, and "2" to "5" are getRm, getJc, getBd and getZc. It starts as
     * "2", which matches the tab index 1 that initTabs selects.
     */
    private String tabType = "2";
    private String issue = "";
    /**
     * Stays 0 unless the starter put key_from. Values 1 and 2 show the tab bar and let tabType
     * follow the tabs. Any other value keeps the bar hidden and takes tabType from
     * LiveFootBallAllFragment.currentType.
     */
    private int fromType = 0;


    /**
     * The order of these titles fixes the mapping tabType = position + 1, so reordering them also
     * changes which data list each tab shows.
     */
    private static String[] tabTitles = {"全部", "热门", "竞足", "单场", "14场"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sort_event);
        binding.titleText.setText("足球筛选");
        // All setup, including loadLeagues, runs only when the intent carries extras; start always
        // adds a bundle with key_issue.
        if (getIntent() != null && getIntent().getExtras() != null) {
            issue = getIntent().getExtras().getString("key_issue");
            fromType = getIntent().getExtras().getInt("key_from");
            if (fromType == 1 || fromType == 2) {
                binding.tabLayout.setVisibility(View.VISIBLE);
            } else {
                tabType = LiveFootBallAllFragment.currentType;
            }

            // initTabs runs before setListeners adds the tab listener, so the tab it selects does
            // not change tabType.
            initTabs();
            groupAdapter = new LeagueExpandableAdapter(this, this);
            binding.expandableListView.setAdapter(groupAdapter);
            contentAdapter = new LeagueChildAdapter(this, null);
            binding.leagueListView.setAdapter(contentAdapter);
            binding.leagueListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Toggles the item at the clicked position in contents and redraws the flat
                    // list.
                    contents.get(position).setSelected(!contents.get(position).getSelected());
                    contentAdapter.notifyDataSetChanged();
                }
            });
            for (int i = 0; i < groups.size(); i++) {
                binding.expandableListView.expandGroup(i);
            }
            // Returning true consumes group clicks, so the letter groups cannot be collapsed by
            // tapping.
            binding.expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });
            setListeners();
            loadLeagues();
        }
    }

    private void setListeners() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logHdEventWithValue("sortevent_comfirm", userRole);

                // Rebuilds selectedIds for the current list right before it is posted; the
                // returned flag is not used here.
                collectSelectedIds();

                EventBus.getDefault().post(new KeywordEvent(selectedIds.toString(), tabType));
                finish();
            }
        });
        binding.fiveLeagueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logHdEventWithValue("sortevent_select_league", "五大联赛");

                // Does nothing until a load has succeeded, since the five-league names come from
                // leagueData.
                if (leagueData == null || leagueData.getData() == null) {
                    return;
                }
                // Clears every item of the current list first, so only five-league names end up
                // selected. Each item's leagueName is compared for exact equality with every
                // getFiveLeague entry.
                selectAll(false);
                if ("1".equals(tabType)) {
                    for (int i = 0; i < groups.size(); i++) {
                        for (int j = 0; j < groups.get(i).getContent().size(); j++) {
                            for (int k = 0; k < leagueData.getData().getFiveLeague().size(); k++) {
                                if (groups.get(i).getContent().get(j).getLeagueName().equals(leagueData.getData().getFiveLeague().get(k))) {
                                    groups.get(i).getContent().get(j).setSelected(true);
                                }
                            }
                        }
                    }
                    groupAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < contents.size(); i++) {
                        for (int j = 0; j < leagueData.getData().getFiveLeague().size(); j++) {
                            if (contents.get(i).getLeagueName().equals(leagueData.getData().getFiveLeague().get(j))) {
                                contents.get(i).setSelected(true);
                            }
                        }
                    }
                    contentAdapter.notifyDataSetChanged();
                }
            }
        });
        binding.selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logHdEventWithValue("sortevent_select_league", "全部");

                selectAll(true);
            }
        });
        binding.selectNoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logHdEventWithValue("sortevent_select_league", "全不选");

                selectAll(false);
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions 0 to 4 become tabType "1" to "5"; for example, the third tab sets
                // "3" and shows getJc.
                tabType = (tab.getPosition() + 1) + "";
                // Before the first successful load only tabType is updated; the load shows its list.
                if (leagueData == null || leagueData.getData() == null) {
                    return;
                }
                switch (tab.getPosition()) {
                    case 0://全部
                        setListVisible(true);
                        // The empty view shows when the all-leagues list has no groups.
                        if (leagueData.getData().getAll().size() > 0) {
                            binding.emptyView.setVisibility(View.GONE);
                        } else {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1://热门
                        showContents(leagueData.getData().getRm());
                        break;
                    case 2://竞足
                        showContents(leagueData.getData().getJc());
                        break;
                    case 3: //单场
                        showContents(leagueData.getData().getBd());
                        break;
                    case 4://14场
                        showContents(leagueData.getData().getZc());
                        break;

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 退出 保存数据
     */
    private void confirmExit() {
        // Returns true when at least one league in the current list is unselected, which triggers
        // the save question. With everything selected, the screen just closes.
        boolean isModify = collectSelectedIds();
        if (isModify) {
            AlertDialog.Builder builder = new AlertDialog.Builder(SortEventActivity.this);
            builder.setMessage("是否保存当前修改?");
            // The positive button closes the screen without posting any event.
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    SortEventActivity.this.finish();
                }
            });

            // The negative button posts the ids just gathered by collectSelectedIds, together with
            // the current tabType, then closes.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    EventBus.getDefault().post(new KeywordEvent(selectedIds.toString(), tabType));
                    dialog.dismiss();
                    SortEventActivity.this.finish();
                }
            });
            builder.create().show();
        } else {
            SortEventActivity.this.finish();
        }
    }


    /**
     * 获取当前赛事筛选数据
     */
    private void loadLeagues() {
        // Tab-driven entries request with the current tabType; other entries always request with
        // "1". On failure the empty view and a network toast are shown instead.
        appClient.getHdScreeningLeague(this, (fromType == 1 || fromType == 2) ? tabType : "1", issue, data -> {
            if ("0000".equals(data.getCode())) {
                leagueData = data;
                // The grouped list, its selection state and the side bar are built only while
                // groups is empty, so they are set up once; every league starts selected.
                if (groups.size() <= 0) {
                    groups.clear();
                    groups.addAll(data.getData().getAll());
                    groupAdapter.setGroups(groups);
                    for (int i = 0; i < groups.size(); i++) {
                        for (int j = 0; j < groups.get(i).getContent().size(); j++) {
                            groups.get(i).getContent().get(j).setSelected(true);
                            // Collapsing then expanding each group shows it opened with its newly
                            // set children.
                            binding.expandableListView.collapseGroup(i);
                            binding.expandableListView.expandGroup(i);
                        }
                    }

                    ViewStub viewStub = (ViewStub) findViewById(R.id.sidebar_layout);
                    viewStub.inflate();
                    sideBar = (QuickSideBarView) findViewById(R.id.quickSideBarView);
                    sideBarTips = (QuickSideBarTipsView) findViewById(R.id.quickSideBarTipsView);
                    //右侧悬浮索引栏点击事件
                    ArrayList<String> letters = new ArrayList<>();
                    // index counts every group, so a letter maps to the position of its first
                    // group. For example, letters A, A, B give A→0 and B→2, and side bar letters
                    // [A, B].
                    for (int i = 0, index = 0; i < groups.size(); i++) {
                        String letter = groups.get(i).getLetter();
                        if (!letterIndex.containsKey(letter)) {
                            letterIndex.put(letter, index);
                            letters.add(letter);
                        }
                        index++;
                    }
                    sideBar.setLetters(letters);
                    sideBar.setOnQuickSideBarTouchListener(this);
                }
                // With tabs shown and tabType still "2", the hot list is shown. Otherwise the
                // switch covers "1", "3", "4" and "5", and any other tabType leaves the views
                // unchanged.
                if ((fromType == 1 || fromType == 2) && "2".equals(tabType)) {
                    showContents(leagueData.getData().getRm());
                } else {
                    switch (tabType) {
                        case "1":
                            setListVisible(true);
                            if (leagueData.getData().getAll().size() > 0) {
                                binding.emptyView.setVisibility(View.GONE);
                            } else {
                                binding.emptyView.setVisibility(View.VISIBLE);
                            }
                            break;
                        case "3":
                            showContents(leagueData.getData().getJc());
                            break;
                        case "4":
                            showContents(leagueData.getData().getBd());
                            break;
                        case "5":
                            showContents(leagueData.getData().getZc());
                            break;
                    }
                }
            }
        }, e -> {
            binding.emptyView.setVisibility(View.VISIBLE);
            Toast.makeText(SortEventActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 初始化顶部tab
     */
    private void initTabs() {
        // Adds the five tabs in tabTitles order; the bar itself is made visible only for fromType
        // 1 or 2.
        for (String tab : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tab));
        }
        if (fromType == 1 || fromType == 2) {
            // Selects the second (hot) tab so the bar matches the initial tabType "2".
            if (binding.tabLayout.getTabAt(1) != null) {
                binding.tabLayout.getTabAt(1).select();
            }
        }
    }

    /**
     * Holds comma-separated league ids, rebuilt by each collectSelectedIds call and read right
     * after by the posting code.
     */
    private StringBuilder selectedIds;

    /**
     * 收集选中的联赛Id
     *
     * @return 是否有未选中的联赛
     */
    private boolean collectSelectedIds() {
        int allFalseCount = 0;
        selectedIds = new StringBuilder();
        // With tabs shown, the grouped list is used when the first tab is selected; without tabs,
        // it is used when tabType is "1".
        if (((fromType == 1 || fromType == 2) ? binding.tabLayout.getSelectedTabPosition() == 0 : "1".equals(tabType))) {
            for (int i = 0; i < groups.size(); i++) {
                for (int j = 0; j < groups.get(i).getContent().size(); j++) {
                    if (groups.get(i).getContent().get(j).getSelected()) {
                        // A comma goes only between ids: selected ids 12 and 34 give "12,34", and
                        // nothing selected gives an empty string.
                        if (selectedIds.length() > 0) {
                            selectedIds.append(",").append(groups.get(i).getContent().get(j).getLeagueId());
                        } else {
                            selectedIds.append(groups.get(i).getContent().get(j).getLeagueId());
                        }
                    } else {
                        allFalseCount = allFalseCount + 1;
                    }
                }
            }
        } else {
            for (int i = 0; i < contents.size(); i++) {
                if (contents.get(i).getSelected()) {
                    if (selectedIds.length() > 0) {
                        selectedIds.append(",").append(contents.get(i).getLeagueId());
                    } else {
                        selectedIds.append(contents.get(i).getLeagueId());
                    }
                } else {
                    allFalseCount = allFalseCount + 1;
                }
            }
        }

        // Returns true if any item was unselected; an empty list returns false.
        if (allFalseCount > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 切换分组列表与单列表的显示
     *
     * @param visible true显示分组列表 false显示单列表
     */
    private void setListVisible(boolean visible) {
        // The side bar exists only after the first successful load inflates it, hence the null
        // check.
        binding.expandableListView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (sideBar != null) {
            sideBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        binding.leagueListView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    //全选/全不选操作
    private void selectAll(boolean isSelected) {
        // Uses the grouped list only when tabType is "1"; otherwise it works on the flat contents
        // list.
        if ("1".equals(tabType)) {
            for (int i = 0; i < groups.size(); i++) {
                for (int j = 0; j < groups.get(i).getContent().size(); j++) {
                    groups.get(i).getContent().get(j).setSelected(isSelected);
                }
            }
            groupAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < contents.size(); i++) {
                contents.get(i).setSelected(isSelected);
            }
            contentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示热门、竞足、单场、14场数据
     *
     * @param data 联赛列表
     */
    private void showContents(List<LiveLeagueData.DataBean.AllBean.ContentBean> data) {
        // Switches to the flat list even when data is null; in that case contents and the empty
        // view keep their previous state.
        setListVisible(false);
        if (data != null) {
            contents.clear();
            contents.addAll(data);
            // Every item starts selected, so each call resets the earlier choices in the flat
            // list.
            for (int i = 0; i < contents.size(); i++) {
                contents.get(i).setSelected(true);
            }
            contentAdapter.setLeagues(contents);
            binding.leagueListView.invalidate();
            if (data.size() > 0) {
                binding.emptyView.setVisibility(View.GONE);
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 侧边栏提示是否可见
     *
     * @param visible true代表可见 false不可见
     */
    @Override
    public void onLetterTouching(boolean visible) {
        // sideBarTips is set in the load callback, which is also where this class is registered as
        // the side bar's touch listener.
        sideBarTips.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onLetterChanged(String s, int position, float y) {
        sideBarTips.setText(s, position, y);

        //有此key则获取位置并滚动到该位置
        if (letterIndex.containsKey(s)) {
            // letterIndex holds the first group position for each letter, so the list jumps to
            // that letter's first group.
            binding.expandableListView.setSelectedGroup(letterIndex.get(s));
        }
    }

    /**
     * 子项点击事件
     *
     * @param groupPosition 分组位置
     * @param childPosition 子项位置
     */
    @Override
    public void onChildClick(int groupPosition, int childPosition) {
        logHdEventWithValue("sortevent_select_league_middle", userRole);

        // Flips the selection of the touched league in groups and redraws the grouped list.
        groups.get(groupPosition).getContent().get(childPosition)
                .setSelected(!groups.get(groupPosition).getContent().get(childPosition).getSelected());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Puts only key_issue, so key_from reads as 0 and the screen runs with the tab bar hidden.
     */
    public static void start(Context context, String issue) {
        Intent intent = new Intent(context, SortEventActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_issue", issue);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
