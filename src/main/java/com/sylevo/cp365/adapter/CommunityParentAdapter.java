/*
 * Builds the community square header as one RecyclerView row whose view hosts three nested lists:
 * a two-column grid of at most four hot topics, a vertical list of notices, and a horizontal
 * banner strip with a custom scroll thumb. The setters copy new data into this adapter's own lists
 * and call notifyDataSetChanged, which rebinds the header and creates fresh nested adapters over
 * those same lists. The activity is held through a SoftReference and read at bind and click time.
 * Banner items play an SVGA animation or show a static image, and a sequence tag lets late async
 * results be dropped.
 */
package com.sylevo.cp365.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemHeadNewestCommunityBinding;
import com.sylevo.caibo.databinding.ItemNewsetHeadBinding;
import com.sylevo.caibo.databinding.ItemNewsetHeadNoticeBinding;
import com.sylevo.cp365.caibodata.ComTopicBean;
import com.sylevo.cp365.caibodata.CommunityNoticeDataBean;
import com.sylevo.cp365.ui.activity.CrazyInfoDetailsActivity;
import com.sylevo.cp365.ui.activity.PostContentActivity;
import com.sylevo.cp365.ui.activity.TopicActivity;
import com.sylevo.cp365.ui.activity.TopicMoreActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import app.util2.DisplayUtils;
import log.Logger;

import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import com.opensource.svgaplayer.SVGAVideoEntity;

public class CommunityParentAdapter extends RecyclerView.Adapter<DataBoundViewHolder> {

    /**
     * Kept as one list object for the adapter's lifetime and handed by reference to each
     * HotTopicAdapter, so the setters clear and refill it rather than replacing it.
     */
    private List<ComTopicBean.DataBean> topicList = new ArrayList<>();
    private List<CommunityNoticeDataBean.DataBean> noticeList = new ArrayList<>();
    private List<AdData.AdBean> adList = new ArrayList<>();
    /**
     * get() may return null once the activity is only softly reachable, and every use reads it
     * again instead of caching a strong reference.
     */
    private SoftReference<Activity> activityRef;

    /**
     * Copies the given items into the adapter's own list; a null list makes ArrayList.addAll throw
     * NullPointerException.
     */
    public CommunityParentAdapter(Activity activity, List<ComTopicBean.DataBean> topicList) {
        this.topicList.clear();
        this.topicList.addAll(topicList);
        activityRef = new SoftReference<>(activity);
    }

    /**
     * 判断是否是svg动画，是则走svga解析
     */
    static boolean isSvgaUrl(String url) {
        return hasSvgaExtension(url);
    }

    /**
     * Drops any query string before a case-insensitive extension check, so "a/b.SVGA?v=2" gives
     * path "a/b.SVGA" and returns true, while empty or null input returns false.
     */
    private static boolean hasSvgaExtension(String url) {
        if (TextUtils.isEmpty(url)) return false;
        int q = url.indexOf('?');
        String path = q >= 0 ? url.substring(0, q) : url;
        return path.toLowerCase(Locale.US).endsWith(".svga");
    }

    /**
     * Sizes banner items so five and a half fit across the screen after the spacing is removed,
     * which leaves a partial item visible at the edge. If the screen is 1080 px and
     * scaleToPxRounded(27) gives 81, the width is 999 / 5.5 = 181.6, truncated to 181. A null
     * activity gives 0.
     */
    private static int computeBannerWidth(Activity activity) {
        if (activity == null) return 0;
        int screenW = DisplayUtils.getScreenWidth();
        int spacing = DisplayUtils.scaleToPxRounded(27);
        return (int) ((screenW - spacing) / 5.5F);
    }

    /**
     * Runs on every rebind and builds new nested adapters each time, so they always read the
     * current contents of the shared lists.
     */
    private void bindHeader(ItemHeadNewestCommunityBinding bind) {
        Activity activity = activityRef.get();
        HotTopicAdapter hotTopicAdapter = new HotTopicAdapter(topicList);
        bind.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        bind.recyclerView.setAdapter(hotTopicAdapter);

        NoticeAdapter noticeAdapter = new NoticeAdapter(noticeList);
        LinearLayoutManager noticeManager = new LinearLayoutManager(activity);
        bind.recyclerViewNotice.setLayoutManager(noticeManager);
        bind.recyclerViewNotice.setAdapter(noticeAdapter);

        bind.moreTopic.setOnClickListener(v -> {
            CaiboApp.getInstance().trackHdEvent("community_square_topic_more");
            TopicMoreActivity.start(v.getContext());
        });


        // With no ads the whole banner block, indicator included, is removed from layout.
        if (adList.isEmpty()) {
            bind.bannerLayout.setVisibility(View.GONE);
        } else {
            bind.bannerLayout.setVisibility(View.VISIBLE);
            int itemWidth = computeBannerWidth(activity);
            final BannerAdapter2 bannerAdapter = new BannerAdapter2(activity, adList, itemWidth);

            bind.recyclerViewBanner.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            bind.recyclerViewBanner.setAdapter(bannerAdapter);
            bind.recyclerViewBanner.setHasFixedSize(true);

            final View track = bind.bannerLayout.findViewById(R.id.banner_scroll_track);
            final View thumb = bind.bannerLayout.findViewById(R.id.banner_scroll_thumb);
            // The same RecyclerView can be bound again after each notifyDataSetChanged, so old
            // listeners are cleared first to keep them from piling up.
            bind.recyclerViewBanner.clearOnScrollListeners();
            bind.recyclerViewBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    updateScrollTrack(recyclerView, track, thumb);
                }
            });

            // The first post runs once the strip has been laid out; the nested post retries one
            // frame later, because updateScrollTrack returns early while the track width or scroll
            // range is still 0.
            bind.recyclerViewBanner.post(() -> {
                updateScrollTrack(bind.recyclerViewBanner, track, thumb);
                bind.recyclerViewBanner.post(() -> updateScrollTrack(bind.recyclerViewBanner, track, thumb));
            });
        }
    }

    /**
     * Maps the scroll fraction onto the thumb's left margin. With range 1000, extent 400 and
     * offset 300, p = 300 / 600 = 0.5; a 100 px track with a 24 px thumb gives maxStart 76 and a
     * margin of 38.
     */
    private static void updateScrollTrack(RecyclerView rv, View track, View thumb) {
        if (track == null || thumb == null || rv == null) {
            return;
        }
        int range = rv.computeHorizontalScrollRange();
        int extent = rv.computeHorizontalScrollExtent();
        int offset = rv.computeHorizontalScrollOffset();
        int trackW = track.getWidth();
        // Before layout these values are 0, so nothing is changed and a later call fills them in.
        if (trackW <= 0 || range <= 0) {
            return;
        }
        // All items fit without scrolling, so there is nothing for the thumb to show.
        if (extent >= range) {
            thumb.setVisibility(View.GONE);
            return;
        }
        thumb.setVisibility(View.VISIBLE);
        int thumbW = DisplayUtils.scaleToPxRounded(24);
        int maxStart = trackW - thumbW;
        int start = 0;
        // A track no wider than the thumb leaves the thumb pinned at margin 0.
        if (maxStart > 0) {
            float p = offset / (float) (range - extent);
            start = (int) (maxStart * p);
        }
        // The thumb must sit in a FrameLayout for this cast; a missing LayoutParams is replaced
        // with a thumb-width, full-height one.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) thumb.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(thumbW, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        lp.width = thumbW;
        lp.setMargins(start, 0, 0, 0);
        thumb.setLayoutParams(lp);
    }

    public boolean isLoggedIn() {
        return CaiboApp.getInstance().getCurrentAccount() != null;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder holder, int position) {
        // The only row uses item_head_newest_community, so the cast always matches and the
        // position is not needed.
        ItemHeadNewestCommunityBinding headNewestCommunityBinding = (ItemHeadNewestCommunityBinding) holder.binding;
        bindHeader(headNewestCommunityBinding);
        headNewestCommunityBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Exactly one header row exists even when all three lists are empty.
        return 1;
    }

    @NonNull
    @Override
    public DataBoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DataBoundViewHolder.create(parent, R.layout.item_head_newest_community);
    }


    /**
     * A null argument just clears the ads, which hides the banner on the next bind.
     */
    public void setAdList(List<AdData.AdBean> adBeans) {
        this.adList.clear();
        if (adBeans != null) {
            this.adList.addAll(adBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setAdList, a null list here throws from addAll.
     */
    public void setTopicList(List<ComTopicBean.DataBean> list) {
        topicList.clear();
        topicList.addAll(list);
        notifyDataSetChanged();
    }

    public void setNoticeList(List<CommunityNoticeDataBean.DataBean> list) {
        noticeList.clear();
        noticeList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * An inner class rather than static, so clicks can reach the outer activityRef.
     */
    class HotTopicAdapter extends DataBoundAdapter<ItemNewsetHeadBinding> {

        private List<ComTopicBean.DataBean> topicList;

        public HotTopicAdapter(List<ComTopicBean.DataBean> topicList) {
            super(R.layout.item_newset_head);
            this.topicList = topicList;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemNewsetHeadBinding> holder, int position) {
            // Captured for the click lambda, which opens the topic with this bean's id, name,
            // image and introduce.
            ComTopicBean.DataBean dataBean = topicList.get(position);
            holder.binding.topicNameTv.setText(topicList.get(position).getName());
            holder.binding.topicLayout.setOnClickListener(view -> {
                // The position tracked is the one at bind time and goes as a string label.
                CaiboApp.getInstance().trackHdEventWithLabel("community_square_hot_topic", String.valueOf(position));
                TopicActivity.start((Context) activityRef.get(), String.valueOf(dataBean.getId()), dataBean.getName(), dataBean.getImage(), dataBean.getIntroduce());
            });
        }

        @Override
        public int getItemCount() {
            // Caps the grid at four items, two rows in the two-column layout.
            if (topicList.size() > 4) {
                return 4;
            }
            return topicList.size();
        }
    }

    class NoticeAdapter extends DataBoundAdapter<ItemNewsetHeadNoticeBinding> {

        private List<CommunityNoticeDataBean.DataBean> noticeList;

        public NoticeAdapter(List<CommunityNoticeDataBean.DataBean> noticeList) {
            super(R.layout.item_newset_head_notice);
            this.noticeList = noticeList;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemNewsetHeadNoticeBinding> holder, int position) {
            CommunityNoticeDataBean.DataBean dataBean = noticeList.get(position);
            holder.binding.titleTv.setText(dataBean.getName());
            holder.binding.contentTv.setText(dataBean.getTitle());
            // Tints the title badge from the server color; a background that is not a
            // GradientDrawable or an unparseable color string is logged and the layout's own
            // background stays.
            try {
                GradientDrawable background = (GradientDrawable) holder.binding.titleTv.getBackground();
                background.setColor(Color.parseColor(dataBean.getColor()));
            } catch (Exception e) {
                Logger.logMessage("notice adapter exception :" + e.toString());
            }
            holder.binding.rootLayout.setOnClickListener(v -> {
                CaiboApp.getInstance().trackHdEventWithLabel("community_square_announcement", String.valueOf(position));
                // Logged-out users go to login instead; jump type "1" opens a post, "2" opens an
                // info detail, and any other type does nothing after tracking.
                if (isLoggedIn()) {
                    if ("1".equals(dataBean.getJumpType())) {
                        PostContentActivity.start((Context) activityRef.get(), dataBean.getJumpId());
                    } else if ("2".equals(dataBean.getJumpType())) {
                        CrazyInfoDetailsActivity.start((Context) activityRef.get(), dataBean.getJumpId());
                    }
                } else {
                    Navigator.goLogin((Context) activityRef.get());
                }
            });
        }

        @Override
        public int getItemCount() {
            return noticeList.size();
        }
    }

    /**
     * Static so it holds no reference to the outer adapter; it gets the activity and list
     * directly.
     */
    private static class BannerAdapter2 extends RecyclerView.Adapter<BannerAdapter2.BannerViewHolder> {
        private final Activity activity;
        private final List<AdData.AdBean> adList;
        private final int itemWidth;
        // 每次 bindViewHolder 自增；带入 SVGA 回调，避免旧请求覆盖已绑定新 URL 的 ViewHolder（RecyclerView 复用）
        private int bindSeq;

        BannerAdapter2(Activity activity, List<AdData.AdBean> adList, int itemWidth) {
            this.activity = activity;
            this.adList = adList;
            this.itemWidth = itemWidth;
        }

        /**
         * static：避免持有外部类引用。
         */
        static class BannerViewHolder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final SVGAImageView svgaIcon;
            final ImageView badgeIcon;
            final TextView titleView;

            BannerViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.main_icon);
                svgaIcon = itemView.findViewById(R.id.main_icon_svga);
                badgeIcon = itemView.findViewById(R.id.badge_icon);
                titleView = itemView.findViewById(R.id.title_tv);
            }
        }

        @NonNull
        @Override
        public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_community_banner_icon, parent, false);
            return new BannerViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final BannerViewHolder holder, int position) {
            final AdData.AdBean adBean = adList.get(position);
            // Each item gets the fixed width computed by computeBannerWidth with wrap-content
            // height, replacing any LayoutParams from the inflater.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(lp);
            // Falls back to the generic image URL when the Android-specific one is empty.
            String mainUrl = !TextUtils.isEmpty(adBean.getAndroidImgUrl()) ? adBean.getAndroidImgUrl() : adBean.getImgUrl();
            loadBanner(holder, mainUrl);
            String badgeUrl = adBean.getIconImg();
            if (TextUtils.isEmpty(badgeUrl)) {
                holder.badgeIcon.setVisibility(View.GONE);
            } else {
                holder.badgeIcon.setVisibility(View.VISIBLE);
                ImageUtils.loadRemoteImage(activity, badgeUrl, holder.badgeIcon, -1, -1);
            }
            holder.titleView.setText(TextUtils.isEmpty(adBean.getTitle()) ? "" : adBean.getTitle());
            // The click hands the whole ad bean to the app's ad opener.
            holder.itemView.setOnClickListener(v -> CaiboApp.getInstance().openAdLoggedIn(adBean));
        }

        /**
         * Every call takes a new sequence number and tags it with the URL on the SVGA view, so
         * only the latest bind of this holder may apply an async result.
         */
        private void loadBanner(@NonNull BannerViewHolder holder, final String url) {
            // Clears any playing or finished animation so a recycled holder does not show the
            // previous item's frames while the new one loads.
            holder.svgaIcon.stopAnimation(true);
            holder.svgaIcon.setImageDrawable(null);
            final int seq = ++bindSeq;
            holder.svgaIcon.setTag(R.id.tag_community_banner_svga_bind_seq, seq);
            holder.svgaIcon.setTag(R.id.tag_community_banner_main_url, url);
            if (isSvgaUrl(url)) {
                // INVISIBLE rather than GONE keeps the static icon's space in layout while the
                // SVGA view is shown.
                holder.icon.setVisibility(View.INVISIBLE);
                holder.svgaIcon.setVisibility(View.VISIBLE);
                try {
                    new SVGAParser(holder.svgaIcon.getContext()).decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                            // A holder rebound to another item since this request started must not
                            // receive this animation.
                            if (!isCurrentBinding(holder, url, seq)) {
                                return;
                            }
                            videoItem.setAntiAlias(true);
                            holder.svgaIcon.setVideoItem(videoItem);
                            holder.svgaIcon.startAnimation();
                        }

                        @Override
                        public void onError() {
                            // On decode failure the same URL is handed to the regular image loader
                            // as a static fallback, but only if the holder still belongs to this
                            // request.
                            if (!isCurrentBinding(holder, url, seq)) {
                                return;
                            }
                            holder.svgaIcon.setVisibility(View.GONE);
                            holder.icon.setVisibility(View.VISIBLE);
                            ImageUtils.loadRemoteImage(activity, url, holder.icon, android.R.color.transparent, android.R.color.transparent);
                        }
                    });
                } catch (Exception e) {
                    Logger.logMessage("community banner svga: " + e);
                    holder.svgaIcon.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.VISIBLE);
                    ImageUtils.loadRemoteImage(activity, url, holder.icon, android.R.color.transparent, android.R.color.transparent);
                }
            } else {
                holder.svgaIcon.setVisibility(View.GONE);
                holder.icon.setVisibility(View.VISIBLE);
                ImageUtils.loadRemoteImage(activity, url, holder.icon, android.R.color.transparent, android.R.color.transparent);
            }
        }

        /**
         * Both tags must match. If this holder was bound with seq 5 and then rebound as seq 6, a
         * callback carrying 5 returns false even when the URL is the same.
         */
        private boolean isCurrentBinding(@NonNull BannerViewHolder holder, String url, int seq) {
            Object tag = holder.svgaIcon.getTag(R.id.tag_community_banner_svga_bind_seq);
            if (!(tag instanceof Integer) || (Integer) tag != seq) {
                return false;
            }
            String u = (String) holder.svgaIcon.getTag(R.id.tag_community_banner_main_url);
            return TextUtils.equals(url, u);
        }

        @Override
        public int getItemCount() {
            return adList.size();
        }

        @Override
        public void onViewRecycled(@NonNull BannerViewHolder holder) {
            holder.svgaIcon.stopAnimation(true);
            super.onViewRecycled(holder);
        }
    }
}
