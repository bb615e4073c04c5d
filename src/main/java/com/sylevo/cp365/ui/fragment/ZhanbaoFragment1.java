/*
 * Loads the highlight videos for one match, lists them, and reports once to the parent tab host
 * whether any exist. newInstance stores the match id and ball type as arguments, and onCreate
 * reads them back. onViewCreated builds the list and its adapter over the shared videoList, and
 * onActivityCreated then starts loadData, so the views exist before a response can arrive. A
 * response replaces videoList's contents in place, and the adapter, which holds the same list, is
 * told to redraw. Each tap first hands its position to the fragment's listener, and the adapter
 * then opens the video according to its jump type.
 */
package com.sylevo.cp365.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.cp365.caibodata.WorldCupDetailCollection;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;

import app.image.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import app.event.TabStateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 集锦
 */
public class ZhanbaoFragment1 extends BaseFragment {

    /**
     * Bundle keys under which newInstance stores the match id and ball type; onCreate reads them
     * back with the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Match id passed to the request; it stays null if the fragment was created without arguments.
     * ballType below is only used to build the click key handed to doClickType.
     */
    private String playId;
    private String ballType;

    RecyclerView recyclerView;
    NestedScrollView emptyView;

    /**
     * This is the same list object the adapter reads, so loadData must change it in place with
     * clear and addAll. Assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<WorldCupDetailCollection.LiveInfoBean.VideoJiJinUrlListBean> videoList = new ArrayList<>();

    private HighlightAdapter adapter;

    /**
     * Set by the first postTabState call, after which every later call is ignored, so the parent
     * hears from this tab at most once per fragment instance. For example, a success followed by a
     * failed reload still leaves the parent with 1.
     */
    private boolean requested = false;

    private void loadData() {
        // The request runs on the io scheduler, is tied to this fragment's lifecycle through
        // bindToLifecycle, and delivers on the main thread, because both callbacks touch views or
        // the adapter. A failed request still reports 0, so the parent, which waits while any slot
        // is -1, is not left waiting on this tab.
        mAppClient.getMatchLiveUrl(playId)
                .subscribeOn(Schedulers.io())
                .compose(this.<WorldCupDetailCollection>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WorldCupDetailCollection>() {
                    @Override
                    public void accept(WorldCupDetailCollection collection) throws Exception {
                        // A missing response, missing live info, missing list or empty list all
                        // count as no content, and each of them reports 0 for this tab.
                        if (collection == null || collection.getLiveInfo() == null || collection.getLiveInfo().getVideoJiJinUrlList() == null || collection.getLiveInfo().getVideoJiJinUrlList().size() == 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.VISIBLE);
                            postTabState(0);
                        } else {
                            postTabState(1);
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                            // Clearing first means a repeated response shows only its own items
                            // rather than a doubled list.
                            videoList.clear();
                            videoList.addAll(collection.getLiveInfo().getVideoJiJinUrlList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, throwable -> postTabState(0));
    }

    /**
     * Sends a TabStateEvent to EventBus.post with this tab's state in the second argument and -1 in
     * the rest. The parent's onZhanbaoEvent only takes 0 or 1 for each slot.
     */
    private void postTabState(int state) {
        if (!requested) {
            requested = true;
            EventBus.getDefault().post(new TabStateEvent(-1, state, -1, -1));
        }
    }

    /**
     * The fragment manager recreates fragments through this constructor, and the arguments Bundle
     * set in newInstance is what carries playId and ballType across that recreation.
     */
    public ZhanbaoFragment1() {
        // Required empty public constructor
    }


    public static ZhanbaoFragment1 newInstance(String param1, String param2) {
        ZhanbaoFragment1 fragment = new ZhanbaoFragment1();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This runs after onViewCreated, so recyclerView, emptyView and adapter are already assigned
     * when loadData's callback uses them.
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
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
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
        // The adapter is built over videoList while it is still empty; loadData fills the list
        // later.
        adapter = new HighlightAdapter(videoList);
        recyclerView.setAdapter(adapter);

        // This listener only logs the tap through doClickType, with a key ending in ballType.
        // Opening the video is done by the adapter's own click handler.
        adapter.setOnItemClickListener(new HighlightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                doClickType("match_detail_zhaobao_detail_" + ballType, "集锦");
            }
        });
    }

    /**
     * Binds each highlight entry to a title and a cover. On a tap it decides how to open the
     * entry: a toast when the URL is empty, the login screen when the user is logged out, an
     * in-app web page for jump type 1, or an external VIEW intent for jump type 2. Any other jump
     * type does nothing beyond calling the listener.
     */
    static class HighlightAdapter extends RecyclerView.Adapter<HighlightAdapter.VideoViewHolder> {
        private ArrayList<WorldCupDetailCollection.LiveInfoBean.VideoJiJinUrlListBean> videos;
        /**
         * Optional; when it is null, taps skip the callback but still open the video.
         */
        private OnItemClickListener listener;

        public interface OnItemClickListener {
            void onItemClick(int position);
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        public HighlightAdapter(ArrayList<WorldCupDetailCollection.LiveInfoBean.VideoJiJinUrlListBean> videos) {
            this.videos = videos;
        }

        /**
         * The click handler captures the position and the item from this bind, which is why the
         * position parameter carries the lint suppression.
         */
        @Override
        public void onBindViewHolder(VideoViewHolder holder, @SuppressLint("RecyclerView") int position) {
            final WorldCupDetailCollection.LiveInfoBean.VideoJiJinUrlListBean video = videos.get(position);

            holder.titleView.setText(video.getVideo_name());
            ImageLoader.loadRemoteImage(holder.coverView.getContext(), video.getVideo_image(), holder.coverView, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                    // TextUtils.isEmpty treats null and "" alike, so either one stops here with a
                    // toast, before the login check.
                    if (TextUtils.isEmpty(video.getVideo_url())) {
                        Toast.makeText(v.getContext(), "视频地址为空", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!BaseActivity.isLogin()) {
                            Navigator.goLogin(v.getContext());
                        } else {
                            if (1 == video.getJump_type()) {
                                CustomWebActivity.startNormalWebIntent(v.getContext(), video.getVideo_url(), "集锦");
                            } else if (2 == video.getJump_type()) {
                                // startActivity throws when no installed app handles the URI. The
                                // catch then shows a toast and tries the entry's download URL the
                                // same way, and a second failure is only printed.
                                try {
                                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(video.getVideo_url()));
                                    v.getContext().startActivity(intent);
                                } catch (Exception e) {
                                    Toast.makeText(v.getContext(), "请先安装客户端插件", Toast.LENGTH_SHORT).show();
                                    try {
                                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(video.getDownload_url()));
                                        v.getContext().startActivity(intent);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.worldcup_details_item_video, parent, false));
        }

        @Override
        public int getItemCount() {
            // Returns 0 only for a null list; with the list passed from the fragment, this is the
            // list's current size.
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
