/*
 * Shows one match's detail screen. It reads id, name and league type from the launching Intent and
 * uses the name as the title. It then builds a schedule page and, only when the league type is
 * "联赛", a scoreboard page, both held in a ViewPager linked to a tab bar. onCreate must call
 * readIntentExtras before initFragments, which needs matchId and leagueType, and initFragments
 * before initViewPager, which hands the built lists to the adapter. The schedule fragment passes
 * ids to the scoreboard through refreshScoreboard.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.sylevo.cp365.adapter.MatchDetailViewPagerAdapter;
import com.sylevo.cp365.ui.fragment.ScheduleFragment;
import com.sylevo.cp365.ui.fragment.ScoreboardFragment;
import com.sylevo.know.R;

import java.util.ArrayList;
import java.util.List;

public class MatchDetailActivity extends BaseActivity implements ScheduleFragment.ScheduleFragmentListener {

    @BindView(R.id.matchdetail_tabs)
    TabLayout mTabLayout;
    @BindView(R.id.matchdetail_vp)
    ViewPager mViewPager;

    /**
     * Kept index-aligned with titles: page i is shown under tab title i.
     */
    List<Fragment> fragments;
    FragmentManager fragmentManager;
    MatchDetailViewPagerAdapter adapter;
    List<String> titles;
    ScheduleFragment scheduleFragment;
    ScoreboardFragment scoreboardFragment;

    private String matchId;
    private String matchName;
    private String leagueType;

    /**
     * 初始化Fragments.
     * 联赛显示|赛程|积分榜|,其他只显示赛程并隐藏标签栏
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        scheduleFragment = ScheduleFragment.newInstance(matchId);
        fragments.add(scheduleFragment);
        titles.add("赛程");
        // The "lei" extra must be present, since equals is called on the value read from it.
        if (leagueType.equals("联赛")) {
            scoreboardFragment = new ScoreboardFragment();
            fragments.add(scoreboardFragment);
            titles.add("积分榜");
        } else {
            // Non-league matches have a single page, so the tab bar is removed from the layout
            // entirely.
            mTabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 给ViewPager装上(0)赛程 (1)积分榜两个fragment(联赛)
     */
    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();
        adapter = new MatchDetailViewPagerAdapter(fragmentManager, fragments, titles);
        mViewPager.setAdapter(adapter);
        // Links the tabs to the pager, so choosing a tab switches the page and swiping a page
        // moves the tab selection.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * 读取id,name,lei从传递的Intent中
     */
    private void readIntentExtras() {
        matchId = getIntent().getStringExtra("id");
        matchName = getIntent().getStringExtra("name");
        leagueType = getIntent().getStringExtra("lei");
    }

    /**
     * 赛程ScheduleFragment回调,将id传给积分榜
     */
    @Override
    public void refreshScoreboard(String id) {
        // The scoreboard exists only for league matches, so for any other type the callback does
        // nothing.
        if (scoreboardFragment != null) {
            scoreboardFragment.loadRank(id);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matchdetail);

        // Must run before setTitle and initFragments, which both read the fields it fills.
        readIntentExtras();
        setTitle(matchName);

        initFragments();
        initViewPager();
    }
}
