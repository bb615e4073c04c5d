/*
 * Shows a tabbed ranking screen whose tabs come from a channel request made the first time the
 * view is shown. onCreate reads the arguments stored by newInstance, and onCreateView binds the
 * view fields. onViewCreated wires the header, search and close button. onViewFirstShow uses those
 * bound fields to fill the ViewPager and TabLayout, so it depends on the earlier steps having run.
 * A ChannelSwitchEvent later moves the pager to a given page, and TabStyleListener restyles the
 * tabs when the selection changes.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.FragmentExpertRankBinding;
import com.sylevo.cp365.caibodata.HdChannelData;
import com.valrovo.expert.ui.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.ExpertHelper;
import app.common.NetworkChecker;
import app.common.UrlConfig;
import event.ChannelSwitchEvent;
import app.util2.DisplayUtils;

public class ExpertRankFragment extends BaseVisiableFragment {
    /**
     * These view fields are assigned from the binding in onCreateView and are null before that,
     * which is why onEvent checks viewPager.
     */
    ViewPager viewPager;
    RelativeLayout headerLayout;
    RelativeLayout searchLayout;
    TabLayout tabLayout;
    ImageView closeButton;
    private FragmentExpertRankBinding binding;
    /**
     * channelParam picks the tab to preselect by matching a channel's params, and subParam is
     * passed only to that channel's page.
     */
    private String channelParam;
    private String subParam;
    private boolean showBack;

    /**
     * Chooses the FAQ page according to whetherSports() and opens it in CustomWebActivity, with a
     * title built from the app label.
     */
    private void showFaq() {
        String faqUrl;
        if (whetherSports()) {
            faqUrl = "https://www.sports-app.example/hdgzcms/ty_hdsm.html";
            startActivity(CustomWebActivity.getNormalWebIntent(getActivity(), faqUrl, "常见问题-" + ExpertHelper.getAppLabel(getActivity())));
        } else {
            faqUrl = NetworkChecker.isAvailable(CaiboApp.getInstance().getApplicationContext()) ? UrlConfig.FAQ_URL : UrlConfig.FAQ_URL;
            startActivity(CustomWebActivity.getNormalWebIntent(getActivity(), faqUrl, "常见问题-" + ExpertHelper.getAppLabel(getActivity())));
        }
    }

    /**
     * The keys used here are the ones onCreate reads back; without these arguments both strings
     * stay null and showBack stays false.
     */
    public static ExpertRankFragment newInstance(String param1, String param2, boolean back) {
        ExpertRankFragment fragment = new ExpertRankFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        args.putBoolean("showBack", back);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            channelParam = getArguments().getString("param1");
            subParam = getArguments().getString("param2");
            showBack = getArguments().getBoolean("showBack");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentExpertRankBinding.inflate(inflater, container, false);
        viewPager = binding.expertViewpager;
        searchLayout = binding.goSearch;
        headerLayout = binding.topLayout;
        tabLayout = binding.tabLayout;
        closeButton = binding.returnIv;
        return binding.getRoot();
    }

    /**
     * Runs on the main thread because it changes the pager, and jumps without animation; the
     * position is not range-checked here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChannelSwitchEvent event) {
        if (viewPager != null) {
            viewPager.setCurrentItem(event.getPosition(), false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int statusHeight = DisplayUtils.getStatusBarHeight();
        // The header height is the status bar height plus 38dp, so its content sits below the
        // status bar; with a 24px bar at density 3 it is 24 + 114 = 138px.
        headerLayout.getLayoutParams().height = statusHeight + DisplayUtils.dpToPxRounded(38);
        searchLayout.setOnClickListener(v -> {
            doClickType("home_expert_all_search", "搜索");
            startActivity(new Intent(v.getContext(), SearchActivity.class));
        });

        // The close button is shown only when the showBack argument is set, and it finishes the
        // hosting activity.
        if (showBack) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(v -> {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
        } else {
            closeButton.setVisibility(View.GONE);
        }

        view.findViewById(R.id.bottom_explain).setVisibility(View.VISIBLE);
        view.findViewById(R.id.view_more_tv).setOnClickListener(v -> showFaq());
    }

    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        doClickType("home_expert_tab", "全部（默认）");
        // Tabs are built only when the response code is "0000" and the list is non-empty;
        // otherwise the pager stays without an adapter. On failure a toast appears only if the
        // fragment still has a context.
        mAppClient.getRankChannels(ExpertRankFragment.this, getUserName(), "zhuanjia_all", hdChannelData -> {
            if ("0000".equals(hdChannelData.getCode()) && hdChannelData.getData().size() > 0) {
                List<HdChannelData.DataBean> titles = hdChannelData.getData();

                ArrayList<Fragment> fragments = new ArrayList<>();
                final ArrayList<String> titleList = new ArrayList<>();

                int selectedPosition = 0;

                // If several channels match, the last one wins; if none matches, the first tab is
                // selected.
                for (int i = 0; i < titles.size(); i++) {
                    if (titles.get(i).getChannal_params().equals(channelParam)) {
                        selectedPosition = i;
                    }
                }

                for (int i = 0; i < titles.size(); i++) {
                    HdChannelData.DataBean bean = titles.get(i);
                    titleList.add(bean.getChannel_name());
                    // Channel "5" gets a RankFragment2 page, and every other channel gets a
                    // Rank2Fragment that also receives its own index and the selected index. Only
                    // the matching channel receives subParam; the others get an empty string.
                    if ("5".equals(bean.getChannal_params())) {
                        fragments.add(RankFragment2.newInstance(bean.getChannal_params().equals(channelParam) ? subParam : "", bean.getChannal_params(), false));
                    } else {
                        fragments.add(Rank2Fragment.newInstanceWithPosition(bean.getChannal_params().equals(channelParam) ? subParam : "", bean.getChannal_params(), bean.getChannel_name(), i, selectedPosition));

                    }
                }

                // Setting the offscreen limit to the page count keeps every page alive once it has
                // been created, so switching tabs does not rebuild them.
                viewPager.setOffscreenPageLimit(fragments.size());
                viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragments, titleList));
                // The item is selected before the tabs are attached, so the loop below can colour
                // the current tab red through viewPager.getCurrentItem().
                viewPager.setCurrentItem(selectedPosition, false);
                tabLayout.setupWithViewPager(viewPager);

                // Each tab gets a custom view, and the tab's parent width is set to font scale ×
                // scaleToPxRounded(15) × (title length + 1). For example, if that call returns 45
                // and the font scale is 1.0, a 4-character title gets a width of 45 × 5 = 225px.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    View v = LayoutInflater.from(getContext()).inflate(R.layout.match_tab_item, null, false);
                    TextView tv = v.findViewById(R.id.tv);
                    tv.setTextSize(15);
                    if (i == viewPager.getCurrentItem()) {
                        tv.setTextColor(getResources().getColor(R.color.color_FE3C3E));
                    } else {
                        tv.setTextColor(getResources().getColor(R.color.color_333333));
                    }
                    tv.setText(titleList.get(i));
                    tabLayout.getTabAt(i).setCustomView(v);

                    try {
                        ViewParent vp = tabLayout.getTabAt(i).getCustomView().getParent();
                        if (vp != null)
                            ((ViewGroup) vp).setLayoutParams(new LinearLayout.LayoutParams((int) (DisplayUtils.getFontScale() * DisplayUtils.scaleToPxRounded(15) * (titleList.get(i).length() + 1)), LinearLayout.LayoutParams.MATCH_PARENT));
                    } catch (Exception e) {
                    }
                }

                // The listener is added after the initial styling, so it handles only later
                // selection changes and logs each newly selected title.
                tabLayout.addOnTabSelectedListener(new TabStyleListener(ExpertRankFragment.this));
            }
        }, throwable -> {
            if (getContext() != null) {
                Toast.makeText(getContext(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Serves a prebuilt fragment list. The titles list must have the same length and order,
     * because getPageTitle indexes it with the same positions.
     */
    public static class MyPagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<Fragment> fragments;
        private List<String> titles;

        public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }
}
