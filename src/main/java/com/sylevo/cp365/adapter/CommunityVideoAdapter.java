/*
 * Binds each entry of a video and live list to a fixed-width card and routes a tap on the card to
 * the matching screen. bindItem first hides every optional view, then branches on the entry's
 * TYPE: "2" with VIDEO_TYPE "1" shows price and match lines and returns early, "1" shows a live
 * badge with an animated SVGA icon, and "3" shows a live, preview or replay badge plus team names,
 * score and logos. Entries that do not return early then get titles, a like or heat counter, a VS
 * title for TYPE "2", and the pay tag. The click handler picks the target activity from TYPE,
 * MATCH_TYPE, LIVE_STATUS, VIDEO_TYPE and listType, and video screens receive the whole list as
 * JSON. Binding position 0 also posts ContentRecord events on the default EventBus.
 */
package com.sylevo.cp365.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGADisplayImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ItemVideoListBinding;
import com.sylevo.cp365.caibodata.HDVideoListData;
import com.sylevo.cp365.ui.activity.LiveActivity;
import com.sylevo.cp365.ui.activity.LiveObsActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.VideoActivityNew;
import com.sylevo.cp365.ui.activity.VideoProjectActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;
import app.util.NumberParser;

import app.util2.ActivityStack;
import app.util2.DisplayUtils;
import log.Logger;

import app.event.ContentRecord;
import app.event.ValueHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * The constructor stores the caller's list reference and does not copy it, so every bind, click
 * and getItemCount reads the caller's current list contents.
 */
public class CommunityVideoAdapter extends DataBoundAdapter<ItemVideoListBinding> {

    private Activity activity;

    /**
     * Serialized whole with Gson when the short-video or video-plan screen is opened, so those
     * screens receive every entry together with the tapped position.
     */
    private ArrayList<HDVideoListData.DataBean> dataList;

    /**
     * Appended to the tracking event name "home_video_open_" and passed to the video screen; the
     * values "6" and "10" choose which VideoProjectActivity launcher runs.
     */
    private String listType;

    private String columnId;

    /**
     * Nothing in this class reassigns it, so video and video-plan screens are always opened with
     * page 1.
     */
    private int sourcePage = 1;
    private boolean autoPlay = false;

    /**
     * Set once in the constructor to a third of the screen width with integer division, e.g. a
     * 1080 px screen gives 360 px and a 1081 px screen also gives 360 px.
     */
    private int itemWidth;

    public CommunityVideoAdapter(Activity activity, ArrayList<HDVideoListData.DataBean> dataList, String listType, String columnId) {
        super(R.layout.item_video_list);
        this.activity = activity;
        this.dataList = dataList;
        this.listType = listType;
        this.columnId = columnId;
        itemWidth = DisplayUtils.getScreenWidth() / 3;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemVideoListBinding> holder, int position) {
        ViewGroup.LayoutParams marginParams2 = holder.binding.itemLayout.getLayoutParams();
        // Lets the card wrap its content, so the cover width set below (itemWidth) sets the card
        // width.
        marginParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.binding.itemLayout.setLayoutParams(marginParams2);
        // These params objects are changed in place further down and are not reassigned to their
        // views.
        RelativeLayout.LayoutParams rl_params = (RelativeLayout.LayoutParams) holder.binding.coverLayout.getLayoutParams();

        FrameLayout.LayoutParams cdn_params = (FrameLayout.LayoutParams) holder.binding.coverFrame.getLayoutParams();
        FrameLayout.LayoutParams ld_params = (FrameLayout.LayoutParams) holder.binding.coverBottomLayout.getLayoutParams();

        HDVideoListData.DataBean dataBean = dataList.get(position);

        holder.binding.lotteryTagTv.setVisibility(View.GONE);
        holder.binding.priceTv1.setVisibility(View.GONE);
        holder.binding.priceTv2.setVisibility(View.GONE);
        holder.binding.likeIv1.setVisibility(View.GONE);

        holder.binding.likeCountTv1.setVisibility(View.GONE);
        holder.binding.likeCountTv2.setVisibility(View.GONE);

        holder.binding.matchInfoTv1.setVisibility(View.GONE);
        holder.binding.matchInfoTv2.setVisibility(View.GONE);

        holder.binding.singleLineTitleTv.setVisibility(View.GONE);
        holder.binding.coverBadge.setVisibility(View.GONE);

        holder.binding.vsTitleTv.setVisibility(View.GONE);

        holder.binding.liveStatusLayout.setVisibility(View.GONE);
        holder.binding.leftTeamNameTv.setVisibility(View.GONE);
        holder.binding.rightTeamNameTv.setVisibility(View.GONE);
        holder.binding.matchMinutesTv.setVisibility(View.GONE);
        holder.binding.leftTeamLogo.setVisibility(View.GONE);
        holder.binding.rightTeamLogo.setVisibility(View.GONE);
        holder.binding.scoreTv.setVisibility(View.GONE);

        holder.binding.livingSvga.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) holder.binding.titleTv.getLayoutParams();//标题布局
        ViewGroup.MarginLayoutParams titleSourceMarginParams = (RelativeLayout.LayoutParams) holder.binding.payTagView.getLayoutParams();
        // Title gets 8 dp side margins and 4 dp on top; the pay tag gets 8 dp left and 6 dp top.
        titleParams.setMargins(DisplayUtils.dpToPxRounded(8), DisplayUtils.dpToPxRounded(4), DisplayUtils.dpToPxRounded(8), 0);
        titleSourceMarginParams.setMargins(DisplayUtils.dpToPxRounded(8), DisplayUtils.dpToPxRounded(6), 0, 0);
        titleParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        titleParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;

        holder.binding.titleTv.setTextSize(12);

        // Posted each time position 0 is bound, so scrolling back to the first card posts it
        // again.
        if (position == 0) {
            EventBus.getDefault().post(new ContentRecord(12));
        }
        // TYPE must be non-null: the check further down calls equals on this value, and the click
        // handler calls getTYPE().equals as well.
        String vdieotype = dataBean.getTYPE();
        holder.binding.altInfoLayout.setVisibility(View.GONE);

        holder.binding.extraInfoLayout.setVisibility(View.GONE);
        holder.binding.infoLayout.setVisibility(View.VISIBLE);
        holder.binding.singleLineTitleTv.setVisibility(View.VISIBLE);

        // Cover is a third of the screen wide and 157 scaled units high, and the bottom cover
        // layout is collapsed to 0 height.
        rl_params.width = itemWidth;
        rl_params.height = DisplayUtils.scaleToPxRounded(157);
        cdn_params.height = DisplayUtils.scaleToPxRounded(157);
        ld_params.height = DisplayUtils.dpToPxRounded(0);
        // The first card sits flush left with 3 dp on its right; later cards get 3 dp on both
        // sides, so two neighbouring cards are 6 dp apart.
        if (position == 0) {
            rl_params.setMargins(DisplayUtils.dpToPxRounded(0), DisplayUtils.dpToPxRounded(0), DisplayUtils.dpToPxRounded(3), 0);
        } else {
            rl_params.setMargins(DisplayUtils.dpToPxRounded(3), DisplayUtils.dpToPxRounded(0), DisplayUtils.dpToPxRounded(3), 0);
        }

        // Both avatar views and both nickname views get the same user data; which pair the user
        // sees depends on the visibility of their parent layouts.
        ImageUtils.loadImage(holder.binding.avatarIv1.getContext(), dataBean.getUSER_IMG(), holder.binding.avatarIv1, -1, -1);
        ImageUtils.loadImage(holder.binding.avatarIv2.getContext(), dataBean.getUSER_IMG(), holder.binding.avatarIv2, -1, -1);
        Logger.logMessage("..........:" + dataBean.getNICK_NAME());
        holder.binding.nicknameTv1.setText(dataBean.getNICK_NAME());
        holder.binding.nicknameTv2.setText(dataBean.getNICK_NAME());

        // The listener captures dataBean and position from this bind, and each rebind replaces it,
        // so a tap always acts on the entry bound last.
        holder.binding.itemLayout.setOnClickListener(v -> {
            // TYPE "1" opens match analysis when PLAY_ID is set and MATCH_TYPE is not "3";
            // otherwise it opens the LiveActivity room with the entry's id, room, place, price,
            // pay type and owner type.
            if (dataBean.getTYPE().equals("1")) {
                CaiboApp.getInstance().trackHdEvent("home_video_list_enter");
                CaiboApp.getInstance().trackHdEventWithLabel("home_video_open_" + listType, "直播");
                if (!TextUtils.isEmpty(dataBean.getPLAY_ID()) && !"3".equals(dataBean.getMATCH_TYPE())) {
                    MatchAnalysisActivity.launchMatchAnalysis(activity, NumberParser.parseIntTrimmed(dataBean.getMATCH_TYPE(), 1), dataBean.getPLAY_ID(), dataBean.getROOM_ID(), dataBean.getPLACE_ID());
                } else {
                    LiveActivity.launchLiveRoom(activity, dataBean.getID(), dataBean.getROOM_ID(), dataBean.getPLACE_ID(), true, dataBean.getPLACE_PRICE(), dataBean.getPAY_TYPE(), dataBean.getOwntype());
                }
            } else if (dataBean.getTYPE().equals("3")) {
                CaiboApp.getInstance().trackHdEvent("home_video_list_enter");
                CaiboApp.getInstance().trackHdEventWithLabel("home_video_open_" + listType, "直播");
                // When ActivityStack reports LiveObsActivity as active, ValueHolder(1) is posted
                // before the new room is launched.
                if (ActivityStack.isActive(LiveObsActivity.class)) {
                    EventBus.getDefault().post(new ValueHolder(1));
                }
                // Under MATCH_TYPE "3", every LIVE_STATUS value opens LiveObsActivity with the
                // same arguments.
                if ("3".equals(dataBean.getMATCH_TYPE())) {
                    if ("4".equals(dataBean.getLIVE_STATUS())) {
                        LiveObsActivity.launchLiveRoom(activity, dataBean.getID(), dataBean.getROOM_ID(), dataBean.getPLACE_ID(), true, dataBean.getPLACE_PRICE(), dataBean.getPAY_TYPE(), dataBean.getOwntype());
                    } else {
                        LiveObsActivity.launchLiveRoom(activity, dataBean.getID(), dataBean.getROOM_ID(), dataBean.getPLACE_ID(), true, dataBean.getPLACE_PRICE(), dataBean.getPAY_TYPE(), dataBean.getOwntype());
                    }
                } else {
                    // For other match types a non-empty PLAY_ID sends the tap to match analysis,
                    // and an empty one opens the LiveObsActivity room.
                    if (!TextUtils.isEmpty(dataBean.getPLAY_ID())) {
                        MatchAnalysisActivity.launchMatchAnalysis(activity, NumberParser.parseIntTrimmed(dataBean.getMATCH_TYPE(), 1), dataBean.getPLAY_ID(), dataBean.getROOM_ID(), dataBean.getPLACE_ID());
                    } else {
                        LiveObsActivity.launchLiveRoom(activity, dataBean.getID(), dataBean.getROOM_ID(), dataBean.getPLACE_ID(), true, dataBean.getPLACE_PRICE(), dataBean.getPAY_TYPE(), dataBean.getOwntype());
                    }
                }
            } else if ("0".equals(dataBean.getVIDEO_TYPE())) {
                CaiboApp.getInstance().trackHdEventWithLabel("home_video_open_" + listType, "短视频");
                VideoActivityNew.startVideo(activity, listType, columnId, new Gson().toJson(dataList), position, sourcePage);
            } else if ("1".equals(dataBean.getVIDEO_TYPE())) {
                CaiboApp.getInstance().trackHdEventWithLabel("home_video_open_" + listType, "视频方案");
                // For a video plan, listType "6" opens one plan by id with -1, "10" also passes
                // USER_NAME, and any other listType opens the paged plan screen.
                if ("6".equals(listType)) {
                    VideoProjectActivity.start(activity, -1, dataBean.getID());
                } else if ("10".equals(listType)) {
                    VideoProjectActivity.launchWithExpert(activity, position, new Gson().toJson(dataList), sourcePage, dataBean.getUSER_NAME());
                } else {
                    VideoProjectActivity.launchWithPage(activity, position, new Gson().toJson(dataList), sourcePage);
                }
            }
        });

        // The live cover stays hidden unless a live branch below shows it; the normal cover is
        // always loaded with SHOW_IMG.
        holder.binding.liveCoverIv.setVisibility(View.GONE);
        ImageUtils.loadImageSimple(holder.binding.coverIv.getContext(), dataBean.getSHOW_IMG(), holder.binding.coverIv, -1, -1);


        // Video plan card: TYPE "2" with VIDEO_TYPE "1".
        if (vdieotype.equals("2") && "1".equals(dataList.get(position).getVIDEO_TYPE())) {
            holder.binding.priceTv1.setVisibility(View.VISIBLE);
            holder.binding.priceTv2.setVisibility(View.VISIBLE);
            // A PRICE of "0" shows "免费"; any other value gets "球币" appended, e.g. "18" becomes
            // "18球币".
            holder.binding.priceTv1.setText("0".equals(dataList.get(position).getPRICE()) ? "免费" : (dataList.get(position).getPRICE() + "球币"));
            holder.binding.priceTv2.setText("0".equals(dataList.get(position).getPRICE()) ? "免费" : (dataList.get(position).getPRICE() + "球币"));
            holder.binding.lotteryTagTv.setVisibility(View.VISIBLE);
            //是否更换成方案字段
            boolean shield_mine_tag = PreferenceHelper.getBooleanOrDefault(holder.binding.lotteryTagTv.getContext(), "key_shield_mine_tag", false);
            if (shield_mine_tag) {
                holder.binding.lotteryTagTv.setText("方案");
            } else {
                holder.binding.lotteryTagTv.setText(dataList.get(position).getLOTTERY_TAG());
            }

            List<HDVideoListData.DataBean.MATCHLISTBean> matchlist = dataList.get(position).getMATCHLIST();
            // Only lists of exactly one or two matches get lines, each formatted as "MATCH_TIME",
            // a newline, then "LEAGUE  HOME VS AWAY"; a null, empty or longer list leaves both
            // match lines hidden.
            if (matchlist != null && matchlist.size() == 1) {
                HDVideoListData.DataBean.MATCHLISTBean matchlist_1 = matchlist.get(0);
                holder.binding.matchInfoTv1.setVisibility(View.VISIBLE);
                holder.binding.matchInfoTv1.setText(matchlist_1.getMATCH_TIME() + "\n" + matchlist_1.getLEAGUE_NAME() + "  " + matchlist_1.getHOME_NAME() + " VS " + matchlist_1.getAWAY_NAME());
            } else if (matchlist != null && matchlist.size() == 2) {
                HDVideoListData.DataBean.MATCHLISTBean matchlist_1 = matchlist.get(0);
                HDVideoListData.DataBean.MATCHLISTBean matchlist_2 = matchlist.get(1);

                holder.binding.matchInfoTv1.setVisibility(View.VISIBLE);
                holder.binding.matchInfoTv2.setVisibility(View.VISIBLE);

                holder.binding.matchInfoTv1.setText(matchlist_1.getMATCH_TIME() + "\n" + matchlist_1.getLEAGUE_NAME() + "  " + matchlist_1.getHOME_NAME() + " VS " + matchlist_1.getAWAY_NAME());
                holder.binding.matchInfoTv2.setText(matchlist_2.getMATCH_TIME() + "\n" + matchlist_2.getLEAGUE_NAME() + "  " + matchlist_2.getHOME_NAME() + " VS " + matchlist_2.getAWAY_NAME());


            }
            holder.binding.singleLineTitleTv.setText(dataBean.getTITLE());
            holder.binding.titleTv.setText(dataBean.getTITLE());
            // Pay tag shows for any PAY_TYPE except "0", including null.
            holder.binding.payTagView.setVisibility("0".equals(dataBean.getPAY_TYPE()) ? View.GONE : View.VISIBLE);
            // Video plan items stop here after setting the title and pay tag; the like views keep their reset state
            return;

        } else if ("1".equals(vdieotype)) {
            // TYPE "1" is always shown as live, with the same badge background and "直播中" text as a
            // live TYPE "3" entry.
            holder.binding.liveStatusLayout.setVisibility(View.VISIBLE);
            holder.binding.liveStatusLayout.setBackgroundResource(R.drawable.app_living_item_bg);
            holder.binding.livingSvga.setVisibility(View.VISIBLE);
            // The SVGA asset is decoded again on every bind that shows the live icon.
            loadLivingSvga(holder.binding.livingSvga);
            holder.binding.liveStatusTv.setText("直播中");
            if (position == 0) {
                EventBus.getDefault().post(new ContentRecord(11));
            }

            holder.binding.liveCoverIv.setVisibility(View.VISIBLE);
            ImageUtils.loadImageSimple(holder.binding.liveCoverIv.getContext(), dataBean.getSHOW_IMG(), holder.binding.liveCoverIv, -1, -1);

        } else if ("3".equals(vdieotype)) {
            holder.binding.liveStatusLayout.setVisibility(View.VISIBLE);
            holder.binding.coverBadge.setVisibility(View.GONE);
            // LIVE_STATUS maps "1" to live with the animated icon, "2" to a preview badge and "4"
            // to a replay badge; both of these hide the icon. Any other value sets no badge text
            // or background in this bind.
            if ("1".equals(dataList.get(position).getLIVE_STATUS())) {//直播中
                holder.binding.liveStatusLayout.setBackgroundResource(R.drawable.app_living_item_bg);
                holder.binding.livingSvga.setVisibility(View.VISIBLE);
                loadLivingSvga(holder.binding.livingSvga);
                holder.binding.liveStatusTv.setText("直播中");
                if (position == 0) {
                    EventBus.getDefault().post(new ContentRecord(11));
                }
            } else if ("2".equals(dataList.get(position).getLIVE_STATUS())) {//直播预告
                holder.binding.liveStatusLayout.setBackgroundResource(R.drawable.app_rec_ff9000_2);
                holder.binding.livingSvga.setVisibility(View.GONE);
                holder.binding.liveStatusTv.setText("预告");
            } else if ("4".equals(dataList.get(position).getLIVE_STATUS())) {//直播回放
                holder.binding.liveStatusLayout.setBackgroundResource(R.drawable.app_rec_ff9000_3);
                holder.binding.livingSvga.setVisibility(View.GONE);
                holder.binding.liveStatusTv.setText("回放");
            }
            holder.binding.scoreTv.setVisibility(View.VISIBLE);
            // MATCH_TYPE "1" puts the host on the left and the away team on the right; the else
            // branch swaps the sides. The score text is "HOST:AWAY" in both cases, e.g. 2 and 1
            // give "2:1". Each name, minute and logo view appears only when its value is
            // non-empty.
            if ("1".equals(dataList.get(position).getMATCH_TYPE())) {
                if (!TextUtils.isEmpty(dataList.get(position).getHOST_NAME())) {
                    holder.binding.leftTeamNameTv.setVisibility(View.VISIBLE);
                    holder.binding.leftTeamNameTv.setText(dataList.get(position).getHOST_NAME());
                }
                if (!TextUtils.isEmpty(dataList.get(position).getAWAY_NAME())) {
                    holder.binding.rightTeamNameTv.setVisibility(View.VISIBLE);
                    holder.binding.rightTeamNameTv.setText(dataList.get(position).getAWAY_NAME());
                }
                if (!TextUtils.isEmpty(dataList.get(position).getMatchMinutes())) {
                    holder.binding.matchMinutesTv.setVisibility(View.VISIBLE);
                    holder.binding.matchMinutesTv.setText(dataList.get(position).getMatchMinutes());
                }
                // If either score is null, the score text is cleared so it shows no score carried
                // over from a recycled holder.
                if (dataList.get(position).getHOST_SCORE() != null && dataList.get(position).getAWAY_SCORE() != null) {
                    holder.binding.scoreTv.setText(dataList.get(position).getHOST_SCORE() + ":" + dataList.get(position).getAWAY_SCORE());
                } else {
                    holder.binding.scoreTv.setText("");
                }
                // A new Typeface is created from the bundled asset font each time this line runs.
                holder.binding.scoreTv.setTypeface(Typeface.createFromAsset(holder.binding.scoreTv.getContext().getAssets(), "fonts/score_type.ttf"));
                if (!TextUtils.isEmpty(dataList.get(position).getHOST_LOGO())) {
                    holder.binding.leftTeamLogo.setVisibility(View.VISIBLE);
                    // default_match is passed as both image drawable arguments for team logos.
                    ImageUtils.loadImage(holder.binding.leftTeamLogo.getContext(), dataList.get(position).getHOST_LOGO(), holder.binding.leftTeamLogo, R.drawable.default_match, R.drawable.default_match);
                }
                if (!TextUtils.isEmpty(dataList.get(position).getAWAY_LOGO())) {
                    holder.binding.rightTeamLogo.setVisibility(View.VISIBLE);
                    ImageUtils.loadImage(holder.binding.rightTeamLogo.getContext(), dataList.get(position).getAWAY_LOGO(), holder.binding.rightTeamLogo, R.drawable.default_match, R.drawable.default_match);
                }
            } else {
                // Host and away are mirrored here: host name and logo go to the right-side views,
                // away to the left.
                if (!TextUtils.isEmpty(dataList.get(position).getHOST_NAME())) {
                    holder.binding.rightTeamNameTv.setVisibility(View.VISIBLE);
                    holder.binding.rightTeamNameTv.setText(dataList.get(position).getHOST_NAME());
                }
                if (!TextUtils.isEmpty(dataList.get(position).getAWAY_NAME())) {
                    holder.binding.leftTeamNameTv.setVisibility(View.VISIBLE);
                    holder.binding.leftTeamNameTv.setText(dataList.get(position).getAWAY_NAME());
                }
                if (!TextUtils.isEmpty(dataList.get(position).getMatchMinutes())) {
                    holder.binding.matchMinutesTv.setVisibility(View.VISIBLE);
                    holder.binding.matchMinutesTv.setText(dataList.get(position).getMatchMinutes());
                }
                if (dataList.get(position).getHOST_SCORE() != null && dataList.get(position).getAWAY_SCORE() != null) {
                    holder.binding.scoreTv.setText(dataList.get(position).getHOST_SCORE() + ":" + dataList.get(position).getAWAY_SCORE());
                } else {
                    holder.binding.scoreTv.setText("");
                }
                holder.binding.scoreTv.setTypeface(Typeface.createFromAsset(holder.binding.scoreTv.getContext().getAssets(), "fonts/score_type.ttf"));
                if (!TextUtils.isEmpty(dataList.get(position).getHOST_LOGO())) {
                    holder.binding.rightTeamLogo.setVisibility(View.VISIBLE);
                    ImageUtils.loadImage(holder.binding.rightTeamLogo.getContext(), dataList.get(position).getHOST_LOGO(), holder.binding.rightTeamLogo, R.drawable.default_match, R.drawable.default_match);
                }
                if (!TextUtils.isEmpty(dataList.get(position).getAWAY_LOGO())) {
                    holder.binding.leftTeamLogo.setVisibility(View.VISIBLE);
                    ImageUtils.loadImage(holder.binding.leftTeamLogo.getContext(), dataList.get(position).getAWAY_LOGO(), holder.binding.leftTeamLogo, R.drawable.default_match, R.drawable.default_match);
                }
            }

            holder.binding.liveCoverIv.setVisibility(View.VISIBLE);
            ImageUtils.loadImageSimple(holder.binding.liveCoverIv.getContext(), dataBean.getSHOW_IMG(), holder.binding.liveCoverIv, -1, -1);
        }


        // Shared tail for all entries except video plans, which returned above: the single-line
        // title is limited to one line with an ending ellipsis.
        holder.binding.likeIv1.setVisibility(View.GONE);
        holder.binding.singleLineTitleTv.setMaxLines(1);
        holder.binding.singleLineTitleTv.setEllipsize(TextUtils.TruncateAt.END);
        holder.binding.singleLineTitleTv.setText(dataBean.getTITLE());
        holder.binding.titleTv.setText(dataBean.getTITLE());
        //点赞
        if ("3".equals(vdieotype)) {//直播
            if ("1".equals(dataList.get(position).getLIVE_STATUS())) {//直播中
                holder.binding.likeCountTv1.setVisibility(View.GONE);
                holder.binding.likeCountTv2.setVisibility(View.VISIBLE);
                holder.binding.likeCountTv1.setText(dataBean.getHOT_WEIGHT());
                holder.binding.likeCountTv2.setText(dataBean.getHOT_WEIGHT());
                holder.binding.likeIv1.setImageResource(R.drawable.app_live_item_fire);
                holder.binding.likeIv2.setImageResource(R.drawable.app_live_item_fire);
            } else if ("2".equals(dataList.get(position).getLIVE_STATUS())) {//直播预告
                holder.binding.likeCountTv1.setVisibility(View.GONE);
                holder.binding.likeCountTv2.setVisibility(View.VISIBLE);
                holder.binding.likeCountTv1.setText("");
                holder.binding.likeCountTv2.setText("");
                holder.binding.likeIv1.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
                holder.binding.likeIv2.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
            } else if ("4".equals(dataList.get(position).getLIVE_STATUS())) {//直播回放
                holder.binding.likeCountTv1.setVisibility(View.GONE);
                holder.binding.likeCountTv2.setVisibility(View.VISIBLE);
                holder.binding.likeCountTv1.setText(dataBean.getHOT_WEIGHT());
                holder.binding.likeCountTv2.setText(dataBean.getHOT_WEIGHT());
                holder.binding.likeIv1.setImageResource(R.drawable.app_live_item_fire);
                holder.binding.likeIv2.setImageResource(R.drawable.app_live_item_fire);
            }

        } else {
            // Non-live entries show LIKE_COUNT. IS_LIKE "1" picks the filled heart, and IS_LIKE
            // must be non-null because equals is called on it.
            holder.binding.likeCountTv1.setVisibility(View.GONE);
            holder.binding.likeCountTv2.setVisibility(View.VISIBLE);
            holder.binding.likeCountTv1.setText(dataBean.getLIKE_COUNT());
            holder.binding.likeCountTv2.setText(dataBean.getLIKE_COUNT());
            if (dataBean.getIS_LIKE().equals("1")) {
                holder.binding.likeIv1.setImageResource(R.drawable.icon_like_fill);
                holder.binding.likeIv2.setImageResource(R.drawable.icon_like_fill);
            } else {
                holder.binding.likeIv1.setImageResource(R.drawable.icon_like);
                holder.binding.likeIv2.setImageResource(R.drawable.icon_like);
            }

        }


        // Reached for TYPE "2" only when VIDEO_TYPE is not "1", since video plans return earlier.
        // The VS title appears only when both team names are non-empty, e.g. "A VS B".
        if ("2".equals(dataBean.getTYPE())) {
            if (!TextUtils.isEmpty(dataBean.getHOST_NAME()) && !TextUtils.isEmpty(dataBean.getAWAY_NAME())) {
                holder.binding.vsTitleTv.setText(String.format("%s VS %s", dataBean.getHOST_NAME(), dataBean.getAWAY_NAME()));
                holder.binding.vsTitleTv.setVisibility(View.VISIBLE);
            }

        }

        // Same rule as the early-return branch: any PAY_TYPE except "0" shows the pay tag.
        if ("0".equals(dataList.get(position).getPAY_TYPE())) {
            holder.binding.payTagView.setVisibility(View.GONE);
        } else {
            holder.binding.payTagView.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Decodes the bundled living_display.svga with SVGAParser. On success it wraps the result in a
     * drawable, loops it Integer.MAX_VALUE times and starts it. On error the callback does
     * nothing, and the view keeps whatever it showed before.
     */
    private void loadLivingSvga(SVGADisplayImageView view) {
        SVGAParser parser = new SVGAParser(activity);
        parser.decodeFromAssets("living_display.svga", new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                view.setImageDrawable(drawable);
                view.setLoops(Integer.MAX_VALUE);
                view.startAnimation();
            }

            @Override
            public void onError() {

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return dataList == null ? 0 : dataList.size();
    }


}
