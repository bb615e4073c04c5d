/*
 * Shows a bottom popup with historical same-odds statistics for one match and play, and lets the
 * user unlock them through VIP quota or by paying. initPopupContent binds the layout, starts a
 * looping loading animation and calls setData. setData wires the list (a SameOddsAdapter wrapped
 * with a header row) and requests data with no company filter; the response reaches onDataLoaded
 * no sooner than 600 ms after the request, either directly or through a SameOddsRefreshTask. When
 * lookStatus is not "1", the rows and header come from a fixed JSON document, while bindVipInfo
 * always uses the response. A successful order in requestBuy posts a SameOddsEvent that onEvent
 * turns into refreshData, which SameOddsItemListener also calls after it changes companyKeys;
 * dataList is shared in place with the adapter and that listener.
 */
package com.sylevo.cp365.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.GsonBuilder;
import com.lxj.xpopup.core.BottomPopupView;
import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.HeaderSameOddsBinding;
import com.sylevo.caibo.databinding.PopSameOddsBinding;
import com.sylevo.cp365.adapter.SameOddsAdapter;
import com.sylevo.cp365.adapter.SameOddsAiAdapter;
import com.sylevo.cp365.ui.activity.SameOddsListActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.http.bean.SameOddsData;
import com.valrovo.expert.data.BuyModel;

import app.net.api.ApiRequests;
import app.util.DialogUtils;
import app.common.text.StringUtil2;
import app.util2.ActivityTracker;
import log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import popup.PopupBuilder;
import com.lxj.xpopup.enums.PopupStatus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.payevent.SameOddsEvent;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import app.common.ToastUtil2;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps per-popup state shared with SameOddsItemListener and SameOddsRefreshTask. Those classes
 * read the package-private fields directly, so renaming or hiding them breaks both.
 */
public class PopSameOddsView extends BottomPopupView {

    /**
     * Top offset given by the caller. setData applies it as the top margin of view w, and
     * SameOddsItemListener passes it unchanged to every PopSameOddsSubView it opens.
     */
    int topMargin;
    /**
     * Host activity, used for dialogs, toasts, the buy popup and the item listener's popups. It is
     * finished instead of opening a new list screen when the tracker's previous activity is a
     * SameOddsListActivity.
     */
    Activity activity;
    /**
     * matchId and playId are sent with every same-odds request; playId also goes into buy orders
     * and into the purchase event.
     */
    String matchId;
    String playId;
    /**
     * Most recent buy popup opened from the paid unlock path. It is kept only so onResume can
     * forward to it while it is open, and it stays null until the first paid unlock.
     */
    private PopDoBuyView doBuyView;

    /**
     * Stores the request identifiers and registers with the default EventBus right away, so
     * purchase events can reach this instance. The registration is paired with the unregister in
     * dismiss.
     */
    public PopSameOddsView(@NonNull @NotNull Activity activity, int topMargin, String matchId, String playId, String leagueId) {
        super(activity);
        this.activity = activity;
        this.topMargin = topMargin;
        this.matchId = matchId;
        this.playId = playId;
        this.leagueId = leagueId;
        EventBus.getDefault().register(this);
    }

    /**
     * Set in initPopupContent; every method that touches the popup's views relies on that having
     * run first.
     */
    private PopSameOddsBinding binding;
    /**
     * Holds dataList by reference, so loads change dataList in place and then notify this adapter
     * rather than handing it a new list.
     */
    private SameOddsAdapter adapter;
    /**
     * Header row inflated once in setData and added to the wrapping adapter; the forecast content
     * and the look-more click are bound on it each load.
     */
    private HeaderSameOddsBinding headerBinding;
    /**
     * Comma-joined company values, one per list row, built by SameOddsItemListener.onParentSelect
     * just before it calls refreshData. The first request in setData sends an empty string instead
     * of this field.
     */
    String companyKeys = "";
    /**
     * Rows shown by the adapter, read by index by the item listener; cleared and refilled on each
     * successful load or refresh.
     */
    List<SameOddsData.DataBean> dataList = new ArrayList<>();
    /**
     * Data part of the latest real response, never the parsed sample. The unlock click reads its
     * vipLookStatus, vipType and vipLookCo at click time.
     */
    private SameOddsData.DataAllBean dataAllBean;
    /**
     * Sent alongside playId with same-odds requests and buy orders; it is assigned in the
     * constructor even though it is declared here.
     */
    private String leagueId;

    /**
     * XPopup inflates this layout as the popup body; initPopupContent then attaches data binding
     * to the inflated view.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_same_odds;
    }


    /**
     * Runs when XPopup builds the content. The order matters: binding must be set before the
     * loading animation and setData touch the views.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // bind attaches to the view XPopup already inflated rather than inflating a second copy.
        binding = DataBindingUtil.bind(getPopupImplView());


        showLoadingAnimation();

        // setData starts the first request, so data loading begins only once the content exists.
        setData();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so refreshData starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SameOddsEvent event) {
        // Type 1 is what requestBuy posts after an order succeeds; other types are ignored. The
        // event's playId is not compared, so every registered instance refreshes.
        if (1 == event.getType()) {
            refreshData();
        }
    }

    /**
     * Sets the unlock and VIP area from one response's data and reattaches its two click handlers.
     * It runs after every successful load and refresh, so most views here are set both ways
     * instead of relying on layout defaults.
     */
    private void bindVipInfo(SameOddsData.DataAllBean body) {
        // lookStatus "1" hides n and o; any other value, null included, shows them, because equals
        // on the literal is null-safe.
        if ("1".equals(body.getLookStatus())) {
            binding.n.setVisibility(View.GONE);
            binding.o.setVisibility(View.GONE);
        } else {
            binding.n.setVisibility(View.VISIBLE);
            binding.o.setVisibility(View.VISIBLE);
        }
        //判断用户是否开启屏蔽VIP信息
        if (PreferenceHelper.getBoolean(getContext(), "shield_mine_vip", false)) {
            binding.m.setVisibility(View.GONE);
        } else {
            binding.m.setVisibility(View.VISIBLE);
        }

        binding.p.setText(body.getVipMessage());

        // vipType picks f's icon: "-1" gets the month drawable and "0" to "2" the year drawable.
        // "3" leaves f unchanged and hides m instead; any other value changes nothing here.
        if ("-1".equals(body.getVipType())) {
            binding.f.setImageResource(com.valrovo.expert.R.drawable.app_vip_center_icon_month);
        } else if ("0".equals(body.getVipType()) || "1".equals(body.getVipType()) || "2".equals(body.getVipType())) {
            binding.f.setImageResource(com.valrovo.expert.R.drawable.app_vip_center_icon_year);
        } else if ("3".equals(body.getVipType())) {
            binding.m.setVisibility(View.GONE);
        }


        // The tracking label comes from body's vipType as captured at bind time. It is empty for
        // any value other than "-1" to "2", and it is also appended to the source string passed to
        // VIPCenterBuyActivity.
        binding.m.setOnClickListener(v -> {
            String sceneLabel = "";
            if ("-1".equals(body.getVipType())) {
                sceneLabel = "开通会员";
            } else if ("0".equals(body.getVipType()) || "1".equals(body.getVipType()) || "2".equals(body.getVipType())) {
                sceneLabel = "开通年会员";
            }
            CaiboApp.getInstance().trackHdEventWithLabel("same_odds_to_vip_center", sceneLabel);
            VIPCenterBuyActivity.start(getContext(), "比赛详情_历史同比_" + sceneLabel);
        });

        // Hidden first so that a refresh with a null or empty activityMsg hides text left over
        // from an earlier bind.
        binding.q.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(body.getActivityMsg())) {
            binding.q.setVisibility(View.VISIBLE);
            binding.q.setText(body.getActivityMsg());
        }

        // b is reset to dotonepix before the vipType check, so a type outside "0" to "3", such as
        // "-1", does not keep the icon from an earlier bind.
        binding.b.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
        // amountContent is passed with size 13 for both styles and the colours #333333 and
        // #ce160e. How the text is split between the two styles is decided inside
        // StringUtil2.setHighlightText.
        StringUtil2.setHighlightText(binding.j, body.getAmountContent(), 13, "#333333", 13, "#ce160e");

        // The mapping differs from f's: here "0" to "2" get the month drawable and "3" gets the
        // year drawable.
        if ("0".equals(body.getVipType()) || "1".equals(body.getVipType()) || "2".equals(body.getVipType())) {
            binding.b.setImageResource(com.valrovo.expert.R.drawable.app_vip_center_icon_month);
        } else if ("3".equals(body.getVipType())) {
            binding.b.setImageResource(com.valrovo.expert.R.drawable.app_vip_center_icon_year);
        }
        // Unlock button with three outcomes. Logged-out users are sent to login. Logged-in users
        // whose latest data has vipLookStatus "1" spend VIP quota. Everyone else gets a paid
        // purchase popup.
        binding.l.setOnClickListener(v -> {
            if (CaiboApp.getInstance().isLoggedIn()) {
                // dataAllBean is the field and is read at click time, so it reflects the latest
                // response. body is the data captured when this listener was attached; bindVipInfo
                // reattaches the listener on every load, so the two normally match.
                if (dataAllBean != null && "1".equals(dataAllBean.getVipLookStatus())) {
                    // vipType "3" orders at once without asking; every other type goes through a
                    // confirmation first.
                    if ("3".equals(dataAllBean.getVipType())) {
                        requestBuy();
                    } else {
                        // The confirmation shows vipLookCo as the count left today. The cancel
                        // action is empty; only the confirm action calls requestBuy.
                        DialogUtils.showConfirmDialog(activity, "确定立即解锁？", "今日剩余" + dataAllBean.getVipLookCo() + "次", "", "取消", "解锁", v1 -> {

                        }, v1 -> requestBuy());
                    }

                    // The tracking label follows dataAllBean's vipType: "1", "2" and "3" map to
                    // three membership names, and anything else sends an empty label. It is sent
                    // as soon as this path is taken, before the user confirms.
                    String typename = "";
                    if ("1".equals(dataAllBean.getVipType())) {
                        typename = "月会员";
                    } else if ("2".equals(dataAllBean.getVipType())) {
                        typename = "季会员";
                    } else if ("3".equals(dataAllBean.getVipType())) {
                        typename = "年会员";
                    }
                    CaiboApp.getInstance().trackHdEventWithLabel("same_odds_immediate_unlock", typename);
                    // Returning here keeps the VIP path from also opening the paid purchase popup
                    // below.
                    return;
                }
                // Paid path: type "11", an empty order id and buyByVIP false. The price is body's
                // amount, meaning the data this listener was bound with.
                BuyModel buyModel = new BuyModel();
                buyModel.setType("11");
                buyModel.setPrice(body.getAmount());
                buyModel.setOrderId("");
                buyModel.setBuyByVIP(false);
                buyModel.setPlayId(playId);
                buyModel.setLeagueId(leagueId);
                // Kept in doBuyView so the host's onResume can reach this popup while it is open.
                doBuyView = new PopDoBuyView(getContext(), activity, buyModel);

                PopupBuilder.with(activity).asCustom(doBuyView).show();
                CaiboApp.getInstance().trackHdEventWithLabel("same_odds_immediate_unlock", body.getAmount() + "球币");
            } else {
                // Not logged in: neither the quota path nor the paid path runs, and nothing is
                // tracked.
                Navigator.goLogin(getContext());
            }
        });
    }


    /**
     * Applies the first response from setData, either directly or from a SameOddsRefreshTask after
     * the minimum delay. Later loads go through refreshData instead.
     */
    final void onDataLoaded(SameOddsData response) {
        // Only code "0" changes the list. Any other code leaves the views as they were, apart from
        // hiding i at the end.
        if ("0".equals(response.getCode())) {
            // The list is cleared before the emptiness check, so the empty-state branch keeps no
            // old rows in dataList.
            dataList.clear();
            // Null data, a null dataList and a size of 0 all take the empty-state branch.
            if (response.getData() != null &&
                    response.getData().getDataList() != null &&
                    response.getData().getDataList().size() > 0) {
                binding.c.setVisibility(View.GONE);
                binding.d.setVisibility(View.GONE);

                binding.g.setVisibility(View.VISIBLE);
                // n is shown here, but bindVipInfo below hides it again when lookStatus is "1", so
                // its final state follows lookStatus.
                binding.n.setVisibility(View.VISIBLE);

                // lookStatus "1" fills the rows from the response with adapter type 1. Any other
                // value fills them from getSampleListData with type 0, and only in that case does
                // bindForecast(0, ...) show the header's j and k.
                if ("1".equals(response.getData().getLookStatus())) {
                    dataList.addAll(response.getData().getDataList());
                    // The forecast part of the header shows only when forecastInfo exists and has
                    // a non-empty name. Otherwise it is hidden and the look-more click is attached
                    // here, because bindForecast, which would attach it, is skipped.
                    if (response.getData().getForecastInfo() != null && !TextUtils.isEmpty(response.getData().getForecastInfo().getName())) {
                        headerBinding.g.setVisibility(View.VISIBLE);
                        bindForecast(1, response.getData().getForecastInfo());
                    } else {
                        headerBinding.g.setVisibility(View.GONE);
                        // Attached whether or not a forecast is shown, so e always opens the list
                        // screen or returns to it.
                        headerBinding.e.setOnClickListener(v -> {
                            CaiboApp.getInstance().trackHdEvent("same_odds_list_look_more");
                            // If the tracker's previous activity is a SameOddsListActivity,
                            // finishing the host returns to that screen instead of starting a
                            // second one. With a null activity, the code falls through and starts
                            // a new one.
                            if (ActivityTracker.getPrevious() instanceof SameOddsListActivity) {
                                if (activity != null) {
                                    activity.finish();
                                    return;
                                }
                            }
                            SameOddsListActivity.start(getContext());
                        });
                    }
                    // Type 1 is used when rows are the response's own; the sample branch below
                    // uses type 0.
                    adapter.setType(1);
                } else {
                    // This local shadows the field of the same name. The field is assigned the
                    // real response data after the branch, so the unlock click never reads the
                    // sample.
                    SameOddsData.DataAllBean dataAllBean = getSampleListData();

                    dataList.addAll(dataAllBean.getDataList());
                    if (dataAllBean.getForecastInfo() != null && !TextUtils.isEmpty(dataAllBean.getForecastInfo().getName())) {
                        headerBinding.g.setVisibility(View.VISIBLE);
                        bindForecast(0, dataAllBean.getForecastInfo());
                    } else {
                        headerBinding.g.setVisibility(View.GONE);
                        headerBinding.e.setOnClickListener(v -> {
                            CaiboApp.getInstance().trackHdEvent("same_odds_list_look_more");
                            if (ActivityTracker.getPrevious() instanceof SameOddsListActivity) {
                                if (activity != null) {
                                    activity.finish();
                                    return;
                                }
                            }
                            SameOddsListActivity.start(getContext());
                        });
                    }
                    adapter.setType(0);
                }
                // One notify covers both branches; the adapter sees the new rows because it holds
                // dataList itself.
                adapter.notifyDataSetChanged();
                dataAllBean = response.getData();

                // Called with the real response even when the rows come from the sample, so the
                // price, messages and VIP state shown are the response's.
                bindVipInfo(response.getData());
            } else {
                // Empty data: c and d are shown, g and n are hidden, and a click on d opens the
                // list screen or returns to it.
                binding.c.setVisibility(View.VISIBLE);
                binding.d.setVisibility(View.VISIBLE);

                binding.g.setVisibility(View.GONE);

                binding.n.setVisibility(View.GONE);
                // Uses the same return-or-start rule as the header's look-more click, without the
                // tracking event.
                binding.d.setOnClickListener(v -> {
                    if (ActivityTracker.getPrevious() instanceof SameOddsListActivity) {
                        if (activity != null) {
                            activity.finish();
                            return;
                        }
                    }
                    SameOddsListActivity.start(getContext());

                });
            }
        }

        // Runs for every response, including codes other than "0", so i is hidden once the first
        // response has been handled.
        binding.i.setVisibility(View.GONE);
    }

    /**
     * Fills the header from a forecast block. Type 0 (sample rows) shows j and k, and type 1
     * (response rows) hides them. It runs on each load, so it sets every view both ways and
     * replaces the look-more click.
     */
    private void bindForecast(int type, SameOddsData.ForecastBean forecastInfo) {
        if (type == 0) {
            headerBinding.j.setVisibility(View.VISIBLE);
            headerBinding.k.setVisibility(View.VISIBLE);
        } else {
            headerBinding.j.setVisibility(View.GONE);
            headerBinding.k.setVisibility(View.GONE);
        }
        // Reattached on every call, so the header keeps exactly one handler after repeated
        // refreshes.
        headerBinding.e.setOnClickListener(v -> {
            CaiboApp.getInstance().trackHdEvent("same_odds_list_look_more");
            if (ActivityTracker.getPrevious() instanceof SameOddsListActivity) {
                if (activity != null) {
                    activity.finish();
                    return;
                }
            }
            SameOddsListActivity.start(getContext());
        });

        headerBinding.h.setText(forecastInfo.getName());
        headerBinding.i.setText(forecastInfo.getContent());

        // When there are forecast rows, d lists them and b and f are hidden; a null or empty list
        // reverses that.
        if (forecastInfo.getDataList() != null && forecastInfo.getDataList().size() > 0) {
            headerBinding.d.setVisibility(View.VISIBLE);
            headerBinding.b.setVisibility(View.GONE);
            headerBinding.f.setVisibility(View.GONE);

            // A new local adapter is created on each call. It shadows the field and leaves the
            // main list's adapter untouched.
            SameOddsAiAdapter adapter = new SameOddsAiAdapter(forecastInfo.getDataList());
            // Two columns, so forecast entries are laid out in pairs.
            headerBinding.d.setLayoutManager(new GridLayoutManager(getContext(), 2));
            headerBinding.d.setAdapter(adapter);
        } else {
            headerBinding.d.setVisibility(View.GONE);
            headerBinding.b.setVisibility(View.VISIBLE);
            headerBinding.f.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Decodes the animation from assets asynchronously and shows it on h when ready. If decoding
     * fails, nothing is shown and nothing retries.
     */
    private void showLoadingAnimation() {
        SVGAParser parser = new SVGAParser(getContext());
        parser.decodeFromAssets("hdloading.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                binding.h.setImageDrawable(drawable);
                // With Integer.MAX_VALUE loops the animation keeps repeating; nothing in this
                // class stops it.
                binding.h.setLoops(Integer.MAX_VALUE);

                binding.h.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }


    /**
     * Places an unlock order for this play and league with buyType "0" and an empty amount; it is
     * used by the VIP-quota path of the unlock button. On code "0000" it posts SameOddsEvent type
     * 1, which this instance's onEvent turns into refreshData. Other codes show the server's
     * message, and request failures or exceptions thrown while building the call are only logged.
     */
    private void requestBuy() {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("orderSource", "10001000");
            params.put("userName", CaiboApp.getInstance().getUserName());
            params.put("amount", "");
            params.put("playId", playId);
            params.put("leagueId", leagueId);
            params.put("buyType", "0");

            // The success code here is "0000", unlike the "0" that the same-odds responses are
            // checked against.
            CaiboApp.getInstance().getAppClient().submitOrder(params, response -> {
                if ("0000".equals(response.getCode())) {
                    // playId is set on the event, but onEvent does not read it.
                    SameOddsEvent same = new SameOddsEvent(1);
                    same.setPlayId(playId);
                    EventBus.getDefault().post(same);
                } else {
                    ToastUtil2.showToastText(activity, response.getMessage());
                }
            }, throwable -> {
                Logger.logMessage("goBuyactivity = 1 = " + throwable.getMessage());
            });
        } catch (Exception exception) {
            Logger.logMessage("goBuyactivity = 2 = " + exception.getMessage());
        }
    }

    /**
     * Not called by the popup itself; the host has to invoke it. It forwards only while the buy
     * popup's status is Showing or Show, so a closed buy popup, or one never created, is skipped.
     */
    public void onResume() {
        if (doBuyView != null && (doBuyView.popupStatus == PopupStatus.Showing || doBuyView.popupStatus == PopupStatus.Show)) {
            doBuyView.onResume();
        }
    }

    /**
     * Unregistering after super.dismiss stops event delivery to this instance and pairs with the
     * registration in the constructor.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wires the close controls and the list, then makes the first request. It needs binding to be
     * set, and it creates adapter and headerBinding, which onDataLoaded, bindForecast and
     * refreshData all depend on.
     */
    public void setData() {
        ((ConstraintLayout.LayoutParams) (binding.w.getLayoutParams())).setMargins(0, topMargin, 0, 0);

        // s, t and v all dismiss the popup; only s also records a tracking event.
        binding.s.setOnClickListener(view1 -> {
            dismiss();
            CaiboApp.getInstance().trackHdEvent("same_odds_view_dismiss");
        });

        binding.t.setOnClickListener(view -> dismiss());

        binding.v.setOnClickListener(view -> dismiss());

        binding.g.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given dataList itself; every later load changes that same list in place.
        adapter = new SameOddsAdapter(getContext(), dataList);
        adapter.setListener(new SameOddsItemListener(this));

        // Inflated with a null parent and without attaching, because the wrapping adapter adds its
        // root as a header row.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_same_odds, null, false);

        // The header adapter wraps the main adapter, so the header sits above the same-odds rows
        // in g.
        HeaderViewRecyclerAdapter headerViewRecyclerAdapter = new HeaderViewRecyclerAdapter(adapter);
        headerViewRecyclerAdapter.addHeaderView(headerBinding.getRoot());
        binding.g.setAdapter(headerViewRecyclerAdapter);

        // Start time for the minimum display delay below.
        long currentTimeMillis = System.currentTimeMillis();
        // The first request passes an empty company filter instead of the companyKeys field.
        ApiRequests.getSameOdds(matchId, playId, leagueId, "", response -> {
            // show the result no earlier than 600 ms after the request started
            long subtractTime = System.currentTimeMillis() - currentTimeMillis;
            // Example: a reply after 700 ms is applied at once. A reply after 250 ms is posted to
            // g with a delay of 600 − 250 = 350 ms, so it appears at the 600 ms mark.
            if (subtractTime >= 600) {
                onDataLoaded(response);
            } else {
                // The task holds this popup and the response and calls onDataLoaded when g's
                // handler runs it.
                binding.g.postDelayed(new SameOddsRefreshTask(PopSameOddsView.this, response), 600 - subtractTime);
            }
        }, throwable -> {
            binding.c.setVisibility(View.VISIBLE);
            binding.d.setVisibility(View.VISIBLE);
            binding.g.setVisibility(View.GONE);
            binding.i.setVisibility(View.GONE);
        });
    }

    /**
     * Reloads with the current companyKeys after a company change or a purchase. Unlike
     * onDataLoaded, it applies the result at once, has no empty-state branch, and keeps the
     * existing look-more click on e when there is no forecast.
     */
    final void refreshData() {
        ApiRequests.getSameOdds(matchId, playId, leagueId, companyKeys, response -> {
            // A code other than "0", or null data, leaves the list and the header as they were.
            if ("0".equals(response.getCode()) && response.getData() != null) {
                dataList.clear();
                if ("1".equals(response.getData().getLookStatus())) {
                    // A null dataList just leaves the list empty.
                    if (response.getData().getDataList() != null) {
                        dataList.addAll(response.getData().getDataList());
                    }
                    if (response.getData().getForecastInfo() != null && !TextUtils.isEmpty(response.getData().getForecastInfo().getName())) {
                        headerBinding.g.setVisibility(View.VISIBLE);
                        bindForecast(1, response.getData().getForecastInfo());
                    } else {
                        // Only hidden here; the earlier look-more click on e stays in place.
                        headerBinding.g.setVisibility(View.GONE);
                    }
                    adapter.setType(1);
                } else {
                    // Same sample source and adapter type 0 as in onDataLoaded when the data is
                    // locked.
                    SameOddsData.DataAllBean dataAllBean = getSampleListData();

                    dataList.addAll(dataAllBean.getDataList());
                    if (dataAllBean.getForecastInfo() != null && !TextUtils.isEmpty(dataAllBean.getForecastInfo().getName())) {
                        headerBinding.g.setVisibility(View.VISIBLE);
                        bindForecast(0, dataAllBean.getForecastInfo());
                    } else {
                        headerBinding.g.setVisibility(View.GONE);
                    }
                    adapter.setType(0);
                }
                adapter.notifyDataSetChanged();
                // As in onDataLoaded, the field keeps the real data and bindVipInfo uses it even
                // when the rows come from the sample.
                dataAllBean = response.getData();
                bindVipInfo(response.getData());
            }
        }, throwable -> {
            // A request failure only shows a toast; the rows already shown stay.
            ToastUtil2.showToastText(activity, "加载失败，请稍后重试");
        });
    }

    /**
     * Parses a fixed JSON document with Gson into a new DataAllBean on every call, so each load
     * adds fresh row objects to dataList. Callers read only its dataList and forecastInfo.
     */
    private SameOddsData.DataAllBean getSampleListData() {
        SameOddsData.DataAllBean dataAllBean = new GsonBuilder().serializeNulls().create().fromJson("{\n" +
                "    \"forecastInfo\": {\n" +
                "      \"dataList\": [\n" +
                "        {\n" +
                "          \"playResul\": \"1\",\n" +
                "          \"playTypeName\": \"胜平负\",\n" +
                "          \"playResulList\": [\n" +
                "            {\n" +
                "              \"name\": \"平\",\n" +
                "              \"check\": \"1\"\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"playResul\": \"1\",\n" +
                "          \"playTypeName\": \"总进球\",\n" +
                "          \"playResulList\": [\n" +
                "            {\n" +
                "              \"name\": \"2\",\n" +
                "              \"check\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"name\": \"3\",\n" +
                "              \"check\": \"0\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"name\": \"4\",\n" +
                "              \"check\": \"0\"\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"playResul\": \"1\",\n" +
                "          \"playTypeName\": \"大小\",\n" +
                "          \"playResulList\": [\n" +
                "            {\n" +
                "              \"name\": \"小\",\n" +
                "              \"check\": \"1\"\n" +
                "            }\n" +
                "          ]\n" +
                "        }\n" +
                "      ],\n" +
                "      \"name\": \"AI精选\",\n" +
                "      \"content\": \"数据实时更新，赛前1小时更准确\"\n" +
                "    },\n" +
                "    \"activityMsg\": \"\",\n" +
                "    \"amount\": \"28\",\n" +
                "    \"amountContent\": \"需支付：#28球币#\",\n" +
                "    \"lookStatus\": \"1\",\n" +
                "    \"vipLookStatus\": \"0\",\n" +
                "    \"dataList\": [\n" +
                "      {\n" +
                "        \"same_odds\": \"4.0\",\n" +
                "        \"companyList\": [\n" +
                "          {\n" +
                "            \"config_data_label\": \"36*\",\n" +
                "            \"config_data_value\": \"europeFirst_281\",\n" +
                "            \"check_status\": \"1\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"config_data_label\": \"皇*\",\n" +
                "            \"config_data_value\": \"europeFirst_545\",\n" +
                "            \"check_status\": \"0\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"config_data_label\": \"立*\",\n" +
                "            \"config_data_value\": \"europeFirst_82\",\n" +
                "            \"check_status\": \"0\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"config_data_label\": \"威*\",\n" +
                "            \"config_data_value\": \"europeFirst_115\",\n" +
                "            \"check_status\": \"0\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"host_odds\": \"1.67\",\n" +
                "        \"handicap\": \"\",\n" +
                "        \"dataType\": \"spfFirst\",\n" +
                "        \"league_name\": \"欧冠杯\",\n" +
                "        \"dataList\": [\n" +
                "          {\n" +
                "            \"play_type_code\": \"胜平负\",\n" +
                "            \"match_count\": \"120\",\n" +
                "            \"league_all\": \"0\",\n" +
                "            \"league_match_title\": \"欧冠杯#(4)#\",\n" +
                "            \"dataList\": [\n" +
                "              {\n" +
                "                \"league_count\": \"2\",\n" +
                "                \"name\": \"胜\",\n" +
                "                \"count\": \"72\",\n" +
                "                \"value\": \"spf_1\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"1\",\n" +
                "                \"name\": \"平\",\n" +
                "                \"count\": \"24\",\n" +
                "                \"value\": \"spf_2\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"1\",\n" +
                "                \"name\": \"负\",\n" +
                "                \"count\": \"24\",\n" +
                "                \"value\": \"spf_3\"\n" +
                "              }\n" +
                "            ],\n" +
                "            \"league_match_count\": \"4\",\n" +
                "            \"match_title\": \"全部赛事#(120)#\",\n" +
                "            \"league_id\": \"103\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"play_type_code\": \"总进球\",\n" +
                "            \"match_count\": \"120\",\n" +
                "            \"league_all\": \"0\",\n" +
                "            \"league_match_title\": \"欧冠杯#(4)#\",\n" +
                "            \"dataList\": [\n" +
                "              {\n" +
                "                \"league_count\": \"0\",\n" +
                "                \"name\": \"0球\",\n" +
                "                \"count\": \"0\",\n" +
                "                \"value\": \"zjq_0\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"0\",\n" +
                "                \"name\": \"1球\",\n" +
                "                \"count\": \"10\",\n" +
                "                \"value\": \"zjq_1\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"2\",\n" +
                "                \"name\": \"2球\",\n" +
                "                \"count\": \"33\",\n" +
                "                \"value\": \"zjq_2\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"0\",\n" +
                "                \"name\": \"3球\",\n" +
                "                \"count\": \"30\",\n" +
                "                \"value\": \"zjq_3\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"0\",\n" +
                "                \"name\": \"4球\",\n" +
                "                \"count\": \"20\",\n" +
                "                \"value\": \"zjq_4\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"1\",\n" +
                "                \"name\": \"5球\",\n" +
                "                \"count\": \"12\",\n" +
                "                \"value\": \"zjq_5\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"1\",\n" +
                "                \"name\": \"6球\",\n" +
                "                \"count\": \"12\",\n" +
                "                \"value\": \"zjq_6\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"0\",\n" +
                "                \"name\": \"7球\",\n" +
                "                \"count\": \"3\",\n" +
                "                \"value\": \"zjq_7\"\n" +
                "              }\n" +
                "            ],\n" +
                "            \"league_match_count\": \"4\",\n" +
                "            \"match_title\": \"全部赛事#(120)#\",\n" +
                "            \"league_id\": \"103\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"name\": \"#胜平负#初始相同\",\n" +
                "        \"match_time\": \"2024-04-18 03:00:00\",\n" +
                "        \"guest_odds\": \"4.75\",\n" +
                "        \"match_status\": \"-1\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"same_odds\": \"4.33\",\n" +
                "        \"companyList\": [\n" +
                "          {\n" +
                "            \"config_data_label\": \"36*\",\n" +
                "            \"config_data_value\": \"europeReal_281\",\n" +
                "            \"check_status\": \"1\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"config_data_label\": \"皇*\",\n" +
                "            \"config_data_value\": \"europeReal_545\",\n" +
                "            \"check_status\": \"0\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"config_data_label\": \"立*\",\n" +
                "            \"config_data_value\": \"europeReal_82\",\n" +
                "            \"check_status\": \"0\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"config_data_label\": \"威*\",\n" +
                "            \"config_data_value\": \"europeReal_115\",\n" +
                "            \"check_status\": \"0\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"host_odds\": \"1.55\",\n" +
                "        \"handicap\": \"\",\n" +
                "        \"dataType\": \"spfReal\",\n" +
                "        \"league_name\": \"欧冠杯\",\n" +
                "        \"dataList\": [\n" +
                "          {\n" +
                "            \"play_type_code\": \"胜平负\",\n" +
                "            \"match_count\": \"70\",\n" +
                "            \"league_all\": \"0\",\n" +
                "            \"league_match_title\": \"欧冠杯#(2)#\",\n" +
                "            \"dataList\": [\n" +
                "              {\n" +
                "                \"league_count\": \"1\",\n" +
                "                \"name\": \"胜\",\n" +
                "                \"count\": \"43\",\n" +
                "                \"value\": \"spf_1\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"0\",\n" +
                "                \"name\": \"平\",\n" +
                "                \"count\": \"12\",\n" +
                "                \"value\": \"spf_2\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"1\",\n" +
                "                \"name\": \"负\",\n" +
                "                \"count\": \"15\",\n" +
                "                \"value\": \"spf_3\"\n" +
                "              }\n" +
                "            ],\n" +
                "            \"league_match_count\": \"2\",\n" +
                "            \"match_title\": \"全部赛事#(70)#\",\n" +
                "            \"league_id\": \"103\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"play_type_code\": \"总进球\",\n" +
                "            \"match_count\": \"70\",\n" +
                "            \"league_all\": \"0\",\n" +
                "            \"league_match_title\": \"欧冠杯#(2)#\",\n" +
                "            \"dataList\": [\n" +
                "              {\n" +
                "                \"league_count\": \"0\",\n" +
                "                \"name\": \"0球\",\n" +
                "                \"count\": \"1\",\n" +
                "                \"value\": \"zjq_0\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"1\",\n" +
                "                \"name\": \"1球\",\n" +
                "                \"count\": \"8\",\n" +
                "                \"value\": \"zjq_1\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"0\",\n" +
                "                \"name\": \"2球\",\n" +
                "                \"count\": \"16\",\n" +
                "                \"value\": \"zjq_2\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"0\",\n" +
                "                \"name\": \"3球\",\n" +
                "                \"count\": \"17\",\n" +
                "                \"value\": \"zjq_3\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"0\",\n" +
                "                \"name\": \"4球\",\n" +
                "                \"count\": \"11\",\n" +
                "                \"value\": \"zjq_4\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"1\",\n" +
                "                \"name\": \"5球\",\n" +
                "                \"count\": \"9\",\n" +
                "                \"value\": \"zjq_5\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"0\",\n" +
                "                \"name\": \"6球\",\n" +
                "                \"count\": \"4\",\n" +
                "                \"value\": \"zjq_6\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"0\",\n" +
                "                \"name\": \"7球\",\n" +
                "                \"count\": \"4\",\n" +
                "                \"value\": \"zjq_7\"\n" +
                "              }\n" +
                "            ],\n" +
                "            \"league_match_count\": \"2\",\n" +
                "            \"match_title\": \"全部赛事#(70)#\",\n" +
                "            \"league_id\": \"103\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"name\": \"#胜平负#即时相同\",\n" +
                "        \"match_time\": \"2024-04-18 03:00:00\",\n" +
                "        \"guest_odds\": \"5.5\",\n" +
                "        \"match_status\": \"-1\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"same_odds\": \"让半/一\",\n" +
                "        \"companyList\": [\n" +
                "          {\n" +
                "            \"config_data_label\": \"36*\",\n" +
                "            \"config_data_value\": \"asianFirst_8\",\n" +
                "            \"check_status\": \"1\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"config_data_label\": \"皇*\",\n" +
                "            \"config_data_value\": \"asianFirst_3\",\n" +
                "            \"check_status\": \"0\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"config_data_label\": \"澳*\",\n" +
                "            \"config_data_value\": \"asianFirst_1\",\n" +
                "            \"check_status\": \"0\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"config_data_label\": \"韦*\",\n" +
                "            \"config_data_value\": \"asianFirst_14\",\n" +
                "            \"check_status\": \"0\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"host_odds\": \"0.88\",\n" +
                "        \"handicap\": \"-0.75\",\n" +
                "        \"dataType\": \"rfFirst\",\n" +
                "        \"league_name\": \"欧冠杯\",\n" +
                "        \"dataList\": [\n" +
                "          {\n" +
                "            \"play_type_code\": \"半/一\",\n" +
                "            \"match_count\": \"164\",\n" +
                "            \"league_all\": \"0\",\n" +
                "            \"league_match_title\": \"欧冠杯#(4)#\",\n" +
                "            \"dataList\": [\n" +
                "              {\n" +
                "                \"league_count\": \"2\",\n" +
                "                \"name\": \"赢\",\n" +
                "                \"count\": \"94\",\n" +
                "                \"value\": \"yp_1\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"0\",\n" +
                "                \"name\": \"走\",\n" +
                "                \"count\": \"0\",\n" +
                "                \"value\": \"yp_3\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"2\",\n" +
                "                \"name\": \"输\",\n" +
                "                \"count\": \"70\",\n" +
                "                \"value\": \"yp_2\"\n" +
                "              }\n" +
                "            ],\n" +
                "            \"league_match_count\": \"4\",\n" +
                "            \"match_title\": \"全部赛事#(164)#\",\n" +
                "            \"league_id\": \"103\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"name\": \"#让分#初始相同\",\n" +
                "        \"match_time\": \"2024-04-18 03:00:00\",\n" +
                "        \"guest_odds\": \"1.02\",\n" +
                "        \"match_status\": \"-1\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"same_odds\": \"让一球\",\n" +
                "        \"companyList\": [\n" +
                "          {\n" +
                "            \"config_data_label\": \"36*\",\n" +
                "            \"config_data_value\": \"asianReal_8\",\n" +
                "            \"check_status\": \"1\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"config_data_label\": \"皇*\",\n" +
                "            \"config_data_value\": \"asianReal_3\",\n" +
                "            \"check_status\": \"0\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"config_data_label\": \"澳*\",\n" +
                "            \"config_data_value\": \"asianReal_1\",\n" +
                "            \"check_status\": \"0\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"config_data_label\": \"韦*\",\n" +
                "            \"config_data_value\": \"asianReal_14\",\n" +
                "            \"check_status\": \"0\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"host_odds\": \"0.97\",\n" +
                "        \"handicap\": \"-1.0\",\n" +
                "        \"dataType\": \"rfReal\",\n" +
                "        \"league_name\": \"欧冠杯\",\n" +
                "        \"dataList\": [\n" +
                "          {\n" +
                "            \"play_type_code\": \"一球\",\n" +
                "            \"match_count\": \"56\",\n" +
                "            \"league_all\": \"0\",\n" +
                "            \"league_match_title\": \"欧冠杯#(6)#\",\n" +
                "            \"dataList\": [\n" +
                "              {\n" +
                "                \"league_count\": \"2\",\n" +
                "                \"name\": \"赢\",\n" +
                "                \"count\": \"23\",\n" +
                "                \"value\": \"yp_1\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"1\",\n" +
                "                \"name\": \"走\",\n" +
                "                \"count\": \"15\",\n" +
                "                \"value\": \"yp_3\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"3\",\n" +
                "                \"name\": \"输\",\n" +
                "                \"count\": \"18\",\n" +
                "                \"value\": \"yp_2\"\n" +
                "              }\n" +
                "            ],\n" +
                "            \"league_match_count\": \"6\",\n" +
                "            \"match_title\": \"全部赛事#(56)#\",\n" +
                "            \"league_id\": \"103\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"name\": \"#让分#即时相同\",\n" +
                "        \"match_time\": \"2024-04-18 03:00:00\",\n" +
                "        \"guest_odds\": \"0.93\",\n" +
                "        \"match_status\": \"-1\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"same_odds\": \"2.5/3球\",\n" +
                "        \"companyList\": [\n" +
                "          {\n" +
                "            \"config_data_label\": \"36*\",\n" +
                "            \"config_data_value\": \"dxqFirst_8\",\n" +
                "            \"check_status\": \"1\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"config_data_label\": \"皇*\",\n" +
                "            \"config_data_value\": \"dxqFirst_3\",\n" +
                "            \"check_status\": \"0\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"config_data_label\": \"立*\",\n" +
                "            \"config_data_value\": \"dxqFirst_4\",\n" +
                "            \"check_status\": \"0\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"config_data_label\": \"威*\",\n" +
                "            \"config_data_value\": \"dxqFirst_9\",\n" +
                "            \"check_status\": \"0\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"host_odds\": \"0.91\",\n" +
                "        \"handicap\": \"2.75\",\n" +
                "        \"dataType\": \"dxqFirst\",\n" +
                "        \"league_name\": \"欧冠杯\",\n" +
                "        \"dataList\": [\n" +
                "          {\n" +
                "            \"play_type_code\": \"2.5/3球\",\n" +
                "            \"match_count\": \"125\",\n" +
                "            \"league_all\": \"0\",\n" +
                "            \"league_match_title\": \"欧冠杯#(9)#\",\n" +
                "            \"dataList\": [\n" +
                "              {\n" +
                "                \"league_count\": \"4\",\n" +
                "                \"name\": \"大\",\n" +
                "                \"count\": \"67\",\n" +
                "                \"value\": \"dxq_1\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"5\",\n" +
                "                \"name\": \"小\",\n" +
                "                \"count\": \"58\",\n" +
                "                \"value\": \"dxq_2\"\n" +
                "              }\n" +
                "            ],\n" +
                "            \"league_match_count\": \"9\",\n" +
                "            \"match_title\": \"全部赛事#(125)#\",\n" +
                "            \"league_id\": \"103\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"name\": \"#大小#初始相同\",\n" +
                "        \"match_time\": \"2024-04-18 03:00:00\",\n" +
                "        \"guest_odds\": \"0.99\",\n" +
                "        \"match_status\": \"-1\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"same_odds\": \"3/3.5球\",\n" +
                "        \"companyList\": [\n" +
                "          {\n" +
                "            \"config_data_label\": \"36*\",\n" +
                "            \"config_data_value\": \"dxqReal_8\",\n" +
                "            \"check_status\": \"1\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"config_data_label\": \"皇*\",\n" +
                "            \"config_data_value\": \"dxqReal_3\",\n" +
                "            \"check_status\": \"0\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"config_data_label\": \"立*\",\n" +
                "            \"config_data_value\": \"dxqReal_4\",\n" +
                "            \"check_status\": \"0\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"config_data_label\": \"威*\",\n" +
                "            \"config_data_value\": \"dxqReal_9\",\n" +
                "            \"check_status\": \"0\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"host_odds\": \"1.05\",\n" +
                "        \"handicap\": \"3.25\",\n" +
                "        \"dataType\": \"dxqReal\",\n" +
                "        \"league_name\": \"欧冠杯\",\n" +
                "        \"dataList\": [\n" +
                "          {\n" +
                "            \"play_type_code\": \"3/3.5球\",\n" +
                "            \"match_count\": \"116\",\n" +
                "            \"league_all\": \"0\",\n" +
                "            \"league_match_title\": \"欧冠杯#(15)#\",\n" +
                "            \"dataList\": [\n" +
                "              {\n" +
                "                \"league_count\": \"8\",\n" +
                "                \"name\": \"大\",\n" +
                "                \"count\": \"50\",\n" +
                "                \"value\": \"dxq_1\"\n" +
                "              },\n" +
                "              {\n" +
                "                \"league_count\": \"7\",\n" +
                "                \"name\": \"小\",\n" +
                "                \"count\": \"66\",\n" +
                "                \"value\": \"dxq_2\"\n" +
                "              }\n" +
                "            ],\n" +
                "            \"league_match_count\": \"15\",\n" +
                "            \"match_title\": \"全部赛事#(116)#\",\n" +
                "            \"league_id\": \"103\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"name\": \"#大小#即时相同\",\n" +
                "        \"match_time\": \"2024-04-18 03:00:00\",\n" +
                "        \"guest_odds\": \"0.85\",\n" +
                "        \"match_status\": \"-1\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"vipMessage\": \"开通会员，每天免费解锁2场历史同比\",\n" +
                "    \"vipType\": \"-1\",\n" +
                "    \"vipLookCo\": \"0\",\n" +
                "    \"vipStatus\": \"0\"\n" +
                "  }", SameOddsData.DataAllBean.class);
        return dataAllBean;
    }
}
