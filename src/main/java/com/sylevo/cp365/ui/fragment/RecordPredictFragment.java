/*
 * Shows four prediction pages in a view pager bound to a tab layout, and rewrites the tab labels
 * whenever an event-bus event delivers a history data bean. onCreateView inflates the binding and
 * onViewCreated builds the pager from it. onEvent later writes into that same binding, so it
 * relies on the view already existing. Each label comes from its own section of the bean, so a
 * missing section or an empty list leaves that tab's label as it was.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sylevo.caibo.databinding.FragmentRecordPredictBinding;
import com.sylevo.cp365.caibodata.HistoryAgintOrderListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;

public class RecordPredictFragment extends BaseVisiableFragment {

    /**
     * Created in onCreateView and read by both initView and onEvent.
     */
    private FragmentRecordPredictBinding binding;

    private void initView() {
        // Tab order follows this list's order, because setupWithViewPager creates one tab per
        // adapter page.
        List<Fragment> flist = new ArrayList<>();
        flist.add(YestodayPredictionFragment.newInstance());
        flist.add(HighestPredictionFragment.newInstance());
        flist.add(LeaguePredictionFragment.newInstance());
        flist.add(LeagueReturnPredictionFragment.newInstance());
        FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(), flist);
        // The limit equals the page count, so all four page fragments stay alive once created and
        // switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(flist.size());
        binding.viewPager.setAdapter(adapter);
        binding.predictionTabLayout.setupWithViewPager(binding.viewPager);
        // Starts on tab 0, which holds the yesterday page.
        binding.predictionTabLayout.selectTab(0, false);
    }

    private void parseArguments(Bundle arguments) {

    }

    public static RecordPredictFragment newInstance() {
        // Even an empty Bundle makes getArguments non-null, and onCreate passes it on to
        // parseArguments.
        Bundle args = new Bundle();
        RecordPredictFragment fragment = new RecordPredictFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseArguments(getArguments());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRecordPredictBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Subscribe
    public void onEvent(HistoryAgintOrderListBean.DataBean historyAgintOrderListBean) {

        // The regex strips every non-digit and keeps the remaining digits in order, so a title
        // "last 12" yields "12" and "7/10" yields "710". A fixed suffix is then appended.
        if (historyAgintOrderListBean.getHitInfo() != null) {
            Pattern pattern = Pattern.compile("[^0-9]");
            String playType = pattern.matcher(historyAgintOrderListBean.getHitInfo().getTitle()).replaceAll("");
            binding.predictionTabLayout.setFirstTabValue(playType + "场");
        }

        if (historyAgintOrderListBean.getAiTopRedNumInfo() != null) {
            Pattern pattern = Pattern.compile("[^0-9]");
            String playType = pattern.matcher(historyAgintOrderListBean.getAiTopRedNumInfo().getTitle()).replaceAll("");
            binding.predictionTabLayout.setSecondTabValue(playType + "场");
        }

        // Only the first entry of the league list is used: its LEAGUE_NAME becomes the third tab
        // name, and its SHOW_LABEL plus a suffix becomes the value.
        if (historyAgintOrderListBean.getLeagueRedNumInfo() != null) {
            if (historyAgintOrderListBean.getLeagueRedNumInfo().getLeagueRedNumList().size() > 0) {

                binding.predictionTabLayout.setThirdTabName(historyAgintOrderListBean.getLeagueRedNumInfo().getLeagueRedNumList().get(0).getLEAGUE_NAME());
                binding.predictionTabLayout.setThirdTabValue(historyAgintOrderListBean.getLeagueRedNumInfo().getLeagueRedNumList().get(0).getSHOW_LABEL() + "连红");
            }
        }
        // Likewise uses only the first return entry: its name with a suffix, and RETURN_PER with
        // "%" appended, so a value of 35 shows as "35%".
        if (historyAgintOrderListBean.getLeagueReturnPerInfo() != null) {
            if (historyAgintOrderListBean.getLeagueReturnPerInfo().getLeagueReturnPerList().size() > 0) {

                binding.predictionTabLayout.setFourthTabName(historyAgintOrderListBean.getLeagueReturnPerInfo().getLeagueReturnPerList().get(0).getLEAGUE_NAME() + "回报");
                binding.predictionTabLayout.setfourthTabValue(historyAgintOrderListBean.getLeagueReturnPerInfo().getLeagueReturnPerList().get(0).getRETURN_PER() + "%");
            }
        }

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Serves a fixed list of fragments by index, holding the caller's list rather than a copy.
     */
    static class FragmentListAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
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
            // Titles stay blank; the tab names and values in this class are written through the
            // tab layout's setters in onEvent.
            return ("");
        }
    }
}
