/*
 * Lets the user choose which basketball leagues to keep in a filter, and hands the choice back
 * through an EventBus LeagueChangeEvent. One server call fills leagueData. Type "1" shows every
 * league grouped by letter in an expandable list with a letter side bar, while the other tabs show
 * a flat list copied into items. Each content entry carries its own selected flag, which the click
 * handlers, the select-all buttons and collectSelection read and write. The selection is sent only
 * for the list that matches the current leagueType, either on confirm or when the user leaves with
 * some league deselected and agrees to save.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityBasketballSortEventBinding;
import com.sylevo.cp365.caibodata.LiveBasketballLeagueData;
import com.sylevo.cp365.caibodata.LiveLeagueData;

import sidebar.ContactSideBarListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapter2.LeagueChildAdapter;
import app.adapter2.LeagueExpandableAdapter;

import app.event.LeagueChangeEvent;

import org.greenrobot.eventbus.EventBus;

public class BasketballSortEventActivity extends BaseActivity implements ContactSideBarListener, LeagueExpandableAdapter.OnChildClickListener {

    /**
     * Tab titles in order; the tab position plus one gives the leagueType string, so "全部" is "1"
     * and "NBA" is "3".
     */
    private static String[] tabTitles = {"全部", "热门", "NBA", "竞篮"};

    ActivityBasketballSortEventBinding binding;
    /**
     * Maps each side bar letter to the index of the first group with that letter; it is filled
     * once in loadLeagues and read by onLetterChanged.
     */
    HashMap<String, Integer> letterIndex = new HashMap<>();
    private LeagueChildAdapter contentAdapter;
    private LeagueExpandableAdapter groupAdapter;
    /**
     * groups backs the grouped list used when leagueType is "1", while items backs the flat list
     * for every other type and is refilled by showLeagueList.
     */
    private List<LiveLeagueData.DataBean.AllBean> groups = new ArrayList<>();
    private List<LiveLeagueData.DataBean.AllBean.ContentBean> items = new ArrayList<>();
    /**
     * Rebuilt by every collectSelection call, which must run before it is read; it stays null
     * until the first call.
     */
    private StringBuilder selectedIds;
    private String issue;
    /**
     * Starts at "2" to match tab 1, which setupTabs selects before the tab listener exists.
     */
    private String leagueType = "2";
    private LiveBasketballLeagueData leagueData;
    private int from = 0;

    private QuickSideBarView sideBarView;
    private QuickSideBarTipsView tipsView;

    private void setListeners() {
        binding.backBtn.setOnClickListener(v -> confirmExit());
        // collectSelection is called here only to rebuild selectedIds; its result is ignored
        // because confirming always saves.
        binding.confirmBtn.setOnClickListener(v -> {
            logHdEventWithValue("basketballsortevent_comfirm", userRole);
            collectSelection();
            EventBus.getDefault().post(new LeagueChangeEvent(selectedIds.toString(), leagueType));
            finish();
        });
        binding.selectAllBtn.setOnClickListener(v -> {
            logHdEventWithValue("basketballsortevent_bottom_tab", "全选");
            setAllSelected(true);
        });
        binding.selectNoneBtn.setOnClickListener(v -> {
            logHdEventWithValue("basketballsortevent_bottom_tab", "全不选");
            setAllSelected(false);
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Set before the null check, so a loadLeagues reply that arrives later shows this
                // tab's list, and the ids are collected from the matching list.
                leagueType = (tab.getPosition() + 1) + "";
                if (null != leagueData && null != leagueData.getData()) {
                    switch (tab.getPosition()) {
                        case 0:
                            logHdEventWithValue("basketballsortevent_top_tab", "全部");
                            // Switching back reuses groups without resetting it, so picks made in
                            // the grouped list survive tab changes.
                            setListVisible(true);
                            if (leagueData.getData().getAll().size() > 0) {
                                binding.emptyView.setVisibility(View.GONE);
                            } else {
                                binding.emptyView.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 1:
                            logHdEventWithValue("basketballsortevent_top_tab", "热门");
                            // Each flat tab rebuilds items, which marks every league selected
                            // again and drops earlier picks made in that tab.
                            showLeagueList(leagueData.getData().getRm());
                            break;
                        case 2:
                            logHdEventWithValue("basketballsortevent_top_tab", "NBA");
                            showLeagueList(leagueData.getData().getNba());
                            break;
                        case 3:
                            logHdEventWithValue("basketballsortevent_top_tab", "竞足");
                            showLeagueList(leagueData.getData().getJc());
                            break;
                        default:
                            break;
                    }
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

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    private void confirmExit() {
        // The dialog appears only when some league is deselected; with everything selected the
        // screen closes without posting anything.
        if (collectSelection()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(BasketballSortEventActivity.this);
            builder.setMessage("是否保存当前修改?");
            // The button labelled "取消" is set as positive and closes without posting, while the
            // one labelled "确定" posts the current selection first.
            builder.setPositiveButton("取消", (dialog, id) -> {
                dialog.dismiss();
                finish();
            });
            builder.setNegativeButton("确定",
                    (dialog, id) -> {
                        EventBus.getDefault().post(new LeagueChangeEvent(selectedIds.toString(), leagueType));
                        dialog.dismiss();
                        finish();
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            finish();
        }
    }

    private void loadLeagues() {
        // Sends the starting leagueType and issue; errors are ignored, so the lists stay empty.
        appClient.getBasketballLeagueList(this, leagueType, issue, data -> {
            if ("0000".equals(data.getCode())) {
                if (null == data.getData()) {
                    return;
                }
                leagueData = data;
                // The grouped list, side bar and letter index are set up only by a reply that
                // finds groups still empty.
                if (groups.size() <= 0) {
                    groups.clear();
                    groups.addAll(leagueData.getData().getAll());
                    groupAdapter.setGroups(groups);
                    for (int i = 0; i < groups.size(); i++) {
                        // Every league starts selected, so confirming without changes keeps all
                        // leagues.
                        for (int j = 0; j < groups.get(i).getContent().size(); j++) {
                            groups.get(i).getContent().get(j).setSelected(true);
                            binding.groupListView.collapseGroup(i);
                            binding.groupListView.expandGroup(i);
                        }
                    }
                    // The side bar is created from its ViewStub here, so sideBarView and tipsView
                    // stay null until this point and the other methods check for that.
                    ViewStub sideBarViewStub = findViewById(R.id.sidebar_layout);
                    sideBarViewStub.inflate();
                    sideBarView = findViewById(R.id.quickSideBarView);
                    tipsView = findViewById(R.id.quickSideBarTipsView);
                    ArrayList<String> letters = new ArrayList<>();
                    int index = 0;
                    // Groups with letters A, A, B give letters [A, B] and letterIndex {A=0, B=2};
                    // index counts every group, so each letter points at the position of its first
                    // group.
                    for (int i = 0; i < groups.size(); i++) {
                        String letter = groups.get(i).getLetter();
                        if (!letterIndex.containsKey(letter)) {
                            letterIndex.put(letter, index);
                            letters.add(letter);
                        }
                        index++;
                    }
                    sideBarView.setLetters(letters);
                    sideBarView.setOnQuickSideBarTouchListener(this);
                }
                // The list is shown to match the tab selected now. onTabSelected skipped it
                // because leagueData was still null then.
                if ("1".equals(leagueType)) {
                    setListVisible(true);
                    binding.emptyView.setVisibility(groups.size() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    // Any type other than "1" shows the hot list here.
                    showLeagueList(leagueData.getData().getRm());
                }
            }
        }, error -> {
        });
    }

    private void setupTabs() {
        for (String title : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        if (null != binding.tabLayout.getTabAt(1)) {
            binding.tabLayout.getTabAt(1).select();
        }
    }

    // Builds the comma-separated ids of the selected leagues; returns true if any league is unselected
    private boolean collectSelection() {
        // Example: flat items 10 selected, 11 not and 12 selected give selectedIds "10,12" and a
        // result of true.
        int unselected = 0;
        selectedIds = new StringBuilder();
        // Only the list for the current leagueType is read, so picks made under other tabs are not
        // included.
        if ("1".equals(leagueType)) {
            for (int i = 0; i < groups.size(); i++) {
                for (int j = 0; j < groups.get(i).getContent().size(); j++) {
                    if (groups.get(i).getContent().get(j).getSelected()) {
                        if (selectedIds.length() > 0) {
                            selectedIds.append(",").append(groups.get(i).getContent().get(j).getLeagueId());
                        } else {
                            selectedIds.append(groups.get(i).getContent().get(j).getLeagueId());
                        }
                    } else {
                        unselected++;
                    }
                }
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getSelected()) {
                    if (selectedIds.length() > 0) {
                        selectedIds.append(",").append(items.get(i).getLeagueId());
                    } else {
                        selectedIds.append(items.get(i).getLeagueId());
                    }
                } else {
                    unselected++;
                }
            }
        }
        return unselected > 0;
    }

    private void setListVisible(boolean visible) {
        binding.groupListView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Guarded because the side bar exists only after loadLeagues has inflated it.
        if (sideBarView != null) {
            sideBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        binding.leagueListView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void setAllSelected(boolean isSelected) {
        // Acts only on the list shown for the current leagueType, then redraws that adapter.
        if ("1".equals(leagueType)) {
            for (int i = 0; i < groups.size(); i++) {
                for (int j = 0; j < groups.get(i).getContent().size(); j++) {
                    groups.get(i).getContent().get(j).setSelected(isSelected);
                }
            }
            groupAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(isSelected);
            }
            contentAdapter.notifyDataSetChanged();
        }
    }

    private void showLeagueList(List<LiveLeagueData.DataBean.AllBean.ContentBean> leagueList) {
        setListVisible(false);
        items.clear();
        items.addAll(leagueList);
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(true);
        }
        contentAdapter.setLeagues(items);
        binding.leagueListView.invalidate();
        // The empty view follows the size of the list just shown.
        if (leagueList.size() > 0) {
            binding.emptyView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only "key_issue" is put, so the "key_from" value that onCreate reads gets Bundle's default
     * of 0 when the screen is opened from here.
     */
    public static void start(Context context, String issue) {
        Intent intent = new Intent(context, BasketballSortEventActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_issue", issue);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        if (tipsView != null) {
            tipsView.setText(letter, position, y);
        }
        // Letters missing from letterIndex only update the tip and do not move the list.
        if (letterIndex.containsKey(letter)) {
            binding.groupListView.setSelectedGroup(letterIndex.get(letter));
        }
    }

    @Override
    public void onLetterTouching(boolean visible) {
        if (tipsView != null) {
            tipsView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onChildClick(int groupPosition, int childPosition) {
        logHdEventWithValue("basketballsortevent_select_league_middle", userRole);
        // Flips the flag on the shared entry, which collectSelection reads later.
        groups.get(groupPosition).getContent().get(childPosition).setSelected(!groups.get(groupPosition).getContent().get(childPosition).getSelected());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_basketball_sort_event);
        binding.titleText.setText("篮球筛选");
        // Without extras, the screen keeps only its title and loads nothing.
        if (null == getIntent() || null == getIntent().getExtras()) {
            return;
        }
        issue = getIntent().getExtras().getString("key_issue");
        from = getIntent().getExtras().getInt("key_from");

        // Tabs are added before setListeners, so the initial selection of tab 1 runs no listener
        // and leagueType stays "2" for loadLeagues.
        setupTabs();
        groupAdapter = new LeagueExpandableAdapter(this, this);
        binding.groupListView.setAdapter(groupAdapter);
        contentAdapter = new LeagueChildAdapter(this, null);
        binding.leagueListView.setAdapter(contentAdapter);
        // A tap in the flat list toggles the league at the tapped position in items.
        binding.leagueListView.setOnItemClickListener((parent, view, position, id) -> {
            items.get(position).setSelected(!items.get(position).getSelected());
            contentAdapter.notifyDataSetChanged();
        });
        for (int i = 0; i < groups.size(); i++) {
            binding.groupListView.expandGroup(i);
        }
        // Returning true consumes group taps, so the user cannot collapse groups.
        binding.groupListView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        setListeners();
        loadLeagues();
    }
}
