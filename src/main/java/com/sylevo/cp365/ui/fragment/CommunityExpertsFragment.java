/*
 * Shows another user's profile as five swipeable pages (videos, posts, replies, following, fans),
 * each a child fragment in a ViewPager linked to a tab bar whose headers show counts from the
 * server. setTransaction adds the fragment with the target user name as an argument, which
 * onCreate reads. onViewCreated then builds the pager, tabs and selection colours and opens the
 * publish page. onActivityCreated, for a logged-in user, requests the counts, and the response
 * rebuilds every tab header. The tab listener keeps the header colours and the current page in
 * step.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.androidkun.xtablayout.XTabLayout;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentCommunityExpertBinding;
import com.sylevo.caibo.databinding.ItemPersonalTabBinding;
import com.sylevo.cp365.network.AppClient;

import log.Logger;

public class CommunityExpertsFragment extends BaseFragment {

    /**
     * Fixed page positions shared by tabTitles, tabCounts, tabBindings and the adapter;
     * publishTabIndex chooses the page shown first.
     */
    private final int videoTabIndex;
    private final int publishTabIndex;
    private final int replyTabIndex;
    private final int attentionTabIndex;
    private final int fansTabIndex;
    private FragmentCommunityExpertBinding binding;
    private String targetUserName;
    private String[] tabTitles;
    /**
     * Filled by loadCounts in tabTitles order; entries stay null until a successful response
     * arrives.
     */
    private String[] tabCounts;
    /**
     * Replaced entirely on every fillTabViews call, one binding per tab.
     */
    private ItemPersonalTabBinding[] tabBindings;

    public CommunityExpertsFragment() {
        super();
        videoTabIndex = 0;
        publishTabIndex = 1;
        replyTabIndex = 2;
        attentionTabIndex = 3;
        fansTabIndex = 4;
        tabTitles = new String[]{"视频", "发表", "回复", "关注", "粉丝"};
        // Sized from tabTitles so all three arrays share the same indices 0 to 4.
        tabCounts = new String[tabTitles.length];
        tabBindings = new ItemPersonalTabBinding[tabTitles.length];
    }

    /**
     * Sends the logged-in user's name and the target name, then acts only when the code is "0000"
     * and data is present. The five counts are stored by tab index before the headers are rebuilt.
     * A failure is only logged, so headers keep whatever they showed before.
     */
    private void loadCounts() {
        if (mAppClient == null) {
            mAppClient = new AppClient();
        }
        mAppClient.getComUserMsg(this, getUserName(), targetUserName, bean -> {
            if ("0000".equals(bean.getCode())) {
                if (bean.getData() != null) {
                    tabCounts[0] = bean.getData().getVideoCount();
                    tabCounts[1] = bean.getData().getPublishCount();
                    tabCounts[2] = bean.getData().getCommentCount();
                    tabCounts[3] = bean.getData().getAttentionCount();
                    tabCounts[4] = bean.getData().getFansCount();
                    fillTabViews();
                }
            }
        }, e -> Logger.logMessage("........." + e.toString()));
    }

    private ItemPersonalTabBinding createTabView(String tabTitle, String count) {
        // Needs an attached fragment, because getContext() is dereferenced directly.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemPersonalTabBinding personalTabBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_personal_tab, null, false);
        if (!TextUtils.isEmpty(tabTitle)) {
            personalTabBinding.tabTitle.setText(tabTitle);
        }
        // A null or empty count leaves the layout's own text, so headers built before counts load
        // show just the title.
        if (!TextUtils.isEmpty(count)) {
            personalTabBinding.tabCount.setText(count);
        }
        return personalTabBinding;
    }

    private void readArguments(Bundle arguments) {
        // Falls back to "" when the key is absent; the bundle itself must be non-null, as
        // setTransaction ensures.
        targetUserName = arguments.getString("targetUserName", "");
    }

    /**
     * Must run after initView, since it reads tabs that setupWithViewPager created. Only the
     * pager's current page gets the dark colour; for example, right after start-up the current
     * item is 1, so only the second header is dark.
     */
    private void fillTabViews() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabBindings[i] = createTabView(tabTitles[i], tabCounts[i]);
            XTabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            // colour the currently selected tab as selected
            if (i == binding.viewPager.getCurrentItem()) {
                tabBindings[i].tabTitle.setTextColor(getResources().getColor(R.color.color_222222));
                tabBindings[i].tabCount.setTextColor(getResources().getColor(R.color.color_222222));
            }
            if (tabAt != null) {
                tabAt.setCustomView(tabBindings[i].getRoot());
            }
        }
    }

    private void initView() {
        // A limit equal to the page count keeps all five child fragments alive, so switching tabs
        // never recreates them.
        binding.viewPager.setOffscreenPageLimit(tabTitles.length);
        binding.viewPager.setAdapter(new CommunityExpertsPagerAdapter(getChildFragmentManager(), this.tabTitles));
        // Creates one plain tab per page from getPageTitle; fillTabViews later swaps in the custom
        // headers.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                try {
                    // Before counts arrive the tabs have no custom view, so only the page switch
                    // happens.
                    if (tab.getCustomView() != null) {
                        ItemPersonalTabBinding tabBinding = DataBindingUtil.bind(tab.getCustomView());
                        tabBinding.tabCount.setTextColor(getResources().getColor(R.color.color_222222));
                        tabBinding.tabTitle.setTextColor(getResources().getColor(R.color.color_222222));
                    }
                    // Keeps the pager on the page of the tapped tab.
                    binding.viewPager.setCurrentItem(tab.getPosition(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                try {
                    if (tab.getCustomView() != null) {
                        ItemPersonalTabBinding tabBinding = DataBindingUtil.bind(tab.getCustomView());
                        // Grey marks tabs that are not selected.
                        tabBinding.tabCount.setTextColor(getResources().getColor(R.color.color_787A7D));
                        tabBinding.tabTitle.setTextColor(getResources().getColor(R.color.color_787A7D));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                try {
                    // Re-applies the selected colour and page when the same tab is tapped again.
                    ItemPersonalTabBinding tabBinding = DataBindingUtil.bind(tab.getCustomView());
                    tabBinding.tabCount.setTextColor(getResources().getColor(R.color.color_222222));
                    tabBinding.tabTitle.setTextColor(getResources().getColor(R.color.color_222222));
                    binding.viewPager.setCurrentItem(tab.getPosition(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Opens on the publish page (index 1) rather than the first page.
        binding.viewPager.setCurrentItem(publishTabIndex, true);
    }

    /**
     * Builds the fragment with targetUserName in its arguments and adds it to the container; the
     * returned transaction is not committed here, so the caller must commit it.
     */
    public static FragmentTransaction setTransaction(String targetUserName, @IdRes int containerViewId, FragmentTransaction fragmentTransaction) {
        Bundle args = new Bundle();
        args.putString("targetUserName", targetUserName);
        Fragment fragment = new CommunityExpertsFragment();
        fragment.setArguments(args);
        fragmentTransaction.add(containerViewId, fragment);
        return fragmentTransaction;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Counts are fetched only for a logged-in user; otherwise the tabs keep their plain
        // titles.
        if (isLogin()) {
            loadCounts();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the adapter is created, so targetUserName is set before getItem builds any
        // page.
        readArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // Kept in a field because initView and fillTabViews both reach the pager and tab bar
        // through it.
        binding = FragmentCommunityExpertBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView();
    }

    /**
     * Builds each page's fragment on demand through the child fragment manager passed in initView.
     */
    class CommunityExpertsPagerAdapter extends FragmentStatePagerAdapter {
        private String[] titles;

        public CommunityExpertsPagerAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 1:
                    fragment = PersonalPublishFragment.newInstance(targetUserName, false);
                    break;
                case 3:
                    fragment = PersonalFocusFragment.newInstance(targetUserName, false);
                    break;
                case 2:
                    fragment = PersonalReplyFragment.createWithAuthor(targetUserName, false);
                    break;
                case 0:
                    fragment = HDVideoListFragment.newInstance("6", targetUserName);
                    break;
                case 4:
                default:
                    fragment = PersonalFansFragment.newInstance(targetUserName, false);
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
