/*
 * Shows the red packet screen. On create it loads the procedure detail, fills the progress, seats,
 * record list and rule, and shows any frame dialog the server sends. When the detail has
 * hidden_luck "1", it also reveals the koi tab and loads the koi summary and one page of koi
 * records. Shared fields link the steps: redpacketDetail and koiDetail hold the last results read
 * by click handlers, procedureId and the share strings build the invite links, and currentPage
 * with pageInfo drive paging. The shouldRefresh flag, raised by share actions or a
 * RedpacketRefreshEvent, makes onResume ask for a fresh frame dialog; every request runs on the io
 * scheduler, delivers on the main thread and is bound to the lifecycle.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.caibo.databinding.ActivityRedpacketDetailBinding;
import com.sylevo.caibo.databinding.ItemRecordKoiLayoutBinding;
import com.sylevo.common.wxapi.ShareNewsUtil;
import com.sylevo.cp365.ui.fragment.DialogHelper;
import com.valrovo.expert.R;
import com.valrovo.expert.data.BaseModel;
import com.valrovo.expert.data.KoiDetailBean;
import com.valrovo.expert.data.KoiRecord;
import com.valrovo.expert.data.RedpacketDetailBean;

import app.image.ImageLoader;
import app.util.NumberParser;

import app.util2.DisplayUtils;
import app.util2.ViewFinder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.RedpacketExitEvent;
import event.RedpacketRefreshEvent;

import api.banner.ApiConfig;
import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import org.greenrobot.eventbus.EventBus;

import app.common.DateUtil;
import app.common.ExpertHelper;
import app.common.PermissionUtil;

public class RedpacketDetailActivity extends BaseActivity {

    private ActivityRedpacketDetailBinding binding;

    /**
     * Last successful procedure result; it is null until the first load answers, so the click
     * handlers, onDestroy and reloadFrame check it for null before use.
     */
    private RedpacketDetailBean.ResultBean redpacketDetail;
    /**
     * Id of the current procedure, copied in updateProcedureViews and appended as couponId to
     * every invite link; it stays empty until then.
     */
    private String procedureId = "";
    private String shareContent = "";
    private String shareTitle = "";
    private String redpacketSmsMessage = "";
    /**
     * Countdown for an open procedure; startCountDown cancels any previous one before creating a
     * new one, and onDestroy cancels it.
     */
    private CutPriceDetailActivity.CutPriceCountDownTimer countDownTimer;
    /**
     * Raised when a share may have happened or a refresh event arrives, so that onResume calls
     * reloadFrame. It stays set until a click that clears it, so each resume before then reloads
     * again.
     */
    private boolean shouldRefresh;
    private KoiDetailBean.ResultBean koiDetail;
    /**
     * Holds only the koi page currently shown; each load clears it before adding the new rows.
     */
    private ArrayList<KoiRecord.ResultBean.RecordBean> koiRecords = new ArrayList<>();
    /**
     * 1-based page for loadKoiRecords; the page buttons keep it from going below 1 or, once
     * pageInfo is known, beyond its total page count.
     */
    private int currentPage = 1;
    private KoiRecord.ResultBean.PageInfoBean pageInfo;
    /**
     * SMS text and link for the koi awaken share, both taken from the koi detail result.
     */
    private String koiSmsMessage = "";
    private String koiSmsUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRedpacketDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("天天拆红包");

        // Partner builds hide only the two direct share buttons; the invite board and the address
        // book share stay available.
        if (ExpertHelper.isPartnerPackage(this)) {
            binding.shareWechatBtn.setVisibility(View.GONE);
            binding.shareCircleBtn.setVisibility(View.GONE);
        }

        // Opening the record screen clears shouldRefresh, so coming back from it does not trigger
        // reloadFrame.
        binding.recordEntryBtn.setOnClickListener(v -> {
            RedpacketRecordActivity.start(v.getContext());
            logHdEvent("redpacket_record_event");
            shouldRefresh = false;
        });

        binding.ruleBtn.setOnClickListener(v -> {
            if (redpacketDetail != null && !TextUtils.isEmpty(redpacketDetail.getRule())) {
                DialogHelper.getInstance().showRedpacketRuleDialog(v.getContext(), redpacketDetail.getRule()).show();
            }
        });

        // With procedure status "0" the button opens the invite share; any other status reloads
        // the detail with type "1", the same request the success dialog sends for its next-round
        // choice. Both paths clear shouldRefresh first.
        binding.procedureActionBtn.setOnClickListener(v -> {
            if (redpacketDetail == null || redpacketDetail.getProcedure() == null) {
                return;
            }
            shouldRefresh = false;
            if ("0".equals(redpacketDetail.getProcedure().getStatus())) {
                shareRedpacketInvite();
                logHdEventWithValue("redpacket_share_fillbtn", "邀请按钮");
            } else {
                loadRedpacketDetail("1");
                logHdEvent("redpacket_open_next");
            }
        });

        // The event is logged before the availability check, so it is recorded even when sharing
        // is refused; only an allowed share raises shouldRefresh.
        binding.shareWechatBtn.setOnClickListener(v -> {
            logHdEventWithValue("redpacket_share_direct", "微信");
            if (!PermissionUtil.checkShareAvailable(RedpacketDetailActivity.this)) {
                return;
            }
            shouldRefresh = true;
            // Link format used by the invite paths: the backup host, then the chaiHb page with
            // couponId, source 72, the app version and the session id as query parameters.
            new ShareNewsUtil.Builder(RedpacketDetailActivity.this)
                    .setContent(shareContent)
                    .setShareUrl(ApiConfig.backupHostUrl + "/module/expert/chaiHb.html?couponId=" + procedureId
                            + "&source=72&newVersion=" + ExpertApiClient.getInstance().getAppVersion()
                            + "&sid=" + ExpertApiClient.getInstance().getSid())
                    .setTitle(shareTitle)
                    .create()
                    .shareFriend();
        });

        binding.shareCircleBtn.setOnClickListener(v -> {
            logHdEventWithValue("redpacket_share_direct", "朋友圈");
            shouldRefresh = true;
            new ShareNewsUtil.Builder(RedpacketDetailActivity.this)
                    .setContent(shareContent)
                    .setShareUrl(ApiConfig.backupHostUrl + "/module/expert/chaiHb.html?couponId=" + procedureId
                            + "&source=72&newVersion=" + ExpertApiClient.getInstance().getAppVersion()
                            + "&sid=" + ExpertApiClient.getInstance().getSid())
                    .setTitle(shareTitle)
                    .create()
                    .shareCircle();
        });

        // The address book path passes the SMS text, with the same link appended, to the
        // invitation screen using invitation type "0".
        binding.shareAddressbookBtn.setOnClickListener(v -> {
            shouldRefresh = false;
            InvitationActivity.start(v.getContext(), "0", redpacketSmsMessage + ApiConfig.backupHostUrl
                    + "/module/expert/chaiHb.html?couponId=" + procedureId + "&source=72&newVersion="
                    + ExpertApiClient.getInstance().getAppVersion()
                    + "&sid=" + ExpertApiClient.getInstance().getSid());
            logEvent("redpacket_share_addressbook");
        });

        // Switching tabs only swaps the two tab images and which content layout is visible; no
        // data is reloaded.
        binding.ordinaryTabIv.setOnClickListener(v -> {
            logHdEventWithValue("redpacket_tab_select", "普通红包");
            binding.ordinaryTabIv.setImageResource(com.sylevo.caibo.R.drawable.app_package_ord_sel);
            binding.koiTabIv.setImageResource(com.sylevo.caibo.R.drawable.app_package_jinli_unsel);
            binding.ordinaryContentLayout.setVisibility(View.VISIBLE);
            binding.koiContentLayout.setVisibility(View.GONE);
        });

        binding.koiTabIv.setOnClickListener(v -> {
            logHdEventWithValue("redpacket_tab_select", "锦鲤红包");
            binding.ordinaryTabIv.setImageResource(com.sylevo.caibo.R.drawable.app_package_ord_unsel);
            binding.koiTabIv.setImageResource(com.sylevo.caibo.R.drawable.app_package_jinli_sel);
            binding.ordinaryContentLayout.setVisibility(View.GONE);
            binding.koiContentLayout.setVisibility(View.VISIBLE);
        });

        // Initial load with type "0"; its result decides whether the koi tab appears at all.
        loadRedpacketDetail("0");

        // Amounts parsed as 1.0 or less, for example "1.00", get the limit dialog; "1.5" opens the
        // consult dialog instead.
        binding.koiWithdrawBtn.setOnClickListener(v -> {
            logHdEvent("koi_withdraw_btn");
            if (koiDetail == null) {
                return;
            }
            if (NumberParser.parseDouble(koiDetail.getWithdrawAmount(), 0.0) <= 1.0) {
                DialogHelper.getInstance().showWithdrawLimitDialog(v.getContext(), "提现金额需大于1元").show();
            } else {
                // Choice 1 opens the withdraw screen with the amount and detail id, choice 2
                // converts the amount to balance through transferBalance, and any other value does
                // nothing.
                DialogHelper.getInstance().showWithdrawConsultDialog(v.getContext(), "是否将" + koiDetail.getWithdrawAmount() + "元转换成红单余额\n余额可直接购买方案", which -> {
                    if (which == 1) {
                        WithdrawActivity.start(v.getContext(), koiDetail.getWithdrawAmount(), koiDetail.getWithdrawDatailsId());
                        logHdEvent("koi_withdraw_continue");
                    } else if (which == 2) {
                        transferBalance(koiDetail.getWithdrawDatailsId(), koiDetail.getWithdrawAmount());
                        logHdEvent("koi_withdraw_tobalance");
                    }
                }).show();
            }
        });

        // Each page load replaces the rows shown, so moving back requests the earlier page from
        // the server again.
        binding.koiPrevPageBtn.setOnClickListener(v -> {
            if (currentPage > 1) {
                currentPage--;
                loadKoiRecords();
            } else {
                showToast("没有上一页了");
            }
        });

        binding.koiNextPageBtn.setOnClickListener(v -> {
            // Total pages arrive as a string and are compared as a number; with totalPage "3" and
            // currentPage 3 the toast shows. Before the first page loads, pageInfo is null and
            // paging forward is refused.
            if (pageInfo != null && currentPage < NumberParser.parseDouble(pageInfo.getTotalPage(), 0.0)) {
                currentPage++;
                loadKoiRecords();
            } else {
                showToast("没有下一页了");
            }
        });

        // Set after the earlier listener on the same button, this is the one the button keeps.
        // With the tab switch visible and a koi rule present it shows the koi rule; otherwise it
        // shows the red packet rule, if there is one.
        binding.ruleBtn.setOnClickListener(v -> {
            if (binding.tabSwitchLayout.getVisibility() == View.VISIBLE && koiDetail != null && !TextUtils.isEmpty(koiDetail.getRule())) {
                DialogHelper.getInstance().showRedpacketRuleDialog(v.getContext(), koiDetail.getRule()).show();
            } else if (redpacketDetail != null && !TextUtils.isEmpty(redpacketDetail.getRule())) {
                DialogHelper.getInstance().showRedpacketRuleDialog(v.getContext(), redpacketDetail.getRule()).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the timer's callbacks from writing to this activity's views after
        // destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Leaving while the last frame has button type "5" or "7" posts RedpacketExitEvent to
        // other subscribers.
        if (redpacketDetail != null && redpacketDetail.getFrame() != null && !TextUtils.isEmpty(redpacketDetail.getFrame().getButton_type())) {
            if ("5".equals(redpacketDetail.getFrame().getButton_type()) || "7".equals(redpacketDetail.getFrame().getButton_type())) {
                EventBus.getDefault().post(new RedpacketExitEvent());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedpacketRefreshEvent refreshEvent) {
        shouldRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reloadFrame fetches only the frame dialog, not the whole detail.
        if (shouldRefresh) {
            reloadFrame();
        }
        // While the koi tab exists, the koi summary and the current page are reloaded on every
        // resume, for example after returning from the withdraw screen.
        if (binding.tabSwitchLayout.getVisibility() == View.VISIBLE) {
            loadKoiDetail();
            loadKoiRecords();
        }
    }

    /**
     * Opens the share board for the invite link with the QQ and address book entries hidden; its
     * message text carries the SMS copy followed by the same link.
     */
    private void shareRedpacketInvite() {
        new ShareNewsUtil.Builder(this)
                .setContent(shareContent)
                .setShareUrl(ApiConfig.backupHostUrl + "/module/expert/chaiHb.html?couponId=" + procedureId
                        + "&source=72&newVersion=" + ExpertApiClient.getInstance().getAppVersion()
                        + "&sid=" + ExpertApiClient.getInstance().getSid())
                .setTitle(shareTitle)
                .setQQVisible(View.GONE)
                .setAddressbookVisible(View.GONE)
                .setInvitationType("0")
                .setFromType("redpacket_detail")
                .setClickCallback(typeId -> {
                    // The callback receives the tapped view id, or 2 for cancel, and logs which
                    // target was picked.
                    if (typeId == R.id.ball_share_circle_tv) {
                        logHdEventWithValue("redpacket_share_board", "朋友圈");
                    } else if (typeId == R.id.ball_share_wechat_tv) {
                        logHdEventWithValue("redpacket_share_board", "微信");
                    } else if (typeId == R.id.share_tv_qq) {
                        logHdEventWithValue("redpacket_share_board", "QQ");
                    } else if (typeId == 2) { //取消
                        logHdEventWithValue("redpacket_share_board", "取消");
                    }
                    // Only a real share target with sharing available raises shouldRefresh; cancel
                    // leaves the flag untouched.
                    if (typeId == R.id.ball_share_circle_tv || typeId == R.id.ball_share_wechat_tv || typeId == R.id.share_tv_qq) {
                        if (PermissionUtil.checkShareAvailable(this)) {
                            shouldRefresh = true;
                        }
                    }
                })
                .setMessageText(redpacketSmsMessage + ApiConfig.backupHostUrl + "/module/expert/chaiHb.html?couponId="
                        + procedureId + "&source=72&newVersion=" + ExpertApiClient.getInstance().getAppVersion()
                        + "&sid=" + ExpertApiClient.getInstance().getSid())
                .create()
                .show(initToolbar());
    }

    /**
     * Requests the koi summary; a null body is ignored, and a missing result shows the server's
     * description.
     */
    private void loadKoiDetail() {
        ExpertApiClient.getInstance()
                .getCouponLucky(getUserName())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KoiDetailBean>() {
                    @Override
                    public void accept(KoiDetailBean koiDetailBean) throws Exception {
                        if (koiDetailBean == null) {
                            return;
                        }
                        if (koiDetailBean.getResult() != null) {
                            // Stored before the views are filled, because the rule text below is
                            // read back from the field.
                            RedpacketDetailActivity.this.koiDetail = koiDetailBean.getResult();
                            binding.koiGainAmountTv.setText(koiDetailBean.getResult().getGainAmount() + "元");
                            binding.koiWithdrawAmountTv.setText(koiDetailBean.getResult().getWithdrawAmount() + "元");
                            koiSmsMessage = koiDetailBean.getResult().getSMSmessage();
                            koiSmsUrl = koiDetailBean.getResult().getSMSUrl();
                            binding.koiRuleTv.setText(koiDetail.getRule());
                        } else {
                            showToast(koiDetailBean.getResultDesc());
                        }
                    }
                }, new ErrorToastConsumer(RedpacketDetailActivity.this));
    }

    /**
     * The type is passed straight to getCouponProcedure: "0" on start, after a countdown ends or
     * for a type "2" frame, and "1" for the next-round actions.
     */
    private void loadRedpacketDetail(String type) {
        ExpertApiClient.getInstance()
                .getCouponProcedure(getUserName(), type)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RedpacketDetailBean>() {
                    @Override
                    public void accept(RedpacketDetailBean redpacketDetailBean) throws Exception {
                        if (redpacketDetailBean == null) {
                            return;
                        }

                        // Any result code other than "0000", or a null result, shows the
                        // description and keeps the previous state.
                        if (!"0000".equals(redpacketDetailBean.getResultCode()) || redpacketDetailBean.getResult() == null) {
                            showToast(redpacketDetailBean.getResultDesc());
                            return;
                        }
                        // Order matters: the share strings and procedureId, which is set in
                        // updateProcedureViews, must be in place before the frame dialog can call
                        // shareRedpacketInvite.
                        redpacketDetail = redpacketDetailBean.getResult();
                        redpacketSmsMessage = redpacketDetail.getSMSMessage();
                        shareContent = redpacketDetail.getShareTitle1();
                        shareTitle = redpacketDetail.getShareTitle();
                        binding.redpacketRuleTv.setText(redpacketDetail.getRule());
                        updateProcedureViews();
                        refreshRecordList();
                        showFrameDialog(redpacketDetail.getFrame());
                        // Only hidden_luck "1" reveals the koi tab; any other value leaves the tab
                        // switch as it is, and no koi data is loaded.
                        if ("1".equals(redpacketDetail.getHidden_luck())) {
                            binding.tabSwitchLayout.setVisibility(View.VISIBLE);
                            // Fresh RelativeLayout params replace the main layout's existing
                            // params: full width, wrap height, and a bottom margin of -25dp
                            // converted to pixels.
                            ViewGroup.MarginLayoutParams mlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            mlp.setMargins(0, 0, 0, DisplayUtils.dpToPxRounded(-25));
                            binding.redpacketMainLayout.setLayoutParams(mlp);
                            loadKoiDetail();
                            loadKoiRecords();
                        }
                    }
                }, new ErrorToastConsumer(RedpacketDetailActivity.this));
    }

    /**
     * Picks a dialog by frame button type: "1" to "3" get the invite dialog, "4", "6" and "8" the
     * koi dialog, and "5" and "7" the success dialog. An empty or any other type shows nothing.
     */
    private void showFrameDialog(RedpacketDetailBean.ResultBean.FrameBean frame) {
        if (frame == null || TextUtils.isEmpty(frame.getButton_type())) {
            return;
        }

        // Type "2" also starts a fresh detail load with type "0" before its dialog appears, and
        // that response may bring a frame of its own.
        if ("2".equals(frame.getButton_type())) {
            loadRedpacketDetail("0");
        }

        if ("1".equals(frame.getButton_type())
                || "2".equals(frame.getButton_type())
                || "3".equals(frame.getButton_type())) {
            DialogHelper.getInstance().showRedpacketItemDialog(RedpacketDetailActivity.this, frame.getButton_type(), frame.getMessage_one(), frame.getMessage_two(), frame.getButton_message(),
                    which -> {
                        String clickLabel = "关闭";
                        // A which value of 1 is the action button; anything else is logged as a
                        // close.
                        if (which == 1) {
                            shareRedpacketInvite();
                            clickLabel = "邀请好友帮忙";
                        }
                        logHdEventFull("redpacket_show_dialog_click", "弹窗" + frame.getButton_type(), clickLabel, "");
                    }).show();
        } else if ("4".equals(frame.getButton_type())
                || "6".equals(frame.getButton_type())
                || "8".equals(frame.getButton_type())) {
            DialogHelper.getInstance().showRedpacketKoiDialog(RedpacketDetailActivity.this,
                    frame.getMessage_one(),
                    frame.getMessage_two(),
                    frame.getMessage_three(),
                    frame.getMessage_four(),
                    frame.getButton_message(),
                    which -> {
                        String clickLabel = which == 1 ? "查看现金红包" : "关闭";
                        logHdEventFull("redpacket_show_dialog_click", "弹窗" + frame.getButton_type(), clickLabel, "");
                        // Whatever button is tapped, the koi tab ends up selected, as with tapping
                        // koiTabIv but without its log event.
                        binding.ordinaryTabIv.setImageResource(com.sylevo.caibo.R.drawable.app_package_ord_unsel);
                        binding.koiTabIv.setImageResource(com.sylevo.caibo.R.drawable.app_package_jinli_sel);
                        binding.ordinaryContentLayout.setVisibility(View.GONE);
                        binding.koiContentLayout.setVisibility(View.VISIBLE);
                    }).show();
        } else if ("5".equals(frame.getButton_type())
                || "7".equals(frame.getButton_type())) {
            DialogHelper.getInstance().showRedpacketSuccessDialog(RedpacketDetailActivity.this,
                    frame.getMessage_one(),
                    frame.getMessage_two(),
                    frame.getButton_message(),
                    which -> {
                        String clickLabel = "关闭";
                        // Choosing the action starts the next round by loading the detail with
                        // type "1".
                        if (which == 1) {
                            loadRedpacketDetail("1");
                            clickLabel = "开启下一轮";
                        }
                        logHdEventFull("redpacket_show_dialog_click", "弹窗" + frame.getButton_type(), clickLabel, "");
                    }).show();
        }
    }

    /**
     * Called only after redpacketDetail has been set. It fills the procedure block first and then
     * the four seats; a missing procedure skips only the first part.
     */
    private void updateProcedureViews() {
        if (redpacketDetail.getProcedure() != null) {
            procedureId = redpacketDetail.getProcedure().getId();
            ImageLoader.loadImage(binding.procedureHeadIv.getContext(), redpacketDetail.getProcedure().getHead(), binding.procedureHeadIv, R.drawable.user_img_bg, R.drawable.user_img_bg);
            binding.procedureNicknameTv.setText(redpacketDetail.getProcedure().getNick_name());
            // Progress is parsed and truncated to an int, so "45.8" gives 45.
            binding.procedureProgressBar.setProgress((int) NumberParser.parseDouble(redpacketDetail.getProcedure().getProcedure(), 0.0));
            binding.procedureAmountTv.setText(redpacketDetail.getProcedure().getAmount() + "元");
            // Status "1" or "2" shows the fixed message and the next-round text; "0" starts the
            // countdown and shows the invite text. Any other status leaves the message and button
            // text as they were.
            if ("1".equals(redpacketDetail.getProcedure().getStatus()) ||
                    "2".equals(redpacketDetail.getProcedure().getStatus())) {
                binding.procedureMessageTv.setText(redpacketDetail.getProcedure().getMeaasge());
                binding.procedureMessageTv.setTextColor(Color.parseColor("#885821"));
                binding.procedureActionBtn.setText("开启下一轮");
            } else if ("0".equals(redpacketDetail.getProcedure().getStatus())) {
                startCountDown(redpacketDetail.getProcedure().getExpire_time(), redpacketDetail.getProcedure().getMeaasge());
                binding.procedureMessageTv.setTextColor(Color.parseColor("#D41B1F"));
                binding.procedureActionBtn.setText("邀请好友帮忙拆红包");
            }
            binding.procedureTipTv.setText(redpacketDetail.getProcedure().getMeaasge_one());
        }

        // If the seat block or any of its five parts is null, no seat view is updated, including
        // the first-open amount.
        if (redpacketDetail.getSeat() == null || redpacketDetail.getSeat().getShouchai() == null
                || redpacketDetail.getSeat().getFenxiang() == null || redpacketDetail.getSeat().getYaoqing1() == null
                || redpacketDetail.getSeat().getYaoqing2() == null || redpacketDetail.getSeat().getYaoqing3() == null) {
            return;
        }

        binding.firstOpenAmountTv.setText(redpacketDetail.getSeat().getShouchai().getAmount() + "元");
        // Each of the four seats follows the same rule. Status "0" shows the unopened look with no
        // amount; any other status shows the opened look, in the koi variant unless is_new_user is
        // "0", plus the amount in yuan.
        if ("0".equals(redpacketDetail.getSeat().getFenxiang().getStatus())) {
            binding.shareSeatLayout.setBackgroundResource(R.drawable.redpacket_detail_un);
            binding.shareSeatAmountTv.setVisibility(View.GONE);
            binding.shareSeatOpenedView.setVisibility(View.GONE);
            binding.shareSeatUnopenedView.setVisibility(View.VISIBLE);
        } else {
            if ("0".equals(redpacketDetail.getSeat().getFenxiang().getIs_new_user())) {
                binding.shareSeatLayout.setBackgroundResource(R.drawable.redpacket_detail_opened);
            } else {
                binding.shareSeatLayout.setBackgroundResource(R.drawable.redpacket_detail_opened_koi);
            }
            binding.shareSeatAmountTv.setVisibility(View.VISIBLE);
            binding.shareSeatOpenedView.setVisibility(View.VISIBLE);
            binding.shareSeatUnopenedView.setVisibility(View.GONE);
            binding.shareSeatAmountTv.setText(redpacketDetail.getSeat().getFenxiang().getAmount() + "元");
        }

        if ("0".equals(redpacketDetail.getSeat().getYaoqing1().getStatus())) {
            binding.inviteSeat1Layout.setBackgroundResource(R.drawable.redpacket_detail_un);
            binding.inviteSeat1AmountTv.setVisibility(View.GONE);
            binding.inviteSeat1OpenedView.setVisibility(View.GONE);
            binding.inviteSeat1UnopenedView.setVisibility(View.VISIBLE);
        } else {
            if ("0".equals(redpacketDetail.getSeat().getYaoqing1().getIs_new_user())) {
                binding.inviteSeat1Layout.setBackgroundResource(R.drawable.redpacket_detail_opened);
            } else {
                binding.inviteSeat1Layout.setBackgroundResource(R.drawable.redpacket_detail_opened_koi);
            }
            binding.inviteSeat1AmountTv.setVisibility(View.VISIBLE);
            binding.inviteSeat1OpenedView.setVisibility(View.VISIBLE);
            binding.inviteSeat1UnopenedView.setVisibility(View.GONE);
            binding.inviteSeat1AmountTv.setText(redpacketDetail.getSeat().getYaoqing1().getAmount() + "元");
        }

        if ("0".equals(redpacketDetail.getSeat().getYaoqing2().getStatus())) {
            binding.inviteSeat2Layout.setBackgroundResource(R.drawable.redpacket_detail_un);
            binding.inviteSeat2AmountTv.setVisibility(View.GONE);
            binding.inviteSeat2OpenedView.setVisibility(View.GONE);
            binding.inviteSeat2UnopenedView.setVisibility(View.VISIBLE);
        } else {
            if ("0".equals(redpacketDetail.getSeat().getYaoqing2().getIs_new_user())) {
                binding.inviteSeat2Layout.setBackgroundResource(R.drawable.redpacket_detail_opened);
            } else {
                binding.inviteSeat2Layout.setBackgroundResource(R.drawable.redpacket_detail_opened_koi);
            }
            binding.inviteSeat2AmountTv.setVisibility(View.VISIBLE);
            binding.inviteSeat2OpenedView.setVisibility(View.VISIBLE);
            binding.inviteSeat2UnopenedView.setVisibility(View.GONE);
            binding.inviteSeat2AmountTv.setText(redpacketDetail.getSeat().getYaoqing2().getAmount() + "元");
        }

        if ("0".equals(redpacketDetail.getSeat().getYaoqing3().getStatus())) {
            binding.inviteSeat3Layout.setBackgroundResource(R.drawable.redpacket_detail_un);
            binding.inviteSeat3AmountTv.setVisibility(View.GONE);
            binding.inviteSeat3OpenedView.setVisibility(View.GONE);
            binding.inviteSeat3UnopenedView.setVisibility(View.VISIBLE);
        } else {
            if ("0".equals(redpacketDetail.getSeat().getYaoqing3().getIs_new_user())) {
                binding.inviteSeat3Layout.setBackgroundResource(R.drawable.redpacket_detail_opened);
            } else {
                binding.inviteSeat3Layout.setBackgroundResource(R.drawable.redpacket_detail_opened_koi);
            }
            binding.inviteSeat3AmountTv.setVisibility(View.VISIBLE);
            binding.inviteSeat3OpenedView.setVisibility(View.VISIBLE);
            binding.inviteSeat3UnopenedView.setVisibility(View.GONE);
            binding.inviteSeat3AmountTv.setText(redpacketDetail.getSeat().getYaoqing3().getAmount() + "元");
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * activity; the extras bundle is empty.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RedpacketDetailActivity.class);
        intent.putExtras(new Bundle());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void startCountDown(String expire_time, final String suffix) {
        // 开始倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // The duration is the expire time minus now; an expiry 90 seconds ahead gives about 90000
        // ms, counted in 1000 ms steps.
        long presentTime = System.currentTimeMillis();
        long endTime = DateUtil.parseTime(expire_time, "yyyy-MM-dd HH:mm:ss");
        countDownTimer = new CutPriceDetailActivity.CutPriceCountDownTimer(endTime - presentTime, 1000L,
                new CutPriceDetailActivity.CutPriceCountDownTimer.CountDownCallback() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick shows the formatted remaining time followed by the server's
                        // message.
                        binding.procedureMessageTv.setText(DateUtil.formatCountdown(millisUntilFinished) + suffix);
                    }

                    @Override
                    public void onFinish() {
                        // At the end the label is fixed at zero, and the detail reloads with type
                        // "0" to pick up the new state.
                        binding.procedureMessageTv.setText("00:00:00" + suffix);
                        loadRedpacketDetail("0");
                    }
                });
        countDownTimer.start();
    }

    private void loadKoiRecords() {
        // Requests page currentPage with 6 rows per page. On success both pageInfo and the list
        // are replaced and redrawn; otherwise the server's description is shown.
        ExpertApiClient.getInstance().getCouponLuckyList(getUserName(), currentPage, 6)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KoiRecord>() {
                    @Override
                    public void accept(KoiRecord koiRecord) throws Exception {
                        if (koiRecord == null) {
                            return;
                        }
                        // A null data list is treated as failure, even if page info came back.
                        if (koiRecord.getResult() != null && koiRecord.getResult().getData() != null) {
                            pageInfo = koiRecord.getResult().getPageInfo();
                            koiRecords.clear();
                            koiRecords.addAll(koiRecord.getResult().getData());
                            showKoiRecords(koiRecords);
                        } else {
                            showToast(koiRecord.getResultDesc());
                        }
                    }
                }, new ErrorToastConsumer(this));
    }

    private void reloadFrame() {
        // Needs a loaded procedure with a non-empty id. It then calls couponOpen with type "2" and
        // only shows the returned frame dialog, leaving the displayed detail as it is.
        if (redpacketDetail == null || redpacketDetail.getProcedure() == null || TextUtils.isEmpty(redpacketDetail.getProcedure().getId())) {
            return;
        }
        ExpertApiClient.getInstance().couponOpen(getUserName(), "2", redpacketDetail.getProcedure().getId())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RedpacketDetailBean>() {
                    @Override
                    public void accept(RedpacketDetailBean redpacketDetailBean) throws Exception {
                        if (redpacketDetailBean == null || redpacketDetailBean.getResult() == null) {
                            return;
                        }
                        showFrameDialog(redpacketDetailBean.getResult().getFrame());
                    }
                }, new ErrorToastConsumer(this));
    }

    /**
     * Converts the koi withdraw amount to balance; on success it confirms and reloads the koi
     * summary and current page so the amounts reflect the change.
     */
    private void transferBalance(String withdrawDatailsId, String withdrawAmount) {
        ExpertApiClient.getInstance().eventToLotteryUser(getUserName(), withdrawDatailsId, withdrawAmount)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel baseModel) throws Exception {
                        if (baseModel == null) {
                            return;
                        }
                        // Success here is read from the code inside the nested result object, not
                        // from a top-level resultCode as in the detail load.
                        if ("0000".equals(baseModel.getResult().getCode())) {
                            DialogHelper.getInstance()
                                    .showWithdrawLimitDialog(RedpacketDetailActivity.this, "转换余额成功")
                                    .show();
                            loadKoiDetail();
                            loadKoiRecords();
                        } else {
                            showToast(baseModel.getResult().getMessage());
                        }
                    }
                }, new ErrorToastConsumer(this));
    }

    /**
     * Rebuilds the red packet record rows from redpacketDetail; a null or empty list shows the
     * empty view instead.
     */
    private void refreshRecordList() {
        if (redpacketDetail.getRecord() == null || redpacketDetail.getRecord().size() == 0) {
            binding.recordEmptyView.setVisibility(View.VISIBLE);
            binding.recordContainer.setVisibility(View.GONE);
            return;
        }

        binding.recordEmptyView.setVisibility(View.GONE);
        binding.recordContainer.setVisibility(View.VISIBLE);
        // Old rows are removed first, so repeated loads do not append duplicates.
        binding.recordContainer.removeAllViews();
        for (int i = 0; i < redpacketDetail.getRecord().size(); i++) {
            View view = LayoutInflater.from(this).inflate(com.sylevo.caibo.R.layout.item_record_redpacket_layout, binding.recordContainer, false);
            ImageView headIv = (ImageView) ViewFinder.findView(view, com.sylevo.caibo.R.id.item_head_iv);
            ImageView koiIv = (ImageView) ViewFinder.findView(view, com.sylevo.caibo.R.id.item_head_koi_iv);
            TextView nameTv = (TextView) ViewFinder.findView(view, com.sylevo.caibo.R.id.item_nickname_tv);
            TextView amountTv = (TextView) ViewFinder.findView(view, com.sylevo.caibo.R.id.item_amount_tv);
            ImageLoader.loadImage(headIv.getContext(), redpacketDetail.getRecord().get(i).getHead(), headIv, R.drawable.user_img_bg, R.drawable.user_img_bg);
            // The koi badge shows only when is_new_user is "1"; INVISIBLE keeps its space in the
            // row.
            koiIv.setVisibility("1".equals(redpacketDetail.getRecord().get(i).getIs_new_user()) ? View.VISIBLE : View.INVISIBLE);
            nameTv.setText(redpacketDetail.getRecord().get(i).getNick_name());
            amountTv.setText(redpacketDetail.getRecord().get(i).getAmount() + "元");
            binding.recordContainer.addView(view);
        }
    }

    /**
     * Draws the koi rows by inflating one view holder per record into a plain container rather
     * than a RecyclerView; the holder only gives typed access to each row's views.
     */
    private void showKoiRecords(List<KoiRecord.ResultBean.RecordBean> records) {
        binding.koiRecordContainer.removeAllViews();
        for (int i = 0; i < records.size(); i++) {
            RedpacketDetailActivity$KoiRecordAdapter$KoiRecordViewHolder koiRecordViewHolder = new RedpacketDetailActivity$KoiRecordAdapter$KoiRecordViewHolder(ItemRecordKoiLayoutBinding.inflate(LayoutInflater.from(this), binding.koiRecordContainer, false));
            KoiRecord.ResultBean.RecordBean recordBean = records.get(i);
            // The awaken button shows only for status "0"; INVISIBLE keeps its space in the row.
            koiRecordViewHolder.awakenBtn.setVisibility("0".equals(recordBean.getStatus()) ? View.VISIBLE : View.INVISIBLE);
            // Mobiles longer than 3 characters are masked to the first 3, four stars and the last
            // 4, so "12345678901" becomes "123****8901"; shorter ones show as they are.
            if (recordBean.getMobile().length() > 3) {
                koiRecordViewHolder.mobileTv.setText(recordBean.getMobile().substring(0, 3) + "****" + recordBean.getMobile().substring(recordBean.getMobile().length() - 4, recordBean.getMobile().length()));
            } else {
                koiRecordViewHolder.mobileTv.setText(recordBean.getMobile());
            }
            koiRecordViewHolder.amountTv.setText(recordBean.getAmount() + "元");
            koiRecordViewHolder.statusTv.setText(recordBean.getStatusText());
            ImageLoader.loadImage(koiRecordViewHolder.avatarIv.getContext(), recordBean.getHead(), koiRecordViewHolder.avatarIv, R.drawable.user_img_bg, R.drawable.user_img_bg);
            // Every awaken button opens the same SMS share and carries no data from its record.
            koiRecordViewHolder.awakenBtn.setOnClickListener(v -> {
                logHdEvent("koi_item_awaken");
                shareBySms();
            });
            binding.koiRecordContainer.addView(koiRecordViewHolder.itemView);
        }
    }

    /**
     * Opens a text-type share of the koi SMS message and link with invitation type "1", with the
     * QQ and address book entries hidden; both values come from the last koi detail load.
     */
    private void shareBySms() {
        new ShareNewsUtil.Builder(this)
                .setTitle(koiSmsMessage)
                .setShareUrl(koiSmsUrl)
                .setQQVisible(View.GONE)
                .setAddressbookVisible(View.GONE)
                .setInvitationType("1")
                .setShareType("text")
                .setFromType("koi_detail")
                .setMessageText(koiSmsMessage)
                .create()
                .show(initToolbar());
    }

}
