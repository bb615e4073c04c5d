package com.sylevo.cp365.ui.activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityMatchAnalysisBinding;
import com.sylevo.cp365.caibodata.MatchAnalysisBasketballData;
import com.sylevo.cp365.caibodata.MatchAnalysisDetailData;
import com.sylevo.cp365.caibodata.MatchDetailData;
import com.sylevo.cp365.caibodata.MatchShowTabData;
import com.sylevo.cp365.caibodata.PayOkData;
import com.sylevo.cp365.customview.VideoCustomView;
import com.sylevo.cp365.dialog.PopPayOkView;
import com.sylevo.cp365.ui.fragment.CustomWebFragment;
import com.sylevo.cp365.ui.fragment.EmptyFragment;
import com.sylevo.cp365.ui.fragment.ForetellFragment;
import com.sylevo.cp365.ui.fragment.FundamentalsFragment;
import com.sylevo.cp365.ui.fragment.HDExpertVideoListFragment;
import com.sylevo.cp365.ui.fragment.LiveObsFragment;
import com.sylevo.cp365.ui.fragment.MatchDetailsLiveCountFragment;
import com.sylevo.cp365.ui.fragment.MatchGuessFragment;
import com.sylevo.cp365.ui.fragment.MatchOddsFragment;
import com.sylevo.cp365.ui.fragment.MatchTeamDetailFragment;
import com.sylevo.cp365.ui.fragment.ModelDataFragment;
import com.sylevo.cp365.ui.fragment.PredictFragment;
import com.sylevo.cp365.ui.fragment.RaceDetailRecommendFragment;
import com.sylevo.cp365.ui.fragment.VIPContentFragment;
import com.sylevo.cp365.ui.fragment.ZhanbaoParentFragment;

import app.util2.DisplayUtils;
import app.util2.Logger;
import player.EventCenter;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;
import org.jetbrains.annotations.NotNull;

import controller.DrawHandler;
import danmaku.BaseDanmaku;
import danmaku.DanmakuTimer;
import danmaku.IDanmakus;
import app.event.IdNameRecord;

import svga.SvgaDrawable;
import svga.SvgaVideoEntity;
import svga.SVGACallback;

import bus.EventBus;
import app.common.ExpertHelper;
import popup.PopupBuilder;

public class MatchAnalysisActivity extends BaseCompleteInfoActivity {
    public static final int DEFAULT_TYPE;
    String matchId;
    private String guessHomeTop;
    private String guessAwayTop;
    private String homeName;
    private VideoCustomView videoView;
    private MatchDetailsLiveCountFragment liveCountFragment;
    private String awayTeamName;
    private String guestTeamTag;
    private String leagueId;
    DanmakuView danmakuView;
    private String leagueName;
    private DanmakuContext danmakuContext;
    int matchType;
    private int danmakuPosition;
    MatchAnalysisBasketballData basketballData;
    LiveObsFragment liveObsFragment;
    private RaceDetailRecommendFragment recommendFragment;
    private MatchOddsFragment oddsFragment;
    private VIPContentFragment vipContentFragment;
    ForetellFragment foretellFragment;
    private ModelDataFragment modelDataFragment;
    private MatchAnalysisDetailData.LiveSourceListAndroidBean liveSource;
    private Disposable disposable;
    private int currentTabIndex;
    private MatchTeamDetailFragment teamDetailFragment;
    ImageView followImage;
    ActivityMatchAnalysisBinding binding;
    private String eventId;
    List<Fragment> fragments = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();
    String guessType = "0";
    private String recommendType = "0";
    private String currentSource = "";
    private boolean isPlaying = false;
    private boolean isFloatWindowShown = false;
    private ArrayList<SpannableStringBuilder> spannedMessages = new ArrayList<>();
    private String currentRoomId = "";
    private HashMap<String, Integer> tabIndexMap = new HashMap<>();
    private boolean danmakuShown = false;
    private String danmakuText = "";
    private String awayTeamLogo = "";
    private String payPrice = "";

    private void showPayOkDialog() {
        List<PayOkData> arrayList = new ArrayList<>();
        // An empty payPrice yields just "球币" as the price text.
        arrayList.add(new PayOkData("方案分布", "查看详情 ", this.payPrice + "球币", 7));
        PopupBuilder.with(this).asCustom(new PopPayOkView(this, arrayList, this.payPrice, "稍后可前往【我的】-【已购内容】查看")).show();
    }

    /**
     * The parser starts with an empty collection. Messages are added afterwards through
     * addDanmakuText.
     */
    public static BaseDanmakuParser createParser() {
        return new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };
    }

    public static void startWithPosition(Context context, int playType, String matchid, int position) {
        Intent intent = new Intent(context, MatchAnalysisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", playType);
        bundle.putString("play_id", matchid);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_NEW_TASK (0x10000000). It is needed because the caller's context may not
        // be an Activity. Every static starter sets it and writes the same "type" and "play_id"
        // extras.
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    // Builds the fragment shown for a match tab id
    private Fragment createFragment(MatchDetailData matchDetailData, String str, String recommendSource, int updateTime, int collectState, boolean modelFlag, boolean recommendFlag) {
        // A null tab id throws here because switch on a String dereferences it. Unknown ids get an
        // EmptyFragment.
        switch (str) {
            case "37":
                this.teamDetailFragment = MatchTeamDetailFragment.newInstance(1, this.matchId, this.homeName, this.awayTeamName, null);
                return this.teamDetailFragment;
            case "38":
                return ZhanbaoParentFragment.newInstance(this.matchId, String.valueOf(this.matchType));
            case "41":
                this.liveCountFragment = MatchDetailsLiveCountFragment.newInstance(this.matchId, "201", this.eventId, this.guessType, this.homeName, this.awayTeamName, this.guestTeamTag, updateTime, collectState);
                return this.liveCountFragment;
            case "42":
                return FundamentalsFragment.newInstance(updateTime, collectState, this.homeName, this.awayTeamName, this.matchId, this.leagueId, matchDetailData.getData().getLeague_name(), matchDetailData.getData().getLeague_name(), this.danmakuText, this.awayTeamLogo);
            case "43":
                this.oddsFragment = MatchOddsFragment.newInstance(this.matchId, this.leagueId, this.matchType);
                return this.oddsFragment;
            case "44":
                return PredictFragment.createWithLeague(matchDetailData.getData().getLeague_name(), this.matchId, ExpertHelper.isVipUser(this));
            case "45":
                this.vipContentFragment = VIPContentFragment.newInstance(this.matchId, this.leagueId, this.matchType, this.homeName, this.awayTeamName, this.guessType);
                return this.vipContentFragment;
            case "46":
                return HDExpertVideoListFragment.newInstance("", this.matchId, String.valueOf(this.matchType), false);
            case "59":
                return MatchGuessFragment.newInstance(this.matchId, "0", 0);
            case "62":
                // The third argument is "1" when updateTime equals collectState or collectState is
                // 0, and "0" otherwise.
                this.liveObsFragment = LiveObsFragment.newInstance(this.matchId, "1", updateTime == collectState || collectState == 0 ? "1" : "0");
                return this.liveObsFragment;
            case "63":
                this.modelDataFragment = ModelDataFragment.newInstance(this.matchId, "0", this.recommendType, this.leagueId, this.leagueName, modelFlag);
                return this.modelDataFragment;
            case "74":
                this.foretellFragment = ForetellFragment.newInstance(this.matchId, this.leagueId, this.matchType, this.homeName, this.awayTeamName, this.guessType, updateTime, collectState);
                return this.foretellFragment;
            case "76":
                // The title is league, home and away joined as league_homeVSaway. For example,
                // "Cup", "A" and "B" give "Cup_AVSB".
                this.recommendFragment = RaceDetailRecommendFragment.newInstance(this.matchId, "-201,202,201", this.leagueName + "_" + this.homeName + "VS" + this.awayTeamName, this.recommendType, "1", recommendSource, recommendFlag);
                return this.recommendFragment;
            default:
                return EmptyFragment.newInstance();
        }
    }

    public static void startWithSkipType(Context context, int playType, String matchid, String status) {
        Intent intent = new Intent(context, MatchAnalysisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", playType);
        bundle.putString("play_id", matchid);
        bundle.putString("skipType", status);
        intent.putExtras(bundle);
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    // Whether createFragment has a fragment for this tab id
    private boolean isSupportedTab(String entryType) {
        // This must list exactly the cases of createFragment. An id added there but not here is
        // treated as unsupported.
        switch (entryType) {
            case "37":
            case "38":
            case "41":
            case "42":
            case "43":
            case "44":
            case "45":
            case "46":
            case "59":
            case "62":
            case "63":
            case "74":
            case "76":
                return true;
            default:
                return false;
        }
    }

    public static void startWithRoom(Context context, int playType, String matchid, String roomId, String placeId) {
        Intent intent = new Intent(context, MatchAnalysisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", playType);
        bundle.putString("play_id", matchid);
        bundle.putString("KEY_ROOMID", roomId);
        bundle.putString("KEY_PLACEID", placeId);
        intent.putExtras(bundle);
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    private void checkLimitFree() {
        appClient.checkMatchFreeState(this, getUserName(), this.matchId, data -> {
            // A code of "0000" is the only response acted on. Any other code changes nothing.
            if ("0000".equals(data.getCode())) {
                if ("1".equals(data.getIsLook())) {
                    EventBus.getDefault().post(new IdNameRecord(1, this.matchId));
                }
                // The badge is shown only when the server returns "1", the user is not VIP and
                // guessType is "0" or "1". Failures are swallowed by the empty error handler and
                // leave the badge untouched.
                if ("1".equals(data.getData()) && !ExpertHelper.isVipUser(this)
                        && ("0".equals(this.guessType) || "1".equals(this.guessType))) {
                    this.followImage.setVisibility(View.VISIBLE);
                    this.followImage.setImageResource(R.drawable.app_match_detail_limit_free);
                    View parent = (ViewGroup) this.followImage.getParent();
                    int width = parent.getWidth();
                    int width2 = ((TextView) parent.findViewById(R.id.tv)).getWidth();
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.scaleToPxRounded(20), DisplayUtils.scaleToPxRounded(11));
                    // Half the free width beside the tv label is compared with the badge width.
                    // For example, a parent of 300 px and a label of 240 px leave 30 px per side.
                    // With a 20 px badge, the badge then sits right of the label; otherwise it is
                    // pinned to the parent's right edge. Before layout both widths read 0, so the
                    // badge goes to the right edge.
                    if (((width - width2) * 1.0f) / 2.0f > DisplayUtils.scaleToPxRounded(20)) {
                        // Rule 1 is RelativeLayout.RIGHT_OF.
                        layoutParams.addRule(1, R.id.tv);
                    } else {
                        // Rule 11 is RelativeLayout.ALIGN_PARENT_RIGHT.
                        layoutParams.addRule(11);
                    }
                    layoutParams.topMargin = DisplayUtils.scaleToPxRounded(3);
                    this.followImage.setLayoutParams(layoutParams);
                }
            }
        }, throwable -> {
        });
    }

    private void startLive(String str, int i2) {
        // Only type 1 starts playback. Other types just reveal an existing video view and hide the
        // info and odds texts.
        if (1 == i2) {
            playVideo(str, i2, "");
            return;
        }
        View view = this.videoView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        this.binding.infoTextNinth.setVisibility(View.GONE);
        this.binding.infoTextTenth.setVisibility(View.GONE);
        this.binding.oddsTextFirst.setVisibility(View.GONE);
    }

    public static void start(Context context, int playType, String matchid) {
        Intent intent = new Intent(context, MatchAnalysisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", playType);
        bundle.putString("play_id", matchid);
        intent.putExtras(bundle);
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    private int getEventIcon(String str) {
        // Codes not listed, including an empty string, fall back to shape_event_label. A null code
        // throws.
        return str.equals("1") ? R.drawable.icon_live_jinqiu : str.equals("2") ? R.drawable.icon_live_hongpai : str.equals("3") ? R.drawable.icon_live_huangpai : str.equals("7") ? R.drawable.icon_live_dianqiu : str.equals("8") ? R.drawable.icon_live_wulong : str.equals("9") ? R.drawable.icon_live_lianghuang : str.equals("11") ? R.drawable.icon_live_huanren : str.equals("13") ? R.drawable.icon_live_dianqiu_no : str.equals("14") ? R.drawable.icon_live_video : str.equals("99") ? R.drawable.ic_flag : R.drawable.shape_event_label;
    }

    private void initDanmaku(boolean resume) {
        if (this.danmakuView != null) {
            BaseDanmakuParser parser = createParser();
            this.danmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                    // Remembers the index of the most recently shown item. The prepared() callback
                    // uses it as the resume point when resume is true.
                    MatchAnalysisActivity.this.danmakuPosition = danmaku.index;
                    Logger.debug("弹幕展示的时候回掉:" + MatchAnalysisActivity.this.danmakuPosition);
                }

                @Override
                public void drawingFinished() {
                    Logger.debug("弹幕绘制完成时回掉。。。。。。。。。。");
                }

                @Override
                public void prepared() {
                    Logger.debug("弹幕准备好的时候回掉，这里启动弹幕");
                    MatchAnalysisActivity.this.danmakuView.start();
                    // The size check also prevents the modulo below from dividing by zero on an
                    // empty list.
                    if (resume && MatchAnalysisActivity.this.spannedMessages.size() > 0) {
                        // continue from the last shown message
                        int offset = MatchAnalysisActivity.this.danmakuPosition % MatchAnalysisActivity.this.spannedMessages.size();
                        int size = MatchAnalysisActivity.this.spannedMessages.size();
                        for (int i = offset; i < size; i++) {
                            MatchAnalysisActivity.this.addDanmakuText(MatchAnalysisActivity.this.spannedMessages.get(i), i, i - offset);
                        }
                    }
                }

                @Override
                public void updateTimer(DanmakuTimer timer) {
                }
            });
            // The callback is set before prepare so that prepared(), which starts the view and
            // refills messages, is received.
            this.danmakuView.prepare(parser, this.danmakuContext);
            this.danmakuView.e(true);
        }
    }

    private void playVideo(String str, int i2, String str2) {
        this.binding.oddsTextFirst.setVisibility(View.GONE);
        if (str.equalsIgnoreCase(this.currentSource) && this.isFloatWindowShown) {
            this.isPlaying = true;
        }
        this.currentSource = str;
        this.isFloatWindowShown = false;
        // FLAG_KEEP_SCREEN_ON (0x80) keeps the display awake while video plays.
        getWindow().addFlags(128);
        // The video view is created once and reused by later calls.
        if (this.videoView == null) {
            this.videoView = new VideoCustomView(CaiboApp.getInstance().getApplicationContext());
            // MATCH_PARENT for both width and height.
            this.videoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            this.binding.oddsContainerB.addView(this.videoView, 0);
        }
        // The view is detached from its current parent and re-inserted at index 0, so it is always
        // the bottom child of oddsContainerB. This also happens right after it has just been
        // created and added.
        View view = this.videoView;
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(this.videoView);
            this.binding.oddsContainerB.addView(this.videoView, 0);
        }
        // Tapping the player opens full screen with the trimmed title text and the current room
        // id. 1001 is passed through unchanged.
        EventCenter.getInstance().play(i2, this.currentSource, "", this.videoView,
                v -> VideoFullScreenActivity.start(this, this.binding.infoTextThirteenth.getText().toString().trim(), this.currentRoomId, 1001));
        // Both flags end up true after every call, whatever the checks above set.
        this.isPlaying = true;
        this.isFloatWindowShown = true;
        this.binding.infoTextNinth.setVisibility(View.GONE);
        this.binding.infoTextTenth.setVisibility(View.GONE);
    }

    private Fragment createCustomTabFragment(MatchDetailData data, MatchShowTabData.DataBean item) {
        // Any flag other than "0" makes a web tab, whatever its id.
        if (!"0".equalsIgnoreCase(item.getFlag())) {
            return CustomWebFragment.newInstance(item.getH5Url(), item.getNeedLogin());
        }
        String id = item.getId();
        if (id.equals("-2")) {
            this.liveObsFragment = LiveObsFragment.newInstance(this.matchId, "0", "1");
            return this.liveObsFragment;
        }
        if (id.equals("-3")) {
            return MatchGuessFragment.newInstance(this.matchId, String.valueOf(this.matchType), 0);
        }
        return EmptyFragment.newInstance();
    }

    public static void startWithScore(Context context, int playType, String matchid, String status, String homescore, String guestscore, String time) {
        Intent intent = new Intent(context, MatchAnalysisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", playType);
        bundle.putString("play_id", matchid);
        bundle.putString("skipType", status);
        bundle.putString("homeScore", homescore);
        bundle.putString("guestScore", guestscore);
        bundle.putString("time", time);
        intent.putExtras(bundle);
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    /**
     * This must agree with createCustomTabFragment. Web tabs and ids "-2" and "-3" are the only
     * ones with a real fragment.
     */
    private boolean isCustomTabSupported(MatchDetailData data, MatchShowTabData.DataBean bean) {
        if (!"0".equalsIgnoreCase(bean.getFlag())) {
            return true;
        }
        // A null id throws here, but only for non-web tabs.
        String id = bean.getId();
        return id.equals("-2") || id.equals("-3");
    }

    private void playSvgaFile(File file) {
        try {
            // While finishing, nothing is parsed and no handler message is sent.
            if (!isFinishing()) {
                SVGAParser parser = new SVGAParser(this);
                setupSvgaLoader(parser);
                parser.m(new FileInputStream(file), file.getName(), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SvgaVideoEntity videoItem) {
                        // Parsing completes in a callback, so the activity may have started
                        // finishing in the meantime.
                        if (MatchAnalysisActivity.this.isFinishing()) {
                            return;
                        }
                        SvgaDrawable drawable = new SvgaDrawable(videoItem);
                        MatchAnalysisActivity.this.binding.svgaAnimationView.setVisibility(View.VISIBLE);
                        MatchAnalysisActivity.this.binding.svgaAnimationView.setImageDrawable(drawable);
                        // Playing once lets onFinished fire after a single pass.
                        MatchAnalysisActivity.this.binding.svgaAnimationView.setLoops(1);
                        MatchAnalysisActivity.this.binding.svgaAnimationView.setCallback(new SVGACallback() {
                            @Override
                            public void onStep(int i, double d) {
                            }

                            @Override
                            public void onFinished() {
                                if (!MatchAnalysisActivity.this.isFinishing()) {
                                    MatchAnalysisActivity.this.binding.svgaAnimationView.stopAnimation(true);
                                    MatchAnalysisActivity.this.binding.svgaAnimationView.setVisibility(View.GONE);
                                    // Message 0 after 100 ms is the same signal sent when parsing
                                    // throws, so both paths continue the same way.
                                    MatchAnalysisActivity.this.animationHandler.sendEmptyMessageDelayed(0, 100L);
                                }
                            }

                            @Override
                            public void onPause() {
                            }
                        });
                        MatchAnalysisActivity.this.binding.svgaAnimationView.startAnimation();
                        Log.d("飘屏", "开始动画");
                    }

                    @Override
                    public void onError() {
                    }
                });
            }
        } catch (Exception e) {
            // Any failure, such as a missing file making FileInputStream throw, sends the same
            // message a finished animation would.
            this.animationHandler.sendEmptyMessageDelayed(0, 100L);
        }
    }
}
