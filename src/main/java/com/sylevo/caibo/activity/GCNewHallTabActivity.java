/*
 * Builds a two-tab hall screen whose tabs are switched by a radio group rather than by tab
 * widgets. onCreate first registers both tab intents with the tab host, then inflates the radio
 * buttons and checks one based on the stored "gchallchoiceitem" preference. That check fires
 * onCheckedChanged, which shows the matching tab and writes the choice back, so the selection
 * carries over to the next launch. A HallReloadEvent starts a fresh instance of this activity.
 */
package com.sylevo.caibo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sylevo.cp365.events.HallReloadEvent;
import com.sylevo.know.R;

public class GCNewHallTabActivity extends BaseTabActivity implements RadioGroup.OnCheckedChangeListener {

    RadioButton shuziButton;
    RadioButton zucaiButton;
    Intent buyTogetherIntent;
    Intent shuziIntent;
    byte choiceItem = 1;
    int checkedId = -1;
    Intent zucaiIntent;

    /**
     * The tags "tab_shuzicai" and "zucai" given here must match the tags passed to
     * setCurrentTabByTag in onCheckedChanged.
     */
    private void addTabs() {
        this.shuziIntent = GCNewHallActivity.createIntent(getBaseContext(), (byte) 4);
        this.zucaiIntent = GCNewHallActivity.createIntent(getBaseContext(), (byte) 5);
        this.buyTogetherIntent = NewBuyTogetherZuiXinRenQiActivity.newIntent(this, "", (byte) 2, PrefsHelper.getString(this, "buytogetherhallsellottery"), "");
        this.tabHost.addTab(createTabSpec("tab_shuzicai", R.string.tab_numlottery, R.drawable.gchall_cb_shuzibg, this.shuziIntent));
        this.tabHost.addTab(createTabSpec("zucai", R.string.tab_footbasketlottery, R.drawable.gchall_cb_shuzibg, this.zucaiIntent));
    }

    private void bindViews() {
        addTabButtons(R.layout.gchallnew_tab_main);
        this.shuziButton = ((RadioButton) findViewById(R.id.gcnewhall_tab_shuzi));
        this.zucaiButton = ((RadioButton) findViewById(R.id.gcnewhall_tab_zucai));
        // The listener is set before the check below, so the initial check already switches the
        // tab and saves the preference again.
        this.radioGroup.setOnCheckedChangeListener(this);
        // A stored choice of 5 opens the football tab, anything else the number lottery tab
        int mD = PrefsHelper.getInt(this, "gchallchoiceitem");
        if (mD == 5) {
            choiceItem = 1;
        } else {
            choiceItem = 2;
        }

        switch (choiceItem) {
            case 1:
                radioGroup.check(R.id.gcnewhall_tab_zucai);
                break;
            case 2:
                radioGroup.check(R.id.gcnewhall_tab_shuzi);
                break;
            default:
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int buttonId) {
        // The values 4 and 5 saved here are the same bytes passed to createIntent in addTabs. For
        // example, with a stored 4, choiceItem becomes 2 and the shuzi button is checked; this
        // case then shows "tab_shuzicai" and writes 4 again.
        switch (buttonId) {
            case R.id.gcnewhall_tab_shuzi:
                tabHost.setCurrentTabByTag("tab_shuzicai");
                checkedId = R.id.gcnewhall_tab_shuzi;
                PrefsHelper.putInt(getBaseContext(), "gchallchoiceitem", 4);
                break;
            case R.id.gcnewhall_tab_zucai:
                tabHost.setCurrentTabByTag("zucai");
                checkedId = R.id.gcnewhall_tab_zucai;
                PrefsHelper.putInt(getBaseContext(), "gchallchoiceitem", 5);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tabs must exist before bindViews checks a button, because the callback that check
        // triggers selects a tab by its tag.
        addTabs();
        bindViews();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public void onEvent(HallReloadEvent event) {
        startActivity(new Intent(GCNewHallTabActivity.this, GCNewHallTabActivity.class));
    }

}
