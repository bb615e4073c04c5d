/*
 * Shows channel pages for one type id. loadChannels requests channels under the key
 * "data_bank_hot" and rebuilds the ViewPager, with one WorldCupRankFragment per channel. An
 * EventBus CodeHolder with code 3 reloads the channels after a 1.3-second delay. An ItemRecord
 * whose count matches typeId moves to the channel whose id equals its title. The edit icon opens
 * LeagueDataEditActivity, or the login screen when the user is not logged in.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.sylevo.caibo.databinding.FragmentDataHomeBinding;
import com.sylevo.cp365.caibodata.HdChannelData;
import com.sylevo.cp365.ui.activity.LeagueDataEditActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.R;

import com.jakewharton.rxbinding2.view.RxView;

import app.util.NumberParser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.ItemRecord;
import app.event.CodeHolder;

public class DataHomeFragment extends BaseVisiableFragment {


    private FragmentDataHomeBinding binding;
    /**
     * These view fields are copied from the binding in onCreateView, and the later methods use
     * them instead of the binding.
     */
    XTabLayout  tabLayout;
    ImageView  editButton;
    ViewPager viewPager;
    RelativeLayout  container;
    private ChannelPagerAdapter pagerAdapter;

    /**
     * The same list object is passed to ChannelPagerAdapter, so its count follows changes here.
     */
    private List<HdChannelData.DataBean> channels = new ArrayList<>();
    private String typeId = "1";

    /**
     * Only a "0000" code with non-empty data replaces the channels and rebuilds the pager;
     * anything else, including errors, keeps the current pages.
     */
    private void loadChannels() {
        mAppClient.getRankChannels(this, getUserName(), "data_bank_hot", data -> {
            if ("0000".equals(data.getCode())) {
                if (data.getData().size() > 0) {
                    channels.clear();
                    channels.addAll(data.getData());

                    setupPager();
                }
            }
        }, throwable -> {

        });

    }

    private void setupPager() {
        pagerAdapter = null;
        pagerAdapter = new ChannelPagerAdapter(getChildFragmentManager(), channels, typeId);

        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // typeId "1" logs "home_match_data_tab" and any other id logs the basket variant,
                // labelled with the tab text.
                doClickType("1".equals(typeId) ? "home_match_data_tab" : "home_match_data_tab_basket", tab.getText().toString());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    public static DataHomeFragment newInstance(String leagueId) {
        DataHomeFragment mFragment = new DataHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("leagueId", leagueId);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments typeId keeps its default "1".
            typeId = bundle.getString("leagueId");
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDataHomeBinding.inflate(inflater, container, false);
        tabLayout = binding.tabLayout;
        editButton = binding.goEditIcon;
        viewPager = binding.viewPager;
        this.container = binding.titleContainer;
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeHolder holder) {
        // Only code 3 reacts. It waits 1300 ms on a timer, then calls loadChannels on the main
        // thread.
        if (3 == holder.getCode()) {
            Observable.timer(1300L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .compose(this.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            loadChannels();
                        }
                    });
        }
    }

    @Override
    protected void onLoginSuccess(int type) {
        super.onLoginSuccess(type);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // throttleFirst ignores further taps within one second of an accepted tap.
        RxView.clicks(editButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (!isLogin()) {
                Navigator.goLogin(getActivity());
                return;
            }
            // typeId "3" is sent to the edit screen as 103, and other ids are parsed with a
            // default of 1, e.g. "2" gives 2. onEvent(ItemRecord) maps 103 back to 3.
            LeagueDataEditActivity.launch(
                    editButton.getContext(),
                    NumberParser.parseIntSafe("3".equals(typeId) ? "103" : typeId, 1));
            getActivity().overridePendingTransition(R.anim.push_bottom_in, com.sylevo.caibo.R.anim.push_bottom_out);
        });

    }

    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        loadChannels();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemRecord record) {

        // Changes the event's own count from 103 to 3 so it can match typeId "3".
        if (103 == record.getCount()) {
            record.setCount(3);
        }

        if (typeId.equals(String.valueOf(record.getCount()))) {
            // index counts positions in channels, which are in the same order as the pages. The
            // first channel whose id equals the record title is shown without animation, and with
            // no match nothing moves.
            int index = 0;
            for (HdChannelData.DataBean item : channels) {
                if (item.getChannel_id().equals(record.getTitle())) {
                    viewPager.setCurrentItem(index, false);
                    break;
                }
                index++;
            }
        }
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * One WorldCupRankFragment page per channel, titled with the channel name.
     */
    static class ChannelPagerAdapter extends FragmentStatePagerAdapter {
        private List<HdChannelData.DataBean> channels;
        private String typeId;

        public ChannelPagerAdapter(FragmentManager fm, List<HdChannelData.DataBean> channels, String typeId) {
            super(fm);
            this.channels = channels;
            this.typeId = typeId;
        }

        @Override
        public int getCount() {
            return channels.size();
        }

        @Override
        public Fragment getItem(int position) {
            HdChannelData.DataBean item = channels.get(position);
            // Each page gets the channel's two params and its name, and every other argument is a
            // fixed empty string, 0 or -1.
            return WorldCupRankFragment.newInstance(item.getChannal_params(), item.getChannal_params2(), item.getChannel_name(), "", "", "", 0, "", 0, -1);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return channels.get(position).getChannel_name();
        }
    }

}
