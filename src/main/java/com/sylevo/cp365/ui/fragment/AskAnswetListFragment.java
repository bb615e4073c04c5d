/*
 * Hosts two pages of consultations in a ViewPager, each an AskAnswerListSubFragment, one built
 * with state "1" and one with "2". Two text views act as the tabs. initTabs runs from
 * onActivityCreated once the binding exists. It builds the pages, styles the tab picked by the
 * position argument as selected, wires the tab clicks and reports page changes. A tab click
 * restyles both tabs, jumps to its page and hides that tab's count badge, showing the other badge
 * only if its text holds a positive number.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.util.NumberParser;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentAnswerListBinding;
import com.sylevo.cp365.caibodata.HdChannelData;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.adapter.ThreePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AskAnswetListFragment extends BaseVisiableFragment {
    private FragmentAnswerListBinding binding;
    /**
     * Page to open first. 0 selects the first tab, and any other value styles the second tab as
     * selected.
     */
    private int position = 0;

    public static AskAnswetListFragment newInstance(int position) {
        AskAnswetListFragment fragment = new AskAnswetListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    private void initTabs() {
        // Each page is described by a channel bean. Its live_id becomes the child's state, and its
        // name is reported when the page is selected.
        List<HdChannelData.DataBean> channels = new ArrayList<>();
        HdChannelData.DataBean c = new HdChannelData.DataBean();
        c.setLive_id("1");
        c.setChannel_name("进行中");
        channels.add(c);
        c = new HdChannelData.DataBean();
        c.setLive_id("2");
        c.setChannel_name("已结束");
        channels.add(c);
        ArrayList<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i < channels.size(); i++) {
            HdChannelData.DataBean channel = channels.get(i);
            fragments.add(createChildFragment(channel.getLive_id()));
        }

        // Initial styling: the selected tab is red and bold, the other grey and normal.
        if (position == 0) {
            binding.tvOngoing.setTextColor(ContextCompat.getColor(binding.tvOngoing.getContext(), R.color.color_E81C1A));
            binding.tvOngoing.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvFinished.setTextColor(ContextCompat.getColor(binding.tvOngoing.getContext(), R.color.color_999999));
            binding.tvFinished.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            binding.tvFinished.setTextColor(ContextCompat.getColor(binding.tvOngoing.getContext(), R.color.color_E81C1A));
            binding.tvFinished.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvOngoing.setTextColor(ContextCompat.getColor(binding.tvOngoing.getContext(), R.color.color_999999));
            binding.tvOngoing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        binding.tvOngoing.setOnClickListener(v -> {
            // A logged-out user tapping this tab is sent to login instead, because the first
            // channel's id is "1".
            if (!isLogin() && "1".equals(channels.get(0).getLive_id())) {
                Navigator.goLogin(getContext());
                return;
            }
            binding.tvOngoing.setTextColor(ContextCompat.getColor(binding.tvOngoing.getContext(), R.color.color_E81C1A));
            binding.tvOngoing.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvFinished.setTextColor(ContextCompat.getColor(binding.tvOngoing.getContext(), R.color.color_999999));
            binding.tvFinished.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.viewPager.setCurrentItem(0, false);
            binding.tvOngoingCount.setVisibility(View.GONE);
            // Parses the other tab's badge text with 0 as the fallback and shows the badge only
            // when the number is above zero.
            binding.tvFinishedCount.setVisibility(NumberParser.parseIntTrimmed(binding.tvFinishedCount.getText().toString().trim(), 0) > 0 ? View.VISIBLE : View.GONE);
        });
        binding.tvFinished.setOnClickListener(v -> {
            // The same login check, applied to the second channel's id.
            if (!isLogin() && "1".equals(channels.get(1).getLive_id())) {
                Navigator.goLogin(getContext());
                return;
            }
            binding.tvFinished.setTextColor(ContextCompat.getColor(binding.tvOngoing.getContext(), R.color.color_E81C1A));
            binding.tvFinished.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvOngoing.setTextColor(ContextCompat.getColor(binding.tvOngoing.getContext(), R.color.color_999999));
            binding.tvOngoing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.viewPager.setCurrentItem(1, false);
            binding.tvFinishedCount.setVisibility(View.GONE);
            binding.tvOngoingCount.setVisibility(NumberParser.parseIntTrimmed(binding.tvOngoingCount.getText().toString().trim(), 0) > 0 ? View.VISIBLE : View.GONE);
        });

        // Sets the offscreen limit to the page count, 2, so both pages stay alive while switching
        // between them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new ThreePagerAdapter(getChildFragmentManager(), fragments));
        binding.viewPager.setCurrentItem(position, false);
        // Added after the initial setCurrentItem, so the opening page is not reported. Later page
        // changes, by swipe or by tab click, send the channel's name.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                doClickType("home_video_tab_select", channels.get(position).getChannel_name());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private Fragment createChildFragment(String channelId) {
        return AskAnswerListSubFragment.newInstance(channelId);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the binding exists when the tabs are built.
        initTabs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, the first page stays the default.
            position = getArguments().getInt("position", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_answer_list, container, false);
        return binding.getRoot();
    }

    @Override
    protected boolean isAnalysis() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rootLayout.setBackgroundColor(Color.WHITE);
    }
}
