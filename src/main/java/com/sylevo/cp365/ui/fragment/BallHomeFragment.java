/*
 * Builds a home screen as a pull-to-refresh list of expert plans with one large header view. The
 * header holds a looping ad banner, a news ticker, a grid of home entries, a tabbed grid of expert
 * types, three rank slots and a horizontally moving strip of purchase messages. onViewCreated
 * finds the views and attaches listeners, and onActivityCreated starts the first loads. Each load
 * is an RxJava request that runs on the io scheduler and, on the main thread, refills a field list
 * in place and notifies that list's adapter. A Timer thread moves the purchase strip by changing
 * scrollOffset and posting to BuyMsgHandler, which moves the view on the main thread; onDestroy
 * stops that timer.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.android.view.autoscrollviewpager.AutoScrollViewPager;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.ForcastActivity;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.caibo.databinding.FragmentBallHomeBinding;
import com.sylevo.cp365.adapter.HomePageInfoAdapter;
import com.sylevo.cp365.customview.TopicListIndicator;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.ui.activity.BallMatchActivity;
import com.sylevo.cp365.ui.activity.RankActivity;
import com.sylevo.know.R;
import com.valrovo.corelib.adapter.HeaderRecyclerAdapter;
import app.widget.LoadMoreHelper;
import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.corelib.util.glideutil.GlideUtils;
import com.valrovo.expert.adapter.ExpertPlanAdapter;
import com.valrovo.expert.adapter.ExpertTypeAdapter;
import com.valrovo.expert.api.ExpertApi;
import com.valrovo.expert.customview.FlipTextView;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.data.BallBuyMsg;
import com.pridavio.expert.recommend.app.model.ExpertNewsBean;
import com.valrovo.expert.data.HomePageInfoBean;
import com.valrovo.expert.data.NewBallExpertPlanBean;
import com.valrovo.expert.data.NewExpertTypesBean;
import com.valrovo.expert.data.RankListData;
import com.valrovo.expert.event.OrderRefreshEvent;
import com.valrovo.expert.ui.activity.ArbitraryNineActivity;
import com.valrovo.expert.ui.activity.BallNumberActivity;
import com.valrovo.expert.ui.activity.BallPlanDetailActivity;
import com.valrovo.expert.ui.activity.ExpertBasketballActivity;
import com.valrovo.expert.ui.activity.ExpertDetailActivity;
import com.valrovo.expert.ui.activity.ExpertFootballActivity;
import com.valrovo.expert.ui.activity.ExpertListMore1Activity;
import com.valrovo.expert.ui.activity.FigureDetailActivity;
import com.valrovo.expert.ui.activity.FlavoringBagActivity;
import com.valrovo.expert.ui.activity.FreePlanActivity;
import com.valrovo.expert.ui.activity.SpecialPriceActivity;
import com.valrovo.expert.util.SpanHelper;
import app.common.text.StringUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements View.OnClickListener so that one onClick method handles every tap on a header entry,
 * rank slot and "more" control, choosing the action by view id.
 */
public class BallHomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read throughout onViewCreated and the load callbacks, so
     * onCreateView must run before any other method here uses it.
     */
    FragmentBallHomeBinding binding;

    private LinearLayoutManager layoutManager;
    private ExpertPlanAdapter planAdapter;
    /**
     * Shared with planAdapter by reference, so it is only ever cleared, appended to and then
     * notified, never replaced by a new list.
     */
    private ArrayList<NewBallExpertPlanBean.ResultBean.DataBean> planList = new ArrayList<>();

    private LoadMoreHelper refreshHelper;
    /**
     * Number of the next plan page to request. A refresh resets it to 1, and each accepted page
     * increments it. Example: a refresh requests page 1 and success sets it to 2, so the next
     * load-more requests page 2.
     */
    private int pageIndex;

    private FlipTextView newsTicker;
    /**
     * Reused on every news load: it is cleared and rebuilt from the response before being handed
     * to the ticker.
     */
    private ArrayList<String> newsTitles = new ArrayList<>();

    private ExpertTypeAdapter expertTypeAdapter;
    private ArrayList<NewExpertTypesBean.ResultBean.DataBean> expertTypes = new ArrayList<>();

    private LinearLayout buyMsgView;
    private HorizontalScrollView buyMsgScroll;
    private ArrayList<BallBuyMsg.ResultBean.DataBean> buyMsgs = new ArrayList<>();
    /**
     * Created lazily in showBuyMsg, which runs from a main-thread subscriber, so with the
     * no-argument Handler constructor its messages are handled on the main thread.
     */
    private BuyMsgHandler messageHandler;

    /**
     * Timer and task are kept as a pair: cancelTimers cancels both and sets both to null so that
     * startMarquee can build a fresh pair.
     */
    private Timer timer;
    private TimerTask scrollTask;
    /**
     * Pixels the purchase strip moves left on each 30 ms timer tick.
     */
    private int scrollStep = 2;
    /**
     * Current left edge of the strip, always zero or negative. The timer thread writes it and
     * BuyMsgHandler reads it.
     */
    private int scrollOffset = 0;
    private int buyMsgWidth = 0;
    private int buyMsgHeight = 0;
    /**
     * Negative half of the strip's measured width, at which the strip jumps back to offset 0.
     * Example: a 2000 px strip gives -1000; at 2 px per 30 ms tick, one round takes 500 ticks,
     * about 15 seconds.
     */
    private int scrollLimit = 0;
    private SpanHelper textFormatter = new SpanHelper();
    private AutoScrollViewPager bannerPager;
    private TopicListIndicator bannerIndicator;
    private TextView bannerInfoText;
    /**
     * Shared by reference with BannerAdapter and with the page listener, which both index it
     * modulo its size, so it is refilled in place.
     */
    private ArrayList<AdData.AdBean> bannerAds = new ArrayList<>();

    private ImageView rankFootballHead;
    private ImageView rankBunchHead;
    private ImageView rankNumberHead;
    private TextView rankFootballNick;
    private TextView rankBunchNick;
    private TextView rankNumberNick;

    private TextView titleText;

    private LinearLayout moreLayout;
    private ImageView moreExpertIcon;

    /**
     * Created in onViewCreated and passed to homeInfoAdapter, which is why loadHomePageInfo only
     * clears and refills it.
     */
    private List<HomePageInfoBean.HomePageInfoEntity> homeInfoList;
    private HomePageInfoAdapter homeInfoAdapter;

    /**
     * Class code that loadExpertTypes sends for the selected tab. It starts as "1", the value that
     * tab position 0 also sets.
     */
    private String planType = "1";
    private XTabLayout tabLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_ball_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stops the refresh layout from treating a horizontal drag, such as a banner swipe, as the
        // start of a pull.
        binding.refreshLayout.disableWhenHorizontalMove(true);
        layoutManager = new LinearLayoutManager(binding.recyclerView.getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        planAdapter = new ExpertPlanAdapter(planList, true);
        // Inflated with the list as parent so that its layout params fit the list, but not
        // attached, because HeaderRecyclerAdapter places it as the first row.
        View headerView = LayoutInflater.from(view.getContext()).inflate(R.layout.ball_home_header_layout, binding.recyclerView, false);
        HeaderRecyclerAdapter headerRecyclerAdapter = new HeaderRecyclerAdapter(planAdapter);
        headerRecyclerAdapter.addHeaderView(headerView);
        // onRefresh is empty because pull-to-refresh goes through the PtrFrameLayout handler set
        // below. onLoadMore appends the page stored in pageIndex without clearing.
        refreshHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {
            }
            @Override
            public void onLoadMore() {
                loadPlans(false);
            }
        }, binding.recyclerView, headerRecyclerAdapter);

        // Restarts banner auto-scroll, after its two-second delay, each time the adapter reports
        // the header as shown.
        headerRecyclerAdapter.setOnHeaderShowListener(()->{
            startAutoScroll();
        });
        newsTicker = (FlipTextView) headerView.findViewById(R.id.home_header_news_tv);
        bannerPager = (AutoScrollViewPager) headerView.findViewById(R.id.home_header_banner);
        bannerIndicator = (TopicListIndicator) headerView.findViewById(R.id.home_header_indicator);
        bannerInfoText = (TextView) headerView.findViewById(R.id.home_header_banner_info_tv);
        buyMsgView = (LinearLayout) headerView.findViewById(R.id.home_header_buymsg_view);
        buyMsgScroll = (HorizontalScrollView) headerView.findViewById(R.id.home_header_buymsg_scroll);
        // the purchase messages scroll by timer only, so touch scrolling is swallowed
        buyMsgScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // A second list, inside the header, for the home entry grid with four columns. It is
        // separate from binding.recyclerView, which holds the plans.
        RecyclerView recyclerView = (RecyclerView) headerView.findViewById(R.id.id_home_page_info);
        homeInfoList= new ArrayList<>();
        // Taps on home entries are passed to an empty callback, so they start nothing from here.
        homeInfoAdapter = new HomePageInfoAdapter(homeInfoList, new HomePageInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        recyclerView.setAdapter(homeInfoAdapter);

        tabLayout = (XTabLayout) headerView.findViewById(R.id.tablayout);
        tabLayout.setTabMode(XTabLayout.MODE_FIXED);
        String[] tabTitles = {"专家", "高手", "数字彩"};
        // Adds three tabs in array order, so a tab's position matches the cases of the switch in
        // onTabSelected.
        for (int i = 0; i < 3; i++) {
            XTabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabTitles[i]);
            tabLayout.addTab(tab);
        }

        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Maps tab position to class code: 0 to "1", 1 to "2", 2 to "3". Any other
                // position leaves planType unchanged. Each selection reloads the expert-type grid,
                // replacing its contents.
                switch (tab.getPosition()) {
                    case 0:
                        planType = "1";
                        break;
                    case 1:
                        planType = "2";
                        break;
                    case 2:
                        planType = "3";
                        break;
                }
                loadExpertTypes(planType);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

        moreExpertIcon = (ImageView) headerView.findViewById(R.id.id_more_expert);
        moreLayout = (LinearLayout) headerView.findViewById(R.id.id_more);
        moreExpertIcon.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        titleText = (TextView) headerView.findViewById(R.id.home_header_title_tv);
        // Draws the title with a synthetic bold stroke on the text paint rather than a bold
        // typeface.
        titleText.getPaint().setFakeBoldText(true);
        RecyclerView idHomeExpertHeaderRecyclerView = (RecyclerView) headerView.findViewById(R.id.home_header_expert_recyclerView);
        idHomeExpertHeaderRecyclerView.setLayoutManager(new GridLayoutManager(idHomeExpertHeaderRecyclerView.getContext(), 4));
        expertTypeAdapter = new ExpertTypeAdapter(expertTypes);
        idHomeExpertHeaderRecyclerView.setAdapter(expertTypeAdapter);
        // Keeps the nested expert grid from taking focus.
        idHomeExpertHeaderRecyclerView.setFocusable(false);

        rankFootballHead = (ImageView) headerView.findViewById(R.id.rank_football_head);
        rankBunchHead = (ImageView) headerView.findViewById(R.id.rank_bunch_head);
        rankNumberHead = (ImageView) headerView.findViewById(R.id.rank_number_head);
        rankFootballNick = (TextView) headerView.findViewById(R.id.rank_football_nickName);
        rankBunchNick = (TextView) headerView.findViewById(R.id.rank_bunch_nickName);
        rankNumberNick = (TextView) headerView.findViewById(R.id.rank_number_nickName);
        // The three rank slots are tapped through onClick, which opens RankActivity with a
        // different position extra for each slot.
        headerView.findViewById(R.id.rank_football).setOnClickListener(this);
        headerView.findViewById(R.id.rank_bunch).setOnClickListener(this);
        headerView.findViewById(R.id.rank_number).setOnClickListener(this);

        headerView.findViewById(R.id.home_football_tv).setOnClickListener(this);
        headerView.findViewById(R.id.home_basketball_tv).setOnClickListener(this);
        headerView.findViewById(R.id.home_nine_tv).setOnClickListener(this);
        headerView.findViewById(R.id.home_number_tv).setOnClickListener(this);
        headerView.findViewById(R.id.home_sale_tv).setOnClickListener(this);
        headerView.findViewById(R.id.home_seasoning_tv).setOnClickListener(this);
        headerView.findViewById(R.id.home_match_tv).setOnClickListener(this);
        headerView.findViewById(R.id.home_header_moreNews_tv).setOnClickListener(this);
        headerView.findViewById(R.id.home_header_moreSchemes_tv).setOnClickListener(this);
        headerView.findViewById(R.id.home_freeplan_tv).setOnClickListener(this);

        setPtrFrame(binding.refreshLayout);
        // A pull reloads plans from page 1, banners, home entries, news and the expert types of
        // the current tab. Ranks and purchase messages load only once, in onActivityCreated. Only
        // the plan request calls refreshComplete, so the refresh indicator waits on that request
        // alone.
        binding.refreshLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadPlans(true);
                loadBanners();
                loadHomePageInfo();
                loadNews();
                loadExpertTypes(planType);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // First load of every section. The three rank calls run side by side, and each one fills
        // its own slot by type code.
        super.onActivityCreated(savedInstanceState);
        loadPlans(true);
        loadHomePageInfo();
        loadBanners();
        loadNews();
        loadExpertTypes(planType);
        loadBuyMsg();
        loadRank("-201");
        loadRank("201");
        loadRank("001");
    }

    /**
     * Requests one rank list for the given type code with fixed "1" arguments.
     * compose(bindToLifecycle()) ties the request to the fragment's lifecycle, so it is disposed
     * when the bound lifecycle event comes. It is the only request here that is bound this way.
     */
    private void loadRank(final String type) {
        ExpertApi.getInstance().getRankList(type, "1", "1", "1", getUserName())
                .compose(bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RankListData>() {
                    @Override
                    public void accept(RankListData rankListData) {
                        // Accepts only a response whose result code is "0000" and whose list is
                        // not empty, and uses only its first entry. The type code picks the slot:
                        // "-201" the football views, "201" the bunch views, "001" the number
                        // views. Other codes change nothing.
                        if (rankListData != null && "0000".equals(rankListData.getResultCode()) && rankListData.getResult().getData().size() > 0) {
                            if ("-201".equals(type)) {
                                GlideUtils.loadImage(rankFootballHead.getContext(), rankListData.getResult().getData().get(0).getHEAD_PORTRAIT(), rankFootballHead, R.drawable.user_img_bg, -1);
                                rankFootballNick.setText(rankListData.getResult().getData().get(0).getEXPERTS_NICK_NAME());
                            } else if ("201".equals(type)) {
                                GlideUtils.loadImage(rankBunchHead.getContext(), rankListData.getResult().getData().get(0).getHEAD_PORTRAIT(), rankBunchHead, R.drawable.user_img_bg, -1);
                                rankBunchNick.setText(rankListData.getResult().getData().get(0).getEXPERTS_NICK_NAME());
                            } else if ("001".equals(type)) {
                                GlideUtils.loadImage(rankNumberHead.getContext(), rankListData.getResult().getData().get(0).getHEAD_PORTRAIT(), rankNumberHead, R.drawable.user_img_bg, -1);
                                rankNumberNick.setText(rankListData.getResult().getData().get(0).getEXPERTS_NICK_NAME());
                            }
                        }
                    }
                }, new ErrorHandler(getActivity()));
    }

    /**
     * Loads one page of 20 plans. With isRefresh the first page replaces the list; otherwise the
     * page is appended. Both outcomes end the pull-to-refresh indicator.
     */
    private void loadPlans(final boolean isRefresh) {
        if (isRefresh) {
            // Only the page number is reset here. The list is cleared later, on a successful
            // response, so a failed refresh leaves the old plans on screen.
            pageIndex = 1;
        }
        final ErrorHandler errorHandler = new ErrorHandler(getActivity());
        ExpertApi.getInstance().getPlanList(getUserName(), pageIndex, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NewBallExpertPlanBean>() {
                    @Override
                    public void accept(NewBallExpertPlanBean newBallExpertPlanBean) {
                        // Called before the result-code check, so the indicator stops even when
                        // the response is rejected.
                        binding.refreshLayout.refreshComplete();
                        if (newBallExpertPlanBean != null && "0000".equals(newBallExpertPlanBean.getResultCode())) {
                            if (isRefresh) {
                                planList.clear();
                            }
                            // Advanced only for an accepted response, so a load-more that fails or
                            // is rejected asks for the same page next time.
                            pageIndex++;
                            planList.addAll(newBallExpertPlanBean.getResult().getData());
                            planAdapter.notifyDataSetChanged();
                            // A page shorter than the requested 20 is taken as the last one.
                            // Example: a page of 13 plans marks no more data, while a full page of
                            // 20 keeps load-more active.
                            refreshHelper.setNoMoreData(newBallExpertPlanBean.getResult().getData().size() < 20);
                        }
                    }
                }, throwable -> {
                    // The error path also ends the refresh indicator before handing the throwable
                    // to ErrorHandler.
                    binding.refreshLayout.refreshComplete();
                    errorHandler.accept(throwable);
                });
    }

    /**
     * Pager adapter that makes a short list of ads look endless by reporting a huge page count and
     * mapping each page to an ad modulo the list size.
     */
    private static class BannerAdapter extends PagerAdapter {
        private List<AdData.AdBean> ads = new ArrayList<>();

        public interface BannerClickListener{
            void onClick(AdData.AdBean ad);
        }

        private BannerClickListener listener;
        public BannerAdapter(List<AdData.AdBean> banners){
            // Keeps the caller's list itself, so changes to bannerAds show up here after
            // notifyDataSetChanged.
            this.ads = banners;
        }

        public void setOnBannerClickListener(BannerClickListener listener){
            this.listener = listener;
        }

        @Override
        public int getCount() {
            // Reports zero pages for an empty list and Integer.MAX_VALUE otherwise, so the pager
            // never reaches either end in practice.
            return ads.size() == 0 ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Folds a virtual page into the ad list. Example: with 3 ads, page 3000 shows ad 0 and
            // page 3001 shows ad 1. The size check avoids a modulo by zero.
            int position2 = ads.size() == 0 ? 0 : position % ads.size();
            final AdData.AdBean adInfo = ads.get(position2);

            // Glide caches the image on disk, shows a placeholder until it arrives and
            // center-crops it to fill the page.
            com.bumptech.glide.Glide.with(container.getContext()).load(adInfo.getImgUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.icon_bg_bannar_defaulrt).centerCrop().into(imageView);
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(adInfo);
                }
                // The analytics event is sent on every banner tap, whether or not a click listener
                // is set.
                MobclickAgent.onEvent(v.getContext(), "ball_home_banner");
            });
            container.addView(imageView);
            return imageView;
        }
    }

    /**
     * Checks the ad's fields in a fixed order and acts on the first non-empty one: link URL, play
     * id, expert name, order id, then code. An ad with an expert name but a class code other than
     * "001" or "002", or with a code outside "1" to "8", opens nothing.
     */
    private void onBannerClick(AdData.AdBean ad) {
        if (!TextUtils.isEmpty(ad.getLinkUrl())) {
            startActivity(CustomWebActivity.createIntent(getActivity(), ad.getLinkUrl(), "专家动态"));
        } else if (!TextUtils.isEmpty(ad.getPlayId())) {
            // The forecast screen receives the ad's plan count joined to a text suffix and a
            // placeholder score string.
            startActivity(ForcastActivity.createIntent(getActivity(), ad.getPlayId(), ad.getHost_logo(), ad.getAway_logo(), ad.getHostName(), ad.getAwayName(), ad.getPlanCount() + "条推荐", "- - -", 0));
        } else if (!TextUtils.isEmpty(ad.getExpertsName())) {
            if ("001".equals(ad.getExpertsClassCode())) {
                startActivity(ExpertDetailActivity.newIntent(getActivity(), ad.getExpertsName(), "", ad.getLotteryClassCode()));
            } else if ("002".equals(ad.getExpertsClassCode())) {
                startActivity(FigureDetailActivity.createIntent(getActivity(), ad.getExpertsName(), ad.getLotteryClassCode(), ""));
            }
        } else if (!TextUtils.isEmpty(ad.getErAgintOrderId())) {
            startActivity(BallPlanDetailActivity.newIntent(getActivity(), ad.getErAgintOrderId(), ad.getLotteryClassCode()));
        } else if (!TextUtils.isEmpty(ad.getCode())) {
            // the code selects one of the section pages
            switch (ad.getCode()) {
                case "1":
                    startActivity(new Intent(getActivity(), ExpertFootballActivity.class));
                    break;
                case "2":
                    startActivity(new Intent(getActivity(), ExpertBasketballActivity.class));
                    break;
                case "3":
                    startActivity(new Intent(getActivity(), ArbitraryNineActivity.class));
                    break;
                case "4":
                    startActivity(new Intent(getActivity(), BallNumberActivity.class));
                    break;
                case "5":
                    startActivity(new Intent(getActivity(), SpecialPriceActivity.class));
                    break;
                case "6":
                    startActivity(new Intent(getActivity(), FlavoringBagActivity.class));
                    break;
                case "7":
                    startActivity(new Intent(getActivity(), BallMatchActivity.class));
                    break;
                case "8":
                    startActivity(new Intent(getActivity(), FreePlanActivity.class));
                    break;
            }

        }
    }

    private void loadBanners() {
        // Requests banners with the fixed argument "5" and a location string read from
        // preferences, which defaults to empty when unset.
        ExpertApi.getInstance().getBannerList("5", PrefsHelper.getString(getContext(), "key_bannerlocation", ""))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data == null || !"0000".equals(data.getResultCode())) {
                        return;
                    }
                    // Replaces the contents in place because any adapter already set holds this
                    // same list.
                    bannerAds.clear();
                    bannerAds.addAll(data.getResult());
                    if (bannerAds.size() > 0) {

                        BannerAdapter adapter = new BannerAdapter(bannerAds);
                        bannerPager.setAdapter(adapter);
                        bannerPager.setOffscreenPageLimit(3);
                        // Starts at size times 1000 so that the user can swipe backwards as well
                        // as forwards. That index is a multiple of the size, so it shows ad 0,
                        // matching the title set just below. Example: 4 ads start at page 4000.
                        bannerPager.setCurrentItem(bannerAds.size() * 1000, false);
                        bannerPager.setInterval(5000);

                        bannerIndicator.setIndicatorSize(bannerAds.size());
                        bannerInfoText.setText(bannerAds.get(0).getTitle());

                        // Stops any running auto-scroll first; startAutoScroll then restarts it
                        // after its two-second delay.
                        bannerPager.stopAutoScroll();

                        startAutoScroll();

                        bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Title and ad follow the same modulo mapping. The indicator
                                // receives the raw page number and is checked for null first.
                                bannerInfoText.setText(bannerAds.get(position % bannerAds.size()).getTitle());
                                if (bannerIndicator != null) {
                                    bannerIndicator.setSelectedPosition(position);
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });

                        // Taps on any banner page are routed to onBannerClick.
                        adapter.setOnBannerClickListener(ad -> onBannerClick(ad));

                    } else if (bannerPager.getAdapter() != null) {
                        // When the new result is empty, bannerAds has just been cleared, so
                        // notifying the existing adapter drops its page count to zero.
                        bannerPager.getAdapter().notifyDataSetChanged();
                    }

                }, new ErrorHandler(getContext()));
    }

    /**
     * Replaces the expert-type grid with the list for the given class code, using the fixed
     * argument "100". A rejected response or an error leaves the grid as it was.
     */
    private void loadExpertTypes(String classCode) {
        ExpertApi.getInstance().getExpertTypes(classCode, "100")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NewExpertTypesBean>() {
                    @Override
                    public void accept(NewExpertTypesBean types) {
                        if (types != null && "0000".equals(types.getResultCode())) {
                            expertTypes.clear();
                            expertTypes.addAll(types.getResult().getData());
                            expertTypeAdapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorHandler(getActivity()));
    }

    private void loadNews() {
        ExpertApi.getInstance().getExpertNews()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ExpertNewsBean>() {
                    @Override
                    public void accept(ExpertNewsBean expertNews) {
                        // Titles are rebuilt in the response's order, so a ticker position indexes
                        // the same entry in expertNews when a tapped item opens its article link.
                        if (expertNews != null && "0000".equals(expertNews.getResultCode())) {
                            newsTitles.clear();
                            for (ExpertNewsBean.ResultBean news : expertNews.getResult()) {
                                newsTitles.add(news.getArticleTitle());
                            }
                            newsTicker.showNotices(newsTitles);

                            newsTicker.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position, TextView textView) {
                                    startActivity(CustomWebActivity.createIntent(textView.getContext(), expertNews.getResult().get(position).getArticleLinkUrl(), "专家动态"));
                                    MobclickAgent.onEvent(getContext(), "ball_home_expert_news");
                                }
                            });
                        }
                    }
                }, new ErrorHandler(getActivity()));
    }

    /**
     * Uses the user name from CaiboApp rather than getUserName. It checks only for a non-null
     * result, not a result code, and reports errors through a context-free ErrorHandler.
     */
    private void loadHomePageInfo() {
        ExpertApi.getInstance().getHomePageInfo(CaiboApp.getInstance().getUserName())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomePageInfoBean>() {
                    @Override
                    public void accept(HomePageInfoBean homePageInfoBean) {
                        if (homePageInfoBean != null && homePageInfoBean.getResult() != null) {
                            homeInfoList.clear();
                            homeInfoList.addAll(homePageInfoBean.getResult());
                            homeInfoAdapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorHandler());
    }

    /**
     * Loads purchase messages and, when the list is not empty, builds and starts the moving strip.
     */
    private void loadBuyMsg() {
        ExpertApi.getInstance().getBuyMessages()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BallBuyMsg>() {
                    @Override
                    public void accept(BallBuyMsg ballBuyMsg) {
                        if (ballBuyMsg != null && "0000".equals(ballBuyMsg.getResultCode())) {
                            // Appends without clearing; the list is filled only by this call,
                            // which runs once from onActivityCreated.
                            buyMsgs.addAll(ballBuyMsg.getResult().getData());

                            if (buyMsgs.size() > 0) {
                                showBuyMsg();
                            }
                        }
                    }
                }, new ErrorHandler(getActivity()));
    }

    /**
     * Order matters here: the strip is filled, the handler is created, the strip is measured and
     * its limit derived, and only then is the timer replaced, because startMarquee schedules only
     * when messageHandler exists.
     */
    private void showBuyMsg() {

        fillBuyMsg(buyMsgView);

        if (messageHandler == null) {
            messageHandler = new BuyMsgHandler();
        }
        buyMsgView.measure(buyMsgView.getMeasuredWidth(), buyMsgView.getMeasuredHeight());
        // The measured size is used later to place the strip by hand in BuyMsgHandler.
        buyMsgWidth = buyMsgView.getMeasuredWidth();
        buyMsgHeight = buyMsgView.getMeasuredHeight();
        // the list holds every message twice, so half its width is one full round
        scrollLimit = -(buyMsgWidth / 2);
        // A cancelled java.util.Timer cannot schedule again, so both timer and task are dropped
        // here and startMarquee creates new ones.
        cancelTimers();
        startMarquee();
    }

    /**
     * Adds one TextView per message, twice over in the same order, so the second half repeats the
     * first and the strip can wrap at half its width. Example: 3 messages give 6 views showing
     * messages 0, 1, 2, 0, 1, 2. With no messages the loop runs zero times.
     */
    public void fillBuyMsg(LinearLayout layout) {
        layout.removeAllViews();
        int msgCount = buyMsgs.size();
        for (int i = 0; i < msgCount * 2; i++) {
            TextView tv = new TextView(getActivity());
            final int index = i % msgCount;
            if (index >= msgCount) {
                break;
            }

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A 50 px left margin separates neighboring messages.
            lp.setMargins(50, 0, 0, 0);
            // Each message is three colored spans, all sized 12 dp converted to pixels: a leading
            // text with the buyer's formatted nickname, the expert nickname in a second color, and
            // closing text.
            String info = textFormatter.colorText("#333333", DensityUtils.dpToPx(12), "用户" + StringUtil.formatNickName(buyMsgs.get(index).getUser_NICK_NAME()) + "购买了专家 ")
                    + textFormatter.colorText("#ef2b2b", DensityUtils.dpToPx(12), buyMsgs.get(index).getExperts_NICK_NAME())
                    + textFormatter.colorText("#333333", DensityUtils.dpToPx(12), " 的专家方案");
            tv.setText(textFormatter.toSpanned(info));
            layout.addView(tv, i, lp);

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Class code "002" opens FigureDetailActivity; any other code opens
                    // ExpertDetailActivity. Both receive the message's expert name and lottery
                    // class code.
                    if ("002".equals(buyMsgs.get(index).getExperts_CLASS_CODE())) {
                        startActivity(FigureDetailActivity.createIntent(getActivity(), buyMsgs.get(index).getExperts_NAME(), buyMsgs.get(index).getLottery_CLASS_CODE(), ""));
                    } else {
                        startActivity(ExpertDetailActivity.newIntent(v.getContext(), buyMsgs.get(index).getExperts_NAME(), "", buyMsgs.get(index).getLottery_CLASS_CODE()));
                    }
                    MobclickAgent.onEvent(v.getContext(), "ball_home_buyMsg");
                }
            });
        }
    }

    /**
     * Runs on the thread that created it. Each message places the strip at the latest
     * scrollOffset, so the timer thread never touches the view.
     */
    private class BuyMsgHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Moves the strip by laying it out again at a shifted left edge with its measured
            // size, instead of scrolling the HorizontalScrollView.
            buyMsgView.layout(scrollOffset, 0, scrollOffset + buyMsgWidth, buyMsgHeight);
        }

    }

    /**
     * Creates the timer and task only when missing, and schedules the task every 30 ms starting at
     * once. Scheduling happens only when messageHandler exists, and showBuyMsg creates it before
     * calling here.
     */
    public void startMarquee() {
        if (timer == null) {
            timer = new Timer();
        }
        if (scrollTask == null) {
            scrollTask = new TimerTask() {
                @Override
                public void run() {
                    // Each tick moves the strip 2 px left and posts a relayout. Past the limit the
                    // offset resets to 0 without a post, and the next tick posts -2. Example: with
                    // a limit of -1000, an offset of -1002 becomes 0.
                    scrollOffset -= scrollStep;
                    if (scrollOffset < scrollLimit) {
                        scrollOffset = 0;
                    } else {
                        messageHandler.sendEmptyMessage(1);
                    }
                }
            };
            if (messageHandler != null) {
                timer.schedule(scrollTask, 0, 30);
            }
        }
    }

    /**
     * Handles taps by view id. Most branches open a section activity and log an analytics event
     * named for the control; the rank slots open RankActivity without an event.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.home_football_tv) {
            startActivity(new Intent(view.getContext(), ExpertFootballActivity.class));
            MobclickAgent.onEvent(view.getContext(), "ball_home_football");
        } else if (view.getId() == R.id.home_basketball_tv) {
            startActivity(new Intent(view.getContext(), ExpertBasketballActivity.class));
            MobclickAgent.onEvent(view.getContext(), "ball_home_basketball");
        } else if (view.getId() == R.id.home_nine_tv) {
            startActivity(new Intent(view.getContext(), ArbitraryNineActivity.class));
            MobclickAgent.onEvent(view.getContext(), "ball_home_nine");
        } else if (view.getId() == R.id.home_number_tv) {
            startActivity(new Intent(view.getContext(), BallNumberActivity.class));
            MobclickAgent.onEvent(view.getContext(), "ball_home_number");
        } else if (view.getId() == R.id.home_sale_tv) {
            startActivity(new Intent(view.getContext(), SpecialPriceActivity.class));
            MobclickAgent.onEvent(view.getContext(), "ball_home_sale");
        } else if (view.getId() == R.id.home_seasoning_tv) {
            startActivity(new Intent(view.getContext(), FlavoringBagActivity.class));
            MobclickAgent.onEvent(view.getContext(), "ball_home_seasoning");
        } else if (view.getId() == R.id.home_match_tv) {
            startActivity(new Intent(view.getContext(), BallMatchActivity.class));
            MobclickAgent.onEvent(view.getContext(), "ball_home_match");
        } else if (view.getId() == R.id.home_header_moreNews_tv) {
            startActivity(CustomWebActivity.createIntent(view.getContext(), "http://news.example/ych5/zjtj/zjdtlist.shtml?" + System.currentTimeMillis(), "专家动态"));
            MobclickAgent.onEvent(view.getContext(), "ball_home_moreNews");
        } else if (view.getId() == R.id.home_header_moreSchemes_tv) {
            startActivity(new Intent(view.getContext(), ExpertFootballActivity.class));
            MobclickAgent.onEvent(view.getContext(), "ball_home_morePlan");
        } else if (view.getId() == R.id.rank_football) {
            // The rank screens receive the position extras 0, 1 and 3 for the football, bunch and
            // number slots.
            Intent intent = new Intent(view.getContext(), RankActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (view.getId() == R.id.rank_bunch) {
            Intent intent = new Intent(view.getContext(), RankActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("position", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (view.getId() == R.id.rank_number) {
            Intent intent = new Intent(view.getContext(), RankActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("position", 3);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (view.getId() == R.id.home_freeplan_tv) {
            startActivity(new Intent(view.getContext(), FreePlanActivity.class));
            MobclickAgent.onEvent(view.getContext(), "ball_home_freePlan");
        }else if(view.getId()==R.id.id_more||view.getId()==R.id.id_more_expert){
            // Starts the activity through getContext(), and the same action covers both the "more"
            // layout and its icon.
            getContext().startActivity(new Intent(view.getContext(), ExpertListMore1Activity.class));
            MobclickAgent.onEvent(view.getContext(), "ball_home_moreExpert");
        }
    }

    /**
     * Invoked through EventBus for each OrderRefreshEvent; reloads plans from the first page,
     * replacing the list on success.
     */
    @Subscribe
    public void onEvent(OrderRefreshEvent orderRefreshEvent) {
        loadPlans(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts banner auto-scroll, after the two-second delay, each time the fragment resumes.
        startAutoScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The banner is found in onViewCreated, so the null check covers a stop that comes before
        // the view exists.
        if(bannerPager!=null){
            bannerPager.stopAutoScroll();
        }
    }

    /**
     * Each call starts a new thread that sleeps two seconds and then asks the banner to
     * auto-scroll with a 3000 value. An interruption during the sleep skips the start. Several
     * quick calls lead to several such starts.
     */
    private void startAutoScroll(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    if (bannerPager != null) {
                        bannerPager.startAutoScroll(3000);
                    }
                } catch (InterruptedException e) {
                    com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                }
            }
        }).start();
    }

    /**
     * Cancels and clears both timer and task, so a later startMarquee builds and schedules a fresh
     * pair.
     */
    private void cancelTimers() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer thread so that no further relayout messages are posted after the
        // fragment is destroyed.
        cancelTimers();
    }


}
