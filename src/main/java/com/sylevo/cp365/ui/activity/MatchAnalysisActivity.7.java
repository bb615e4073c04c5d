package com.sylevo.cp365.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityMatchAnalysisBinding;
import com.sylevo.cp365.caibodata.MatchAnalysisBasketballData;
import com.sylevo.cp365.caibodata.MatchAnalysisDetailData;
import com.sylevo.cp365.caibodata.RiceGuessPlayMhssBean;
import com.sylevo.cp365.dialog.PopSameOddsView;
import com.sylevo.cp365.dialog.PopSecretInfoView;
import com.sylevo.cp365.ui.fragment.BasketballCountFragment;
import com.sylevo.cp365.ui.fragment.MatchDetailsLiveCountFragment;
import com.sylevo.cp365.ui.fragment.MatchTeamDetailFragment;
import com.sylevo.cp365.ui.fragment.RaceDetailRecommendFragment;

import app.util.ImageUtils;

import app.util2.Logger;
import io.reactivex.disposables.Disposable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import app.event.LabelPair;

import xg.c_2;
import ui.wheel.NumberParser;
import app.common.NetworkUtils2;
import app.dialog2.HintDialogs;

/**
 * @description 赛况分析
 */

public class MatchAnalysisActivity extends BaseCompleteInfoActivity {

    ImageView followImage;
    /**
     * Mirrors the last attention flag read ("1" is true, "0" is false). Other values leave it
     * unchanged.
     */
    boolean collected = false;
    ActivityMatchAnalysisBinding binding;
    String matchId;
    private String matchType;
    MatchAnalysisDetailData.MatchData matchData;
    MatchAnalysisBasketballData basketballData;
    private MatchDetailsLiveCountFragment liveCountFragment;
    private MatchTeamDetailFragment teamDetailFragment;
    private RaceDetailRecommendFragment recommendFragment;
    private BasketballCountFragment basketballCountFragment;
    private Drawable drawableTwo;
    private Drawable drawableOne;
    private FragmentListAdapter pagerAdapter;
    List<Fragment> fragments = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();
    private Vibrator vibrator;
    private boolean animationEnabled;
    private int displayMode = 0;//0 球赛详情；1 竞猜推荐详情
    /**
     * Disposed when a load reports the finished state. It is not cleared afterwards.
     */
    private Disposable matchEventDisposable;
    /**
     * Set to true only by the finished branches of the football and basketball paths. Every other
     * branch resets it to false.
     */
    private boolean hasStarted = false;
    private int position = -1;
    private View arrowView;
    View headerView;
    /**
     * Score values passed in from outside. They are applied once over the server score when both
     * are non-empty.
     */
    private String homeScore = "";
    private String awayScoreInput = "";
    /**
     * Optional minutes text applied together with the scores. In basketball it replaces the status
     * text.
     */
    private String matchMinutesInput = "";
    private boolean firstLoad = true;
    int currentTabIndex = 0;
    private boolean isInBackground = false;
    private boolean isFirstResume = true;
    private String currentLiveSourceName = "";
    private String currentRoomId = "";
    private String currentPlaceId = "";
    private String initialRoomId = "";
    private boolean hasPendingRefresh = false;
    private Queue<String> pendingMessages = new ArrayDeque<>();
    private List<MatchAnalysisDetailData.LiveSourceListAndroidBean> liveSourceList = new ArrayList<>();
    private String chatEndStatus = "0";
    private MatchAnalysisDetailData.LiveSourceListAndroidBean liveSource;
    /**
     * Left and right like counts. In basketball, left holds the away count because the guest is
     * drawn on the left.
     */
    private int leftLikeCount;
    private int likeCountRight;
    private Disposable matchStatusDisposable;
    /**
     * First item of the last successful guess-play response.
     */
    RiceGuessPlayMhssBean.DataBean guessPlayData;
    boolean defaultTab = true;
    private String awayTeamLogo = "";
    private String guestTeamIdText = "";
    private String leagueNameText = "";
    private String hostTeamText;
    private String guestTeamText;
    /**
     * 1 selects the football request, 2 selects basketball, and any other value selects the
     * guess-play request.
     */
    int matchType2;
    private int pageIndex3;
    int previousTabIndex = -1;
    boolean isNoticeEnabled = true;
    public Map<String, String> hostTabTitles = new HashMap<>();
    private boolean isTabOneEnabled = true;
    public boolean allowLive = true;
    /**
     * One-shot guard for the swapped-team hint. It is cleared as soon as a response reports turn
     * "1".
     */
    private boolean showOppositeHint = true;
    /**
     * One-shot guard so the passed-in score overrides the server score only on the first rendered
     * load.
     */
    private boolean applyInitialScore = true;
    /**
     * One-shot guard so recommendFragment receives team order and logos only once.
     */
    private boolean hasSetHeaderImages = false;
    private int secondTapCount;
    private PopSameOddsView popSameOddsView;
    private PopSecretInfoView popSecretInfoView;
    /**
     * Filled only by the guess-play path.
     */
    private String matchDateAll;
    private String leagueId;

    /**
     * Loads and renders the match header for the current sport. matchType2 == 1 selects football,
     * 2 selects basketball, and any other value uses the guess-play request. click == 1 marks a
     * call from the follow action (see the attention handling).
     */
    private void loadMatchData(int click) {
        // displayMode is reset to 0 before the request for both sports. The guess path sets it
        // inside its callback instead.
        if (1 == matchType2) {
            displayMode = 0;
            FootballApi.getFootballMatchDetail(this, matchId, getUserName(), data -> {
                onRequestFinish();
                // Nothing is rendered unless the code is "0000" and data is present. In that case
                // the only side effect is onRequestFinish.
                if ("0000".equalsIgnoreCase(data.getCode()) && data.getData() != null) {
                    // The flag is cleared only when turn is "1", whether or not the dialog then
                    // shows. So the stored hint list is read at most once per screen, and only for
                    // a swapped match.
                    if (showOppositeHint) {
                        if ("1".equals(data.getData().getTurn())) {
                            showOppositeHint = false;
                            String result = NetworkUtils2.getString(this, "show_match_opposite_hint", "");
                            // The hint is shown only when the stored string does not already
                            // contain this matchId. contains is a substring test, so an id that
                            // appears inside another stored id counts as already seen.
                            if (TextUtils.isEmpty(result) || !TextUtils.isEmpty(result) && !result.contains(matchId)) {
                                HintDialogs.showOppositeHintDialog(this, matchId, v -> {

                                });
                            }
                        }
                    }
                    matchData = data.getData();
                    // Team order is pushed to recommendFragment once per screen. If the fragment
                    // is still null on the first load, a later load sets it instead.
                    if (!hasSetHeaderImages && recommendFragment != null) {
                        hasSetHeaderImages = true;
                        // 判断是否为客队对调
                        if ("1".equals(data.getData().getTurn())) {
                            // 客队对调：客队在前，主队在后
                            recommendFragment.setTeamNames(
                                    matchData.getGuestImage(),
                                    matchData.getHostImage(),
                                    matchData.getGuestName(),
                                    matchData.getHostName()
                            );
                        } else {
                            // 非客队对调：主队在前，客队在后
                            recommendFragment.setTeamNames(
                                    matchData.getHostImage(),
                                    matchData.getGuestImage(),
                                    matchData.getHostName(),
                                    matchData.getGuestName()
                            );
                        }
                    }

                    leftLikeCount = NumberParser.parseInt(data.getData().getHomeClickCount(), 0);
                    likeCountRight = NumberParser.parseInt(data.getData().getAwayClickCount(), 0);
                    binding.infoTextSixth.setText(data.getData().getHomeClickCountStr());
                    binding.oddsTextNinth.setText(data.getData().getAwayClickCountStr());
                    binding.infoImageThird.setImageResource("1".equals(data.getData().getHomeClickStatus()) ? R.drawable.icon_like_true_left : R.drawable.app_match_left_praise);
                    binding.oddsImageFourth.setImageResource("1".equals(data.getData().getAwayClickStatus()) ? R.drawable.icon_like_true_right : R.drawable.app_match_right_praise);
                    // With no clicks on either side, equal weights of 50 split the bar evenly. The
                    // zero test uses the int parse, so a count that fails to parse as an int
                    // (giving 0) on both sides also lands here.
                    if (leftLikeCount == 0 && likeCountRight == 0) {
                        // The arguments are width 0, height -1 (MATCH_PARENT) and a weight, so the
                        // horizontal LinearLayout shares space by weight alone.
                        binding.infoDividerA.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 50));
                        binding.oddsDividerB.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 50));
                    } else {
                        // The weights are the raw click counts, so the two bars split in
                        // proportion. For example, 30 and 10 give a 3:1 split (75% and 25%), and
                        // 10 and 0 give the whole width to the left bar. A count that cannot be
                        // parsed as a float falls back to weight 50.
                        binding.infoDividerA.setLayoutParams(new LinearLayout.LayoutParams(0, -1, NumberParser.parseFloat(data.getData().getHomeClickCount(), 50)));
                        binding.oddsDividerB.setLayoutParams(new LinearLayout.LayoutParams(0, -1, NumberParser.parseFloat(data.getData().getAwayClickCount(), 50)));
                    }

                    // 发送主客队信息URL
                    c_2.c().j(new LabelPair(matchData.getHostTeamMsgUrl(), matchData.getGuestTeamMsgUrl()));

                    // 处理直播源数据
                    updateLiveData(matchData.getLiveSourceMsg());
                    // Host logos are paired with drawableOne and guest logos with drawableTwo, on
                    // every path. Keep that pairing when adding views.
                    ImageUtils.loadImageWithDrawable(this, matchData.getHostImage(), binding.teamImageHome, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                    ImageUtils.loadImageWithDrawable(this, matchData.getHostImage(), binding.oddsImageSeventh, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                    ImageUtils.loadImageWithDrawable(this, matchData.getHostImage(), binding.teamImageAway, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                    ImageUtils.loadImageWithDrawable(this, matchData.getGuestImage(), binding.scoreImageThird, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                    ImageUtils.loadImageWithDrawable(this, matchData.getGuestImage(), binding.oddsImageEighth, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                    ImageUtils.loadImageWithDrawable(this, matchData.getGuestImage(), binding.scoreImageFourth, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                    // Football shows the round text in both header slots and passes it to the team
                    // fragment as its match status. Basketball and guess use the league name
                    // instead.
                    binding.headerTextThird.setText(matchData.getRounds());
                    binding.rankTextSecond.setText(matchData.getRounds());

                    binding.teamTextHome.setText(matchData.getHostName());
                    binding.oddsTextFourteenth.setText(matchData.getHostName());
                    binding.statTextFirst.setText(matchData.getGuestName());
                    binding.oddsTextSixteenth.setText(matchData.getGuestName());

                    binding.teamTextAway.setText(matchData.getHostName());
                    binding.statTextSecond.setText(matchData.getGuestName());

                    if (teamDetailFragment != null) {
                        teamDetailFragment.setHostLogo(matchData.getHostImage());
                        teamDetailFragment.setGuestLogo(matchData.getGuestImage());
                        teamDetailFragment.setHostName(matchData.getHostName());
                        teamDetailFragment.setGuestTeamName(matchData.getGuestName());
                        teamDetailFragment.setMatchStatus(matchData.getRounds());
                    }

                    // Scores handed in from outside override the server values only on the first
                    // load that returns data, and only when both sides are non-empty. Minutes are
                    // optional. Later loads show the server score. This has to run before the
                    // status branches so that the first render already shows the passed score.
                    if (!TextUtils.isEmpty(awayScoreInput) && !TextUtils.isEmpty(homeScore) && applyInitialScore) {
                        applyInitialScore = false;
                        matchData.setHostGoal(homeScore);
                        matchData.setGuestGoal(awayScoreInput);
                        if (!TextUtils.isEmpty(matchMinutesInput)) {
                            matchData.setMatchMinutes(matchMinutesInput);
                        }
                    }

                    // Football codes -1, -10, -12 and -13 take the else branch. That branch hides
                    // the danmaku container, sets hasStarted to true and stops the event
                    // subscription. All other codes go through the inner status checks below.
                    if (!"-1".equalsIgnoreCase(matchData.getMatchStatus()) &&
                            !"-10".equalsIgnoreCase(matchData.getMatchStatus()) &&
                            !"-12".equalsIgnoreCase(matchData.getMatchStatus()) &&
                            !"-13".equalsIgnoreCase(matchData.getMatchStatus())) {

                        // Codes 1, 3, 4 and 5 show the live score together with the match minutes,
                        // and the first-half score in brackets. Any code not named in this chain
                        // or the outer test leaves the views unchanged.
                        if ("1".equalsIgnoreCase(matchData.getMatchStatus()) || "3".equalsIgnoreCase(matchData.getMatchStatus()) || "4".equalsIgnoreCase(matchData.getMatchStatus()) || "5".equalsIgnoreCase(matchData.getMatchStatus())) {

                            hasStarted = false;
                            binding.infoImageSixth.setVisibility(View.VISIBLE);
                            binding.infoImageEighth.setVisibility(View.VISIBLE);
                            showFloatHint();

                            binding.scoreTextSecond.setVisibility(View.VISIBLE);
                            binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                            binding.statTextFourth.setVisibility(View.VISIBLE);
                            binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                            binding.commentSendText.setText(matchData.getMatchDate());
                            binding.oddsTextThirteenth.setText(matchData.getMatchDate());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setHostTeamName(matchData.getMatchDate());
                            }
                            binding.scoreTextSecond.setText(matchData.getHostGoal());
                            binding.oddsTextFifteenth.setText(matchData.getHostGoal());
                            binding.statTextSeventh.setText(" - ");
                            binding.rankTextFirst.setText(" - ");
                            binding.scoreTextThird.setText(matchData.getHostGoal());
                            binding.statTextFourth.setText(matchData.getGuestGoal());
                            binding.oddsTextSeventeenth.setText(matchData.getGuestGoal());
                            binding.statTextFifth.setText(matchData.getGuestGoal());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setScore(matchData.getHostGoal() + " - " + matchData.getGuestGoal());
                            }
                            binding.rankTextFifth.setText(matchData.getMatchMinutes());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setRound(matchData.getMatchMinutes());
                            }
                            if ("4".equalsIgnoreCase(matchData.getMatchStatus())) {
                            }
                            binding.statTextSixth.setVisibility(View.VISIBLE);
                            binding.statTextSixth.setText("(上半场" + matchData.getHostGoalHalf() + " - " + matchData.getGuestGoalHalf() + ")");
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setSubtitle("(上半场" + matchData.getHostGoalHalf() + " - " + matchData.getGuestGoalHalf() + ")");
                            }
                        } else if ("2".equalsIgnoreCase(matchData.getMatchStatus())) {

                            binding.infoImageSixth.setVisibility(View.VISIBLE);
                            binding.infoImageEighth.setVisibility(View.VISIBLE);
                            showFloatHint();
                            hasStarted = false;

                            binding.scoreTextSecond.setVisibility(View.VISIBLE);
                            binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                            binding.statTextFourth.setVisibility(View.VISIBLE);
                            binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                            binding.commentSendText.setText(matchData.getMatchDate());
                            binding.oddsTextThirteenth.setText(matchData.getMatchDate());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setHostTeamName(matchData.getMatchDate());
                            }
                            binding.scoreTextSecond.setText(matchData.getHostGoal());
                            binding.oddsTextFifteenth.setText(matchData.getHostGoal());
                            binding.statTextSeventh.setText(" - ");
                            binding.rankTextFirst.setText(" - ");
                            binding.scoreTextThird.setText(matchData.getHostGoal());
                            binding.statTextFourth.setText(matchData.getGuestGoal());
                            binding.oddsTextSeventeenth.setText(matchData.getGuestGoal());
                            binding.statTextFifth.setText(matchData.getGuestGoal());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setScore(matchData.getHostGoal() + " - " + matchData.getGuestGoal());
                            }

                            binding.rankTextFifth.setText(matchData.getMatchStatusDes());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setRound(matchData.getMatchStatusDes());
                            }
                            if ("4".equalsIgnoreCase(matchData.getMatchStatus())) {
                            }
                            binding.statTextSixth.setVisibility(View.VISIBLE);
                            binding.statTextSixth.setText("(上半场" + matchData.getHostGoalHalf() + " - " + matchData.getGuestGoalHalf() + ")");
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setSubtitle("(上半场" + matchData.getHostGoalHalf() + " - " + matchData.getGuestGoalHalf() + ")");
                            }
                        } else if ("0".equalsIgnoreCase(matchData.getMatchStatus())) {

                            binding.infoImageSixth.setVisibility(View.VISIBLE);
                            binding.infoImageEighth.setVisibility(View.VISIBLE);
                            showFloatHint();


                            hasStarted = false;
                            binding.teamImageHome.setVisibility(View.VISIBLE);
                            binding.scoreImageThird.setVisibility(View.VISIBLE);

                            binding.scoreTextSecond.setVisibility(View.GONE);
                            binding.oddsTextFifteenth.setVisibility(View.GONE);
                            binding.statTextSeventh.setText(" VS ");
                            binding.rankTextFirst.setText(" VS ");
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setScore(" VS ");
                            }
                            binding.statTextFourth.setVisibility(View.GONE);
                            binding.oddsTextSeventeenth.setVisibility(View.GONE);
                            binding.commentSendText.setText("比赛时间：" + matchData.getMatchDate());
                            binding.oddsTextThirteenth.setText(matchData.getMatchDate());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setHostTeamName("比赛时间：" + matchData.getMatchDate());
                            }
                            binding.rankTextFifth.setText(matchData.getMatchStatusDes());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setRound(matchData.getMatchStatusDes());
                            }
                            binding.statTextSixth.setVisibility(View.GONE);
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setSubtitle("");
                            }

                        } else if ("-14".equalsIgnoreCase(matchData.getMatchStatus()) || "-11".equalsIgnoreCase(matchData.getMatchStatus())) {

                            binding.infoImageSixth.setVisibility(View.VISIBLE);
                            binding.infoImageEighth.setVisibility(View.VISIBLE);
                            showFloatHint();

                            hasStarted = false;
                            binding.teamImageHome.setVisibility(View.VISIBLE);
                            binding.scoreImageThird.setVisibility(View.VISIBLE);

                            binding.scoreTextSecond.setVisibility(View.GONE);
                            binding.oddsTextFifteenth.setVisibility(View.GONE);
                            binding.statTextFourth.setVisibility(View.GONE);
                            binding.oddsTextSeventeenth.setVisibility(View.GONE);
                            binding.rankTextFirst.setText(" VS ");
                            binding.statTextSeventh.setText(" VS ");
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setScore(" VS ");
                            }
                            binding.commentSendText.setText("比赛时间：" + matchData.getMatchDate());
                            binding.oddsTextThirteenth.setText(matchData.getMatchDate());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setHostTeamName("比赛时间：" + matchData.getMatchDate());
                            }
                            binding.rankTextFifth.setVisibility(View.VISIBLE);
                            binding.rankTextFifth.setText(matchData.getMatchStatusDes());
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setRound(matchData.getMatchStatusDes());
                            }
                            binding.statTextSixth.setVisibility(View.GONE);
                            if (teamDetailFragment != null) {
                                teamDetailFragment.setSubtitle("");
                            }
                        }
                    } else {

                        binding.danmakuContainer.setVisibility(View.GONE);
                        hasStarted = true;

                        binding.scoreTextSecond.setVisibility(View.VISIBLE);
                        binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                        binding.statTextFourth.setVisibility(View.VISIBLE);
                        binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                        binding.scoreTextSecond.setText(matchData.getHostGoal());
                        binding.oddsTextFifteenth.setText(matchData.getHostGoal());
                        binding.statTextSeventh.setText(" - ");
                        binding.rankTextFirst.setText(" - ");
                        binding.scoreTextThird.setText(matchData.getHostGoal());
                        binding.statTextFourth.setText(matchData.getGuestGoal());
                        binding.oddsTextSeventeenth.setText(matchData.getGuestGoal());
                        binding.statTextFifth.setText(matchData.getGuestGoal());
                        if (teamDetailFragment != null) {
                            teamDetailFragment.setScore(matchData.getHostGoal() + " - " + matchData.getGuestGoal());
                        }

                        binding.commentSendText.setText(matchData.getMatchDate());
                        binding.oddsTextThirteenth.setText(matchData.getMatchDate());
                        if (teamDetailFragment != null) {
                            teamDetailFragment.setHostTeamName(matchData.getMatchDate());
                        }
                        binding.rankTextFifth.setVisibility(View.VISIBLE);
                        binding.rankTextFifth.setText(matchData.getMatchStatusDes());
                        if (teamDetailFragment != null) {
                            teamDetailFragment.setRound(matchData.getMatchStatusDes());
                        }
                        binding.statTextSixth.setVisibility(View.VISIBLE);
                        binding.statTextSixth.setText("(上半场" + matchData.getHostGoalHalf() + " - " + matchData.getGuestGoalHalf() + ")");
                        if (teamDetailFragment != null) {
                            teamDetailFragment.setSubtitle("(上半场" + matchData.getHostGoalHalf() + " - " + matchData.getGuestGoalHalf() + ")");
                        }
                        // 比赛结束时停止查询
                        if (matchEventDisposable != null) {
                            matchEventDisposable.dispose();
                        }
                    }

                    // With click == 1 (the follow path), a match not yet followed is followed
                    // through collectMatch() once the state is known, and one already followed
                    // just shows a toast. Attention values other than "0" and "1" leave collected
                    // and the icon as they were.
                    if ("0".equalsIgnoreCase(matchData.getIsAttention())) {
                        binding.infoImageSixth.setImageResource(com.valrovo.corelib.R.drawable.match_uncollected_icon);
                        collected = false;
                        if (click == 1) {
                            collectMatch();
                        }
                    } else if ("1".equalsIgnoreCase(matchData.getIsAttention())) {
                        binding.infoImageSixth.setImageResource(com.valrovo.corelib.R.drawable.match_collected_icon);
                        collected = true;
                        if (click == 1) {
                            showToast("已关注");
                        }
                    }
                }
            }, error -> onRequestFinish());
            // This runs as soon as the request is issued, not after the response, so the
            // live-count fragment refreshes alongside the detail request.
            if (liveCountFragment != null) liveCountFragment.refreshEvents();
        } else {
            if (2 == matchType2) {
                displayMode = 0;
                Logger.logMessage("___11111111111111111");
                // Unlike the football path, no response-code check is made here. data.getAction()
                // is read on every path, so a response without it cannot be rendered.
                FootballApi.getBasketballMatchDetail(this, getUserName(), matchId, matchType, data -> {

                    Logger.logMessage("___2222222222222222");
                    onRequestFinish();
                    this.basketballData = data;

                    if (showOppositeHint) {
                        if ("1".equals(data.getAction().getTurn())) {
                            showOppositeHint = false;
                            String result = NetworkUtils2.getString(this, "show_match_opposite_hint", "");
                            if (TextUtils.isEmpty(result) || !TextUtils.isEmpty(result) && !result.contains(matchId)) {
                                HintDialogs.showOppositeHintDialog(this, matchId, v -> {

                                });
                            }
                        }
                    }
                    // 处理直播源数据
                    updateLiveData(basketballData.getLiveSourceMsg());

                    // 发送主客队信息URL
                    c_2.c().j(new LabelPair(basketballData.getHostTeamMsgUrl(), basketballData.getGuestTeamMsgUrl()));

                    // Basketball puts the guest team on the left: guest logos go into
                    // teamImageHome, and names are suffixed "（客）" and "（主）". So the left like
                    // count and bar use the away figures and the right ones use the home figures.
                    this.leftLikeCount = NumberParser.parseInt(basketballData.getAwayClickCount(), 0);
                    this.likeCountRight = NumberParser.parseInt(basketballData.getHomeClickCount(), 0);
                    if (leftLikeCount == 0 && likeCountRight == 0) {
                        binding.infoDividerA.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 50));
                        binding.oddsDividerB.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 50));
                    } else {
                        binding.infoDividerA.setLayoutParams(new LinearLayout.LayoutParams(0, -1, NumberParser.parseFloat(basketballData.getAwayClickCount(), 50)));
                        binding.oddsDividerB.setLayoutParams(new LinearLayout.LayoutParams(0, -1, NumberParser.parseFloat(basketballData.getHomeClickCount(), 50)));
                    }
                    binding.infoTextSixth.setText(data.getAwayClickCountStr());
                    binding.oddsTextNinth.setText(data.getHomeClickCountStr());
                    binding.infoImageThird.setImageResource("1".equals(data.getAwayClickStatus()) ? R.drawable.icon_like_true_left : R.drawable.app_match_left_praise);
                    binding.oddsImageFourth.setImageResource("1".equals(data.getHomeClickStatus()) ? R.drawable.icon_like_true_right : R.drawable.app_match_right_praise);
                    if (!hasSetHeaderImages && recommendFragment != null) {
                        hasSetHeaderImages = true;
                        // 判断是否为客队对调
                        if ("1".equals(basketballData.getAction().getTurn())) {
                            // 客队对调：客队在前，主队在后
                            recommendFragment.setTeamNames(
                                    basketballData.getAction().getGuest_logo(),
                                    basketballData.getAction().getHost_logo(),
                                    basketballData.getAction().getGuest_name(),
                                    basketballData.getAction().getHost_name()
                            );
                        } else {
                            // 非客队对调：主队在前，客队在后
                            recommendFragment.setTeamNames(
                                    basketballData.getAction().getHost_logo(),
                                    basketballData.getAction().getGuest_logo(),
                                    basketballData.getAction().getHost_name(),
                                    basketballData.getAction().getGuest_name()
                            );
                        }
                    }

                    // Same one-shot override as the football path, applied to the action object.
                    // Here the minutes text replaces status, and status is what rankTextFifth
                    // shows.
                    if (!TextUtils.isEmpty(awayScoreInput) && !TextUtils.isEmpty(homeScore) && applyInitialScore) {
                        applyInitialScore = false;
                        basketballData.getAction().setGuest_score(awayScoreInput);
                        basketballData.getAction().setHost_score(homeScore);
                        if (!TextUtils.isEmpty(matchMinutesInput)) {
                            basketballData.setStatus(matchMinutesInput);
                        }
                    }

                    // Basketball codes 0, -2, -4 and -5 take the pre-match style layout in the
                    // else branch. Code -1 is handled as the finished state inside.
                    if (!"0".equalsIgnoreCase(basketballData.getStateCode()) &&
                            !"-2".equalsIgnoreCase(basketballData.getStateCode()) &&
                            !"-4".equalsIgnoreCase(basketballData.getStateCode()) &&
                            !"-5".equalsIgnoreCase(basketballData.getStateCode())) {

                        // Basketball's finished state. It hides the danmaku container, sets
                        // hasStarted to true and disposes the event subscription. No other
                        // basketball branch changes hasStarted to true.
                        if ("-1".equalsIgnoreCase(basketballData.getStateCode())) {

                            binding.danmakuContainer.setVisibility(View.GONE);
                            hasStarted = true;

                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getGuest_logo(), binding.teamImageHome, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getGuest_logo(), binding.oddsImageSeventh, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getGuest_logo(), binding.teamImageAway, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getHost_logo(), binding.scoreImageThird, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getHost_logo(), binding.oddsImageEighth, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getHost_logo(), binding.scoreImageFourth, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                            Logger.logMessage("___4444444444444444");
                            binding.scoreTextSecond.setVisibility(View.VISIBLE);
                            binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                            binding.statTextFourth.setVisibility(View.VISIBLE);
                            binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                            binding.rankTextFifth.setVisibility(View.VISIBLE);
                            binding.scoreTextSecond.setText(basketballData.getAction().getGuest_score());
                            binding.oddsTextFifteenth.setText(basketballData.getAction().getGuest_score());
                            binding.scoreTextThird.setText(basketballData.getAction().getGuest_score());
                            binding.statTextFourth.setText(basketballData.getAction().getHost_score());
                            binding.oddsTextSeventeenth.setText(basketballData.getAction().getHost_score());
                            binding.statTextFifth.setText(basketballData.getAction().getHost_score());
                            binding.rankTextFifth.setText(basketballData.getStatus());
                            binding.statTextSeventh.setText(" - ");
                            binding.rankTextFirst.setText(" - ");
                            binding.commentSendText.setText("比赛时间：" + basketballData.getAction().getMatch_time());
                            binding.oddsTextThirteenth.setText(basketballData.getAction().getMatch_time());
                            binding.statTextSixth.setVisibility(View.VISIBLE);
                            // The half-time score is also guest first, matching the left-to-right
                            // order of the basketball layout.
                            binding.statTextSixth.setText("(上半场" + basketballData.getAction().getHalfGuestScore() + " - " + basketballData.getAction().getHalfHostScore() + ")");
                            Logger.logMessage("___55555555555555555");
                            // 比赛结束时停止查询
                            if (matchEventDisposable != null) {
                                matchEventDisposable.dispose();
                            }
                        } else if ("1234567".contains(basketballData.getStateCode()) || "50".equalsIgnoreCase(basketballData.getStateCode())) {

                            binding.infoImageSixth.setVisibility(View.VISIBLE);
                            binding.infoImageEighth.setVisibility(View.VISIBLE);
                            showFloatHint();

                            hasStarted = false;
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getGuest_logo(), binding.teamImageHome, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getGuest_logo(), binding.oddsImageSeventh, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getGuest_logo(), binding.teamImageAway, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getHost_logo(), binding.scoreImageThird, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getHost_logo(), binding.oddsImageEighth, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                            ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getHost_logo(), binding.scoreImageFourth, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);

                            binding.scoreTextSecond.setVisibility(View.VISIBLE);
                            binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                            binding.statTextFourth.setVisibility(View.VISIBLE);
                            binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);

                            binding.commentSendText.setText("比赛时间：" + basketballData.getAction().getMatch_time());
                            binding.oddsTextThirteenth.setText(basketballData.getAction().getMatch_time());

                            binding.scoreTextSecond.setText(basketballData.getAction().getGuest_score());

                            binding.oddsTextFifteenth.setText(basketballData.getAction().getGuest_score());
                            binding.scoreTextThird.setText(basketballData.getAction().getGuest_score());
                            binding.statTextFourth.setText(basketballData.getAction().getHost_score());
                            binding.oddsTextSeventeenth.setText(basketballData.getAction().getHost_score());
                            binding.statTextFifth.setText(basketballData.getAction().getHost_score());

                            binding.rankTextFifth.setText(basketballData.getStatus());

                            binding.statTextSeventh.setText(" - ");
                            binding.rankTextFirst.setText(" - ");

                            binding.statTextSixth.setVisibility(View.VISIBLE);
                            binding.statTextSixth.setText("(上半场" + basketballData.getAction().getHalfGuestScore() + " - " + basketballData.getAction().getHalfHostScore() + ")");
                        }
                    } else {
                        // Among the pre-match codes, only -4 hides the two header icons and skips
                        // showFloatHint. The other three show them.
                        if (!"-4".equalsIgnoreCase(basketballData.getStateCode())) {
                            binding.infoImageSixth.setVisibility(View.VISIBLE);
                            binding.infoImageEighth.setVisibility(View.VISIBLE);
                            showFloatHint();
                        } else {
                            binding.infoImageSixth.setVisibility(View.GONE);
                            binding.infoImageEighth.setVisibility(View.GONE);
                        }

                        hasStarted = false;
                        binding.teamImageHome.setVisibility(View.VISIBLE);
                        binding.scoreImageThird.setVisibility(View.VISIBLE);

                        binding.scoreTextSecond.setVisibility(View.GONE);
                        binding.oddsTextFifteenth.setVisibility(View.GONE);
                        binding.statTextSeventh.setText(" VS ");
                        binding.rankTextFirst.setText(" VS ");

                        binding.statTextFourth.setVisibility(View.GONE);
                        binding.oddsTextSeventeenth.setVisibility(View.GONE);
                        ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getGuest_logo(), binding.teamImageHome, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                        ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getGuest_logo(), binding.oddsImageSeventh, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                        ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getGuest_logo(), binding.teamImageAway, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                        ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getHost_logo(), binding.scoreImageThird, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                        ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getHost_logo(), binding.oddsImageEighth, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                        ImageUtils.loadImageWithDrawable(this, basketballData.getAction().getHost_logo(), binding.scoreImageFourth, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);

                        binding.commentSendText.setText("比赛时间：" + basketballData.getAction().getMatch_time());
                        binding.oddsTextThirteenth.setText(basketballData.getAction().getMatch_time());

                        binding.rankTextFifth.setText(basketballData.getStatus());
                        binding.statTextSixth.setVisibility(View.GONE);
                    }

                    // Labels are set after the status branches, so every basketball state gets the
                    // same guest-first naming.
                    binding.headerTextThird.setText(basketballData.getAction().getLeague_name());
                    binding.rankTextSecond.setText(basketballData.getAction().getLeague_name());

                    binding.teamTextHome.setText(basketballData.getAction().getGuest_name() + "（客）");
                    binding.oddsTextFourteenth.setText(basketballData.getAction().getGuest_name() + "（客）");
                    binding.statTextFirst.setText(basketballData.getAction().getHost_name() + "（主）");
                    binding.oddsTextSixteenth.setText(basketballData.getAction().getHost_name() + "（主）");

                    binding.teamTextAway.setText(basketballData.getAction().getGuest_name());
                    binding.statTextSecond.setText(basketballData.getAction().getHost_name());

                    // The basketball callback ignores click, so it only reflects the follow state
                    // and never triggers collectMatch().
                    if ("0".equalsIgnoreCase(basketballData.getIsAttention())) {
                        binding.infoImageSixth.setImageResource(com.valrovo.corelib.R.drawable.match_uncollected_icon);
                        collected = false;
                    } else if ("1".equalsIgnoreCase(basketballData.getIsAttention())) {
                        binding.infoImageSixth.setImageResource(com.valrovo.corelib.R.drawable.match_collected_icon);
                        collected = true;
                    }
                }, error -> {
                    onRequestFinish();
                    Logger.logMessage("___33333333333333333" + error.toString());
                    Logger.logMessage("error" + error.toString());
                });
                // Like the football path, this refresh is issued right away and does not wait for
                // the detail response.
                if (basketballCountFragment != null) basketballCountFragment.refreshOnShow();
            } else {
                FootballApi.getGuessPlayMatch(this, matchId, bean -> {
                    if ("0000".equalsIgnoreCase(bean.getCode())) {
                        // Only the first item of the list is used. A non-"0000" code or an empty
                        // list leaves the whole screen as it was.
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            guessPlayData = bean.getData().get(0);

                            // 处理直播源数据
                            updateLiveData(guessPlayData.getLiveSourceMsg());

                            // With both team names present the screen uses the match layout
                            // (displayMode 0). If either name is empty it switches to the play
                            // card (displayMode 1).
                            if (!TextUtils.isEmpty(guessPlayData.getHome_name()) && !TextUtils.isEmpty(guessPlayData.getGuest_name())) {
                                displayMode = 0;
                                // The comment bar follows allowLive here and is always hidden in
                                // the play-card mode.
                                binding.commentBar.setVisibility(allowLive ? View.VISIBLE : View.GONE);
                                binding.rootConstraintLayout.setVisibility(View.GONE);

                                // matchDateAll and leagueId are filled only on the guess path, in
                                // both layouts. The football and basketball paths leave them
                                // untouched.
                                matchDateAll = guessPlayData.getMatch_date_all();
                                leagueId = guessPlayData.getLeague_id();

                                // The guess path excludes -1, -11, -12 and -13. This set differs
                                // from the football set (-1, -10, -12, -13), so a code shared
                                // between the two can take different branches. Keep the two lists
                                // independent when editing either one.
                                if (!"-1".equalsIgnoreCase(guessPlayData.getMatch_status()) && !"-11".equalsIgnoreCase(guessPlayData.getMatch_status()) && !"-12".equalsIgnoreCase(guessPlayData.getMatch_status()) && !"-13".equalsIgnoreCase(guessPlayData.getMatch_status())) {

                                    // Here the live group is 1, 3 and 4 only, and it shows a fixed
                                    // "进行中" label rather than server text. Code 5 matches nothing
                                    // in this chain.
                                    if ("1".equalsIgnoreCase(guessPlayData.getMatch_status()) || "3".equalsIgnoreCase(guessPlayData.getMatch_status()) || "4".equalsIgnoreCase(guessPlayData.getMatch_status())) {


                                        binding.infoImageSixth.setVisibility(View.VISIBLE);
                                        binding.infoImageEighth.setVisibility(View.VISIBLE);
                                        showFloatHint();

                                        hasStarted = false;

                                        binding.scoreTextSecond.setVisibility(View.VISIBLE);
                                        binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                                        binding.statTextFourth.setVisibility(View.VISIBLE);
                                        binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                                        // The guess path joins date and time with two spaces,
                                        // because it has no combined date field like the football
                                        // data.
                                        binding.commentSendText.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        binding.oddsTextThirteenth.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setHostTeamName(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        }
                                        binding.scoreTextSecond.setText(guessPlayData.getHome_score());
                                        binding.oddsTextFifteenth.setText(guessPlayData.getHome_score());
                                        binding.statTextSeventh.setText(" - ");
                                        binding.rankTextFirst.setText(" - ");
                                        binding.statTextSeventh.setVisibility(View.VISIBLE);
                                        binding.rankTextFirst.setVisibility(View.VISIBLE);

                                        binding.scoreTextThird.setText(guessPlayData.getHome_score());
                                        binding.statTextFourth.setText(guessPlayData.getGuest_score());
                                        binding.oddsTextSeventeenth.setText(guessPlayData.getGuest_score());
                                        binding.statTextFifth.setText(guessPlayData.getGuest_score());
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setScore(guessPlayData.getHome_score() + " - " + guessPlayData.getGuest_score());
                                        }

                                        binding.rankTextFifth.setText("进行中");
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setRound("进行中");
                                        }
                                        binding.statTextSixth.setVisibility(View.GONE);
                                    } else if ("2".equalsIgnoreCase(guessPlayData.getMatch_status())) {

                                        binding.infoImageSixth.setVisibility(View.VISIBLE);
                                        binding.infoImageEighth.setVisibility(View.VISIBLE);
                                        showFloatHint();

                                        hasStarted = false;
                                        binding.scoreTextSecond.setVisibility(View.VISIBLE);
                                        binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                                        binding.statTextFourth.setVisibility(View.VISIBLE);
                                        binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                                        binding.commentSendText.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        binding.oddsTextThirteenth.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setHostTeamName(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        }
                                        binding.scoreTextSecond.setText(guessPlayData.getHome_score());
                                        binding.oddsTextFifteenth.setText(guessPlayData.getHome_score());
                                        binding.statTextSeventh.setText(" - ");
                                        binding.rankTextFirst.setText(" - ");
                                        binding.statTextSeventh.setVisibility(View.VISIBLE);
                                        binding.rankTextFirst.setVisibility(View.VISIBLE);
                                        binding.scoreTextThird.setText(guessPlayData.getHome_score());
                                        binding.statTextFourth.setText(guessPlayData.getGuest_score());
                                        binding.oddsTextSeventeenth.setText(guessPlayData.getGuest_score());
                                        binding.statTextFifth.setText(guessPlayData.getGuest_score());
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setScore(guessPlayData.getHome_score() + " - " + guessPlayData.getGuest_score());
                                        }

                                        binding.rankTextFifth.setText(guessPlayData.getMatch_status_str());
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setRound(guessPlayData.getMatch_status_str());
                                        }
                                        binding.statTextSixth.setVisibility(View.GONE);
                                    } else if ("0".equalsIgnoreCase(guessPlayData.getMatch_status())) {

                                        binding.infoImageSixth.setVisibility(View.VISIBLE);
                                        binding.infoImageEighth.setVisibility(View.VISIBLE);
                                        showFloatHint();

                                        hasStarted = false;
                                        binding.teamImageHome.setVisibility(View.VISIBLE);
                                        binding.scoreImageThird.setVisibility(View.VISIBLE);

                                        binding.scoreTextSecond.setVisibility(View.GONE);
                                        binding.oddsTextFifteenth.setVisibility(View.GONE);
                                        binding.statTextSeventh.setText(" VS ");
                                        binding.rankTextFirst.setText(" VS ");
                                        binding.statTextSeventh.setVisibility(View.VISIBLE);
                                        binding.rankTextFirst.setVisibility(View.VISIBLE);
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setScore(" VS ");
                                        }

                                        binding.statTextFourth.setVisibility(View.GONE);
                                        binding.oddsTextSeventeenth.setVisibility(View.GONE);
                                        binding.commentSendText.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        binding.oddsTextThirteenth.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setHostTeamName(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        }
                                        binding.rankTextFifth.setText(guessPlayData.getMatch_status_str());
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setRound(guessPlayData.getMatch_status_str());
                                        }
                                        binding.statTextSixth.setVisibility(View.GONE);
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setSubtitle("");
                                        }
                                    } else if ("-14".equalsIgnoreCase(guessPlayData.getMatch_status()) || "-10".equalsIgnoreCase(guessPlayData.getMatch_status())) {

                                        binding.infoImageSixth.setVisibility(View.VISIBLE);
                                        binding.infoImageEighth.setVisibility(View.VISIBLE);
                                        showFloatHint();

                                        hasStarted = false;
                                        binding.teamImageHome.setVisibility(View.VISIBLE);
                                        binding.scoreImageThird.setVisibility(View.VISIBLE);

                                        binding.scoreTextSecond.setVisibility(View.GONE);
                                        binding.oddsTextFifteenth.setVisibility(View.GONE);
                                        binding.statTextFourth.setVisibility(View.GONE);
                                        binding.oddsTextSeventeenth.setVisibility(View.GONE);
                                        binding.statTextSeventh.setText(" VS ");
                                        binding.rankTextFirst.setText(" VS ");
                                        binding.statTextSeventh.setVisibility(View.VISIBLE);
                                        binding.rankTextFirst.setVisibility(View.VISIBLE);
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setScore(" VS ");
                                        }

                                        // Only this branch prefixes "比赛时间：" on the guess path. Its
                                        // fragment text carries the same prefix.
                                        binding.commentSendText.setText("比赛时间：" + guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        binding.oddsTextThirteenth.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setHostTeamName("比赛时间：" + guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                        }
                                        binding.rankTextFifth.setVisibility(View.VISIBLE);
                                        binding.rankTextFifth.setText(guessPlayData.getMatch_status_str());
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setRound(guessPlayData.getMatch_status_str());
                                        }
                                        binding.statTextSixth.setVisibility(View.GONE);
                                        if (teamDetailFragment != null) {
                                            teamDetailFragment.setSubtitle("");
                                        }
                                    }


                                } else {
                                    // The guess path's finished layout also hides the two header
                                    // icons, which the football finished branch leaves alone.
                                    binding.danmakuContainer.setVisibility(View.GONE);
                                    hasStarted = true;

                                    binding.scoreTextSecond.setVisibility(View.VISIBLE);
                                    binding.oddsTextFifteenth.setVisibility(View.VISIBLE);
                                    binding.statTextFourth.setVisibility(View.VISIBLE);
                                    binding.oddsTextSeventeenth.setVisibility(View.VISIBLE);
                                    binding.scoreTextSecond.setText(guessPlayData.getHome_score());
                                    binding.oddsTextFifteenth.setText(guessPlayData.getHome_score());
                                    binding.statTextSeventh.setText(" - ");
                                    binding.rankTextFirst.setText(" - ");
                                    binding.infoImageSixth.setVisibility(View.GONE);
                                    binding.infoImageEighth.setVisibility(View.GONE);
                                    binding.statTextSeventh.setVisibility(View.VISIBLE);
                                    binding.rankTextFirst.setVisibility(View.VISIBLE);
                                    binding.scoreTextThird.setText(guessPlayData.getHome_score());
                                    binding.statTextFourth.setText(guessPlayData.getGuest_score());
                                    binding.oddsTextSeventeenth.setText(guessPlayData.getGuest_score());
                                    binding.statTextFifth.setText(guessPlayData.getGuest_score());
                                    if (teamDetailFragment != null) {
                                        teamDetailFragment.setScore(guessPlayData.getHome_score() + " - " + guessPlayData.getGuest_score());
                                    }


                                    binding.commentSendText.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                    binding.oddsTextThirteenth.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                    if (teamDetailFragment != null) {
                                        teamDetailFragment.setHostTeamName(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                    }
                                    binding.rankTextFifth.setVisibility(View.VISIBLE);
                                    binding.rankTextFifth.setText(guessPlayData.getMatch_status_str());
                                    if (teamDetailFragment != null) {
                                        teamDetailFragment.setRound(guessPlayData.getMatch_status_str());
                                    }


                                    binding.statTextSixth.setVisibility(View.GONE);

                                    // 比赛结束时停止查询
                                    if (matchEventDisposable != null) {
                                        matchEventDisposable.dispose();
                                    }
                                }
                                // This runs after every status branch, so on the guess path
                                // hasStarted always ends false, and both team images are made
                                // visible again whichever branch ran.
                                hasStarted = false;
                                binding.teamImageHome.setVisibility(View.VISIBLE);
                                binding.scoreImageThird.setVisibility(View.VISIBLE);
                                ImageUtils.loadImageWithDrawable(this, guessPlayData.getHome_logo(), binding.teamImageHome, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                                ImageUtils.loadImageWithDrawable(this, guessPlayData.getHome_logo(), binding.oddsImageSeventh, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                                ImageUtils.loadImageWithDrawable(this, guessPlayData.getHome_logo(), binding.teamImageAway, com.valrovo.corelib.R.drawable.dotonepix, drawableOne);
                                ImageUtils.loadImageWithDrawable(this, guessPlayData.getGuest_logo(), binding.scoreImageThird, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                                ImageUtils.loadImageWithDrawable(this, guessPlayData.getGuest_logo(), binding.oddsImageEighth, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                                ImageUtils.loadImageWithDrawable(this, guessPlayData.getGuest_logo(), binding.scoreImageFourth, com.valrovo.corelib.R.drawable.dotonepix, drawableTwo);
                                binding.headerTextThird.setText(guessPlayData.getLeague_name());
                                binding.rankTextSecond.setText(guessPlayData.getLeague_name());

                                binding.teamTextHome.setText(guessPlayData.getHome_name());
                                binding.oddsTextFourteenth.setText(guessPlayData.getHome_name());
                                binding.statTextFirst.setText(guessPlayData.getGuest_name());
                                binding.oddsTextSixteenth.setText(guessPlayData.getGuest_name());

                                binding.teamTextAway.setText(guessPlayData.getHome_name());
                                binding.statTextSecond.setText(guessPlayData.getGuest_name());
                            } else {
                                // Play-card mode hides the comment bar and rankTextSixth. The live
                                // container is shown only when allowLive is true.
                                displayMode = 1;
                                binding.commentBar.setVisibility(View.GONE);
                                binding.rankTextSixth.setVisibility(View.GONE);

                                if (allowLive) {
                                    binding.rootConstraintLayout.setVisibility(View.VISIBLE);
                                }

                                binding.infoImageSixth.setVisibility(View.VISIBLE);
                                binding.infoImageEighth.setVisibility(View.VISIBLE);
                                showFloatHint();

                                // The play image uses default_match both as placeholder and as
                                // error image.
                                ImageUtils.loadImage(this, guessPlayData.getPlay_img(), binding.infoImageFifth, R.drawable.default_match, R.drawable.default_match);
                                ImageUtils.loadImage(this, guessPlayData.getPlay_img(), binding.scoreImageFirst, R.drawable.default_match, R.drawable.default_match);
                                binding.scoreTextFourth.setText(guessPlayData.getPlay_title());
                                binding.scoreTextFifth.setText(guessPlayData.getPlay_title());
                                binding.oddsTextFifth.setText(guessPlayData.getMatch_date() + "  " + guessPlayData.getMatch_time());
                                binding.oddsTextSixth.setText(guessPlayData.getMatch_status_str());


                                matchDateAll = guessPlayData.getMatch_date_all();
                                leagueId = guessPlayData.getLeague_id();

                                // In play-card mode, the same -1, -11, -12 and -13 set that
                                // selects the finished layout above hides the two header icons.
                                if ("-1".equalsIgnoreCase(guessPlayData.getMatch_status()) || "-11".equalsIgnoreCase(guessPlayData.getMatch_status()) || "-12".equalsIgnoreCase(guessPlayData.getMatch_status()) || "-13".equalsIgnoreCase(guessPlayData.getMatch_status())) {
                                    binding.infoImageSixth.setVisibility(View.GONE);
                                    binding.infoImageEighth.setVisibility(View.GONE);
                                }
                            }

                            // The guess path reads the follow flag from is_focus and also ignores
                            // click.
                            if ("0".equalsIgnoreCase(guessPlayData.getIs_focus())) {
                                binding.infoImageSixth.setImageResource(com.valrovo.corelib.R.drawable.match_uncollected_icon);
                                collected = false;
                            } else if ("1".equalsIgnoreCase(guessPlayData.getIs_focus())) {
                                binding.infoImageSixth.setImageResource(com.valrovo.corelib.R.drawable.match_collected_icon);
                                collected = true;
                            }
                        }
                    }

                }, e -> {
                });
            }
        }
    }

}
