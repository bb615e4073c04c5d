/*
 * Shows a looping image carousel with a row of indicator dots under it, where each image is either
 * a static picture or an SVGA animation loaded from a URL. setBannerData fills the items list,
 * which is the same list object the pager adapter reads. With two or more images the pager gets an
 * extra copy of an image at each end so it can wrap around. Page changes move the dot selection,
 * and once scrolling settles on an end copy the pager jumps silently to the real page that copy
 * duplicates. A main-thread Handler advances one page every intervalSeconds, and it pauses while
 * the user touches the pager and while the view is detached.
 */
package com.sylevo.cp365.customview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.CaiboApp;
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

public class BannerViewOnekey extends RelativeLayout implements ViewPager.OnPageChangeListener {

    private BannerViewPager viewPager;
    private RecyclerView pointContainer;
    /**
     * The pager adapter holds this same list as its urls, so it is only cleared and refilled in
     * place, followed by a notify.
     */
    private List<String> items = new ArrayList<>();
    private OnBannerClickListener clickListener;

    private BannerPagerAdapter pagerAdapter;
    private PointAdapter pointAdapter;


    public BannerViewOnekey(Context context,  AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BannerViewOnekey(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private View bannerView;
    private SVGAParser svgaParser;

    private void initView(Context context, AttributeSet attrs) {
        svgaParser = new SVGAParser(context);
        // The context must be an Activity, because its layout inflater is reached through a cast.
        bannerView = ((Activity)context).getLayoutInflater().inflate(R.layout.banner_view, this, false);

        addView(bannerView);

        pagerAdapter = new BannerPagerAdapter(items, context);
        viewPager = bannerView.findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // Pausing on touch down and restarting the full interval on touch up keeps an automatic
        // scroll from fighting a finger drag.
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

        pointAdapter = new PointAdapter();
        pointContainer = bannerView.findViewById(R.id.point_container);
        pointContainer.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        pointContainer.setAdapter(pointAdapter);
    }

    public interface OnBannerClickListener {
        void onClick(int position);
    }


    /**
     * Replaces the images and shows the first real one. With two or more images the pager sits at
     * page 1, because page 0 is the copy of the last image. With one image or none, the dots are
     * hidden and there are no extra pages. Autoplay restarts in every case.
     */
    public void setBannerData(List<String> data) {
        items.clear();
        items.addAll(data);

        // getItemPosition returns POSITION_NONE, so every page is rebuilt rather than left showing
        // an old image.
        pagerAdapter.notifyDataSetChanged();

        if (items.size() > 1) {
            pointContainer.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(1, false);
            pointAdapter.setSelectedPosition(0);
        } else {
            pointContainer.setVisibility(View.GONE);
        }

        startAutoPlay();
    }

    private int currentPosition;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The delay is intervalSeconds * 1000, so 5 gives 5000 ms between pages.
     */
    private int intervalSeconds = 5;
    private boolean autoPlaying;
    public void startAutoPlay() {
        Logger.logMessage("开启自动播放");
        // Removing any pending run first keeps one scroll task queued, so repeated calls do not
        // speed up the rotation.
        handler.removeCallbacks(autoScrollTask);
        autoPlaying = true;
        handler.postDelayed(autoScrollTask, intervalSeconds * 1000);
    }

    public void stopAutoPlay() {
        Logger.logMessage("已停止自动播放");
        autoPlaying = false;
        handler.removeCallbacks(autoScrollTask);
    }

    /**
     * Moves one page ahead with animation and then posts itself again. The autoPlaying check is a
     * second guard, besides removeCallbacks, that ends the chain after stopAutoPlay.
     */
    Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if(autoPlaying) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                handler.postDelayed(this, intervalSeconds * 1000);
            }
        }
    };
    /**
     * Set on detach so that reattaching restarts the timer, whether or not autoplay was running
     * before. It starts false, so the first attach does not post anything.
     */
    private boolean pendingResume = false;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pendingResume) {
            pendingResume = false;
            handler.removeCallbacks(autoScrollTask);
            autoPlaying = true;
            handler.postDelayed(autoScrollTask, intervalSeconds * 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(autoScrollTask);
        pendingResume = true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Maps a pager page to a dot index. With 3 images, pages 0..4 map to dots 2, 0, 1, 2, 0, so
     * each end copy lights the dot of the image it shows.
     */
    @Override
    public void onPageSelected(int i) {
        currentPosition = i;
        int total = items.size();
        if (currentPosition == 0) {
            pointAdapter.setSelectedPosition(total - 1);
        } else if (currentPosition == total + 1) {
            pointAdapter.setSelectedPosition(0);
        } else {
            pointAdapter.setSelectedPosition(currentPosition - 1);
        }
    }

    /**
     * State 0 is ViewPager.SCROLL_STATE_IDLE. Once the pager settles on an end copy, it jumps
     * without animation to the real page: with 3 images, page 0 jumps to page 3 and page 4 jumps
     * to page 1. This lets the carousel wrap without end. Waiting for idle avoids cutting the
     * swipe animation short.
     */
    @Override
    public void onPageScrollStateChanged(int i) {
        if (i == 0) {
            int total = items.size();
            if (currentPosition == 0) {
                viewPager.setCurrentItem(total, false);
            } else if (currentPosition == total + 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }


    private class BannerPagerAdapter extends PagerAdapter {

        private List<String> urls;
        private Context context;

        public BannerPagerAdapter(List<String> urls, Context context) {
            this.urls = urls;
            this.context = context;
        }

        /**
         * Two or more images get a leading copy of the last image and a trailing copy of the
         * first, so 3 images give 5 pages. A single image gets exactly one page and no wrapping.
         */
        @Override
        public int getCount() {
            if (urls == null) return 0;
            int total = urls.size();
            return total > 1 ? total + 2 : total;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View item = createPageView(position);
            container.addView(item);
            return item;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * Resolves the page to an image index the same way the dots are resolved: page 0 shows the
         * last image, page total+1 shows the first, and any other page p shows image p-1. An empty
         * list yields a null view.
         */
        private View createPageView(int position) {
            View itemView = null;
            if (urls != null && urls.size() > 0) {
                int total = urls.size();
                if (total > 1) {
                    if (position == 0) {
                        itemView = loadImage(urls.get(total - 1));
                    } else if (position == urls.size() + 1) {
                        itemView = loadImage(urls.get(0));
                    } else {
                        itemView = loadImage(urls.get(position - 1));
                    }
                } else {
                    itemView = loadImage(urls.get(0));
                }
            }
            if (itemView != null) {
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the real image index rather than the pager page, using the list
                        // size read at click time. Nothing is reported when no listener is set.
                        if (clickListener == null || urls == null || urls.size() < 1) return;
                        int total = urls.size();
                        if (total > 1) {
                            if (position == 0) {
                                clickListener.onClick(total - 1);
                            } else if (position == urls.size() + 1) {
                                clickListener.onClick(0);
                            } else {
                                clickListener.onClick(position - 1);
                            }
                        } else {
                            clickListener.onClick(0);
                        }
                    }
                });
            }
            return itemView;
        }

        /**
         * Always returns a full-size, center-cropped view. An empty URL, a malformed .svga URL, a
         * failed SVGA decode or a missing current activity leaves the view blank.
         */
        private View loadImage(String url) {
            SVGAImageView imageView = new SVGAImageView(context);
            imageView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Keeps the last animation frame on screen once the animation stops, instead of
            // clearing it.
            imageView.setClearsAfterStop(false);
            //也可以是网络
            if (!TextUtils.isEmpty(url)) {

                // Any URL that contains ".svga" anywhere, not only at its end, takes the animation
                // path.
                if (url.contains(".svga")) {
                    URL mUrl = null;
                    try {
                        mUrl = new URL(url);
                        svgaParser.decodeFromURL(mUrl, new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                                SVGADrawable drawable = new SVGADrawable(videoItem);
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
                    // Static images are loaded through the app's current activity rather than this
                    // view's context. The same default drawable serves as both the placeholder and
                    // the error image.
                    if (CaiboApp.getInstance().getCurrentActivity() != null) {
                        Activity currentActivity = CaiboApp.getInstance().getCurrentActivity();
                        ImageUtils.loadRemoteImage(currentActivity, url, imageView, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                    }
                }
            }
            return imageView;
        }
    }

    /**
     * Draws one dot per real image, not one per pager page, so the two end copies add no dots.
     */
    private class PointAdapter extends RecyclerView.Adapter {

        private int selectedIndex;

        /**
         * Rebinds every dot, so both the old and the new selection redraw.
         */
        public void setSelectedPosition(int position) {
            selectedIndex = position;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            // A 6 dp left margin spaces the dots apart in the horizontal row.
            layoutParams.setMargins(DisplayUtils.dpToPxRounded(6), 0, 0, 0);
            imageView.setLayoutParams(layoutParams);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageResource(selectedIndex == position ? R.drawable.app_comment_red_dot2 : R.drawable.icon_banner_point);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public void setListener(OnBannerClickListener listener){
        this.clickListener=listener;
    }
}
