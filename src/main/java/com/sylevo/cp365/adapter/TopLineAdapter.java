/*
 * Feeds a news list into four kinds of row: single picture, three pictures, advertisement and
 * video, choosing the kind for each item from which fields are filled. Video rows play inline
 * through the shared LivePlayerManager singleton. The adapter keeps the playing position and the
 * active row's player, control, cover and play-button views in fields, so a play tap on another
 * row first returns the previous row to its cover. Tapping a non-video row opens either a web page
 * or the news detail screen. A scroll listener kept in a field is added when the adapter attaches
 * to a RecyclerView and removed when it detaches.
 */
package com.sylevo.cp365.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.WorldcupNewsItemAdvertisingBinding;
import com.sylevo.caibo.databinding.WorldcupNewsItemVideoBinding;
import com.sylevo.caibo.databinding.WorldcupNewsPicOneBinding;
import com.sylevo.caibo.databinding.WorldcupNewsPicThreeBinding;
import com.sylevo.cp365.caibodata.WorldCupNews;
import com.sylevo.cp365.customview.CustomControl;
import com.sylevo.cp365.ui.activity.VideoFullScreenActivity;
import com.sylevo.cp365.ui.activity.WorldcupNewsDetailsActivity;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;
import app.util.LivePlayerManager;

import java.util.ArrayList;

public class TopLineAdapter extends RecyclerView.Adapter {
    private ArrayList<WorldCupNews.DataBean> newsList;
    /**
     * Adapter position whose video was last started inline; -1 means no video has started yet.
     */
    int playingPosition = -1;
    /**
     * Added on attach and removed on detach; when it is null at attach time, nothing is added.
     */
    RecyclerView.OnScrollListener scrollListener;
    /**
     * These fields hold the views of the row that last started playback, so resetPlayerViews can
     * restore that row when another one starts.
     */
    CustomControl videoControl;
    TXCloudVideoView videoView;
    ImageView coverView;
    ImageView overlayView;
    TextView labelView;
    /**
     * Handed to the control when the player is attached to it.
     */
    CustomControl.PlaybackListener playCallback;

    public TopLineAdapter(ArrayList<WorldCupNews.DataBean> newsList) {
        this.newsList = newsList;
    }

    /**
     * Hides the stored row's control and player view and shows its cover and play button again.
     * Each field is null-checked because nothing is stored until the first inline play. Only the
     * stored views change here; the player itself is left as it is.
     */
    public void resetPlayerViews() {
        if (videoControl != null) {
            videoControl.setVisibility(View.GONE);
        }
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        if (coverView != null) {
            coverView.setVisibility(View.VISIBLE); // 显示封面
        }
        if (overlayView != null) {
            overlayView.setVisibility(View.VISIBLE);
        }
        if (labelView != null) {
            labelView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows.
        if (newsList == null || newsList.isEmpty())
            return 0;
        return newsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in priority order. Any video or video link makes a video row (3), even
        // when the title is "advertising". Next, that title makes an ad row (2). Then, if all
        // three photos are filled, the item is a three-picture row (1), and anything else is a
        // single-picture row (0). For example, the title "advertising" with only a video link
        // gives 3.
        if (!TextUtils.isEmpty(newsList.get(position).getVideo()) || !TextUtils.isEmpty(newsList.get(position).getVideolink()))
            return 3;
        if ("advertising".equals(newsList.get(position).getTitle()))
            return 2;
        if (!TextUtils.isEmpty(newsList.get(position).getPhoto())
                && !TextUtils.isEmpty(newsList.get(position).getPhoto1())
                && !TextUtils.isEmpty(newsList.get(position).getPhoto2()))
            return 1;
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The listener is added only if it is set at attach time; one set later is not added until
        // the next attach.
        if (scrollListener != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DataBoundViewHolder dataBoundViewHolder;
        WorldCupNews.DataBean bean = newsList.get(position);
        // The type is worked out again from the item, and each case casts the binding to the
        // layout that onCreateViewHolder chose for the same number. The two methods must therefore
        // keep the same number-to-layout pairs.
        switch (getItemViewType(position)) {
            case 1:
                dataBoundViewHolder = (DataBoundViewHolder) holder;
                ((WorldcupNewsPicThreeBinding) dataBoundViewHolder.binding).timeText.setText(bean.getTime());
                ((WorldcupNewsPicThreeBinding) dataBoundViewHolder.binding).titleText.setText(bean.getTitle());
                // Each image uses the default drawable both as placeholder and on error.
                ImageUtils.loadRemoteImage(((WorldcupNewsPicThreeBinding) dataBoundViewHolder.binding).firstImage.getContext(), bean.getPhoto(), ((WorldcupNewsPicThreeBinding) dataBoundViewHolder.binding).firstImage, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                ImageUtils.loadRemoteImage(((WorldcupNewsPicThreeBinding) dataBoundViewHolder.binding).secondImage.getContext(), bean.getPhoto1(), ((WorldcupNewsPicThreeBinding) dataBoundViewHolder.binding).secondImage, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                ImageUtils.loadRemoteImage(((WorldcupNewsPicThreeBinding) dataBoundViewHolder.binding).thirdImage.getContext(), bean.getPhoto2(), ((WorldcupNewsPicThreeBinding) dataBoundViewHolder.binding).thirdImage, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                break;
            case 2:
                dataBoundViewHolder = (DataBoundViewHolder) holder;
                ImageUtils.loadRemoteImage(((WorldcupNewsItemAdvertisingBinding) dataBoundViewHolder.binding).adImage.getContext(), bean.getPhoto(), ((WorldcupNewsItemAdvertisingBinding) dataBoundViewHolder.binding).adImage, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);

                ((WorldcupNewsItemAdvertisingBinding) dataBoundViewHolder.binding).adActionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Consumes the click without further action.
                    }
                });
                break;
            case 3:
                dataBoundViewHolder = (DataBoundViewHolder) holder;
                ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).timeText.setText(bean.getTime());
                ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).titleText.setText(bean.getTitle());
                // After the cover loads, the next lines put the row back to idle, with play button
                // and cover shown and the control hidden. This happens on every bind, so a
                // recycled row never shows another item's playback state.
                ImageUtils.loadRemoteImage(((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).coverImage.getContext(), bean.getVideoimg(), ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).coverImage, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).playImage.setVisibility(View.VISIBLE);
                ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).coverImage.setVisibility(View.VISIBLE);
                ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).mediaControl.setVisibility(View.GONE);
                ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).playerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            if (((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).mediaControl.isControlsShown()) {
                                ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).mediaControl.hideControls();
                            } else {
                                ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).mediaControl.show();
                            }
                        }
                        return true;
                    }
                });
                ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).playImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A non-empty video link wins: it goes to whatever app handles ACTION_VIEW
                        // for that URI, and nothing plays inline. If there is neither a link nor a
                        // video, the tap does nothing.
                        if (!TextUtils.isEmpty(bean.getVideolink())) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri content_url = Uri.parse(bean.getVideolink());
                            intent.setData(content_url);
                            view.getContext().startActivity(intent);
                            return;
                        }
                        if (TextUtils.isEmpty(bean.getVideo()))
                            return;

                        // On a different row, the previously active row is reset and playback
                        // starts fresh below. Tapping the same row again while the player exists
                        // resumes through clickPlay instead of starting over. If the player is
                        // null, the code falls through and starts over.
                        if (playingPosition != position) {
                            resetPlayerViews();
                        } else if (LivePlayerManager.getInstance().player != null) {
                            videoControl.clickPlay();
                            ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).mediaControl.setVisibility(View.VISIBLE);
                            ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).mediaControl.show();
                            ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).playImage.setVisibility(View.GONE);
                            ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).coverImage.setVisibility(View.GONE);
                            videoControl.setPlayEnd(false);
                            return;
                        }
                        // Example: a first tap on position 4 finds -1, which is not 4, so the
                        // reset does nothing because the fields are still null, and the fields
                        // below then take row 4's views. A later tap on row 7 resets row 4's views
                        // and takes the fields over.
                        playingPosition = position;
                        ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).mediaControl.setVisibility(View.VISIBLE);
                        ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).mediaControl.show();
                        ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).playImage.setVisibility(View.GONE);
                        ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).coverImage.setVisibility(View.GONE);
                        // The button is looked up inside the control's own layout, and the
                        // full-screen activity is opened with no extras.
                        final ImageView fullscreen = (ImageView) ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).mediaControl
                                .findViewById(R.id.mediacontroller_fullscreen);
                        // These fields must be set before init and attach, which receive the
                        // stored view and control.
                        videoControl = ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).mediaControl;
                        videoControl.setPlayEnd(false);
                        videoView = ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).playerView;
                        videoView.setVisibility(View.VISIBLE);
                        overlayView = ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).playImage;
                        coverView = ((WorldcupNewsItemVideoBinding) dataBoundViewHolder.binding).coverImage;
                        fullscreen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                view.getContext().startActivity(new Intent(view.getContext(), VideoFullScreenActivity.class));
                            }
                        });
                        // The singleton is set up with this row's video URL and views. Its player
                        // field is read only after init, for attaching to the control.
                        LivePlayerManager.getInstance().init(view.getContext(), bean.getVideo(), videoView, videoControl);
                        videoControl.attachPlayer(LivePlayerManager.getInstance().player, playCallback);
                        videoControl.setPlayEnd(false);
                    }
                });
                break;
            // Type 0 and any unexpected type bind the single-picture layout, matching the fallback
            // in onCreateViewHolder.
            case 0:
            default:
                dataBoundViewHolder = (DataBoundViewHolder) holder;
                ((WorldcupNewsPicOneBinding) dataBoundViewHolder.binding).secondText.setText(bean.getTime());
                ((WorldcupNewsPicOneBinding) dataBoundViewHolder.binding).thirdText.setText(bean.getTitle());
                ImageUtils.loadRemoteImage(((WorldcupNewsPicOneBinding) dataBoundViewHolder.binding).picImage.getContext(), bean.getCover(), ((WorldcupNewsPicOneBinding) dataBoundViewHolder.binding).picImage, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                break;
        }
        // A row tap works out the type again from the bound position. Video rows ignore the tap.
        // Ad rows open the item's link in the in-app web screen, with an empty second argument.
        // All other rows open the detail screen with the link, share data, title, summary and
        // cover.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (3 == getItemViewType(position)) { //视频
                    return;
                }
                if (2 == getItemViewType(position)) { //广告
                    view.getContext().startActivity(CustomWebActivity.getNormalWebIntent(view.getContext(), bean.getHref(), ""));
                    return;
                }
                view.getContext().startActivity(WorldcupNewsDetailsActivity.newIntent(view.getContext(), bean.getHref(), bean.getShare(), "资讯详情", bean.getTitle(), bean.getSummary(), bean.getCover()));

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns the layout for each number from getItemViewType; anything outside 1 to 3 gets
        // the single-picture layout.
        if (3 == viewType)//视频
            return DataBoundViewHolder.create(parent, R.layout.worldcup_news_item_video);
        if (2 == viewType) //广告
            return DataBoundViewHolder.create(parent, R.layout.worldcup_news_item_advertising);
        if (1 == viewType)
            return DataBoundViewHolder.create(parent, R.layout.worldcup_news_pic_three);
        return DataBoundViewHolder.create(parent, R.layout.worldcup_news_pic_one);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Matches the add in onAttachedToRecyclerView, so the listener stays on the RecyclerView
        // only while the adapter is attached.
        recyclerView.removeOnScrollListener(scrollListener);
    }

    public interface EmptyMarker {

    }
}
