/*
 * Shows a looping banner carousel of ads, each page an animated SVGA file, a remote image or an ad
 * loaded from the ad SDK. bindAds copies the ads into the shared adList, builds the pager and dot
 * adapters, and starts a timer that moves one page every interval. With more than one ad the pager
 * holds two extra edge pages, copies of the last and first ads, and an idle scroll onto either is
 * snapped to its real twin. initAdNative must supply an ad client before SDK pages are built;
 * otherwise those pages post a NoAdEvent.
 */
package com.sylevo.cp365.customview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.R;
import com.valrovo.expert.data.AdData;

import app.util.ImageUtils;
import app.util.ScreenAdUtil;

import app.util2.DisplayUtils;
import log.Logger;

import event.NoAdEvent;

import app.common.ExpertHelper;
import app.common.NetworkUtils2;

import ad.AdManager;

import org.greenrobot.eventbus.EventBus;

import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BannerCustomView extends RelativeLayout implements ViewPager.OnPageChangeListener {
    /**
     * The pager adapter is handed this same list in bindAds and the dot adapter counts it, so
     * clearing and refilling it changes what both show.
     */
    private List<AdData.AdBean> adList = new ArrayList<>();
    private View rootView;
    private BannerPagerAdapter pagerAdapter;
    private PointIndicatorAdapter pointAdapter;
    private BannerViewPager viewPager;
    private RecyclerView pointRecyclerView;
    /**
     * Screen width in pixels from the default display, read once in initView.
     */
    private double screenWidth = 0;
    private double bannerHeight = 0;
    private OnBannerClickListener clickListener;
    private boolean autoPlaying;
    private Handler handler = new Handler();
    /**
     * Pager position including the edge pages, so with n ads it runs from 0 to n + 1 rather than
     * over ad indexes.
     */
    private int currentPosition;
    private int intervalSeconds = 5;//默认5秒
    private SVGAParser svgaParser;

    private TTAdNative adNative;

    /**
     * Holds the most recently loaded SDK ad; each SDK page replaces it when its own load succeeds.
     */
    private TTNativeExpressAd expressAd;
    private boolean renderSuccess;
    private View expressAdView;
    /**
     * Kept on the view rather than per ad, so the "downloading" message is logged once per banner
     * instance, whichever ad started the download.
     */
    private boolean downloadTipShown = false;


    /**
     * Passes -1 as the style attribute to the three-argument constructor.
     */
    public BannerCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }


    public BannerCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The context must be an Activity, because it is cast to one to read the display width and get
     * the layout inflater.
     */
    private void initView(Context context, AttributeSet attrs) {
        svgaParser = new SVGAParser(context);
        Activity activity = (Activity) context;
        screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Height keeps a 828:276 (3:1) ratio to the screen width, rounded up; a 1080 px wide
        // screen gives 1080 / 3 = 360 px.
        bannerHeight = Math.ceil(screenWidth / (828.0 / 276));
        // Vertical padding is added on top, so the content area keeps the ratio.
        bannerHeight = bannerHeight + getPaddingTop() + getPaddingBottom();
        rootView = activity.getLayoutInflater().inflate(R.layout.banner_custom_view, this, false);
        addView(rootView);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 视图与 Window 分离时，移除 runnable，防止内存泄漏
        handler.removeCallbacks(autoScrollRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow removes the pending runnable but leaves autoPlaying set, so a view
        // that was playing resumes when reattached.
        if (autoPlaying) {
            startAutoPlay();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured height always comes from bannerHeight, whatever height the parent allowed;
        // only the width follows the measure spec.
        setMeasuredDimension(getMeasuredWidth(), (int) Math.ceil(bannerHeight));

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 当 ViewPager 切换到第一个或最后一个 item 时，取消滚动动画，并定位到正确的 item 位置
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // With 3 ads the pages are 0 to 4: settling on page 0 jumps without animation to page
            // 3 (the real last ad), and settling on page 4 jumps to page 1 (the real first ad), so
            // the loop never reaches an edge.
            int itemSize = adList.size();
            if (currentPosition == 0) {
                viewPager.setCurrentItem(itemSize, false);
            } else if (currentPosition == (itemSize + 1)) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Maps the pager position to a dot index: with 3 ads, page 0 lights dot 2, page 4 lights
        // dot 0, and pages 1 to 3 light dots 0 to 2.
        currentPosition = position;
        int itemSize = adList.size();
        if (currentPosition == 0) {
            pointAdapter.setSelectedIndex(itemSize - 1);
        } else if (currentPosition == itemSize + 1) {
            pointAdapter.setSelectedIndex(0);
        } else {
            pointAdapter.setSelectedIndex(currentPosition - 1);
        }
    }

    public interface OnBannerClickListener {
        void onClick(int position);
    }

    /**
     * Builds a fresh view for each page on demand and keeps no cache, so a page scrolled back into
     * range is rebuilt and any SDK ad on it is requested again.
     */
    private class BannerPagerAdapter extends PagerAdapter {
        private List<AdData.AdBean> ads;
        private Context context;

        public BannerPagerAdapter(List<AdData.AdBean> ads, Context context) {
            this.ads = ads;
            this.context = context;
        }

        private View createItemView(ViewGroup container, AdData.AdBean ad) {
            // An ad whose flag equals "1" becomes an empty container for an SDK ad; every other ad
            // is shown from its image URL.
            if ("1".equals(ad.getChuanShJAdvers())) {
                FrameLayout layout = new FrameLayout(getContext());
                layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The load is asynchronous, so the empty container is returned at once and the ad
                // view is added to it later on render success.
                loadExpressAd(layout);
                return layout;
            } else {
                SVGAImageView imageView = new SVGAImageView(context);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Keeps the last frame on screen when the animation stops instead of clearing the
                // view.
                imageView.setClearsAfterStop(false);
                if (!TextUtils.isEmpty(ad.getImgUrl())) {

                    // Any URL containing ".svga" anywhere goes through the SVGA parser; all other
                    // URLs go to the plain image loader.
                    if (ad.getImgUrl().contains(".svga")) {
                        try {
                            // On success the decoded animation is set as the drawable and started;
                            // on a parse error the view stays blank.
                            svgaParser.decodeFromURL(new URL(ad.getImgUrl()), new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(@NotNull SVGAVideoEntity videoEntity) {
                                    com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(videoEntity);
                                    imageView.setImageDrawable(drawable);
                                    imageView.startAnimation();
                                }

                                @Override
                                public void onError() {

                                }
                            });
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ImageUtils.loadRemoteImage(context, ad.getImgUrl(), imageView, -1, -1);
                    }

                }
                return imageView;

            }

        }

        /**
         * With 3 ads, page 0 shows ad 2, page 4 shows ad 0, and page p in 1 to 3 shows ad p - 1; a
         * single ad is shown directly at page 0.
         */
        private View createPageView(ViewGroup container, int position) {
            View view = null;
            if (ads != null && ads.size() > 0) {
                int itemSize = ads.size();
                if (itemSize > 1) {//多图视图
                    if (position == 0) {//第一张图需设置为最后一张
                        view = createItemView(container, ads.get(itemSize - 1));
                    } else if (position == ads.size() + 1) {//虚拟的最后一张需设置为第一张图
                        view = createItemView(container, ads.get(0));
                    } else {//其余正常顺序
                        view = createItemView(container, ads.get(position - 1));
                    }
                } else {//单图视图直接创建
                    view = createItemView(container, ads.get(0));
                }
            }
            if (view != null) {
                // Click handling uses the same page-to-ad mapping, so the listener always receives
                // the real ad index, never a pager position.
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != clickListener && ads != null && ads.size() > 0) {
                            int itemSize = ads.size();
                            if (itemSize > 1) {//多图点击事件
                                if (position == 0) {//第一张图点击为最后一张
                                    clickListener.onClick(itemSize - 1);
                                } else if (position == ads.size() + 1) {//虚拟的最后一张点击为第一张图
                                    clickListener.onClick(0);
                                } else {//其余正常顺序
                                    clickListener.onClick(position - 1);
                                }
                            } else {//单图点击事件
                                clickListener.onClick(0);
                            }
                        }
                    }
                });
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // SDK pages carry their loaded ad as the container tag, set in loadExpressAd, so the
            // ad is destroyed along with its page.
            if (((View) object).getTag() instanceof TTNativeExpressAd) {
                ((TTNativeExpressAd) ((View) object).getTag()).destroy();
            }
        }

        @Override
        public int getCount() {
            if (ads == null) return 0;
            int itemSize = ads.size();
            // Two extra pages are added only for several ads: 3 ads give 5 pages, 1 ad gives 1
            // page, an empty list gives 0.
            return itemSize > 1 ? itemSize + 2 : itemSize;//多图需加上头尾两个虚拟的来实现轮播
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = createPageView(container, position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

    }

    /**
     * The list passed in must not be null. Each call creates new adapters and registers this view
     * again as a page change listener on the same pager.
     */
    public void bindAds(List<AdData.AdBean> ads) {
        adList.clear();
        adList.addAll(ads);
        pagerAdapter = new BannerPagerAdapter(adList, getContext());
        viewPager = rootView.findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // Touching stops the timer and releasing restarts it, so the next automatic move comes a
        // full interval after the user lets go.
        viewPager.setListener(new BannerViewPager.OnTouchStateListener() {
            @Override
            public void onTouchUp() {
                startAutoPlay();
            }

            @Override
            public void onTouchMove() {

            }

            @Override
            public void onTouchDown() {
                stopAutoPlay();
            }
        });
        // The dot adapter is assigned before the pager is moved to page 1, because onPageSelected
        // writes to it when the page changes.
        pointAdapter = new PointIndicatorAdapter();
        pointRecyclerView = rootView.findViewById(R.id.point_container);
        pointRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        pointRecyclerView.setAdapter(pointAdapter);
        // Page 1 is the first real ad; page 0 is the copy of the last ad, so starting at 1 lets
        // the user swipe backwards at once.
        if (adList.size() > 1) {
            //选中起始位置
            viewPager.setCurrentItem(1, false);
        }

        //开始轮播定时任务
        startAutoPlay();
    }

    public void setListener(OnBannerClickListener listener) {
        this.clickListener = listener;
    }

    // The plan detail screen calls bindAds and initAdNative under these names.

    public void setBannerData(List<AdData.AdBean> ads) {
        bindAds(ads);
    }

    public void bindActivity(Activity activity) {
        initAdNative(activity);
    }

    /**
     * Shows one dot per ad, including for a single ad, with only the selected index drawn filled.
     */
    private class PointIndicatorAdapter extends RecyclerView.Adapter {
        private int selectedIndex = 0;

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            // Rebinds every dot, so the filled icon moves to the new index and leaves the old one.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            // The 6 dp left margin spaces the dots apart in the horizontal list.
            layoutParams.setMargins(DisplayUtils.dpToPxRounded(6), 0, 0, 0);
            imageView.setLayoutParams(layoutParams);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            if (selectedIndex == position) {
                imageView.setImageResource(R.drawable.icon_banner_point_fill_white);
            } else {
                imageView.setImageResource(R.drawable.icon_banner_point_white);
            }
        }

        @Override
        public int getItemCount() {
            return adList.size();
        }
    }

    public void initAdNative(Activity activity) {
        // When the manager is unavailable adNative stays null, and loadExpressAd then posts a
        // NoAdEvent instead of requesting an ad.
        if (AdManager.get() == null) {
            return;
        }
        this.adNative = AdManager.get().createAdNative(activity);
    }


    /**
     * Each run moves one page forward with animation and schedules itself again; moving past the
     * real last ad lands on the edge copy, which onPageScrollStateChanged snaps back to page 1.
     */
    Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (autoPlaying) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                // The delay is intervalSeconds times 1000 ms, so the default 5 gives 5000 ms
                // between moves.
                handler.postDelayed(this, intervalSeconds * 1000);
            }
        }
    };


    /**
     * 开启自动轮播
     */
    public void startAutoPlay() {
        Logger.logMessage("开启自动播放");
        // Removing any pending run first keeps repeated starts, such as every touch-up, from
        // stacking several timers.
        handler.removeCallbacks(autoScrollRunnable);
        autoPlaying = true;
        handler.postDelayed(autoScrollRunnable, intervalSeconds * 1000);
    }

    /**
     * 停止自动轮播
     */
    public void stopAutoPlay() {
        Logger.logMessage("已停止自动播放");
        autoPlaying = false;
        handler.removeCallbacks(autoScrollRunnable);
    }


    /**
     * Requests one banner ad sized to the screen width in dp and 120 dp high, and puts it into the
     * page container once it has rendered.
     */
    private void loadExpressAd(FrameLayout container) {
        // Clears anything left in a reused container before the new request.
        container.removeAllViews();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ExpertHelper.getAdSlotIdFirst())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(ScreenAdUtil.getScreenWidthDp(getContext()), 120)
                .build();

        // No ad is requested without an ad client or when the stored share_pre_vip_statue flag is
        // true. Instead, a NoAdEvent is passed to EventBus.post, just as on a load error.
        if (adNative == null || NetworkUtils2.getBoolean(getContext(), "share_pre_vip_statue", false)) {
            container.removeAllViews();
            EventBus.getDefault().post(new NoAdEvent());
            return;
        }

        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.logMessage("load error : " + code + ", " + message);
                container.removeAllViews();
                EventBus.getDefault().post(new NoAdEvent());
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad is used, matching the ad count of 1 in the request.
                expressAd = ads.get(0);
                // The tag lets destroyItem find and destroy this ad when the page is removed.
                container.setTag(expressAd);
                bindExpressAd(expressAd, container);
                // Rendering is requested only after the listeners are set, so the render callback
                // that inserts the view is not missed.
                expressAd.render();
            }
        });
    }

    private void bindExpressAd(TTNativeExpressAd ad, FrameLayout container) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Logger.logMessage("广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Logger.logMessage("广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Logger.logMessage("render fail:" + (System.currentTimeMillis()));
                Logger.logMessage(msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Logger.logMessage("render suc:" + (System.currentTimeMillis()));
                Logger.logMessage("渲染成功");
                renderSuccess = true;
                // The rendered view replaces the container's contents, which makes the ad visible
                // on its page.
                expressAdView = view;
                container.removeAllViews();
                container.addView(expressAdView);
            }
        });
        // The download listener is attached only for ads whose interaction type is an app
        // download; other ads get only the interaction listener.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

                Logger.logMessage("点击图片开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag lets the first progress callback log a message and silences the later
                // ones.
                if (!downloadTipShown) {
                    downloadTipShown = true;
                    Logger.logMessage("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Logger.logMessage("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Logger.logMessage("下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Logger.logMessage("安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Logger.logMessage("点击安装");
            }
        });
    }
}
