/*
 * Shows a paged list of videos, ten per request, inside a pull-to-refresh frame with load-more at
 * the bottom. lazyLoad fetches the first page once the fragment is visible and its activity is
 * created, with the recommended flag off. A pull refresh, allowed only for category index 0 with
 * the list at its top, reloads with the flag on. loadVideos owns page, recomandMode and
 * dataLoaded, and appends each response to the videos list that the adapter also holds. Stopping
 * playback pairs the adapter's resetViews with a release of the shared LivePlayerManager, on
 * scroll, on stop, when the fragment goes invisible and on refresh.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.FragmentWorldCupVideoBinding;
import com.sylevo.caibo.databinding.WorldcupItemVideoBinding;
import com.sylevo.cp365.caibodata.VideoBean;
import com.sylevo.cp365.caibodata.VideoListData;
import com.sylevo.cp365.customview.CustomControl;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;
import app.util.LivePlayerManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import com.sylevo.cp365.event.HomeRefreshEvent;

import com.sylevo.cp365.network.ErrorHandler;

import org.greenrobot.eventbus.EventBus;

import ptr.AbstractRefreshChecker;

public class WorldCupVideoFragment extends LazyLoadFragment {
    /**
     * Set in onCreateView; onViewCreated and the response callbacks both use it, so they must run
     * after inflation.
     */
    FragmentWorldCupVideoBinding binding;

    private WorldCupVideoAdapter adapter;
    private LoadMoreHelper loadMoreHelper;

    /**
     * The adapter gets this same list instance, so clear and addAll in loadVideos change its rows
     * once notifyDataSetChanged runs.
     */
    private ArrayList<VideoBean> videos = new ArrayList<>();
    /**
     * Next page to request: set to 1 by a reset load and advanced only after a successful
     * response.
     */
    private int page;
    /**
     * Set only by a successful reset load; once set, lazyLoad no longer refetches the first page.
     */
    private boolean dataLoaded;
    private int categoryIndex;
    /**
     * Flag of the last reset load, passed again by load-more.
     */
    private boolean recomandMode;
    private final Consumer<? super Throwable> errorHandler = new ErrorHandler();

    /**
     * Holds the fragment's video list by reference and registers its scroll listener only while
     * attached to a RecyclerView.
     */
    static class WorldCupVideoAdapter extends DataBoundAdapter<WorldcupItemVideoBinding> {

        ImageView playIcon;
        TextView titleView;

        private ArrayList<VideoBean> videos;
        private VideoItemListener listener;

        /**
         * Row index compared against the visible range in the scroll listener; -1 is the starting
         * value.
         */
        private int playingPosition = -1;

        TXCloudVideoView videoView;
        CustomControl control;
        ImageView thumbView;

        /**
         * On each scroll, it releases the shared player and restores the cover views when a player
         * exists, is not paused and playingPosition lies outside the first-to-last visible range,
         * e.g. position 3 while rows 5 to 9 show.
         */
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the LinearLayoutManager that onViewCreated installs.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // 滑动列表时，视频不在前台显示，则暂停
                if (!LivePlayerManager.getInstance().isPaused() && LivePlayerManager.getInstance().player != null
                    && (playingPosition < firstVisibleItemPosition || playingPosition > lastVisibleItemPosition)) {
                    LivePlayerManager.getInstance().release();
                    resetViews();
                }
            }
        };

        public WorldCupVideoAdapter(ArrayList<VideoBean> videos, VideoItemListener listener) {
            super(R.layout.worldcup_item_video);
            this.videos = videos;
            this.listener = listener;
        }

        /**
         * Only replay and stop act: replay hides the play icon, and stop restores the cover views
         * before releasing the shared player.
         */
        CustomControl.PlaybackListener controlListener = new CustomControl.PlaybackListener() {
            @Override
            public void playPause() {

            }

            @Override
            public void onResume() {

            }

            @Override
            public void onReplay() {
                playIcon.setVisibility(View.GONE);
            }

            @Override
            public void onStop() {
                resetViews();
                LivePlayerManager.getInstance().release();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onPrepared() {

            }
        };

        /**
         * Rows are recycled, so each bind puts its row back to the cover state: duration, play
         * button and cover shown, control hidden.
         */
        @Override
        protected void bindItem(DataBoundViewHolder<WorldcupItemVideoBinding> holder, int i) {
            final VideoBean bean = videos.get(i);

            holder.binding.titleText.setText(bean.getTitle());
            holder.binding.durationText.setText(bean.getVideo_time());
            ImageUtils.loadRemoteImage(holder.binding.coverImage.getContext(), bean.getPic(), holder.binding.coverImage, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);

            holder.binding.durationText.setVisibility(View.VISIBLE);
            holder.binding.playButton.setVisibility(View.VISIBLE);
            holder.binding.coverImage.setVisibility(View.VISIBLE);
            holder.binding.videoControl.setVisibility(View.GONE);

            // Each touch-down toggles the control overlay. Returning true consumes every event, so
            // the container keeps the whole gesture.
            holder.binding.videoContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        if (holder.binding.videoControl.isControlsShown()) {
                            holder.binding.videoControl.hideControls();
                        } else {
                            holder.binding.videoControl.show();
                        }
                    }
                    return true;
                }
            });
            // Play does not start the in-row player; it logs a tracking event and opens the
            // video's URL in a web page.
            holder.binding.playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CaiboApp.getInstance().trackHdEventWithLabel("home_video_open", "推荐");
                    CustomWebActivity.startNormalWebIntent(view.getContext(), bean.getVideoUrl(), "推荐");
                }
            });


        }

        @Override
        public int getItemCount() {
            // A null list and an empty list both give zero rows.
            if (videos == null || videos.isEmpty()) {
                return 0;
            }
            return videos.size();
        }

        /**
         * Each view field is null-checked because it may not have been assigned. The result is the
         * idle state: control and video hidden, thumbnail, play icon and title shown.
         */
        public void resetViews() {
            if (control != null) {
                control.setVisibility(View.GONE);
            }
            if (videoView != null) {
                videoView.setVisibility(View.GONE);
            }
            if (thumbView != null) {
                thumbView.setVisibility(View.VISIBLE);
            }
            if (playIcon != null) {
                playIcon.setVisibility(View.VISIBLE);
            }
            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Adding the listener on attach and removing it on detach keeps it on only the
         * RecyclerView that currently holds this adapter.
         */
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

        interface VideoItemListener {

        }
    }

    /**
     * A reset load restarts at page 1 and records isRecomand for later load-more calls. page only
     * advances after success, so a failed load-more asks for the same page again next time.
     */
    private void loadVideos(final boolean reset, boolean isRecomand) {
        if (reset) {
            page = 1;
            recomandMode = isRecomand;
        }
        mAppClient.getInfoVideoList(isRecomand, page, 10)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<VideoListData>() {
                @Override
                public void accept(VideoListData result) throws Exception {
                    // The refresh indicator ends before any check, so it also ends for a null
                    // result or an error code.
                    binding.ptrFrameLayout.refreshComplete();
                    if (result == null) {
                        return;
                    }
                    // "0000" is the success code; any other code shows the server message and
                    // leaves the list unchanged.
                    if (!"0000".equals(result.getCode())) {
                        showToast(result.getMessage());
                        return;
                    }
                    // Only reset loads clear the list and choose between the empty view and the
                    // list frame, based on this page's size. Load-more leaves visibility as it is.
                    if (reset) {
                        dataLoaded = true;
                        videos.clear();
                        if (result.getData().size() > 0) {
                            binding.emptyView.setVisibility(View.GONE);
                            binding.ptrFrameLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.ptrFrameLayout.setVisibility(View.GONE);
                        }

                    }
                    page++;
                    videos.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                    // A short page passes true, e.g. 7 of 10 items; a full page of 10 passes
                    // false.
                    loadMoreHelper.finishLoadMore(result.getData().size() < 10);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Both indicators end before the shared ErrorHandler receives the throwable;
                    // page is unchanged.
                    binding.ptrFrameLayout.refreshComplete();
                    loadMoreHelper.finishLoadMore(false);
                    errorHandler.accept(throwable);
                }
            });
    }

    /**
     * Arguments are an empty bundle.
     */
    public static WorldCupVideoFragment newInstance() {

        WorldCupVideoFragment fragment = new WorldCupVideoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing before onViewCreated creates the adapter; after that it restores the cover
     * views and releases the shared player.
     */
    void stopPlayback() {
        if (adapter != null) {
            adapter.resetViews();
            LivePlayerManager.getInstance().release();
        }
    }

    /**
     * Only index 0 allows pull to refresh, as canRefresh checks.
     */
    public void setCategoryIndex(int index) {
        this.categoryIndex = index;
    }

    /**
     * Fetches the first, non-recommended page only when nothing has loaded yet and the fragment is
     * visible with its activity created. Once data has loaded, repeated calls do nothing.
     */
    @Override
    protected void lazyLoad() {
        if (!dataLoaded && isVisible && isActivityCreated) {
            loadVideos(true, false);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lazyLoad();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_world_cup_video, container, false);
        return binding.getRoot();
    }


    /**
     * Playback stops whenever the fragment becomes invisible.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        stopPlayback();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The scroll listener casts to LinearLayoutManager, so this layout manager must stay
        // linear.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));

        // VideoItemListener declares no methods, so the implementation is empty.
        adapter = new WorldCupVideoAdapter(videos, new WorldCupVideoAdapter.VideoItemListener() {

        });
        // LoadMoreHelper is given the RecyclerView and the adapter; its onRetry does nothing.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                // Load-more passes the same isRecomand as the last reset, so pages stay in one list.
                loadVideos(false, recomandMode);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, adapter);
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                // Posts HomeRefreshEvent for other subscribers and stops playback. It then reloads
                // page 1 in recommended mode, which later load-more calls keep.
                EventBus.getDefault().post(new HomeRefreshEvent());
                stopPlayback();
                loadVideos(true, true);
            }

            @Override
            public boolean canRefresh(PtrFrameLayout frame, View content, View headerView) {
                // Refresh is allowed only when categoryIndex is 0 and the content is scrolled to
                // its top.
                return categoryIndex == 0 && AbstractRefreshChecker.isContentAtTop(frame, content, headerView);
            }
        });

    }

}
