package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.R;
import com.sylevo.cp365.adapter.MatchDetailViewPagerAdapter;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.fragment.MatchDetailsLiveEventFragment;
import com.sylevo.cp365.ui.fragment.MatchDetailsLiveTextFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The details of one match of a bet, opened from the bet record with the match and its state:
 * the match's events (goals, cards, changes) and its live text, one page each. The pages are the
 * app's fragments, which take their client from the screen of the app's own base.
 */
public class MatchDetailsActivity extends BaseActivity {
    String userId;
    String matchId;
    String lotteryId;
    String matchName;
    String matchState;

    public static Intent createIntent(Context context, String userId, String matchId, String lotteryId,
                                      String matchName, String matchState) {
        Intent intent = new Intent(context, MatchDetailsActivity.class);
        intent.putExtra("userid", userId);
        intent.putExtra("matchid", matchId);
        intent.putExtra("lotteryid", lotteryId);
        intent.putExtra("matchname", matchName);
        intent.putExtra("matchstate", matchState);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_details);
        userId = getIntent().getStringExtra("userid");
        matchId = getIntent().getStringExtra("matchid");
        lotteryId = getIntent().getStringExtra("lotteryid");
        matchName = getIntent().getStringExtra("matchname");
        matchState = getIntent().getStringExtra("matchstate");
        setTitle(matchName == null ? "比赛详情" : matchName);

        // The match name is the issue of the bet (the bet record hands it on as such).
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(MatchDetailsLiveEventFragment.newInstance(matchId, lotteryId, matchName));
        titles.add("比赛事件");
        fragments.add(MatchDetailsLiveTextFragment.newInstance(matchId, matchState, lotteryId));
        titles.add("文字直播");
        ViewPager pager = (ViewPager) findViewById(R.id.match_details_vp);
        pager.setAdapter(new MatchDetailViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        ((TabLayout) findViewById(R.id.match_details_tabs)).setupWithViewPager(pager);
    }
}
