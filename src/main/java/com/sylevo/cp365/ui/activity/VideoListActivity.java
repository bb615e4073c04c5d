/*
 * Lists a user's short videos in a two-column staggered grid with pull-to-refresh and paged
 * loading. loadVideos is the single fetch path. A refresh resets page to 1 and clears the list,
 * while load-more advances page first. Both append into the videoList that MyAdater reads
 * directly. The target user name comes from the start intent, and when it equals the signed-in
 * user, the release button and a host-specific empty view are used. Tapping a video bumps its
 * local view count and opens VideoPlayActivity with the video URL.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityVideoListBinding;
import com.sylevo.cp365.caibodata.ShortVideoListData;

import app.util.ImageUtils;
import app.util.NumberParser;
import app.util.AppUtils;

import app.util2.DisplayUtils;

import app.widget.LoadMoreHelper;

import ptr.AbstractRefreshChecker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class VideoListActivity extends BaseActivity {

    private ActivityVideoListBinding binding;
    /**
     * Shares the videoList instance, so list changes only reach the screen after a notify call.
     */
    private MyAdater adapter;
    private String targetUserName;
    private LoadMoreHelper loadMoreHandler;
    private ArrayList<ShortVideoListData.DataBean> videoList;
    private boolean loading = false;
    /**
     * Page index starting at 1; each request asks for 20 items of this page.
     */
    private int page = 1;

    private void initViews() {

    }

    /**
     * Stores the user name under the key that onCreate reads back; callers launch the returned
     * intent themselves.
     */
    public static Intent getStartIntent(Context context, String targetUserName) {
        Intent intent = new Intent(context, VideoListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_bame", targetUserName);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Shows a loading dialog on every call. For load-more, page must already be advanced, because
     * only a refresh changes it here.
     */
    private void loadVideos(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        showLoadingDialog();
        appClient.getVideoList(
                this,
                getUserName(),
                targetUserName,
                page,
                20,
                data -> {
                    dismissLoadingDialog();
                    // Completing the refresh on every response stops the pull-down header even
                    // after a load-more call.
                    binding.ptrFrameLayout.refreshComplete();
                    if (data != null) {
                        if (data.getCode().equals("0000")) {
                            if (isRefresh) {
                                // Clearing only inside the success branch keeps the old items on
                                // screen when a refresh fails.
                                videoList.clear();
                            }
                            videoList.addAll(data.getData());
                            // Empty state uses the host view for the user's own list and the
                            // general view otherwise; both are hidden once any item exists.
                            if (videoList.size() == 0) {
                                if (targetUserName.equals(getUserName())) {
                                    binding.rlEmptyHost.setVisibility(View.VISIBLE);
                                } else {
                                    binding.rlEmpty.setVisibility(View.VISIBLE);
                                }
                            } else {
                                binding.rlEmpty.setVisibility(View.GONE);
                                binding.rlEmptyHost.setVisibility(View.GONE);
                            }
                            // Passes whether this page came back short of the 20 requested: 20
                            // items give false, 7 items give true.
                            loadMoreHandler.finishLoadMore(data.getData().size() < 20);
                            adapter.notifyDataSetChanged();

                        } else {
                            if (!TextUtils.isEmpty(data.getMessage())) {
                                showToast(data.getMessage());
                            }
                        }
                    }
                }, throwable -> {
                    dismissLoadingDialog();
                    binding.ptrFrameLayout.refreshComplete();
                    // A failed load-more rolls page back, so the next attempt asks for the same
                    // page; a refresh leaves page at 1.
                    if (!isRefresh) {
                        page--;
                    }
                    loadMoreHandler.finishLoadMore(false);
                });
    }

    private void onReleaseClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupPullToRefresh(binding.ptrFrameLayout);
        initViews();

        // Pulling down reloads from page 1.
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadVideos(true);
            }
        });
        videoList = new ArrayList<>();
        // The click passes the video URL as VideoPlayActivity's videoId, which that screen plays
        // directly.
        adapter = new MyAdater(videoList, (bean, position) -> {
            logEvent("event_live_video_list_play");
            VideoPlayActivity.start(this, bean.getVideo_url());
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            targetUserName = bundle.getString("key_bame");
            // The release button is shown only when viewing the user's own list.
            if (targetUserName.equals(getUserName())) {
                binding.ivBtn.setVisibility(View.VISIBLE);
            }
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        // onLoadMore advances page before fetching; onRetry restarts from page 1 rather than
        // repeating the failed page.
        loadMoreHandler = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                page++;
                loadVideos(false);
            }

            @Override
            public void onRetry() {
                loadVideos(true);
            }
        }, binding.recyclerView, adapter);
        binding.ivBack.setOnClickListener(v -> {
            logEvent("event_live_video_list_back");
            finish();
        });
        binding.ivBtn.setOnClickListener(v -> {
            logEvent("event_live_video_list_release");
            onReleaseClick();
        });
        // The first load runs as a refresh so page starts at 1.
        loadVideos(true);
    }

    /**
     * Binds each video to a card whose height is derived from the screen width, and hands clicks
     * to the listener given at construction.
     */
    public static class MyAdater extends RecyclerView.Adapter<MyAdater.VideoViewHolder> {
        private ArrayList<ShortVideoListData.DataBean> items;
        private int itemWidth;
        private OnVideoClickListener clickListener;

        public MyAdater(ArrayList<ShortVideoListData.DataBean> items, OnVideoClickListener clickListener) {
            this.items = items;
            // Screen width minus 15dp; each card uses half of this.
            itemWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(15);
            this.clickListener = clickListener;
        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(VideoViewHolder holder, int position) {
            ShortVideoListData.DataBean bean = items.get(position);
            // Example: a 1080px screen at 3x density gives itemWidth 1035, so the card and cover
            // are 517 + 180 = 697px tall.
            holder.container.getLayoutParams().height = (itemWidth / 2) + DisplayUtils.dpToPxRounded(60);
            holder.cover.getLayoutParams().height = (itemWidth / 2) + DisplayUtils.dpToPxRounded(60);
            // A missing or "0" praise count shows the fixed label; any other value is formatted by
            // AppUtils.
            if (!TextUtils.isEmpty(bean.getPraiseNum()) && !bean.getPraiseNum().equals("0")) {
                holder.zanView.setText(AppUtils.formatWanOneDecimalW(bean.getPraiseNum()));
            } else {
                holder.zanView.setText("赞");
            }
            holder.titleView.setText(bean.getContext());
            ImageUtils.loadRemoteImage(holder.cover.getContext(), bean.getImg_url(),holder.cover, R.drawable.app_bg_default, R.drawable.app_bg_default);
            holder.container.setOnClickListener(v -> {
                // Raises the local view count by one before the listener runs, with 0 passed to
                // the parser as its fallback.
                bean.setScanNum(String.valueOf(NumberParser.parseIntTrimmed(bean.getScanNum(), 0) + 1));
                // Uses the position captured at bind time, which is the item's position as of that
                // bind.
                notifyItemChanged(position);
                clickListener.onVideoClick(bean, position);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class VideoViewHolder extends RecyclerView.ViewHolder {
            private ImageView cover;
            private TextView titleView;
            private TextView personView;
            private TextView zanView;
            private RelativeLayout container;

            public VideoViewHolder(View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.rl);
                cover = itemView.findViewById(R.id.iv_icon);
                titleView = itemView.findViewById(R.id.tv_title);
                personView = itemView.findViewById(R.id.tv_person);
                zanView = itemView.findViewById(R.id.tv_zan);
            }
        }

        public interface OnVideoClickListener {
            void onVideoClick(ShortVideoListData.DataBean bean, int position);
        }
    }
}
