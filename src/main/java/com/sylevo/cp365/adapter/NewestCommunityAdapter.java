/*
 * Feeds a RecyclerView of community posts, with at most one header row on top: a topic header when
 * headTopic is set, otherwise a hot-topic and notice header when topicList has entries.
 * getItemViewType returns layout ids, and onCreateViewHolder and onBindViewHolder dispatch on
 * them. Post rows go through bindPost, which fills the shared parts of a post and then passes the
 * body to bindForwardedPost or bindNormalPost depending on getIsTrans. Whenever a header exists,
 * post rows read postList one index behind their adapter position. updateCommentPraise and
 * updatePostPraise add that offset back before refreshing a row. Taps start activities through the
 * soft-held activity, or go to the CommunityImageCallback for praise, share and menu actions.
 */
package com.sylevo.cp365.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ItemHeadNewestCommunityBinding;
import com.sylevo.caibo.databinding.ItemHeadTopicBinding;
import com.sylevo.caibo.databinding.ItemHeadVideoBinding;
import com.sylevo.caibo.databinding.ItemNewsetHeadBinding;
import com.sylevo.caibo.databinding.ItemNewsetHeadNoticeBinding;
import com.sylevo.caibo.databinding.ItemPostCommunityBinding;
import com.sylevo.cp365.caibodata.ComTopicBean;
import com.sylevo.cp365.caibodata.CommunityDataBean;
import com.sylevo.cp365.caibodata.CommunityNoticeDataBean;
import com.sylevo.cp365.caibodata.HDVideoListData;
import com.sylevo.cp365.customview.FolderTextView;
import com.sylevo.cp365.ui.activity.CrazyInfoDetailsActivity;
import com.sylevo.cp365.ui.activity.LiveActivity;
import com.sylevo.cp365.ui.activity.LiveObsActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.PersonalActivity;
import com.sylevo.cp365.ui.activity.PostContentActivity;
import com.sylevo.cp365.ui.activity.TopicActivity;
import com.sylevo.cp365.ui.activity.VideoActivity;
import com.sylevo.cp365.ui.activity.VideoProjectActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.databinding.IncludePlanItemBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.expert.photoview.PicPreviewListActivity;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;

import app.util.ImageUtils;
import app.util.NumberParser;

import app.util2.DisplayUtils;
import app.util2.GifLoader;
import log.Logger;
import app.util2.SettingsPrefs;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import app.adapter2.CommunityImageCallback;

import org.jetbrains.annotations.NotNull;

import message.MoreTopicEvent;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.greenrobot.eventbus.EventBus;

import app.common.ExpertHelper;

import app.common.ToastUtil2;

import event.VideoTabEvent;

import app.image.ImageLoader;

public class NewestCommunityAdapter extends RecyclerView.Adapter<DataBoundViewHolder> {
    /**
     * Set by the caller. Besides deriving styleType, it picks analytics event names (0, 4 and 5
     * have their own variants) and is passed on to VideoActivity and every PhotoAdapter built for
     * image grids.
     */
    private int listType;
    /**
     * Post rows. The constructor and setPostList store the caller's list object itself, so later
     * changes the caller makes to that list are what this adapter reads on the next bind.
     */
    private List<CommunityDataBean.DataBean> postList = new ArrayList<>();

    /**
     * A non-empty list turns row 0 into the newest-community header, unless headTopic is set. It
     * also feeds the hot-topic grid inside that header.
     */
    private List<ComTopicBean.DataBean> topicList = new ArrayList<>();

    /**
     * Backs the notice list inside the newest-community header. It starts as an empty list and the
     * constructor does not replace it.
     */
    private List<CommunityNoticeDataBean.DataBean> noticeList = new ArrayList<>();

    /**
     * Changed only through setVideoList, which copies into this same instance. Any post whose type
     * is 100 renders this list as a horizontal strip instead of the post.
     */
    private ArrayList<HDVideoListData.DataBean> videoList = new ArrayList<>();

    /**
     * Held through a SoftReference, so the collector may clear the activity under memory pressure.
     * Every use reads it again with get() rather than caching it.
     */
    private SoftReference<Activity> activityRef;
    /**
     * Receives praise, share and more-menu taps, each with the postList index of the row they came
     * from.
     */
    private CommunityImageCallback actionListener;
    /**
     * When non-null, row 0 is the topic header. It takes priority over the topicList header in
     * getItemViewType and getItemCount.
     */
    private ComTopicBean.DataBean headTopic;
    /**
     * Derived once in the constructor from listType and not changed afterwards.
     */
    private int styleType;
    /**
     * Forwarded to VideoActivity whenever a video is opened from a row. It stays empty until
     * setFromTag is called.
     */
    private String fromTag = "";


    /**
     * Stores the given lists, topic and listener as references, without copying. It maps listType
     * to styleType as 0→2, 1→1, 2→3 and 3→4, and keeps any other value unchanged (for example 5
     * stays 5). noticeList and videoList keep their empty initial lists.
     */
    public NewestCommunityAdapter(Activity activity, int listType,
                                  List<CommunityDataBean.DataBean> postList,
                                  List<ComTopicBean.DataBean> topics,
                                  ComTopicBean.DataBean topic,
                                  CommunityImageCallback actionListener) {
        this.postList = postList;
        this.listType = listType;
        this.topicList = topics;
        this.headTopic = topic;
        activityRef = new SoftReference<>(activity);
        this.actionListener = actionListener;
        switch (listType) {
            case 0:
                styleType = 2;
                break;
            case 1:
                styleType = 1;
                break;
            case 2:
                styleType = 3;
                break;
            case 3:
                styleType = 4;
                break;
            default:
                styleType = listType;
                break;
        }

    }

    // 加载直播中的动画
    private void loadLivingAnimation(final SVGAImageView svgaView) {
        // Decodes the living_display.svga asset afresh on every call, so each bind of a live row
        // parses it again. The parsed entity arrives later, in the callback below, on whatever
        // view was passed in.
        SVGAParser svgaParser = new SVGAParser(svgaView.getContext());
        svgaParser.decodeFromAssets("living_display.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoEntity) {
                // The decoded entity is wrapped in a drawable so the SVGAImageView can play it.
                SVGADrawable drawable = new SVGADrawable(videoEntity);
                svgaView.setImageDrawable(drawable);
                // Integer.MAX_VALUE as the loop count keeps the live indicator cycling for as long
                // as the view shows it.
                svgaView.setLoops(Integer.MAX_VALUE);
                svgaView.startAnimation();
            }
            @Override
            public void onError() {
                // On a decode failure only a log line is written. The view keeps whatever drawable
                // it already had.
                Logger.logMessage("svga error");
            }
        });
    }

    /**
     * Binds the body of a post that is not a forward. It first resets the shared views to a
     * neutral state, then switches on the post type to set up the media block. It then handles the
     * match card, the image area and touch forwarding. position is the postList index, used only
     * to ignore late GIF results after the holder has been reused.
     */
    private void bindNormalPost(final ItemPostCommunityBinding binding, CommunityDataBean.DataBean bannerItem, final int position) {
        // Recycled holders may still show a previous post's forward, plan, live or share views.
        // Each one is reset here so that the type branches below only need to turn on what they
        // use.
        binding.forwardingContentLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.planTypeText.setVisibility(View.GONE);
        binding.planMatchText1.setVisibility(View.GONE);
        binding.planMatchText2.setVisibility(View.GONE);
        binding.planPriceText.setVisibility(View.GONE);
        binding.livingLayout.setVisibility(View.GONE);
        binding.shareImage.setVisibility(View.VISIBLE);
        binding.numForwardingPostText.setVisibility(View.VISIBLE);
        // The share controls hide only when a share message exists and its URL is empty. A null
        // share message leaves them visible.
        if ((bannerItem.getShareMsg() != null) && TextUtils.isEmpty(bannerItem.getShareMsg().getShareUrl())) {
            binding.shareImage.setVisibility(View.GONE);
            binding.numForwardingPostText.setVisibility(View.GONE);
        }
        // The type is compared as text. 3 opens VideoActivity, 6 opens LiveActivity, 7 opens the
        // OBS live screen or match analysis, and 8 opens VideoProjectActivity. Any other type
        // hides the media block.
        switch (String.valueOf(bannerItem.getType())) {
            case "3":
                binding.livingLayout.setVisibility(View.GONE);

                // The media box is sized from the video's reported width and height. Without a
                // video URL it falls back to a fixed 250dp by 350dp box.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.displayLayout.getLayoutParams();
                CommunityDataBean.DataBean.ImageInfoBean videoParam = bannerItem.getVideoParam();
                if (videoParam != null && !TextUtils.isEmpty(videoParam.getUrl())) {
                    // width > height
                    if (NumberParser.parseFloatSafe(videoParam.getWidth(), 0f) > NumberParser.parseFloatSafe(videoParam.getHeight(), 0f)) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        // Landscape: full width, with the height scaled to the screen width minus
                        // 30dp and capped at 350dp. Example at density 3 on a 1080px screen with a
                        // 1920x1080 video: 1080 * 990 / 1920 = 556px, which is under the 1050px
                        // cap. An unparseable width divides by the 1f default.
                        int height = (int) (NumberParser.parseFloatSafe(videoParam.getHeight(), 0f) * (1.0 * (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(30))) / NumberParser.parseFloatSafe(videoParam.getWidth(), 1f));
                        layoutParams.height = height > DisplayUtils.dpToPxRounded(350) ? DisplayUtils.dpToPxRounded(350) : height;
                    } else {
                        // Portrait or square: the height is fixed at 350dp and the width scales by
                        // the aspect ratio. Example at density 3 with a 720x1280 video: 720 * 1050
                        // / 1280 = 590px wide. An unparseable width falls back to 0 and an
                        // unparseable height to 1.
                        int width = (int) (NumberParser.parseFloatSafe(videoParam.getWidth(), 0f) * (1.0 * DisplayUtils.dpToPxRounded(350)) / NumberParser.parseFloatSafe(videoParam.getHeight(), 1f));
                        layoutParams.width = width;
                        layoutParams.height = DisplayUtils.dpToPxRounded(350);
                    }
                } else {
                    layoutParams.width = DisplayUtils.dpToPxRounded(250);
                    layoutParams.height = DisplayUtils.dpToPxRounded(350);

                }

                // Video covers fill their box and crop. The live branches below instead use
                // wrap-content with FIT_CENTER, which keeps the whole cover inside the fixed
                // frame.
                binding.videoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.videoImage.getLayoutParams();
                layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT;

                // The cover image is loaded through the activity held softly above, with -1 passed
                // for both drawable arguments.
                ImageUtils.loadImageSimple(activityRef.get(), bannerItem.getCoverImg(), binding.videoImage, -1, -1);
                // The listener is set on every bind, replacing the one from the previous post in
                // this holder. listType 4 logs its own video event name.
                binding.displayLayout.setOnClickListener(view -> {
                    if (listType == 4) {
                        CaiboApp.getInstance().onEventValue("community_to_video_4", 0);
                    } else {
                        CaiboApp.getInstance().onEventValue("community_to_video", 0);
                    }
                    VideoActivity.startExpertVideo(activityRef.get(), bannerItem.getUserName(), listType, fromTag, "-10", bannerItem.getVideoId(), String.valueOf(bannerItem.getBlogId()));

                });
                binding.displayLayout.setVisibility(View.VISIBLE);

                break;
            case "6":
                // Type 6 always shows the live badge and its animation, inside a fixed 250dp by
                // 350dp frame.
                binding.livingLayout.setVisibility(View.VISIBLE);
                loadLivingAnimation(binding.livingDisplay);

                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.displayLayout.getLayoutParams();
                layoutParams2.width = DisplayUtils.dpToPxRounded(250);
                layoutParams2.height = DisplayUtils.dpToPxRounded(350);

                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) binding.videoImage.getLayoutParams();
                layoutParams3.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams3.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.videoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

                ImageUtils.loadImageSimple(activityRef.get(), bannerItem.getCoverImg(), binding.videoImage, -1, -1);
                binding.displayLayout.setOnClickListener(view -> {
                    CaiboApp.getInstance().onEvent("community_to_live_detail");
                    // The live detail screen opens with the post's video, room and place ids, plus
                    // true.
                    LiveActivity.launchLiveDetail(activityRef.get(), bannerItem.getVideoId(), bannerItem.getRoomId(), bannerItem.getPlaceId(), true);
                });
                binding.displayLayout.setVisibility(View.VISIBLE);

                break;
            case "7":

                // The badge depends on getObsStatus. "1" shows the animated badge with the live
                // background, "2" shows an orange badge without animation, and "4" shows a static
                // image on a blue background. Any other value leaves livingLayout hidden, as reset
                // at the top of this method.
                if ("1".equals(bannerItem.getObsStatus())) {
                    binding.livingLayout.setVisibility(View.VISIBLE);
                    binding.livingLayout.setBackgroundResource(R.drawable.app_living_item_bg);
                    binding.livingDisplay.setVisibility(View.VISIBLE);
                    loadLivingAnimation(binding.livingDisplay);
                    binding.livingStatus.setText("直播中");
                } else if ("2".equals(bannerItem.getObsStatus())) {
                    binding.livingLayout.setVisibility(View.VISIBLE);
                    binding.livingLayout.setBackgroundResource(R.drawable.app_rec_ff9000_2);
                    binding.livingDisplay.setVisibility(View.GONE);
                    binding.livingStatus.setText("预告");
                } else if ("4".equals(bannerItem.getObsStatus())) {
                    binding.livingLayout.setVisibility(View.VISIBLE);
                    binding.livingLayout.setBackgroundResource(R.drawable.app_rec_4c84ff_9);
                    binding.livingDisplay.setVisibility(View.VISIBLE);
                    binding.livingDisplay.setImageResource(R.drawable.app_community_live_over);
                    binding.livingStatus.setText("回放  ");
                }
                // OBS rows use the same fixed 250dp by 350dp frame and FIT_CENTER cover as type 6,
                // whatever status badge was chosen.
                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) binding.displayLayout.getLayoutParams();
                layoutParams4.width = DisplayUtils.dpToPxRounded(250);
                layoutParams4.height = DisplayUtils.dpToPxRounded(350);

                RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) binding.videoImage.getLayoutParams();
                layoutParams5.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams5.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.videoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);


                ImageUtils.loadImageSimple(activityRef.get(), bannerItem.getCoverImg(), binding.videoImage, -1, -1);
                binding.displayLayout.setOnClickListener(view -> {
                    CaiboApp.getInstance().onEvent("community_to_live_detail");
                    // An empty match type opens the OBS live screen. Otherwise match analysis
                    // opens with the type parsed as an int (1 when unparseable), and missing play,
                    // room or place ids are passed as empty strings.
                    if (TextUtils.isEmpty(bannerItem.getMatchType())) {
                        LiveObsActivity.launchLiveDetail(
                                activityRef.get(),
                                bannerItem.getVideoId(),
                                bannerItem.getRoomId(),
                                bannerItem.getPlaceId(),
                                true
                        );
                    } else {
                        MatchAnalysisActivity.startWithRoom(activityRef.get(),
                                NumberParser.parseIntSafe(bannerItem.getMatchType(), 1),
                                TextUtils.isEmpty(bannerItem.getPlayId()) ? "" : bannerItem.getPlayId(),
                                TextUtils.isEmpty(bannerItem.getRoomId()) ? "" : bannerItem.getRoomId(),
                                TextUtils.isEmpty(bannerItem.getPlaceId()) ? "" : bannerItem.getPlaceId());
                    }
                });
                binding.displayLayout.setVisibility(View.VISIBLE);
                break;
            case "8":
                // Plan-video rows show the plan label and price and hide the share controls,
                // overriding the share check made before the switch.
                binding.displayLayout.setVisibility(View.VISIBLE);
                binding.livingLayout.setVisibility(View.GONE);
                binding.planTypeText.setVisibility(View.VISIBLE);
                binding.planPriceText.setVisibility(View.VISIBLE);
                binding.shareImage.setVisibility(View.GONE);
                binding.numForwardingPostText.setVisibility(View.GONE);
                // Type 8 posts must carry a ZjtjVideoDetail, since its fields are read below
                // without a null check.
                CommunityDataBean.DataBean.ZjtjVideoDetailBean zjtjVideoDetail = bannerItem.getZjtjVideoDetail();
                // When the key_shield_mine_tag preference is on, a generic label replaces the
                // class name that comes with the detail.
                if (PreferenceHelper.getBooleanOrDefault(binding.planTypeText.getContext(), "key_shield_mine_tag", false)) {
                    binding.planTypeText.setText("方案");
                } else {
                    binding.planTypeText.setText(zjtjVideoDetail.getLyClassCodeStr());
                }
                binding.planPriceText.setText(zjtjVideoDetail.getPrice() + "球币");
                // Only lists of exactly one or two matches are shown; any other size leaves both
                // match lines hidden. A single match puts the host first when matchType is "1",
                // and the away side first otherwise.
                if ((zjtjVideoDetail.getMatchList() != null) && (zjtjVideoDetail.getMatchList().size() == 1)) {
                    CommunityDataBean.DataBean.MatchListBean matchListBean = zjtjVideoDetail.getMatchList().get(0);
                    binding.planMatchText1.setVisibility(View.VISIBLE);
                    binding.planMatchText2.setVisibility(View.GONE);
                    if ("1".equals(bannerItem.getMatchType())) {

                        binding.planMatchText1.setText(matchListBean.getMatchTime() + "\n"
                                + matchListBean.getLeagueName() + "  "
                                + matchListBean.getHostName() + " VS "
                                + matchListBean.getAwayName());
                    } else {
                        binding.planMatchText1.setText(matchListBean.getMatchTime() + "\n"
                                + matchListBean.getLeagueName() + "  "
                                + matchListBean.getAwayName() + " VS "
                                + matchListBean.getHostName());
                    }
                } else if ((zjtjVideoDetail.getMatchList() != null) && (zjtjVideoDetail.getMatchList().size() == 2)) {
                    CommunityDataBean.DataBean.MatchListBean matchListBean = zjtjVideoDetail.getMatchList().get(0);
                    CommunityDataBean.DataBean.MatchListBean matchListBean1 = zjtjVideoDetail.getMatchList().get(1);
                    binding.planMatchText1.setVisibility(View.VISIBLE);
                    binding.planMatchText2.setVisibility(View.VISIBLE);
                    // With two matches, class codes 204 and 210 list the away side first and every
                    // other code lists the host first. matchType plays no part here, unlike the
                    // single-match case.
                    if ("204".equals(zjtjVideoDetail.getLyClassCode()) || "210".equals(zjtjVideoDetail.getLyClassCode())) {
                        binding.planMatchText1.setText(matchListBean.getMatchTime() + "\n"
                                + matchListBean.getLeagueName() + "  "
                                + matchListBean.getAwayName() + " VS "
                                + matchListBean.getHostName());
                        binding.planMatchText2.setText(matchListBean1.getMatchTime() + "\n"
                                + matchListBean1.getLeagueName() + "  "
                                + matchListBean1.getAwayName() + " VS "
                                + matchListBean1.getHostName());
                    } else {
                        binding.planMatchText1.setText(matchListBean.getMatchTime() + "\n"
                                + matchListBean.getLeagueName() + "  "
                                + matchListBean.getHostName() + " VS "
                                + matchListBean.getAwayName());
                        binding.planMatchText2.setText(matchListBean1.getMatchTime() + "\n"
                                + matchListBean1.getLeagueName() + "  "
                                + matchListBean1.getHostName() + " VS "
                                + matchListBean1.getAwayName());
                    }
                }

                // Uses the same sizing rule as type 3. Landscape is full width with the height
                // capped at 350dp, portrait is 350dp high, and a missing URL gives 250dp by 350dp.
                LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) binding.displayLayout.getLayoutParams();
                CommunityDataBean.DataBean.ImageInfoBean videoParam1 = bannerItem.getVideoParam();
                if (videoParam1 != null && !TextUtils.isEmpty(videoParam1.getUrl())) {
                    // width > height
                    if (NumberParser.parseFloatSafe(videoParam1.getWidth(), 0f) > NumberParser.parseFloatSafe(videoParam1.getHeight(), 0f)) {
                        layoutParams6.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        int height1 = (int) (NumberParser.parseFloatSafe(videoParam1.getHeight(), 0f) * (1.0 * (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(30))) / NumberParser.parseFloatSafe(videoParam1.getWidth(), 1f));
                        layoutParams6.height = height1 > DisplayUtils.dpToPxRounded(350) ? DisplayUtils.dpToPxRounded(350) : height1;
                    } else {
                        int width1 = (int) (NumberParser.parseFloatSafe(videoParam1.getWidth(), 0f) * (1.0 * DisplayUtils.dpToPxRounded(350)) / NumberParser.parseFloatSafe(videoParam1.getHeight(), 1f));
                        layoutParams6.width = width1;
                        layoutParams6.height = DisplayUtils.dpToPxRounded(350);
                    }
                } else {
                    layoutParams6.width = DisplayUtils.dpToPxRounded(250);
                    layoutParams6.height = DisplayUtils.dpToPxRounded(350);
                }

                // Unlike type 3, the cover here wraps its content and fits inside the sized frame.
                final RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) binding.videoImage.getLayoutParams();
                layoutParams7.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams7.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.videoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

                ImageUtils.loadImageSimple(activityRef.get(),
                        bannerItem.getCoverImg(), binding.videoImage, -1, -1);
                // Plan videos log the plain video event whatever listType is, and open the project
                // screen with -1 and the video id.
                binding.displayLayout.setOnClickListener(view -> {
                    CaiboApp.getInstance().onEventValue("community_to_video", 0);
                    VideoProjectActivity.start(activityRef.get(), -1, bannerItem.getVideoId());
                });
                break;
            default:
                // Other types, such as text or image posts, keep the media block hidden.
                binding.displayLayout.setVisibility(View.GONE);
        }

        // 赛事卡片
        if ("4".equals(String.valueOf(bannerItem.getType()))) {
            // The match card shows only for type 4 posts that carry card details.
            if (bannerItem.getCardDetail() != null) {
                binding.redCardPostView.setVisibility(View.VISIBLE);
                int playType = bannerItem.getCardDetail().getPlayType();
                // The low bit of ballType picks the card's base style. betResultStyle only takes
                // even values, so OR-ing the two at setStyleCode keeps both. Example: ballType 3
                // and matchStatus 0 give 1 | 6 = 7.
                int playStyle = bannerItem.getCardDetail().getBallType() & 1;

                // 命中还是没中
                int betResultStyle = 0;
                // matchStatus -1 gives 0 when betResult is 1 and 2 otherwise. Status 0 gives 6,
                // status 1 gives 4, and any other status keeps 0.
                int matchStatus = bannerItem.getCardDetail().getMatchStatus();
                if (matchStatus == -1) {
                    betResultStyle = 1 != bannerItem.getCardDetail().getBetResult() ? 2 : 0;
                } else if (matchStatus == 0) {
                    betResultStyle = 6;
                } else if (matchStatus == 1) {
                    betResultStyle = 4;
                }

                // Team names, logos and the score line come straight from the card detail. The
                // score is shown as host:guest.
                binding.redCardPostView.setHostName(bannerItem.getCardDetail().getHostName());
                binding.redCardPostView.setHostUrl(bannerItem.getCardDetail().getHostImg());
                binding.redCardPostView.setGuestName(bannerItem.getCardDetail().getGuestName());
                binding.redCardPostView.setGuestUrl(bannerItem.getCardDetail().getGuestImg());
                binding.redCardPostView.setCenterText(bannerItem.getCardDetail().getHostScore() + ":" + bannerItem.getCardDetail().getGuestScore());
                if (!TextUtils.isEmpty(bannerItem.getCardDetail().getBetContent())) {
                    // betContent is split on ';' into label,value entries, and each play type
                    // keeps only its own labels: 21 and 22 fill two slots, 11 and 12 fill three.
                    // Example with playType 11 and "胜,x;负,y": the first text becomes "胜x", the
                    // third "负y", and the middle one stays empty. Every matched entry needs a
                    // value after its comma.
                    String[] strings = bannerItem.getCardDetail().getBetContent().split(";");
                    String result0 = "";
                    String result1 = "";
                    String result2 = "";
                    String result3 = "";
                    String result4 = "";
                    String result5 = "";
                    switch (playType) {
                        case 21:
                            for (String s : strings) {
                                String[] tt = s.split(",");
                                switch (tt[0]) {
                                    case "主胜":
                                        result0 = tt[0];
                                        result1 = tt[1];
                                        break;
                                    case "客胜":
                                        result2 = tt[0];
                                        result3 = tt[1];
                                        break;
                                }
                            }
                            break;
                        case 11:
                            for (String s : strings) {
                                String[] tt = s.split(",");
                                switch (tt[0]) {
                                    case "胜":
                                        result0 = tt[0];
                                        result1 = tt[1];
                                        break;
                                    case "平":
                                        result2 = tt[0];
                                        result3 = tt[1];
                                        break;
                                    case "负":
                                        result4 = tt[0];
                                        result5 = tt[1];
                                        break;
                                }
                            }
                            break;
                        case 12:
                            for (String s : strings) {
                                String[] tt = s.split(",");
                                switch (tt[0]) {
                                    case "让胜":
                                        result0 = tt[0];
                                        result1 = tt[1];
                                        break;
                                    case "让平":
                                        result2 = tt[0];
                                        result3 = tt[1];
                                        break;
                                    case "让负":
                                        result4 = tt[0];
                                        result5 = tt[1];
                                        break;
                                }
                            }
                            break;
                        case 22:
                            for (String s : strings) {
                                String[] tt = s.split(",");
                                switch (tt[0]) {
                                    case "大球":
                                        result0 = tt[0];
                                        result1 = tt[1];
                                        break;
                                    case "小球":
                                        result2 = tt[0];
                                        result3 = tt[1];
                                        break;
                                }
                            }
                            break;
                    }
                    // Each text joins a label and its value with no separator. An unknown play
                    // type leaves all three texts empty.
                    binding.redCardPostView.setBetTexts(result0 + result1, result2 + result3, result4 + result5);
                }
                // The handicap text and the combined style code are set even when betContent is
                // empty.
                binding.redCardPostView.setCenterBottomText(bannerItem.getCardDetail().getRangQiu());
                binding.redCardPostView.setStyleCode(playStyle | betResultStyle);
            }
        } else {
            binding.redCardPostView.setVisibility(View.GONE);
        }

        //多图显示
        binding.imagesView.setNestedScrollingEnabled(false);
        // Nested scrolling is off, so the grid moves with the list instead of scrolling by itself.
        // The number of image URLs picks the layout: none hides both views, one uses the sized
        // single image, and more uses a three-column grid.
        if (bannerItem.getImageUrl().size() == 0) {
            binding.imagesView.setVisibility(View.GONE);
            binding.singleImageLayout.setVisibility(View.GONE);
        } else if (bannerItem.getImageUrl().size() == 1) {
            binding.singleImageLayout.setVisibility(View.VISIBLE);
            binding.imagesView.setVisibility(View.GONE);
            // The size comes from the first entry of getImageUrlAndParam when there is one.
            // Otherwise the 110dp wide by 150dp high default stays.
            List<CommunityDataBean.DataBean.ImageInfoBean> list = bannerItem.getImageUrlAndParam();
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.singleImageLayout.getLayoutParams();
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) binding.singleImage.getLayoutParams();

            int height = DisplayUtils.dpToPxRounded(150);
            int width = DisplayUtils.dpToPxRounded(110);
            if (list != null && list.size() > 0) {
                CommunityDataBean.DataBean.ImageInfoBean imageInfoBean = list.get(0);
                // width > height
                if (NumberParser.parseFloatSafe(imageInfoBean.getWidth(), 0f) >
                        NumberParser.parseFloatSafe(imageInfoBean.getHeight(), 0f)) {
                    // Landscape: the height is 110dp and the width scales by aspect ratio, capped
                    // at 250dp. Example, if scaleToPxRounded(110) gives 330 and the image is
                    // 400x300: 400 * 330 / 300 = 440px wide.
                    height = DisplayUtils.dpToPxRounded(110);
                    int tempWidth = (int) (NumberParser.parseFloatSafe(imageInfoBean.getWidth(), 1f)
                            * DisplayUtils.scaleToPxRounded(110)
                            / NumberParser.parseFloatSafe(imageInfoBean.getHeight(), 1f));
                    width = Math.min(tempWidth, DisplayUtils.dpToPxRounded(250));
                } else {
                    // Portrait or square: the width stays 110dp and the height scales by aspect
                    // ratio, up to 250dp. Example, if scaleToPxRounded(110) gives 330 and the
                    // image is 300x600: 600 * 330 / 300 = 660px high.
                    int tempHeight = (int) (NumberParser.parseFloatSafe(imageInfoBean.getHeight(), 1f)
                            * DisplayUtils.scaleToPxRounded(110)
                            / NumberParser.parseFloatSafe(imageInfoBean.getWidth(), 1f));
                    height = Math.min(tempHeight, DisplayUtils.dpToPxRounded(250));
                }
            }
            // The frame, which carries the click listener, and the image inside it get the same
            // size. Setting the params again makes the views lay out anew.
            params1.height = height;
            params1.width = width;
            params2.height = height;
            params2.width = width;
            binding.singleImageLayout.setLayoutParams(params1);
            binding.singleImage.setLayoutParams(params2);

            // 接近默认尺寸或达到最大尺寸时裁切，否则拉伸
            if (height > width) {
                // The longer side decides the scale type. Within 5px of the 150dp default, or at
                // the 250dp cap, the image is cropped; anything in between is stretched to fill
                // the box. Example at density 3: a 660px-high portrait image is stretched, while a
                // 750px one is cropped.
                if ((Math.abs(height - DisplayUtils.dpToPxRounded(150)) < 5) ||
                        (height >= DisplayUtils.dpToPxRounded(250))) {
                    binding.singleImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    binding.singleImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            } else {
                if ((Math.abs(width - DisplayUtils.dpToPxRounded(150)) < 5) ||
                        (width >= DisplayUtils.dpToPxRounded(250))) {
                    binding.singleImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    binding.singleImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }

            // gif显示
            if (bannerItem.getImageUrl().get(0).endsWith(".gif")) {
                // GIFs are detected by the .gif suffix of the URL, so the match is case-sensitive.
                // The GIF badge, progress wheel and progress text show while the load runs.
                binding.gifTag.setVisibility(View.VISIBLE);
                binding.progressWheel.setVisibility(View.VISIBLE);
                binding.tvProgressText.setVisibility(View.VISIBLE);
                // The row's position is stored on gifTag before the load starts. The callback
                // compares it with the position captured here, so a result that arrives after the
                // holder was rebound to another row is dropped.
                binding.gifTag.setTag(position);
                GifLoader.loadGif(
                        binding.singleImage.getContext(),
                        bannerItem.getImageUrl().get(0),
                        binding.singleImage,
                        binding.progressWheel,
                        binding.tvProgressText, 0, new GifLoader.GifLoadCallback() {
                            @Override
                            public void onLoaded(Drawable resource) {
                                // 条目复用后不再是同一位置时不设置
                                if (position == ((Integer) binding.gifTag.getTag()).intValue()) {
                                    binding.singleImage.setImageDrawable(resource);
                                }
                            }
                        });
            } else {
                // Non-GIF images hide the GIF badge and load with the shared default drawable as
                // placeholder and error image.
                binding.gifTag.setVisibility(View.GONE);
                if (height >= DisplayUtils.dpToPxRounded(250)) {
                    ImageUtils.loadRemoteImage(binding.singleImage.getContext(), bannerItem.getImageUrl().get(0), binding.singleImage, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                } else {
                    ImageUtils.loadRemoteImage(binding.singleImage.getContext(), bannerItem.getImageUrl().get(0), binding.singleImage, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
                }
            }
            // Opens the full-screen preview at index 0. The cast requires getImageUrl to return an
            // ArrayList.
            binding.singleImageLayout.setOnClickListener(view -> {
                if (4 == listType) {
                    CaiboApp.getInstance().onEventValue("community_to_image_4", 0);
                } else {
                    CaiboApp.getInstance().onEventValue("community_to_image", 0);
                }
                PicPreviewListActivity.launch(activityRef.get(), (ArrayList<String>) bannerItem.getImageUrl(), 0);
            });
        } else {
            binding.singleImageLayout.setVisibility(View.GONE);
            binding.imagesView.setVisibility(View.VISIBLE);
            // With exactly four images, a placeholder entry is inserted at index 2. In a
            // three-column grid the first row then holds two images and the placeholder, and the
            // second row holds the other two. The copy leaves the post's own list unchanged.
            if (bannerItem.getImageUrl().size() == 4) {

                binding.imagesView.setLayoutManager(new GridLayoutManager(binding.imagesView.getContext(), 3));
                List<String> strings = new ArrayList<>(bannerItem.getImageUrl());
                strings.add(2, "white_bitmap");

                CommunityAdapter.PhotoAdapter photoAdapter = new CommunityAdapter.PhotoAdapter(listType, strings, activityRef.get());
                binding.imagesView.setAdapter(photoAdapter);
            } else {
                // Any other count of two or more fills the three-column grid in order, using the
                // post's list directly.
                binding.imagesView.setLayoutManager(new GridLayoutManager(binding.imagesView.getContext(), 3));

                CommunityAdapter.PhotoAdapter photoAdapter = new CommunityAdapter.PhotoAdapter(listType, bannerItem.getImageUrl(), activityRef.get());
                binding.imagesView.setAdapter(photoAdapter);
            }
        }


        // Taps on the image area open the post detail. Signed-out users are sent to login instead.
        binding.imagesLayout.setOnClickListener(view -> {
            if (!isLoggedIn()) {
                Navigator.goLogin(activityRef.get());
                return;
            }
            PostContentActivity.start(activityRef.get(), bannerItem.getBlogId());
        });

        // When imagesLayout reports the event as handled, the RecyclerView's own onTouchEvent is
        // skipped, so taps on the grid reach the post-detail listener above.
        binding.imagesView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 把图片部分的事件传递给图片的上一层
                return binding.imagesLayout.onTouchEvent(motionEvent);
            }
        });

    }

    /**
     * Binds a forwarded post. The original post's content, author, plans, media, match card and
     * images go into the forwarding views, and the forwarder's own content block is hidden. A tap
     * on the forwarded block opens the source post by getSourceBlogId, after a login check.
     */
    private void bindForwardedPost(final ItemPostCommunityBinding binding, CommunityDataBean.DataBean bannerItem, final int position) {
        binding.forwardingContentLayout.setVisibility(View.VISIBLE);
        binding.forwardingContentLayout.setOnClickListener(view -> {
            if (!isLoggedIn()) {
                Navigator.goLogin(activityRef.get());
                return;
            }
            PostContentActivity.start(activityRef.get(), String.valueOf(bannerItem.getSourceBlogId()));
        });

        //普通的转发
        binding.contentLayout.setVisibility(View.GONE);
        binding.livingLayout.setVisibility(View.GONE);
        //转发的内容也可能会已经删除了
        if (-1 == bannerItem.getSourceStatus()) {
            binding.forwardingContentPostText.setText("抱歉，帖子已被原作者删除");
            binding.forwardingTopicText.setVisibility(View.GONE);
            binding.sourceUserText.setVisibility(View.GONE);
            binding.forwardingImagesView.setVisibility(View.GONE);
            binding.forwardingRedCardView.setVisibility(View.GONE);
            binding.forwardingDisplayLayout.setVisibility(View.GONE);
            binding.forwardingPlanList.setVisibility(View.GONE);
            binding.forwardingPlanMore.setVisibility(View.GONE);
            return;
        }
        // Plan rows are rebuilt on each bind: the container is emptied, then up to two
        // include_plan_item rows are inflated with their side margins zeroed. Only a third or
        // later plan shows the more marker.
        binding.forwardingPlanMore.setVisibility(View.GONE);
        binding.forwardingPlanList.setVisibility(View.GONE);
        if (bannerItem.getSourceOrderMsg() != null && bannerItem.getSourceOrderMsg().size() > 0) {
            binding.forwardingPlanList.setVisibility(View.VISIBLE);
            binding.forwardingPlanList.removeAllViews();
            IncludePlanItemBinding planItemBinding = DataBindingUtil.inflate(LayoutInflater.from(binding.forwardingPlanList.getContext()), com.valrovo.expert.R.layout.include_plan_item, null, false);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) planItemBinding.planLayout.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;

            CommunityDataBean.DataBean.OrderMsgBean orderMsgBean = bannerItem.getSourceOrderMsg().get(0);
            planItemBinding.matchTagText.setText(orderMsgBean.getMatchTag());
            // Class codes 204 and 210 list the guest before the host. 205 shows the issue and
            // closing time instead of teams. Any other code lists the host first.
            if ("204".equals(orderMsgBean.getClassCode()) || "210".equals(orderMsgBean.getClassCode())) {
                planItemBinding.matchInfoText.setText(orderMsgBean.getMatchTime() + " "
                        + orderMsgBean.getLeagueName() + "  "
                        + orderMsgBean.getGuestName() + " vs "
                        + orderMsgBean.getHostName());
            } else if ("205".equals(orderMsgBean.getClassCode())) {
                planItemBinding.matchInfoText.setText(orderMsgBean.getIssue() + "期 " + "截止时间" + orderMsgBean.getCloseTime());
            } else {
                planItemBinding.matchInfoText.setText(orderMsgBean.getMatchTime() + " "
                        + orderMsgBean.getLeagueName() + "  "
                        + orderMsgBean.getHostName() + " vs "
                        + orderMsgBean.getGuestName());
            }
            binding.forwardingPlanList.addView(planItemBinding.getRoot());

            if (bannerItem.getSourceOrderMsg().size() > 1) {
                IncludePlanItemBinding planItemBinding2 = DataBindingUtil.inflate(LayoutInflater.from(binding.forwardingPlanList.getContext()), com.valrovo.expert.R.layout.include_plan_item, null, false);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) planItemBinding2.planLayout.getLayoutParams();
                layoutParams1.leftMargin = 0;
                layoutParams1.rightMargin = 0;

                CommunityDataBean.DataBean.OrderMsgBean orderMsgBean2 = bannerItem.getSourceOrderMsg().get(1);
                planItemBinding2.matchTagText.setText(orderMsgBean2.getMatchTag());
                if ("204".equals(orderMsgBean2.getClassCode()) || "210".equals(orderMsgBean2.getClassCode())) {
                    planItemBinding2.matchInfoText.setText(orderMsgBean2.getMatchTime() + " "
                            + orderMsgBean2.getLeagueName() + "  "
                            + orderMsgBean2.getGuestName() + " vs "
                            + orderMsgBean2.getHostName());
                } else if ("205".equals(orderMsgBean2.getClassCode())) {
                    planItemBinding2.matchInfoText.setText(orderMsgBean2.getIssue() + "期 " + "截止时间" + orderMsgBean2.getCloseTime());
                } else {
                    planItemBinding2.matchInfoText.setText(orderMsgBean2.getMatchTime() + " "
                            + orderMsgBean2.getLeagueName() + "  "
                            + orderMsgBean2.getHostName() + " vs "
                            + orderMsgBean2.getGuestName());
                }
                binding.forwardingPlanList.addView(planItemBinding2.getRoot());
            }
            if (bannerItem.getSourceOrderMsg().size() > 2) {
                binding.forwardingPlanMore.setVisibility(View.VISIBLE);
            }
        }

        String topicName = bannerItem.getTopicName();
        binding.forwardingTopicText.setVisibility(View.GONE);
        if (TextUtils.isEmpty(topicName)) {
            binding.forwardingContentPostText.setText(bannerItem.getSourceContent());
        } else {
            // The topic name is placed before the content and tinted, and the span covers exactly
            // its characters. Example: a 4-character topic tints indices 0 to 3, while the space
            // and the content keep the default color.
            SpannableStringBuilder builder = new SpannableStringBuilder(topicName + " " + bannerItem.getSourceContent());
            builder.setSpan(new ForegroundColorSpan(activityRef.get().getResources().getColor(R.color.color_4A78AC)), 0, topicName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.forwardingContentPostText.setText(builder);
        }
        // The source author is shown with an @ prefix. What a tap does depends on the author's
        // user type.
        binding.sourceUserText.setText("@" + bannerItem.getSourceNickName());
        binding.sourceUserText.setVisibility(View.VISIBLE);
        // Source user type 2 opens an expert page unless the shield_expert_bottom preference is
        // on, in which case no listener is set. Expert class code 002 goes through ExpertHelper;
        // other codes start BallBettingDetailActivity. Every other user type opens
        // PersonalActivity.
        if (bannerItem.getSourceUserType() == 2) {
            if (!PreferenceHelper.getBooleanOrDefault(activityRef.get(), "shield_expert_bottom", false)) {
                binding.sourceUserText.setOnClickListener(view -> {
                    CaiboApp.getInstance().trackHdEvent("community_to_personal");
                    if ("002".equals(bannerItem.getExpertClassCode())) {
                        ExpertHelper.startFigureDetailWithType(activityRef.get(), bannerItem.getSourceUserName(), "", "", "社区-帖子列表");
                    } else {
                        activityRef.get().startActivity(BallBettingDetailActivity.buildSourceIntent(activityRef.get(), bannerItem.getSourceUserName(), "", "", "社区-帖子列表"));
                    }
                });
            }
        } else {
            binding.sourceUserText.setOnClickListener(view -> {
                CaiboApp.getInstance().trackHdEvent("community_to_personal");
                PersonalActivity.startFromActivity(activityRef.get(), bannerItem.getSourceUserName());
            });
        }
        // Source types 3, 6 and 7 are routed as in a normal post but read the source fields and
        // skip the size rules. Video taps log one event name whatever listType is. Any other type
        // hides the forwarded media block.
        switch (String.valueOf(bannerItem.getSourceType())) {
            case "3":

                binding.livingLayout.setVisibility(View.GONE);
                ImageUtils.loadImageSimple(activityRef.get(), bannerItem.getSourceCoverImg(), binding.forwardingVideoImage, -1, -1);
                binding.forwardingDisplayLayout.setOnClickListener(view -> {
                    CaiboApp.getInstance().onEventValue("community_to_video", 0);

                    VideoActivity.startExpertVideo(activityRef.get(), bannerItem.getSourceUserName(), listType, fromTag, "-10", bannerItem.getSourceVideoId(), String.valueOf(bannerItem.getBlogId()));
                });
                binding.forwardingDisplayLayout.setVisibility(View.VISIBLE);

                break;
            case "6":
                binding.livingLayout.setVisibility(View.VISIBLE);
                loadLivingAnimation(binding.livingDisplay);
                ImageUtils.loadImageSimple(activityRef.get(), bannerItem.getSourceCoverImg(), binding.forwardingVideoImage, -1, -1);
                binding.forwardingDisplayLayout.setOnClickListener(view -> {
                    CaiboApp.getInstance().onEvent("community_to_live_detail");
                    LiveActivity.launchLiveDetail(activityRef.get(), bannerItem.getSourceVideoId(), bannerItem.getSourceRoomId(), bannerItem.getSourcePlaceId(), true);
                });
                binding.forwardingDisplayLayout.setVisibility(View.VISIBLE);

                break;
            case "7":
                // The OBS status badge follows the same values as a normal post, "1", "2" and "4",
                // read from getSourceObsStatus.
                if ("1".equals(bannerItem.getSourceObsStatus())) {
                    binding.livingLayout.setVisibility(View.VISIBLE);
                    binding.livingLayout.setBackgroundResource(R.drawable.app_living_item_bg);
                    binding.livingDisplay.setVisibility(View.VISIBLE);
                    loadLivingAnimation(binding.livingDisplay);
                    binding.livingStatus.setText("直播中");
                } else if ("2".equals(bannerItem.getSourceObsStatus())) {
                    binding.livingLayout.setVisibility(View.VISIBLE);
                    binding.livingLayout.setBackgroundResource(R.drawable.app_rec_ff9000_2);
                    binding.livingDisplay.setVisibility(View.GONE);
                    binding.livingStatus.setText("预告");
                } else if ("4".equals(bannerItem.getSourceObsStatus())) {
                    binding.livingLayout.setVisibility(View.VISIBLE);
                    binding.livingLayout.setBackgroundResource(R.drawable.app_rec_4c84ff_9);
                    binding.livingDisplay.setVisibility(View.VISIBLE);
                    binding.livingDisplay.setImageResource(R.drawable.app_community_live_over);
                    binding.livingStatus.setText("回放  ");
                }
                ImageUtils.loadImageSimple(activityRef.get(), bannerItem.getSourceCoverImg(), binding.forwardingVideoImage, -1, -1);
                binding.forwardingDisplayLayout.setOnClickListener(view -> {
                    CaiboApp.getInstance().onEvent("community_to_live_detail");
                    // An empty source match type opens the OBS live screen. Otherwise match
                    // analysis opens with the type parsed as an int (1 when unparseable) and empty
                    // strings for missing ids.
                    if (TextUtils.isEmpty(bannerItem.getSourceMatchTyp())) {
                        LiveObsActivity.launchLiveDetail(
                                activityRef.get(),
                                bannerItem.getSourceVideoId(),
                                bannerItem.getSourceRoomId(),
                                bannerItem.getSourcePlaceId(),
                                true
                        );
                    } else {
                        MatchAnalysisActivity.startWithRoom(activityRef.get(),
                                NumberParser.parseIntSafe(bannerItem.getSourceMatchTyp(), 1),
                                TextUtils.isEmpty(bannerItem.getSourcePlayId()) ? "" : bannerItem.getSourcePlayId(),
                                TextUtils.isEmpty(bannerItem.getSourceRoomId()) ? "" : bannerItem.getSourceRoomId(),
                                TextUtils.isEmpty(bannerItem.getSourcePlaceId()) ? "" : bannerItem.getSourcePlaceId());
                    }
                });
                binding.forwardingDisplayLayout.setVisibility(View.VISIBLE);

                break;
            default:
                binding.forwardingDisplayLayout.setVisibility(View.GONE);
        }

        // 赛事卡片
        if ("4".equals(String.valueOf(bannerItem.getSourceType()))) {
            // The match card for forwarded type-4 posts follows the same style and bet-text rules
            // as the normal card, but reads getSourceCardDetail.
            if (bannerItem.getSourceCardDetail() != null) {
                binding.forwardingRedCardView.setVisibility(View.VISIBLE);
                int playType = bannerItem.getSourceCardDetail().getPlayType();
                int playStyle = bannerItem.getSourceCardDetail().getBallType() & 1;

                // 命中还是没中
                int betResultStyle = 0;
                int matchStatus = bannerItem.getSourceCardDetail().getMatchStatus();
                if (matchStatus == -1) {
                    betResultStyle = 1 != bannerItem.getSourceCardDetail().getBetResult() ? 2 : 0;
                } else if (matchStatus == 0) {
                    betResultStyle = 6;
                } else if (matchStatus == 1) {
                    betResultStyle = 4;
                }

                binding.forwardingRedCardView.setHostName(bannerItem.getSourceCardDetail().getHostName());
                binding.forwardingRedCardView.setHostUrl(bannerItem.getSourceCardDetail().getHostImg());
                binding.forwardingRedCardView.setGuestName(bannerItem.getSourceCardDetail().getGuestName());
                binding.forwardingRedCardView.setGuestUrl(bannerItem.getSourceCardDetail().getGuestImg());
                binding.forwardingRedCardView.setCenterText(bannerItem.getSourceCardDetail().getHostScore() + ":" + bannerItem.getSourceCardDetail().getGuestScore());
                if (!TextUtils.isEmpty(bannerItem.getSourceCardDetail().getBetContent())) {
                    String[] strings = bannerItem.getSourceCardDetail().getBetContent().split(";");
                    String result0 = "";
                    String result1 = "";
                    String result2 = "";
                    String result3 = "";
                    String result4 = "";
                    String result5 = "";
                    switch (playType) {
                        case 21:
                            for (String s : strings) {
                                String[] tt = s.split(",");
                                switch (tt[0]) {
                                    case "主胜":
                                        result0 = tt[0];
                                        result1 = tt[1];
                                        break;
                                    case "客胜":
                                        result2 = tt[0];
                                        result3 = tt[1];
                                        break;
                                }
                            }
                            break;
                        case 11:
                            for (String s : strings) {
                                String[] tt = s.split(",");
                                switch (tt[0]) {
                                    case "胜":
                                        result0 = tt[0];
                                        result1 = tt[1];
                                        break;
                                    case "平":
                                        result2 = tt[0];
                                        result3 = tt[1];
                                        break;
                                    case "负":
                                        result4 = tt[0];
                                        result5 = tt[1];
                                        break;
                                }
                            }
                            break;
                        case 12:
                            for (String s : strings) {
                                String[] tt = s.split(",");
                                switch (tt[0]) {
                                    case "让胜":
                                        result0 = tt[0];
                                        result1 = tt[1];
                                        break;
                                    case "让平":
                                        result2 = tt[0];
                                        result3 = tt[1];
                                        break;
                                    case "让负":
                                        result4 = tt[0];
                                        result5 = tt[1];
                                        break;
                                }
                            }
                            break;
                        case 22:
                            for (String s : strings) {
                                String[] tt = s.split(",");
                                switch (tt[0]) {
                                    case "大球":
                                        result0 = tt[0];
                                        result1 = tt[1];
                                        break;
                                    case "小球":
                                        result2 = tt[0];
                                        result3 = tt[1];
                                        break;
                                }
                            }
                            break;
                    }
                    binding.forwardingRedCardView.setBetTexts(result0 + result1, result2 + result3, result4 + result5);
                }
                binding.forwardingRedCardView.setCenterBottomText(bannerItem.getSourceCardDetail().getRangQiu());
                binding.forwardingRedCardView.setStyleCode(playStyle | betResultStyle);
            }
        } else {
            binding.forwardingRedCardView.setVisibility(View.GONE);
        }

        // An empty source image list hides both image views before the check below.
        if (bannerItem.getSourceImageUrl().size() == 0) {
            binding.forwardingImagesView.setVisibility(View.GONE);
            binding.forwardingSingleImageLayout.setVisibility(View.GONE);
        }
        // Four source images get the placeholder at index 2, as in a normal post. Every other
        // count, including one, goes to the three-column grid, so the single-image layout stays
        // hidden for forwards.
        if (bannerItem.getSourceImageUrl().size() == 4) {
            binding.forwardingSingleImageLayout.setVisibility(View.GONE);
            binding.forwardingImagesView.setVisibility(View.VISIBLE);
            binding.forwardingImagesView.setLayoutManager(new GridLayoutManager(binding.forwardingImagesView.getContext(), 3));
            List<String> strings = new ArrayList<>(bannerItem.getSourceImageUrl());
            strings.add(2, "white_bitmap");

            CommunityAdapter.PhotoAdapter photoAdapter = new CommunityAdapter.PhotoAdapter(listType, strings, activityRef.get());
            binding.forwardingImagesView.setAdapter(photoAdapter);
        } else {
            binding.forwardingSingleImageLayout.setVisibility(View.GONE);
            binding.forwardingImagesView.setVisibility(View.VISIBLE);
            binding.forwardingImagesView.setLayoutManager(new GridLayoutManager(binding.forwardingImagesView.getContext(), 3));

            CommunityAdapter.PhotoAdapter photoAdapter = new CommunityAdapter.PhotoAdapter(listType, bannerItem.getSourceImageUrl(), activityRef.get());
            binding.forwardingImagesView.setAdapter(photoAdapter);
        }
    }

    /**
     * Fills the topic header from headTopic: name, introduction, a transformed thumbnail with a
     * grey placeholder, and a blurred copy of the same image as the background. It only runs for
     * row 0, when headTopic is non-null.
     */
    private void bindTopicHead(final ItemHeadTopicBinding binding) {
        binding.topicNameText.setText(headTopic.getName());
        binding.topicIntroText.setText(headTopic.getIntroduce());
        ImageUtils.loadTransformedImage(binding.topicImage.getContext(), headTopic.getImage(), binding.topicImage, R.color.color_F3F3F3, R.color.color_F3F3F3);
        ImageUtils.loadBlurred(binding.topicBgImage.getContext(), headTopic.getImage(), binding.topicBgImage, -1, -1);
    }

    private void bindNewestHead(final ItemHeadNewestCommunityBinding binding) {
        // New adapters are built on every bind. HotTopicAdapter shows at most four topics, so the
        // two-column grid holds at most two rows of two.
        HotTopicAdapter hotTopicAdapter = new HotTopicAdapter(topicList);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 2));
        binding.recyclerView.setAdapter(hotTopicAdapter);

        // Notices stack vertically from noticeList, which shares the outer adapter's list object.
        NoticeAdapter noticeAdapter = new NoticeAdapter(noticeList);
        LinearLayoutManager manager = new LinearLayoutManager(activityRef.get());
        binding.recyclerViewNotice.setLayoutManager(manager);
        binding.recyclerViewNotice.setAdapter(noticeAdapter);

        // The more button logs an event, posts MoreTopicEvent on the default EventBus for
        // subscribers to act on, and shows a toast.
        binding.moreTopic.setOnClickListener(view -> {
            CaiboApp.getInstance().onEvent("community_square_topic_more");
            EventBus.getDefault().post(new MoreTopicEvent());
            ToastUtil2.showToastText(binding.recyclerView.getContext(), "更多话题");
        });
    }

    /**
     * Binds a post row from postList at the given index, which onBindViewHolder has already
     * shifted past any header. Shared parts come first: plans, row click, avatar, author, tag,
     * vote, match strip and content text. Then the forwarded or normal body is bound, followed by
     * the hot comment and the action bar.
     */
    private void bindPost(final ItemPostCommunityBinding binding, final int position) {
        final CommunityDataBean.DataBean bannerItem = postList.get(position);

        // Plan rows follow the same rules as in a forward: up to two inflated rows, a more marker
        // beyond two, and the class code deciding the team order. Here the rows keep their
        // inflated margins.
        binding.planMore.setVisibility(View.GONE);
        binding.planList.setVisibility(View.GONE);
        if (bannerItem.getOrderMsg() != null && bannerItem.getOrderMsg().size() > 0) {
            binding.planList.setVisibility(View.VISIBLE);
            binding.planList.removeAllViews();
            IncludePlanItemBinding planItemBinding = DataBindingUtil.inflate(LayoutInflater.from(binding.planList.getContext()), com.valrovo.expert.R.layout.include_plan_item, null, false);
            CommunityDataBean.DataBean.OrderMsgBean orderMsgBean = bannerItem.getOrderMsg().get(0);
            planItemBinding.matchTagText.setText(orderMsgBean.getMatchTag());
            if ("204".equals(orderMsgBean.getClassCode()) || "210".equals(orderMsgBean.getClassCode())) {
                planItemBinding.matchInfoText.setText(orderMsgBean.getMatchTime() + " "
                        + orderMsgBean.getLeagueName() + "  "
                        + orderMsgBean.getGuestName() + " vs "
                        + orderMsgBean.getHostName());
            } else if ("205".equals(orderMsgBean.getClassCode())) {
                planItemBinding.matchInfoText.setText(orderMsgBean.getIssue() + "期 " + "截止时间" + orderMsgBean.getCloseTime());
            } else {
                planItemBinding.matchInfoText.setText(orderMsgBean.getMatchTime() + " "
                        + orderMsgBean.getLeagueName() + "  "
                        + orderMsgBean.getHostName() + " vs "
                        + orderMsgBean.getGuestName());
            }
            binding.planList.addView(planItemBinding.getRoot());

            if (bannerItem.getOrderMsg().size() > 1) {
                IncludePlanItemBinding planItemBinding2 = DataBindingUtil.inflate(LayoutInflater.from(binding.planList.getContext()), com.valrovo.expert.R.layout.include_plan_item, null, false);
                CommunityDataBean.DataBean.OrderMsgBean orderMsgBean2 = bannerItem.getOrderMsg().get(1);
                planItemBinding2.matchTagText.setText(orderMsgBean2.getMatchTag());
                if ("204".equals(orderMsgBean2.getClassCode()) || "210".equals(orderMsgBean2.getClassCode())) {
                    planItemBinding2.matchInfoText.setText(orderMsgBean2.getMatchTime() + " "
                            + orderMsgBean2.getLeagueName() + "  "
                            + orderMsgBean2.getGuestName() + " vs "
                            + orderMsgBean2.getHostName());
                } else if ("205".equals(orderMsgBean2.getClassCode())) {
                    planItemBinding2.matchInfoText.setText(orderMsgBean2.getIssue() + "期 " + "截止时间" + orderMsgBean2.getCloseTime());
                } else {
                    planItemBinding2.matchInfoText.setText(orderMsgBean2.getMatchTime() + " "
                            + orderMsgBean2.getLeagueName() + "  "
                            + orderMsgBean2.getHostName() + " vs "
                            + orderMsgBean2.getGuestName());
                }
                binding.planList.addView(planItemBinding2.getRoot());
            }
            if (bannerItem.getOrderMsg().size() > 2) {
                binding.planMore.setVisibility(View.VISIBLE);
            }
        }

        // The row-click event name depends on listType: 0, 4 and 5 have their own names, and all
        // others share the _1 name. The event is logged before the login check, so signed-out taps
        // are counted too.
        binding.rootLayout.setOnClickListener(view -> {
            if (listType == 0) {
                CaiboApp.getInstance().onEventValue("community_to_detail_2", 0);
            } else if (listType == 4) {
                CaiboApp.getInstance().onEventValue("community_to_detail_4", 0);
            } else if (listType == 5) {
                CaiboApp.getInstance().onEventValue("community_to_detail_5", 0);
            } else {
                CaiboApp.getInstance().onEventValue("community_to_detail_1", 0);
            }
            Logger.logMessage("item position is:" + position);
            if (!isLoggedIn()) {
                Navigator.goLogin(activityRef.get());
                return;
            }
            PostContentActivity.start(activityRef.get(), bannerItem.getBlogId());
        });
        // 用户头像
        ImageUtils.loadImage(binding.headImage.getContext(), bannerItem.getHeadImage(), binding.headImage,
                com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);

        // 装饰框
        if (CaiboApp.getInstance().getUserName().equals(bannerItem.getUserName())) {
            // For the signed-in user's own posts, the headwear URL is replaced by the value saved
            // under key_head_wear, so the row shows the local setting; this writes into the post
            // bean itself. getUserName must not be null, since equals is called on it.
            bannerItem.setHeadwearUrl(SettingsPrefs.getString3(
                    CaiboApp.getInstance().getApplicationContext(), "key_head_wear", ""));
        }
        // With a headwear URL, the frame image is loaded and the avatar uses 30 scaled units.
        // Without one, the frame hides and the avatar uses 36.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.headImage.getLayoutParams();
        if (!TextUtils.isEmpty(bannerItem.getHeadwearUrl())) {
            binding.headWear.setVisibility(View.VISIBLE);
            ImageLoader.loadImageNoCatch(binding.headWear.getContext(),
                    bannerItem.getHeadwearUrl(), binding.headWear, -1, -1);

            layoutParams.width = DisplayUtils.scaleToPxRounded(30);
            layoutParams.height = DisplayUtils.scaleToPxRounded(30);
        } else {
            binding.headWear.setVisibility(View.GONE);

            layoutParams.width = DisplayUtils.scaleToPxRounded(36);
            layoutParams.height = DisplayUtils.scaleToPxRounded(36);
        }
        binding.headImage.setLayoutParams(layoutParams);

        // 昵称
        binding.nameText.setText(bannerItem.getNickName());

        // 发布时间
        binding.timePostText.setText(bannerItem.getCreateTimeFormat());

        // User type 1 opens the personal page from either the avatar or the name. Type 2 hides the
        // rich-level icon, shows the expert badge and, unless shield_expert_bottom is on, opens an
        // expert page chosen by expert class code 002.
        switch (bannerItem.getUserType()) {
            case 1:
                binding.expertPostImage.setVisibility(View.GONE);
                // 用户头像
                binding.headImage.setOnClickListener(view -> {
                    CaiboApp.getInstance().onEventValue("community_to_detail_image_name", 0);
                    PersonalActivity.startFromActivity(activityRef.get(), bannerItem.getUserName());
                });
                // 昵称
                binding.nameText.setOnClickListener(view -> {
                    CaiboApp.getInstance().onEventValue("community_to_detail_image_name", 0);
                    PersonalActivity.startFromActivity(activityRef.get(), bannerItem.getUserName());
                });
                break;
            case 2:
                binding.richLevelImage.setVisibility(View.GONE);
                binding.expertPostImage.setVisibility(View.VISIBLE);
                if (!PreferenceHelper.getBooleanOrDefault(activityRef.get(), "shield_expert_bottom", false)) {
                    // 用户头像
                    binding.headImage.setOnClickListener(view -> {
                        CaiboApp.getInstance().onEventValue("community_to_detail_image_name", 0);
                        if ("002".equals(bannerItem.getExpertClassCode())) {
                            ExpertHelper.startFigureDetailWithType(activityRef.get(), bannerItem.getUserName(), "", "", "社区-帖子列表");
                        } else {
                            activityRef.get().startActivity(BallBettingDetailActivity.buildSourceIntent(activityRef.get(), bannerItem.getUserName(), "", "", "社区-帖子列表"));
                        }
                    });
                    // 昵称
                    binding.nameText.setOnClickListener(view -> {
                        CaiboApp.getInstance().onEventValue("community_to_detail_image_name", 0);
                        if ("002".equals(bannerItem.getExpertClassCode())) {
                            ExpertHelper.startFigureDetailWithType(activityRef.get(), bannerItem.getUserName(), "", "", "社区-帖子列表");
                        } else {
                            activityRef.get().startActivity(BallBettingDetailActivity.buildSourceIntent(activityRef.get(), bannerItem.getUserName(), "", "", "社区-帖子列表"));
                        }
                    });
                }
                break;
        }

        // 帖子类型
        binding.contentPostText.setTopLength(0);

        // topLength is reset before the tag switch. The content branches further down set it again
        // (1, or the topic's length), so their value is the one that takes effect. Flags 1 to 4
        // pass the label type and text to the content view; flag 0 turns the label off.
        switch (bannerItem.getTagFlag()) {
            case 0:
                binding.placedToTopPostText.setVisibility(View.GONE);
                binding.contentPostText.setTopLength(0);
                binding.contentPostText.setShowTop(false);
                break;
            case 1:
                binding.placedToTopPostText.setVisibility(View.VISIBLE);
                binding.contentPostText.setTopLength(1);
                binding.contentPostText.setShowTop(true);
                binding.contentPostText.setLabel_type(1); //置顶
                binding.placedToTopPostText.setText("置顶");
                break;
            case 2:
                binding.placedToTopPostText.setVisibility(View.VISIBLE);
                binding.contentPostText.setTopLength(1);
                binding.contentPostText.setShowTop(true);
                binding.contentPostText.setLabel_type(2); //热门
                binding.placedToTopPostText.setText("热门");
                break;
            case 3:
                binding.placedToTopPostText.setVisibility(View.VISIBLE);
                binding.contentPostText.setTopLength(1);
                binding.contentPostText.setShowTop(true);
                binding.contentPostText.setLabel_type(3); //官方
                binding.placedToTopPostText.setText("官方");
                break;

            case 4:
                binding.placedToTopPostText.setVisibility(View.VISIBLE);
                binding.contentPostText.setTopLength(1);
                binding.contentPostText.setShowTop(true);
                binding.contentPostText.setLabel_type(4); //精华
                binding.placedToTopPostText.setText("精华");
                break;
        }
        binding.placedToTopPostText.setVisibility(View.GONE);

        // 投票
        if ("9".equals("" + bannerItem.getType()) && null != bannerItem.getVoteMsg()) {
            // The vote block shows only for type 9 posts that have vote data. Options can be
            // picked while voted is not "1" and the vote status is "0"; otherwise the percentages
            // show instead of the pick markers.
            binding.contentPostText.setShowVote(true);
            binding.layoutVote.setVisibility(View.VISIBLE);
            if (!"1".equals(bannerItem.getVoteMsg().getVoted()) &&
                    "0".equals(bannerItem.getVoteMsg().getStatus())) {
                binding.imageSelected1.setVisibility(View.VISIBLE);
                binding.imageSelected2.setVisibility(View.VISIBLE);
                binding.imageSelected3.setVisibility(View.VISIBLE);
                binding.voteText1.setVisibility(View.GONE);
                binding.voteText2.setVisibility(View.GONE);
                binding.voteText3.setVisibility(View.GONE);
            } else {
                binding.imageSelected1.setVisibility(View.GONE);
                binding.imageSelected2.setVisibility(View.GONE);
                binding.imageSelected3.setVisibility(View.GONE);
                binding.voteText1.setVisibility(View.VISIBLE);
                binding.voteText2.setVisibility(View.VISIBLE);
                binding.voteText3.setVisibility(View.VISIBLE);

            }
            // All three option rows are hidden first, then rows are turned on up to the option
            // count. More than three options only adds the more row.
            binding.layoutVoteOptions1.setVisibility(View.GONE);
            binding.layoutVoteOptions2.setVisibility(View.GONE);
            binding.layoutVoteOptions3.setVisibility(View.GONE);
            if (bannerItem.getVoteMsg().getOptionList().size() > 0) {

                binding.layoutVoteOptions1.setVisibility(View.VISIBLE);
                binding.layoutVoteOptions2.setVisibility(View.GONE);
                binding.layoutVoteOptions3.setVisibility(View.GONE);

                // The percent text is shown as given, with a % sign. The bar is 0 when the percent
                // is empty or voted is "0"; otherwise it is the percent parsed as a double and
                // truncated, so "66.7" gives 66.
                binding.voteText1.setText(bannerItem.getVoteMsg().getOptionList().get(0).getPercent() + "%");
                if (TextUtils.isEmpty(bannerItem.getVoteMsg().getOptionList().get(0).getPercent()) ||
                        "0".equals(bannerItem.getVoteMsg().getVoted())) {
                    binding.progress1.setProgress(0);
                } else {
                    binding.progress1.setProgress((int) Double.parseDouble(bannerItem.getVoteMsg().getOptionList().get(0).getPercent()));
                }
                // An option whose selected flag is "1" gets the chosen suffix and the bar_vote
                // drawable. The others get bar_vote_false.
                binding.titleText.setText("1".equals(bannerItem.getVoteMsg().getOptionList().get(0).getSelected())
                        ? (bannerItem.getVoteMsg().getOptionList().get(0).getContent() + "(已选)")
                        : (bannerItem.getVoteMsg().getOptionList().get(0).getContent() + ""));

                binding.progress1.setProgressDrawable("1".equals(bannerItem.getVoteMsg().getOptionList().get(0).getSelected())
                        ? binding.progress1.getResources().getDrawable(R.drawable.bar_vote)
                        : binding.progress1.getResources().getDrawable(R.drawable.bar_vote_false));
            }
            if (bannerItem.getVoteMsg().getOptionList().size() > 1) {
                binding.layoutVoteOptions2.setVisibility(View.VISIBLE);
                binding.layoutVoteOptions3.setVisibility(View.GONE);
                binding.titleText2.setText("1".equals(bannerItem.getVoteMsg().getOptionList().get(1).getSelected())
                        ? (bannerItem.getVoteMsg().getOptionList().get(1).getContent() + "(已选)")
                        : (bannerItem.getVoteMsg().getOptionList().get(1).getContent() + ""));

                binding.voteText2.setText(bannerItem.getVoteMsg().getOptionList().get(1).getPercent() + "%");

                if (TextUtils.isEmpty(bannerItem.getVoteMsg().getOptionList().get(1).getPercent()) ||
                        "0".equals(bannerItem.getVoteMsg().getVoted())) {
                    binding.progress2.setProgress(0);
                } else {
                    binding.progress2.setProgress((int) Double.parseDouble(bannerItem.getVoteMsg().getOptionList().get(1).getPercent()));
                }
                binding.progress2.setProgressDrawable("1".equals(bannerItem.getVoteMsg().getOptionList().get(1).getSelected())
                        ? binding.progress2.getResources().getDrawable(R.drawable.bar_vote)
                        : binding.progress2.getResources().getDrawable(R.drawable.bar_vote_false));

            }
            if (bannerItem.getVoteMsg().getOptionList().size() > 2) {
                binding.layoutVoteOptions3.setVisibility(View.VISIBLE);
                binding.titleText3.setText("1".equals(bannerItem.getVoteMsg().getOptionList().get(2).getSelected())
                        ? (bannerItem.getVoteMsg().getOptionList().get(2).getContent() + "(已选)")
                        : (bannerItem.getVoteMsg().getOptionList().get(2).getContent() + ""));

                binding.voteText3.setText(bannerItem.getVoteMsg().getOptionList().get(2).getPercent() + "%");

                if (TextUtils.isEmpty(bannerItem.getVoteMsg().getOptionList().get(2).getPercent()) ||
                        "0".equals(bannerItem.getVoteMsg().getVoted())) {
                    binding.progress3.setProgress(0);
                } else {
                    binding.progress3.setProgress((int) Double.parseDouble(bannerItem.getVoteMsg().getOptionList().get(2).getPercent()));
                }
                binding.progress3.setProgressDrawable("1".equals(bannerItem.getVoteMsg().getOptionList().get(2).getSelected())
                        ? binding.progress3.getResources().getDrawable(R.drawable.bar_vote)
                        : binding.progress3.getResources().getDrawable(R.drawable.bar_vote_false));
            }
            if (bannerItem.getVoteMsg().getOptionList().size() > 3) {
                binding.layoutVoteOptionsMore.setVisibility(View.VISIBLE);
            } else {
                binding.layoutVoteOptionsMore.setVisibility(View.GONE);
            }
        } else {
            binding.contentPostText.setShowVote(false);
            binding.layoutVote.setVisibility(View.GONE);
        }

        // 话题
        String topicName = bannerItem.getTopicName();
        // The topic text is hidden, and any content click listener left from a previous bind is
        // removed, before the content is rebound below.
        binding.topicText.setVisibility(View.GONE);
        binding.contentPostText.setOnClickListener(null);

        //帖子比赛数据
        binding.matchInfo.setVisibility(View.GONE);
        // A non-empty play id shows the match strip, with the host on the left when matchType is
        // "1" and the away side on the left otherwise. A tap opens match analysis with the type
        // parsed as an int (1 when unparseable) and the play id.
        if (!TextUtils.isEmpty(bannerItem.getPlayId())) {
            binding.matchInfo.setVisibility(View.VISIBLE);
            if ("1".equals(bannerItem.getMatchType())) {
                binding.matchInfoLeft.setText(bannerItem.getHostName());
                binding.matchInfoRight.setText(bannerItem.getAwayName());
            } else {
                binding.matchInfoLeft.setText(bannerItem.getAwayName());
                binding.matchInfoRight.setText(bannerItem.getHostName());
            }
            binding.matchInfo.setOnClickListener(v ->
                    MatchAnalysisActivity.start(binding.matchInfo.getContext(),
                            NumberParser.parseIntSafe(bannerItem.getMatchType(), 1),
                            bannerItem.getPlayId())
            );
        }

        // 帖子类型
        switch (bannerItem.getTagFlag()) {
            case 0:
                binding.placedToTopPostText.setVisibility(View.GONE);
                binding.contentPostText.setTopLength(0);
                binding.contentPostText.setShowTop(false);
                break;
            case 1:
                binding.placedToTopPostText.setVisibility(View.VISIBLE);
                binding.contentPostText.setTopLength(1);
                binding.contentPostText.setShowTop(true);
                binding.contentPostText.setLabel_type(1); //置顶
                binding.placedToTopPostText.setText("置顶");
                break;
            case 2:
                binding.placedToTopPostText.setVisibility(View.VISIBLE);
                binding.contentPostText.setTopLength(1);
                binding.contentPostText.setShowTop(true);
                binding.contentPostText.setLabel_type(2); //热门
                binding.placedToTopPostText.setText("热门");
                break;
            case 3:
                binding.placedToTopPostText.setVisibility(View.VISIBLE);
                binding.contentPostText.setTopLength(1);
                binding.contentPostText.setShowTop(true);
                binding.contentPostText.setLabel_type(3); //官方
                binding.placedToTopPostText.setText("官方");
                break;
            case 4:
                binding.placedToTopPostText.setVisibility(View.VISIBLE);
                binding.contentPostText.setTopLength(1);
                binding.contentPostText.setShowTop(true);
                binding.contentPostText.setLabel_type(4); //精华
                binding.placedToTopPostText.setText("精华");
                break;
        }
        binding.placedToTopPostText.setVisibility(View.GONE);

        // Without a topic, the content view hides when the content is empty. A tap opens the
        // detail after a login check, and all three FolderTextView callbacks are left empty.
        if (TextUtils.isEmpty(topicName)) {
            if (TextUtils.isEmpty(bannerItem.getContent())) {
                binding.contentPostText.setVisibility(View.GONE);
            } else {
                binding.contentPostText.setVisibility(View.VISIBLE);
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(bannerItem.getContent());
            binding.contentPostText.setTopLength(1);
            binding.contentPostText.setText(builder);

            binding.contentPostText.setOnClickListener(view -> {
                if (!isLoggedIn()) {
                    Navigator.goLogin(activityRef.get());
                    return;
                }
                PostContentActivity.start(activityRef.get(), bannerItem.getBlogId());
            });

            binding.contentPostText.setOnMoreClickListener(new FolderTextView.MoreClickListener() {
                @Override
                public void onLabelClick() {

                }

                @Override
                public void onVoteClick() {

                }

                @Override
                public void onFoldChanged(boolean fold) {

                }
            });
        } else {
            // With a topic, topLength is the topic name's character count and the text is the
            // name, a space and the content; for example, a 5-character topic gives topLength 5.
            // LinkMovementMethod lets spans in the text receive taps.
            binding.contentPostText.setTopLength(topicName.length());
            SpannableStringBuilder builder = new SpannableStringBuilder(topicName + " " + bannerItem.getContent());
            binding.contentPostText.setVisibility(View.VISIBLE);
            binding.contentPostText.setText(builder);
            binding.contentPostText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.contentPostText.setOnMoreClickListener(new FolderTextView.MoreClickListener() {

                // In this listener, onVoteClick opens the topic page with the topic's id, name,
                // image and intro. Label clicks and fold changes open the post detail behind a
                // login check.
                @Override
                public void onVoteClick() {
                    CaiboApp.getInstance().onEventValue("community_to_detail_topic", 0);
                    TopicActivity.start(activityRef.get(), bannerItem.getTopicId(), bannerItem.getTopicName(), bannerItem.getTopicImg(), bannerItem.getTopicIntro());
                }

                @Override
                public void onLabelClick() {
                    Logger.logMessage("item position is:" + position);
                    if (!isLoggedIn()) {
                        Navigator.goLogin(activityRef.get());
                        return;
                    }
                    // 点击更多进详情
                    PostContentActivity.start(activityRef.get(), bannerItem.getBlogId());
                }

                @Override
                public void onFoldChanged(boolean b) {
                    if (!isLoggedIn()) {
                        Navigator.goLogin(activityRef.get());
                        return;
                    }
                    PostContentActivity.start(activityRef.get(), bannerItem.getBlogId());
                }
            });
        }

        // getIsTrans 1 selects the forwarded body. Either body binder runs after the shared parts,
        // so its visibility changes come last.
        if (1 == bannerItem.getIsTrans()) {
            bindForwardedPost(binding, bannerItem, position);
        } else {
            bindNormalPost(binding, bannerItem, position);
        }

        // 热门回复
        if (null != bannerItem.getHotComment() && !TextUtils.isEmpty(bannerItem.getHotComment().getBlogId())) {
            // The hot comment shows only when its blog id is non-empty. updateCommentPraise clears
            // that id once the comment's praise count reaches zero, which hides the comment on the
            // next bind. The expert badge checks userType as the string "2".
            final CommunityDataBean.DataBean.HotCommentBean hotComment = bannerItem.getHotComment();
            binding.hotCommentLayout.setVisibility(View.VISIBLE);
            // 用户头像
            ImageUtils.loadImage(activityRef.get(), hotComment.getHeadImage(), binding.hotHeadImage,
                    com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
            // 昵称
            binding.hotNameText.setText(hotComment.getNickName());
            // 专业认证
            binding.hotExpertPostImage.setVisibility("2".equals(hotComment.getUserType()) ?
                    View.VISIBLE : View.GONE);

            // 热门点赞
            binding.hotNumLikePostText.setText(String.valueOf(hotComment.getPraiseCount()));

            // A praised comment gets the filled icon and a red count. Otherwise it gets the
            // outline icon and a grey count.
            if (1 == hotComment.getIsPraised()) {
                binding.hotLikePostImage.setImageResource(R.drawable.icon_new_price);
                binding.hotNumLikePostText.setTextColor(activityRef.get().getResources().getColor(R.color.color_DD4E4D));
            } else {
                binding.hotLikePostImage.setImageResource(R.drawable.icon_news_bottom_praise_no);
                binding.hotNumLikePostText.setTextColor(activityRef.get().getResources().getColor(R.color.color_888888));
            }

            // 评论部分
            binding.hotContentPostText.setText(hotComment.getContent());
            binding.hotContentPostText.setOnClickListener(view -> {
                if (!isLoggedIn()) {
                    Navigator.goLogin(activityRef.get());
                    return;
                }
                PostContentActivity.start(activityRef.get(), bannerItem.getBlogId());
            });

            // Comment praise goes to the callback with the comment id, the current praised state
            // and the postList index. updateCommentPraise takes that same index and adds the
            // header offset itself.
            binding.hotLikePostLayout.setOnClickListener(view -> actionListener.loadRoundedImage(binding.hotLikePostImage,
                    String.valueOf(bannerItem.getHotComment().getCommentId()),
                    1 == hotComment.getIsPraised(),
                    position));
        } else {
            binding.hotContentPostText.setOnClickListener(null);
            binding.hotCommentLayout.setVisibility(View.GONE);
        }

        // 点赞 个数
        if (1 == bannerItem.getIsPraised()) {
            // The post's like icon and count color follow the same praised or not-praised rule as
            // the hot comment.
            binding.likePostImage.setImageResource(R.drawable.icon_new_price);
            binding.numLikePostText.setTextColor(activityRef.get().getResources().getColor(R.color.color_DD4E4D));
        } else {
            binding.likePostImage.setImageResource(R.drawable.icon_news_bottom_praise_no);
            binding.numLikePostText.setTextColor(activityRef.get().getResources().getColor(R.color.color_888888));
        }
        // A zero count shows a word label instead of 0, and the comment count below does the same.
        // Example: 0 likes shows the label, 3 shows "3".
        binding.numLikePostText.setText(bannerItem.getPraiseCount() == 0 ? "赞" : ("" + bannerItem.getPraiseCount()));

        // 回复 个数
        binding.numReplyPostText.setText(bannerItem.getCommentCount() == 0 ? "评论" : ("" + bannerItem.getCommentCount()));

        binding.numForwardingPostText.setText("分享");
        // The share text is fixed, and a share tap passes the whole post bean to the callback.
        binding.bottom3Layout.setOnClickListener(view -> actionListener.bindCommunity(bannerItem));

        // 点赞
        binding.likePostLayout.setOnClickListener(view -> actionListener.loadCircleImage(binding.likePostImage,
                String.valueOf(bannerItem.getBlogId()),
                bannerItem.getIsPraised() == 1,
                position));

        // 更多按钮
        binding.moreMenuPost.setOnClickListener(view -> {
            // This is the same check isLoggedIn makes. The callback receives the blog id, the
            // author and the source author names, and the postList index.
            if (CaiboApp.getInstance().getCurrentUser() == null) {
                Navigator.goLogin(activityRef.get());
                return;
            }
            actionListener.loadLabeledImage(binding.moreMenuPost,
                    String.valueOf(bannerItem.getBlogId()),
                    bannerItem.getUserName(),
                    bannerItem.getSourceUserName(),
                    position);
        });
    }

    private void bindVideoHead(final ItemHeadVideoBinding binding) {
        // The horizontal video strip shows only when videoList has items. Otherwise its root
        // hides, but the row still takes up its adapter position. A new CommunityVideoAdapter is
        // built on every bind.
        if (videoList.size() > 0) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            CommunityVideoAdapter videoAdapter = new CommunityVideoAdapter(activityRef.get(), videoList,"1001","");
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get(), RecyclerView.HORIZONTAL, false));
            binding.recyclerView.setAdapter(videoAdapter);

            binding.moreTopic.setOnClickListener(view -> {
                // The more button posts VideoTabEvent on the default EventBus for subscribers to
                // act on.
                EventBus.getDefault().post(new VideoTabEvent());
            });
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Removes an item by postList index, without the header offset. It then refreshes every row,
     * which also recomputes all view types.
     */
    public void removeItem(int position) {
        postList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Signed in means the app has a current user object. The same check guards every detail and
     * comment entry in this file.
     */
    public boolean isLoggedIn() {
        return CaiboApp.getInstance().getCurrentUser() != null;
    }

    @Override
    public void onBindViewHolder(DataBoundViewHolder holder, int position) {
        // Dispatches on the binding's class. Post rows shift position down by one when a header
        // exists, so adapter row 1 binds postList index 0. Any unmatched binding is treated as the
        // newest-community header.
        if (holder.binding instanceof ItemHeadVideoBinding) {
            bindVideoHead((ItemHeadVideoBinding) holder.binding);
        } else if (holder.binding instanceof ItemHeadTopicBinding) {
            bindTopicHead((ItemHeadTopicBinding) holder.binding);
        } else if (holder.binding instanceof ItemPostCommunityBinding) {
            if (topicList.size() > 0 || headTopic != null) {
                position = position - 1;
            }
            bindPost((ItemPostCommunityBinding) holder.binding, position);

        } else {
            bindNewestHead((ItemHeadNewestCommunityBinding) holder.binding);
        }

        // Runs pending data-binding work right away, so the row is complete before it is measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public DataBoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The three header layouts are created with the parent. Every other layout id, including
        // the post row, goes through createFromContext with the activity and a null second
        // argument.
        if (viewType == R.layout.item_head_video) {
            return DataBoundViewHolder.create(parent, viewType);
        } else if (viewType == R.layout.item_head_topic) {
            return DataBoundViewHolder.create(parent, viewType);
        } else if (viewType == R.layout.item_head_newest_community) {
            return DataBoundViewHolder.create(parent, viewType);
        } else {
            return DataBoundViewHolder.createFromContext(activityRef.get(), null, viewType);
        }
    }

    /**
     * Sets the hot comment's praised flag and moves its count by one. Example: count 3 with status
     * true stores 4. Count 1 with status false reaches 0, so the stored count stays 1 and the blog
     * id is cleared, which makes bindPost hide the comment.
     */
    public void updateCommentPraise(int position, boolean status) {
        postList.get(position).getHotComment().setIsPraised(status ? 1 : 0);
        int nums = postList.get(position).getHotComment().getPraiseCount();
        if (status) {
            nums = nums + 1;
        } else {
            nums = nums - 1;
        }

        if (nums == 0) {
            postList.get(position).getHotComment().setBlogId("");
        } else {
            postList.get(position).getHotComment().setPraiseCount(nums);
        }
        // position arrives as a postList index. One is added when a header occupies row 0
        // (headTopic set or topicList non-empty), to turn it into the adapter position passed to
        // notifyItemChanged. Example: with a header, index 4 refreshes adapter row 5.
        if (topicList.size() > 0 || headTopic != null) {
            position = position + 1;
        }

        notifyItemChanged(position);
    }

    /**
     * Sets the post's praised flag and moves its count by one, and unlike the comment case always
     * stores the result. Example: 5 with status true becomes 6, and 1 with false becomes 0, which
     * shows the word label. The row refreshed is found with the same header offset as in
     * updateCommentPraise.
     */
    public void updatePostPraise(int position, boolean status) {
        postList.get(position).setIsPraised(status ? 1 : 0);
        int nums = postList.get(position).getPraiseCount();
        if (status) {
            nums = nums + 1;
        } else {
            nums = nums - 1;
        }

        postList.get(position).setPraiseCount(nums);
        if (topicList.size() > 0 || headTopic != null) {
            position = position + 1;
        }

        notifyItemChanged(position);
    }

    /**
     * Swaps the list reference. No change notification is sent here.
     */
    public void setPostList(List<CommunityDataBean.DataBean> list) {
        this.postList = list;
    }

    /**
     * The value is read when a video row is tapped, so a change affects later taps without a
     * rebind.
     */
    public void setFromTag(String fromTag) {
        this.fromTag = fromTag;
    }
    /**
     * Copies into the existing list, so later changes to the caller's list have no effect here. No
     * change notification is sent.
     */
    public void setVideoList(List<HDVideoListData.DataBean> list) {
        videoList.clear();
        videoList.addAll(list);
    }

    @Override
    public int getItemCount() {
        // Adds one row when either header is present. Example: 10 posts and a headTopic give 11
        // rows; a null headTopic with an empty topicList gives 10.
        if (headTopic != null) {
            return postList.size() + 1;
        } else if (topicList.size() != 0) {
            return postList.size() + 1;
        } else {
            return postList.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The returned layout ids double as view types, and onCreateViewHolder and
        // onBindViewHolder dispatch on them. Below a header row, post rows are one behind.
        if (headTopic != null && (position == 0)) {
            return R.layout.item_head_topic;
        } else if (topicList.size() != 0 && (position == 0)) {
            return R.layout.item_head_newest_community;
        } else if (100 == postList.get(headTopic != null || topicList.size() != 0 ? position - 1 : position).getType()) {
            return R.layout.item_head_video;
        } else {
            return R.layout.item_post_community;
        }
    }

    /**
     * Binds the hot topics for the newest header. A tap sends the item index as the analytics
     * label and opens TopicActivity with the topic's id, name, image and introduction.
     */
    class HotTopicAdapter extends DataBoundAdapter<ItemNewsetHeadBinding> {
        private List<ComTopicBean.DataBean> topics;

        public HotTopicAdapter(List<ComTopicBean.DataBean> results) {
            super(R.layout.item_newset_head);
            topics = results;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemNewsetHeadBinding> holder, final int position) {
            // The topic is read once and captured by the click listener, so the tap uses the entry
            // bound here.
            final ComTopicBean.DataBean dataBean = topics.get(position);
            holder.binding.nameText.setText(topics.get(position).getName());
            holder.binding.itemLayout.setOnClickListener(view -> {
                CaiboApp.getInstance().trackHdEventWithLabel("community_square_hot_topic", String.valueOf(position));
                TopicActivity.start(activityRef.get(), String.valueOf(dataBean.getId()), dataBean.getName(), dataBean.getImage(), dataBean.getIntroduce());
            });
        }

        @Override
        public int getItemCount() {
            // Shows at most four topics: 7 topics show 4, and 3 show 3.
            return topics.size() > 4 ? 4 : topics.size();
        }
    }

    /**
     * Binds notice rows: the notice's name goes in the title, its title in the content, and the
     * title background is tinted from the notice's color string. A tap needs login; jump type "1"
     * then opens a post and "2" an info detail, both by jump id, while other types do nothing.
     */
    class NoticeAdapter extends DataBoundAdapter<ItemNewsetHeadNoticeBinding> {
        private List<CommunityNoticeDataBean.DataBean> notices;

        public NoticeAdapter(List<CommunityNoticeDataBean.DataBean> notices) {
            super(R.layout.item_newset_head_notice);
            this.notices = notices;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemNewsetHeadNoticeBinding> holder, final int position) {
            final CommunityNoticeDataBean.DataBean dataBean = notices.get(position);
            holder.binding.titleTv.setText(dataBean.getName());
            holder.binding.contentTv.setText(dataBean.getTitle());
            // A malformed color string makes Color.parseColor throw, and a background that is not
            // a GradientDrawable fails the cast. Both are caught, logged, and leave the background
            // untinted.
            try {
                GradientDrawable drawable = (GradientDrawable) holder.binding.titleTv.getBackground();
                drawable.setColor(Color.parseColor(dataBean.getColor()));
            } catch (Exception e) {
                Logger.logMessage("notice adapter exception :" + e.toString());
            }
            // The analytics event is logged before the login check, with the row index as its
            // label.
            holder.binding.rootLayout.setOnClickListener(view -> {
                CaiboApp.getInstance().trackHdEventWithLabel("community_square_announcement", String.valueOf(position));
                if (!isLoggedIn()) {
                    Navigator.goLogin(activityRef.get());
                    return;
                }
                if ("1".equals(dataBean.getJumpType())) {
                    PostContentActivity.start(activityRef.get(), dataBean.getJumpId());
                } else if ("2".equals(dataBean.getJumpType())) {
                    CrazyInfoDetailsActivity.start(activityRef.get(), dataBean.getJumpId());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Every notice is shown, with no cap, unlike the four-item limit on hot topics.
            return notices.size();
        }
    }
}
