/*
 * Shows a pull-to-refresh, paged two-column grid of video and live items fetched for one list
 * kind, under a header that holds an ad banner and, for kind "7", a horizontal row of live
 * experts. Arguments read in onCreate set the kind and the filters. The first time the fragment
 * becomes visible it loads the first page, asks for the banner and, for kind "7", the live row.
 * Later loads come from pull-to-refresh, the load-more helper, a retry or EventBus events. Loaded
 * items go into one list that VideoListAdapter shares by reference; the adapter picks card sizes,
 * margins and tap targets per item, while the fragment decides which grid positions span both
 * columns from the same parity flag it passes to the adapter.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGADisplayImageView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentHdVideoListBinding;
import com.sylevo.caibo.databinding.ItemVideoListBinding;
import com.sylevo.caibo.databinding.LiveItemExpertLayoutBinding;
import com.sylevo.cp365.caibodata.HDVideoListData;
import com.sylevo.cp365.caibodata.LiveTopBean;
import com.sylevo.cp365.customview.BannerView;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.activity.LiveActivity;
import com.sylevo.cp365.ui.activity.LiveObsActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.VideoActivityNew;
import com.sylevo.cp365.ui.activity.VideoProjectActivity;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;
import app.util.LoadMoreHelper;
import app.util.NumberParser;

import app.util2.ActivityStack;
import app.util2.DisplayUtils;
import log.Logger;

import app.common.ExpertHelper;

import app.event.ContentRecord;
import app.event.LikeEvent;
import app.event.MessageEvent;
import app.event.OffsetHolder;
import app.event.ValueHolder;
import app.event.WidthHolder;

import event.IndexHolder;

import in.srain.cube.views.ptr.PtrDefaultHandler;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import api.banner.ExpertApiClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import com.opensource.svgaplayer.SVGAVideoEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one list's fetch state (kind, filters, next page number) and the header views; the nested
 * adapters draw the rows.
 */
public class HDVideoListFragment extends BaseVisiableFragment {
    /**
     * These values serve both as the list kind passed to newInstance and as each item's TYPE. The
     * code also compares against bare literals, such as "7" for VIDEO_TYPE_LIVE, so changing a
     * value here does not change those checks.
     */
    public static final String VIDEO_TYPE_HOT = "1";
    public static final String VIDEO_TYPE_NEW = "2";
    public static final String VIDEO_TYPE_ATTENTION = "3";
    public static final String VIDEO_TYPE_TUIDAN = "4";
    public static final String VIDEO_TYPE_ALL = "5";
    public static final String VIDEO_TYPE_PERSON = "6";
    public static final String VIDEO_TYPE_LIVE = "7";
    public static final String VIDEO_TYPE_VIDEO = "8";
    public static final String VIDEO_TYPE_OTHER = "9";
    public static final String VIDEO_TYPE_TUIDAN_EXPERT = "10";
    public static final String VIDEO_TYPE_EXPERT_VIDEO = "11";

    public Context fragmentContext = getContext();
    private FragmentHdVideoListBinding binding;
    /**
     * Replaced from the "kind" argument in onCreate, sent as the type filter on every list request
     * and returned by getDefinedName.
     */
    private String kind = "1";
    private String playId = "";
    private String matchType = "";
    private LoadMoreHelper loadMoreHelper;

    /**
     * Number of the next page to request. It is reset to 1 for a fresh load and advanced only
     * after a response carrying data, so a failed load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Sent as the page size on each request. It is never compared with the returned count, so only
     * an empty page, not a short one, makes setLoadingState receive true.
     */
    private final int pageSize = 20;
    private VideoListAdapter videoAdapter;
    /**
     * Created in onCreateView and handed to VideoListAdapter in onViewCreated as the same object,
     * so the fragment's clear and addAll calls change the adapter's data directly; each change is
     * followed by a notify call.
     */
    private ArrayList<HDVideoListData.DataBean> videoList;
    /**
     * Shared with ExpertListAdapter2 in the same way; loadLiveTop refills it in place rather than
     * replacing it.
     */
    List<LiveTopBean.DataListBean> liveList = new ArrayList<>();
    private HeaderViewRecyclerAdapter headerAdapter;

    /**
     * Each factory stores its values under fixed keys that onCreate reads back; this one sets only
     * the kind, so the other filters end up as empty strings.
     */
    public static HDVideoListFragment newInstance(String kind) {
        HDVideoListFragment fragment = new HDVideoListFragment();

        Bundle args = new Bundle();

        args.putString("kind", kind);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Used when the list is narrowed to one match; playId and matchType are forwarded unchanged as
     * request filters.
     */
    public static HDVideoListFragment newInstance(String kind, String playId, String matchType) {
        HDVideoListFragment fragment = new HDVideoListFragment();

        Bundle args = new Bundle();

        args.putString("kind", kind);
        args.putString("playId", playId);
        args.putString("matchType", matchType);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Used for expert lists. With kind "10" or "11", a non-empty expertName also turns off
     * pull-to-refresh in onViewCreated.
     */
    public static HDVideoListFragment newInstance(String kind, @Nullable String expertName) {
        HDVideoListFragment fragment = new HDVideoListFragment();

        Bundle args = new Bundle();
        args.putString("kind", kind);
        args.putString("expertName", expertName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Read from the arguments, sent with every list request and passed to VideoListAdapter, which
     * forwards it when opening the short-video player.
     */
    private String expertName = "";


    /**
     * The kind string serves as this fragment's name for its base class.
     */
    @Override
    protected String getDefinedName() {
        return kind;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are absent only when the fragment was built without a factory; the field
        // defaults ("1" and empty filters) then stay.
        if (getArguments() != null) {
            // Every factory puts "kind", so no default is given here. The other keys default to
            // "", which getString(key, default) also returns when a null was stored, as happens
            // when a null expertName is passed.
            kind = getArguments().getString("kind");
            playId = getArguments().getString("playId","");
            matchType = getArguments().getString("matchType","");
            expertName = getArguments().getString("expertName","");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh list is made on each view creation, so items from a destroyed view are not
        // carried over; the adapter built in onViewCreated wraps this new list.
        videoList = new ArrayList<>();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hd_video_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any banner request still in flight so its callback doesn't touch banner views
        // that are gone; only the banner call uses this disposable.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private RecyclerView liveRecyclerView;
    private ExpertListAdapter2 expertAdapter;

    /**
     * Applies a like change made elsewhere to the matching item, so the heart icon and count
     * redraw from the updated fields in bindItem.
     */
    @Subscribe
    public void onEvent(LikeEvent event) {
        int pos = -1;
        // Stops at the first item whose ID matches; if none matches, nothing is changed or
        // redrawn.
        for (int i = 0; i < videoList.size(); i++) {
            if (event.getId().equals(videoList.get(i).getID())) {
                pos = i;
                videoList.get(i).setLIKE_COUNT(event.getLikeCount());
                videoList.get(i).setIS_LIKE(event.getIsLike());
                break;
            }
        }

        // The whole header adapter is refreshed rather than one row, which avoids adding the
        // header offset to pos.
        if (pos != -1) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent2(MessageEvent event) {
        throw new NullPointerException();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers the layout with the base class's state handling before the refresh handler is
        // attached.
        setPtrFrame(binding.ptrFrameLayout);
        // A pull reloads page one with retry allowed, then the banner and, for kind "7", the live
        // row. These are the same three loads as the first visible load.
        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                doClickType("video_list_refresh");
                loadVideoList(0, kind, true);
                loadBannerAds();
                if ("7".equals(kind)) {
                    loadLiveTop();
                }
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Decides how many of the two columns each grid position takes. It runs on the grid's own
        // positions, not on VideoListAdapter's.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (layoutManager.getSpanCount() == 2) {
                    // Position 0, the last position, and position 1 when the condition holds take
                    // the full width. When headerAdapter backs the grid, position 0 is the header
                    // added below, and position 1 is the adapter's first item, which bindItem
                    // draws as a big card for kind "7" or when pairedLayout is false;
                    // evenVideoCount holds that same flag. Example: five live or followed items
                    // give an odd count, so the first spans both columns and the other four fill
                    // two rows.
                    if (position == 0 || (("7".equals(kind) || !evenVideoCount) && position == 1)
                            || position == layoutManager.getItemCount() - 1) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
                return 1;
            }
        });
        // Passes the same videoList object, the fragment's kind and expertName; the adapter uses
        // them for layout choices and when opening players.
        videoAdapter = new VideoListAdapter(getActivity(), videoList, kind,expertName);
        headerAdapter = new HeaderViewRecyclerAdapter(videoAdapter);
        // Reaching the end asks for the next page (isMore 1) using the current page counter.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadVideoList(1, kind, true);
            }
        }, binding.recyclerView, headerAdapter);

        videoAdapter.setClickListener(new VideoListAdapterCallback(this));
        // The header is inflated against the grid but not attached (false), so the header adapter
        // can add it as its first view.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_liverecreationlist_banner, binding.recyclerView, false);
        headerAdapter.addHeaderView(headerView);

        banner = (BannerView) headerView.findViewById(R.id.banner);
        bannerRootView = (RelativeLayout) headerView.findViewById(R.id.banner_root_view);
        liveRecyclerView = (RecyclerView) headerView.findViewById(R.id.recycler_live);
        // The live row scrolls horizontally inside the header and is bound to liveList through
        // ExpertListAdapter2.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        liveRecyclerView.setLayoutManager(manager);
        expertAdapter = new ExpertListAdapter2(getActivity(), liveList);
        liveRecyclerView.setAdapter(expertAdapter);
        // The width is forced to the screen width. The height is left to loadBannerAds, which sets
        // 130dp when ads exist and collapses it otherwise.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerRootView.getLayoutParams();
        layoutParams.width = DisplayUtils.getScreenWidth();
        bannerRootView.setLayoutParams(layoutParams);

        // Pull-to-refresh is off for kinds "5" and "6", and for "10" and "11" when an expert name
        // narrows the list; every other case turns it back on.
        if ("5".equals(kind) || "6".equals(kind) || ("10".equals(kind) && !TextUtils.isEmpty(expertName)) || ("11".equals(kind) && !TextUtils.isEmpty(expertName))) {
            binding.ptrFrameLayout.setEnabled(false);
        } else {
            binding.ptrFrameLayout.setEnabled(true);
        }
        // Kinds "2" and "7" are the only ones that show the banner, and "7" also has the
        // horizontal live row, so horizontal drags there are kept from starting a pull.
        if (kind.equals("2") || kind.equals("7")) {
            binding.ptrFrameLayout.disableWhenHorizontalMove(true);
        }
        // Only kind "6" moves the empty view down, by 70dp converted to pixels.
        if("6".equals(kind)){
            ((RelativeLayout.LayoutParams)binding.emptyView.getLayoutParams()).topMargin = DisplayUtils.dpToPxRounded(70);
        }
    }

    private RelativeLayout bannerRootView;
    private View headerView;
    private BannerView banner;
    private ArrayList<AdData.AdBean> adList = new ArrayList<>();
    /**
     * Makes the first load happen once, the first time the fragment is visible, rather than at
     * creation.
     */
    private boolean initPending = true;
    /**
     * True when the count of live ("1") and followed ("3") items is even. It is recomputed after
     * each list response that reaches the success callback, whatever its code, and read by the
     * span lookup.
     */
    private boolean evenVideoCount = false;

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResume) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResume);
        // Clearing the flag first means later visibility changes don't repeat this setup.
        if (isVisibleToUser && initPending) {
            initPending = false;
            // The retry path allows retries on failure (true), while the first load below passes
            // false. Both then request the banner and, for kind "7", the live row.
            initStateView(binding.ptrFrameLayout, new RetryCallback() {
                @Override
                public void onRetry() {
                    showStateShow();
                    loadVideoList(0, kind, true);
                    loadBannerAds();
                    if ("7".equals(kind)) {
                        loadLiveTop();
                    }
                }
            });
            // isMore 0 resets page to 1, clears the list and scrolls to the top once data arrives.
            loadVideoList(0, kind, false);
            loadBannerAds();
            if ("7".equals(kind)) {
                loadLiveTop();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only after the base class marks the activity as created, since this hint can arrive
        // before the view is set up.
        if (isActivityCreated && isVisibleToUser) {
            if ("4".equals(kind)) {
                // For kind "4", when the user is an expert, the preference (true when unset) is
                // set and whetherSports() is false, posts OffsetHolder(1) for other listeners.
                if (CaiboApp.getInstance().isExpert() && PreferenceHelper.getBooleanOrDefault(getActivity(), "key_home_project_splash", true) && !whetherSports()) {
                    EventBus.getDefault().post(new OffsetHolder(1));
                }
            }

        }
    }

    private Disposable disposable;

    private void loadBannerAds() {
        // Kinds other than "2" and "7" never request ads; the banner root is shrunk to 1dp and the
        // method returns.
        if (!("2".equals(kind)) && !("7".equals(kind))) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerRootView.getLayoutParams();
            layoutParams.height = DisplayUtils.dpToPxRounded(1);
            bannerRootView.setLayoutParams(layoutParams);
            return;
        }
        // Disposing the earlier request first means only the latest response can change the
        // banner.
        if (disposable != null) {
            disposable.dispose();
        }
        // The query includes the stored banner location preference, which is empty when unset. The
        // work runs on the io scheduler and results are handled on the main thread.
        disposable = ExpertApiClient
                .getInstance()
                .getCarouselImages("111", PreferenceHelper.getStringOrDefault(getContext(), "key_bannerlocation", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdData>() {
                    @Override
                    public void accept(AdData adBeans) {
                        // A response is used only when it is non-null and carries code "0000".
                        // adList is cleared before the refill so repeated loads don't stack ads.
                        if (adBeans != null && "0000".equals(adBeans.getResultCode())) {
                            adList.clear();
                            adList.addAll(adBeans.getResult());
                        } else {
                            // Any other response collapses the banner root to 1 pixel (not dp) and
                            // returns, leaving adList and the banner's images as they were.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerRootView.getLayoutParams();
                            layoutParams.height = 1;
                            bannerRootView.setLayoutParams(layoutParams);
                            return;
                        }
                        // A successful but empty result also collapses the root, in the else
                        // branch below.
                        if (adList.size() > 0) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerRootView.getLayoutParams();
                            layoutParams.height = DisplayUtils.dpToPxRounded(130);
                            bannerRootView.setLayoutParams(layoutParams);
                            List<String> adImgs = new ArrayList<>();
                            for (AdData.AdBean bean : adList) {
                                adImgs.add(bean.getAndroidImgUrl());
                            }
                            // The banner gets only the image URLs, in adList order, so a click
                            // position indexes straight back into adList.
                            banner.setData(adImgs);
                            // The listener reads adList at click time, so it follows the list as
                            // last refilled. Example: tapping the third image logs position "2"
                            // and opens adList.get(2).
                            banner.setListener(new BannerView.OnBannerClickListener() {
                                @Override
                                public void onClick(int position) {
                                    doClickType("ball_home_recommend_banner", String.valueOf(position));
                                    CaiboApp.getInstance().openAdLoggedIn(adList.get(position));
                                }
                            });
                            banner.setVisibility(View.VISIBLE);
                        } else {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerRootView.getLayoutParams();
                            layoutParams.height = 1;
                            bannerRootView.setLayoutParams(layoutParams);
                        }

                    }
                }, throwable -> {
                    // On error the root collapses to 1 pixel and any open dialog is closed.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerRootView.getLayoutParams();
                    layoutParams.height = 1;
                    bannerRootView.setLayoutParams(layoutParams);
                    closeDialog();
                });
    }

    public void loadLiveTop() {
        // Uses mAppClient without a null check; every caller here runs loadVideoList first, which
        // creates the client when needed. An error does nothing, so the row stays as it was.
        mAppClient.findHdLiveVideoTopList(this, liveTopBean -> {
            // The row is shown and refilled only for code "0000" with a non-null list; otherwise
            // it keeps its previous visibility and items.
            if ("0000".equals(liveTopBean.getCode()) && liveTopBean.getDataList() != null) {
                liveRecyclerView.setVisibility(View.VISIBLE);
                liveList.clear();
                liveList.addAll(liveTopBean.getDataList());
                expertAdapter.notifyDataSetChanged();
            }
        }, throwable -> {
        });
    }

    /**
     * isMore selects the mode: 0 resets to page 1 and clears the list, -1 clears but keeps the
     * current page number, and 1 appends the next page. needTryAgain is passed to the client: the
     * first visible load passes false, and refreshes, retries, load-more and WidthHolder reloads
     * pass true.
     */
    private void loadVideoList(int isMore, String type, boolean needTryAgain) {

        if (isMore == 0) {
            page = 1;
        }
        // Created lazily so this can run before anything else has set the client.
        if(mAppClient == null){
            mAppClient = new AppClient();
        }
        // All values are sent as strings; page is the number to fetch, such as "1" on a fresh
        // load.
        mAppClient.getHdLiveVideoListPaged(this, needTryAgain, getUserName(), type, playId, matchType,expertName, String.valueOf(page), String.valueOf(pageSize), hdVideoListData -> {
            showStateHide();
            binding.ptrFrameLayout.refreshComplete();
            // The list is cleared inside the callback rather than before the request, so old items
            // stay on screen until the response arrives.
            if (isMore == 0 || isMore == -1) {
                videoList.clear();
            }
            // Set before page++, so the adapter holds the number of the page just loaded. Example:
            // a fresh load sets it to 1 and moves page to 2; the next load-more sends "2", sets 2
            // and moves page to 3.
            videoAdapter.setPageIndex(page);
            if ("0000".equals(hdVideoListData.getCode()) && hdVideoListData.getData() != null) {
                List<HDVideoListData.DataBean> data = hdVideoListData.getData();
                videoList.addAll(data);
                page++;
                // Passes true only when the page came back empty.
                loadMoreHelper.setLoadingState(data.size() < 1);
            } else {
                // A code other than "0000", or missing data, shows the server message, leaves page
                // unchanged and offers a retry. For isMore 0 or -1 the list has still been cleared
                // above.
                showToast(hdVideoListData.getMessage());
                loadMoreHelper.showRetry();
            }
            // Counts live ("1") and followed ("3") items across the whole list, not just the new
            // page, so the parity covers every loaded item.
            int count = 0;
            for (HDVideoListData.DataBean dataBean : videoList) {
                if (HDVideoListFragment.VIDEO_TYPE_HOT.equals(dataBean.getTYPE()) || HDVideoListFragment.VIDEO_TYPE_ATTENTION.equals(dataBean.getTYPE())) {
                    count++;
                }
            }
            // Example: 3 counted items give 3 % 2 = 1, so state is false and the first item
            // becomes a big card; 4 give true and every counted item is half width.
            boolean state = count % 2 == 0;
            evenVideoCount = state;
            videoAdapter.setPairedLayout(state);
            videoAdapter.notifyDataSetChanged();
            // Only a fresh load jumps back to the top; appends keep the scroll position.
            if (isMore == 0) {
                binding.recyclerView.scrollToPosition(0);
            }
            // The empty view follows the whole list, so it shows when a fresh load returns no
            // items.
            binding.emptyView.setVisibility(videoList.isEmpty() ? View.VISIBLE : View.GONE);
        }, throwable -> {
            // A network failure leaves the list and page unchanged, redraws, offers a load-more
            // retry and ends the pull indicator.
            videoAdapter.notifyDataSetChanged();
            loadMoreHelper.showRetry();
            binding.ptrFrameLayout.refreshComplete();
            // Only a failed fresh load switches to the error state, whose retry was set up in
            // onVisibleToUserChanged.
            if (isMore == 0) {
                showStateError();
            }
        });

    }


    /**
     * Index 2 triggers a pull refresh, but only in the fragment that is currently visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IndexHolder event) {
        if (event.getIndex() == 2) {
            if (isVisibleToUser()) {
                // Posted to the layout's queue so the refresh starts after pending layout work;
                // autoRefresh runs the handler's onRefreshBegin.
                binding.ptrFrameLayout.post(() -> {
                    binding.ptrFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
                    binding.ptrFrameLayout.autoRefresh();
                });
            }
        }
    }

    /**
     * Widths 1 and 2 reload page one from scratch; other values are ignored.
     */
    @Subscribe
    public void onEvent(WidthHolder event) {
        if (1 == event.getWidth() || 2 == event.getWidth()) {
            loadVideoList(0, kind, true);
        }
    }


    /**
     * Binds each item of the shared list into one card layout that has a small-card and a big-card
     * variant, and opens the matching screen on tap.
     */
    public static class VideoListAdapter extends DataBoundAdapter<ItemVideoListBinding> {

        private Activity activity;
        private ArrayList<HDVideoListData.DataBean> videoList;
        private OnItemClickListener clickListener;
        private int pageIndex = 1;
        private String listType;
        private String expertName;
        private int itemWidth;
        /**
         * Mirrors the fragment's evenVideoCount. When true, live and followed items in lists other
         * than kind "7" all use half-width cards.
         */
        private boolean pairedLayout = false;

        public VideoListAdapter(Activity activity, ArrayList<HDVideoListData.DataBean> videoList, String listType,String expertName) {
        super(R.layout.item_video_list);
            this.activity = activity;
            this.videoList = videoList;
            this.listType = listType;
            this.expertName = expertName;
            // Half the screen width in pixels, fixed at construction and used as the width of
            // every small card.
            itemWidth = DisplayUtils.getScreenWidth() / 2;
        }

        /**
         * Position is the index in videoList. Optional views are hidden and the shared sizes reset
         * at the start because holders are reused; later branches show only what each item needs.
         */
        @Override
        protected void bindItem(DataBoundViewHolder<ItemVideoListBinding> holder, int position) {
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.binding.coverLayout.getLayoutParams();
            final FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) holder.binding.imageContainer.getLayoutParams();
            final FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) holder.binding.bottomLayout.getLayoutParams();

            final HDVideoListData.DataBean item = videoList.get(position);
            holder.binding.lotteryTag.setVisibility(View.GONE);

            holder.binding.priceText.setVisibility(View.GONE);
            holder.binding.likeIcon.setVisibility(View.GONE);
            holder.binding.countText.setVisibility(View.GONE);
            holder.binding.countTextBackup.setVisibility(View.GONE);
            holder.binding.matchInfo1.setVisibility(View.GONE);
            holder.binding.matchInfo2.setVisibility(View.GONE);
            holder.binding.titleText.setVisibility(View.GONE);
            holder.binding.statusBadge.setVisibility(View.GONE);
            holder.binding.vsText.setVisibility(View.GONE);
            holder.binding.liveBackground.setVisibility(View.GONE);
            holder.binding.hostName.setVisibility(View.GONE);
            holder.binding.awayName.setVisibility(View.GONE);
            holder.binding.matchMinutes.setVisibility(View.GONE);
            holder.binding.hostLogo.setVisibility(View.GONE);
            holder.binding.awayLogo.setVisibility(View.GONE);
            holder.binding.scoreText.setVisibility(View.GONE);
            holder.binding.liveSvga.setVisibility(View.GONE);

            // Title and pay tag margins and the text size start at small-card values; the big-card
            // branches overwrite them.
            final RelativeLayout.LayoutParams layoutParamsTitleText = (RelativeLayout.LayoutParams) holder.binding.titleTextLarge.getLayoutParams();
            RelativeLayout.LayoutParams layoutParamsPayTag = (RelativeLayout.LayoutParams) holder.binding.payTag.getLayoutParams();
            layoutParamsTitleText.setMargins(DisplayUtils.dpToPxRounded(8), DisplayUtils.dpToPxRounded(4), DisplayUtils.dpToPxRounded(8), 0);
            layoutParamsPayTag.setMargins(DisplayUtils.dpToPxRounded(8), DisplayUtils.dpToPxRounded(6), 0, 0);
            layoutParamsTitleText.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParamsTitleText.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            holder.binding.titleTextLarge.setTextSize(12);

            // Posts ContentRecord(12) each time the first item is bound, so scrolling back to the
            // top posts it again.
            if (position == 0) {
                EventBus.getDefault().post(new ContentRecord(12));
            }
            String type = item.getTYPE();
            // Live ("1") and followed ("3") items use small or big image cards; all other types
            // take the else branch further down, which uses a tall half-width card.
            if (VIDEO_TYPE_HOT.equals(type) || VIDEO_TYPE_ATTENTION.equals(type)) {//热门或者关注
                if (!TextUtils.isEmpty(item.getLabel_url())) {
                    holder.binding.labelImage.setVisibility(View.VISIBLE);
                    ImageUtils.loadRemoteImage(holder.binding.labelImage.getContext(), item.getLabel_url(), holder.binding.labelImage, -1, -1);
                } else {
                    holder.binding.labelImage.setVisibility(View.GONE);
                }
                // In the live list the first item is always big, whatever pairedLayout says, which
                // matches the span lookup giving grid position 1 the full width for kind "7".
                if (listType.equals(VIDEO_TYPE_LIVE)) {
                    if (position == 0) {
                        holder.binding.smallCardLayout.setVisibility(View.GONE);
                        holder.binding.bigCardLayout.setVisibility(View.VISIBLE);


                        layoutParams.width = DisplayUtils.getScreenWidth();
                        layoutParams.height = DisplayUtils.dpToPxRounded(240);
                        layoutParams2.height = DisplayUtils.dpToPxRounded(200);
                        layoutParams3.height = DisplayUtils.dpToPxRounded(40);
                        layoutParams.setMargins(DisplayUtils.dpToPxRounded(10), 0, DisplayUtils.dpToPxRounded(10), 0);

                        layoutParamsPayTag.setMargins(DisplayUtils.dpToPxRounded(8), DisplayUtils.dpToPxRounded(14), 0, 0);
                        layoutParamsTitleText.setMargins(DisplayUtils.dpToPxRounded(8), 0, DisplayUtils.dpToPxRounded(8), 0);

                        layoutParamsTitleText.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        layoutParamsTitleText.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                        holder.binding.titleTextLarge.setTextSize(13);
                    } else {
                        holder.binding.smallCardLayout.setVisibility(View.VISIBLE);
                        holder.binding.bigCardLayout.setVisibility(View.GONE);

                        // After a big first card, odd positions sit in the left column and even
                        // ones in the right. Example: positions 1 and 2 share a row, so 1 gets a
                        // 10dp left and 5dp right margin, and 2 gets 5dp left and 10dp right.
                        layoutParams.width = itemWidth;
                        layoutParams.height = DisplayUtils.dpToPxRounded(150);
                        layoutParams2.height = DisplayUtils.dpToPxRounded(100);
                        layoutParams3.height = DisplayUtils.dpToPxRounded(50);

                        if (position % 2 == 0) {
                            layoutParams.setMargins(DisplayUtils.dpToPxRounded(5), DisplayUtils.dpToPxRounded(10), DisplayUtils.dpToPxRounded(10), 0);
                        } else {
                            layoutParams.setMargins(DisplayUtils.dpToPxRounded(10), DisplayUtils.dpToPxRounded(10), DisplayUtils.dpToPxRounded(5), 0);
                        }
                    }

                }else if (pairedLayout) {
                    // With an even count every card is half width: position 0 is left and 1 is
                    // right in the first row with no top margin, then even positions go left and
                    // odd ones right.
                    holder.binding.smallCardLayout.setVisibility(View.VISIBLE);
                    holder.binding.bigCardLayout.setVisibility(View.GONE);

                    layoutParams.width = itemWidth;
                    layoutParams.height = DisplayUtils.dpToPxRounded(150);
                    layoutParams2.height = DisplayUtils.dpToPxRounded(100);
                    layoutParams3.height = DisplayUtils.dpToPxRounded(50);

                    if (position == 0) {
                        layoutParams.setMargins(DisplayUtils.dpToPxRounded(10), 0, DisplayUtils.dpToPxRounded(5), 0);
                    } else if(position == 1){
                        layoutParams.setMargins(DisplayUtils.dpToPxRounded(5), 0, DisplayUtils.dpToPxRounded(10), 0);
                    }else if (position % 2 == 0) {
                        layoutParams.setMargins(DisplayUtils.dpToPxRounded(10), DisplayUtils.dpToPxRounded(10), DisplayUtils.dpToPxRounded(5), 0);
                    } else {
                        layoutParams.setMargins(DisplayUtils.dpToPxRounded(5), DisplayUtils.dpToPxRounded(10), DisplayUtils.dpToPxRounded(10), 0);
                    }

                } else {
                    // An odd count outside the live list gives the same big-first layout as the
                    // live case, with the same column rule for later positions.
                    if (position == 0) {
                        holder.binding.smallCardLayout.setVisibility(View.GONE);
                        holder.binding.bigCardLayout.setVisibility(View.VISIBLE);

                        layoutParams.width = DisplayUtils.getScreenWidth();
                        layoutParams.height = DisplayUtils.dpToPxRounded(240);
                        layoutParams2.height = DisplayUtils.dpToPxRounded(200);
                        layoutParams3.height = DisplayUtils.dpToPxRounded(40);

                        layoutParams.setMargins(DisplayUtils.dpToPxRounded(10), 0, DisplayUtils.dpToPxRounded(10), 0);

                        layoutParamsPayTag.setMargins(DisplayUtils.dpToPxRounded(8), DisplayUtils.dpToPxRounded(14), 0, 0);
                        layoutParamsTitleText.setMargins(DisplayUtils.dpToPxRounded(8), 0, DisplayUtils.dpToPxRounded(8), 0);

                        layoutParamsTitleText.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        layoutParamsTitleText.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                        holder.binding.titleTextLarge.setTextSize(13);
                    } else {
                        holder.binding.smallCardLayout.setVisibility(View.VISIBLE);
                        holder.binding.bigCardLayout.setVisibility(View.GONE);


                        layoutParams.width = itemWidth;
                        layoutParams.height = DisplayUtils.dpToPxRounded(150);
                        layoutParams2.height = DisplayUtils.dpToPxRounded(100);
                        layoutParams3.height = DisplayUtils.dpToPxRounded(50);
                        if (position % 2 == 0) {
                            layoutParams.setMargins(DisplayUtils.dpToPxRounded(5), DisplayUtils.dpToPxRounded(10), DisplayUtils.dpToPxRounded(10), 0);
                        } else {
                            layoutParams.setMargins(DisplayUtils.dpToPxRounded(10), DisplayUtils.dpToPxRounded(10), DisplayUtils.dpToPxRounded(5), 0);
                        }
                    }

                }
            } else {
                // Items of other types drop the label, show the plain title and use the big-card
                // variant at half width, with a 240dp image and no bottom strip.
                holder.binding.labelImage.setVisibility(View.GONE);
                holder.binding.smallCardLayout.setVisibility(View.GONE);
                holder.binding.bigCardLayout.setVisibility(View.VISIBLE);
                holder.binding.titleText.setVisibility(View.VISIBLE);


                layoutParams.width = itemWidth;
                layoutParams.height = DisplayUtils.dpToPxRounded(240);
                layoutParams2.height = DisplayUtils.dpToPxRounded(240);
                layoutParams3.height = DisplayUtils.dpToPxRounded(0);

                // Even positions take the left column and odd ones the right; positions 0 and 1
                // get the same margins as the general rule.
                if (position == 0) {
                    layoutParams.setMargins(DisplayUtils.dpToPxRounded(10), DisplayUtils.dpToPxRounded(10), DisplayUtils.dpToPxRounded(5), 0);
                } else if(position == 1){
                    layoutParams.setMargins(DisplayUtils.dpToPxRounded(5), DisplayUtils.dpToPxRounded(10), DisplayUtils.dpToPxRounded(10), 0);
                }else if (position % 2 == 0) {
                    layoutParams.setMargins(DisplayUtils.dpToPxRounded(10), DisplayUtils.dpToPxRounded(10), DisplayUtils.dpToPxRounded(5), 0);
                } else {
                    layoutParams.setMargins(DisplayUtils.dpToPxRounded(5), DisplayUtils.dpToPxRounded(10), DisplayUtils.dpToPxRounded(10), 0);
                }

            }


            // Avatar and nickname are written into both card variants, since only one of them is
            // visible per item.
            ImageUtils.loadImage(holder.binding.avatarImage.getContext(), item.getUSER_IMG(), holder.binding.avatarImage, -1, -1);
            ImageUtils.loadImage(holder.binding.avatarImageBack.getContext(), item.getUSER_IMG(), holder.binding.avatarImageBack, -1, -1);
            Logger.logMessage("..........:" + item.getNICK_NAME());
            holder.binding.nickNameText.setText(item.getNICK_NAME());
            holder.binding.nickNameTextAlt.setText(item.getNICK_NAME());

            // The tap target is chosen from the item and position captured at bind time.
            holder.binding.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Live items open match analysis when they have a play id and a match type
                    // other than "3", and the live room otherwise. The match type is parsed with 1
                    // as the fallback.
                    if (item.getTYPE().equals(VIDEO_TYPE_HOT)) {
                        CaiboApp.getInstance().trackHdEvent("home_video_list_enter");
                        CaiboApp.getInstance().trackHdEventWithLabel("home_video_open_" + listType, "直播");
                        if (!TextUtils.isEmpty(item.getPLAY_ID()) && !("3".equals(item.getMATCH_TYPE()))) {
                            MatchAnalysisActivity.launchMatchAnalysis(activity, NumberParser.parseIntTrimmed(item.getMATCH_TYPE(), 1),
                                    item.getPLAY_ID(), item.getROOM_ID(), item.getPLACE_ID());
                        } else {
                            LiveActivity.launchLiveRoom(activity,
                                    item.getID(), item.getROOM_ID(), item.getPLACE_ID(), true, item.getPLACE_PRICE(), item.getPAY_TYPE(), item.getOwntype());
                        }
                    } else if (item.getTYPE().equals(VIDEO_TYPE_ATTENTION)) {
                        CaiboApp.getInstance().trackHdEvent("home_video_list_enter");
                        CaiboApp.getInstance().trackHdEventWithLabel("home_video_open_" + listType, "直播");
                        // If a LiveObsActivity is already active, ValueHolder(1) is posted before
                        // another one is launched.
                        if (ActivityStack.isActive(LiveObsActivity.class)) {
                            EventBus.getDefault().post(new ValueHolder(1));
                        }
                        // Followed items with match type "3" open LiveObsActivity with the same
                        // arguments whatever their live status; other followed items open match
                        // analysis when they have a play id.
                        if ("3".equals(item.getMATCH_TYPE())) {
                            if ("4".equals(item.getLIVE_STATUS())) {
                                LiveObsActivity.launchLiveRoom(activity,
                                        item.getID(), item.getROOM_ID(), item.getPLACE_ID(), true, item.getPLACE_PRICE(), item.getPAY_TYPE(), item.getOwntype());
                            } else {
                                LiveObsActivity.launchLiveRoom(activity,
                                        item.getID(), item.getROOM_ID(), item.getPLACE_ID(), true, item.getPLACE_PRICE(), item.getPAY_TYPE(), item.getOwntype());
                            }
                        } else {
                            if (!TextUtils.isEmpty(item.getPLAY_ID())) {
                                MatchAnalysisActivity.launchMatchAnalysis(activity, NumberParser.parseIntTrimmed(item.getMATCH_TYPE(), 1),
                                        item.getPLAY_ID(), item.getROOM_ID(), item.getPLACE_ID());
                            } else {
                                LiveObsActivity.launchLiveRoom(activity,
                                        item.getID(), item.getROOM_ID(), item.getPLACE_ID(), true, item.getPLACE_PRICE(), item.getPAY_TYPE(), item.getOwntype());
                            }
                        }
                    } else if ("0".equals(item.getVIDEO_TYPE())) {
                        // For other item types, VIDEO_TYPE chooses the screen: "0" opens the
                        // short-video player and "1" the video plan screen; any other value does
                        // nothing.
                        CaiboApp.getInstance().trackHdEventWithLabel("home_video_open_" + listType, "短视频");
                        // The whole loaded list is serialised to JSON along with the tapped
                        // position and pageIndex, so the player starts at this item and knows the
                        // last page loaded.
                        VideoActivityNew.startVideo(activity, listType,expertName, new Gson().toJson(videoList), position, pageIndex);
                    } else if ("1".equals(item.getVIDEO_TYPE())) {
                        CaiboApp.getInstance().trackHdEventWithLabel("home_video_open_" + listType, "视频方案");
                        // Person lists open one plan by id, expert lists pass the list with the
                        // author's user name, and other lists pass the list, position and page.
                        if (HDVideoListFragment.VIDEO_TYPE_PERSON.equals(listType)) {
                            VideoProjectActivity.start(activity, -1, item.getID());
                        } else if (HDVideoListFragment.VIDEO_TYPE_TUIDAN_EXPERT.equals(listType)) {
                            VideoProjectActivity.launchWithExpert(activity, position, new Gson().toJson(videoList), pageIndex, item.getUSER_NAME());
                        } else {
                            VideoProjectActivity.launchWithPage(activity, position, new Gson().toJson(videoList), pageIndex);
                        }
                    }
                }
            });

            // The live cover starts hidden and is shown again only for live and followed items
            // below.
            holder.binding.liveCoverImage.setVisibility(View.GONE);

            ImageUtils.loadRemoteImage(holder.binding.coverImage.getContext(), item.getSHOW_IMG(), holder.binding.coverImage, -1, -1);

            //视频方案
            if (item.getTYPE().equals(VIDEO_TYPE_NEW) && "1".equals(item.getVIDEO_TYPE())) {
                // Plan items of the new type show a free label when PRICE is "0"; any other price
                // is shown followed by its unit text.
                holder.binding.priceText.setVisibility(View.VISIBLE);
                holder.binding.priceTextAlt.setVisibility(View.VISIBLE);
                holder.binding.priceText.setText("0".equals(item.getPRICE()) ? "免费" : item.getPRICE() + "球币");
                holder.binding.priceTextAlt.setText("0".equals(item.getPRICE()) ? "免费" : item.getPRICE() + "球币");
                holder.binding.lotteryTag.setVisibility(View.VISIBLE);
                // This preference, false when unset, replaces the item's lottery tag with a fixed
                // label.
                if(PreferenceHelper.getBooleanOrDefault(holder.binding.lotteryTag.getContext(), "key_shield_mine_tag", false)){
                    holder.binding.lotteryTag.setText("方案");
                } else {
                    holder.binding.lotteryTag.setText(item.getLOTTERY_TAG());
                }
                List<HDVideoListData.DataBean.MATCHLISTBean> matchList = item.getMATCHLIST();
                // A single match is shown only outside kind "5"; two matches are shown in every
                // kind, and other counts show none. Each line holds the time, then the league and
                // both team names.
                if (matchList != null && matchList.size() == 1 && !listType.equals(VIDEO_TYPE_ALL)) {
                    HDVideoListData.DataBean.MATCHLISTBean matchInfo = matchList.get(0);
                    holder.binding.matchInfo1.setVisibility(View.VISIBLE);
                    holder.binding.matchInfo1.setText(matchInfo.getMATCH_TIME() + "\n" + matchInfo.getLEAGUE_NAME() + "  " + matchInfo.getHOME_NAME() + " VS " + matchInfo.getAWAY_NAME());


                } else if (matchList != null && matchList.size() == 2) {


                    HDVideoListData.DataBean.MATCHLISTBean matchInfo = matchList.get(0);
                    HDVideoListData.DataBean.MATCHLISTBean matchInfo2 = matchList.get(1);

                    holder.binding.matchInfo1.setVisibility(View.VISIBLE);
                    holder.binding.matchInfo2.setVisibility(View.VISIBLE);

                    holder.binding.matchInfo1.setText(matchInfo.getMATCH_TIME() + "\n" + matchInfo.getLEAGUE_NAME() + "  " + matchInfo.getHOME_NAME() + " VS " + matchInfo.getAWAY_NAME());
                    holder.binding.matchInfo2.setText(matchInfo2.getMATCH_TIME() + "\n" + matchInfo2.getLEAGUE_NAME() + "  " + matchInfo2.getHOME_NAME() + " VS " + matchInfo2.getAWAY_NAME());


                }


                // Returns early, so the title, count, like icon, vs text and pay tag steps below
                // don't run for plan items. Those views keep the state left by the reset above or
                // by an earlier bind.
                return;
            }

            // Live items always show the animated live badge. Position 0 also posts
            // ContentRecord(11), after the ContentRecord(12) posted above.
            if (VIDEO_TYPE_HOT.equals(type)) {

                holder.binding.liveBackground.setVisibility(View.VISIBLE);
                holder.binding.liveBackground.setBackgroundResource(R.drawable.app_living_item_bg);
                holder.binding.liveSvga.setVisibility(View.VISIBLE);
                playLivingSvga(holder.binding.liveSvga);
                holder.binding.liveStatusText.setText("直播中");
                if (position == 0) {
                    EventBus.getDefault().post(new ContentRecord(11));
                }

                holder.binding.liveCoverImage.setVisibility(View.VISIBLE);
                ImageUtils.loadRemoteImage(holder.binding.liveCoverImage.getContext(), item.getSHOW_IMG(), holder.binding.liveCoverImage, -1, -1);

            } else if ("3".equals(type)) {

                holder.binding.liveBackground.setVisibility(View.VISIBLE);
                if(!listType.equals(VIDEO_TYPE_ALL)){
                    holder.binding.statusBadge.setVisibility(View.GONE);
                }
                // Followed items style the badge by LIVE_STATUS "1", "2" or "4". Any other status
                // keeps the background visible, with the drawable and text left from the layout or
                // a previous bind.
                if ("1".equals(item.getLIVE_STATUS())) {
                    holder.binding.liveBackground.setBackgroundResource(R.drawable.app_living_item_bg);
                    holder.binding.liveSvga.setVisibility(View.VISIBLE);
                    playLivingSvga(holder.binding.liveSvga);
                    holder.binding.liveStatusText.setText("直播中");
                    if (position == 0) {
                        EventBus.getDefault().post(new ContentRecord(11));
                    }
                } else if ("2".equals(item.getLIVE_STATUS())) {
                    holder.binding.liveBackground.setBackgroundResource(R.drawable.app_rec_ff9000_2);
                    holder.binding.liveSvga.setVisibility(View.GONE);
                    holder.binding.liveStatusText.setText("预告");

                } else if ("4".equals(item.getLIVE_STATUS())) {
                    holder.binding.liveBackground.setBackgroundResource(R.drawable.app_rec_ff9000_3);
                    holder.binding.liveSvga.setVisibility(View.GONE);
                    holder.binding.liveStatusText.setText("回放");
                }

                holder.binding.scoreText.setVisibility(View.VISIBLE);

                // Match type "1" puts home data in the host views. Any other type swaps them,
                // putting HOST_NAME and HOST_LOGO into the away views and the away values into the
                // host views, while the score keeps host:away order. Example: HOST_SCORE 2 and
                // AWAY_SCORE 1 show "2:1" in both cases.
                if ("1".equals(item.getMATCH_TYPE())) {


                    if (!TextUtils.isEmpty(item.getHOST_NAME())) {
                        holder.binding.hostName.setVisibility(View.VISIBLE);
                        holder.binding.hostName.setText(item.getHOST_NAME());
                    }
                    if (!TextUtils.isEmpty(item.getAWAY_NAME())) {
                        holder.binding.awayName.setVisibility(View.VISIBLE);
                        holder.binding.awayName.setText(item.getAWAY_NAME());
                    }

                    if (!TextUtils.isEmpty(item.getMatchMinutes())) {
                        holder.binding.matchMinutes.setVisibility(View.VISIBLE);
                        holder.binding.matchMinutes.setText(item.getMatchMinutes());
                    }

                    if (item.getHOST_SCORE() != null && item.getAWAY_SCORE() != null) {
                        holder.binding.scoreText.setText(item.getHOST_SCORE() + ":" + item.getAWAY_SCORE());
                    } else {
                        holder.binding.scoreText.setText("");
                    }
                    // The font is loaded from assets again on every bind of such an item; the
                    // score stays blank unless both scores are non-null.
                    Typeface mtypeface = Typeface.createFromAsset(holder.binding.scoreText.getContext().getAssets(), "fonts/score_type.ttf");
                    holder.binding.scoreText.setTypeface(mtypeface);

                    if (!TextUtils.isEmpty(item.getHOST_LOGO())) {
                        holder.binding.hostLogo.setVisibility(View.VISIBLE);
                        ImageUtils.loadImage(holder.binding.hostLogo.getContext(), item.getHOST_LOGO(), holder.binding.hostLogo, R.drawable.default_match, R.drawable.default_match);
                    }
                    if (!TextUtils.isEmpty(item.getAWAY_LOGO())) {
                        holder.binding.awayLogo.setVisibility(View.VISIBLE);
                        ImageUtils.loadImage(holder.binding.awayLogo.getContext(), item.getAWAY_LOGO(), holder.binding.awayLogo, R.drawable.default_match, R.drawable.default_match);
                    }
                } else {
                    if (!TextUtils.isEmpty(item.getHOST_NAME())) {
                        holder.binding.awayName.setVisibility(View.VISIBLE);
                        holder.binding.awayName.setText(item.getHOST_NAME());
                    }
                    if (!TextUtils.isEmpty(item.getAWAY_NAME())) {
                        holder.binding.hostName.setVisibility(View.VISIBLE);
                        holder.binding.hostName.setText(item.getAWAY_NAME());
                    }
                    if (!TextUtils.isEmpty(item.getMatchMinutes())) {
                        holder.binding.matchMinutes.setVisibility(View.VISIBLE);
                        holder.binding.matchMinutes.setText(item.getMatchMinutes());
                    }
                    if (item.getHOST_SCORE() != null && item.getAWAY_SCORE() != null) {
                        holder.binding.scoreText.setText(item.getHOST_SCORE() + ":" + item.getAWAY_SCORE());
                    } else {
                        holder.binding.scoreText.setText("");
                    }
                    Typeface mtypeface = Typeface.createFromAsset(holder.binding.scoreText.getContext().getAssets(), "fonts/score_type.ttf");
                    holder.binding.scoreText.setTypeface(mtypeface);

                    if (!TextUtils.isEmpty(item.getHOST_LOGO())) {
                        holder.binding.awayLogo.setVisibility(View.VISIBLE);
                        ImageUtils.loadImage(holder.binding.awayLogo.getContext(), item.getHOST_LOGO(), holder.binding.awayLogo, R.drawable.default_match, R.drawable.default_match);
                    }
                    if (!TextUtils.isEmpty(item.getAWAY_LOGO())) {
                        holder.binding.hostLogo.setVisibility(View.VISIBLE);
                        ImageUtils.loadImage(holder.binding.hostLogo.getContext(), item.getAWAY_LOGO(), holder.binding.hostLogo, R.drawable.default_match, R.drawable.default_match);
                    }
                }


                holder.binding.liveCoverImage.setVisibility(View.VISIBLE);
                ImageUtils.loadRemoteImage(holder.binding.liveCoverImage.getContext(), item.getSHOW_IMG(), holder.binding.liveCoverImage, -1, -1);
            }
            holder.binding.likeIcon.setVisibility(View.VISIBLE);
            holder.binding.titleText.setText(item.getTITLE());
            holder.binding.titleTextLarge.setText(item.getTITLE());

            // Followed items show HOT_WEIGHT with a fire icon when live or on replay, and an empty
            // count with a one-pixel image for status "2"; other statuses leave both as they were.
            if ("3".equals(type)) {

                if ("1".equals(item.getLIVE_STATUS())) {
                    holder.binding.countText.setVisibility(View.VISIBLE);
                    holder.binding.countTextBackup.setVisibility(View.VISIBLE);
                    holder.binding.countText.setText(item.getHOT_WEIGHT());
                    holder.binding.countTextBackup.setText(item.getHOT_WEIGHT());
                    holder.binding.likeIcon.setImageResource(R.drawable.app_live_item_fire);
                    holder.binding.likeIconAlt.setImageResource(R.drawable.app_live_item_fire);
                } else if ("2".equals(item.getLIVE_STATUS())) {
                    holder.binding.countText.setVisibility(View.VISIBLE);
                    holder.binding.countTextBackup.setVisibility(View.VISIBLE);
                    holder.binding.countText.setText("");
                    holder.binding.countTextBackup.setText("");
                    holder.binding.likeIcon.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
                    holder.binding.likeIconAlt.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);


                } else if ("4".equals(item.getLIVE_STATUS())) {
                    holder.binding.countText.setVisibility(View.VISIBLE);
                    holder.binding.countTextBackup.setVisibility(View.VISIBLE);
                    holder.binding.countText.setText(item.getHOT_WEIGHT());
                    holder.binding.countTextBackup.setText(item.getHOT_WEIGHT());
                    holder.binding.likeIcon.setImageResource(R.drawable.app_live_item_fire);
                    holder.binding.likeIconAlt.setImageResource(R.drawable.app_live_item_fire);
                }


            } else {
                // All other items show LIKE_COUNT, with a filled icon when IS_LIKE is "1"; these
                // are the fields the fragment's LikeEvent handler updates.
                holder.binding.countText.setVisibility(View.VISIBLE);
                holder.binding.countTextBackup.setVisibility(View.VISIBLE);
                holder.binding.countText.setText(item.getLIKE_COUNT());
                holder.binding.countTextBackup.setText(item.getLIKE_COUNT());
                holder.binding.likeIcon.setImageResource(item.getIS_LIKE().equals("1") ? R.drawable.icon_like_fill : R.drawable.icon_like);
                holder.binding.likeIconAlt.setImageResource(item.getIS_LIKE().equals("1") ? R.drawable.icon_like_fill : R.drawable.icon_like);
            }

            // A "VS" line appears for new-type items only when both team names are present.
            if (item.getTYPE().equals(VIDEO_TYPE_NEW)) {
                if (!TextUtils.isEmpty(item.getHOST_NAME()) && !TextUtils.isEmpty(item.getAWAY_NAME())) {
                    holder.binding.vsText.setText(String.format("%s VS %s", item.getHOST_NAME(), item.getAWAY_NAME()));
                    holder.binding.vsText.setVisibility(View.VISIBLE);
                }
            }

            // The pay tag shows for any PAY_TYPE other than "0", including null.
            if ("0".equals(item.getPAY_TYPE())) {
                holder.binding.payTag.setVisibility(View.GONE);
            } else {
                holder.binding.payTag.setVisibility(View.VISIBLE);

            }


        }

        /**
         * Decodes the asset on each call and, when decoding completes, sets the result on the
         * given view and loops it Integer.MAX_VALUE times. A decode error leaves the view
         * unchanged.
         */
        private void playLivingSvga(SVGADisplayImageView likeIcon) {
            com.opensource.svgaplayer.SVGAParser parser = new com.opensource.svgaplayer.SVGAParser(activity);
            parser.decodeFromAssets("living_display.svga", new com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(videoItem);
                    likeIcon.setImageDrawable(drawable);
                    likeIcon.setLoops(Integer.MAX_VALUE);
                    likeIcon.startAnimation();

                }

                @Override
                public void onError() {

                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 when there is no list, though the fragment always passes one.
            return videoList == null ? 0 : videoList.size();
        }

        /**
         * Called on every list response before items are added, with the number of the page just
         * fetched.
         */
        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPairedLayout(boolean pairedLayout) {
            this.pairedLayout = pairedLayout;
        }

        public interface OnItemClickListener {
        }

        public void setClickListener(OnItemClickListener listener) {
            this.clickListener = listener;
        }
    }


    /**
     * Binds the experts' live row in the header from liveList, with an avatar, a name and a status
     * badge, and opens either the live match or the expert's page on tap.
     */
    static class ExpertListAdapter2 extends DataBoundAdapter<LiveItemExpertLayoutBinding> {

        private Activity activity;
        private List<LiveTopBean.DataListBean> expertList;

        public ExpertListAdapter2(Activity activity, List<LiveTopBean.DataListBean> list) {
        super(R.layout.live_item_expert_layout);
            this.activity = activity;
            this.expertList = list;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<LiveItemExpertLayoutBinding> holder, int position) {
            LiveTopBean.DataListBean item  = expertList.get(position);
            ImageUtils.loadImage(holder.binding.avatarImage.getContext(), item.getHead_portrait(), holder.binding.avatarImage, R.drawable.default_match, R.drawable.default_match);
            // Reset first because holders are reused: the animation is hidden and the badge shown.
            holder.binding.liveSvga.setVisibility(View.GONE);
            holder.binding.statusBackground.setVisibility(View.VISIBLE);
            // Statuses "1", "2", "4" and "0" each get a badge style and only "1" animates; any
            // other status hides the badge.
            if ("1".equals(item.getLive_status())) {
                holder.binding.liveSvga.setVisibility(View.VISIBLE);
                holder.binding.statusBackground.setBackgroundResource(R.drawable.app_living_item_bg);
                holder.binding.statusText.setText("直播");
                playLivingSvga(holder.binding.liveSvga);
            } else if ("2".equals(item.getLive_status())) {
                holder.binding.statusText.setText("预约");
                holder.binding.statusBackground.setBackgroundResource(R.drawable.app_rec_ff9000_2);
            } else if ("4".equals(item.getLive_status())) {

                holder.binding.statusBackground.setBackgroundResource(R.drawable.app_rec_ff9000_3);
                holder.binding.statusText.setText("回放");
            } else if ("0".equals(item.getLive_status())) {

                holder.binding.statusBackground.setBackgroundResource(R.drawable.app_rec_ff9000_3);
                holder.binding.statusText.setText("已结束");
            }else {
                holder.binding.statusBackground.setVisibility(View.GONE);

            }

            holder.binding.nameText.setText(item.getExperts_nick_name() + "");

            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Live or upcoming entries ("1" or "2") open match analysis only when they
                    // have a play id; without one the tap does nothing.
                    if ("1".equals(item.getLive_status()) || "2".equals(item.getLive_status())) {
                        if (!TextUtils.isEmpty(item.getPlay_id())) {
                            MatchAnalysisActivity.launchMatchAnalysis(activity, NumberParser.parseIntTrimmed(item.getMatch_type(),1),
                                    item.getPlay_id(), item.getRoom_id(), item.getPlace_id());
                        }
                    } else {  //未直播
                        // Other statuses open the expert's page: class code "001" picks the ball
                        // betting detail, and any other code the figure detail.
                        if ("001".equals(item.getExperts_class_code())) {
                            ExpertHelper.startBallBettingDetail(v.getContext(), item.getUser_name(), "", "");
                        } else {
                            ExpertHelper.startFigureDetail(v.getContext(), item.getUser_name(), "", "");
                        }
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            return expertList == null ? 0 : expertList.size();
        }

        /**
         * Same decode-and-loop as in VideoListAdapter, using this adapter's Activity for the
         * parser.
         */
        private void playLivingSvga(SVGADisplayImageView likeIcon) {
            com.opensource.svgaplayer.SVGAParser parser = new com.opensource.svgaplayer.SVGAParser(activity);
            parser.decodeFromAssets("living_display.svga", new com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(videoItem);
                    likeIcon.setImageDrawable(drawable);
                    likeIcon.setLoops(Integer.MAX_VALUE);
                    likeIcon.startAnimation();
                }
                @Override
                public void onError() {
                }
            });
        }
    }

}
