/*
 * Shows labels fetched from the server as tabs, each backed by a SameOddsMatchListFragment in a
 * ViewPager linked to a Material TabLayout. onCreate reads an optional start position and attaches
 * an app bar listener that fades the header and posts ToggleHolder events. It then starts the
 * label request and shows a loading dialog, which both request callbacks dismiss. A successful
 * response fills the header text and hands the labels to setupTabs. setupTabs picks the initial
 * tab, works out each issue-based label's current issue, builds the fragments and custom tab
 * views, and attaches the selection styling.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityPlanSpreadListBinding;
import com.sylevo.cp365.ui.fragment.SameOddsMatchListFragment;
import com.sylevo.cp365.ui.fragment.SpreadHintDialogFragment;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.OddsLabelData;

import app.net.api.ApiRequests;

import app.util2.ActivityStack;
import log.Logger;

import appbar.AppBarListener;
import appbar.AppBarListener.AppBarState;

import app.event.ToggleHolder;

import json.JsonObject2;

import java.util.ArrayList;
import java.util.List;

public class PlanSpreadListActivity extends BaseCompleteInfoActivity {
    ActivityPlanSpreadListBinding binding;
    /**
     * setupTabs appends to this list and the adapter shares it, so fragment positions equal label
     * indices.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private SpreadPagerAdapter pagerAdapter;

    /**
     * Set to true in the EXPANDED and IDLE states and to false in COLLAPSED.
     */
    public boolean isExpanded = true;

    /**
     * Requested start tab from the "position" extra. DEFAULT_POSITION (0) also means that no
     * position was given, so an explicit 0 falls back to the checked label.
     */
    private int initialPosition = DEFAULT_POSITION;
    public static final int DEFAULT_POSITION = 0;

    /**
     * Page titles are empty because every tab gets a custom view right after setupWithViewPager.
     */
    private static class SpreadPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public SpreadPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    private void logOffset(int verticalOffset) {
        Logger.logMessage("verticalOffset：" + verticalOffset);
    }

    @Override
    protected void onCompleteInfo() {

    }

    /**
     * Example: initialPosition 2 with 5 labels selects 2. Values 7 or 0 with 5 labels select the
     * first label whose check is "1", or 0 when none is.
     */
    private void setupTabs(List<OddsLabelData.DataBean.LabelListBean> labels) {
        int select = 0;
        //传入的位置有效时直接使用，否则取标记为选中的标签
        if (initialPosition == DEFAULT_POSITION || labels.size() <= initialPosition) {
            for (int i = 0; i < labels.size(); i++) {
                OddsLabelData.DataBean.LabelListBean label = labels.get(i);
                if ("1".equals(label.getCheck())) {
                    select = i;
                    break;
                }
            }
        } else {
            select = initialPosition;
        }

        for (int i = 0; i < labels.size(); i++) {
            List<OddsLabelData.DataBean.LabelListBean.IssueListBean> beans;
            OddsLabelData.DataBean.LabelListBean bean = labels.get(i);
            // For label types "2" and "3", the current issue is the last issue with state "1",
            // found by scanning from the end. States [1, 0, 1] pick index 2. Other types get "" as
            // the current issue.
            if ("3".equals(bean.getLabelType()) || "2".equals(bean.getLabelType())) {
                String currentIssue = "";
                beans = bean.getIssueList();
                for (int j = beans.size() - 1; j >= 0; j--) {
                    if ("1".equals(beans.get(j).getState())) {
                        currentIssue = beans.get(j).getValue();
                        break;
                    }
                }

                //currentIssue为空，如果存在期号列表，那么取第一个期号。
                if (TextUtils.isEmpty(currentIssue)) {
                    if (beans.size() > 0) {
                        currentIssue = beans.get(0).getValue();
                    }
                }
                // Every fragment receives the shared selected index and its own index i.
                fragments.add(SameOddsMatchListFragment.newInstance(1, select, i, beans, bean.getLabelType(), "", currentIssue));
            } else {
                beans = bean.getIssueList();
                fragments.add(SameOddsMatchListFragment.newInstance(1, select, i, beans, bean.getLabelType(), "", ""));
            }
        }

        pagerAdapter = new SpreadPagerAdapter(getSupportFragmentManager(), fragments);
        // Keeps every label's fragment alive once created, so switching tabs does not rebuild
        // pages.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per page, so tab i lines up with labels.get(i) in the
        // loop below.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The pager is moved before styling, so getCurrentItem in the loop already reports select.
        binding.viewPager.setCurrentItem(select);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            OddsLabelData.DataBean.LabelListBean labelListBean = labels.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.spread_tab_item, null, false);
            RelativeLayout rootParentView = view.findViewById(R.id.root_view);
            TextView tabTextView = view.findViewById(R.id.tv);
            TextView tvRoi = view.findViewById(R.id.tv_hint);
            // The selected tab gets white text, the highlighted background and getContent. Every
            // other tab gets dark text, the plain background and getContentView.
            if (i == binding.viewPager.getCurrentItem()) {
                tabTextView.setTextColor(getResources().getColor(R.color.white));
                tvRoi.setTextColor(getResources().getColor(R.color.white));
                rootParentView.setBackgroundResource(R.drawable.app_rec_1b7bff_4);
                tvRoi.setText(labelListBean.getHitContent().getContent());
            } else {
                tabTextView.setTextColor(getResources().getColor(R.color.color_333333));
                tvRoi.setTextColor(getResources().getColor(R.color.color_333333));
                rootParentView.setBackgroundResource(R.drawable.app_rec_ffffff_4);
                tvRoi.setText(labelListBean.getHitContent().getContentView());
            }
            tabTextView.setText(labelListBean.getLabelName());

            binding.tabLayout.getTabAt(i).setCustomView(view);
        }
        // The listener is attached after the initial selection, so the preset tab is not logged.
        // Later selections restyle both tabs and log the selected label name.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                RelativeLayout relativeLayout = (RelativeLayout) tab.getCustomView();
                TextView tv = relativeLayout.findViewById(R.id.tv);
                TextView tvRoi = relativeLayout.findViewById(R.id.tv_hint);
                RelativeLayout rootParentView = relativeLayout.findViewById(R.id.root_view);
                tv.setTextColor(getResources().getColor(R.color.white));
                tvRoi.setTextColor(getResources().getColor(R.color.white));
                rootParentView.setBackgroundResource(R.drawable.app_rec_1b7bff_4);
                tvRoi.setText(labels.get(tab.getPosition()).getHitContent().getContent());
                logHdEventWithValue("plan_spread_list_tab", tv.getText().toString().trim());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                RelativeLayout relativeLayout = (RelativeLayout) tab.getCustomView();
                TextView tv = relativeLayout.findViewById(R.id.tv);
                TextView tvRoi = relativeLayout.findViewById(R.id.tv_hint);
                RelativeLayout rootParentView = relativeLayout.findViewById(R.id.root_view);
                tv.setTextColor(getResources().getColor(R.color.color_333333));
                tvRoi.setTextColor(getResources().getColor(R.color.color_333333));
                rootParentView.setBackgroundResource(R.drawable.app_rec_ffffff_4);
                tvRoi.setText(labels.get(tab.getPosition()).getHitContent().getContentView());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * On a "0" code the header text and tabs are filled. Any other code, or an error, leaves the
     * screen without tabs. Both paths dismiss the loading dialog.
     */
    private void initData() {
        ApiRequests.getMatchPlanLabels(this, getUserName(), label -> {
            dismissLoadingDialog();
            if ("0".equals(label.getCode())) {
                OddsLabelData.DataBean data = label.getData();
                binding.headerContentView.setText(data.getContent());
                setupTabs(data.getLabelList());
            }
        }, e -> {
            dismissLoadingDialog();
        });
    }

    /**
     * Starts without a position, so the checked label picks the initial tab.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PlanSpreadListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plan_spread_list);
        ActivityStack.register(this, getClass());
        ImmersionBar.with(this).init();
        // A missing "position" extra keeps DEFAULT_POSITION.
        if (getIntent() != null && getIntent().getExtras() != null) {
            initialPosition = getIntent().getExtras().getInt("position", DEFAULT_POSITION);
        }
        // EXPANDED and IDLE both show the header, but only EXPANDED posts ToggleHolder(true).
        // COLLAPSED hides the header, moves the background from the app bar to the top bar, clears
        // isExpanded and posts ToggleHolder(false).
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state, int verticalOffset) {
                Logger.logMessage("state is" + state);
                if (state == AppBarState.EXPANDED) {
                    binding.headerTitleView.setAlpha(1.0f);
                    binding.headerImageView.setAlpha(1.0f);
                    binding.headerContentView.setAlpha(1.0f);
                    logOffset(verticalOffset);
                    isExpanded = true;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ToggleHolder(true));
                    binding.topBarLayout.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                    binding.appBarLayout.setBackgroundResource(R.drawable.app_spread_list_bg);

                } else if (state == AppBarState.IDLE) {
                    binding.headerTitleView.setAlpha(1.0f);
                    binding.headerImageView.setAlpha(1.0f);
                    binding.headerContentView.setAlpha(1.0f);
                    logOffset(verticalOffset);
                    isExpanded = true;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ToggleHolder(false));
                    binding.topBarLayout.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                    binding.appBarLayout.setBackgroundResource(R.drawable.app_spread_list_bg);

                } else if (state == AppBarState.COLLAPSED) {
                    binding.headerTitleView.setAlpha(0.0f);
                    binding.headerImageView.setAlpha(0.0f);
                    binding.headerContentView.setAlpha(0.0f);
                    isExpanded = false;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ToggleHolder(false));
                    logOffset(verticalOffset);
                    binding.topBarLayout.setBackgroundResource(R.drawable.app_spread_list_top);
                    binding.appBarLayout.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                }
            }
        });

        binding.backView.setOnClickListener(v -> {
            finish();
        });

        // Logged-in users open the Flutter page with titleTag "1" and backToFront "1"; other users
        // are sent to login. Exceptions while building or starting are swallowed.
        binding.myPlanView.setOnClickListener(v -> {
            if (isLogin()) {
                try {
                    JsonObject2 jsonObject2 = new JsonObject2();
                    jsonObject2.put("titleTag", "1");
                    jsonObject2.put("backToFront", "1");
                    FlutterCommonActivity.start(this, 0, jsonObject2.toString());
                } catch (Exception e1) {
                }
            } else {
                Navigator.goLogin(this);
            }
        });
        binding.hintView.setOnClickListener(v -> SpreadHintDialogFragment.newInstance().show(getSupportFragmentManager(), "hint"));
        initData();
        showLoadingDialog();
    }

    /**
     * The position becomes the initial tab only if it is nonzero and smaller than the label count;
     * otherwise the checked label is used.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, PlanSpreadListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
