/*
 * Shows a three-page pager (hot, football, basketball) under a tab bar with custom tab views, plus
 * header controls for the avatar or login entry, search and close. onCreate reads the position
 * argument. onViewCreated sizes the top bars to the status bar height and then calls initView,
 * which builds the pages, tabs and click listeners and uses that position to pick the starting
 * page. The host activity is kept from onAttach only when it implements ChatTabHost. Its absence
 * hides the close icon and also feeds the first-show ad decision. EventBus events toggle two
 * message hint badges.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentDataHomeParentBinding;
import com.sylevo.cp365.ui.activity.FlutterCommonActivity;
import com.sylevo.cp365.ui.activity.FlutterMineActivity;
import com.sylevo.cp365.util.Navigator;

import app.util.DateFormatUtil;
import app.image.ImageLoader;

import app.util2.DisplayUtils;
import log.Logger;

import app.common.ExpertHelper;
import app.common.NetworkUtils2;

import host.ChatTabHost;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import event.TabAdEvent;
import app.event.TripleIntRecord;

import org.greenrobot.eventbus.EventBus;

public class DataHomeParentFragment extends BaseVisiableFragment {

    private FragmentDataHomeParentBinding binding;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Replaced in onCreate by the argument; initView maps "0" to the football page (item 1), "1"
     * to basketball (item 2), and anything else, including null, to the hot page (item 0).
     */
    private String position = "0";

    /**
     * Null when the activity does not implement ChatTabHost; then the close icon is hidden and
     * close clicks do nothing.
     */
    private ChatTabHost listener;
    private List<String> tabTitles = new ArrayList<>();


    /**
     * A missing "position" key yields null, which initView treats as the hot page.
     */
    private void readPosition(Bundle bundle) {
        position = bundle.getString("position");
    }

    /**
     * The position is stored in the arguments rather than a field, so onCreate can read it back
     * when the fragment is recreated.
     */
    public static DataHomeParentFragment newInstance(String position) {
        Bundle args = new Bundle();
        args.putString("position", position);
        DataHomeParentFragment fragment = new DataHomeParentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean firstLoad = true;

    /**
     * Builds the header state, the three pages and the tab views, and then wires the tab, close
     * and search listeners.
     */
    private void initView() {
        int i;
        // Without a host, the spacer bar takes the status bar height and the top layout takes that
        // height plus a scaled 42; onViewCreated has already applied the same sizes.
        if (listener == null) {
            binding.closeIcon.setVisibility(View.GONE);
            i = DisplayUtils.getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = binding.firstTitleBar.getLayoutParams();
            ViewGroup.LayoutParams topLayoutParams = binding.topLayout.getLayoutParams();
            layoutParams.height = i;
            topLayoutParams.height = i + DisplayUtils.scaleToPxRounded(42);
        }
        if (isLogin()) {
            binding.notLoginText.setVisibility(View.GONE);
            binding.headImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(), getHeadUrl(), binding.headImage, -1, -1);
        } else {
            binding.notLoginText.setVisibility(View.VISIBLE);
            binding.headImage.setVisibility(View.GONE);
        }

        binding.loginContainer.setOnClickListener(v -> {
            FlutterMineActivity.start(getContext());
            CaiboApp.getInstance().trackHdEventWithLabel("ballhometab_tab_mine", userType);
        });
        // The login entry is only ever made visible here; otherwise it keeps the visibility set by
        // the layout.
        if (whetherSports()) {
            binding.loginContainer.setVisibility(View.VISIBLE);
        }
        // The lists are fields that outlive the view, so clearing them keeps a second initView
        // from adding the pages twice.
        fragments.clear();
        tabTitles.clear();
        // The page order must match tabTitles and the indices 0, 1 and 2 that the search click
        // checks.
        fragments.add(DataHomeFragment.newInstance("3"));
        fragments.add(DataFootballFragment.newInstance("1"));
        fragments.add(DataFootballFragment.newInstance("2"));

        tabTitles.add("热门");
        tabTitles.add("足球");
        tabTitles.add("篮球");

        // A limit equal to the page count keeps all three pages alive when switching tabs.
        binding.communityViewPager.setOffscreenPageLimit(fragments.size());
        binding.communityViewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments));
        // setupWithViewPager creates one tab per adapter page; the adapter supplies no titles, so
        // the custom views below carry the text. getTabCount depends on this call having run
        // first.
        binding.tabLayout.setupWithViewPager(binding.communityViewPager);
        int tabCount = binding.tabLayout.getTabCount();
        if ("0".equals(position)) {
            binding.communityViewPager.setCurrentItem(1);
        } else if ("1".equals(position)) {
            binding.communityViewPager.setCurrentItem(2);
        } else {
            binding.communityViewPager.setCurrentItem(0);
        }
        // The current item is set before this loop, so the starting tab is styled as selected from
        // the outset.
        for (i = 0; i < tabCount; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.first_tab_item, null, false);
            TextView tv = view.findViewById(R.id.tv);
            ImageView indicator = view.findViewById(R.id.indicator);
            if (i == binding.communityViewPager.getCurrentItem()) {
                // These sizes, colors and typefaces repeat those in the listener below; changing
                // one place without the other makes the first render differ from later selections.
                tv.setTextSize(22f / DisplayUtils.getHalfScale());
                tv.setTextColor(getResources().getColor(R.color.color_333333));
                tv.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            } else {
                tv.setTextSize(16f / DisplayUtils.getHalfScale());
                tv.setTextColor(getResources().getColor(R.color.color_3F3F3F));
                tv.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.GONE);
            }
            tv.setText(tabTitles.get(i));
            binding.tabLayout.getTabAt(i).setCustomView(view);

            // Each tab's own view, the custom view's parent, is given a fixed 55 dp width. A
            // failure is only logged, so the remaining tabs are still built.
            try {
                ViewParent viewParent = binding.tabLayout.getTabAt(i).getCustomView().getParent();
                if (viewParent != null) {
                    ViewGroup ll = (ViewGroup) viewParent;
                    int width = (int) (float) DisplayUtils.dpToPxRounded(55);
                    ll.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            } catch (Exception e) {
                Logger.logMessage("........" + e.toString());
            }
        }

        // The cast assumes that the root of first_tab_item is a RelativeLayout. Selection restyles
        // the tab, moves the pager without animation and reports the tab's title text through
        // doClickType.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                RelativeLayout relativeLayout = (RelativeLayout) tab.getCustomView();
                if (relativeLayout != null) {
                    TextView tv = relativeLayout.findViewById(R.id.tv);
                    ImageView indicator = relativeLayout.findViewById(R.id.indicator);
                    tv.setTextSize(22f / DisplayUtils.getHalfScale());
                    tv.setTextColor(getResources().getColor(R.color.color_333333));
                    tv.setTypeface(Typeface.DEFAULT_BOLD);
                    indicator.setVisibility(View.VISIBLE);

                    String tag = tv.getText().toString();
                    binding.communityViewPager.setCurrentItem(tab.getPosition(), false);
                    doClickType("data_bank_tab_select", tag);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                RelativeLayout relativeLayout = (RelativeLayout) tab.getCustomView();
                if (relativeLayout != null) {
                    TextView tv = relativeLayout.findViewById(R.id.tv);
                    ImageView indicator = relativeLayout.findViewById(R.id.indicator);
                    tv.setTextSize(16f / DisplayUtils.getHalfScale());
                    tv.setTextColor(getResources().getColor(R.color.color_3F3F3F));
                    tv.setTypeface(Typeface.DEFAULT);
                    indicator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Only acts when a host exists; without one the icon was hidden above.
        binding.closeIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFinishActivity();
            }
        });

        // Search requires login. Hot and football both open FlutterCommonActivity with 1 and
        // basketball with 2, and each logs its tab title.
        binding.searchIcon.setOnClickListener(v -> {
            if (isLogin()) {
                if (binding.communityViewPager.getCurrentItem() == 0) {
                    CaiboApp.getInstance().trackHdEventWithLabel("home_match_database_search", "热门");
                    FlutterCommonActivity.start(getContext(),1);
                } else if (binding.communityViewPager.getCurrentItem() == 1) {
                    CaiboApp.getInstance().trackHdEventWithLabel("home_match_database_search", "足球");
                    FlutterCommonActivity.start(getContext(),1);
                } else if (binding.communityViewPager.getCurrentItem() == 2) {
                    CaiboApp.getInstance().trackHdEventWithLabel("home_match_database_search", "篮球");
                    FlutterCommonActivity.start(getContext(),2);
                }
            } else {
                Navigator.goLogin(getContext());
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof ChatTabHost) {
            listener = (ChatTabHost) activity;
        }
    }

    private static class TabPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readPosition(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Every other method uses binding, so they all assume that onCreateView has run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_home_parent, container, false);
        return binding.getRoot();
    }

    /**
     * A third value of 1 or 2 shows the message or comment hint, and 3 or 4 hides it; other values
     * change nothing.
     */
    @Subscribe
    public void onEvent(TripleIntRecord data) {
        if (1 == data.getThird()) {
            binding.msgHint.setVisibility(View.VISIBLE);
        } else if (2 == data.getThird()) {
            binding.msgCommentHint.setVisibility(View.VISIBLE);
        } else if (3 == data.getThird()) {
            binding.msgHint.setVisibility(View.GONE);
        } else if (4 == data.getThird()) {
            binding.msgCommentHint.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    /**
     * Repeats the logged-in branch of initView so the avatar appears without rebuilding the view.
     */
    @Override
    protected void onLoginSuccess(int loginType) {
        super.onLoginSuccess(loginType);
        binding.notLoginText.setVisibility(View.GONE);
        binding.headImage.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(getContext(), getHeadUrl(), binding.headImage, -1, -1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These sizes are applied whether or not a host exists, before initView runs.
        int barHeight = DisplayUtils.getStatusBarHeight();
        ViewGroup.LayoutParams layoutParams = binding.firstTitleBar.getLayoutParams();
        ViewGroup.LayoutParams topLayoutParams = binding.topLayout.getLayoutParams();
        layoutParams.height = barHeight;
        topLayoutParams.height = barHeight + DisplayUtils.scaleToPxRounded(42);
        initView();
    }


    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        // the ad event is posted when exactly one of "no host" and "vip" holds, once per day
        if ((listener == null) == !NetworkUtils2.getBoolean(getContext(), "share_pre_vip_statue", false)) {
            String show_tab_ad_1 = NetworkUtils2.getString(getContext(), "show_tab_ad_1");
            // Posting is skipped when the stored "show_tab_ad_1" value equals today's formatted
            // date; this method does not write that value.
            if (!DateFormatUtil.formatToday().equals(show_tab_ad_1)) {
                EventBus.getDefault().post(new TabAdEvent(ExpertHelper.getExtraAdId(), "show_tab_ad_1"));
            }
        }
    }

    /**
     * Nothing is deferred; all setup happens in initView.
     */
    @Override
    protected void lazyLoad() {
        return;
    }
}
