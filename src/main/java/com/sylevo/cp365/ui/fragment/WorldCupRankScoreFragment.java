/*
 * Shows a league season's standings table and, when the season has a knockout stage, a bracket of
 * knockout ties, inside a pull-to-refresh list. onViewCreated builds a header-wrapped adapter over
 * the shared scoreList, fills the sub-league names and picker, optionally starts the knockout
 * request and installs the filter listeners. onActivityCreated then makes the first standings
 * load, which depends on those names and the adapter already existing. The knockout response goes
 * to renderGroups, which builds one row of tie cards per inner list and calls fillScoreViews for
 * football scores. The rank and period filters, the sub-league index and the bracket flag are
 * shared state read by the listeners and by the standings load.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.OptionsPickerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentWorldCupRankScoreBinding;
import com.sylevo.caibo.databinding.MiddleWorldCupRankScoreBinding;
import com.sylevo.caibo.databinding.TopWorldCupRankScoreBinding;
import com.sylevo.caibo.databinding.ViewWorldCupRankScoreTopBinding;
import com.sylevo.cp365.adapter.WorldcupScoreRankAdapter;
import com.sylevo.cp365.caibodata.KnockOutData;
import com.sylevo.cp365.customview.AngleInterceptHorizontalScrollView;
import com.sylevo.cp365.customview.LeagueMatchListDialog;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.expert.data.LeagueScoreData;
import com.valrovo.expert.data.SeasonMsgDetailData;

import app.util2.DisplayUtils;
import app.event.SeasonLeagueRecord;
import ptr.AbstractRefreshChecker;
import app.util.ImageUtils;
import app.util.NumberParser;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * Arguments arrive through newInstance. Standings rows live in scoreList, which the adapter
 * renders. Bracket views go into whichever top binding loadKnockOut chooses.
 */
public class WorldCupRankScoreFragment extends  BaseFragment {

    /**
     * League id from argument "param1", sent with both the standings request and the knockout
     * request.
     */
    private String leagueId="";
    /**
     * Argument "param2", passed along with click events to doClickType and doClickTypeMoreParam.
     */
    private String sourceTag="";
    private FragmentWorldCupRankScoreBinding scoreBinding;
    /**
     * Header view above the standings rows. It holds the column titles and the sub-league
     * selector, and it holds the bracket unless the knockout data marks it virtual.
     */
    private ViewWorldCupRankScoreTopBinding topBinding;
    /**
     * Second copy of the top layout, added as a list footer only when the first knockout item's
     * virtual flag is "1"; it stays null otherwise. The filter listeners use that null check to
     * pick which binding's bracket to show or hide.
     */
    private ViewWorldCupRankScoreTopBinding virtualTopBinding;
    WorldcupScoreRankAdapter scoreAdapter;
    /**
     * Shared with scoreAdapter through setScores; loadScoreRank clears and refills this same list
     * before notifying the adapter.
     */
    List<LeagueScoreData.DataBean.ScoreGroupListBean.ScoreListBean> scoreList = new ArrayList<>();
    private SeasonMsgDetailData.DataBean.LeagueSeasonMsgBean seasonMsg=null;
    private HeaderViewRecyclerAdapter headerAdapter;
    /**
     * Argument "type". "1" selects football match lists, football column titles and the
     * fillScoreViews path, and any other value selects the basketball ones. It is also parsed to
     * an int, with 1 as fallback, when opening match analysis.
     */
    private String sportType="1";
    /**
     * Standings scope set by the rank radio group: 1 for the whole table, 2 for home games, 3 for
     * away games.
     */
    private int rankFilter = 1;
    /**
     * Period filter: 0 for the whole match, 3 for the first half. It is added to rankFilter to
     * form the request's score type, so the six combinations give the values 1 to 6.
     */
    private int periodFilter=0;
    /**
     * Built by showSubLeaguePicker; the sub-league label's click shows it only once it is
     * non-null.
     */
    OptionsPickerView pickerView;
    /**
     * Set in renderGroups once a bracket is drawn. The filters re-show the bracket only when this
     * is true, rankFilter is 1 and periodFilter is 0.
     */
    private boolean hasBracket = false;
    /**
     * Position in subLeagueNames, not in the season's full sub-league list; loadScoreRank maps it
     * back to the full list by name.
     */
    private int subLeagueIndex=0;

    /**
     * Names of sub-leagues whose score flag is "1", in season order. While it is empty,
     * loadScoreRank shows a placeholder row instead of sending a request.
     */
    private List<String> subLeagueNames = new ArrayList<>();


    /**
     * Bundles the arguments for a new fragment; the season object travels as a Parcelable under
     * "param3", and onCreate reads each key back into its field.
     */
    public static WorldCupRankScoreFragment newInstance(String type,String param1, String param2, SeasonMsgDetailData.DataBean.LeagueSeasonMsgBean data3) {
        WorldCupRankScoreFragment fragment = new WorldCupRankScoreFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        args.putString("type", type);
        args.putParcelable("param3", data3);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the arguments into fields before any view exists, so onViewCreated can read sportType
     * and seasonMsg.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its initial value, and seasonMsg stays null.
        if (getArguments() != null) {
            leagueId = getArguments().getString("param1");
            sourceTag = getArguments().getString("param2");
            sportType= getArguments().getString("type");
            seasonMsg= getArguments().getParcelable("param3");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated through data binding, so scoreBinding exposes the recycler view, refresh
        // layout, filter radio groups and empty view used throughout the fragment.
        scoreBinding=DataBindingUtil.inflate(inflater,  R.layout.fragment_world_cup_rank_score, container, false);
        return scoreBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated in the fragment lifecycle, so the adapter, topBinding and
        // subLeagueNames that loadScoreRank reads are already set up.
        loadScoreRank();
    }

    /**
     * Builds the bracket into the given binding's container, one LinearLayout per inner list of
     * bean.getGroups(). Ties whose upDownFlag is "0" use the middle layout, a fixed 185 by 86 dp
     * final or third-place card. Other ties use the top layout with bracket lines and share their
     * row by weight, or by a fixed width when the bracket scrolls. Null ties become invisible
     * cards that still take their share of the row. Only sport types "1" and "2" draw anything.
     */
    private void renderGroups(final KnockOutData.DataBean bean, ViewWorldCupRankScoreTopBinding topBinding) {

        if("1".equals(sportType)||"2".equals(sportType)) {
            hasBracket = true;
            topBinding.bracketNameText.setVisibility(View.VISIBLE);
            topBinding.bracketNameText.setText(bean.getBracketName());
            List<List<KnockOutData.GroupsBean>> list = bean.getGroups();
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // Scroll mode and maxWidth are decided once for the whole bracket, and every row reads
            // them.
            boolean isScroll = false;
            int maxWidth = 0;

            // The first row alone decides scrolling. Above four ties, each of its ties gets a
            // quarter of the screen width, and every row is given that total width. On a 1080 px
            // screen with six ties in the first row, maxWidth is 270 × 6 = 1620 px.
            if (list != null && list.size() > 0) {
                List<KnockOutData.GroupsBean> beanList = list.get(0);

                if (beanList != null) {
                    if (beanList.size() > 4) {
                        isScroll = true;
                        maxWidth = (dm.widthPixels / 4) * beanList.size();
                    }
                }

            }

            // The null check sits in the loop condition, so a null groups list draws no rows, but
            // hasBracket stays true and the bracket name remains visible.
            for (int index = 0; list != null && index < list.size(); index++) {

                List<KnockOutData.GroupsBean> groupsBeen = list.get(index);
                int lineWidth = 0;

                // In scroll mode each tie in a row gets an equal share of maxWidth. In the 1620 px
                // example, a row of three ties gives 540 px each, so later rounds line up under
                // pairs of earlier ties. Outside scroll mode lineWidth stays 0 and weights are
                // used instead.
                if (isScroll && (groupsBeen != null) && groupsBeen.size() > 0) {
                    lineWidth = maxWidth / groupsBeen.size();
                }
                LinearLayout linearLayout = new LinearLayout(getContext());
                // Each row gets the shared maxWidth when scrolling and the full parent width
                // otherwise, with its height wrapping its cards.
                LinearLayout.LayoutParams layoutLayoutParams = new LinearLayout.LayoutParams(isScroll ? maxWidth
                        : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                for (int groupIndex = 0; groupsBeen != null && groupIndex < groupsBeen.size(); groupIndex++) {
                    KnockOutData.GroupsBean groupsBean = groupsBeen.get(groupIndex);
                    if (groupsBean != null) {
                        String upDownFlag = groupsBean.getUpDownFlag();
                        // Orientation and margins are set once per tie, so the last non-null tie
                        // in a row decides the row's layout. A "0" flag stacks the cards
                        // vertically with 3 dp top and bottom margins.
                        if ("0".equals(upDownFlag)) {
                            linearLayout.setOrientation(LinearLayout.VERTICAL);
                            layoutLayoutParams.topMargin = DisplayUtils.dpToPxRounded(3);
                            layoutLayoutParams.bottomMargin = DisplayUtils.dpToPxRounded(3);

                        } else {
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        }

                        // isFinal is read only for middle cards, where it chooses the champion
                        // icons and the round label style.
                        String isFinal = groupsBean.getIsFinal();

                        // Counts this tie's legs from the sport's match list. Null and empty lists
                        // both count as zero, which the scoring code later shows as "vs".
                        int matchCount;
                        if("1".equals(sportType)) {
                            if (null == groupsBean.getFootballMatches() || groupsBean.getFootballMatches().isEmpty()) {
                                matchCount = 0;
                            } else {
                                matchCount = groupsBean.getFootballMatches().size();
                            }
                        }else {
                                if (null == groupsBean.getBasketballMatches() || groupsBean.getBasketballMatches().isEmpty()) {
                                    matchCount = 0;
                                } else {
                                    matchCount = groupsBean.getBasketballMatches().size();
                                }
                        }


                        groupsBean.getStateId();

                        // Flag "0" marks the stacked middle cards. They differ from bracket cards
                        // in size, round label and champion icons.
                        if ("0".equals(upDownFlag)) {
                            MiddleWorldCupRankScoreBinding binding =
                                    DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                                            R.layout.middle_world_cup_rank_score, null, false);
                            // All six score views start hidden; fillScoreViews or the basketball
                            // branch below turns on only the ones that have data.
                            binding.firstScore.setVisibility(View.GONE);
                            binding.firstOvertime.setVisibility(View.GONE);
                            binding.firstPenalty.setVisibility(View.GONE);
                            binding.secondScore.setVisibility(View.GONE);
                            binding.secondOvertime.setVisibility(View.GONE);
                            binding.secondPenalty.setVisibility(View.GONE);

                            binding.homeName.setText(TextUtils.isEmpty(groupsBean.getHomeTeamName()) ? "-" : groupsBean.getHomeTeamName());
                            binding.awayName.setText(TextUtils.isEmpty(groupsBean.getAwayTeamName()) ? "-" : groupsBean.getAwayTeamName());

                            // A winner id that is empty or "0" counts as no decided winner, so
                            // neither side is dimmed. Otherwise the loser's name turns grey and
                            // its logo goes half transparent. A winner id that matches neither
                            // team changes nothing.
                            if (!TextUtils.isEmpty(groupsBean.getWinnerTeamId()) && !"0".equals(groupsBean.getWinnerTeamId())) {
                                if (groupsBean.getWinnerTeamId().equals(groupsBean.getHomeTeamId())) {
                                    binding.awayName.setTextColor(0xff999999);
                                    binding.awayLogo.setAlpha(0.5f);
                                } else if (groupsBean.getWinnerTeamId().equals(groupsBean.getAwayTeamId())) {
                                    binding.homeName.setTextColor(0xff999999);
                                    binding.homeLogo.setAlpha(0.5f);
                                }
                            }
                            ImageUtils.loadRemoteImage(binding.homeLogo.getContext(), groupsBean.getHomeTeamImage(), binding.homeLogo, R.drawable.default_league_match, R.drawable.default_league_match);
                            ImageUtils.loadRemoteImage(binding.awayLogo.getContext(), groupsBean.getAwayTeamImage(), binding.awayLogo, R.drawable.default_league_match, R.drawable.default_league_match);

                            // Placeholder text for both leg score views. fillScoreViews may
                            // overwrite it, and views left hidden keep it unseen.
                            binding.firstScore.setText("-");
                            binding.secondScore.setText("-");
                            // Football scoring goes to fillScoreViews. It passes the row size so
                            // that extra time and penalties appear only in rows of one or two
                            // ties.
                            if("1".equals(sportType)) {
                                fillScoreViews(matchCount, groupsBeen.size(), groupsBeen.get(groupIndex).getTypeId(), groupsBean, binding.firstScore, binding.firstOvertime, binding.firstPenalty,
                                        binding.secondScore, binding.secondOvertime, binding.secondPenalty);
                            }else
                            {
                                // The non-football path fills only firstScore. It uses the first
                                // basketball match's status and the tie's overall home and away
                                // scores.
                                binding.firstScore.setVisibility(View.VISIBLE);
                                if (matchCount == 0) {
                                    binding.firstScore.setVisibility(View.VISIBLE);
                                    binding.firstScore.setText("vs");
                                } else {
                                    binding.firstScore.setVisibility(View.VISIBLE);

                                    binding.firstScore.setText("-");
                                    List<KnockOutData.FootballMatchesBean> matchesBeens = groupsBean.getBasketballMatches();
                                    if (matchesBeens != null && matchesBeens.size() >= 1 && matchesBeens.get(0) != null) {
                                        KnockOutData.FootballMatchesBean ftmatch = matchesBeens.get(0);
                                        if (ftmatch == null) return;
                                        String mStatusId = ftmatch.getStatusId();
                                        // Status ids 15, 12 and 13 show "vs". Status 1 shows the
                                        // match day, or "vs" when the match day is empty. Any
                                        // other status shows the tie's scores.
                                        if ("15".equals(mStatusId) || "12".equals(mStatusId) || "13".equals(mStatusId)) {
                                            binding.firstScore.setText("vs");
                                        } else if ("1".equals(mStatusId)) {
                                            if (!TextUtils.isEmpty(ftmatch.getMatchDay())) {
                                                binding.firstScore.setText(ftmatch.getMatchDay());
                                            } else {
                                                binding.firstScore.setText("vs");
                                            }
                                        } else {
                                            // Unparsable scores count as 0 for the comparison
                                            // only; the raw strings are still what gets displayed.
                                            // With home 3 and away 1 the text reads 3-1 with the 1
                                            // in grey. A draw is shown uncoloured.
                                            int leftScore = NumberParser.parseIntSafe(groupsBean.getHomeScore(), 0);
                                            int guestScore = NumberParser.parseIntSafe(groupsBean.getAwayScore(), 0);
                                            if (leftScore > guestScore) {
                                                binding.firstScore.setText(Html.fromHtml(
                                                        groupsBean.getHomeScore() + "-<font color='#999999'>" + groupsBean.getAwayScore() + "</font>"));
                                            } else if (guestScore > leftScore) {
                                                binding.firstScore.setText(Html.fromHtml(
                                                        "<font color='#999999'>" + groupsBean.getHomeScore() + "</font>-" + groupsBean.getAwayScore()));
                                            } else {
                                                binding.firstScore.setText(
                                                        groupsBean.getHomeScore() + "-" + groupsBean.getAwayScore());
                                            }
                                        }
                                    }
                                }
                            }
                            // Middle cards get a fixed 185 × 86 dp size, centred horizontally,
                            // unlike bracket cards, which take their size from the row.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dpToPxRounded(185), DisplayUtils.dpToPxRounded(86));
                            params.topMargin = DisplayUtils.dpToPxRounded(2);
                            params.bottomMargin = DisplayUtils.dpToPxRounded(2);
                            params.gravity = Gravity.CENTER_HORIZONTAL;
                            binding.secondPenalty.setVisibility(View.GONE);
                            // Tapping a card with two or more legs opens a list dialog of all
                            // legs; with exactly one leg it opens match analysis for that leg's
                            // id. The lambda captures matchCount, so this choice is fixed when the
                            // card is rendered.
                            binding.matchLayout.setOnClickListener(v -> {
                                if ("1".equals(sportType)) {
                                    // Before the dialog opens, each leg's display names and images
                                    // are rewritten from the tie. A leg whose home id is the tie's
                                    // away team gets the sides swapped, and a leg matching neither
                                    // team is left alone. This writes into the beans held by
                                    // groupsBean, so repeated taps rewrite the same objects.
                                    if (matchCount >= 2 && groupsBean.getFootballMatches() != null && groupsBean.getFootballMatches().size() > 0) {
                                        for (int i = 0; i < groupsBean.getFootballMatches().size(); i++) {
                                            KnockOutData.FootballMatchesBean matchesBean = groupsBean.getFootballMatches().get(i);
                                            if (matchesBean != null) {
                                                if (matchesBean.getHomeTeamId().equals(groupsBean.getHomeTeamId())) {
                                                    matchesBean.setHomeName(groupsBean.getHomeTeamName());
                                                    matchesBean.setHomeImg(groupsBean.getHomeTeamImage());
                                                    matchesBean.setAwayName(groupsBean.getAwayTeamName());
                                                    matchesBean.setAwayImg(groupsBean.getAwayTeamImage());
                                                } else if (matchesBean.getHomeTeamId().equals(groupsBean.getAwayTeamId())) {
                                                    matchesBean.setHomeName(groupsBean.getAwayTeamName());
                                                    matchesBean.setHomeImg(groupsBean.getAwayTeamImage());
                                                    matchesBean.setAwayName(groupsBean.getHomeTeamName());
                                                    matchesBean.setAwayImg(groupsBean.getHomeTeamImage());
                                                }
                                            }
                                        }
                                        new LeagueMatchListDialog(getContext(), groupsBean.getFootballMatches(), sportType).show();
                                    } else if (groupsBean.getFootballMatches() != null && groupsBean.getFootballMatches().size() > 0) {
                                        KnockOutData.FootballMatchesBean matchesBean = groupsBean.getFootballMatches().get(0);
                                        // A missing first leg, or a first leg with an empty id,
                                        // makes the tap do nothing.
                                        if (matchesBean == null || TextUtils.isEmpty(matchesBean.getId())) {
                                            return;
                                        }
                                        // The sport type is parsed with 1 as the fallback before
                                        // it is passed to the analysis screen.
                                        MatchAnalysisActivity.start(getContext(), NumberParser.parseIntSafe(sportType, 1), matchesBean.getId());
                                    }
                                } else {
                                    if (matchCount >= 2 && groupsBean.getBasketballMatches() != null && groupsBean.getBasketballMatches().size() > 0) {
                                        for (int i = 0; i < groupsBean.getBasketballMatches().size(); i++) {
                                            KnockOutData.FootballMatchesBean matchesBean = groupsBean.getBasketballMatches().get(i);
                                            if (matchesBean != null) {
                                                if (matchesBean.getHomeTeamId().equals(groupsBean.getHomeTeamId())) {
                                                    matchesBean.setHomeName(groupsBean.getHomeTeamName());
                                                    matchesBean.setHomeImg(groupsBean.getHomeTeamImage());
                                                    matchesBean.setAwayName(groupsBean.getAwayTeamName());
                                                    matchesBean.setAwayImg(groupsBean.getAwayTeamImage());
                                                } else if (matchesBean.getHomeTeamId().equals(groupsBean.getAwayTeamId())) {
                                                    matchesBean.setHomeName(groupsBean.getAwayTeamName());
                                                    matchesBean.setHomeImg(groupsBean.getAwayTeamImage());
                                                    matchesBean.setAwayName(groupsBean.getHomeTeamName());
                                                    matchesBean.setAwayImg(groupsBean.getHomeTeamImage());
                                                }
                                            }
                                        }
                                        new LeagueMatchListDialog(getContext(), groupsBean.getBasketballMatches(), sportType).show();
                                    } else if (groupsBean.getBasketballMatches() != null && groupsBean.getBasketballMatches().size() > 0) {
                                        KnockOutData.FootballMatchesBean matchesBean = groupsBean.getBasketballMatches().get(0);
                                        if (matchesBean == null || TextUtils.isEmpty(matchesBean.getId())) {
                                            return;
                                        }
                                        MatchAnalysisActivity.start(getContext(), NumberParser.parseIntSafe(sportType, 1), matchesBean.getId());
                                    }
                                }
                            });


                            // Only the final card shows a champion icon, beside whichever team id
                            // equals the winner id.
                            if ("1".equals(isFinal)) {
                                if (!TextUtils.isEmpty(groupsBean.getWinnerTeamId()) && !"0".equals(groupsBean.getWinnerTeamId())) {
                                    if (groupsBean.getWinnerTeamId().equals(groupsBean.getHomeTeamId())) {
                                        binding.homeChampionIcon.setVisibility(View.VISIBLE);
                                    } else if (groupsBean.getWinnerTeamId().equals(groupsBean.getAwayTeamId())) {
                                        binding.awayChampionIcon.setVisibility(View.VISIBLE);
                                    }
                                }

                            }
                            linearLayout.addView(binding.getRoot(), params);
                            // When the tie has no round name, the label falls back to the final's
                            // name on the final card and to the third-place match name otherwise.
                            // The two cases also use different text colours and backgrounds.
                            if ("1".equals(isFinal)) {
                                binding.roundName.setText(TextUtils.isEmpty(groupsBean.getRoundNameZh()) ? "决赛" : groupsBean.getRoundNameZh());
                                binding.roundName.setTextColor(0xFFFFFFFF);
                                binding.roundName.setBackgroundResource(R.drawable.app_match_league_champion_bg);
                            } else {
                                binding.roundName.setText(TextUtils.isEmpty(groupsBean.getRoundNameZh()) ? "季军赛" : groupsBean.getRoundNameZh());
                                binding.roundName.setTextColor(0xFFCE160E);
                                binding.roundName.setBackgroundResource(R.drawable.app_match_league_third_bg);
                            }
                        } else {
                            TopWorldCupRankScoreBinding binding =
                                    DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                                            R.layout.top_world_cup_rank_score, null, false);
                            LinearLayout.LayoutParams params;
                            // Scroll mode uses the fixed per-tie width computed earlier. Otherwise
                            // zero width with weight 1 splits the row equally among its ties.
                            if (isScroll) {
                                params = new LinearLayout.LayoutParams(lineWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                            } else {
                                params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.weight = 1;
                            }
                            // Passed to the bracket line's setType: 0 when no winner is known, 1
                            // when the winner id is the home team's, 2 when it is the away team's.
                            int bestFlag = 0;

                            // Flag "1" shows the upper bracket line and "2" the lower one; any
                            // other non-"0" flag shows neither.
                            if ("1".equals(upDownFlag)) {
                                binding.upBracketLine.setVisibility(View.VISIBLE);
                            } else if ("2".equals(upDownFlag)) {
                                binding.downBracketLine.setVisibility(View.VISIBLE);
                            }
                            // Bracket cards also start with all six score views hidden, and the
                            // scoring code below reveals them as needed.
                            binding.firstScore.setVisibility(View.GONE);
                            binding.firstOvertime.setVisibility(View.GONE);
                            binding.firstPenalty.setVisibility(View.GONE);
                            binding.secondScore.setVisibility(View.GONE);
                            binding.secondOvertime.setVisibility(View.GONE);
                            binding.secondPenalty.setVisibility(View.GONE);
                            binding.homeName.setText(TextUtils.isEmpty(groupsBean.getHomeTeamName()) ? "-" : groupsBean.getHomeTeamName());
                            binding.awayName.setText(TextUtils.isEmpty(groupsBean.getAwayTeamName()) ? "-" : groupsBean.getAwayTeamName());

                            if (!TextUtils.isEmpty(groupsBean.getWinnerTeamId()) && !"0".equals(groupsBean.getWinnerTeamId())) {
                                if (groupsBean.getWinnerTeamId().equals(groupsBean.getHomeTeamId())) {
                                    binding.awayName.setTextColor(0xff999999);
                                    binding.awayLogo.setAlpha(0.5f);
                                } else if (groupsBean.getWinnerTeamId().equals(groupsBean.getAwayTeamId())) {
                                    binding.homeName.setTextColor(0xff999999);
                                    binding.homeLogo.setAlpha(0.5f);
                                }
                            }
                            ImageUtils.loadRemoteImage(binding.homeLogo.getContext(), groupsBean.getHomeTeamImage(), binding.homeLogo, R.drawable.default_league_match, R.drawable.default_league_match);
                            ImageUtils.loadRemoteImage(binding.awayLogo.getContext(), groupsBean.getAwayTeamImage(), binding.awayLogo, R.drawable.default_league_match, R.drawable.default_league_match);

                            if("1".equals(sportType)) {
                                fillScoreViews(matchCount, groupsBeen.size(), groupsBeen.get(groupIndex).getTypeId(), groupsBean, binding.firstScore, binding.firstOvertime, binding.firstPenalty, binding.secondScore, binding.secondOvertime, binding.secondPenalty);
                            }else
                            {

                                // Basketball scoring here follows the same rules as in the
                                // middle-card branch above.
                                binding.firstScore.setVisibility(View.VISIBLE);
                                binding.firstScore.setVisibility(View.VISIBLE);
                                if (matchCount == 0) {
                                    binding.firstScore.setVisibility(View.VISIBLE);
                                    binding.firstScore.setText("vs");
                                } else {
                                    binding.firstScore.setVisibility(View.VISIBLE);

                                    binding.firstScore.setText("-");
                                    List<KnockOutData.FootballMatchesBean> matchesBeens = groupsBean.getBasketballMatches();
                                    if (matchesBeens != null && matchesBeens.size() >= 1 && matchesBeens.get(0) != null) {
                                        KnockOutData.FootballMatchesBean ftmatch = matchesBeens.get(0);
                                        if (ftmatch == null) return;
                                        String mStatusId = ftmatch.getStatusId();
                                        if ("15".equals(mStatusId) || "12".equals(mStatusId) || "13".equals(mStatusId)) {
                                            binding.firstScore.setText("vs");
                                        } else if ("1".equals(mStatusId)) {
                                            if (!TextUtils.isEmpty(ftmatch.getMatchDay())) {
                                                binding.firstScore.setText(ftmatch.getMatchDay());
                                            } else {
                                                binding.firstScore.setText("vs");
                                            }
                                        } else {
                                            int leftScore = NumberParser.parseIntSafe(groupsBean.getHomeScore(), 0);
                                            int guestScore = NumberParser.parseIntSafe(groupsBean.getAwayScore(), 0);
                                            if (leftScore > guestScore) {
                                                binding.firstScore.setText(Html.fromHtml(
                                                        groupsBean.getHomeScore() + "-<font color='#999999'>" + groupsBean.getAwayScore() + "</font>"));
                                            } else if (guestScore > leftScore) {
                                                binding.firstScore.setText(Html.fromHtml(
                                                        "<font color='#999999'>" + groupsBean.getHomeScore() + "</font>-" + groupsBean.getAwayScore()));
                                            } else {
                                                binding.firstScore.setText(
                                                        groupsBean.getHomeScore() + "-" + groupsBean.getAwayScore());
                                            }
                                        }
                                    }
                                }
                            }
                            // A tie missing either team id shows "-" in firstScore, overriding the
                            // text the scoring code wrote, and sets its bracket line type to 0.
                            // The winner check below can still change the line type if the winner
                            // id matches the one id that is present.
                            if (TextUtils.isEmpty(groupsBean.getHomeTeamId()) || TextUtils.isEmpty(groupsBean.getAwayTeamId())) {
                                if ("1".equals(upDownFlag)) {
                                    binding.upBracketLine.setType(0);
                                } else if ("2".equals(upDownFlag)) {
                                    binding.downBracketLine.setType(0);
                                }
                                binding.firstScore.setVisibility(View.VISIBLE);
                                binding.firstScore.setText("-");
                            }

                            if (!TextUtils.isEmpty(groupsBean.getWinnerTeamId())&& !"0".equals(groupsBean.getWinnerTeamId()) && groupsBean.getWinnerTeamId().equals(groupsBean.getHomeTeamId())) {
                                bestFlag=1;
                            } else if (!TextUtils.isEmpty(groupsBean.getWinnerTeamId())&& !"0".equals(groupsBean.getWinnerTeamId())
                                    &&groupsBean.getWinnerTeamId().equals(groupsBean.getAwayTeamId())) {
                               bestFlag=2;
                            }
                            if ("1".equals(upDownFlag)) {
                                binding.upBracketLine.setType(bestFlag);
                            } else if ("2".equals(upDownFlag)) {
                                binding.downBracketLine.setType(bestFlag);
                            }
                            // Tapping here behaves as on the middle cards: a dialog for two or
                            // more legs, match analysis for a single leg.
                            binding.matchLayout.setOnClickListener(v -> {
                                if ("1".equals(sportType)) {
                                    if (matchCount >= 2 && groupsBean.getFootballMatches() != null && groupsBean.getFootballMatches().size() > 0) {
                                        for (int i = 0; i < groupsBean.getFootballMatches().size(); i++) {
                                            KnockOutData.FootballMatchesBean matchesBean = groupsBean.getFootballMatches().get(i);
                                            if (matchesBean != null) {
                                                if (matchesBean.getHomeTeamId().equals(groupsBean.getHomeTeamId())) {
                                                    matchesBean.setHomeName(groupsBean.getHomeTeamName());
                                                    matchesBean.setHomeImg(groupsBean.getHomeTeamImage());
                                                    matchesBean.setAwayName(groupsBean.getAwayTeamName());
                                                    matchesBean.setAwayImg(groupsBean.getAwayTeamImage());
                                                } else if (matchesBean.getHomeTeamId().equals(groupsBean.getAwayTeamId())) {
                                                    matchesBean.setHomeName(groupsBean.getAwayTeamName());
                                                    matchesBean.setHomeImg(groupsBean.getAwayTeamImage());
                                                    matchesBean.setAwayName(groupsBean.getHomeTeamName());
                                                    matchesBean.setAwayImg(groupsBean.getHomeTeamImage());
                                                }
                                            }
                                        }
                                        new LeagueMatchListDialog(getContext(), groupsBean.getFootballMatches(), sportType).show();
                                    } else if (groupsBean.getFootballMatches() != null && groupsBean.getFootballMatches().size() > 0) {
                                        KnockOutData.FootballMatchesBean matchesBean = groupsBean.getFootballMatches().get(0);
                                        if (matchesBean == null || TextUtils.isEmpty(matchesBean.getId())) {
                                            return;
                                        }
                                        MatchAnalysisActivity.start(getContext(), NumberParser.parseIntSafe(sportType, 1), matchesBean.getId());
                                    }
                                } else {
                                    if (matchCount >= 2 && groupsBean.getBasketballMatches() != null && groupsBean.getBasketballMatches().size() > 0) {
                                        for (int i = 0; i < groupsBean.getBasketballMatches().size(); i++) {
                                            KnockOutData.FootballMatchesBean matchesBean = groupsBean.getBasketballMatches().get(i);
                                            if (matchesBean != null) {
                                                if (matchesBean.getHomeTeamId().equals(groupsBean.getHomeTeamId())) {
                                                    matchesBean.setHomeName(groupsBean.getHomeTeamName());
                                                    matchesBean.setHomeImg(groupsBean.getHomeTeamImage());
                                                    matchesBean.setAwayName(groupsBean.getAwayTeamName());
                                                    matchesBean.setAwayImg(groupsBean.getAwayTeamImage());
                                                } else if (matchesBean.getHomeTeamId().equals(groupsBean.getAwayTeamId())) {
                                                    matchesBean.setHomeName(groupsBean.getAwayTeamName());
                                                    matchesBean.setHomeImg(groupsBean.getAwayTeamImage());
                                                    matchesBean.setAwayName(groupsBean.getHomeTeamName());
                                                    matchesBean.setAwayImg(groupsBean.getHomeTeamImage());
                                                }
                                            }
                                        }
                                        new LeagueMatchListDialog(getContext(), groupsBean.getBasketballMatches(), sportType).show();
                                    } else if (groupsBean.getBasketballMatches() != null && groupsBean.getBasketballMatches().size() > 0) {
                                        KnockOutData.FootballMatchesBean matchesBean = groupsBean.getBasketballMatches().get(0);
                                        if (matchesBean == null || TextUtils.isEmpty(matchesBean.getId())) {
                                            return;
                                        }
                                        MatchAnalysisActivity.start(getContext(), NumberParser.parseIntSafe(sportType, 1), matchesBean.getId());
                                    }
                                }
                            });

                            linearLayout.addView(binding.getRoot(), params);
                        }

                    } else {
                        // A null tie still gets an inflated card with its content made invisible.
                        // It keeps its slot width, so the other ties in the row stay aligned.
                        TopWorldCupRankScoreBinding binding =
                                DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                                        R.layout.top_world_cup_rank_score, null, false);
                        binding.matchLayout.setVisibility(View.INVISIBLE);
                        LinearLayout.LayoutParams params;
                        if (isScroll) {
                            params = new LinearLayout.LayoutParams(lineWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                        } else {
                            params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.weight = 1;
                        }
                        linearLayout.addView(binding.getRoot(), params);
                    }
                }
                topBinding.bracketContainer.addView(linearLayout, layoutLayoutParams);
            }

            // the bracket is wider than the screen: wrap it in a horizontal scroll view
            if (isScroll) {
                // Moves the container into a new horizontal scroll view inserted at the same child
                // index, with the container's old layout params, so the rest of the header layout
                // is unchanged. Nothing happens when the container has no parent.
                ViewGroup parent = (ViewGroup) topBinding.bracketContainer.getParent();
                if (parent != null) {
                    int position = parent.indexOfChild(topBinding.bracketContainer);
                    ViewGroup.LayoutParams layoutParams = topBinding.bracketContainer.getLayoutParams();
                    parent.removeView(topBinding.bracketContainer);
                    AngleInterceptHorizontalScrollView horizontalScrollView = new AngleInterceptHorizontalScrollView(getContext());
                    horizontalScrollView.setHorizontalScrollBarEnabled(false);
                    horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // While a gesture is locked to direction 0, the pull-to-refresh layout is
                    // disabled so the drag moves the bracket. Direction 1 and the end of the
                    // gesture re-enable it.
                    horizontalScrollView.setOnScrollDirectionListener(new AngleInterceptHorizontalScrollView.OnScrollDirectionListener() {
                        @Override
                        public void onGestureEnd() {
                            scoreBinding.ptrFrameLayout.setEnabled(true);
                        }

                        @Override
                        public void onDirectionLocked(int direction) {
                            if (direction == 0) {
                                scoreBinding.ptrFrameLayout.setEnabled(false);
                            } else if (direction == 1) {
                                scoreBinding.ptrFrameLayout.setEnabled(true);
                            }
                        }
                    });
                    // Inside the scroll view the container wraps its content width, so rows of
                    // maxWidth can extend past the screen edge.
                    topBinding.bracketContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    horizontalScrollView.addView(topBinding.bracketContainer);
                    parent.addView(horizontalScrollView, position, layoutParams);
                }

            }
        }
    }

    /**
     * Fills the score views of one football tie from its first leg and, when present, its second
     * leg. tvScore1 to tvScore3 take the first leg's score, extra time and penalties; tvScore4 to
     * tvScore6 take the second leg's. Scores are written with the tie's home team on the left. A
     * count of zero shows "vs", and counts above two leave every view as the caller set it.
     */
    private void fillScoreViews(int matchCount ,int size,String typeId,KnockOutData.GroupsBean groupsBean,TextView tvScore1,TextView tvScore2,TextView tvScore3,TextView tvScore4,TextView tvScore5,TextView tvScore6){
        List<KnockOutData.FootballMatchesBean> matchesBeens;
        if (matchCount == 0) {
            tvScore1.setVisibility(View.VISIBLE);
            tvScore1.setText("vs");
        } else if (1 == matchCount) {
            tvScore1.setVisibility(View.VISIBLE);


            tvScore1.setText("-");
            matchesBeens = groupsBean.getFootballMatches();
            // A count of one with no actual match list keeps the "-" placeholder.
            if (matchesBeens == null ||matchesBeens .size() < 1) {
                return;
            }
            KnockOutData.FootballMatchesBean ftmatch = matchesBeens.get(0);
            if (ftmatch == null) return;
            String mStatusId = ftmatch.getStatusId();
            // Status ids 9, 12 and 13 show "vs". Status 1 shows the match day, or "vs" when it is
            // empty. Every other status shows the score.
            if ("9".equals(mStatusId) || "12".equals(mStatusId) || "13".equals(mStatusId)) {
                tvScore1.setText("vs");
            } else if ("1".equals(mStatusId)) {
                if (!TextUtils.isEmpty(ftmatch.getMatchDay())) {
                    tvScore1.setText(ftmatch.getMatchDay());
                } else {
                    tvScore1.setText("vs");
                }
            } else {
                // When the leg's home team is the tie's home team, scores appear as home-away;
                // otherwise they are swapped so the tie's home side stays on the left. Example:
                // the tie's home team A plays away at B and B wins 2-1. leftScore is 2 and
                // guestScore is 1, so the text is a grey 1 followed by 2, which dims A's losing
                // score.
                if (groupsBean.getHomeTeamId().equals(ftmatch.getHomeTeamId())) {
                    int leftScore = NumberParser.parseIntSafe(ftmatch.getHomeScoresStr(), 0);
                    int guestScore = NumberParser.parseIntSafe(ftmatch.getAwayScoresStr(), 0);
                    if (leftScore > guestScore) {
                        tvScore1.setText(Html.fromHtml(
                                ftmatch.getHomeScoresStr() + "-<font color='#999999'>" + ftmatch.getAwayScoresStr() + "</font>"));
                    } else if (guestScore > leftScore) {
                        tvScore1.setText(Html.fromHtml(
                                "<font color='#999999'>" + ftmatch.getHomeScoresStr() + "</font>-" + ftmatch.getAwayScoresStr()));
                    } else {
                        tvScore1.setText(
                                ftmatch.getHomeScoresStr() + "-" + ftmatch.getAwayScoresStr());
                    }
                } else {
                    int leftScore = NumberParser.parseIntSafe(ftmatch.getHomeScoresStr(), 0);
                    int guestScore = NumberParser.parseIntSafe(ftmatch.getAwayScoresStr(), 0);
                    if (leftScore > guestScore) {
                        tvScore1.setText(Html.fromHtml(
                                "<font color='#999999'>" + ftmatch.getAwayScoresStr() + "</font>-" + ftmatch.getHomeScoresStr()));
                    } else if (guestScore > leftScore) {
                        tvScore1.setText(Html.fromHtml(
                                ftmatch.getAwayScoresStr() + "-<font color='#999999'>" + ftmatch.getHomeScoresStr() + "</font>"));
                    } else {
                        tvScore1.setText(
                                ftmatch.getAwayScoresStr() + "-" + ftmatch.getHomeScoresStr());
                    }
                }
                // Extra time and penalty lines appear only when the row has at most two ties, and
                // only for legs flagged "1".
                if (size <= 2) {
                    if ("1".equals(ftmatch.getHasOt())) {
                        // The leg's score fields are parsed as JSON arrays. Element 5 of each
                        // array follows the extra-time label, swapped to the tie's viewpoint like
                        // the main score. A parse failure hides the line instead of propagating.
                        try {
                            String homeScores = ftmatch.getHomeScores();
                            String awayScores = ftmatch.getAwayScores();
                            JSONArray homeArray = new JSONArray(homeScores);
                            JSONArray awayArray = new JSONArray(awayScores);
                            if (groupsBean.getHomeTeamId().equals(ftmatch.getHomeTeamId())) {
                                tvScore2.setText("加时" + homeArray.optString(5) + "-" + awayArray.optString(5));
                            } else {
                                tvScore2.setText("加时" + awayArray.optString(5) + "-" + homeArray.optString(5));
                            }

                            tvScore2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            tvScore2.setVisibility(View.GONE);
                        }
                    } else {
                        tvScore2.setVisibility(View.GONE);
                    }
                    // Same as the extra-time step, but with element 6 following the penalties
                    // label.
                    if ("1".equals(ftmatch.getHasPenalty())) {
                        try {
                            String homeScores = ftmatch.getHomeScores();
                            String awayScores = ftmatch.getAwayScores();
                            JSONArray homeArray = new JSONArray(homeScores);
                            JSONArray awayArray = new JSONArray(awayScores);
                            if (groupsBean.getHomeTeamId().equals(ftmatch.getHomeTeamId())) {
                                tvScore3.setText("点球" + homeArray.optString(6) + "-" + awayArray.optString(6));
                            } else {
                                tvScore3.setText("点球" + awayArray.optString(6) + "-" + homeArray.optString(6));
                            }

                            tvScore3.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            tvScore3.setVisibility(View.GONE);
                        }
                    } else {
                        tvScore3.setVisibility(View.GONE);
                    }
                }

            }
        } else if (2 == matchCount) {
            // Two-leg ties show both main score views, each starting as "-", so a second leg that
            // is absent still has a placeholder.
            tvScore1.setVisibility(View.VISIBLE);
            tvScore1.setText("-");

            tvScore4.setVisibility(View.VISIBLE);
            tvScore4.setText("-");
            matchesBeens = groupsBean.getFootballMatches();
            if (matchesBeens != null &&matchesBeens .size() == 1) {
                tvScore4.setText("-");

            }
            // With no legs at all, both placeholders remain.
            if (matchesBeens == null ||matchesBeens .size() < 1) {
                return;
            }
            // The first leg fills tvScore1 to tvScore3 exactly as in the one-leg case.
            KnockOutData.FootballMatchesBean ftmatch = matchesBeens.get(0);
            if (ftmatch == null) return;
            String mStatusId = ftmatch.getStatusId();
            if ("9".equals(mStatusId) || "12".equals(mStatusId) || "13".equals(mStatusId)) {
                tvScore1.setText("vs");
            } else if ("1".equals(mStatusId)) {
                if (!TextUtils.isEmpty(ftmatch.getMatchDay())) {
                    tvScore1.setText(ftmatch.getMatchDay());
                } else {
                    tvScore1.setText("vs");
                }
            } else {
                if (groupsBean.getHomeTeamId().equals(ftmatch.getHomeTeamId())) {
                    int leftScore = NumberParser.parseIntSafe(ftmatch.getHomeScoresStr(), 0);
                    int guestScore = NumberParser.parseIntSafe(ftmatch.getAwayScoresStr(), 0);
                    if (leftScore > guestScore) {
                        tvScore1.setText(Html.fromHtml(
                                ftmatch.getHomeScoresStr() + "-<font color='#999999'>" + ftmatch.getAwayScoresStr() + "</font>"));
                    } else if (guestScore > leftScore) {
                        tvScore1.setText(Html.fromHtml(
                                "<font color='#999999'>" + ftmatch.getHomeScoresStr() + "</font>-" + ftmatch.getAwayScoresStr()));
                    } else {
                        tvScore1.setText(
                                ftmatch.getHomeScoresStr() + "-" + ftmatch.getAwayScoresStr());
                    }
                } else {
                    int leftScore = NumberParser.parseIntSafe(ftmatch.getHomeScoresStr(), 0);
                    int guestScore = NumberParser.parseIntSafe(ftmatch.getAwayScoresStr(), 0);
                    if (leftScore > guestScore) {
                        tvScore1.setText(Html.fromHtml(
                                "<font color='#999999'>" + ftmatch.getAwayScoresStr() + "</font>-" + ftmatch.getHomeScoresStr()));
                    } else if (guestScore > leftScore) {
                        tvScore1.setText(Html.fromHtml(
                                ftmatch.getAwayScoresStr() + "-<font color='#999999'>" + ftmatch.getHomeScoresStr() + "</font>"));
                    } else {
                        tvScore1.setText(
                                ftmatch.getAwayScoresStr() + "-" + ftmatch.getHomeScoresStr());
                    }
                }
                if (size <= 2) {
                    if ("1".equals(ftmatch.getHasOt())) {
                        try {
                            String homeScores = ftmatch.getHomeScores();
                            String awayScores = ftmatch.getAwayScores();
                            JSONArray homeArray = new JSONArray(homeScores);
                            JSONArray awayArray = new JSONArray(awayScores);
                            if (groupsBean.getHomeTeamId().equals(ftmatch.getHomeTeamId())) {
                                tvScore2.setText("加时" + homeArray.optString(5) + "-" + awayArray.optString(5));
                            } else {
                                tvScore2.setText("加时" + awayArray.optString(5) + "-" + homeArray.optString(5));
                            }
                            tvScore2.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            tvScore2.setVisibility(View.GONE);
                        }
                    } else {
                        tvScore2.setVisibility(View.GONE);
                    }
                    if ("1".equals(ftmatch.getHasPenalty())) {
                        try {
                            String homeScores = ftmatch.getHomeScores();
                            String awayScores = ftmatch.getAwayScores();
                            JSONArray homeArray = new JSONArray(homeScores);
                            JSONArray awayArray = new JSONArray(awayScores);
                            if (groupsBean.getHomeTeamId().equals(ftmatch.getHomeTeamId())) {
                                tvScore3.setText("点球" + homeArray.optString(6) + "-" + awayArray.optString(6));
                            } else {
                                tvScore3.setText("点球" + awayArray.optString(6) + "-" + homeArray.optString(6));
                            }

                            tvScore3.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            tvScore3.setVisibility(View.GONE);
                        }
                    } else {
                        tvScore3.setVisibility(View.GONE);
                    }
                }
            }

            // The second leg is formatted by the same rules into tvScore4 to tvScore6. A null
            // second leg returns early, after the first leg has been drawn.
            if (matchesBeens != null && matchesBeens.size() >= 2) {
                ftmatch = matchesBeens.get(1);
                if (ftmatch == null) return;
                mStatusId = ftmatch.getStatusId();
                if ("9".equals(mStatusId) || "12".equals(mStatusId) || "13".equals(mStatusId)) {
                    tvScore4.setText("vs");
                } else if ("1".equals(mStatusId)) {
                    if (!TextUtils.isEmpty(ftmatch.getMatchDay())) {
                        tvScore4.setText(ftmatch.getMatchDay());
                    } else {
                        tvScore4.setText("vs");
                    }
                } else {
                    if (groupsBean.getHomeTeamId().equals(ftmatch.getHomeTeamId())) {
                        int leftScore = NumberParser.parseIntSafe(ftmatch.getHomeScoresStr(), 0);
                        int guestScore = NumberParser.parseIntSafe(ftmatch.getAwayScoresStr(), 0);
                        if (leftScore > guestScore) {
                            tvScore4.setText(Html.fromHtml(
                                    ftmatch.getHomeScoresStr() + "-<font color='#999999'>" + ftmatch.getAwayScoresStr() + "</font>"));
                        } else if (guestScore > leftScore) {
                            tvScore4.setText(Html.fromHtml(
                                    "<font color='#999999'>" + ftmatch.getHomeScoresStr() + "</font>-" + ftmatch.getAwayScoresStr()));
                        } else {
                            tvScore4.setText(
                                    ftmatch.getHomeScoresStr() + "-" + ftmatch.getAwayScoresStr());
                        }
                    } else {
                        int leftScore = NumberParser.parseIntSafe(ftmatch.getHomeScoresStr(), 0);
                        int guestScore = NumberParser.parseIntSafe(ftmatch.getAwayScoresStr(), 0);
                        if (leftScore > guestScore) {
                            tvScore4.setText(Html.fromHtml(
                                    "<font color='#999999'>" + ftmatch.getAwayScoresStr() + "</font>-" + ftmatch.getHomeScoresStr()));
                        } else if (guestScore > leftScore) {
                            tvScore4.setText(Html.fromHtml(
                                    ftmatch.getAwayScoresStr() + "-<font color='#999999'>" + ftmatch.getHomeScoresStr() + "</font>"));
                        } else {
                            tvScore4.setText(
                                    ftmatch.getAwayScoresStr() + "-" + ftmatch.getHomeScoresStr());
                        }
                    }
                    if (size <= 2) {
                        if ("1".equals(ftmatch.getHasOt())) {
                            try {
                                String homeScores = ftmatch.getHomeScores();
                                String awayScores = ftmatch.getAwayScores();
                                JSONArray homeArray = new JSONArray(homeScores);
                                JSONArray awayArray = new JSONArray(awayScores);
                                if (groupsBean.getHomeTeamId().equals(ftmatch.getHomeTeamId())) {
                                    tvScore5.setText("加时" + homeArray.optString(5) + "-" + awayArray.optString(5));
                                } else {
                                    tvScore5.setText("加时" + awayArray.optString(5) + "-" + homeArray.optString(5));
                                }

                                tvScore5.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                tvScore5.setVisibility(View.GONE);
                            }
                        } else {
                            tvScore5.setVisibility(View.GONE);
                        }
                        if ("1".equals(ftmatch.getHasPenalty())) {
                            try {
                                String homeScores = ftmatch.getHomeScores();
                                String awayScores = ftmatch.getAwayScores();
                                JSONArray homeArray = new JSONArray(homeScores);
                                JSONArray awayArray = new JSONArray(awayScores);
                                if (groupsBean.getHomeTeamId().equals(ftmatch.getHomeTeamId())) {
                                    tvScore6.setText("点球" + homeArray.optString(6) + "-" + awayArray.optString(6));
                                } else {
                                    tvScore6.setText("点球" + awayArray.optString(6) + "-" + homeArray.optString(6));
                                }

                                tvScore6.setVisibility(View.VISIBLE);

                            } catch (Exception e) {
                                tvScore6.setVisibility(View.GONE);
                            }
                        } else {
                            tvScore6.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the knockout data for this league and season and renders only the first returned
     * item. If that item's first-is-virtual flag is "1", the header bracket is hidden, the adapter
     * switches to footer type 1, and a fresh top layout is appended as a footer that holds the
     * bracket. Otherwise footer type 0 is used and the header holds the bracket. A code other than
     * "0000", empty data and request errors all leave the screen unchanged.
     */
    private void loadKnockOut() {

        CaiboApp.getInstance().getAppClient().getKnockOutData(WorldCupRankScoreFragment.this,sportType, leagueId, seasonMsg.getSeason(), (KnockOutData data) -> {
            if ("0000".equals(data.getCode())) {
                if (data.getData().size() > 0) {
                    if (!TextUtils.isEmpty(data.getData().get(0).getFirstIsVirtual()) &&
                            "1".equals(data.getData().get(0).getFirstIsVirtual())) {
                        topBinding.bracketNameText.setVisibility(View.GONE);
                        topBinding.bracketContainer.setVisibility(View.GONE);
                        scoreAdapter.setFooterType(1);
                        virtualTopBinding =
                                DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                                        R.layout.view_world_cup_rank_score_top, null, false);
                        headerAdapter.addFooterView(virtualTopBinding.getRoot());
                        // The footer copy shows only the bracket title and, when it is non-empty,
                        // the league message; its rank column header is hidden.
                        virtualTopBinding.rankHeaderLayout.setVisibility(View.GONE);
                        virtualTopBinding.bracketTitleLayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(seasonMsg.getLeagueMsg())) {
                            virtualTopBinding.leagueMsgLayout.setVisibility(View.VISIBLE);
                            virtualTopBinding.leagueMsgText.setText(seasonMsg.getLeagueMsg());
                        }
                        renderGroups(data.getData().get(0), virtualTopBinding);
                    } else {
                        scoreAdapter.setFooterType(0);
                        renderGroups(data.getData().get(0), topBinding);
                    }
                }
            }
        }, throwable -> {

        });
    }

    /**
     * Builds the list in this order: layout manager, pull-to-refresh, header-wrapped adapter,
     * column titles by sport, sub-league selector, optional knockout load, then the filter bar.
     * seasonMsg is read directly throughout, so the fragment needs its season argument.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scoreBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setPtrFrame(scoreBinding.ptrFrameLayout);
        // The refresh layout ignores horizontal drags so that they can reach horizontally
        // scrolling children such as the bracket.
        scoreBinding.ptrFrameLayout.disableWhenHorizontalMove(true);
        scoreBinding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {

            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                // Pulling to refresh reloads only the standings with the current filters; the
                // bracket is not requested again.
                loadScoreRank();
            }
        });

        scoreAdapter = new WorldcupScoreRankAdapter(scoreList, sportType);
        // A row tap only reports a click event, with an event name chosen by sport type plus the
        // source tag.
        scoreAdapter.setOnItemClickListener(new WorldcupScoreRankAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if("1".equals(sportType)) {
                    doClickType("home_match_database_detail_jifen",sourceTag);
                }else {
                    doClickType("home_match_database_detail_jifen_basket",sourceTag);
                }
            }
        });
        // The header wrapper shifts adapter positions: topBinding's root sits above every score
        // row.
        headerAdapter = new HeaderViewRecyclerAdapter(scoreAdapter);
        topBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        R.layout.view_world_cup_rank_score_top, null, false);
        headerAdapter.addHeaderView(topBinding.getRoot());
        scoreBinding.recyclerView.setAdapter(headerAdapter);
        // The league message becomes the adapter's footer text; loadKnockOut sets the footer type
        // later.
        scoreAdapter.setFooterText(seasonMsg.getLeagueMsg());
        // Football gets result, goal and points column titles. Other sports get win/loss, win rate
        // and win difference titles.
        if("1".equals(sportType)) {
            topBinding.firstColumnTitle.setText("胜/平/负");
            topBinding.secondColumnTitle.setText("进/失/净");
            topBinding.thirdColumnTitle.setText("积分");
        }else {
            topBinding.firstColumnTitle.setText("胜/负");
            topBinding.secondColumnTitle.setText("胜率");
            topBinding.thirdColumnTitle.setText("胜差");

        }

        // Must run before the first loadScoreRank, which returns a placeholder row while
        // subLeagueNames is empty.
        initSubLeagueSelector();



        // The knockout request starts only when the season's knockout flag is "1".
        if ("1".equals(seasonMsg.getKnockoutFlag())) {
            loadKnockOut();
        }

        // With the full-score flag, the filter bar replaces the header's plain score title.
        // Without it, the bar stays hidden and rankFilter and periodFilter keep their values of 1
        // and 0.
        if("1".equals(seasonMsg.getFullScoreFlag()))
        {
            scoreBinding.filterLayout.setVisibility(View.VISIBLE);
            topBinding.scoreTitleLayout.setVisibility(View.GONE);
            // Each change first clears the bold style and indicator from all three buttons. It
            // then marks the checked one, reports the choice, updates rankFilter and reloads.
            scoreBinding.rankTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    scoreBinding.all.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    scoreBinding.host.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    scoreBinding.guest.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    scoreBinding.all.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    scoreBinding.host.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    scoreBinding.guest.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    if (checkedId == R.id.all) {
                        doClickType("league_score_rank_select","总积分榜");
                        scoreBinding.all.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        scoreBinding.all.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, com.valrovo.corelib.R.drawable.core_league_score_indictor);
                        rankFilter = 1;
                        // Choosing the whole table re-shows the bracket only if one was drawn and
                        // the period is the whole match. Home and away always hide it.
                        if (virtualTopBinding != null) {
                            if (hasBracket && periodFilter == 0) {
                                virtualTopBinding.bracketNameText.setVisibility(View.VISIBLE);
                                virtualTopBinding.bracketContainer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (hasBracket && periodFilter == 0) {
                                topBinding.bracketNameText.setVisibility(View.VISIBLE);
                                topBinding.bracketContainer.setVisibility(View.VISIBLE);
                            }
                        }
                        loadScoreRank();
                    } else if (checkedId == R.id.host) {
                        if (virtualTopBinding != null) {
                            virtualTopBinding.bracketNameText.setVisibility(View.GONE);
                            virtualTopBinding.bracketContainer.setVisibility(View.GONE);
                        } else {
                            topBinding.bracketNameText.setVisibility(View.GONE);
                            topBinding.bracketContainer.setVisibility(View.GONE);
                        }
                        doClickType("league_score_rank_select","主场积分");

                        scoreBinding.host.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        scoreBinding.host.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, com.valrovo.corelib.R.drawable.core_league_score_indictor);
                        rankFilter = 2;
                        loadScoreRank();
                    } else if (checkedId == R.id.guest) {
                        if (virtualTopBinding != null) {
                            virtualTopBinding.bracketNameText.setVisibility(View.GONE);
                            virtualTopBinding.bracketContainer.setVisibility(View.GONE);
                        } else {
                            topBinding.bracketNameText.setVisibility(View.GONE);
                            topBinding.bracketContainer.setVisibility(View.GONE);
                        }
                        doClickType("league_score_rank_select","客场积分");

                        scoreBinding.guest.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        scoreBinding.guest.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, com.valrovo.corelib.R.drawable.core_league_score_indictor);
                        rankFilter = 3;
                        loadScoreRank();
                    }
                }
            });
            // Whole match sets periodFilter to 0 and re-shows the bracket when one was drawn and
            // the rank scope is the whole table. First half sets it to 3 and hides the bracket.
            // Both reload, so with home checked, first half sends score type 2 + 3 = 5.
            scoreBinding.periodGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.whole) {
                        periodFilter = 0;
                        if (hasBracket && rankFilter == 1) {
                            if (virtualTopBinding != null) {
                                virtualTopBinding.bracketNameText.setVisibility(View.VISIBLE);
                                virtualTopBinding.bracketContainer.setVisibility(View.VISIBLE);
                            } else {
                                topBinding.bracketNameText.setVisibility(View.VISIBLE);
                                topBinding.bracketContainer.setVisibility(View.VISIBLE);
                            }
                        }
                        loadScoreRank();
                        doClickType("league_score_rank_select","全部");
                    } else if (checkedId == R.id.half) {
                        periodFilter = 3;
                        if (virtualTopBinding != null) {
                            virtualTopBinding.bracketNameText.setVisibility(View.GONE);
                            virtualTopBinding.bracketContainer.setVisibility(View.GONE);
                        } else {
                            topBinding.bracketNameText.setVisibility(View.GONE);
                            topBinding.bracketContainer.setVisibility(View.GONE);
                        }
                        loadScoreRank();
                        doClickType("league_score_rank_select","上半场");
                    }
                }
            });
            // Marks the whole-table button at start, matching rankFilter's initial value of 1.
            scoreBinding.all.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, com.valrovo.corelib.R.drawable.core_league_score_indictor);
        }else {
            scoreBinding.filterLayout.setVisibility(View.GONE);
            topBinding.scoreTitleLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the sub-league picker over subLeagueNames with a custom layout whose OK button
     * returns the wheel selection and then dismisses. Each call replaces the previous picker. The
     * picker is not shown here; the sub-league label's click shows it. An empty name list leaves
     * pickerView unset.
     */
    private void showSubLeaguePicker() {


        if (subLeagueNames.isEmpty()) {
            return;
        }

        pickerView = new OptionsPickerView.Builder(getActivity(),
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Picking the name already shown does nothing. A new pick updates the
                        // label at once. subLeagueIndex changes and the reload happens only if
                        // options1 is also in range and non-null in the season's full sub-league
                        // list.
                        if (!topBinding.subLeagueText.getText().toString().equals(subLeagueNames.get(options1))) {
                            topBinding.subLeagueText.setText(subLeagueNames.get(options1));
                            if (seasonMsg.getSubLeagueList().size() > options1
                                    && seasonMsg.getSubLeagueList().get(options1) != null) {

                                subLeagueIndex = options1;
                                doClickTypeMoreParam("home_match_database_detail_sub_league",sourceTag,"积分榜","");
                                loadScoreRank();
                            }
                        }
                    }
                })
                .setLayoutRes(R.layout.sel_money_dialog, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Sets the first wheel's text size to 20 in the custom layout.
                        final WheelView views = v.findViewById(R.id.options1);
                        views.setTextSize(20);
                        final TextView _tv = v.findViewById(R.id.btn_ok);
                        _tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(true)
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .build();
        pickerView.setPicker(subLeagueNames);





         }

    /**
     * Fetches the standings for the current sub-league and filters, then rebuilds scoreList and
     * the empty state. The refresh animation is stopped on every exit: placeholder, success, a
     * non-"0000" code and error.
     */
    public void loadScoreRank() {
        // With no scorable sub-league, no request is made. A single placeholder row carrying a
        // fixed sentinel group name replaces the list, the rank header is hidden, and the adapter
        // renders that row.
        if (subLeagueNames.isEmpty()) {
            scoreBinding.ptrFrameLayout.refreshComplete();
            LeagueScoreData.DataBean.ScoreGroupListBean.ScoreListBean
                    bean = new LeagueScoreData.DataBean.ScoreGroupListBean.ScoreListBean();
            String noData = "!@#$%^&*123";

            bean.setGroupName(noData);
            scoreList.clear();
            scoreList.add(bean);
            topBinding.rankHeaderLayout.setVisibility(View.GONE);

            scoreAdapter.setScores(scoreList);
            scoreAdapter.notifyDataSetChanged();

            return;
        }
        // Example: home (2) with first half (3) gives "5"; the defaults give "1".
        String scoreType = String.valueOf(rankFilter + periodFilter);

            // subLeagueIndex points into the filtered name list, so the name is looked up in the
            // full list to find the id. The first entry with that name wins, and index 0 is the
            // fallback when none matches. Example: entries [X without score, Y, Z] give names [Y,
            // Z]; index 1 selects Z, found at full index 2.
            int index = 0;
            List<SeasonMsgDetailData.DataBean.LeagueSeasonMsgBean.SubLeagueListBean> subLeagueList = seasonMsg.getSubLeagueList();
            String subLeagueName1 = subLeagueNames.get(subLeagueIndex);
            for (int i = 0; i < subLeagueList.size(); i++) {
                SeasonMsgDetailData.DataBean.LeagueSeasonMsgBean.SubLeagueListBean subLeague = subLeagueList.get(i);
                if (subLeagueName1.equals(subLeague.getSubLeagueName())) {
                    index = i;
                    break;
                }
            }
            String subLeagueName =  subLeagueList.get(index).getSubLeagueName();
            String subLeagueId = subLeagueList.get(index).getSubLeagueId();
        mAppClient.getLeagueScoreRank(this,sportType, leagueId,seasonMsg.getSeason(),subLeagueId,subLeagueName,scoreType,data -> {
                    scoreBinding.ptrFrameLayout.refreshComplete();
                    // A code other than "0000" keeps the previous rows and visibility.
                    if ("0000".equals(data.getCode())) {
                        scoreList.clear();
                        // isGroup "0" takes only the first group's rows. Any other value flattens
                        // every group in order and stamps each row with its group's string as its
                        // title.
                        if ("0".equals(data.getData().getIsGroup())) {
                            LeagueScoreData.DataBean.ScoreGroupListBean group = data.getData().getScoreGroupList().get(0);
                            for (int i = 0; i < group.getScoreList().size(); i++) {
                                scoreList.add(group.getScoreList().get(i));
                            }
                        } else {
                            for (int i = 0; i < data.getData().getScoreGroupList().size(); i++) {
                                LeagueScoreData.DataBean.ScoreGroupListBean group =
                                        data.getData().getScoreGroupList().get(i);
                                String groupStr = group.getGroupStr();
                                for (int inner = 0; inner < group.getScoreList().size(); inner++) {
                                    LeagueScoreData.DataBean.ScoreGroupListBean.ScoreListBean bean = group.getScoreList().get(inner);
                                    bean.setTitle(groupStr);
                                    scoreList.add(bean);
                                }
                            }
                        }
                        scoreAdapter.setScores(scoreList);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) scoreBinding.recyclerView
                                .getLayoutManager();
                        // Jumps back to the top so a newly filtered table starts at its first row.
                        layoutManager.scrollToPositionWithOffset(0, 0);
                        scoreAdapter.notifyDataSetChanged();

                        // An empty successful response swaps the refresh layout for the empty
                        // view, and a later non-empty response swaps them back.
                        if (scoreList.size() == 0) {
                            scoreBinding.ptrFrameLayout.setVisibility(View.GONE);
                            scoreBinding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            scoreBinding.ptrFrameLayout.setVisibility(View.VISIBLE);
                            scoreBinding.emptyView.setVisibility(View.GONE);
                        }

                    }
                }, throwable -> {
                    // An error only stops the refresh animation; the previous table stays on
                    // screen.
                    scoreBinding.ptrFrameLayout.refreshComplete();
                });
    }

    /**
     * Fills subLeagueNames, chooses subLeagueIndex, sets up the header's sub-league label and
     * builds the picker. With a null seasonMsg it returns at once without touching anything.
     */
    public void initSubLeagueSelector() {

        if (seasonMsg == null) {
            return;
        }

        subLeagueNames.clear();
        // Only sub-leagues whose score flag is "1" are listed, in season order.
        for (int i = 0; i < seasonMsg.getSubLeagueList().size(); i++) {
            SeasonMsgDetailData.DataBean.LeagueSeasonMsgBean.SubLeagueListBean subLeague = seasonMsg.getSubLeagueList().get(i);
            if ("1".equals(subLeague.getIsHasScore())) {
                subLeagueNames.add(subLeague.getSubLeagueName());
            }
            // The index moves to a current sub-league only if that one is also listed, and a later
            // current entry overrides an earlier one. Example: [A current but without score, B, C
            // current] gives names [B, C] and index 1. With no listed current entry, the index
            // keeps its previous value, which is 0 at first.
            if ("1".equals(subLeague.getIsCurrent()) && "1".equals(subLeague.getIsHasScore())) {
                subLeagueIndex = subLeagueNames.size() - 1;
            }
        }

        if (subLeagueIndex < 0) {
            subLeagueIndex = 0;
        }
        // The selector is shown only when the season's show flag is "1" and at least one name
        // exists. The label shows the name of the matching full-list entry.
        if ("1".equals(seasonMsg.getShowSubLeague()) && !subLeagueNames.isEmpty()) {
            topBinding.subLeagueLayout.setVisibility(View.VISIBLE);
            topBinding.rankHeaderLayout.setVisibility(View.VISIBLE);

            List<SeasonMsgDetailData.DataBean.LeagueSeasonMsgBean.SubLeagueListBean> subLeagueList = seasonMsg.getSubLeagueList();
            String subLeagueName = subLeagueNames.get(subLeagueIndex);

            int index = 0;
            for (int i = 0; i < subLeagueList.size(); i++) {
                SeasonMsgDetailData.DataBean.LeagueSeasonMsgBean.SubLeagueListBean subLeague = subLeagueList.get(i);
                if (subLeagueName.equals(subLeague.getSubLeagueName())) {
                    index = i;
                    break;
                }
            }

            topBinding.subLeagueText.setText(subLeagueList.get(index).getSubLeagueName());
            // The click does nothing until showSubLeaguePicker has built pickerView, which happens
            // just below unless the name list is empty.
            topBinding.subLeagueText.setOnClickListener(view -> {

            if (null != pickerView)
               pickerView.show();
            });
        } else {
            topBinding.subLeagueLayout.setVisibility(View.GONE);
            topBinding.rankHeaderLayout.setVisibility(View.VISIBLE);
        }


        showSubLeaguePicker();



    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SeasonLeagueRecord seasonLeagueRecord) {

    }
}
