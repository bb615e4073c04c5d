/*
 * Shows a paged, pull-to-refresh list of authors with an ad banner as a list header, optional
 * category tabs and a VIP countdown strip. The first time the fragment becomes visible it loads
 * the banner, the first page of authors and the VIP status. Pull-to-refresh reloads authors and
 * banner, a tab change reloads only the authors for the new category, and reaching the list end
 * loads the next page. dataList is shared by reference with TakeAdapter, so every load changes it
 * in place and then notifies the adapter. A click that needs a login is parked in pendingPosition
 * until onLoginSuccess replays it.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentTakeListBinding;
import com.sylevo.cp365.caibodata.ExpertListData;
import com.sylevo.cp365.customview.BannerView;
import com.sylevo.cp365.ui.activity.TakeDetailActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.customview.RunTextView;
import com.valrovo.expert.data.AdData;

import app.util.ImageUtils;
import app.util2.DisplayUtils;
import app.widget.LoadMoreHelper;
import app.common.NetworkChecker;
import app.common.DateUtil;
import app.common.ExpertHelper;
import app.common.text.StringUtil2;
import api.banner.ExpertApiClient;
import ptr.AbstractRefreshChecker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener2;

public class TakeListFragment extends BaseVisiableFragment {

    /**
     * Set from the binding in onCreateView so the rest of the class can use short names.
     */
    RecyclerView recyclerView;
    PtrFrameLayout ptrFrame;
    ConstraintLayout vipLayout;
    TextView vipTitleText;
    TextView countdownText;
    RunTextView runText;

    private FragmentTakeListBinding binding;

    XTabLayout tabLayout;

    /**
     * Drives paging at the list end; it is created in onViewCreated around the header adapter, and
     * loadExperts tells it whether the last page was reached.
     */
    private LoadMoreHelper pageLoader;

    private TakeAdapter adapter;

    /**
     * Overwritten by the "param1" argument in onCreate and by tab selection; loadExperts turns it
     * into a sell-type code, and loadBanner fetches ads for "000".
     */
    private String categoryCode = "000";//000全部 001足球 003篮球 002数字
    /**
     * A value of "1" turns on the tab bar, gives the adapter type 1 and lets loadBanner fetch ads
     * whatever the category.
     */
    private String param2 = "";
    /**
     * When non-empty, both TakeDetailActivity launches pass this id as an extra argument.
     */
    private String videoId = "";//视频id

    /**
     * Backing list owned here and handed to TakeAdapter by reference; it is cleared on reloads and
     * appended to on load-more.
     */
    private ArrayList<ExpertListData.DataBean> dataList = new ArrayList<>();
    /**
     * Next page to request; it starts at 0 and is set to the requested page plus one after each
     * non-empty page, so loading page 1 leaves 2.
     */
    private int page;

    /**
     * Guards the one-time initial load in onVisibleToUserChanged.
     */
    private boolean firstVisible = true;

    /**
     * No video id is stored here, so videoId reads as null in onCreate and the detail screen opens
     * without one.
     */
    public static TakeListFragment newInstance(String param1, String param2) {
        TakeListFragment fragment = new TakeListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public static TakeListFragment newInstanceWithVideo(String param1, String param2, String mVideoId) {
        TakeListFragment fragment = new TakeListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        args.putString("mVideoId", mVideoId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Current banner request; it is disposed before a new one starts and in onDestroyView, so only
     * the latest result updates the header.
     */
    private Disposable subscription;

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A key missing from the bundle yields null rather than the field's initial value; for
        // example videoId is null after newInstance, which the TextUtils.isEmpty checks treat as
        // empty.
        if (getArguments() != null) {
            categoryCode = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
            videoId = getArguments().getString("mVideoId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTakeListBinding.inflate(inflater, container, false);
        recyclerView = binding.takeRecyclerview;
        ptrFrame = binding.takePtrframelayout;
        tabLayout = binding.typeTabLayout;
        vipLayout = binding.layoutActivity;
        vipTitleText = binding.textDes;
        countdownText = binding.textCounttime;
        runText = binding.textCounttimeSmall;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the banner callback and the countdown before the views they update are torn down.
        if (subscription!=null)
            subscription.dispose();

        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onLoginSuccess(int loginType) {
        super.onLoginSuccess(loginType);
        // Only login type 7 replays the click parked by the item listener; the position is then
        // reset to -1 so the click runs once.
        if (loginType == 7) {
            if(-1 != pendingPosition) {
                if (TextUtils.isEmpty(videoId)) {
                    TakeDetailActivity.start(getActivity(), dataList.get(pendingPosition).getExperts_name(), dataList.get(pendingPosition).getExpert_class_code(), false);
                } else {
                    TakeDetailActivity.start(getActivity(), dataList.get(pendingPosition).getExperts_name(), dataList.get(pendingPosition).getExpert_class_code(), false, videoId);
                }
                pendingPosition = -1;
            }
        }
    }

    /**
     * -1 means no click is waiting for login.
     */
    private int pendingPosition = -1;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tabs appear only when param2 is "1"; otherwise categoryCode stays as it was passed in.
        if("1".equals(param2)){
            tabLayout.setVisibility(View.VISIBLE);

            // When the network check passes, the title list shrinks from four to three, so the
            // fourth tab and its "002" case exist only when the check fails.
            if (NetworkChecker.check(CaiboApp.getInstance().getApplicationContext())) {
                tabTitles = new String[]{"全部作者", "足球作者", "篮球作者"};
            }

            // Tabs are added first so getTabAt works in the second loop, which swaps in custom
            // views; selectedTab is 0, so index 0 gets both the selected state and the highlighted
            // style.
            for (int i = 0; i < tabTitles.length; i++) {
                if (i == selectedTab){
                    tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]),true);
                }else {
                    tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]),false);
                }
            }
            for (int i = 0; i < tabTitles.length; i++) {
                View tabView = LayoutInflater.from(getContext()).inflate(R.layout.first_tab_item, null, false);
                TextView tv = (TextView) tabView.findViewById(R.id.tv);
                if (i == 0) {
                    tv.setTextSize(14.0F/DisplayUtils.getHalfScale());
                    tv.setTextColor(getResources().getColor(R.color.color_ce160e));
                    tv.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    tv.setTextSize(14.0F/DisplayUtils.getHalfScale());
                    tv.setTextColor(getResources().getColor(R.color.color_666666));
                    tv.setTypeface(Typeface.DEFAULT);
                }
                tv.setText(tabTitles[i]);
                tabLayout.getTabAt(i).setCustomView(tabView);
            }
        }else {
            tabLayout.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Type 1 in tabbed mode and 0 otherwise; the type only picks the source label used when a
        // row is tapped.
        adapter = new TakeAdapter(dataList, false, "1".equals(param2) ? 1 : 0);

        // Runs from the take button: it logs the click, then either parks the position and opens
        // login, or opens the detail screen, adding videoId when present.
        adapter.setOnItemClickListener(position -> {

            doClickType("take_list_btn", dataList.get(position).getExpertsNickName());

            if ("001".equals(dataList.get(position).getExpert_class_code())) {
                doMobClick("take_list_betting");
            } else {
                doMobClick("take_list_number");
            }

            if (!isLogin()) {
                pendingPosition = position;
                Navigator.goLogin(getActivity(), 61);
                return;
            }
            if (TextUtils.isEmpty(videoId)) {
                TakeDetailActivity.start(getActivity(), dataList.get(position).getExperts_name(), dataList.get(position).getExpert_class_code(), false);
            } else {
                TakeDetailActivity.start(getActivity(), dataList.get(position).getExperts_name(), dataList.get(position).getExpert_class_code(), false, videoId);
            }
        });
        // Wraps the list adapter so the banner can be a header; LoadMoreHelper is given the
        // wrapper, not TakeAdapter.
        HeaderViewRecyclerAdapter headerAdapter = new HeaderViewRecyclerAdapter(adapter);

        bannerHeader = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_list_banner, recyclerView, false);
        bannerView = bannerHeader.findViewById(R.id.banner);
        bannerRootView = bannerHeader.findViewById(R.id.banner_root_view);
        headerAdapter.addHeaderView(bannerHeader);

        pageLoader = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                // Asks for the page stored in page and appends to the list without clearing it.
                loadExperts(false);
            }

            @Override
            public void onRetry() {

            }
        }, recyclerView, headerAdapter);

        setPtrFrame(ptrFrame);
        // Pull-to-refresh reloads authors from page 1 and the banner, but not the VIP strip.
        ptrFrame.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadExperts(true);
                loadBanner();
            }
        });
        // Keeps horizontal swipes from starting a refresh.
        ptrFrame.disableWhenHorizontalMove(true);

        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                doClickType("home_expert_all_tab",tab.getText().toString());
                // Maps the tab index to the category codes listed on categoryCode; an index
                // outside 0 to 3 keeps the previous code.
                switch (tab.getPosition()) {
                    case 0:
                        categoryCode = "000";
                        break;
                    case 1:
                        categoryCode = "001";
                        break;
                    case 2:
                        categoryCode = "003";
                        break;
                    case 3:
                        categoryCode = "002";
                        break;
                }

                RelativeLayout customView = (RelativeLayout) tab.getCustomView();
                if (customView != null) {
                    TextView tv = (TextView) customView.findViewById(R.id.tv);
                    tv.setTextSize(14.0F/DisplayUtils.getHalfScale());
                    tv.setTextColor(getResources().getColor(R.color.color_ce160e));
                    tv.setTypeface(Typeface.DEFAULT_BOLD);
                }
                // The loading overlay is closed through closeHdDialog in the success callback of
                // loadExperts.
                showhdLoading();
                loadExperts(true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                RelativeLayout customView = (RelativeLayout) tab.getCustomView();
                if (customView != null) {
                    TextView tv = (TextView) customView.findViewById(R.id.tv);
                    tv.setTextSize(14.0F/DisplayUtils.getHalfScale());
                    tv.setTextColor(getResources().getColor(R.color.color_666666));
                    tv.setTypeface(Typeface.DEFAULT);
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * Ads from the latest successful banner load; banner clicks index into this list by position,
     * so it is cleared and refilled in place.
     */
    private ArrayList<AdData.AdBean> adList = new ArrayList<>();
    private View bannerHeader;
    private BannerView bannerView;
    private RelativeLayout bannerRootView;

    public void loadBanner() {
        // Ads are fetched only for the all-category code or in tabbed mode; otherwise the header
        // root is shrunk to a height of 1 px, which hides the banner while the header row stays in
        // the list.
        if ("000".equals(categoryCode)||"1".equals(param2)) {
            // The stored banner location, empty when none was saved, is sent with the "105"
            // request code.
            String s=PreferenceHelper.getStringOrDefault(getContext(),"key_bannerlocation","");
            if (subscription!=null)
                subscription.dispose();
            subscription = ExpertApiClient.getInstance().getCarouselImages("105",s).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AdData>() {
                @Override
                public void accept(AdData result) {

                        // Success needs result code "0000" and a non-empty list, which sets the
                        // root height to 120 dp; any other outcome collapses the root to 1 px.
                        if (result != null && "0000".equals(result.getResultCode())) {
                            adList.clear();
                            adList.addAll(result.getResult());
                            if (adList.size() > 0) {
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bannerRootView.getLayoutParams();
                                layoutParams.height = DisplayUtils.dpToPxRounded(120);
                                bannerRootView.setLayoutParams(layoutParams);

                                List<String> bannerList = new ArrayList<>();
                                for (AdData.AdBean entity : adList) {
                                    bannerList.add(entity.getAndroidImgUrl());
                                }
                                bannerView.setData(bannerList);
                                bannerView.setListener(new BannerView.OnBannerClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        doClickType("ball_home_subscribe_banner", String.valueOf(position));
                                        CaiboApp.getInstance().openAdLoggedIn(adList.get(position));
                                    }
                                });
                                bannerView.setVisibility(View.VISIBLE);
                            } else {
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bannerRootView.getLayoutParams();
                                layoutParams.height = 1;
                                bannerRootView.setLayoutParams(layoutParams);
                            }
                        } else {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bannerRootView.getLayoutParams();
                            layoutParams.height = 1;
                            bannerRootView.setLayoutParams(layoutParams);
                        }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // A failed request only closes a dialog; the header keeps whatever height it
                    // had.
                    closeDialog();
                }
            });

        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bannerRootView.getLayoutParams();
            layoutParams.height = 1;
            bannerRootView.setLayoutParams(layoutParams);
        }
    }

    public void loadExperts(boolean clear) {

        // A reload always asks for page 1; otherwise page holds the next page number from the last
        // success.
        final int requestPage = clear ? 1 : page;

        // Category code to sell type: "001" gives 8, "002" gives 10, "003" gives 9, and anything
        // else, including "000", gives 7; the same value is passed twice in the request.
        String showSellType = "";
        if ("001".equals(categoryCode)) {
            showSellType = "8";
        } else if ("002".equals(categoryCode)) {
            showSellType = "10";
        } else if ("003".equals(categoryCode)) {
            showSellType = "9";
        } else {
            showSellType = "7";
        }
        // Asks for 20 items per page, matching the 20 used below to detect the last page.
        mAppClient.getChannelExpertRankList(this, String.valueOf(requestPage), "20", "1", showSellType,showSellType,"", data -> {
            closeHdDialog();

                ptrFrame.refreshComplete();
                if ("0000".equals(data.getCode()) && data.getData() != null && data.getData().size() > 0) {
                    if (clear)
                        dataList.clear();
                    // Only a non-empty success advances page, so a failed load-more asks for the
                    // same page again.
                    page = requestPage + 1;
                    dataList.addAll(data.getData());
                    adapter.notifyDataSetChanged();
                    // A short page ends paging: 20 items keep load-more open with page advanced,
                    // while 13 items close it.
                    pageLoader.finishLoadMore(data.getData().size() < 20);
                } else {
                    // An empty successful page ends paging and, on a reload, empties the list; the
                    // server message is shown.
                    if ("0000".equals(data.getCode())) {
                        if (clear) {
                            dataList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        pageLoader.finishLoadMore(true);
                    }
                    showToast(data.getMessage());
                }

        }, e1 -> {
            // On failure the list is left as it is, load-more stops without marking the end, and
            // the error state view is shown.
            ptrFrame.refreshComplete();
            pageLoader.finishLoadMore(false);
            showStateError();
        });
    }

    /**
     * Shows the VIP strip only for code "0000" with isEnjoy "1", styling its text and starting the
     * countdown from the server's expiry and current times; errors are ignored, so the strip keeps
     * its previous state.
     */
    public void loadVipStatus() {
        mAppClient.getChargeHint(this, getUserName(), bean -> {
            if ("0000".equals(bean.getCode())){
                if ("1".equals(bean.getData().getIsEnjoy())){
                    vipLayout.setVisibility(View.VISIBLE);
                    StringUtil2.setSizedStyledText(vipTitleText, bean.getData().getText(),14,
                            "#FFE3DE",18,"#FFE3DE");
                    startCountdown(bean.getData().getExpireTime(),bean.getData().getServiceTime());
                }else {
                    vipLayout.setVisibility(View.GONE);
                }
            }else {
                vipLayout.setVisibility(View.GONE);
            }



        }, error -> {
        });
    }

    private CountDownTimer countDownTimer;
    /**
     * An empty expiry leaves the strip without a countdown; any earlier timer is cancelled first
     * so only one runs at a time.
     */
    public void startCountdown(String endTime,String currentTime) {
        if (TextUtils.isEmpty(endTime))
            return;

        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }

        // The remaining time is expiry minus the server's current time, clamped at 0. For example,
        // 12:00:00 and 11:30:00 give 1,800,000 ms, ticking once a second; an expiry at or before
        // server time gives 0, and CountDownTimer then calls onFinish as soon as it starts.
        long reserveTime = 0;
        long te=DateUtil.parseTime(endTime,"yyyy-MM-dd HH:mm:ss");
        long tc=DateUtil.parseTime(currentTime,"yyyy-MM-dd HH:mm:ss");

        if (te<=tc){
            reserveTime=0;
        }else {
            reserveTime=te-tc;
        }

        // 超过一天时只显示到期时间
        if (reserveTime > 86400000L) {
            // Returns before a timer is created, so countdownText keeps its previous content.
            vipTitleText.setText(endTime);
            return;
        }

        countDownTimer = new CountDownTimer(reserveTime, 1000) {
            @Override
            public void onTick(long l) {
                // Each tick renders the remaining milliseconds as hours:minutes:seconds through
                // DateUtil and animates runText.
                String temp = "剩余 " + DateUtil.formatHours(l) + ":" + DateUtil.formatMinutes(l) + ":" + DateUtil.formatSeconds(l) +".";

                countdownText.setText(temp);

                runText.animateNumber(9.0F);
            }

            @Override
            public void onFinish() {
                // At zero the strip hides and the author list reloads from page 1; the timer field
                // is then cleared so a later startCountdown starts fresh.
                vipLayout.setVisibility(View.GONE);

                loadExperts(true);

                if (countDownTimer != null){
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    public void closeHdDialog() {
        super.closeHdDialog();
        showStateHide();
    }

    /**
     * Binds author rows over the list it is given, without copying it; type only chooses the
     * source label passed on when a row is tapped.
     */
    public static class TakeAdapter extends RecyclerView.Adapter<TakeAdapter.TakeAdapterViewHolder> {
        private ArrayList<ExpertListData.DataBean> data;
        private boolean showFlag;
        private ItemClickListener2 clickListener;
        private int type;

        public void setOnItemClickListener(ItemClickListener2 clickListener) {
            this.clickListener = clickListener;
        }

        public TakeAdapter(ArrayList<ExpertListData.DataBean> data, boolean showFlag, int type) {
            this.data = data;
            this.showFlag = showFlag;
            this.type = type;
        }

        @Override
        public void onBindViewHolder(TakeAdapterViewHolder holder, int position) {
            final ExpertListData.DataBean bean = data.get(position);
            ImageUtils.loadImage(holder.avatarView.getContext(), bean.getHead_portrait(), holder.avatarView, R.drawable.user_img_bg,R.drawable.user_img_bg);
            holder.nicknameText.setText(bean.getExperts_nick_name());
            holder.introduceText.setText(bean.getExperts_introduce());
            // Empty price text hides both price views; the visible branch resets the color to
            // defaultPriceColor because a recycled row may still carry the red set in the other
            // branch.
            if (!TextUtils.isEmpty(bean.getPriceContent())) {
                holder.priceDescText.setVisibility(View.VISIBLE);
                holder.priceDescLabel.setVisibility(View.VISIBLE);
                holder.priceDescText.setTextColor(holder.defaultPriceColor);
                holder.priceDescText.setText(bean.getPriceContent());
            } else {
                holder.priceDescText.setVisibility(View.GONE);
                holder.priceDescLabel.setVisibility(View.GONE);

                holder.priceDescText.setTextColor(Color.parseColor("#FF261F"));
                holder.priceDescText.setText(bean.getPriceContent());
            }

            holder.takeButton.setText("订阅作者");
            holder.takeButton.setBackgroundResource(R.drawable.bg_item_take_go);
            holder.saleCountText.setText(bean.getOnSaleCount());
            if (!TextUtils.isEmpty(bean.getLeft_label1())) {
                holder.markLabel2Text.setText(bean.getLeft_label1());
                holder.markLabel2Text.setBackgroundResource(R.drawable.shape_rec_ff8200_2);
                holder.markLabel2Text.setTextColor(Color.parseColor("#2E7BFE"));
                holder.markLabel2Text.setVisibility(View.VISIBLE);
            } else {
                holder.markLabel2Text.setVisibility(View.GONE);
            }

            // The hit-rate block and the first label are always hidden in this list.
            holder.hitRateLayout.setVisibility(View.GONE);

            holder.markLabel1Text.setVisibility(View.GONE);

            // Reports the position captured at bind time to the fragment's listener, which handles
            // login and opens the detail screen.
            holder.takeButton.setOnClickListener(v->{
                CaiboApp.getInstance().trackHdEventWithLabel("take_list_already_sub",holder.takeButton.getText().toString().trim());

                if (clickListener != null)
                    clickListener.onClick(position);
            });

            // A tap elsewhere on the row opens a detail screen directly: class "002" goes to the
            // figure detail and any other class to the ball betting detail, each with the source
            // label chosen from type.
            holder.itemView.setOnClickListener(v -> {

                CaiboApp.getInstance().trackHdEventFull("take_expert_to_detail",
                        0, bean.getExpertsNickName(), "");

                String sourceSpecific;
                if (type == 0){
                    sourceSpecific = "作者订阅-可订阅";
                }else if (type == 1){
                    sourceSpecific = "作者列表-订阅";
                }else if (type == 2){
                    sourceSpecific = "作者订阅-已订阅";
                }else if (type == 3){
                    sourceSpecific = "作者订阅-已过期";
                }else {
                    sourceSpecific = "已订作者";
                }

                if ("002".equals(bean.getExpert_class_code())) {
                    ExpertHelper.startFigureDetailWithType(v.getContext(), bean.getExperts_name(), "", bean.getExpert_class_code(), sourceSpecific);
                } else {
                    ExpertHelper.startBallBettingDetailWithType(v.getContext(), bean.getExperts_name(), "", bean.getExpert_class_code(), sourceSpecific);
                }

            });
        }

        @Override
        public TakeAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TakeAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_take_expert_layout, parent,
                    false));
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return data == null ? 0 : data.size();
        }

        /**
         * Looks up each row view once per holder; defaultPriceColor records the layout's original
         * price colors before any bind changes them.
         */
        static class TakeAdapterViewHolder extends RecyclerView.ViewHolder {

            //头像
            ImageView avatarView;
            //名称
            TextView nicknameText;
            //标签1
            TextView markLabel1Text;
            //标签2
            TextView markLabel2Text;
            //命中率
            TextView hitRateText;
            //命中率layout
            LinearLayout hitRateLayout;
            //介绍
            TextView introduceText;

            //操作按钮
            TextView takeButton;

            //描述
            TextView priceDescText;

            //销量
            TextView saleCountText;

            TextView priceDescLabel;

            //新价格
            TextView priceNewText;

            ColorStateList defaultPriceColor;

            //过期标签
            ImageView pastDueImage;

            TextView useRecordButton;
            TextView useText;
            TextView timeText;

            public TakeAdapterViewHolder(View view) {
                super(view);
                avatarView = view.findViewById(R.id.head_iv);
                nicknameText = view.findViewById(R.id.nickname_tv);
                markLabel1Text = view.findViewById(R.id.mark_label1_tv);
                markLabel2Text = view.findViewById(R.id.mark_label2_tv);
                hitRateText = view.findViewById(R.id.hit_rate_tv);
                hitRateLayout = view.findViewById(R.id.hit_rate_ll);
                introduceText = view.findViewById(R.id.introduce_tv);
                takeButton = view.findViewById(R.id.take_do_tv);
                priceDescText = view.findViewById(R.id.price_desc_tv);
                defaultPriceColor = priceDescText.getTextColors();
                saleCountText = view.findViewById(R.id.tv_sale_num);
                priceDescLabel = view.findViewById(R.id.price_desc);
                priceNewText = view.findViewById(R.id.price_new_tv);
                pastDueImage = view.findViewById(R.id.image_past_due);
                useRecordButton = view.findViewById(R.id.button_use_record);
                useText = view.findViewById(R.id.text_use);
                timeText = view.findViewById(R.id.text_time);
            }
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean visibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(visibleToUser, invokeInResumeOrPause);

        if (visibleToUser) {
            if (firstVisible) {

                firstVisible = false;
                // Logs the first tab title with a default marker.
                doClickType("home_expert_all_tab",tabTitles[0] + "（默认）");

                if (isLogin()) {
                    initStateView(ptrFrame, new BaseFragment.RetryCallback() {
                        @Override
                        public void onRetry() {
                            showStateShow();

                            loadExperts(true);
                            loadBanner();
                            loadVipStatus();
                        }
                    });
                }

                loadBanner();

                loadExperts(true);

                loadVipStatus();
            }
        }
    }

    /**
     * Four default titles; onViewCreated may replace them with three, and onVisibleToUserChanged
     * reads index 0 for logging.
     */
    private String[] tabTitles = new String[]{"全部作者","足球作者", "篮球作者","数字作者"};
    /**
     * Index of the tab created in the selected state in onViewCreated.
     */
    private int selectedTab = 0;//默认选中0

}
