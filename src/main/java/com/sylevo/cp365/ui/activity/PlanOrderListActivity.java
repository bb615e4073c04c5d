/*
 * Shows plan orders split into server-supplied tabs, each backed by a PlanOrderListFragment in a
 * ViewPager. onCreate adjusts the header for tall status bars and fills up to three rule rows from
 * a stored string. It then requests the tabs and wires listeners for tab styling, app bar
 * scrolling and the sort radio group. The sort mode orderType is restored from and saved to
 * settings, passed to each fragment when it is built, and posted on the EventBus as a NameHolder
 * when the user changes it. isFirstSelect keeps the tab selection made after loading from being
 * logged as a user tap.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.HdChannelData;
import com.sylevo.cp365.dialog.PopWebView;
import com.sylevo.cp365.ui.fragment.PlanOrderListFragment;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.ActivityPlanOrderBinding;

import app.util2.DisplayUtils;
import log.Logger;
import app.util2.SettingsPrefs;

import popup.PopupBuilder;

import java.util.ArrayList;
import java.util.List;

import json.JsonObject2;

import event.NameHolder;

/**
 * 计划单列表
 */
public class PlanOrderListActivity extends BaseActivity {
    ActivityPlanOrderBinding binding;
    private String planType = "001";
    private String sourceName = "其他";//来源名称
    /**
     * True until the first onTabSelected call. That call comes from the select() in loadTabs, so
     * clearing the flag there stops the automatic selection from being logged.
     */
    private boolean isFirstSelect = true;
    /**
     * Sort mode, "1" or "2", matching the back and deal radio buttons. loadTabs reads it when its
     * response arrives. onCreate restores it from settings only after loadTabs has been started.
     */
    private String orderType = "1";

    /**
     * Titles of the loaded channels in server order. Each response clears and refills it, so index
     * i matches the i-th fragment and the i-th tab built from the same data.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();

    /**
     * Serves a fixed fragment list, so page i is the fragment built for the i-th channel.
     */
    private static class PlanOrderPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public PlanOrderPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    private void reloadData(boolean showLoading) {

    }

    /**
     * Requests the "plan_list_select_type" channel list for the current user. On a "0000" code it
     * builds one title, one fragment and one custom tab per channel, and picks the initial tab.
     * Failures are ignored and the tab layout stays empty. Tabs are added with addTab and never
     * removed, so a second successful call would append after the existing ones.
     */
    private void loadTabs() {
        appClient.getRankChannels(this, getUserName(), "plan_list_select_type", (HdChannelData data) -> {

            if ("0000".equals(data.getCode())) {
                int select = 0;
                tabTitles.clear();
                List<Fragment> tabFragments = new ArrayList<>();
                for (int i = 0; i < data.getData().size(); i++) {
                    HdChannelData.DataBean p = data.getData().get(i);

                    tabTitles.add(p.getChannel_name());
                    // A later match overwrites an earlier one, so the last checked channel wins.
                    // For example, flags [1, 0, 1] select index 2, and no flags at all leave index
                    // 0.
                    if ("1".equals(p.getIs_check())) {
                        select = i;
                    }
                    // Each fragment gets its channel params and whatever orderType holds when the
                    // response is handled.
                    tabFragments.add(PlanOrderListFragment.createWithType(p.getChannal_params(), orderType));
                }

                for (int i = 0; i < tabTitles.size(); i++) {
                    // The root of item_tab must be a ConstraintLayout, because both tab listeners
                    // cast getCustomView() to that type.
                    View view = LayoutInflater.from(PlanOrderListActivity.this).inflate(R.layout.item_tab, null, false);
                    TextView textView = view.findViewById(R.id.text_tab);
                    textView.setText(tabTitles.get(i));
                    // Styled by hand because tabs are added unselected. The select() call
                    // below styles it again through onTabSelected.
                    if (i == select) {
                        textView.setTextColor(Color.parseColor("#CE160E"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                    // Passing false keeps addTab from selecting the tab, so no listener fires
                    // while the tabs are being built.
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(view), false);
                }
                PlanOrderPagerAdapter pa = new PlanOrderPagerAdapter(getSupportFragmentManager(), tabFragments);
                // An offscreen limit equal to the tab count keeps every page's fragment alive once
                // it has been created.
                binding.viewPager.setOffscreenPageLimit(tabFragments.size());
                binding.viewPager.setAdapter(pa);
                // The tab is selected even at index 0 so the layout tracks it for unselection.
                // This fires the listener consumed by isFirstSelect.
                if (!tabTitles.isEmpty()) {
                    binding.tabLayout.getTabAt(select).select();
                    binding.viewPager.setCurrentItem(select);
                }
            }
        }, e -> {

        });
    }

    /**
     * Installs the binding toolbar as the action bar with custom content and no up arrow.
     * getSupportActionBar is non-null because the toolbar was set just before, and backView
     * finishes the activity.
     */
    private void initToolbar2() {
        //自定义toolbar
        setSupportActionBar(binding.toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setDisplayShowCustomEnabled(true);
        binding.backView.setOnClickListener(v -> finish());
    }

    /**
     * Opens a PopWebView on the URL stored under "key_plan_rule_url", falling back to an empty
     * string when no URL is stored.
     */
    private void showRuleDialog() {
        String link = PreferenceHelper.getStringOrDefault(PlanOrderListActivity.this, "key_plan_rule_url", "");
        PopWebView rulePop = new PopWebView(PlanOrderListActivity.this, link, "计划单");
        PopupBuilder.create(PlanOrderListActivity.this).content(rulePop).show();
    }

    /**
     * Sends an empty extras bundle, so onCreate keeps the default source name. NEW_TASK lets a
     * non-activity context start the screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PlanOrderListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Shows the tab layout and the explanation text from settings, and makes links inside that
     * text clickable. Clicks on the text, the rule layout, the rule entry and the rule icon all
     * open showRuleDialog.
     */
    public void initHeader() {
        binding.tabLayout.setVisibility(View.VISIBLE);
        String headerExplain = SettingsPrefs.getString3(PlanOrderListActivity.this, "key_plan_order_explain", "");
        binding.explainTextView.setText(headerExplain);
        binding.explainTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.explainTextView.setOnClickListener(v -> showRuleDialog());

        binding.ruleLayout.setOnClickListener(v -> showRuleDialog());
        binding.ruleEntryView.setOnClickListener(v -> showRuleDialog());
        binding.ruleIconView.setOnClickListener(v -> showRuleDialog());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view below is touched.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plan_order);
        ImmersionBar.with(this).init();

        //沉浸式状态栏
        int h = DisplayUtils.getStatusBarHeight();
        // Margins are changed only when the status bar is taller than 35dp. The top layout and the
        // my-plan button then drop by the full height, and the toolbar by 15dp less. At 3x density
        // (35dp = 105px) with h = 120, the margins become 120, 120 and 120 - 45 = 75.
        if (h > DisplayUtils.dpToPxRounded(35)) {
            ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) binding.topLayout.getLayoutParams();
            ConstraintLayout.LayoutParams lp3 = (ConstraintLayout.LayoutParams) binding.myPlanButton.getLayoutParams();
            CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams();
            lp2.topMargin = h;
            lp3.topMargin = h;
            lp.topMargin = h - DisplayUtils.dpToPxRounded(15);//特殊处理下
        }
        // start() passes an empty bundle, so a missing "source" key keeps the default label.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sourceName = bundle.getString("source", "其他");
        }
        logHdEventWithValue("ball_plan_order_list_source", sourceName);

        // Expected format is up to three "title,value" entries joined by "|". Each entry must
        // contain a comma, because index 1 is read directly. For example, "A,1|B,2" fills rows 1
        // and 2 and leaves row 3 unchanged.
        String msg = PreferenceHelper.getStringOrDefault(this, "key_plan_rule_msg", "");
        if (!TextUtils.isEmpty(msg)) {
            binding.ruleLayout.setVisibility(View.VISIBLE);
            // The pipe is escaped because String.split takes a regular expression.
            String[] split = msg.split("\\|");
            if (split.length > 0) {
                String[] s0 = split[0].split(",");
                binding.ruleTitle1.setText(s0[0]);
                binding.ruleValue1.setText(s0[1]);
            }
            if (split.length > 1) {
                String[] s1 = split[1].split(",");
                binding.ruleTitle2.setText(s1[0]);
                binding.ruleValue2.setText(s1[1]);
            }
            if (split.length > 2) {
                String[] s2 = split[2].split(",");
                binding.ruleTitle3.setText(s2[0]);
                binding.ruleValue3.setText(s2[1]);
            }

        } else {
            binding.ruleLayout.setVisibility(View.GONE);
        }

        loadTabs();
        // Each selection moves the pager and applies the highlight style. The first call, from the
        // programmatic select in loadTabs, only clears isFirstSelect; later calls log the tab
        // text.
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                ConstraintLayout layout = (ConstraintLayout) tab.getCustomView();
                TextView textView = layout.findViewById(R.id.text_tab);
                binding.viewPager.setCurrentItem(tab.getPosition());
                textView.setTextColor(Color.parseColor("#CE160E"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if (!isFirstSelect) {
                    logHdEventWithValue("plan_order_list_tab", textView.getText().toString());
                } else {
                    isFirstSelect = false;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                ConstraintLayout layout = (ConstraintLayout) tab.getCustomView();
                TextView textView = layout.findViewById(R.id.text_tab);
                // Restores the plain style that matches a tab inflated without the manual
                // highlight in loadTabs.
                textView.setTextColor(getResources().getColor(R.color.color_333333));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });


        // The toolbar stays invisible with light status icons until half the header has scrolled
        // away. After that the icons turn dark and the toolbar alpha follows |cp|.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Logger.logMessage("page verticalOffset:" + verticalOffset + "........." + binding.headerLayout.getHeight());
                if (verticalOffset != 0) {
                    int absOffset = Math.abs(verticalOffset);
                    int totalScrollRange = appBarLayout.getTotalScrollRange();
                    int exceptOffset = DisplayUtils.dpToPxRounded(45);
                }

                if (verticalOffset <= -binding.headerLayout.getHeight() / 2) {
                    ImmersionBar.with(PlanOrderListActivity.this).statusBarDarkFont(true).init();
                    // Example: with a 600px header and 70dp = 210px, rate = 195. The branch starts
                    // at an offset of -300, where cp = (300 - 195) / 195 ≈ 0.54, and an offset of
                    // -390 gives cp = 1.
                    float rate = (1f * binding.headerLayout.getHeight() -DisplayUtils.dpToPxRounded(70)) / 2;
                    float cp = (Math.abs(verticalOffset) - rate) / rate;
                    Logger.logMessage("page verticalOffset......:" + cp);
                    binding.toolbar.setAlpha(Math.abs(cp));

                } else {
                    ImmersionBar.with(PlanOrderListActivity.this).statusBarDarkFont(false).init();
                    binding.toolbar.setAlpha(0);
                }
            }
        });
        reloadData(true);
        initToolbar2();
        // This listener and the myPlanButton one behave the same. A logged-in user gets the
        // Flutter page opened with titleTag "2"; anyone else is sent to login. Any exception from
        // building the JSON or starting the page is swallowed.
        binding.planEntryView.setOnClickListener(v -> {
            try {
                if (BaseActivity.isLogin()) {
                    JsonObject2 jsonObject2 = new JsonObject2();
                    jsonObject2.put("titleTag", "2");
                    FlutterCommonActivity.start(this, 0, jsonObject2.toString());
                } else {
                    Navigator.goLogin(this);
                }
            } catch (Exception e1) {
            }
        });

        binding.myPlanButton.setOnClickListener(v -> {
            try {
                if (BaseActivity.isLogin()) {
                    JsonObject2 jsonObject2 = new JsonObject2();
                    jsonObject2.put("titleTag", "2");
                    FlutterCommonActivity.start(this, 0, jsonObject2.toString());
                } else {
                    Navigator.goLogin(this);
                }
            } catch (Exception e1) {
            }
        });


        // Only "2" checks the deal button; any other value leaves the layout's default check. The
        // value is restored before the listener is attached, so restoring it neither logs nor
        // posts an event.
        orderType = SettingsPrefs.getString3(this, "key_plan_order_select", "1");
        if ("2".equals(orderType)) {
            binding.orderSelectDeal.setChecked(true);
        }
        // Each change updates orderType, logs the chosen label, saves the mode and posts a
        // NameHolder carrying it. An unknown checkedId keeps the previous mode but still saves and
        // posts it.
        binding.orderSelectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.order_select_back) {
                    orderType = "1";
                    logHdEventWithValue("plan_order_list_select", "回报率");
                } else if (checkedId == R.id.order_select_deal) {
                    orderType = "2";
                    logHdEventWithValue("plan_order_list_select", "连红");

                }
                SettingsPrefs.putString(PlanOrderListActivity.this, "key_plan_order_select", orderType);
                org.greenrobot.eventbus.EventBus.getDefault().post(new NameHolder(orderType));
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Every event the base class delivers here leads to a reloadData(true) call.
     */
    @Override
    protected void onEventReceived(int msgId) {
        super.onEventReceived(msgId);
        reloadData(true);
    }
}
