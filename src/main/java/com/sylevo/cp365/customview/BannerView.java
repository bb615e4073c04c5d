/*
 * Shows a looping, horizontally paging image banner: for N > 1 URLs the pager adapter exposes N +
 * 2 pages, with a copy of the last image before the first and a copy of the first after the last.
 * When a scroll settles on a copy, the view jumps without animation to the matching real page. A
 * row of dots in a RecyclerView marks the real index. The outer view, the pager adapter and the
 * dot adapter all read one shared imageUrls list, which setData refills in place. A Handler
 * runnable advances one page every intervalSeconds while autoPlaying is true, and touches and
 * window detach and reattach pause and resume it.
 */
package com.sylevo.cp365.customview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.R;

import app.util.ImageUtils;

import app.util2.DisplayUtils;
import log.Logger;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * 可循环轮播的图片Banner，支持SVGA
 */
public class BannerView extends RelativeLayout implements ViewPager.OnPageChangeListener {
    private View rootView;
    private BannerViewPager viewPager;
    private RecyclerView indicatorList;
    private BannerPagerAdapter pagerAdapter;
    private BannerIndicatorAdapter indicatorAdapter;
    /**
     * The only list instance, shared by reference with BannerPagerAdapter and read by
     * BannerIndicatorAdapter, so setData must clear and refill it rather than assign a new list.
     */
    private List<String> imageUrls = new ArrayList<>();

    /**
     * Page last reported by onPageSelected, in pager coordinates 0..N+1; onPageScrollStateChanged
     * reads it to decide whether a wrap jump is due.
     */
    private int currentPosition;
    private double screenWidth = 0;
    /**
     * Height in pixels forced by onMeasure, derived from the screen width in initViews or
     * overwritten by setHeight.
     */
    private double bannerHeight = 0;

    /*-------------------SVGA-------------------*/
    private SVGAParser svgaLoader;//SVGA解析器

    /**
     * Receives the real image index 0..N-1 of a tapped page; while null, taps do nothing.
     */
    private OnBannerClickListener clickListener;

    /*-------------------自动播放-------------------*/
    private Handler handler = new Handler();
    /**
     * Gates the runnable: when false, a run does nothing and does not repost itself.
     */
    private boolean autoPlaying;
    //默认每隔5秒轮播
    private int intervalSeconds = 5;
    /**
     * Advances one page and reposts itself, forming a chain that lasts until autoPlaying turns
     * false or the post is removed; with intervalSeconds 5 each step waits 5 * 1000 = 5000 ms.
     */
    Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            if (autoPlaying) {
                // Moving past the last real page lands on copy page N+1, which
                // onPageScrollStateChanged swaps for page 1, so automatic steps keep cycling.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                handler.postDelayed(autoPlayRunnable, intervalSeconds * 1000);
            }
        }
    };

    /**
     * Passes -1 as the default style attribute to the three-argument constructor.
     */
    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BannerView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);

        initViews(context, attrs);
    }

    /**
     * The context must be an Activity, because the screen width and the layout inflater both come
     * from it; any other context fails the casts with ClassCastException.
     */
    private void initViews(Context context, AttributeSet attrs) {
        svgaLoader = new SVGAParser(context);

        //获取屏幕宽度
        screenWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        //设置宽高比为3:1
        bannerHeight = (int) Math.ceil(screenWidth / 3.0) + getPaddingTop() + getPaddingBottom();

        // Inflated with attachToRoot false so that addView below attaches it exactly once.
        rootView = ((Activity) context).getLayoutInflater().inflate(R.layout.banner_view, this, false);
        addView(rootView);

        // The adapter gets the imageUrls list itself, so the changes setData makes are what
        // notifyDataSetChanged publishes.
        pagerAdapter = new BannerPagerAdapter(imageUrls, context);
        viewPager = rootView.findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // A touch pauses auto-play and lifting the finger restarts it, so the next automatic step
        // comes a full interval after release.
        viewPager.setListener(new BannerViewPager.OnTouchStateListener() {
            @Override
            public void onTouchDown() {
                stopAutoPlay();
            }

            @Override
            public void onTouchMove() {
            }

            @Override
            public void onTouchUp() {
                startAutoPlay();
            }
        });

        indicatorAdapter = new BannerIndicatorAdapter();
        indicatorList = rootView.findViewById(R.id.point_container);
        indicatorList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        indicatorList.setAdapter(indicatorAdapter);
    }

    /**
     * With N > 1 the pager jumps without animation to page 1, since page 0 holds the copy of the
     * last image, and dot 0 is marked. With 0 or 1 URL the dots are hidden. Auto-play starts in
     * every case.
     */
    public void setData(List<String> urls) {
        imageUrls.clear();
        imageUrls.addAll(urls);
        // Because getItemPosition returns POSITION_NONE, this makes the pager discard and rebuild
        // every page from the refilled list.
        pagerAdapter.notifyDataSetChanged();

        if (imageUrls.size() > 1) {
            indicatorList.setVisibility(VISIBLE);
            viewPager.setCurrentItem(1, false);
            indicatorAdapter.setSelectedPosition(0);
        } else {
            indicatorList.setVisibility(GONE);
        }

        startAutoPlay();
    }

    /**
     * 开启自动播放
     * */
    public void startAutoPlay() {
        Logger.logMessage("开启自动播放");
        // Removing first keeps at most one queued run even when this is called repeatedly, as on
        // every touch release.
        handler.removeCallbacks(autoPlayRunnable);
        autoPlaying = true;
        handler.postDelayed(autoPlayRunnable, intervalSeconds * 1000);
    }

    /**
     * 停止自动播放
     * */
    public void stopAutoPlay() {
        Logger.logMessage("已停止自动播放");
        // Both steps matter: the flag stops the chain from reposting, and removeCallbacks drops
        // the run already queued.
        autoPlaying = false;
        handler.removeCallbacks(autoPlayRunnable);
    }

    //从窗口移除时停止轮播
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the pending post is removed and autoPlaying stays true, so play resumes on reattach.
        handler.removeCallbacks(autoPlayRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if play was active at detach, since onDetachedFromWindow leaves autoPlaying
        // as it was; after stopAutoPlay the banner stays still on reattach.
        if (autoPlaying) {
            startAutoPlay();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width measured by the superclass is kept but the height is replaced by
        // ceil(bannerHeight) whatever the height spec says; on a 1080-pixel-wide screen with no
        // padding, initViews gives ceil(1080 / 3.0) = 360.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //设置视图为指定宽高比的比例
        setMeasuredDimension(getMeasuredWidth(), (int) Math.ceil(bannerHeight));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Wrap jumps wait for the idle state so the swipe onto a copy page finishes first. With N
        // = 3 the pages run 0..4: settling on page 0 (copy of image 2) jumps to page 3, and
        // settling on page 4 (copy of image 0) jumps to page 1.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            int count = imageUrls.size();
            if (currentPosition == 0) {
                viewPager.setCurrentItem(count, false);
            } else if (currentPosition == count + 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Maps the page to a dot: page 0 shows the last image so dot N-1, page N+1 shows the first
        // so dot 0, otherwise page - 1; for N = 3, page 2 lights dot 1.
        currentPosition = position;

        int count = imageUrls.size();
        if (currentPosition == 0) {
            indicatorAdapter.setSelectedPosition(count - 1);
        } else if (currentPosition == count + 1) {
            indicatorAdapter.setSelectedPosition(0);
        } else {
            indicatorAdapter.setSelectedPosition(currentPosition - 1);
        }

    }

    /**
     * Same as startAutoPlay; stopAutoScroll below likewise forwards to stopAutoPlay.
     */
    public void startAutoScroll() {
        startAutoPlay();
    }

    public void stopAutoScroll() {
        stopAutoPlay();
    }

    /**
     * Replaces the height onMeasure uses, in pixels, with no padding added; it applies at the next
     * measure pass.
     */
    public void setHeight(double height) {
        bannerHeight = height;
    }

    public interface OnBannerClickListener {
        void onClick(int position);
    }

    public void setListener(OnBannerClickListener listener) {
        clickListener = listener;
    }

    /**
     * Each page is a freshly built view that serves as both the key object returned to the pager
     * and the child added to the container.
     */
    private class BannerPagerAdapter extends PagerAdapter {
        private List<String> imageUrls;
        private Context context;

        public BannerPagerAdapter(List<String> imageUrls, Context context) {
            this.imageUrls = imageUrls;
            this.context = context;
        }

        @Override
        public int getCount() {
            // Null gives 0 pages, 0 or 1 URL gives that many pages with no copies, and N > 1 gives
            // N + 2; 3 URLs give 5 pages.
            return imageUrls == null ? 0 : (imageUrls.size() > 1 ? imageUrls.size() + 2 : imageUrls.size());
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as changed makes notifyDataSetChanged rebuild all pages instead
            // of keeping views bound to old URLs.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View viewPagerItem = createPageView(position);
            container.addView(viewPagerItem);
            return viewPagerItem;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Uses the same mapping as onPageSelected: for N = 3, position 0 shows image 2, position 4
         * shows image 0, and positions 1..3 show images 0..2.
         */
        private View createPageView(int position) {
            View view = null;
            if (imageUrls != null && imageUrls.size() > 0) {
                int count = imageUrls.size();
                if (count > 1) {
                    if (position == 0) {
                        view = createImageView(imageUrls.get(count - 1));
                    } else if (position == imageUrls.size() + 1) {
                        view = createImageView(imageUrls.get(0));
                    } else {
                        view = createImageView(imageUrls.get(position - 1));
                    }
                } else {
                    view = createImageView(imageUrls.get(0));
                }
            }
            if (view != null) {
                // The listener repeats the mapping so callers get the real image index, not the
                // pager position; clickListener is read at tap time, so one set after the page was
                // built is still used.
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null && (imageUrls != null && imageUrls.size() > 0)) {
                            int count = imageUrls.size();
                            if (count > 1) {
                                if (position == 0) {
                                    clickListener.onClick(count - 1);
                                } else if (position == imageUrls.size() + 1) {
                                    clickListener.onClick(0);
                                } else {
                                    clickListener.onClick(position - 1);
                                }
                            } else {
                                clickListener.onClick(0);
                            }
                        }
                    }
                });
            }
            return view;
        }

        /**
         * Builds a full-size, center-cropped view for one URL; an empty URL leaves it blank, as
         * does a malformed .svga URL, whose exception is only printed.
         */
        private View createImageView(String imageUrl) {
            SVGAImageView imageView = new SVGAImageView(context);
            imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Keeps the last drawn frame when the animation stops instead of clearing it.
            imageView.setClearsAfterStop(false);

            if (!TextUtils.isEmpty(imageUrl)) {

                // A URL containing ".svga" anywhere, not only as its ending, takes the SVGA path.
                if(imageUrl.contains(".svga")){

                    URL svgaUrl = null;
                    try {
                        svgaUrl = new URL(imageUrl);
                        // The result arrives later through the callback, which sets the drawable
                        // and starts the animation on this same view; a failed decode leaves the
                        // view empty.
                        svgaLoader.decodeFromURL(svgaUrl, new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                                imageView.setImageDrawable(new SVGADrawable(videoItem));
                                imageView.startAnimation();
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    } catch (MalformedURLException exception) {
                        exception.printStackTrace();
                    }

                }else{
                    // Other URLs go through ImageUtils, with the same default drawable given for
                    // both drawable arguments.
                    ImageUtils.loadRemoteImage(context, imageUrl, imageView, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                }
            }
            return imageView;
        }
    }

    /**
     * Its item count comes from the outer view's imageUrls, one dot per real image.
     */
    private class BannerIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int selectedPosition;
        public void setSelectedPosition(int position) {
            selectedPosition = position;
            // Rebinds every dot so the previously selected one returns to the plain drawable.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView indicatorImageView = new ImageView(BannerView.this.getContext());
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            // Each dot gets a 6 dp left margin, converted to rounded pixels.
            lp.setMargins(DisplayUtils.dpToPxRounded(6), 0, 0, 0);
            indicatorImageView.setLayoutParams(lp);
            RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(indicatorImageView) {};
            return viewHolder;
        }

        /**
         * Only the dot whose position equals selectedPosition gets the highlighted drawable.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageView)(holder.itemView)).setImageResource(selectedPosition == position ? R.drawable.app_comment_red_dot2 : R.drawable.icon_banner_point);
        }

        @Override
        public int getItemCount() {
            return imageUrls.size();
        }
    }
}
