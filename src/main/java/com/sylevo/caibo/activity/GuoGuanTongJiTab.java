package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.sylevo.caibo.R;

/**
 * 过关统计 of one lottery (the 14-match and 任选九 games) as three tabs: every winner's record by
 * match, the followed users' records and the user's own, each a GuoGuanTongJiActivity of its
 * type. The first tab shows on opening.
 */
public class GuoGuanTongJiTab extends BaseTabActivity implements RadioGroup.OnCheckedChangeListener {

    public static final String EXTRA_LOTTERY_ID = "lotteryid";

    public static Intent createIntent(Context context, String lotteryId) {
        Intent intent = new Intent(context, GuoGuanTongJiTab.class);
        intent.putExtra(EXTRA_LOTTERY_ID, lotteryId);
        return intent;
    }

    public static Intent newIntent(Context context, String eventId) {
        return createIntent(context, eventId);
    }

    private void addTab(String tag, String lotteryId, byte type) {
        tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(tag)
                .setContent(GuoGuanTongJiActivity.newIntent(this, lotteryId, type)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String lotteryId = getIntent().getStringExtra(EXTRA_LOTTERY_ID);
        // The tags must match those that onCheckedChanged switches to
        addTab("all", lotteryId, GuoGuanTongJiActivity.TYPE_ALL);
        addTab("follow", lotteryId, GuoGuanTongJiActivity.TYPE_FOLLOW);
        addTab("mine", lotteryId, GuoGuanTongJiActivity.TYPE_MINE);
        addTabButtons(R.layout.guoguantongji_tablayout);
        radioGroup.setOnCheckedChangeListener(this);
        radioGroup.check(R.id.guoguantongji_tab_all);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.guoguantongji_tab_all) {
            tabHost.setCurrentTabByTag("all");
        } else if (checkedId == R.id.guoguantongji_tab_follow) {
            tabHost.setCurrentTabByTag("follow");
        } else if (checkedId == R.id.guoguantongji_tab_mine) {
            tabHost.setCurrentTabByTag("mine");
        }
    }
}
