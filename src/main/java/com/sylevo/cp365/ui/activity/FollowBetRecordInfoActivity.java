/*
 * Shows the details of another user's bet plan and lets the viewer copy it into their own bet at a
 * chosen multiple. onCreate wires the views and the multiple-input panel, then loadOrderDetail
 * fills fields such as ticketContent, lotteryCode, minMultiple and issue from the server. Those
 * fields drive the money display and the copy flow, so copying only makes sense after the detail
 * has arrived. copyorder checks login, account status, the amount cap and the balance, then either
 * asks for confirmation or goes straight to submitCopy. submitCopy picks between two bet
 * endpoints, and each response is turned into navigation, a retry or a dialog. onResume refreshes
 * the balance that copyorder compares against.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.lib.data.BettingResultData;
import com.sylevo.core.model.BetDetail;
import com.sylevo.core.util.LotteryUtil;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.AlipayActivity;
import com.sylevo.caibo.activity.CommitOrderActivity;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.MyBetRecordInfoActivity;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.caibo.activity.SendblogActivity;
import com.sylevo.common.wxapi.Constants;
import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.cp365.caibodata.FollowOrderDetail;
import com.sylevo.cp365.caipiaodata.AccountInfoData;
import com.sylevo.cp365.caipiaodata.BettingResponseData;
import com.sylevo.cp365.customview.BetContentViews;
import com.sylevo.cp365.customview.SharePopwindow;
import app.rx.ResponseData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.util.BetSwitch;
import com.sylevo.cp365.util.TextListUtil;
import com.sylevo.know.R;
import com.zentarex.common.ActivityUtil;
import com.zentarex.common.BallDrawer;
import com.zentarex.common.ScreenShot;
import com.zentarex.common.callback.EditImageListener;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import com.zentarex.control.BetSuccessDialog;
import com.zentarex.widget.NumberInputHelper;
import com.valrovo.corelib.customview.OnItemClickListener;
import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.corelib.util.dialog.ConfirmListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bound views are used from onCreate onward. Most state fields stay unset until loadOrderDetail's
 * response arrives.
 */
public class FollowBetRecordInfoActivity extends BaseActivity {

    /**
     * Read from the "ORDERID" extra in onCreate. It is sent with every follow-bet request and
     * added to the intents that open the order screen.
     */
    String orderId;
    /**
     * Measured once after the first layout in onCreate. It is used as the slide distance for the
     * input panel animation.
     */
    int inputPanelHeight;
    NumberInputHelper numberInputHelper;
    /**
     * Ticket string whose fields are separated by '^'. Before submitting, the bet methods
     * overwrite some of its fields by index.
     */
    String ticketContent;
    /**
     * Price of one unit of the plan. getTotalAmount and updateMoney multiply it by multiple, for
     * example 2 * 5 = 10.
     */
    int singleAmount;
    /**
     * Lower bound for multiple. It comes from the order detail, and setMultiple raises any smaller
     * value to it.
     */
    short minMultiple;

    @BindView(R.id.followbetrecordinfo_img_questionmark)
    ImageView img_questionmark;
    @BindView(R.id.followbetrecordinfo_tv_lotteryname)
    TextView tv_lotteryname;
    @BindView(R.id.followbetrecordinfo_tv_issue)
    TextView tv_issue;
    @BindView(R.id.followbetrecordinfo_tv_atleastbuymultiple)
    TextView tv_atleastbuymultiple;
    @BindView(R.id.followbetrecordinfo_img_minuesmultiple)
    ImageView img_minuesmultiple;
    @BindView(R.id.followbetrecordinfo_tv_multiple)
    TextView tv_multiple;
    @BindView(R.id.followbetrecordinfo_btn_copyorder)
    Button btn_copyorder;
    @BindView(R.id.followbetrecordinfo_ll_content)
    LinearLayout ll_content;
    @BindView(R.id.followbetrecordinfo_tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.followbetrecordinfo_tv_betwayandchuanfa_lable)
    TextView tv_betwayandchuanfa_lable;
    @BindView(R.id.followbetrecordinfo_tv_betwayandchuanfa)
    TextView tv_betwayandchuanfa;
    @BindView(R.id.followbetrecordinfo_tv_security)
    TextView tv_security;
    @BindView(R.id.followbetrecordinfo_tv_selfbuymoney)
    TextView tv_selfbuymoney;
    @BindView(R.id.followbetrecordinfo_tv_singleymoney)
    TextView tv_singlemoney;
    @BindView(R.id.followbetrecordinfo_tv_wincommission)
    TextView tv_wincommission;
    @BindView(R.id.followbetrecordinfo_tv_wininfo)
    TextView tv_wininfo;
    @BindView(R.id.followbetrecordinfo_tv_money)
    TextView tv_money;
    @BindView(R.id.followbetrecordinfo_ll_betcontents)
    LinearLayout ll_betcontents;
    @BindView(R.id.include_ll_inputnum)
    LinearLayout ll_inputnum;
    @BindView(R.id.followbetrecordinfo_tv_ordermultiple)
    TextView tv_ordermultiple;
    @BindView(R.id.followbetrecordinfo_img_addmultiple)
    ImageView img_addmultiple;
    @BindView(R.id.followbetrecordinfo_ll_aboutinputnum)
    LinearLayout ll_aboveinputnum;

    @BindView(R.id.zucai_header_view)
    LinearLayout ll_zucai_header;
    private IWXAPI wxApi;
    WeixinUtil weixinUtil;

    //接口需要参数
    String issue;
    String lotteryCode;
    String playTypeCode;
    short multiple;
    String privacy;
    int requestCount = 1;
    /**
     * Balance kept as text, last set by refreshBalance. copyorder treats an empty value as "0".
     */
    String accountBalance;
    /**
     * Set for the whole slide animation so that toggleInputPanel ignores calls until the current
     * animation ends.
     */
    boolean isAnimating;
    /**
     * Read from the "iso2oversion" preference, default "0". With "0" the user confirms before
     * submitting and sees dialogs. With "1" the code goes straight to the order screen or
     * resubmits automatically.
     */
    String isoVersion;
    /**
     * True when lotteryCode is in the R.string.shuzicailotterys list. It chooses the bet endpoint,
     * the label text and the kind of bet-content views.
     */
    boolean isNumberLottery;

    /**
     * Subscribed in onCreate without bindToLifecycle, so onDestroy has to dispose it.
     */
    Disposable multipleWatcher;

    SharePopwindow sharePopup;
    /**
     * Filled by BetContentViews.addMatchBetViews and cleared before each rebuild so that entries
     * don't pile up.
     */
    ArrayList<BetDetail> betItems = new ArrayList<BetDetail>();

    /**
     * The "HZLOTTERYCODE" check is a substring test, so a code inside a longer stored code also
     * matches. On a match, the stored "HZLOTTERYINFO" text and a comma are placed before the
     * question. Choice index 1 submits. This runs only when isoVersion is "0", so the flag passed
     * is "1".
     */
    private void showBetConfirm() {
        String codes = PrefsHelper.getString(this, "HZLOTTERYCODE", "");
        StringBuilder sb = new StringBuilder();
        if (codes.contains(lotteryCode)) {
            sb.append(PrefsHelper.readString(this, "HZLOTTERYINFO")).append(",");
        }
        showConfirmDialog(
                sb.append("确认投注吗?").toString(),
                getString(R.string.common_tips),
                new callbacks.ChoiceCallback() {
                    @Override
                    public void onChoice(int index) {
                        if (index == 1) {
                            submitCopy(isoVersion.equals("0") ? "1" : "0");
                        }
                    }
                }
        );
    }

    /**
     * Creates the WeChat API handle and the WeixinUtil wrapper that shareBetRecord uses for
     * session and timeline sharing.
     */
    private void initWxApi() {
        wxApi = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        weixinUtil = new WeixinUtil(this, wxApi);
    }

    /**
     * onCreate reads the order id with getExtras(), so callers should start the screen through
     * this method to make sure the bundle exists.
     */
    public static Intent newIntent(Context context, String orderId) {
        Intent intent = new Intent(context, FollowBetRecordInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDERID", orderId);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Raises the value to at least minMultiple; with minMultiple 5, a request for 3 becomes 5. The
     * text is replaced only when it differs, which avoids an extra change event for the watcher.
     * It then enables minus only above the minimum and refreshes the total.
     */
    private void setMultiple(short multiple) {
        this.multiple = multiple < minMultiple ? minMultiple : multiple;
        if (!tv_multiple.getText().toString().equals(String.valueOf(this.multiple))) {
            // Clearing and then appending puts the cursor at the end. It also briefly leaves the
            // text empty, which is why the watcher in onCreate skips empty text.
            tv_multiple.setText("");
            tv_multiple.append(String.valueOf(this.multiple));
        }
        img_minuesmultiple.setEnabled(this.multiple > minMultiple);
        updateMoney();
    }

    /**
     * Slides the input panel and the area above it together using one TranslateAnimation. Opening
     * moves up from inputPanelHeight to 0, and closing moves down by the same amount. Calls made
     * while isAnimating is true are dropped.
     */
    private void toggleInputPanel(boolean isOpen) {
        if (!isAnimating) {
            Animation anim;
            if (isOpen) {
                numberInputHelper.setShowing(true);
                anim = new TranslateAnimation(0, 0, inputPanelHeight, 0);
                // The panel must be visible before the opening animation starts, otherwise nothing
                // would be drawn sliding in.
                ll_inputnum.setVisibility(View.VISIBLE);
            } else {
                anim = new TranslateAnimation(0, 0, 0, inputPanelHeight);
            }
            // Fill-after keeps the views at their end offset until onAnimationEnd clears the
            // animation.
            anim.setFillAfter(true);
            anim.setDuration(200);
            final boolean fIsOpen = isOpen;
            anim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    isAnimating = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (!fIsOpen) {
                        // Hiding happens only after the closing slide finishes, so during a close
                        // the panel still reports VISIBLE.
                        ll_inputnum.setVisibility(View.GONE);
                    }
                    ll_inputnum.clearAnimation();
                    ll_aboveinputnum.clearAnimation();
                    isAnimating = false;
                }
            });
            ll_aboveinputnum.startAnimation(anim);
            ll_inputnum.startAnimation(anim);
        }
    }

    /**
     * Shows an explanation of how the win commission is computed. No choice handling is attached
     * here.
     */
    @OnClick(R.id.followbetrecordinfo_img_questionmark)
    void onquestionmarkclicked(View btn) {
        showConfirmDialog(
                "中奖佣金=税后中奖金额*设定的提成比 例。当中奖税后金额大于方案金额时, 发起人才可以获得佣金。",
                "说明", new callbacks.ChoiceCallback()
        );
    }

    /**
     * Shows the loading dialog, which each submit method's completion action dismisses. Number
     * lotteries and codes "400", "300" and "301" go to submitSpecialBet; all other codes go to
     * submitPlainBet. isExt is passed through as the repeat-bet flag.
     */
    private void submitCopy(String isExt) {

        onRequestStart("正在复制神单");
        //确认此方案的数字型还是非数字型彩种
        if ((isNumberLottery) || (lotteryCode.equals("400")) || (lotteryCode.equals("300")) || lotteryCode.equals("301")) {
            submitSpecialBet(isExt);
        } else {
            submitPlainBet(isExt);
        }
    }

    /**
     * Runs when a submit reports that the issue has closed. Choice 0 with a different newIssue
     * switches issue, updates the title, resets requestCount and reruns the whole copyorder flow,
     * including its checks. If the server returns the same issue, a failure toast is shown
     * instead.
     */
    protected void showIssueEndDialog(final String newIssue) {
        ConfirmDialog dialog = new ConfirmDialog(this, new DialogCallback() {

            @Override
            public boolean onAction(int index, Object... values) {
                if (index == 0) {
                    if (!FollowBetRecordInfoActivity.this.issue.equals(newIssue)) {
                        FollowBetRecordInfoActivity.this.issue = newIssue;
                        FollowBetRecordInfoActivity.this.updateIssueText(FollowBetRecordInfoActivity.this.issue);
                        FollowBetRecordInfoActivity.this.requestCount = 1;

                        //重新调用复制神单接口
                        copyorder(btn_copyorder);
                    } else {
                        FollowBetRecordInfoActivity.this.showToast("获取下一期次失败");
                    }
                }
                return true;
            }
        });

        dialog.setTitleText("提示");
        dialog.setContentText(issue + "期已截止，当前只能投注" + newIssue + "期,是否继续投注?");
        dialog.show();
    }

    /**
     * Rewrites the ticket and sends it through followBet. Field 4 becomes the multiple and field 5
     * the total; with multiple 3 and singleAmount 2 they become "3" and "6". A missing field 4 or
     * 5 throws an index error.
     */
    private void submitPlainBet(final String multiFlag) {

        String[] tags = ticketContent.split("\\^");
        tags[4] = String.valueOf(multiple);

        tags[5] = String.valueOf(multiple * singleAmount);

        StringBuilder sb = new StringBuilder();

        // Rejoins the fields with '^' so the ticket keeps its original layout apart from the two
        // fields that were replaced.
        for (String p : tags) {
            if (sb.length() > 0) {
                sb.append("^");
            }
            sb.append(p);
        }

        // The request string carries "@" + requestCount, for example "...@1" on the first try and
        // "...@2" after one response.
        appClient.followBet(sb.toString() + "@" + requestCount,
                Byte.valueOf(privacy).byteValue(), (byte)1,
                multiFlag,
                "11", "-", orderId).
                compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData response) {
                        BettingResponseData data = BettingResponseData
                                .parse(response.stream, response.code);
                        // Increased before branching so that any resubmit below already sends the
                        // next count.
                        requestCount++;

                        // returnId 0 is the only branch that leaves for the order or success flow.
                        // optType "0", or isoVersion "1", opens CommitOrderActivity with the
                        // total, balance and project id. Otherwise the success dialog is shown.
                        if (data.returnId == 0) {
                            if (!TextUtils.isEmpty(data.optType) && data.optType.equals("0")) {
                                Intent intent = CommitOrderActivity.newIntent(FollowBetRecordInfoActivity.this, getTotalAmount() + "", "" + accountBalance, data.prjId, lotteryCode, playTypeCode, "0");
                                intent.putExtra("FOLLOWORDERID", orderId);
                                startActivity(intent);
                            } else {
                                String opentime = data.opentime;
                                String backtime = data.backtime;

                                // Prefixes are added only to non-empty times, so empty values
                                // reach the dialog unchanged.
                                if (!TextUtils.isEmpty(opentime)) {
                                    opentime = "预计开奖时间： " + opentime;
                                }
                                if (!StringUtils.isEmpty(backtime)) {
                                    backtime = "预计派奖时间： " + backtime;
                                }
                                if (isoVersion.equals("1")) {
                                    Intent intent = CommitOrderActivity.newIntent(FollowBetRecordInfoActivity.this, getTotalAmount() + "", "" + accountBalance, data.prjId, lotteryCode, playTypeCode, "0");
                                    intent.putExtra("FOLLOWORDERID", orderId);
                                    startActivity(intent);
                                } else {
                                    showOptionDialog(new DialogCallback() {


                                        @Override
                                        public boolean onAction(int index, Object... values) {
                                            logEvent(ActivityUtil.getEventId((byte) 80, "201"));
                                            MobclickAgent.onEvent(FollowBetRecordInfoActivity.this, "event_goumai_chenggong", "竞彩足球");

                                            // Option 0 opens the saved plan detail for the new
                                            // project id and closes this screen. The analytics
                                            // events fire for any option.
                                            if (index == 0) {
                                                //我的方案详情
                                                Intent intent = SavedBetRecordInfoActivity.newIntent(FollowBetRecordInfoActivity.this, "", data.prjId, "", "", "", "", "");
                                                FollowBetRecordInfoActivity.this.startActivity(intent);
                                                FollowBetRecordInfoActivity.this.finish();
                                            }

                                            return true;
                                        }
                                    }, opentime, backtime);
                                }
                            }
                        } else if (data.returnId == 10) {
                            // With isoVersion "1" the bet is resent right away with flag "0" and
                            // no dialog. Otherwise the user is asked whether to bet again, and on
                            // yes submitCopy resends with "1".
                            if (isoVersion.equals("1")) {
                                submitPlainBet("0");
                            } else {
                                showRepeatBetDialog();
                            }
                        } else if (data.returnId == 2) {
                            showRechargeDialog();
                        } else if (data.returnId == 9) {
                            Intent intent = CustomWebActivity.getActivityWebIntent(FollowBetRecordInfoActivity.this);
                            startActivity(intent);

                        } else {
                            // Any other returnId is turned into a message through BallDrawer using
                            // code 1228.
                            String returnMsg = BallDrawer.getErrorMessage((short)1228, data.returnId);
                            showToast(returnMsg);
                        }
                    }
                }, new ErrorHandler(this),
                new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion dismisses the loading dialog that submitCopy showed.
                        FollowBetRecordInfoActivity.this.dismissLoadingDialog();
                    }
                });
    }


    /**
     * For code "400" the lottery code gets "$" plus the code parsed from the ticket, and ticket
     * field 3 is replaced by the multiple. Other codes send lotteryCode and ticketContent
     * unchanged. The issue carries the "@" + requestCount suffix.
     */
    private void submitSpecialBet(final String multiFlag) {
        String tmpLotteryCode = lotteryCode;
        String tmpTicket = ticketContent;
        if (lotteryCode.equals("400")) {
            tmpLotteryCode = lotteryCode + "$" + parseCodeFromTicket(ticketContent);
            String[] splitStr = ticketContent.split("\\^");
            splitStr[3] = String.valueOf(multiple);

            StringBuilder sb = new StringBuilder();
            for (String tag : splitStr) {
                if (sb.length() > 0) {
                    sb.append("^");
                }
                sb.append(tag);
            }
            tmpTicket = sb.toString();
        }
        appClient.followNumberBet(
                tmpLotteryCode,
                playTypeCode,
                issue + "@" + requestCount,
                tmpTicket,
                getTotalAmount(),
                (byte) 0,
                Byte.valueOf(privacy).byteValue(),
                multiple,
                0,
                multiFlag,
                "-",
                orderId,
                "11").compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData response) {
                        BettingResultData result = BettingResultData.parse(response.stream, response.code);
                        // Increased before branching, just as in submitPlainBet, so an automatic
                        // resend uses the next count.
                        requestCount++;
                        if (result.code == 0) {
                            if (!TextUtils.isEmpty(result.optType) && result.optType.equals("0")) {
                                Intent intent = CommitOrderActivity.newIntent(FollowBetRecordInfoActivity.this, getTotalAmount() + "", accountBalance, result.projectId, lotteryCode, playTypeCode, "0");
                                intent.putExtra("FOLLOWORDERID", orderId);
                                startActivity(intent);
                            } else {
                                if (isoVersion.equals("1")) {
                                    Intent intent = CommitOrderActivity.newIntent(FollowBetRecordInfoActivity.this, getTotalAmount() + "", accountBalance, result.projectId, lotteryCode, playTypeCode, "0");
                                    intent.putExtra("FOLLOWORDERID", orderId);
                                    startActivity(intent);
                                } else {
                                    // The server message is shown as a toast before the success
                                    // dialog opens.
                                    showToast(result.message);
                                    String opentime = result.openTime;  //预期开奖时间
                                    String backtime = result.backTime; //预期派奖时间
                                    if (!StringUtils.isEmpty(opentime)) {
                                        opentime = "预计开奖时间： " + opentime;
                                    }
                                    if (!StringUtils.isEmpty(backtime)) {
                                        backtime = "预计派奖时间： " + backtime;
                                    }
                                    showOptionDialog(new DialogCallback() {

                                        @Override
                                        public boolean onAction(int index, Object... values) {
                                            // Option 0 logs the event, opens this project's
                                            // record, sets RESULT_OK for the caller and finishes.
                                            // Other options only close the dialog.
                                            if (index == 0) {
                                                logEvent(ActivityUtil.getEventId((byte) 80, lotteryCode));
                                                //我的方案详情
                                                Intent intent = MyBetRecordInfoActivity.createIntent(FollowBetRecordInfoActivity.this, result.projectId, false, "", 1);
                                                FollowBetRecordInfoActivity.this.startActivity(intent);
                                                FollowBetRecordInfoActivity.this.setResult(RESULT_OK);
                                                FollowBetRecordInfoActivity.this.finish();
                                            }

                                            return true;
                                        }
                                    }, opentime, backtime);
                                }
                            }
                        } else if (result.code == 10) {
                            // The branch test is reversed compared with submitPlainBet, but the
                            // outcome is the same: "0" asks the user, and any other value resends
                            // with flag "0".
                            if (isoVersion.equals("0")) {
                                showRepeatBetDialog();
                            } else {
                                submitSpecialBet("0");
                            }
                        } else if (result.code == 4) {
                            // Code 4 with a nextIssue offers that issue through
                            // showIssueEndDialog. Without one, only a toast is shown.
                            if (!TextUtils.isEmpty(result.nextIssue)) {
                                showIssueEndDialog(result.nextIssue);
                            } else {
                                showToast("此彩种已经截期");
                            }
                        } else if (result.code == 9) {
                            Intent intent = CustomWebActivity.getActivityWebIntent(FollowBetRecordInfoActivity.this);
                            startActivity(intent);
                        } else if (result.code == 2) {
                            showRechargeDialog();
                        } else {
                            showToast(result.message);
                        }
                    }
                }, new ErrorHandler(this),
                new Action() {
                    @Override
                    public void run() throws Exception {
                        FollowBetRecordInfoActivity.this.dismissLoadingDialog();
                    }
                });
    }

    private void updateIssueText(String issue) {
        tv_issue.setText("第" + issue + "期");
    }

    /**
     * Fetches the plan for orderId and the current user, then sets the state that the copy flow
     * depends on: ticket, lottery code, minimum multiple, play type, issue, privacy and unit
     * price. The bet-content views are built last. Success is shown only by code "0000"; any other
     * code shows the server message.
     */
    public void loadOrderDetail() {
        appClient.getFollowOrderDetail(orderId, getUserID())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FollowOrderDetail>() {

                    @Override
                    public void accept(FollowOrderDetail detail) {
                        if (detail.getCode().equals("0000")) {
                            FollowOrderDetail.OrderDetailData data = detail.getMap_data();
                            if (data != null) {

                                ticketContent = data.getTicket_content();
                                lotteryCode = data.getLottery_class_code();
                                // The starting multiple is the plan's minimum. A non-numeric
                                // minimum throws inside the subscriber.
                                minMultiple = Short.valueOf(data.getMin_follow_multiple());
                                multiple = minMultiple;
                                playTypeCode = data.getPlay_type_code();
                                issue = data.getIssue();
                                privacy = data.getPrivace();
                                tv_multiple.append(String.valueOf(minMultiple));

                                isNumberLottery = TextListUtil.splitToList(getString(R.string.shuzicailotterys)).contains(data.getLottery_class_code());

                                tv_lotteryname.setText(LotteryUtil.getLotteryName(data.getLottery_class_code()) + LotteryUtil.getPlayTypeName(data.getLottery_class_code(), data.getPlay_type_code()));
                                if (!TextUtils.isEmpty(data.getIssue())) {
                                    updateIssueText(data.getIssue());
                                }

                                tv_atleastbuymultiple.setText(data.getMin_follow_multiple() + "倍");
                                tv_nickname.setText(data.getNick_name());

                                // Number lotteries and codes "300" and "301" show the poll type
                                // code under one label. Other lotteries show the pass type, with
                                // "x" replaced by "串", so "2x1" becomes "2串1".
                                tv_betwayandchuanfa_lable.setText(isNumberLottery || isPassTypeLottery() ? "选号方式" : "过关方式");
                                tv_ordermultiple.setText(data.getMultiple() + "倍");
                                String passType = data.getPass_type();
                                if (!TextUtils.isEmpty(passType)) {
                                    passType = data.getPass_type().replaceAll("x", "串");
                                }
                                tv_betwayandchuanfa.setText(isNumberLottery || isPassTypeLottery() ? data.getPoll_type_code() : passType);

                                tv_security.setText(data.getPrivace().equals("0") ? "公开" : ("跟单者公开"));
                                tv_selfbuymoney.setText(data.getSelf_amount() + "元");

                                // singleAmount changes only when the value is non-empty, so an
                                // empty value keeps the earlier value, which starts at 0.
                                if (!TextUtils.isEmpty(data.getSingle_amount())) {
                                    singleAmount = Integer.valueOf(data.getSingle_amount());
                                }

                                tv_singlemoney.setText(data.getSingle_amount() + "元");


                                tv_wincommission.setText(data.getCommission_rate());
                                String temp = "近30天中奖" + dataHelper.colorText("#fb474e", DensityUtils.scale(12), data.getMonth_hit_number()) + "次，共" + dataHelper.colorText("#fb474e", DensityUtils.scale(12), data.getMonth_bonus()) + "元";
                                tv_wininfo.setText(dataHelper.toSpanned(temp));
                                // Runs after singleAmount and multiple are set, so the first total
                                // shown uses the loaded values.
                                updateMoney();
                                // When privacy is "1" and the viewer's nickname differs from the
                                // author's, the contents are replaced with a placeholder layout
                                // and the method returns before parsing data.getContent().
                                if (data.getPrivace().equals("1")) {
                                    if ((!getNickName2().equals(data.getNick_name()))) {
                                        View design = LayoutInflater.from(FollowBetRecordInfoActivity.this).inflate(
                                                R.layout.followbetrecordinfo_followvisiable_layout, ll_betcontents,
                                                false);
                                        ll_betcontents.removeAllViews();
                                        ll_betcontents.addView(design);
                                        return;
                                    }
                                }
                                // Content entries are separated by "###". They are copied into an
                                // ArrayList because the view builders take a mutable list.
                                List<String> oldcontents = Arrays.asList(data.getContent().split("###"));
                                ArrayList<String> newcontents = new ArrayList<String>(oldcontents);

                                if (!isNumberLottery) {
                                    betItems.clear();
                                    BetContentViews.addMatchBetViews(FollowBetRecordInfoActivity.this, ll_betcontents, null, ll_zucai_header, betItems, newcontents, data.getPass_type(), "", data.getLottery_class_code(), data.getPlay_type_code(), "", false, false);
                                } else {
                                    List<String> localbetresult = new ArrayList<String>();
                                    List<String> any_number_play_type = new ArrayList<String>();
                                    BetContentViews.addNumberBetViews(FollowBetRecordInfoActivity.this, ll_betcontents, newcontents, data.getPlay_type_code(), "", data.getOpen_number(), "", data.getLottery_class_code(), localbetresult, any_number_play_type);
                                }
                            }
                        } else {
                            showToast(detail.getMessage());
                        }
                    }
                }, new ErrorHandler(this),
                new Action() {
                    @Override
                    public void run() throws Exception {
                        FollowBetRecordInfoActivity.this.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Formats "unit*multiple=total元". With singleAmount 2 and multiple 5 it shows "2*5=10元".
     */
    public void updateMoney() {


        tv_money.setText(singleAmount + "*" + multiple + "=" + singleAmount * multiple + "元");


    }


    /**
     * Reads lotteryCode, so it can be called only after loadOrderDetail has set that field.
     */
    public boolean isPassTypeLottery() {
        return (lotteryCode.equals("300") || lotteryCode.equals("301"));
    }

    public void showOptionDialog(DialogCallback listener, String content, String amount) {
        BetSuccessDialog dialog = new BetSuccessDialog(FollowBetRecordInfoActivity.this, listener, content, amount);
        dialog.show();
    }

    /**
     * Reads the first '^' field, takes the part after its first '#', then the last '/' segment,
     * then the text before ':'. For "p#q/r:s^t" this gives "r". A field without '#' throws an
     * index error.
     */
    public String parseCodeFromTicket(String ticketContent) {

        String param = ticketContent.split("\\^")[0];
        String tag = param.split("#")[1];
        String codes = tag.split("/")[tag.split("/").length - 1];
        String code = codes.split(":")[0];

        return code;
    }

    /**
     * The guard keeps the value from going below minMultiple. setMultiple would also clamp it.
     */
    @OnClick(R.id.followbetrecordinfo_img_minuesmultiple)
    void doMinusMultiple(View btn) {
        if (multiple > minMultiple) {
            setMultiple((short) (multiple - 1));
        }
    }

    /**
     * Each tap adds one. setMultiple keeps the result at or above minMultiple.
     */
    @OnClick(R.id.followbetrecordinfo_img_addmultiple)
    void addMultiple(View btn) {
        setMultiple((short) (multiple + 1));
    }

    /**
     * An int product used for the amount cap, the balance check and the order intents.
     */
    public int getTotalAmount() {
        return singleAmount * multiple;
    }

    /**
     * The post defers the screenshot until ll_content has been laid out, so its height is final.
     * "6" shares to a WeChat chat, "5" to the timeline, and any other code opens SendblogActivity
     * with the image and orderId.
     */
    public void shareBetRecord(final String share_platform) {

        ll_content.post(new Runnable() {
            @Override
            public void run() {
                int height = ll_content.getHeight();
                String filePath = ScreenShot.shot(FollowBetRecordInfoActivity.this, ll_content, height);
                switch (share_platform) {
                    case "6"://微信好友分享
                        weixinUtil.shareToSession(filePath);
                        break;
                    case "5"://朋友圈分享
                        weixinUtil.shareToTimeline(filePath);
                        break;
                    default:
                        Intent sendIntent = SendblogActivity.getMyBetRecordInfoShare(FollowBetRecordInfoActivity.this, share_platform, filePath,
                                "分享自"
                                        + "#"
                                        + FollowBetRecordInfoActivity.this.getResources().getString(R.string.app_name)
                                        + "# Android版  ", null, orderId);
                        startActivity(sendIntent);
                        break;
                }
            }
        });

    }

    /**
     * Choice 0 opens CompleteInfoActivity. The dialog is returned unshown, and copyorder shows it.
     */
    public ConfirmDialog buildPerfectInfoDialog() {
        ConfirmDialog dialog = new ConfirmDialog(FollowBetRecordInfoActivity.this, 1, new DialogCallback() {
            @Override
            public boolean onAction(int index, Object... values) {
                if (index == 0) {
                    startActivity(CompleteInfoActivity.createIntent(FollowBetRecordInfoActivity.this));
                }
                return true;
            }
        }, "提示",
                "为了更好的保护您的购彩信息，请先完善您的个人信息");
        dialog.setCancelText("取消");
        dialog.setConfirmText("完善信息");
        return dialog;
    }

    /**
     * Checks run in this order: login, then a bound mobile and authentication, then a total of
     * 100000 or more is refused (for example 2 * 50000), then the total is compared with the
     * balance. Only when all checks pass does it confirm or submit.
     */
    @OnClick(R.id.followbetrecordinfo_btn_copyorder)
    void copyorder(View btn) {

        if (!isLogin()) {

            startActivity(new Intent(this, LoginHomeActivity.class));
            return;
        } else {
            if (CaiboApp.getInstance().getAccount().isBindMobile() && CaiboApp.getInstance().getAccount().isAuthentication()) {


                if (getTotalAmount() >= 100000) {
                    new ConfirmDialog(FollowBetRecordInfoActivity.this, 2, new DialogCallback() {

                        @Override
                        public boolean onAction(int index, Object... values) {
                            return true;
                        }

                    }, "提示", "方案金额不能超过10万").show();
                    return;
                }
                // The balance may still be missing if refreshBalance has not returned. In that
                // case it counts as 0, so any positive total leads to the recharge dialog.
                if (TextUtils.isEmpty(accountBalance)) {
                    accountBalance = "0";
                }
                if (getTotalAmount() > Double.valueOf(accountBalance)) {
                    showRechargeDialog();
                } else {
                    // This branch runs only when isoVersion is not "0", so the flag passed here is
                    // always "0".
                    if (isoVersion.equals("0")) {
                        showBetConfirm();
                    } else {
                        submitCopy(isoVersion.equals("0") ? "1" : "0");
                    }
                }
            } else {
                ConfirmDialog dialog = buildPerfectInfoDialog();
                dialog.show();
            }
        }
    }

    /**
     * Choice 0 resubmits through submitCopy with flag "1".
     */
    protected void showRepeatBetDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this, new DialogCallback() {

            @Override
            public boolean onAction(int index, Object... values) {
                if (index == 0) {
                    submitCopy("1");
                }
                return true;
            }
        });
        dialog.setTitleText("提示");
        dialog.setContentText("您已成功投注过此方案，是否需要再次投注?");
        dialog.show();
    }

    /**
     * Choice index 1 opens the recharge screen. AlipayActivity is used when the login type is "4",
     * and RechargeActivity otherwise.
     */
    protected void showRechargeDialog() {
        showConfirmDialog("余额不足，是否充值？", getString(R.string.common_tips), new callbacks.ChoiceCallback() {
            @Override
            public void onChoice(int index) {
                if (index == 1) {
                    Intent intent = new Intent();
                    if (getLoginType().equals("4")) {
                        intent.setClass(FollowBetRecordInfoActivity.this, AlipayActivity.class);
                    } else {
                        intent.setClass(FollowBetRecordInfoActivity.this, RechargeActivity.class);
                    }
                    startActivity(intent);

                }
            }
        });
    }

    /**
     * Does nothing when logged out. Otherwise it stores the server's balance text, which copyorder
     * reads for its balance check. onResume calls it, so the value updates after returning from
     * another screen such as recharge.
     */
    public void refreshBalance() {

        if (!isLogin()) {
            return;
        }
        appClient.getAccountInfo(getUserID())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData apiresult) {
                        AccountInfoData result = AccountInfoData.parse(apiresult.stream, apiresult.code);
                        FollowBetRecordInfoActivity.this.accountBalance = result.accountBalance;

                    }
                }, new ErrorHandler(this));
    }

    /**
     * The panel becomes GONE only when its closing animation ends. That means this check passes
     * both when opening and while the panel is shown. The current text, or minMultiple if the text
     * is empty, is applied again through setMultiple.
     */
    @OnClick(R.id.followbetrecordinfo_tv_multiple)
    void multipleClicked(View btn) {
        toggleInputPanel(ll_inputnum.getVisibility() == View.GONE);
        if (ll_inputnum.getVisibility() == View.VISIBLE) {
            String existVal = tv_multiple.getText().toString();
            if (TextUtils.isEmpty(existVal)) {
                existVal = String.valueOf(minMultiple);
            }
            setMultiple(Short.valueOf(existVal).shortValue());
        }
    }

    /**
     * The request is started before showLoadingDialog, but its result is delivered on the main
     * thread and so cannot arrive before this method returns. The input panel is measured after
     * layout and then hidden. The copy area is hidden when BetSwitch reports limited and not
     * unlocked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followbetrecordinfo);
        isoVersion = PrefsHelper.getString(this, "iso2oversion", "0");
        orderId = getIntent().getExtras().getString("ORDERID");

        LinearLayout.LayoutParams zucai_header_layoutparams = (LinearLayout.LayoutParams) ll_zucai_header.getLayoutParams();
        zucai_header_layoutparams.setMargins(DensityUtils.dip2px(10), 0, DensityUtils.dip2px(10), 0);

        // Keeps the minus button in step with any text change, including edits from
        // NumberInputHelper. Empty text is skipped because Integer.valueOf would throw on it.
        multipleWatcher = RxTextView.textChanges(tv_multiple).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) {
                String multipleText = charSequence.toString();
                if (!TextUtils.isEmpty(multipleText)) {
                    int multiple = Integer.valueOf(multipleText);
                    img_minuesmultiple.setEnabled(multiple > minMultiple);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {

            }
        });

        loadOrderDetail();
        showLoadingDialog();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Posted so that the height is read after the first layout, while the panel is still
        // visible. It is then hidden, and toggleInputPanel uses the stored height.
        ll_inputnum.post(new Runnable() {
            @Override
            public void run() {
                inputPanelHeight = ll_inputnum.getHeight();
                ll_inputnum.setVisibility(View.GONE);
            }
        });

        numberInputHelper = new NumberInputHelper(tv_multiple, ll_inputnum, 10000, new EditImageListener() {

            @Override
            public void onEdit(int msgFlag, Object... inputResult) {
                // Flag 0 applies the typed value, falling back to minMultiple when it is empty.
                // Every flag closes the panel afterward.
                if (msgFlag == 0) {
                    String multiple = (String) inputResult[0];
                    if (!TextUtils.isEmpty(multiple)) {
                        short innum = Short
                                .valueOf(multiple);

                        setMultiple(innum);
                    } else {
                        setMultiple(minMultiple);
                    }


                }
                toggleInputPanel(false);

            }


        });

        sharePopup = new SharePopwindow(this, new OnItemClickListener() {

            @Override
            public void onclick(View v, int position) {
                String platform;
                // Maps share buttons to platform codes for shareBetRecord. Both the cmwb button
                // and any unknown id map to "0".
                switch (position) {
                    case R.id.share_tv_wechatfriend:
                        platform = "6";
                        break;
                    case R.id.share_tv_cmwb:
                        platform = "0";
                        break;
                    case R.id.share_tv_friendcircle:
                        platform = "5";
                        break;
                    case R.id.share_tv_sina:
                        platform = "1";
                        break;
                    default:
                        platform = "0";
                        break;
                }
                shareBetRecord(platform);
            }
        });
        initWxApi();

        View copyContainer = findViewById(R.id.copy_container);
        if (BetSwitch.isLimited() && !BetSwitch.isUnlocked()) {
            copyContainer.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.common_menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (multipleWatcher != null && !multipleWatcher.isDisposed()) {
            multipleWatcher.dispose();
        }
    }

    /**
     * The share menu item opens the share popup anchored to the content root. Other items go to
     * the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case R.id.menu_item_share:
                sharePopup.showAt(findViewById(android.R.id.content));
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    /**
     * Refreshes the balance each time the screen becomes visible again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshBalance();
    }
}
