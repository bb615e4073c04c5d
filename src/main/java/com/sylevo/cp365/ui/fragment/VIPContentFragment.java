/*
 * Fills the analysis tab of a match screen from several independent requests, once the tab first
 * becomes visible. On that first visit it loads odds labels and then chooses a path. A logged-out
 * user gets the VIP banner. A logged-in user gets loadAnalysis directly when matchStatus is "2",
 * and otherwise loadVipStatus decides between banner and analysis. For type 1, loadAnalysis starts
 * a zipped trio of expert requests plus chart, variance and two model requests, and every path
 * ends in initData for the text, injury and intelligence block. State shared between the callbacks
 * includes the binding, the cached variance payload that the radio groups redraw from, the
 * top-entry state switcher, and the first-visit and VIP flags. Call order matters: onCreate reads
 * the arguments, onCreateView creates the binding, and onActivityCreated finds the banner views in
 * the host activity before any banner or analysis call uses them.
 */
package com.sylevo.cp365.ui.fragment;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentVipContentBinding;
import com.sylevo.caibo.databinding.ItemBiFaLayoutBinding;
import com.sylevo.caibo.databinding.ItemFourDimensionBinding;
import com.sylevo.caibo.databinding.ItemShangTingLayoutBinding;
import com.sylevo.caibo.databinding.ItemShangtingBasketLayoutBinding;
import com.sylevo.caibo.databinding.ItemVipContentPreBinding;
import com.sylevo.cp365.adapter.RvParentAdapter;
import com.sylevo.cp365.adapter.VipContentPreAdapter;
import com.sylevo.cp365.caibodata.EroupeVarianceData;
import com.sylevo.cp365.caibodata.FirstGoalModelData;
import com.sylevo.cp365.caibodata.FourDimensionalQuadrantModelData;
import com.sylevo.cp365.caibodata.OddChartData;
import com.sylevo.cp365.caibodata.QingBaoData;
import com.sylevo.cp365.caibodata.VipPreItemData;
import com.sylevo.cp365.customview.GlideImageGetter;
import com.sylevo.cp365.customview.ImageTagHandler;
import com.sylevo.cp365.dialog.PopSameOddsView;
import com.sylevo.cp365.dialog.PopSecretInfoView;
import com.sylevo.cp365.ui.activity.FlutterCommonActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.ModelDataListActivity;
import com.sylevo.cp365.ui.activity.SameOddsListActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.customview.BarViewData;
import com.valrovo.corelib.http.bean.OddsLabelData;
import com.valrovo.corelib.http.bean.VipPrivilegesData;
import com.valrovo.expert.data.InfoStationData;
import com.valrovo.expert.data.VIPCenterBean;
import com.valrovo.expert.data.VipContentBigData;
import com.valrovo.expert.data.VipContentLastThreeLablesData;
import com.valrovo.expert.data.VipContentMergeData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import chart.OddsPoint;

import app.net.api.ApiRequests;

import app.util.ImageUtils;
import app.util.NumberParser;

import app.util2.DisplayUtils;
import app.util2.StateViewSwitcher;

import app.event.DataStateEvent;
import app.event.IdNameRecord;
import app.event.LoginEvent;
import app.event.NamedSizeRecord;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import com.jakewharton.rxbinding2.view.RxView;
import popup.PopupBuilder;
import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host must be a MatchAnalysisActivity, because several methods cast getActivity() to it. The
 * banner fields stay null until onActivityCreated has looked them up in that activity's content
 * layout.
 */
public class VIPContentFragment extends BaseVisiableFragment {

    private String hostName;
    private String guestName;

    /**
     * Match key sent with every request and compared against IdNameRecord names. It starts as ""
     * and is replaced in onCreate by the "play_id" argument when arguments exist.
     */
    private String playId = "";
    /**
     * Only type 1 runs the chart, variance, model and merged-data requests in loadAnalysis and can
     * show the same-odds entry. initData handles 1 and 2. onCreate overwrites this default, and
     * Bundle.getInt returns 0 when the key is absent.
     */
    private int type = 1;
    /**
     * Cleared on the first visible call so the loading block in onVisibleToUserChanged runs once
     * per instance. showMergedData reads it to decide whether to report the default variance
     * selection.
     */
    private boolean isFirstIn = true;
    private String leagueId;
    /**
     * Last variance payload from getEroupeVarianceData. It is cached so the radio groups can
     * redraw another series without a new request, and showOddsDiffChart returns early while it is
     * still null.
     */
    private EroupeVarianceData.DataBean dataBean;
    private PopSameOddsView mSameOddsView;
    private PopSecretInfoView mSecretInfoView;
    /**
     * Set from an IdNameRecord id. When it equals 1, loadVipStatus goes to the analysis even if
     * the server reports isvip "0".
     */
    private int isVip = 0;
    private String matchStatus;
    /**
     * This view and the ones below it are found in the activity's layout rather than this
     * fragment's, so they are usable only after onActivityCreated.
     */
    private ConstraintLayout clToDoMatchTipsLayout;
    private TextView tvApplyVIP;
    private RvParentAdapter rvAdapter;
    /**
     * Reused by each privileges response: it is cleared and refilled and then passed to a new
     * RvParentAdapter, so the adapter sees the same list instance each time.
     */
    private ArrayList<VipPrivilegesData.PrivilegeListBean> allList = new ArrayList<>();
    private TextView item_vip_desc_1;
    private TextView item_vip_desc_2;
    /**
     * Makes postTabEvent fire at most once per fragment instance.
     */
    private boolean eventPosted=false;
    private boolean isActivityCreate=true;
    private FragmentVipContentBinding binding;
    /**
     * Created in initActions on first visibility. onDestroy checks it for null because the tab may
     * never have been shown.
     */
    private StateViewSwitcher stateViewSwitcher;

    /**
     * Requests the text, injury and intelligence data for the current type and fills those
     * sections. Any response code other than "0000", and every error, leaves the views as they
     * were.
     */
    private void initData() {
        mAppClient.getQingBaoData(getUserName(), String.valueOf(type), playId, bDateResultData -> {
            if ("0000".equals(bDateResultData.getCode())) {
                // Type 1 only fills the HTML text block. The injury lists and intelligence below
                // are filled only for type 2.
                if (1 == type) {
                    if (!TextUtils.isEmpty(bDateResultData.getData().getBaoliao())) {
                        binding.constraintLayoutFirst.setVisibility(View.VISIBLE);
                        // The image getter is bound to the same TextView that receives the text,
                        // and together with the tag handler it lets Html.fromHtml hand embedded
                        // image and custom tags to them.
                        GlideImageGetter goa = new GlideImageGetter(getContext(),
                                binding.textViewThirtySecond);
                        ImageTagHandler baoliao = new ImageTagHandler(getActivity());
                        binding.textViewThirtySecond.setText(Html.fromHtml(bDateResultData.getData().getBaoliao(),
                                goa, baoliao));
                        binding.textViewThirtySecond.setVisibility(View.VISIBLE);
                        // The not-VIP hint inside this block is hidden once real content is
                        // placed.
                        binding.hintNotVipBindingFirst.layoutHint.setVisibility(View.GONE);
                    } else {
                        binding.constraintLayoutFirst.setVisibility(View.GONE);
                    }
                } else if (2 == type) {
                    // Type 2 swaps the first layout for the second here, the same swap
                    // showMergedData makes for type 1 and the reverse of showVipBanner.
                    binding.linearLayoutFirst.setVisibility(View.GONE);
                    binding.linearLayoutSecond.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(bDateResultData.getData().getBaoliao())) {
                        binding.constraintLayoutFirst.setVisibility(View.VISIBLE);
                        GlideImageGetter goa = new GlideImageGetter(getContext(),
                                binding.textViewThirtySecond);
                        ImageTagHandler baoliao = new ImageTagHandler(getActivity());
                        binding.textViewThirtySecond.setText(Html.fromHtml(bDateResultData.getData().getBaoliao(),
                                goa, baoliao));
                        binding.textViewThirtySecond.setVisibility(View.VISIBLE);
                        binding.hintNotVipBindingFirst.layoutHint.setVisibility(View.GONE);
                    } else {
                        binding.constraintLayoutFirst.setVisibility(View.GONE);
                    }

                    // The section appears when either side has players. Each side then shows its
                    // own list or its own empty hint, so one empty side does not hide the other.
                    // getShangting() must be non-null here.
                    if ((bDateResultData.getData().getShangting().getHomeList()!=null&&bDateResultData.getData().getShangting().getHomeList().size() > 0) ||
                            (bDateResultData.getData().getShangting().getGuestList()!=null&&bDateResultData.getData().getShangting().getGuestList().size() > 0)) {
                        binding.constraintLayoutTwelfth.setVisibility(View.VISIBLE);
                        binding.shangTingContentBasketLayoutBinding.textGuestName.setText(guestName);
                        binding.shangTingContentBasketLayoutBinding.textHostName.setText(hostName);

                        if (bDateResultData.getData().getShangting().getHomeList() != null && bDateResultData.getData().getShangting().getHomeList().size() != 0) {
                            binding.shangTingContentBasketLayoutBinding.homeEmptyBinding.layoutHint.setVisibility(View.GONE);
                            // The flag is 1 for the home list and 0 for the guest list.
                            // BasketPlayerAdapter gives 0 the red styling and any other value the
                            // blue styling, so guest rows come out red.
                            BasketPlayerAdapter adapter = new BasketPlayerAdapter(1, bDateResultData.getData().getShangting().getHomeList());
                            // Stops the nested list from taking focus inside the scrolling page.
                            binding.shangTingContentBasketLayoutBinding.recyclerHome.setFocusable(false);
                            binding.shangTingContentBasketLayoutBinding.recyclerHome.setLayoutManager(new LinearLayoutManager(getContext()));
                            binding.shangTingContentBasketLayoutBinding.recyclerHome.setAdapter(adapter);
                        } else {
                            binding.shangTingContentBasketLayoutBinding.homeEmptyBinding.layoutHint.setVisibility(View.VISIBLE);
                        }

                        if (bDateResultData.getData().getShangting().getGuestList() != null && bDateResultData.getData().getShangting().getGuestList().size() != 0) {
                            binding.shangTingContentBasketLayoutBinding.guestEmptyBinding.layoutHint.setVisibility(View.GONE);
                            BasketPlayerAdapter adapter = new BasketPlayerAdapter(0, bDateResultData.getData().getShangting().getGuestList());
                            binding.shangTingContentBasketLayoutBinding.recyclerGuest.setFocusable(false);
                            binding.shangTingContentBasketLayoutBinding.recyclerGuest.setLayoutManager(new LinearLayoutManager(getContext()));
                            binding.shangTingContentBasketLayoutBinding.recyclerGuest.setAdapter(adapter);
                        } else {
                            binding.shangTingContentBasketLayoutBinding.guestEmptyBinding.layoutHint.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.constraintLayoutTwelfth.setVisibility(View.GONE);
                    }
                    // Intelligence may be null or incomplete; showIntelligence then hides its
                    // section instead of filling it.
                    showIntelligence(bDateResultData.getData().getIntelligence());
                }
            }
        }, throwable -> {
        });

    }

    /**
     * Builds the top entry selector and the click handlers for the six entry texts, then asks the
     * server whether the secret report applies. It must run after the binding exists.
     */
    private void initActions() {
        // picks which top entry layout is shown from the two availability flags
        stateViewSwitcher = new StateViewSwitcher(states -> {
            // Worked case: sameOdds true and secretInfo false skips the combined case and returns
            // "sameOddsTopSingle", which selects constraintLayoutEighth.
            Boolean sameOdds = states.get("sameOdds");
            Boolean secretInfo = states.get("secretInfo");
            if (sameOdds == null || secretInfo == null) {
                return "none";
            }
            if (sameOdds && secretInfo) {
                return "topDataTwo";
            }
            if (sameOdds) {
                return "sameOddsTopSingle";
            }
            if (secretInfo) {
                return "secretInfoTopSingle";
            }
            return "none";
        });
        stateViewSwitcher.addView("topDataTwo", binding.linearLayoutSeventeenth);
        stateViewSwitcher.addView("sameOddsTopSingle", binding.constraintLayoutEighth);
        stateViewSwitcher.addView("secretInfoTopSingle", binding.constraintLayoutTenth);
        // "none" is registered with no view, so when both flags are false none of the three entry
        // layouts is the selected one.
        stateViewSwitcher.addView("none", null);

        // Seeding both keys false means the selector never takes its null branch and starts on
        // "none" until the status request answers.
        stateViewSwitcher.putState("sameOdds", false);
        stateViewSwitcher.putState("secretInfo", false);

        stateViewSwitcher.observeStates();

        // textViewEighth and textViewNinth lead to the same popup, and both send logged-out users
        // to login first. The secret-info pair and the detail pair below follow the same pattern.
        binding.textViewEighth.setOnClickListener(view -> {
            if (!isLogin()) {
                Navigator.goLogin(getContext());
                return;
            }
            showSameOddsPop();
        });

        binding.textViewNinth.setOnClickListener(view -> {
            if (!isLogin()) {
                Navigator.goLogin(getContext());
                return;
            }
            showSameOddsPop();
        });

        binding.textViewEighteenth.setOnClickListener(view -> {
            if (!isLogin()) {
                Navigator.goLogin(getContext());
                return;
            }
            showSecretInfoPop();
        });

        binding.textViewNineteenth.setOnClickListener(view -> {
            if (!isLogin()) {
                Navigator.goLogin(getContext());
                return;
            }
            showSecretInfoPop();
        });

        binding.textViewTwentieth.setOnClickListener(view -> {
            if (!isLogin()) {
                Navigator.goLogin(getContext());
                return;
            }
            openFlutterDetail();
        });

        binding.textViewTwentyFirst.setOnClickListener(view -> {
            if (!isLogin()) {
                Navigator.goLogin(getContext());
                return;
            }
            openFlutterDetail();
        });

        // The secret entry needs code "0" and status "1". The same-odds entry needs type 1 and
        // "key_same_odds" unset or false. A failed request forces the secret flag off but still
        // computes the same-odds flag the same way.
        ApiRequests.getSecretReportStatus(playId, String.valueOf(type),result -> {
            stateViewSwitcher.setState("secretInfo", "0".equals(result.getCode()) && "1".equals(result.getData().getStatus()));
            stateViewSwitcher.setState("sameOdds", type==1 && !PreferenceHelper.getBooleanOrDefault(CaiboApp.getInstance().getApplicationContext(), "key_same_odds", false));
        }, throwable -> {
            stateViewSwitcher.setState("secretInfo", false);
            stateViewSwitcher.setState("sameOdds", type==1 && !PreferenceHelper.getBooleanOrDefault(CaiboApp.getInstance().getApplicationContext(), "key_same_odds", false));
        });
    }

    /**
     * Passes the fixed value 13 and the current type as a string to the Flutter screen.
     */
    private void openFlutterDetail() {
        FlutterCommonActivity.start(getContext(), 13, String.valueOf(type));
    }

    /**
     * Reached from first visibility, the VIP check, onLoginSuccess and the IdNameRecord handler,
     * so it may run more than once. For this reason each section renderer replaces its content
     * instead of appending. The five type-1 requests are independent and their callbacks may land
     * in any order.
     */
    @SuppressLint("CheckResult")
    private void loadAnalysis() {
        if (1 == type) {
            // zip emits once all three requests have each produced a value. An error from any
            // of the three ends in showLoadError.
            Observable.zip(ExpertApiClient.getInstance().getUserVipMatch(getUserName(), playId),
                            ExpertApiClient.getInstance().getUserVipMatchInfo(getUserName(), playId),
                            ExpertApiClient.getInstance().getMatchGen(getUserName(), playId), VipContentMergeData::new)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(vipContentMergeData -> showMergedData(vipContentMergeData),throwable -> {
                        showLoadError();
                    });

            // One chart point per record, keyed and titled "1", "2" and so on in list order. Host
            // odds that fail to parse count as 0.
            mAppClient.getOddsChartData(this, playId, oddChartResult -> {
                if ("0000".equals(oddChartResult.getCode())) {
                    List<OddChartData.DataBean> oddChartDataes = oddChartResult.getData();
                    List<String> realTitles = new ArrayList<>();
                    List<Float> realYvalues = new ArrayList<>();
                    Map<String, OddsPoint> realTrendPoints = new HashMap<>();
                    // The min starts high and the max starts at 0, so the first value replaces
                    // both. With an empty list they stay put, size comes out negative, no Y labels
                    // are made and the chart gets empty data.
                    float minY = 10000.0f, maxY = 0.0f;
                    float offset = 0.05f;
                    for (int i = 0; i < oddChartDataes.size(); i++) {
                        OddChartData.DataBean dataBean = oddChartDataes.get(i);
                        realTitles.add(String.valueOf(i+1));
                        float oddsVal = NumberParser.parseFloatSafe(dataBean.getHostOdds(), 0);
                        OddsPoint oddsPoint = new OddsPoint(oddsVal, dataBean.getChange_time(), dataBean.getHandicap());
                        realTrendPoints.put(String.valueOf(i+1), oddsPoint);
                        if (oddsVal <= minY) {
                            minY = oddsVal;
                        }
                        if (oddsVal >= maxY) {
                            maxY = oddsVal;
                        }
                    }

                    float step = offset;
                    // The axis spans min−0.05 to max+0.05 in 0.05 steps, truncated to an int. If
                    // that gives more than 6 steps, it uses exactly 6 equal steps instead.
                    // Example: min 1.50 and max 3.00 give a range of 1.60, which is 32 steps, so
                    // it is capped to 6 with a step of about 0.2667.
                    int size = (int) ((maxY + 0.05 - (minY - 0.05)) / step);
                    if (size > 6) {
                        size = 6;
                        step = (maxY + offset - (minY - offset)) / size;
                    }
                    // Produces size+1 labels, including both ends, each rounded to 2 decimals with
                    // HALF_UP. Continuing the example: 1.45, 1.72, 1.98, 2.25, 2.52, 2.78, 3.05.
                    for (int i = 0; i < size + 1; i++) {
                        BigDecimal bigData = new BigDecimal((minY - offset) + i * step).setScale(2, BigDecimal.ROUND_HALF_UP);
                        realYvalues.add(bigData.floatValue());
                    }

                    // Only the outer container depends on having points. The chart itself is still
                    // given the data and made visible below.
                    if (realTrendPoints.size() > 0) {
                        binding.relativeLayoutSecond.setVisibility(View.VISIBLE);
                    } else {
                        binding.relativeLayoutSecond.setVisibility(View.GONE);
                    }

                    binding.chartView.setChartData(realTrendPoints, realTitles, realYvalues);
                    binding.chartView.setVisibility(View.VISIBLE);
                    // A fresh listener is attached on every response, and it holds a reference to
                    // this fragment.
                    binding.chartView.setOnPointClickListener(new ChartPointClickListener(this));
                    binding.hintNotVipBindingFifth.layoutHint.setVisibility(View.GONE);
                }
            }, throwable -> {
            });

            // The payload is cached for the radio groups, and the initial-win series (-1) is drawn
            // straight away with reporting off.
            mAppClient.getEroupeVarianceData(this, playId, eroupeVarianceResult -> {
                if ("0000".equals(eroupeVarianceResult.getCode())) {
                    dataBean = eroupeVarianceResult.getData();
                    showOddsDiffChart(-1, false);
                }
            }, throwable -> {
            });

            // A missing analysis text (getFx() null) hides the whole four-dimension container, and
            // none of the other fields are read.
            mAppClient.getFourDimensionalQuadrant(this, playId, fourDimensionalQuadrantModelDataResultData -> {
                if ("0000".equals(fourDimensionalQuadrantModelDataResultData.getCode())){
                    FourDimensionalQuadrantModelData.DataBean bean = fourDimensionalQuadrantModelDataResultData.getData();
                    if (bean.getFx() == null) {
                        binding.linearLayoutFifth.setVisibility(View.GONE);
                        return;
                    }

                    // Inflated without a parent, then added after removeAllViews, so a repeat load
                    // replaces the card instead of stacking a second one.
                    ItemFourDimensionBinding layout = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_four_dimension,null, false);
                    binding.linearLayoutFifth.setVisibility(View.VISIBLE);
                    binding.linearLayoutFifth.removeAllViews();
                    binding.linearLayoutFifth.addView(layout.getRoot());
                    layout.textHostGoalLabel.setText("主队进球");
                    layout.textGuestLossLabel.setText("客队失球");
                    layout.textHostLossLabel.setText("主队失球");
                    layout.textGuestGoalLabel.setText("客队进球");
                    layout.textTitle.setText("四维象限模型（近30场）");
                    layout.textAnalysis.setText("分析："+ bean.getFx());

                    layout.textHostGoalTime.setText(bean.getHostGoalMaxTime());
                    layout.textHostGoalRate.setText("时间段内进球概率高达：" + bean.getHostGoalMax());
                    // The color is applied only when the string is non-empty, and it must then be
                    // a form Color.parseColor accepts, which throws IllegalArgumentException
                    // otherwise. The same rule holds for the three colors below.
                    if (!TextUtils.isEmpty(bean.getHostGoalMaxTimeColor())) {
                        layout.textHostGoalTime.setTextColor(Color.parseColor(bean.getHostGoalMaxTimeColor()));
                    }

                    layout.textGuestLossTime.setText(bean.getGuestLossMaxTime());
                    layout.textGuestLossRate.setText("时间段内失球概率高达：" + bean.getGuestLossMax());
                    if (!TextUtils.isEmpty(bean.getGuestLossMaxTimeColor())) {
                        layout.textGuestLossTime.setTextColor(Color.parseColor(bean.getGuestLossMaxTimeColor()));
                    }

                    layout.textHostLossTime.setText(bean.getHostLossMaxTime());
                    layout.textHostLossRate.setText("时间段内失球概率高达：" + bean.getHostLossMax());
                    if (!TextUtils.isEmpty(bean.getHostLossMaxTimeColor())) {
                        layout.textHostLossTime.setTextColor(Color.parseColor(bean.getHostLossMaxTimeColor()));
                    }

                    layout.textGuestGoalTime.setText(bean.getGuestGoalMaxTime());
                    layout.textGuestGoalRate.setText("时间段内进球概率高达：" + bean.getGuestGoalMax());
                    if (!TextUtils.isEmpty(bean.getGuestGoalMaxTimeColor())) {
                        layout.textGuestGoalTime.setTextColor(Color.parseColor(bean.getGuestGoalMaxTimeColor()));
                    }
                    // The click is reported before the login check, so a logged-out tap is still
                    // reported. A logged-in tap opens the list with kind 0 and this bean's
                    // goalFumble data.
                    layout.moreLayout.setOnClickListener(v -> {
                        doClickType("match_analysis_vip_model_four");
                        if (!isLogin()) {
                            Navigator.goLogin(getContext());
                            return;
                        }
                        ModelDataListActivity.start(getContext(), 0, bean.getGoalFumble());
                    });
                }
            }, throwable -> {
            });

            // Same card layout and rules as the four-dimension block, with first-goal labels. It
            // goes into linearLayoutFourth and opens the list with kind 1.
            mAppClient.getFirstGoalModel(this, playId, firstGoalModelDataResultData -> {
                if ("0000".equals(firstGoalModelDataResultData.getCode())){
                    FirstGoalModelData.DataBean bean = firstGoalModelDataResultData.getData();
                    if (bean.getFx() == null) {
                        binding.linearLayoutFourth.setVisibility(View.GONE);
                        return;
                    }

                    ItemFourDimensionBinding layout = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_four_dimension,null, false);
                    binding.linearLayoutFourth.setVisibility(View.VISIBLE);
                    binding.linearLayoutFourth.removeAllViews();
                    binding.linearLayoutFourth.addView(layout.getRoot());
                    layout.textHostGoalLabel.setText("主队首进球");
                    layout.textGuestLossLabel.setText("客队首失球");
                    layout.textHostLossLabel.setText("主队首失球");
                    layout.textGuestGoalLabel.setText("客队首进球");
                    layout.textTitle.setText("首进球模型（近30场）");
                    layout.textAnalysis.setText("分析："+ bean.getFx());
                    layout.textHostGoalTime.setText(bean.getHostGoalMaxTime());
                    layout.textHostGoalRate.setText("时间段内进球概率高达：" + bean.getHostGoalMax());
                    if (!TextUtils.isEmpty(bean.getHostGoalMaxTimeColor())) {
                        layout.textHostGoalTime.setTextColor(Color.parseColor(bean.getHostGoalMaxTimeColor()));
                    }

                    layout.textGuestLossTime.setText(bean.getGuestLossMaxTime());
                    layout.textGuestLossRate.setText("时间段内失球概率高达：" + bean.getGuestLossMax());
                    if (!TextUtils.isEmpty(bean.getGuestLossMaxTimeColor())) {
                        layout.textGuestLossTime.setTextColor(Color.parseColor(bean.getGuestLossMaxTimeColor()));
                    }

                    layout.textHostLossTime.setText(bean.getHostLossMaxTime());
                    layout.textHostLossRate.setText("时间段内失球概率高达：" + bean.getHostLossMax());
                    if (!TextUtils.isEmpty(bean.getHostLossMaxTimeColor())) {
                        layout.textHostLossTime.setTextColor(Color.parseColor(bean.getHostLossMaxTimeColor()));
                    }

                    layout.textGuestGoalTime.setText(bean.getGuestGoalMaxTime());
                    layout.textGuestGoalRate.setText("时间段内进球概率高达：" + bean.getGuestGoalMax());
                    if (!TextUtils.isEmpty(bean.getGuestGoalMaxTimeColor())) {
                        layout.textGuestGoalTime.setTextColor(Color.parseColor(bean.getGuestGoalMaxTimeColor()));
                    }
                    layout.moreLayout.setOnClickListener(v -> {
                        doClickType("match_analysis_vip_model_first");
                        if (!isLogin()) {
                            Navigator.goLogin(getContext());
                            return;
                        }
                        ModelDataListActivity.start(getContext(), 1, bean.getGoalFumble());
                    });
                }
            }, throwable -> {
            });
        }

        // Runs for every type and right after the type-1 requests are started, not after they
        // finish.
        initData();

    }

    /**
     * The argument keys here must match the ones onCreate reads back. Note that homeName and
     * awayName are stored as "hostName" and "guestName".
     */
    public static VIPContentFragment newInstance(String playId, String leagueId, int type, String homeName, String awayName, String matchStatus) {
        VIPContentFragment f = new VIPContentFragment();
        Bundle args = new Bundle();
        args.putString("hostName", homeName);
        args.putString("guestName", awayName);
        args.putString("play_id", playId);
        args.putString("leagueId", leagueId);
        args.putInt("type", type);
        args.putString("MATCH_STATUS", matchStatus);
        f.setArguments(args);
        return f;
    }

    /**
     * Shows the VIP banner or goes on to the analysis, based on the server flag and the local
     * isVip override. A null result does nothing, and errors are passed to ErrorToastConsumer.
     */
    @SuppressLint("CheckResult")
    private void loadVipStatus() {
        ExpertApiClient.getInstance()
                .getIsUserVip(getUserName())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isUserVipBean -> {
                    if (isUserVipBean.getResult() != null) {
                        // Worked cases: isvip "0" with isVip 0 shows the banner. isvip "0" with
                        // isVip 1 (set by a matching IdNameRecord) hides the tips and loads the
                        // analysis. Any other isvip value also loads the analysis.
                        if (TextUtils.equals("0", isUserVipBean.getResult().getIsvip()) && isVip != 1) {
                            showVipBanner(isUserVipBean.getResult().getButton_text());
                            return;
                        }
                        clToDoMatchTipsLayout.setVisibility(View.GONE);
                        loadAnalysis();
                    }

                }, new ErrorToastConsumer(getActivity()));
    }

    /**
     * Appends, in source order, one VipPreItemData per entry whose content array is non-empty,
     * skipping the rest. src must be non-null, and target is not cleared first.
     */
    private void collectContent(List<InfoStationData.DataBean.Content.ContentBean> src, List<VipPreItemData> target) {
        for (int i=0;i<src.size();i++) {
            if (src.get(i).getContentArray() != null && src.get(i).getContentArray().size() > 0) {
                target.add(new VipPreItemData(src.get(i).getContentTitle(), src.get(i).getContentArray()));
            }
        }
    }
    /**
     * Puts home items in the second-team slot and guest items in the first-team slot, which
     * matches showInfoStationData labelling the second slot with hostName. The result and content
     * must be non-null.
     */
    private void showInfoStation(InfoStationData data) {
        InfoStationData.DataBean.Content content = data.getResult().getContent();
        List<InfoStationData.DataBean.Content.ContentBean> homeAvail = content.getHomeAvail();
        List<InfoStationData.DataBean.Content.ContentBean> guestAvail = content.getGuestAvail();
        List<InfoStationData.DataBean.Content.ContentBean> neutral = content.getNeutralAvail();

        // The capacity of 3 is only an initial size; the lists grow if more entries qualify.
        List<VipPreItemData> homeItems = new ArrayList<VipPreItemData>(3);
        List<VipPreItemData> guestItems = new ArrayList<VipPreItemData>(3);
        List<VipPreItemData> neutralItems = new ArrayList<VipPreItemData>(3);

        collectContent(homeAvail, homeItems);
        collectContent(guestAvail, guestItems);
        collectContent(neutral, neutralItems);


        fillPreItems(binding.saiQianContentLayoutBinding.secondTeamLayout, homeItems);
        fillNeutralItems(binding.saiQianContentLayoutBinding.neutralLayout, binding.saiQianContentLayoutBinding.textNeutralTitle, neutralItems);
        fillPreItems(binding.saiQianContentLayoutBinding.firstTeamLayout, guestItems);

    }

    private void showIntelligence(QingBaoData.IntelligenceData intelligence) {
        //情报 智能
        if (intelligence == null || TextUtils.isEmpty(intelligence.getHostName()) ||
                TextUtils.isEmpty(intelligence.getGuestName()) || intelligence.getContent() == null) {
            binding.constraintLayoutFifth.setVisibility(View.GONE);
            return;
        }
        // This path fills the slots the other way round from showInfoStation: guest items and the
        // guest name (with its suffix) go in the second slot, and host items and the host name in
        // the first.
        List<InfoStationData.DataBean.Content.ContentBean> homeAvail = intelligence.getContent().getHomeAvail();
        List<InfoStationData.DataBean.Content.ContentBean> guestAvail = intelligence.getContent().getGuestAvail();
        List<InfoStationData.DataBean.Content.ContentBean> neutral = intelligence.getContent().getNeutralAvail();

        List<VipPreItemData> homeItems = new ArrayList<VipPreItemData>(3);
        List<VipPreItemData> guestItems = new ArrayList<VipPreItemData>(3);
        List<VipPreItemData> neutralItems = new ArrayList<VipPreItemData>(3);

        collectContent(homeAvail, homeItems);
        collectContent(guestAvail, guestItems);
        collectContent(neutral, neutralItems);


        fillPreItems(binding.saiQianContentLayoutBinding.secondTeamLayout, guestItems);
        fillNeutralItems(binding.saiQianContentLayoutBinding.neutralLayout, binding.saiQianContentLayoutBinding.textNeutralTitle, neutralItems);
        fillPreItems(binding.saiQianContentLayoutBinding.firstTeamLayout, homeItems);
        binding.constraintLayoutFifth.setVisibility(View.VISIBLE);
        binding.saiQianContentLayoutBinding.contentLayout.setVisibility(View.VISIBLE);
        binding.saiQianContentLayoutBinding.textSecondTeam.setText(intelligence.getGuestName() + "（客）");
        binding.saiQianContentLayoutBinding.textFirstTeam.setText(intelligence.getHostName() + "（主）");

    }

    /**
     * Sets the total text and returns each of the first three entries' share of the total.
     * Example: numbers "300", "100", "100" give a total of 500 and shares 0.6, 0.2, 0.2. The total
     * counts every entry, so with four entries the three shares sum to less than 1.
     */
    public ArrayList<Float> calcBetirPercents(List<VipContentLastThreeLablesData.Betir> betir) {
        ArrayList<Float> percents = new ArrayList<>();
        float total = 0;
        for (VipContentLastThreeLablesData.Betir item : betir) {
            total += NumberParser.parseFloatSafe(item.getTransaction_number(), 0);
        }
        // The (int) cast truncates, so a total of 12.7 shows as "12".
        binding.biFangContentLayoutBinding.textTotal.setText(String.valueOf((int) total));
        // A zero total returns an empty list. This guard also keeps get(0) from running on an
        // empty list, and it avoids dividing by zero.
        if (total > 0) {
            float firstAmount = NumberParser.parseFloatSafe(betir.get(0).getTransaction_number(), 0);
            // With fewer than three entries, the missing shares are 0.
            float secondAmount = betir.size() > 1 ? NumberParser.parseFloatSafe(betir.get(1).getTransaction_number(), 0) : 0;
            float thirdAmount = betir.size() > 2 ? NumberParser.parseFloatSafe(betir.get(2).getTransaction_number(), 0) : 0;
            percents.add(firstAmount/total);
            percents.add(secondAmount/total);
            percents.add(thirdAmount/total);
        }
        return percents;
    }

    /**
     * Fills the prediction message and the win, draw and loss bars. A null data or result hides
     * both blocks.
     */
    private void showPredictOdds(VipContentLastThreeLablesData data) {
        if (data == null || data.getResult() ==null) {
            binding.relativeLayoutFourth.setVisibility(View.GONE);
            binding.relativeLayoutSixth.setVisibility(View.GONE);
            return;
        }

        if (!TextUtils.isEmpty(data.getResult().getPredictMsg())) {
            binding.relativeLayoutSixth.setVisibility(View.VISIBLE);
            binding.textViewThirtyFifth.setVisibility(View.VISIBLE);
            binding.textViewThirtyFifth.setText(data.getResult().getPredictMsg());
        } else {
            binding.relativeLayoutSixth.setVisibility(View.GONE);
        }

        // The check compares exact strings, so only the literal "0" counts as zero. A missing odds
        // object, or all three equal to "0", hides the bars and skips their setup.
        if (data.getResult().getOdds() == null ||
                ("0".equals(data.getResult().getOdds().getWin()) &&
                "0".equals(data.getResult().getOdds().getSame()) &&
                "0".equals(data.getResult().getOdds().getLost()))) {
            binding.relativeLayoutFourth.setVisibility(View.GONE);
            return;
        }

        binding.relativeLayoutFourth.setVisibility(View.VISIBLE);
        binding.linearLayoutFifteenth.setVisibility(View.VISIBLE);
        binding.textViewThirtyFourth.setText(data.getResult().getOdds().getWin() + "%");
        binding.textViewSeventeenth.setText(data.getResult().getOdds().getSame() + "%");
        binding.textViewSixth.setText(data.getResult().getOdds().getLost() + "%");
        // Each bar's height follows its percentage through setBarHeight, 1 dp per percent.
        setBarHeight(binding.imageViewTwentieth, data.getResult().getOdds().getWin());
        setBarHeight(binding.imageViewTwelfth, data.getResult().getOdds().getSame());
        setBarHeight(binding.imageViewFifth, data.getResult().getOdds().getLost());


    }

    /**
     * A null or empty list hides the block. Otherwise it fills the list, the percent ring, and
     * (with at least three entries) the per-row summary and banker indicators.
     */
    private void showBetirList(List<VipContentLastThreeLablesData.Betir> list) {
        if (list == null || list.size() == 0) {
            binding.constraintLayoutSecond.setVisibility(View.GONE);
            return;
        }
        binding.biFangContentLayoutBinding.recyclerBetir.setFocusable(false);
        binding.constraintLayoutSecond.setVisibility(View.VISIBLE);
        binding.biFangContentLayoutBinding.listLayout.setVisibility(View.VISIBLE);
        binding.biFangContentLayoutBinding.recyclerBetir.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.biFangContentLayoutBinding.recyclerBetir.setAdapter(new BetirAdapter(list));

        // Ring radius is 50 dp, drawn without animation.
        binding.biFangContentLayoutBinding.percentView.setCirle(DisplayUtils.dpToPxRounded(50));
        binding.biFangContentLayoutBinding.percentView.setIsHaveAnim(false);
        ArrayList<Float> percents = calcBetirPercents(list);
        // When the total is 0, the ring is left with whatever percentages it already had.
        if (!percents.isEmpty()) {
            binding.biFangContentLayoutBinding.percentView.setPercents(percents);
        }
        // Both this block and the early return below need at least three entries, so the indicator
        // code can read indexes 0 to 2.
        if (list.size()>=3) {
            binding.biFangContentLayoutBinding.textFirstRatio.setText(list.get(0).getTransaction_ratio());
            binding.biFangContentLayoutBinding.textFirstNumber.setText(list.get(0).getTransaction_number());
            binding.biFangContentLayoutBinding.textSecondRatio.setText(list.get(1).getTransaction_ratio());
            binding.biFangContentLayoutBinding.textSecondNumber.setText(list.get(1).getTransaction_number());
            binding.biFangContentLayoutBinding.textThirdRatio.setText(list.get(2).getTransaction_ratio());
            binding.biFangContentLayoutBinding.textThirdNumber.setText(list.get(2).getTransaction_number());
        }
        if (list.size() < 3) {
            return;
        }
        String bbi1 = list.get(0).getBanker_index();
        String bbi2 = list.get(1).getBanker_index();
        String bbi3 = list.get(2).getBanker_index();

        // A banker index above 0 shows the positive marker. Zero, a negative value or an
        // unparseable string shows the negative one. The other marker's visibility is not touched.
        if (NumberParser.parseFloatSafe(bbi1, 0) > 0) {
            binding.biFangContentLayoutBinding.viewFirstPositive.setVisibility(View.VISIBLE);
        } else {
            binding.biFangContentLayoutBinding.viewFirstNegative.setVisibility(View.VISIBLE);
        }

        if (NumberParser.parseFloatSafe(bbi2, 0) > 0) {
            binding.biFangContentLayoutBinding.viewSecondPositive.setVisibility(View.VISIBLE);
        } else {
            binding.biFangContentLayoutBinding.viewSecondNegative.setVisibility(View.VISIBLE);
        }

        if (NumberParser.parseFloatSafe(bbi3, 0) > 0) {
            binding.biFangContentLayoutBinding.viewThirdPositive.setVisibility(View.VISIBLE);
        } else {
            binding.biFangContentLayoutBinding.viewThirdNegative.setVisibility(View.VISIBLE);
        }
    }

    private void showGoalFumble(List<VipContentLastThreeLablesData.GoalFumble> goalFumble) {
    }

    /**
     * Fills the big-data card when the inner result code is "0000" and hides the card otherwise.
     */
    private void showBigResult(VipContentBigData bigData) {
        VipContentBigData.Result result = bigData.getResult();
        if (!TextUtils.equals("0000", result.getCode())) {
            binding.constraintLayoutThird.setVisibility(View.GONE);
            return;
        }
        binding.constraintLayoutThird.setVisibility(View.VISIBLE);
        binding.hintNotVipBindingFourth.layoutHint.setVisibility(View.GONE);
        binding.vipBigDataContentLayoutBinding.contentLayout.setVisibility(View.VISIBLE);
        binding.vipBigDataContentLayoutBinding.textPlayType.setText(result.getPlayType());
        // Needs at least three values separated by single spaces. Example: "1.80 3.40 4.20" puts
        // 1.80, 3.40 and 4.20 into the win, draw and lose cells.
        String[] odds = result.getOdds().split(" ");
        binding.vipBigDataContentLayoutBinding.textWinOdds.setText(odds[0]);
        binding.vipBigDataContentLayoutBinding.textDrawOdds.setText(odds[1]);
        binding.vipBigDataContentLayoutBinding.textLoseOdds.setText(odds[2]);
        binding.vipBigDataContentLayoutBinding.textRecommend.setText(result.getRecommend());
        String resStr = result.getResult();
        // Each of the three marker characters is tested on its own, so a result text containing
        // several of them highlights several cells. Cells that do not match keep their existing
        // colors.
        if (resStr.contains("平")) {
            binding.vipBigDataContentLayoutBinding.textDrawOdds.setTextColor(Color.WHITE);
            binding.vipBigDataContentLayoutBinding.textDrawOdds.setBackgroundColor(getResources().getColor(R.color.color_d93635));
        }
        if (resStr.contains("胜")) {
            binding.vipBigDataContentLayoutBinding.textWinOdds.setTextColor(Color.WHITE);
            binding.vipBigDataContentLayoutBinding.textWinOdds.setBackgroundColor(getResources().getColor(R.color.color_d93635));
        }
        if (resStr.contains("负")) {
            binding.vipBigDataContentLayoutBinding.textLoseOdds.setTextColor(Color.WHITE);
            binding.vipBigDataContentLayoutBinding.textLoseOdds.setBackgroundColor(getResources().getColor(R.color.color_d93635));
        }

    }

    /**
     * Shows both team names and fills each side's list, or that side's empty hint with its title
     * hidden, independently of the other side.
     */
    private void showLayOff(VipContentLastThreeLablesData.LayOff layOff) {
        binding.constraintLayoutEleventh.setVisibility(View.VISIBLE);
        binding.shangTingContentLayoutBinding.contentLayout.setVisibility(View.VISIBLE);
        binding.shangTingContentLayoutBinding.textHostName.setText(hostName);
        binding.shangTingContentLayoutBinding.textGuestName.setText(guestName);
        List<VipContentLastThreeLablesData.DataBean> homeLayOffList = layOff.getHost();
        List<VipContentLastThreeLablesData.DataBean> guestLayoffList = layOff.getGuest();
        if (homeLayOffList == null || homeLayOffList.size() == 0) {
            binding.shangTingContentLayoutBinding.homeEmptyBinding.layoutHint.setVisibility(View.VISIBLE);
            binding.shangTingContentLayoutBinding.homeTitleLayout.setVisibility(View.GONE);
        } else {
            binding.shangTingContentLayoutBinding.recyclerHome.setFocusable(false);
            binding.shangTingContentLayoutBinding.homeEmptyBinding.layoutHint.setVisibility(View.GONE);
            binding.shangTingContentLayoutBinding.homeTitleLayout.setVisibility(View.VISIBLE);
            binding.shangTingContentLayoutBinding.recyclerHome.setVisibility(View.VISIBLE);
            binding.shangTingContentLayoutBinding.recyclerHome.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.shangTingContentLayoutBinding.recyclerHome.setAdapter(new LayOffAdapter(homeLayOffList));
        }

        if (guestLayoffList == null || guestLayoffList.size() == 0) {
            binding.shangTingContentLayoutBinding.guestEmptyBinding.layoutHint.setVisibility(View.VISIBLE);
            binding.shangTingContentLayoutBinding.guestTitleLayout.setVisibility(View.GONE);
        } else {
            binding.shangTingContentLayoutBinding.recyclerGuest.setFocusable(false);
            binding.shangTingContentLayoutBinding.guestEmptyBinding.layoutHint.setVisibility(View.GONE);
            binding.shangTingContentLayoutBinding.guestTitleLayout.setVisibility(View.VISIBLE);
            binding.shangTingContentLayoutBinding.recyclerGuest.setVisibility(View.VISIBLE);
            binding.shangTingContentLayoutBinding.recyclerGuest.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.shangTingContentLayoutBinding.recyclerGuest.setAdapter(new LayOffAdapter(guestLayoffList));
        }
    }

    /**
     * A result code other than "0000" hides all three sections. Otherwise each section shows only
     * when its own flag is "1".
     */
    private void showLastThree(VipContentLastThreeLablesData data) {
        if (!TextUtils.equals("0000", data.getResultCode())) {
            binding.constraintLayoutEleventh.setVisibility(View.GONE);
            binding.constraintLayoutSecond.setVisibility(View.GONE);
            binding.constraintLayoutFourth.setVisibility(View.GONE);
            return;
        }
        VipContentLastThreeLablesData.Result result = data.getResult();
        if (TextUtils.equals("1", result.getIslayOff())) {
            showLayOff(result.getLayOff());
        } else {
            binding.constraintLayoutEleventh.setVisibility(View.GONE);
        }

        if (TextUtils.equals("1", result.getIsbetir())) {
            showBetirList(result.getBetir());
        } else {
            binding.constraintLayoutSecond.setVisibility(View.GONE);
        }

        if (TextUtils.equals("1", result.getIsGoalFumble())) {
            showGoalFumble(result.getGoalFumble());
        } else {
            binding.constraintLayoutFourth.setVisibility(View.GONE);
        }
    }

    /**
     * Requires result code "0000" and hasContent "1"; anything else hides the section before the
     * names are set.
     */
    private void showInfoStationData(InfoStationData data) {
        if (!TextUtils.equals("0000", data.getResultCode())) {
            binding.constraintLayoutFifth.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.equals("1", data.getResult().getHasContent())) {
            binding.constraintLayoutFifth.setVisibility(View.GONE);
            return;
        }
        binding.constraintLayoutFifth.setVisibility(View.VISIBLE);
        binding.saiQianContentLayoutBinding.contentLayout.setVisibility(View.VISIBLE);
        binding.saiQianContentLayoutBinding.textSecondTeam.setText(hostName);
        binding.saiQianContentLayoutBinding.textFirstTeam.setText(guestName);
        showInfoStation(data);
    }

    /**
     * Shows the unlocked content when at least one of the three sources is usable, and the error
     * state only when none is. Each source counts when its outer code is "0000" and its inner code
     * is "0000", except the info source, which needs hasContent other than "0". A source whose
     * outer code is "0000" must have a non-null result.
     */
    private void showMergedData(VipContentMergeData mergeData) {
        VipContentBigData bigData = mergeData.getBigData();
        InfoStationData infoData = mergeData.getInfoStationData();
        VipContentLastThreeLablesData lastThreeData = mergeData.getThreeLablesData();

        if ((TextUtils.equals("0000", bigData.getResultCode()) && TextUtils.equals("0000", bigData.getResult().getCode())) ||
                (TextUtils.equals("0000", infoData.getResultCode()) && !TextUtils.equals("0", infoData.getResult().getHasContent())) ||
                (TextUtils.equals("0000", lastThreeData.getResultCode()) && TextUtils.equals("0000", lastThreeData.getResult().getCode()))) {
            // Reports the default variance choice only once isFirstIn is cleared, which has
            // already happened when this runs through the first-visibility path.
            if (!isFirstIn) {
                doClickType("match_analysis_vip_odds_diff", "初指胜（默认）");
            }
            binding.linearLayoutFirst.setVisibility(View.GONE);
            binding.linearLayoutSecond.setVisibility(View.VISIBLE);
            showBigResult(bigData);
            showInfoStationData(infoData);
            showLastThree(lastThreeData);
            // Unlike the three calls above, showPredictOdds does not check the result code and
            // relies only on its own null checks.
            showPredictOdds(lastThreeData);
        } else {
            showLoadError();
        }
    }

    /**
     * Keeps the given list by reference, so the row count and rows reflect that list's contents.
     */
    static class BetirAdapter extends DataBoundAdapter<ItemBiFaLayoutBinding> {
        private List<VipContentLastThreeLablesData.Betir> betirs;

        public BetirAdapter(List<VipContentLastThreeLablesData.Betir> data) {
            super(R.layout.item_bi_fa_layout);
            this.betirs = data;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemBiFaLayoutBinding> holder, int position) {
            VipContentLastThreeLablesData.Betir item = betirs.get(position);
            holder.binding.textType.setText(item.getType());
            holder.binding.textPrice.setText(item.getTransaction_price());
            holder.binding.textNumber.setText(item.getTransaction_number());
            holder.binding.textRatio.setText(item.getTransaction_ratio());
            holder.binding.textPrice.setText(item.getTransaction_price());
            holder.binding.textBanker.setText(item.getBanker());
            holder.binding.textColdHotIndex.setText(item.getCold_hot_index());
            holder.binding.textBankerIndex.setText(item.getBanker_index());
        }

        @Override
        public int getItemCount() {
            return betirs.size();
        }
    }

    static class BasketPlayerAdapter extends DataBoundAdapter<ItemShangtingBasketLayoutBinding> {
        private List<QingBaoData.DataBean.ShangtingBean.HomeListBean> list;
        private int isHome;

        public BasketPlayerAdapter(int isHome, List<QingBaoData.DataBean.ShangtingBean.HomeListBean> data) {
            super(R.layout.item_shangting_basket_layout);
            this.list = data;
            this.isHome = isHome;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemShangtingBasketLayoutBinding> holder, int position) {
            QingBaoData.DataBean.ShangtingBean.HomeListBean item = list.get(position);
            holder.binding.textName.setText(item.getName());
            holder.binding.textStatus.setText(item.getStatus());
            holder.binding.textReason.setText(item.getReason());
            holder.binding.textTime.setText(item.getTime());
            // Guest lists are built with 0 and get the red drawables and text color. Any other
            // value gets the blue ones.
            if (isHome == 0) {
                holder.binding.textStatus.setBackgroundResource(com.valrovo.corelib.R.drawable.core_rec_d93636_2);
                holder.binding.textReason.setBackgroundResource(com.valrovo.corelib.R.drawable.core_rec_d93636_empty_2);
                holder.binding.textReason.setTextColor(0xffd93636);
            } else {
                holder.binding.textStatus.setBackgroundResource(com.valrovo.corelib.R.drawable.core_rec_427eff_2);
                holder.binding.textReason.setBackgroundResource(com.valrovo.corelib.R.drawable.core_rec_427eff_empty_2);
                holder.binding.textReason.setTextColor(0xff427eff);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    static class LayOffAdapter extends DataBoundAdapter<ItemShangTingLayoutBinding> {
        private List<VipContentLastThreeLablesData.DataBean> list;

        public LayOffAdapter(List<VipContentLastThreeLablesData.DataBean> data) {
            super(R.layout.item_shang_ting_layout);
            this.list = data;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemShangTingLayoutBinding> holder, int position) {
            VipContentLastThreeLablesData.DataBean item = list.get(position);
            // user_img_bg is passed as both of the last two drawables, so it shows when the logo
            // is missing or fails to load.
            ImageUtils.loadImage(holder.binding.getRoot().getContext(), item.getLogo(), holder.binding.imageLogo, com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
            holder.binding.textName.setText(item.getName());
            holder.binding.textPosition.setText(item.getPosition());
            holder.binding.textDeparture.setText(item.getDeparture());
            holder.binding.textStatus.setText(item.getStatus());
            holder.binding.textCourt.setText(item.getCourt() + "/" + item.getFirst());
            // This second setText on textDeparture replaces the first, so the row shows the start
            // and end time on two lines.
            holder.binding.textDeparture.setText(item.getStartTime() + "\n" + item.getEndTime());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Swaps the whole scrolling content for the error text, which also hides any sections already
     * filled.
     */
    private void showLoadError() {
        binding.textViewThirtyThird.setVisibility(View.VISIBLE);
        binding.nestedScrollView.setVisibility(View.GONE);
    }

    /**
     * Turns each bucket into a bar of odds value and company count, with unparseable odds or
     * counts becoming 0. An empty series hides only the outer relativeLayoutFirst.
     */
    private void showOddsBars(List<EroupeVarianceData.DataBean.BeginWinBean> barDatas, int activeColor) {
        List<BarViewData> data = new ArrayList<>();
        for (int i = 0; i < barDatas.size(); i++) {
            EroupeVarianceData.DataBean.BeginWinBean beginWinBean = barDatas.get(i);
            data.add(new BarViewData(NumberParser.parseFloatSafe(beginWinBean.getOdds(),0),
                    NumberParser.parseIntSafe(beginWinBean.getCount(),0)));
        }
        if (data.size()>0) {
            binding.barView.setColorValue(activeColor);
            binding.barView.setValue(data);
            binding.barView.setVisibility(View.VISIBLE);
            binding.relativeLayoutThird.setVisibility(View.VISIBLE);
            binding.textViewFifth.setVisibility(View.VISIBLE);
            binding.linearLayoutThird.setVisibility(View.VISIBLE);
            binding.hintNotVipBindingSecond.layoutHint.setVisibility(View.GONE);
            binding.relativeLayoutFirst.setVisibility(View.VISIBLE);
        } else {
            binding.relativeLayoutFirst.setVisibility(View.GONE);
        }

    }

    /**
     * The sign picks the series (negative for begin, positive for now), and 1, 2, 3 pick win,
     * draw, loss. Example: -2 draws getBeginSame with the draw color and the first_*_same stats.
     * Any other value, or a null dataBean, changes nothing. The parameter hides the type field.
     */
    private void showOddsDiffChart(int type, boolean needUpload) {
        if (dataBean == null) {
            return;
        }
        switch (type) {
            case 1:
                if (needUpload) {
                    doClickType("match_analysis_vip_odds_diff", "现指胜");
                }
                binding.textViewFifth.setTextColor(0xffff647b);
                binding.textViewFifth.setText("即时胜率方差图");
                showOddsBars(dataBean.getNowWin(), 0xffff647b);
                binding.textViewFirst.setText("最大：" + dataBean.getMax_win());
                binding.textViewSecond.setText("最小：" + dataBean.getMin_win());
                binding.textViewThird.setText("平均：" + dataBean.getAvg_win());
                binding.textViewFourth.setText("方差%：" + dataBean.getVariance_win());
                break;
            case 2:
                if (needUpload) {
                    doClickType("match_analysis_vip_odds_diff", "现指平");
                }
                binding.textViewFifth.setTextColor(0xff5265a8);
                binding.textViewFifth.setText("即时平率方差图");
                showOddsBars(dataBean.getNowSame(), 0xff5265a8);
                binding.textViewFirst.setText("最大：" + dataBean.getMax_same());
                binding.textViewSecond.setText("最小：" + dataBean.getMin_same());
                binding.textViewThird.setText("平均：" + dataBean.getAvg_same());
                binding.textViewFourth.setText("方差%：" + dataBean.getVariance_same());
                break;
            case 3:
                if (needUpload) {
                    doClickType("match_analysis_vip_odds_diff", "现指负");
                }
                binding.textViewFifth.setTextColor(0xff69be6d);
                binding.textViewFifth.setText("即时负率方差图");
                showOddsBars(dataBean.getNowLost(), 0xff69be6d);
                binding.textViewFirst.setText("最大：" + dataBean.getMax_lost());
                binding.textViewSecond.setText("最小：" + dataBean.getMin_lost());
                binding.textViewThird.setText("平均：" + dataBean.getAvg_lost());
                binding.textViewFourth.setText("方差%：" + dataBean.getVariance_lost());
                break;
            case -1:
                if (needUpload) {
                    doClickType("match_analysis_vip_odds_diff", "初指胜");
                }
                binding.textViewFifth.setTextColor(0xffff647b);
                binding.textViewFifth.setText("初始胜率方差图");
                showOddsBars(dataBean.getBeginWin(), 0xffff647b);
                binding.textViewFirst.setText("最大：" + dataBean.getFirst_max_win());
                binding.textViewSecond.setText("最小：" + dataBean.getFirst_min_win());
                binding.textViewThird.setText("平均：" + dataBean.getFirst_avg_win());
                binding.textViewFourth.setText("方差%：" + dataBean.getFirst_variance_win());
                break;
            case -2:
                if (needUpload) {
                    doClickType("match_analysis_vip_odds_diff", "初指平");
                }
                binding.textViewFifth.setTextColor(0xff5265a8);
                binding.textViewFifth.setText("初盘平率方差图");
                showOddsBars(dataBean.getBeginSame(), 0xff5265a8);
                binding.textViewFirst.setText("最大：" + dataBean.getFirst_max_same());
                binding.textViewSecond.setText("最小：" + dataBean.getFirst_min_same());
                binding.textViewThird.setText("平均：" + dataBean.getFirst_avg_same());
                binding.textViewFourth.setText("方差%：" + dataBean.getFirst_variance_same());
                break;
            case -3:
                if (needUpload) {
                    doClickType("match_analysis_vip_odds_diff", "初指负");
                }
                binding.textViewFifth.setTextColor(0xff69be6d);
                binding.textViewFifth.setText("初盘负率方差图");
                showOddsBars(dataBean.getBeginLost(), 0xff69be6d);
                binding.textViewFirst.setText("最大：" + dataBean.getFirst_max_lost());
                binding.textViewSecond.setText("最小：" + dataBean.getFirst_min_lost());
                binding.textViewThird.setText("平均：" + dataBean.getFirst_avg_lost());
                binding.textViewFourth.setText("方差%：" + dataBean.getFirst_variance_lost());
                break;
        }
    }

    /**
     * Adds a 40 dp bottom margin to the scrolling content so the tips bar can sit below it. The
     * IdNameRecord handler sets the margin back to 0.
     */
    private void showVipBanner(String str) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.nestedScrollView.getLayoutParams();
        int margin = DisplayUtils.dpToPxRounded(40);
        layoutParams.setMargins(0, 0, 0, margin);
        binding.nestedScrollView.setLayoutParams(layoutParams);
        clToDoMatchTipsLayout.setVisibility(View.VISIBLE);
        tvApplyVIP.setText(str);
        binding.linearLayoutFirst.setVisibility(View.VISIBLE);

        // Uses the first vip_price entry for the current price and the struck-through old price.
        // On success it replaces the button text passed in with a fixed label.
        ExpertApiClient.getInstance().getUserVipInfo(getUserName()).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<VIPCenterBean>() {
            @Override
            public void accept(VIPCenterBean vipCenterBean) throws Exception {
                if (vipCenterBean!=null&&vipCenterBean.getResult() != null) {
                    item_vip_desc_1.setText(mFontUtil.parse(vipCenterBean.getResult().getVip_price().get(0).getPrice()  + mFontUtil.wrapSized("#8B511E",DisplayUtils.fontSizeToPx(16)
                            ,getResources().getString(com.valrovo.expert.R.string.str_unit))));
                    item_vip_desc_2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    item_vip_desc_2.setText(vipCenterBean.getResult().getVip_price().get(0).getOld_price() + getResources().getString(com.valrovo.expert.R.string.str_unit));
                    tvApplyVIP.setText("立即开通");
                }
            }
        }, throwable -> {
        });



        // Fills a one-column privilege grid with nested scrolling off. It needs code "0" and a
        // non-null privilege list, and highlights the position given by the user's vip type.
        ApiRequests.getVipPrivileges(this, getUserName(), "0",
                result -> {
                    if ("0".equals(result.getCode()) && result.getData().getPrivilegeList() != null) {
                        binding.recyclerView.setNestedScrollingEnabled(false);
                        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
                        binding.recyclerView.setLayoutManager(layoutManager);
                        allList.clear();
                        allList.addAll(result.getData().getPrivilegeList());
                        rvAdapter = new RvParentAdapter(allList, 1);
                        rvAdapter.setSelectedPosition(result.getData().getVipMsg().getVipType());
                        binding.recyclerView.setAdapter(rvAdapter);
                    }
                }, throwable -> {
                });
    }

    /**
     * Reports the click first, then opens the popup. When the host activity allows live content,
     * the popup uses a fixed 165 dp top. Otherwise it uses the measured top of
     * constraintLayoutSixth plus 4 dp.
     */
    private void showSameOddsPop() {
        doClickType("match_analysis_vip_same_odds");
        if (((MatchAnalysisActivity)getActivity()).isLiveAllowed()) {
            mSameOddsView = new PopSameOddsView(this.getActivity(), DisplayUtils.dpToPxRounded(165), getUserName(), playId, leagueId);
            PopupBuilder.with(this.getActivity()).content(mSameOddsView).show("popSameView");
        } else {
            // getLocationInWindow writes x into pos[0] and y into pos[1], so only the vertical
            // position of the anchor is used.
            int[] pos = new int[2];
            binding.constraintLayoutSixth.getLocationInWindow(pos);
            mSameOddsView = new PopSameOddsView(this.getActivity(), pos[1] + DisplayUtils.dpToPxRounded(4), getUserName(), playId, leagueId);
            PopupBuilder.with(this.getActivity()).content(mSameOddsView).show("popSameView");
        }
    }

    /**
     * Uses the same positioning rule as showSameOddsPop but reports no click, and also passes the
     * user id and the type as a string.
     */
    private void showSecretInfoPop() {
        if (((MatchAnalysisActivity)getActivity()).isLiveAllowed()) {
            mSecretInfoView = new PopSecretInfoView(this.getActivity(), DisplayUtils.dpToPxRounded(165), getUserName(), getUserID(), playId, String.valueOf(type));
            PopupBuilder.with(this.getActivity()).content(mSecretInfoView).show("popSecretView");
        } else {
            int[] pos = new int[2];
            binding.constraintLayoutSixth.getLocationInWindow(pos);
            mSecretInfoView = new PopSecretInfoView(this.getActivity(), pos[1] + DisplayUtils.dpToPxRounded(4), getUserName(), getUserID(), playId, String.valueOf(type));
            PopupBuilder.with(this.getActivity()).content(mSecretInfoView).show("popSecretView");
        }
    }



    /**
     * Posts a DataStateEvent for the given tab 200 ms later, once per instance. Observable.timer
     * runs on RxJava's computation scheduler by default, so the post comes from that thread. The
     * subscription is not kept.
     */
    private void postTabEvent(final int tabIndex) {
        if (!eventPosted) {
            eventPosted = true;
            Observable.timer(200, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) {
                    DataStateEvent myEvent = new DataStateEvent();
                    myEvent.setTab(tabIndex);
                    EventBus.getDefault().post(myEvent);
                }
            });
        }
    }

    /**
     * Maps a percentage string to dp one-to-one: "45" gives 45/100·100 = 45 dp, and an unparseable
     * value gives 0.
     */
    private void setBarHeight(ImageView barView, String val) {
        ViewGroup.LayoutParams barViewParams = barView.getLayoutParams();
        int height = DisplayUtils.dpToPxRounded(Math.round(NumberParser.parseFloatSafe(val, 0) / 100f * 100));
        barViewParams.height = height;
        barView.setLayoutParams(barViewParams);
    }


    /**
     * Clears the container first so a repeat call replaces its rows. An empty list hides both the
     * container and its title. Each row hides its own title and uses adapter type 2.
     */
    private void fillNeutralItems(LinearLayout container, TextView infoTitle, List<VipPreItemData> items) {
        container.removeAllViews();
        if (items == null || items.size() == 0) {
            container.setVisibility(View.GONE);
            infoTitle.setVisibility(View.GONE);
        } else {
            infoTitle.setText("中立");  // 固定值
            for (int i=0;i<items.size();i++) {
                ItemVipContentPreBinding vipContentBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                        R.layout.item_vip_content_pre, null, false);
                vipContentBinding.textTitle.setVisibility(View.GONE);
                vipContentBinding.contentLayout.setBackgroundColor(0x1aff8200); //固定值
                vipContentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
                VipContentPreAdapter adapter = new VipContentPreAdapter(items.get(i).getContent());
                adapter.setType(2);
                vipContentBinding.recyclerView.setAdapter(adapter);
                container.addView(vipContentBinding.getRoot());
            }

        }
    }
    /**
     * Clears the container first. An empty list gets one centered 40 dp placeholder with 15 dp
     * margins above and below. Otherwise the rows alternate by index: even rows get the red tint
     * and adapter type 0, odd rows the blue tint and type 1.
     */
    private void fillPreItems(LinearLayout container, List<VipPreItemData> items) {
        container.removeAllViews();
        if (items == null || items.size() == 0) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setText("暂无相关情报");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(getResources().getColor(R.color.color_666666));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtils.dpToPxRounded(40));
            layoutParams.topMargin = DisplayUtils.dpToPxRounded(15);
            layoutParams.bottomMargin = DisplayUtils.dpToPxRounded(15);
            textView.setLayoutParams(layoutParams);
            container.addView(textView);
        } else {
            for (int i=0;i<items.size();i++) {
                ItemVipContentPreBinding vipContentBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                        R.layout.item_vip_content_pre, null, false);
                vipContentBinding.textTitle.setText(items.get(i).getTitle());
                // This local hides the type field and holds only the row's parity.
                int type = i % 2;
                if (type == 0) {
                    vipContentBinding.contentLayout.setBackgroundColor(0x1ae00000); //固定值
                    vipContentBinding.textTitle.setBackgroundTintList(ColorStateList.valueOf(0xffd93635));
                } else {
                    vipContentBinding.contentLayout.setBackgroundColor(0x1a427eff); //固定值
                    vipContentBinding.textTitle.setBackgroundTintList(ColorStateList.valueOf(0xff427eff));
                }
                vipContentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
                VipContentPreAdapter adapter = new VipContentPreAdapter(items.get(i).getContent());
                adapter.setType(type);
                vipContentBinding.recyclerView.setAdapter(adapter);
                container.addView(vipContentBinding.getRoot());
            }
        }
    }

    /**
     * Lets the host forward a resume to whichever popups have been created. Popups never opened
     * are skipped.
     */
    public void resumePopups() {
        if (mSameOddsView != null) {
            mSameOddsView.onResume();
        }
        if (mSecretInfoView != null) {
            mSecretInfoView.onResume();
        }
    }

    /**
     * Looks up the banner views in the activity's content layout, which requires a
     * MatchAnalysisActivity host, and wires the apply button.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = ((MatchAnalysisActivity) getActivity()).getRelativeLayoutContent();
        clToDoMatchTipsLayout = view.findViewById(R.id.vipCl);
        tvApplyVIP = (TextView) view.findViewById(R.id.tvApplyVIP);
        item_vip_desc_1 = view.findViewById(R.id.item_vip_desc_1);
        item_vip_desc_2 = view.findViewById(R.id.item_vip_desc_2);

        // throttleFirst lets the first tap through and drops further taps for 800 ms, so a double
        // tap opens one purchase screen.
        RxView.clicks(tvApplyVIP)
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    doClickType("match_detail_vip_free","底部");
                    openVipBuy();
                });
    }

    private void openVipBuy() {
        VIPCenterBuyActivity.start(getActivity(), "比赛详情_情报_立即开通");
    }

    /**
     * Keys mirror newInstance. Without arguments the field defaults (playId "", type 1) stay in
     * place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            playId = getArguments().getString("play_id");
            hostName = getArguments().getString("hostName");
            guestName = getArguments().getString("guestName");
            matchStatus = getArguments().getString("MATCH_STATUS");
            type = getArguments().getInt("type");
            leagueId = getArguments().getString("leagueId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding exists from here on; every view access in the other methods depends on this
        // having run.
        binding = FragmentVipContentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Wires the help icons and the two radio groups that together select the variance series.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.imageViewNineteenth.setOnClickListener(v -> showWhat("胜负预测","根据最新指数换算出各项的概率，是对各项打出的可能性的度量"));
        binding.imageViewSecond.setOnClickListener(v -> showWhat("数据预测","通过大数据统计、分析，得出最后比赛结果"));
        binding.imageViewTenth.setOnClickListener(v -> showWhat("方差图","方差，用来衡量一批数据的波动大小,方差越大，说明数据的波动越大，越不稳定。X轴表示数值，Y轴表示有多少家公司开出相同的数值。"));
        binding.imageViewTwentyFirst.setOnClickListener(v -> showWhat("心水推介","最被看好的，信心指数较高的推介"));
        binding.imageViewSeventh.setOnClickListener(v -> showWhat("赛前情报","该场比赛赛前重要消息及关键数据汇总，影响比赛的重要因素"));
        binding.imageViewThird.setOnClickListener(v -> showWhat("伤停情况","该场比赛对阵双方伤病或者停赛信息"));
        binding.imageViewFourth.setOnClickListener(v -> showWhat("伤停情况","该场比赛对阵双方伤病或者停赛信息"));
        binding.imageViewFirst.setOnClickListener(v -> showWhat("成交数据","其所有的数据都真实来源于交易所成交"));
        binding.imageViewEleventh.setOnClickListener(v -> showWhat("进失球概率(近30场)","对阵双方在不同比赛时间段进、失球概率统计"));

        // This group picks begin or now, and radioGroupFirst supplies win, draw or loss. Example:
        // recent_now with oupei_same draws series 2. With nothing checked in the other group,
        // nothing is drawn.
        binding.radioGroupSecond.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.recent_init) {
                    int type = binding.radioGroupFirst.getCheckedRadioButtonId();
                    if (type == R.id.oupei_win) {
                        showOddsDiffChart(-1, true);
                    } else if (type == R.id.oupei_same) {
                        showOddsDiffChart(-2, true);
                    } else if (type == R.id.oupei_lose) {
                        showOddsDiffChart(-3, true);
                    }
                } else if (checkedId == R.id.recent_now) {
                    int type = binding.radioGroupFirst.getCheckedRadioButtonId();
                    if (type == R.id.oupei_win) {
                        showOddsDiffChart(1, true);
                    } else if (type == R.id.oupei_same) {
                        showOddsDiffChart(2, true);
                    } else if (type == R.id.oupei_lose) {
                        showOddsDiffChart(3, true);
                    }
                }
            }
        });

        // Mirror of the listener above: this group supplies win, draw or loss, and
        // radioGroupSecond decides between the negative (begin) and positive (now) code.
        binding.radioGroupFirst.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.oupei_win) {
                    int type = binding.radioGroupSecond.getCheckedRadioButtonId();
                    if (type == R.id.recent_init) {
                        showOddsDiffChart(-1, true);
                    } else if (type == R.id.recent_now) {
                        showOddsDiffChart(1, true);
                    }
                } else if (checkedId == R.id.oupei_same) {
                    int type = binding.radioGroupSecond.getCheckedRadioButtonId();
                    if (type == R.id.recent_init) {
                        showOddsDiffChart(-2, true);
                    } else if (type == R.id.recent_now) {
                        showOddsDiffChart(2, true);
                    }
                } else if (checkedId == R.id.oupei_lose) {
                    int type = binding.radioGroupSecond.getCheckedRadioButtonId();
                    if (type == R.id.recent_init) {
                        showOddsDiffChart(-3, true);
                    } else if (type == R.id.recent_now) {
                        showOddsDiffChart(3, true);
                    }
                }
            }
        });

        
    }

    /**
     * Everything here runs only on the first time the tab becomes visible.
     */
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (isVisibleToUser && isFirstIn) {
            // 加载盘口标签
            loadOddsLabels();

            // Cleared before any loading starts, so the merged-data callbacks of this path see it
            // as false and report the default variance choice.
            isFirstIn = false;
            postTabEvent(1);
            // Same branch as onLoginSuccess: matchStatus "2" skips the VIP check. A logged-out
            // user gets only the banner, and no analysis is loaded.
            if (isLogin()) {
                if (TextUtils.equals("2", matchStatus)) {
                    clToDoMatchTipsLayout.setVisibility(View.GONE);
                    loadAnalysis();
                } else{
                    loadVipStatus();
                }
            } else {
                showVipBanner("开通VIP");
            }
            // Runs after the loads are started. It also needs the binding and, for the same-odds
            // flag, the current type.
            initActions();
        }
    }

    /**
     * Fills the label texts. closeHdDialog runs on success before the code check, whereas the
     * error callback does nothing.
     */
    private void loadOddsLabels() {
        ApiRequests.getOddsHistoryLabelsWithTag(this, getUserName(), oddsLabelDataResultData-> {
            closeHdDialog();
            if ("0".equals(oddsLabelDataResultData.getCode())) {
                List<OddsLabelData.DataBean.LabelListBean> labels = oddsLabelDataResultData.getData().getLabelList();
                // With two or more labels only the first two are used. With exactly one, only
                // textViewFourteenth and textViewSixteenth are set, and textViewFifteenth is left
                // unchanged.
                if (labels != null && labels.size() > 1) {
                    OddsLabelData.DataBean.LabelListBean label1 = labels.get(0);
                    OddsLabelData.DataBean.LabelListBean label2 = labels.get(1);

                    String label1Str = label1.getLabelName() + label1.getHitRatioMsg();
                    String label2Str = label2.getLabelName() + label2.getHitRatioMsg();
                    // String.replace wraps every occurrence of the ratio. Example: name "A",
                    // message " hit 60%" and ratio "60%" give "A hit <font
                    // color=#ce160e>60%</font>".
                    if (label1Str.contains(label1.getHitRatio())) {
                        label1Str = label1Str.replace(label1.getHitRatio(), "<font color=#ce160e>" + label1.getHitRatio() + "</font>");
                    }

                    if (label2Str.contains(label2.getHitRatio())) {
                        label2Str = label2Str.replace(label2.getHitRatio(), "<font color=#ce160e>" + label2.getHitRatio() + "</font>");
                    }
                    binding.textViewFourteenth.setText(Html.fromHtml(label1Str));
                    binding.textViewFifteenth.setText(Html.fromHtml(label2Str));

                    String label3Str = label1.getLabelName() + label1.getHitRatioMsg() + "," + label2.getLabelName() + label2.getHitRatioMsg();
                    if (label3Str.contains(label1.getHitRatio())) {
                        label3Str = label3Str.replace(label1.getHitRatio(), "<font color=#ce160e>" + label1.getHitRatio() + "</font>");
                    }

                    if (label3Str.contains(label2.getHitRatio())) {
                        label3Str = label3Str.replace(label2.getHitRatio(), "<font color=#ce160e>" + label2.getHitRatio() + "</font>");
                    }
                    binding.textViewSixteenth.setText(Html.fromHtml(label3Str));
                } else if (labels != null && labels.size() > 0) {
                    OddsLabelData.DataBean.LabelListBean label1 = labels.get(0);
                    String label1Str = label1.getLabelName() + label1.getHitRatioMsg();
                    if (label1Str.contains(label1.getHitRatio())) {
                        label1Str = label1Str.replace(label1.getHitRatio(), "<font color=#ce160e>" + label1.getHitRatio() + "</font>");
                    }
                    binding.textViewFourteenth.setText(Html.fromHtml(label1Str));

                    String label3Str = label1.getLabelName() + label1.getHitRatioMsg();
                    if (label3Str.contains(label1.getHitRatio())) {
                        label3Str = label3Str.replace(label1.getHitRatio(), "<font color=#ce160e>" + label1.getHitRatio() + "</font>");
                    }
                    binding.textViewSixteenth.setText(Html.fromHtml(label3Str));
                }

                // These listeners are attached only when the label response has code "0"; both
                // open the same-odds list after a login check.
                binding.textViewTenth.setOnClickListener(v -> {
                    if (!isLogin()) {
                        Navigator.goLogin(getContext());
                        return;
                    }
                    SameOddsListActivity.start(getContext());
                });

                binding.textViewEleventh.setOnClickListener(v -> {
                    if (!isLogin()) {
                        Navigator.goLogin(getContext());
                        return;
                    }
                    SameOddsListActivity.start(getContext());
                });
            }
        }, throwable -> {
        });
    }

    /**
     * Dismisses any popups this fragment opened and disposes the state switcher, if initActions
     * created one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSameOddsView != null) {
            mSameOddsView.dismiss();
        }
        if (mSecretInfoView != null) {
            mSecretInfoView.dismiss();
        }
        if (stateViewSwitcher != null) {
            stateViewSwitcher.dispose();
        }
    }

    /**
     * Delivered on the main thread and re-runs the VIP check, which may then load the analysis.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        loadVipStatus();
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the posting thread. A logged-out user is
     * sent to login whatever the id; a logged-in user reaches the purchase screen only when the id
     * is 3.
     */
    @Subscribe
    public void onEvnet(NamedSizeRecord event) {
        if (!isLogin()) {
            Navigator.goLogin(getActivity());
        } else if (event.getId() == 3) {
            doClickType("match_detail_vip_free","红包");
            VIPCenterBuyActivity.start(getContext(), "比赛详情_情报_立即开通");
        }
    }

    /**
     * Uses the same branching as the first-visible logged-in path.
     */
    @Override
    protected void onLoginSuccess(int type) {
        super.onLoginSuccess(type);
        if (TextUtils.equals("2", matchStatus)) {
            clToDoMatchTipsLayout.setVisibility(View.GONE);
            loadAnalysis();
        } else {
            loadVipStatus();
        }
    }

    /**
     * Acts only when the record's name equals this fragment's playId, and calls equals on playId,
     * so playId must be non-null. It stores the id in isVip, removes the banner margin, hides the
     * tips and loads the analysis.
     */
    @Subscribe
    public void onEvent(IdNameRecord record) {
        if(record!=null&&playId.equals(record.getName())){
            isVip = record.getId();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.nestedScrollView.getLayoutParams();
            int margin = DisplayUtils.dpToPxRounded(0);
            layoutParams.setMargins(0, 0, 0, margin);
            binding.nestedScrollView.setLayoutParams(layoutParams);
            clToDoMatchTipsLayout.setVisibility(View.GONE);

            loadAnalysis();
        }
    }
}
