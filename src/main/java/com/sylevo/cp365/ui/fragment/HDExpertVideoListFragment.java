/*
 * Shows an expert's videos in a two-column staggered grid with pull-to-refresh and load-more.
 * onCreate reads the expert name, play ID, type and refresh flag. onViewCreated wires the refresh
 * handler, turns pull-to-refresh off when the flag is false, and builds the adapter over the
 * shared videos list, the load-more helper and a click-tracking listener. onActivityCreated starts
 * the first load. loadVideos requests pageSize items per page and uses postPlayEvent to report
 * whether the load produced data. Tapping an item requires login, then opens a live room or a
 * video screen depending on the item's type.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.event.DataStateEvent;
import app.event.TabStateEvent;
import app.util.ImageUtils;
import app.util.LoadMoreHelper;
import app.util2.DisplayUtils;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentHdVideoListBinding;
import com.sylevo.caibo.databinding.ItemVideoListBinding;
import com.sylevo.cp365.caibodata.HDExpertVideoListData;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.activity.LiveActivity;
import com.sylevo.cp365.ui.activity.VideoActivity;
import com.sylevo.cp365.ui.activity.VideoProjectActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import ptr.AbstractRefreshChecker;

import org.greenrobot.eventbus.EventBus;

public class HDExpertVideoListFragment extends BaseVisiableFragment {
    private FragmentHdVideoListBinding binding;

    private VideoListAdapter adapter;
    private String expertName = "";
    private String playId = "";
    /**
     * Appended to the tracking event key sent when an item is clicked.
     */
    private String type;

    public Context context = getContext();
    private LoadMoreHelper loadMoreHelper;

    /**
     * Comes from the "refresh" argument. When false, pull-to-refresh is disabled. Inside
     * loadVideos the parameter of the same name hides this field.
     */
    private boolean refresh = true;
    private int page = 1;
    /**
     * Sent as the page size and compared with each response size to decide whether more pages
     * remain.
     */
    private final int pageSize = 20;

    private List<HDExpertVideoListData.DataBean> videos = new ArrayList<>();

    private void loadVideos(final boolean refresh) {
        if (refresh) {
            page = 1;
            // A refresh clears the list and redraws it before the request is sent, so the grid is
            // empty while it loads.
            videos.clear();
            adapter.notifyDataSetChanged();
        }
        if (mAppClient == null) {
            mAppClient = new AppClient();
        }
        mAppClient.getHdVideoList(this, expertName, getUserName(), String.valueOf(page), String.valueOf(pageSize), playId, (HDExpertVideoListData data) -> {
            if (data.getCode().equals("0000")) {
                videos.addAll(data.getData());
                page++;

                // Here refresh is the method parameter. Status 1 is sent only for a refresh that
                // leaves items in the list, and 0 otherwise. Because postPlayEvent sends its
                // events only once, only the first load that completes sets the status.
                if (refresh && videos.size() > 0) {
                    postPlayEvent(1);
                } else {
                    postPlayEvent(0);
                }

                // For example, 12 videos gives true (12 < 20) and a full page of 20 gives false.
                loadMoreHelper.finishLoadMore(data.getData().size() < pageSize);

                binding.ptrFrameLayout.refreshComplete();
            } else {

                postPlayEvent(0);

                showToast(data.getMessage());
                // A non-"0000" code shows the server message and puts the footer into its retry
                // state.
                loadMoreHelper.showRetry();
                binding.ptrFrameLayout.refreshComplete();
            }
            // Redraws the list after a good or a bad response, because a refresh has already
            // cleared it.
            adapter.notifyDataSetChanged();

            // The empty view follows the list after every response, including on the error path
            // below.
            binding.emptyView.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        }, (Throwable error) -> {

            postPlayEvent(0);

            loadMoreHelper.showRetry();
            binding.ptrFrameLayout.refreshComplete();
            binding.emptyView.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Once true it stays true for the life of this fragment, so the play status is reported at
     * most once.
     */
    private boolean hasReported = false;//是否发出了播放回调

    /**
     * Sends a TabStateEvent with -1 in its first three fields and a DataStateEvent carrying the
     * same status, both to EventBus.post. It returns immediately if they were already sent.
     */
    private void postPlayEvent(int status) {
        if (hasReported) return;
        hasReported = true;
        EventBus.getDefault().post(new TabStateEvent(-1, -1, -1, status));
        DataStateEvent event = new DataStateEvent();
        event.setState(status);
        EventBus.getDefault().post(event);
    }

    public static HDExpertVideoListFragment newInstance(@Nullable String expertName, @Nullable String playId, String type, boolean refresh) {
        HDExpertVideoListFragment fragment = new HDExpertVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("expertName", expertName);
        bundle.putString("playId", playId);
        bundle.putString("type", type);
        bundle.putBoolean("refresh", refresh);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the adapter and loadMoreHelper used inside loadVideos
        // already exist.
        loadVideos(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            expertName = getArguments().getString("expertName", "");
            playId = getArguments().getString("playId", "");
            type = getArguments().getString("type", "");
            // Bundle.getBoolean gives false when the key is absent.
            refresh = getArguments().getBoolean("refresh");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hd_video_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPtrFrame(binding.ptrFrameLayout);

        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(final PtrFrameLayout frame) {
                loadVideos(true);
            }
        });

        if (!refresh) {
            // Only the pull gesture is turned off. loadVideos(true) still runs once from
            // onActivityCreated.
            binding.ptrFrameLayout.setEnabled(false);
        }

        // 一行两列布局
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new VideoListAdapter(getActivity(), videos);
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadVideos(false);
            }
        }, binding.recyclerView, adapter);

        adapter.setOnItemClickListener(new VideoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, HDExpertVideoListData.DataBean video) {
                // Only records the tracking event. The adapter's own click handler does the
                // navigation after calling this listener.
                doClickType("match_detail_zhaobao_detail_" + type, "短视频");
            }
        });

        // Makes the load-more footer span both columns instead of sitting in one of them.
        if (loadMoreHelper.getFooterContainer() != null) {
            ((StaggeredGridLayoutManager.LayoutParams) loadMoreHelper.getFooterContainer().getLayoutParams()).setFullSpan(true);
        }
    }

    static class VideoListAdapter extends DataBoundAdapter<ItemVideoListBinding> {
        private Context context;
        private List<HDExpertVideoListData.DataBean> videos;
        private int itemWidth;
        private OnItemClickListener listener;

        public VideoListAdapter(Context context, List<HDExpertVideoListData.DataBean> videos) {
            super(R.layout.item_video_list);
            this.context = context;
            this.videos = videos;

            // Each item is half the screen width, for example 540 px on a 1080 px screen.
            itemWidth = DisplayUtils.getScreenWidth() / 2;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemVideoListBinding> holder, int position) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, DisplayUtils.dpToPxRounded(240));
            // Even positions get a 10dp left and 5dp right margin and odd positions the reverse,
            // so neighbouring items are 10dp apart.
            if (position % 2 == 0) {
                params.setMargins(DisplayUtils.dpToPxRounded(10), DisplayUtils.dpToPxRounded(10), DisplayUtils.dpToPxRounded(5), 0);
            } else {
                params.setMargins(DisplayUtils.dpToPxRounded(5), DisplayUtils.dpToPxRounded(10), DisplayUtils.dpToPxRounded(10), 0);
            }
            holder.binding.container.setLayoutParams(params);
            RelativeLayout.LayoutParams ivCoverParams = (RelativeLayout.LayoutParams) holder.binding.coverLayout.getLayoutParams();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.binding.imageFrame.getLayoutParams();
            ivCoverParams.height = DisplayUtils.dpToPxRounded(240);
            layoutParams.height = DisplayUtils.dpToPxRounded(230);

            holder.binding.badgeView.setVisibility(View.GONE);
            final HDExpertVideoListData.DataBean bean = videos.get(position);
            // The delete view is shown only when STATUS is 0 and the current account's user name
            // equals the item's USER_NAME.
            if (bean.getSTATUS() != 0) {
                holder.binding.deleteView.setVisibility(View.GONE);
            } else {
                if (CaiboApp.getInstance().getCurrentAccount().userName.equals(bean.getUSER_NAME())) {
                    holder.binding.deleteView.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.deleteView.setVisibility(View.GONE);
                }
            }
            String imgUrl = bean.getSHOW_IMG();
            ImageUtils.loadRemoteImage(holder.binding.coverImage.getContext(), imgUrl, holder.binding.coverImage, -1, -1);
            holder.binding.titleText.setText(bean.getTITLE());
            ImageUtils.loadImage(holder.binding.avatarImage.getContext(), bean.getHEAD_IMAGE(), holder.binding.avatarImage, -1, -1);
            holder.binding.nameText.setText(bean.getNAME());
            holder.binding.likeCountText.setText(String.valueOf(bean.getLIKE_COUNT()));
            holder.binding.likeIcon.setImageResource(bean.getIs_like() == 0 ? R.drawable.icon_like : R.drawable.icon_like_fill);

            // The match line is shown only when both the host and the away name are non-empty.
            if (TextUtils.isEmpty(bean.getHOST_NAME()) || TextUtils.isEmpty(bean.getAWAY_NAME())) {
                holder.binding.matchText.setVisibility(View.GONE);
            } else {
                holder.binding.matchText.setText(String.format("%s VS %s", bean.getHOST_NAME(), bean.getAWAY_NAME()));
                holder.binding.matchText.setVisibility(View.VISIBLE);
            }

            holder.binding.extraView.setVisibility(View.GONE);
            holder.binding.container.setOnClickListener(v -> {
                // A user who is not logged in is sent to login, and neither the listener nor the
                // navigation runs.
                if (!BaseActivity.isLogin()) {
                    Navigator.goLogin(holder.binding.container.getContext());
                    return;
                }
                if (listener != null) {
                    listener.onItemClick(position, bean);
                }
                // TYPE 1 opens the live room. Otherwise VIDEO_TYPE "0" opens VideoActivity, "1"
                // opens VideoProjectActivity, and any other value opens nothing.
                if (bean.getTYPE() == 1) {
                    LiveActivity.startLiveRoom(context, bean.getID(), bean.getROOM_ID(), bean.getPLACE_ID(), true);
                } else {
                    if ("0".equals(bean.getVIDEO_TYPE())) {
                        VideoActivity.start(context, "", bean.getID());
                    } else if ("1".equals(bean.getVIDEO_TYPE())) {
                        VideoProjectActivity.start(context, -1, bean.getID());
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list gives zero items.
            return videos == null ? 0 : videos.size();
        }


        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        public interface OnItemClickListener {
            void onItemClick(int position, HDExpertVideoListData.DataBean video);
        }
    }
}
