/*
 * Shows a paged, pull-to-refresh list of videos for one channel, with a banner carousel header
 * only when the channel key is "tuijian". onCreate reads the channel, filter and tracking label
 * from the arguments; onViewCreated wires the adapter, header, load-more and refresh handler;
 * onActivityCreated and lazyLoad start the first page once the fragment is visible. loadVideos
 * appends pages of 10 to the videos list that VideoAdapter reads by reference, and loadBanners
 * refills banners, which BannerClickListener indexes by carousel position. The one
 * LivePlayerManager player is released when the list refreshes, when the fragment goes invisible
 * and when the playing row scrolls out of view.
 */
package com.sylevo.cp365.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import app.util.ImageUtils;
import app.util.LivePlayerManager;
import app.util.NumberParser;
import app.util2.DisplayUtils;
import app.widget.LoadMoreHelper;
import app.event.QuantityHolder;
import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;
import ptr.AbstractRefreshChecker;

import com.bumptech.glide.Glide;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentWorldCupVideoSportsBinding;
import com.sylevo.caibo.databinding.ItemBannerBinding;
import com.sylevo.caibo.databinding.ItemHomeVideoLayoutBinding;
import com.sylevo.cp365.caibodata.HomeVideoData;
import com.sylevo.cp365.customview.CustomControl;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChannelVideoFragment extends LazyLoadFragment {

    /**
     * Created in onViewCreated around headerAdapter; its onLoadMore asks loadVideos for the next
     * page, and each successful page reports back through finishLoadMore.
     */
    private LoadMoreHelper loadMoreHelper;

    /**
     * Bundle keys for channelKey, filterKey and extra, written by newInstance and read back in
     * onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String channelKey;
    private String filterKey;
    /**
     * Tracking label sent with the home_video_open event when a row is tapped.
     */
    private String extra = "";
    /**
     * Next page to request, counted from 1: a refresh resets it to 1 and each successful page adds
     * 1, so after two pages it is 3.
     */
    private int pageIndex;
    private VideoAdapter adapter;
    /**
     * The same list object is handed to VideoAdapter, so clearing or appending here changes what
     * the list shows after notifyDataSetChanged.
     */
    private ArrayList<HomeVideoData.DataBean> videos = new ArrayList<>();
    /**
     * Package-visible so BannerClickListener can open banners.get(position); its order matches the
     * image URL list given to the carousel.
     */
    ArrayList<AdData.AdBean> banners = new ArrayList<>();
    FragmentWorldCupVideoSportsBinding binding;
    ItemBannerBinding bannerBinding;
    private HeaderViewRecyclerAdapter headerAdapter;
    /**
     * Set after the first successful refresh; lazyLoad checks it so that becoming visible again
     * does not reload page 1.
     */
    private boolean firstPageLoaded;

    /**
     * Stores the three strings as arguments so they survive fragment recreation and are read back
     * in onCreate.
     */
    public static ChannelVideoFragment newInstance(String channelKey, String filterKey, String extra) {
        ChannelVideoFragment fragment = new ChannelVideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, channelKey);
        args.putString(ARG_PARAM2, filterKey);
        args.putString(ARG_PARAM3, extra);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadBanners() {
        // The second argument is the saved key_bannerlocation preference, or an empty string when
        // none is stored. The request runs on the io scheduler, results arrive on the main thread,
        // and bindToLifecycle ends the subscription with the fragment's lifecycle.
        ExpertApiClient.getInstance().getCarouselImages("16", PreferenceHelper.getStringOrDefault(getActivity(), "key_bannerlocation", ""))
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // A null response or any code other than "0000" returns early and leaves the
                    // previous banners and carousel as they were.
                    if (data == null || !"0000".equals(data.getResultCode())) {
                        return;
                    }
                    // Replaces the list instead of appending, so repeated refreshes do not
                    // duplicate banners.
                    ChannelVideoFragment.this.banners.clear();
                    ChannelVideoFragment.this.banners.addAll(data.getResult());
                    if (ChannelVideoFragment.this.banners.size() > 0) {
                        // Image URLs are built in the same order as banners, so a carousel
                        // position maps to the same ad when BannerClickListener opens it.
                        List<String> ba = new ArrayList<>();
                        for (AdData.AdBean carpubean : banners) {
                            ba.add(carpubean.getImgUrl());
                        }
                        bannerBinding.bannerView.setData(ba);
                        bannerBinding.bannerView.setListener(new BannerClickListener(this));
                        // The height is computed in integer steps as width / 75 * 32: a 1080-pixel
                        // screen gives 1080 / 75 = 14, then 14 * 32 = 448 pixels.
                        bannerBinding.bannerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                DisplayUtils.getScreenWidth() / 75 * 32));
                        bannerBinding.bannerView.setVisibility(View.VISIBLE);
                    } else {
                        // An empty result hides the carousel rather than leaving an empty header.
                        bannerBinding.bannerView.setVisibility(View.GONE);
                    }
                }, new ErrorToastConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        // After the default error handling, hides the carousel so a failed load
                        // leaves no blank header.
                        bannerBinding.bannerView.setVisibility(View.GONE);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void loadVideos(final boolean refresh) {
        // A refresh restarts from page 1; a load-more keeps the current pageIndex.
        if (refresh) {
            pageIndex = 1;
        }
        // Requests page pageIndex with 10 items per page, filtered by filterKey and channelKey;
        // the 10 must match the size check below.
        mAppClient.getVideoByTag(filterKey, pageIndex, 10, channelKey)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Ends the pull-to-refresh animation on every successful emission, even a null
                    // one, before any other check.
                    binding.ptrFrame.refreshComplete();
                    if (data == null) {
                        return;
                    }
                    if ("0000".equals(data.getCode())) {
                        // Only a refresh clears the list and sets firstPageLoaded, then shows
                        // either the list or the empty view depending on whether page 1 has items.
                        if (refresh) {
                            firstPageLoaded = true;
                            videos.clear();
                            if (data.getData().size() > 0) {
                                binding.emptyView.setVisibility(View.GONE);
                                binding.ptrFrame.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyView.setVisibility(View.VISIBLE);
                                binding.ptrFrame.setVisibility(View.GONE);
                            }
                        }
                        // The page advances only after a success, so a failed request leaves
                        // pageIndex pointing at the same page.
                        pageIndex++;
                        videos.addAll(data.getData());
                        adapter.notifyDataSetChanged();
                        // Passes true when the page came back short: 10 items gives false, 7 gives
                        // true.
                        loadMoreHelper.finishLoadMore(data.getData().size() < 10);
                    } else {
                        // A non-"0000" code shows the server's message and leaves pageIndex and
                        // the list unchanged.
                        showToast(data.getMessage());
                    }
                }, new ErrorToastConsumer());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: channelKey and filterKey stay null and
        // extra stays empty.
        if (getArguments() != null) {
            channelKey = getArguments().getString(ARG_PARAM1);
            filterKey = getArguments().getString(ARG_PARAM2);
            extra = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_world_cup_video_sports, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        // The adapter reads the shared videos list; its click callback logs home_video_open with
        // extra before the adapter handles the tap.
        adapter = new VideoAdapter(channelKey, videos, new VideoAdapter.VideoClickListener() {
            @Override
            public void onVideoClick() {
                CaiboApp.getInstance().trackHdEventWithLabel("home_video_open", extra);
            }
        });

        // Inflated without a parent so it can be added as a list header; it is attached only for
        // the "tuijian" channel.
        bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_banner, null, false);
        // Initial height is half the display width, divided as integers before Math.ceil, e.g.
        // 1080 / 2 = 540; loadBanners later replaces it with the width / 75 * 32 height.
        bannerBinding.bannerView.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) Math.ceil(getActivity().getWindowManager().getDefaultDisplay().getWidth() / 2)));

        // Wraps the video adapter so the banner can sit above the rows; LoadMoreHelper receives
        // this wrapper rather than the bare adapter.
        headerAdapter = new HeaderViewRecyclerAdapter(adapter);
        if ("tuijian".equals(channelKey)) {
            headerAdapter.addHeaderView(bannerBinding.getRoot());
        }
        // Load-more always appends through loadVideos(false); onRetry is empty, so a retry request
        // starts no load.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onRetry() {

            }

            @Override
            public void onLoadMore() {
                loadVideos(false);
            }
        }, binding.recyclerView, headerAdapter);
        setPtrFrame(binding.ptrFrame);
        DividerDecoration dividerDecoration = new DividerDecoration(getActivity(), 0);
        dividerDecoration.setDividerColor(R.color.color_F2F2F2);
        dividerDecoration.setMarginStart(DisplayUtils.dpToPxRounded(15));
        dividerDecoration.setMarginEnd(DisplayUtils.dpToPxRounded(15));
        binding.recyclerView.addItemDecoration(dividerDecoration);
        // Each pull releases any playing video first, then reloads page 1 and, for "tuijian", the
        // banners as well.
        binding.ptrFrame.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                releaseVideo();
                loadVideos(true);
                if (channelKey.equals("tuijian")) {
                    loadBanners();
                }
            }
        });
        // Pauses Glide image loading while the list is dragged or settling and resumes it when
        // scrolling stops; both steps are skipped once the fragment has no activity.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    //开始滑动
                    if (getActivity() != null) {
                        Glide.with(getActivity()).pauseRequests();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动停止
                    if (getActivity() != null) {
                        Glide.with(getActivity()).resumeRequests();
                    }
                }
            }
        });
    }

    /**
     * Restores the cover views and releases the shared player; does nothing until onViewCreated
     * has created the adapter.
     */
    void releaseVideo() {
        if (adapter != null) {
            adapter.showCover();
            LivePlayerManager.getInstance().release();
        }
    }

    /**
     * Skips once a first page has loaded, and waits until both isVisible and isActivityCreated
     * from LazyLoadFragment are true.
     */
    @Override
    protected void lazyLoad() {
        //加载过了
        if (firstPageLoaded) {
            return;
        }
        //view初始化完成，页面已经show
        if (!(isVisible && isActivityCreated)) {
            return;
        }
        loadVideos(true);
    }

    /**
     * Stops playback whenever the fragment becomes invisible.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        releaseVideo();
    }

    /**
     * Tries the first load through lazyLoad's checks, while the banner load for "tuijian" runs on
     * each activity creation without those checks.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lazyLoad();
        if (channelKey.equals("tuijian")) {
            loadBanners();
        }
    }

    /**
     * Resets the load-more and pull-to-refresh indicators so neither stays in progress while the
     * fragment is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (loadMoreHelper != null) {
            loadMoreHelper.finishLoadMore(false);
        }
        if (binding.ptrFrame != null) {
            binding.ptrFrame.refreshComplete();
        }
    }

    /**
     * Binds HomeVideoData rows to item_home_video_layout and keeps the player views showCover
     * needs; the list it reads belongs to the fragment.
     */
    static class VideoAdapter extends DataBoundAdapter<ItemHomeVideoLayoutBinding> {

        private ArrayList<HomeVideoData.DataBean> items;
        private VideoClickListener clickListener;
        /**
         * Views of the row set up for playback; each may be null, which showCover checks for.
         */
        CustomControl control;
        TXCloudVideoView videoView;
        ImageView coverView;
        ImageView playButton;
        TextView titleView;
        /**
         * Adapter position of the playing row, -1 when none; scrollListener compares it with the
         * visible range.
         */
        private int playingPosition = -1;
        private String channelKey;

        public VideoAdapter(String channelKey, ArrayList<HomeVideoData.DataBean> items, VideoClickListener clickListener) {
            super(R.layout.item_home_video_layout);
            this.items = items;
            this.clickListener = clickListener;
            this.channelKey = channelKey;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemHomeVideoLayoutBinding> holder, int position) {
            HomeVideoData.DataBean item = items.get(position);
            // The length label is hidden when the video time is empty and shown otherwise.
            if (TextUtils.isEmpty(item.getVideo_time())) {
                holder.binding.videoTime.setVisibility(View.GONE);
            } else {
                holder.binding.videoTime.setVisibility(View.VISIBLE);
            }
            holder.binding.videoName.setText(item.getVideo_name());
            holder.binding.createTime.setText(item.getCreate_time());
            holder.binding.videoTime.setText(item.getVideo_time());
            ImageUtils.loadRemoteImage(holder.binding.videoImage.getContext(), item.getVideo_image(),
                    holder.binding.videoImage, com.valrovo.corelib.R.drawable.app_img_default,
                    com.valrovo.corelib.R.drawable.app_img_default);

            // The tap always runs the tracking callback first, even when the URL is empty and the
            // tap stops at the toast.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onVideoClick();
                    }
                    if (TextUtils.isEmpty(item.getVideo_url())) {
                        Toast.makeText(view.getContext(), "视频地址为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The "tuijian" channel opens the video URL in a web page instead of the match
                    // screen.
                    if ("tuijian".equals(channelKey)) {
                        CustomWebActivity.startNormalWebIntent(view.getContext(), item.getVideo_url(), "集锦");
                        return;
                    }
                    // Other channels post a QuantityHolder on EventBus with the parsed type, then
                    // open MatchAnalysisActivity with the parsed ball type, play id and type; each
                    // parse passes 0 as the second argument.
                    EventBus.getDefault().post(new QuantityHolder(NumberParser.parseIntTrimmed(item.getType(), 0)));
                    MatchAnalysisActivity.startForVideo(view.getContext(), NumberParser.parseIntTrimmed(item.getBoll_type(), 0),
                            item.getPlay_id(), NumberParser.parseIntTrimmed(item.getType(), 0));
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return items == null ? 0 : items.size();
        }

        /**
         * Added in onAttachedToRecyclerView and removed on detach, so it runs only while the
         * adapter is on a list.
         */
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
                int lastItem = linearLayoutManager.findLastVisibleItemPosition();
                // Release the player once the playing item scrolls out of view
                if (!LivePlayerManager.getInstance().isPaused() && LivePlayerManager.getInstance().player != null &&
                        (playingPosition < firstItem || playingPosition > lastItem)) {
                    LivePlayerManager.getInstance().release();
                    showCover();
                }
            }
        };

        /**
         * Returns the row to its idle look: controls and video surface hidden, cover, play button
         * and title shown.
         */
        public void showCover() {
            if (control != null) control.setVisibility(View.GONE);
            if (videoView != null) videoView.setVisibility(View.GONE);
            if (coverView != null) coverView.setVisibility(View.VISIBLE);
            if (playButton != null) playButton.setVisibility(View.VISIBLE);
            if (titleView != null) titleView.setVisibility(View.VISIBLE);
        }

        /**
         * Callbacks from the playback controls; only onReplay and onStop act, the others are
         * empty.
         */
        CustomControl.PlaybackListener playerListener = new CustomControl.PlaybackListener() {
            @Override
            public void onResume() {
            }

            @Override
            public void onReplay() {
                // Needs playButton to be set before this callback fires.
                playButton.setVisibility(View.GONE);
            }

            @Override
            public void onStop() {
                // Stopping from the controls restores the cover before releasing the shared
                // player.
                showCover();
                LivePlayerManager.getInstance().release();
            }

            @Override
            public void onPrepared() {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void playPause() {

            }
        };

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(scrollListener);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            recyclerView.removeOnScrollListener(scrollListener);
        }

        /**
         * Lets the fragment log a tap while the adapter handles navigation.
         */
        interface VideoClickListener {
            void onVideoClick();
        }
    }
}
