/*
 * Fills a basketball match analysis screen with seven sections (standings, head-to-head history,
 * each team's recent games, future schedules, season best players, team statistics and win-margin
 * tables) from network requests, and reports through EventBus which sections have data and which
 * one is in view. onCreate reads the match and league from the arguments, and onCreateView
 * inflates the binding. onViewCreated builds three list adapters and wires the filter radio
 * groups, league popups and scroll listener; the loaders started from onViewFirstShow need those
 * adapters to exist. Each filter change writes shared request fields such as recentCount,
 * recentScope and recentSide before reloading a single section. A DualRecord for this match
 * scrolls to a section, and skipScrollEvent and scrollStateMask keep that scroll from being
 * reported back.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentBasketballFundamentalsBinding;
import com.sylevo.caibo.databinding.ItemBestPlayerBinding;
import com.sylevo.caibo.databinding.ItemBestTeamBinding;
import com.sylevo.caibo.databinding.ItemWinLoseBinding;
import com.sylevo.cp365.adapter.BasketballHostFutureZhanJiAdapter;
import com.sylevo.cp365.adapter.HistoryBattleTitleAdapter;
import com.sylevo.cp365.adapter.ZhanJiAdapter;
import com.sylevo.cp365.caibodata.BasketTeamStatisticsListData;
import com.sylevo.cp365.customview.FullyLinearLayoutManager;
import com.sylevo.cp365.dialog.PopLeagueFilterView;
import com.sylevo.cp365.ui.activity.LeagueDataDetailActivity;
import com.valrovo.corelib.http.bean.HistoryBattleListData;
import com.valrovo.corelib.http.bean.WinLoseListData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.net.api.ApiRequests;
import app.util.ImageUtils;
import log.Logger;
import app.event.DualRecord;
import app.event.LabelPair;
import app.event.MatchTabEvent;
import app.event.SectionEvent;
import app.event.TitledCodeRecord;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasketBallFundamentalsFragment extends BaseVisiableFragment{

    /**
     * Team names from the arguments; they appear in the two header views and are passed to the
     * ZhanJiAdapters before any network data arrives.
     */
    private String hostName;
    private String guestName;
    /**
     * Match id sent with every request and put into every posted SectionEvent and
     * TitledCodeRecord; DualRecord events are matched against it.
     */
    private String playId;
    /**
     * Filled by loadHistory; it is created in onViewCreated, so a history response that arrives
     * before then would have no adapter to fill.
     */
    private ZhanJiAdapter hostHistoryAdapter;
    /**
     * Shows the host's recent games; showHostRecent replaces its data on each recent-games
     * response that covers the host.
     */
    private ZhanJiAdapter hostLeagueAdapter;
    /**
     * Shows the guest's recent games, not head-to-head history; showGuestRecent fills it.
     */
    private ZhanJiAdapter guestHistoryAdapter;
    /**
     * Future-schedule adapters, created only on the first analysis response because they need the
     * team names from that response.
     */
    private BasketballHostFutureZhanJiAdapter hostFutureAdapter;
    private BasketballHostFutureZhanJiAdapter guestFutureAdapter;
    /**
     * League id, name, short name, season and sub-league id from the arguments; they are used only
     * to open the league detail screen.
     */
    private String leagueId;
    LayoutInflater inflater;
    /**
     * Inflated in onCreateView; every loader callback and listener writes through it.
     */
    public FragmentBasketballFundamentalsBinding binding;
    /**
     * Read once in onCreate from preferences (default false); when true, onViewCreated shrinks the
     * three title rows to two columns.
     */
    private boolean matchAnalyseHidden;
    private String fallbackText = "";
    private String defaultFlag = "0";
    private int selectedIndex = 0;
    /**
     * League choices for the host and guest recent-games popups. They are cleared and refilled in
     * place by showHostRecent and showGuestRecent, and a popup built later reads whatever they
     * hold at that moment.
     */
    private List<HistoryBattleListData.DataBean.LeagueBean> hostLeagueList = new ArrayList<>();
    private List<HistoryBattleListData.DataBean.LeagueBean> guestLeagueList = new ArrayList<>();
    /**
     * Backing lists for the best-player and team-stat adapters; loadAnalysis clears and refills
     * them and then wraps them in new adapters.
     */
    private List<BasketTeamStatisticsListData.DataBean.PlayerBean> playerList = new ArrayList<>();
    private List<BasketTeamStatisticsListData.DataBean.TeamBean> teamList = new ArrayList<>();
    private String leagueName ="";
    private String leagueShortName ="";
    private String season ="";
    private String subLeagueId = "";
    /**
     * Full-schedule URLs delivered by a LabelPair event. While they are empty, a tap on the
     * matching link does nothing.
     */
    private String hostScheduleUrl = "";
    private String guestScheduleUrl = "";

    /**
     * Holds at most one set bit, the section last reported by the scroll listener. Zero means
     * nothing has been reported since the last DualRecord jump.
     */
    private int scrollStateMask = 0x0000000;
    /**
     * Win-margin filters: side "" is all games and "1" is same home/away; result "1" is wins and
     * "2" is losses. The defaults match the all and win buttons.
     */
    private String winLoseSideFilter = "";
    private String winLoseResultFilter = "1";
    /**
     * Values actually sent by loadRecent. Each radio handler copies the per-side values below into
     * these before the request.
     */
    private String recentCount = "";
    private String recentScope = "";
    private String hostRecentCount = "";   //主队近期战绩的场次数
    private String guestRecentCount = "";  //客队近期战绩的场次数
    private String hostRecentScope = "";   //主队近期战绩的范围
    private String guestRecentScope = "";  //客队近期战绩的范围
    /**
     * Team or league id chosen in a league popup, set by onEvent(MatchTabEvent). It is a single
     * field, so the last pick is sent with every later recent request for either side.
     */
    private String recentTeamId = "";
    /**
     * Selects which half loadRecent refreshes: "0" both (the initial load), "1" host only, "2"
     * guest only.
     */
    private String recentSide = "0";
    /**
     * Head-to-head filters: count "" (server default), "10" or "20"; scope "" all, "1" home, "2"
     * this league.
     */
    private String clashCount = "";
    private String clashScope = "";
    /**
     * True until the first analysis response has built the future adapters and filled in the team
     * names.
     */
    private boolean firstLoad = true;
    /**
     * Set by onEvent(DualRecord) before a programmatic scroll. The next listener callback that
     * would post a TitledCodeRecord clears it and returns without posting.
     */
    private boolean skipScrollEvent = false;

    /**
     * Sends two independent requests: the analysis data (standings and future games) and the
     * season statistics (best players and team averages). Each callback shows or hides only its
     * own sections.
     */
    private void loadAnalysis(){
        mAppClient.getLanqiuBFYC(this, playId, homeData -> {
            // Adapters and names are set up once. Later responses reuse hostFutureAdapter and
            // guestFutureAdapter, which the code below dereferences without a null check.
            if (firstLoad) {
                firstLoad = false;
                FullyLinearLayoutManager layoutManager1 = new FullyLinearLayoutManager(getContext());
                binding.recyclerViewFive.setLayoutManager(layoutManager1);
                hostFutureAdapter = new BasketballHostFutureZhanJiAdapter(null, homeData.getHost_name());
                binding.recyclerViewFive.setAdapter(hostFutureAdapter);

                FullyLinearLayoutManager layoutManager2 = new FullyLinearLayoutManager(getContext());
                binding.recyclerViewFour.setLayoutManager(layoutManager2);
                guestFutureAdapter = new BasketballHostFutureZhanJiAdapter(null, homeData.getGuest_name());
                binding.recyclerViewFour.setAdapter(guestFutureAdapter);

                // These names come from the response rather than from the arguments, and they
                // overwrite every host and guest label in the future, standings and statistics
                // headers.
                binding.textViewFourteen.setText(homeData.getHost_name());
                binding.textViewFifteen.setText(homeData.getHost_name());
                binding.textViewSixteen.setText(homeData.getHost_name());
                binding.textViewTwentyFive.setText(homeData.getHost_name());
                binding.textViewSeven.setText(homeData.getHost_name());

                binding.textViewNine.setText(homeData.getGuest_name());
                binding.textViewTen.setText(homeData.getGuest_name());
                binding.textViewEleven.setText(homeData.getGuest_name());
                binding.textViewTwentyFour.setText(homeData.getGuest_name());
                binding.textViewFour.setText(homeData.getGuest_name());
            }

            // Only the first standings entry is read: its host half goes to rankingViewTwo and its
            // guest half to rankingViewOne.
            if (homeData.getAnalysis().getOrder().size() > 0) {
                // SectionEvent index per section as used in this class: 0 standings, 1 history, 2
                // recent, 3 future, 4 best players, 5 team statistics, 6 win margin.
                org.greenrobot.eventbus.EventBus.getDefault().post(new SectionEvent(0, playId, "积分排名"));
                binding.frameLayoutFive.setVisibility(View.VISIBLE);
                binding.linearLayoutEight.setVisibility(View.VISIBLE);
                //主客队积分排名
                binding.rankingViewTwo.setHostData(homeData.getAnalysis().getOrder().get(0).getHost());

                binding.rankingViewOne.setGuestData(homeData.getAnalysis().getOrder().get(0).getGuest());
            } else {
                binding.frameLayoutFive.setVisibility(View.GONE);
                binding.linearLayoutEight.setVisibility(View.GONE);
            }
            // The whole future section shows if either side has at least one game in its first
            // entry. For example, host has 3 games and guest has none: the section is visible, the
            // host list is shown and the guest placeholder textViewThree appears.
            if ((homeData.getAnalysis().getHost_future().size() > 0 && homeData.getAnalysis().getHost_future().get(0).getData().size() > 0) || (homeData.getAnalysis().getGuest_future().size() > 0 && homeData.getAnalysis().getGuest_future().get(0).getData().size() > 0)) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new SectionEvent(3, playId, "未来"));
                binding.linearLayoutTwo.setVisibility(View.VISIBLE);
                binding.frameLayoutOne.setVisibility(View.VISIBLE);
                if(homeData.getAnalysis().getHost_future().size() > 0 && homeData.getAnalysis().getHost_future().get(0).getData().size() > 0){
                    binding.textViewSix.setVisibility(View.GONE);
                    binding.recyclerViewFive.setVisibility(View.VISIBLE);
                }else{
                    binding.textViewSix.setVisibility(View.VISIBLE);
                    binding.recyclerViewFive.setVisibility(View.GONE);
                }

                if(homeData.getAnalysis().getGuest_future().size() > 0 && homeData.getAnalysis().getGuest_future().get(0).getData().size() > 0){
                    binding.textViewThree.setVisibility(View.GONE);
                    binding.recyclerViewFour.setVisibility(View.VISIBLE);
                }else{
                    binding.textViewThree.setVisibility(View.VISIBLE);
                    binding.recyclerViewFour.setVisibility(View.GONE);
                }
            } else {
                binding.linearLayoutTwo.setVisibility(View.GONE);
                binding.frameLayoutOne.setVisibility(View.GONE);
            }

            // Items are set whenever an entry exists, even one with an empty game list. The
            // visibility step above has already shown the placeholder for that case.
            if (homeData.getAnalysis().getHost_future().size() > 0) {
                hostFutureAdapter.setItems(homeData.getAnalysis().getHost_future().get(0).getData());
                hostFutureAdapter.notifyDataSetChanged();
            }

            if (homeData.getAnalysis().getGuest_future().size() > 0) {
                guestFutureAdapter.setItems(homeData.getAnalysis().getGuest_future().get(0).getData());
                guestFutureAdapter.notifyDataSetChanged();
            }

        }, throwable -> {
        });

        // This endpoint treats "0000" as success, while the history, recent and win-margin
        // endpoints check "0".
        mAppClient.findBasketTeamStatisticsList(this, playId, basketTeamStatisticsList -> {
            if("0000".equals(basketTeamStatisticsList.getCode())){
                playerList.clear();
                playerList.addAll(basketTeamStatisticsList.getData().getPlayer());
                teamList.clear();
                teamList.addAll(basketTeamStatisticsList.getData().getTeam());
                // Best players and team statistics are shown or hidden separately by their own
                // list size. An event is posted only for a section that has rows.
                if(playerList.size() == 0){
                    binding.frameLayoutThree.setVisibility(View.GONE);
                    binding.linearLayoutFive.setVisibility(View.GONE);
                }else{
                    binding.frameLayoutThree.setVisibility(View.VISIBLE);
                    binding.linearLayoutFive.setVisibility(View.VISIBLE);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new SectionEvent(4, playId, "赛季最佳"));
                }

                if(teamList.size() == 0){
                    binding.frameLayoutFour.setVisibility(View.GONE);
                    binding.linearLayoutSix.setVisibility(View.GONE);
                }else{
                    binding.frameLayoutFour.setVisibility(View.VISIBLE);
                    binding.linearLayoutSix.setVisibility(View.VISIBLE);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new SectionEvent(5, playId, "球队统计"));
                }


                // New adapters are built on every response, but they wrap the same playerList and
                // teamList fields that were just refilled.
                FullyLinearLayoutManager layoutManager3 = new FullyLinearLayoutManager(getContext());
                binding.recyclerViewThree.setLayoutManager(layoutManager3);
                binding.recyclerViewThree.setAdapter(new BestPlayerAdapter(playerList));

                FullyLinearLayoutManager layoutManager4 = new FullyLinearLayoutManager(getContext());
                binding.recyclerViewEight.setLayoutManager(layoutManager4);
                binding.recyclerViewEight.setAdapter(new BestTeamAdapter(teamList));

                // The guest figure goes to textViewTwelve and the host figure to
                // textViewSeventeen, following the guest-left, host-right layout used in the item
                // rows.
                binding.textViewTwelve.setText(basketTeamStatisticsList.getData().getGuest_num());
                binding.textViewSeventeen.setText(basketTeamStatisticsList.getData().getHost_num());
            }else{
                // A non-success code and a network failure both hide both statistics sections, so
                // stale rows never stay visible under an error.
                binding.frameLayoutThree.setVisibility(View.GONE);
                binding.linearLayoutFive.setVisibility(View.GONE);
                binding.frameLayoutFour.setVisibility(View.GONE);
                binding.linearLayoutSix.setVisibility(View.GONE);
            }
        }, throwable -> {
            binding.frameLayoutThree.setVisibility(View.GONE);
            binding.linearLayoutFive.setVisibility(View.GONE);
            binding.frameLayoutFour.setVisibility(View.GONE);
            binding.linearLayoutSix.setVisibility(View.GONE);
        });
    }

    /**
     * Binds one best-player row per category, with the guest player on one side and the host
     * player on the other.
     */
    static class BestPlayerAdapter extends DataBoundAdapter<ItemBestPlayerBinding> {

        /**
         * The list passed in is kept by reference, so later changes to the fragment's playerList
         * show up after a notify call.
         */
        private List<BasketTeamStatisticsListData.DataBean.PlayerBean> players;

        public BestPlayerAdapter(List<BasketTeamStatisticsListData.DataBean.PlayerBean> players) {
            super(R.layout.item_best_player);
            this.players = players;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemBestPlayerBinding> holder, int position) {
            BasketTeamStatisticsListData.DataBean.PlayerBean bean = players.get(position);
            holder.binding.tvName.setText(bean.getName());
            holder.binding.tvGuestPlayerName.setText(bean.getGuest_player_name());
            holder.binding.tvGuestPlayerNum.setText(bean.getGuest_player_num());
            ImageUtils.loadImage(holder.binding.ivGuestPlayerPhoto.getContext(), bean.getGuest_player_photo(), holder.binding.ivGuestPlayerPhoto, -1, -1);
            holder.binding.tvHostPlayerName.setText(bean.getHost_player_name());
            holder.binding.tvHostPlayerNum.setText(bean.getHost_player_num());
            ImageUtils.loadImage(holder.binding.ivHostPlayerPhoto.getContext(), bean.getHost_player_photo(), holder.binding.ivHostPlayerPhoto, -1, -1);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so an adapter built before any data reports zero rows
            // instead of throwing.
            if (players == null || players.isEmpty()) {
                return 0;
            }
            return players.size();
        }
    }

    /**
     * Binds one team-average row per category, with guest and host averages side by side.
     */
    static class BestTeamAdapter extends DataBoundAdapter<ItemBestTeamBinding> {

        private List<BasketTeamStatisticsListData.DataBean.TeamBean> teams;

        public BestTeamAdapter(List<BasketTeamStatisticsListData.DataBean.TeamBean> teams) {
            super(R.layout.item_best_team);
            this.teams = teams;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemBestTeamBinding> holder, int position) {
            BasketTeamStatisticsListData.DataBean.TeamBean bean = teams.get(position);
            holder.binding.tvName.setText(bean.getName());
            holder.binding.tvGuestAvgScore.setText(bean.getGuest_avg_score());
            holder.binding.tvHostAvgScore.setText(bean.getHost_avg_score());
        }

        @Override
        public int getItemCount() {
            if (teams == null || teams.isEmpty()) {
                return 0;
            }
            return teams.size();
        }
    }

    /**
     * type 0 is the first load from onViewFirstShow and type 1 is a filter change; they differ
     * only in how an empty or failed response is shown. Sends the current clashCount and
     * clashScope.
     */
    private void loadHistory(int type){
        ApiRequests.getBasketballHistoryBattles(this,playId, clashCount,clashScope,basketballHistoryBattle -> {
            // Success needs code "0" and at least one ratio row. An empty ratio list counts as no
            // data, even if the game list has entries.
            if("0".equals(basketballHistoryBattle.getCode()) && basketballHistoryBattle.getData().getRatioList() != null && basketballHistoryBattle.getData().getRatioList().size() > 0){
                // Success re-shows every part of the section and hides the empty placeholder,
                // which undoes an earlier type-1 empty state.
                binding.textViewThirteen.setVisibility(View.GONE);
                binding.linearLayoutThree.setVisibility(View.VISIBLE);
                binding.linearLayoutFour.setVisibility(View.VISIBLE);
                binding.frameLayoutTwo.setVisibility(View.VISIBLE);
                // The ratio summary gets a fresh adapter each time, while the game list reuses
                // hostHistoryAdapter from onViewCreated.
                HistoryBattleTitleAdapter titleAdapter = new HistoryBattleTitleAdapter(basketballHistoryBattle.getData().getRatioList());
                binding.recyclerViewTwo.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.recyclerViewTwo.setAdapter(titleAdapter);

                hostHistoryAdapter.setData(basketballHistoryBattle.getData().getDataList());
                hostHistoryAdapter.setTeamId(basketballHistoryBattle.getData().getTeamId());
                hostHistoryAdapter.notifyDataSetChanged();
                org.greenrobot.eventbus.EventBus.getDefault().post(new SectionEvent(1, playId, "历史"));
            }else{
                // On the first load an empty result hides the whole section. After a filter change
                // only the list is hidden and the placeholder shown, so the filter buttons stay
                // reachable and the user can pick another filter.
                if(type == 0){
                    binding.linearLayoutFour.setVisibility(View.GONE);
                    binding.frameLayoutTwo.setVisibility(View.GONE);
                } else{
                    binding.linearLayoutThree.setVisibility(View.GONE);
                    binding.textViewThirteen.setVisibility(View.VISIBLE);
                }
            }
        },throwable->{
            // Network failure follows the same rule as an empty result.
            if(type == 0){
                binding.linearLayoutFour.setVisibility(View.GONE);
                binding.frameLayoutTwo.setVisibility(View.GONE);
            } else{
                binding.linearLayoutThree.setVisibility(View.GONE);
                binding.textViewThirteen.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Binds one win-margin row with seven columns: guest home, guest away and guest total, the
     * margin, and host home, host away and host total.
     */
    static class WinLoseAdapter extends DataBoundAdapter<ItemWinLoseBinding> {

        private List<WinLoseListData.DataBean.DataListBean> winLoseItems;

        public WinLoseAdapter(List<WinLoseListData.DataBean.DataListBean> winLoseItems){
            super(R.layout.item_win_lose);
            this.winLoseItems = winLoseItems;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemWinLoseBinding> holder, int position) {
            WinLoseListData.DataBean.DataListBean dataListBean = winLoseItems.get(position);
            holder.binding.tvGuestHome.setText(dataListBean.getGuestHome());
            holder.binding.tvGuestAway.setText(dataListBean.getGuestAway());
            holder.binding.tvGuest.setText(dataListBean.getGuest());
            holder.binding.tvDifference.setText(dataListBean.getDifference());
            holder.binding.tvHostHome.setText(dataListBean.getHostHome());
            holder.binding.tvHostAway.setText(dataListBean.getHostAway());
            holder.binding.tvHost.setText(dataListBean.getHost());
        }

        @Override
        public int getItemCount() {
            if(winLoseItems == null || winLoseItems.isEmpty()){
                return 0;
            }
            return winLoseItems.size();
        }
    }

    /**
     * Sends winLoseSideFilter and winLoseResultFilter. Unlike the other loaders, a non-"0" code or
     * a failure leaves the section exactly as it was.
     */
    private void loadWinLose(){
        ApiRequests.getBasketballWinLoseList(this,playId, winLoseSideFilter, winLoseResultFilter ,winLoseListData -> {
            if("0".equals(winLoseListData.getCode())){
                org.greenrobot.eventbus.EventBus.getDefault().post(new SectionEvent(6, playId, "胜分差"));
                WinLoseListData.DataBean dataBean = winLoseListData.getData();
                // A new adapter and layout manager are installed on each response, wrapping the
                // response's own list.
                WinLoseAdapter historyBattleAdapter = new WinLoseAdapter(dataBean.getDataList());
                binding.recyclerViewEleven.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.recyclerViewEleven.setAdapter(historyBattleAdapter);

                // Column headers come from the response, so their wording changes with the
                // filters.
                binding.textViewTwentySix.setText(dataBean.getGuestHomeTitle());
                binding.textViewTwentySeven.setText(dataBean.getGuestAwayTitle());
                binding.textViewTwentyEight.setText(dataBean.getGuestTitle());
                binding.textViewTwentyNine.setText(dataBean.getDifferenceTitle());
                binding.textViewThirty.setText(dataBean.getHostHomeTitle());
                binding.textViewThirtyOne.setText(dataBean.getHostAwayTitle());
                binding.textViewThirtyTwo.setText(dataBean.getHostTitle());
            }
        },throwable->{

        });
    }

    /**
     * Sends the shared recentCount, recentScope, recentSide and recentTeamId. Callers set these
     * just before calling, so they describe the side being refreshed.
     */
    private void loadRecent(){
        ApiRequests.getBasketballRecentBattles(this, playId, recentCount, recentScope, recentSide, recentTeamId, basketballRecentBattle -> {
            if("0".equals(basketballRecentBattle.getCode())){
                org.greenrobot.eventbus.EventBus.getDefault().post(new SectionEvent(2, playId, "近期"));
                // Only the half named by recentSide is redrawn, so changing a guest filter leaves
                // the host list untouched. Any value other than "0", "1" or "2" posts the event
                // and redraws nothing.
                if("0".equals(recentSide)){
                    showHostRecent(basketballRecentBattle.getData().getHostMap());
                    showGuestRecent(basketballRecentBattle.getData().getGuestMap());
                }else if("1".equals(recentSide)){
                    showHostRecent(basketballRecentBattle.getData().getHostMap());
                }else if("2".equals(recentSide)){
                    showGuestRecent(basketballRecentBattle.getData().getGuestMap());
                }
            }
        }, throwable->{
        });
    }
    /**
     * Stores every argument under the keys onCreate reads back. Instances need to be made here,
     * because onCreate dereferences the argument bundle without a null check.
     */
    public static BasketBallFundamentalsFragment newInstance(String hostName, String guestName, String playId, String leagueId, String leagueName, String leagueShortName, String season, String subLeagueId) {
        Bundle args = new Bundle();
        args.putString("key_hname",hostName);
        args.putString("key_gname",guestName);
        args.putString("key_playid",playId);
        args.putString("key_leagueid",leagueId);
        args.putString("key_league_name",leagueName);
        args.putString("key_league_name_short",leagueShortName);
        args.putString("season",season);
        args.putString("subLeagueId",subLeagueId);
        BasketBallFundamentalsFragment fragment = new BasketBallFundamentalsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(getActivity());
        Bundle bundle = getArguments();
        // getString without a default returns null for a missing key, which would replace the ""
        // initializers of the league fields.
        hostName = bundle.getString("key_hname");
        guestName = bundle.getString("key_gname");
        playId = bundle.getString("key_playid");
        leagueId = bundle.getString("key_leagueid");
        leagueName = bundle.getString("key_league_name");
        leagueShortName = bundle.getString("key_league_name_short");
        // Only season and subLeagueId fall back to "" when absent. textViewEight's click handler
        // checks season for empty to choose between two detail screens.
        season = getArguments().getString("season","");
        subLeagueId = getArguments().getString("subLeagueId","");
        matchAnalyseHidden = PreferenceHelper.getBooleanOrDefault(CaiboApp.getInstance().getApplicationContext(), "key_match_analyse_hide", false);
    }

    /**
     * 近期战绩主队展示
     */
    private void showHostRecent(HistoryBattleListData.DataBean basketballRecentBeatData){
        // The ratio summary gets a new adapter on each call, while the game rows reuse
        // hostLeagueAdapter.
        HistoryBattleTitleAdapter titleAdapter = new HistoryBattleTitleAdapter(basketballRecentBeatData.getRatioList());
        binding.recyclerViewTen.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewTen.setAdapter(titleAdapter);
        // The league list is refreshed with the games, so the host popup offers the leagues of the
        // latest response.
        hostLeagueList.clear();
        hostLeagueList.addAll(basketballRecentBeatData.getLeagueList());
        hostLeagueAdapter.setData(basketballRecentBeatData.getDataList());
        hostLeagueAdapter.setTeamId(basketballRecentBeatData.getTeamId());
        hostLeagueAdapter.notifyDataSetChanged();

        // Placeholder textViewTwentyTwo shows when the game list is null or empty. For example, a
        // response with 0 games leaves the ratio summary drawn and the placeholder visible.
        if(basketballRecentBeatData.getDataList() != null && basketballRecentBeatData.getDataList().size() > 0){
            binding.textViewTwentyTwo.setVisibility(View.GONE);
        }else{
            binding.textViewTwentyTwo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 近期战绩客队展示
     */
    private void showGuestRecent(HistoryBattleListData.DataBean basketballRecentBeatData){
        HistoryBattleTitleAdapter titleAdapter = new HistoryBattleTitleAdapter(basketballRecentBeatData.getRatioList());
        binding.recyclerViewNine.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewNine.setAdapter(titleAdapter);
        // guestHistoryAdapter sits on recyclerViewOne and receives the guest's recent games here.
        guestHistoryAdapter.setData(basketballRecentBeatData.getDataList());
        guestHistoryAdapter.setTeamId(basketballRecentBeatData.getTeamId());
        guestHistoryAdapter.notifyDataSetChanged();

        guestLeagueList.clear();
        guestLeagueList.addAll(basketballRecentBeatData.getLeagueList());
        // Placeholder textViewTwenty follows the same null-or-empty rule as the host side.
        if(basketballRecentBeatData.getDataList() != null && basketballRecentBeatData.getDataList().size()>0){
            binding.textViewTwenty.setVisibility(View.GONE);
        }else{
            binding.textViewTwenty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached to the container here, because the fragment framework adds the
        // returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basketball_fundamentals, container, false);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LabelPair newUserAssistResultEvent) {
        // First value is the host schedule URL and second is the guest's; the two link handlers in
        // onViewCreated read them at tap time.
        hostScheduleUrl = newUserAssistResultEvent.getFirst();
        guestScheduleUrl = newUserAssistResultEvent.getSecond();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guest name in textViewThirtyThree and host name in textViewThirtyFour are shown right
        // away from the arguments; the analysis response later fills the other name labels.
        binding.textViewThirtyThree.setText(guestName);
        binding.textViewThirtyFour.setText(hostName);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(getContext());
        binding.recyclerViewSix.setLayoutManager(layoutManager);
        // All three ZhanJiAdapters are created here before any loader runs. hostHistoryAdapter
        // takes 100 while the two recent-games adapters take 101.
        hostHistoryAdapter = new ZhanJiAdapter(100, hostName);
        binding.recyclerViewSix.setAdapter(hostHistoryAdapter);

        FullyLinearLayoutManager layoutManager1 = new FullyLinearLayoutManager(getContext());
        binding.recyclerViewSeven.setLayoutManager(layoutManager1);
        hostLeagueAdapter = new ZhanJiAdapter(101, hostName);
        binding.recyclerViewSeven.setAdapter(hostLeagueAdapter);

        FullyLinearLayoutManager layoutManager2 = new FullyLinearLayoutManager(getContext());
        binding.recyclerViewOne.setLayoutManager(layoutManager2);
        guestHistoryAdapter = new ZhanJiAdapter(101, guestName);
        binding.recyclerViewOne.setAdapter(guestHistoryAdapter);

        // Both labels are reset to bare numbers first, and only the checked one gets the "场"
        // suffix. For example, picking 20 leaves radioButtonSix as "10" and radioButtonSeven as
        // "20场".
        binding.radioGroupFour.setOnCheckedChangeListener((group, checkedId) -> {
            binding.radioButtonSix.setText("10");
            binding.radioButtonSeven.setText("20");
            if(checkedId == R.id.recent_record_guest_10_count){
                // recentCount and recentScope are the values sent. Each side keeps its own count
                // and scope, which are copied in before reloading.
                recentCount = "10";
                recentSide = "2";
                binding.radioButtonSix.setText("10场");
                doClickType("match_detail_analysis_sub_tab2", "近期战绩客：10场");
            }else if(checkedId == R.id.recent_record_guest_20_count){
                recentCount = "20";
                recentSide = "2";
                binding.radioButtonSeven.setText("20场");
                doClickType("match_detail_analysis_sub_tab2", "近期战绩客：20场");
            }
            // If the checked id matches neither button, recentCount and recentSide keep the values
            // from the last request, and that count is what gets stored and sent.
            guestRecentCount = recentCount;
            recentScope = guestRecentScope;
            loadRecent();
        });

        binding.radioGroupThree.setOnCheckedChangeListener((group, checkedId) -> {
            // Scope "" is all games, "1" home games and "2" this league; every branch also targets
            // the guest half.
            if(checkedId == R.id.recent_record_guest_all){
                recentScope = "";
                recentSide = "2";
                doClickType("match_detail_analysis_sub_tab2","近期战绩-客队：全部");
            }else if(checkedId == R.id.recent_record_guest_host){
                recentScope = "1";
                recentSide = "2";
                doClickType("match_detail_analysis_sub_tab2","近期战绩-客队：主场");
            }else if(checkedId == R.id.recent_record_guest_league){
                recentScope = "2";
                recentSide = "2";
                doClickType("match_detail_analysis_sub_tab2","近期战绩-客队：本赛事");
            }
            guestRecentScope = recentScope;
            // The guest count chosen earlier is restored, so both guest filters combine. For
            // example, guest 20 then guest home sends count "20", scope "1", side "2".
            recentCount = guestRecentCount;
            loadRecent();
        });

        // Host count group, mirroring the guest one but writing side "1" and hostRecentCount.
        binding.radioGroupSix.setOnCheckedChangeListener((group, checkedId) -> {
            binding.radioButtonEleven.setText("10");
            binding.radioButtonTwelve.setText("20");
            if(checkedId == R.id.recent_record_host_10_count){
                recentCount = "10";
                recentSide = "1";
                binding.radioButtonEleven.setText("10场");
                doClickType("match_detail_analysis_sub_tab2", "近期战绩主：10场");
            }else if(checkedId == R.id.recent_record_host_20_count){
                recentCount = "20";
                recentSide = "1";
                binding.radioButtonTwelve.setText("20场");
                doClickType("match_detail_analysis_sub_tab2", "近期战绩主：20场");
            }
            hostRecentCount = recentCount;
            // Restores the host scope so the request combines the new count with the host's last
            // scope rather than the guest's.
            recentScope = hostRecentScope;
            loadRecent();
        });

        // Host scope group, mirroring the guest scope group.
        binding.radioGroupFive.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == R.id.recent_record_host_all){
                recentScope = "";
                recentSide = "1";
                doClickType("match_detail_analysis_sub_tab2","近期战绩-主队：全部");
            }else if(checkedId == R.id.recent_record_host_host){
                recentScope = "1";
                recentSide = "1";
                doClickType("match_detail_analysis_sub_tab2","近期战绩-主队：主场");
            }else if(checkedId == R.id.recent_record_host_league){
                recentScope = "2";
                recentSide = "1";
                doClickType("match_detail_analysis_sub_tab2","近期战绩-主队：本赛事");
            }
            hostRecentScope = recentScope;
            // The host count is restored from hostRecentCount before the reload, because
            // recentCount may still hold a guest value.
            recentCount = hostRecentCount;
            loadRecent();
        });

        // Head-to-head count group; the labels get the same reset-then-suffix treatment as the
        // recent-games counts.
        binding.radioGroupTwo.setOnCheckedChangeListener((group, checkedId) -> {
            binding.radioButtonOne.setText("10");
            binding.radioButtonTwo.setText("20");

            if(checkedId == R.id.clash_of_history_10_count){
                clashCount = "10";
                doClickType("match_detail_analysis_sub_tab2","历史交锋：10场");
                binding.radioButtonOne.setText("10场");
            }else if(checkedId == R.id.clash_of_history_20_count){
                clashCount = "20";
                doClickType("match_detail_analysis_sub_tab2","历史交锋：20场");
                binding.radioButtonTwo.setText("20场");
            }
            // Type 1 keeps the section visible if the filtered result is empty.
            loadHistory(1);
        });

        // Head-to-head scope group; clashCount is left as it was, so count and scope combine.
        binding.radioGroupOne.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == R.id.clash_of_history_all){
                doClickType("match_detail_analysis_sub_tab2","历史交锋：全部");
                clashScope = "";
            }else if(checkedId == R.id.clash_of_history_host){
                doClickType("match_detail_analysis_sub_tab2","历史交锋：主场");
                clashScope = "1";
            }else if(checkedId == R.id.clash_of_history_league){
                doClickType("match_detail_analysis_sub_tab2","历史交锋：本赛事");
                clashScope = "2";
            }
            loadHistory(1);
        });

        // Side filter for the win-margin table; the result filter keeps its last value.
        binding.radioGroupSeven.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == R.id.win_lose_select_1_all){
                winLoseSideFilter = "";
                doClickType("match_detail_analysis_sub_tab2","胜分差：全部");
            }else if(checkedId == R.id.win_lose_select_1_host){
                winLoseSideFilter = "1";
                doClickType("match_detail_analysis_sub_tab2","胜分差：同主客");
            }
            loadWinLose();
        });

        // Result filter for the win-margin table; the side filter keeps its last value.
        binding.radioGroupEight.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == R.id.win_lose_select_2_win){
                winLoseResultFilter = "1";
                doClickType("match_detail_analysis_sub_tab2","胜分差：胜");
            }else if(checkedId == R.id.win_lose_select_2_lose){
                winLoseResultFilter = "2";
                doClickType("match_detail_analysis_sub_tab2","胜分差：负");
            }
            loadWinLose();
        });

        // Opens the host league popup under this row. location holds the row's window coordinates
        // and xoff its horizontal centre. For example, left 40 and width 200 give xoff 140.
        binding.relativeLayoutTwo.setOnClickListener(v->{
            int[] location = new int[2];
            binding.relativeLayoutTwo.getLocationInWindow(location);
            Logger.logMessage("value is :"+location[0]+"......"+location[1]);
            int xoff = location[0] + binding.relativeLayoutTwo.getWidth() / 2;
            // Measuring with UNSPECIFIED specs lets the popup report its natural height before it
            // is shown; that height is then passed back to it.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
            // Type 3 and the host league list. onEvent(MatchTabEvent) treats type 3 as a host pick
            // and type 4 as a guest pick.
            PopLeagueFilterView popupView = new PopLeagueFilterView(getActivity(),3,hostLeagueList,xoff);
            popupView.measure(widthMeasureSpec,heightMeasureSpec);
            int measuredHeight = popupView.getMeasuredHeight();
            popupView.setViewMeasuredHeight(measuredHeight);
            popup.PopupBuilder.with(getActivity())
                    .anchor(binding.relativeLayoutTwo)
                    .location(location)
                    .position(com.lxj.xpopup.enums.PopupPosition.Bottom)
                    .content(popupView).show();

        });

        // Guest counterpart of the popup above: anchored on relativeLayoutOne, built with type 4
        // and guestLeagueList.
        binding.relativeLayoutOne.setOnClickListener(v->{
            int[] location = new int[2];
            binding.relativeLayoutOne.getLocationInWindow(location);
            Logger.logMessage("value is :"+location[0]+"......"+location[1]);
            int xoff = location[0] + binding.relativeLayoutOne.getWidth() / 2;
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
            PopLeagueFilterView popupView = new PopLeagueFilterView(getActivity(),4,guestLeagueList,xoff);
            popupView.measure(widthMeasureSpec,heightMeasureSpec);
            int measuredHeight = popupView.getMeasuredHeight();
            popupView.setViewMeasuredHeight(measuredHeight);
            popup.PopupBuilder.with(getActivity())
                    .anchor(binding.relativeLayoutOne)
                    .location(location)
                    .position(com.lxj.xpopup.enums.PopupPosition.Bottom)
                    .content(popupView).show();

        });
        
        // Sync the section tabs with the scroll position; each bit of scrollStateMask marks the section already reported
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Downward scrolling. Sections are tested from the lowest on screen (win margin) up to
            // standings, so the first match is the lowest section whose top has been passed. An
            // equal scrollY takes the upward branch.
            if(scrollY > oldScrollY){
                // Example: scrollY 1500 with tops win margin 3000, team stats 2400, best players
                // 1800, future 1200 gives future: bit 3 is clear, so the mask becomes 0x08 and
                // code 4 is posted. At 1510 bit 3 is set and nothing is posted again.
                if(binding.linearLayoutEleven.getVisibility() == View.VISIBLE && scrollY >= binding.linearLayoutEleven.getTop()){
                    if(isTabBitSet(0)){
                        return;
                    }
                    // The first report after a DualRecord jump is swallowed so the jump is not
                    // echoed back as a tab change. The flag is cleared only here, when a post
                    // would otherwise happen.
                    if(skipScrollEvent){
                        skipScrollEvent = false;
                        return;
                    }
                    // Assignment rather than OR: the mask only ever remembers the latest section,
                    // so moving to another section and back reports it again.
                    scrollStateMask = 0x00000001;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TitledCodeRecord(1, playId, "胜分差"));
                }else if(binding.linearLayoutSix.getVisibility() == View.VISIBLE && scrollY >= binding.linearLayoutSix.getTop()){
                    if(isTabBitSet(1)){
                        return;
                    }
                    if(skipScrollEvent){
                        skipScrollEvent = false;
                        return;
                    }
                    scrollStateMask = 0x00000002;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TitledCodeRecord(2, playId, "球队赛季统计"));
                }else if(binding.linearLayoutFive.getVisibility() == View.VISIBLE && scrollY >= binding.linearLayoutFive.getTop()){
                    if(isTabBitSet(2)){
                        return;
                    }
                    if(skipScrollEvent){
                        skipScrollEvent = false;
                        return;
                    }
                    scrollStateMask = 0x00000004;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TitledCodeRecord(3, playId, "赛季最佳球员"));
                }else if(binding.linearLayoutTwo.getVisibility() == View.VISIBLE && scrollY >= binding.linearLayoutTwo.getTop()){
                    if(isTabBitSet(3)){
                        return;
                    }
                    if(skipScrollEvent){
                        skipScrollEvent = false;
                        return;
                    }
                    scrollStateMask = 0x00000008;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TitledCodeRecord(4, playId, "未来赛事"));
                }else if(binding.linearLayoutTwelve.getVisibility() == View.VISIBLE && scrollY >= binding.linearLayoutTwelve.getTop() ){
                    if(isTabBitSet(4)){
                        return;
                    }
                    if(skipScrollEvent){
                        skipScrollEvent = false;
                        return;
                    }
                    scrollStateMask = 0x00000010;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TitledCodeRecord(5, playId, "近期战绩"));
                }else if(binding.linearLayoutFour.getVisibility() == View.VISIBLE && scrollY >= binding.linearLayoutFour.getTop() ){
                    if(isTabBitSet(5)){
                        return;
                    }
                    if(skipScrollEvent){
                        skipScrollEvent = false;
                        return;
                    }
                    scrollStateMask = 0x00000020;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TitledCodeRecord(6, playId, "历史交锋"));
                }else if(binding.linearLayoutEight.getVisibility() == View.VISIBLE && scrollY >= binding.linearLayoutEight.getTop()){
                    if(isTabBitSet(6)){
                        return;
                    }
                    if(skipScrollEvent){
                        skipScrollEvent = false;
                        return;
                    }
                    scrollStateMask = 0x00000040;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TitledCodeRecord(7, playId, "积分"));
                }
            } else {
                // Upward or still scrolling. Each test asks whether the view is above the top of
                // the next section down, starting with standings, so the first match is the
                // highest section still in view.
                if(binding.linearLayoutEight.getVisibility() == View.VISIBLE && scrollY < binding.linearLayoutFour.getTop()){
                    if(isTabBitSet(7)){
                        return;
                    }
                    if(skipScrollEvent){
                        skipScrollEvent = false;
                        return;
                    }
                    scrollStateMask = 0x00000080;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TitledCodeRecord(7, playId, "积分"));
                }else if(binding.linearLayoutFour.getVisibility() == View.VISIBLE && scrollY < binding.linearLayoutTwelve.getTop()){
                    if(isTabBitSet(6)){
                        return;
                    }
                    if(skipScrollEvent){
                        skipScrollEvent = false;
                        return;
                    }
                    scrollStateMask = 0x00000040;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TitledCodeRecord(6, playId, "历史交锋"));
                }else if(binding.linearLayoutTwelve.getVisibility() == View.VISIBLE && binding.linearLayoutTwo.getVisibility() == View.VISIBLE && scrollY < binding.linearLayoutTwo.getTop()){
                    if(isTabBitSet(5)){
                        return;
                    }
                    if(skipScrollEvent){
                        skipScrollEvent = false;
                        return;
                    }
                    scrollStateMask = 0x00000020;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TitledCodeRecord(5, playId, "近期战绩"));
                }else if(binding.linearLayoutTwelve.getVisibility() == View.VISIBLE && View.GONE == binding.linearLayoutTwo.getVisibility() && binding.linearLayoutTwelve.getVisibility() == View.VISIBLE && scrollY < binding.linearLayoutFive.getTop()){
                    if(isTabBitSet(5)){
                        return;
                    }
                    if(skipScrollEvent){
                        skipScrollEvent = false;
                        return;
                    }
                    scrollStateMask = 0x00000020;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TitledCodeRecord(5, playId, "近期战绩"));
                }else if(binding.linearLayoutTwo.getVisibility() == View.VISIBLE && scrollY < binding.linearLayoutFive.getTop()){
                    if(isTabBitSet(4)){
                        return;
                    }
                    if(skipScrollEvent){
                        skipScrollEvent = false;
                        return;
                    }
                    scrollStateMask = 0x00000010;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TitledCodeRecord(4, playId, "未来赛事"));
                }else if(binding.linearLayoutFive.getVisibility() == View.VISIBLE && scrollY < binding.linearLayoutSix.getTop()){
                    if(isTabBitSet(3)){
                        return;
                    }
                    if(skipScrollEvent){
                        skipScrollEvent = false;
                        return;
                    }
                    scrollStateMask = 0x00000008;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TitledCodeRecord(3, playId, "赛季最佳球员"));
                }else if(binding.linearLayoutSix.getVisibility() == View.VISIBLE && scrollY < binding.linearLayoutEleven.getTop()){
                    if(isTabBitSet(2)){
                        return;
                    }
                    if(skipScrollEvent){
                        skipScrollEvent = false;
                        return;
                    }
                    scrollStateMask = 0x00000004;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TitledCodeRecord(2, playId, "球队赛季统计"));
                }
            }
        });

        // Applied to the three fight-title rows. The first two columns split the spare width
        // 115:245 (about 32% and 68%), and the third and fourth get no share of it.
        if(matchAnalyseHidden){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.fightTitleBindingOne.firstColumn.getLayoutParams();
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) binding.fightTitleBindingOne.secondColumn.getLayoutParams();
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.fightTitleBindingOne.thirdColumn.getLayoutParams();
            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) binding.fightTitleBindingOne.fourthColumn.getLayoutParams();
            params.weight = 115;
            params1.weight = 245;
            params2.weight = 0;
            params3.weight = 0;

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) binding.fightTitleBindingThree.firstColumn.getLayoutParams();
            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) binding.fightTitleBindingThree.secondColumn.getLayoutParams();
            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) binding.fightTitleBindingThree.thirdColumn.getLayoutParams();
            LinearLayout.LayoutParams params7 = (LinearLayout.LayoutParams) binding.fightTitleBindingThree.fourthColumn.getLayoutParams();
            params4.weight = 115;
            params5.weight = 245;
            params6.weight = 0;
            params7.weight = 0;

            LinearLayout.LayoutParams params8 = (LinearLayout.LayoutParams) binding.fightTitleBindingTwo.firstColumn.getLayoutParams();
            LinearLayout.LayoutParams params9 = (LinearLayout.LayoutParams) binding.fightTitleBindingTwo.secondColumn.getLayoutParams();
            LinearLayout.LayoutParams params10 = (LinearLayout.LayoutParams) binding.fightTitleBindingTwo.thirdColumn.getLayoutParams();
            LinearLayout.LayoutParams params11 = (LinearLayout.LayoutParams) binding.fightTitleBindingTwo.fourthColumn.getLayoutParams();
            params8.weight = 115;
            params9.weight = 245;
            params10.weight = 0;
            params11.weight = 0;
        }

        // Logs the click, then opens the league detail screen. Without a season it uses the score
        // view; with one it passes season and subLeagueId.
        binding.textViewEight.setOnClickListener(v->{
            doClickType("match_detail_all_scorerank");
            if(TextUtils.isEmpty(season)) {
                LeagueDataDetailActivity.startWithShowScore(getContext(), leagueName, leagueId, "2", leagueShortName,"1");
            }else{
                LeagueDataDetailActivity.startWithRound(getContext(), leagueName, leagueId, "2", leagueShortName,season,subLeagueId);
            }
        });

        // Guest full schedule. The click is ignored, and not even logged, until a LabelPair event
        // has supplied a non-empty URL.
        binding.textViewTwo.setOnClickListener(v->{
            if (!TextUtils.isEmpty(guestScheduleUrl)) {
                doClickType("match_detail_analysis_sub_tab", "未来赛事客队：完整赛程");
                startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(),guestScheduleUrl,"1"));
            }
        });

        // Host full schedule, with the same empty-URL rule as the guest link.
        binding.textViewFive.setOnClickListener(v->{
            if (!TextUtils.isEmpty(hostScheduleUrl)) {
                doClickType("match_detail_analysis_sub_tab", "未来赛事主队：完整赛程");
                startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(),hostScheduleUrl,"1"));
            }
        });
    }

    /**
     * Tests one bit of scrollStateMask. With mask 0x08, bit 3 gives (8 >> 3) & 1 = 1, so true; bit
     * 2 gives 2 & 1 = 0, so false.
     */
    private boolean isTabBitSet(int bitIndex){
        return ((scrollStateMask >> bitIndex) & 1) == 1;
    }

    /**
     * Starts every section load at once. loadHistory(0) lets an empty first result hide its
     * section, and recentSide still holds "0" here, so both recent halves are filled.
     */
    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        loadAnalysis();
        loadHistory(0);
        loadRecent();
        loadWinLose();
    }

    /**
     * Handles the league popups' picks: type 3 refreshes the host recent list, type 4 the guest's.
     * Any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MatchTabEvent needRefreshEvent) {
        if(3 == needRefreshEvent.getType()){
            recentSide = "1";
            recentTeamId = needRefreshEvent.getId();
            binding.textViewTwentyThree.setText(needRefreshEvent.getName());
            // The side's stored count and scope are restored so the new team id combines with the
            // filters already chosen for that side.
            recentCount = hostRecentCount;
            recentScope = hostRecentScope;
            loadRecent();
        }else if(4 == needRefreshEvent.getType()){
            recentSide = "2";
            recentTeamId = needRefreshEvent.getId();
            binding.textViewTwentyOne.setText(needRefreshEvent.getName());
            recentCount = guestRecentCount;
            recentScope = guestRecentScope;
            loadRecent();
        }
    }

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread; the scroll calls
     * below expect that to be the main thread.
     */
    @Subscribe
    public void onEvent(DualRecord titledCodeRecord){
        // Only events whose title equals this match's playId are handled, so fragments for other
        // matches ignore them.
        if(playId.equals(titledCodeRecord.getTitle())){
            if(titledCodeRecord.getCode() == 1){
                // Codes 1 to 7 scroll to standings, history, recent, future, best players, team
                // statistics and win margin, the reverse of the order the downward scroll test
                // checks them. Clearing the mask lets the section reached be reported again, and
                // the flag suppresses the first report caused by this scroll.
                skipScrollEvent = true;
                scrollStateMask = 0x00000000;
                final int y = binding.linearLayoutEight.getTop();
                binding.scrollView.scrollTo(0,y);
            }else if(titledCodeRecord.getCode() == 2){
                skipScrollEvent = true;
                scrollStateMask = 0x00000000;
                final int y = binding.linearLayoutFour.getTop();
                binding.scrollView.scrollTo(0,y);
            }else if(titledCodeRecord.getCode() == 3){
                skipScrollEvent = true;
                scrollStateMask = 0x00000000;
                final int y = binding.linearLayoutTwelve.getTop();
                binding.scrollView.scrollTo(0,y);
            }else if(titledCodeRecord.getCode() == 4){
                skipScrollEvent = true;
                scrollStateMask = 0x00000000;
                final int y = binding.linearLayoutTwo.getTop();
                binding.scrollView.scrollTo(0,y);
            }else if(titledCodeRecord.getCode() == 5){
                skipScrollEvent = true;
                scrollStateMask = 0x00000000;
                final int y = binding.linearLayoutFive.getTop();
                binding.scrollView.scrollTo(0,y);
            }else if(titledCodeRecord.getCode() == 6){
                skipScrollEvent = true;
                scrollStateMask = 0x00000000;
                final int y = binding.linearLayoutSix.getTop();
                binding.scrollView.scrollTo(0,y);
            } else if(titledCodeRecord.getCode() == 7){
                skipScrollEvent = true;
                scrollStateMask = 0x00000000;
                final int y = binding.linearLayoutEleven.getTop();
                binding.scrollView.scrollTo(0,y);
            }
        }
    }
}
