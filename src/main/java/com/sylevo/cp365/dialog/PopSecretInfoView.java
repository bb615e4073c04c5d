/*
 * Shows the secret-report detail for one match in a bottom popup and lets the user unlock it per
 * article or by month. initPopupContent binds the layout, starts the looping loading animation and
 * calls setData, which builds the list and sends the first request. Responses reach
 * onDetailLoaded, either directly or through DelayedRefresh; it refills the shared report list and
 * then calls updateUnlockView to set up the paywall. From construction until dismiss, the host
 * window carries FLAG_SECURE and the popup listens on the default EventBus, where ItemNote or
 * UserInfoEvent triggers a new request through fetchData.
 */
package com.sylevo.cp365.dialog;

import android.app.Activity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.GsonBuilder;
import com.lxj.xpopup.core.BottomPopupView;
import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopSecretInfoBinding;
import com.sylevo.cp365.adapter.SecretInfoAdapter;
import com.sylevo.cp365.ui.activity.FlutterCommonActivity;
import com.sylevo.cp365.ui.activity.SameOddsListActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.http.bean.SecretInfoDetailData;
import com.valrovo.expert.data.BuyModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.net.api.ApiRequests;
import app.util2.ActivityTracker;
import org.greenrobot.eventbus.EventBus;
import com.lxj.xpopup.enums.PopupStatus;
import app.event.ItemNote;
import popup.PopupBuilder;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import event.UserInfoEvent;

/**
 * PopSecretInfoView 秘报详情弹窗
 * PopSecretInfoView Secret report detail popup (mystery info)
 */
public class PopSecretInfoView extends BottomPopupView {

    /**
     * Bound in initPopupContent; every method that touches views assumes that has already run.
     */
    private PopSecretInfoBinding binding;
    private SecretInfoAdapter adapter;
    /**
     * The same list instance is handed to SecretInfoAdapter in setData, so onDetailLoaded refills
     * it in place and then only has to notify the adapter.
     */
    private List<SecretInfoDetailData.SecretReportInfoListBean> reportList = new ArrayList<>();
    /**
     * Top margin applied to viewBg in setData.
     */
    private int marginTop;
    private String secretTitle = "";
    private String sourceId;
    private String sportType;
    private String playId;
    private String matchType;
    private Activity activity;
    /**
     * The most recent purchase popup opened from updateUnlockView; onResume forwards to it while
     * it is showing.
     */
    private PopDoBuyView buyView;
    private SecretInfoDetailData.DataBean dataBean;

    /**
     * Registers on the EventBus and sets FLAG_SECURE as soon as the popup is constructed, so
     * dismiss must be reached to unregister and clear the flag again.
     */
    public PopSecretInfoView(@NonNull @NotNull Activity context, int marginTop, String sourceId, String sportType, String playId, String matchType) {
        super(context);
        this.activity = context;
        this.marginTop = marginTop;
        this.sourceId = sourceId;
        this.sportType = sportType;
        this.playId = playId;
        this.matchType = matchType;
        EventBus.getDefault().register(this);

        if (activity != null) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Chooses between the unlocked view and the paywall by lockStatus. A value of "1" hides the
     * sample background and the pay row and shows alreadyBuy; any other value, including null,
     * shows both pay buttons. The click lambdas capture the dataBean parameter, which shadows the
     * field of the same name.
     */
    private void updateUnlockView(SecretInfoDetailData.DataBean dataBean) {
        if ("1".equals(dataBean.getLockStatus())) {
            binding.sampleBg.setVisibility(GONE);
            binding.payForPredictionLl.setVisibility(GONE);
            binding.alreadyBuy.setVisibility(VISIBLE);
            // Passes the fixed page code 13 and the current matchType to FlutterCommonActivity.
            binding.lookMore.setOnClickListener(v -> FlutterCommonActivity.start(getContext(), 13, matchType));
        } else {
            binding.payForPredictionLl.setVisibility(VISIBLE);
            binding.alreadyBuy.setVisibility(GONE);
            binding.sampleBg.setVisibility(VISIBLE);
            // For example, a price of "29.9" gives the label "29.9球币/篇 解锁"; a null price would be
            // printed as "null" by string concatenation.
            binding.payOnly.setText(dataBean.getPrice() + "球币/篇 解锁");
            binding.payMonth.setText(dataBean.getMonthPrice() + "球币/月 包月查看全部秘报");
            binding.payOnly.setOnClickListener(v -> {
                // A user who is not logged in is sent to login instead of a purchase; the monthly
                // button uses the same check.
                if (CaiboApp.getInstance().isLoggedIn()) {
                    // Single-article purchase uses type "16", buyType "2" and the per-article
                    // price; the monthly button below differs only in type "17", buyType "1" and
                    // monthPrice.
                    BuyModel buyModel = new BuyModel();
                    buyModel.setType("16");
                    buyModel.setPrice(dataBean.getPrice());
                    buyModel.setOrderId("");
                    buyModel.setBuyByVIP(false);
                    buyModel.setPlayId(playId);
                    buyModel.setMatchType(matchType);
                    buyModel.setBuyType("2");
                    // Stored in buyView so onResume reaches the newest purchase popup; any earlier
                    // one is replaced.
                    buyView = new PopDoBuyView(getContext(), activity, buyModel);
                    PopupBuilder.with(activity).asCustom(buyView).show();
                } else {
                    Navigator.goLogin(getContext());
                }
            });
            binding.payMonth.setOnClickListener(v -> {
                if (CaiboApp.getInstance().isLoggedIn()) {
                    BuyModel buyModel = new BuyModel();
                    buyModel.setType("17");
                    buyModel.setPrice(dataBean.getMonthPrice());
                    buyModel.setOrderId("");
                    buyModel.setBuyByVIP(false);
                    buyModel.setPlayId(playId);
                    buyModel.setMatchType(matchType);
                    buyModel.setBuyType("1");
                    buyView = new PopDoBuyView(getContext(), activity, buyModel);
                    PopupBuilder.with(activity).asCustom(buyView).show();
                } else {
                    Navigator.goLogin(getContext());
                }
            });

        }
    }

    /**
     * Parses one of two fixed JSON bodies: matchType "1" selects the first, and any other value,
     * including null, selects the second. Each body holds three report entries, and onDetailLoaded
     * only reads their list.
     */
    private SecretInfoDetailData.DataBean mockData(String matchType) {
        String mock;
        if ("1".equals(matchType)) {
            mock = "{\n" +
                    "        \"monthPrice\": \"399\",\n" +
                    "        \"lockStatus\": \"1\",\n" +
                    "        \"price\": \"29.9\",\n" +
                    "        \"secretReportInfoList\": [\n" +
                    "            {\n" +
                    "                \"reportId\": 10002,\n" +
                    "                \"type\": 1,\n" +
                    "                \"title\": \"保加利亚队长回归\",\n" +
                    "                \"content\": \"<p>本次赛事大名单，保加利亚方面，阵容调整并不大。后卫安托福缺席，但好消息是，错过了6月份友谊赛的队长德斯波多夫完成了回归，对于球队无疑是巨大利好。</p><img src=\\\"https://cdn.example/imagesCs/009/00917588731091026217.png\\\" title=\\\"\\\" alt=\\\"\\\" />\",\n" +
                    "                \"createTime\": 1756952809000,\n" +
                    "                \"typeText\": \"主队\",\n" +
                    "                \"backgroundColor\": \"#0CE00000\",\n" +
                    "                \"labelColor\": \"#FFAC1616\"\n" +
                    "            }\n" +
                    ",            {\n" +
                    "                \"reportId\": 10002,\n" +
                    "                \"type\": 1,\n" +
                    "                \"title\": \"西班牙核心球员重返国家队\",\n" +
                    "                \"content\": \"<p>从最新名单来看，值得一提的是，西班牙队的后防中坚卡瓦哈尔和中场节拍器罗德里，缺席一年后重返国家队，他们的实力和经验，无疑将给予球队极大的帮助。</p><img src=\\\"https://public.zgzcw.com/images/2025/9/8/2025981757301753584_938.jpg\\\" title=\\\"\\\" alt=\\\"\\\" />\",\n" +
                    "                \"createTime\": 1756952809000,\n" +
                    "                \"typeText\": \"客队\",\n" +
                    "                \"backgroundColor\": \"#0C427EFF\",\n" +
                    "                \"labelColor\": \"#FF427EFF\"\n" +
                    "            }\n" +
                    ",            {\n" +
                    "                \"reportId\": 10002,\n" +
                    "                \"type\": 1,\n" +
                    "                \"title\": \"本场比赛裁判来自塞维利亚\",\n" +
                    "                \"content\": \"本场比赛的主裁，是来自塞尔维亚的主裁斯尔詹，他从为执法过保加利亚和西班牙国家队的相关赛事。但他执法过西班牙主帅的拉夫恩特的比赛，还是在2019年U21欧洲杯决赛，最终西班牙U21，2-1击败了德国队。\",\n" +
                    "                \"createTime\": 1756952809000,\n" +
                    "                \"typeText\": \"中立\",\n" +
                    "                \"backgroundColor\": \"#FFF6F8F8\",\n" +
                    "                \"labelColor\": \"#FFFF9000\"\n" +
                    "            }\n" +
                    "        ]\n" +
                    "    }";
        } else {
            mock = "{\n" +
                    "        \"monthPrice\": \"399\",\n" +
                    "        \"lockStatus\": \"1\",\n" +
                    "        \"price\": \"29.9\",\n" +
                    "        \"secretReportInfoList\": [\n" +
                    "            {\n" +
                    "                \"reportId\": 10002,\n" +
                    "                \"type\": 1,\n" +
                    "                \"title\": \"哈利伯顿将带病出战\",\n" +
                    "                \"content\": \"<p>步行者的当家球星，哈利伯顿在总决赛G2之后，就疑似遭遇小腿伤势，但他表示或带病做好G3的出战准备。</p><img src=\\\"https://cdn.example/imagesCs/009/00917588730975356454.png\\\" title=\\\"\\\" alt=\\\"\\\" />\",\n" +
                    "                \"createTime\": 1756952809000,\n" +
                    "                \"typeText\": \"主队\",\n" +
                    "                \"backgroundColor\": \"#0CE00000\",\n" +
                    "                \"labelColor\": \"#FFAC1616\"\n" +
                    "            }\n" +
                    ",            {\n" +
                    "                \"reportId\": 10002,\n" +
                    "                \"type\": 1,\n" +
                    "                \"title\": \"步行者近期未遭遇连败\",\n" +
                    "                \"content\": \"<p>步行者在常规赛最后冲刺当中，状态火热！从常规赛+季后赛，总共取得28胜9负，此前8场失利之后，马上能调整好状态，拒绝了连败。上一场输球之后，这一场还能否具备韧性？</p>\",\n" +
                    "                \"createTime\": 1756952809000,\n" +
                    "                \"typeText\": \"主队\",\n" +
                    "                \"backgroundColor\": \"#0CE00000\",\n" +
                    "                \"labelColor\": \"#FFAC1616\"\n" +
                    "            }\n" +
                    ",            {\n" +
                    "                \"reportId\": 10002,\n" +
                    "                \"type\": 1,\n" +
                    "                \"title\": \"亚历山大刷新NBA记录\",\n" +
                    "                \"content\": \"<p>在前两场季后赛中，雷霆当家球星亚历山大，表现相当出色，G1+G2合砍72分，刷新了NBA球员生涯前两场总决赛的得分纪录。此前最高为艾弗森2001年的71分。</p><img src=\\\"https://cdn.example/imagesCs/009/00917588730739791249.png\\\" title=\\\"\\\" alt=\\\"\\\" />\",\n" +
                    "                \"createTime\": 1756952809000,\n" +
                    "                \"typeText\": \"客队\",\n" +
                    "                \"backgroundColor\": \"#0C427EFF\",\n" +
                    "                \"labelColor\": \"#FF427EFF\"\n" +
                    "            }\n" +
                    "        ]\n" +
                    "    }";

        }
        // A new Gson instance is built on every call.
        return new GsonBuilder().serializeNulls().create().fromJson(mock, SecretInfoDetailData.DataBean.class);
    }

    /**
     * Handles a detail response and is package-private so DelayedRefresh can call it. A code other
     * than "0" leaves the list and the empty views untouched; in every case the loading overlay is
     * hidden at the end.
     */
    final void onDetailLoaded(SecretInfoDetailData it) {
        if ("0".equals(it.getCode())) {
            reportList.clear();
            if (it.getData() != null) {
                binding.empty.setVisibility(GONE);
                binding.emptyMore.setVisibility(GONE);
                binding.list.setVisibility(VISIBLE);
                // When unlocked ("1"), the real reports are shown with adapter type 1. Otherwise
                // the list is filled from mockData with type 0, so the paywall sits over the fixed
                // entries rather than the real ones.
                if ("1".equals(it.getData().getLockStatus())) {
                    reportList.addAll(it.getData().getSecretReportInfoList());
                    adapter.setType(1);
                } else {
                    SecretInfoDetailData.DataBean dataBean = mockData(matchType);
                    reportList.addAll(dataBean.getSecretReportInfoList());
                    adapter.setType(0);
                }
                // reportList is the adapter's own list, so this notify is enough; without it the
                // RecyclerView would keep showing the old rows.
                adapter.notifyDataSetChanged();
                dataBean = it.getData();
                // The paywall state follows the real lockStatus even when the rows came from
                // mockData.
                updateUnlockView(it.getData());
            } else {
                binding.empty.setVisibility(VISIBLE);
                binding.emptyMore.setVisibility(VISIBLE);
                binding.list.setVisibility(GONE);
                binding.emptyMore.setOnClickListener(v -> {
                    // If ActivityTracker reports SameOddsListActivity as the previous activity,
                    // the host activity is finished. Otherwise a new SameOddsListActivity is
                    // started.
                    if (ActivityTracker.getPrevious() instanceof SameOddsListActivity && activity != null) {
                        activity.finish();
                    } else {
                        SameOddsListActivity.start(getContext());
                    }
                });
            }
        }
        binding.loadingRl.setVisibility(GONE);
    }

    /**
     * Decodes hdloading.svga from assets asynchronously and loops it Integer.MAX_VALUE times. On a
     * decode error loadView stays empty, and loadingRl is still hidden when data arrives.
     */
    private void showLoading() {
        SVGAParser parser = new SVGAParser(getContext());
        parser.decodeFromAssets("hdloading.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity sVGAVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(sVGAVideoEntity);
                binding.loadView.setImageDrawable(drawable);
                binding.loadView.setLoops(Integer.MAX_VALUE);
                binding.loadView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Sends the request again for the current user name, playId and matchType. Unlike setData, it
     * has no minimum loading time, and errors are ignored, so the previous content stays on
     * screen.
     */
    private void fetchData() {
        ApiRequests.getSecretReportDetail(CaiboApp.getInstance().getUserName(), playId, matchType, this::onDetailLoaded, error -> {
        });
    }

    /**
     * Clears FLAG_SECURE and unregisters from the EventBus after the base dismiss; every close
     * control in this class goes through here.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_secret_info;
    }

    @Override
    protected void initPopupContent() {
        // The binding must be set first because showLoading and setData both read it.
        super.initPopupContent();

        binding = DataBindingUtil.bind(getPopupImplView());
        showLoading();
        setData();
    }

    /**
     * Delivered on the main thread; any ItemNote posted on the default bus reloads the detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemNote event) {
        fetchData();
    }

    /**
     * The popup never calls this itself; the host must call it so an open purchase popup receives
     * onResume. Both Showing and Show count as open.
     */
    public void onResume() {
        if (buyView != null && (buyView.popupStatus == PopupStatus.Showing || buyView.popupStatus == PopupStatus.Show)) {
            buyView.onResume();
        }
    }

    /**
     * Called once from initPopupContent: it positions the panel, wires the close controls,
     * attaches the adapter to reportList and sends the first request.
     */
    public void setData() {

        // 调整位置
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.viewBg.getLayoutParams();
        // Only the top margin is set, which pushes viewBg down by marginTop.
        params.setMargins(0, marginTop, 0, 0);

        binding.textRight.setOnClickListener(v -> {
            // textRight, titleArrow and topBg all dismiss the popup; only textRight also records a
            // tracking event.
            dismiss();
            CaiboApp.getInstance().trackHdEvent("same_odds_view_dismiss");
        });

        binding.titleArrow.setOnClickListener(v -> dismiss());
        binding.topBg.setOnClickListener(v -> {
            dismiss();
        });
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SecretInfoAdapter(reportList, sportType);
        // The RecyclerView holds this HeaderViewRecyclerAdapter wrapper, not SecretInfoAdapter
        // directly.
        HeaderViewRecyclerAdapter headerViewRecyclerAdapter = new HeaderViewRecyclerAdapter(adapter);
        binding.list.setAdapter(headerViewRecyclerAdapter);

        // Start time used to keep the loading display up for at least 600 ms.
        long startRequest = System.currentTimeMillis();
        // If the request fails, the loading overlay is hidden and the empty state is shown.
        ApiRequests.getSecretReportDetail(CaiboApp.getInstance().getUserName(), playId, matchType, it -> {
            long endRequest = System.currentTimeMillis();
            long requestDuration = endRequest - startRequest;
            final long MAX_WAIT_TIME = 600;
            // A response after 250 ms is posted with a 350 ms delay; one after 900 ms is shown at
            // once.
            if (requestDuration >= MAX_WAIT_TIME) {
                onDetailLoaded(it);
            } else {
                // DelayedRefresh carries the response through the delay, and posting on
                // binding.list runs it on that view's UI thread.
                binding.list.postDelayed(new DelayedRefresh(PopSecretInfoView.this, it), MAX_WAIT_TIME - requestDuration);
            }
        }, error -> {
            // emptyMore is not shown here, unlike the null-data case in onDetailLoaded.
            binding.loadingRl.setVisibility(GONE);
            binding.empty.setVisibility(VISIBLE);
            binding.list.setVisibility(GONE);
        });
    }

    /**
     * Performs the same reload as the ItemNote handler, for UserInfoEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        fetchData();
    }
}
