/*
 * Shows one message, fetched by its id, and turns the message's jump type into navigation to
 * another screen. onCreate inflates the binding, wires the back and go buttons, then reads the
 * message id and push flag from the intent. If an id is present, it requests the message. A
 * successful response fills the views and stores newsData and jumpType, which handleJump reads
 * when the go button is tapped. When the screen was opened from a push, leaving it first starts
 * the home tab screen at tab 4.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.ActivityMynewsdetailBinding;
import com.sylevo.cp365.caibodata.MyNewsDetailData;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;
import com.valrovo.expert.ui.activity.FigureDetailActivity;

import app.util.ImageUtils;
import app.util.NumberParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.event.ViewMode;

import api.banner.ErrorToastConsumer;

import app.common.ExpertHelper;
import com.valrovo.expert.ui.activity.ExpertCouponActivity;

/**
 * 我的消息详情
 */
public class MyNewsDetailActivity extends BaseActivity {

    /**
     * Set in onCreate before listeners are bound or data is loaded; every view access goes through
     * it.
     */
    private ActivityMynewsdetailBinding binding;

    /**
     * Read from the "messageid" extra; loadData runs only when this is non-empty.
     */
    private String messageId;
    /**
     * Stays null until a successful response arrives, so tapping go before then makes handleJump
     * simply finish.
     */
    private String jumpType;
    /**
     * Payload of the last successful response, null until then; the jump branches read its
     * jump_url in a different format per jump type.
     */
    private MyNewsDetailData.DataBean newsData;

    /**
     * Read from the "isfrompush" extra, defaulting to false; both back paths check it before going
     * to tab 4.
     */
    private boolean isFromPush;

    /**
     * Picks a destination by comparing jumpType as a string. Every non-empty type, matched or not,
     * ends at the finish() after the switch, so the detail screen closes after any jump. An empty
     * type only finishes.
     */
    private void handleJump() {
        if (TextUtils.isEmpty(jumpType)) {
            finish();
        } else {
            switch (jumpType) {
                case "4": {
                    //专家排行版
                    if (isFullScreen()) {
                        goToTab(2);
                    } else {
                        if (ExpertHelper.getInstance().isHomeMineShown(this)) {
                            goToTab(4);
                        } else {
                            RankActivity.start(this, "100", "全部");
                        }

                    }
                    break;
                }
                case "5": {
                    // All three fields must be non-empty. Expert code "0" opens the betting detail
                    // and "1" opens the figure detail; any other code opens nothing, but the
                    // screen still finishes.
                    if (newsData != null && !TextUtils.isEmpty(newsData.getExpert_code())
                            && !TextUtils.isEmpty(newsData.getExpert_name())
                            && !TextUtils.isEmpty(newsData.getLottery_class_code())) {
                        if (newsData.getExpert_code().equals("0")) {
                            startActivity(BallBettingDetailActivity.buildAdIntent(this, newsData.getExpert_name(), "", newsData.getLottery_class_code(), "1", "通知消息"));
                        } else if (newsData.getExpert_code().equals("1")) {
                            startActivity(FigureDetailActivity.createIntent(this, newsData.getExpert_name(), newsData.getLottery_class_code(), ""));
                        }
                    }
                    break;
                }
                case "6":
                    // Cases 6 and 9 differ only in the first argument, 1 or 2; ball_code gates the
                    // jump but only playId is passed on.
                    if (newsData != null && !TextUtils.isEmpty(newsData.getBall_code()) && !TextUtils.isEmpty(newsData.getPlayId())) {
                        MatchAnalysisActivity.start(this, 1, newsData.getPlayId());
                    }
                    break;
                case "7":
                    // The label code only gates the jump; the home tab screen opens at MODE_C with
                    // item MODE_A, and the code itself is not passed.
                    if (!TextUtils.isEmpty(newsData.getLabelcode())) {
                        Intent intent = BallHomeTabActivity.getStartIntent(this);
                        intent.putExtra("tab_position", ViewMode.MODE_C);
                        intent.putExtra("tab_position_item", ViewMode.MODE_A);
                        startActivity(intent);
                    }
                    break;
                case "8":
                    if (!TextUtils.isEmpty(newsData.getJump_url())) {
                        // 跳转url
                        startActivity(CustomWebActivity.getNormalWebIntent(this, CaiboApp.getInstance().appendUrlParams(newsData.getJump_url()), ""));
                    }
                    break;
                case "9":
                    if (newsData != null && !TextUtils.isEmpty(newsData.getBall_code()) && !TextUtils.isEmpty(newsData.getPlayId())) {
                        MatchAnalysisActivity.start(this, 2, newsData.getPlayId());
                    }
                    break;
                case "10":
                    //专家优惠券
                    startActivity(ExpertCouponActivity.newIntent(this));
                    break;
                case "11":
                    //VIP列表
                    VIPCenterBuyActivity.start(this);
                    break;
                case "101": {
                    startActivity(CrazyInfoDetailsActivity.getStartIntent(this, newsData.getJump_url()));
                    break;
                }
                case "102": {
                    //方案详情
                    String[] fanganInfo = newsData.getJump_url().split(";");
                    if ("001".equals(fanganInfo[1])) {
                        startActivity(BallPlanDetailActivity.getIntentVip(this, fanganInfo[0], fanganInfo[2], false));
                    } else if ("002".equals(fanganInfo[1])) {
                        startActivity(SchemeDetailNumberActivity.createIntent(this, fanganInfo[0], fanganInfo[2], false));
                    }
                    break;
                }
                case "106": {
                    //视频详情
                    Intent intent = BallHomeTabActivity.getStartIntent(this);
                    intent.putExtra("tab_position", ViewMode.MODE_C);
                    intent.putExtra("tab_position_item", 2);
                    // jump_url carries a 1-based video position with a parse default of 1. So "3"
                    // gives index 2, and unparsable text gives index 0.
                    intent.putExtra("tab_video_position", NumberParser.parseIntSafe(newsData.getJump_url(), 1) - 1);
                    startActivity(intent);
                    break;
                }
                case "107":
                    VideoActivity.start(this, "", newsData.getJump_url());
                    break;
                case "108": {
                    // The three semicolon-separated fields are passed in order to startLive, with
                    // true as the last argument.
                    String[] liveData = newsData.getJump_url().split(";");
                    LiveActivity.startLive(this, liveData[0], liveData[1], liveData[2], true);
                    break;
                }
                case "115":
                    //帖子详情页
                    PostContentActivity.start(this, newsData.getJump_url());
                    break;
                case "116":
                    // A second field of "1" opens the video project for the first field. "0" opens
                    // home tab 0 at item 3, the same case that loadData labels "重新发布".
                    String[] videoData = newsData.getJump_url().split(";");
                    if ("1".equals(videoData[1])) {
                        VideoProjectActivity.start(this, -1, videoData[0]);
                    } else if ("0".equals(videoData[1])) {
                        Intent intent = BallHomeTabActivity.getStartIntent(this);
                        intent.putExtra("tab_position", 0);
                        intent.putExtra("tab_position_item", 3);
                        startActivity(intent);
                    }
                    break;
                case "129":
                    SameOddsListActivity.start(this);
                    break;
                case "130":
                    CustomWebActivity.startNoTitleWebNoneRefresh(this, CaiboApp.getInstance().appendUrlParams(newsData.getJump_url()));
                    break;
                case "131":
                    PredictionActivity.start(this);
                    break;
                case "132":
                    ExpertHelper.startBallBettingDetailByMatch(this, newsData.getExpert_name(), "消息详情");
                    break;
                case "136":
                    ExpertHelper.startBallBettingDetailByTeam(this, newsData.getExpert_name(), "推送栏");
                    break;
                case "137": {
                    CardActivity.start(this);
                    break;
                }
                case "138": {
                    //方案详情
                    BallPlanTempActivity.startPlanDetail(this, newsData.getSpot_order_id(), "消息详情");
                    break;
                }
                case "140": {
                    // playId has the form "first_second": the first part is parsed as an int with
                    // default 1 and the second is passed as text. For example, "2_8801" gives
                    // startAnalysis(this, 2, "8801", 10).
                    String[] jcifo = newsData.getPlayId().split("_");
                    MatchAnalysisActivity.startAnalysis(this, NumberParser.parseIntSafe(jcifo[0], 1), jcifo[1], 10);
                    break;
                }
            }
            finish();
        }
    }

    /**
     * Shows the waiting dialog and runs the request on the io scheduler. The request is bound to
     * the activity lifecycle, so a result arriving after destruction is dropped. The result is
     * delivered on the main thread because it touches views; request errors go to
     * ErrorToastConsumer.
     */
    private void loadData() {
        onRequestStart(getString(com.valrovo.expert.R.string.str_please_wait));
        appClient.getHdMessageById(getUserName(), messageId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyNewsDetailData>() {
                    @Override
                    public void accept(MyNewsDetailData data) {
                        onRequestFinish();
                        // Views and fields are filled only when the code is "0000" and data is
                        // present; otherwise the layout stays as inflated and jumpType stays null.
                        if ("0000".equals(data.getCode()) && data.getData() != null) {
                            newsData = data.getData();
                            // The same drawable serves as both placeholder and error image.
                            ImageUtils.loadImage(binding.iconView.getContext(), data.getData().getHead(),
                                    binding.iconView, R.drawable.ic_mynewslist_head, R.drawable.ic_mynewslist_head);
                            binding.nameView.setText(data.getData().getNick_name());
                            binding.titleView.setText(data.getData().getContent());
                            binding.textView.setText(data.getData().getTitle());
                            binding.timeView.setText(data.getData().getCreate_time());
                            jumpType = data.getData().getJump_type();
                            // INVISIBLE rather than GONE keeps the button's space in the layout.
                            if ("0".equals(jumpType)) {
                                binding.goView.setVisibility(View.INVISIBLE);
                            }
                            // Uses the same split as handleJump's case 116, so the label matches
                            // the branch that reopens the home tab.
                            if ("116".equals(jumpType)) {
                                String[] videoData = newsData.getJump_url().split(";");
                                if ("0".equals(videoData[1])) {
                                    binding.goView.setText("重新发布");
                                }
                            }
                        }
                    }
                }, new ErrorToastConsumer());
    }

    /**
     * The extra keys must match the ones initView reads. FLAG_ACTIVITY_NEW_TASK lets callers
     * without an activity context, such as a push handler, start this screen.
     */
    public static Intent createIntent(Context context, String messageId, boolean isFromPush) {
        Intent intent = new Intent(context, MyNewsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("messageid", messageId);
        bundle.putBoolean("isfrompush", isFromPush);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        return intent;
    }

    private void goToTab(int tabIndex) {
        // The home tab screen reads "tab_position" to choose which tab to show.
        Intent intent = BallHomeTabActivity.getStartIntent(this);
        intent.putExtra("tab_position", tabIndex);
        startActivity(intent);
    }

    private void bindListeners() {
        // Mirrors onBackPressed, so the on-screen back button and the system back key lead to the
        // same place.
        binding.backView.setOnClickListener(v -> {
            if (isFromPush) {
                goToTab(4);
            }
            finish();
        });
        // The destination depends on whatever jumpType and newsData hold at the moment of the tap.
        binding.goView.setOnClickListener(v -> handleJump());
    }

    private void initView() {
        // Runs after bindListeners, so buttons already respond while the request is in flight.
        messageId = getIntent().getStringExtra("messageid");
        isFromPush = getIntent().getBooleanExtra("isfrompush", false);
        if (!TextUtils.isEmpty(messageId)) {
            loadData();
        }
    }

    @Override
    public void onBackPressed() {
        // Starts the home screen before the default back handling finishes this one, so a
        // push-opened message returns to tab 4 instead of exiting the app.
        if (isFromPush) {
            goToTab(4);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before bindListeners and initView, because both, and loadData's callback, reach
        // views through binding.
        binding = ActivityMynewsdetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindListeners();
        initView();
    }
}
