/*
 * Shows a match's odds in a list, in one of two layouts chosen by the type argument. Type 1
 * (football, per the field comment) uses a company-odds list with a header of change statistics
 * and labels. Type 2 uses a list filled from one cached response that holds three groups: euro,
 * asia and ball. Arguments are read in onCreate, views are bound in onCreateView, and initView
 * wires them from onViewCreated; the first time the fragment becomes visible it loads statistics,
 * labels and the list. A radio group picks the odds kind: type 1 re-queries the server on each
 * pick, while type 2 swaps in a group from the cached basketData.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentMatchOddsBinding;
import com.sylevo.caibo.databinding.FragmentMatchOddsHeaderBinding;
import com.sylevo.cp365.adapter.MatchOddsAdapter;
import com.sylevo.cp365.adapter.MatchOddsBasketAdapter;
import com.sylevo.cp365.caibodata.IndexStatistiacData;
import com.sylevo.cp365.caibodata.MatchBasketData;
import com.sylevo.cp365.dialog.PopSameOddsView;
import com.sylevo.cp365.ui.activity.SameOddsListActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.http.bean.CompanyOddsListData;
import com.valrovo.corelib.http.bean.OddsLabelData;

import app.net.api.ApiRequests;

import app.util.NumberParser;

import app.util2.DisplayUtils;

import log.Logger;

import popup.PopupBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.event.ItemText;
import app.event.IndexHolder;
import app.event.DataStateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Depends on the base class for the visibility callback, mAppClient and the login, user-name and
 * tracking helpers. Every server callback here writes straight into the bound views.
 */
public class MatchOddsFragment extends BaseVisiableFragment {

    /**
     * Set in onCreateView and used there only to copy out the child views that the rest of the
     * class works with.
     */
    private FragmentMatchOddsBinding binding;
    /**
     * Backing list for oddsAdapter, which exists only for type 1. It is cleared and refilled in
     * place, so the adapter keeps seeing the same instance.
     */
    private ArrayList<CompanyOddsListData.DataBean.DataListBean> oddsList;
    private MatchOddsAdapter oddsAdapter;
    /**
     * Shown in place of recyclerView when the current list has no rows. Every place that changes
     * one of the two views also sets the other to the opposite state.
     */
    TextView emptyView;
    /**
     * Wraps whichever adapter the type calls for. A header row is added only for type 1.
     */
    private HeaderViewRecyclerAdapter headerAdapter;
    /**
     * Stays null for type 2. loadOddsLabels checks for that, and loadChangeStatistics and
     * applyTextScale are only reached with a header present.
     */
    private FragmentMatchOddsHeaderBinding headerBinding;

    /**
     * Changed only for type 1. It is the kind sent with each odds request and is also used to drop
     * stale replies. A value of 4 forces the filter to "1" and stops the scroll listener from
     * posting.
     */
    private int selectedType = 1;//1、欧赔；2、亚盘；3、大小；4、角球
    /**
     * Replaced by each ItemText event and sent with every list request, except kind 4 in
     * loadOddsList.
     */
    private String oddsFilter = "1";
    /**
     * Holds the most recently opened popup. Each open replaces the reference; onDestroy dismisses
     * it and resumePopView forwards onResume to it.
     */
    private PopSameOddsView samePopView;
    /**
     * Toggled between 1.0 and 1.5. The 1.1 threshold used in the comparisons separates the two
     * states.
     */
    private float textScale = 1;

    private RadioButton europeanRb;
    private RadioButton asiaRb;
    private RadioButton daxiaoRb;
    private RadioButton jqRb;
    private RadioButton tongRb;
    private RadioGroup typeGroup;
    /**
     * Last real odds-type button that was picked. After the tongRb tap the group is re-checked to
     * this button so it does not stay selected.
     */
    private int checkedId = R.id.european_rb;

    boolean viewCreated;
    /**
     * Guards the one-time load in onVisibleToUserChanged.
     */
    private boolean firstVisible = true;

    /**
     * Uses the type as the name, so a football instance reports "1".
     */
    @Override
    protected String getDefinedName() {
        return String.valueOf(type);
    }

    /**
     * type  1足球，2篮球
     */

    private int type;//1：足球；2：篮球
    /**
     * Packs the values into the arguments Bundle so they survive the fragment being re-created.
     * The keys here must match the ones readArguments reads.
     */
    public static MatchOddsFragment newInstance(String game_id, String leagueId, int type) {
        Bundle args = new Bundle();
        MatchOddsFragment fragment = new MatchOddsFragment();
        args.putString("game_id", game_id);
        args.putString("leagueId", leagueId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }
    private String gameId;
    private String leagueId;

    /**
     * Reads the arguments before any view is built, so type is already set when initView branches
     * on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    /**
     * Requires arguments to be set, as newInstance does. getArguments() returns null otherwise,
     * and these calls would throw.
     */
    private void readArguments() {
        gameId = getArguments().getString("game_id");
        leagueId = getArguments().getString("leagueId");
        type = getArguments().getInt("type");
    }

    /**
     * Only caches view references here. Adapters and listeners are created in initView, which runs
     * from onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMatchOddsBinding.inflate(inflater,container,false);
        europeanRb = binding.europeanRb;
        asiaRb = binding.asianRb;
        daxiaoRb = binding.daxiaoRb;
        jqRb = binding.jqRb;
        tongRb = binding.tongRb;
        typeGroup = binding.oddsTypeGroup;
        emptyView = binding.emptyView;
        iconView = binding.iconView;
        tipLayout = binding.tipLayout;
        anchorLayout = binding.anchorLayout;
        recyclerView = binding.recyclerView;
        return binding.getRoot();
    }

    private RecyclerView recyclerView;
    /**
     * Dismisses any open popup so it is not left showing after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (samePopView != null) {
            samePopView.dismiss();
        }
    }

    /**
     * Forwards a resume to the popup only if one has been opened; otherwise it does nothing.
     */
    public void resumePopView() {
        if (samePopView != null) {
            samePopView.onResume();
        }
    }

    // posts the data state only once
    private boolean eventSent = false;
    /**
     * State 0 means no data or an error, and 1 means rows arrived. Only the first call posts. For
     * example, if the first basketball load is empty it posts 0, and a later filter change that
     * brings rows posts nothing.
     */
    private void postSelectedEvent(int eventType) {
        if (eventSent) return;
        eventSent = true;
        DataStateEvent event = new DataStateEvent();
        event.setState(eventType);
        EventBus.getDefault().post(event);
    }

    private ArrayList<MatchBasketData.BallBean> basketList;
    private MatchOddsBasketAdapter basketAdapter;
    ImageView iconView;
    RelativeLayout tipLayout;
    /**
     * Builds the adapters for the current type. Type 1 also gets the header, the popup button and
     * the text-scale toggle; type 2 renames two buttons and hides two others. The radio-group and
     * scroll listeners are shared by both types.
     */
    private void initView() {
        if (type == 1) {
            // The "key_same_odds" preference is read once, here. When it is true, tongRb is hidden
            // for the life of this view.
            if (PreferenceHelper.getBooleanOrDefault(CaiboApp.getInstance().getApplicationContext(), "key_same_odds", false)) {
                tongRb.setVisibility(View.GONE);
            } else {
                tongRb.setVisibility(View.VISIBLE);
            }
            oddsList = new ArrayList<>();
            oddsAdapter = new MatchOddsAdapter(oddsList);
            oddsAdapter.setType(1);
            oddsAdapter.setGameId(gameId);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Inflated with no parent because HeaderViewRecyclerAdapter adds it as the first row
            // of the list.
            headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.fragment_match_odds_header,null,false);
            headerAdapter = new HeaderViewRecyclerAdapter(oddsAdapter);
            headerAdapter.addHeaderView(headerBinding.getRoot());
            recyclerView.setAdapter(headerAdapter);
            // Requires login. The popup's top is the anchor's y position in the window plus 4dp,
            // so an anchor at 300px on a 3x screen gives 312px.
            headerBinding.tvSameOdds.setOnClickListener(v -> {
                if (!isLogin()) {
                    Navigator.goLogin(getContext());
                    return;
                }
                doClickType("ball_match_index_same_odds_enter", getSelectedTypeName());
                int[] location = new int[2];
                anchorLayout.getLocationInWindow(location);
                samePopView = new PopSameOddsView(getActivity(), location[1] + DisplayUtils.dp2px(4), getUserName(), gameId, leagueId);
                PopupBuilder.with(getActivity()).setContentView(samePopView).show("popSameView");
            });
            // A scale below 1.1 means the text is at normal size, so the toggle goes to 1.5;
            // otherwise it returns to 1.0. The header labels and the adapter rows are resized
            // together.
            headerBinding.textScaleButton.setOnClickListener(v -> {
                if (textScale < 1.1f) {
                    textScale = 1.5f;
                    applyTextScale(textScale);
                    oddsAdapter.setTextScale(textScale);
                } else {
                    textScale = 1.0f;
                    applyTextScale(textScale);
                    oddsAdapter.setTextScale(textScale);
                }
            });
        } else if (type == 2) {
            // Only the first three buttons remain for this type, and the first two get new labels.
            tongRb.setVisibility(View.GONE);
            jqRb.setVisibility(View.GONE);
            europeanRb.setText("胜负");
            asiaRb.setText("让分胜负");

            basketList = new ArrayList<>();
            basketAdapter = new MatchOddsBasketAdapter(getActivity(), basketList);
            // Type 1 matches the euro group, which is the first group shown.
            basketAdapter.setType(1);
            basketAdapter.setGameId(gameId);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // No header is added, so headerBinding stays null for this type.
            headerAdapter = new HeaderViewRecyclerAdapter(basketAdapter);
            recyclerView.setAdapter(headerAdapter);
        }
        // Each odds button records checkedId, logs the click, refreshes the statistics (which act
        // only for type 1), and then either re-queries (type 1) or swaps in a cached group (type
        // 2). IndexHolder carries 2 for the first three buttons and 3 for jqRb.
        typeGroup.setOnCheckedChangeListener((group, checkedId1) -> {
            if (checkedId1 == R.id.european_rb) {
                checkedId = checkedId1;
                doMobClick("match_detail_odds_" + type, "胜平负");
                loadChangeStatistics(1);
                if (type == 1) {
                    selectedType = 1;
                    loadOddsList();
                } else if (type == 2) {
                    // Until the first basketball reply arrives, basketData is null and a switch
                    // changes nothing in the list. When a group is null the old rows stay in the
                    // adapter, but toggleEmptyView hides the list.
                    if (basketData != null) {
                        if (basketData.getEuro() != null) {
                            basketAdapter.setType(1);
                            basketList.clear();
                            basketList.addAll(basketData.getEuro());
                            basketAdapter.notifyDataSetChanged();
                        }
                        toggleEmptyView(basketData.getEuro());
                    }
                }
                EventBus.getDefault().post(new IndexHolder(2));
            } else if (checkedId1 == R.id.asian_rb) {
                checkedId = checkedId1;
                doMobClick("match_detail_odds_" + type, "让分");
                loadChangeStatistics(2);
                if (type == 1) {
                    selectedType = 2;
                    loadOddsList();
                } else if (type == 2) {
                    if (basketData != null) {
                        if (basketData.getAsia() != null) {
                            basketAdapter.setType(2);
                            basketList.clear();
                            basketList.addAll(basketData.getAsia());
                            basketAdapter.notifyDataSetChanged();
                        }
                        toggleEmptyView(basketData.getAsia());
                    }
                }
                EventBus.getDefault().post(new IndexHolder(2));
            } else if (checkedId1 == R.id.daxiao_rb) {
                checkedId = checkedId1;
                doMobClick("match_detail_odds_" + type, "大小");
                loadChangeStatistics(3);
                if (type == 1) {
                    selectedType = 3;
                    loadOddsList();
                } else if (type == 2) {
                    if (basketData != null) {
                        if (basketData.getBall() != null) {
                            basketAdapter.setType(3);
                            basketList.clear();
                            basketList.addAll(basketData.getBall());
                            basketAdapter.notifyDataSetChanged();
                        }
                        toggleEmptyView(basketData.getBall());
                    }
                }
                EventBus.getDefault().post(new IndexHolder(2));
            } else if (checkedId1 == R.id.jq_rb) {
                checkedId = checkedId1;
                doMobClick("match_detail_odds_" + type, "角球");
                loadChangeStatistics(4);
                if (type == 1) {
                    selectedType = 4;
                    loadOddsList();
                } else if (type == 2) {
                    if (basketData != null) {
                        if (basketData.getBall() != null) {
                            basketAdapter.setType(3);
                            basketList.clear();
                            basketList.addAll(basketData.getBall());
                            basketAdapter.notifyDataSetChanged();
                        }
                        toggleEmptyView(basketData.getBall());
                    }
                }
                EventBus.getDefault().post(new IndexHolder(3));
            } else if (checkedId1 == R.id.tong_rb) {
                doMobClick("match_detail_odds_" + type, "同比");
                // For type 1, kind 4 hides the header statistics. The re-check below fires this
                // listener again for the earlier button, which requests its statistics and list
                // again.
                loadChangeStatistics(4);
                int[] location = new int[2];
                anchorLayout.getLocationInWindow(location);
                samePopView = new PopSameOddsView(getActivity(), location[1] + DisplayUtils.dp2px(4), getUserName(), gameId, leagueId);
                PopupBuilder.with(getActivity()).setContentView(samePopView).show("popSameView");
                // restore the previously selected odds type
                typeGroup.check(checkedId);
            }
        });

        // Posts IndexHolder(0) on every scroll-state change unless selectedType is 4. For type 2,
        // selectedType stays at 1, so it always posts.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (selectedType != 4)
                    EventBus.getDefault().post(new IndexHolder(0));
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    /**
     * Only the first visible call loads data; later visibility changes do nothing. loadOddsLabels
     * runs for both types, and its callback returns early when there is no header.
     */
    @Override
    public void onVisibleToUserChanged(boolean visibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(visibleToUser, invokeInResumeOrPause);
        if (visibleToUser && firstVisible) {
            firstVisible = false;
            hideTipLayout();
            loadChangeStatistics(1);
            loadOddsLabels();
            doMobClick("match_detail_odds_" + type, "胜平负（默认）");
            if (type == 1) {
                loadOddsList();
            } else if (type == 2) {
                // Argument 0 marks the first load, which forces the euro button on.
                loadBasketOdds(0);
            }
        }
    }

    /**
     * initView has to run before the first visible load, because it creates the lists and adapters
     * that the loads fill.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        initView();
    }

    private void hideTipLayout() {
        tipLayout.setVisibility(View.GONE);
    }

    /**
     * The parameter type is the odds kind, 1 to 4, and shadows the field this.type, which selects
     * the layout. Only layout 1 has a header. Kind 4 hides the statistics without making a
     * request, and errors are ignored.
     */
    private void loadChangeStatistics(int type) {
        if (this.type == 1) {
            if (type == 4) {
                headerBinding.statisticsContent.setVisibility(View.GONE);
                headerBinding.statisticsHeader.setVisibility(View.GONE);
                return;
            }
            mAppClient.queryIndexStatistiac(MatchOddsFragment.this, gameId, String.valueOf(type),
                    indexStatistiacData -> {
                        // This request treats "0000" as success, while the list and label requests
                        // use "0". Any other code leaves the header unchanged.
                        if ("0000".equals(indexStatistiacData.getCode())) {

                            headerBinding.statisticsContent.setVisibility(View.VISIBLE);
                            headerBinding.statisticsHeader.setVisibility(View.VISIBLE);
                            IndexStatistiacData.DataBean data = indexStatistiacData.getData();
                            headerBinding.tvStatisticsTitle.setText("变化统计（共"+data.getTotalCount()+"家)");
                            // The chart width is set only when the total parses above 0. It
                            // follows the current scale: on a 1080px-wide screen it is 1080 at
                            // normal size and 1620 when enlarged.
                            if (!TextUtils.isEmpty(data.getTotalCount()) && NumberParser.parseInt(data.getTotalCount(), 0) > 0) {
                                ViewGroup.LayoutParams lp = headerBinding.statisticsChartsLayout.getLayoutParams();
                                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                if (textScale < 1.1f) {
                                    lp.width = DisplayUtils.getScreenWidth();
                                } else {
                                    lp.width = (int)(DisplayUtils.getScreenWidth() * 1.5);
                                }
                                headerBinding.statisticsChartsLayout.setLayoutParams(lp);
                            }

                            // Kind 1 fills three circles for win, draw and lose. Kinds 2 and 3
                            // share the handicap texts and show asianCircle or overUnderCircle
                            // respectively.
                            if (type == 1) {
                                headerBinding.winDrawLoseLayout.setVisibility(View.VISIBLE);
                                headerBinding.handicapLayout.setVisibility(View.GONE);

                                headerBinding.tvWinUp.setText("上升 " + data.getWinUp() + "家");
                                headerBinding.tvWinSame.setText("不变 " + data.getWinSame() + "家");
                                headerBinding.tvWinDown.setText("下降 " + data.getWinDown() + "家");

                                headerBinding.winCircle.setIsHaveAnim(true);
                                headerBinding.winCircle.setPercents(calcPercents(data.getWinUp(), data.getWinSame(), data.getWinDown()));

                                headerBinding.tvDrawUp.setText("上升 " + data.getSameUp() + "家");
                                headerBinding.tvDrawSame.setText("不变 " + data.getSameSame() + "家");
                                headerBinding.tvDrawDown.setText("下降 " + data.getSameDown() + "家");

                                headerBinding.drawCircle.setIsHaveAnim(true);
                                headerBinding.drawCircle.setPercents(calcPercents(data.getSameUp(), data.getSameSame(), data.getSameDown()));

                                headerBinding.tvLoseUp.setText("上升 " + data.getLoseUp() + "家");
                                headerBinding.tvLoseSame.setText("不变 " + data.getLoseSame() + "家");
                                headerBinding.tvLoseDown.setText("下降 " + data.getLoseDown() + "家");

                                headerBinding.loseCircle.setIsHaveAnim(true);
                                headerBinding.loseCircle.setPercents(calcPercents(data.getLoseUp(), data.getLoseSame(), data.getLoseDown()));

                            } else {
                                headerBinding.winDrawLoseLayout.setVisibility(View.GONE);
                                headerBinding.handicapLayout.setVisibility(View.VISIBLE);

                                headerBinding.tvHandicapUp.setText("让球数上升公司 " + data.getUp() + "家");
                                headerBinding.tvHandicapSame.setText("让球数不变公司 " + data.getSame() + "家");
                                headerBinding.tvHandicapDown.setText("让球数下降公司 " + data.getDown() + "家");

                                if (type == 2) {
                                    headerBinding.asianCircle.setVisibility(View.VISIBLE);
                                    headerBinding.overUnderCircle.setVisibility(View.GONE);

                                    headerBinding.asianCircle.setIsHaveAnim(true);
                                    headerBinding.asianCircle.setPercents(calcPercents(data.getUp(), data.getSame(), data.getDown()));

                                } else if (type == 3) {
                                    headerBinding.asianCircle.setVisibility(View.GONE);
                                    headerBinding.overUnderCircle.setVisibility(View.VISIBLE);

                                    headerBinding.overUnderCircle.setIsHaveAnim(true);
                                    headerBinding.overUnderCircle.setPercents(calcPercents(data.getUp(), data.getSame(), data.getDown()));

                                }
                            }
                        }
                    }, throwable -> {
                    });
        }
    }

    /**
     * Strings that are missing or unparsable count as 0 and each count becomes a share of the
     * total. For example, "3", "1", "4" gives a total of 8 and shares 0.375, 0.125 and 0.5. A
     * total of 0 returns an empty list, so there is no division by zero.
     */
    public ArrayList<Float> calcPercents(String win, String parity, String lose) {
        ArrayList<Float> calcPs = new ArrayList<>();
        float calc_win = NumberParser.parseFloat(win, 0);
        float calc_parity = NumberParser.parseFloat(parity, 0);
        float calc_lose = NumberParser.parseFloat(lose, 0);
        float calc_total = calc_win + calc_parity + calc_lose;
        if (calc_total > 0) {
            calcPs.add(Float.valueOf(calc_win / calc_total));
            calcPs.add(Float.valueOf(calc_parity / calc_total));
            calcPs.add(Float.valueOf(calc_lose / calc_total));
        }
        return calcPs;
    }

    /**
     * Stores the filter text and reloads. Type 2 passes 1 so the currently checked button keeps
     * its group instead of jumping back to euro.
     */
    @Subscribe
    public void onEvent(ItemText itemText) {
        oddsFilter = itemText.getText();
        if (type == 1) {
            loadOddsList();
        } else if (type == 2) {
            loadBasketOdds(1);
        }
    }

    private MatchBasketData basketData;
    /**
     * Caches the whole reply in basketData so later button switches need no request. visible 0 is
     * the first load and forces the euro button; any other value refills the group of whichever of
     * the three buttons is checked.
     */
    private void loadBasketOdds(int visible) {
        mAppClient.getLanqiuOddNew(MatchOddsFragment.this,
                gameId,
                oddsFilter,
                basketData -> {
                    MatchOddsFragment.this.basketData = basketData;
                    if (visible == 0) {
                        if (MatchOddsFragment.this.basketData.getEuro() != null) {
                            europeanRb.setChecked(true);
                            basketList.clear();
                            basketList.addAll(MatchOddsFragment.this.basketData.getEuro());
                            basketAdapter.setMatchTime(MatchOddsFragment.this.basketData.getPlayInfo().getMatch_time());
                            basketAdapter.setOddsFilter(oddsFilter);
                            basketAdapter.notifyDataSetChanged();
                        }
                        // A null or empty euro group posts state 0 and shows the empty view;
                        // otherwise it posts 1 and shows the list.
                        if (MatchOddsFragment.this.basketData.getEuro() == null || MatchOddsFragment.this.basketData.getEuro().size() == 0) {
                            postSelectedEvent(0);
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            postSelectedEvent(1);
                            toggleEmptyView(MatchOddsFragment.this.basketData.getEuro());
                        }
                    } else {
                        // Only the three buttons that are visible for type 2 are handled here. The
                        // filter is passed to the adapter along with the new rows.
                        if (europeanRb.isChecked()) {
                            if (MatchOddsFragment.this.basketData.getEuro() != null) {
                                basketAdapter.setType(1);
                                basketList.clear();
                                basketList.addAll(MatchOddsFragment.this.basketData.getEuro());
                                basketAdapter.setMatchTime(MatchOddsFragment.this.basketData.getPlayInfo().getMatch_time());
                                basketAdapter.setOddsFilter(oddsFilter);
                                basketAdapter.notifyDataSetChanged();
                            }
                            if (MatchOddsFragment.this.basketData.getEuro() == null || MatchOddsFragment.this.basketData.getEuro().size() == 0) {
                                postSelectedEvent(0);
                                emptyView.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                postSelectedEvent(1);
                                toggleEmptyView(MatchOddsFragment.this.basketData.getEuro());
                            }
                        } else if (asiaRb.isChecked()) {
                            if (MatchOddsFragment.this.basketData.getAsia() != null) {
                                basketAdapter.setType(2);
                                basketList.clear();
                                basketList.addAll(MatchOddsFragment.this.basketData.getAsia());
                                basketAdapter.setMatchTime(MatchOddsFragment.this.basketData.getPlayInfo().getMatch_time());
                                basketAdapter.setOddsFilter(oddsFilter);
                                basketAdapter.notifyDataSetChanged();
                            }
                            if (MatchOddsFragment.this.basketData.getAsia() == null || MatchOddsFragment.this.basketData.getAsia().size() == 0) {
                                postSelectedEvent(0);
                                emptyView.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                postSelectedEvent(1);
                                toggleEmptyView(MatchOddsFragment.this.basketData.getAsia());
                            }
                        } else if (daxiaoRb.isChecked()) {
                            if (MatchOddsFragment.this.basketData.getBall() != null) {
                                basketAdapter.setType(3);
                                basketList.clear();
                                basketList.addAll(MatchOddsFragment.this.basketData.getBall());
                                basketAdapter.setMatchTime(MatchOddsFragment.this.basketData.getPlayInfo().getMatch_time());
                                basketAdapter.setOddsFilter(oddsFilter);
                                basketAdapter.notifyDataSetChanged();
                            }
                            if (MatchOddsFragment.this.basketData.getBall() == null || MatchOddsFragment.this.basketData.getBall().size() == 0) {
                                postSelectedEvent(0);
                                emptyView.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                postSelectedEvent(1);
                                toggleEmptyView(MatchOddsFragment.this.basketData.getBall());
                            }
                        }
                    }
                },
                error -> {
                    // Posts state 0, unless a state has already been posted, and logs the error.
                    // The views are left unchanged.
                    postSelectedEvent(0);
                    Logger.logMessage("error:" + error.toString());
                });
    }

    /**
     * Used only as the tracking label for the header's popup button. When neither asiaRb nor
     * daxiaoRb is checked it falls back to the third name.
     */
    private String getSelectedTypeName() {
        return asiaRb.isChecked()? "让分" : daxiaoRb.isChecked()? "大小" : "胜平负";
    }

    RelativeLayout anchorLayout;

    /**
     * requestType snapshots the kind at send time, and a reply for a kind that is no longer
     * selected is dropped. For example, if kind 2 and then kind 3 are picked quickly, a late reply
     * for 2 is ignored. Kind 4 always sends the filter "1".
     */
    private void loadOddsList() {
        String oddsFilterInfo = selectedType == 4 ? "1" : oddsFilter;
        final int requestType = selectedType;
        ApiRequests.getMatchCompanyOddsList(MatchOddsFragment.this,
                gameId,
                String.valueOf(selectedType),
                oddsFilterInfo,
                companyOddsListData -> {
                    if (requestType != selectedType) {
                        return;
                    }
                    // On code "0", the list is refilled in place and the adapter gets the current
                    // kind and filter. A missing or empty data list shows the empty view, and so
                    // does any other code.
                    if ("0".equals(companyOddsListData.getCode())){
                        oddsList.clear();
                        if (companyOddsListData.getData().getDataList() != null) {
                            oddsList.addAll(companyOddsListData.getData().getDataList());
                        }
                        oddsAdapter.setType(selectedType);
                        oddsAdapter.setOddsFilter(selectedType == 4? "1" : oddsFilter);
                        oddsAdapter.notifyDataSetChanged();
                        if (companyOddsListData.getData().getDataList() != null && companyOddsListData.getData().getDataList().size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }else {
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }, error -> {
                    // Errors change the views only when the failed request is still for the
                    // current kind.
                    if (requestType == selectedType) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * 文字缩放
     */
    private void applyTextScale(float scale) {
        // Body labels become 12dp times the scale and the two titles 14dp times the scale, so a
        // scale of 1.5 gives 18dp and 21dp. The chart width becomes the screen width times the
        // scale, and the label block's height becomes 116dp times the scale.
        TextView[] times = new TextView[19];
        times[0] = headerBinding.tvWinLabel;
        times[1] = headerBinding.tvDrawLabel;
        times[2] = headerBinding.tvLoseLabel;
        times[3] = headerBinding.tvWinUp;
        times[4] = headerBinding.tvDrawUp;
        times[5] = headerBinding.tvLoseUp;
        times[6] = headerBinding.tvHandicapUp;
        times[7] = headerBinding.tvWinSame;
        times[8] = headerBinding.tvDrawSame;
        times[9] = headerBinding.tvLoseSame;
        times[10] = headerBinding.tvHandicapSame;
        times[11] = headerBinding.tvWinDown;
        times[12] = headerBinding.tvDrawDown;
        times[13] = headerBinding.tvLoseDown;
        times[14] = headerBinding.tvHandicapDown;
        times[15] = headerBinding.tvLabelDesc;
        times[16] = headerBinding.tvSameOddsList;
        times[17] = headerBinding.tvSameOdds;
        times[18] = headerBinding.tvLabelTip;
        for (TextView time : times) {
            // Labels that are hidden at the time of the toggle are skipped, so they keep their
            // previous size.
            if (time != null && time.getVisibility() == View.VISIBLE) {
                time.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12 * scale);
            }
        }
        TextView[] num = new TextView[2];
        num[0] = headerBinding.tvStatisticsTitle;
        num[1] = headerBinding.tvLabelTitle;
        for (TextView aNum : num) {
            if (aNum != null && aNum.getVisibility() == View.VISIBLE) {
                aNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14 * scale);
            }
        }
        // The casts require the chart layout's parent to be a RelativeLayout and labelLayout's
        // parent to be a ConstraintLayout; any other parent throws ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) headerBinding.statisticsChartsLayout.getLayoutParams();
        lp.width = (int)(DisplayUtils.getScreenWidth() * scale);
        headerBinding.statisticsChartsLayout.setLayoutParams(lp);
        ConstraintLayout.LayoutParams lParams = (ConstraintLayout.LayoutParams) headerBinding.labelLayout.getLayoutParams();
        lParams.height = (int)(DisplayUtils.dipToPx(116) * scale);
        headerBinding.labelLayout.setLayoutParams(lParams);
    }

    /**
     * Treats null the same as an empty list: both show the empty view and hide the list.
     */
    private void toggleEmptyView(List<MatchBasketData.BallBean> dataList) {
        if (dataList == null || dataList.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the labels for the current user and closes the base class's dialog on success,
     * before any other check.
     */
    private void loadOddsLabels() {
        ApiRequests.getOddsHistoryLabelsWithTag(MatchOddsFragment.this,
                getUserName(), oddsLabelData -> {
                    closeHdDialog();
                    // the header only exists for football
                    if (headerBinding == null) {
                        return;
                    }
                    if ("0".equals(oddsLabelData.getCode())) {
                        List<OddsLabelData.DataBean.LabelListBean> labelList = oddsLabelData.getData().getLabelList();
                        // With two or more labels, the first two are joined with a comma. Each
                        // hit-ratio text found in the result is wrapped in a red font tag so that
                        // Html.fromHtml colours it. String.replace changes every occurrence.
                        if (labelList != null && labelList.size() > 1) {
                            OddsLabelData.DataBean.LabelListBean labelOne = labelList.get(0);
                            OddsLabelData.DataBean.LabelListBean labelTwo = labelList.get(1);

                            String labelOneStr = labelOne.getLabelName() + labelOne.getHitRatioMsg()
                                    + "," + labelTwo.getLabelName() + labelTwo.getHitRatioMsg();
                            if (labelOneStr.contains(labelOne.getHitRatio())) {
                                labelOneStr = labelOneStr.replace(labelOne.getHitRatio(), "<font color=#ce160e>" + labelOne.getHitRatio() + "</font>");
                            }
                            if (labelOneStr.contains(labelTwo.getHitRatio())) {
                                labelOneStr = labelOneStr.replace(labelTwo.getHitRatio(), "<font color=#ce160e>" + labelTwo.getHitRatio() + "</font>");
                            }
                            headerBinding.tvLabelDesc.setText(Html.fromHtml(labelOneStr));
                        } else if (labelList != null && labelList.size() > 0) {
                            OddsLabelData.DataBean.LabelListBean labelOne = labelList.get(0);
                            String labelOneStr = labelOne.getLabelName() + labelOne.getHitRatioMsg();
                            if (labelOneStr.contains(labelOne.getHitRatio())) {
                                labelOneStr = labelOneStr.replace(labelOne.getHitRatio(), "<font color=#ce160e>" + labelOne.getHitRatio() + "</font>");
                            }
                            headerBinding.tvLabelDesc.setText(Html.fromHtml(labelOneStr));
                        }
                        // This click handler is attached only after a "0" reply. It sends users
                        // who are not logged in to the login screen before opening the list.
                        headerBinding.tvSameOddsList.setOnClickListener(v -> {
                            if (!isLogin()) {
                                Navigator.goLogin(getContext());
                                return;
                            }
                            SameOddsListActivity.start(getContext());
                        });
                    }
                }, error -> {
                });
    }
}
