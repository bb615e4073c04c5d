/*
 * Shows the full detail of one bet order and lets the viewer act on it. onCreate reads the intent
 * extras, wires the title bar and views, asks for the order detail and registers a share broadcast
 * receiver; each server reply lands in ResponseSuccess, which branches on the request flag. The
 * detail reply goes to updateRecordView, which stores the BetRecord, fills the prize and group-buy
 * sections and builds the more-menu list. It then draws the bet content along one of two paths:
 * number draws through fillBallNumbers, addBetItems and buildDisplayItems, which share
 * selectedItems and blueBalls, or match lists through parseBetDetails into betItems and one of
 * three row renderers. Menu taps go through handleMenuAction, and the live-score toggle polls with
 * a PollingTimer whose replies recolour rows found by their tags; pull-to-refresh clears views and
 * imgs with resetViews before asking again, since the builders only append.
 */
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
import com.sylevo.core.data.BetRecord;
import com.sylevo.core.data.MatchSimple;
import com.sylevo.core.model.DetailEntry;
import com.sylevo.core.model.RecordEntry;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.core.util.RecordHelper;
import com.zentarex.common.ActivityUtil;
import com.zentarex.common.callback.EventCallback;
import log.Logger;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import com.zentarex.widget.VoicePlayerView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import java.util.ArrayList;
import android.view.Gravity;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.core.model.BetDetail;
import com.sylevo.core.util.LotteryUtil;
import app.lottery2.DrawableUtils;
import com.zentarex.common.callback.EditImageListener;
import com.zentarex.common.util.StringUtils;
import com.zentarex.widget.BallGridView;
import com.valrovo.corelib.util.DensityUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import android.text.Html;
import android.util.TypedValue;
import com.sylevo.core.model.BetOption;
import java.util.Arrays;
import java.util.Iterator;
import com.sylevo.caibo.db.TwoColorLotteryBall;
import com.sylevo.core.model.MatchItem;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import com.zentarex.widget.NumberInputHelper;
import android.content.IntentFilter;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.caibo.request.ShareRequest;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.common.wxapi.Constants;
import com.zentarex.widget.BetHeaderView;
import com.zentarex.widget.MatchRowView;
import com.umeng.analytics.MobclickAgent;
import com.zentarex.common.ScreenShot;
import com.zentarex.control.DropdownMenu;
import com.zentarex.control.MenuItemList;
import com.zentarex.widget.ActionMenu;
import android.graphics.drawable.Drawable;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import com.sylevo.core.bean.JingcaiBean;
import com.sylevo.lottery.util.BetContentUtil;
import com.sylevo.protocol.model.MatchListData;
import com.sylevo.protocol.model.BetMatch;
import com.zentarex.widget.ActionMenuListener;
import java.util.HashMap;
import java.util.Map;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.Toast;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.sylevo.caibo.entity.ErrorResponse;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.model.CoBuyResult;
import com.sylevo.core.data.MatchScore;
import com.sylevo.protocol.model.MatchScoreList;
import com.sylevo.protocol.request.CancelOrderRequest;
import com.sylevo.protocol.request.CancelRequest;
import com.sylevo.protocol.request.CoBuyRequest;
import com.sylevo.protocol.request.QueryRequest;
import com.sylevo.net.bean.SchemeSubmitRequest;
import com.sylevo.protocol.response.BalanceResponse;
import com.sylevo.protocol.response.CancelCheckResponse;
import com.sylevo.protocol.response.CancelOrderResponse;
import com.sylevo.protocol.response.CancelResponse;
import com.sylevo.protocol.response.ResultDialogResponse;
import com.sylevo.protocol.response.SchemeUpdateResponse;
import com.zentarex.control.NoticeDialog;
import android.view.KeyEvent;
import com.sylevo.core.timer.PollingTimer;

/**
 * Detail screen for one bet record. It fills the prize, group-buy, draw and bet-content sections
 * from a BetRecord delivered in a Message.
 *
 * 我的-投注记录详情
 *
 * Detail screen for one BetRecord. The parsing methods fill fields and lists that the rendering
 * code reads.
 *
 * 投注记录详情
 *
 * Shows the detail of one bet record and serves as the click listener for its own views.
 */
public class MyBetRecordInfoActivity extends NeedIdentityActivity implements
        View.OnClickListener {

    /**
     * Set from the loaded record: 32 when numberLotteries contains its lottery id, otherwise 33;
     * isType32 and isType33 read it. Being static, the value is shared by every instance of this
     * screen and keeps the last record's mode until the next load.
     */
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
    LinearLayout commissionLayout;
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
    RelativeLayout followLayout;
    LinearLayout chaseLayout;
    RelativeLayout shareLayout;
    LinearLayout shareContentLayout;
    LinearLayout bottomLayout;
    ImageButton backButton;
    LinearLayout bottomBar;
    TextView bottomLeftText;
    TextView bottomCenterText;
    TextView bottomRightText;
    LinearLayout buySharesLayout;
    Button confirmBuyButton;
    /**
     * Built by showTipDialog each time a single-match row is touched; its OK button only dismisses
     * it.
     */
    public AlertDialog controlDialog;
    Button dialogOkButton;
    LinearLayout dialogTipLayout;
    /**
     * Share count accepted by the buy button in onClick; joinCoBuy sends it in both count
     * arguments of the co-buy request.
     */
    int buyCount;
    /**
     * Account balance parsed from the flag 1567 reply; it stays 0.0 until that reply arrives or
     * when the value fails to parse. The buy button compares it directly with the entered share
     * count, so a balance of 5.0 and 8 shares opens the not-enough-money dialog.
     */
    double balance;

    /** 投注记录信息 */
    BetRecord betRecord;
    /**
     * Parsed from availableBuyNum in setupDetailPanel; the plus button and the buy button both
     * refuse counts above it.
     */
    int betCount; //可认购份数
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
    LinearLayout numbersLayout;// 竞彩详情中各玩法说明布局
    /**
     * Open-mode labels for PlanSettingDialog, rebuilt with four entries by initOpenOptions;
     * getOpenTypeIndex appends a fifth label when the current mode is "4", so index 4 then has a
     * matching entry.
     */
    ArrayList<String> numberList; // 开奖号码各位
    /**
     * Draw numbers after the red-count split in fillBallNumbers; buildDisplayItems adds the "blue"
     * suffix to bet tokens found here. Created empty in onCreate and cleared before each fill.
     */
    ArrayList<String> blueBalls;
    TextView availableBuyNumText;
    TextView buyCountText;
    TextView payAmountText;
    ImageButton editButton;
    Button minusButton;
    Button plusButton;
    Button cancelOrderButton;
    LinearLayout actionLayout;
    VoicePlayerView voicePlayer;
    String ballKey; // 语音文件名
    int voiceIndex;
    int planCount; // 语音时长
    ArrayList<String> menuLabels;
    TextView infoText;
    TextView cancelText;
    TextView cancelTip;
    ImageButton leftActionButton;
    ImageButton rightActionButton;
    LinearLayout tipLayout;
    TextView tipText;
    /**
     * From the "isChaodan" extra. When true the back key is swallowed in onKeyDown, the title
     * shows a home button instead of back, and initListAdapter does not attach the more-menu
     * anchor.
     */
    boolean blockBack;
    WeixinUtil weixinUtil;
    RecordHelper recordHelper;
    ArrayList<RecordEntry> recordEntries;
    ArrayList<DetailEntry> detailEntries;
    /**
     * Registered in initWeixinShare and unregistered in onDestroy when non-null; while isBusy is
     * false, a share-success broadcast sends one ShareRequest for lotteryId2.
     */
    BroadcastReceiver receiver;
    /**
     * Pull-to-refresh container; its handler in initViews reloads the detail or the scores, and
     * ResponseError or the detail and score replies call refreshComplete to end the spinner.
     */
    PtrFrameLayout refreshLayout;
    private IWXAPI wxApi; // 微信api
    ArrayList<String> redBalls;
    ArrayList<String> issueList;
    /**
     * voiceCallback forwards event 101 from the voice player to this handler only when it has been
     * set.
     */
    VoiceEventHandler voiceEventHandler;
    /**
     * Read from the "projectnumber" extra; the detail request sends it with "jjyh" appended, while
     * the share, invite and follower-list screens receive it unchanged.
     */
    String lotteryId2; // 方案编号
    /**
     * Holds the lottery name from LotteryUtil.getLotteryName; used for the title, the invite text
     * and the share analytics event.
     */
    String orderNo;
    /**
     * From the "zhuihaoinfo" extra, defaulting to ""; a value containing "|" is shown as the
     * fallback pair text in updateRecordView when the record's own issuePair has no "|". Distinct
     * from betRecord.lotteryCode.
     */
    String lotteryCode;

    /** 上下文 */
    Context context;
    /**
     * Menu titles; buildRightMenu adds copyBuyLabel, schemeSettingLabel and shareLabel with their
     * icons, and handleMenuAction and hasCopyBuyItem compare taps against these exact strings.
     */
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
    /**
     * String form of privacyIndex sent in the scheme-setting request; the flag 1575 reply copies
     * it into betRecord.openType.
     */
    String privacyValue = "0";
    /**
     * Won amount from the "curwinmoney" extra, 0.0 by default; only a positive value switches the
     * group-buy prize text to the per-order form in updateRecordView.
     */
    double amount = 0.0;
    /**
     * Id of the pending detail request, or -1. updateRecordView resets it to -1 once the reply is
     * in, so onDestroy cancels only a request still in flight.
     */
    short statusCode = -1;
    short subStatusCode = -1;
    /**
     * True while live scores are polling; a pull-to-refresh then only re-requests scores instead
     * of reloading the whole record.
     */
    boolean isRequesting = false;
    /**
     * Set when the cancel-order reply succeeds; returnCancelResult then reports "chedanok" to the
     * calling screen.
     */
    boolean cancelled = false;
    /**
     * When true, readArguments keeps the voice file name and duration from the extras, and
     * updateRecordView does not overwrite them from the record.
     */
    boolean autoRefresh = false; // 是否从合买进入

    /** 更多菜单的数据 */
    ArrayList<ImgAndText> imgs = new ArrayList<ImgAndText>();
    /**
     * Suffix added to the lottery id in joinCoBuy for the first join; a rebook after reply code 10
     * uses nextZhuihaoTag instead, so each rebook sends a new suffix.
     */
    String zhuihaoTag = "@1"; // 标签
    /**
     * From the "usaward" extra; before each detail request it is replaced by "huntou" when the
     * extra lottery id is "202" or "203".
     */
    String betChannel = "";
    /**
     * From "zhuihaoid", defaulting to ""; passed as the last argument of each detail request.
     */
    String sortKey = "";
    /**
     * From "fanganbelong"; when non-empty it is the name on the share header instead of
     * betRecord.bonusHint.
     */
    String schemeOwner = "";
    /**
     * Lottery id from the "lotteryid" extra, "" when absent; only the channel choice before detail
     * requests reads it, while betRecord.lotteryId drives the rendering.
     */
    String lotteryId = "";
    /**
     * Set when a pull-to-refresh begins; the detail and score replies call refreshComplete only
     * while it is set and then clear it.
     */
    boolean isExpired = false;
    boolean hasLoaded = false;
    /**
     * Screenshot height: the sum of the share content's child heights plus the footer, recomputed
     * just before each shot.
     */
    int pendingCount = 0;
    boolean isRefreshing = false;
    /**
     * From "isfromsucdess"; at 1, onCreate asks for the user bet info when the "addictSwitch"
     * preference is "1".
     */
    int addictFlag = 0;
    /**
     * Read from the empty-string extra key that one createIntent overload writes; compared with
     * "zhuihaolottery" and "formhottopic" to pick analytics events.
     */
    String chaseType = "";
    /**
     * From the "fromwhere" extra; picks which analytics event the copy-buy and rebuy actions log.
     */
    String lotteryType = "";
    boolean shareShown = false;
    /**
     * Receives the plan-setting dialog events: 8 stores the picked open mode, 14 and 6 send a
     * scheme-setting request when the mode changed, and 11, 12 and 13 add, remove or replace the
     * voice player that takes the declaration's place.
     */
    DialogCallback controlListener = new DialogCallback() {
        @Override
        public boolean onAction(int eventID, Object... params) {
            // params[0] is the picked list index; the later events read it back from privacyIndex.
            if (eventID == 8) {
                privacyIndex = (Integer) params[0];
            }
            // params[1] is the order id and params[2] the user name. Index 3 is sent as "4", so
            // picking the fourth entry stores the hidden mode; nothing is sent when privacyDetail
            // is empty or the mapped value equals the current mode index, e.g. mapped "4" against
            // a current setting of "4".
            if (eventID == 14) {
                String orderId = (String) params[1];
                privacyValue = "" + privacyIndex;
                if (privacyValue.equals("3")) {
                    privacyValue = "4";
                }
                String userName = (String) params[2];
                String setting = betRecord.privacySetting;
                if (!TextUtils.isEmpty(betRecord.privacyDetail)) {
                    String settingDetail = setting + "_" + betRecord.privacyDetail;
                    if (!privacyValue.equals("" + getOpenTypeIndex(betRecord.privacySetting))) {
                        requestSender.send(getClassName(),
                                RequestFactory.createSchemeSettingRequest(getHandler(),
                                        getClientInfo(), orderId, privacyValue, userName, settingDetail));
                    }
                }
            }
            // Unlike event 14 the raw index is sent, with params[3] as the declaration;
            // settingNote keeps that text even when the mode is unchanged and no request goes out.
            if (eventID == 6) {
                String orderId = (String) params[1];
                privacyValue = "" + privacyIndex;
                String userName = (String) params[2];
                String declaration = (String) params[3];
                settingNote = declaration;
                if (privacyIndex != getOpenTypeIndex(betRecord.privacySetting)) {
                    requestSender.send(getClassName(),
                            RequestFactory.createSchemeSettingRequest(getHandler(),
                                    getClientInfo(), orderId, privacyValue, userName, declaration));
                }
            } else if (eventID == 11) {
                // params[0] is the voice file name and params[1] its duration; a duration of 0 or
                // less adds no player and leaves the text declaration showing.
                ballKey = (String) params[0];
                planCount = (Integer) params[1];
                if (planCount > 0) {
                    voicePlayer = new VoicePlayerView(context, betRecord.voicePath,
                            ballKey, voiceIndex, planCount, "", voiceCallback);
                    voiceContainer.addView(voicePlayer.getView());
                    // An unread flag of "1" starts the player inactive and reset, then drops to
                    // "0", so this happens once per loaded record.
                    if (betRecord.voiceUnreadFlag != null && betRecord.voiceUnreadFlag.equals("1")) {
                        voicePlayer.setActive(false);
                        voicePlayer.reset();
                        betRecord.voiceUnreadFlag = "0";
                    }
                    // The voice player takes the declaration's place.
                    declarationText.setVisibility(View.GONE);
                }
            } else if (eventID == 12) {
                // Expects a player built by event 11 or 13; afterwards the field is null and the
                // text declaration is shown again.
                voicePlayer.reset();
                voicePlayer.setActive(false);
                declarationText.setVisibility(View.VISIBLE);
                declarationText.setText(betRecord.declaration);
                voiceContainer.removeView(voicePlayer.getView());
                voicePlayer = null;
            } else if (eventID == 13) {
                // Needs a player from event 11 or 13, whose view is removed first. With a new
                // duration of 0 or less nothing replaces it and the declaration's visibility is
                // left as it was.
                voiceContainer.removeView(voicePlayer.getView());
                ballKey = (String) params[0];
                planCount = (Integer) params[1];
                if (planCount > 0) {
                    voicePlayer = new VoicePlayerView(context, betRecord.voicePath,
                            ballKey, voiceIndex, planCount, "", voiceCallback);
                    // Same unread handling as event 11, applied here before the view is added.
                    if (betRecord.voiceUnreadFlag != null && betRecord.voiceUnreadFlag.equals("1")) {
                        voicePlayer.setActive(false);
                        voicePlayer.reset();
                        betRecord.voiceUnreadFlag = "0";
                    }
                    voiceContainer.addView(voicePlayer.getView());
                    declarationText.setVisibility(View.GONE);
                }
            }
            // Every event, handled or not, reports success back to the dialog.
            return true;
        }
    };
    // 恢复被点击条目的文字颜色或背景
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // what 1 carries a TextView whose colour goes back to titletextcolor; what 2 carries a
            // LinearLayout whose background goes back to transparent. The score reply posts both
            // with a 100 * 100 = 10000 ms delay, so a highlight lasts ten seconds.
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
    /**
     * Copy of the open-mode index stored just before a plan-setting dialog opens; for non
     * group-buy orders the "4" to 3 mapping is applied before it is stored.
     */
    int matchCount = 0;
    boolean dialogShown = false;
    /**
     * Given to every VoicePlayerView; only event 101 is acted on, and only when voiceEventHandler
     * is set.
     */
    EventCallback voiceCallback = new EventCallback() {
        @Override
        public void onEvent(int eventID, Object... params) {
            if (eventID == 101 && voiceEventHandler != null) {
                voiceEventHandler.handle();
            }
        }
    };
    /**
     * Copied into codeArray in onCreate; buildDisplayItems colours hits in the two-colour branch
     * and the default branch only when the record's lottery code is in this list.
     */
    String[] lotteryIds = new String[] { "001", "113", "111", "003", "108",
            "002", "107", "119", "121", "013", "019", "011", "124" };
    TextView infoView;
    Button actionButton;
    TextView amountText;
    TextView basicAboveBetWayText;
    TextView basicBetCountText;
    TextView basicAboveMultipleText;
    TextView basicZhongJiangStateText;
    TextView amountText2;
    TextView basicTimeText;
    TextView basicShortNoText;
    TextView basicLongNoText;
    TextView dateText;
    TextView pairText;
    TextView chuangFaText;
    TextView footerText;
    TextView jiangJinTipsText;
    TextView hemaiScheduleText;
    TextView awardText2;
    TextView hemaiZiGouText;
    TextView fanAnXuanYanText;
    TextView faqiRenText;
    ImageView giftImage;
    TextView expireText;
    TextView longNoTitleText;
    LinearLayout bonusOptTitleLayout;
    LinearLayout bonusContainer;
    TextView actionLabelLeft;
    TextView actionLabelRight;
    Button actionButton3;
    TextView cancelHintText;
    TextView bottomHintText;
    TextView buyTogetherLevel1Text;
    TextView buyTogetherLevel2Text;
    TextView buyTogetherLevel3Text;
    TextView buyTogetherLevel4Text;
    TextView buyTogetherLevel5Text;
    TextView buyTogetherLevel6Text;
    LinearLayout infoLayout;
    LinearLayout betContentTitleLayout;
    LinearLayout itemContainer;
    LinearLayout luckyBlueTipLayout;
    TextView moreBetContentTipsText;
    Button rebuyButton; //再次购买
    /**
     * Built in updateRecordView when the order has a voice plan and added to ballContainer;
     * handleMenuAction passes it to PlanSettingDialog.
     */
    BallGridView ballView;
    /**
     * Count parsed from betRecord.extraNumber, 0 when empty; BallGridView receives it with the
     * voice data.
     */
    int extraCount;

    /** 投注记录详细 */
    ArrayList<BetDetail> betItems;
    /**
     * Titles used by buildRightMenu for score live, invite and cancel; handleMenuAction compares
     * taps against these same fields.
     */
    String scoreLiveLabel = "比分直播";
    String inviteBuyLabel = "邀请他人购买";
    String cancelLabel = "撤单";
    /**
     * The declaration text shown when no voice plan exists; the flag 1575 reply writes it back
     * into betRecord.declaration and the view.
     */
    String bettingLabel;
    /**
     * True when the initiator name differs from the current nickname; it hides the long order
     * number and limits the scheme-setting menu entry.
     */
    boolean hasPendingData;
    /**
     * Set when a group-buy order is below 100% and not cancelled; it shows the buy bar and
     * available shares, and after a detail reply the page scrolls to the group-buy section.
     */
    boolean isPaused;
    /**
     * True only after the draw balls are shown, and set false when no draw is shown; the owner's
     * FAQ and play-hint block is decided only while it is true.
     */
    boolean allMatched;
    EditImageListener imageOptions;

    /**
     * Red (or only) draw numbers from fillBallNumbers. Most predicates require an exact size, so
     * they are all false until a draw has been filled and whenever the draw has another count.
     */
    ArrayList<String> selectedItems;
    /**
     * Rebuilt from codeArray on every buildDisplayItems call; the two-colour and default branches
     * check the record's code against it.
     */
    ArrayList<String> codeList;
    String[] codeArray;
    /**
     * After parseBetDetails: true when every detail has a non-empty state other than "-", false at
     * the first that does not; an empty list leaves the previous value.
     */
    boolean is23Ok;

	// 动画面板的高度
	int loadCount;

	/**
	 * Slides together with animatedPanel in toggleDetailPanel; the second animation clears itself
	 * from this layout when it ends.
	 */
	LinearLayout hemaiOperationLayout;
	String recordInfo;
	/**
	 * Share-count input panel; setupDetailPanel measures its height into loadCount after layout
	 * and then hides it.
	 */
	LinearLayout animatedPanel;

	/**
	 * Created in setupDetailPanel over buyNumText with betCount as the limit; any event from it
	 * collapses the panel when no animation is running.
	 */
	NumberInputHelper playerView;

    /**
     * Four open-mode labels for SimplePlanSettingDialog; index 3 is the hidden label, which is why
     * mode 4 is shown as 3 there.
     */
    ArrayList<String> betItems2;
    int count;
    short state;
    boolean enabled;
    // 防止分享回调重复提交
    boolean isBusy;
    TextView extraInfoView;
    TextView bonusHintText;
    /**
     * Share menu, built the first time share is chosen and reused after. While
     * WeixinUtil.checkExists is false, each share choice calls addItem for the not-installed entry
     * again.
     */
    DropdownMenu dataController;
    /**
     * Share header, shown only while the screenshot is being taken.
     */
    RelativeLayout cancelLayout;

    /** 点击更多 */
    ActionMenu listAdapter;
    /**
     * Group-buy setting dialog built in handleMenuAction with the voice data and the open-mode
     * list.
     */
    PlanSettingDialog planDialog;
    /**
     * Id of the user bet info request; the flag 1567 reply sets it to -1, and onDestroy cancels it
     * otherwise.
     */
    short refreshId;
	String title;

	String subTitle;
	String numTotal;
	RelativeLayout basicRelativeLayout;
	TextView fanAnXuanYanTitleText;
	TextView faqiRenTitleText;
	TextView hemaiDeadlineTitleText;
	TextView numberText;
	Button decreaseButton; //购买份数减少按钮
	LinearLayout buyNumLayout;
	RelativeLayout bottomBar2;
	ImageButton actionButton2;
	Button confirmButton;
	Button addButton; //购买份数增加按钮
	ImageButton jiangJinFaqImageButton;
	LinearLayout jiangJinFaqLayout;
	TextView faqText;
	ArrayList<String> textList;
    /**
     * buttonLeft and buttonRight alias the share-header labels and buttonMore aliases
     * actionButton2; initViews sets them, so setupTitleBar, which finds actionButton2, must run
     * first.
     */
    ImageButton buttonMore;
    TextView buttonLeft;
    TextView buttonRight;

    String qrTitle;
    short refreshType;
	ArrayList<MatchScore> lastMatchList; //上一次比赛分数
	String amountText3;
	boolean isLoaded;
	/**
	 * Started when live scores are turned on; stopped when they are turned off and in onDestroy.
	 */
	PollingTimer refreshTimer; //定时器
	String detailTitle;
	String detailSubtitle;
	String detailNote;

    /**
     * deadlineStatus must be non-null; any value except "已截期" counts as open.
     */
    private boolean isNotExpired() {
        return !betRecord.deadlineStatus.equals("已截期");
    }

    private boolean isType33() {
        return betMode == 33;
    }

    private boolean isType32() {
        return betMode == 32;
    }

    /**
     * Event 0 logs analytics id 100 and joins with the current zhuihaoTag; any other event just
     * closes the dialog.
     */
    private void showJoinConfirmDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this, new DialogCallback() {
            @Override
            public boolean onAction(int eventID, Object... params) {
                if (eventID == 0) {
                    doMobClick(ActivityUtil.getEventId((byte) 100, ""));
                    joinCoBuy(zhuihaoTag);
                }
                return true;
            }
        });
        dialog.setTitleText("提示");
        dialog.setMessageText("确认参与合买吗?");
        dialog.show();
    }

    /**
     * Called only by the rebook dialog; returns "@" plus the counter after it has been raised.
     */
    private String nextZhuihaoTag() {
        tagCounter++;
        return "@" + tagCounter;
    }

    // 投注内容只有一条链接
    private boolean isSingleLinkContent() {
        // betRecord may be null here but contentList must not be. True turns the copy-buy entry
        // off and switches the bet content to the single-upload layout.
        return betRecord != null && betRecord.contentList.size() == 1
                && betRecord.contentList.get(0).startsWith("http");
    }

    /**
     * Shows the dialog before setting its content view, so the custom layout goes into an existing
     * window; the views are then looked up inside the dialog, not the activity.
     */
    private void showTipDialog() {
        controlDialog = new AlertDialog.Builder(this).show();
        controlDialog.setContentView(com.sylevo.caibo.R.layout.danguan_control_dialog);
        controlDialog.setCanceledOnTouchOutside(false);
        dialogTipLayout = (LinearLayout) controlDialog
                .findViewById(com.sylevo.caibo.R.id.control_alarmdialog_lin_tishi);
        dialogOkButton = (Button) controlDialog
                .findViewById(com.sylevo.caibo.R.id.control_alarmdialog_tishi_ok);
        dialogTipLayout.setVisibility(View.VISIBLE);
        dialogOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controlDialog.dismiss();
            }
        });
    }

    /**
     * Used by the renderers to choose the plain header, to skip the prize tip and to add the
     * jumptolanqiu flag to the live-hall intent.
     */
    private boolean isLottery200Or203() {
        return betRecord.lotteryId.equals("200") || betRecord.lotteryId.equals("203");
    }

    private boolean isLottery400Play06() {
        return betRecord.lotteryId.equals("400") && betRecord.playType.equals("06");
    }

    /**
     * The two play types that parseBetDetails rebuilds as one row per team and addMatchItems draws
     * with the team-row layout.
     */
    private boolean isLottery201Play06Or07() {
        return betRecord.lotteryId.equals("201")
                && (betRecord.playType.equals("06") || betRecord.playType.equals("07"));
    }

    /**
     * Besides lottery and play type, these checks require the draw number list to have an exact
     * length, so selectedItems must not be null and a draw with a different count of digits never
     * matches.
     */
    private boolean isLottery011Play05Or06() {
        return betRecord.lotteryId.equals("011")
                && (betRecord.playType.equals("05") || betRecord.playType.equals("06"))
                && selectedItems.size() == 8;
    }

    private boolean isLottery011Play01Or02() {
        return betRecord.lotteryId.equals("011")
                && (betRecord.playType.equals("01") || betRecord.playType.equals("02"))
                && selectedItems.size() == 8;
    }

    /**
     * Does not check the draw size; the buildDisplayItems branch for these plays checks for eight
     * numbers itself.
     */
    private boolean isLottery011Play11To13() {
        return betRecord.lotteryId.equals("011")
                && (betRecord.playType.equals("11") || betRecord.playType.equals("12")
                        || betRecord.playType.equals("13"));
    }

    /**
     * Example: lottery "006", play "03" and five draw numbers give true; the same play with four
     * numbers gives false and falls through to later branches.
     */
    private boolean isLottery006Direct() {
        return betRecord.lotteryId.equals("006")
                && (betRecord.playType.equals("01") || betRecord.playType.equals("02")
                        || betRecord.playType.equals("03") || betRecord.playType.equals("04")
                        || betRecord.playType.equals("05") || betRecord.playType.equals("14"))
                && selectedItems.size() == 5;
    }

    private boolean isLottery014Direct() {
        return betRecord.lotteryId.equals("014")
                && (betRecord.playType.equals("01") || betRecord.playType.equals("02")
                        || betRecord.playType.equals("03") || betRecord.playType.equals("05")
                        || betRecord.playType.equals("14"))
                && selectedItems.size() == 5;
    }

    private boolean isLottery006Play06() {
        return betRecord.lotteryId.equals("006") && betRecord.playType.equals("06")
                && selectedItems.size() == 5;
    }

    private boolean isLottery006Play20To22() {
        return betRecord.lotteryId.equals("006")
                && (betRecord.playType.equals("20") || betRecord.playType.equals("21")
                        || betRecord.playType.equals("22"))
                && selectedItems.size() == 5;
    }

    private boolean isLottery006Or014Play23() {
        return (betRecord.lotteryId.equals("006") || betRecord.lotteryId.equals("014"))
                && betRecord.playType.equals("23") && selectedItems.size() == 5;
    }

    private boolean isLottery110() {
        return betRecord.lotteryId.equals("110") && selectedItems.size() == 7;
    }

    private boolean isLottery109() {
        return betRecord.lotteryId.equals("109") && selectedItems.size() == 5;
    }

    /**
     * isLottery108Single and isLottery108Sum split play "01" by playName: "和值" goes to the sum
     * branch, any other name to the positional branch.
     */
    private boolean isLottery108Single() {
        return betRecord.lotteryId.equals("108") && betRecord.playType.equals("01")
                && !betRecord.playName.equals("和值") && selectedItems.size() == 3;
    }

    private boolean isLottery108Sum() {
        return betRecord.lotteryId.equals("108")
                && (betRecord.playType.equals("01") || betRecord.playType.equals("03")
                        || betRecord.playType.equals("04"))
                && betRecord.playName.equals("和值") && selectedItems.size() == 3;
    }

    private boolean isLottery002Single() {
        return betRecord.lotteryId.equals("002") && betRecord.playType.equals("01")
                && !betRecord.playName.equals("和值") && selectedItems.size() == 3;
    }

    private boolean isLottery002Sum() {
        return betRecord.lotteryId.equals("002")
                && (betRecord.playType.equals("01") || betRecord.playType.equals("02")
                        || betRecord.playType.equals("03"))
                && betRecord.playName.equals("和值") && selectedItems.size() == 3;
    }

    private boolean isThreeDigitPlay01() {
        return (betRecord.lotteryId.equals("012") || betRecord.lotteryId.equals("013")
                || betRecord.lotteryId.equals("019") || betRecord.lotteryId.equals("018")
                || betRecord.lotteryId.equals("020"))
                && betRecord.playType.equals("01") && selectedItems.size() == 3;
    }

    /**
     * Positional matching for plays "01", "09" and "10" of these three codes with five draw
     * numbers.
     */
    private boolean isFiveDigitPlay() {
        return (betRecord.lotteryId.equals("119") || betRecord.lotteryId.equals("124")
                || betRecord.lotteryId.equals("121"))
                && (betRecord.playType.equals("01") || betRecord.playType.equals("09")
                        || betRecord.playType.equals("10"))
                && selectedItems.size() == 5;
    }

    /**
     * Full entry point: each value goes under the key readArguments reads back, with lotteryType
     * under "fromwhere".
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

    /**
     * Stores code under the empty key "", which readArguments reads into chaseType.
     */
    public static Intent createIntent(Context context, String number,
            int fromSuc, String code) {

        Intent intent = new Intent(context, MyBetRecordInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("projectnumber", number);
        bundle.putInt("isfromsucdess", fromSuc);
        bundle.putString("", code);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent createIntent(Context context, String number,
            Boolean fromMy, int fromSuc) {

        Intent intent = new Intent(context, MyBetRecordInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("projectnumber", number);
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

    /**
     * The voice file name and duration are read back only when isFromHemai is true.
     */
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

    /**
     * bundle must be non-null; every createIntent overload adds extras. Missing keys give null for
     * lotteryId2, schemeOwner, chaseType and lotteryType and false, 0 or 0.0 for the primitives,
     * while the other strings are forced to "".
     */
    private void readArguments(Bundle bundle) {
        blockBack = bundle.getBoolean("isChaodan", false);
        sortKey = bundle.getString("zhuihaoid");
        sortKey = sortKey == null ? "" : sortKey;
        lotteryCode = bundle.getString("zhuihaoinfo");
        lotteryCode = lotteryCode == null ? "" : lotteryCode;
        lotteryId = bundle.getString("lotteryid");
        lotteryId = lotteryId == null ? "" : lotteryId;
        lotteryId2 = bundle.getString("projectnumber");
        autoRefresh = bundle.getBoolean("isfromhemai");

        // 从合买进入时带有语音文件名和时长
        if (autoRefresh) {
            ballKey = bundle.getString("voicefilename");
            planCount = bundle.getInt("voiceduration");
        }

        betChannel = bundle.getString("usaward");
        betChannel = betChannel == null ? "" : betChannel;
        amount = bundle.getDouble("curwinmoney", 0.0);
        schemeOwner = bundle.getString("fanganbelong");
        addictFlag = bundle.getInt("isfromsucdess");
        // The empty key matches the createIntent overload that stores its code argument under "".
        chaseType = bundle.getString("");
        lotteryType = bundle.getString("fromwhere");

        Logger.debug("MyBetRecordInfoActivity",
                "--projectnumber:" + lotteryId2);

    }

    /**
     * Plain holder for one row of the bonus-optimisation list. Fields start as empty strings, so
     * unset fields display as blank rather than null.
     *
     * Every field defaults to "" so the equals calls and concatenations in showBonusOptions work
     * on items whose fields are never assigned.
     *
     * Fields default to "" so a record with fewer fields shows blanks rather than null.
     *
     * Every field starts as an empty string and is never null unless it is assigned null.
     *
     * All fields start as "" rather than null.
     */
    static class BetItem {
        /**
         * parseMatchList fills these from "||" parts 0 to 6 in this order; showBonusOptions shows
         * label as the row number, score with "倍", betNumber with "元", reads amount as "0"
         * waiting, "1" lost or anything else won, and prints bonus for a win.
         */
        String label = "";
        String betContent = "";
        String awayTeam = "";
        String score = "";
        String betNumber = "";
        String amount = "";
        String bonus = "";
    }

    /**
     * Entry for the detail reply: msg.obj must be a BetRecord. It sets the mode and titles, builds
     * the more-menu, fills the prize, group-buy, basic and draw sections, then shows either one
     * secrecy notice or the bet content. Views are only added, so a reload relies on resetViews
     * having cleared them; an exception propagates to the try in ResponseSuccess and leaves the
     * rest unfilled.
     */
    private void updateRecordView(Message msg) {
        statusCode = -1;
        betRecord = (BetRecord) msg.obj;
        // numberLotteries comes from the parent class; membership means mode 32, the number-draw
        // layout.
        betMode = numberLotteries.contains(betRecord.lotteryId) ? (byte) 32
                : (byte) 33;
        orderNo = LotteryUtil.getLotteryName(betRecord.lotteryId);
        // initiatorName must be non-null; it is compared with getNickName by exact string.
        hasPendingData = !betRecord.initiatorName.equals(getNickName());
        // These two names are shown with digits in both the title and the share header; any other
        // name is used as is.
        if (orderNo.equals("排列三")) {
            setTitle("排列3");
            actionLabelLeft.setText(("排列3"));
        } else if (orderNo.equals("排列五")) {
            setTitle("排列5");
            actionLabelLeft.setText("排列5");
        } else {
            actionLabelLeft.setText(orderNo);
            setTitle(orderNo);
        }
        // "我的过关" is shown as is; a champion play, an issue starting with "-" or an empty issue
        // shows nothing; otherwise "期" is appended, so "105" shows "105期".
        if (betRecord.issue.equals("我的过关")) {
            baseLayout.leftButton.setText(betRecord.issue);
            actionLabelRight.setText(betRecord.issue);
        } else if (isLottery201Play06Or07() || betRecord.issue.startsWith("-") || betRecord.issue.equals("")) {
            baseLayout.leftButton.setText("");
            actionLabelRight.setText("");
        } else {
            baseLayout.leftButton.setText(betRecord.issue + "期");
            actionLabelRight.setText(betRecord.issue + "期");
        }
        createTime = betRecord.orderTime;
        // Needs betRecord set; it appends to imgs, which resetViews clears before each reload.
        buildRightMenu();

        // text1 keeps the prize HTML so the award-time block below can put it in front of the
        // payout time.
        String text1 = "";
        if (betRecord.winState.equals("中奖")) {
            footerText.setTextColor(this.getResources().getColor(R.color.hemai_textleft));
            awardLayout.setVisibility(View.VISIBLE);
            // For the owner an empty bonus becomes " ", and a missing after-tax value (null, "" or
            // "null") also becomes " ", which the tests below read as no separate after-tax
            // figure.
            if (checkBetRecord(getNickName()) && (betRecord.bonus == null || betRecord.bonus.equals(""))) {
                betRecord.bonus = " ";
            }
            if (betRecord.afterTaxBonus == null || betRecord.afterTaxBonus.equals("") || betRecord.afterTaxBonus.equals("null")) {
                betRecord.afterTaxBonus = " ";
            }
            text1 = helper.coloredText("#454545", getDensityBySP(24),
                    "中奖 ")
                    + helper.coloredText("#ff0000", getDensityBySP(24),
                    betRecord.bonus)
                    + helper.coloredText("#454545", getDensityBySP(24), " 元");
            String text2 = "";
            // Only a known after-tax value that differs from the bonus adds the "(税前)" mark and a
            // second line with the after-tax amount.
            if (!betRecord.bonus.equals(betRecord.afterTaxBonus) && !betRecord.afterTaxBonus.equals(" ")) {
                text1 = helper.coloredText("#454545", getDensityBySP(24),
                        "中奖 ")
                        + helper.coloredText("#ff0000", getDensityBySP(24),
                        betRecord.bonus)
                        + helper.coloredText("#454545", getDensityBySP(24), " 元")
                        + helper.coloredText("#b6b6b6", getDensityBySP(12), "(税前)");
                text2 = helper.coloredText("#b6b6b6", getDensityBySP(13),
                        "税后奖金为  ")
                        + helper.coloredText("#ff0000", getDensityBySP(14),
                        betRecord.afterTaxBonus)
                        + helper.coloredText("#b6b6b6", getDensityBySP(13), " 元");
            }
            // Group-buy orders opened with a positive amount show this order's share next to the
            // total; amount comes from the extras, not the record.
            if (betRecord.buyType.contains("合买") && amount > 0) {
                if (!betRecord.bonus.equals(betRecord.afterTaxBonus)
                        && !betRecord.afterTaxBonus.equals(" ")) {
                    // bonus is trimmed because it may be the " " placeholder; a non-numeric value
                    // throws NumberFormatException, which the caller's catch absorbs.
                    double fZJ = Double.parseDouble(betRecord.bonus.trim());
                    double fZJAt = Double.parseDouble(betRecord.afterTaxBonus);
                    // 按税后比例折算本单奖金，保留两位小数
                    double fMoney = Math.round(amount * fZJAt / fZJ * 100.0) / 100.0;
                    text1 = helper.coloredText("#454545", getDensityBySP(14),
                            "本单中奖 ")
                            + helper.coloredText("#ff0000", getDensityBySP(16),
                            String.valueOf(amount))
                            + helper.coloredText("#454545", getDensityBySP(14),
                            " 元")
                            + helper.coloredText("#454545", getDensityBySP(14),
                            "   总奖金 ")
                            + helper.coloredText("#ff0000", getDensityBySP(16),
                            String.valueOf(betRecord.bonus))
                            + helper.coloredText("#454545", getDensityBySP(14),
                            " 元");

                    text2 = helper.coloredText("#b6b6b6", getDensityBySP(13),
                            "税后本单 ")
                            + helper.coloredText("#ff0000", getDensityBySP(14),
                            String.valueOf(fMoney))
                            + helper.coloredText("#b6b6b6", getDensityBySP(13),
                            " 元")
                            + helper.coloredText("#b6b6b6", getDensityBySP(13),
                            "   税后总奖金 ")
                            + helper.coloredText("#ff0000", getDensityBySP(14),
                            String.valueOf(fZJAt))
                            + helper.coloredText("#b6b6b6", getDensityBySP(13),
                            " 元");
                } else {
                    // Without a separate after-tax figure the first line shows this order's amount
                    // and the second the total bonus.
                    text1 = helper.coloredText("#454545", getDensityBySP(16),
                            "本单中奖 ")
                            + helper.coloredText("#ff0000", getDensityBySP(18),
                            String.valueOf(amount)) + helper.coloredText("#454545", getDensityBySP(16), " 元");
                    text2 = helper.coloredText("#b6b6b6", getDensityBySP(13),
                            "总奖金 ")
                            + helper.coloredText("#ff0000", getDensityBySP(14),
                            String.valueOf(betRecord.bonus))
                            + helper.coloredText("#b6b6b6", getDensityBySP(13), " 元");
                }
            }
            // infoView is shown even when text2 stayed empty, as it does for an ordinary win with
            // no tax difference.
            awardText.setText(helper.fromHtml(text1));
            infoView.setText(helper.fromHtml(text2));
            infoView.setVisibility(View.VISIBLE);
        } else if (betRecord.bigPrizeFlag.equals("1")) {// 是否中过大奖
            // A big-prize order shows a fixed text and a button whose tap sends the scheme request
            // in onClick.
            awardLayout.setVisibility(View.VISIBLE);
            infoView.setVisibility(View.GONE);
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setOnClickListener(this);
            awardText.setText(getString(R.string.usaward_detail));
        } else if (betRecord.predictBonus != null && !betRecord.predictBonus.equals("")) {// 预计奖金
            awardLayout.setVisibility(View.VISIBLE);
            infoView.setVisibility(View.GONE);
            text1 = helper.coloredText("#454545", DensityUtils.dp2px(16),
                    "预计奖金 ")
                    + helper.coloredText("#ff3b30", DensityUtils.dp2px(18),
                    betRecord.predictBonus)
                    + helper
                    .coloredText("#454545", DensityUtils.dp2px(16), " 元");
            awardText.setVisibility(View.VISIBLE);
            // A predicted bonus of "0" keeps the layout visible but hides the text.
            if (betRecord.predictBonus.equals("0")) {
                awardText.setVisibility(View.GONE);
            }
            awardText.setText(helper.fromHtml(text1));
        }

        // Runs after the prize branches and replaces awardText with text1 plus the expected payout
        // time; lineCount must be non-zero. Times use "yyyy-MM-dd HH:mm", and a time that fails to
        // parse leaves its Date null, in which case the payout time is shown rather than the
        // waiting notice.
        if (!StringUtils.isEmpty(betRecord.awardTime)
                && betRecord.lineCount != 0) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date awardDate = null;
            try {
                awardDate = format.parse(betRecord.awardTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date orderDate = null;
            try {
                orderDate = format.parse(betRecord.orderTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String awardTimeHtml = new StringBuilder().append(text1)
                    .append(StringUtils.isEmpty(text1) ? "" : "\n")
                    .append(helper.coloredText("#454545", getDensityBySP(14), "预计派奖时间"))
                    .append(helper.coloredText("#ff0000", getDensityBySP(15), betRecord.awardTime))
                    .toString();
            // 派奖时间早于下单时间时提示等待官方派奖
            String html = awardDate != null && orderDate != null && awardDate.getTime() < orderDate.getTime()
                    ? new StringBuilder().append(text1)
                    .append(StringUtils.isEmpty(text1) ? "" : "\n")
                    .append(helper.coloredText("#ff0000", getDensityBySP(14), "等待官方派奖"))
                    .toString()
                    : awardTimeHtml;
            awardText.setText(helper.fromHtml(html));
            awardLayout.setVisibility(View.VISIBLE);
            infoView.setVisibility(View.GONE);
        }

        if (betRecord.buyType.contains("合买")) {
            if (isNotExpired()) {
                // schedule must contain "%": "85%" gives 85.0, and below 100 on an order that is
                // not "撤单" marks the order open for buying and prepares the buy panel. Without a
                // "%", substring(0, -1) throws.
                String hemaiSchedule = betRecord.schedule.substring(0, betRecord.schedule.lastIndexOf("%"));
                double iSchedule = Double.valueOf(hemaiSchedule);
                if (iSchedule < 100 && !betRecord.orderStatus.equals("撤单")) {
                    isPaused = true;
                    setupDetailPanel();
                }
            }

            // followLayout and the group-buy lines are shown for every group-buy order, past the
            // deadline or not.
            followLayout.setVisibility(View.VISIBLE);
            guaranteeText.setText(helper
                    .fromHtml(helper.coloredText("#505050", getDensityBySP(12), "保底 ")
                            + helper.coloredText("#13a3ff", getDensityBySP(12),
                            betRecord.guaranteeAmount)
                            + helper.coloredText("#505050",
                            getDensityBySP(12), " 元")));

            // A buyer count of "-" is shown bare; any other value gets the "人认购" suffix.
            if (betRecord.buyerCount.equals("-")) {
                awardText2.setText(betRecord.buyerCount);
            } else {
                awardText2.setText(betRecord.buyerCount + " 人认购");
            }
            // 方案进度
            hemaiScheduleText.setText(betRecord.schedule.subSequence(0,
                    betRecord.schedule.length() - 1));

            // Drops the first character of commission; the rest must be a plain integer or
            // parseInt throws.
            final String cStr = betRecord.commission.substring(1) + "";
            final int c = Integer.parseInt(cStr);
            // 提成
            commissionText.setText(helper
                    .fromHtml(helper.coloredText("#505050", getDensityBySP(12), "提成 ")
                            + helper.coloredText("#ff0000", getDensityBySP(12),
                            c + "")
                            + helper.coloredText("#505050",
                            getDensityBySP(12), " %")));
            // A self-buy of "200.00" shows as "200".
            hemaiZiGouText
                    .setText(helper.fromHtml(helper.coloredText("#505050",
                            getDensityBySP(12), "自购    ")
                            + helper.coloredText("#13a3ff", getDensityBySP(12),
                            betRecord.selfBuyAmount.replace(".00", "") + "")
                            + helper.coloredText("#505050",
                            getDensityBySP(12), " 元")));

            // Outside the group-buy entry, the voice name is planTitle plus planTitleSuffix, and
            // the duration and extra count come from the record; an empty extraNumber counts as 0.
            if (!autoRefresh) {
                ballKey = betRecord.planTitle + betRecord.planTitleSuffix;
                planCount = betRecord.planCount;
                extraCount = StringUtils.isEmpty(betRecord.extraNumber) ? 0 : Integer.parseInt(betRecord.extraNumber);
            }
            // && binds tighter than ||: the grid shows when the entry carried a positive duration
            // or the record has one, e.g. autoRefresh with 30 from the extras shows it even if the
            // record says 0.
            if (autoRefresh && planCount > 0 || (betRecord.planCount > 0)) {

                if (betRecord.displayTitle == null || betRecord.displayTitle.trim().equals("")) {
                    betRecord.displayTitle = betRecord.planTitle;
                }
                giftImage.setVisibility(View.VISIBLE);
                // Only "1" turns showCp on; null or any other value is false.
                final boolean showCp = betRecord.showCp != null && betRecord.showCp.equals("1") ? true : false;
                ballView = new BallGridView(this, betRecord.planTitle, ballKey,
                        extraCount, planCount, showCp, betRecord.displayTitle,
                        imageOptions);
                ballContainer.addView(ballView.getView());
            } else {
                // No voice plan: the text declaration is shown and kept in bettingLabel for the
                // scheme-setting flow.
                fanAnXuanYanText.setVisibility(View.VISIBLE);
                bettingLabel = betRecord.declaration;
                fanAnXuanYanText.setText(betRecord.declaration);
            }

            faqiRenText.setText(betRecord.initiatorName);
            expireText
                    .setText((betRecord.deadlineState.equals("已截期") ? "截期"
                            : betRecord.deadlineState));

            commissionLayout.setVisibility(View.VISIBLE);
            shareLayout.setOnClickListener(this);

            // offerMoney is "#"-separated. With fewer than six parts all six frames are hidden
            // first; the loop below runs only for more than two parts, and each part must parse as
            // an integer. Example "3#0#5": all hidden, then frame one shows 3, frame two stays
            // hidden and frame three shows 5.
            final String[] offerMoneyStr = betRecord.offerMoney.split("#");

            if (offerMoneyStr.length < 6) {
                frameTop.setVisibility(View.GONE);
                frameMiddle.setVisibility(View.GONE);
                frameBottom.setVisibility(View.GONE);
                frameLeft.setVisibility(View.GONE);
                frameCenter.setVisibility(View.GONE);
                frameRight.setVisibility(View.GONE);
            }
            // Index i picks the frame: 0 to 5 map to the six level frames in order, and parts
            // after the sixth match no case.
            for (int i = 0; offerMoneyStr.length > 2 && i < offerMoneyStr.length; i++) {
                String offerStr = offerMoneyStr[i];
                switch (i) {
                    case 0:
                        if (Integer.valueOf(offerStr) > 0) {
                            frameTop.setVisibility(View.VISIBLE);
                            buyTogetherLevel1Text.setText(offerStr);
                        } else {
                            frameTop.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        if (Integer.valueOf(offerStr) > 0) {
                            frameMiddle.setVisibility(View.VISIBLE);
                            buyTogetherLevel2Text.setText(offerStr);
                        } else {
                            frameMiddle.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        if (Integer.valueOf(offerStr) > 0) {
                            frameBottom.setVisibility(View.VISIBLE);
                            buyTogetherLevel3Text.setText(offerStr);
                        } else {
                            frameBottom.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        if (Integer.valueOf(offerStr) > 0) {
                            frameLeft.setVisibility(View.VISIBLE);
                            buyTogetherLevel4Text.setText(offerStr);
                        } else {
                            frameLeft.setVisibility(View.GONE);
                        }
                        break;
                    case 4:
                        if (Integer.valueOf(offerStr) > 0) {
                            frameCenter.setVisibility(View.VISIBLE);
                            buyTogetherLevel5Text.setText(offerStr);
                        } else {
                            frameCenter.setVisibility(View.GONE);
                        }
                        break;
                    case 5:
                        if (Integer.valueOf(offerStr) > 0) {
                            frameRight.setVisibility(View.VISIBLE);
                            buyTogetherLevel6Text.setText(offerStr);
                        } else {
                            frameRight.setVisibility(View.GONE);
                        }
                        break;
                }

            }
        }

        // availableBuyNum is shown only when the buy panel was prepared above.
        if (isPaused) {
            availableBuyNumText.setText(betRecord.availableBuyNum);
        }
        // Mode 33 extra notes: "201" and "202" show the notes block without one tip, "400" shows
        // its tips plus the cancel tip when any counted bet line contains "取消", and "200" shows
        // one more tip for plays "07" or "09" with a win.
        if (isType33()) {
            if (betRecord.lotteryId.equals("201") || betRecord.lotteryId.equals("202")) {
                numbersLayout.setVisibility(View.VISIBLE);
                cancelTip.setVisibility(View.GONE);
            } else if (betRecord.lotteryId.equals("400")) {
                numbersLayout.setVisibility(View.VISIBLE);
                cancelHintText.setVisibility(View.VISIBLE);
                bottomHintText.setVisibility(View.VISIBLE);
                // betLines must hold at least lineCount entries.
                for (int i = 0; i < betRecord.lineCount; i++) {
                    if (betRecord.betLines.get(i).contains("取消")) {
                        cancelText.setVisibility(View.VISIBLE);
                    }
                }
            } else if (betRecord.lotteryId.equals("200")
                    && (betRecord.playType.equals("07") || betRecord.playType
                    .equals("09")) && betRecord.winState.contains("中奖")) {
                numbersLayout.setVisibility(View.VISIBLE);
                infoText.setVisibility(View.VISIBLE);
            }
        }

        // The prize tip is shown only for mode-33 single-pass wins outside the isLottery200Or203
        // case.
        if (!isType32() && !isLottery200Or203() && betRecord.passType.equals("单关")
                && betRecord.winState.equals("中奖")) {
            jiangJinTipsText.setVisibility(View.VISIBLE);
        } else {
            jiangJinTipsText.setVisibility(View.GONE);
        }
        amountText2.setText(betRecord.totalAmount);
        basicAboveMultipleText.setText(betRecord.multiple + "倍");
        basicBetCountText.setText("共" + betRecord.betCount + "注");
        basicAboveBetWayText.setText(betRecord.betWay);
        // A mixType containing "2x1" replaces the play name with a fixed label.
        if (betRecord.mixType.contains("2x1")) { // 竞彩混投二选一 彩种名称显示
            amountText.setText("竞彩混投二选一");

        } else {
            amountText.setText(LotteryUtil.getPlayName(betRecord.playType, betRecord.lotteryId));
        }

        statusText.setText(betRecord.orderStatus);

        // winState "0" shows the waiting text; any other value is shown as it is.
        basicZhongJiangStateText.setText(betRecord.winState.equals("0") ? "等待开奖"
                : betRecord.winState);

        basicTimeText.setText(betRecord.betTime);

        basicShortNoText.setText(betRecord.shortNo);
        // Separators "|" show as "/", so "a|b" reads "a/b"; the extra's lotteryCode is the
        // fallback when the record has no such pair.
        String pair = betRecord.issuePair;
        if (pair != null && pair.contains("|")) {
            dateText.setVisibility(View.VISIBLE);
            pairText.setText(pair.replace("|", "/"));
        } else if (lotteryCode.contains("|")) {
            dateText.setVisibility(View.VISIBLE);
            pairText.setText(lotteryCode.replace("|", "/"));
        }

        // More than three comma parts show the first three on their own lines and then "......":
        // "11,22,33,44" gives "11\n22\n33\n......". Three or fewer show each part on its own line.
        StringBuilder builder = new StringBuilder();
        if (betRecord.longNo != null) {
            String[] longNo = betRecord.longNo.split(",");
            if (longNo.length > 3) {
                for (int i = 0; i < 3; i++) {
                    builder.append(longNo[i]);
                    builder.append("\n");
                }
                builder.append("......");
            } else {
                builder.append(betRecord.longNo.replaceAll(",", "\n"));
            }

        }
        basicLongNoText.setText(builder.toString());

        // passType may be null here and becomes "" before the string calls below. "2x1,3x1" shows
        // as "2串1 3串1", and an empty or blank value hides the line.
        if (betRecord.passType == null) {
            betRecord.passType = "";
        }
        String chuan = betRecord.passType.replaceAll("x", "串").replaceAll(",", " ");
        if (!betRecord.passType.trim().equals("")) {
            chuangFaText.setText(chuan);
        } else {
            chuangFaText.setVisibility(View.GONE);
        }

        String codes = betRecord.longNo;
        // The long number is shown only when the viewer is the initiator and the number is
        // non-empty.
        if (!hasPendingData && codes != null && !codes.equals("")) {
            basicLongNoText.setVisibility(View.VISIBLE);
            longNoTitleText.setVisibility(View.VISIBLE);
        } else {
            basicLongNoText.setVisibility(View.GONE);
            longNoTitleText.setVisibility(View.GONE);
        }

        this.detailLayout.setVisibility(View.VISIBLE);

        // The owner sees the ticket FAQ button while the order is waiting for or in ticketing.
        if (checkBetRecord(getNickName()) && (betRecord.orderStatus.equals("待出票") || betRecord.orderStatus.equals("出票中"))) {
            editButton.setVisibility(View.VISIBLE);
        } else {
            editButton.setVisibility(View.GONE);
        }

        String lottery = betRecord.lotteryId;
        // Same list as betRecord.betLines; its size drives the secrecy "3" check and the 50-line
        // tip below.
        ArrayList<String> lines = betRecord.betLines;
        // This nickname from the current account drives the secrecy checks below, while other
        // checks use getNickName().
        String nickName = CaiboApp.getInstance().getCurrentAccount().nickName;

        if (isType32()) {
            // Mode 32 draws balls only when drawNumbers is non-null and drawFlag is "1"; otherwise
            // a countdown or waiting notice takes their place.
            if ((betRecord.drawNumbers != null) && (betRecord.drawFlag.equals("1"))) {
                infoLayout.setVisibility(View.VISIBLE);

                final List<String> convertedNumbers = LotteryUtil
                        .splitNumbers(betRecord.drawNumbers);
                View ball = layoutInflater.inflate(R.layout.ll_shuzicai_kaijiangballs,
                        null);
                LinearLayout left = (LinearLayout) ball
                        .findViewById(R.id.shuzicai_ball_left);
                LinearLayout right = (LinearLayout) ball
                        .findViewById(R.id.shuzicai_ball_right);
                TextView luckyBlueText = (TextView) ball
                        .findViewById(R.id.shuzicaikaijiangball_ssq_luckyblue);
                // "122" draws a poker row, "113" plain balls, "001" adds the lucky number when
                // extraNumber has exactly two characters, and other codes plain balls.
                if (betRecord.lotteryId.equals("122")) {
                    LinearLayout layoutPocker = (LinearLayout) ball
                            .findViewById(R.id.shuzicaikaijiangball_pocker);
                    layoutPocker.setVisibility(View.VISIBLE);
                    luckyBlueText.setVisibility(View.GONE);
                    luckyBlueTipLayout.setVisibility(View.GONE);
                    TextView txtPocker = (TextView) ball
                            .findViewById(R.id.shuzicaikaijiangball_pocker_tv_type);
                    DrawableUtils.setKaijiangPokerRow(betRecord.drawNumbers, layoutPocker, txtPocker);
                } else if (betRecord.lotteryId.equals("113")) {
                    luckyBlueText.setVisibility(View.GONE);
                    luckyBlueTipLayout.setVisibility(View.GONE);
                    DrawableUtils.showDoubleColorBalls(betRecord.drawNumbers, betRecord.lotteryId, left, right,
                            14);
                } else if (betRecord.lotteryId.equals("001")) {
                    if (!StringUtils.isEmpty(betRecord.extraNumber)
                            && betRecord.extraNumber.length() == 2) {
                        luckyBlueText.setVisibility(View.VISIBLE);
                        luckyBlueText.setText(betRecord.extraNumber);
                        luckyBlueTipLayout.setVisibility(View.VISIBLE);
                        DrawableUtils.showDoubleColorBalls(betRecord.drawNumbers, betRecord.lotteryId, left, right, 14);
                    } else {
                        DrawableUtils.showDoubleColorBalls(betRecord.drawNumbers, betRecord.lotteryId, left, right, 14);
                        luckyBlueText.setVisibility(View.GONE);
                        luckyBlueTipLayout.setVisibility(View.GONE);
                    }
                } else {
                    luckyBlueText.setVisibility(View.GONE);
                    luckyBlueTipLayout.setVisibility(View.GONE);
                    DrawableUtils.showDoubleColorBalls(betRecord.drawNumbers, betRecord.lotteryId, left, right, 14);
                }

                // Must run before addBetItems further down, because buildDisplayItems marks hits
                // against the lists it fills; it also removes the trailing element of
                // convertedNumbers.
                fillBallNumbers(lottery, convertedNumbers);
                ballLayout.addView(ball);
                allMatched = true;
                bottomLayout.setVisibility(View.VISIBLE);
                // hasCopyBuyItem reads imgs, which buildRightMenu filled earlier in this method;
                // with neither ownership nor a copy-buy entry the bottom button is hidden.
                if (checkBetRecord(getNickName())) {
                    rebuyButton.setText("再次购买");
                } else if (hasCopyBuyItem()) {
                    rebuyButton.setText("抄单购买");
                } else {
                    bottomLayout.setVisibility(View.GONE);
                }
            } else {
                allMatched = false;
                ballLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                // drawCountdown must be non-null, and drawNumbers too when the countdown is blank.
                if (!betRecord.drawCountdown.trim().equals("")) {
                    infoLayout.setVisibility(View.VISIBLE);
                    ballLayout.addView(createTitleView("距离开奖还有："
                            + betRecord.drawCountdown));
                } else if (betRecord.drawNumbers.equals("等待开奖")) {
                    infoLayout.setVisibility(View.VISIBLE);
                    ballLayout.addView(createTitleView("等待开奖"));
                }
            }
        }

        // Only the first matching notice is shown, and then no bet content is drawn: not yet past
        // the deadline, secrecy "2" before the deadline, secrecy "4" for a non-owner, secrecy "1",
        // or secrecy "3" with no bet lines. The final else draws the content.
        if (betRecord.initiatorName != null && !betRecord.initiatorName.equals(nickName)
                && betRecord.drawNumbers != null && betRecord.drawNumbers.startsWith("未截期")) {
            this.itemContainer.addView(createTitleView("未截期，暂不公开！"));
        } else if (betRecord.initiatorName != null && !betRecord.initiatorName.equals(nickName)
                && betRecord.secrecy.equals("2") && betRecord.deadlineState != null
                && !betRecord.deadlineState.startsWith("已截期")) {
            itemContainer.addView(createTitleView("截止后公开！"));
        } else if (betRecord.initiatorName != null && !checkBetRecord(nickName)
                && betRecord.secrecy.equals("4")) {
            itemContainer.addView(createTitleView("方案隐身！"));
        } else if (betRecord.initiatorName != null && !betRecord.initiatorName.equals(nickName)
                && betRecord.secrecy.equals("1")) {
            if (isType32()) {
                betContentTitleLayout.setVisibility(View.VISIBLE);
            }

            itemContainer.addView(createTitleView("方案保密！"));
        } else if (betRecord.initiatorName != null && !betRecord.initiatorName.equals(nickName)
                && betRecord.secrecy.equals("3") && lines.size() == 0) {
            if (isType32()) {
                betContentTitleLayout.setVisibility(View.VISIBLE);
            }
            itemContainer.addView(createTitleView("方案仅对跟单者公开！"));
        } else {
            // 显示奖金优化入口
            if (betRecord.optimizeType.equals("jjyh")) {
                bonusOptTitleLayout.setVisibility(View.VISIBLE);
                bonusContainer.setVisibility(View.VISIBLE);
                basicAboveMultipleText.setVisibility(View.GONE);
                basicAboveBetWayText.setVisibility(View.GONE);
                // The bonus-optimisation rows come from matchDetail; the multiple and bet-way
                // lines are hidden because each row carries its own.
                ArrayList<BetItem> optItems = new ArrayList<BetItem>();
                parseMatchList(optItems);
                showBonusOptions(optItems);
            }
            if (isSingleLinkContent()) {
                if (isType32()) {
                    // Mode 32 lists the uploaded lines; mode 33 only shows the "单式上传" notice.
                    addSingleBetViews(betRecord.singleUploadContent, itemContainer);
                } else {
                    itemContainer.addView(createTitleView("单式上传"));
                }
            } else {
                if (isType32()) {
                    // For "113" only plays "00" and "01" are drawn; otherwise a toast shows, the
                    // menu button loses its listener and the method returns before the FAQ logic
                    // and the message toast.
                    if (betRecord.lotteryId.equals("113")
                            && (!betRecord.playType.equals("00") && !betRecord.playType.equals("01"))) {
                        showToast("暂不支持此彩种");
                        getRightImgButton().setOnClickListener(null);
                        return;
                    }
                    betContentTitleLayout.setVisibility(View.VISIBLE);
                    addBetItems(betRecord.betLines);
                    // The detail request asks for 50 lines per page, so a full page of 50 shows
                    // the more-content tip.
                    if (lines.size() == 50) {
                        moreBetContentTipsText.setVisibility(View.VISIBLE);
                    }
                    if (isPaused) {
                        infoLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // detailFlag "1" shows the live-score button, which onClick handles.
                    if (betRecord.detailFlag.equals("1")) {
                        actionButton3.setVisibility(View.VISIBLE);
                        actionButton3.setOnClickListener(this);
                    } else {
                        actionButton3.setVisibility(View.GONE);
                        actionButton3.setOnClickListener(null);
                    }
                    // Fresh list on each load; submitBetShare, fillScoreViews and openBetConfirm
                    // read it later.
                    betItems = new ArrayList<BetDetail>();
                    parseBetDetails(betItems, betRecord.betLines, betRecord.lotteryId); // 解析数据
                    if (betRecord.lotteryId.equals("303")) {
                        addJinQiuCaiViews(betItems);
                    } else if (betRecord.lotteryId.equals("302")) {
                        addBanQuanChangViews(betItems);
                    } else {
                        addMatchItems(betItems);
                    }
                }

                // Owner view after a shown draw: a loss outside "111" shows the play hint (not for
                // "122"), a win or a "111" loss hides both, and other states show the FAQ unless
                // the order is "流标" or "撤单". Non-owners get neither.
                if (checkBetRecord(getNickName())) {
                    if (allMatched) {
                        if (betRecord.winState.equals("中奖") || betRecord.winState.equals("未中奖")) {
                            if (betRecord.winState.equals("未中奖") && !betRecord.lotteryId.equals("111")) {
                                faqLayout.setVisibility(View.GONE);
                                if (!betRecord.lotteryId.equals("122")) {
                                    playHintLayout.setVisibility(View.VISIBLE);
                                } else {
                                    playHintLayout.setVisibility(View.GONE);
                                }
                            } else {
                                faqLayout.setVisibility(View.GONE);
                                playHintLayout.setVisibility(View.GONE);
                            }
                        } else {
                            faqLayout.setVisibility(View.VISIBLE);
                            if (betRecord.orderStatus.equals("流标") || betRecord.orderStatus.equals("撤单")) {
                                faqLayout.setVisibility(View.GONE);
                                playHintLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    faqLayout.setVisibility(View.GONE);
                    playHintLayout.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(betRecord.message)) {
                    showToast(betRecord.message);
                }
            }

        }
    }

    /**
     * Draws the single-upload block from betRecord.betContent: a title, one HTML row per
     * long-enough entry and a preview count line.
     */
    private void addSingleBetViews(final String playid, LinearLayout parentView) {
        // Padding and margins here are raw pixels.
        parentView.setPadding(15, 0, 15, 0);

        TextView danshiLabel = new TextView(this);
        danshiLabel.setTextColor(getResources().getColor(R.color.wanfa_type1));
        danshiLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        danshiLabel.setText("单式上传");
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llp.setMargins(0, 15, 0, 20);
        danshiLabel.setGravity(Gravity.CENTER_HORIZONTAL);
        danshiLabel.setLayoutParams(llp);
        parentView.addView(danshiLabel);

        // Bet content has the form "<count>|<entry>;<entry>;..."
        if (betRecord.betContent.contains("|")) {
            String[] betInfo = betRecord.betContent.split("\\|");
            // Both parts are needed; content without "|" or with one part adds only the title.
            if (betInfo.length >= 2) {
                System.out.println(betInfo[0]);
                // Rows are drawn only when the list part contains ";"; a single entry without ";"
                // draws no row, though the count line still shows.
                if (betInfo[1].contains(";")) {
                    String[] numbers = betInfo[1].split("\\;");
                    // Codes "001" and "003" (betRecord.lotteryCode) need at least 14 characters
                    // per entry and others at least 2; shorter entries are skipped. The underline
                    // goes on the last index's row, so a skipped last entry leaves none.
                    if (betRecord.lotteryCode.equals("001") || betRecord.lotteryCode.equals("003")) {
                        for (int i = 0; i < numbers.length; i++) {
                            if (numbers[i].length() >= 14) {
                                View danshiinfo = layoutInflater.inflate(R.layout.mybet_danshi_info, null);
                                TextView danshi_info_tv = (TextView) danshiinfo.findViewById(R.id.danshi_info_tv);
                                danshi_info_tv.setText(Html.fromHtml(formatBallNumbers(numbers[i])));
                                LinearLayout.LayoutParams danshillp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                danshi_info_tv.setGravity(Gravity.CENTER_VERTICAL);
                                danshillp.setMargins(0, 15, 0, 15);
                                danshi_info_tv.setLayoutParams(danshillp);
                                if (i == numbers.length - 1) {
                                    danshiinfo.findViewById(R.id.danshi_underline).setVisibility(View.VISIBLE);
                                }
                                parentView.addView(danshiinfo);
                            }
                        }
                    } else {
                        for (int i = 0; i < numbers.length; i++) {
                            if (numbers[i].length() >= 2) {
                                View danshiinfo = layoutInflater.inflate(R.layout.mybet_danshi_info, null);
                                TextView danshi_info_tv = (TextView) danshiinfo.findViewById(R.id.danshi_info_tv);
                                danshi_info_tv.setText(Html.fromHtml(formatBallNumbers(numbers[i])));
                                LinearLayout.LayoutParams danshillp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                danshi_info_tv.setGravity(Gravity.CENTER_VERTICAL);
                                danshillp.setMargins(0, 15, 0, 15);
                                danshi_info_tv.setLayoutParams(danshillp);
                                if (i == numbers.length - 1) {
                                    danshiinfo.findViewById(R.id.danshi_underline).setVisibility(View.VISIBLE);
                                }
                                parentView.addView(danshiinfo);
                            }
                        }
                    }
                }
                // Preview is the smaller of 5 and the total: "3|..." gives "预览3条，共计3条" and
                // "12|..." gives "预览5条，共计12条". The count part must be an integer.
                int preview = 5;
                if (Integer.parseInt(betInfo[0]) < 5) {
                    preview = Integer.parseInt(betInfo[0]);
                }
                TextView innerownubmers = new TextView(this);
                innerownubmers.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                innerownubmers.setText("预览" + preview + "条，共计" + betInfo[0] + "条");
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                innerownubmers.setGravity(Gravity.CENTER_HORIZONTAL);
                lp.setMargins(0, 10, 0, 30);
                innerownubmers.setLayoutParams(lp);
                parentView.addView(innerownubmers);
            }
        }
    }
    /**
     * Turns one bet line into display tokens in option.frontItems and, for two-colour codes,
     * option.backItems. A hit is marked by a "red" or "blue" suffix, "_red" for "122", or a red
     * font tag, judged against selectedItems and blueBalls. The first matching branch wins, so the
     * order of the checks decides plays that several predicates accept; addBetItems passes the
     * lottery id as betGroup.
     */
    private void buildDisplayItems(String betGroup, BetOption option, String betNum) {
        List<String> args;
        // Rebuilt each call from codeArray, so any change to codeList lasts one call only.
        if (codeList == null) {
            codeList = new ArrayList<String>();
            codeList.addAll(Arrays.asList(codeArray));
        } else {
            codeList.clear();
            codeList.addAll(Arrays.asList(codeArray));
        }
        // "006" and "014" play "23" parse with the "大小单双" group; every other case chooses its
        // parser below.
        if ((betRecord.lotteryCode.equals("006") || betRecord.lotteryCode.equals("014")) && betRecord.playType.equals("23")) {
            args = LotteryUtil.parseBetNumbers(betNum, betRecord.lotteryCode, "大小单双");
        } else {
            // Code "108" outside play "01" drops "*": "1*2*3" becomes "123".
            if (betRecord.lotteryCode.equals("108") && !betRecord.playType.equals("01")) {
                betNum = betNum.replaceAll("\\*", "");
            }
            if (betRecord.lotteryCode.equals("012") || betRecord.lotteryCode.equals("013") || betRecord.lotteryCode.equals("019") || betRecord.lotteryCode.equals("018") || betRecord.lotteryCode.equals("020")) {
                args = StringUtils.parseBetNumbersByPlayType(betNum, betRecord.playType);
            } else if (betRecord.lotteryCode.equals("108") && betRecord.playName.equals("和值")) {
                args = StringUtils.parseSumBetNumbers(betNum);
            } else if (betRecord.lotteryCode.equals("011") && (betRecord.playType.equals("11") || betRecord.playType.equals("12") || betRecord.playType.equals("13"))) {
                args = StringUtils.parseGroupedBetNumbers(betNum);
            } else {
                args = LotteryUtil.parseBetNumbers(betNum, betRecord.lotteryCode, betGroup);
            }
        }
        if (betRecord.lotteryCode.equals("001") || betRecord.lotteryCode.equals("010") || betRecord.lotteryCode.equals("016") || betRecord.lotteryCode.equals("113")) {
            // the last element holds the index where the blue balls start
            int size = args.size();
            // Example args ["03","08","15","07","3"]: blueStart is 3 and the trailer is removed,
            // fronts are 03, 08 and 15 (red when drawn and the code is listed), and backs are ""
            // then 07. In this branch backItems starts with one empty entry.
            int blueStart = Integer.parseInt(args.get(size - 1));
            args.remove(size - 1);
            for (int s = 0; s < blueStart; s++) {
                if (selectedItems.contains(args.get(s)) && codeList.contains(betRecord.lotteryCode)) {
                    option.frontItems.add(args.get(s) + "red");
                } else {
                    option.frontItems.add(args.get(s));
                }
            }
            option.backItems.add("");
            for (int e = blueStart; e < args.size(); e++) {
                if (blueBalls.contains(args.get(e)) && codeList.contains(betRecord.lotteryCode)) {
                    option.backItems.add(args.get(e) + "blue");
                } else {
                    option.backItems.add(args.get(e));
                }
            }
        } else if (betRecord.lotteryCode.equals("003")) {
            // "003" keeps one list: drawn red numbers get "red" and drawn blue ones "blue".
            int idx1 = 0;
            for (idx1 = 0; idx1 < args.size(); idx1++) {
                if (selectedItems.contains(args.get(idx1))) {
                    option.frontItems.add(args.get(idx1) + "red");
                } else if (blueBalls.contains(args.get(idx1))) {
                    option.frontItems.add(args.get(idx1) + "blue");
                } else {
                    option.frontItems.add(args.get(idx1));
                }
            }
        } else if (isLottery110() || isLottery109() || isLottery108Single() || isLottery002Single()
                || isThreeDigitPlay01() || isFiveDigitPlay()) {
            // each "|" starts the next position of the drawn numbers
            int count = 0;
            // count is the number of "|" seen, so each token is compared with the draw number of
            // its section. Example args ["1","3","|","5"] with draw ["3","5","7"]: "3" turns red
            // in section 0 and "5" in section 1. For "002" without "|" the token index is the
            // section.
            for (int i = 0; i < args.size(); i++) {
                if (args.get(i).trim().equals("|")) {
                    count++;
                } else if (betRecord.lotteryCode.equals("002") && !args.contains("|")) {
                    count = i;
                }
                if (selectedItems.size() > count && args.get(i).trim().equals(selectedItems.get(count))) {
                    option.frontItems.add(args.get(i) + "red");
                } else {
                    option.frontItems.add(args.get(i));
                }
            }
        } else if (isLotteryTypeTwoValid()) {
            // Play "11" marks the first two draw numbers and "12" the first three, wherever they
            // appear in the line.
            ArrayList<String> redBalls = new ArrayList<>();
            if (betRecord.playType.equals("11")) {
                redBalls.add(selectedItems.get(0));
                redBalls.add(selectedItems.get(1));
            } else if (betRecord.playType.equals("12")) {
                redBalls.add(selectedItems.get(0));
                redBalls.add(selectedItems.get(1));
                redBalls.add(selectedItems.get(2));
            }
            for (String arg : args) {
                if (redBalls.contains(arg)) {
                    arg += "red";
                    option.frontItems.add(arg);
                } else {
                    option.frontItems.add(arg);
                }
            }
        } else if (isLotteryTypeThreeValid()) {
            // The type-two check above also accepts "107" play "12" and runs first, so here play
            // "13" marks the first three draw numbers.
            ArrayList<String> redBalls = new ArrayList<>();
            if (betRecord.playType.equals("12")) {
                redBalls.add(selectedItems.get(0));
                redBalls.add(selectedItems.get(1));
            } else if (betRecord.playType.equals("13")) {
                redBalls.add(selectedItems.get(0));
                redBalls.add(selectedItems.get(1));
                redBalls.add(selectedItems.get(2));
            }
            for (String arg : args) {
                if (redBalls.contains(arg)) {
                    arg += "red";
                    option.frontItems.add(arg);
                } else {
                    option.frontItems.add(arg);
                }
            }
        } else if (isLotteryTypeOneValid() || isLottery108Sum() || isLottery002Sum()) {
            // Tokens are sums: the draw numbers are added and the token equal to the total turns
            // red, e.g. draw 3, 4, 5 marks "12". Every token must parse as an integer.
            int sum = 0;
            for (int k = 0; k < selectedItems.size(); k++) {
                sum += Integer.parseInt(selectedItems.get(k));
            }
            for (String arg : args) {
                if (Integer.parseInt(arg) == sum) {
                    arg += "red";
                    option.frontItems.add(arg);
                } else {
                    option.frontItems.add(arg);
                }
            }
        } else if (isLottery006Or014Play23()) {
            // Uses the fourth and fifth draw numbers: above 4 is "大", even is "双". Tokens before
            // the first "|" are checked against the fourth and the rest against the fifth; draw 7
            // and 2 mark "大" and "单" first, then "小" and "双".
            int count = 0;
            int fourthNumber = Integer.parseInt(selectedItems.get(3));
            int fifthNumber = Integer.parseInt(selectedItems.get(4));
            String bigOrSamll5 = fourthNumber > 4 ? "大" : "小";
            String singleOrDouble5 = fourthNumber % 2 == 0 ? "双" : "单";
            String bigOrSamll6 = fifthNumber > 4 ? "大" : "小";
            String singleOrDouble6 = fifthNumber % 2 == 0 ? "双" : "单";
            for (String arg : args) {
                if (arg.trim().equals("|")) {
                    count++;
                }
                if (count == 0) {
                    if (arg.equals(bigOrSamll5) || arg.equals(singleOrDouble5)) {
                        option.frontItems.add(arg + "red");
                    } else {
                        option.frontItems.add(arg);
                    }
                } else {
                    if (arg.equals(bigOrSamll6) || arg.equals(singleOrDouble6)) {
                        option.frontItems.add(arg + "red");
                    } else {
                        option.frontItems.add(arg);
                    }
                }
            }
        } else if (isLottery006Direct() || isLottery006Play20To22()) {
            // Play "01" checks the last draw number, "02" the last two, "03" the last three, "04"
            // the last four, others all five; count picks the section. Numbers compare as
            // integers, so "05" matches 5. Example play "02", draw 1 to 5: args ["4","|","6"] mark
            // "4" and not "6". A line with more sections than checked numbers throws.
            ArrayList<String> redBalls = new ArrayList<>();
            if (betRecord.playType.equals("01")) {
                redBalls.add(selectedItems.get(4));
            } else if (betRecord.playType.equals("02")) {
                redBalls.add(selectedItems.get(3));
                redBalls.add(selectedItems.get(4));
            } else if (betRecord.playType.equals("03")) {
                redBalls.add(selectedItems.get(2));
                redBalls.add(selectedItems.get(3));
                redBalls.add(selectedItems.get(4));
            } else if (betRecord.playType.equals("04")) {
                redBalls.add(selectedItems.get(1));
                redBalls.add(selectedItems.get(2));
                redBalls.add(selectedItems.get(3));
                redBalls.add(selectedItems.get(4));
            } else {
                redBalls = selectedItems;
            }
            int count = 0;
            for (int i = 0; i < args.size(); i++) {
                if (args.get(i).trim().equals("|")) {
                    count++;
                    option.frontItems.add(args.get(i));
                } else {
                    if (!StringUtils.isEmpty(args.get(i)) && Integer.parseInt(args.get(i)) == Integer.parseInt(redBalls.get(count))) {
                        option.frontItems.add(args.get(i) + "red");
                    } else {
                        option.frontItems.add(args.get(i));
                    }
                }
            }
        } else if (isLottery014Direct()) {
            // Same section matching for "014", without the four-number case.
            ArrayList<String> redBalls = new ArrayList<>();
            if (betRecord.playType.equals("01")) {
                redBalls.add(selectedItems.get(4));
            } else if (betRecord.playType.equals("02")) {
                redBalls.add(selectedItems.get(3));
                redBalls.add(selectedItems.get(4));
            } else if (betRecord.playType.equals("03")) {
                redBalls.add(selectedItems.get(2));
                redBalls.add(selectedItems.get(3));
                redBalls.add(selectedItems.get(4));
            } else {
                redBalls = selectedItems;
            }
            int count = 0;
            for (int i = 0; i < args.size(); i++) {
                if (args.get(i).trim().equals("|")) {
                    count++;
                    option.frontItems.add(args.get(i));
                } else {
                    if (!StringUtils.isEmpty(args.get(i)) && Integer.parseInt(args.get(i)) == Integer.parseInt(redBalls.get(count))) {
                        option.frontItems.add(args.get(i) + "red");
                    } else {
                        option.frontItems.add(args.get(i));
                    }
                }
            }
        } else if (isLottery006Play06()) {
            ArrayList<String> redBalls = new ArrayList<>();
            // parseInt drops leading zeros, so a drawn "05" is stored as "5" and matches only the
            // token "5".
            redBalls.add("" + Integer.parseInt(selectedItems.get(3)));
            redBalls.add("" + Integer.parseInt(selectedItems.get(4)));
            for (int i = 0; i < args.size(); i++) {
                if (redBalls.contains(args.get(i))) {
                    option.frontItems.add(args.get(i) + "red");
                } else {
                    option.frontItems.add(args.get(i));
                }
            }
        } else if (isLottery011Play01Or02()) {
            // Only the first draw number counts here.
            for (String arg : args) {
                if (arg.equals(selectedItems.get(0))) {
                    option.frontItems.add(arg + "red");
                } else {
                    option.frontItems.add(arg);
                }
            }
        } else if (isLottery011Play11To13()) {
            // Without eight draw numbers nothing is marked. Otherwise play "11" marks tokens equal
            // to the blue code from winningNumbers, "12" those equal to the red code, and "13"
            // marks every token when the draw holds a zero; marks here are font tags, not
            // suffixes.
            if (selectedItems.size() != 8) {
                for (String arg : args) {
                    option.frontItems.add(arg);
                }
            } else {
                String[] strings = betRecord.winningNumbers.split(",");
                String redCodeStr = LotteryUtil.getRedCode(strings);
                String blueCodeStr = LotteryUtil.getBlueCode(strings);
                boolean isExistZero = LotteryUtil.containsZero(strings);
                if (betRecord.playType.equals("11")) {
                    for (int i = 0; i < args.size(); i++) {
                        if (blueCodeStr.equals(args.get(i))) {
                            option.frontItems.add("<font color='red'>" + args.get(i) + "</font>");
                        } else {
                            option.frontItems.add(args.get(i));
                        }
                    }
                }
                if (betRecord.playType.equals("12")) {
                    for (int i = 0; i < args.size(); i++) {
                        if (redCodeStr.equals(args.get(i))) {
                            option.frontItems.add("<font color='red'>" + args.get(i) + "</font>");
                        } else {
                            option.frontItems.add(args.get(i));
                        }
                    }
                }
                if (betRecord.playType.equals("13")) {
                    for (int i = 0; i < args.size(); i++) {
                        if (isExistZero) {
                            option.frontItems.add("<font color='red'>" + args.get(i) + "</font>");
                        } else {
                            option.frontItems.add(args.get(i));
                        }
                    }
                }
            }
        } else if (isLottery011Play05Or06()) {
            // Play "05" marks any of the first three draw numbers; "06" compares each token with
            // the draw number of its "|" section.
            ArrayList<String> redBalls = new ArrayList<>();
            redBalls.add(selectedItems.get(0));
            redBalls.add(selectedItems.get(1));
            redBalls.add(selectedItems.get(2));
            if (betRecord.playType.equals("05")) {
                for (String arg : args) {
                    if (redBalls.contains(arg)) {
                        option.frontItems.add(arg + "red");
                    } else {
                        option.frontItems.add(arg);
                    }
                }
            } else {
                int count = 0;
                for (int i = 0; i < args.size(); i++) {
                    if (args.get(i).trim().equals("|")) {
                        count++;
                    }
                    if (selectedItems.size() > count && args.get(i).equals(selectedItems.get(count))) {
                        option.frontItems.add(args.get(i) + "red");
                    } else {
                        option.frontItems.add(args.get(i));
                    }
                }
            }
        } else {
            // Three-digit fallback for "012", "013", "019" and "018": with exactly three draw
            // numbers hits are marked, otherwise the same layouts are built plain.
            if (betRecord.lotteryCode.equals("012") || betRecord.lotteryCode.equals("013") || betRecord.lotteryCode.equals("019") || betRecord.lotteryCode.equals("018")) {
                if (selectedItems.size() == 3) {
                    ArrayList<Integer> redBalls = new ArrayList<>();
                    for (String token : selectedItems) {
                        redBalls.add(Integer.parseInt(token.trim()));
                    }
                    if (betRecord.playType.equals("05") || betRecord.playType.equals("08")) {
                        for (String arg : args) {
                            // Plays "05" and "08": a token equal to any of the three numbers turns
                            // red; empty tokens are skipped by the check.
                            if (!StringUtils.isEmpty(arg) && redBalls.contains(Integer.parseInt(arg))) {
                                arg += "red";
                                option.frontItems.add(arg);
                            } else {
                                option.frontItems.add(arg);
                            }
                        }
                    } else if (betRecord.playType.equals("02")) {
                        // Play "02" joins the tokens and compares them with the draw in order:
                        // tokens "1","2","3" and draw 1, 2, 3 mark all three. The joined text
                        // needs at least three characters.
                        Iterator<String> iterator = args.iterator();
                        String fuxBallee = "";
                        while (iterator.hasNext()) {
                            fuxBallee = fuxBallee + iterator.next();
                        }
                        if (fuxBallee.trim().equals(redBalls.get(0) + "" + redBalls.get(1) + "" + redBalls.get(2))) {
                            String red = fuxBallee.substring(0, 1);
                            String red1 = fuxBallee.substring(1, 2);
                            String red2 = fuxBallee.substring(2, 3);
                            option.frontItems.add(red + "red");
                            option.frontItems.add(red1 + "red");
                            option.frontItems.add(red2 + "red");
                        } else {
                            option.frontItems.add(fuxBallee.substring(0, 1));
                            option.frontItems.add(fuxBallee.substring(1, 2));
                            option.frontItems.add(fuxBallee.substring(2, 3));
                        }
                    } else if (betRecord.playType.equals("04")) {
                        // any triple of the same number
                        boolean is111 = "111".equals(redBalls.get(0) + "" + redBalls.get(1) + "" + redBalls.get(2));
                        boolean is222 = "222".equals(redBalls.get(0) + "" + redBalls.get(1) + "" + redBalls.get(2));
                        boolean is333 = "333".equals(redBalls.get(0) + "" + redBalls.get(1) + "" + redBalls.get(2));
                        boolean is444 = "444".equals(redBalls.get(0) + "" + redBalls.get(1) + "" + redBalls.get(2));
                        boolean is555 = "555".equals(redBalls.get(0) + "" + redBalls.get(1) + "" + redBalls.get(2));
                        boolean is666 = "666".equals(redBalls.get(0) + "" + redBalls.get(1) + "" + redBalls.get(2));
                        // Play "04" shows the fixed five-character label, every part red when the
                        // three numbers form one of the six triples.
                        if (is111 || is222 || is333 || is444 || is555 || is666) {
                            option.frontItems.add("三red");
                            option.frontItems.add("同red");
                            option.frontItems.add("号red");
                            option.frontItems.add("通red");
                            option.frontItems.add("选red");
                        } else {
                            option.frontItems.add("三");
                            option.frontItems.add("同");
                            option.frontItems.add("号");
                            option.frontItems.add("通");
                            option.frontItems.add("选");
                        }
                    } else if (betRecord.playType.equals("03")) {
                        // any three consecutive numbers
                        Integer[] numbers = new Integer[redBalls.size()];
                        for (int i = 0; i < redBalls.size(); i++) {
                            numbers[i] = redBalls.get(i);
                        }
                        Arrays.sort(numbers);
                        String number = numbers[0] + "" + numbers[1] + "" + numbers[2];
                        boolean is123 = "123".equals(number);
                        boolean is234 = "234".equals(number);
                        boolean is345 = "345".equals(number);
                        boolean is456 = "456".equals(number);
                        if (is123 || is234 || is345 || is456) {
                            option.frontItems.add("三red");
                            option.frontItems.add("连red");
                            option.frontItems.add("号red");
                            option.frontItems.add("通red");
                            option.frontItems.add("选red");
                        } else {
                            option.frontItems.add("三");
                            option.frontItems.add("连");
                            option.frontItems.add("号");
                            option.frontItems.add("通");
                            option.frontItems.add("选");
                        }
                    } else if (betRecord.playType.equals("06") || betRecord.playType.equals("07")) {
                        // Plays "06" and "07": a two-character token such as "33" becomes two
                        // entries of its first digit plus an "" spacer, skipped when the list
                        // holds exactly eight entries. The pair is red when that digit occurs
                        // twice ("06") or at least twice ("07"); a single-digit token is red when
                        // it occurs once. A "|" drops a pending spacer, and a trailing spacer goes
                        // after the loop. Draw 3, 3, 5 with "33" and "5" gives "3red", "3red", "",
                        // "5red".
                        for (String arg : args) {
                            if (arg.length() == 2) {
                                int number = Integer.parseInt(arg.substring(0, 1));
                                int count = 0;
                                for (Integer redBall : redBalls) {
                                    count = number == redBall ? count + 1 : count;
                                }
                                if ((betRecord.playType.equals("06") && count == 2) || (betRecord.playType.equals("07") && count >= 2)) {
                                    option.frontItems.add(number + "red");
                                    option.frontItems.add(number + "red");
                                    if (option.frontItems.size() != 8) {
                                        option.frontItems.add("");
                                    }
                                } else {
                                    option.frontItems.add(number + "");
                                    option.frontItems.add(number + "");
                                    if (option.frontItems.size() != 8) {
                                        option.frontItems.add("");
                                    }
                                }
                            } else if (!arg.equals("|")) {
                                int number = Integer.parseInt(arg);
                                int count = 0;
                                for (Integer redBall : redBalls) {
                                    count = number == redBall ? count + 1 : count;
                                }
                                if (count == 1) {
                                    option.frontItems.add(arg + "red");
                                } else {
                                    option.frontItems.add(arg);
                                }
                            } else {
                                if ("".equals(option.frontItems.get(option.frontItems.size() - 1))) {
                                    option.frontItems.remove(option.frontItems.size() - 1);
                                }
                                option.frontItems.add(arg);
                            }
                        }
                        if ("".equals(option.frontItems.get(option.frontItems.size() - 1))) {
                            option.frontItems.remove(option.frontItems.size() - 1);
                        }
                    }
                } else {
                    // Without a three-number draw the same layouts are built with nothing marked.
                    if (betRecord.playType.equals("05") || betRecord.playType.equals("08")) {
                        for (String arg : args) {
                            option.frontItems.add(arg);
                        }
                    } else if (betRecord.playType.equals("02") || betRecord.playType.equals("01")) {
                        for (int i = 0; i < args.size(); i++) {
                            option.frontItems.add(args.get(i));
                        }
                    } else if (betRecord.playType.equals("04")) {
                        option.frontItems.add("三");
                        option.frontItems.add("同");
                        option.frontItems.add("号");
                        option.frontItems.add("通");
                        option.frontItems.add("选");
                    } else if (betRecord.playType.equals("03")) {
                        option.frontItems.add("三");
                        option.frontItems.add("连");
                        option.frontItems.add("号");
                        option.frontItems.add("通");
                        option.frontItems.add("选");
                    } else if (betRecord.playType.equals("06") || betRecord.playType.equals("07")) {
                        // Same pair and spacer layout as above, with no marking.
                        for (String arg : args) {
                            if (arg.length() == 2) {
                                int number = Integer.parseInt(arg.substring(0, 1));
                                option.frontItems.add(number + "");
                                option.frontItems.add(number + "");
                                if (option.frontItems.size() != 8) {
                                    option.frontItems.add("");
                                }
                            } else {
                                if ("|".equals(arg) && "".equals(option.frontItems.get(option.frontItems.size() - 1))) {
                                    option.frontItems.remove(option.frontItems.size() - 1);
                                }
                                option.frontItems.add(arg);
                            }
                        }
                        if ("".equals(option.frontItems.get(option.frontItems.size() - 1))) {
                            option.frontItems.remove(option.frontItems.size() - 1);
                        }
                    }
                }
            } else {
                // Cards are split on ":"; part 0 decides the rank-based plays and part 1 plays
                // "01" and "02". Marks use "_red", and in plays "01" to "05" the token "00" is
                // also marked once the pattern matches.
                if (betRecord.lotteryCode.equals("122") && selectedItems.size() == 3) {
                    // drawn cards are given as "rank:suit"
                    String[] strings = new String[]{selectedItems.get(0), selectedItems.get(1), selectedItems.get(2)};
                    String[] firstCard = selectedItems.get(0).split(":");
                    String[] secondCard = selectedItems.get(1).split(":");
                    String[] thirdCard = selectedItems.get(2).split(":");
                    // Play "01" needs the "同花" or "同花顺" pattern, "02" "同花顺", "03" "顺子" or "同花顺"
                    // with the lowest part-0 value, "04" "豹子" with the first card's part 0, "05"
                    // "对子" with the paired value; the pattern is recomputed for each token. Other
                    // plays mark tokens equal to any card's part 0.
                    if (betRecord.playType.equals("01")) {
                        for (String arg : args) {
                            if (LotteryUtil.getPokerPattern(strings).equals("同花") || LotteryUtil.getPokerPattern(strings).equals("同花顺")) {
                                if (Integer.parseInt(arg.trim()) == Integer.parseInt(firstCard[1].trim()) || arg.equals("00")) {
                                    option.frontItems.add(arg + "_red");
                                } else {
                                    option.frontItems.add(arg);
                                }
                            } else {
                                option.frontItems.add(arg);
                            }
                        }
                    } else if (betRecord.playType.equals("02")) {
                        for (String arg : args) {
                            if (LotteryUtil.getPokerPattern(strings).equals("同花顺")) {
                                if (Integer.parseInt(arg.trim()) == Integer.parseInt(firstCard[1].trim()) || arg.equals("00")) {
                                    option.frontItems.add(arg + "_red");
                                } else {
                                    option.frontItems.add(arg);
                                }
                            } else {
                                option.frontItems.add(arg);
                            }
                        }
                    } else if (betRecord.playType.equals("03")) {
                        for (String arg : args) {
                            if (LotteryUtil.getPokerPattern(strings).equals("顺子") || LotteryUtil.getPokerPattern(strings).equals("同花顺")) {
                                if (Integer.parseInt(arg.trim()) == minOfThree(firstCard[0], secondCard[0], thirdCard[0]) || arg.equals("00")) {
                                    option.frontItems.add(arg + "_red");
                                } else {
                                    option.frontItems.add(arg);
                                }
                            } else {
                                option.frontItems.add(arg);
                            }
                        }
                    } else if (betRecord.playType.equals("04")) {
                        for (String arg : args) {
                            if (LotteryUtil.getPokerPattern(strings).equals("豹子")) {
                                if (Integer.parseInt(arg.trim()) == Integer.parseInt(firstCard[0].trim()) || arg.equals("00")) {
                                    option.frontItems.add(arg + "_red");
                                } else {
                                    option.frontItems.add(arg);
                                }
                            } else {
                                option.frontItems.add(arg);
                            }
                        }
                    } else if (betRecord.playType.equals("05")) {
                        // Finds the paired part-0 value: 7, 7, 2 gives "7" and 2, 9, 9 gives "9";
                        // with no pair it stays "0", which is compared only when the pattern is
                        // "对子".
                        String duiNum = "0";
                        if (firstCard[0].trim().equals(secondCard[0].trim()) || firstCard[0].trim().equals(thirdCard[0].trim())) {
                            duiNum = firstCard[0].trim();
                        } else if (secondCard[0].trim().equals(thirdCard[0].trim())) {
                            duiNum = secondCard[0].trim();
                        }
                        for (String arg : args) {
                            if (LotteryUtil.getPokerPattern(strings).equals("对子")) {
                                if (Integer.parseInt(arg.trim()) == Integer.parseInt(duiNum) || arg.equals("00")) {
                                    option.frontItems.add(arg + "_red");
                                } else {
                                    option.frontItems.add(arg);
                                }
                            } else {
                                option.frontItems.add(arg);
                            }
                        }
                    } else {
                        for (String arg : args) {
                            if (firstCard[0].trim().equals(arg.trim()) || secondCard[0].trim().equals(arg.trim()) || thirdCard[0].trim().equals(arg.trim())) {
                                option.frontItems.add(arg + "_red");
                            } else {
                                option.frontItems.add(arg);
                            }
                        }
                    }
                } else {
                    // Default: drawn tokens become red font tags, but only when the record's code
                    // is in codeList.
                    for (int i = 0; i < args.size(); i++) {
                        if (selectedItems.contains(args.get(i)) && codeList.contains(betRecord.lotteryCode)) {
                            option.frontItems.add("<font color='red'>" + args.get(i) + "</font>");
                        } else {
                            option.frontItems.add(args.get(i));
                        }
                    }
                }
            }
        }
    }

    /**
     * Splits converted draw numbers into red and blue for buildDisplayItems. It removes the
     * trailing element from numbers, so the caller's list changes; both target lists are cleared
     * first so a reload does not accumulate.
     */
    private void fillBallNumbers(final String lotteryCode, final List<String> numbers) {
        this.selectedItems.clear();
        this.blueBalls.clear();

        StringBuilder redBuilder = new StringBuilder();
        final StringBuilder blueBuilder = new StringBuilder();

        TwoColorLotteryBall ball = new TwoColorLotteryBall();
        // For these codes the red-count trailer splits red from blue. For every other code the
        // trailer is dropped, all numbers are red and blueBalls stays empty.
        if (lotteryCode.equals("001")||lotteryCode.equals("010")||lotteryCode.equals("016")||lotteryCode.equals("113") || lotteryCode.equals("003")) {
            // the last element holds the number of red balls
            final int redCount = Integer.parseInt(numbers.get(numbers.size() - 1));
            // Example ["02","11","19","07","3"]: redCount 3, red "02,11,19", blue "07". A redCount
            // larger than the remaining numbers throws.
            numbers.remove(numbers.size() - 1);

            int i = 0;
            while (i < redCount) {
                redBuilder.append(numbers.get(i));
                if (i != redCount - 1) {
                    redBuilder.append(",");
                }

                ++i;
            }

            int j = redCount;
            while (j < numbers.size()) {
                blueBuilder.append(numbers.get(j));
                if (j != numbers.size() - 1) {
                    blueBuilder.append(",");
                }

                ++j;
            }

            ball.setBlueBall(blueBuilder.toString());
        } else {
            // Other codes drop the trailer unread; numbers must hold at least that element.
            numbers.remove(numbers.size() - 1);
            int i = 0;
            while (i < numbers.size()) {
                redBuilder.append(numbers.get(i));
                if (i != numbers.size() - 1) {
                    redBuilder.append(",");
                }

                ++i;
            }

            ball.setBlueBall(null);
        }

        ball.setRedBall(redBuilder.toString());
        // selectedItems gets the red numbers in draw order, which the positional predicates rely
        // on.
        this.selectedItems.addAll(Arrays.asList(ball.getRedBall().split(",")));
        if (ball.getBlueBall() != null) {
            this.blueBalls.addAll(Arrays.asList(ball.getBlueBall().split(",")));
        }
    }


    /**
     * One row per parsed item; each row's bet content splits into matches on "x", or on "X" when
     * no lowercase "x" is present, and each part is read by MatchItem.
     */
    private void showBonusOptions(final ArrayList<BetItem> items) {
        this.bonusContainer.removeAllViews();
        int index = 0;
        while (index < items.size()) {
            View itemView = this.layoutInflater.inflate(R.layout.mybetrecordinfo_bonusopt_optitem_layout, null);
            BetItem item = items.get(index);
            TextView noText = (TextView) itemView.findViewById(R.id.mybetrecordinfo_bonusopt_optitem_tv_no);
            TextView countText = (TextView) itemView.findViewById(R.id.mybetrecordinfo_bonusopt_optitem_tv_betcount);
            TextView moneyText = (TextView) itemView.findViewById(R.id.mybetrecordinfo_bonusopt_optitem_tv_betmoney);
            TextView winInfoText = (TextView) itemView.findViewById(R.id.mybetrecordinfo_bonusopt_optitem_tv_wininfo);
            LinearLayout teamInfoLayout = (LinearLayout) itemView.findViewById(R.id.mybetrecordinfo_bonusopt_optitem_ll_teaminfo);
            noText.setText(item.label + ".");
            countText.setText(item.score + "倍");
            moneyText.setText(item.betNumber + "元");
            String[] matches = item.betContent.contains("x") ? item.betContent.split("x") : item.betContent.split("X");
            int matchIndex = 0;
            while (matchIndex < matches.length) {
                View teamView = this.layoutInflater.inflate(R.layout.bonusopt_optitem_teaminfo_layout, null);
                TextView teamNoText = (TextView) teamView.findViewById(R.id.bonusopt_optitem_teaminfo_tv_no);
                TextView hostText = (TextView) teamView.findViewById(R.id.bonusopt_optitem_teaminfo_tv_host);
                TextView guestText = (TextView) teamView.findViewById(R.id.bonusopt_optitem_teaminfo_tv_guest);
                TextView betResultText = (TextView) teamView.findViewById(R.id.bonusopt_optitem_teaminfo_tv_betresult);
                TextView vsText = (TextView) teamView.findViewById(R.id.bonusopt_optitem_teaminfo_tv_vs);
                MatchItem matchItem = new MatchItem(matches[matchIndex]);
                teamNoText.setText(matchItem.no + ".");
                hostText.setText(Html.fromHtml(matchItem.host));
                guestText.setText(matchItem.guest);
                betResultText.setText(matchItem.betResult);
                // A lost item ("1") greys its team lines; others use dark grey.
                if (item.amount.equals("1")) {
                    teamNoText.setTextColor(this.getResources().getColor(R.color.text_time));
                    hostText.setTextColor(this.getResources().getColor(R.color.text_time));
                    guestText.setTextColor(this.getResources().getColor(R.color.text_time));
                    vsText.setTextColor(this.getResources().getColor(R.color.text_time));
                } else {
                    teamNoText.setTextColor(this.getResources().getColor(R.color.dk_gray));
                    hostText.setTextColor(this.getResources().getColor(R.color.dk_gray));
                    guestText.setTextColor(this.getResources().getColor(R.color.dk_gray));
                }

                teamInfoLayout.addView(teamView);
                ++matchIndex;
            }

            // amount "0" waits, "1" is lost with the whole row greyed, and anything else shows the
            // bonus in red.
            if (item.amount.equals("0")) {
                winInfoText.setText("等待开奖");
            } else if (item.amount.equals("1")) {
                winInfoText.setText("未中奖");
                winInfoText.setTextColor(this.getResources().getColor(R.color.text_time));
                noText.setTextColor(this.getResources().getColor(R.color.text_time));
                countText.setTextColor(this.getResources().getColor(R.color.text_time));
                moneyText.setTextColor(this.getResources().getColor(R.color.text_time));
            } else {
                winInfoText.setText(helper.fromHtml("奖金 " + helper.fontText("#FF0000", this.getDensityBySP(14), item.bonus) + " 元"));
                noText.setTextColor(this.getResources().getColor(R.color.red));
            }

            this.bonusContainer.addView(itemView);
            ++index;
        }

        // From 108 items on, a line points to the web version for the rest.
        if (items.size() >= 108) {
            this.bonusContainer.addView(this.createTitleView("更多方案请到网页版查看"));
        }
    }


    /**
     * Splits each bet line on ";" into a BetDetail whose field positions depend on the lottery
     * code, then copies values into the names the row renderers read. A null container is replaced
     * locally, so results reach only a caller that passes a list. Champion plays are rebuilt from
     * the first line afterwards, and is23Ok is set from the states.
     */
    private void parseBetDetails(ArrayList<BetDetail> veiwContainer, final ArrayList<String> detailsList, final String lotteryCode) {
        if (veiwContainer == null) {
            veiwContainer = new ArrayList<BetDetail>();
        }

        int index = 0;
        while (index < detailsList.size()) {
            BetDetail detail = new BetDetail();
            String[] fields = detailsList.get(index).split(";");
            if (fields != null) {
                // Pool layout: 0 match number, 2 bet type, 3 score ("-" when empty or "null"), 4
                // state, 5 league, 6 marked when "1", 7 result flag, 8 host, 9 guest, 11 option,
                // 12 remark; missing fields leave their defaults.
                if (lotteryCode.equals("300") || lotteryCode.equals("301") || (lotteryCode.equals("302")) || (lotteryCode.equals("303"))) {
                    if (fields.length > 0) {
                        detail.matchNo = fields[0];
                    }
                    if (fields.length > 2) {
                        detail.betType = fields[2];
                    }
                    if (fields.length > 3) {
                        if (fields[3] != null && !fields[3].equals("") && !fields[3].equals("null")) {
                            detail.matchScore = fields[3];
                        } else {
                            detail.matchScore = "-";
                        }
                    }
                    if (fields.length > 4) {
                        detail.state = fields[4];
                    }

                    if (fields.length > 5) {
                        detail.leagueName = fields[5];
                    }

                    if (fields.length > 6) {
                        detail.marked = (fields[6].equals("1") ? true : false);
                    }

                    if (fields.length > 7) {
                        detail.resultFlag = fields[7];
                    }

                    if (fields.length > 8) {
                        detail.hostTeam = fields[8];
                    }

                    if (fields.length > 9) {
                        detail.guestTeam = fields[9];
                    }


                    if (fields.length > 11) {
                        detail.option = fields[11];
                    }

                    if (fields.length > 12) {
                        detail.remark = fields[12];
                    }

                    detail.firstOption = "";
                    detail.secondOption = "";
                    detail.thirdOption = "";

                    // "303" takes its single team from field 1.
                    if (lotteryCode.equals("303")) {
                        if (fields.length > 1) {
                            detail.hostTeam = fields[1];
                        }
                    }
                    if (lotteryCode.equals("302")) {
                        if (fields.length > 1) {
                            String playLabel = fields[1];
                            // A "302" line whose field 1 contains "全场" clears both team names.
                            if (playLabel.contains("全场")) {
                                detail.hostTeam = "";
                                detail.guestTeam = "";
                            }
                        }
                    }
                    // The pool's rows show the teams, the score, the result and the bet under these
                    // names; they have no handicap and no single flag
                    detail.hostName = detail.hostTeam;
                    detail.guestName = detail.guestTeam;
                    detail.score = detail.matchScore;
                    detail.result = detail.state;
                    detail.betContent = detail.option;
                    detail.handicap = "-";
                    detail.danguanFlag = "-";
                } else if ((lotteryCode.equals("201") && !this.betRecord.playType.equals("06") && !this.betRecord.playType.equals("07")) || (lotteryCode.equals("202")) && this.betRecord.passType.contains("2x1")) {
                    // Reached because && binds tighter than || above: "201" outside plays "06" and
                    // "07", or "202" with a pass type containing "2x1".
                    if (fields.length > 0) {
                        detail.matchNo = fields[0];
                    }

                    if (fields.length > 1) {
                        detail.hostTeam = fields[1];
                    }

                    // A handicap of "0" becomes "-", which addMatchItems shows as "VS".
                    if (fields.length > 2) {
                        detail.handicap = fields[2];
                        if (detail.handicap.equals("0")) {
                            detail.handicap = "-";
                        }
                    }

                    if (fields.length > 3) {
                        detail.marked = (fields[3].equals("1") ? true : false);
                    }

                    if (fields.length > 4) {
                        if (fields[4] != null && !fields[4].equals("") && !fields[4].equals("null")) {
                            detail.matchScore = fields[4];
                        } else {
                            detail.matchScore = "-";
                        }
                    }

                    // Fields are read by index, not in order: 6 half score, 12 result flag, 5
                    // state; the order of these assignments does not matter.
                    if (fields.length > 6) {
                        detail.halfScore = fields[6];
                    }

                    if (fields.length > 12) {
                        detail.resultFlag = fields[12];
                    }

                    if (fields.length > 5) {
                        detail.state = fields[5];
                    }

                    if (fields.length > 7) {
                        detail.betContent = fields[7];
                    }

                    if (fields.length > 8) {
                        detail.betType = fields[8];
                        if (detail.halfScore != null && (!detail.halfScore.equals("")) && detail.betType != null && (!detail.betType.equals("")) && this.betRecord.playType.equals("05")) {
                        }
                    }

                    if (fields.length > 10) {
                        detail.leagueName = fields[10];
                    }

                    // Options are read only for playType 01 or 10 and need at least three
                    // space-separated parts. Otherwise the earlier values stay and are still
                    // passed to moveBracketToEnd.
                    if (this.betRecord.playType.equals("01") || this.betRecord.playType.equals("10")) {
                        if (fields.length > 11) {
                            String[] options = fields[11].split(" ");
                            if (options.length > 2) {
                                detail.firstOption = options[0];
                                detail.secondOption = options[1];
                                detail.thirdOption = options[2];
                            }

                            detail.firstOption = this.moveBracketToEnd(detail.firstOption);
                        }
                    } else {
                        detail.firstOption = "";
                        detail.secondOption = "";
                        detail.thirdOption = "";
                    }

                    if (fields.length > 13) {
                        detail.guestTeam = fields[13];
                    }

                    if (fields.length > 14) {
                        detail.option = fields[14];
                    }

                    if (fields.length > 15) {
                        detail.remark = fields[15];
                    }

                    if (fields.length > 16) {
                        detail.singleFlag = fields[16];
                    }
                    // The rows show the teams, the score, the result and the single flag under
                    // these names
                    detail.hostName = detail.hostTeam;
                    detail.guestName = detail.guestTeam;
                    detail.score = detail.matchScore;
                    detail.result = detail.state;
                    detail.danguanFlag = "dg".equals(detail.singleFlag) ? "dg" : "-";
                } else if (lotteryCode.equals("400")) {
                    // Layout: 1 match number, 2 handicap, 3 marked, 4 score, 5 state, 6 level
                    // prize, 7 bet type, 8 result flag, 9 host, 10 guest, 11 league, 12 options
                    // for play "01", 13 option, 14 remark, 15 single flag.
                    if (fields.length > 1) {
                        detail.matchNo = fields[1];
                    }

                    if (fields.length > 2) {
                        detail.handicap = fields[2];
                    }

                    if (fields.length > 3) {
                        detail.marked = (fields[3].equals("1") ? true : false);
                    }

                    if (fields.length > 4) {
                        if (fields[4] != null && !fields[4].equals("") && !fields[4].equals("null")) {
                            detail.matchScore = fields[4];
                        } else {
                            detail.matchScore = "-";
                        }
                    }

                    if (fields.length > 5) {
                        detail.state = fields[5];
                    }


                    if (fields.length > 6) {
                        detail.levelPrize = fields[6];
                    }

                    if (fields.length > 7) {
                        detail.betType = fields[7];
                    }

                    if (fields.length > 8) {
                        detail.resultFlag = fields[8];
                    }

                    if (fields.length > 9) {
                        detail.hostTeam = fields[9];
                    }

                    if (fields.length > 10) {
                        detail.guestTeam = fields[10];
                    }

                    if (fields.length > 11) {
                        detail.leagueName = fields[11];
                    }

                    // Play "01" reads three space-separated options, moving the bracket part of
                    // the first to its end; fewer than three leave them unset.
                    if (this.betRecord.playType.equals("01")) {
                        if (fields.length > 12) {
                            String[] options = fields[12].split(" ");
                            if (options.length > 2) {
                                detail.firstOption = options[0];
                                detail.firstOption = this.moveBracketToEnd(detail.firstOption);
                                detail.secondOption = options[1];
                                detail.thirdOption = options[2];
                            }
                        }
                    } else {
                        detail.firstOption = "";
                        detail.secondOption = "";
                        detail.thirdOption = "";
                    }

                    if (fields.length > 13) {
                        // An option "A|B" stores "A" as option and "B" as optionSuffix; a value
                        // ending in "|" splits to one element and [1] throws.
                        if (fields[13].contains("|")) {
                            detail.optionSuffix = fields[13].split("\\|")[1];
                            detail.option = fields[13].split("\\|")[0];
                        } else {
                            detail.option = fields[13];
                        }
                    }

                    if (fields.length > 14) {
                        detail.remark = fields[14];
                    }

                    if (fields.length > 15) {
                        detail.singleFlag = fields[15];
                    }
                    // The rows show the teams, the score, the result, the bet, its SP (the level
                    // prize) and the single flag under these names
                    detail.hostName = detail.hostTeam;
                    detail.guestName = detail.guestTeam;
                    detail.score = detail.matchScore;
                    detail.result = detail.state;
                    detail.betContent = detail.option;
                    detail.spOdds = detail.levelPrize;
                    detail.danguanFlag = "dg".equals(detail.singleFlag) ? "dg" : "-";
                } else if (!lotteryCode.equals("200") && !lotteryCode.equals("203")) {
                    // Codes other than "200" and "203": only "202" without "2x1" fills the mixed
                    // layout; the rest, such as the champion plays, get only the state below.
                    if ((lotteryCode.equals("202")) && !this.betRecord.passType.contains("2x1")) {
                        if (fields.length > 0) {
                            detail.matchNo = fields[0];
                        }

                        if (fields.length > 1) {
                            detail.option = fields[1];
                            // An option shorter than two characters becomes null.
                            if (detail.option.length() < 2) {
                                detail.option = null;
                            }
                        }

                        if (fields.length > 3) {
                            if (fields[3] != null && !fields[3].equals("") && !fields[3].equals("null")) {
                                detail.matchScore = fields[3];
                            } else {
                                detail.matchScore = "-";
                            }
                        }

                        if (fields.length > 4) {
                            detail.marked = (fields[4].equals("1") ? true : false);
                        }

                        if (fields.length > 5) {

                            detail.betContent = fields[5];
                        }
                        
                        if (fields.length > 6) {
                            detail.handicap = fields[6];
                        }

                        if (fields.length > 7) {
                            detail.hostTeam = fields[7];
                        }

                        if (fields.length > 8) {
                            detail.guestTeam = fields[8];
                        }

                        if (fields.length > 9) {
                            detail.leagueName = fields[9];
                        }

                        if (fields.length > 10) {
                            // two option rows separated by "*": the second part is shown first
                            if (fields[10].contains("*")) {
                                // The part after "*" fills the top line and the part before it the
                                // second. "A B C*D E F" gives firstOption "D\nA", secondOption
                                // "E\nB" and thirdOption "F\nC", with moveBracketToEnd applied
                                // only to D. A value ending in "*" leaves one element, so lines[1]
                                // throws.
                                String[] lines = fields[10].split("\\*");
                                String[] firstLine = lines[1].split(" ");
                                String[] secondLine = lines[0].split(" ");

                                if (firstLine.length > 2) {
                                    detail.firstOption = this.moveBracketToEnd(firstLine[0]) + "\n";
                                    detail.secondOption = firstLine[1] + "\n";
                                    detail.thirdOption = firstLine[2] + "\n";
                                } else if (firstLine.length == 2) {
                                    detail.firstOption = this.moveBracketToEnd(firstLine[0]) + "\n";
                                    detail.secondOption = "\n";
                                    detail.thirdOption = firstLine[1] + "\n";
                                } else {
                                    detail.firstOption = "\n";
                                    detail.secondOption = "\n";
                                    detail.thirdOption = "\n";
                                }

                                if (secondLine.length > 2) {
                                    detail.firstOption = detail.firstOption + secondLine[0];
                                    detail.secondOption = detail.secondOption + secondLine[1];
                                    detail.thirdOption = detail.thirdOption + secondLine[2];
                                } else if (secondLine.length == 2) {
                                    detail.firstOption = detail.firstOption + secondLine[0];
                                    detail.secondOption = "" + detail.secondOption;
                                    detail.thirdOption = detail.thirdOption + secondLine[1];
                                } else {
                                    detail.firstOption = "" + detail.firstOption;
                                    detail.secondOption = "" + detail.secondOption;
                                    detail.thirdOption = "" + detail.thirdOption;
                                }
                            } else {
                                // Without "*": three parts fill the three options, two parts fill
                                // the first and third and leave secondOption unset, and one part
                                // clears all three.
                                String[] options = fields[10].split(" ");
                                if (options.length > 2) {
                                    detail.firstOption = options[0];
                                    detail.secondOption = options[1];
                                    detail.thirdOption = options[2];
                                } else if (options.length == 2) {
                                    detail.firstOption = options[0];
                                    detail.thirdOption = options[1];
                                } else {
                                    detail.firstOption = "";
                                    detail.secondOption = "";
                                    detail.thirdOption = "";
                                }


                                detail.firstOption = this.moveBracketToEnd(detail.firstOption);
                            }
                        }

                        if (fields.length > 11) {
                            detail.remark = fields[11];
                        }

                        if (fields.length > 12) {
                            detail.passInfo = fields[12];
                        }


                        // betType is "|"-separated; a fourth part containing "dg" sets the single
                        // flag.
                        if (fields.length > 13) {
                            detail.betType = fields[13];
                            String[] betTypeParts = detail.betType.split("\\|");

                            if (betTypeParts.length > 3) {
                                if (betTypeParts[3].contains("dg")) {
                                    detail.singleFlag = "dg";
                                }
                            }
                        }
                        // The rows show the teams, the score and the single flag under these names
                        detail.hostName = detail.hostTeam;
                        detail.guestName = detail.guestTeam;
                        detail.score = detail.matchScore;
                        detail.danguanFlag = "dg".equals(detail.singleFlag) ? "dg" : "-";
                    }
                    // A champion bet's state is field 5, as its teams below take it
                    if (this.isLottery201Play06Or07() && fields.length > 5) {
                        detail.state = fields[5];
                    }
                } else {
                    // "200" and "203": guest at field 10 and host at 11, the reverse of the other
                    // layouts; field 13's options become the win, draw and lose odds.
                    if (fields.length > 0) {
                        detail.matchNo = fields[0];
                    }

                    if (fields.length > 2) {
                        if (fields[2] != null && !fields[2].equals("") && !fields[2].equals("null")) {
                            detail.matchScore = fields[2];
                        } else {
                            detail.matchScore = "-";
                        }
                    }

                    if (fields.length > 3) {
                        detail.state = fields[3];
                    }

                    if (fields.length > 4) {
                        detail.betType = fields[4];
                    }

                    if (fields.length > 5) {
                        detail.marked = (fields[5].equals("1") ? true : false);
                    }

                    if (fields.length > 6) {
                        detail.halfScore = fields[6];
                    }

                    if (fields.length > 7) {
                        detail.betContent = fields[7];
                    }

                    if (fields.length > 8) {
                        detail.handicap = fields[8];
                    }

                    if (fields.length > 9) {
                        detail.resultFlag = fields[9];
                    }

                    if (fields.length > 10) {
                        detail.guestTeam = fields[10];
                    }

                    if (fields.length > 11) {
                        detail.hostTeam = fields[11];
                    }

                    if (fields.length > 12) {
                        detail.leagueName = fields[12];
                    }

                    if (fields.length > 13) {
                        String[] options = fields[13].split(" ");

                        if (options.length > 2) {
                            detail.firstOption = options[0];
                            detail.secondOption = options[1];
                            detail.thirdOption = options[2];
                        } else if (options.length == 2) {
                            detail.firstOption = options[0];
                            detail.thirdOption = options[1];
                        } else {
                            detail.firstOption = "";
                            detail.secondOption = "";
                            detail.thirdOption = "";
                        }
                    }

                    if (fields.length > 14) {
                        detail.option = fields[14];
                    }


                    if (fields.length > 15) {
                        detail.singleFlag = fields[15];
                    }
                    // The rows show the teams, the score, the result and the single flag under
                    // these names
                    detail.hostName = detail.hostTeam;
                    detail.guestName = detail.guestTeam;
                    detail.score = detail.matchScore;
                    detail.result = detail.state;
                    detail.danguanFlag = "dg".equals(detail.singleFlag) ? "dg" : "-";
                    detail.winOdds = detail.firstOption;
                    detail.drawOdds = detail.secondOption;
                    detail.loseOdds = detail.thirdOption;
                }

                // && binds tighter: a state of exactly "-" or a planType of "jjyh" clears the
                // result flag.
                if (StringUtils.isNotEmpty((Object) detail.state) && detail.state.equals("-") || this.betRecord.planType.equals("jjyh")) {
                    detail.resultFlag = "";
                }

                // state must be non-null here. A cancelled match gets "true", so isWin shows it
                // like a win.
                if (detail.state.equals("取消")) {
                    detail.resultFlag = "true";
                }
                // The rows mark a won match by isWin
                detail.isWin = detail.resultFlag;

                veiwContainer.add(detail);
            }
            ++index;
        }

        // champion bets: one entry per team taken from the first record
        if (this.isLottery201Play06Or07()) {
            // Drops the per-line details; detailsList must be non-empty. Field 5 of the first line
            // is the shared state and field 8 the comma-separated team list.
            veiwContainer.clear();
            String[] firstFields = detailsList.get(0).split(";");
            String state = "";

            if (firstFields.length > 5) {
                state = firstFields[5];
            }

            if (firstFields.length > 8) {
                String[] teamEntries = firstFields[8].split(",");
                int teamIndex = 0;

                while (teamIndex < teamEntries.length) {
                    BetDetail detail = new BetDetail();
                    // An entry "01_A 3.50" gives odds "3.50", match number "01" and team "A";
                    // without the space the whole entry is the team part, and without exactly one
                    // "_" no number or team is set.
                    String[] entryParts = teamEntries[teamIndex].split(" ");
                    String teamInfo;
                    if (entryParts.length == 2) {
                        detail.levelPrize = entryParts[1];
                        teamInfo = entryParts[0];
                    } else {
                        teamInfo = teamEntries[teamIndex];
                    }

                    String[] noAndTeam = teamInfo.split("_");
                    if (noAndTeam.length == 2) {
                        detail.matchNo = noAndTeam[0];
                        detail.hostTeam = noAndTeam[1];
                    }

                    if (this.betRecord.playType.equals("07")) {
                        detail.betType = "冠亚军";
                    } else {
                        detail.betType = "冠军";
                    }

                    detail.state = state;
                    // The rows show the team, its odds and the result under these names
                    detail.hostName = detail.hostTeam;
                    detail.spOdds = detail.levelPrize;
                    detail.result = state;
                    veiwContainer.add(detail);
                    ++teamIndex;
                }
            }

            // Field 14, when present, replaces the screen title.
            if (firstFields.length > 14) {
                this.setTitle(firstFields[14]);
            }
        }

        // Stops at the first detail whose state is null, empty or "-".
        int checkIndex = 0;
        while (checkIndex < veiwContainer.size()) {
            String state = veiwContainer.get(checkIndex).state;
            if (state != null && state.length() > 0 && !state.equals("-")) {
                this.is23Ok = true;
            } else {
                this.is23Ok = false;
                break;
            }
            ++checkIndex;
        }
    }

	/**
	 * Checked in buildDisplayItems after the type-two check, which already takes play "11", so
	 * plays "09" and "10" are the ones reaching the sum branch.
	 */
	private boolean isLotteryTypeOneValid() {
		return (betRecord.lotteryId.equals("107") && (betRecord.playType.equals("11") || betRecord.playType.equals("09") || betRecord.playType
				.equals("10")) && selectedItems.size() == 5);
	}

	/**
	 * Accepts plays "11" and "12" for four codes with five draw numbers; buildDisplayItems checks
	 * it before the type-three and sum checks.
	 */
	private boolean isLotteryTypeTwoValid() {
		return (betRecord.lotteryId.equals("119") || betRecord.lotteryId.equals("124") || betRecord.lotteryId.equals("121") || betRecord.lotteryId
				.equals("107"))
				&& (betRecord.playType.equals("11") || betRecord.playType.equals("12")) && selectedItems.size() == 5;
	}

	private boolean isLotteryTypeThreeValid() {
		return betRecord.lotteryId.equals("107")
				&& ((betRecord.playType.equals("12") || betRecord.playType.equals("13"))) && selectedItems.size() == 5;
	}

	/**
	 * Slides the share-count panel and the buy bar together over loadCount pixels in 200 ms. The
	 * panel is made visible first so the animation can draw; opening moves it up from loadCount to
	 * 0 and sets the player's showing flag, closing moves it down and hides it at the end.
	 * setFillAfter holds the end position until the listener clears or hides it.
	 */
	private void toggleDetailPanel(final boolean visible) {
		animatedPanel.setVisibility(View.VISIBLE);
		Animation translate1;
		Animation translate2;
		if (visible) {
			playerView.setShowing(true);

			translate1 = new TranslateAnimation(0, 0, loadCount, 0);
			translate2 = new TranslateAnimation(0, 0, loadCount, 0);
		} else {

			translate1 = new TranslateAnimation(0, 0, 0, loadCount);
			translate2 = new TranslateAnimation(0, 0, 0, loadCount);
		}
		translate1.setDuration(200);
		translate2.setDuration(200);
		translate1.setFillAfter(true);
		translate2.setFillAfter(true);

		translate1.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (!visible) {
					animatedPanel.setVisibility(View.GONE);
				} else {

					animatedPanel.clearAnimation();
				}
			}
		});

		translate2.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				hemaiOperationLayout.clearAnimation();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});

		animatedPanel.startAnimation(translate1);
		hemaiOperationLayout.startAnimation(translate2);

	}

	/**
	 * "113" gets the buy panel only for plays "00" and "01"; any other play hides the bar.
	 */
	private void setupDetailPanel() {
		if (!betRecord.lotteryId.equals("113") || (betRecord.playType.equals("00") || betRecord.playType.equals("01"))) {
			// Integer.valueOf throws NumberFormatException if availableBuyNum is not a plain integer.
			betCount = Integer.valueOf(betRecord.availableBuyNum);

			// Fetches the balance that the buy button checks.
			requestUserBetInfo();

			bottomBar.setVisibility(View.VISIBLE);
			hemaiOperationLayout.setVisibility(View.VISIBLE);

			// Runs after layout so getHeight returns the laid-out height before the panel is
			// hidden.
			animatedPanel.post(new Runnable() {

				@Override
				public void run() {

					loadCount = animatedPanel.getHeight();
					// 量出高度后先隐藏面板
					animatedPanel.setVisibility(View.GONE);
				}
			});

			// The input helper is tied to buyNumText and limited by betCount; its callback
			// collapses the panel only when no animation is running.
			playerView = new NumberInputHelper(buyNumText, animatedPanel, betCount,
					new EditImageListener() {

						@Override
						public void onEvent(int action, Object... param) {

							collapseIfIdle();
						}
					});

		} else {
			bottomBar.setVisibility(View.GONE);
			hemaiOperationLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Reports "chedanok" only after a successful cancel; it runs before finish so the result is
	 * set in time.
	 */
	private void returnCancelResult() {
		if (cancelled) {
			Intent intent = new Intent();
			intent.putExtra("chedanok", true);
			setResult(RESULT_OK, intent);
		}
	}

	/**
	 * Splits matchDetail on "&" into items and each item on "||" into up to seven fields. A null
	 * list is replaced locally, so only a caller-supplied list gets the items. Example
	 * "1||m1xm2||a||2||4||1||0" gives label "1", two matches, multiple "2", money "4" and a lost
	 * state.
	 */
	private void parseMatchList(ArrayList<BetItem> betItems) {
		if (betItems == null) {
			betItems = new ArrayList<MyBetRecordInfoActivity.BetItem>();
		}

		String[] matches = betRecord.matchDetail.split("\\&");
		int len = matches.length;
		for (int i = 0; i < len; i++) {
			BetItem betItem = new BetItem();
			String matchInfos = matches[i];

			String[] matchInfo = matchInfos.split("\\|\\|");
			if (matchInfo.length > 0) {
				betItem.label = matchInfo[0];
			}
			if (matchInfo.length > 1) {
				betItem.betContent = matchInfo[1];
			}
			if (matchInfo.length > 2) {
				betItem.awayTeam = matchInfo[2];
			}
			if (matchInfo.length > 3) {
				betItem.score = matchInfo[3];
			}
			if (matchInfo.length > 4) {
				betItem.betNumber = matchInfo[4];
			}
			if (matchInfo.length > 5) {
				betItem.amount = matchInfo[5];
			}
			if (matchInfo.length > 6) {
				betItem.bonus = matchInfo[6];
			}
			betItems.add(betItem);
		}
	}

	// 动态添加半全场投注详情内容
	private void addBanQuanChangViews(ArrayList<BetDetail> betDetailItems) {
		// Pairs consecutive details into one row of two halves. Names longer than four characters
		// are cut, matchTime must be non-null, and a "true" win flag, a decided result or a "取消"
		// result sets the bet cell's background.
		if (betDetailItems != null) {
			// size / 2 rounds down, so five details make two rows and the fifth is dropped.
			for (int i = 0; i < betDetailItems.size() / 2; i++) {
				BetDetail detail1 = betDetailItems.get(i * 2);
				BetDetail detail2 = betDetailItems.get(i * 2 + 1);
				View v = layoutInflater.inflate(
						R.layout.mybetrecordinfo_banquanchang_item_layout, null);
				TextView tv_ban_changci = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_changci);
				TextView tv_ban_time = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_time);
				TextView tv_ban_hostname = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_hostname);
				TextView tv_ban_guestname = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_guestname);
				TextView tv_ban_caiguo = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_caiguo);
				TextView tv_ban_touzhu = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_touzhu);
				TextView tv_ban_dan = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_ban_dan);

				TextView tv_quan_changci = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_changci);
				TextView tv_quan_time = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_time);
				TextView tv_quan_hostname = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_hostname);
				TextView tv_quan_guestname = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_guestname);
				TextView tv_quan_caiguo = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_caiguo);
				TextView tv_quan_touzhu = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_touzhu);
				TextView tv_quan_dan = (TextView) v
						.findViewById(R.id.mybetrecordinfo_banquanchangitem_tv_quan_dan);

				tv_ban_changci.setText(detail1.matchNo);
				tv_ban_time.setText(detail1.matchTime.replaceAll(" ", "\n"));
				tv_ban_caiguo.setText(detail1.result);
				if (detail1.isBanker == true) {
					tv_ban_dan.setVisibility(View.VISIBLE);
				}

				if (detail1.hostName.length() > 4) {
					tv_ban_hostname.setText(detail1.hostName.substring(0, 4));
				} else {
					tv_ban_hostname.setText(detail1.hostName);
				}
				if (detail1.guestName.length() > 4) {
					tv_ban_guestname.setText(detail1.guestName.substring(0, 4));
				} else {
					tv_ban_guestname.setText(detail1.guestName);
				}
				tv_ban_touzhu.setText(detail1.betContent);
				if (!StringUtils.isEmpty((Object) detail1.winFlag)) {
					if (detail1.winFlag.equals("true")) {
						tv_ban_touzhu
								.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
						tv_ban_touzhu.setTextColor(getResources().getColor(
								R.color.black));
					} else if (!detail1.result.equals("-")) {
						tv_ban_touzhu
								.setBackgroundResource(R.drawable.xbp_fanandetail_lose_bg);
						tv_ban_touzhu.setTextColor(getResources().getColor(
								R.color.black));
					}
				}

				if (detail1.result.equals("取消")) {
					tv_ban_touzhu
							.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
					tv_ban_touzhu.setTextColor(getResources().getColor(
							R.color.black));
				}

				tv_quan_changci.setText(detail2.matchNo);
				tv_quan_time.setText(detail2.matchTime.replaceAll(" ", "\n"));
				tv_quan_caiguo.setText(detail2.result);
				if (detail2.isBanker == true) {
					tv_quan_dan.setVisibility(View.VISIBLE);
				}

				if (detail2.hostName.length() > 4) {
					tv_quan_hostname.setText(detail2.hostName.substring(0, 4));
				} else {
					tv_quan_hostname.setText(detail2.hostName);
				}
				if (detail2.guestName.length() > 4) {
					tv_quan_guestname.setText(detail2.guestName.substring(0, 4));
				} else {
					tv_quan_guestname.setText(detail2.guestName);
				}
				tv_quan_touzhu.setText(detail2.betContent);
				if (!StringUtils.isEmpty((Object) detail2.winFlag)) {
					if (detail2.winFlag.equals("true")) {
						tv_quan_touzhu
								.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
						tv_quan_touzhu.setTextColor(getResources().getColor(
								R.color.black));
					} else if (!detail2.result.equals("-")) {
						tv_quan_touzhu
								.setBackgroundResource(R.drawable.xbp_fanandetail_lose_bg);
						tv_quan_touzhu.setTextColor(getResources().getColor(
								R.color.black));
					}
				}

				if (detail2.result.equals("取消")) {
					tv_quan_touzhu
							.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
					tv_quan_touzhu.setTextColor(getResources().getColor(
							R.color.black));
				}

				itemContainer.addView(v);

			}
		}

	}

	// 动态添加进球彩投注详情内容
	private void addJinQiuCaiViews(ArrayList<BetDetail> betDetailItems) {
		// One row per detail. An empty result becomes "-", "/" in it becomes a line break, and a
		// "true" win flag, a decided result or "取消" styles the bet cell.
		if (betDetailItems != null) {
			for (int i = 0; i < betDetailItems.size(); i++) {
				String sp = "";
				BetDetail detail = betDetailItems.get(i);
				View v = layoutInflater.inflate(
						R.layout.mybetrecordinfo_jinqiucai_item_layout, null);
				TextView tv_changci = (TextView) v
						.findViewById(R.id.mybetrecordinfo_jinqiucaiitem_tv_changci);
				TextView tv_time = (TextView) v
						.findViewById(R.id.mybetrecordinfo_jinqiucaiitem_tv_time);
				TextView tv_hostname = (TextView) v
						.findViewById(R.id.mybetrecordinfo_jinqiucaiitem_tv_hostname);
				TextView tv_caiguo = (TextView) v
						.findViewById(R.id.mybetrecordinfo_jinqiucaiitem_tv_caiguo);
				TextView tv_touzhu = (TextView) v
						.findViewById(R.id.mybetrecordinfo_jinqiucaiitem_tv_touzhu);
				TextView tv_dan = (TextView) v
						.findViewById(R.id.mybetrecordinfo_jinqiucaiitem_tv_dan);
				TextView tv_leaguename = (TextView) v
						.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_leaguename);

				// A match number containing "周" shows its tail as the number, e.g. "周三001" shows
				// "001", and its first two characters spaced as "周  三" above the time part after
				// the first space; otherwise spaces in the time become line breaks.
				if (detail.matchNo.contains("周")) {
					tv_changci.setText(detail.matchNo.substring(2));
					sp = detail.matchNo.substring(0, 1) + "  "
							+ detail.matchNo.substring(1, 2);
					if (detail.matchTime != null && detail.matchTime.trim().contains(" ")) {
						detail.matchTime = detail.matchTime.substring(detail.matchTime.indexOf(" ") + 1);
					}
				} else {
					tv_changci.setText(detail.matchNo);
					if (detail.matchTime != null) {
						detail.matchTime = detail.matchTime.replaceAll(" ", "\n");
					}
				}

				if (!sp.trim().equals("")) {
					if (detail.matchTime != null && !detail.matchTime.trim().equals("")
							&& !detail.matchTime.equals("null")) {
						sp += "\n";
						sp += detail.matchTime;
					}
				} else {
					if (detail.matchTime != null) {
						sp = detail.matchTime;
					}

				}

				if (sp.trim().equals("") || sp.equals("null")) {

					tv_time.setVisibility(View.GONE);
				} else {
					tv_time.setText(sp);
				}

				tv_hostname.setText(detail.hostName);
				if (detail.isBanker == true) {
					tv_dan.setVisibility(View.VISIBLE);
				}
				tv_touzhu.setText(detail.betContent);

				if (detail.result == null || detail.result.equals("")) {
					detail.result = "-";
				}
				tv_caiguo.setText(detail.result.replaceAll("\\/", "\n"));

				if (!StringUtils.isEmpty((Object) detail.winFlag)) {
					if (detail.winFlag.equals("true")) {
						tv_touzhu
								.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
						tv_touzhu.setTextColor(getResources().getColor(
								R.color.black));
					} else if (!detail.result.equals("-")) {
						tv_touzhu
								.setBackgroundResource(R.drawable.xbp_fanandetail_lose_bg);
						tv_touzhu.setTextColor(getResources().getColor(
								R.color.black));
					}
				}
				// The league line needs at least two characters; anything shorter hides it.
				if (!TextUtils.isEmpty(detail.leagueName) && tv_leaguename != null) {
					if (detail.leagueName.length() >= 2) {
						tv_leaguename.setVisibility(View.VISIBLE);
						tv_leaguename.setText(detail.leagueName);
					} else {
						tv_leaguename.setVisibility(View.GONE);
					}

				} else {
					tv_leaguename.setVisibility(View.GONE);
				}

				if (detail.result.equals("取消")) {
					tv_touzhu
							.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
					tv_touzhu.setTextColor(getResources().getColor(
							R.color.black));
				}
				itemContainer.addView(v);

			}
		}

	}

    /**
     * 添加对阵条目
     * 
     * @param betDetails
     */
    private void addMatchItems(ArrayList<BetDetail> betDetails) {
        // Replaces the container's views with one row per detail. "200" and "203" get the plain
        // header and row layout, champion plays get team rows, other codes get the big layout and
        // the hint block. Each row is tagged with its detail's tag so score replies and
        // fillScoreViews can find it.
        if (betDetails != null) {
            itemContainer.removeAllViews();
            if (isLottery200Or203()) {

                //内部列头
                View inflater = layoutInflater.inflate(R.layout.mybetrecordinfo_zucai_header_layout, null);
                itemContainer.addView(inflater);
            } else if (!isLottery201Play06Or07()) {

                itemContainer.setPadding(0, 0, 0, 10);
                hintLayout.setVisibility(View.VISIBLE);
            }

            if (isLottery201Play06Or07()) {// 世界杯

                for (BetDetail worldCup : betDetails) {
                    // 世界杯内部投注详情
                    View inflater = layoutInflater.inflate(
                            R.layout.mybetrecordinfo_zucai_worldcup_item_layout, null);
                    TextView tv_changci = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_worldcupitem_tv_changci);
                    TextView tv_hostname = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_worldcupitem_tv_hostname);
                    TextView tv_winpeilv = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_worldcupitem_tv_winpeilv);
                    TextView tv_caiguo = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_worldcupitem_tv_caiguo);
                    TextView tv_touzhu = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_worldcupitem_tv_touzhu);

                    tv_changci.setText(worldCup.matchNo);
                    tv_hostname.setText(worldCup.hostName);

                    if (StringUtils.isEmpty((Object) worldCup.spOdds)) {
                        tv_winpeilv.setVisibility(View.GONE);
                    } else {
                        tv_winpeilv.setText(worldCup.spOdds);
                    }


                    // 开奖
                    tv_caiguo.setText(worldCup.result);
                    tv_touzhu.setText(worldCup.betContent);

                    // 开奖结果包含在主队名中时视为中奖
                    if (!StringUtils.isEmpty((Object) worldCup.result)
                            && !worldCup.result.equals("-")) {
                        // A result contained in the team name marks the bet as won; any other
                        // decided result gets the scored background.
                        if (worldCup.hostName.contains(worldCup.result)) {
                            tv_touzhu.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                            tv_touzhu.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            tv_touzhu
                                    .setBackgroundResource(R.drawable.xbp_fanandetail_getscore_bg);
                            tv_touzhu.setTextColor(getResources().getColor(R.color.black));
                        }
                    }

                    itemContainer.addView(inflater);
                }

            } else {

                for (int i = 0; i < betDetails.size(); i++) {

                    BetDetail betDetail = betDetails.get(i);
                    View inflater = null;
                    TextView tv_zhoutime = null;// 周几
                    LinearLayout ll_layout = null;// 混合投注显示的
                    if (!isLottery200Or203()) {
                        inflater = layoutInflater.inflate(
                                R.layout.mybetrecordinfo_zucai_bigitem_layout, null);
                        if (betDetails.size() <= 3) {// 场次多于3场时不显示周几
                            tv_zhoutime = (TextView) inflater
                                    .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_week);
                        }
                        // lotteryType "202" without a "2x1" pass is the mixed layout: the bet cell
                        // is hidden and one sub-row per "^" part goes into ll_layout.
                        if (betRecord.lotteryType.equals("202")
                                && !(betRecord.passTypes
                                .contains("2x1"))) {

                            ll_layout = (LinearLayout) inflater
                                    .findViewById(R.id.mybet_touzhu_ll);
                        }
                    } else {

                        inflater = layoutInflater.inflate(
                                R.layout.mybetrecordinfo_zucai_item_layout, null);
                    }

                    TextView tv_changci = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_changci);
                    TextView tv_time = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_time);
                    TextView tv_hostname = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_hostname);
                    TextView tv_guestname = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_guestname);
                    TextView tv_winpeilv = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_winpeilv);
                    TextView tv_drawpeilv = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_drawpeilv);
                    TextView tv_matchtype = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_matchtype);
                    LinearLayout ll_matchtype = (LinearLayout) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_matchtype_ll);
                    TextView tv_losepeilv = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_losepeilv);
                    TextView tv_rangqiu = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_rangqiu);
                    TextView tv_dan = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_dan);
                    TextView tv_touzhu = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_touzhu);
                    TextView tv_caiguo = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_caiguo);
                    TextView tv_score = (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_score);
                    TextView danguan =    (TextView) inflater
                            .findViewById(R.id.danguan_tag);

                    TextView leagueTextView =    (TextView) inflater
                            .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_leaguename);



                    // 场次编号
                    if (betDetail.matchNo.contains("周")) {
                        tv_changci.setText(betDetail.matchNo.substring(2));
                        if (tv_zhoutime != null) {
                            tv_zhoutime
                                    .setText(betDetail.matchNo.subSequence(0, 2));
                        }

                    } else {
                        tv_changci.setText(betDetail.matchNo);
                    }

                    // 比赛时间
                    String time;
                    if (betDetail.matchTime != null
                            && betDetail.matchTime.contains(" ")) {
                        time = betDetail.matchTime;
                    } else {
                        time = betDetail.matchTime;
                    }

                    // matchTime must be non-null. A blank or "null" time shows the weekday from
                    // the match number when no week view exists, or hides the time; a time
                    // containing "截期" is shortened to it.
                    if (time.trim().equals("")
                            || time.equals("null")) {
                        if (betDetail.matchNo.contains("周")) {
                            if (tv_zhoutime == null) {
                                tv_time.setText(betDetail.matchNo.subSequence(0, 2));
                            }

                        } else {
                            tv_time.setVisibility(View.GONE);

                        }
                    } else {
                        if (time.contains("截期")) {
                            time = "截期";
                        }
                        if (tv_zhoutime != null) {
                            tv_zhoutime.setVisibility(View.GONE);
                        }
                        tv_time.setText(time);
                    }

                    // 比分

                    if (betDetail.score.contains("半")
                            && betDetail.score.contains("全")) {
                        // A score with both "半" and "全" shows its comma parts on separate lines.
                        tv_score.setText(betDetail.score.replace(",", "\n"));

                    } else {
                        tv_score.setText(betDetail.score);

                    }

                    // 让球
                    if (betDetail.handicap.equals("-")) {
                        tv_rangqiu.setText("VS");
                    } else {
                        tv_rangqiu.setText(betDetail.handicap);
                    }

                    // 胆的信息
                    if (betDetail.isDan) {// 胆为true时 给tv_dan设置可见属性
                        tv_dan.setVisibility(View.VISIBLE);
                    }
                    // Only "dg" shows the single tag and "-" hides it; other values leave the
                    // layout default.
                    if(betDetail.danguanFlag.equals("dg")){
                        danguan.setVisibility(View.VISIBLE);
                    }else if(betDetail.danguanFlag.equals("-")){
                        danguan.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(betDetail.leagueName)&&leagueTextView!=null&&betDetail.leagueName.length()>=2){
                        leagueTextView.setVisibility(View.VISIBLE);
                        leagueTextView.setText(betDetail.leagueName);
                    }else {
                        leagueTextView.setVisibility(View.GONE);

                    }

                    if (betRecord.lotteryType.equals("202")
                            && !(betRecord.passTypes
                            .contains("2x1"))) {// 混合投注追加item
                        tv_touzhu.setVisibility(View.GONE);
                        LayoutInflater sinfla = LayoutInflater.from(this);

                        // 投注内容
                        String[] touzhuarr = betDetail.betContent
                                .split("\\^");

                        for (int j = 0; j < touzhuarr.length; j++) {
                            View infa = sinfla.inflate(
                                    R.layout.mybetrecordinfo_touzhu_hunhe,
                                    null);

                            String s = touzhuarr[j];
                            // Each part is "content|final|state"; parts with fewer than three
                            // fields are skipped. A ")" in the content starts a new line.
                            String[] aa = s.split("\\|");

                            if (aa.length >= 3) {
                                String content = aa[0];
                                // 投注内容
                                if (content.contains(")")) {
                                    content = content.replace(")", ")\n");
                                }
                                String finalcontent = aa[1];

                                String kaijiangstate = aa[2];
                                // 为true时 显示中奖样式
                                String winspf = kaijiangstate;

                                TextView tv_touzhu_hunhe = (TextView) infa
                                        .findViewById(R.id.mybetrecordinfo_zucaiitem_tv_touzhu_hunhe);
                                tv_touzhu_hunhe.setText(content);

                                // 开奖状态
                                if(!StringUtils.isEmpty((Object)winspf)){
                                    // State "true" gives the win style; another state with a final
                                    // result other than "-" gives the lose style; a "-" final
                                    // leaves the sub-row plain.
                                    if (winspf.equals("true")) {// 中奖
                                        infa.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                                        tv_touzhu_hunhe.setTextColor(getResources()
                                                .getColor(R.color.white));
                                    } else {
                                        // 开奖结果
                                        if (finalcontent.equals("-")) {
                                        } else {
                                            infa.setBackgroundResource(R.drawable.xbp_fanandetail_lose_bg);
                                            tv_touzhu_hunhe.setTextColor(getResources()
                                                    .getColor(R.color.black));

                                        }


                                    }
                                }

                                ll_layout.addView(infa);

                                // 显示半全场结果
                                if (("胜胜,胜负,胜平,负负,负胜,负平,平平,平胜,平负")
                                        .contains(finalcontent)
                                        && finalcontent.length() == 2) {
                                    // The two-character check keeps single characters such as "胜",
                                    // which the list also contains, from being shown as a result.
                                    tv_caiguo.setText(finalcontent);
                                } else {
                                    tv_caiguo.setVisibility(View.GONE);
                                }
                            }
                        }

                    } else {

                        tv_touzhu.setText(betDetail.betContent.replaceAll(",", "\n").replace(")",")\n"));

                            // 空时表示未开奖显示-
                        if (betDetail.result != null && !betDetail.result.equals("")
                                && !betDetail.result.equals("-")) {
                            // An empty or "-" result hides the result cell and is normalised to
                            // "-" for the checks below.
                            tv_caiguo.setVisibility(View.VISIBLE);
                        } else {
                            betDetail.result = "-";
                            tv_caiguo.setVisibility(View.GONE);
                        }

                        // 开奖结果与比分相同 只显示比分
                        if (betDetail.result.equals(betDetail.score)
                                && !betDetail.result.equals("-")) {
                            // A result equal to the score is blanked so only the score shows.
                            betDetail.result = " ";
                        }
                        // spOdds must be non-null. Odds keep at most two decimals: "1.2345" shows
                        // "1.23" and "1.5" stays "1.5".
                        if (betRecord.lotteryType.equals("400")
                                && !betDetail.spOdds.equals("-")) {

                            if(!StringUtils.isEmpty((Object)betDetail.spOdds)&&betDetail.spOdds.contains(".")){
                                if(betDetail.spOdds.split("\\.")[1].length()>=2){
                                    betDetail.spOdds=betDetail.spOdds.split("\\.")[0]+"."+betDetail.spOdds.split("\\.")[1].substring(0,2);
                                }
                                else{
                                    betDetail.spOdds=betDetail.spOdds.split("\\.")[0]+"."+betDetail.spOdds.split("\\.")[1];
                                }
                            }


                            tv_caiguo.setText(betDetail.result.replaceAll("\\/", "\n")+"\nSP "
                                    + betDetail.spOdds);
                        } else if (betRecord.lotteryType.equals("201") && !StringUtils.isEmpty((Object) betDetail.bonus) && !betDetail.bonus.equals("-") && (betRecord.passModeName
                                .trim().equals("单关"))
                                && !betRecord.playType.equals("05")) {
                            // "201" single-match orders outside play "05" with a bonus cut it to
                            // two decimals the same way and show it under the result only when
                            // awardState is "2".
                            if(!StringUtils.isEmpty((Object)betDetail.bonus)&&betDetail.bonus.contains(".")){

                                if(betDetail.bonus.split("\\.")[1].length()>=2){
                                    betDetail.bonus=betDetail.bonus.split("\\.")[0]+"."+betDetail.bonus.split("\\.")[1].substring(0,2);
                                }
                                else{
                                    betDetail.bonus=betDetail.bonus.split("\\.")[0]+"."+betDetail.bonus.split("\\.")[1];
                                }
                            }
                            if (betRecord.awardState.equals("2")) {
                                tv_caiguo.setText(betDetail.result.replaceAll("\\/", "\n")
                                        + "\n奖金 " + betDetail.bonus);

                            } else {
                                tv_caiguo.setText(""
                                        + betDetail.result.replaceAll("\\/", "\n"));
                            }

                        } else {
                            tv_caiguo.setText(betDetail.result.replaceAll("\\/", "\n"));
                        }

                    }

                    tv_winpeilv.setText(betDetail.winOdds);
                    tv_drawpeilv.setText(betDetail.drawOdds);
                    tv_losepeilv.setText(betDetail.loseOdds);
                    // 赔率都为空时
                    if (StringUtils.isEmpty((Object) betDetail.winOdds)
                            && StringUtils.isEmpty((Object) betDetail.drawOdds)
                            && StringUtils.isEmpty((Object) betDetail.loseOdds)) {
                        // INVISIBLE, not GONE, so empty odds keep their column space.
                        tv_winpeilv.setVisibility(View.INVISIBLE);
                        tv_drawpeilv.setVisibility(View.INVISIBLE);
                        tv_losepeilv.setVisibility(View.INVISIBLE);
                    }
                    // Only these plays show a sport icon; an unknown sport returns -1 and gets a
                    // transparent background.
                    if (isLottery011Play11To13()) {
                        ll_matchtype.setVisibility(View.VISIBLE);

                        if (getSportIcon(betDetail.matchType) != -1) {
                            tv_matchtype.setBackgroundResource(getSportIcon(betDetail.matchType));
                        } else {
                            tv_matchtype.setBackgroundColor(getResources().getColor(R.color.trans));
                        }
                    }

                    // 判断是否中奖
                    if ((!betRecord.lotteryType.equals("202") || betRecord.passTypes.contains("2x1"))) {
                        // Outside the mixed layout: isWin "true" is the win style, a "301" bet of
                        // "4" shows "-", and otherwise a decided result gets the scored style; an
                        // empty isWin leaves the cell plain.
                        if (!StringUtils.isEmpty((Object) betDetail.isWin)) {
                            if (betDetail.isWin.equals("true")) {
                                tv_touzhu.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                                tv_touzhu.setTextColor(getResources().getColor(R.color.white));
                            } else if (betRecord.lotteryType.equals("301") && betDetail.betContent != null && betDetail.betContent.equals("4")) {
                                tv_touzhu.setText("-");
                            } else {
                                if (!betDetail.result.equals("-")) {
                                    tv_touzhu.setBackgroundResource(R.drawable.xbp_fanandetail_getscore_bg);
                                    tv_touzhu.setTextColor(getResources().getColor(R.color.black));
                                }
                            }
                        }
                    }
                    tv_hostname.setText(betDetail.hostName.length() > 4 ? betDetail.hostName
                            .substring(0, 4) : betDetail.hostName);
                    tv_guestname.setText(betDetail.guestName.length() > 4 ? betDetail.guestName
                            .substring(0, 4) : betDetail.guestName);

                    // A cancelled match overrides the earlier styling with dashes and the win
                    // style.
                    if (betDetail.result.equals("取消")) {
                        tv_score.setText("-");
                        tv_winpeilv.setText("-");
                        tv_drawpeilv.setText("-");
                        tv_losepeilv.setText("-");
                        tv_touzhu.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                        tv_touzhu.setTextColor(getResources().getColor(R.color.white));

                    }

                    inflater.setTag(betDetail.tag);
                    final String status = betDetail.danguanFlag;

                    // Touches on "dg" rows open the tip dialog and are not consumed; touches on
                    // every other row return true, so the row consumes them.
                    inflater.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            boolean flag = status.equals("dg");
                            if (flag) {
                                showTipDialog();
                            }
                            return !flag;
                        }
                    });

                    itemContainer.addView(inflater);
                }
            }
        }
    }

    /**
     * 添加投注内容item
     */
    private void addBetItems(ArrayList<String> betItems) {
        // Builds every option first, then adds its views in order.
        String lotteryId = betRecord.lotteryId;
        ArrayList<BetOption> itemList = new ArrayList<BetOption>();

        //取数据处理
        for (int i = 0; i < betItems.size(); i++) {
            BetOption item = new BetOption();
            buildDisplayItems(lotteryId, item, betItems.get(i));
            itemList.add(item);
        }
        //选项视图生成器
        for (int i = 0; i < itemList.size(); i++) {
            // The separator condition below reduces to i != 0 for any size, so a separator goes
            // above every item except the first; with three items, above items 1 and 2.
            BetOption item = itemList.get(i);

            //控制叠加显示 条目上方加分隔线
            if (i != 0 && (i == 1 && itemList.size() == 2) || i != 0 && itemList.size() != 2)
                itemContainer.addView(getLayoutInflater().inflate(R.layout.xbp_fanan_line_tv, null));

            // "122" rows use BetHeaderView on the option's content; every other code gets a
            // MatchRowView whichever branch is taken.
            if (betRecord.lotteryType.equals("122")) {
                BetHeaderView betHeaderView = new BetHeaderView(this, item.content, betRecord.playType);
                itemContainer.addView(betHeaderView.getView());
            } else if (betRecord.lotteryType.equals("012") || betRecord.lotteryType.equals("013") || betRecord.lotteryType.equals("019") || betRecord.lotteryType.equals("018") || betRecord.lotteryType.equals("020")) {
                if (betRecord.playType.trim().equals("01")) {
                    MatchRowView matchRowView = new MatchRowView(this, item);
                    itemContainer.addView(matchRowView.getView());
                } else {
                    MatchRowView comboBetView = new MatchRowView(this, item);
                    itemContainer.addView(comboBetView.getView());
                }
            } else {
                if (isLottery400Play06()) {
                    MatchRowView mixedBetView = new MatchRowView(this, item);
                    itemContainer.addView(mixedBetView.getView());
                } else {
                    //默认投注选项视图
                    MatchRowView matchRowView = new MatchRowView(this, item);
                    itemContainer.addView(matchRowView.getView());
                }
            }
        }
    }
    /**
     * Creates the IWXAPI for the app id and listens for the share-result broadcast.
     */
    private void initWeixinShare() {
        wxApi = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        weixinUtil = new WeixinUtil(this, wxApi);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.sylevo.caibo.weixinshare.RECEIVER_ACTION");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    // Only a "key_weixinshare" extra of true sends the ShareRequest, and isBusy is
                    // set first, so later broadcasts are ignored while it stays true.
                    if (intent.getBooleanExtra("key_weixinshare", false)) {
                        if (!isBusy) {
                            isBusy = true;
                            CaiboService.getInstance().submit(ShareRequest.create(getHandler(), getUserName(), lotteryId2));
                        }
                    }
                }
            }
        };
        // From TIRAMISU on a runtime receiver must state whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * 处理选择的动作
     */
    private void handleMenuAction(String label) {
        // Labels are matched by text against the fields above, so renaming a label changes which
        // branch runs; label must not be null. Every branch below opens the copy-buy confirmation
        // after at most one analytics event.
        if (label.equals(copyBuyLabel)) {
            // Checks lotteryType first, then chaseType, and logs only the first match.
            if (!StringUtils.isEmpty((Object) lotteryType) && lotteryType.equals("alllottery")) {
                MobclickAgent.onEvent(context, "event_alllottery_shuzicai_detail_chaodan");
            } else if (!StringUtils.isEmpty((Object) lotteryType) && lotteryType.equals("winlottery")) {
                MobclickAgent.onEvent(context, "event_winlottery_shuzicai_detail_chaodan");
            } else if (!StringUtils.isEmpty((Object) lotteryType) && lotteryType.equals("hemailottery")) {
                MobclickAgent.onEvent(context, "event_hemailottery_shuzicai_detail_chaodan");
            } else if (!StringUtils.isEmpty((Object) chaseType) && chaseType.equals("zhuihaolottery")) {
                MobclickAgent.onEvent(context, "event_zhuihao_shuzicai_detail_chaodan");
            }
            openBetConfirm();
        } else if (label.equals(scoreLiveLabel)) {
            //跳转到直播大厅
            Intent intent = new Intent(context, ScoreLiveHallActivity.class);
            // isLottery200Or203() adds the jumptolanqiu flag to the intent; otherwise the hall
            // opens with no extra.
            if (isLottery200Or203()) {
                intent.putExtra("jumptolanqiu", true);
            }
            startActivity(intent);
        } else if (label.equals(inviteBuyLabel)) {
            // The invite text is the order name plus the play text; the order id, content and
            // amount text go along with lotteryId2.
            startActivity(SendblogActivity.getInvitePersonIntent(MyBetRecordInfoActivity.this, orderNo + amountText.getText().toString(), " http://share-portal.example/faxq=" + lotteryId2 + " ", betRecord.orderId, betRecord.betContent, betRecord.betAmountText, lotteryId2));
        } else if (label.equals(schemeSettingLabel)) {
            // Both option lists are rebuilt before the open mode is looked up, so getOpenTypeIndex
            // appends the hidden label to the fresh numberList.
            initOpenOptions();
            initVisibilityOptions();
            if (betRecord.openModeText != null) {
                // openModeText "4" gives index 4; group-buy orders keep it, since numberList then
                // has five labels, and other orders map it to 3, the hidden label in betItems2.
                int mode = getOpenTypeIndex(betRecord.openModeText);
                if (betRecord.betTypeName.contains("合买")) {
                    matchCount = mode;
                    planDialog = new PlanSettingDialog(context
                            , controlListener
                            , numberList, "方案设置",
                            1,
                            mode,
                            8, ballView,
                            ballKey, planCount, requestSender, bettingLabel);
                    planDialog.setBallKey(ballKey);
                    planDialog.setPlanCount(planCount);
                    planDialog.setOrderId(betRecord.orderId);
                    planDialog.setUserName(getUserName());
                    planDialog.show();
                } else {
                    if (mode == 4) {
                        mode = 3;
                    }
                    matchCount = mode;
                    SimplePlanSettingDialog dialog = new SimplePlanSettingDialog(
                            context, controlListener,
                            betItems2, "方案设置", 1, mode,
                            8);
                    dialog.setUserName(getUserName());
                    dialog.setOrderId(betRecord.orderId);
                    dialog.show();
                }
            }
            // The menu is dismissed whether or not a dialog opened.
            listAdapter.dismiss();
        } else if (label.equals(shareLabel)) {
            if (!StringUtils.isEmpty((Object) chaseType) && chaseType.equals("formhottopic")) {
                MobclickAgent.onEvent(context, "event_gonglue_fanxiangqingfenxiang");
            } else {
                //方案详情点击[分享]
                MobclickAgent.onEvent(context, "event_fanganxiangqing_fenxiang_caizhong", orderNo);
            }
            boolean isInstalled = WeixinUtil.checkExists(context);
            if (dataController == null) {
                MenuItemList menuItems = new MenuItemList();
                // The timeline entry comes first only for these builds, and the item indices shift
                // with it.
                if (isCaipiao365() || isCaipiaoDaoJia()) {
                    menuItems.add("微信朋友圈");
                }
                menuItems.add("新浪微博");
                menuItems.add("彩民微博");
                dataController = new DropdownMenu(context, menuItems, new com.zentarex.control.DialogCallback() {

                    @Override
                    public boolean onResult(int action, Object... cmd) {
                        if (action == 4) {// cmd[0]:菜单项索引
                            if (!isLogin()) {
                                showNotLoginToast(context);
                            } else {
                                // With the timeline entry, index 0 shares to it (type "5") and 1
                                // uses type "1"; without it, index 0 is type "1". Any other index
                                // keeps type "0".
                                int shareTo = Integer.parseInt(cmd[0].toString());
                                String type = "0";
                                if (isCaipiao365() || isCaipiaoDaoJia()) {
                                    switch (shareTo) {
                                        case 0: {
                                            MobclickAgent.onEvent(context, "event_wodecaipiao_weixinfenxiang");
                                            type = "5";
                                            break;
                                        }
                                        case 1: {
                                            type = "1";
                                            break;
                                        }
                                    }
                                } else {
                                    switch (shareTo) {
                                        case 0: {
                                            type = "1";
                                            break;
                                        }
                                    }
                                }
                                // Before the shot the title bar is hidden and the share header
                                // shown; the post below defers the shot until that layout pass is
                                // done.
                                dataController.dismiss();
                                baseLayout.titleBar.setVisibility(View.GONE);
                                showActionButtons();
                                cancelLayout.setVisibility(View.VISIBLE);
                                // 累计内容高度，使截图包含全部内容
                                pendingCount = 0;
                                for (int i = 0; i < shareContentLayout.getChildCount(); i++) {
                                    pendingCount += shareContentLayout.getChildAt(i).getHeight();
                                }
                                pendingCount = pendingCount + footerText.getHeight();
                                if (schemeOwner != null && !schemeOwner.equals("")) {
                                    bonusHintText.setText(schemeOwner);
                                } else {
                                    bonusHintText.setText(betRecord.bonusHint);
                                }
                                final String channel = type;
                                shareContentLayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The shot is pendingCount pixels tall; afterwards the
                                        // title bar returns and the header hides before the share
                                        // starts.
                                        String shotPath = ScreenShot.shot(MyBetRecordInfoActivity.this, shareContentLayout, pendingCount);
                                        Logger.debug("MyBetRecordInfoActivity", "shotcutfilepath---" + shotPath);
                                        hideActionButtons();
                                        baseLayout.titleBar.setVisibility(View.VISIBLE);
                                        cancelLayout.setVisibility(View.GONE);
                                        if (channel.equals("5")) {
                                            weixinUtil.shareToTimeline(shotPath);
                                        } else {
                                            Intent i = SendblogActivity.getMyBetRecordInfoShare(MyBetRecordInfoActivity.this, channel, shotPath, "分享自#" + getResources().getString(R.string.app_name) + "# Android版  ", " http://share-portal.example/faxq=" + lotteryId2 + " ", lotteryId2);
                                            startActivity(i);
                                        }
                                    }
                                });
                            }
                        } else if (action == 5) {
                            // Action 5 with index 0 closes the menu; false is returned for every
                            // action.
                            if (Integer.parseInt(cmd[0].toString()) == 0) {
                                dataController.dismiss();
                            }
                        }

                        return false;
                    }
                });
            }
            if ((isCaipiao365() || isCaipiaoDaoJia()) && !isInstalled) {
                dataController.addItem(0, false, "微信朋友圈(未安装)", 13);
            }
            dataController.show();
        } else if (label.equals(cancelLabel)) {
            final ConfirmDialog dialog = new ConfirmDialog(MyBetRecordInfoActivity.this, new DialogCallback() {
                @Override
                public boolean onResult(int action, Object... cmd) {
                    // Event 0 shows the wait dialog and sends one of two requests: a buyType of
                    // "2" cancels by lotteryId2 with mode 1, any other cancels by order id and
                    // user name.
                    if (action == 0) {
                        startLogoWaitDialog();
                        String userName = getUserName();
                        if (betRecord.buyType.equals("2")) {
                            requestSender.send(getClassName(),
                                    RequestFactory.createCancelRequest(getHandler(), getClientInfo(), lotteryId2, (byte) 1));
                        } else {
                            requestSender.send(getClassName(), RequestFactory
                                    .createCancelByUserRequest(getHandler(), getClientInfo(), betRecord.orderId, userName, ""));
                        }
                    }
                    return true;
                }
            });
            dialog.setTitle("提示");
            dialog.setMessage("确认撤销订单?");
            dialog.show();
        }
    }


	/**
	 * Binds the view fields; it must run after setContentView and after setupTitleBar, since
	 * buttonMore copies actionButton2.
	 */
	private void initViews() {
			scrollView = (ScrollView)findViewById(R.id.betrecordinfo_scrollview);
			numbersLayout = (LinearLayout) findViewById(R.id.mybet_shuoming_ll);
			cancelHintText = (TextView) findViewById(R.id.mybet_bd_rangqiu_tixing_tv);
			bottomHintText = (TextView) findViewById(R.id.mybet_bd_guoguan_tixing_tv);
			cancelTip = (TextView) findViewById(R.id.mybet_bd_dianqiu_tixing_tv);
			cancelText = (TextView) findViewById(R.id.mybet_bd_quxiao_tixing_tv);
			infoText = (TextView) findViewById(R.id.mybet_lanqiu_rangfendaxiao_tixing_tv);
			refreshLayout = (PtrFrameLayout) findViewById(R.id.ptr_mybetRecord);
			setPtrFrame(refreshLayout);
			refreshLayout.setPtrHandler(new PtrDefaultHandler() {
				@Override
				public void onRefreshBegin(PtrFrameLayout frame) {
				    isExpired = true;
					// While live scores poll, a pull only re-requests scores. Otherwise the views
					// are cleared and the detail is asked for again as in requestBetDetail,
					// without the wait dialog; statusCode tracks it.
					if(isRequesting){
						submitBetShare();
					}else {
						resetViews();
						if(lotteryId.equals("202")||lotteryId.equals("203")){
							betChannel = "huntou";
						}

						statusCode = requestSender.send(getClassName(), RequestFactory.createBetDetailRequest(
								getHandler(), getClientInfo(),
								lotteryId2+"jjyh", "", 50, 1, betChannel,sortKey));
					}
				}
			});

			footerText = (TextView)findViewById(R.id.win_tongzhi_tv);
			awardLayout =  (LinearLayout)findViewById(R.id.betrecordinfo_ll_windetail);
			awardText =(TextView) findViewById(R.id.mybetrecordinfo_tv_win_above);
			infoView = (TextView)findViewById(R.id.mybetrecordinfo_tv_win_bottom);
			actionButton = (Button) findViewById(R.id.mybetrecordinfo_btn_usaward);
			basicRelativeLayout = (RelativeLayout) findViewById(R.id.mybetrecordinfo_rl_basic);
			amountText2 = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_money);
			basicAboveMultipleText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_aboveMultiple);
			basicBetCountText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_betcount);
			basicAboveBetWayText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_abovebetway);
			amountText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_playway);
			statusText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_bottom_chupiaostate);
			basicZhongJiangStateText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_bottom_zhongjiangstate);
			basicTimeText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_time);
			basicShortNoText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_shortno);
			basicLongNoText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_longno);
			numberText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_shortno_title);
			longNoTitleText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_longno_title);
			chuangFaText = (TextView) findViewById(R.id.mybetrecordinfo_tv_chuangfa);
			dateText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_zhuihao_title);
			pairText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_zhuihao);
			hemaiDeadlineTitleText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_deadline_title);
			expireText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_deadline);
			// Hidden until updateRecordView finds a pair containing "|".
			dateText.setVisibility(View.GONE);
			detailLayout = (LinearLayout) findViewById(R.id.mybetrecordinfo_ll_basic_bottom);
			jiangJinTipsText = (TextView) this.findViewById(R.id.mybetrecordinfo_jiangjinjisuan_tips);

			followLayout = (RelativeLayout) findViewById(R.id.mybetrecordinfo_rl_hemai);
			guaranteeText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_bottom_baodi);
			awardText2 = (TextView) findViewById(R.id.mybetrecordinfo_btn_hemai_buypersonNum);
			awardText2.setOnClickListener(this);
			hemaiScheduleText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_schedual);
			commissionText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_bottom_ticheng);
			hemaiZiGouText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_bottom_zigou);
			fanAnXuanYanTitleText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_fananxuanyan_title);
			fanAnXuanYanText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_fananxuanyan);
			faqiRenTitleText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_faqiren_title);
			faqiRenText = (TextView) findViewById(R.id.mybetrecordinfo_tv_hemai_faqiren);


			shareLayout = (RelativeLayout) findViewById(R.id.mybetrecordinfo_rl_hemai_above);
			commissionLayout = (LinearLayout) findViewById(R.id.mybetrecordinfo_ll_hemai_bottom);
			animatedPanel = (LinearLayout)findViewById(R.id.include_ll_inputnum);
			bottomBar2 = (RelativeLayout)findViewById(R.id.mybetrecordinfo_rl_bottom);
			ballContainer = (LinearLayout) findViewById(R.id.mybetrecordinfo_ll_fanganxuanyan);
			giftImage = (ImageView)findViewById(R.id.mybetrecordinfo_img_voiceicon);
			frameTop = (FrameLayout)findViewById(R.id.buytogetherhall_frameLayoutlevel1);
			frameMiddle = (FrameLayout)findViewById(R.id.buytogetherhall_frameLayoutlevel2);
			frameBottom = (FrameLayout)findViewById(R.id.buytogetherhall_frameLayoutlevel3);
			frameLeft = (FrameLayout)findViewById(R.id.buytogetherhall_frameLayoutlevel4);
			frameCenter = (FrameLayout)findViewById(R.id.buytogetherhall_frameLayoutlevel5);
			frameRight = (FrameLayout)findViewById(R.id.buytogetherhall_frameLayoutlevel6);
			buyTogetherLevel1Text = (TextView)findViewById(R.id.buytogetherhall_item_tv_level1);
			buyTogetherLevel2Text = (TextView)findViewById(R.id.buytogetherhall_item_tv_level2);
			buyTogetherLevel3Text = (TextView)findViewById(R.id.buytogetherhall_item_tv_level3);
			buyTogetherLevel4Text = (TextView)findViewById(R.id.buytogetherhall_item_tv_level4);
			buyTogetherLevel5Text = (TextView)findViewById(R.id.buytogetherhall_item_tv_level5);
			buyTogetherLevel6Text = (TextView)findViewById(R.id.buytogetherhall_item_tv_level6);
			betContentTitleLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_betcontent_title);
			itemContainer = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_betcontentlist);
			hintLayout = (LinearLayout)findViewById(R.id.zucai_header_view);
			infoLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_shuzicai_kaijiang);
			ballLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_kaijiang_content);

			luckyBlueTipLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_luckybluetip);


			moreBetContentTipsText = (TextView)findViewById(R.id.tv_morebetcontenttips);
			findViewById(R.id.mybetrecordinfo_ll_betcontent).setOnClickListener(null);
			playHintLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_lin_wanfajiqiao);
			faqLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_lin_jiangjinweidaozhangfaq);

			playHintLayout.setOnClickListener(this);
			faqLayout.setOnClickListener(this);
			availableBuyNumText = (TextView)findViewById(R.id.mybetrecordinfo_tv_availablebuynum);
			buyNumText = (TextView)findViewById(R.id.mybetrecordinfo_tv_buynum);
			accountMoneyText = (TextView)findViewById(R.id.mybetrecordinfo_tv_accountmoney);
			addButton = (Button)findViewById(R.id.mybetrecordinfo_Button_add);
			decreaseButton = (Button)findViewById(R.id.mybetrecordinfo_Button_subtract);
			backButton = (ImageButton) findViewById(R.id.mybetrcordinfo_imageButton_help);
			confirmButton = (Button)findViewById(R.id.mybetrcordinfo_btn_joinhemai);
			bottomBar = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_bottombar);
			hemaiOperationLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_hemaioperation);
			buyNumLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_buynum);
			faqText = (TextView)findViewById(R.id.mybetrecordinfo_tv_faq);

			jiangJinFaqImageButton = (ImageButton)findViewById(R.id.mybetrecordinfo_imgbtn_jiangjinweidaozhangfaq);
			editButton = (ImageButton)findViewById(R.id.mybetrecordinfo_imgbtn_weichupiaofaq);
			jiangJinFaqLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_jiangjinweidaozhangfaq);


			bonusOptTitleLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_bonusopt_title);
			bonusContainer = (LinearLayout)findViewById(R.id.mybetrecordinfo_ll_bonusoptlist);

			rebuyButton = (Button)findViewById(R.id.mybetrecordinfo_btn_continuebuy);
			bottomLayout = (LinearLayout)findViewById(R.id.mybetrecordinfo_btn_continuebuy_ll);
			rebuyButton.setOnClickListener(this);

			actionButton3 = (Button)findViewById(R.id.mybetrecordinfo_btn_scorelive);
			//分享

			cancelLayout = (RelativeLayout)findViewById(R.id.betrecordinfo_rl_sharetitle);
			shareContentLayout = (LinearLayout)findViewById(R.id.betrecordinfo_ll_sharecontent);

			bonusHintText = (TextView)findViewById(R.id.betrecordinfo_sharetitle_tv_username);
			actionLabelLeft = (TextView)findViewById(R.id.betrecordinfo_sharetitle_tv_title);
			actionLabelRight = (TextView)findViewById(R.id.betrecordinfo_sharetitle_tv_issue);
			// Aliases used by the show and hide helpers around the screenshot.
			buttonLeft = actionLabelLeft;
			buttonRight = actionLabelRight;
			buttonMore = actionButton2;


			addButton.setOnClickListener(this);
			backButton.setOnClickListener(this);
			decreaseButton.setOnClickListener(this);
			confirmButton.setOnClickListener(this);
			buyNumLayout.setOnClickListener(this);
			jiangJinFaqImageButton.setOnClickListener(this);
			editButton.setOnClickListener(this);
	}
	/**
	 * True when the first image URL does not start with "http"; imageUrls must be non-null.
	 * buildRightMenu accepts it in place of ownership.
	 */
	private boolean hasNonHttpPic(String photo) {
		if (betRecord.imageUrls.size() > 0) {
			String photoHead = betRecord.imageUrls.get(0);
			if (!photoHead.startsWith("http")) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Stores the request id in refreshId so onDestroy can cancel it while pending.
	 */
	private void requestUserBetInfo(){
		String cookie = getUserName();
		CaiboApp.getInstance();
		refreshId=requestSender.send(getClassName(), RequestFactory.createUserBetInfoRequest(getHandler(),
				getClientInfo(), cookie));
	}
	/**
	 * Ownership test: true only when typeCode is non-null and equals the given nickname exactly.
	 */
	private boolean checkBetRecord(String s) {
		return (betRecord.typeCode != null && betRecord.typeCode.equals(s));
	}

	/**
	 * Notice line: texts containing "方案", "截" or "单式" use one colour, others another, and texts
	 * with "开奖" get the clock icon on the right. Margins are raw pixels.
	 */
	private TextView createTitleView(String text) {
		Drawable dwon = context.getResources().getDrawable(R.drawable.xbp_mybet_time);  
		dwon.setBounds(0, 0, dwon.getMinimumWidth(), dwon.getMinimumHeight());


		TextView result = new TextView(this);
		result.setText(text);
		result.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
		if (text.contains("方案") || text.contains("截") || text.contains("单式")) {
			result.setTextColor(getResources().getColor(R.color.wanfa_type1));
		} else {
			result.setTextColor(getResources().getColor(R.color.mybetkaijiang_new));
		}
		if(text.contains("开奖")||text.contains("开奖"))
		{
			result.setCompoundDrawables(null, null, dwon, null);
		}

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 40, 0, 80);
		result.setGravity(Gravity.CENTER_HORIZONTAL);
		result.setLayoutParams(params);

		return result;
	}


	/**
	 * Asks for page 1 with 50 lines using lotteryId2 plus "jjyh"; statusCode holds the request id
	 * so onDestroy can cancel it.
	 */
	private void requestBetDetail() {
		if(lotteryId.equals("202")||lotteryId.equals("203")){
			betChannel = "huntou";
		}
		statusCode = requestSender.send(getClassName(), RequestFactory.createBetDetailRequest(
				getHandler(), getClientInfo(),
				lotteryId2+"jjyh", "", 50, 1, betChannel,sortKey));
		initLogoWaitDialog(true);
	}
	/**
	 * Must run before initViews. blockBack hides the back button and puts a home button on the
	 * right; otherwise back and the more icon are set, and initListAdapter attaches the menu
	 * later.
	 */
	private void setupTitleBar() {

		actionButton2 = (ImageButton)findViewById(R.id.betrecordinfo_sharetitle_imgbtn_right);
		if (blockBack) {

			setLeftButtonVisible(false);
			setTitleRightButton("首页", homeClickListener);
		} else {


			setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
			setTitleRightImageButton(R.drawable.actionmenu_more_bg, null);

			actionButton2.setImageResource(R.drawable.actionmenu_more_bg);
		}
	}

	/**
	 * Sends the match numbers of betItems, comma-joined, with the lottery id and issue; betItems
	 * may be null, which sends an empty list.
	 */
	private void submitBetShare() {
		// 场次编号以逗号连接
		StringBuilder lis = new StringBuilder();
		if(betItems!=null) {
			for (int i = 0; i < betItems.size(); i++) {
				lis.append(betItems.get(i).matchNo);
				if (i != betItems.size() - 1)
					lis.append(",");
			}
		}
		// 201、202 传时间中最后一个空格前的部分
		String X_ISSUE = betRecord.issue;


		// endTime must contain a space: "D1 22:30" sends "D1".
		if(betRecord.lotteryId.equals("201")||betRecord.lotteryId.equals("202")){
			X_ISSUE = betRecord.endTime;
			X_ISSUE = X_ISSUE.substring(0, X_ISSUE.lastIndexOf(" "));
		}

		CaiboService.getInstance().requestBetShare(getHandler(), lis.toString(), betRecord.lotteryId, X_ISSUE);
	}

    /** 填充比分与彩果 */
    private void fillScoreViews() {
        // Restores each row to the stored score and result after live scores stop, matching rows
        // by tag against betItems match numbers; each row uses its first match only.
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            View view = itemContainer.getChildAt(i);
            String matchNum = (String) view.getTag();
            for (int k = 0; k < betItems.size(); k++) {
                if (!matchNum.equals(betItems.get(k).matchNo))
                    continue;
                BetDetail detail = betItems.get(k);
                LinearLayout scoreArea = (LinearLayout) view.findViewById(R.id.mybetrecordinfo_zucaiitem_ll_scorecaiguo);
                TextView scoreView = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_score);
                TextView resultView = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_caiguo);
                TextView hostName = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_hostname);
                TextView guestName = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_guestname);

                hostName.setTextColor(getResources().getColor(R.color.titletextcolor));
                guestName.setTextColor(getResources().getColor(R.color.titletextcolor));
                scoreArea.setBackgroundResource(R.color.trans);
                scoreArea.setOnClickListener(null);
                scoreView.setText(detail.score);
                scoreView.setTextColor(getResources().getColor(R.color.titletextcolor));
                scoreView.setTextSize(14);
                scoreView.setVisibility(View.VISIBLE);

                if (detail.result == null || detail.result.equals("")) {
                    detail.result = "-";
                }
                resultView.setText(detail.result.replaceAll("\\/", "\n"));
                resultView.setTextColor(getResources().getColor(R.color.text_time));
                resultView.setTextSize(14);
                resultView.setVisibility(View.VISIBLE);

                break;
            }
        }
    }

    // 明细面板没有正在进行的动画时收起
    private void collapseIfIdle() {
        // Collapses only when no animation exists, it has not started, or it has ended, so a tap
        // during the slide does nothing.
        if ((animatedPanel.getAnimation() == null) || (!animatedPanel.getAnimation().hasStarted()) || (animatedPanel.getAnimation().hasEnded())) {
            toggleDetailPanel(false);
        }
    }

    private void showActionButtons() {
        buttonLeft.setVisibility(View.VISIBLE);
        buttonRight.setVisibility(View.VISIBLE);
        buttonMore.setVisibility(View.VISIBLE);
        if (footerText.getVisibility() == View.VISIBLE) {
            footerText.setVisibility(View.VISIBLE);
        }
    }

    private void hideActionButtons() {
        buttonLeft.setVisibility(View.GONE);
        buttonRight.setVisibility(View.GONE);
        buttonMore.setVisibility(View.GONE);
        if (footerText.getVisibility() == View.VISIBLE) {
            footerText.setVisibility(View.VISIBLE);
        }
    }

    /** 按彩种和玩法打开对应的抄单确认页 */
    private void openBetConfirm() {
        // Defaults used when a branch leaves them unset: menuType 14, selectMode 13, ballMode 12.
        int menuType = 14;
        int selectMode = 13;
        int ballMode = 12;

        if(betRecord.lotteryId.equals("113") && betRecord.playType.equals("胆拖")){
            showToast("暂不支持胆拖抄单");
        }
        else if(betRecord.lotteryId.equals("108")) {
            // "108" picks ballMode and a label from playCode and playType: "01" is 1, or 11 for
            // "和值"; "02" is 2; "03" is 6, or the default 12 for "和值"; "04" is 9, or 13 for "和值".
            // "胆拖" and other codes stop with a toast.
            String playCode = betRecord.playCode;
            String playmode = betRecord.playType;
            String playdes;
            if(playCode.equals("03")){
                if(playmode.equals("和值")){
                    playdes = "组三和值";
                }else{
                    if(playmode.equals("胆拖")){
                        showToast("暂不支持该玩法抄单");
                        return;
                    }
                    ballMode = 6;
                    playdes = "组三单式";
                }
            }else if(playCode.equals("04")){
                if(playmode.equals("和值")){
                    playdes = "组六和值";
                    ballMode = 13;
                }else{
                    if(playmode.equals("胆拖")){
                        showToast("暂不支持该玩法抄单");
                        return;
                    }
                    ballMode = 9;
                    playdes = "组六单式";
                }
            }else if(playCode.equals("01")){
                if(playmode.equals("和值")){
                    ballMode = 11;
                    playdes = "直选和值";
                }else{
                    playdes = "直选";
                    ballMode = 1;
                }
            }else{
                if(!playCode.equals("02")){
                    showToast("暂不支持该玩法抄单");
                    return;
                }
                ballMode = 2;
                playdes = "组选单式";
            }

            String showInfo = BetContentUtil.formatModeInfo(betRecord.betContent , betRecord.playCode , playdes , (byte) ballMode);

            startActivity(ShuzicaiConfirmActivity.createIntent(MyBetRecordInfoActivity.this, showInfo, betRecord.lotteryId , betRecord.playCode , betRecord.playType,"",true,false));
        }
        else if(betRecord.lotteryId.equals("003")){
            String showInfo = BetContentUtil.formatInfo003(betRecord.betContent , betRecord.playType);
            startActivity(ShuzicaiConfirmActivity.createIntent(MyBetRecordInfoActivity.this, showInfo, betRecord.lotteryId , betRecord.playCode , betRecord.playType,"",true,false));
        }
        else if(betRecord.lotteryId.equals("110")){
            String showInfo = BetContentUtil.formatInfo110(betRecord.betContent);
            startActivity(ShuzicaiConfirmActivity.createIntent(MyBetRecordInfoActivity.this, showInfo, betRecord.lotteryId , betRecord.playCode , betRecord.playType,"",true,false));
        }
        else if(betRecord.lotteryId.equals("109")){
            String showInfo = BetContentUtil.formatInfo109(betRecord.betContent);
            startActivity(ShuzicaiConfirmActivity.createIntent(MyBetRecordInfoActivity.this, showInfo, betRecord.lotteryId , betRecord.playCode , betRecord.playType,"",true,false));
        }
        else if(betRecord.lotteryId.equals("111")){
            String showInfo = BetContentUtil.formatInfo111(betRecord.betContent);
            startActivity(ShuzicaiConfirmActivity.createIntent(MyBetRecordInfoActivity.this, showInfo, betRecord.lotteryId , betRecord.playCode , betRecord.playType,"",true,false));
        }
        else if(betRecord.lotteryId.equals("113")){
            String showInfo = BetContentUtil.formatInfo113(betRecord.betContent, betRecord.playType);
            startActivity(ShuzicaiConfirmActivity.createIntent(MyBetRecordInfoActivity.this, showInfo, betRecord.lotteryId , betRecord.playCode , betRecord.playType,"",true,false));
        }
        else if(betRecord.lotteryId.equals("001")) {
            if (betRecord.playType.equals("胆拖")) {
                showToast("双色球暂不支持胆拖抄单");
            } else {
                String showInfo = BetContentUtil.formatInfo001(betRecord.betContent);
                startActivity(ShuzicaiConfirmActivity.createIntent(MyBetRecordInfoActivity.this, showInfo, betRecord.lotteryId, betRecord.playCode, betRecord.playType, "",true,false));
            }
        }else if(betRecord.lotteryId.equals("119") || betRecord.lotteryId.equals("121")|| betRecord.lotteryId.equals("107")|| betRecord.lotteryId.equals("124")) {
            if(betRecord.playType.equals("胆拖")){
                showToast("11选5暂不支持胆拖抄单");
            }else{
                String playdes;
                // The three codes and "107" use different playCode tables: "09" is the first
                // direct play for "107" but the second for the others, and entries that set no
                // selectMode keep the default 13.
                if(betRecord.lotteryId.equals("121") || betRecord.lotteryId.equals("119") || betRecord.lotteryId.equals("124")) {
                    if (betRecord.playCode.equals("02")) {
                        selectMode = 17;
                        playdes = "任选二";
                    } else if (betRecord.playCode.equals("03")) {
                        selectMode = 18;
                        playdes = "任选三";
                    } else if (betRecord.playCode.equals("04")) {
                        selectMode = 19;
                        playdes = "任选四";
                    } else if (betRecord.playCode.equals("05")) {
                        selectMode = 20;
                        playdes = "任选五";
                    } else if (betRecord.playCode.equals("06")) {
                        selectMode = 21;
                        playdes = "任选六";
                    } else if (betRecord.playCode.equals("07")) {
                        selectMode = 22;
                        playdes = "任选七";
                    } else if (betRecord.playCode.equals("08")) {
                        selectMode = 23;
                        playdes = "任选八";
                    } else if (betRecord.playCode.equals("01")) {
                        selectMode = 12;
                        playdes = "前一直选";
                    } else if (betRecord.playCode.equals("09")) {
                        playdes = "前二直选";
                    } else if (betRecord.playCode.equals("10")) {
                        selectMode = 15;
                        playdes = "前三直选";
                    } else if (betRecord.playCode.equals("11")) {
                        playdes = "前二组选";
                        selectMode = 14;
                    } else {
                        if (!betRecord.playCode.equals("12")) {
                            showToast("暂不支持该玩法抄单");
                            return;
                        }
                        selectMode = 16;
                        playdes = "前三组选";
                    }
                }else if(betRecord.lotteryId.equals("107")){
                    if (betRecord.playCode.equals("02")) {
                        selectMode = 17;
                        playdes = "任选二";
                    } else if (betRecord.playCode.equals("03")) {
                        selectMode = 18;
                        playdes = "任选三";
                    } else if (betRecord.playCode.equals("04")) {
                        selectMode = 19;
                        playdes = "任选四";
                    } else if (betRecord.playCode.equals("05")) {
                        selectMode = 20;
                        playdes = "任选五";
                    } else if (betRecord.playCode.equals("06")) {
                        selectMode = 21;
                        playdes = "任选六";
                    } else if (betRecord.playCode.equals("07")) {
                        selectMode = 22;
                        playdes = "任选七";
                    } else if (betRecord.playCode.equals("08")) {
                        selectMode = 23;
                        playdes = "任选八";
                    }else if(betRecord.playCode.equals("09")){
                        selectMode = 12;
                        playdes = "前一直选";
                    }else if(betRecord.playCode.equals("10")){
                        playdes = "前二直选";
                    }else if(betRecord.playCode.equals("11")){
                        selectMode = 15;
                        playdes = "前三直选";
                    }else if(betRecord.playCode.equals("12")){
                        playdes = "前二组选";
                        selectMode = 14;
                    }else {
                        if (!betRecord.playCode.equals("13")) {
                            showToast("暂不支持该玩法抄单");
                            return;
                        }
                        selectMode = 16;
                        playdes = "前三组选";
                    }
                }else{
                    selectMode = 12;
                    playdes = "";
                }

                String showInfo = BetContentUtil.formatSelectInfo(betRecord.betContent , (byte) selectMode , playdes);

                startActivity(ShuzicaiConfirmActivity.createIntent(MyBetRecordInfoActivity.this, showInfo, betRecord.lotteryId , betRecord.playCode , betRecord.playType,"",true,false));
            }
        }else if(betRecord.lotteryId.equals("002")) {
            if(betRecord.playCode.equals("04")){
                showToast("暂不支持该玩法抄单");
            }else {
                String showInfo = BetContentUtil.formatInfo002(betRecord.betContent, betRecord.playCode, betRecord.playType);
                startActivity(ShuzicaiConfirmActivity.createIntent(MyBetRecordInfoActivity.this, showInfo, betRecord.lotteryId , betRecord.playCode , betRecord.playType,"",true,false));
            }
        }else if(betRecord.lotteryId.equals("300") || betRecord.lotteryId.equals("301")) {
            MatchListData bean = new MatchListData();
            bean.matches = BetContentUtil.parseShiSiChangBets(betRecord.betContent);
            // Each copied match takes its teams from the record's line of the same number, if any
            for (MatchSimple match : bean.matches) {
                for (BetDetail detail : betItems) {
                    if (match.matchNo.equals(detail.matchNo)) {
                        match.homeTeam = detail.hostName;
                        match.awayTeam = detail.guestName;
                    }
                }
            }

            // Type 9 for "301" and menuType 14 for "300"; betCount must parse as an integer.
            int type = betRecord.lotteryId.equals("301") ? 9 : menuType;

            startActivity(ShiSiChangQRActivity.buildIntent(this, bean, betRecord.betTitle,  type,  Integer.parseInt(betRecord.betCount), true,false));
        }else if(betRecord.lotteryId.equals("400")){
            Map<String, String> mapPlayName=new HashMap<String, String>();
            mapPlayName.put("01", "单场胜平负");
            mapPlayName.put("02", "上下盘单双");
            mapPlayName.put("03", "单场总进球数");
            mapPlayName.put("04", "单场半场胜平负");
            mapPlayName.put("05", "单场比分");
            if(!mapPlayName.containsKey(betRecord.playCode)){
                showToast("对不起，暂不支持该玩法抄单");
            }else{
                // "400" copies only play "01"; passType splits on "," into the pass list.
                ArrayList<BetMatch> mDanBeans = BetContentUtil.parseBeiDanBets(betRecord.betContent);
                ArrayList<String> selectBetArray = new ArrayList<String>();
                String selectBet=betRecord.passType;
                if(selectBet.contains(",")){
                    String[] betStringS=selectBet.split(",");
                    for(int i=0;i<betStringS.length;i++){
                        selectBetArray.add(betStringS[i]);
                    }
                }else{
                    selectBetArray.add(selectBet);
                }
                if(betRecord.playCode.equals("01")){
                    startActivity(BeiDanQRActivity.createIntent(this, Integer.parseInt(betRecord.betCount), mDanBeans, selectBetArray,betRecord.betTitle, (byte) 5,true,false));
                }else{
                    showToast("对不起，暂不支持"+mapPlayName.get(betRecord.playCode)+"抄单");
                }
            }
        } else if(betRecord.lotteryId.equals("201")){
            Map<String, String> mapPlayName=new HashMap<String, String>();
            mapPlayName.put("01", "足球胜平负");
            mapPlayName.put("05", "足球比分");
            mapPlayName.put("03", "足球总进球");
            mapPlayName.put("04", "足球半全场胜平负");
            mapPlayName.put("06", "竞彩冠军");
            mapPlayName.put("07", "竞彩冠亚军");
            mapPlayName.put("08", "竞彩一场决胜");
            mapPlayName.put("10", "足球让球胜平负");
            if(!mapPlayName.containsKey(betRecord.playCode)){
                showToast("对不起，暂不支持该玩法抄单");
            }else{
                ArrayList<JingcaiBean> mDanBeans = BetContentUtil.parseJingcaiBets(betRecord.betContent, betRecord.playCode);
                // Passes are shown with "串": "2x1,3x1" becomes ["2串1","3串1"]. Plays "01", "10" and
                // "05" are copied unless the pass is "单关"; "01" opens mode 1 and "10" mode 15.
                String selectBet=betRecord.passType.replace("x", "串");
                ArrayList<String> selectBetArray = new ArrayList<String>();
                if(selectBet.contains(",")){
                    String[] betStringS=selectBet.split(",");
                    for(int i=0;i<betStringS.length;i++){
                        selectBetArray.add(betStringS[i]);
                    }
                }else{
                    selectBetArray.add(selectBet);
                }
                if(betRecord.playCode.equals("01") || betRecord.playCode.equals("10")){
                    if(betRecord.passType.equals("单关")){
                        showToast("对不起，暂不支持单关抄单");
                    }else{
                        startActivity(JingcaiQRActivity.buildIntent(this, Integer.parseInt(betRecord.betCount),
                                mDanBeans,selectBetArray,qrTitle, betRecord.playCode.equals("01") ? (byte) 1 : (byte) 15, true,false));
                    }
                }else if(betRecord.playCode.equals("05")){
                    if(betRecord.passType.equals("单关")){
                        showToast("对不起，暂不支持单关抄单");
                    }else{
                        startActivity(JingcaiQRActivity.buildIntent(this, Integer.parseInt(betRecord.betCount), mDanBeans, selectBetArray, qrTitle, (byte) 2, true,false));
                    }
                }else{
                    showToast("对不起，暂不支持"+mapPlayName.get(betRecord.playCode)+"抄单");
                }
            }
        }else if(betRecord.lotteryId.equals("200")){
            Map<String, String> mapPlayName=new HashMap<String, String>();
            mapPlayName.put("06", "竞彩篮球胜负");
            mapPlayName.put("07", "篮球让分胜负");
            mapPlayName.put("08", "篮球胜分差");
            mapPlayName.put("09", "篮球大小分");
            String selectBet=betRecord.passType.replace("x", "串");
            ArrayList<String> selectBetArray = new ArrayList<String>();
          if(selectBet.contains(",")){
              String[] betStringS=selectBet.split(",");
              for(int i=0;i<betStringS.length;i++){
                  selectBetArray.add(betStringS[i]);
              }
          }else{
              selectBetArray.add(selectBet);
          }
            // A "单关" order copies with an empty pass list. Plays "06" to "09" map to types 11 to
            // 14; anything else stops with a toast.
            if(betRecord.passType.equals("单关")){
                selectBetArray.clear();
            }
            ArrayList<JingcaiBean> mBasketBeans = BetContentUtil
                    .parseBasketballBets(betRecord.betContent, betRecord.playCode);
            int type;
            if(betRecord.playCode.equals("06")){
                type = 11;
            }else if(betRecord.playCode.equals("07")){
                type = 12;
            }else if(betRecord.playCode.equals("08")){
                type = 13;
            }else if(betRecord.playCode.equals("09")){
                type = 14;
            }else{
                type = 0;
            }
            if(type!=0){
                startActivity(JingCaiBasketBallQRActivity.createIntent(this, Integer.parseInt(betRecord.betCount), mBasketBeans, selectBetArray, qrTitle, (byte) type, true,false));
            }else{
                showToast("对不起，暂不支持该玩法抄单");
            }
        }  else {
            showToast("对不起，暂不支持该彩种抄单");
        }
    }

    /** 重置视图 */
    private void resetViews() {
        // Clears what updateRecordView appends, including imgs, so a reload starts clean; the
        // share count resets to 1.
        bottomBar.setVisibility(View.GONE);
        hemaiOperationLayout.setVisibility(View.GONE);
        infoLayout.setVisibility(View.GONE);
        ballLayout.removeAllViews();
        betContentTitleLayout.setVisibility(View.GONE);
        itemContainer.removeAllViews();
        animatedPanel.setVisibility(View.GONE);
        bonusOptTitleLayout.setVisibility(View.GONE);
        bonusContainer.setVisibility(View.GONE);
        ballContainer.removeAllViews();
        buyNumText.setText("1");
        imgs.clear();
    }

    /** 初始化更多菜单 */
    private void initListAdapter() {
        // Menu width is 150 dp in pixels: density 2.0 gives 300.
        int width = (int) (150 * displayMetrics.density);
        listAdapter = new ActionMenu(this, imgs, width, new ActionMenuListener() {
            @Override
            public void onAction(Object... os) {
                String action = (String) os[0];
                MyBetRecordInfoActivity.this.handleMenuAction(action);
            }
        });

        if(!blockBack) {
            getRightImgButton().setOnClickListener(listAdapter.anchorClickListener);
        }
    }

	/**
	 * Fills imgs with the entries this viewer may use, then builds the menu over them.
	 */
	private void buildRightMenu() {
		String userName = CaiboApp.getInstance().getCurrentUser().nickName;
		// && binds tighter: copy-buy needs mode 32 or mode 33 before the deadline, plus ownership
		// or a non-http first image, not a "301" "胆拖" order, no single-link content and an order
		// source other than "jjyh".
		if ((isType32() || isType33() && isNotExpired()) && (checkBetRecord(userName) || hasNonHttpPic(userName))
				&& (!betRecord.lotteryId.equals("301") || !betRecord.playType.equals("胆拖"))
				&& !isSingleLinkContent() && !betRecord.orderSource.equals("jjyh")) {
			imgs.add(new ImgAndText(R.drawable.icon_chaodan, copyBuyLabel));
		}

		if (isType33() && checkBetRecord(userName) && isNotExpired()) {
			imgs.add(new ImgAndText(R.drawable.icon_live, scoreLiveLabel));
		}

		// Scheme setting: a non-group-buy order for a viewer who is the initiator (buyType
		// non-null), or a group-buy order for the owner.
		if (!hasPendingData && betRecord.buyType != null && !betRecord.buyType.contains("合买")
				|| checkBetRecord(userName) && betRecord.buyType.contains("合买")) {
			imgs.add(new ImgAndText(R.drawable.icon_randomsets, schemeSettingLabel));
		}

		if (isType33() && isNotExpired() && betRecord.buyType.contains("合买")
				&& (checkBetRecord(userName) || hasNonHttpPic(userName))) {
			imgs.add(new ImgAndText(R.drawable.icon_invite, inviteBuyLabel));
		}

		// buyProgress must contain "%": "45%" gives 45.0, below 70, so the owner may cancel, while
		// "80%" does not. Other orders get cancel when cancelState is "2".
		if (betRecord.buyType.contains("合买") && isNotExpired() && checkBetRecord(userName)
				&& !betRecord.status.equals("撤单")) {
			// 认购比例低于70%时才可撤单
			if (Double.valueOf(betRecord.buyProgress.substring(0, betRecord.buyProgress.lastIndexOf("%"))) < 70.0) {
				imgs.add(new ImgAndText(R.drawable.icon_chedan, cancelLabel));
			}
		} else if (betRecord.cancelState.equals("2")) {
			imgs.add(new ImgAndText(R.drawable.icon_chedan, cancelLabel));
		}
		// Share is added for every order, after the others.
		imgs.add(new ImgAndText(R.drawable.icon_share, shareLabel));

		if (imgs.size() == 0) {
			getRightImgButton().setAlpha(50);
		} else {
			initListAdapter();
		}
	}

	/**
	 * Re-sends the stored request for the listed flags, cast to the type each flag uses; other
	 * flags or a missing request do nothing.
	 */
	@Override
	public void NeedResend(int flag, Message message) {
		RequestBean objRequest = getRequestBean(flag);

		if (objRequest != null) {
			if (flag == 1567) {
				CancelRequest mCancelRequest = (CancelRequest) objRequest;
				RequestSender.send(getClassName(), mCancelRequest);
			} else if (flag == 1571) {
				SchemeSubmitRequest mSchemeSubmitRequest = (SchemeSubmitRequest) objRequest;
				RequestSender.send(getClassName(), mSchemeSubmitRequest);
			} else if (flag == 1534) {
				CoBuyRequest mCoBuyRequest = (CoBuyRequest) objRequest;
				RequestSender.send(getClassName(), mCoBuyRequest);
			} else if (flag == 1241) {
				CancelOrderRequest mCancelOrderRequest = (CancelOrderRequest) objRequest;
				RequestSender.send(getClassName(), mCancelOrderRequest);
			} else if (flag == 1575) {
				QueryRequest mQueryRequest = (QueryRequest) objRequest;
				RequestSender.send(getClassName(), mQueryRequest);
			}
		}
	}

	/**
	 * Any failure closes the wait dialog and ends the pull-to-refresh spinner.
	 */
	@Override
	public void ResponseError(int flag, Message message, boolean isNeedProcess) {
		closeLogoWaitDialog();
		refreshLayout.refreshComplete();
	}

	/**
	 * Branches on the request flag; each branch casts message.obj to the reply type it expects.
	 */
	@Override
	public void ResponseSuccess(int flag, Message message) {
		super.ResponseSuccess(flag, message);
		if (flag == 1567) {
			// refreshId -1 tells onDestroy there is nothing left to cancel; a balance that fails
			// to parse keeps the old value.
			refreshId = -1;
			BalanceResponse response = (BalanceResponse) message.obj;
			if (response != null) {
				String tmp = response.balance;
				try {
					balance = Double.valueOf(tmp);
				} catch (Exception e) {
					ThrowableExtension.printStackTrace(e);
				}
				accountMoneyText.setText("" + balance);
			}
		} else if (flag == 1575) {
			SchemeUpdateResponse response = (SchemeUpdateResponse) message.obj;
			// Applies the values the dialog sent: privacyValue becomes openType and bettingLabel
			// the declaration.
			betRecord.openType = privacyValue;
			betRecord.declaration = bettingLabel;
			fanAnXuanYanText.setText(betRecord.declaration);
			showToast(response.message);
		} else if (flag == 1571) {
			// updateRecordView runs in a try, so a malformed record stops drawing partway while
			// the wait dialog still closes.
			if (isExpired) {
				refreshLayout.refreshComplete();
				isExpired = false;
			}
			try {
				updateRecordView(message);
			} catch (Exception e) {
				ThrowableExtension.printStackTrace(e);
			}
			// For an order still open for buying, the page scrolls the group-buy block under the
			// title bar after layout.
			if (isPaused) {
				shareLayout.performClick();
				// 滚动到分享区域，使其位于标题栏下方
				itemContainer.post(new Runnable() {
					
					@Override
					public void run() {
						ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
						scrollView.setLayoutParams(margin);
						Rect r = new Rect();  
						getWindow().getDecorView().getWindowVisibleDisplayFrame(r);        
						int statusBarHeight = r.top;  
						
						Rect rect = new Rect();
						shareLayout.getGlobalVisibleRect(rect);
						// Example: block top 900, title bar 120, status bar 60 and density 2 give
						// 900 - 120 - 60 - 10 = 710.
						scrollView.scrollTo(0, (int) (rect.top - baseLayout.titleBar.getHeight() - statusBarHeight - 5.0F * density));
					}
				});
			}
			closeLogoWaitDialog();
		} else if (flag == 1241) {
			CoBuyResult coBuyResponse = (CoBuyResult) message.obj;
			// Code 0 reports success and finishes with RESULT_OK; 6 opens the not-enough-money
			// dialog; 10 offers a rebook with a new tag; any other shows the message.
			if (coBuyResponse.code == 0) {
				Toast.makeText(context, "恭喜您，您已成功认购方案", Toast.LENGTH_LONG).show();
				setResult(RESULT_OK);
				MobclickAgent.onEvent(context, "event_goucai_hemai_chenggong");
				this.finish();
			} else if (coBuyResponse.code == 6) {
				showNotEnoughMoneyDialog(getHandler(), this);
			} else if (coBuyResponse.code == 10) {
				showRebookDialog();
			} else {
				showToast(coBuyResponse.message);
			}
		} else if (flag == 1579) {
			CancelCheckResponse response = (CancelCheckResponse) message.obj;
			if (response.getCode().equals("1")) {
				awardLayout.setVisibility(View.GONE);
			}
			showToast(response.getMessage());
		} else if (flag == 1584) {
			closeLogoWaitDialog();
			CancelResponse cancelResponse = (CancelResponse) message.obj;
			if (cancelResponse != null) {
				showToast(cancelResponse.message);
				// Code "1" marks the order cancelled and disables the menu button.
				if (cancelResponse.code.equals("1")) {
					statusText.setText("撤单");
					getRightImgButton().setEnabled(false);
					getRightImgButton().setAlpha(50);
				}
			}
		} else if (flag == 790) {
			if (isExpired) {
				refreshLayout.refreshComplete();
				isExpired = false;
			}
			closeLogoWaitDialog();
			// A reply without data ends here after the spinner and dialog are closed.
			if (message.obj == null) {
				return;
			}
			MatchScoreList response = (MatchScoreList) message.obj;
			// Rows are matched by tag to matchId, with untagged rows using "". Scores with
			// startState "0" are skipped, "1" shows the about-to-start text, and others show the
			// score by matchState: "1" running, "2" finished.
			for (int i = 0; i < itemContainer.getChildCount(); i++) {
				View child = itemContainer.getChildAt(i);
				String tag;
				if (child.getTag() == null) {
					tag = "";
				}
				else {
					tag = (String) child.getTag();
				}
				for (int j = 0; j < response.scores.size(); j++) {
					// Created on the first score; the previous poll's list is compared by position
					// j, so both polls must list matches in the same order.
					if (lastMatchList == null) {
						lastMatchList = new ArrayList<MatchScore>();
					}
					final MatchScore matchScore = response.scores.get(j);
					if(!tag.equals(matchScore.matchId) || matchScore.startState.equals("0")) {
						continue;
					}
					final String id = tag;
					LinearLayout scoreCaiguo = (LinearLayout) child.findViewById(R.id.mybetrecordinfo_zucaiitem_ll_scorecaiguo);
					TextView awayTeamText = (TextView) child.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_score);
					TextView caiGuoText = (TextView) child.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_caiguo);
					TextView homeTeamText = (TextView) child.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_hostname);
					TextView awayleTeamText = (TextView) child.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_guestname);
					if (matchScore.startState.equals("1")) {// 尚未开打
						awayTeamText.setText("即将\n开赛");
						awayTeamText.setTextColor(getResources().getColor(R.color.text_time));
						awayTeamText.setVisibility(View.VISIBLE);
						caiGuoText.setVisibility(View.GONE);
					} else {// 已经开打
						if (matchScore.matchState.equals("1")) {// 比赛中
							awayTeamText.setVisibility(View.VISIBLE);
							caiGuoText.setVisibility(View.VISIBLE);
							awayTeamText.setText(matchScore.homeScore + ":" + matchScore.guestScore);
							int scoreColor = matchScore.timeState.equals("中") ? R.color.betinfoscorelive_middle_color
									: R.color.red;
							awayTeamText.setTextColor(getResources().getColor(scoreColor));
							caiGuoText.setText(matchScore.timeState.equals("中") ? "中场" : matchScore.timeState);
							int caiGuoColor = matchScore.timeState.equals("中") ? R.color.titletextcolor : R.color.red;
							caiGuoText.setTextColor(getResources().getColor(caiGuoColor));
						} else if (matchScore.matchState.equals("2")) {// 比赛完场
							awayTeamText.setVisibility(View.VISIBLE);
							caiGuoText.setVisibility(View.VISIBLE);
							awayTeamText.setText(matchScore.homeScore + ":" + matchScore.guestScore);
							awayTeamText.setTextColor(getResources().getColor(R.color.betinfoscorelive_finish_color));
							caiGuoText.setText("完");
							// 完场闪烁10秒提示用户该场已结束
							if(lastMatchList.size() > j && !lastMatchList.get(j).matchState.equals("2")) {
								// A match that just turned finished is highlighted, and
								// messageHandler clears the highlight after 10000 ms.
								scoreCaiguo.setBackgroundResource(R.color.betinfoscorelive_bg_color);
								Message message2 = messageHandler.obtainMessage(2, scoreCaiguo);
								messageHandler.sendMessageDelayed(message2, 100 * 100);
							}
						}
					}
					// 比分变化，队伍字体颜色变化
					if (lastMatchList.size() > j) {
						MatchScore lastMatchScore = lastMatchList.get(j);
						try {
							// A higher home or guest score than in the last poll turns that team
							// red with the cell highlighted, both reset after 10000 ms;
							// non-numeric scores land in the catch.
							if (Integer.parseInt(matchScore.homeScore) > Integer.parseInt(lastMatchScore.homeScore)) {
								homeTeamText.setTextColor(getResources().getColor(R.color.red));
								scoreCaiguo.setBackgroundResource(R.color.betinfoscorelive_bg_color);
								Message message1 = messageHandler.obtainMessage(1, homeTeamText);
								messageHandler.sendMessageDelayed(message1, 100 * 100);
								Message message2 = messageHandler.obtainMessage(2, scoreCaiguo);
								messageHandler.sendMessageDelayed(message2, 100 * 100);
							}
							if (Integer.parseInt(matchScore.guestScore) > Integer.parseInt(lastMatchScore.guestScore)) {
								awayleTeamText.setTextColor(getResources().getColor(R.color.red));
								scoreCaiguo.setBackgroundResource(R.color.betinfoscorelive_bg_color);
								Message message1 = messageHandler.obtainMessage(1, awayleTeamText);
								messageHandler.sendMessageDelayed(message1, 100 * 100);
								Message message2 = messageHandler.obtainMessage(2, scoreCaiguo);
								messageHandler.sendMessageDelayed(message2, 100 * 100);
							}
						}catch (Exception e) {
							ThrowableExtension.printStackTrace(e);
						}
					}
					scoreCaiguo.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View view) {
							// The match name is the issue, or for "201" the issueTime before its
							// last space.
							String matchName = betRecord.issue;
							if (betRecord.lotteryId.equals("201")) {
								matchName = betRecord.issueTime.substring(0, betRecord.issueTime.lastIndexOf(" "));
							}
							Intent intent = MatchDetailsActivity.createIntent(context, getUserID(), id, betRecord.lotteryId,
									matchName, matchScore.matchState);
							startActivity(intent);
						}
					});
					// Each row takes only its first matching score.
					break;
				}
			}
			// Keeps this poll's list for the next comparison; turning live scores off clears it.
			lastMatchList = response.scores;
		} else if (flag == 792) {
			ErrorResponse response = (ErrorResponse) message.obj;
			if (!StringUtils.isEmpty((Object) response.getMessage())) {
				showToast(response.getMessage());
			}
		} else if (flag == 1596) {
			closeLogoWaitDialog();
			CancelOrderResponse response = (CancelOrderResponse) message.obj;
			showToast(response.getMessage());
			if (response.getCode() == 1) {
				statusText.setText("撤单");
				cancelled = true;
				getRightImgButton().setEnabled(false);
				getRightImgButton().setAlpha(50);
				returnCancelResult();
				finish();
			}
		} else if (flag == 1623) {
			ResultDialogResponse lotteryDialogResult = (ResultDialogResponse) message.obj;
			String dialogMessage = lotteryDialogResult.message;
			byte index = lotteryDialogResult.type;
			if (lotteryDialogResult.code.equals("1")) {
				new NoticeDialog(context, dialogMessage, index).show();
			}
		}
	}

	// 根据彩种id取合买模式的序号
	public int getBetTypeIndex(String value) {
		// The index comes from betRecord.lotteryId; unknown ids give 0, and "014" gives 5 because
		// the "006" or "014" test comes first.
		int index = 0;
		if (betRecord.lotteryId.equals("107") || betRecord.lotteryId.equals("119") || betRecord.lotteryId.equals("121")
				|| betRecord.lotteryId.equals("124")
		) {
			index = 4;
		} else if (betRecord.lotteryId.equals("201") || betRecord.lotteryId.equals("202")) {
			index = 0;
		} else if (betRecord.lotteryId.equals("301") || betRecord.lotteryId.equals("300")) {
			index = 1;
		} else if (betRecord.lotteryId.equals("200") || betRecord.lotteryId.equals("203")) {
			index = 2;
		} else if (betRecord.lotteryId.equals("400")) {
			index = 3;
		} else if (betRecord.lotteryId.equals("006") || betRecord.lotteryId.equals("014")) {
			index = 5;
		} else if (betRecord.lotteryId.equals("011")) {
			index = 6;
		} else if (betRecord.lotteryId.equals("001")) {
			index = 7;
		} else if (betRecord.lotteryId.equals("113")) {
			index = 8;
		} else if (betRecord.lotteryId.equals("002")) {
			index = 9;
		} else if (betRecord.lotteryId.equals("108")) {
			index = 10;
		} else if (betRecord.lotteryId.equals("109")) {
			index = 11;
		} else if (betRecord.lotteryId.equals("110")) {
			index = 12;
		} else if (betRecord.lotteryId.equals("003")) {
			index = 13;
		} else if (betRecord.lotteryId.equals("012") || betRecord.lotteryId.equals("013") 
				|| betRecord.lotteryId.equals("019") || betRecord.lotteryId.equals("018")
				|| betRecord.lotteryId.equals("020")) {
			index = 14;
		} else if (betRecord.lotteryId.equals("014")) { 
			index = 15;
		}
		return index;
	}

	// 取三个数中的最小值
	public int minOfThree(String first, String second, String third) {
		// Example "7", "3", "5": 7 > 3 so the middle stays 3, and the smaller of 3 and 5 is 3;
		// "2", "4", "1" gives 2, then 1. Each value must parse after trim.
		int firstValue = Integer.parseInt(first.trim());
		int secondValue = Integer.parseInt(second.trim());
		int thirdValue = Integer.parseInt(third.trim());
		if (firstValue <= secondValue) {
			secondValue = firstValue;
		}
		return secondValue <= thirdValue ? secondValue : thirdValue;
	}

	@Override
	protected void dispatchAction(int eventId, Object... args) {
		super.dispatchAction(eventId, args);
		// args[0] must be non-null and parse as an integer; event 60 with 1 opens the join
		// confirmation.
		if (Integer.parseInt(args[0].toString()) == 1 && eventId == 60) {
			showJoinConfirmDialog();
		}
	}

	/**
	 * Maps "0" to "4" to indices 0 to 4; any other value is 0. "4" also appends "隐藏" to
	 * numberList, once per call, so numberList must exist then.
	 */
	public int getOpenTypeIndex(String openType) {
		int index = 0;
		if (!openType.equals("0")) {
			if (openType.equals("1")) {
				index = 1;
			} else if (openType.equals("2")) {
				index = 2;
			} else if (openType.equals("3")) {
				index = 3;
			} else if (openType.equals("4")) {
				numberList.add("隐藏");
				index = 4;
			}
		}
		return index;
	}

	public void requestBalance() {
		String userName = getUserName();
		RequestSender.send(getClassName(), RequestFactory.createBalanceRequest(getHandler(), getClientInfo(), userName));
	}

	public void joinCoBuy(String suffix) {
		RequestSender.send(getClassName(),
				RequestFactory.createCoBuyRequest(getHandler(), betRecord.lotteryId + suffix,
						Integer.valueOf(betRecord.schemeId).intValue(), buyCount, buyCount, getClientInfo()));
		showDialog(this, "正在参与合买中");
	}

	/**
	 * -1 for null or unknown labels; the caller tests for it before using the drawable.
	 */
	public int getSportIcon(String sportLabel) {
		if (sportLabel != null) {
			if (sportLabel.equals("足球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_football;
			} else if (sportLabel.equals("篮球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_basketball;
			} else if (sportLabel.equals("冰球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_iceball;
			} else if (sportLabel.equals("橄榄球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_afootball;
			} else if (sportLabel.equals("乒乓球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_pingpong;
			} else if (sportLabel.equals("曲棍球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_hockey;
			} else if (sportLabel.equals("沙滩排球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_beachvolley;
			} else if (sportLabel.equals("排球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_volleyball;
			} else if (sportLabel.equals("手球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_handball;
			} else if (sportLabel.equals("羽毛球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_badminton;
			} else if (sportLabel.equals("网球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_tennis;
			} else if (sportLabel.equals("水球")) {
				return R.drawable.betrecordinfo_bdsfguoguan_waterpolo;
			}
		}
		return -1;
	}

	public void initOpenOptions() {
		// A fresh list each call drops labels that getOpenTypeIndex appended earlier.
		numberList = new ArrayList<String>();
		numberList.add("公开");
		numberList.add("保密");
		numberList.add("截止后公开");
		numberList.add("跟单公开");
	}

	// 把右括号及之前的部分移到末尾
	public String moveBracketToEnd(String text) {
		// Example "(+1)胜": ")" is at 3, so "胜" + "(+1)" gives "胜(+1)". A "(" without ")" makes
		// indexOf -1 and returns the text unchanged.
		return text.contains("(") ? text.substring(text.indexOf(")") + 1) + text.substring(0, text.indexOf(")") + 1) : text;
	}

	public void initVisibilityOptions() {
		betItems2 = new ArrayList<String>();
		betItems2.add("公开");
		betItems2.add("保密");
		betItems2.add("截止后公开");
		betItems2.add("隐藏");
		
	}

	/**
	 * "002" shows its first three characters in red with spacing. "001" and "003" read the text as
	 * two-character numbers: the first pair opens a red font, middle pairs follow and the last
	 * pair closes it, for "001" after a "+" in blue, so "01020304050607" shows six red and "07"
	 * blue. An odd last character is dropped; at least two pairs are needed, which the
	 * 14-character filter in addSingleBetViews ensures.
	 */
	public String formatBallNumbers(String ballMumbers) {
		if (betRecord.lotteryId.equals("002")) {
			if (ballMumbers.length() >= 3) {
				ballMumbers = "<font color='#ff3b30'>" + ballMumbers.charAt(0) + "&#160;&#160;&#160;&#160;" + ballMumbers.charAt(1) + "&#160;&#160;&#160;&#160;" + ballMumbers.charAt(2) + "</font>";
			}
		} else if (betRecord.lotteryId.equals("001")||betRecord.lotteryId.equals("003")) {
			String word = ballMumbers;
			for (int i = 0; i < ballMumbers.length() / 2; i++) {
				if (i == ballMumbers.length() / 2 - 1) {
					if (betRecord.lotteryId.equals("001")) {
						word = word + "</font>" + 
					"+&#160;&#160;&#160;&#160;" + "<font color='#13a3ff'>" + ballMumbers.charAt(i * 2) + ballMumbers.charAt(i * 2 + 1) + "</font>";
					} else {
						word = word + ballMumbers.charAt(i * 2) + ballMumbers.charAt(i * 2 + 1) + "</font>";
					}
				
				} else if (i == 0) {
					word = "<font color='#ff3b30'>" + ballMumbers.charAt(i * 2) + ballMumbers.charAt(i * 2 + 1) + "&#160;&#160;&#160;&#160;";
				} else {
					word = word + ballMumbers.charAt(i * 2) + ballMumbers.charAt(i * 2 + 1) + "&#160;&#160;&#160;&#160;";
				}
			}
			ballMumbers = word;
		}
	
		return ballMumbers;
	}


	/**
	 * Confirming joins again with a new tag from nextZhuihaoTag.
	 */
	protected void showRebookDialog() {
		ConfirmDialog dlg = new ConfirmDialog(this, new DialogCallback() {
			@Override
			public boolean onDialogResult(int which, Object... objects) {
				if (which == 0) {
					joinCoBuy(nextZhuihaoTag());
				}
				return true;
			}
		});
		
		
		dlg.setTitleText("提示");
		dlg.setMessageText("您已成功预约过此方案，是否需要再次预约?");
		dlg.show();

	}
	/**
	 * True when imgs holds the copy-buy title, so buildRightMenu must have run first.
	 */
	public boolean hasCopyBuyItem() {
		if (imgs != null) {
			Iterator<ImgAndText> it = imgs.iterator();
			while (it.hasNext()) {
				ImgAndText imgAndText = it.next();
				if (imgAndText.title.equals(copyBuyLabel)) {
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public void onClick(View view) {
		// The button's text is the state: the start text turns polling on, any other text turns it
		// off. Polling starts at once and repeats every 60000 ms with submitBetShare; turning it
		// off stops the timer, clears the last scores and restores the static rows.
		if (view.equals(actionButton3)) {
			if (actionButton3.getText().toString().equals(getString(R.string.startscorelive))) {
				MobclickAgent.onEvent(context,"event_mydecaipiao_detail_bifenzhibo");

				isRequesting = true;
				actionButton3.setText(getString(R.string.closescorelive));
				refreshTimer = new PollingTimer(0, 60000, new EditImageListener() {
					@Override
					public void onCallback(int which, Object... objects) {
						submitBetShare();
					}
				});
				refreshTimer.start();
				
				
				
			} else {
				isRequesting = false;
				actionButton3.setText(getString(R.string.startscorelive));
				if (refreshTimer != null) {
					refreshTimer.stop();
				}
				if (lastMatchList != null) {
					lastMatchList.clear();
				}
				fillScoreViews();
				
			}

		} else if (view.equals(faqLayout)) {
			startActivity(FAQHelpActivity.newIntent(context, 8));
		} else if (view.equals(playHintLayout)) {
			startActivity(WanFaJiQiaoNewActivity.buildIntent(this, getBetTypeIndex(betRecord.lotteryId)));
		} else if (view.equals(editButton)) {
			startActivity(FAQHelpActivity.newIntent(context, 9));
		} else if (view.equals(addButton)) {
			// Empty input becomes 1; otherwise one is added, capped at betCount with a toast, so
			// at betCount 3 a count of "3" stays 3.
			String amountString = buyNumText.getText().toString();

			if (amountString.equals("")) {
				buyNumText.setText("1");
			} else {
				int count = Integer.valueOf(amountString) + 1;
				//当购买份数大于可购买份数的时候中断
				if (count>betCount) {
					count--;
					showToast("认购份数不能大于可认购份数...");
				}
				buyNumText.setText("" + count);
			}
		}

		else if (view.equals(decreaseButton)) {
			// Empty input becomes 0; otherwise one is taken off, never below 0.
			String selectedNumString = buyNumText.getText().toString();

			if (selectedNumString.equals("")) {
				buyNumText.setText("0");
			} else {
				int m = Integer.valueOf(selectedNumString) - 1;
				if (m < 0) {
					m = 0;
				}
				buyNumText.setText("" + m);
			}
		} else if (view.equals(backButton)) {
			doMobClick(ActivityUtil.getEventId((byte) 99, ""));
			startActivityForResult(HelpActivity.buildIntentWithName(MyBetRecordInfoActivity.this, HelpActivity.HEMAI, betRecord.lotteryId), -1);
		} else if (view.equals(confirmButton)) {

			doMobClick(ActivityUtil.getEventId((byte) 98, ""));
			// While the panel is open, this button only collapses it and buys nothing.
			if (animatedPanel.getVisibility() == View.VISIBLE) {
				collapseIfIdle();
			} else {

				// Checks in order: empty, "0", balance against the count, then betCount; only a
				// count passing all four is stored in buyCount before the confirmation.
				String amountString = buyNumText.getText().toString();
				if (amountString.equals("")) {
					showToast("请输入认购份数...");
				} else if (amountString.equals("0")) {
					showToast("认购份数必须大于0...");
				} else {
					int m = Integer.valueOf(amountString);
					if (balance - m < 0) {
						showNotEnoughMoneyDialog(getHandler(),this);
					} else {
						//当购买份数大于可购买份数的时候中断
						if (m>betCount) {
							showToast("认购份数不能大于可认购份数...");
						} else {
							buyCount = m;
							showJoinConfirmDialog();
						}
					}
				}
			}
		} else if (view.equals(awardText2)) {
			startActivity(GenDanUserListActivity.newIntent(this, lotteryId2));
		} else if (view.equals(shareLayout)) {
			
		} else if (view.equals(buyNumLayout)) {
			// Toggles the panel by its current visibility.
			toggleDetailPanel(animatedPanel.getVisibility() != View.VISIBLE);
		} else if (view.equals(actionButton)) {
			// Sends the scheme request for this scheme id and the current nickname.
			String nickName = CaiboApp.getInstance().getCurrentUser().nickName;
			RequestSender.send(getClassName(), RequestFactory.createSchemeRequest(
					getHandler(), getClientInfo(), betRecord.schemeId, nickName, ""));
		}

		else if (view.equals(rebuyButton)) {
			if (!StringUtils.isEmpty((Object) lotteryType)
					&& lotteryType.equals("alllottery")) {
				MobclickAgent.onEvent(context,
						"event_alllottery_shuzicai_detail_zaicigoumai");
			} else if (!StringUtils.isEmpty((Object) lotteryType)
					&& lotteryType.equals("winlottery")) {
				MobclickAgent.onEvent(context,
						"event_winlottery_shuzicai_detail_zaicigoumai");
			} else if (!StringUtils.isEmpty((Object) lotteryType)
					&& lotteryType.equals("hemailottery")) {
				MobclickAgent.onEvent(context,
						"event_hemailottery_shuzicai_detail_zaicigoumai");
			} else if (!StringUtils.isEmpty((Object) chaseType)
					&& chaseType.equals("zhuihaolottery")) {
				MobclickAgent.onEvent(context,
						"event_zhuihao_shuzicai_detail_zaicigoumai");
			}
			// Logs the same analytics choice as the copy-buy entry, then runs the same
			// confirmation flow.
			openBetConfirm();
		}
	}

	/**
	 * Order matters: context and the draw lists exist before any reply, the layout before
	 * initViews, readArguments before setupTitleBar for blockBack, and setupTitleBar before
	 * initViews for actionButton2.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;
		selectedItems = new ArrayList<String>();
		blueBalls = new ArrayList<String>();
		codeArray = lotteryIds;

		setContentView(R.layout.mybetrecordinfo_layout);
		Bundle bundle = this.getIntent().getExtras();
		readArguments(bundle);
		setupTitleBar();
		initViews();
		requestBetDetail();
		initWeixinShare();

		// An entry with flag 1 asks for the user bet info only when the "addictSwitch" preference
		// is "1".
		if (addictFlag == 1) {
			String addictSwitch = PrefsHelper.getString(context,"addictSwitch");

			if (addictSwitch != null && addictSwitch.equals("1")) {
				requestUserBetInfo();
			}
		}
	}

	/**
	 * Cancels the detail and user-info requests still pending, stops polling and unregisters the
	 * share receiver.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (statusCode != -1) {
			RequestSender.getInstance().cancel(statusCode);
			statusCode = -1;
		}
		if (refreshId!=-1) {
			RequestSender.getInstance().cancel(refreshId);
			refreshId=-1;
		}
		
		if (refreshTimer!=null) {
			refreshTimer.stop();
		}
		
		if (receiver!=null) {
			context.unregisterReceiver(receiver);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With blockBack the back key returns false without calling super, so the default back
		// handling does not run.
		if (keyCode == KeyEvent.KEYCODE_BACK && blockBack) {
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * pendingFlag triggers one user-info reload on this start and is then cleared.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if (pendingFlag) {
			requestUserBetInfo();
		}
		pendingFlag = false;
	}
}
