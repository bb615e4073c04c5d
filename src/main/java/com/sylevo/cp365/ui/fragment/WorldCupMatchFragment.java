/*
 * Shows one league season's match schedule in a pull-to-refresh list, for one sub-league and round
 * at a time, with pickers and previous/next buttons to change the sub-league and round. onCreate
 * reads the arguments that newInstance packed, and onViewCreated wires the list, the adapter and
 * the selectors. The first time the view is shown, loadMatches runs: it chooses a round, requests
 * the matches, flattens the returned groups into matchList, and posts a SeasonLeagueRecord event.
 * MatchAdapter reads that same list object directly to render each row. When the sport type is not
 * "1", each row puts the guest team on the left and the host team on the right.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.OptionsPickerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentWorldCupMatchBinding;
import com.sylevo.caibo.databinding.FragmentWorldcupMatchItemBinding;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.data.LeagueMatchListData;
import com.valrovo.expert.data.SeasonMsgDetailData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.NumberParser;

import app.util2.DisplayUtils;
import app.util2.StyledTextParser;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EmptyModelEvent;
import app.event.SeasonLeagueRecord;

import app.common.DateUtil;

import ptr.AbstractRefreshChecker;

import org.greenrobot.eventbus.EventBus;

/**
 * Selection state lives in fields: subLeagueIndex, roundIndex, selectedRound and matchTab. The
 * picker callbacks, the round buttons and the tab clicks all change these fields and then call
 * loadMatches, which reads them to build the request.
 */
public class WorldCupMatchFragment extends BaseVisiableFragment {


    /**
     * The adapter is constructed over this exact list object. loadMatches therefore clears and
     * refills it in place and then calls notifyDataSetChanged. Assigning a new list to this field
     * would leave the adapter rendering the old one.
     */
    private ArrayList<LeagueMatchListData.DataBean.MatchGroupListBean.MatchListBean> matchList = new ArrayList<>();
    private FragmentWorldCupMatchBinding binding;
    private MatchAdapter adapter;
    /**
     * param1 comes from the "param1" argument. param2 is passed to getLeagueMatchList and is
     * carried in every SeasonLeagueRecord event posted here.
     */
    private String param1 = "";
    private String param2 = "";

    private SeasonMsgDetailData.DataBean.LeagueSeasonMsgBean leagueSeasonMsg;
    private OptionsPickerView roundPicker;
    /**
     * An empty value means no round has been chosen since the fragment started or since the last
     * sub-league switch. In that case loadMatches uses the sub-league's current round instead of
     * indexing by roundIndex.
     */
    private String selectedRound = "";
    private String trackParam = "";
    /**
     * Any value other than "1" takes the second path in the adapter, the header weights and the
     * tracking event names.
     */
    private String sportType = "1";  //1足球 2篮球
    /**
     * Tabs are shown only when this is "2" and the response reports isGroup "1".
     */
    private String leagueType = "1";
    /**
     * Filled from getRoundStr in round-list order, so the same roundIndex addresses both this list
     * and the sub-league's round list.
     */
    private ArrayList<String> roundNames = new ArrayList<>();
    /**
     * The previous/next buttons keep this within 0..roundNames.size()-1.
     */
    private int roundIndex = 0;
    /**
     * Starts at 0. It changes to the first sub-league flagged isCurrent "1", or to the entry
     * picked in the sub-league picker.
     */
    private int subLeagueIndex = 0;
    /**
     * Sent as the first request argument and switched between "1" and "2" by the tabs. Every round
     * or sub-league change resets it to "1".
     */
    private String matchTab = "1";

    private void loadMatches() {
        // With no season data there is nothing to request, so the method returns without calling
        // the API.
        if (leagueSeasonMsg == null) return;
        List<SeasonMsgDetailData.DataBean.LeagueSeasonMsgBean.SubLeagueListBean> subLeagueList = leagueSeasonMsg.getSubLeagueList();
        // Guards an index past the end. For example, an empty sub-league list with index 0 also
        // returns here.
        if (subLeagueList.size() <= subLeagueIndex) return;
        String subLeagueName = subLeagueList.get(subLeagueIndex).getSubLeagueName();
        String subLeagueId = subLeagueList.get(subLeagueIndex).getSubLeagueId();
        String spinnerRound = "";
        // Example: current round null and rounds [r1, r2] gives "" and then r1. Current round "r2"
        // is used as it is.
        if (TextUtils.isEmpty(selectedRound)) { //没有切换轮次
            spinnerRound = subLeagueList.get(subLeagueIndex).getSubLeagueCurrRound();
            if (spinnerRound == null) spinnerRound = "";
            if (TextUtils.isEmpty(spinnerRound) && subLeagueList.get(subLeagueIndex).getRoundList() != null && subLeagueList.get(subLeagueIndex).getRoundList().size() > 0)
                spinnerRound = subLeagueList.get(subLeagueIndex).getRoundList().get(0).getRound();
        } else {
            // Reached only after a picker or button choice has set roundIndex. This line indexes
            // the round list without a null check.
            spinnerRound = subLeagueList.get(subLeagueIndex).getRoundList().get(roundIndex).getRound();
        }
        // Both callbacks call refreshComplete so the pull-to-refresh indicator stops whether or
        // not the request succeeds.
        mAppClient.getLeagueMatchList(this, matchTab, sportType, param2, leagueSeasonMsg.getSeason(), subLeagueId, subLeagueName, spinnerRound, leagueMatchListData -> {
            binding.ptrFrameLayout.refreshComplete();
            // Only a response with code "0000" touches the list. Any other code leaves the old
            // rows and views as they were.
            if ("0000".equals(leagueMatchListData.getCode())) {
                matchList.clear();
                if (leagueMatchListData.getData().getMatchGroupList() != null && leagueMatchListData.getData().getMatchGroupList().size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.ptrFrameLayout.setVisibility(View.VISIBLE);
                    matchList.clear();
                    // When isGroup is "0", only the first group's matches are taken and their
                    // titles are not set, so no headers appear. Otherwise every group is flattened
                    // in order, and each match is stamped with its group title, which the adapter
                    // uses to draw a header wherever the title changes.
                    if ("0".equals(leagueMatchListData.getData().getIsGroup())) {
                        LeagueMatchListData.DataBean.MatchGroupListBean matchGroupListBean = leagueMatchListData.getData().getMatchGroupList().get(0);
                        for (int j = 0; j < matchGroupListBean.getMatchList().size(); j++) {
                            matchList.add(matchGroupListBean.getMatchList().get(j));
                        }
                    } else {
                        for (int i = 0; i < leagueMatchListData.getData().getMatchGroupList().size(); i++) {
                            LeagueMatchListData.DataBean.MatchGroupListBean matchGroupListBean = leagueMatchListData.getData().getMatchGroupList().get(i);
                            String titleName = matchGroupListBean.getGroupStr();
                            for (int j = 0; j < matchGroupListBean.getMatchList().size(); j++) {
                                LeagueMatchListData.DataBean.MatchGroupListBean.MatchListBean matchListBean = matchGroupListBean.getMatchList().get(j);
                                matchListBean.setTitle(titleName);
                                matchList.add(matchListBean);
                            }
                        }
                    }
                    // The tab click listeners below are reassigned on every grouped load. Each
                    // click resets both tabs, highlights the clicked one, stores its value in
                    // matchTab and reloads with the same round and sub-league.
                    if ("1".equals(leagueMatchListData.getData().getIsGroup()) && "2".equals(leagueType)) {
                        binding.tabLayout.setVisibility(View.VISIBLE);
                        adapter.setShowBottomLine(true);
                        resetTabColors();
                        if ("2".equals(matchTab)) {
                            binding.secondTab.setTextColor(0xffffffff);
                            binding.secondTab.setBackgroundResource(R.drawable.app_bg_f64646_15);
                        } else {
                            binding.firstTab.setTextColor(0xffffffff);
                            binding.firstTab.setBackgroundResource(R.drawable.app_bg_f64646_15);
                        }
                        binding.firstTab.setOnClickListener(v -> {
                            resetTabColors();
                            binding.firstTab.setTextColor(0xffffffff);
                            binding.firstTab.setBackgroundResource(R.drawable.app_bg_f64646_15);
                            matchTab = "1";
                            refresh();
                        });
                        binding.secondTab.setOnClickListener(v -> {
                            resetTabColors();
                            binding.secondTab.setTextColor(0xffffffff);
                            binding.secondTab.setBackgroundResource(R.drawable.app_bg_f64646_15);
                            matchTab = "2";
                            refresh();
                        });
                    } else {
                        binding.tabLayout.setVisibility(View.GONE);
                        adapter.setShowBottomLine(false);
                    }
                    // Posted after each list rebuild, with an empty second argument, carrying the
                    // current season data and param2.
                    EventBus.getDefault().post(new SeasonLeagueRecord(leagueSeasonMsg, "", param2));
                    adapter.notifyDataSetChanged();
                    // The list scrolls to the first match whose status is "0" or "1". For example,
                    // statuses "2","2","0","1" scroll to position 2. With no such match the list
                    // goes back to the top.
                    int scrollToPosition = 0;
                    for (int i = 0; i < matchList.size(); i++) {
                        if ("0".equals(matchList.get(i).getMatchStatus()) || "1".equals(matchList.get(i).getMatchStatus())) {
                            scrollToPosition = i;
                            break;
                        }
                    }
                    binding.recyclerView.scrollToPosition(scrollToPosition);
                }
                // Runs even when the group list is null or empty. matchList was cleared above, so
                // the empty view is shown in that case.
                if (matchList.size() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.ptrFrameLayout.setVisibility(View.GONE);
                    EventBus.getDefault().post(new SeasonLeagueRecord(leagueSeasonMsg, "", param2));
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.ptrFrameLayout.setVisibility(View.VISIBLE);
                }
            }
        }, throwable -> {
            // On failure the previous rows stay in place, and only a toast is shown.
            binding.ptrFrameLayout.refreshComplete();
            showToast("网络异常，请稍后重试");
        });
    }


    /**
     * Rebuilds roundNames for the selected sub-league and sets roundIndex to the entry whose round
     * equals the sub-league's current round, or to 0 when there is no current round. If a current
     * round is set but matches no entry, roundIndex keeps its earlier value. When rounds exist,
     * the round controls are shown and a new round picker is built; when there are none, the
     * controls are hidden.
     */
    private void updateRoundPicker() {
        roundNames.clear();
        // roundNames has already been cleared, even when this check fails and nothing else runs.
        if (leagueSeasonMsg != null && leagueSeasonMsg.getSubLeagueList().size() > subLeagueIndex) {
            SeasonMsgDetailData.DataBean.LeagueSeasonMsgBean.SubLeagueListBean subLeagueBean = leagueSeasonMsg.getSubLeagueList().get(subLeagueIndex);
            if (subLeagueBean.getRoundList() != null && subLeagueBean.getRoundList().size() > 0) {
                for (int i = 0; i < subLeagueBean.getRoundList().size(); i++) {
                    SeasonMsgDetailData.DataBean.LeagueSeasonMsgBean.SubLeagueListBean.RoundListBean round = subLeagueBean.getRoundList().get(i);
                    roundNames.add(round.getRoundStr());
                }
                String currRound = subLeagueBean.getSubLeagueCurrRound();
                if (!TextUtils.isEmpty(currRound)) {
                    binding.roundTv.setVisibility(View.VISIBLE);
                    binding.prevRoundBtn.setVisibility(View.VISIBLE);
                    binding.nextRoundBtn.setVisibility(View.VISIBLE);
                    for (int i = 0; i < subLeagueBean.getRoundList().size(); i++) {
                        // The match is made on the round id from getRound, not on the display
                        // string held in roundNames.
                        if (subLeagueBean.getRoundList().get(i).getRound().equals(currRound)) {
                            roundIndex = i;
                            break;
                        }
                    }
                } else {
                    roundIndex = 0;
                }
                binding.roundTv.setText(roundNames.get(roundIndex));
                binding.roundTv.setVisibility(View.VISIBLE);
                binding.prevRoundBtn.setVisibility(View.VISIBLE);
                binding.nextRoundBtn.setVisibility(View.VISIBLE);
                showRoundPicker(roundNames);
            } else {
                roundIndex = 0;
                binding.roundTv.setVisibility(View.GONE);
                binding.prevRoundBtn.setVisibility(View.GONE);
                binding.nextRoundBtn.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Builds the round picker but does not show it; openRoundPicker shows it when roundTv is
     * tapped. rounds is the roundNames list, so option positions line up with roundIndex.
     */
    private void showRoundPicker(ArrayList<String> rounds) {
        roundPicker = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Compares against the label already shown, so confirming the same round again
                // does not trigger a reload.
                if (!binding.roundTv.getText().toString().equals(rounds.get(options1))) {
                    selectedRound = rounds.get(options1);
                    roundIndex = options1;
                    binding.roundTv.setText(rounds.get(options1));
                    doClickTypeMoreParam("home_match_database_detail_round_"+sportType,trackParam,"选择轮次","");
                    matchTab = "1";
                    loadMatches();
                }
            }

        }).setLayoutRes(R.layout.sel_money_dialog, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // In the custom layout, the OK button calls returnData, which delivers the wheel's
                // choice to onOptionsSelect above, and then closes the dialog.
                WheelView wheelView1 = v.findViewById(R.id.options1);
                wheelView1.setTextSize(20);
                TextView btnSelect = v.findViewById(R.id.btn_ok);
                btnSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        roundPicker.returnData();
                        roundPicker.dismiss();
                    }
                });
            }
        }).setOutSideCancelable(true).setBgColor(0xffffffff).setTitleBgColor(0xffffffff).build();
        // Preselects the wheel at the current roundIndex.
        roundPicker.setSelectOptions(roundIndex);
        roundPicker.setPicker(rounds);
    }

    /**
     * Created by showSubLeaguePicker and shown by the subLeagueTv click. It stays null when the
     * season has showSubLeague other than "1".
     */
    OptionsPickerView subLeaguePicker;

    private void showSubLeaguePicker(List<String> subLeagueNames) {
        subLeaguePicker = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (!binding.subLeagueTv.getText().toString().equals(subLeagueNames.get(options1))) {
                    binding.subLeagueTv.setText(subLeagueNames.get(options1));
                    // The selection is ignored when the picked position is beyond the sub-league
                    // list or the entry is null.
                    if (leagueSeasonMsg == null || leagueSeasonMsg.getSubLeagueList().size() <= options1 || leagueSeasonMsg.getSubLeagueList().get(options1) == null)
                        return;
                    subLeagueIndex = options1;
                    // Clearing the chosen round makes loadMatches fall back to the new
                    // sub-league's current round. updateRoundPicker recomputes roundIndex and
                    // rebuilds the round picker before the load.
                    selectedRound = "";
                    doClickTypeMoreParam("home_match_database_detail_sub_league_"+sportType,trackParam,"赛程","");
                    updateRoundPicker();
                    matchTab = "1";
                    loadMatches();
                }
            }
        }).setLayoutRes(R.layout.sel_money_dialog, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                WheelView wheelView1 = v.findViewById(R.id.options1);
                wheelView1.setTextSize(20);
                TextView btnSelect = v.findViewById(R.id.btn_ok);
                btnSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        subLeaguePicker.returnData();
                        subLeaguePicker.dismiss();
                    }
                });
            }
        }).setOutSideCancelable(true).setBgColor(0xffffffff).setTitleBgColor(0xffffffff).build();
        subLeaguePicker.setSelectOptions(subLeagueIndex);
        subLeaguePicker.setPicker(subLeagueNames);
    }

    /**
     * Packs the inputs into the arguments bundle under fixed keys, which onCreate reads back.
     * isGroup is stored under "leagueType".
     */
    public static WorldCupMatchFragment newInstance(String type, String param1, String param2, String title,SeasonMsgDetailData.DataBean.LeagueSeasonMsgBean leagueSeasonMsg,String trackParam, String isGroup) {  //type  1足球  2 篮球
        WorldCupMatchFragment fragment = new WorldCupMatchFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        args.putString("param3", title);
        args.putString("type", type);
        args.putParcelable("param4", leagueSeasonMsg);
        args.putString("param5", trackParam);
        args.putString("leagueType", isGroup);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getString returns null for a missing key, which would replace the field defaults.
        // For example, a null sportType fails every "1".equals check and takes the second sport
        // path.
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
            sportType = getArguments().getString("type");
            leagueSeasonMsg = getArguments().getParcelable("param4");
            trackParam = getArguments().getString("param5");
            leagueType = getArguments().getString("leagueType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding field is used by every other method, so it must exist before onViewCreated
        // and the callbacks run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_world_cup_match, container, false);
        return binding.getRoot();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyModelEvent event) {
        throw null;
    }

    /**
     * Returns both tabs to the unselected text color and background. Callers then highlight one
     * tab.
     */
    private void resetTabColors() {
        binding.firstTab.setTextColor(0xfff64646);
        binding.secondTab.setTextColor(0xfff64646);
        binding.firstTab.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
        binding.secondTab.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
    }

    /**
     * Reloads with the current sub-league, round and tab unchanged.
     */
    void refresh() {
        loadMatches();
    }

    /**
     * The tracking event fires even when the list is already at the first round. Example:
     * roundIndex 3 becomes 2, and the label shows roundNames[2].
     */
    void showPreviousRound() {
        doClickTypeMoreParam("home_match_database_detail_round",trackParam,"上一轮","");
        if (roundIndex > 0) {
            selectedRound = roundNames.get(--roundIndex);
            binding.roundTv.setText(selectedRound);
            matchTab = "1";
            loadMatches();
        } else {
            showToast("已经是第一轮");
        }
    }

    /**
     * Does nothing until updateRoundPicker has built a picker, which happens only for a sub-league
     * that has rounds.
     */
    void openRoundPicker() {
        if (roundPicker != null) {
            roundPicker.show();
        }
    }

    /**
     * Example: with 5 rounds and roundIndex 4, the check 4 < 4 fails and the last-round toast is
     * shown.
     */
    void showNextRound() {
        doClickTypeMoreParam("home_match_database_detail_round",trackParam,"下一轮","");
        if (roundIndex < roundNames.size() - 1) {
            selectedRound = roundNames.get(++roundIndex);
            binding.roundTv.setText(selectedRound);
            matchTab = "1";
            loadMatches();
        } else {
            showToast("已经是最后一轮");
        }
    }


    /**
     * Hides the sub-league label first. When showSubLeague is "1", it selects the first entry
     * flagged isCurrent "1" (or keeps the current index if none is flagged), shows that name and
     * builds the picker. updateRoundPicker runs in every case where season data exists.
     */
    public void setupSubLeagueSelector() {
        binding.subLeagueTv.setVisibility(View.GONE);
        if (leagueSeasonMsg == null) return;
        if ("1".equals(leagueSeasonMsg.getShowSubLeague())) {
            List<SeasonMsgDetailData.DataBean.LeagueSeasonMsgBean.SubLeagueListBean> subLeagueList = leagueSeasonMsg.getSubLeagueList();
            for (int i = 0; i < subLeagueList.size(); i++) {
                if ("1".equals(subLeagueList.get(i).getIsCurrent())) {
                    subLeagueIndex = i;
                    break;
                }
            }
            binding.subLeagueTv.setVisibility(View.VISIBLE);
            // Assumes subLeagueIndex is within the list, which fails for an empty sub-league list.
            binding.subLeagueTv.setText(subLeagueList.get(subLeagueIndex).getSubLeagueName());
            binding.subLeagueTv.setOnClickListener(v -> {
                if (subLeaguePicker != null) {
                    subLeaguePicker.show();
                }
            });
            List<String> subLeagueNames = new ArrayList<>();
            for (int i = 0; i < leagueSeasonMsg.getSubLeagueList().size(); i++)
                subLeagueNames.add(leagueSeasonMsg.getSubLeagueList().get(i).getSubLeagueName());
            showSubLeaguePicker(subLeagueNames);
        }
        updateRoundPicker();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.prevRoundBtn.setOnClickListener(v -> showPreviousRound());
        binding.nextRoundBtn.setOnClickListener(v -> showNextRound());
        binding.roundTv.setOnClickListener(v -> openRoundPicker());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerDecoration dividerItemDecoration = new DividerDecoration(getActivity(), 0);
        dividerItemDecoration.setDividerColor(R.color.color_F2F2F2);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter is created over the fragment's own matchList before any load, so later
        // in-place updates reach it.
        adapter = new MatchAdapter(matchList,sportType);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MatchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // This listener only records a tracking event with the team names. Navigation
                // happens inside the adapter's own click handlers.
                LeagueMatchListData.DataBean.MatchGroupListBean.MatchListBean matchListBean = matchList.get(position);
                doClickTypeMoreParam("1".equals(sportType)?"home_match_database_detail_saicheng":"home_match_database_detail_saicheng_basket",trackParam,matchListBean.getHostName()+"vs"+matchListBean.getGuestName(),"");
            }
        });
        // The refresh handler below reloads with the current selections.
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadMatches();
            }
        });
        // Runs before the first show, so subLeagueIndex and roundIndex are set before refresh
        // calls loadMatches.
        setupSubLeagueSelector();
        // These header weights mirror the row weights in MatchAdapter.bindItem so the columns line
        // up. The second sport drops the corner column to weight 0 and widens the team column.
        LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) binding.timeTitle.getLayoutParams();
        LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) binding.teamTitle.getLayoutParams();
        LinearLayout.LayoutParams param3 = (LinearLayout.LayoutParams) binding.handicapTitle.getLayoutParams();
        LinearLayout.LayoutParams param4 = (LinearLayout.LayoutParams) binding.overUnderTitle.getLayoutParams();
        LinearLayout.LayoutParams param5 = (LinearLayout.LayoutParams) binding.cornerTitle.getLayoutParams();
        if("1".equals(sportType)) {
            param1.weight = 80;
            param2.weight = 166;
            param3.weight = 40;
            param4.weight = 40;
            param5.weight = 40;
        } else {
            param1.weight = 80;
            param2.weight = 183;
            param3.weight = 40;
            param4.weight = 40;
            param5.weight = 0;
            binding.overUnderTitle.setText("总分");
            binding.guestTitle.setText("客队");
            binding.hostTitle.setText("主队");
        }
        // Both this header and the adapter read the same preference, so the header and the rows
        // hide the analysis columns together. The header reads it at view creation and the adapter
        // at construction.
        boolean hide = PreferenceHelper.getBooleanOrDefault(CaiboApp.getInstance().getApplicationContext(),"key_match_analyse_hide",false);
        if (hide){
            param1.weight = 115;
            param2.weight = 245;
            param3.weight = 0;
            param4.weight = 0;
            param5.weight = 0;
        }
    }

    /**
     * The first load waits until the fragment is first visible instead of running in
     * onViewCreated.
     */
    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        refresh();
    }


    /**
     * Binds rows by position into the list it was given, which is the fragment's matchList. Column
     * weights, the score color and which team sits on which side depend on sportType.
     */
    static class MatchAdapter extends DataBoundAdapter<FragmentWorldcupMatchItemBinding> {

        private ArrayList<LeagueMatchListData.DataBean.MatchGroupListBean.MatchListBean> matches;
        private StyledTextParser spanHelper;

        private String sportType;

        /**
         * Set to 0 for sport type "1" and to 100 otherwise. bindItem tests only whether the value
         * is below 100.
         */
        private int layoutMode = 100;

        /**
         * Set by the fragment before notifyDataSetChanged. It takes effect when rows are next
         * bound.
         */
        private boolean showBottomLine;

        /**
         * Read once when the adapter is constructed, so a later change to the preference needs a
         * new adapter.
         */
        private boolean hideAnalysis;

        public interface OnItemClickListener {
            void onItemClick(int position);
        }

        private OnItemClickListener itemClickListener;

        public MatchAdapter(ArrayList<LeagueMatchListData.DataBean.MatchGroupListBean.MatchListBean> matches,String sportType) {
            super(R.layout.fragment_worldcup_match_item);
            this.matches = matches;
            this.sportType = sportType;
            if("1".equals(sportType))
                this.layoutMode = 0;
            else
                this.layoutMode = 100;
            spanHelper = new StyledTextParser();
            hideAnalysis = PreferenceHelper.getBooleanOrDefault(CaiboApp.getInstance().getApplicationContext(),"key_match_analyse_hide",false);

        }

        /**
         * Result "3" and any other value get the gray color, the same as an empty result.
         */
        private int getOverUnderColor(String result) {
            if ("1".equals(result)) {
                return 0xffce160e; // 大
            } else if ("2".equals(result)) {
                return 0xff639dfa; // 小
            } else {
                return 0xff666666;
            }
        }

        /**
         * Maps result codes "1", "2" and "3" to labels. Any other value, including null, shows
         * "-".
         */
        private String getOverUnderText(String result) {
            if ("1".equals(result)) {
                return "大";
            } else if ("2".equals(result)) {
                return "小";
            } else if ("3".equals(result)) {
                return "走";
            } else {
                return "-";
            }
        }

        //        hostGoal  guestGoal  1红 2 蓝 3 灰
        //        背景色：
        //        1、主队进球数>客队进球数，则该单元格主队分数的文本内容显示为“#FF647B”色值；
        //        2、主队进球数=客队进球数，则该单元格主队、客队分数的文本内容显示为“#69BE6D”色值；
        //        3、主队进球数<客队进球数，则该单元格主队分数的文本内容显示为“#639DFA”色值
        private String getScoreColor(String sportType ,String hostGoal, String guestGoal) {
            // Goals are read with parseIntSafe using a fallback of 0. For the second sport, the
            // caller passes the guest goal first, and the colors are swapped. Example: guest 90,
            // host 100 gives 90 < 100, which returns "#FF647B", the same color a football host win
            // gets.
            if("1".equals(sportType)) {
                if (NumberParser.parseIntSafe(hostGoal, 0) > NumberParser.parseIntSafe(guestGoal, 0)) {
                    return "#FF647B";
                } else if (NumberParser.parseIntSafe(hostGoal, 0) < NumberParser.parseIntSafe(guestGoal, 0)) {
                    return "#639DFA";
                } else {
                    return "#69BE6D";
                }
            } else {
                if (NumberParser.parseIntSafe(hostGoal, 0) > NumberParser.parseIntSafe(guestGoal, 0)) {
                    return "#639DFA";
                } else if (NumberParser.parseIntSafe(hostGoal, 0) < NumberParser.parseIntSafe(guestGoal, 0)) {
                    return "#FF647B";
                } else {
                    return "#69BE6D";
                }
            }
        }

        /**
         * Same mapping scheme as getOverUnderColor: "1" and "2" get their own colors, and
         * everything else is gray.
         */
        private int getHandicapColor(String result) {
            if ("1".equals(result)) {
                return 0xffce160e; // 胜
            } else if ("2".equals(result)) {
                return 0xff639dfa; // 负
            } else {
                return 0xff666666;
            }
        }

        private String getHandicapText(String result) {
            if ("1".equals(result)) {
                return "赢";
            } else if ("2".equals(result)) {
                return "输";
            } else if ("3".equals(result)) {
                return "走";
            } else {
                return "-";
            }
        }

        /**
         * Weights are set on every bind because rows are recycled and may have been laid out under
         * other settings. hideAnalysis overrides both sport layouts.
         */
        @Override
        protected void bindItem(DataBoundViewHolder<FragmentWorldcupMatchItemBinding> holder, int position) {
            LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) holder.binding.timeTv.getLayoutParams();
            LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) holder.binding.teamLayout.getLayoutParams();
            LinearLayout.LayoutParams param3 = (LinearLayout.LayoutParams) holder.binding.handicapTv.getLayoutParams();
            LinearLayout.LayoutParams param4 = (LinearLayout.LayoutParams) holder.binding.overUnderTv.getLayoutParams();
            LinearLayout.LayoutParams param5 = (LinearLayout.LayoutParams) holder.binding.cornerTv.getLayoutParams();
            if (layoutMode < 100) {
                param1.weight = 80;
                param2.weight = 166;
                param3.weight = 40;
                param4.weight = 40;
                param5.weight = 40;
            } else {
                param1.weight = 80;
                param2.weight = 183;
                param3.weight = 40;
                param4.weight = 40;
                param5.weight = 0;
            }
            if(hideAnalysis) {
                param1.weight = 115;
                param2.weight = 245;
                param3.weight = 0;
                param4.weight = 0;
                param5.weight = 0;
            }

            LeagueMatchListData.DataBean.MatchGroupListBean.MatchListBean match = matches.get(position);

            holder.binding.timeTv.setText(DateUtil.formatDate(match.getMatchDate(), "yyyy-MM-dd HH:mm:ss", "MM-dd")
                    +"\n"+ DateUtil.formatDate(match.getMatchDate(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            // Even positions are white and odd positions are light gray, which gives alternating
            // row shading.
            if (position % 2 == 0) {
                holder.binding.itemLayout.setBackgroundColor(0xffffffff);
            } else {
                holder.binding.itemLayout.setBackgroundColor(0xfff9f9f9);
            }

            // 亚盘赔率
            if ("-".equals(match.getHandicap()) && TextUtils.isEmpty(match.getRangQiuResult())) {
                // A plain "-" appears only when the handicap is "-" and there is no result.
                // Otherwise the handicap appears over the result label; for example, "0.5" with
                // result "1" shows 0.5 with 赢 on the next line.
                holder.binding.handicapTv.setText("-");
            } else {
                holder.binding.handicapTv.setText(match.getHandicap() + "\n" + getHandicapText(match.getRangQiuResult()));
            }
            // The color is set in both cases, so a "-" cell is gray.
            holder.binding.handicapTv.setTextColor(getHandicapColor(match.getRangQiuResult()));

            // 大小球
            if ("-".equals(match.getHandicapBs()) && TextUtils.isEmpty(match.getDaXiaoResult())) {
                holder.binding.overUnderTv.setText("-");
            } else {
                holder.binding.overUnderTv.setText(match.getHandicapBs() + "\n" + getOverUnderText(match.getDaXiaoResult()));
            }
            holder.binding.overUnderTv.setTextColor(getOverUnderColor(match.getDaXiaoResult()));

            // 比分
            if("1".equals(sportType)) {
                // Status "0" shows "vs" instead of a score.
                if ("0".equals(match.getMatchStatus())) {
                    holder.binding.scoreTv.setText("vs");
                } else {
                    // The full-time score is drawn colored and at size 12, with the half-time
                    // score in plain text on the line below.
                    holder.binding.scoreTv.setText(spanHelper.parse(
                            spanHelper.wrapSized(getScoreColor(sportType, match.getHostGoal(), match.getGuestGoal()), DisplayUtils.fontSizeToPx(12), match.getHostGoal() + ":" + match.getGuestGoal()) +
                                    "\n" +
                                    match.getHostGoalHalf() + ":" + match.getGuestGoalHalf()));
                }
                holder.binding.leftTeamTv.setText(match.getHostName());
                holder.binding.rightTeamTv.setText(match.getGuestName());
                // The header is hidden first because a recycled row may still be showing one. It
                // is shown on the first row when that row has a title, and on later rows whose
                // title differs from the row above. Example: titles A, A, B put headers on rows 0
                // and 2.
                holder.binding.groupTitleLayout.setVisibility(View.GONE);
                if (position == 0) {
                    if (!TextUtils.isEmpty(match.getTitle())) {
                        holder.binding.groupTitleLayout.setVisibility(View.VISIBLE);
                        holder.binding.groupTitleTv.setText(match.getTitle());
                    }
                } else {
                    if (!TextUtils.isEmpty(match.getTitle()) && !match.getTitle().equals(matches.get(position - 1).getTitle())) {
                        holder.binding.groupTitleLayout.setVisibility(View.VISIBLE);
                        holder.binding.groupTitleTv.setText(match.getTitle());
                    }
                }
                // The lambdas capture the position and match from bind time, and each opens that
                // team's page URL in CustomWebActivity.
                holder.binding.leftTeamTv.setOnClickListener(view -> {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(position);
                    view.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(view.getContext(), match.getHostTeamMsgUrl(),"1"));
                });
                holder.binding.rightTeamTv.setOnClickListener(view -> {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(position);
                    view.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(view.getContext(), match.getGuestTeamMsgUrl(),"1"));
                });
                // An empty or "-" total shows "-". Otherwise the total is shown sized 12, with the
                // host-guest corner split below it.
                if(TextUtils.isEmpty(match.getTotalCornor()) || "-".equals(match.getTotalCornor())){
                    holder.binding.cornerTv.setText("-");
                } else {
                    holder.binding.cornerTv.setText(spanHelper.parse(
                            spanHelper.wrapSized("#333333", DisplayUtils.fontSizeToPx(12), match.getTotalCornor()) +
                                    "\n" +
                            match.getHostCornor() + "-" + match.getGuestCornor()));
                }
            } else {
                // The sides are mirrored for this sport: guest on the left, host on the right, and
                // the score written guest:host, including the half-time line.
                if ("0".equals(match.getMatchStatus())) {
                    holder.binding.scoreTv.setText("vs");
                } else {
                    holder.binding.scoreTv.setText(spanHelper.parse(
                            spanHelper.wrapSized(getScoreColor(sportType,match.getGuestGoal(), match.getHostGoal()), DisplayUtils.fontSizeToPx(12), match.getGuestGoal() + ":" + match.getHostGoal()) +
                                    "\n" +
                            match.getGuestGoalHalf() + ":" + match.getHostGoalHalf()));
                }
                holder.binding.leftTeamTv.setText(match.getGuestName());
                holder.binding.rightTeamTv.setText(match.getHostName());
                holder.binding.groupTitleLayout.setVisibility(View.GONE);
                if (position == 0) {
                    if (!TextUtils.isEmpty(match.getTitle())) {
                        holder.binding.groupTitleLayout.setVisibility(View.VISIBLE);
                        holder.binding.groupTitleTv.setText(match.getTitle());
                    }
                } else {
                    if (!TextUtils.isEmpty(match.getTitle()) && !match.getTitle().equals(matches.get(position - 1).getTitle())) {
                        holder.binding.groupTitleLayout.setVisibility(View.VISIBLE);
                        holder.binding.groupTitleTv.setText(match.getTitle());
                    }
                }
                // The right-hand view holds the host here, so it opens the host team's URL, and
                // the left-hand view opens the guest team's URL.
                holder.binding.rightTeamTv.setOnClickListener(view -> {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(position);
                    view.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(view.getContext(), match.getHostTeamMsgUrl(),"1"));
                });
                holder.binding.leftTeamTv.setOnClickListener(view -> {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(position);
                    view.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(view.getContext(), match.getGuestTeamMsgUrl(),"1"));
                });
            }
            // Tapping anywhere else on the row opens match analysis, passing 1 for sport type "1"
            // and 2 otherwise, along with the match's play id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(position);
                    MatchAnalysisActivity.start(v.getContext(), "1".equals(sportType)?1:2, match.getPlayId());
                }
            });
            // The bottom line is drawn only under the last row, and only when tabs are shown.
            if(showBottomLine && position==matches.size()-1){
                holder.binding.bottomLine.setVisibility(View.VISIBLE);
            } else {
                holder.binding.bottomLine.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // A null list yields no rows instead of throwing.
            return matches == null ? 0 : matches.size();
        }

        public void setOnItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * The fragment calls this before notifyDataSetChanged, so the new value applies when the
         * rows are rebound.
         */
        public void setShowBottomLine(boolean show){
            showBottomLine = show;
        }
    }
}
