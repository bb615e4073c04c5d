/*
 * Shows a two-column grid of lottery entries and opens the matching purchase screen when one is
 * tapped. loadLotteryList fetches the list, first refreshing the user token when a logged-in user
 * has none. dataObserver filters the reply through the locally allowed ids into lotteryBeans, the
 * same list the adapter reads, and then notifies the adapter; on error it fills that list with
 * fixed fallback entries instead. A tapped row goes through openLotteryById, which either opens a
 * web page or picks an activity by lottery id, sometimes storing the chosen play way in
 * preferences first. A LoginEvent reloads the list.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import okhttp3.ResponseBody;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.common.lottery.LotteryPlayWayHelper;
import com.sylevo.core.util.LotteryUtil;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.BeiDanActivity;
import com.sylevo.caibo.activity.ChongQingShiShiCaiActivity;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.FuCai3DActivity;
import com.sylevo.caibo.activity.GCBigLotteryActivity;
import com.sylevo.caibo.activity.GCShuangseqiuActivity;
import com.sylevo.caibo.activity.HappyPockerActivity;
import com.sylevo.caibo.activity.HappyTenActivity;
import com.sylevo.caibo.activity.JingcaiBasketBallActivity;
import com.sylevo.caibo.activity.JingcaiZuQiuNewAcitivity;
import com.sylevo.caibo.activity.KuaiSanActivity;
import com.sylevo.caibo.activity.LotteryRankFiveActivity;
import com.sylevo.caibo.activity.LotterySevenStartActivity;
import com.sylevo.caibo.activity.PaiLieThreeActivity;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.caibo.activity.SevenHappyActivity;
import com.sylevo.caibo.activity.ShengfuRenJiuActivity;
import com.sylevo.caibo.activity.ShiShiCaiActivity;
import com.sylevo.caibo.activity.ShiYiXuanWuActivity;
import com.sylevo.cp365.caibodata.FootballGame;
import com.sylevo.cp365.caipiaodata.BuyLotteryBean;
import com.sylevo.cp365.caipiaodata.BuyLotteryListData;
import app.event.LoginEvent;
import app.rx.ResponseData;
import com.valrovo.expert.api.ErrorConsumer;
import app.image.ImageLoader;
import com.sylevo.cp365.util.JingcaiZuQiuIntents;
import com.sylevo.cp365.ui.activity.ChampionActivity;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.cp365.ui.activity.TreasureNewActivity;
import com.sylevo.know.R;
import app.common.text.DataStringReader;
import com.valrovo.corelib.customview.OnItemClickListener;
import com.valrovo.corelib.util.decoration.GridDividerDecoration;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LotteryHomeBuyFragment extends BaseFragment {
    @BindView(R.id.include_recyclerview) RecyclerView mRecyclerView;
    /**
     * Shared with the adapter by reference: dataObserver clears and refills this list in place, so
     * the adapter sees new rows after notifyDataSetChanged, and clicks look up beans by position
     * in it.
     */
    ArrayList<BuyLotteryBean> lotteryBeans = new ArrayList<>();
    LotteryAdapter adapter;
    /**
     * Server time from the last successful list reply, passed to the football and basketball
     * purchase intents; it is set to an empty string when loading fails and is null before any
     * reply arrives.
     */
    private String systemTime;
    /**
     * Issue of the "001" entry from the last successful load; reset to empty when the error
     * fallback runs.
     */
    private String lastIssue = "";

    @Override @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_allgoods, container, false);
    }

    /**
     * Loading starts here because onViewCreated has already run by this point, so adapter exists
     * by the time dataObserver calls notifyDataSetChanged.
     */
    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadLotteryList();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Two columns; the divider decoration below is given the same span count of 2.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(layoutManager);
        // 0xffffffff is opaque white in ARGB.
        mRecyclerView.setBackgroundColor(0xffffffff);
        GridDividerDecoration gridDividerDecoration =
                new GridDividerDecoration(getActivity(), 2, R.drawable.home_grid_divider,
                        R.drawable.home_vertical_divider);
        gridDividerDecoration.setIncludeEdge(true);
        mRecyclerView.addItemDecoration(gridDividerDecoration);
        // The listener gets the adapter position and reads the bean from lotteryBeans; tapped rows
        // never carry play-way extras, so addP and addPrem are empty and addBuy is false.
        adapter = new LotteryAdapter(lotteryBeans, new OnItemClickListener() {
            @Override public void onclick(View v, int postion) {
                BuyLotteryBean bean = lotteryBeans.get(postion);
                openLotteryById(bean.lotteryWebUrl, bean.lotteryId, bean.lotteryName, bean.issue,
                        bean.status,"","",false);
            }
        });

        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Reloads the list whenever a LoginEvent is posted on the EventBus, so a login change reruns
     * the token step and refreshes the shown entries.
     */
    @Subscribe
    public void refreshLotteryEvent(LoginEvent event) {
        loadLotteryList();
    }

    /**
     * Adapter over the fragment's own bean list; it keeps the reference it is given rather than a
     * copy, so rows change only through the fragment's in-place updates followed by
     * notifyDataSetChanged.
     */
    static class LotteryAdapter extends RecyclerView.Adapter<LotteryAdapter.LotteryHolder> {
        ArrayList<BuyLotteryBean> beans;
        OnItemClickListener listener;

        public LotteryAdapter(ArrayList<BuyLotteryBean> beans, OnItemClickListener listener) {
            this.beans = beans;
            this.listener = listener;
        }

        @Override public LotteryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LotteryHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_buylottery, parent, false));
        }

        /**
         * Binds one row: the icon is loaded from lotteryIconUrl when that is non-empty, otherwise
         * it is set from the lotteryRec drawable resource; the tv_kaijiangcontent view is shown
         * only when kaijiangContent is non-empty and is removed from layout otherwise.
         */
        @Override public void onBindViewHolder(LotteryHolder holder, int position) {
            BuyLotteryBean bean = beans.get(position);
            if (!TextUtils.isEmpty(bean.lotteryIconUrl)) {
                ImageLoader.loadImage(holder.itemView.getContext(), bean.lotteryIconUrl,
                        holder.mImageView, -1, -1);
            } else {
                holder.mImageView.setImageResource(bean.lotteryRec);
            }

            holder.tv_lotteryname.setText(bean.lotteryName);
            holder.tv_cycle.setText(bean.slogan);

            // A fresh click listener is set on every bind because holders are recycled; it
            // forwards the position captured at bind time and does nothing when no listener was
            // supplied.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (listener != null) {
                        listener.onclick(v, position);
                    }
                }
            });
            if (!TextUtils.isEmpty(bean.kaijiangContent)) {
                holder.tv_kaijiangcontent.setVisibility(View.VISIBLE);
            } else {
                holder.tv_kaijiangcontent.setVisibility(View.GONE);
            }
        }

        @Override public int getItemCount() {
            return beans.size();
        }

        /**
         * Holder whose fields are filled by ButterKnife.bind, which goes through the matching
         * LotteryHolder_ViewBinding class to look each view up by id in the inflated row.
         */
        static class LotteryHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.homebuylotteryitem_image) ImageView mImageView;
            @BindView(R.id.homebuylotteryitem_tv_cycle) TextView tv_cycle;

            @BindView(R.id.homebuylotteryitem_tv_lotteryname) TextView tv_lotteryname;

            @BindView(R.id.homebuylotteryitem_kaijiangcontent) ImageView tv_kaijiangcontent;

            public LotteryHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Maps a lottery id to a fixed value stored on each bean as lastTime. Ids in the first group
     * of cases, "20106", "20107" and any unlisted id all give 0. For example, "124" gives 60 * 10
     * = 600, "001" gives 60 * 60 * 12 = 43200 and "109" gives 60 * 60 * 6 = 21600. A null id
     * throws NullPointerException from the string switch.
     */
    public int getRefreshInterval(String lotteryid) {
        int time = 0;
        switch (lotteryid) {
            case "300":
                break;
            case "200":
                break;
            case "301":
                break;
            case "400":
                break;
            case "201":
                break;
            case "400sf":
                break;
            case "201dg":
                break;
            case "201bf":
                break;
            case "124":
                time = 60 * 10;
                break;
            case "119":
                time = 60 * 10;
                break;
            case "121":
                time = 60 * 10;
                break;
            case "107":
                time = 60 * 10;
                break;
            case "020":
                time = 60 * 10;
                break;
            case "019":
                time = 60 * 10;
                break;
            case "018":
                time = 60 * 10;
                break;
            case "013":
                time = 60 * 10;
                break;
            case "012":
                time = 60 * 10;
                break;
            case "011":
                time = 60 * 10;
                break;
            case "006":
                time = 60 * 10;
                break;
            case "014":
                time = 60 * 10;
                break;
            case "001":
                time = 60 * 60 * 12;
                break;
            case "113":
                time = 60 * 60 * 12;
                break;
            case "109":
                time = 60 * 60 * 6;
                break;
            case "110":
                time = 60 * 60 * 12;
                break;
            case "111":
                time = 60 * 60 * 6;
                break;
            case "108":
                time = 60 * 60 * 6;
                break;
            case "003":
                time = 60 * 60 * 12;
                break;
            case "002":
                time = 60 * 60 * 6;
                break;
            case "122":
                time = 60 * 10;
                break;
            case "20106":
                break;
            case "20107":
                break;
        }
        return time;
    }

    /**
     * Opens the web purchase page only for a logged-in user, and a null URL then does nothing; a
     * logged-out user is sent to the login screen instead.
     */
    private void openCustomWeb(String webUrl, String title, String home, String banner) {
        if (CaiboApp.getInstance().isLogin()) {
            if (webUrl != null) {
                startActivity(CustomWebActivity.getLotteryWebIntent(getActivity(), title, webUrl, home, banner));
            }
        } else {
            startActivity(new Intent(getActivity(), LoginHomeActivity.class));
        }
    }

    /**
     * Routes a lottery to its purchase screen. A non-empty lotteryUrl takes precedence and opens
     * the web page with lotteryId as its title. Otherwise addP is normalized by
     * LotteryPlayWayHelper and the id selects an activity. An id with no case matches nothing, and
     * no screen opens.
     */
    public void openLotteryById(String lotteryUrl, String lotteryId, String lotteryName, String issue,
            String status, String addP, String addPrem, boolean addBuy) {

        if (!TextUtils.isEmpty(lotteryUrl)) {
            openLotteryPage(lotteryId, lotteryUrl);
        } else {
            // The result is trimmed, so a value of only spaces counts as empty and surrounding
            // spaces cannot break the integer parses below.
            addP = LotteryPlayWayHelper.getPlayWay(addP, lotteryId).trim();

            // Most cases write the play way to a per-lottery preference key before starting the
            // activity and log an event_goucai_caizhong analytics event carrying the lottery name;
            // the champion, "1000000000" and "2000000000" cases log nothing.
            switch (lotteryId) {
                case "201":
                    Intent footballIntent;
                    if (!TextUtils.isEmpty(addP)) {
                        // Integer.valueOf throws NumberFormatException when addP is not a plain
                        // integer, for example "2x"; the same holds in the "200" and "400" cases.
                        PrefsHelper.putInt(getActivity(), "jingcaizuqiuremberplaytype",
                                Integer.valueOf(addP));
                        // With a play way, addPrem is forwarded through the extra-carrying intent;
                        // without one, the plain intent is used and addPrem is not passed.
                        footballIntent = JingcaiZuQiuIntents.newIntentWithExtra(getActivity(), systemTime, false, addPrem);
                    } else {
                        footballIntent = JingcaiZuQiuIntents.newIntent(getActivity(), systemTime, false);
                    }
                    startActivity(footballIntent);
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                case "201dg":
                    // This case logs two analytics events: a single-match event before the
                    // activity starts and the common event after it.
                    MobclickAgent.onEvent(getActivity(), "event_goucai_jingcaidanguan");
                    // "201dg" and "201bf" open the same activity and differ only in the (byte) 1,
                    // 1 versus (byte) 2, 2 arguments.
                    Intent singleIntent = JingcaiZuQiuNewAcitivity.newIntent(getActivity(), false, systemTime,
                            false, addBuy, (byte) 1, 1);

                    startActivity(singleIntent);
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                case "201bf":
                    Intent scoreIntent = JingcaiZuQiuNewAcitivity.newIntent(getActivity(), false, systemTime,
                            false, addBuy, (byte) 2, 2);

                    startActivity(scoreIntent);
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                case "200":
                    if (!TextUtils.isEmpty(addP)) {
                        PrefsHelper.putInt(getActivity(), "jingcailanqiuremberplaytype",
                                Integer.valueOf(addP));
                    }
                    startActivity(
                            JingcaiBasketBallActivity.newIntent(getActivity(), systemTime, false, addBuy));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                case "400":
                    if (!TextUtils.isEmpty(addP)) {
                        PrefsHelper.putInt(getActivity(), "beijingdanchangremberplaytype",
                                Integer.valueOf(addP));
                    }
                    startActivity(BeiDanActivity.newIntent(getActivity(), false, false, addBuy));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                case "400sf":
                    // "400sf" shares the "400" activity and preference key but always stores 10
                    // rather than reading addP.
                    PrefsHelper.putInt(getActivity(), "beijingdanchangremberplaytype", 10);
                    startActivity(BeiDanActivity.newIntent(getActivity(), false, false, addBuy));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                case "300":
                    // "300" and "301" share an activity and differ only in the number passed, 14
                    // versus 9.
                    startActivity(ShengfuRenJiuActivity.newIntent(getActivity(), false, 14, "",
                            status, false, addBuy));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                case "301":
                    startActivity(ShengfuRenJiuActivity.newIntent(getActivity(), false, 9, "",
                            status, false, addBuy));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;

                case "003":
                    startActivity(SevenHappyActivity.newIntent(getActivity(), issue, addBuy));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                case "113":
                    startActivity(GCBigLotteryActivity.createIntent(getActivity(), issue, addBuy));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                case "122":
                    if (!TextUtils.isEmpty(addP)) {
                        PrefsHelper.putString(getActivity(), "happypockerlastplayway", addP);
                    }
                    startActivity(HappyPockerActivity.newIntent(getActivity(), issue, addBuy));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;

                case "002":
                    if (!TextUtils.isEmpty(addP)) {
                        PrefsHelper.putString(getActivity(), "fucai3dlastplayway", addP);
                    }
                    startActivity(FuCai3DActivity.createIntent(getActivity(), issue, addBuy));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                case "006":
                    if (!TextUtils.isEmpty(addP)) {
                        PrefsHelper.putString(getActivity(), "shishicailastplayway", addP);
                    }
                    startActivity(ShiShiCaiActivity.newIntent(getActivity(), issue, addBuy));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                case "108":
                    if (!TextUtils.isEmpty(addP)) {
                        PrefsHelper.putString(getActivity(), "pailiesanlastplayway", addP);
                    }
                    startActivity(
                            PaiLieThreeActivity.createIntent(getActivity(), issue, addBuy));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                case "109":
                    startActivity(LotteryRankFiveActivity.createIntent(getActivity(), issue, addBuy));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                case "110":
                    startActivity(LotterySevenStartActivity.createSimpleIntent(getActivity(), issue,addBuy));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                // These four ids share one activity, which receives lotteryId; each id writes its
                // last play way to its own preference key, so their choices do not overwrite each
                // other.
                case "119":
                case "121":
                case "124":
                case "107":
                    if (!TextUtils.isEmpty(addP)) {
                        if (lotteryId.equals("119")) {
                            PrefsHelper.putString(getActivity(), "11xuan5lastplayway", addP);
                        }
                        if (lotteryId.equals("121")) {
                            PrefsHelper.putString(getActivity(), "gd11xuan5lastplayway", addP);
                        }
                        if (lotteryId.equals("107")) {
                            PrefsHelper.putString(getActivity(), "jx11xuan5lastplayway", addP);
                        }
                        if (lotteryId.equals("124")) {
                            PrefsHelper.putString(getActivity(), "sx11xuan5lastplayway", addP);
                        }
                    }
                    startActivity(
                            ShiYiXuanWuActivity.newIntent(getActivity(), "", addBuy, lotteryId));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                case "011":
                    if (!TextUtils.isEmpty(addP)) {
                        PrefsHelper.putString(getActivity(), "happytenlastplayway", addP);
                    }
                    startActivity(HappyTenActivity.newIntent(getActivity(), "", addBuy));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                // These five ids share KuaiSanActivity, with lotteryId passed on; "012" has no
                // preference key in this block, so its play way is not stored here.
                case "020":
                case "019":
                case "018":
                case "013":
                case "012":
                    if (!TextUtils.isEmpty(addP)) {
                        if (lotteryId.equals("013")) {
                            PrefsHelper.putString(getActivity(), "jskuaisanlastplayway", addP);
                        }
                        if (lotteryId.equals("019")) {
                            PrefsHelper.putString(getActivity(), "hbkuaisanlastplayway", addP);
                        }
                        if (lotteryId.equals("018")) {
                            PrefsHelper.putString(getActivity(), "jlkuaisanlastplayway", addP);
                        }
                        if (lotteryId.equals("020")) {
                            PrefsHelper.putString(getActivity(), "ahkuaisanlastplayway", addP);
                        }
                    }
                    startActivity(KuaiSanActivity.newIntent(getActivity(), issue, addBuy, lotteryId));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                case "014":
                    if (!TextUtils.isEmpty(addP)) {
                        PrefsHelper.putString(getActivity(), "cqshishicailastplayway", addP);
                    }
                    startActivity(ChongQingShiShiCaiActivity.newIntent(getActivity(), issue, addBuy));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                case "001":
                    startActivity(GCShuangseqiuActivity.createIntent(getActivity(), issue, addBuy));
                    MobclickAgent.onEvent(getActivity(), "event_goucai_caizhong", lotteryName);
                    break;
                // Both champion ids open ChampionActivity through different factory methods and
                // log no analytics event.
                case "20106":
                    startActivity(ChampionActivity.newChampionIntent(getActivity()));
                    break;

                case "20107":
                    startActivity(ChampionActivity.newChampionRunnerUpIntent(getActivity()));
                    break;

                case "1000000000":
                    startActivity(new Intent(getActivity(), TreasureNewActivity.class));
                    break;

                // Requires login: a logged-in user triggers openFootballWeb, which fetches the
                // page URL before anything opens; otherwise the login screen opens.
                case "2000000000":
                    if (isLogin()) {
                        openFootballWeb(getUserID());
                    } else  {
                        Intent loginHome = new Intent(getActivity(), LoginHomeActivity.class);
                        startActivity(loginHome);
                    }

                    break;
            }
        }
    }

    /**
     * Passes the lottery id as the page title, with empty home and banner values.
     */
    private void openLotteryPage(String lotteryid, String url) {
        openCustomWeb(url, lotteryid, "", "");
    }

    /**
     * Returns the ids listed in the "showAndroid_All" preference, in that preference's order,
     * keeping only those that also appear in ugcVideoLotteryIds. For example, a stored
     * "001,999,201" yields ["001", "201"], and an id repeated in the preference stays repeated.
     */
    public ArrayList<String> getShownLotteryIds() {
        String all = PrefsHelper.getString(getActivity(), "showAndroid_All");
        List<String> futherIds = Arrays.asList(all.split(","));
        ArrayList<String> localIds = new ArrayList<>(futherIds);
        localIds.retainAll(Arrays.asList(ugcVideoLotteryIds.split(",")));

        return new ArrayList<>(localIds);
    }

    /**
     * The 12 fallback ids, used only by onError to build placeholder entries when the list request
     * fails.
     */
    private static final String[] lotteryIds = {"201", "200", "400", "001", "113", "300", "301", "002", "108", "109", "110", "003"};
    /**
     * Comma-separated list of ids this screen may show. getShownLotteryIds filters the preference
     * against it, and onError walks it in order, so it also sets the order of fallback rows. Every
     * id in it has a case in openLotteryById.
     */
    static final String ugcVideoLotteryIds =
            "119,124,107,121," + "122,012,013,019,020,001,002,006,011,014,003,018," + "108,109,110,113," + "201,300,301,400,200,201dg,201bf,400sf"
                    + ",20106,20107"
                    + ",1000000000"
                    + ",2000000000";

    /**
     * Receives list replies on the main thread for both request paths in loadLotteryList, and
     * writes into lotteryBeans, systemTime and lastIssue.
     */
    Observer<ResponseData> dataObserver = new Observer<ResponseData>() {
        @Override public void onSubscribe(Disposable d) {
        }

        @Override public void onNext(ResponseData response) {
            closeLoading();
            // When parse returns null, the loading indicator still closes but the current rows are
            // left unchanged.
            BuyLotteryListData data = BuyLotteryListData.parse(response.stream, response.code);
            if (data != null) {
                systemTime = data.systemTime;
                // Rows follow the order of the shown-id list rather than the server map, and an
                // allowed id missing from the reply is skipped; for example, shown ids ["001",
                // "201"] with only "201" in the map give one row.
                List<String> availableLotteries = getShownLotteryIds();
                lotteryBeans.clear();
                for (String lotteryId : availableLotteries) {
                    if (data.mBeanHashMap.containsKey(lotteryId)) {
                        BuyLotteryBean bean = data.mBeanHashMap.get(lotteryId);
                        bean.lastTime = getRefreshInterval(bean.lotteryId);
                        if (bean.lotteryId.equals("001")) {
                            lastIssue = bean.issue;
                        }
                        lotteryBeans.add(bean);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }

        // On a request error the list is rebuilt from the 12 fixed lotteryIds, named through
        // LotteryUtil, so the grid is not left empty.
        @Override public void onError(Throwable e) {
            closeLoading();
            lotteryBeans.clear();
            BuyLotteryListData data = new BuyLotteryListData();
            for (int i = 0; i < lotteryIds.length; i++) {
                BuyLotteryBean bean = new BuyLotteryBean();
                bean.lotteryId = lotteryIds[i];
                bean.lotteryName = LotteryUtil.getLotteryName(lotteryIds[i]);
                data.mBeanHashMap.put(bean.lotteryId, bean);
            }
            systemTime = "";
            // Walking ugcVideoLotteryIds orders the fallback rows as 001, 002, 003, 108, 109, 110,
            // 113, 201, 300, 301, 400, 200, and the preference filter from getShownLotteryIds is
            // not applied here.
            List<String> availableLotteries = Arrays.asList(ugcVideoLotteryIds.split(","));
            lotteryBeans.clear();
            for (String lotteryId : availableLotteries) {
                if (data.mBeanHashMap.containsKey(lotteryId)) {
                    BuyLotteryBean bean = data.mBeanHashMap.get(lotteryId);
                    bean.lastTime = getRefreshInterval(bean.lotteryId);
                    if (bean.lotteryId.equals("001")) {
                        lastIssue = "";
                    }
                    // setLotteryRec runs on each fallback bean; onBindViewHolder draws lotteryRec
                    // as the icon whenever lotteryIconUrl is empty.
                    bean.setLotteryRec();
                    lotteryBeans.add(bean);
                }
            }
            adapter.notifyDataSetChanged();
        }

        @Override public void onComplete() {

        }
    };

    /**
     * Requests the purchase list with type byte 3. When the user is logged in but has no token, a
     * user request runs first and the list request is chained after it with flatMap; otherwise the
     * list is requested directly. Both paths run on the io scheduler, are bound to the fragment
     * lifecycle and deliver to dataObserver on the main thread.
     */
    public void loadLotteryList() {

        if (isLogin() && TextUtils.isEmpty(CaiboApp.getInstance().getUserToken())) {
            mAppClient.postUserRequest(getUserID())
                    .flatMap(new Function<ResponseBody, ObservableSource<ResponseData>>() {
                        @Override
                        public ObservableSource<ResponseData> apply(ResponseBody responseBody)
                                throws Exception {
                            DataInputStream dataInputStream;

                            try {
                                dataInputStream = new DataInputStream(
                                        new ByteArrayInputStream(responseBody.bytes()));
                                // The reply starts with a short; when it is not 3000, one byte
                                // string is skipped and the next one is stored as the app token.
                                int flag = dataInputStream.readShort();
                                if (flag != 3000) {
                                    DataStringReader.readByteString(dataInputStream);
                                    String n = DataStringReader.readByteString(dataInputStream);
                                    CaiboApp.getInstance().setToken(n);
                                }
                            } catch (Exception e) {
                                // A malformed reply is only logged, and the list request below
                                // runs whether or not a token was read.
                                e.printStackTrace();
                            }
                            return mAppClient.getBuyLotteryList((byte) 3);
                        }
                    }).subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dataObserver);
        } else {
            mAppClient.getBuyLotteryList((byte) 3)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dataObserver);
        }
    }

    /**
     * Sets an empty Bundle as the arguments, so getArguments is non-null for this fragment.
     */
    public static LotteryHomeBuyFragment newInstance() {
        LotteryHomeBuyFragment fragment = new LotteryHomeBuyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fetches the page for uid and, when the response code is "0000", opens its URL in
     * CustomWebActivity with a fixed title; any other code shows the response message as a toast.
     * Request errors go to ErrorConsumer, and the subscription is disposed on DESTROY.
     */
    public void openFootballWeb(String uid) {
        mAppClient.getFootballGame(uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<FootballGame>() {
                    @Override public void accept(FootballGame response) {
                        if (response != null && response.getCode().equals("0000")) {
                            Intent intent =
                                    CustomWebActivity.createIntent(getActivity(), response.getData().getUrl(),
                                            "球迷制造");
                            startActivity(intent);
                        } else {
                            showToast(response.getMessage());
                        }
                    }
                }, new ErrorConsumer(getActivity()));
    }
}
