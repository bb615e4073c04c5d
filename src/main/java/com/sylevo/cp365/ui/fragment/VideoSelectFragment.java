/*
 * Builds a channel screen from a server list: the first time a view of the fragment becomes
 * visible, it requests the channels, creates one page fragment per channel, and links a horizontal
 * title strip to a ViewPager so both use the same positions. Tapping a title moves the pager, and
 * each page change sends a tracking event with that channel's name. The default page is the
 * channel whose live_id matches the response's skip channel, and the static defaultChannelSelected
 * flag records when that default is channel "1". The request callback writes into the binding
 * created in onCreateView.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentVideoSelectBinding;
import com.sylevo.cp365.adapter.LiveTitleAdapter;
import com.sylevo.cp365.caibodata.HdChannelData;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.adapter.ThreePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.rx.ApiUrls;

/**
 * Hosts the channel title strip and its pager. The channel list is fetched the first time each
 * view of the fragment becomes visible.
 */
public class VideoSelectFragment extends BaseVisiableFragment {
    /**
     * Replaced on each onCreateView; read by the load callback and by ChannelClickListener to
     * reach the strip and pager.
     */
    FragmentVideoSelectBinding binding;
    /**
     * Static, so it is shared by every instance; loadChannels only ever sets it to true, and
     * nothing in this class sets it back to false.
     */
    public static boolean defaultChannelSelected = false;

    /**
     * Maps a live_id to its page: "1" is a web page under the backup API host, "2", "3" and "5"
     * are video lists with arguments "7", "8" and "4", and "4" is the question page. Any other id,
     * null included, gets an EmptyFragment, so every channel still has a page and positions stay
     * aligned.
     */
    private Fragment createChannelFragment(String liveId) {
        if ("1".equals(liveId)) return CustomWebFragment.newInstance(ApiUrls.backupApiUrl + "forward.jsp?type=1");
        else if ("2".equals(liveId)) return HDVideoListFragment.newInstance("7");
        else if ("3".equals(liveId)) return HDVideoListFragment.newInstance("8");
        else if ("4".equals(liveId)) return AskQuestionFragment.newInstance();
        else if ("5".equals(liveId)) return HDVideoListFragment.newInstance("4");
        else return EmptyFragment.newInstance();
    }

    /**
     * Arguments are an empty Bundle; nothing is read back from them here.
     */
    public static VideoSelectFragment newInstance() {
        VideoSelectFragment fragment = new VideoSelectFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public VideoSelectFragment() {
    }

    private boolean pendingLoad = false;
    /**
     * Starts true and is reset in onCreateView, so each new view triggers one load.
     */
    private boolean isFirstLoad = true;

    @Override
    protected boolean isAnalysis() {
        return false;
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResume) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResume);
        // The flag is cleared before the request goes out. A failed request or a new view sets it
        // again, so the next visibility change reloads.
        if (isVisibleToUser && isFirstLoad) {
            isFirstLoad = false;
            loadChannels(); // 直接加载
        }
    }

    /**
     * Requests channels for the current user under the "home_live" key. Only a "0000" code with a
     * non-empty list builds the UI. Any other success response does nothing and leaves isFirstLoad
     * false, so there is no retry until a new view is created. Only the error callback re-arms
     * loading.
     */
    private void loadChannels() {
        mAppClient.getRankChannels(this, getUserName(), "home_live", data -> {
            if ("0000".equals(data.getCode()) && data.getData().size() > 0) {
                List<HdChannelData.DataBean> channels = data.getData();

                List<Fragment> currentFragments = new ArrayList<>();
                // Stays 0 when no channel matches the skip channel, so the first channel becomes
                // the default.
                int defaultIndex = 0;
                // Stays -1 when no channel has live_id "1". defaultIndex is never negative, so the
                // comparison below then fails.
                int index = -1;

                for (int i = 0; i < channels.size(); i++) {
                    HdChannelData.DataBean item = channels.get(i);
                    Fragment fragment = createChannelFragment(item.getLive_id());
                    currentFragments.add(fragment);

                    if ("1".equals(item.getLive_id())) {
                        index = i;
                    }

                    // If several channels match, the last one wins. For example, with ids
                    // ["2","1","4"] and skip channel "1", defaultIndex becomes 1 and index is also
                    // 1, so defaultChannelSelected is set.
                    if (item.getLive_id().equals(data.getData2().getLiveSkipChannel())) {
                        defaultIndex = i;
                    }
                }

                // The title strip is shown only for two or more channels. A single channel shows
                // just its page.
                if (currentFragments.size() > 1) {
                    binding.titleContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.titleContainer.setVisibility(View.GONE);
                }

                // 处理选中状态
                channels.get(defaultIndex).setSelect(true);

                // 设置RecyclerView
                binding.titleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                // The adapter gets the same list whose default item was just marked selected, so
                // the first highlight matches the starting page.
                binding.titleRecyclerView.setAdapter(new LiveTitleAdapter(channels));

                // 设置监听器
                ((LiveTitleAdapter) binding.titleRecyclerView.getAdapter()).setListener(new ChannelClickListener(this, channels));

                // 设置ViewPager
                binding.viewPager.setOffscreenPageLimit(currentFragments.size());
                // The page list is built in channel order, so strip position i and page i are the
                // same channel. The offscreen limit set just before equals the page count, so the
                // ViewPager keeps every channel page alive.
                binding.viewPager.setAdapter(new ThreePagerAdapter(getChildFragmentManager(), currentFragments));

                // 处理默认选中
                if (index == defaultIndex) {
                    defaultChannelSelected = true;
                }

                // Set before the page listener is added, so the jump to the default page sends no
                // tracking event.
                binding.viewPager.setCurrentItem(defaultIndex, false);
                binding.viewPager.addOnPageChangeListener(new ChannelPageListener(this, channels));
            }
        }, e -> {
            // Re-arms loading, so the next time the fragment becomes visible the request is tried
            // again.
            isFirstLoad = true;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentVideoSelectBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_video_select, container, false);
        // A recreated view has a new, empty strip and pager, so the next visibility change must
        // load again.
        isFirstLoad = true;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        List<View> views = new ArrayList<>();
    }

    /**
     * Holds the fragment and the channel list. A page position is used directly as an index into
     * channels, which works because the pages were created in the same order.
     */
    private static class ChannelPageListener implements ViewPager.OnPageChangeListener {
        final VideoSelectFragment fragment;
        final List channels;

        ChannelPageListener(VideoSelectFragment fragment, List channels) {
            this.fragment = fragment;
            this.channels = channels;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Reports the selected channel's name under the "home_video_tab_select" type.
            fragment.doClickType("home_video_tab_select", ((HdChannelData.DataBean) channels.get(position)).getChannel_name());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Handles taps on the title strip. It holds the same channel list as the adapter, so position
     * maps to both a channel and a page.
     */
    private static class ChannelClickListener implements LiveTitleAdapter.OnChannelSelectListener {
        final VideoSelectFragment fragment;
        final List channels;

        ChannelClickListener(VideoSelectFragment fragment, List channels) {
            this.fragment = fragment;
            this.channels = channels;
        }

        @Override
        public void onChannelSelect(int position, HdChannelData.DataBean item) {
            // This checks the tapped channel. When logged out and it is "1", the tap opens login
            // instead of switching pages.
            if (!fragment.isLogin() && "1".equals(((HdChannelData.DataBean) channels.get(position)).getLive_id())) {
                Navigator.goLogin(fragment.binding.titleRecyclerView.getContext());
            } else {
                // Switching to a different page also fires ChannelPageListener.onPageSelected, so
                // a tap records the same tracking event as a swipe.
                fragment.binding.viewPager.setCurrentItem(position, false);
            }
        }
    }

}
