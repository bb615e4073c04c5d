/*
 * Binds a mixed feed of news, video, expert-plan, live-score and ad rows to a RecyclerView,
 * choosing each row's layout from its entry's type_flag and image_flag. onBindViewHolder fills the
 * data-bound views and routes clicks through ItemActionListener and app-level activities. Video
 * rows play inline through the shared LivePlayerManager. The adapter keeps the playing row's views
 * and position in fields, so resetVideoView, the playback listener and the scroll listener can
 * restore that row's cover and release the player when it stops or scrolls out of view.
 * Third-party feed ads load asynchronously per position and are cached by position in adViewCache.
 * They appear when notifyItemChanged rebinds the row.
 */
package com.sylevo.cp365.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ItemNewsExperPlanBinding;
import com.sylevo.caibo.databinding.WorldcupNewsItemAdvertisingBinding;
import com.sylevo.caibo.databinding.WorldcupNewsItemAdvertisingChuanshjBinding;
import com.sylevo.caibo.databinding.WorldcupNewsItemVideoBinding;
import com.sylevo.caibo.databinding.WorldcupNewsMatchLiveingBinding;
import com.sylevo.caibo.databinding.WorldcupNewsPicOneBinding;
import com.sylevo.caibo.databinding.WorldcupNewsPicThreeBinding;
import com.sylevo.cp365.caibodata.AdViewBean;
import com.sylevo.cp365.caibodata.SportsHomeInfo;
import com.sylevo.cp365.customview.CustomControl;
import com.sylevo.cp365.ui.activity.CrazyInfoDetailsActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.data.GetRecommendPosition;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.image.ImageLoader;
import app.util.LivePlayerManager;
import app.util.ScreenAdUtil;

import ad.AdManager;

import app.util2.DisplayUtils;
import log.Logger;

import app.common.ExpertHelper;
import app.common.NetworkUtils2;
import common.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorldCupNewsAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, held by reference from the constructor; the caller's later changes show only
     * after a matching notify call, and feed-ad dislike handling writes showAd back into its
     * entries.
     */
    private ArrayList<SportsHomeInfo.DataEntity> dataList;
    private ItemActionListener listener;
    /**
     * This and the next three views belong to the row that last started inline playback;
     * resetVideoView and the playback listener act on them, so they point at one row at a time and
     * stay null until the first inline play.
     */
    CustomControl videoControl;
    TXCloudVideoView videoView;
    ImageView playIcon;
    ImageView coverImage;
    /**
     * Adapter position of the row playing inline, or -1 before any play; it is set from the
     * bind-time position when play starts and compared against the visible range while scrolling.
     */
    int playingPosition = -1;
    TextView infoText;

    /**
     * Null when AdManager has no manager at construction, in which case feed-ad loading is
     * skipped.
     */
    private TTAdNative adNative;
    /**
     * Most recently loaded ads; each successful load overwrites them, so they do not map to rows.
     */
    private TTFeedAd feedAd;
    private TTNativeExpressAd expressAd;
    private Activity activity;

    /**
     * Recommendation slots that type-7 rows index by their advertisingPosition; it starts empty,
     * so setRecommendList must run before any such row binds or the lookup throws
     * IndexOutOfBoundsException.
     */
    private List<GetRecommendPosition.DataBean> recommendList = new ArrayList<>();

    /**
     * Screen width in dp from ScreenAdUtil; imageHeight is that width divided by 1.7, e.g. 360 dp
     * gives about 211.8 dp.
     */
    private float screenWidth;
    private float imageHeight;

    /**
     * Rendered ad views keyed by adapter position, so a rebind re-attaches the cached view instead
     * of requesting a new ad; trimAdCache limits growth once ten or more are held.
     */
    private Map<Integer, AdViewBean> adViewCache = new HashMap<>();

    /**
     * The list is stored by reference, and the ad loader is created once from the application
     * context, only if AdManager returns a manager.
     */
    public WorldCupNewsAdapter(Activity activity, ArrayList<SportsHomeInfo.DataEntity> alist) {
        dataList = alist;
        this.activity = activity;
        screenWidth = ScreenAdUtil.getScreenWidthDp(activity);
        imageHeight = screenWidth / 1.7f;
        if (AdManager.getManager() != null) {
            adNative = AdManager.getManager().createAdNative(CaiboApp.getInstance().getApplicationContext());
        }
    }

    /**
     * Checks type_flag first and falls back to image_flag only for ordinary entries, so the order
     * settles overlaps: an entry with type_flag 2 and image_flag "5" is a video row (3), not a
     * three-picture row (1). View types 2 and 7 share a layout but differ in data source and click
     * routing.
     */
    @Override
    public int getItemViewType(int position) {

        SportsHomeInfo.DataEntity object = dataList.get(position);

        if (-3 == object.getType_flag()) {//比分直播
            return 5;
        } else if (-2 == object.getType_flag()) {//专家计划
            return 4;
        } else if (-1 == object.getType_flag()) {//广告
            return 2;
        } else if (-100 == object.getType_flag()) {// 穿山甲广告
            return 6;
        } else if (2 == object.getType_flag()) {//视频
            return 3;
        } else if (-101 == object.getType_flag()) {// 信息流广告
            return 7;
        } else if ("5".equals(object.getImage_flag()) || "6".equals(object.getImage_flag())) {//三张图
            return 1;
        } else {//一张图
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero rows.
        if (dataList != null && !dataList.isEmpty()) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Added here and removed in onDetachedFromRecyclerView, so the adapter watches scrolling
        // only while attached to a RecyclerView.
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Every listener set here captures the bind-time position and entity, so after insertions or
     * removals without a rebind the callbacks still use the old index. Branches set only some
     * views, and a recycled holder keeps whatever the untouched views showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SportsHomeInfo.DataEntity entity = dataList.get(position);
        DataBoundViewHolder viewHolder;

        switch (getItemViewType(position)) {

            case 0:
                viewHolder = (DataBoundViewHolder) holder;
                WorldcupNewsPicOneBinding onebind = (WorldcupNewsPicOneBinding) viewHolder.binding;
                onebind.secondText.setText(entity.getNick_name() + "  " + entity.getCreate_time_f());
                onebind.thirdText.setText(entity.getTitle());
                ImageLoader.loadRemoteImage(onebind.picImage.getContext(), entity.getCover(), onebind.picImage, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                // The top badge shows only when isTop is exactly "1"; null or any other value
                // hides it.
                onebind.firstText.setVisibility("1".equals(entity.getIsTop()) ? View.VISIBLE : View.GONE);
                break;

            case 1:
                viewHolder = (DataBoundViewHolder) holder;
                WorldcupNewsPicThreeBinding threeBinding = (WorldcupNewsPicThreeBinding) viewHolder.binding;

                threeBinding.nameTv.setText(entity.getNick_name() + "  " + entity.getCreate_time_f());
                threeBinding.titleTv.setText(entity.getTitle());

                // Each picture loads only when the list has that index and the URL is non-empty; a
                // skipped ImageView is not cleared and keeps its previous image.
                if (entity.getPic() != null && entity.getPic().size() > 0 && !TextUtils.isEmpty(entity.getPic().get(0))) {
                    ImageLoader.loadRemoteImage(threeBinding.picOne.getContext(), entity.getPic().get(0), threeBinding.picOne, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                }
                if (entity.getPic() != null && entity.getPic().size() > 1 && !TextUtils.isEmpty(entity.getPic().get(1))) {
                    ImageLoader.loadRemoteImage(threeBinding.picTwo.getContext(), entity.getPic().get(1), threeBinding.picTwo, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                }
                if (entity.getPic() != null && entity.getPic().size() > 2 && !TextUtils.isEmpty(entity.getPic().get(2))) {
                    ImageLoader.loadRemoteImage(threeBinding.picThree.getContext(), entity.getPic().get(2), threeBinding.picThree, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                }
                threeBinding.topTv.setVisibility("1".equals(entity.getIsTop()) ? View.VISIBLE : View.GONE);
                break;

            case 2:  //广告
                viewHolder = (DataBoundViewHolder) holder;
                WorldcupNewsItemAdvertisingBinding infoBinding = (WorldcupNewsItemAdvertisingBinding) viewHolder.binding;

                ImageLoader.loadRemoteImage(infoBinding.adImage.getContext(), entity.getCover(), infoBinding.adImage, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                // The close button reports the bind-time position; removing the row is left to the
                // listener.
                infoBinding.closeIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAdClose(position);
                        }
                    }
                });

                break;

            case 3:
                viewHolder = (DataBoundViewHolder) holder;
                WorldcupNewsItemVideoBinding videoBinding = (WorldcupNewsItemVideoBinding) viewHolder.binding;

                videoBinding.nameTv.setText(entity.getNick_name() + "  " + entity.getCreate_time_f());
                videoBinding.titleTv.setText(entity.getTitle());

                if (entity.getPic() != null && entity.getPic().size() > 0 && !TextUtils.isEmpty(entity.getPic().get(0))) {
                    ImageLoader.loadRemoteImage(videoBinding.coverImage.getContext(), entity.getPic().get(0), videoBinding.coverImage, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                }
                videoBinding.topTv.setVisibility("1".equals(entity.getIsTop()) ? View.VISIBLE : View.GONE);

                // Every bind puts the row back in its cover state, so a recycled holder does not
                // show another row's player controls.
                videoBinding.playIcon.setVisibility(View.VISIBLE);
                videoBinding.coverImage.setVisibility(View.VISIBLE);
                videoBinding.customControl.setVisibility(View.GONE);

                // Each ACTION_DOWN on the video surface toggles the control bar; returning true
                // consumes the whole gesture, so it never reaches the row's click listener.
                videoBinding.videoView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN:
                                if (videoBinding.customControl.isControlsShown()) {
                                    videoBinding.customControl.hideControls();
                                } else {
                                    videoBinding.customControl.show();
                                }
                        }

                        return true;
                    }
                });

                // An empty video URL does nothing. isInner "0" opens the URL in a web page, "1"
                // plays inline, and any other value does nothing.
                videoBinding.playIcon.setOnClickListener((View v) -> {
                    if (!TextUtils.isEmpty(entity.getVideo_urls())) {
                        if ("0".equals(entity.getIsInner())) {//外链
                            CustomWebActivity.startNormalWebIntent(v.getContext(), entity.getVideo_urls(), "疯狂体育");
                        } else if ("1".equals(entity.getIsInner())) {//站内
                            // Tapping a different row first restores the previously playing row's
                            // cover through the shared fields, then falls through to start this
                            // one. Tapping the same row while a player exists resumes it and
                            // returns without creating a player again.
                            if (playingPosition != position) {
                                resetVideoView();
                            } else {
                                if (LivePlayerManager.getInstance().player != null) {
                                    videoControl.clickPlay();
                                    videoBinding.customControl.setVisibility(View.VISIBLE);
                                    videoBinding.customControl.show();
                                    videoBinding.playIcon.setVisibility(View.GONE);
                                    videoBinding.coverImage.setVisibility(View.GONE);
                                    videoControl.setPlayEnd(false);
                                    return;
                                }
                            }
                            // The play is reported with the current account's userName, or an
                            // empty string when there is no account service or no current account.
                            CaiboApp.getInstance().postCrazyState(entity.getPost_id(),
                                    CaiboApp.getInstance().getAccountService() == null || CaiboApp.getInstance().getCurrentAccount() == null ?
                                            "" : CaiboApp.getInstance().getCurrentAccount().userName);

                            playingPosition = position;

                            videoBinding.customControl.setVisibility(View.VISIBLE);
                            videoBinding.customControl.show();
                            videoBinding.playIcon.setVisibility(View.GONE);
                            videoBinding.coverImage.setVisibility(View.GONE);

                            // The shared fields are switched to this row before the player is set
                            // up, because init and attachPlayer receive these same views and
                            // resetVideoView later acts on them.
                            View fullscreenView = videoBinding.customControl.findViewById(R.id.mediacontroller_fullscreen);
                            videoControl = videoBinding.customControl;
                            videoControl.setPlayEnd(false);
                            videoView = videoBinding.videoView;
                            videoView.setVisibility(View.VISIBLE);
                            playIcon = videoBinding.playIcon;
                            coverImage = videoBinding.coverImage;
                            fullscreenView.setOnClickListener(new FullScreenClickListener(WorldCupNewsAdapter.this));
                            // init receives this row's URL, video view and controls; attachPlayer
                            // then reads the manager's player field, so it has to come after init.
                            LivePlayerManager.getInstance().init(v.getContext(), entity.getVideo_urls(), videoView, videoControl);

                            videoControl.attachPlayer(LivePlayerManager.getInstance().player, controlListener);
                            videoControl.setPlayEnd(false);
                        }
                    }
                });

                break;

            case 4:
                viewHolder = (DataBoundViewHolder) holder;
                ItemNewsExperPlanBinding itemNewsExperPlanBinding = (ItemNewsExperPlanBinding) viewHolder.binding;
                itemNewsExperPlanBinding.titleTv.setText(entity.getTitle());
                itemNewsExperPlanBinding.nameTv.setText(entity.getNick_name() + "  " + entity.getCreate_time_f());
                itemNewsExperPlanBinding.priceTv.setText(entity.getPrice());
                // Expert-plan logos use loadImage with the user placeholder, unlike the
                // loadRemoteImage calls for news pictures.
                ImageLoader.loadImage(itemNewsExperPlanBinding.logoIv.getContext(), entity.getLogo(), itemNewsExperPlanBinding.logoIv,
                        com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
                break;
            case 5:
                viewHolder = (DataBoundViewHolder) holder;
                WorldcupNewsMatchLiveingBinding binding = (WorldcupNewsMatchLiveingBinding) viewHolder.binding;
                // Football puts the host logo on the left; basketball swaps sides and puts the
                // guest on the left. Any other matchType sets no background or logos, leaving the
                // recycled holder's ones.
                if ("1".equals(entity.getMatchType())) {//足球
                    binding.bgLayout.setBackgroundResource(R.drawable.bg_news_liveing_football);

                    ImageLoader.loadImage(binding.leftLogo.getContext(), entity.getHostLogo(), binding.leftLogo,
                            com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                    ImageLoader.loadImage(binding.rightLogo.getContext(), entity.getGuestLogo(), binding.rightLogo,
                            com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                } else if ("2".equals(entity.getMatchType())) {//篮球
                    binding.bgLayout.setBackgroundResource(R.drawable.bg_news_liveing_basketball);

                    ImageLoader.loadImage(binding.leftLogo.getContext(), entity.getGuestLogo(), binding.leftLogo,
                            com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                    ImageLoader.loadImage(binding.rightLogo.getContext(), entity.getHostLogo(), binding.rightLogo,
                            com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                }

                binding.titleTv.setText(entity.getTitle());
                break;
            case 6: // 穿山甲广告
                viewHolder = (DataBoundViewHolder) holder;
                WorldcupNewsItemAdvertisingChuanshjBinding chuanshjBinding = (WorldcupNewsItemAdvertisingChuanshjBinding) viewHolder.binding;
                // The tag records which position this holder was last bound to; the async ad
                // callbacks compare it with their own position and drop results for a holder that
                // has since been bound elsewhere.
                chuanshjBinding.adContainer.setTag(position);
                // The container is emptied and hidden first, so a recycled holder never shows
                // another position's ad; it becomes visible only on a cache hit.
                chuanshjBinding.adContainer.removeAllViews();
                chuanshjBinding.adContainer.setVisibility(View.GONE);

                // A showAd value other than 1, including the 0 set by a dislike, leaves the
                // container empty and hidden.
                if (entity.getShowAd() == 1) {//是否需要显示广告view
                    if (adViewCache.get(position) != null) {// 有缓存，则从原父容器移除广告view后重新添加
                        chuanshjBinding.adContainer.setVisibility(View.VISIBLE);
                        AdViewBean adViewBean = adViewCache.get(position);

                        // An Android View can have only one parent, and the cached view may still
                        // sit in the container of the holder that first showed it, so it is
                        // detached before being added here.
                        ViewUtils.detachFromParent(adViewBean.getView());

                        // Tall ads are capped: a view 300 wide and 400 high scales to 480 dp at a
                        // 360 dp width, above the 432 dp limit, so the container gets a fixed 423
                        // dp height; a width of 0 skips the check and adds the view at its natural
                        // size.
                        float width = adViewBean.getWidth();
                        float height = adViewBean.getHeight();

                        //按360宽度换算的高度过高时限制高度
                        if (width > 0 && DisplayUtils.dpToPxRounded(360) * height / width > DisplayUtils.dpToPxRounded(432)) {
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPxRounded(423));
                            chuanshjBinding.adContainer.addView(adViewBean.getView(), 0, layoutParams);
                        } else {
                            chuanshjBinding.adContainer.addView(adViewBean.getView(), 0);
                        }
                    } else {
                        //是否支持穿山甲广告
                        if (CaiboApp.getInstance().isPangolinAgreed() && !NetworkUtils2.getBoolean(chuanshjBinding.adContainer.getContext(), "share_pre_vip_statue", false)) {
                            // On a cache miss a request goes out only when the consent flag is
                            // set, the "share_pre_vip_statue" preference is false and
                            // "key_adver_priority" is "1". The row stays hidden until the load
                            // callback caches a view and notifies this position, which rebinds it
                            // into the cache-hit branch.
                            String priority = PreferenceHelper.getStringOrDefault(chuanshjBinding.adContainer.getContext(), "key_adver_priority", "0");
                            switch (priority) {//广告优先级，1：穿山甲
                                case "1":
                                    loadAdvertisement(entity, viewHolder, position);
                                    break;

                                default:
                                    break;
                            }
                        }
                    }
                }

                break;
            // Requires recommendList to hold the index advertisingPosition and, when recomType is
            // "7" and recomData is non-null, at least one recomData element; an out-of-range index
            // throws. If the check fails the holder's views are left as they were.
            case 7: // 信息流广告
                if ("7".equals(recommendList.get(entity.getAdvertisingPosition()).getRecomType())
                        && recommendList.get(entity.getAdvertisingPosition()).getRecomData() != null) {
                    viewHolder = (DataBoundViewHolder) holder;
                    WorldcupNewsItemAdvertisingBinding infoADbind = (WorldcupNewsItemAdvertisingBinding) viewHolder.binding;

                    ImageLoader.loadRemoteImage(infoADbind.adImage.getContext(), recommendList.get(entity.getAdvertisingPosition()).getRecomData().get(0).getAndroidImgUrl(), infoADbind.adImage, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                    // Close reports the bind-time position. Tapping the image opens the ad from
                    // the slot's code alone, while a tap elsewhere on the row goes through the
                    // full JSON copy in the row click handler.
                    infoADbind.closeIv.setOnClickListener((v) -> {
                        if (listener != null) {
                            listener.onAdClose(position);
                        }
                    });

                    infoADbind.adImage.setOnClickListener((v) -> {
                        AdData.AdBean bean = new AdData.AdBean();

                        bean.setCode(recommendList.get(entity.getAdvertisingPosition()).getCode());

                        CaiboApp.getInstance().openAdLoggedIn(bean);
                    });

                }
                break;
        }

        // Every row click is tracked first. Routing then works out the view type again at click
        // time from the bind-time position, so types 3 and 4 do nothing more, and types 0, 1 and 6
        // all fall into the detail-page branch.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaiboApp.getInstance().trackHdEventWithRole("find_home_to_detail", 0);
                if (3 == getItemViewType(position)) {//等待点击播放视频
                } else if (5 == getItemViewType(position)) {//比分直播

                    // Only matchType "1" and "2" open the analysis screen, passing 1 or 2 with
                    // playId; other values do nothing.
                    if ("1".equals(entity.getMatchType()))
                        MatchAnalysisActivity.start(v.getContext(), 1, entity.getPlayId());
                    else if ("2".equals(entity.getMatchType()))
                        MatchAnalysisActivity.start(v.getContext(), 2, entity.getPlayId());
                } else if (4 == getItemViewType(position)) {//专家计划

                } else if (2 == getItemViewType(position)) {//广告

                    // Type 2 rows notify the listener first, then open show_url in a web page
                    // without a title.
                    if (listener != null) {
                        listener.onLinkOpen();
                    }

                    v.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(), entity.getShow_url()));

                } else if (7 == getItemViewType(position)) {//信息流广告

                    if (listener != null) {
                        listener.onLinkOpen();
                    }

                    try {
                        // The recomData entry and AdData.AdBean are different types. A JSON round
                        // trip copies the fields with matching names. Any exception is caught
                        // here.
                        Gson gson = new GsonBuilder().serializeNulls().create();
                        // Plain Gson leaves null fields out when writing, so those fields keep
                        // AdBean's own defaults when read back; only the first recomData element
                        // is used.
                        String data = new Gson().toJson(recommendList.get(entity.getAdvertisingPosition()).getRecomData().get(0));
                        AdData.AdBean bean = gson.fromJson(data, AdData.AdBean.class);
                        CaiboApp.getInstance().openAdLoggedIn(bean);
                    } catch (Exception e) {
                        Logger.logMessage("广告跳转异常 = " + e.getMessage());
                        e.printStackTrace();
                    }

                } else {
                    // Any type not matched above lands here, including ordinary news rows and the
                    // third-party ad row type 6; onDetailOpen fires, then the detail page opens by
                    // post_id.
                    if (listener != null) {
                        listener.onDetailOpen();
                    }

                    v.getContext().startActivity(CrazyInfoDetailsActivity.getStartIntent(v.getContext(), entity.getPost_id()));
                }
            }
        });
    }

    /**
     * Types 2 and 7 inflate the same advertising layout, and any unlisted type, including 0, gets
     * the single-picture layout; each layout has to match the binding cast used for its type in
     * onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (3 == viewType) {
            return DataBoundViewHolder.create(parent, R.layout.worldcup_news_item_video);
        } else if (2 == viewType) {
            return DataBoundViewHolder.create(parent, R.layout.worldcup_news_item_advertising);
        } else if (6 == viewType) {// 穿山甲广告
            return DataBoundViewHolder.create(parent, R.layout.worldcup_news_item_advertising_chuanshj);
        } else if (1 == viewType) {
            return DataBoundViewHolder.create(parent, R.layout.worldcup_news_pic_three);
        } else if (4 == viewType) {
            return DataBoundViewHolder.create(parent, R.layout.item_news_exper_plan);
        } else if (5 == viewType) {
            return DataBoundViewHolder.create(parent, R.layout.worldcup_news_match_liveing);
        } else if (7 == viewType) {// 信息流广告
            return DataBoundViewHolder.create(parent, R.layout.worldcup_news_item_advertising);
        } else {
            return DataBoundViewHolder.create(parent, R.layout.worldcup_news_pic_one);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Pairs with the add in onAttachedToRecyclerView, so this adapter's listener is not left
        // on a RecyclerView it has been detached from.
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    //播放器滚动处理，移出屏幕时释放
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Assumes a LinearLayoutManager or a subclass; any other manager fails this cast.
            // Example: with row 4 playing and rows 6 to 12 visible, 4 is out of range, so the
            // player is released and row 4's views go back to the cover.
            LinearLayoutManager manager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            int firstPosition = manager.findFirstVisibleItemPosition();
            int lastPosition = manager.findLastVisibleItemPosition();
            // A paused or absent player is left alone even when its row is off screen.
            if (!LivePlayerManager.getInstance().isPaused() && LivePlayerManager.getInstance().player != null) {
                if (playingPosition < firstPosition || playingPosition > lastPosition) {
                    LivePlayerManager.getInstance().release();
                    resetVideoView();
                }
            }
        }
    };

    /**
     * Callbacks from the attached CustomControl; only replay and stop do anything.
     */
    CustomControl.PlaybackListener controlListener = new CustomControl.PlaybackListener() {
        @Override
        public void onResume() {

        }

        @Override
        public void onReplay() {
            // Acts on the play icon of the row stored when playback last started.
            playIcon.setVisibility(View.GONE);
        }

        @Override
        public void onStop() {
            // The views are restored before the player is released; both steps concern the same
            // shared row.
            resetVideoView();
            LivePlayerManager.getInstance().release();
        }

        @Override
        public void onPrepared() {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void playPause() {

        }
    };


    /**
     * Restores the last inline-played row to its cover by hiding the controls and video and
     * showing the cover and icon; each field is null-checked because none is set before the first
     * inline play. The player is not released here: the scroll and stop paths call release
     * themselves, and the play-icon path calls init.
     */
    public void resetVideoView() {
        if (videoControl != null)
            videoControl.setVisibility(View.GONE);
        if (videoView != null) videoView.setVisibility(View.GONE);
        if (coverImage != null) coverImage.setVisibility(View.VISIBLE);
        if (playIcon != null) playIcon.setVisibility(View.VISIBLE);
        if (infoText != null) infoText.setVisibility(View.VISIBLE);
    }

    /**
     * Before the list is reloaded: the inline video row goes back to its cover.
     */
    public void resetData() {
        resetVideoView();
    }


    /**
     * A null listener is allowed; every call site checks for it.
     */
    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * onLinkOpen fires before an ad row's link opens, onAdClose carries the bind-time position of
     * a closed ad row, and onDetailOpen fires before a news detail page opens.
     */
    public interface ItemActionListener {
        void onLinkOpen();

        void onAdClose(int pos);

        void onDetailOpen();
    }

    ////////////////////// 穿山甲广告   相关 ///////////////////////////////////

    //穿山甲广告绑定
    private void bindFeedAd(SportsHomeInfo.DataEntity entity, TTFeedAd ad, DataBoundViewHolder<WorldcupNewsItemAdvertisingChuanshjBinding> holder, int position) {
        // Download-type ads are given the hosting activity before anything else.
        ad.setActivityForDownloadApp(activity);

        //如果是将view做缓存时
        if ((int) holder.binding.adContainer.getTag() == position) {
            // Caching only while the tag still matches keeps this ad from being stored under a
            // position the holder no longer shows; on a mismatch nothing is cached, and the
            // position requests again on its next bind.
            trimAdCache(position);
            adViewCache.put(position, new AdViewBean(ad.getAdView(), ad.getAdViewHeight(), ad.getAdViewWidth()));
            // The notify rebinds this position, which takes the cache-hit branch and puts the view
            // on screen.
            notifyItemChanged(position);
        }

        // The dislike callback captures the same bind-time position used as the cache key.
        setFeedDislike(entity, ad, holder, position);

        ad.getInteractionType();
    }

    /**
     * Express ads are cached from onRenderSuccess, with the rendered view and size, rather than at
     * load time; a failed render caches nothing, so the row stays hidden.
     */
    private void bindExpressAd(SportsHomeInfo.DataEntity entity, TTNativeExpressAd ad, DataBoundViewHolder<WorldcupNewsItemAdvertisingChuanshjBinding> holder, int position) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                CaiboApp.getInstance().trackHdEventWithLabel("news_list_chuanshanjia_click", "点击");
            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Same tag check as the feed path: a holder bound to another position meanwhile
                // drops the rendered view.
                if ((int) holder.binding.adContainer.getTag() == position) {
                    trimAdCache(position);
                    adViewCache.put(position, new AdViewBean(view, width, height));
                    notifyItemChanged(position);
                }
            }
        });

        setExpressDislike(entity, ad, holder, position);

        // 4：下载类广告
        if (ad.getInteractionType() != 4) {
            return;
        }
        // Only interaction type 4 reaches here and gets a download listener, whose callbacks do
        // nothing.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
    }

    /**
     * Choosing a reason marks the entry so later binds skip the ad, drops its cached view, and
     * notifies a change at the bind-time position.
     */
    private void setFeedDislike(SportsHomeInfo.DataEntity entity, TTFeedAd ad, DataBoundViewHolder<WorldcupNewsItemAdvertisingChuanshjBinding> holder, int position) {
        // With no activity, no dislike callback is set.
        if (activity != null) {
            ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    Logger.logMessage("点击 onShow");
                }

                @Override
                public void onSelected(int position2, String msg, boolean b) {
                    int bindPostion = (int) holder.binding.adContainer.getTag();
                    Logger.logMessage("点击 " + msg + "." + "......positions:" + position + "......bindTag:" + bindPostion);

                    dataList.get(position).setShowAd(0);
                    adViewCache.remove(position);
                    notifyItemChanged(position);

                    CaiboApp.getInstance().trackHdEventWithLabel("news_list_chuanshanjia_click", "关闭");
                }

                @Override
                public void onCancel() {
                    Logger.logMessage("点击取消 ");
                }
            });

        }
    }

    private void setExpressDislike(SportsHomeInfo.DataEntity entity, TTNativeExpressAd ad, DataBoundViewHolder<WorldcupNewsItemAdvertisingChuanshjBinding> holder, int position) {
        if (activity != null) {
            ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position2, String msg, boolean b) {
                    Logger.logMessage("点击 " + msg);
                    // The entry marked here is the captured entity. The cache removal and the
                    // notify use its current position in the list.
                    int bindPosition = dataList.indexOf(entity);

                    entity.setShowAd(0);
                    if (bindPosition >= 0) {
                        adViewCache.remove(bindPosition);
                        notifyItemChanged(bindPosition);
                    }

                    CaiboApp.getInstance().trackHdEventWithLabel("news_list_chuanshanjia_click", "关闭");

                }

                @Override
                public void onCancel() {
                    Logger.logMessage("点击取消 ");
                }
            });

        }
    }

    //穿山甲请求广告
    private void loadAdvertisement(SportsHomeInfo.DataEntity entity, DataBoundViewHolder<WorldcupNewsItemAdvertisingChuanshjBinding> holder, int position) {
        // Only these two application ids request ads; for any other id the method returns without
        // loading.
        if (DisplayUtils.getAppId().equals("com.sylevo.know") || DisplayUtils.getAppId().equals("com.v1.know")) {
            // The code id comes from the "key_ad_params" preference as JSON of the form
            // {"infoFlow":{"codeId":...}}. An empty preference, unparsable JSON or a missing
            // "infoFlow" object keeps the ExpertHelper banner id, and a missing codeId key falls
            // back to it through optString.
            String adParams = PreferenceHelper.getString2(holder.binding.getRoot().getContext(), "key_ad_params");
            String codeID = ExpertHelper.getBannerAdId();
            if (!TextUtils.isEmpty(adParams)) {
                try {
                    JSONObject json = new JSONObject(adParams);
                    JSONObject infoFlow = json.getJSONObject("infoFlow");
                    codeID = infoFlow.optString("codeId", codeID);
                } catch (Exception ignore) {
                }
            }

            // One ad is requested, with an accepted image size of full screen width by 150 dp in
            // pixels, muted through the mediation slot.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeID) //广告位id
                    .setAdCount(1) //请求广告数量为1
                    .setImageAcceptedSize(DisplayUtils.getScreenWidth(), DisplayUtils.dpToPxRounded(150))
                    .setMediationAdSlot(new MediationAdSlot.Builder()
                            .setMuted(true).build()).build();

            // The feed path needs adNative; results are bound and rendered in the callback, which
            // may arrive after the holder has been bound to another position.
            if (adNative != null) {
                adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        Logger.logMessage("feed ad onerror:" + i + "........." + s);
                    }

                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> list) {
                        Logger.logMessage("feed ad onFeedAdLoad:" + position);
                        // A null or empty result leaves the row hidden; only the first ad is used.
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        // bindFeedAd caches the view and sets the dislike callback before render()
                        // is called.
                        feedAd = list.get(0);
                        bindFeedAd(entity, feedAd, holder, position);
                        feedAd.render();
                    }
                });
            } else {
                AdSlot mExpressAdSlot = new AdSlot.Builder()
                        .setCodeId(ExpertHelper.getBannerAdId()) //广告位id
                        .setSupportDeepLink(true)
                        .setAdCount(1) //请求广告数量为1
                        .setExpressViewAcceptedSize(ScreenAdUtil.getScreenWidthDp(holder.binding.adContainer.getContext()), 0)//期望模板广告view的size,单位dp
                        .build();
                if (adNative != null) {
                    adNative.loadNativeExpressAd(mExpressAdSlot, new TTAdNative.NativeExpressAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            Logger.logMessage("load ad error:" + s);
                        }

                        @Override
                        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                            if (ads == null || ads.size() == 0) {
                                return;
                            }
                            expressAd = ads.get(0);
                            bindExpressAd(entity, expressAd, holder, position);
                            expressAd.render();  //调用render开始渲染广告
                        }
                    });
                }
            }
        }
    }

    //缓存达到10条时，移除离当前位置最远的一条
    private void trimAdCache(int pos) {
        // Runs before each insert once ten or more views are cached. Only the end of the key range
        // opposite the new position is evicted: with keys 2 to 20 and pos 25 the entry at 2 goes,
        // and with pos 1 the entry at 20 goes. A pos between the smallest and largest key removes
        // nothing.
        if (adViewCache.size() >= 10) {
            Iterator iterator = adViewCache.keySet().iterator();
            List<Integer> keyList = new ArrayList<>();
            while (iterator.hasNext()) {
                Integer key = (Integer) iterator.next();
                keyList.add(key);
            }

            Integer max = Collections.max(keyList);
            Integer min = Collections.min(keyList);

            if (pos > max && adViewCache.containsKey(min)) {
                adViewCache.remove(min);
            }

            if (pos < min && adViewCache.containsKey(max)) {
                adViewCache.remove(max);
            }
        }
    }

    // 清空广告缓存
    public void clearAdCache() {
        // Drops only the map entries; views already in containers stay until their rows bind
        // again, and each bind empties its container.
        adViewCache.clear();
    }

    public void setRecommendList(List<GetRecommendPosition.DataBean> recommendList) {
        // Stores the caller's list by reference; type-7 rows read it at bind and click time, so
        // replacing it should be followed by a notify.
        this.recommendList = recommendList;
    }

}
