/*
 * Shows a hall with three tabs (latest, popularity, hot star) that switch via a row of radio
 * buttons. createIntent packs the lottery issue, name, id and system time into extras, and
 * onCreate reads them back into fields. Those fields are passed to one child intent per tab, which
 * is registered in tabHost under a string tag. Checking a radio button routes through
 * onCheckedChanged, which selects the tab with the matching tag.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sylevo.know.R;

/**
 * 新版大厅，最新、人气、热门三个tab
 *
 */
public class NewBuyTogetherHallActivity extends BaseTabActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Filled by loadExtras from the launching intent and forwarded unchanged to the child tab
     * intents.
     */
    String lotteryIssue, lotteryId, lotteryName, sysTime;

    RadioButton zuiXinButton, renQiButton, hotStarButton;

    Intent zuiXinIntent, renQiIntent, hotStarIntent;

    public static String lotteryIssueKey = "lotteryIssue";
    public static String typeKey = "type";
    public static String lotteryNameKey = "lotteryname";
    public static String sysTimeKey = "systime";
    public static String lotteryIdKey = "lotteryid";
    /**
     * Each tag is used both when adding a tab spec and when switching tabs, so the two must stay
     * identical.
     */
    public String zuiXinTag = "zuixin", renQiTag = "renqi", hotStarTag = "hotstar";

    /**
     * One-based start tab: 1 is latest, 2 popularity, 3 hot star; any other value leaves no button
     * checked.
     */
    byte selectedTab = 1;

    /**
     * Uses the same keys that loadExtras reads, so launching through this method fills all four
     * fields.
     */
    public static Intent createIntent(Context context, String lotteryIssue, String lotteryName, String lotteryId,
            String sysTime) {
        Intent intent = new Intent(context, NewBuyTogetherHallActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(lotteryIssueKey, lotteryIssue);
        bundle.putString(lotteryNameKey, lotteryName);
        bundle.putString(lotteryIdKey, lotteryId);
        bundle.putString(sysTimeKey, sysTime);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras must be loaded before initTabs, because the child intents copy the fields at
        // creation time.
        loadExtras();
        initTabs();
        initViews();
    }

    private void initTabs() {
        // Latest and popularity share one child activity, told apart by the type byte 0 or 1; hot
        // star uses another activity that also gets the lottery name.
        zuiXinIntent = NewBuyTogetherZuiXinRenQiActivity.newIntent(this, lotteryIssue, (byte) 0, lotteryId, sysTime);
        renQiIntent = NewBuyTogetherZuiXinRenQiActivity.newIntent(this, lotteryIssue, (byte) 1, lotteryId, sysTime);
        hotStarIntent = NewBuyTogetherHotStarActivity.newIntent(this, lotteryIssue, lotteryId, lotteryName, sysTime);

        tabHost.addTab(createTabSpec(zuiXinTag, R.string.buytogetherhall_zuixin, R.drawable.newbuytogether_zuixin, zuiXinIntent));
        tabHost.addTab(createTabSpec(renQiTag, R.string.buytogetherhall_renqi, R.drawable.newbuytogether_renqi, renQiIntent));
        tabHost.addTab(createTabSpec(hotStarTag, R.string.buytogetherhall_hotstar, R.drawable.newbuytogether_hotstar, hotStarIntent));

    }

    private void initViews() {
        addTabButtons(R.layout.buytogetherhall_tablayout);

        zuiXinButton = (RadioButton) findViewById(R.id.buytoghterhall_zuixin);
        renQiButton = (RadioButton) findViewById(R.id.buytoghterhall_renqi);
        hotStarButton = (RadioButton) findViewById(R.id.buytoghterhall_hotstar);

        // The listener is attached before the initial check, so checking the default button also
        // selects its tab.
        radioGroup.setOnCheckedChangeListener(this);

        switch (selectedTab) {
            case 1:
                radioGroup.check(R.id.buytoghterhall_zuixin);
                break;
            case 2:
                radioGroup.check(R.id.buytoghterhall_renqi);
                break;
            case 3:
                radioGroup.check(R.id.buytoghterhall_hotstar);
                break;
            default:
                break;
        }
    }

    public void loadExtras() {
        // Expects the intent to carry extras, as createIntent provides.
        lotteryIssue = getIntent().getExtras().getString(lotteryIssueKey);
        lotteryId = getIntent().getExtras().getString(lotteryIdKey);
        lotteryName = getIntent().getExtras().getString(lotteryNameKey);
        sysTime = getIntent().getExtras().getString(sysTimeKey);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps a button id to its tab tag; unknown ids change nothing.
        switch (checkedId) {
            case R.id.buytoghterhall_zuixin:
                tabHost.setCurrentTabByTag(zuiXinTag);
                break;
            case R.id.buytoghterhall_renqi:
                tabHost.setCurrentTabByTag(renQiTag);
                break;
            case R.id.buytoghterhall_hotstar:
                tabHost.setCurrentTabByTag(hotStarTag);
                break;
            default:
                break;
        }
    }
}
