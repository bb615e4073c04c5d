/*
 * Binds short-video items into RecyclerView rows and handles their preloading. Each bind registers
 * a preload task with VideoCacheManager, and detaching a row removes the task through the URL
 * stored on its holder. Gift, like, share and avatar taps go to OnVideoActionListener by position.
 * These handlers call the listener without a null check, so it must be set before any of those
 * buttons is tapped. The comment and match areas open their screens directly.
 */
package com.sylevo.cp365.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fk.video.component.TikTokView;
import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.HDVideoListData;
import com.sylevo.cp365.ui.activity.CommentActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;

import app.util.NumberParser;

import java.util.ArrayList;

import app.image.ImageLoader;

import app.common.ToastUtil2;

import videocache.VideoCacheManager;

public class VideoNewAdapter extends RecyclerView.Adapter<VideoNewAdapter.ViewHolder> {

    /**
     * Kept by reference. getItemCount treats null as empty.
     */
    private ArrayList<HDVideoListData.DataBean> items;
    /**
     * Used as the starting context for CommentActivity.
     */
    private Activity activity;
    public OnVideoActionListener listener;

    public VideoNewAdapter(ArrayList<HDVideoListData.DataBean> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        HDVideoListData.DataBean item = items.get(position);

        // An empty or null URL shows a toast instead of preloading, and it does so again on every
        // bind of that item.
        if (!TextUtils.isEmpty(item.getURL())) {
            // The task is registered by URL together with the adapter position.
            VideoCacheManager.getInstance(context).addPreloadTask(item.getURL(), position);
        } else {
            ToastUtil2.showToastText(context, "视频链接为空");
        }

        // The match bar shows only when both team names are non-empty, so "A" and "B" give "AVSB".
        // A tap opens match analysis with MATCH_TYPE parsed as an int, falling back to 1, and with
        // PLAY_ID.
        if (!TextUtils.isEmpty(item.getHOST_NAME()) && !TextUtils.isEmpty(item.getAWAY_NAME())) {
            holder.matchText.setText(String.format("%sVS%s", item.getHOST_NAME(), item.getAWAY_NAME()));
            holder.matchInfoLayout.setVisibility(View.VISIBLE);
            holder.matchInfoLayout.setOnClickListener(v ->
                    MatchAnalysisActivity.start(v.getContext(),
                    NumberParser.parseIntSafe(item.getMATCH_TYPE(), 1), item.getPLAY_ID()));
        } else {
            holder.matchInfoLayout.setVisibility(View.GONE);
        }

        // The comment, like and share counts are shown as the bean's strings, unchanged.
        holder.talkText.setText(item.getCOMMENT_COUNT());
        holder.talkLayout.setOnClickListener(v -> CommentActivity.start(activity, item.getID()));

        // The thumbnail sits inside the video view and loads with loadImageSilently, while the
        // avatar uses loadImageNoCatch. Both fall back to their default drawables.
        ImageLoader.loadImageSilently(context, item.getSHOW_IMG(), holder.thumbImage,
                com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
        ImageLoader.loadImageNoCatch(context, item.getUSER_IMG(), holder.userImage,
                com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
        holder.likeCountText.setText(item.getLIKE_COUNT());
        holder.shareCountText.setText(item.getSHARE_COUNT());
        holder.contentText.setText(item.getTITLE());
        holder.usernameText.setText("@" + item.getNICK_NAME());
        // The position and URL are stored with the holder. They keep the values from the last bind,
        // and onViewDetachedFromWindow uses the stored URL.
        holder.position = position;
        holder.preloadUrl = item.getURL();

        // IS_LIKE "1" shows the filled heart, and any other value shows the outline.
        holder.likeButton.setImageResource("1".equals(item.getIS_LIKE()) ?
                R.drawable.icon_video_like_fill : R.drawable.icon_video_like);
        // Each callback receives the position captured at this bind, not one read when the tap
        // happens.
        holder.giftButton.setOnClickListener(v -> listener.onGift(position));
        holder.likeButton.setOnClickListener(v -> listener.onLike(position));
        holder.shareButton.setOnClickListener(v -> listener.onShare(position));
        holder.userImage.setOnClickListener(v -> listener.onUserClick(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching, so RecyclerView attaches it
        // and the parent supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_new, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The URL stored at bind time is used, so later changes to the list do not affect it.
        VideoCacheManager.getInstance(holder.itemView.getContext()).removePreloadTask(holder.preloadUrl);
    }

    /**
     * Holds the row's views as public fields and stores itself as the item view's tag, so code
     * that has only the view can get the holder back.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set on each bind to the bound position.
         */
        public int position;
        /**
         * Set on each bind and read on detach to remove the matching preload task.
         */
        private String preloadUrl;
        public FrameLayout container;
        public TikTokView videoView;
        public TextView usernameText;
        public TextView contentText;
        public ImageView userImage;
        public ImageView giftButton;
        public TextView likeCountText;
        public ImageView likeButton;
        public ImageView shareButton;
        public TextView shareCountText;
        public ImageView thumbImage;
        public LinearLayout matchInfoLayout;
        public TextView matchText;
        public TextView talkText;
        public RelativeLayout talkLayout;

        ViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.tiktok_View);
            usernameText = itemView.findViewById(R.id.tv_username);
            contentText = itemView.findViewById(R.id.tv_content);
            userImage = itemView.findViewById(R.id.iv_user_image);
            giftButton = itemView.findViewById(R.id.button_gift);
            likeCountText = itemView.findViewById(R.id.text_like);
            likeButton = itemView.findViewById(R.id.button_like);
            shareButton = itemView.findViewById(R.id.button_share);
            shareCountText = itemView.findViewById(R.id.text_share);
            // The thumbnail is looked up inside the video view rather than the row, so videoView
            // must already be found.
            thumbImage = videoView.findViewById(com.fk.newvideo.R.id.iv_thumb);
            container = itemView.findViewById(R.id.container);
            matchInfoLayout = itemView.findViewById(R.id.match_info);
            matchText = itemView.findViewById(R.id.tv_match);
            talkText = itemView.findViewById(R.id.tv_talk);
            talkLayout = itemView.findViewById(R.id.layout_talk);
            itemView.setTag(this);
        }
    }

    /**
     * Both setters replace the single listener that the button handlers call.
     */
    public void setOnActionListener(OnVideoActionListener listener) {
        this.listener = listener;
    }

    public void setOnVideoActionListener(OnVideoActionListener listener) {
        setOnActionListener(listener);
    }

    /**
     * Each callback receives the adapter position that was bound to the tapped row.
     */
    public interface OnVideoActionListener {

        void onShare(int position);

        void onGift(int position);

        void onUserClick(int position);

        void onLike(int position);
    }
}
