/*
 * Shows a paged two-column grid of one-to-one live hosts for the category passed to newInstance,
 * using a RecyclerView inside a pull-to-refresh frame. onCreate reads the type argument,
 * onCreateView binds the views and onViewCreated wires them. The first fetch runs from lazyLoad
 * once the fragment is visible and its activity is created. Pull-to-refresh, a
 * LiveListRefreshEvent and load-more all go through loadLiveList, which shares pageIndex and
 * dataList with the adapter and the load-more footer. The nested adapter draws each host either as
 * a tall card or as a compact row, depending on its view type.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentLiverecommendlistBinding;
import com.sylevo.cp365.caibodata.LiveOneToOneListData;
import com.sylevo.cp365.caibodata.LiveRecreationListBannerData;
import com.sylevo.cp365.ui.activity.LiveHomepageActivity;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;

import app.util.ImageUtils;
import app.util2.DisplayUtils;
import event.LiveRecommendEvent;
import event.LiveListRefreshEvent;
import api.banner.ErrorToastConsumer;
import ptr.AbstractRefreshChecker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class LiveRecommendFragment extends BaseVisiableFragment {

    private FragmentLiverecommendlistBinding binding;

    RecyclerView recyclerView;

    PtrFrameLayout ptrFrame;

    LinearLayout headerContainer;

    /**
     * Page length sent with every request; a page shorter than this is treated as the end of the
     * list.
     */
    public int pageSize = 20;
    /**
     * Page number of the next request. It is set to 1 on refresh, raised by the load-more callback
     * before fetching, and stepped back when that fetch fails.
     */
    int pageIndex;

    /**
     * Released in onDestroy only when it is set and not already disposed.
     */
    Disposable disposable;
    private HeaderViewRecyclerAdapter headerAdapter;
    private LoadMoreHelper loadMoreHelper;
    private View bannerView;
    /**
     * The same list instance the adapter reads. It is created in initView and afterwards only
     * cleared and appended to, so the adapter sees changes once it is notified.
     */
    private ArrayList<LiveOneToOneListData.DataBean> dataList;
    private ArrayList<LiveRecreationListBannerData.DataBean> bannerList = new ArrayList<>();
    private LiveRecommendAdapter adapter;
    /**
     * Destroyed in onDestroy when set.
     */
    private TTNativeExpressAd nativeAd;

    /**
     * Set after the first successful response, so later lazyLoad calls do not fetch again.
     */
    boolean loaded;
    /**
     * Category from the arguments. It is sent to the server as a string, used in click-event names
     * and returned by getDefinedName.
     */
    private int type = 0;
    private boolean initialized = false;

    private void disposeRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void resetState() {
    }

    protected boolean isFromHome() {
        return false;
    }

    private void loadBanner() {

    }

    private void loadExtra() {
    }

    /**
     * Fetches one page on an IO thread and handles the result on the main thread, bound to the
     * fragment lifecycle. With isRefresh the fetch restarts at page 1 and replaces the list. With
     * isLoadMore the page is merged into the list, skipping items already present.
     */
    private void loadLiveList(final boolean isRefresh, final boolean isLoadMore) {
        resetState();
        if (isRefresh) {
            pageIndex = 1;
        }
        // The arguments are the user name, fixed strings, the type as a string, the page size and
        // the page index. Only the type and paging change between calls.
        mAppClient.findOneToOneLiveList(getUserName(), "0001", "0", "0", String.valueOf(type), pageSize, pageIndex).subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LiveOneToOneListData>() {
            @Override
            public void accept(LiveOneToOneListData resultBean) throws Exception {
                // Loading indicators and the pull-to-refresh header are closed before the code is
                // checked, so they stop for server error codes as well as for success.
                closeLoading();
                closeDialog();
                ptrFrame.refreshComplete();

                if (!LiveRecommendFragment.this.isLogin()) {
                    closeLoading();
                }

                // Only code "0000" counts as success. Any other response leaves the list
                // untouched, and for load-more it steps pageIndex back so the next load-more
                // requests the same page again.
                if (resultBean != null && resultBean.getCode().equals("0000")) {
                    loaded = true;
                    if (isRefresh) {
                        dataList.clear();
                    }
                    // Load-more adds only entries not already in the list, using DataBean
                    // equality. Refresh and the first load add the whole page as it came.
                    if (isLoadMore) {
                        for (int i = 0; i < resultBean.getData().size(); i++) {
                            if (!dataList.contains(resultBean.getData().get(i))) {
                                dataList.add(resultBean.getData().get(i));
                            }
                        }
                    } else {
                        dataList.addAll(resultBean.getData());
                    }
                    // Switches the adapter back to the card look, which also sets the grid to two
                    // columns before the rebind below.
                    adapter.setType(0);
                    // The wrapper around adapter is what LoadMoreHelper was given, so notification
                    // goes through it.
                    headerAdapter.notifyDataSetChanged();
                    // The flag is true when the page came back shorter than pageSize. With
                    // pageSize 20, a page of 20 leaves more to load, while a page of 19 shows the
                    // no-more-data state.
                    loadMoreHelper.showNoMoreData(getActivity(), !(resultBean.getData().size() >= pageSize), resultBean.getData().size());
                    // An empty first page hides the footer entirely rather than showing the
                    // no-more-data state.
                    if (isRefresh && resultBean.getData().size() == 0) {
                        loadMoreHelper.setFooterVisible(false);
                    }
                } else if (isLoadMore) {
                    pageIndex--;
                }
            }
        }, new ErrorToastConsumer(getActivity()) {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
                closeLoading();
                closeDialog();
                ptrFrame.refreshComplete();

                // Undoes the increment made by the load-more callback, so a later attempt asks for
                // the same page.
                if (isLoadMore) {
                    pageIndex--;
                }
                // Retry is offered only for non-refresh calls; a failed refresh just ends the pull
                // animation.
                if (!isRefresh)
                    loadMoreHelper.showRetry();
            }
        });
    }

    private void initData() {

    }

    /**
     * Stores the type in the arguments so it survives recreation; onCreate reads it back from
     * there.
     */
    public static LiveRecommendFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        LiveRecommendFragment liveRecommendFragment = new LiveRecommendFragment();
        liveRecommendFragment.setArguments(args);
        return liveRecommendFragment;
    }

    /**
     * Runs from onViewCreated, after onCreateView has bound ptrFrame and recyclerView, which it
     * relies on.
     */
    private void initView() {

        setPtrFrame(ptrFrame);
        // A pull reloads page 1 and also calls loadBanner and loadExtra, as the first load in
        // lazyLoad does.
        ptrFrame.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadLiveList(true, false);
                loadBanner();
                loadExtra();
            }
        });
        // A fresh list each time the view is built; the adapter below is given this instance.
        dataList = new ArrayList<>();
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);

        recyclerView.setLayoutManager(layoutManager);

        // in the two-column grid the last item spans the whole row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // getItemCount counts every item the layout manager sees. With 5 items and two
                // columns, position 4 spans both columns. When setType has switched to one column,
                // every item gets span 1.
                return layoutManager.getSpanCount() == 2 && i == layoutManager.getItemCount() - 1 ? 2 : 1;
            }
        });

        // The card height in onBindViewHolder is half of this width plus 60dp. For example, on a
        // 1080 px screen at density 3, 15dp is 45 px, so the width is 1035 and the height is 517 +
        // 180 = 697 px.
        adapter = new LiveRecommendAdapter(dataList, DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(15), bannerList, layoutManager);
        adapter.setOnItemClickListener(new LiveRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, LiveOneToOneListData.DataBean dataBean) {
                // Event name comes from the type and whether isFromHome; type 2 outside home gives
                // event_recommend_item_2_1. The value is the grid position.
                doMobClick("event_recommend_item_" + String.valueOf(type) + "_" + (isFromHome() ? "0" : "1"), String.valueOf(position));
                // Statuses 1, 3 and 4 open the host page keyed by nick name. Status 2 and any
                // other value leave the tap without action.
                if ("1".equals(dataBean.getStatus())) {//1: 在线
                    startActivity(LiveHomepageActivity.createIntent(getContext(), dataBean.getNickName()));
                } else if ("2".equals(dataBean.getStatus())) {//2: 离线

                } else if ("3".equals(dataBean.getStatus())) {//3: 忙碌
                    startActivity(LiveHomepageActivity.createIntent(getContext(),dataBean.getNickName()));
                } else if ("4".equals(dataBean.getStatus())) {//4: 暂停
                    startActivity(LiveHomepageActivity.createIntent(getContext(),dataBean.getNickName()));
                }
            }
        });
        headerAdapter = new HeaderViewRecyclerAdapter(adapter);

        // pageIndex is advanced before the request so loadLiveList asks for the next page;
        // loadLiveList steps it back if the request fails.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                loadLiveList(false, true);
            }

            @Override
            public void onRetry() {

            }
        }, recyclerView, headerAdapter);

        // Inflated with recyclerView only as the source of layout parameters; false keeps it
        // unattached.
        bannerView = LayoutInflater.from(this.getContext()).inflate(R.layout.fragment_liverecreationlist_banner, recyclerView, false);
    }

    @Override
    protected String getDefinedName() {
        return String.valueOf(this.type);
    }

    @Override
    protected void lazyLoad() {
        // Can be called repeatedly. It fetches only when the fragment is visible, the activity is
        // created and no page has loaded successfully yet.
        if (!isVisible || loaded || !isActivityCreated) {
            return;
        }

        loadBanner();
        loadLiveList(true, false);
        loadExtra();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        lazyLoad();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the value stored by newInstance. This throws if the fragment was created without
        // arguments.
        this.type =  getArguments().getInt("type");
        this.initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLiverecommendlistBinding.inflate(inflater, container, false);
        recyclerView = binding.recyclerview;
        ptrFrame = binding.ptrFrameLayout;
        // headerContainer points at the loading layout included in the binding.
        headerContainer = binding.loading.loadingLayout;
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending request is released first, then the native ad if one was set.
        disposeRequest();
        resetState();

        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe
    public void onEvent(LiveRecommendEvent event) {
        throw null;
    }

    @Subscribe
    public void onEvent(LiveListRefreshEvent event) {
        // Reloads page 1 regardless of loaded, but does not call loadBanner or loadExtra as a pull
        // does.
        loadLiveList(true, false);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs the views that onCreateView bound, so it runs here rather than in
        // onCreate.
        this.initView();
    }


    /**
     * Binds hosts from the shared list in one of two looks chosen by viewType. A value of 0 gives
     * the tall card with cover, status and price. Any other value gives the compact row with
     * avatar, status dot, sex and age, level and VIP badges.
     */
    public static class LiveRecommendAdapter extends RecyclerView.Adapter<LiveRecommendAdapter.ItemViewHolder> {
        private int viewType = 0;
        private ArrayList<LiveOneToOneListData.DataBean> dataList;
        private OnItemClickListener listener;
        private int imageWidth;
        private ArrayList<LiveRecreationListBannerData.DataBean> bannerList;
        private GridLayoutManager layoutManager;

        public LiveRecommendAdapter(ArrayList<LiveOneToOneListData.DataBean> dataList, int imageWidth, ArrayList<LiveRecreationListBannerData.DataBean> bannerList, GridLayoutManager layoutManager) {
            this.dataList = dataList;
            this.imageWidth = imageWidth;
            this.bannerList = bannerList;
            this.layoutManager = layoutManager;
        }


        /**
         * The same layout is inflated for every item; it holds both containers, and binding hides
         * the one not in use.
         */
        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_recommend, parent, false);
            ItemViewHolder viewHolder = new ItemViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, final int position) {
            final LiveOneToOneListData.DataBean data = dataList.get(position);

            // Hidden first so a recycled holder does not keep the previous host's tag; it is shown
            // again only for a non-empty official value.
            holder.tagImage.setVisibility(View.GONE);
            // Both heights are set on every bind because holders are reused between items.
            if (viewType == 0) {
                ((RelativeLayout.LayoutParams) holder.itemLayout.getLayoutParams()).height = imageWidth / 2 + DisplayUtils.dpToPxRounded(60);
                ((RelativeLayout.LayoutParams) holder.itemContainer.getLayoutParams()).height = imageWidth / 2 + DisplayUtils.dpToPxRounded(60);
                holder.itemContainer.setVisibility(View.VISIBLE);
                holder.itemContainerAnother.setVisibility(View.GONE);


                ImageUtils.loadRemoteImage(holder.headerImage.getContext(),
                        data.getImg(),
                        holder.headerImage, R.drawable.app_bg_default, R.drawable.app_bg_default);

                if (!TextUtils.isEmpty(data.getOfficial())) {
                    holder.tagImage.setVisibility(View.VISIBLE);
                    ImageUtils.loadRemoteImage(holder.tagImage.getContext(),
                            data.getOfficial(),
                            holder.tagImage, R.drawable.app_bg_default, R.drawable.app_bg_default);
                }

                holder.nameText.setText(data.getNickName());

                // Status 4 reuses the offline icon and text. Any status other than 1, 3 or 4 falls
                // to the last branch. The price line stays visible in every branch.
                if ("1".equals(data.getStatus())) {//1: 在线
                    holder.statusIcon.setImageResource(R.drawable.app_item_index_status_online);
                    holder.statusText.setText("在线");
                    holder.feeText.setVisibility(View.VISIBLE);
                } else if ("3".equals(data.getStatus())) {//3: 忙碌
                    holder.statusIcon.setImageResource(R.drawable.app_item_index_status_busy);
                    holder.statusText.setText("忙碌");
                    holder.feeText.setVisibility(View.VISIBLE);
                } else if ("4".equals(data.getStatus())) {//4: 暂停
                    holder.statusIcon.setImageResource(R.drawable.app_item_index_status_offline);
                    holder.statusText.setText("离线");
                    holder.feeText.setVisibility(View.VISIBLE);
                } else {//2: 离线
                    holder.statusIcon.setImageResource(R.drawable.app_item_index_status_offline);
                    holder.statusText.setText("离线");
                    holder.feeText.setVisibility(View.VISIBLE);
                }

                // The listener is set on each bind so a reused holder reports the host it
                // currently shows.
                holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onItemClick(position, data);
                        }
                    }
                });

                // Price "0" shows the free label with no icon. Any other price is shown with its
                // per-minute unit and a video or audio icon chosen by liveStatus.
                if (!"0".equals(data.getPrice())) {
                    holder.feeText.setText(data.getPrice() + "金豆/分钟");
                    if ("1".equals(data.getLiveStatus())) {//直播间类型：1视频直播 2语音房
                        Drawable drawable = holder.feeText.getContext().getResources().getDrawable(R.drawable.ic_live_video);
                        // setCompoundDrawables draws with the bounds as given, so they are set to
                        // the drawable's own minimum size first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        holder.feeText.setCompoundDrawables(drawable, null, null, null);
                        holder.feeText.setCompoundDrawablePadding(DisplayUtils.dpToPxRounded(5));
                    } else if ("2".equals(data.getLiveStatus())) {
                        Drawable drawable = holder.feeText.getContext().getResources().getDrawable(R.drawable.ic_live_audio);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        holder.feeText.setCompoundDrawables(drawable, null, null, null);
                        holder.feeText.setCompoundDrawablePadding(DisplayUtils.dpToPxRounded(5));
                    } else {
                        // An unknown liveStatus clears the icon so a reused view does not keep one
                        // from an earlier item.
                        holder.feeText.setCompoundDrawables(null, null, null, null);
                    }
                } else {
                    holder.feeText.setText("限免");
                    holder.feeText.setCompoundDrawables(null, null, null, null);
                }

            } else {
                holder.itemContainer.setVisibility(View.GONE);
                holder.itemContainerAnother.setVisibility(View.VISIBLE);

                // The compact row never shows a price.
                holder.feeTextAnother.setVisibility(View.GONE);

                ImageUtils.loadImage(holder.headerImageAnother.getContext(),
                        data.getImg(),
                        holder.headerImageAnother, R.drawable.ic_head_default, -1);

                holder.nameTextAnother.setText(data.getNickName());


                // The dot's color is set per status: one color each for online and busy, and a
                // shared color for paused and every other status.
                GradientDrawable gradientDrawable = (GradientDrawable) holder.statusIconAnother.getContext().getResources().getDrawable(R.drawable.app_user_status_dot);
                if ("1".equals(data.getStatus())) {//1: 在线
                    gradientDrawable.setColor(Color.parseColor("#75D471"));
                    holder.statusIconAnother.setImageDrawable(gradientDrawable);

                    holder.statusDesc.setText("在线");
                } else if ("3".equals(data.getStatus())) {//3: 忙碌
                    holder.statusDesc.setText("忙碌");
                    gradientDrawable.setColor(Color.parseColor("#FFCB21"));
                    holder.statusIconAnother.setImageDrawable(gradientDrawable);
                } else if ("4".equals(data.getStatus())) {//4: 暂停
                    holder.statusDesc.setText("暂停");
                    gradientDrawable.setColor(Color.parseColor("#D0D0D0"));
                    holder.statusIconAnother.setImageDrawable(gradientDrawable);
                } else {//2: 离线
                    holder.statusDesc.setText("离线");
                    gradientDrawable.setColor(Color.parseColor("#D0D0D0"));
                    holder.statusIconAnother.setImageDrawable(gradientDrawable);
                }


                // Only "2" gets the female background; any other value, null included, gets the
                // male one.
                if ("2".equals(data.getSex())) {
                    holder.sexText.setBackgroundResource(R.drawable.bg_homepage_female);
                } else {
                    holder.sexText.setBackgroundResource(R.drawable.bg_homepage_male);
                }
                holder.sexText.setText(data.getAge());

                // The level badge is hidden when no level image is given, otherwise loaded into
                // view.
                if (TextUtils.isEmpty(data.getUser_level())) {
                    holder.gradeImage.setVisibility(View.GONE);
                } else {
                    holder.gradeImage.setVisibility(View.VISIBLE);
                    ImageUtils.loadRemoteImage(holder.gradeImage.getContext(),
                            data.getUser_level(),
                            holder.gradeImage, -1, -1);
                }

                if (!TextUtils.isEmpty(data.getVip_img())) {
                    holder.vipTag.setVisibility(View.VISIBLE);
                    ImageUtils.loadRemoteImage(holder.vipTag.getContext(),
                            data.getVip_img(),
                            holder.vipTag, -1, -1);
                } else {
                    holder.vipTag.setVisibility(View.GONE);
                }

                holder.itemContainerAnother.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onItemClick(position, data);
                        }
                    }
                });

            }

        }

        /**
         * Only one listener is kept; a later call replaces the earlier one.
         */
        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        public interface OnItemClickListener {
            /**
             * Receives the adapter position and the bean bound at that position.
             */
            void onItemClick(int position, LiveOneToOneListData.DataBean dataBean);
        }

        @Override
        public int getItemCount() {
            // Counts only hosts; the header wrapper adds its own rows around them.
            return dataList.size();
        }

        /**
         * Looks up the views of both looks once per holder, so binding can switch between them
         * without inflating again.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout itemLayout;
            private ImageView headerImage;
            private TextView statusDesc;
            private TextView statusText;
            private TextView sexText;
            private ImageView vipTag;
            private ImageView gradeImage;
            private ImageView statusIcon;
            private TextView nameText;
            private TextView feeText;

            private ImageView headerImageAnother;
            private ImageView statusIconAnother;
            private TextView nameTextAnother;
            private TextView feeTextAnother;

            private RelativeLayout itemContainer;
            private RelativeLayout itemContainerAnother;

            private CardView card;
            private LinearLayout tagLayout;
            private ImageView tagImage;

            public ItemViewHolder(View itemView) {
                super(itemView);

                itemLayout = itemView.findViewById(R.id.iv_item);
                headerImage = itemView.findViewById(R.id.iv_header);
                statusDesc = itemView.findViewById(R.id.live_status_des);
                statusText = itemView.findViewById(R.id.tv_live_status);
                sexText = itemView.findViewById(R.id.sex_tv);
                vipTag = itemView.findViewById(R.id.vip_tag);
                gradeImage = itemView.findViewById(R.id.grade);
                statusIcon = itemView.findViewById(R.id.ic_live_status);
                nameText = itemView.findViewById(R.id.tv_name);
                feeText = itemView.findViewById(R.id.tv_fee);

                headerImageAnother = itemView.findViewById(R.id.iv_header_another);
                statusIconAnother = itemView.findViewById(R.id.ic_live_status_another);
                nameTextAnother = itemView.findViewById(R.id.tv_name_another);
                feeTextAnother = itemView.findViewById(R.id.tv_fee_another);

                itemContainer = itemView.findViewById(R.id.ll_item);
                itemContainerAnother = itemView.findViewById(R.id.ll_item_another);

                card = itemView.findViewById(R.id.card);
                tagLayout = itemView.findViewById(R.id.tag_fl);
                tagImage = itemView.findViewById(R.id.tag);

            }
        }


        /**
         * Also changes the grid's span count: 0 means two columns and any other value means one.
         * loadLiveList calls this with 0 right before notifyDataSetChanged, which rebinds with the
         * new look.
         */
        public void setType(int type) {
            this.viewType = type;
            if (type == 0) {
                layoutManager.setSpanCount(2);
            } else {
                layoutManager.setSpanCount(1);
            }
        }
    }
}
