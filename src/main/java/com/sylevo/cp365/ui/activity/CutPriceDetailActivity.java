/*
 * Shows one price-cut order with its expert and match header, the cut progress, a grid of friends
 * who helped, and a list of recommended plans below. onCreate reads cut_id, order_id and
 * show_share, wires the header views, then starts three independent requests, which
 * pull-to-refresh repeats. The detail reply sets cutStatus, cutPlanBean and lotteryClassCode,
 * which the buy button reads later, and for status 1 starts a countdown that reloads the page when
 * it ends. Tapping a free-limited plan runs checkPlanUnlock, whose dialogs hand off to four
 * listener classes that call back into logHdEventFull and openPlanDetail.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.ActivityCutPriceDetailBinding;
import com.sylevo.caibo.databinding.CutpriceDetailHelpItemBinding;
import com.sylevo.common.wxapi.ShareNewsUtil;
import com.sylevo.cp365.adapter.HomeRecommendAdapter;
import com.sylevo.cp365.adapter.UltimateAdapter;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.expert.data.CutPriceHelpRecord;
import com.valrovo.expert.data.CutPriceInfoBean;
import com.valrovo.expert.data.RecommendedProgramListData;

import app.util.ImageUtils;
import app.util.DialogUtils;
import app.util.NumberParser;

import app.util2.DisplayUtils;
import app.util2.ViewFinder;

import app.common.DateUtil;
import app.common.ExpertHelper;

import app.event.ViewMode;

import app.widget.LoadMoreHelper;

import ptr.AbstractRefreshChecker;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;
import api.banner.ApiConfig;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CutPriceDetailActivity extends BaseActivity {

    private ActivityCutPriceDetailBinding binding;

    public static final int DEFAULT_ZERO = 0;

    /**
     * Empty until onCreate reads the intent extras. It is sent as-is to the detail request, the
     * helper-list request and the share link, even when no extra was given.
     */
    private String cutId = "";
    private String orderId = "";
    private boolean showShare;

    /**
     * At most one timer runs at a time: startCountDown replaces it and onDestroy cancels it.
     */
    private CutPriceCountDownTimer countDownTimer;
    /**
     * Set only by updateStatusViews from the detail reply. It is null until then, so a tap on the
     * buy button before the first detail arrives does nothing.
     */
    private String cutStatus;//2:待购买   3:砍价成功   4:砍价失败
    /**
     * The plan from the last detail reply, passed to the buy page when the status is 1 or 2.
     */
    private RecommendedProgramListData.BallPlanEntity.DataBean cutPlanBean;
    /**
     * Lottery class code of the cut plan. It picks the header layout and which detail screen the
     * buy and expert-info taps open.
     */
    private String lotteryClassCode = "";

    //头部
    private RelativeLayout expertInfoLayout;//达人信息
    private ImageView expertHeadIv;
    private TextView expertNickTv;
    private TextView expertDesTv;
    private TextView evenCountTv;
    private TextView markLabelTv;

    private TextView recommendTitleTv;
    private TextView priceTv;

    private ImageView leftLogoIv;
    private TextView leftNameTv;
    private TextView playTypeTv;
    private ImageView rightLogoIv;
    private TextView rightNameTv;
    private TextView matchInfoOneTv;

    private RelativeLayout twoVsLayout;
    private ImageView twoVsLeftLogoIv;
    private TextView twoVsLeftNameTv;
    private TextView twoVsRightNameTv;
    private ImageView twoVsRightLogoIv;
    private TextView matchInfoTwoTv;

    private LinearLayout bettingView;

    private RelativeLayout numberView;
    private TextView numberNameTv;
    private TextView numberDeadlineTv;

    private TextView waitBuyTv;
    private TextView cutInfoTv;
    private TextView cutCountDownTv;


    private ProgressBar cutProgressBar;

    private TextView goShareTv;
    private TextView goBuyTv;

    private TextView helpNumTv;
    private TextView helpEmptyTv;
    private RecyclerView helpRecyclerView;

    private LoadMoreHelper recyclerHelper;
    private HomeRecommendAdapter recommendAdapter;
    /**
     * Backing list owned here and read by recommendAdapter. Item clicks index into it by position,
     * so it must change only together with notifyDataSetChanged.
     */
    private ArrayList<RecommendedProgramListData.BallPlanEntity.DataBean> recommendList = new ArrayList<>();
    /**
     * The same list instance is handed to helpAdapter, so clearing and refilling it here is what
     * the grid shows after notifyDataSetChanged.
     */
    private ArrayList<CutPriceHelpRecord.ResultBean.DataBean> helpRecords = new ArrayList<>();
    private CutPriceHelpAdapter helpAdapter;


    /**
     * Builds the launch intent. The stepId argument is stored under order_id and identifies the
     * cut order for every request and for the share link. showShare true makes onCreate open the
     * share prompt at once.
     */
    public static Intent buildIntent(Context context, String cutId, String stepId, boolean showShare) {
        Intent intent = new Intent(context, CutPriceDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cut_id", cutId);
        bundle.putString("order_id", stepId);
        bundle.putBoolean("show_share", showShare);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCutPriceDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // When extras are missing, the empty-string and false defaults stay in place.
        if (getIntent() != null && getIntent().getExtras() != null) {
            cutId = getIntent().getExtras().getString("cut_id", "");
            orderId = getIntent().getExtras().getString("order_id", "");
            showShare = getIntent().getExtras().getBoolean("show_share", false);
        }

        setTitle("砍价");
        initToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                logHdEvent("cutprice_detail_close");
            }
        });

        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recommendAdapter = new HomeRecommendAdapter(recommendList);
        recommendAdapter.setItemClickListener(new HomeRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Free-limited plans need a logged-in user and go through the unlock check. Other
                // plans open directly: special lottery codes use the number-scheme screen and the
                // rest use the ball-plan screen.
                RecommendedProgramListData.BallPlanEntity.DataBean dataBean = recommendList.get(position);
                if (ExpertHelper.isFreeLimited(dataBean.getUserIdentity())) { //达人限免方案
                    if (isLogin()) {
                        checkPlanUnlock(dataBean);
                    } else {
                        Navigator.goLogin(CutPriceDetailActivity.this);
                    }
                } else {
                    if (ExpertHelper.isSpecialLottery(dataBean.getLOTTEY_CLASS_CODE())) {
                        startActivity(SchemeDetailNumberActivity.newIntent(CutPriceDetailActivity.this, dataBean.getER_AGINT_ORDER_ID(), dataBean.getLOTTEY_CLASS_CODE(), false));
                    } else {
                        startActivity(BallPlanDetailActivity.getIntent2(CutPriceDetailActivity.this, dataBean.getER_AGINT_ORDER_ID(), dataBean.getLOTTEY_CLASS_CODE()));
                    }
                }

            }
        });
        // The recommend adapter is wrapped so the cut header scrolls as the first row of the same
        // list. All header views below are looked up inside that inflated header, not in the
        // activity layout.
        HeaderViewRecyclerAdapter headerViewRecyclerAdapter = new HeaderViewRecyclerAdapter(recommendAdapter);
        // header
        View headerView = LayoutInflater.from(this).inflate(R.layout.cutprice_detail_header_layout, binding.recyclerView, false);
        headerViewRecyclerAdapter.addHeaderView(headerView);

        expertHeadIv = ViewFinder.findChildView(headerView, com.valrovo.expert.R.id.item_head_Iv);
        expertNickTv = ViewFinder.findChildView(headerView, com.valrovo.expert.R.id.item_nick_tv);
        expertDesTv = ViewFinder.findChildView(headerView, com.valrovo.expert.R.id.item_des_tv);
        evenCountTv = ViewFinder.findChildView(headerView, com.valrovo.expert.R.id.id_even_count);
        markLabelTv = ViewFinder.findChildView(headerView, com.valrovo.expert.R.id.mark_label_tv);
        expertInfoLayout = ViewFinder.findChildView(headerView, com.valrovo.expert.R.id.item_expertinfo_layout);

        recommendTitleTv = ViewFinder.findChildView(headerView, R.id.tv_content);
        priceTv = ViewFinder.findChildView(headerView, R.id.tv_price);

        leftLogoIv = ViewFinder.findChildView(headerView, R.id.item_onevs_leftlogo_iv);
        leftNameTv = ViewFinder.findChildView(headerView, R.id.item_onevs_leftname_tv);
        rightNameTv = ViewFinder.findChildView(headerView, R.id.item_onevs_rightname_tv);
        rightLogoIv = ViewFinder.findChildView(headerView, R.id.item_onevs_rightlogo_iv);
        playTypeTv = ViewFinder.findChildView(headerView, R.id.item_play_type);
        matchInfoOneTv = ViewFinder.findChildView(headerView, R.id.item_matchinfo_one_tv);

        twoVsLeftLogoIv = ViewFinder.findChildView(headerView, R.id.item_twovs_leftlogo_iv);
        twoVsLeftNameTv = ViewFinder.findChildView(headerView, R.id.item_twovs_leftname_tv);
        twoVsRightNameTv = ViewFinder.findChildView(headerView, R.id.item_twovs_rightname_tv);
        twoVsRightLogoIv = ViewFinder.findChildView(headerView, R.id.item_twovs_rightlogo_iv);
        twoVsLayout = ViewFinder.findChildView(headerView, R.id.item_twovs_layout);
        matchInfoTwoTv = ViewFinder.findChildView(headerView, R.id.item_matchinfo_two_tv);

        bettingView = ViewFinder.findChildView(headerView, R.id.betting_view);

        numberNameTv = ViewFinder.findChildView(headerView, R.id.number_name_tv);
        numberDeadlineTv = ViewFinder.findChildView(headerView, R.id.number_deadline_tv);
        numberView = ViewFinder.findChildView(headerView, R.id.number_view);

        waitBuyTv = ViewFinder.findChildView(headerView, R.id.wait_buy_tv);
        cutInfoTv = ViewFinder.findChildView(headerView, R.id.cut_info_tv);
        cutCountDownTv = ViewFinder.findChildView(headerView, R.id.cut_count_down_tv);
        cutProgressBar = ViewFinder.findChildView(headerView, R.id.cut_progressBar);
        goShareTv = ViewFinder.findChildView(headerView, R.id.go_share_tv);
        goBuyTv = ViewFinder.findChildView(headerView, R.id.go_buy_tv);

        helpNumTv = ViewFinder.findChildView(headerView, R.id.help_num_tv);
        helpEmptyTv = ViewFinder.findChildView(headerView, R.id.help_empty_tv);
        helpRecyclerView = ViewFinder.findChildView(headerView, R.id.help_recyclerView);
        helpRecyclerView.setFocusable(false);
        // Helpers are laid out five per row.
        helpRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        helpAdapter = new CutPriceHelpAdapter(helpRecords);
        helpRecyclerView.setAdapter(helpAdapter);

        setupPullToRefresh(binding.ptrFrameLayout);
        // Pull-to-refresh repeats the three initial loads. Only loadRecommendList's result handler
        // calls refreshComplete, so the indicator ends when that request answers.
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadRecommendList();
                loadHelpRecords();
                loadCutPriceDetail();
            }
        });
        recyclerHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, headerViewRecyclerAdapter);

        binding.rightShareText.setOnClickListener(view -> {
            sharePlan();
            logHdEvent("cutprice_detail_share");
        });

        goShareTv.setOnClickListener(view -> {
            sharePlan();
            logHdEvent("cutprice_detail_share_longbtn");
        });

        goBuyTv.setOnClickListener(view -> {
            // Status 1 or 2 opens the buy page with cutPlanBean, 3 opens the plan detail, and 4
            // opens the home tab screen on fixed tab positions. Any other value, including null
            // before the detail loads, does nothing. Each handled case finishes this screen.
            if ("1".equals(cutStatus) || "2".equals(cutStatus)) { //进去购买页
                UltimateAdapter.openBuyPage(view.getContext(), cutPlanBean);
                logHdEvent("cutprice_detail_buy");
                finish();
            } else if ("3".equals(cutStatus)) {//砍价成功 进去方案详情页
                // Opens the detail for this cut's orderId, choosing the screen by the
                // lotteryClassCode stored in the last header bind.
                if (ExpertHelper.isSpecialLottery(lotteryClassCode)) {
                    ExpertHelper.startSchemeDetailNumber(view.getContext(), orderId, lotteryClassCode);
                } else {
                    ExpertHelper.startBallPlanDetail(view.getContext(), orderId, lotteryClassCode);
                }
                finish();
            } else if ("4".equals(cutStatus)) {//砍价失败 进去更多方案
                Intent intent = BallHomeTabActivity.getStartIntent(CutPriceDetailActivity.this);
                intent.putExtra("tab_position", ViewMode.MODE_C);
                intent.putExtra("tab_position_item", ViewMode.MODE_A);
                startActivity(intent);
                finish();
            }
        });

        // The status label and the countdown text both open the same cut-rules web page.
        waitBuyTv.setOnClickListener(view -> {
            startActivity(CustomWebActivity.getNormalWebIntent(view.getContext(), "http://www.lottery-app.example/appxieyi/kjsm.shtml", "砍价说明"));
        });

        cutCountDownTv.setOnClickListener(view -> {
            startActivity(CustomWebActivity.getNormalWebIntent(view.getContext(), "http://www.lottery-app.example/appxieyi/kjsm.shtml", "砍价说明"));
        });

        // The three requests run independently and may return in any order; each fills only its
        // own views.
        loadRecommendList();
        loadHelpRecords();
        loadCutPriceDetail();

        // The share prompt opens right away, without waiting for the detail to load.
        if (showShare) {
            showShareDialog();
        }
    }

    /**
     * Fetches the cut state for cutId and orderId while a wait indicator shows. On the main thread
     * it closes the indicator before any checks, so empty replies also close it. On code 0000 with
     * data, the header is bound first, which sets cutPlanBean and lotteryClassCode, and then the
     * status views. Other codes show the server's description as a toast, and errors go to
     * ErrorToastConsumer. bindToLifecycle ties the subscription to this activity's lifecycle.
     */
    private void loadCutPriceDetail() {
        onRequestStart(getString(com.valrovo.expert.R.string.str_please_wait));
        ExpertApiClient.getInstance().getOrderCutInfo(getUserName(), cutId, orderId)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CutPriceInfoBean>() {
                    @Override
                    public void accept(CutPriceInfoBean dataBean) throws Exception {
                        onRequestFinish();
                        if (dataBean == null || dataBean.getResult() == null) {
                            return;
                        }
                        if ("0000".equals(dataBean.getResult().getResultCode()) && dataBean.getResult().getData() != null) {
                            bindPlanHeader(dataBean.getResult().getData());
                            updateStatusViews(dataBean.getResult().getData());
                        } else {
                            showToast(dataBean.getResult().getResultDesc());
                        }
                    }
                }, new ErrorToastConsumer(this));
    }

    private void loadHelpRecords() {
        ExpertApiClient.getInstance().getOrderCutListById(getUserName(), cutId, orderId)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CutPriceHelpRecord>() {
                    @Override
                    public void accept(CutPriceHelpRecord attendBean) throws Exception {
                        if (attendBean == null) {
                            return;
                        }
                        // The grid is shown only for code 0000 with a non-empty list. Otherwise
                        // the grid is hidden, the empty hint is shown, and helpRecords is left as
                        // it was.
                        if ("0000".equals(attendBean.getResultCode()) && attendBean.getResult() != null && attendBean.getResult().getData() != null && attendBean.getResult().getData().size() > 0) {
                            helpRecords.clear();
                            helpRecords.addAll(attendBean.getResult().getData());
                            helpRecyclerView.setVisibility(View.VISIBLE);
                            helpEmptyTv.setVisibility(View.GONE);
                            helpAdapter.notifyDataSetChanged();
                        } else {
                            helpRecyclerView.setVisibility(View.GONE);
                            helpEmptyTv.setVisibility(View.VISIBLE);
                        }
                        // The count is read from helpRecords after the branch. For example, three
                        // returned records give 已有3位好友助力, with the 3 drawn in red at size 12.
                        helpNumTv.setText(dataHelper.toSpanned("已有" + dataHelper.wrapSized("#CE160E", DisplayUtils.fontSizeToPx(12), String.valueOf(helpRecords.size()))
                                + "位好友助力"));
                    }
                }, new ErrorToastConsumer(this));
    }

    private void loadRecommendList() {
        // Loads the recommended plans shown under the header for the logged-in user name.
        ExpertApiClient.getInstance().getMoreExpertsPlanList(getUserName(), "1", "5")
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecommendedProgramListData>() {
                    @Override
                    public void accept(RecommendedProgramListData data) throws Exception {
                        // The refresh and load-more indicators are closed before the reply is
                        // checked, so they also close on a null reply.
                        binding.ptrFrameLayout.refreshComplete();
                        recyclerHelper.finishLoadMore(true);
                        if (data == null) {
                            return;
                        }
                        // A successful reply replaces the whole list. A failed one keeps the old
                        // items and shows the server's description.
                        if ("0000".equals(data.getResultCode()) && data.getResult() != null && data.getResult().getData() != null) {
                            recommendList.clear();
                            recommendList.addAll(data.getResult().getData());
                            recommendAdapter.notifyDataSetChanged();
                        } else {
                            showToast(data.getResultDesc());
                        }
                    }
                }, new ErrorToastConsumer(this));
    }

    private void showShareDialog() {
        // Any choice in the dialog triggers sharePlan, because the which argument is ignored.
        createSetmealDialog(true, "分享好友", "", "分享好友后\n自己可在分享页面砍一刀", new callbacks.ChoiceCallback() { @Override public void onChoice(int which) { sharePlan(); } }).show();
    }

    /**
     * Switches the status area on the cut_status string. Status 1 shows the countdown, the amount
     * cut so far and the most that can still be cut, the share button and a buy button. Statuses
     * 2, 3 and 4 show a status label instead of the countdown, hide sharing, and set the buy
     * button to buy, view plan, or view more plans. A value outside 1 to 4 leaves these views as
     * they were.
     */
    private void updateStatusViews(RecommendedProgramListData.BallPlanEntity.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        cutStatus = dataBean.getCut_status();
        if ("1".equals(cutStatus)) {
            waitBuyTv.setVisibility(View.GONE);
            cutCountDownTv.setVisibility(View.VISIBLE);
            // Only status 1 starts the countdown, using the end time from the reply.
            startCountDown(dataBean.getEndTime());
            cutInfoTv.setText(dataHelper.toSpanned("已砍" + dataHelper.wrapSized("#CE160E", DisplayUtils.fontSizeToPx(17), dataBean.getTotal_price())
                    + getResources().getString(com.valrovo.expert.R.string.str_unit) + "，最多还可砍" + dataHelper.wrapSized("#CE160E", DisplayUtils.fontSizeToPx(17), dataBean.getMore_price()) + getResources().getString(com.valrovo.expert.R.string.str_unit)));
            goShareTv.setVisibility(View.VISIBLE);
            goBuyTv.setBackgroundResource(R.drawable.bg_cutprice_detail_1);
            goBuyTv.setText("立即购买");
        } else if ("2".equals(cutStatus)) {//待购买
            waitBuyTv.setVisibility(View.VISIBLE);
            waitBuyTv.setText("待购买");
            cutCountDownTv.setVisibility(View.GONE);
            cutInfoTv.setText(dataHelper.toSpanned("已砍" + dataHelper.wrapSized("#CE160E", DisplayUtils.fontSizeToPx(17), dataBean.getTotal_price())
                    + getResources().getString(com.valrovo.expert.R.string.str_unit) + "，请尽快支付"));
            goShareTv.setVisibility(View.GONE);
            goBuyTv.setBackgroundResource(R.drawable.bg_cutprice_detail_1);
            goBuyTv.setText("立即购买");
        } else if ("3".equals(cutStatus)) {//砍价成功
            waitBuyTv.setVisibility(View.VISIBLE);
            waitBuyTv.setText("砍价成功");
            cutCountDownTv.setVisibility(View.GONE);
            cutInfoTv.setText(dataHelper.toSpanned("已砍" + dataHelper.wrapSized("#CE160E", DisplayUtils.fontSizeToPx(17), dataBean.getTotal_price())
                    + getResources().getString(com.valrovo.expert.R.string.str_unit)));
            goShareTv.setVisibility(View.GONE);
            goBuyTv.setBackgroundResource(com.valrovo.expert.R.drawable.bg_cutprice_detail_2);
            goBuyTv.setText("查看方案");
        } else if ("4".equals(cutStatus)) {//砍价失败
            waitBuyTv.setVisibility(View.VISIBLE);
            waitBuyTv.setText("砍价失败");
            cutCountDownTv.setVisibility(View.GONE);
            cutInfoTv.setText(dataHelper.toSpanned("已砍" + dataHelper.wrapSized("#CE160E", DisplayUtils.fontSizeToPx(17), dataBean.getTotal_price())
                    + getResources().getString(com.valrovo.expert.R.string.str_unit) + "，砍价已失效"));
            goShareTv.setVisibility(View.GONE);
            goBuyTv.setBackgroundResource(com.valrovo.expert.R.drawable.bg_cutprice_detail_2);
            goBuyTv.setText("查看更多方案");
        }

        // The ratio string is parsed as a double with 0.0 as the fallback and then truncated, so
        // 66.8 gives progress 66. This runs for every status, including unknown ones.
        cutProgressBar.setProgress((int) NumberParser.parseDoubleSafe(dataBean.getCut_price_ratio(), 0.0));

    }

    /**
     * Fills the header from the detail data and stores cutPlanBean and lotteryClassCode for the
     * buy button. updateStatusViews runs after it.
     */
    private void bindPlanHeader(RecommendedProgramListData.BallPlanEntity.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        cutPlanBean = dataBean;
        lotteryClassCode = dataBean.getLOTTEY_CLASS_CODE();

        // The click reads the lotteryClassCode field at tap time, so a later bind changes which
        // expert screen opens. The name and order id come from this bean.
        expertInfoLayout.setOnClickListener(view -> {
            if (ExpertHelper.isSpecialLottery(lotteryClassCode)) {
                ExpertHelper.startFigureDetail(
                        view.getContext(),
                        dataBean.getEXPERTS_NAME(),
                        dataBean.getER_AGINT_ORDER_ID(),
                        lotteryClassCode);
            } else {
                ExpertHelper.startBallBettingDetail(
                        view.getContext(),
                        dataBean.getEXPERTS_NAME(),
                        dataBean.getER_AGINT_ORDER_ID(),
                        lotteryClassCode);
            }
        });
        // calculateAmount is called twice with the same inputs. The unit suffix is added only when
        // its result is not the free label.
        if ("免费".equals(ExpertHelper.calculateAmount(dataBean.getPRICE(), dataBean.getDISCOUNT()))) {
            priceTv.setText("免费");
        } else {
            priceTv.setText(ExpertHelper.calculateAmount(dataBean.getPRICE(), dataBean.getDISCOUNT()) + getResources().getString(com.valrovo.expert.R.string.str_unit));
        }

        ImageUtils.loadImage(expertHeadIv.getContext(), dataBean.getHEAD_PORTRAIT(), expertHeadIv, com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
        expertNickTv.setText(dataBean.getEXPERTS_NICK_NAME());
        expertDesTv.setText(dataBean.getExpertDes());
        HomeRecommendAdapter.bindLabel(1, evenCountTv, dataBean.getEXPERTS_LABEL1());
        HomeRecommendAdapter.bindLabel(2, markLabelTv, dataBean.getEXPERTS_LABEL2());

        recommendTitleTv.setText(dataBean.getRECOMMEND_TITLE());

        // Code 205 and special lotteries show the issue and close time instead of the match block,
        // and return early so no team fields are set.
        if ("205".equals(lotteryClassCode) || ExpertHelper.isSpecialLottery(lotteryClassCode)) {
            numberView.setVisibility(View.VISIBLE);
            bettingView.setVisibility(View.GONE);
            numberNameTv.setText(ExpertHelper.getLotteryName(lotteryClassCode) + " " + dataBean.getER_ISSUE() + "期");
            numberDeadlineTv.setText("截止时间 " + DateUtil.formatTime(dataBean.getCLOSE_TIME()));
            return;
        }

        numberView.setVisibility(View.GONE);
        bettingView.setVisibility(View.VISIBLE);
        // Code 201 shows a second match row and hides the play type. Other codes show the play
        // type and hide the second row.
        if ("201".equals(lotteryClassCode)) {
            playTypeTv.setVisibility(View.GONE);
            matchInfoTwoTv.setVisibility(View.VISIBLE);
            twoVsLayout.setVisibility(View.VISIBLE);

            twoVsLeftNameTv.setText(dataBean.getHOME_NAME2());
            twoVsRightNameTv.setText(dataBean.getAWAY_NAME2());
            ImageUtils.loadImage(twoVsLeftLogoIv.getContext(), dataBean.getHOME_LOGO2(), twoVsLeftLogoIv, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
            ImageUtils.loadImage(twoVsRightLogoIv.getContext(), dataBean.getAWAY_LOGO2(), twoVsRightLogoIv, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
            matchInfoTwoTv.setText(dataBean.getLEAGUE_NAME2() + " " + dataBean.getMATCHES_ID2() + " " + dataBean.getMATCH_DATA_TIME2());
        } else {
            playTypeTv.setVisibility(View.VISIBLE);
            playTypeTv.setText(ExpertHelper.getPlayTypeName(dataBean.getPLAY_TYPE_CODE()));
            matchInfoTwoTv.setVisibility(View.GONE);
            twoVsLayout.setVisibility(View.GONE);
        }

        matchInfoOneTv.setText(dataBean.getLEAGUE_NAME1() + " " + dataBean.getMATCHES_ID1() + " " + dataBean.getMATCH_DATA_TIME1());

        // For codes 210 and 204, or an ITEM_TYPE1 of 2, the away team goes on the left and the
        // home team on the right, each name followed by a small grey home or away tag. Otherwise
        // home is on the left and away on the right, as plain text.
        if ("210".equals(lotteryClassCode) || "204".equals(lotteryClassCode) || "2".equals(dataBean.getITEM_TYPE1())) { // 客队在左，主队在右
            ImageUtils.loadImage(leftLogoIv.getContext(), dataBean.getAWAY_LOGO1(), leftLogoIv, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
            ImageUtils.loadImage(rightLogoIv.getContext(), dataBean.getHOME_LOGO1(), rightLogoIv, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
            rightNameTv.setText(dataHelper.toSpanned(dataHelper.wrapSized("#666666", DisplayUtils.fontSizeToPx(15), dataBean.getHOME_NAME1())
                    + dataHelper.wrapSized("#CCCCCC", DisplayUtils.fontSizeToPx(11), "(主)")));
            leftNameTv.setText(dataHelper.toSpanned(dataHelper.wrapSized("#666666", DisplayUtils.fontSizeToPx(15), dataBean.getAWAY_NAME1())
                    + dataHelper.wrapSized("#CCCCCC", DisplayUtils.fontSizeToPx(11), "(客)")));
        } else {
            ImageUtils.loadImage(leftLogoIv.getContext(), dataBean.getHOME_LOGO1(), leftLogoIv, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
            ImageUtils.loadImage(rightLogoIv.getContext(), dataBean.getAWAY_LOGO1(), rightLogoIv, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
            leftNameTv.setText(dataBean.getHOME_NAME1());
            rightNameTv.setText(dataBean.getAWAY_NAME1());
        }
    }

    /**
     * Opens the share sheet anchored at the toolbar with QQ hidden. The link carries the user
     * name, cutId, orderId, app version and session id, which tie the opened page to this cut.
     */
    private void sharePlan() {
        new ShareNewsUtil.Builder(this)
                .setContent("这是" + ExpertHelper.getAppLabel(this) + "官方为回馈用户提供的福利，砍价到0" + getResources().getString(com.valrovo.expert.R.string.str_unit) + "可免费查看")
                .setShareUrl(ApiConfig.backupHostUrl + "/module/expert/otherVisual.jsp?kjUserName="
                        + getUserName() + "&cutId=" + cutId + "&orderid=" + orderId + "&source=72&newVersion="
                        + ExpertApiClient.getInstance().getAppVersion() + "&sid=" + ExpertApiClient.getInstance().getSid())
                .setTitle("我想免费看推荐，麻烦帮我砍一刀，谢谢啦")
                .setShareBitMap(null)
                .setQQCover("")
                .setQQVisible(View.GONE)
                .setType(1)
                .create().show(initToolbar());
    }

    /**
     * Asks the server how many free unlocks the user has left for this plan. Code 0000 with a
     * surplus count of 0 shows the close-or-open-VIP dialog; any other count shows the
     * unlock-or-VIP dialog with the count as its text. Code 0721 goes straight to openPlanDetail,
     * other codes toast the server message, and a request failure toasts a retry hint.
     */
    private void checkPlanUnlock(RecommendedProgramListData.BallPlanEntity.DataBean bean) {
        // This local orderId is the recommended plan's id and shadows the cut orderId field for
        // the rest of the method.
        String orderId = bean.getER_AGINT_ORDER_ID();
        appClient.fetchFreeOrderCount(CutPriceDetailActivity.this, getUserName(), orderId, data -> {
            if ("0000".equals(data.getCode())) {
                if ("0".equals(data.getData().getSurplusCount())) {
                    DialogUtils.showOptionDialog(CutPriceDetailActivity.this, 2, data.getData().getTitle(),
                            data.getData().getTitle1(), new CloseDialogListener(CutPriceDetailActivity.this, bean, orderId),
                            new OpenVipListener(CutPriceDetailActivity.this, bean, orderId));
                } else {
                    DialogUtils.showOptionDialog(CutPriceDetailActivity.this, 1, data.getData().getTitle(),
                            data.getData().getSurplusCount(), new UnlockPlanListener(CutPriceDetailActivity.this, bean, orderId),
                            new UnlockVipListener(CutPriceDetailActivity.this, bean, orderId));
                }
            } else if ("0721".equals(data.getCode())) {
                openPlanDetail(bean);
            } else {
                showToast(data.getMessage());
            }
        }, e -> {
            showToast("解锁失败，请重试");
        });
    }

    /**
     * Package-private so UnlockPlanListener can call it after a reward ad. It consumes one free
     * unlock for the plan. Only on code 0000 does it open the detail screen, through the
     * application context and with the same screen choice as a list click; otherwise it toasts the
     * message.
     */
    final void openPlanDetail(RecommendedProgramListData.BallPlanEntity.DataBean bean) {
        String orderId = bean.getER_AGINT_ORDER_ID();
        appClient.consumeFreeOrderCount(CutPriceDetailActivity.this, getUserName(), orderId, status -> {
            if ("0000".equals(status.getCode())) {
                if (ExpertHelper.isSpecialLottery(bean.getLOTTEY_CLASS_CODE())) {
                    CaiboApp.getInstance().getApplicationContext().startActivity(SchemeDetailNumberActivity.newIntent(CaiboApp.getInstance().getApplicationContext(), orderId, bean.getLOTTEY_CLASS_CODE(), false));
                } else {
                    CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntent2(CaiboApp.getInstance().getApplicationContext(), orderId, bean.getLOTTEY_CLASS_CODE()));
                }
            } else {
                showToast(status.getMessage());
            }
        }, throwable2 -> {
            showToast("解锁失败，请重试");
        });
    }

    /**
     * Any running timer is cancelled first so two timers never write to the countdown text. The
     * duration is the end time minus now: an end time two hours ahead gives 7,200,000 ms, ticking
     * every 1000 ms.
     */
    private void startCountDown(String endDate) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // 获取当前时间的毫秒数
        long currentTime = System.currentTimeMillis();
        // 目标时间的毫秒数
        long targetTime = DateUtil.parseMillis(endDate, "yyyy-MM-dd HH:mm:ss");
        countDownTimer = new CutPriceCountDownTimer(targetTime - currentTime, 1000, new CutPriceCountDownTimer.CountDownCallback() {
            @Override
            public void onFinish() {
                //重新请求数据刷新页面
                if (!cutCountDownTv.getText().toString().trim().contains("00:00:00")) {
                    loadHelpRecords();
                    loadCutPriceDetail();
                    cutCountDownTv.setText("(还剩00:00:00过期)");
                }
            }

            @Override
            public void onTick(long time) {
                // Each tick shows the remaining time as formatted by DateUtil.formatDuration.
                cutCountDownTv.setText("(还剩" + DateUtil.formatDuration(time) + "过期)");
            }
        });
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled here so the timer's callbacks stop touching this activity's views after
        // destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Wraps CountDownTimer so callers pass a callback instead of subclassing. With a null
     * callback, ticks and finish do nothing.
     */
    public static class CutPriceCountDownTimer extends CountDownTimer {

        private CountDownCallback callback;

        public interface CountDownCallback {

            void onFinish();

            void onTick(long millisUntilFinished);
        }

        public CutPriceCountDownTimer(long millisInFuture, long countDownInterval, CountDownCallback callback) {
            super(millisInFuture, countDownInterval);
            this.callback = callback;
        }

        @Override
        public void onTick(long time) {
            if (callback != null) {
                callback.onTick(time);
            }
        }

        @Override
        public void onFinish() {
            if (callback != null) {
                callback.onFinish();
            }
        }
    }

    /**
     * Shows helper avatars, nicknames and cut amounts from a list it shares with the activity
     * instead of copying it.
     */
    static class CutPriceHelpAdapter extends RecyclerView.Adapter<CutPriceHelpAdapter.HelpViewHolder> {
        private ArrayList<CutPriceHelpRecord.ResultBean.DataBean> records;

        public CutPriceHelpAdapter(ArrayList<CutPriceHelpRecord.ResultBean.DataBean> datas) {
            this.records = datas;
        }

        @Override
        public CutPriceHelpAdapter.HelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CutpriceDetailHelpItemBinding binding = CutpriceDetailHelpItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HelpViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(CutPriceHelpAdapter.HelpViewHolder holder, int position) {
            CutPriceHelpRecord.ResultBean.DataBean dataBean = records.get(position);
            holder.nickTv.setText(dataBean.getNick_name());
            holder.priceTv.setText(dataBean.getCut_price() + holder.priceTv.getResources().getString(com.valrovo.expert.R.string.str_unit));
            ImageUtils.loadImage(holder.avatarIv.getContext(), dataBean.getImage(), holder.avatarIv, com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            if (records != null) {
                return records.size();
            }
            return 0;
        }

        /**
         * Holds the three views of one helper cell, taken once from the binding.
         */
        static class HelpViewHolder extends RecyclerView.ViewHolder {
            ImageView avatarIv;
            TextView nickTv;
            TextView priceTv;

            private CutpriceDetailHelpItemBinding binding;

            public HelpViewHolder(CutpriceDetailHelpItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                avatarIv = binding.helpHeadIv;
                nickTv = binding.helpNameIv;
                priceTv = binding.helpMoneyIv;
            }
        }
    }

}
