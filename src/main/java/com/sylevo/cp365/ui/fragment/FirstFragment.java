/*
 * Builds the home tab pages from the channel list the server returns for "hd_home". loadHdChannels
 * creates one child fragment and one custom tab view per channel, then styles the header icons,
 * top images and status bar from the selected channel's colors and image URLs. Tab clicks and page
 * changes share currentTabIndex, so the 直播 tab can be refused to logged-out users when
 * VideoSelectFragment.defaultChannelSelected is set, jumping back to the last allowed page.
 * EventBus events drive the badges, the live marker, the deferred activity dialog and tab jumps;
 * tab jumps pass through selectTabIndex and the shield flags read in onViewCreated. Clicks that
 * need login pass a tag to the login screen, and onLoginSuccess resumes the matching action.
 */
package com.sylevo.cp365.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import delay.DelayUtil;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentFirstTabBinding;
import com.sylevo.cp365.caibodata.HdChannelData;
import com.sylevo.cp365.customview.NonSwipeableViewPager;
import com.sylevo.cp365.ui.activity.FlutterMineActivity;
import com.sylevo.cp365.ui.activity.MyNewsListActivity;
import com.sylevo.cp365.ui.activity.SelectVideoActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.adapter.TitlePagerAdapter;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.provider.AccountCache;
import com.valrovo.expert.ui.activity.SearchActivity;

import app.util.DialogUtils;
import app.util.ImageUtils;

import app.util2.DisplayUtils;
import log.Logger;

import java.util.ArrayList;
import java.util.List;

import timer.TimerCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.AdEntry;
import app.event.AmountHolder;
import app.event.ContentRecord;
import app.event.EmptyModelN1;
import app.event.EmptyModelX4;
import app.event.ItemSlogan;
import app.event.TripleIntRecord;
import app.event.ViewMode;

import org.greenrobot.eventbus.EventBus;

public class FirstFragment extends BaseVisiableFragment {

    FragmentFirstTabBinding binding;
    private String mParam1;
    private String mParam2;
    /**
     * Shield flags filled by loadShieldSettings; selectTabIndex skips a shielded target and falls
     * through to the next one in its chain.
     */
    private boolean shieldRecommend, shieldVideo, shieldInformation, shieldServer;
    /**
     * Last value from onVisibleToUserChanged; onEvent(AdEntry) uses it to choose between showing
     * the dialog now and deferring it.
     */
    private boolean visibleToUser;
    /**
     * Holds at most one AdEntry that arrived while hidden; a newer one replaces it, and it is
     * cleared once its dialog is shown.
     */
    private AdEntry pendingActivityEvent;
    private AccountCache expertProvider;
    /**
     * Position of the last tab accepted by onTabSelected; both listeners jump back here when the
     * 直播 tab is refused.
     */
    int currentTabIndex = 0;
    /**
     * Channel list from the last successful load; null until then, which onVisibleToUserChanged
     * checks before indexing it by the current page.
     */
    private List<HdChannelData.DataBean> hdChannels;

    /**
     * Set just before each request so the success callback can log how long the response took.
     */
    private long requestStartTime = 0;
    List<AdData.AdBean> adList = new ArrayList<>();

    private void refreshPlaceholder() {

    }

    @SuppressLint("CheckResult")
    private void showLoadingPlaceholder() {
    }

    /**
     * Requests the channel list and, on code "0000" with at least one channel, builds the pages,
     * tabs and styling. Any other code or an empty list still hides the state view but leaves
     * binding.d without an adapter; a request failure shows the error state, whose retry calls
     * this again.
     */
    private void loadHdChannels() {
        requestStartTime = System.currentTimeMillis();
        mAppClient.getRankChannels(this,getUserName(),"hd_home", data -> {
                   Logger.logMessage("main page home first http ok, callback delay: "
                            + (System.currentTimeMillis() - requestStartTime) + "ms");
                    showStateHide();
                    if ("0000".equals(data.getCode())) {
                        if (data.getData().size() > 0) {
                            List<HdChannelData.DataBean> list = data.getData();
                            // Kept for onVisibleToUserChanged, which re-applies the status bar
                            // text color of the current page.
                            hdChannels = data.getData();
                            ArrayList<Fragment> fragments = new ArrayList<>();
                            ArrayList<String> titles = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                HdChannelData.DataBean dataBean = list.get(i);
                                // One fragment per channel, chosen by createTabFragment from the
                                // channel's params; the titles list stays index-aligned with it.
                                fragments.add(createTabFragment(dataBean.getChannal_params(), dataBean.getSkip_url()));
                                titles.add(dataBean.getChannel_name());
                            }
                            EventBus.getDefault().post(new EmptyModelN1());
                            // An offscreen limit equal to the page count keeps every page alive
                            // once created, so switching tabs does not rebuild them.
                            binding.d.setOffscreenPageLimit(fragments.size());
                            binding.d.setAdapter(new TitlePagerAdapter(getChildFragmentManager(), fragments, titles));
                            // Links binding.v to binding.d, which creates one tab per adapter page
                            // with the adapter titles; the loop below must run after this so
                            // getTabAt finds those tabs.
                            binding.v.setupWithViewPager(binding.d);

                            Logger.logMessage("main page home first view ok");

                            int tabCount = binding.v.getTabCount();
                            for (int i = 0; i < tabCount; i++) {
                                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.first_tab_item, null, false);
                                TextView textView = inflate.findViewById(R.id.tv);
                                ImageView ivIndicator = inflate.findViewById(R.id.indicator);
                                // The style of every tab comes from the currently shown channel:
                                // if it has a first topic image, its on and off color strings are
                                // used, otherwise the fixed resource colors. Color.parseColor
                                // needs these strings to be valid color values.
                                if (!TextUtils.isEmpty(list.get(binding.d.getCurrentItem()).getTopicImageUrl1())) {
                                    if (i == binding.d.getCurrentItem()) {
                                        // The selected tab gets bold text of size 22 with a
                                        // visible indicator and the others normal text of size 16;
                                        // both sizes are divided by DisplayUtils.getHalfScale().
                                        textView.setTextSize(22f / DisplayUtils.getHalfScale());
                                        textView.setTextColor(Color.parseColor(list.get(binding.d.getCurrentItem()).getTopicNameColorOn()));
                                        textView.setTypeface(Typeface.DEFAULT_BOLD);
                                        ivIndicator.setVisibility(View.VISIBLE);

                                    } else {
                                        textView.setTextSize(16f / DisplayUtils.getHalfScale());
                                        textView.setTextColor(Color.parseColor(list.get(binding.d.getCurrentItem()).getTopicNameColorOff()));
                                        textView.setTypeface(Typeface.DEFAULT);
                                        ivIndicator.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (i == binding.d.getCurrentItem()) {
                                        textView.setTextSize(22f / DisplayUtils.getHalfScale());
                                        textView.setTextColor(getResources().getColor(R.color.color_333333));
                                        textView.setTypeface(Typeface.DEFAULT_BOLD);
                                        ivIndicator.setVisibility(View.VISIBLE);

                                    } else {
                                        textView.setTextSize(16f / DisplayUtils.getHalfScale());
                                        textView.setTextColor(getResources().getColor(R.color.color_3F3F3F));
                                        textView.setTypeface(Typeface.DEFAULT);
                                        ivIndicator.setVisibility(View.GONE);
                                    }
                                }

                                textView.setText(titles.get(i));
                                // The custom view replaces the default tab content; onTabSelected
                                // and the ContentRecord handler later look up tv, indicator and
                                // living_display inside it.
                                binding.v.getTabAt(i).setCustomView(inflate);
                                try {
                                    // The custom view's parent is the tab's own container, so its
                                    // layout params set the tab width: titles of three or more
                                    // characters get 75dp and shorter ones 55dp, e.g. a
                                    // two-character title gets 55dp. Any failure here is only
                                    // logged, and the tab keeps its default width.
                                    ViewParent parent = binding.v.getTabAt(i).getCustomView().getParent();
                                    if (parent != null) {
                                        if (titles.get(i).length() >= 3) {
                                            //按标题长度给Tab 设置宽度
                                            ((ViewGroup) parent).setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dpToPxRounded(75), ViewGroup.LayoutParams.MATCH_PARENT));
                                        } else {
                                            ((ViewGroup) parent).setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dpToPxRounded(55), ViewGroup.LayoutParams.MATCH_PARENT));
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger.logMessage("........" + e.toString());
                                }
                            }

                            // The header is styled from the shown channel only when that channel
                            // has a first topic image; otherwise the layout's own look stays until
                            // a tab is selected.
                            if (!TextUtils.isEmpty(list.get(binding.d.getCurrentItem()).getTopicImageUrl1())) {
                                binding.r.getBackground().setColorFilter(Color.parseColor(list.get(binding.d.getCurrentItem()).getIconColor()), PorterDuff.Mode.SRC_ATOP);
                                binding.h.getBackground().setColorFilter(Color.parseColor(list.get(binding.d.getCurrentItem()).getIconColor()), PorterDuff.Mode.SRC_ATOP);
                                binding.i.getBackground().setColorFilter(Color.parseColor(list.get(binding.d.getCurrentItem()).getIconColor()), PorterDuff.Mode.SRC_ATOP);
                                binding.p.getBackground().setColorFilter(Color.parseColor(list.get(binding.d.getCurrentItem()).getIconColor()), PorterDuff.Mode.SRC_ATOP);
                                // NoticeBarColorFlag "1" gives light status bar text; any other
                                // value, including null, gives dark text.
                                if ("1".equals(list.get(binding.d.getCurrentItem()).getNoticeBarColorFlag())) {
                                    ImmersionBar.with(getActivity())
                                            .statusBarDarkFont(false)
                                            .init();
                                } else {
                                    ImmersionBar.with(getActivity())
                                            .statusBarDarkFont(true)
                                            .init();
                                }
                                // Both topic images go into binding.c and binding.q; onTabSelected
                                // swaps them back to bundled drawables for channels without
                                // images.
                                ImageUtils.loadRemoteImage(getContext(), list.get(binding.d.getCurrentItem()).getTopicImageUrl1(), binding.c,-1,-1);
                                ImageUtils.loadRemoteImage(getContext(), list.get(binding.d.getCurrentItem()).getTopicImageUrl2(), binding.q,-1,-1);

                            }
                            // Reports the first channel as the default tab, marked with a suffix,
                            // before any user selection.
                            doClickType("ball_home_hongdan_tab", data.getData().get(0).getChannel_name() + "（默认）");
                            // Handles tab clicks: decides which of binding.g and binding.o shows,
                            // applies the 直播 login gate, then restyles every tab and the header
                            // for the new channel.
                            binding.v.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {

                                    RelativeLayout relativeLayout = (RelativeLayout) tab.getCustomView();
                                    if (relativeLayout != null) {
                                        TextView textView = relativeLayout.findViewById(R.id.tv);
                                        ImageView ivIndicator = relativeLayout.findViewById(R.id.indicator);
                                        String tabName = textView.getText().toString();
                                        // binding.g is shown, and binding.o hidden, only for the
                                        // 直播 or 看料 tab when the account's experts code is exactly
                                        // "001" or "002"; the empty string from
                                        // getExpertsCodeArray matches neither.
                                        if (("直播".equals(tabName) || "看料".equals(tabName)) && ("001".equals(getExpertsCodeArray()) || "002".equals(getExpertsCodeArray()))) {
                                            binding.g.setVisibility(View.VISIBLE);
                                            binding.o.setVisibility(View.GONE);
                                        } else {
                                            binding.g.setVisibility(View.GONE);
                                            binding.o.setVisibility(View.VISIBLE);
                                        }
                                        // When VideoSelectFragment.defaultChannelSelected is set,
                                        // a logged-out user is sent to login and the pager stays
                                        // on currentTabIndex; the early return leaves
                                        // currentTabIndex and the tab styles unchanged.
                                        if ("直播".equals(tabName) && VideoSelectFragment.defaultChannelSelected && !isLogin()) {
                                            Navigator.goLogin(getContext());
                                            binding.d.setCurrentItem(currentTabIndex, false);
                                            return;
                                        }

                                        // Updated before switching pages so that later refusals
                                        // know which page to return to.
                                        currentTabIndex = tab.getPosition();
                                        binding.d.setCurrentItem(tab.getPosition(), false);
                                        // Same rule as the first build, but the newly selected
                                        // channel decides. Every tab is first reset to the off
                                        // style and color, then this tab gets the on color, and
                                        // its indicator shows only if ShowBottomLine is "1".
                                        if (!TextUtils.isEmpty(list.get(tab.getPosition()).getTopicImageUrl1())) {
                                            for (int i = 0; i < binding.v.getTabCount(); i++) {
                                                RelativeLayout tabView = (RelativeLayout) binding.v.getTabAt(i).getCustomView();
                                                if (tabView != null) {
                                                    TextView tabText = tabView.findViewById(R.id.tv);
                                                    ImageView tabIndicator = tabView.findViewById(R.id.indicator);
                                                    tabText.setTextSize(16f / DisplayUtils.getHalfScale());
                                                    tabText.setTextColor(Color.parseColor(list.get(tab.getPosition()).getTopicNameColorOff()));
                                                    tabText.setTypeface(Typeface.DEFAULT);
                                                    tabIndicator.setVisibility(View.GONE);
                                                }
                                            }
                                            textView.setTextColor(Color.parseColor(list.get(tab.getPosition()).getTopicNameColorOn()));

                                            binding.r.getBackground().setColorFilter(Color.parseColor(list.get(tab.getPosition()).getIconColor()), PorterDuff.Mode.SRC_ATOP);
                                            binding.h.getBackground().setColorFilter(Color.parseColor(list.get(tab.getPosition()).getIconColor()), PorterDuff.Mode.SRC_ATOP);
                                            binding.i.getBackground().setColorFilter(Color.parseColor(list.get(tab.getPosition()).getIconColor()), PorterDuff.Mode.SRC_ATOP);
                                            binding.p.getBackground().setColorFilter(Color.parseColor(list.get(tab.getPosition()).getIconColor()), PorterDuff.Mode.SRC_ATOP);

                                            ImageUtils.loadRemoteImage(getContext(), list.get(tab.getPosition()).getTopicImageUrl1(), binding.c,-1,-1);
                                            ImageUtils.loadRemoteImage(getContext(), list.get(tab.getPosition()).getTopicImageUrl2(), binding.q,-1,-1);

                                            if ("1".equals(list.get(tab.getPosition()).getNoticeBarColorFlag())) {
                                                ImmersionBar.with(getActivity())
                                                        .statusBarDarkFont(false)
                                                        .init();
                                            } else {
                                                ImmersionBar.with(getActivity())
                                                        .statusBarDarkFont(true)
                                                        .init();
                                            }
                                            if ("1".equals(list.get(tab.getPosition()).getShowBottomLine())) {
                                                ivIndicator.setVisibility(View.VISIBLE);
                                            } else {
                                                ivIndicator.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // Channels without a first topic image use fixed grey
                                            // colors, the bundled header drawables and dark status
                                            // bar text, and they always show the indicator.
                                            for (int i = 0; i < binding.v.getTabCount(); i++) {
                                                RelativeLayout tabView = (RelativeLayout) binding.v.getTabAt(i).getCustomView();
                                                if (tabView != null) {
                                                    TextView tabText = tabView.findViewById(R.id.tv);
                                                    ImageView tabIndicator = tabView.findViewById(R.id.indicator);
                                                    tabText.setTextSize(16f / DisplayUtils.getHalfScale());
                                                    tabText.setTextColor(getResources().getColor(R.color.color_3F3F3F));
                                                    tabText.setTypeface(Typeface.DEFAULT);
                                                    tabIndicator.setVisibility(View.GONE);
                                                }
                                            }
                                            textView.setTextColor(getResources().getColor(R.color.color_333333));

                                            binding.r.getBackground().setColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_ATOP);
                                            binding.h.getBackground().setColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_ATOP);
                                            binding.i.getBackground().setColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_ATOP);
                                            binding.p.getBackground().setColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_ATOP);
                                            binding.c.setImageResource(R.drawable.app_first_top_bg_bar);
                                            binding.q.setImageResource(R.drawable.app_first_top_bg);
                                            ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
                                            ivIndicator.setVisibility(View.VISIBLE);
                                        }

                                        // Applied after the reset loop in both branches, so the
                                        // reset cannot undo it.
                                        textView.setTextSize(22f / DisplayUtils.getHalfScale());
                                        textView.setTypeface(Typeface.DEFAULT_BOLD);
                                        // The click report uses the tab's displayed title.
                                        doClickType("ball_home_hongdan_tab", tabName);
                                    }
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {

                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {

                                }
                            });

                            binding.d.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageSelected(int position) {

                                    // Catches page changes that bypass onTabSelected, such as
                                    // setCurrentItem from selectTabIndex, and applies the same 直播
                                    // login gate by jumping back to currentTabIndex.
                                    RelativeLayout relativeLayout = (RelativeLayout) binding.v.getTabAt(position).getCustomView();
                                    TextView textView = relativeLayout.findViewById(R.id.tv);

                                    if ("直播".equals(textView.getText().toString()) && VideoSelectFragment.defaultChannelSelected && !isLogin()) {
                                        binding.d.setCurrentItem(currentTabIndex, false);
                                    }

                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                        }
                    }

                },e -> {
                    // Only a failed request shows the error state; the retry callback set in
                    // onActivityCreated calls loadHdChannels again.
                    showStateError();
                });
    }

    /**
     * Maps a channel's params value to its page: "1" to "5" each pick a fixed fragment, "sjb"
     * opens url in a web fragment, and any other value, including null, gives an EmptyFragment so
     * the page count still matches the titles.
     */
    private Fragment createTabFragment(String tabType, String url) {
        if ("1".equals(tabType)) {
            return FlutterRecommendFragment.newInstance();
        } else if ("2".equals(tabType)) {
            return FindHomeFragment.newInstance("", "");
        } else if ("3".equals(tabType)) {
            return VideoSelectFragment.newInstance();
        } else if ("4".equals(tabType)) {
            return HDVideoListFragment.newInstance("4");
        } else if ("5".equals(tabType)) {
            return AskQuestionFragment.newInstance();
        } else if ("sjb".equals(tabType)) {
            return CustomWebFragment.newInstance(url);
        } else {
            return EmptyFragment.newInstance();
        }
    }

    /**
     * Fetches the message count for the current user: a positive count gives binding.h the
     * has-messages background, while zero or a code other than "0000" gives the empty one. A
     * request failure leaves the background as it was.
     */
    private void loadMessageCount() {
        mAppClient.getComUserMsg(this,getUserName(),getUserName(), data -> {
           if ("0000".equals(data.getCode())) {
                if (data.getData().getMessageCount() > 0) {
                    binding.h.setBackgroundResource(R.drawable.app_msg_has);
                } else {
                    binding.h.setBackgroundResource(R.drawable.app_msg_none);
                }
            } else {
                binding.h.setBackgroundResource(R.drawable.app_msg_none);
            }
        },e -> {

        });
    }

    /**
     * Slides binding.j right by its own width while fading it to half opacity over 400 ms; the
     * onShowOrHide listener treats alpha below 0.6 as hidden.
     */
    private void hideHeaderWithAnimation() {
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("translationX", 0, binding.j.getWidth());
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("alpha", 1f, 0.5f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.j, pvhX, pvhY);
        objectAnimator.setStartDelay(0);
        objectAnimator.setDuration(400);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
    }

    /**
     * Reads the four shield flags, each false when unset; until this runs in onViewCreated,
     * selectTabIndex sees all four as false.
     */
    private void loadShieldSettings() {
        shieldRecommend = PreferenceHelper.getBooleanOrDefault(getContext(), "shield_recommend", false);
        shieldVideo = PreferenceHelper.getBooleanOrDefault(getContext(), "shield_video", false);
        shieldInformation = PreferenceHelper.getBooleanOrDefault(getContext(), "shield_information", false);
        shieldServer = PreferenceHelper.getBooleanOrDefault(getContext(), "shield_server", false);
    }

    /**
     * Stores both arguments in the Bundle so onCreate can read them back, including after the
     * fragment is recreated.
     */
    public static FirstFragment newInstance(String param1, String param2) {
        FirstFragment fragment = new FirstFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Opens video selection only for an account with a bound mobile, otherwise shows the
     * bind-phone dialog; PublishOptionListener calls it after the storage permission is granted.
     */
    void startVideoSelect() {
        if (CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
            SelectVideoActivity.start(getActivity(), 0);
        } else {
            DialogUtils.showBindPhoneDialog(getActivity());
        }
    }

    /**
     * With defaultChannel set, a shielded target falls through the fixed chain MODE_A, 2, 1,
     * MODE_B, and the page stays put if MODE_B is shielded or all four flags are set. Example: a
     * request for MODE_A with shieldRecommend and shieldVideo true and shieldInformation false
     * goes to 2, then to 1, and ends at setCurrentItem(1).
     */
    private void selectTabIndex(int index, boolean defaultChannel) {
        if (defaultChannel) {
            if (shieldRecommend && shieldInformation && shieldServer && shieldVideo) {
                return;
            } else if (index == ViewMode.MODE_A && shieldRecommend) {
                selectTabIndex(2, true);
                return;
            } else if (index == 2 && shieldVideo) {
                selectTabIndex(1, true);
                return;
            } else if (index == 1 && shieldInformation) {
                selectTabIndex(ViewMode.MODE_B, true);
                return;
            } else if (index == ViewMode.MODE_B && shieldServer) {
                return;
            }
        }

        Logger.logMessage("first page index:" + index);
        // Switches without a scroll animation; onPageSelected still applies the 直播 login gate
        // afterwards.
        binding.d.setCurrentItem(index, false);
    }

    /**
     * Reverse of hideHeaderWithAnimation: slides binding.j from its width back to 0 and fades it
     * from 0.5 to full opacity in 400 ms.
     */
    private void showHeaderWithAnimation() {
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("translationX", binding.j.getWidth(), 0);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("alpha", 0.5f, 1f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.j, pvhX, pvhY);
        objectAnimator.setStartDelay(0);
        objectAnimator.setDuration(400);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
    }

    public void onFragmentShown() {

    }

    /**
     * Returns the logged-in account's experts code, or an empty string when logged out, when there
     * is no cached account, or when any exception is thrown; callers compare the result with "001"
     * and "002".
     */
    public String getExpertsCodeArray() {
        try {
            if(isLogin() && null!=expertProvider.getAccount()){
                return  expertProvider.getAccount().expertsCodeArray;
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    protected boolean isAnalysis() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The retry path repeats the first load: it shows the state view again, then requests the
        // channels.
        initStateView(binding.d, new RetryCallback() {
            @Override
            public void onRetry() {
                showStateShow();
                showLoadingPlaceholder();
                loadHdChannels();
            }
        });
        showLoadingPlaceholder();
        Logger.logMessage("main page home first onActivityCreated");
        loadHdChannels();
        FirstFragment.this.onFragmentShown();
        refreshPlaceholder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        // getExpertsCodeArray reads expertProvider, so it has to be set here before any tab
        // selection or login callback runs.
        expertProvider = AccountCache.getInstance(getActivity().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Every later callback and event handler dereferences this binding.
        binding = (FragmentFirstTabBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_first_tab, container, false);

        // Shows the stored head image in binding.s right away when the preference is set; an
        // ItemSlogan event later replaces it.
        String headImg = PreferenceHelper.getStringOrDefault(getContext(), "key_head_img_url", "");
        if (!TextUtils.isEmpty(headImg)) {
            ImageUtils.loadRemoteImage(getContext(), headImg, binding.s,-1,-1);
        }
        return binding.getRoot();
    }

    @Subscribe
    public void onEvent(ItemSlogan itemSlogan) {
        // Loads the slogan image URL carried by the event into binding.s.
        ImageUtils.loadRemoteImage(getContext(), itemSlogan.getSlogan(), binding.s,-1,-1);
    }

    @Override
    protected void onLoginSuccess(int tag) {
        super.onLoginSuccess(tag);
        //延迟后按当前Tab刷新发布按钮的显示
        DelayUtil.runDelayed(1000, new TimerCallback() {
            @Override
            public void onTimer(long delay) {
                int selectedTabPosition = binding.v.getSelectedTabPosition();
                TabLayout.Tab selectedTab = binding.v.getTabAt(selectedTabPosition);
                CharSequence tabName = selectedTab != null ? selectedTab.getText() : null;
                if (("直播".equals(tabName) || "看料".equals(tabName)) && ("001".equals(getExpertsCodeArray()) || "002".equals(getExpertsCodeArray()))) {
                    binding.g.setVisibility(View.VISIBLE);
                    binding.o.setVisibility(View.GONE);
                } else {
                    binding.g.setVisibility(View.GONE);
                    binding.o.setVisibility(View.VISIBLE);
                }
                refreshPlaceholder();
            }
        });

        binding.n.setVisibility(View.GONE);
        binding.e.setVisibility(View.VISIBLE);
        ImageUtils.loadHeadImage(getContext(),getHeadUrl(),binding.e,-1,-1);

        if (tag == 39) {
            String fkhdServer = PreferenceHelper.getStringOrDefault(getContext(), "key_fkhd_server", "");
            if (!TextUtils.isEmpty(fkhdServer)) {
                // The stored server URL is a template: "nickNamePlaceholder" and
                // "userIdPlaceholder" are replaced by the user's nickname and ID, e.g. a template
                // ending in ?n=nickNamePlaceholder ends in ?n= followed by the nickname. An empty
                // preference opens nothing.
                String serverUrl = fkhdServer.replace("nickNamePlaceholder", getNickName()).replace("userIdPlaceholder", getUserID());
                CustomWebActivity.startNormalWebNoneRefresh(getActivity(), serverUrl, "客服", true, "TYPE_GAME");
            }
        } else if (tag == 40) {
            MyNewsListActivity.start(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped in sports mode and when logged out, which leaves binding.h's background
        // unchanged.
        if (!whetherSports()) {
            if (isLogin()) {
                //每次重新获取消息数量
                loadMessageCount();
            }
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logged-in users see their avatar in binding.e instead of binding.n; onLoginSuccess makes
        // the same swap later.
        if (isLogin()) {
            binding.n.setVisibility(View.GONE);
            binding.e.setVisibility(View.VISIBLE);
            ImageUtils.loadHeadImage(getContext(),getHeadUrl(),binding.e,-1,-1);
        } else {
            binding.n.setVisibility(View.VISIBLE);
            binding.e.setVisibility(View.GONE);
        }
        // binding.k is visible only in sports mode; its click opens FlutterMineActivity and tracks
        // the event with userType.
        if (whetherSports()) {
            binding.k.setVisibility(View.VISIBLE);
        } else {
            binding.k.setVisibility(View.GONE);
        }
        binding.k.setOnClickListener(v -> {
            FlutterMineActivity.start(getContext());
            CaiboApp.getInstance().trackHdEventWithLabel("ballhometab_tab_mine",userType);
        });

        loadShieldSettings();

        // Logged-out users go to login with tag 39, and onLoginSuccess opens the service page
        // afterwards; logged-in users get it directly, with the same placeholder substitution.
        binding.r.setOnClickListener(v -> {

            doClickType("ball_home_service");
            if (!isLogin()) {
                Navigator.goLogin(getActivity(), 39);
            } else {
                String fkhdServer = PreferenceHelper.getStringOrDefault(getContext(), "key_fkhd_server", "");
                if (!TextUtils.isEmpty(fkhdServer)) {
                    String serverUrl = fkhdServer.replace("nickNamePlaceholder", getNickName())
                            .replace("userIdPlaceholder", getUserID());
                    CustomWebActivity.startNormalWebNoneRefresh(getActivity(), serverUrl, "客服", true, "TYPE_GAME");
                }
            }
        });

        // Tag 40 makes onLoginSuccess open the message list once login succeeds.
        binding.h.setOnClickListener(v -> {
            doClickType("home_first_page_message");
            if (isLogin()) {
                MyNewsListActivity.start(getActivity());
            } else {
                Navigator.goLogin(getContext(), 40);
            }
        });

        binding.g.setOnClickListener(v -> {
            doClickType("home_first_page_add");
            if (isLogin()) {
                // The menu's choices are handled by PublishOptionListener, which calls back into
                // this fragment.
                DialogUtils.showMenuAt(binding.g, new PublishOptionListener(FirstFragment.this));
            } else {
                Navigator.goLogin(getContext());
            }

        });

        // pointNum 1 shows binding.j and any other value hides it. The 0.6 alpha check starts an
        // animation only from the opposite state, e.g. alpha 0.5 after a hide plus pointNum 2 does
        // nothing.
        binding.d.setOnShowOrHideListener(new NonSwipeableViewPager.OnShowOrHideListener() {
            @Override
            public void onShowOrHide(int pointNum) {
                float alpha = binding.j.getAlpha();
                if (1 == pointNum) {
                    if (alpha < 0.6f){
                        showHeaderWithAnimation();
                    }
                } else {
                    if (alpha >= 0.6f){
                        hideHeaderWithAnimation();
                    }
                }
            }
        });

        binding.p.setOnClickListener(v -> {
            startActivity(new Intent(v.getContext(), SearchActivity.class));
        });
    }

    @Override
    public void onVisibleToUserChanged(boolean visibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(visibleToUser, invokeInResumeOrPause);
        // Kept current for onEvent(AdEntry), which defers its dialog while this is false.
        this.visibleToUser = visibleToUser;
        if (visibleToUser) {
            // A dialog that arrived while hidden is shown once when the page becomes visible, then
            // cleared.
            if (pendingActivityEvent != null) {
                String toastUrl = pendingActivityEvent.getAd().getToastUrl();
                String caption = pendingActivityEvent.getCaption();
                IndexActivityDialogFragment dialogFragment = IndexActivityDialogFragment.newInstance(toastUrl, caption, 0);
                dialogFragment.setAdBean(pendingActivityEvent.getAd());
                dialogFragment.show(getChildFragmentManager(), "activity");
                pendingActivityEvent = null;
            }
        }

        // Re-applies the current channel's status bar text color each time the page becomes
        // visible, with the same "1" rule as loadHdChannels.
        if (visibleToUser) {
            if (hdChannels != null) {
                if ("1".equals(hdChannels.get(binding.d.getCurrentItem()).getNoticeBarColorFlag())) {
                    ImmersionBar.with(getActivity())
                            .statusBarDarkFont(false)
                            .init();
                } else {
                    ImmersionBar.with(getActivity())
                            .statusBarDarkFont(true)
                            .init();
                }
            }
        }
    }

    @Subscribe
    public void onEvent(AdEntry event) {
        // Shows the activity dialog at once when visible; otherwise the event is stored for
        // onVisibleToUserChanged, so only the latest hidden event is kept.
        if (visibleToUser) {
            String toastUrl = event.getAd().getToastUrl();
            String caption = event.getCaption();
            IndexActivityDialogFragment dialogFragment = IndexActivityDialogFragment.newInstance(toastUrl, caption, 0);
            dialogFragment.setAdBean(event.getAd());
            dialogFragment.show(getChildFragmentManager(), "activity");
        } else {
            pendingActivityEvent = event;
        }
    }

    @Subscribe
    public void onEvent(ContentRecord count) {
        // A count of 11 walks the tabs in order, hiding living_display until the first tab titled
        // 直播, shows it there and stops, which leaves later tabs untouched; 12 hides it on every
        // tab; other counts and null do nothing. Both branches expect the custom tab views from
        // loadHdChannels.
        if (count != null) {
            if (count.getCount() == 11) {
                int tabCount = binding.v.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    View customView = binding.v.getTabAt(i).getCustomView();
                    TextView textView = customView.findViewById(R.id.tv);
                    SVGAImageView livingDisplay = customView.findViewById(R.id.living_display);
                    if ("直播".equals(textView.getText().toString().trim()) ) {
                        livingDisplay.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        livingDisplay.setVisibility(View.GONE);
                    }
                }
            } else if (count.getCount() == 12) {
                int tabCount = binding.v.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    View customView = binding.v.getTabAt(i).getCustomView();
                    SVGAImageView livingDisplay = customView.findViewById(R.id.living_display);
                    livingDisplay.setVisibility(View.GONE);
                }
            }
        }
    }

    @Subscribe
    public void onEvent(TripleIntRecord count) {
        // The third value picks one badge: 1 shows binding.m and gives binding.h the has-messages
        // background, and 3 undoes that; 2 and 4 do the same for binding.l and binding.i. Other
        // values change nothing.
        if (1 == count.getThird()) {
            binding.m.setVisibility(View.VISIBLE);
            binding.h.setBackgroundResource(R.drawable.app_msg_has);
        } else if (2 == count.getThird()) {
            binding.l.setVisibility(View.VISIBLE);
            binding.i.setBackgroundResource(R.drawable.app_msg_has);
        } else if (3 == count.getThird()) {
            binding.m.setVisibility(View.GONE);
            binding.h.setBackgroundResource(R.drawable.app_msg_none);
        } else if (4 == count.getThird()) {
            binding.l.setVisibility(View.GONE);
            binding.i.setBackgroundResource(R.drawable.app_msg_none);
        }
    }

    @Subscribe
    public void onEvent(AmountHolder event) {
        // Amount 1 loads the channels only when binding.d has no adapter yet, e.g. after an
        // earlier failed or empty load, so a pager that is already built is not rebuilt.
        if (1 == event.getAmount()) {
            if (binding.d.getAdapter() == null) {
                loadHdChannels();
            }
        }
    }

    /**
     * Delivered on the main thread because it changes binding.d's page. Code 10 maps to
     * ViewMode.MODE_A and any other code is used directly as the page index; both go through the
     * shield fallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ViewMode event) {
        if (binding.d != null) {
            if(10 == event.getCode()){
                selectTabIndex(ViewMode.MODE_A, true);
                return;
            }
            selectTabIndex(event.getCode(), true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyModelX4 event) {
        // The show and hide animations change only position and alpha, so they do not make
        // binding.j visible again.
        binding.j.setVisibility(View.GONE);
    }
}
