/*
 * Shows a set of odds label tabs, each backed by a SameOddsMatchListFragment in a ViewPager, under
 * a collapsible header and a VIP status banner. onCreate wires the app bar state listener and the
 * buttons, shows a loading dialog and calls initData. initData requests the labels, fills the
 * header text and builds the tabs through setupLabelTabs; on failure it offers a retry that
 * repeats the request. onResume and onEventReceived call refreshVipState, which requests the
 * labels again but only rewrites the VIP banner, not the tabs. The fragments list and pagerAdapter
 * are filled once per successful initData, and isExpanded follows the app bar state.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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
import com.sylevo.caibo.databinding.ActivitySameOddsBinding;
import com.sylevo.cp365.customview.SafeImageSpan;
import com.sylevo.cp365.ui.fragment.SameOddsMatchListFragment;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.OddsLabelData;

import app.net.api.ApiRequests;

import app.util.DialogUtils;

import app.util2.ActivityStack;
import app.util2.DisplayUtils;
import log.Logger;

import java.util.ArrayList;
import java.util.List;

import app.event.ToggleHolder;

import org.greenrobot.eventbus.EventBus;

import appbar.AppBarListener;

public class SameOddsListActivity extends BaseCompleteInfoActivity {

    ActivitySameOddsBinding binding;
    /**
     * Filled by setupLabelTabs with one fragment per label, in label order; the adapter holds this
     * same list, so its page count is this list's size.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private OddsPagerAdapter pagerAdapter;
    /**
     * True for the EXPANDED and IDLE app bar states and false only for COLLAPSED; it is public and
     * rewritten on every state change.
     */
    public boolean isExpanded = true;

    /**
     * Fallback selected tab when no label is marked checked; also passed as the first argument of
     * every SameOddsMatchListFragment.newInstance call.
     */
    public static final int DEFAULT_POSITION = 0;
    private void onAppBarOffset(int offset) {}

    /**
     * Expects a non-null labelList; because one fragment, and so one tab, is made per label, tab
     * index i and labelList.get(i) always refer to the same label in the styling loop and in the
     * listener.
     */
    private void setupLabelTabs(List<OddsLabelData.DataBean.LabelListBean> labelList) {
        //标记选中
        int defaultPositon = DEFAULT_POSITION;
        // Picks the first label whose check is "1"; if none matches, tab 0 stays selected.
        // Example: checks "0", "1", "1" give defaultPositon 1.
        for (int i = 0; i < labelList.size(); i++) {
            if ("1".equals(labelList.get(i).getCheck())) {
                defaultPositon = i;
                break;
            }
        }
        //处理奖期和数据
        for (int i = 0; i < labelList.size(); i++) {
            OddsLabelData.DataBean.LabelListBean labelListBean = labelList.get(i);
            // Only label types "3" and "4" get a default issue computed; every other type passes
            // an empty default issue.
            if ("3".equals(labelListBean.getLabelType()) || "4".equals(labelListBean.getLabelType())) {
                List<OddsLabelData.DataBean.LabelListBean.IssueListBean> issueListBeanList = labelListBean.getIssueList();
                String defaultIssue = "";
                // Scans from the end, so the last issue whose state is "1" wins. Example: states
                // "1", "0", "1" pick the value at index 2.
                for (int m = issueListBeanList.size() - 1; m >= 0; m--) {
                    if ("1".equals(issueListBeanList.get(m).getState())) {
                        defaultIssue = issueListBeanList.get(m).getValue();
                        break;
                    }
                }
                // Falls back to the first issue's value when no state is "1" or the matched value
                // is empty; an empty issue list leaves defaultIssue as "".
                if (TextUtils.isEmpty(defaultIssue) && issueListBeanList.size() > 0) {
                    defaultIssue = issueListBeanList.get(0).getValue();
                }
                // Every fragment gets the same selected tab index and its own index i, so each
                // page can tell whether it starts as the visible one.
                fragments.add(SameOddsMatchListFragment.newInstance(DEFAULT_POSITION, defaultPositon, i, issueListBeanList,labelListBean.getLabelType(), "", defaultIssue));
            } else {
                fragments.add(SameOddsMatchListFragment.newInstance(DEFAULT_POSITION, defaultPositon, i, labelListBean.getIssueList(),labelListBean.getLabelType(), "", ""));
            }
        }
        pagerAdapter = new OddsPagerAdapter(getSupportFragmentManager(), fragments);
        // A limit equal to the page count keeps every created page alive, so switching tabs does
        // not destroy and rebuild fragments.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page; getPageTitle returns "", so tabs
        // show nothing until the custom views below are set.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The current item is set before the styling loop so getCurrentItem inside it matches
        // defaultPositon; the listener is added afterwards, so this initial selection fires no
        // onTabSelected and logs no analytics event.
        binding.viewPager.setCurrentItem(defaultPositon);
        // Selected style: 15sp white title, two-line hint of hit ratio message and hit count
        // message, 61 scaled height. Unselected: 13sp sub-main colour, hit ratio only, 48 scaled
        // height.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            OddsLabelData.DataBean.LabelListBean labelListBean = labelList.get(i);
            // Inflated without a parent; the height is changed on root_view's own params, which
            // are cast to RelativeLayout.LayoutParams, so root_view must sit inside a
            // RelativeLayout in odds_tab_item.
            View view = LayoutInflater.from(this).inflate(R.layout.odds_tab_item, null, false);
            RelativeLayout rootView = view.findViewById(R.id.root_view);
            TextView title = view.findViewById(R.id.tv);
            TextView hit_ratio = view.findViewById(R.id.tv_hint);
            RelativeLayout.LayoutParams rootViewlayoutParams = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
            if (i == binding.viewPager.getCurrentItem()) {
                title.setTextSize(15);
                title.setTextColor(getResources().getColor(R.color.white));
                hit_ratio.setTextColor(getResources().getColor(R.color.white));
                hit_ratio.setText(labelListBean.getHitRatioMsg() + "\n" + labelListBean.getHitCoMsg());
                rootViewlayoutParams.height = DisplayUtils.scaleToPxRounded(61);
                rootView.setBackgroundResource(R.drawable.app_same_odds_item_bg_0);
            } else {
                title.setTextSize(13);
                title.setTextColor(getResources().getColor(com.valrovo.corelib.R.color.color_sub_main));
                hit_ratio.setTextColor(getResources().getColor(com.valrovo.corelib.R.color.color_sub_main));
                hit_ratio.setText(labelListBean.getHitRatio());
                rootViewlayoutParams.height = DisplayUtils.scaleToPxRounded(48);
                rootView.setBackgroundResource(R.drawable.app_same_odds_item_bg_1);
            }
            title.setText(labelListBean.getLabelName());
            TabLayout.Tab tab_ = binding.tabLayout.getTabAt(i);
            tab_.setCustomView(view);
        }

        // Repeats the two tab styles from the loop above, so a style change must be made in both
        // places; the custom view is cast to RelativeLayout, so odds_tab_item's root must be one.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                RelativeLayout view = (RelativeLayout) tab.getCustomView();
                TextView title = view.findViewById(R.id.tv);
                TextView hit_ratio = view.findViewById(R.id.tv_hint);
                RelativeLayout rootViewCustome = view.findViewById(R.id.root_view);
                RelativeLayout.LayoutParams rootViewlayoutParams = (RelativeLayout.LayoutParams) rootViewCustome.getLayoutParams();
                title.setTextSize(15);
                title.setTextColor(getResources().getColor(R.color.white));
                hit_ratio.setTextColor(getResources().getColor(R.color.white));
                // tab.getPosition() indexes labelList directly, which holds because tabs were
                // created one per label in the same order.
                OddsLabelData.DataBean.LabelListBean labelListBean = labelList.get(tab.getPosition());
                hit_ratio.setText(labelListBean.getHitRatioMsg() + "\n" + labelListBean.getHitCoMsg());
                rootViewlayoutParams.height = DisplayUtils.scaleToPxRounded(61);
                rootViewCustome.setBackgroundResource(R.drawable.app_same_odds_item_bg_0);
                // Logs the trimmed tab title as the event value on each user selection, not on the
                // initial one.
                logHdEventWithValue("same_odds_list_tab", title.getText().toString().trim());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                RelativeLayout view = (RelativeLayout) tab.getCustomView();
                TextView title = view.findViewById(R.id.tv);
                TextView hit_ratio = view.findViewById(R.id.tv_hint);
                RelativeLayout rootView = view.findViewById(R.id.root_view);
                RelativeLayout.LayoutParams rootViewlayoutParams = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
                title.setTextSize(13);
                title.setTextColor(getResources().getColor(com.valrovo.corelib.R.color.color_sub_main));
                hit_ratio.setTextColor(getResources().getColor(com.valrovo.corelib.R.color.color_sub_main));
                hit_ratio.setText(labelList.get(tab.getPosition()).getHitRatio());
                rootViewlayoutParams.height = DisplayUtils.scaleToPxRounded(48);
                rootView.setBackgroundResource(R.drawable.app_same_odds_item_bg_1);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Serves pages from the shared fragments list; titles are empty because each tab's text comes
     * from its custom view.
     */
    private static class OddsPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public OddsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because every listener below reads views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_same_odds);
        ActivityStack.register(this, this.getClass());
        ImmersionBar.with(this).init();
        // EXPANDED and IDLE both show the header texts at full alpha and use the expanded
        // backgrounds, but only EXPANDED posts ToggleHolder(true); COLLAPSED hides the texts,
        // posts false and moves the top background from the app bar to the toolbar.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state, int verticalOffset) {
                Logger.logMessage("state is" + state);
                if (state == AppBarState.EXPANDED) {
                    binding.headerTitle.setAlpha(1f);
                    binding.headerSubtitle.setAlpha(1f);
                    binding.tvContent.setAlpha(1f);
                    onAppBarOffset(verticalOffset);
                    isExpanded = true;
                    EventBus.getDefault().post(new ToggleHolder(true));
                    binding.toolbarLayout.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                    binding.appBarLayout.setBackgroundResource(R.drawable.app_same_odds_act_top_bg);
                } else if (state == AppBarState.IDLE) {
                    binding.headerTitle.setAlpha(1f);
                    binding.headerSubtitle.setAlpha(1f);
                    binding.tvContent.setAlpha(1f);
                    onAppBarOffset(verticalOffset);
                    isExpanded = true;
                    EventBus.getDefault().post(new ToggleHolder(false));
                    binding.toolbarLayout.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                    binding.appBarLayout.setBackgroundResource(R.drawable.app_same_odds_act_top_bg);
                } else if (state == AppBarState.COLLAPSED) {
                    binding.headerTitle.setAlpha(0);
                    binding.headerSubtitle.setAlpha(0);
                    binding.tvContent.setAlpha(0);
                    isExpanded = false;
                    EventBus.getDefault().post(new ToggleHolder(false));
                    onAppBarOffset(verticalOffset);
                    binding.toolbarLayout.setBackgroundResource(R.drawable.app_same_odds_list_top);
                    binding.appBarLayout.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                }
            }
        });
        binding.ivBack.setOnClickListener(v -> finish());
        // Opens FlutterCommonActivity with 10 and "1" for a logged-in user, otherwise sends the
        // user to login.
        binding.topRightBtn.setOnClickListener(v -> {
            if (isLogin()) {
                FlutterCommonActivity.start(SameOddsListActivity.this, 10, "1");
            } else {
                Navigator.goLogin(SameOddsListActivity.this);
            }

        });
        // The dialog shown here is dismissed by initData on both its success and failure paths.
        showLoadingDialog();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after the first onCreate, so on launch both initData and
        // refreshVipState are in flight; whichever answers first dismisses the loading dialog.
        refreshVipState();
    }

    @Override
    protected void onEventReceived(int eventCode) {
        super.onEventReceived(eventCode);
        refreshVipState();
    }

    /**
     * Rewrites only the VIP banner; a code other than "0" or a failed request leaves the banner as
     * it was, since the error consumer does nothing.
     */
    private void refreshVipState() {
        ApiRequests.getOddsHistoryLabels(getUserName(), data -> {
            dismissLoadingDialog();
            if ("0".equals(data.getCode())) {
                OddsLabelData.DataBean realData = data.getData();
                binding.tvVipMessage.setText(realData.getVipMessage());
                // VIP type "-1" shows the open-VIP layout and the optional activity message; any
                // other type shows the VIP centre entry instead.
                if ("-1".equals(realData.getVipType())) {
                    binding.openVipLayout.setVisibility(View.VISIBLE);
                    binding.tvOpenVip.setVisibility(View.VISIBLE);
                    binding.vipCenterLayout.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(realData.getActivityMsg())) {
                        binding.tvActivityMsg.setVisibility(View.VISIBLE);
                        binding.tvActivityMsg.setText(realData.getActivityMsg());
                    } else {
                        binding.tvActivityMsg.setVisibility(View.GONE);
                    }
                    // Here the click goes on tvOpenVip and logs an event before opening the
                    // purchase screen with a source tag.
                    binding.tvOpenVip.setOnClickListener(v -> {
                        logHdEventWithValue("same_odds_list_to_vip", isLogin() ? "立即开通" : "立即登录");
                        VIPCenterBuyActivity.start(SameOddsListActivity.this, "历史同比_立即开通");
                    });
                } else {
                    binding.openVipLayout.setVisibility(View.GONE);
                    binding.tvOpenVip.setVisibility(View.GONE);
                    binding.tvActivityMsg.setVisibility(View.GONE);
                    binding.vipCenterLayout.setVisibility(View.VISIBLE);
                    binding.vipCenterLayout.setOnClickListener(v -> {
                        logHdEventWithValue("same_odds_list_to_vip","会员中心");
                        VIPCenterBuyActivity.start(SameOddsListActivity.this, "历史同比_会员中心");
                        });
                }
                // Type "3" shows the year icon; every other type, including "-1", shows the month
                // icon.
                if ("3".equals(realData.getVipType())) {
                    binding.ivVipLevel.setImageResource(com.valrovo.expert.R.drawable.app_vip_center_icon_year);
                } else {
                    binding.ivVipLevel.setImageResource(com.valrovo.expert.R.drawable.app_vip_center_icon_month);
                }
            }
        }, throwable -> {});
    }

    /**
     * Empty or null content shows no dialog, so tapping the header text then does nothing.
     */
    private void showTipDialog(String content) {
        if (!TextUtils.isEmpty(content)) {
            DialogUtils.showTextConfirm(this, "提示", content, "知道了", dialog -> {});
        }
    }

    private void initData() {
        // Only a "0" code updates the screen; any other code just closes the loading dialog with
        // no retry offered.
        ApiRequests.getOddsHistoryLabelsWithTag(this, getUserName(), data -> {
            dismissLoadingDialog();
            if ("0".equals(data.getCode())) {
                OddsLabelData.DataBean realData = data.getData();
                // A trailing space is appended and then covered by an image span, so the arrow
                // draws right after the text. Example: "abc" becomes "abc " of length 4, with the
                // span on [3, 4).
                SpannableStringBuilder s = SpannableStringBuilder.valueOf(realData.getContent() + " ");
                SafeImageSpan safeImageSpan = new SafeImageSpan(getApplicationContext(), com.valrovo.corelib.R.drawable.core_arrow_right_3);
                s.setSpan(safeImageSpan, s.length() - 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvContent.setText(s);
                binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                // The tip shows content2 from this same response, captured by the lambda.
                binding.tvContent.setOnClickListener(v -> showTipDialog(realData.getContent2()));
                // Tabs are built here only, once per successful response; the retry path below is
                // reached only on request failure.
                setupLabelTabs(realData.getLabelList());
                binding.tvVipMessage.setText(realData.getVipMessage());
                if ("-1".equals(realData.getVipType())) {
                    binding.openVipLayout.setVisibility(View.VISIBLE);
                    binding.tvOpenVip.setVisibility(View.VISIBLE);
                    binding.vipCenterLayout.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(realData.getActivityMsg())) {
                        binding.tvActivityMsg.setVisibility(View.VISIBLE);
                        binding.tvActivityMsg.setText(realData.getActivityMsg());
                    } else {
                        binding.tvActivityMsg.setVisibility(View.GONE);
                    }
                    // In this path the listener goes on openVipLayout and opens the purchase
                    // screen with no source tag or event.
                    binding.openVipLayout.setOnClickListener(v -> VIPCenterBuyActivity.start(this));
                } else {
                    binding.openVipLayout.setVisibility(View.GONE);
                    binding.tvOpenVip.setVisibility(View.GONE);
                    binding.tvActivityMsg.setVisibility(View.GONE);
                    binding.vipCenterLayout.setVisibility(View.VISIBLE);
                    binding.vipCenterLayout.setOnClickListener(v -> VIPCenterBuyActivity.start(this));
                }
                if ("3".equals(realData.getVipType())) {
                    binding.ivVipLevel.setImageResource(com.valrovo.expert.R.drawable.app_vip_center_icon_year);
                } else {
                    binding.ivVipLevel.setImageResource(com.valrovo.expert.R.drawable.app_vip_center_icon_month);
                }
            }
        }, throwable -> {
            // On failure the dialog's confirm button shows the loading dialog and calls initData
            // again, so each further failure offers another retry.
            dismissLoadingDialog();
            DialogUtils.showTextConfirm(this, "提示", "加载失败，请重试", "重试", dialog -> {
                showLoadingDialog();
                initData();
            });
        });
    }

    /**
     * The extras bundle is empty; FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a
     * context that is not an activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SameOddsListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCompleteInfo() {}

}
