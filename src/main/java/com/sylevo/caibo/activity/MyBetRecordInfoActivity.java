package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.sylevo.caibo.db.ImgAndText;
import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.core.model.BetRecord;
import com.sylevo.core.model.DetailEntry;
import com.sylevo.core.model.RecordEntry;
import com.sylevo.core.request.RequestFactory;
import com.sylevo.core.util.RecordHelper;
import com.zentarex.common.ActivityUtil;
import com.zentarex.common.callback.EventCallback;
import com.zentarex.common.util.log.Logger;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.ControlMenu;
import com.zentarex.control.DialogCallback;
import com.zentarex.widget.OptionWidget;
import com.zentarex.widget.PopupWidget;
import com.zentarex.widget.VoicePlayerView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import java.util.ArrayList;

public class MyBetRecordInfoActivity extends NeedIdentityActivity implements
        View.OnClickListener {

    public static byte betMode;
    static int tagCounter = 1; // 标签计数
    LinearLayout headerLayout;
    TextView titleText;
    TextView subtitleText;
    Button headerButton;
    TextView lotteryNameText;
    TextView issueText;
    TextView betAmountText;
    TextView betMultipleText;
    TextView betCountText;
    TextView betTypeText;
    TextView betTimeText;
    TextView projectNumberText;
    TextView winStatusText;
    TextView winAmountText;
    TextView drawNumberText;
    TextView drawTimeText;
    TextView sponsorText;
    TextView sponsorLevelText;
    RelativeLayout sponsorLayout;
    LinearLayout progressLayout;
    TextView progressText;
    RelativeLayout guaranteeLayout;
    RelativeLayout commissionLayout;
    LinearLayout declarationLayout;
    LinearLayout voiceContainer; // 语音播放视图容器
    TextView totalSharesText;
    TextView shareAmountText;
    TextView remainSharesText;
    TextView guaranteeText;
    TextView declarationText; // 方案宣言
    TextView commissionText;
    TextView secretText;
    TextView deadlineText;
    TextView joinCountText;
    ImageView statusImage;
    TextView statusText;
    TextView statusHintText;
    FrameLayout frameTop;
    FrameLayout frameMiddle;
    FrameLayout frameBottom;
    TextView orderStateText;
    TextView orderHintText;
    Button buyButton;
    LinearLayout detailLayout;
    LinearLayout awardLayout;
    LinearLayout followLayout;
    LinearLayout chaseLayout;
    RelativeLayout shareLayout;
    LinearLayout shareContentLayout;
    LinearLayout bottomLayout;
    ImageButton backButton;
    RelativeLayout bottomBar;
    TextView bottomLeftText;
    TextView bottomCenterText;
    TextView bottomRightText;
    LinearLayout buySharesLayout;
    Button confirmBuyButton;
    public AlertDialog controlDialog;
    Button dialogOkButton;
    LinearLayout dialogTipLayout;
    int buyCount;
    double balance;
    BetRecord betRecord;
    int betCount;
    ScrollView scrollView;
    LinearLayout ballLayout;
    TextView buyNumText;
    TextView accountMoneyText;
    FrameLayout frameLeft;
    FrameLayout frameCenter;
    FrameLayout frameRight;
    TextView resultLabel;
    TextView awardText;
    TextView awardPrefixText;
    TextView awardSuffixText;
    TextView perhapsWinText;
    TextView matchCodeText;
    LinearLayout winningLayout;
    LinearLayout betContentLayout;
    LinearLayout ballContainer;
    LinearLayout playHintLayout;
    LinearLayout faqLayout;
    LinearLayout luckyTipLayout;
    TextView moreTipsText;
    LinearLayout hintLayout;
    LinearLayout numbersLayout;
    ArrayList<String> numberList; // 开奖号码各位
    ArrayList<String> blueBalls;
    TextView availableBuyNumText;
    TextView buyCountText;
    TextView payAmountText;
    ImageButton editButton;
    Button minusButton;
    Button plusButton;
    Button cancelOrderButton;
    LinearLayout actionLayout;
    PopupWidget popupWidget;
    VoicePlayerView voicePlayer;
    String ballKey; // 语音文件名
    int voiceIndex;
    int planCount; // 语音时长
    ArrayList<String> menuLabels;
    OptionWidget optionWidget;
    TextView infoText;
    TextView cancelText;
    TextView cancelTip;
    ImageButton leftActionButton;
    ImageButton rightActionButton;
    LinearLayout tipLayout;
    TextView tipText;
    boolean blockBack;
    ControlMenu controlMenu;
    WeixinUtil weixinUtil;
    RecordHelper recordHelper;
    ArrayList<RecordEntry> recordEntries;
    ArrayList<DetailEntry> detailEntries;
    BroadcastReceiver receiver;
    PtrFrameLayout refreshLayout;
    private IWXAPI wxApi; // 微信api
    ArrayList<String> redBalls;
    ArrayList<String> issueList;
    VoiceEventHandler voiceEventHandler;
    String lotteryId2; // 方案编号
    String orderNo;
    String lotteryCode;
    Context context;
    String copyBuyLabel = "抄单购买";
    String liveScoreLabel = "比分直播";
    String inviteLabel = "邀请他人购买";
    String shareLabel = "分享";
    String schemeSettingLabel = "方案设置";
    String refreshLabel = "刷新";
    String cancelOrderLabel = "撤单";
    private final String shareUrlBase = "http://share.example/faxq=";
    String createTime = "";
    String settingNote = "";
    String detailMessage = "";
    int privacyIndex = 0; // 方案设置所选项
    String privacyValue = "0";
    double amount = 0.0;
    short statusCode = -1;
    short subStatusCode = -1;
    boolean isRequesting = false;
    boolean cancelled = false;
    boolean autoRefresh = false; // 是否从合买进入
    ArrayList<ImgAndText> imageTextList = new ArrayList<ImgAndText>();
    String zhuihaoTag = "@1"; // 标签
    String betChannel = "";
    String sortKey = "";
    String schemeOwner = "";
    String lotteryId = "";
    boolean isExpired = false;
    boolean hasLoaded = false;
    int pendingCount = 0;
    boolean isRefreshing = false;
    int addictFlag = 0;
    String chaseType = "";
    String lotteryType = "";
    boolean shareShown = false;
    DialogCallback controlListener = new DialogCallback() {
        @Override
        public boolean onAction(int eventID, Object... params) {
            // Event 8 only records the chosen index; nothing is sent until event 14 or 6 reads it
            // back.
            if (eventID == 8) {
                privacyIndex = (Integer) params[0];
            }
            // Events 8 and 14 are tested with separate ifs, while 6, 11, 12 and 13 form one
            // else-if chain, so each event id still runs only one branch.
            if (eventID == 14) {
                String s1 = (String) params[1];
                privacyValue = "" + privacyIndex;
                // Index 3 is sent as "4"; every other index is sent as its own digit, e.g. index 2
                // gives "2".
                if (privacyValue.equals("3")) {
                    privacyValue = "4";
                }
                String s2 = (String) params[2];
                String setting = betRecord.privacySetting;
                // With an empty privacyDetail no request goes out for event 14, even when the
                // selection changed.
                if (!TextUtils.isEmpty(betRecord.privacyDetail)) {
                    // The last argument joins the current setting and its detail with "_", e.g.
                    // "1" and "abc" give "1_abc".
                    String s3 = setting + "_" + betRecord.privacyDetail;
                    // Compares the remapped value with the current setting's index, so picking the
                    // option already in force sends nothing.
                    if (!privacyValue.equals("" + privacyIndexOf(betRecord.privacySetting))) {
                        requestSender.send(getClassName(),
                                RequestFactory.createSchemeSettingRequest(getHandler(),
                                        getClientInfo(), s1, privacyValue, s2, s3));
                    }
                }
            }
            if (eventID == 6) {
                String s1 = (String) params[1];
                privacyValue = "" + privacyIndex;
                String s2 = (String) params[2];
                String s3 = (String) params[3];
                // The note is kept even when the unchanged selection means no request is sent.
                settingNote = s3;
                if (privacyIndex != privacyIndexOf(betRecord.privacySetting)) {
                    requestSender.send(getClassName(),
                            RequestFactory.createSchemeSettingRequest(getHandler(),
                                    getClientInfo(), s1, privacyValue, s2, s3));
                }
            } else if (eventID == 11) {
                ballKey = (String) params[0];
                planCount = (Integer) params[1];
                // A zero or negative duration means no voice, so the declaration text stays shown.
                if (planCount > 0) {
                    voicePlayer = new VoicePlayerView(context, betRecord.voicePath,
                            ballKey, voiceIndex, planCount, "", voiceCallback);
                    voiceContainer.addView(voicePlayer.getView());
                    // The unread flag is cleared to "0" after the first reset, so the player
                    // starts inactive only once per record.
                    if (betRecord.voiceUnreadFlag != null && betRecord.voiceUnreadFlag.equals("1")) {
                        voicePlayer.setActive(false);
                        voicePlayer.reset();
                        betRecord.voiceUnreadFlag = "0";
                    }
                    // 8 is View.GONE: the voice player takes the declaration's place.
                    declarationText.setVisibility(8);
                }
            } else if (eventID == 12) {
                // Expects a player built by event 11 or 13; afterwards the field is null and the
                // text declaration is shown again (0 is View.VISIBLE).
                voicePlayer.reset();
                voicePlayer.setActive(false);
                declarationText.setVisibility(0);
                declarationText.setText(betRecord.declaration);
                voiceContainer.removeView(voicePlayer.getView());
                voicePlayer = null;
            } else if (eventID == 13) {
                // The old player's view is removed before a new one is built, so the container
                // never holds two players.
                voiceContainer.removeView(voicePlayer.getView());
                ballKey = (String) params[0];
                planCount = (Integer) params[1];
                if (planCount > 0) {
                    voicePlayer = new VoicePlayerView(context, betRecord.voicePath,
                            ballKey, voiceIndex, planCount, "", voiceCallback);
                    // Unlike event 11, the unread state is applied before the view is added to the
                    // container.
                    if (betRecord.voiceUnreadFlag != null && betRecord.voiceUnreadFlag.equals("1")) {
                        voicePlayer.setActive(false);
                        voicePlayer.reset();
                        betRecord.voiceUnreadFlag = "0";
                    }
                    voiceContainer.addView(voicePlayer.getView());
                    declarationText.setVisibility(8);
                }
            }
            return true;
        }
    };
    // 恢复被点击条目的文字颜色或背景
    Handler colorResetHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // What 1 restores a TextView's text colour and what 2 a LinearLayout's background; a
            // null obj is ignored.
            switch (message.what) {
            case 1:
                if (message.obj != null) {
                    ((TextView) message.obj).setTextColor(getResources()
                            .getColor(com.sylevo.caibo.R.color.titletextcolor));
                }
                break;
            case 2:
                if (message.obj != null) {
                    ((LinearLayout) message.obj)
                            .setBackgroundResource(com.sylevo.caibo.R.color.trans);
                }
                break;
            default:
                break;
            }
        }
    };
    int matchCount = 0;
    boolean dialogShown = false;
    EventCallback voiceCallback = new EventCallback() {
        @Override
        public void onEvent(int eventID, Object... params) {
            // Only event 101 is forwarded, and only while a handler is set.
            if (eventID == 101 && voiceEventHandler != null) {
                voiceEventHandler.handle();
            }
        }
    };
    String[] lotteryIds = new String[] { "001", "113", "111", "003", "108",
            "002", "107", "119", "121", "013", "019", "011", "124" };

    private boolean isNotExpired() {
        // Any deadline status other than "已截期" counts as not expired.
        return !betRecord.deadlineStatus.equals("已截期");
    }

    private boolean isType33() {
        return betMode == 33;
    }

    private boolean isType32() {
        return betMode == 32;
    }

    private void showJoinConfirmDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this, new DialogCallback() {
            @Override
            public boolean onAction(int eventID, Object... params) {
                // Only event 0 records the click and joins with the current zhuihaoTag.
                if (eventID == 0) {
                    doMobClick(ActivityUtil.buildEventId((byte) 100, ""));
                    joinCoBuy(zhuihaoTag);
                }
                return true;
            }
        });
        dialog.setTitleText("提示");
        dialog.setMessageText("确认参与合买吗?");
        dialog.show();
    }

    private String nextZhuihaoTag() {
        // The counter is static, so tags keep increasing across all instances; starting at 1, the
        // first call returns "@2", after the default "@1".
        tagCounter++;
        return "@" + tagCounter;
    }

    // 投注内容只有一条链接
    private boolean isSingleLinkContent() {
        // True only when betRecord exists and its content is exactly one entry starting with
        // "http".
        return betRecord != null && betRecord.contentList.size() == 1
                && betRecord.contentList.get(0).startsWith("http");
    }

    private void showTipDialog() {
        // The dialog is shown first so the AlertDialog has built its own layout; setContentView
        // afterwards replaces it with the custom one.
        controlDialog = new AlertDialog.Builder(this).show();
        controlDialog.setContentView(com.sylevo.caibo.R.layout.danguan_control_dialog);
        // The dialog closes only through the OK button or back, not by touching outside.
        controlDialog.setCanceledOnTouchOutside(false);
        dialogTipLayout = (LinearLayout) controlDialog
                .findViewById(com.sylevo.caibo.R.id.control_alarmdialog_lin_tishi);
        dialogOkButton = (Button) controlDialog
                .findViewById(com.sylevo.caibo.R.id.control_alarmdialog_tishi_ok);
        // 0 is View.VISIBLE.
        dialogTipLayout.setVisibility(0);
        dialogOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controlDialog.dismiss();
            }
        });
    }

    private boolean isLottery200Or203() {
        return betRecord.lotteryId.equals("200") || betRecord.lotteryId.equals("203");
    }

    private boolean isLottery400Play06() {
        return betRecord.lotteryId.equals("400") && betRecord.playType.equals("06");
    }

    private boolean isLottery201Play06Or07() {
        return betRecord.lotteryId.equals("201")
                && (betRecord.playType.equals("06") || betRecord.playType.equals("07"));
    }

    /**
     * Besides lottery and play type, these checks require the draw number list to have an exact
     * length, so numberList must not be null and a draw with a different count of digits never
     * matches.
     */
    private boolean isLottery011Play05Or06() {
        return betRecord.lotteryId.equals("011")
                && (betRecord.playType.equals("05") || betRecord.playType.equals("06"))
                && numberList.size() == 8;
    }

    private boolean isLottery011Play01Or02() {
        return betRecord.lotteryId.equals("011")
                && (betRecord.playType.equals("01") || betRecord.playType.equals("02"))
                && numberList.size() == 8;
    }

    private boolean isLottery011Play11To13() {
        return betRecord.lotteryId.equals("011")
                && (betRecord.playType.equals("11") || betRecord.playType.equals("12")
                        || betRecord.playType.equals("13"));
    }

    private boolean isLottery006Direct() {
        return betRecord.lotteryId.equals("006")
                && (betRecord.playType.equals("01") || betRecord.playType.equals("02")
                        || betRecord.playType.equals("03") || betRecord.playType.equals("04")
                        || betRecord.playType.equals("05") || betRecord.playType.equals("14"))
                && numberList.size() == 5;
    }

    private boolean isLottery014Direct() {
        return betRecord.lotteryId.equals("014")
                && (betRecord.playType.equals("01") || betRecord.playType.equals("02")
                        || betRecord.playType.equals("03") || betRecord.playType.equals("05")
                        || betRecord.playType.equals("14"))
                && numberList.size() == 5;
    }

    private boolean isLottery006Play06() {
        return betRecord.lotteryId.equals("006") && betRecord.playType.equals("06")
                && numberList.size() == 5;
    }

    private boolean isLottery006Play20To22() {
        return betRecord.lotteryId.equals("006")
                && (betRecord.playType.equals("20") || betRecord.playType.equals("21")
                        || betRecord.playType.equals("22"))
                && numberList.size() == 5;
    }

    private boolean isLottery006Or014Play23() {
        return (betRecord.lotteryId.equals("006") || betRecord.lotteryId.equals("014"))
                && betRecord.playType.equals("23") && numberList.size() == 5;
    }

    private boolean isLottery110() {
        return betRecord.lotteryId.equals("110") && numberList.size() == 7;
    }

    private boolean isLottery109() {
        return betRecord.lotteryId.equals("109") && numberList.size() == 5;
    }

    /**
     * Play type "01" is split by playName: "和值" goes to the sum check, any other name to this one.
     */
    private boolean isLottery108Single() {
        return betRecord.lotteryId.equals("108") && betRecord.playType.equals("01")
                && !betRecord.playName.equals("和值") && numberList.size() == 3;
    }

    private boolean isLottery108Sum() {
        return betRecord.lotteryId.equals("108")
                && (betRecord.playType.equals("01") || betRecord.playType.equals("03")
                        || betRecord.playType.equals("04"))
                && betRecord.playName.equals("和值") && numberList.size() == 3;
    }

    /**
     * Same "和值" split as for 108, but the sum check here accepts play types 01 to 03.
     */
    private boolean isLottery002Single() {
        return betRecord.lotteryId.equals("002") && betRecord.playType.equals("01")
                && !betRecord.playName.equals("和值") && numberList.size() == 3;
    }

    private boolean isLottery002Sum() {
        return betRecord.lotteryId.equals("002")
                && (betRecord.playType.equals("01") || betRecord.playType.equals("02")
                        || betRecord.playType.equals("03"))
                && betRecord.playName.equals("和值") && numberList.size() == 3;
    }

    private boolean isThreeDigitPlay01() {
        return (betRecord.lotteryId.equals("012") || betRecord.lotteryId.equals("013")
                || betRecord.lotteryId.equals("019") || betRecord.lotteryId.equals("018")
                || betRecord.lotteryId.equals("020"))
                && betRecord.playType.equals("01") && numberList.size() == 3;
    }

    private boolean isFiveDigitPlay() {
        return (betRecord.lotteryId.equals("119") || betRecord.lotteryId.equals("124")
                || betRecord.lotteryId.equals("121"))
                && (betRecord.playType.equals("01") || betRecord.playType.equals("09")
                        || betRecord.playType.equals("10"))
                && numberList.size() == 5;
    }

    /**
     * The Bundle keys written here, including the spelling "isfromsucdess", must match those read
     * in readArguments.
     */
    public static Intent createIntent(Context context, String number,
            double money, String award, String fangAnTag, String common,
            String lotteryID, int fromSuc, String lotteryType) { // 方案详情界面
        Intent intent = new Intent(context, MyBetRecordInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("projectnumber", number);
        bundle.putDouble("curwinmoney", money);
        bundle.putString("usaward", award);
        bundle.putString("zhuihaoid", fangAnTag);
        bundle.putString("fanganbelong", common);
        bundle.putInt("isfromsucdess", fromSuc);
        bundle.putString("lotteryid", lotteryID);
        bundle.putString("fromwhere", lotteryType);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent createIntent(Context context, String number,
            int fromSuc) {

        Intent intent = new Intent(context, MyBetRecordInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("projectnumber", number);
        bundle.putInt("isfromsucdess", fromSuc);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent createIntent(Context context, String number,
            int fromSuc, String code) {

        Intent intent = new Intent(context, MyBetRecordInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("projectnumber", number);
        bundle.putInt("isfromsucdess", fromSuc);
        // Stored under the empty-string key, which readArguments reads back into chaseType.
        bundle.putString("", code);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent createIntent(Context context, String number,
            Boolean fromMy, int fromSuc) {

        Intent intent = new Intent(context, MyBetRecordInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("projectnumber", number);
        // Passing null puts a null Boolean; getBoolean then returns the false default.
        bundle.putBoolean("isChaodan", fromMy);
        bundle.putInt("isfromsucdess", fromSuc);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent createIntent(Context context, String number,
            Boolean fromMy, String common, int fromSuc) {

        Intent intent = new Intent(context, MyBetRecordInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("projectnumber", number);
        bundle.putBoolean("isChaodan", fromMy);
        bundle.putString("zhuihaoinfo", common);
        bundle.putInt("isfromsucdess", fromSuc);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent createIntent(Context context, String number,
            boolean fromMy, boolean isFromHemai, String common, int frequency,
            int fromSuc) {

        Intent intent = new Intent(context, MyBetRecordInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("projectnumber", number);
        bundle.putBoolean("isChaodan", fromMy);
        bundle.putBoolean("isfromhemai", isFromHemai);
        bundle.putString("voicefilename", common);
        bundle.putInt("voiceduration", frequency);
        bundle.putInt("isfromsucdess", fromSuc);
        intent.putExtras(bundle);
        return intent;
    }

    private void readArguments(Bundle bundle) {
        // Absent flags read as false and absent ints as 0, so an Intent from the shorter factories
        // leaves these at their defaults.
        blockBack = bundle.getBoolean("isChaodan", false);
        sortKey = bundle.getString("zhuihaoid");
        // sortKey, lotteryCode, lotteryId and betChannel are turned from null into ""; lotteryId2,
        // schemeOwner, chaseType and lotteryType may stay null.
        sortKey = sortKey == null ? "" : sortKey;
        lotteryCode = bundle.getString("zhuihaoinfo");
        lotteryCode = lotteryCode == null ? "" : lotteryCode;
        lotteryId = bundle.getString("lotteryid");
        lotteryId = lotteryId == null ? "" : lotteryId;
        lotteryId2 = bundle.getString("projectnumber");
        autoRefresh = bundle.getBoolean("isfromhemai");

        // 从合买进入时带有语音文件名和时长
        if (autoRefresh) {
            // Without this flag ballKey and planCount keep their previous values.
            ballKey = bundle.getString("voicefilename");
            planCount = bundle.getInt("voiceduration");
        }

        betChannel = bundle.getString("usaward");
        betChannel = betChannel == null ? "" : betChannel;
        // An Intent built without a win amount yields 0.0.
        amount = bundle.getDouble("curwinmoney", 0.0);
        schemeOwner = bundle.getString("fanganbelong");
        addictFlag = bundle.getInt("isfromsucdess");
        chaseType = bundle.getString("");
        lotteryType = bundle.getString("fromwhere");

        Logger.debug("MyBetRecordInfoActivity",
                "--projectnumber:" + lotteryId2);

    }

}
