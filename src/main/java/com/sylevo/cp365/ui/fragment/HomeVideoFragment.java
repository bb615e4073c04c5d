/*
 * Shows the user's video channels as swipeable pages with custom-styled tab labels, together with
 * a head avatar and a channel edit button. loadChannels fetches the channel list and, when the
 * code is "0000", refills the shared channels list. That list is handed to the adapter and also
 * searched by selectChannel; the tabs are then restyled and the content is shown, while any
 * failure switches to the error view. Loading starts from lazyLoad, which runs only once the
 * activity is created, the fragment is visible and there are no channels yet, or from a
 * NumberHolder event carrying 1. Other EventBus events jump to a channel by id, set the avatar, or
 * reset it on login. onViewCreated must create pagerAdapter before onActivityCreated calls
 * lazyLoad, which reads it.
 */
package com.sylevo.cp365.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentHomeVideoBinding;
import com.sylevo.cp365.caibodata.HeadImageEvent;
import com.sylevo.cp365.caibodata.VideoChannelListData;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.VideoChannelEditActivity;
import com.sylevo.cp365.util.Navigator;

import com.jakewharton.rxbinding2.view.RxView;

import app.util.ImageUtils;

import app.util2.DisplayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.ItemRecord;
import app.event.NumberHolder;
import app.event.LoginEvent;

import app.common.ExpertHelper;

public class HomeVideoFragment extends LazyLoadFragment {

    private FragmentHomeVideoBinding binding;
    private ChannelPagerAdapter pagerAdapter;
    /**
     * The same list instance is cleared and refilled in place, and the adapter holds this same
     * reference, so both always see one channel list.
     */
    private List<VideoChannelListData.DataBean.ListBean> channels=new ArrayList<>();

    /**
     * Selected tabs become 22sp, bold and opaque white; unselected tabs drop to 16sp, regular
     * weight and translucent white. These values match what buildTabs sets initially.
     */
    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getCustomView() instanceof TextView) {
                // A click is recorded with the tab's visible text before it is restyled. Only tabs
                // whose custom view is a TextView, which buildTabs installs, are handled.
                doClickType("home_video_tab_select", ((TextView) tab.getCustomView()).getText().toString().trim());
                TextView customView = (TextView) tab.getCustomView();
                customView.setTextSize(22);
                customView.getPaint().setFakeBoldText(true);
                customView.setTextColor(Color.parseColor("#ffffffff"));
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getCustomView() instanceof TextView) {
                TextView customView = (TextView) tab.getCustomView();
                customView.setTextSize(16);
                customView.getPaint().setFakeBoldText(false);
                customView.setTextColor(Color.parseColor("#4dffffff"));
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * The adapter must be updated first: setupWithViewPager rebuilds the tabs from the adapter's
     * count, and buildTabs then fetches each tab by index.
     */
    private void applyChannels(List<VideoChannelListData.DataBean.ListBean> channels) {
        pagerAdapter.setChannels(channels);
        buildTabs(channels);
        showContent();
    }

    /**
     * Each channel gets a centred TextView as its tab view; the first is styled as selected and
     * the rest as unselected.
     */
    private void buildTabs(List<VideoChannelListData.DataBean.ListBean> channels) {
        for (int i = 0; i < channels.size(); i++) {
            TextView tv = new TextView(getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, DisplayUtils.dpToPxRounded(0), 0, DisplayUtils.dpToPxRounded(2));
            tv.setLayoutParams(params);

            if (i == 0) {
                // With one channel, the lone selected tab uses 18sp instead of 22sp. This checks
                // the field rather than the parameter; both are the same list when called from
                // loadChannels.
                if (this.channels.size() == 1) {//只有一个频道的时候缩小
                    tv.setTextSize(18);
                } else {
                    tv.setTextSize(22);
                }
                tv.getPaint().setFakeBoldText(true);
                tv.setTextColor(Color.parseColor("#ffffffff"));
            } else {
                tv.setTextSize(16);
                tv.getPaint().setFakeBoldText(false);
                tv.setTextColor(Color.parseColor("#4dffffff"));
            }

            tv.setText(channels.get(i).getChannel_name());
            // getTabAt(i) depends on the tabs already having been rebuilt from the new adapter
            // count in applyChannels.
            binding.tabLayout.getTabAt(i).setCustomView(tv);
        }
        // The listener is attached only after every custom view exists, so later selection changes
        // have views to restyle.
        binding.tabLayout.addOnTabSelectedListener(tabListener);
        // Jumping to page 0 without animation keeps the pager in line with the first tab, which
        // was styled as selected above.
        binding.viewPager.setCurrentItem(0, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_video, container, false);
        return binding.getRoot();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Calling lazyLoad here works because onViewCreated has already created pagerAdapter.
        // lazyLoad still loads only when its own guards pass.
        lazyLoad();

        // throttleFirst ignores further taps for one second after the first. Logged-out users go
        // to login; otherwise BallHomeTabActivity opens with tab_position 4.
        RxView.clicks(binding.headIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (!isLogin()) {
                Navigator.goLogin(getActivity());
                return;
            }
            Intent intent = BallHomeTabActivity.newIntent(getActivity());
            intent.putExtra("tab_position", 4);
            startActivity(intent);
        });
        // Logged-out users see the default avatar; logged-in avatars arrive through
        // HeadImageEvent.
        if (!isLogin())
            loadHeadImage();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter starts empty (count 0) until applyChannels supplies channels.
        pagerAdapter = new ChannelPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.channelEditBtn.setOnClickListener(v -> {
            // The click is recorded before the login check, so it is counted even when the user is
            // sent to login.
            doClickType("home_video_tab_edit", userType);
            if (ExpertHelper.isNotLoggedIn(v.getContext())) { // 未登录
                Navigator.goLogin(v.getContext());
            } else {
                VideoChannelEditActivity.start(v.getContext());
                // The entry and exit animations come from two different R classes, so both
                // resource sets must keep these names.
                getActivity().overridePendingTransition(com.valrovo.expert.R.anim.push_bottom_in, R.anim.push_bottom_out);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NumberHolder count) {
        // Only the number 1 triggers a reload; any other value is ignored.
        if (1 == count.getNumber()) {
            loadChannels();
        }
    }

    @SuppressLint("CheckResult")
    private void loadChannels() {
        String u = getUserName();
        mAppClient.findUserVideoChannelDetail(this, u, data -> {
            // Any code other than "0000", or a request error, shows the error view and leaves the
            // previous channel list in place.
            if (TextUtils.equals("0000", data.getCode())) {
                channels.clear();
                channels.addAll(data.getData().getMyList());
                // With a single channel there is nothing to edit or reorder, so the edit button is
                // hidden.
                if(channels.size()==1){//只有一个频道时隐藏编辑按钮
                    binding.channelEditBtn.setVisibility(View.GONE);
                }else {
                    binding.channelEditBtn.setVisibility(View.VISIBLE);
                }
                applyChannels(channels);
            } else {
                showError();
            }
        }, e -> {
            showError();
        });
    }

    /**
     * With no threadMode set, EventBus delivers this on the posting thread, unlike the main-thread
     * handlers in this class.
     */
    @Subscribe
    public void onEvent(ItemRecord record) {
        // Only records with count 4 are treated as channel-jump requests, and their title carries
        // the channel id.
        if (4 == record.getCount()) {
            selectChannel(record.getTitle());
        }
    }

    /**
     * This is a linear search that takes the first matching id. For channel ids [a, b, c] and id
     * "b", p becomes 1 and the pager jumps there. An unknown id, or an empty list before loading,
     * shows the "not available" dialog instead.
     */
    private void selectChannel(String id) {
        int p = -1;
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).getChannel_id().equals(id)) {
                p = i;
                break;
            }
        }
        if (p == -1) {
            showEmptyDialog();
        } else {
            binding.viewPager.setCurrentItem(p, false);
        }
    }

    /**
     * showContent and showError are exclusive states; both hide the placeholder, so it is visible
     * only before the first result.
     */
    private void showContent() {
        binding.errorView.setVisibility(View.GONE);
        binding.placeholderView.setVisibility(View.GONE);
        binding.contentHeader.setVisibility(View.VISIBLE);
        binding.viewPager.setVisibility(View.VISIBLE);
    }

    private void showError() {
        binding.errorView.setVisibility(View.VISIBLE);
        binding.placeholderView.setVisibility(View.GONE);
        binding.contentHeader.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HeadImageEvent event) {
        // The default head drawable serves as both the placeholder and the error image.
        ImageUtils.loadImage(getActivity(), event.getHeadImageUrl(), binding.headIv, R.drawable.ic_head_default, R.drawable.ic_head_default);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        loadHeadImage();
    }

    private void showEmptyDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("\n暂无该选项\n")
                .setPositiveButton("知道了", (dialog, w) -> dialog.dismiss())
                .show();
    }

    public void loadHeadImage() {
        ImageUtils.loadResourceImage(getActivity(), binding.headIv, R.drawable.ic_head_default, R.drawable.ic_head_default);
    }

    @Override
    protected void lazyLoad() {
        // hasChannels stops a reload once channels have been applied, so later visibility changes
        // do not refetch.
        if (isActivityCreated && isVisible && !pagerAdapter.hasChannels())
            loadChannels();
    }

    /**
     * Holds the fragment's channel list by reference, so it reflects in-place changes once
     * notifyDataSetChanged is called.
     */
    static class ChannelPagerAdapter extends FragmentStatePagerAdapter {

        private List<VideoChannelListData.DataBean.ListBean> channels;

        public boolean hasChannels() {
            // A null list and an empty list both count as having no channels.
            return channels != null && channels.size() > 0;
        }

        public ChannelPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        public void setChannels(List<VideoChannelListData.DataBean.ListBean> channels) {
            this.channels = channels;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes the pager discard and recreate every page on
            // notifyDataSetChanged. Otherwise, pages from an older channel list would stay at
            // their old positions.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return channels == null ? 0 : channels.size();
        }

        @Override
        public Fragment getItem(int position) {
            VideoChannelListData.DataBean.ListBean channel = channels.get(position);
            // The post_id values "-1" and "-2" select dedicated page types. Every other channel
            // becomes a generic page built from its id, type and name.
            if ("-1".equals(channel.getPost_id())) {
                return HDVideoListFragment.newInstance("2");
            } else if ("-2".equals(channel.getPost_id())) {
                return WorldCupVideoFragment.newInstance();
            } else {
                return ChannelVideoFragment.newInstance(channel.getPost_id(), channel.getChannel_type(), channel.getChannel_name());
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return channels.get(position).getChannel_name();
        }
    }
}
