/*
 * Loads the recorded replays for one match, lists them, and reports once to the parent tab host,
 * in the slot after the highlights tab's, whether any exist. onCreate reads the arguments,
 * onViewCreated builds the list and adapter over the shared videoList, and onActivityCreated
 * starts loadData afterwards, so the views are ready for its callback. A response replaces
 * videoList's contents in place and redraws the adapter. A tap logs through the fragment's
 * listener and then opens the entry's URL in the in-app web page.
 */
package com.sylevo.cp365.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.cp365.caibodata.WorldCupVideo;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;

import app.image.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import app.event.TabStateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 录像
 */
public class ZhanbaoFragment2 extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String playId;
    private String ballType;

    RecyclerView recyclerView;
    NestedScrollView emptyView;

    /**
     * Shared with the adapter by reference, so loadData has to change it in place rather than
     * assign a new list.
     */
    private ArrayList<WorldCupVideo.DataBean> videoList = new ArrayList<>();

    private ReplayAdapter adapter;

    /**
     * Latches after the first postTabState call, so only the first result, whether success, empty
     * or error, reaches the parent.
     */
    private boolean requested = false;

    private void loadData() {
        // The request runs on the io thread, is bound to the lifecycle, and delivers results on
        // the main thread. An error still reports 0, so the parent's wait for all four slots can
        // finish.
        mAppClient.getHdMatchInfoLive(playId)
                .subscribeOn(Schedulers.io())
                .compose(this.<WorldCupVideo>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WorldCupVideo>() {
                    @Override
                    public void accept(WorldCupVideo video) throws Exception {
                        // With no response, no data, or an empty list, the list is hidden, the
                        // empty view is shown, and 0 is reported.
                        if (video == null || video.getData() == null || video.getData().size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                            postTabState(0);
                        } else {
                            postTabState(1);
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                            // Clearing first keeps a repeated response from doubling the list.
                            videoList.clear();
                            videoList.addAll(video.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, throwable -> postTabState(0));
    }

    /**
     * Sends a TabStateEvent to EventBus.post with this tab's state in the third argument and -1 in the
     * rest. The parent only takes 0 or 1 for each slot.
     */
    private void postTabState(int state) {
        if (!requested) {
            requested = true;
            EventBus.getDefault().post(new TabStateEvent(-1, -1, state, -1));
        }
    }

    public ZhanbaoFragment2() {
        // Required empty public constructor
    }


    public static ZhanbaoFragment2 newInstance(String param1, String param2) {
        ZhanbaoFragment2 fragment = new ZhanbaoFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This runs after onViewCreated, so the adapter and the views exist by the time the callback
     * touches them.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            playId = getArguments().getString(ARG_PARAM1);
            ballType = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Uses the same layout as the highlights tab, which supplies the data_recyclerView and
     * empty_view ids looked up in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_zhanbao_fragment1, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.data_recyclerView);
        emptyView = view.findViewById(R.id.empty_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerDecoration dividerDecoration = new DividerDecoration(getActivity(), 0);
        dividerDecoration.setDividerColor(R.color.color_F2F2F2);
        recyclerView.addItemDecoration(dividerDecoration);
        adapter = new ReplayAdapter(videoList);
        recyclerView.setAdapter(adapter);

        // This listener only logs the tap under a key built from ballType; the adapter itself
        // opens the page.
        adapter.setOnItemClickListener(new ReplayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                doClickType("match_detail_zhaobao_detail_" + ballType, "录像");
            }
        });
    }

    /**
     * Binds each replay's title and cover. A tap always passes the entry's URL and the 集锦 title to
     * the in-app web page, with no empty-URL check and no login check.
     */
    static class ReplayAdapter extends RecyclerView.Adapter<ReplayAdapter.VideoViewHolder> {
        private ArrayList<WorldCupVideo.DataBean> videos;
        private OnItemClickListener listener;

        public interface OnItemClickListener {
            void onItemClick(int position);
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        public ReplayAdapter(ArrayList<WorldCupVideo.DataBean> videos) {
            this.videos = videos;
        }

        /**
         * The position and the item are captured from this bind for the click handler, hence the
         * lint suppression.
         */
        @Override
        public void onBindViewHolder(VideoViewHolder holder, @SuppressLint("RecyclerView") int position) {
            final WorldCupVideo.DataBean video = videos.get(position);

            holder.titleView.setText(video.getTitle());
            ImageLoader.loadRemoteImage(holder.coverView.getContext(), video.getImage(), holder.coverView, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                    CustomWebActivity.startNormalWebIntent(v.getContext(), video.getUrl(), "集锦");
                }
            });
        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.worldcup_details_item_video, parent, false));
        }

        @Override
        public int getItemCount() {
            // Returns 0 only for a null list; otherwise it returns the size of the shared list.
            if (videos == null) {
                return 0;
            }
            return videos.size();
        }

        static class VideoViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            ImageView coverView;

            public VideoViewHolder(View itemView) {
                super(itemView);

                titleView = itemView.findViewById(R.id.title_tv);
                coverView = itemView.findViewById(R.id.cover_iv);
            }
        }
    }
}
