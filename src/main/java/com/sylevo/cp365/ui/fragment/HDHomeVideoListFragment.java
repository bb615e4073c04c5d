/*
 * Shows three video-list pages in a pager with a radio-button tab bar above them, and offers
 * buttons to publish a video or start a live broadcast. Checking a tab moves the pager to the
 * matching page. Each page selection, whether from a tab or a swipe, restyles the three tabs so
 * that only the current one is highlighted. The `ready` flag is set once the pager is built in
 * onActivityCreated. Visibility hints that arrive before then are ignored, and later ones query
 * live permission and may post an `OffsetHolder` event.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentHdHomeVideoListBinding;
import com.sylevo.cp365.ui.activity.ReleaseLiveActivity;
import com.sylevo.cp365.ui.activity.SelectVideoActivity;
import com.sylevo.cp365.util.Navigator;

import app.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.OffsetHolder;
import app.event.VideoListEvent;

import org.greenrobot.eventbus.EventBus;

public class HDHomeVideoListFragment extends BaseVisiableFragment {

    private FragmentHdHomeVideoListBinding binding;
    private List<Fragment> fragments;
    private boolean ready;

    /**
     * Requests live permission for the current user name; the success callback only acts when the
     * code is "0000", and the error callback does nothing.
     */
    private void requestLiveStatus() {
        mAppClient.hdHaveLivePermission(this, getUserName(), data -> {
            if (data.getCode().equals("0000")) {
                data.getIs_live();
            }
        }, error -> {

        });

    }

    /**
     * The login check comes first, so a logged-out user is sent to login and never reaches the
     * phone-binding check; a logged-in but unbound account gets the bind-phone dialog instead of
     * the video picker.
     */
    private void startVideoPublish() {
        //登陆判断
        if (!isLogin()) {
            Navigator.goLogin(getActivity());
            return;
        }
        if (CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
            SelectVideoActivity.start(getActivity(), 0);
        } else {
            DialogUtils.showBindPhoneDialog(getActivity());
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The list is rebuilt on each view creation, and its order fixes the mapping: index 0, 1
        // and 2 are the pages for the hot, new and attention tabs and the pager positions below.
        fragments = new ArrayList<>();

        fragments.add(HDVideoListFragment.newInstance("1"));
        fragments.add(HDVideoListFragment.newInstance("2"));
        fragments.add(HDVideoListFragment.newInstance("3"));

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hd_home_video_list, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here, after the view exists, so setUserVisibleHint does its work only once the
        // binding and pager have been set up.
        ready = true;
        // The limit equals the page count (3), so every page stays alive and switching tabs does
        // not recreate them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new VideoPagerAdapter(getChildFragmentManager(), fragments));

        binding.viewPager.setCurrentItem(0, false);

        // Each checked tab id logs its own click event and jumps to page 0, 1 or 2 without
        // animation.
        binding.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_hot) {
                    doMobClick("ball_home_video_hot");
                    binding.viewPager.setCurrentItem(0, false);
                } else if (checkedId == R.id.rb_new) {
                    doMobClick("ball_home_video_newest");
                    binding.viewPager.setCurrentItem(1, false);
                } else if (checkedId == R.id.rb_attention) {
                    doMobClick("ball_home_video_focus");
                    binding.viewPager.setCurrentItem(2, false);
                }
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All three tabs are first reset to 14, grey and not bold, and only then is the
                // selected one raised to 16, red and bold. This keeps exactly one tab highlighted
                // for positions 0 to 2.
                binding.rbHot.setTextSize(14);
                binding.rbNew.setTextSize(14);
                binding.rbAttention.setTextSize(14);
                binding.rbHot.setTextColor(Color.parseColor("#333333"));
                binding.rbNew.setTextColor(Color.parseColor("#333333"));
                binding.rbAttention.setTextColor(Color.parseColor("#333333"));
                binding.rbHot.getPaint().setFakeBoldText(false);
                binding.rbNew.getPaint().setFakeBoldText(false);
                binding.rbAttention.getPaint().setFakeBoldText(false);
                switch (position) {
                    case 0:
                        binding.rbHot.setTextSize(16);
                        binding.rbHot.setTextColor(Color.parseColor("#CE160E"));
                        binding.rbHot.getPaint().setFakeBoldText(true);
                        break;
                    case 1:
                        binding.rbNew.setTextSize(16);
                        binding.rbNew.setTextColor(Color.parseColor("#CE160E"));
                        binding.rbNew.getPaint().setFakeBoldText(true);
                        break;
                    case 2:
                        binding.rbAttention.setTextSize(16);
                        binding.rbAttention.setTextColor(Color.parseColor("#CE160E"));
                        binding.rbAttention.getPaint().setFakeBoldText(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        //视频上传
        binding.publishVideo.setOnClickListener(v -> {
            // Both publish buttons log the same event id and differ only in their label.
            doMobClick("ball_home_video_publish", "视频");
            startVideoPublish();
        });
        //直播上传
        binding.publishLive.setOnClickListener(v -> {
            doMobClick("ball_home_video_publish", "直播");
            ReleaseLiveActivity.launch(getActivity());
        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoListEvent data) {
        throw null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the preference key is absent, the default is true, so the offset event is posted.
        if (ready && isVisibleToUser) {
            requestLiveStatus();
            boolean value = PreferenceHelper.getBooleanOrDefault(getActivity(), "key_video_list_splash", true);
            if (value) {
                EventBus.getDefault().post(new OffsetHolder(0));
            }
        }
    }

    @Override
    protected boolean isAnalysis() {
        return false;
    }


    /**
     * Serves the prebuilt fragments by position instead of creating new ones; getCount reports 0
     * for a null list.
     */
    static class VideoPagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments;

        public VideoPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }
}
