/*
 * Shared base for number-lottery picking screens. Subclasses lay out their number grids inside the
 * bet area, and this class runs the title bar, the play-way panel, the overflow menu, the bet
 * summary bar and the hand-off to bet confirmation. onCreate reads the intent extras, builds the
 * title bar and menu, and finds the common views; after that, a subclass's own setContentView call
 * is inflated into betLayout instead of replacing the screen. Picked orders build up in getOrders,
 * and onConfirmBet adds the current pick and then opens the confirmation or returns the list to
 * the caller. Behaviour for each lottery is chosen by comparing lotteryId strings in many places,
 * and the last play way, random-pick counts and mission visibility are kept in preferences.
 */
package com.sylevo.caibo.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.ImgAndText;
import com.sylevo.caipiao.data.OddsSummary;
import com.sylevo.core.bet.BetItem;
import com.sylevo.core.request.LotteryRequest;
import com.zentarex.control.CustomHScrollView;
import com.zentarex.widget.ScrollViewExtend;
import com.zentarex.widget.ViewPagerExtend;

import com.nineoldandroids.animation.ObjectAnimator;

import app.api.LotteryDataManager;

import app.common.text.StringUtil2;

import app.data.OptionItem;

import app.dialog.AlertDialogView;
import app.dialog.DialogConfig;
import app.message.OrderDetail;
import app.dialog.ResultCallback;
import app.dialog.ScreeningGroup;

import log.Logger;

import app.lottery.text.CardUtils;
import app.lottery.text.PeriodicTimer;

import message.EventListener;

import record.BetRecordFactory;

import request.ChangePasswordRequest;

import com.nineoldandroids.view.ViewHelper;

import widget.Callback2;
import widget.ListPopup;
import widget.RandomSetDialog;

import java.util.ArrayList;

/**
 * Subclasses supply the default order, the menu, and the checks that say whether a selection is
 * complete and whether random pick applies. They also call setupWanfaViews before the play-way
 * panel can be opened.
 */
public abstract class NumLotteryActivity extends BaseActivity
        implements View.OnClickListener {
    /**
     * Extra keys that readIntentExtras reads, and that betExtras writes for the bet-confirmation
     * round trip.
     */
    public static String KEY_LOTTERY_ID = "lotteryid";
    public static String KEY_ISSUE = "issukey";
    public static String KEY_BALL_LIST = "balllist";
    public static String KEY_IS_CHAODAN = "ischaodan";
    public static String KEY_IS_HEMAI = "ishemai";
    public static String KEY_LUCK = "luck";
    public static String KEY_PLAY_WAY = "playway";
    public static String KEY_BET_WAY = "betway";
    public static String KEY_ZOUSHI = "zoushi";
    public static String KEY_IS_FROM_HOME = "isfromhome";
    static int DEFAULT_TIMEOUT = 20000;

    /**
     * The extras that open a number lottery screen with bets already picked (from the bet
     * confirmation): chaodan edits them as the one bet, luck adds more to them, and fromHome hands
     * them back to the caller under "beans".
     */
    static Bundle betExtras(String issue, String playWay, String betWay, boolean chaodan, boolean luck,
                            boolean fromHome, ArrayList<? extends OddsSummary> bets) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ISSUE, issue);
        bundle.putString(KEY_PLAY_WAY, playWay);
        bundle.putString(KEY_BET_WAY, betWay);
        bundle.putBoolean(KEY_IS_CHAODAN, chaodan);
        bundle.putBoolean(KEY_LUCK, luck);
        bundle.putBoolean(KEY_IS_FROM_HOME, fromHome);
        // readIntentExtras reads this list back only when chaodan or luck is set.
        bundle.putSerializable(KEY_BALL_LIST, bets);
        // readIntentExtras reads "beans" last when isFromHome is set, so in that case this copy is
        // the one that ends up as the order list.
        if (fromHome) {
            bundle.putSerializable("beans", bets);
        }
        return bundle;
    }
    TextView alarmMessageView;
    Button alarmOkButton;
    Button alarmCancelButton;
    /**
     * Null until getOrders or setOrders runs, and setOrders may store null from a missing extra.
     * Read it through getOrders, which creates an empty list on demand.
     */
    ArrayList<OddsSummary> selectedOrders;
    TextView confirmButtonText;
    ImageButton clearButton;
    ImageView headerImage;
    TextView betCountText;
    TextView moneyText;
    CustomHScrollView horizontalScrollView;
    LinearLayout pageLayout;
    /** The top part of the screen over the number grids, set by each lottery's layout. */
    LinearLayout topLayout;
    /**
     * The three play-way panel layouts stay null until setupWanfaViews finds them, so expandWanfa
     * must not run before that.
     */
    LinearLayout wanfaBackground;
    LinearLayout wanfaWholeLayout;
    LinearLayout wanfaLayout;
    /**
     * Rebuilt on every setupWanfaMenu call, so a changed missionLabel shows up in the menu.
     */
    public ListPopup menuPopup;
    LinearLayout wanfaRow;
    LinearLayout wanfaRow1;
    /**
     * Current red-ball count for random pick. The random-settings dialog opens with it, and
     * randomCallback replaces it; nothing shown here loads it from preferences.
     */
    int redRandomCount;
    LinearLayout wanfaRow2;
    int blueRandomCount;
    GridView putongGrid;
    TextView lastResultView;
    GridView hezhiGrid;
    TextView titleView2;
    /**
     * Grid adapter for the normal play ways (type 1). The hezhi adapter below (type 2) exists only
     * when setupWanfaViews gets a second label array.
     */
    PlayAdapter putongAdapter;
    LinearLayout leftMenuLayout;
    PlayAdapter hezhiAdapter;
    /**
     * The most recent slide animation of the panel. Each expand or collapse replaces it.
     */
    Animation slideAnimation;
    LinearLayout missionContainer;
    LinearLayout betLayout;
    ViewPagerExtend missionPager;
    ScrollViewExtend shuzicaiScrollView;
    LinearLayout missionHeadLayout;
    RelativeLayout bottomLayout;
    LinearLayout betCountBackground;
    /**
     * Kept in step with menuIconIds by index. buildMenuImages pairs them by position, so both
     * lists must always be added to together.
     */
    ArrayList<String> menuTitles;
    ArrayList<Integer> menuIconIds;
    /**
     * The label the mission menu item shows next, either "显示遗漏" or "隐藏遗漏". It is persisted under
     * key_showmission, and choosing the item flips it.
     */
    String missionLabel;
    /**
     * Vertical offset that fullScrollHandler and ScrollTouchListener snap the main scroll view to.
     * Nothing shown here sets it, so it stays 0 unless a subclass does.
     */
    int scrollTarget;
    /**
     * Non-null only while a refresh timer is running. cancelRefreshTask stops it and clears the
     * reference.
     */
    PeriodicTimer refreshTimer;
    AlertDialog alertDialog;
    /**
     * Stays empty unless the intent carries a non-empty lottery id. Every per-lottery branch
     * compares against this string.
     */
    public String lotteryId = "";
    public String playWay = "";
    public String betWay = "";
    public boolean isHemai = false;
    public boolean isChaodan = false;
    public boolean isLuck = false;
    public boolean isZoushi = false;
    public boolean isFromHome = false;
    public boolean showMission = true;
    /**
     * Reset to 0 whenever a play way is picked in the panel.
     */
    public int clickCount = 0;
    /**
     * Menu labels. handleMenuClick dispatches on these exact strings, so a change here changes
     * which branch a menu pick reaches.
     */
    String trendTitle = "走势图";
    String historyTitle = "历史结果";
    String playTitle = "玩法选择";
    String randomTitle = "机选设置";
    String infoTitle = "玩法说明";
    protected int selectedIndex = -100;
    /**
     * 1 when the panel has one grid, 2 when it also has the hezhi grid. It stays 0 until
     * setupWanfaViews runs.
     */
    int wanfaType = 0;
    /**
     * Holds the last unrounded pixel value that dpToPx2 computed.
     */
    Float densityCache = null;
    /**
     * ready is set only through setReady, which also sets alive. The lifecycle callbacks set alive
     * by themselves.
     */
    private boolean ready = false;
    private boolean alive = false;
    /**
     * The issue from the intent with hyphens removed. While it is empty, requestLotteryData also
     * asks the server for the current issue.
     */
    String issue = "";
    String issueAlt = "";
    /**
     * True from the start of expandWanfa until collapseWanfa begins, so it turns false before the
     * slide-up animation ends.
     */
    boolean wanfaExpanded = false;
    ArrayList<ScreeningGroup> numberItems = new ArrayList<ScreeningGroup>();
    String endTime = "";
    String extraText = "";
    /**
     * Makes the two full-width pages of the horizontal scroller snap to an edge when the finger
     * lifts.
     */
    View.OnTouchListener scrollTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // This listener must be set only on a CustomHScrollView, which bindScrollLayout does;
            // any other view makes this cast fail.
            CustomHScrollView cs = (CustomHScrollView) v;
            switch (event.getAction()) {
                // ACTION_DOWN clears the view's scrolled flag, so a plain tap does not snap the
                // pages.
                case 0:
                    cs.scrolled = false;
                    break;
                // On ACTION_UP after a scroll, a release in the right half snaps to the left edge
                // (message 3) and a release in the left half snaps to the right edge (message 4).
                // For example, on a screen 1080 wide, a release at x 700 is past 540 and sends
                // message 3.
                case 1:
                    if (cs.scrolled) {

                        if (event.getX() > NumLotteryActivity.this.getWindowManager().getDefaultDisplay().getWidth() / 2) {
                            NumLotteryActivity.this.scrollHandler.sendEmptyMessage(3);
                        } else {
                            NumLotteryActivity.this.scrollHandler.sendEmptyMessage(4);
                        }
                    }
                    break;
            }
            // The event is still passed to the view, so normal scrolling keeps working alongside
            // the snap.
            return v.onTouchEvent(event);
        }
    };
    /**
     * Records which edge the horizontal scroller was last sent to. handleMenuClick reads it to
     * avoid scrolling again.
     */
    boolean scrolledRight = false;
    /**
     * Message 3 scrolls to the left page and message 4 to the right page. Message 5 also goes
     * right and then runs onMissionShown, and it is used when the trend view must be revealed.
     */
    Handler scrollHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 3) {
                NumLotteryActivity.this.horizontalScrollView.fullScroll(View.FOCUS_LEFT);
                NumLotteryActivity.this.scrolledRight = false;
            }
            if (msg.what == 4) {
                NumLotteryActivity.this.horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                NumLotteryActivity.this.scrolledRight = true;
            }
            if (msg.what == 5) {
                NumLotteryActivity.this.horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                NumLotteryActivity.this.scrolledRight = true;
                NumLotteryActivity.this.onMissionShown();
            }
        }
    };
    /**
     * Message 2 smoothly scrolls the main scroll view to scrollTarget, and message 1 jumps it back
     * to the top.
     */
    Handler fullScrollHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 2)
                NumLotteryActivity.this.shuzicaiScrollView.smoothScrollTo(0, NumLotteryActivity.this.scrollTarget);
            else if (msg.what == 1)
                NumLotteryActivity.this.shuzicaiScrollView.fullScroll(View.FOCUS_UP);
        }
    };
    View.OnClickListener finishListener = new View.OnClickListener() {
        public void onClick(View v) {
            NumLotteryActivity.this.finish();
        }
    };
    /**
     * Saves the Boolean in params[0] as key_is_showmission and then lets the subclass react. A
     * null params array is ignored, and the result is true either way.
     */
    ResultCallback missionChangeListener = new ResultCallback() {
        public boolean onResult(int actionTag, Object... params) {
            if (params != null) {
                boolean bool = (Boolean) params[0];
                PreferenceHelper.putBoolean(NumLotteryActivity.this.context, "key_is_showmission", bool);
                NumLotteryActivity.this.onMissionChanged();
            }
            return true;
        }
    };
    /**
     * On each timer tick it submits the same request that requestLotteryData sends, but with byte
     * 5 instead of 20.
     */
    EventListener refreshCallback = new EventListener() {
        @Override
        public void onEvent(int id, Object... params) {
            dataManager.submitParams(getClassName(), ChangePasswordRequest.create(getCommonHandler(), getSharedConfig(), lotteryId, (byte) 5));
        }
    };
    /**
     * Any message starts a fresh PeriodicTimer, built with 0 and 5000, and stores it in
     * refreshTimer so that cancelRefreshTask can stop it.
     */
    Handler timerHandler = new Handler() {
        public void handleMessage(Message msg) {
            refreshTimer = new PeriodicTimer(0, 5000, refreshCallback);
            refreshTimer.start();
        }
    };
    /**
     * Code 11 carries the chosen red and blue counts as strings in params[0] and params[1]. Other
     * codes are ignored, and a non-numeric string makes parseInt throw.
     */
    ResultCallback randomCallback = new ResultCallback() {
        public boolean onResult(int code, Object... params) {
            if (code == 11) {
                if (lotteryId.equals("001")) {
                    // Only lotteries 001 and 113 keep the counts in preferences, each under its
                    // own pair of keys.
                    PreferenceHelper.putInt(NumLotteryActivity.this, "ssqredrandom", Integer.parseInt((String) params[0]));
                    PreferenceHelper.putInt(NumLotteryActivity.this, "ssqbluerandom", Integer.parseInt((String) params[1]));
                } else if (lotteryId.equals("113")) {
                    PreferenceHelper.putInt(NumLotteryActivity.this, "dltredrandom", Integer.parseInt((String) params[0]));
                    PreferenceHelper.putInt(NumLotteryActivity.this, "dltbluerandom", Integer.parseInt((String) params[1]));
                }
                // The in-memory counts are updated for every lottery, including those with no
                // stored preference.
                redRandomCount = Integer.parseInt((String) params[0]);
                blueRandomCount = Integer.parseInt((String) params[1]);
            }
            // Always returns false, whatever the code.
            return false;
        }
    };
    /**
     * Set by updateConfirmButton: always true in random mode, otherwise the caller's enable flag.
     */
    boolean pendingSelect = false;
    String pendingText = "";
    /**
     * Label of the play way that is checked in the panel. PlayAdapter compares each cell's label
     * with it.
     */
    String selectedItem = null;
    /**
     * Which grid the selected label belongs to (1 or 2). It matters only when wanfaType is 2.
     */
    int selectedType = 0;
    int pageIndex = 0;
    /**
     * Title-bar tap. The play way cannot change while editing a chaodan or luck bet or while any
     * order is already picked, so each of these cases shows the cannot-mix dialog instead.
     */
    View.OnClickListener wanfaClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isChaodan) {
                NumLotteryActivity.this.showCannotMixDialog();
            } else if (isLuck) {
                NumLotteryActivity.this.showCannotMixDialog();
            } else if (NumLotteryActivity.this.getOrders().size() > 0) {
                NumLotteryActivity.this.showCannotMixDialog();

            } else {
                // Lotteries 012, 013, 018, 020 and 019 leave the panel to subclass hooks instead
                // of the shared panel. The same five ids are tested in updateConfirmButton,
                // setupWanfaMenu, handleMenuClick and showCannotMixDialog, and all of them must
                // change together.
                if (!lotteryId.equals("012") && !lotteryId.equals("013") && !lotteryId.equals("018") && !lotteryId.equals("020") && !lotteryId.equals("019")) {
                    if (!wanfaExpanded) {
                        NumLotteryActivity.this.expandWanfa();
                    } else {
                        NumLotteryActivity.this.collapseWanfa();
                    }

                } else {
                    if (!wanfaExpanded) {
                        NumLotteryActivity.this.onWanfaExpanded();
                    } else {
                        NumLotteryActivity.this.onWanfaCollapsed();
                    }
                }

            }
        }
    };
    /**
     * Code 3 returns true at once. Code 0 stores the chosen DialogConfig title as the lottery's
     * last play way, using the same keys as savePlayWay.
     */
    ResultCallback orderCallback = new ResultCallback() {
        public boolean onResult(int code, Object... params) {
            if (code == 3)
                return true;
            if (code == 0) {
                DialogConfig orderType = (DialogConfig) params[0];
                if (NumLotteryActivity.this.lotteryId.equals("011")) {
                    PreferenceHelper.putString(NumLotteryActivity.this, "happytenlastplayway", orderType.getTitle());
                } else if (NumLotteryActivity.this.lotteryId.equals("006")) {
                    PreferenceHelper.putString(NumLotteryActivity.this, "shishicailastplayway", orderType.getTitle());
                } else if (NumLotteryActivity.this.lotteryId.equals("014")) {
                    PreferenceHelper.putString(NumLotteryActivity.this, "cqshishicailastplayway", orderType.getTitle());
                } else if (NumLotteryActivity.this.lotteryId.equals("107")) {
                    PreferenceHelper.putString(NumLotteryActivity.this, "jx11xuan5lastplayway", orderType.getTitle());
                } else if (NumLotteryActivity.this.lotteryId.equals("119")) {
                    PreferenceHelper.putString(NumLotteryActivity.this, "11xuan5lastplayway", orderType.getTitle());
                } else if (NumLotteryActivity.this.lotteryId.equals("124")) {
                    PreferenceHelper.putString(NumLotteryActivity.this, "sx11xuan5lastplayway", orderType.getTitle());
                } else if (NumLotteryActivity.this.lotteryId.equals("121")) {
                    PreferenceHelper.putString(NumLotteryActivity.this, "gd11xuan5lastplayway", orderType.getTitle());
                } else if (NumLotteryActivity.this.lotteryId.equals("012")) {
                    PreferenceHelper.putString(NumLotteryActivity.this, "kuaisanlastplayway", orderType.getTitle());
                } else if (NumLotteryActivity.this.lotteryId.equals("013")) {
                    PreferenceHelper.putString(NumLotteryActivity.this, "jskuaisanlastplayway", orderType.getTitle());
                } else if (NumLotteryActivity.this.lotteryId.equals("018")) {
                    PreferenceHelper.putString(NumLotteryActivity.this, "jlkuaisanlastplayway", orderType.getTitle());
                } else if (NumLotteryActivity.this.lotteryId.equals("020")) {
                    PreferenceHelper.putString(NumLotteryActivity.this, "ahkuaisanlastplayway", orderType.getTitle());
                } else if (NumLotteryActivity.this.lotteryId.equals("019")) {
                    PreferenceHelper.putString(NumLotteryActivity.this, "hbkuaisanlastplayway", orderType.getTitle());
                } else if (NumLotteryActivity.this.lotteryId.equals("122")) {
                    PreferenceHelper.putString(NumLotteryActivity.this, "happypockerlastplayway", orderType.getTitle());
                } else {
                    // Lotteries with no stored play way instead scroll the horizontal pages to the
                    // right once layout has run.
                    NumLotteryActivity.this.horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            NumLotteryActivity.this.horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                        }
                    });
                }
                return true;
            }
            // Code -1 also returns true, and any other code returns false.
            return code == -1;
        }
    };

    /**
     * setupWanfaMenu collapses the play-way panel before it calls this, so every branch starts
     * with the panel closed.
     */
    private void handleMenuClick(String title) {

        // Menu items are dispatched by their visible title, so any label change in buildMenuItems
        // must be matched here. For the trend chart, a GONE mission header is made VISIBLE
        // and onMissionShown runs; otherwise onMissionHidden runs. Ids not listed below only
        // record the event.
        if (title.equals(this.trendTitle)) {
            trackEventWithValue("event_goucai_zoushitu_caizhong", normalizeId(lotteryId));
            // For 001 and 113, if the pages are not on the right yet, message 5 scrolls there
            // before onMissionShown runs. Otherwise onMissionShown is called directly.
            if ((lotteryId.equals("001")) || (lotteryId.equals("113"))) {
                if (missionHeadLayout.getVisibility() == View.GONE) {
                    missionHeadLayout.setVisibility(View.VISIBLE);
                    missionPager.setVisibility(View.VISIBLE);
                    Logger.logMessage("test is   show main ui+1");

                    if (!scrolledRight) {
                        NumLotteryActivity.this.scrollHandler.sendEmptyMessage(5);
                    } else {
                        NumLotteryActivity.this.onMissionShown();
                    }

                } else {
                    NumLotteryActivity.this.onMissionHidden();
                }
            } else if ((lotteryId.equals("119")) || (lotteryId.equals("121")) || (lotteryId.equals("107")) || (lotteryId.equals("124"))) {

                if (missionHeadLayout.getVisibility() == View.GONE) {
                    missionHeadLayout.setVisibility(View.VISIBLE);
                    missionPager.setVisibility(View.VISIBLE);
                    Logger.logMessage("test is   show main ui+2");
                    NumLotteryActivity.this.onMissionShown();
                } else {
                    NumLotteryActivity.this.onMissionHidden();
                }

            } else if ((lotteryId.equals("011"))) {

                if (missionHeadLayout.getVisibility() == View.GONE) {
                    missionHeadLayout.setVisibility(View.VISIBLE);
                    missionPager.setVisibility(View.VISIBLE);
                    Logger.logMessage("test is   show main ui+3");
                    NumLotteryActivity.this.onMissionShown();
                } else {
                    NumLotteryActivity.this.onMissionHidden();
                }
            } else if ((lotteryId.equals("012")) || (lotteryId.equals("013")) || (lotteryId.equals("018")) || (lotteryId.equals("020")) || (lotteryId.equals("019"))) {
                if (missionHeadLayout.getVisibility() == View.GONE) {
                    missionHeadLayout.setVisibility(View.VISIBLE);
                    missionPager.setVisibility(View.VISIBLE);
                    Logger.logMessage("test is   show main ui+4");
                    NumLotteryActivity.this.onMissionShown();
                } else {
                    NumLotteryActivity.this.onMissionHidden();
                }
            } else if ((lotteryId.equals("108"))) {
                if (missionHeadLayout.getVisibility() == View.GONE) {
                    missionHeadLayout.setVisibility(View.VISIBLE);
                    missionPager.setVisibility(View.VISIBLE);
                    Logger.logMessage("test is   show main ui+5");
                    NumLotteryActivity.this.onMissionShown();
                } else {
                    NumLotteryActivity.this.onMissionHidden();
                }
            } else if (lotteryId.equals("002")) {
                if (missionHeadLayout.getVisibility() == View.GONE) {
                    missionHeadLayout.setVisibility(View.VISIBLE);
                    missionPager.setVisibility(View.VISIBLE);
                    Logger.logMessage("test is   show main ui+6");
                    NumLotteryActivity.this.onMissionShown();
                } else {
                    NumLotteryActivity.this.onMissionHidden();
                }
            } else if (lotteryId.equals("011")) {
                if (missionHeadLayout.getVisibility() == View.GONE) {
                    missionHeadLayout.setVisibility(View.VISIBLE);
                    missionPager.setVisibility(View.VISIBLE);
                    Logger.logMessage("test is   show main ui+7");
                    NumLotteryActivity.this.onMissionShown();
                } else {
                    NumLotteryActivity.this.onMissionHidden();
                }
            }
        }
        // 历史开奖
        else if (title.equals(this.historyTitle)) {
            // Opens the draw history list for this lottery.
            trackEventWithValue("event_goucai_lishikaijiang_caizhong", normalizeId(lotteryId));
            openLotteryList(this.lotteryId);
        }
        // 玩法选择
        else if (title.equals(this.playTitle)) {
            trackEventWithValue("event_goucai_wanfaxuanze_caizhong", normalizeId(lotteryId));
            // Same rules as the title-bar tap, except that chaodan and luck are not checked here;
            // any picked order still blocks a change of play way.
            if (this.getOrders().size() > 0) {
                NumLotteryActivity.this.showCannotMixDialog();
            } else if (!lotteryId.equals("012") && !lotteryId.equals("013") && !lotteryId.equals("018") && !lotteryId.equals("020") && !lotteryId.equals("019")) {
                if (!wanfaExpanded) {
                    NumLotteryActivity.this.expandWanfa();
                } else {
                    NumLotteryActivity.this.collapseWanfa();
                }

            } else {
                if (!wanfaExpanded) {
                    NumLotteryActivity.this.onWanfaExpanded();
                } else {
                    NumLotteryActivity.this.onWanfaCollapsed();
                }
            }
        }
        // 机选设置
        else if (title.equals(this.randomTitle)) {
            trackEventWithValue("event_goucai_jixuanshezhi_caizhong", normalizeId(lotteryId));
            // Only 001 and 113 open the random-settings dialog, each with its own fixed limits and
            // the current counts. Any other lottery ignores this item.
            if (this.lotteryId.equals("001")) {

                RandomSetDialog dialog = new RandomSetDialog(NumLotteryActivity.this, R.style.selfservice_dialog, randomCallback,
                        6, 16, 1, 16, this.redRandomCount,
                        this.blueRandomCount);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
                WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
                p.height = (int) (d.getHeight() * 0.72); // 高度设置为屏幕的0.72
                p.width = (int) (d.getWidth() * 0.82); // 宽度设置为屏幕的0.82
                window.setAttributes(p); // 设置生效
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            } else if (lotteryId.equals("113")) {
                RandomSetDialog dialog = new RandomSetDialog(NumLotteryActivity.this, R.style.selfservice_dialog, randomCallback, 5, 16, 2, 12, this.redRandomCount,
                        this.blueRandomCount);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
                WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
                p.height = (int) (d.getHeight() * 0.72); // 高度设置为屏幕的0.72
                p.width = (int) (d.getWidth() * 0.82); // 宽度设置为屏幕的0.82
                window.setAttributes(p); // 设置生效
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

            }
        }
        // 玩法说明
        else if (title.equals(this.infoTitle)) {

        }

        else if (title.equals("显示遗漏")) {
            // Choosing "show" makes the next label "hide", persists both the label and the flag,
            // and rebuilds the menu so the new label appears.
            missionLabel = "隐藏遗漏";
            PreferenceHelper.putString(context, "key_showmission", "隐藏遗漏");
            PreferenceHelper.putBoolean(context, "key_is_showmission", true);
            onMissionChanged();
            this.setupWanfaMenu();
        }

        else if (title.equals("隐藏遗漏")) {
            // The reverse toggle: it stores the "show" label and a false flag, then rebuilds the
            // menu in the same way.
            trackEventWithValue("event_goucai_yincangyilou_caizhong", normalizeId(lotteryId));
            missionLabel = "显示遗漏";
            PreferenceHelper.putString(context, "key_showmission", "显示遗漏");
            PreferenceHelper.putBoolean(context, "key_is_showmission", false);
            onMissionChanged();
            this.setupWanfaMenu();

        }

    }

    /**
     * Starts the draw history screen for the given lottery id, passing CardUtils.identity of that
     * id and true.
     */
    public void openLotteryList(String lottery) {
        Intent intent = LotteryListActivity.createIntentFromLottery(this, lottery, CardUtils.identity(lottery), true);
        startActivity(intent);
    }

    /**
     * Empty hook, run after the mission flag changes from the menu or from missionChangeListener.
     */
    public void onMissionChanged() {
    }

    /**
     * The argument goes to the money field as it is, and half of it, rounded down, goes to the bet
     * count. For example, 10 shows 10 and 5, and 3 shows 3 and 1. A count of zero disables the
     * pending selection.
     */
    public void updateBetSummary(int count) {
        moneyText.setText(count + "");
        betCountText.setText(count / 2 + "");

        updateConfirmButton(count != 0, isMissionEnabled());
    }

    /**
     * Clears the selected flag on every item in place. An empty list does nothing.
     */
    protected void resetNumberItems(ArrayList<OptionItem> basketList) {
        for (int i = 0; i < basketList.size(); i++) {
            basketList.get(i).setSelected(false);
        }
    }

    /**
     * The only way ready is set, and it forces alive to the same value.
     */
    public void setReady(boolean r) {
        this.ready = r;
        setAlive(r);
    }

    /**
     * Nothing happens, and endTime is not stored, when the view is null. The stored endTime is
     * later passed to the confirmation screen by buildResultIntent.
     */
    public void showEndTime(TextView endTimeView, String endTimeText) {
        if (endTimeView != null) {
            endTimeView.setText(helper.parse(helper.wrapSized("#838383", dpToPx(12), "截止时间    " + helper.wrapSized("#838383", dpToPx(12), endTimeText))));
            this.endTime = endTimeText;
        }
    }

    /**
     * May store null; getOrders then replaces it with an empty list.
     */
    public void setOrders(ArrayList<OddsSummary> orders) {
        this.selectedOrders = orders;
    }

    private void setAlive(boolean alive) {
        this.alive = alive;
    }

    /**
     * Rebuilds both lists from scratch in a fixed order: trend (optional), history, play way
     * (optional), random settings (optional), the mission toggle, and play info. Lotteries 109,
     * 110 and 003 have no mission toggle. For example, (false, true, false) for lottery 001 gives
     * history, play way, mission, info.
     */
    public void buildMenuItems(boolean showChart, boolean showPlay, boolean showRandom) {
        if (this.menuTitles == null) {
            this.menuTitles = new ArrayList<String>();
        } else {
            this.menuTitles.clear();
        }
        if (this.menuIconIds == null) {
            this.menuIconIds = new ArrayList<Integer>();
        } else {
            this.menuIconIds.clear();
        }
        if (showChart) {
            this.menuTitles.add(this.trendTitle);
            this.menuIconIds.add(R.drawable.icon_chartings);
        }
        this.menuTitles.add(this.historyTitle);
        this.menuIconIds.add(R.drawable.icon_lotteryhistorys);
        if (showPlay) {
            this.menuTitles.add(this.playTitle);
            this.menuIconIds.add(R.drawable.icon_playwaysets);
        }
        if (showRandom) {
            this.menuTitles.add(this.randomTitle);
            this.menuIconIds.add(R.drawable.icon_randomsets);
        }
        if (!lotteryId.equals("109") && !lotteryId.equals("110") && !lotteryId.equals("003")) {

            this.menuTitles.add(missionLabel);
            this.menuIconIds.add(R.drawable.icon_pop_mission_mbps);
        }

        this.menuTitles.add(this.infoTitle);
        this.menuIconIds.add(R.drawable.icon_playwayinfos);
    }


    /**
     * Shows the play name as title text, and tapping it runs wanfaClickListener.
     */
    public void setupPlayWay(String playName) {
        showTitleTextButton(playName, wanfaClickListener);
    }

    /**
     * If both issue numbers are present and the current one is more than 1 and fewer than 100
     * ahead of the result's, the result is stale. For example, result 1205 against issue 1207 (a
     * gap of 2) shows "等待结果" and calls onWaitingResult. A gap of 1, or of 100 or more, shows the
     * numbers. Non-numeric issues make parseInt throw.
     */
    public void showLastResult(String numbers, String resultIssue) {
        String text = "";

        if ((resultIssue != null) && (resultIssue.length() > 0) && (this.issue != null) && (this.issue.length() > 0)) {
            int i = Integer.parseInt(resultIssue);
            int j = Integer.parseInt(this.issue);
            if ((j - i > 1) && (j - i < 100)) {
                this.lastResultView.setText(helper.parse(helper.wrapSized("#838383", dpToPx(12), "等待结果  ")));
                onWaitingResult();
                return;
            }
        }
        // "01,02+03" splits into a red part and a blue part, and the commas become two spaces.
        // With three parts only the first two are shown; any other count returns and leaves the
        // old text in place.
        if (numbers.contains("+")) {
            String[] parts = numbers.split("\\+");
            if ((parts.length == 2) || (parts.length == 3)) {
                text = helper.wrapSized("#838383", dpToPx(13), "上期结果            ") + helper.wrapSized("#ff2424", dpToPx(13), parts[0].replaceAll(",", "  ")) + helper.wrapSized("#13a3ff", dpToPx(13), "  " + parts[1].replaceAll(",", "  "));
            } else {
                return;
            }
        } else {
            // Without "+", all the numbers are shown in red with each comma replaced by one space.
            text = helper.wrapSized("#838383", dpToPx(13), "上期结果             ") + helper.wrapSized("#ff2424", dpToPx(13), numbers.replaceAll(",", " "));

        }

        this.lastResultView.setText(helper.parse(text));
    }

    /**
     * Null or empty titles are ignored, so the current title stays.
     */
    public void setTitleText2(String title) {
        if (title != null && title.length() > 0) {
            this.titleView2.setText(title);
        }
    }

    /**
     * Empty hook that subclasses can override.
     */
    public void onLastResultChanged(String result) {
    }

    public void setSelectedItem(String item) {
        this.selectedItem = item;
    }

    /**
     * Used when the panel has two grids, so that the same label in both grids can be told apart.
     */
    public void setSelectedItemWithType(String item, int type) {
        this.selectedItem = item;
        this.selectedType = type;
    }

    public void setWanfaType(int type) {
        this.wanfaType = type;
    }

    /**
     * Empty hook, run when showLastResult decides the latest draw is not in yet.
     */
    protected void onWaitingResult() {
    }

    /**
     * Each entry becomes one PlayItem, in the same order. An entry without "|" gives an item with
     * all fields empty. Split drops trailing empty fields, so "0815|1,2|" counts as 2 parts: issue
     * "0815", value "1,2".
     */
    public ArrayList<PlayItem> parsePlayItems(String[] entries) {
        ArrayList<PlayItem> items = new ArrayList<PlayItem>();
        for (int i = 0; i < entries.length; ++i) {
            PlayItem item = new PlayItem();
            if (entries[i].indexOf("|") != -1) {
                String[] parts = entries[i].split("\\|");
                // Two parts are issue|value, three are issue|first|value, four add extraPart, and
                // five add second and third parts after the value.
                if (parts.length == 2) {
                    item.setIssue(parts[0]);
                    item.setValue(parts[1]);
                } else if (parts.length == 3) {
                    item.setIssue(parts[0]);
                    item.setFirstPart(parts[1]);
                    item.setValue(parts[2]);
                } else if (parts.length == 4) {
                    item.setIssue(parts[0]);
                    item.setFirstPart(parts[1]);
                    item.setValue(parts[2]);
                    item.extraPart = parts[3];
                } else if (parts.length == 5) {
                    item.setIssue(parts[0]);
                    item.setFirstPart(parts[1]);
                    item.setValue(parts[2]);
                    item.setSecondPart(parts[3]);
                    item.setThirdPart(parts[4]);
                } else {
                    item.setIssue(entries[i]);
                }
            }
            items.add(item);
        }
        return items;
    }

    /**
     * Any open play-way panel is collapsed first, by the hook for the five special lotteries or by
     * collapseWanfa for the rest.
     */
    public void updateConfirmButton(boolean enable, boolean random) {
        if (lotteryId.equals("013") || lotteryId.equals("012") || lotteryId.equals("018") || lotteryId.equals("020") || lotteryId.equals("019")) {
            onWanfaCollapsed();
        } else {
            collapseWanfa();
        }
        // In random mode the button reads "机选" and is always enabled, whatever the selection.
        if (random) {
            this.confirmButtonText.setText("机选");
            this.confirmButtonText.setEnabled(true);
            this.pendingSelect = true;
            this.confirmButtonText.setTextColor(this.getResources().getColor(R.color.white));
        } else {
            // Otherwise the enable argument only sets pendingSelect. Whether the button is enabled
            // and how it is coloured come only from isSelectionComplete.
            this.pendingSelect = enable;
            this.confirmButtonText.setText("选好了");
            this.confirmButtonText.setEnabled(this.isSelectionComplete());
            if (!this.isSelectionComplete()) {
                this.confirmButtonText.setEnabled(false);
                this.confirmButtonText.setTextColor(this.getResources().getColor(R.color.shuzicai_unxuanhaole));
            } else {
                this.confirmButtonText.setEnabled(true);
                this.confirmButtonText.setTextColor(this.getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Empty hook used instead of collapseWanfa for lotteries 012, 013, 018, 020 and 019.
     */
    public void onWanfaCollapsed() {

    }

    public boolean isReady() {
        return this.ready;
    }

    /**
     * Empty hook used instead of expandWanfa for the same five lotteries.
     */
    public void onWanfaExpanded() {

    }

    /**
     * Colours every option with the normal time colour, then colours red all options that share
     * the highest sort key. Ties are all red.
     */
    @SuppressLint("ResourceAsColor")
    public void highlightLatest(ArrayList<OptionItem> options) {
        int maxSortKey = -1;
        int k = 0;
        int count = options.size();
        for (k = 0; k < count; ++k) {
            OptionItem option = options.get(k);
            option.setColorRes(R.color.text_time);
            if (maxSortKey < option.getSortKey()) {
                maxSortKey = option.getSortKey();
            }
        }
        // The maximum starts at -1, so if no sort key is above -1 (or the list is empty) nothing
        // turns red.
        if (maxSortKey != -1) {
            int size = options.size();
            for (int index = 0; index < size; ++index) {
                OptionItem option = options.get(index);
                if (option.getSortKey() == maxSortKey) {
                    option.setColorRes(R.color.red);
                }
            }
        }
    }

    /**
     * Shrinks the title text to 80% and back around its centre, over 600 on each axis. expandWanfa
     * runs this when its animation starts.
     */
    protected void pulseWanfaIcon() {
        View icon = this.baseLayout.titleText;
        ViewHelper.setPivotX(icon, icon.getWidth() / 2.0f);
        ViewHelper.setPivotY(icon, icon.getHeight() / 2.0f);
        ObjectAnimator.ofFloat(icon, "scaleX", 1f, 0.8f, 1f)
                .setDuration(600).start();
        ObjectAnimator.ofFloat(icon, "scaleY", 1f, 0.8f, 1f)
                .setDuration(600).start();
    }

    /**
     * Posts a scroll to the right page so that it runs after layout. isFirstOpen is called on
     * every run and advances its stored counter.
     */
    public void scrollToEdge() {
        if (this.horizontalScrollView != null) {
            this.horizontalScrollView.post(new Runnable() {
                public void run() {
                    NumLotteryActivity.this.horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                }
            });
            // While isFirstOpen returns false (the first two runs), the pages swing left after
            // 1000 ms and back right after 1500 ms to show that they can be scrolled.
            if (!isFirstOpen()) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        NumLotteryActivity.this.horizontalScrollView.fullScroll(View.FOCUS_LEFT);
                    }
                }, 1000);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        NumLotteryActivity.this.horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                }, 1500);
            }
        }
    }

    /**
     * The order for the current pick, which onConfirmBet adds for every lottery except 122.
     */
    protected abstract OddsSummary buildDefaultOrder();

    /**
     * Used by onConfirmBet only for lottery 122. Null, the default, adds nothing.
     */
    protected ArrayList<OddsSummary> getPresetOrders() {
        return null;
    }

    /**
     * Clearing the field after stopping makes a second call, as from onStop followed by onDestroy,
     * do nothing.
     */
    protected void cancelRefreshTask() {
        if (this.refreshTimer != null) {
            this.refreshTimer.stop();
            this.refreshTimer = null;
        }
    }

    /**
     * The bet confirmation for the orders picked here. The flag marks an 11-choose-5 lottery, which
     * the confirmation offers no joint purchase for; extraText is the prize pool it shows.
     */
    public Intent buildResultIntent(boolean is11X5) {
        ArrayList<BetItem> list = new ArrayList<BetItem>();
        for (OddsSummary order : getOrders()) {
            // Every picked order must also be a BetItem, or this cast throws.
            list.add((BetItem) order);
        }
        return ShuzicaiConfirmActivity.createIntent(this, list, lotteryId, playWay, betWay, issue, isChaodan, isHemai,
                isLuck, endTime, extraText, is11X5, isFromHome);
    }

    /**
     * Items are numbered from 1 to count, with labels from padNumber. A count of zero or less
     * returns an empty list.
     */
    public ArrayList<OptionItem> buildNumberItems(int count, int span, int type) {
        ArrayList<OptionItem> items = new ArrayList<OptionItem>();
        for (int i = 0; i < count; ++i) {
            items.add(new OptionItem(i + 1, StringUtil2.padNumber(i + 1), span, type));
        }
        return items;
    }

    /**
     * The digit balls 0 to count - 1 of a positional row, labelled "0" to "9".
     */
    public ArrayList<OptionItem> createBalls(int count, int span, int type) {
        ArrayList<OptionItem> balls = new ArrayList<OptionItem>();
        for (int i = 0; i < count; ++i) {
            balls.add(new OptionItem(i, StringUtil2.ballLabel(i), span, type));
        }
        return balls;
    }

    /**
     * Creates the list on first use, so callers get a list object that stays the same for later
     * calls (unless setOrders replaces it).
     */
    public ArrayList<OddsSummary> getOrders() {
        if (this.selectedOrders == null) {
            this.selectedOrders = new ArrayList<OddsSummary>();
        }
        return this.selectedOrders;
    }

    /**
     * Returns the id unchanged; it is used as the value for tracking events.
     */
    public String normalizeId(String id) {
        return id;
    }

    /**
     * Only the listed lottery ids submit a bet record, built from the issue count and play type;
     * any other id records nothing.
     */
    public void logBet(int issueCount, int playType) {

        String lotteryName = "";
        if (lotteryId.equals("001") || lotteryId.equals("113") || (lotteryId.equals("122"))
                || (lotteryId.equals("014")) || (lotteryId.equals("006")) || (lotteryId.equals("108")) || (lotteryId.equals("002")) || lotteryId.equals("011") || (lotteryId.equals("107"))
                || (lotteryId.equals("119")) || (lotteryId.equals("124")) || (lotteryId.equals("121")) || lotteryId.equals("012") || lotteryId.equals("013") || (lotteryId.equals("018")) || (lotteryId.equals("020")) || lotteryId.equals("019")) {
            LotteryDataManager.getInstance().submitRecord(BetRecordFactory.build(getCommonHandler(), lotteryName, lotteryId, issueCount, playType));
        }
    }

    /**
     * loadMenu runs first and must leave menuTitles and menuIconIds filled and of equal length.
     * The images are then paired with the titles by index.
     */
    public ArrayList<ImgAndText> buildMenuImages() {
        loadMenu();
        ArrayList<ImgAndText> images = new ArrayList<ImgAndText>();
        for (int i = 0; i < this.menuTitles.size(); ++i) {
            images.add(new ImgAndText(this.menuIconIds.get(i).intValue(), this.menuTitles.get(i)));
        }
        return images;
    }

    /**
     * Always submits the byte-20 request for the given lottery; paramBoolean is not read.
     */
    public void requestLotteryData(String lotteryId, boolean paramBoolean) {
        dataManager.submitParams(getClassName(), ChangePasswordRequest.create(getCommonHandler(), getSharedConfig(), lotteryId, (byte) 20));
        // Without an issue from the caller, the lottery's current issue and deadline are asked for
        // (1583); the screens read the answer as the order detail that the lottery service parses.
        if (issue.length() == 0) {
            requestSender.send(getClassName(), new LotteryRequest((short) 1583, getHandler(), getClientInfo(), OrderDetail.class).add(lotteryId));
        }
    }

    public String getSelectedItem() {
        return this.selectedItem;
    }

    public int getSelectedType() {
        return this.selectedType;
    }

    public int getWanfaType() {
        return this.wanfaType;
    }

    /**
     * A stored -1 becomes 1, and a stored 1 becomes 2; both return false. Any other stored value
     * returns true and writes nothing, so only the first two calls return false.
     */
    public boolean isFirstOpen() {

        int flag = PreferenceHelper.getInt2(this, "wangqizhankai");
        if (flag == -1) {
            PreferenceHelper.putInt(this, "wangqizhankai", 1);
            return false;
        }
        if (flag == 1) {
            PreferenceHelper.putInt(this, "wangqizhankai", 2);
            return false;
        }
        return true;
    }

    /**
     * 50 is both the order limit and the request code for the confirmation screen.
     */
    protected void onConfirmBet() {
        final int N = 50;
        // At 50 or more orders the current pick is not added. After the user confirms (code 0),
        // the confirmation opens with the existing orders only.
        if (getOrders().size() >= N) {
            AlertDialogView dialog = new AlertDialogView(this, new ResultCallback() {
                @Override
                public boolean onResult(int code, Object... params) {
                    if (code == 0) {
                        if (!isChaodan && !isLuck) {
                            // In normal mode this screen stays open beneath the confirmation.
                            startActivityForResult(buildResultIntent(isSx11x5()), N);
                        } else {
                            startActivity(buildResultIntent(isSx11x5()));
                            finish();
                            return true;
                        }
                    }
                    return true;
                }
            });
            dialog.setTitle("提示");
            dialog.setMessage("选择列表已有" + N + "条记录,当前选择将无法保存,是否继续?");
            dialog.show();
        } else {
            // Lottery 122 adds a whole preset list; every other lottery adds one order built from
            // the current pick.
            if (lotteryId.equals("122")) {
                ArrayList<OddsSummary> summaryList = getPresetOrders();
                if (summaryList != null) {
                    this.getOrders().addAll(summaryList);
                }
            } else {
                OddsSummary newOrderItem = this.buildDefaultOrder();
                this.getOrders().add(newOrderItem);
            }

            // Chaodan and luck replace this screen with the confirmation. Normal mode either
            // returns the full list to the caller under "beans" (isFromHome) or opens the
            // confirmation for a result.
            if (!isChaodan && !isLuck) {
                if (isFromHome) {
                    Intent result = new Intent();
                    result.putExtra("beans", getOrders());
                    setResult(Activity.RESULT_OK, result);
                    finish();
                } else {
                    startActivityForResult(this.buildResultIntent(isSx11x5()), N);
                }
            } else {
                startActivity(buildResultIntent(isSx11x5()));
                finish();
            }
        }
    }

    /**
     * Sets the page layout to the screen width and gives the mission pager the same width, so each
     * side of the horizontal scroller fills one screen. The layout must sit in a LinearLayout,
     * because of the cast to LinearLayout.LayoutParams.
     */
    public void bindScrollLayout(LinearLayout layout, CustomHScrollView scrollView) {
        if (layout != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
            params.width = getWindowManager().getDefaultDisplay().getWidth();
            layout.setLayoutParams(params);
            this.missionPager.getLayoutParams().width = params.width;
            this.horizontalScrollView = scrollView;
            // Attaches the edge-snapping listener to the scroller.
            scrollView.setOnTouchListener(this.scrollTouchListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the superclass version because this class overrides setContentView to inflate into
        // betLayout, which does not exist until this layout is set.
        super.setContentView(R.layout.numlottery_layout);
        // The extras are read first because the title bar and the menu depend on the chaodan and
        // luck flags.
        this.readIntentExtras();
        this.setupTitleBar();
        this.initViews();
        // A missing stored label defaults to "隐藏遗漏", which means missions start shown; the default
        // is written back for later runs.
        missionLabel = PreferenceHelper.getString2(context, "key_showmission");
        if (missionLabel == null) {
            missionLabel = "隐藏遗漏";
            PreferenceHelper.putString(context, "key_showmission", "隐藏遗漏");
        } else {
            missionLabel = PreferenceHelper.getString2(context, "key_showmission");
        }
        baseLayout.titleText.setTextSize(18);
        // Clears the stored touzhu_open value every time the screen is created.
        PreferenceHelper.putString(this, "touzhu_open", "");

        // When the screen opens from the trend entry, it moves to the right page and runs
        // onMissionShown at once.
        if (this.isZoushi) {
            NumLotteryActivity.this.scrollHandler.sendEmptyMessage(5);
        }

    }

    private void showCannotMixDialog() {
        // The custom layout replaces the dialog's content after show().
        alertDialog = new AlertDialog.Builder(NumLotteryActivity.this).show();
        alertDialog.getWindow().setContentView(
                R.layout.control_cannot_huntou_dialog);
        alertDialog.setCanceledOnTouchOutside(false);
        alarmMessageView = (TextView) alertDialog.getWindow().findViewById(
                R.id.control_alarmdialog_message);
        alarmOkButton = (Button) alertDialog.getWindow().findViewById(
                R.id.control_alarmdialog_tishi_ok);

        alarmCancelButton = (Button) alertDialog.getWindow().findViewById(
                R.id.control_chuanfadialog_cancel);
        // The cancel-id button discards every picked order and then opens the play-way choice, so
        // the user can switch play ways after losing those bets.
        alarmCancelButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                getOrders().clear();

                if (lotteryId.equals("012") || lotteryId.equals("013") || lotteryId.equals("018") || lotteryId.equals("020") || lotteryId.equals("019")) {
                    onWanfaExpanded();
                } else {
                    expandWanfa();
                }
                alertDialog.dismiss();
            }
        });
        // The OK button only closes the dialog and keeps the orders.
        alarmOkButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Does nothing if the panel is already open. It needs setupWanfaViews to have run, because it
     * uses wanfaLayout and putongAdapter.
     */
    private void expandWanfa() {
        if (this.wanfaExpanded) {
            return;
        }
        // Stops any slide-up still running, so that its end callback cannot hide the panel just
        // reopened.
        this.wanfaLayout.clearAnimation();
        // Refreshes the grids so their checkmarks match the current selectedItem before the panel
        // slides in.
        this.putongAdapter.notifyDataSetChanged();
        if (this.getWanfaType() == 2) {
            this.hezhiAdapter.notifyDataSetChanged();
        }
        this.wanfaExpanded = true;
        this.wanfaLayout.setVisibility(View.VISIBLE);
        this.wanfaWholeLayout.setVisibility(View.VISIBLE);
        this.slideAnimation = AnimationUtils.loadAnimation(this,
                R.anim.wanfa_down);
        // Keeps the panel at the animation's end position after the slide-down finishes.
        this.slideAnimation.setFillAfter(true);
        this.slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            // When the slide begins, the title pulses and the drop-down icon plays its own
            // animation.
            public void onAnimationStart(Animation animation) {
                NumLotteryActivity.this.pulseWanfaIcon();
                Animation icon = AnimationUtils.loadAnimation(context, R.anim.shuzicai_xiala);
                baseLayout.lotteryDropdownIcon.startAnimation(icon);
            }
        });
        this.wanfaLayout.startAnimation(this.slideAnimation);
    }

    /**
     * The flag is cleared at once, so a repeated call during the animation returns early. The
     * layouts become GONE only when the slide-up ends, so the panel stays visible while it
     * moves.
     */
    private void collapseWanfa() {
        if (!this.wanfaExpanded) {
            return;
        }
        // Stops a slide-down still running before starting the slide-up.
        this.wanfaLayout.clearAnimation();
        this.wanfaExpanded = false;
        this.slideAnimation = AnimationUtils.loadAnimation(this,
                R.anim.wanfa_up);
        this.slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                NumLotteryActivity.this.wanfaLayout.setVisibility(View.GONE);
                NumLotteryActivity.this.wanfaWholeLayout.setVisibility(View.GONE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                Animation icon = AnimationUtils.loadAnimation(context, R.anim.shuzicai_shangla);
                baseLayout.lotteryDropdownIcon.startAnimation(icon);
            }
        });
        this.wanfaLayout.startAnimation(this.slideAnimation);
    }

    /**
     * Stops the refresh timer so it no longer fires after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.setAlive(false);
        this.cancelRefreshTask();
    }

    /**
     * In chaodan and luck modes the back key is not passed to the superclass, so the screen stays
     * open. setupTitleBar makes this activity the listener of the right button in those modes.
     */
    @Override
    public boolean onKeyDown(int code, KeyEvent event) {
        if ((code == KeyEvent.KEYCODE_BACK) && (isChaodan || isLuck)) {
            return false;
        }
        return super.onKeyDown(code, event);
    }

    /**
     * alive is false from onPause until onRestart, onStart or onResume sets it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        this.setAlive(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        this.setAlive(true);
    }

    /**
     * The logo animation runs on each resume, except for lotteries 110 and 109.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.setAlive(true);
        if (!lotteryId.equals("110") && !lotteryId.equals("109")) {
            this.startLogoAnimation();
        }
    }

    /**
     * For logged-in users in normal mode, the menu is rebuilt on each start so it reflects the
     * current missionLabel.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if ((isLogin()) && (!isChaodan && !isLuck)) {
            this.setupWanfaMenu();
        }
        this.setAlive(true);
    }

    /**
     * Like onDestroy, this stops the refresh timer, so a timer runs only while the screen is
     * visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        this.setAlive(false);
        this.cancelRefreshTask();
    }

    /**
     * Empty hook, run after the mission area is made visible or the pages reach the right side.
     */
    protected void onMissionShown() {
    }

    /**
     * Empty hook, run when the trend item is chosen while the mission header is already shown.
     */
    public void onMissionHidden() {
    }

    /**
     * Truncates dp times density to an int and keeps the unrounded value in densityCache. For
     * example, 260 dp at density 2.0 gives 520.
     */
    private Integer dpToPx2(int dp) {
        float px = dp * this.displayMetrics.density;
        this.densityCache = Float.valueOf(px);
        return Integer.valueOf((int) px);
    }

    /**
     * Subclass layouts are added under betLayout rather than replacing the screen. The null parent
     * means the root's layout_ attributes from the XML are not applied.
     */
    @Override
    public void setContentView(int layoutResID) {
        View view = layoutInflater.inflate(layoutResID, null);
        this.betLayout.addView(view);
    }

    /**
     * Grows the drop-down icon from nothing while it turns two full circles, all over 1000.
     */
    private void startLogoAnimation() {
        ImageView logo = this.baseLayout.lotteryDropdownIcon;
        ObjectAnimator.ofFloat(logo, "scaleX", 0f, 1f)
                .setDuration(1000).start();
        ObjectAnimator.ofFloat(logo, "scaleY", 0f, 1f)
                .setDuration(1000).start();
        ObjectAnimator.ofFloat(logo, "rotation", 0f, 720f)
                .setDuration(1000).start();
    }

    /**
     * titleView2 is the same view as the base title text, so setTitleText2 rewrites the main
     * title.
     */
    private void initViews() {
        this.betLayout = ((LinearLayout) findViewById(R.id.numlottery_ll_bet));
        this.confirmButtonText = ((TextView) findViewById(R.id.numlottery_selOK));
        this.clearButton = ((ImageButton) findViewById(R.id.numlottery_clear));
        this.betCountText = ((TextView) findViewById(R.id.numlottery_tv_zhu));
        this.moneyText = ((TextView) findViewById(R.id.numlottery_tv_money));
        this.missionHeadLayout = ((LinearLayout) findViewById(R.id.ssqmission_ll_head));
        this.missionPager = ((ViewPagerExtend) findViewById(R.id.ssq_mission_viewPager));
        this.shuzicaiScrollView = ((ScrollViewExtend) findViewById(R.id.shuzicai_scrollview));
        this.horizontalScrollView = ((CustomHScrollView) findViewById(R.id.horizontalScrollView));
        this.pageLayout = ((LinearLayout) findViewById(R.id.myview));
        this.leftMenuLayout = ((LinearLayout) findViewById(R.id.left_menu));
        this.bottomLayout = ((RelativeLayout) findViewById(R.id.numlottery_rl_bottom));
        this.betCountBackground = ((LinearLayout) findViewById(R.id.betcountandmoneybgout));
        this.titleView2 = baseLayout.titleText;
        // Runs last, because it needs missionPager and horizontalScrollView found above.
        bindScrollLayout(this.pageLayout, this.horizontalScrollView);
    }

    protected void setupWanfaMenu() {
        // The popup width is 150 dp in pixels; for example, density 3.0 gives 450.
        int i = (int) (150 * this.displayMetrics.density);
        this.menuPopup = new ListPopup(this, buildMenuImages(), i, new Callback2() {
            public void onResult(Object... results) {

                // Each menu pick first closes the play-way panel, then dispatches on the chosen
                // item's label string.
                if (lotteryId.equals("013") || lotteryId.equals("012") || lotteryId.equals("018") || lotteryId.equals("020") || lotteryId.equals("019")) {
                    onWanfaCollapsed();
                } else {
                    collapseWanfa();
                }
                String label = (String) results[0];
                NumLotteryActivity.this.handleMenuClick(label);

            }
        });

        setRightImageButton(R.drawable.actionmenu_more_bg, this.menuPopup.anchorClickListener);
        // The right text button is hidden, so the image button set just above is the menu's
        // anchor.
        this.baseLayout.rightButton.setVisibility(View.GONE);
    }

    /**
     * Subclasses pass the panel labels; hezhiItems may be null for a single grid. This must run
     * before expandWanfa, and it starts with the panel hidden.
     */
    protected void setupWanfaViews(String[] putongItems, String[] hezhiItems) {
        this.wanfaWholeLayout = ((LinearLayout) findViewById(R.id.wanfa_whole_lin));
        this.wanfaLayout = ((LinearLayout) findViewById(R.id.wanfa_lin));
        this.wanfaRow = ((LinearLayout) findViewById(R.id.wanfa_row));
        this.wanfaRow1 = ((LinearLayout) findViewById(R.id.wanfa_row1));
        this.wanfaRow2 = ((LinearLayout) findViewById(R.id.wanfa_row2));
        this.putongGrid = ((GridView) findViewById(R.id.wanfa_putong_grid));
        this.hezhiGrid = ((GridView) findViewById(R.id.wanfa_hezhi_grid));
        this.wanfaBackground = ((LinearLayout) findViewById(R.id.wanfa_dilan));
        this.putongAdapter = new PlayAdapter(this, putongItems, 1);
        this.putongGrid.setAdapter(this.putongAdapter);
        this.wanfaLayout.setVisibility(View.GONE);
        this.wanfaRow.setVisibility(View.VISIBLE);
        this.putongGrid.setVisibility(View.VISIBLE);
        // Two arrays show both grids and set wanfaType to 2, which makes PlayAdapter also match on
        // the grid type.
        if (hezhiItems != null) {
            this.hezhiAdapter = new PlayAdapter(this, hezhiItems, 2);
            this.hezhiGrid.setAdapter(this.hezhiAdapter);
            this.wanfaRow1.setVisibility(View.VISIBLE);
            this.wanfaRow2.setVisibility(View.VISIBLE);
            this.hezhiGrid.setVisibility(View.VISIBLE);
            this.setWanfaType(2);
        } else {
            this.wanfaRow1.setVisibility(View.GONE);
            this.wanfaRow2.setVisibility(View.GONE);
            this.hezhiGrid.setVisibility(View.GONE);
            // A single grid with fewer than 3 labels uses 2 columns with spacing 30.
            if (putongItems.length < 3) {
                this.putongGrid.setNumColumns(2);
                this.putongGrid.setHorizontalSpacing(30);
            }
            this.setWanfaType(1);
        }
        // Tapping the panel or the area around it closes it.
        this.wanfaLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NumLotteryActivity.this.collapseWanfa();
            }
        });
        this.wanfaWholeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NumLotteryActivity.this.collapseWanfa();
            }
        });

        // Lottery 122 uses its own background and a fixed 260 dp panel height, and hides
        // wanfaBackground.
        if (lotteryId.equals("122")) {
            this.wanfaLayout.setBackgroundResource(R.drawable.pocker_bg);
            ViewGroup.LayoutParams layoutParams = this.wanfaLayout.getLayoutParams();
            layoutParams.height = dpToPx2(260);
            this.wanfaBackground.setVisibility(View.GONE);
        } else {
            this.wanfaLayout.setBackgroundResource(R.color.wanfa_bg);
        }
    }

    /**
     * True only for lottery 124, and passed to buildResultIntent as its flag.
     */
    public boolean isSx11x5() {
        return this.lotteryId.equals("124");
    }

    /**
     * Must fill menuTitles and menuIconIds, usually through buildMenuItems; buildMenuImages calls
     * it every time the menu is rebuilt.
     */
    public abstract void loadMenu();

    /**
     * Decides in normal mode whether the confirm button is enabled and white; updateConfirmButton
     * calls it twice in one pass.
     */
    protected abstract boolean isSelectionComplete();

    /**
     * Its result is passed as the random flag of updateConfirmButton, so true turns the confirm
     * button into "机选".
     */
    protected abstract boolean isMissionEnabled();

    /**
     * Receives the chosen label and its grid type (1 or 2) every time a play way is picked in the
     * panel.
     */
    protected abstract void saveLastPlay(String paramString, int paramInt);

    /**
     * Logged-in normal mode gets a back button and the menu. Chaodan and luck hide the left button
     * and use this activity as the listener of the right button.
     */
    private void setupTitleBar() {
        if (isLogin()) {
            if ((!isChaodan) && (!isLuck)) {
                showLeftImageButton(R.drawable.title_btn_back, backClickListener);
                setupWanfaMenu();
            } else {
                this.baseLayout.leftImageButton.setVisibility(View.GONE);
                this.setRightImageButton(R.drawable.chaodanback, this);
            }
        } else {
            showLeftImageButton(R.drawable.title_btn_back, backClickListener);
            // Users who are not logged in get no visible title bar.
            baseLayout.titleBar.setVisibility(View.GONE);
        }

    }

    /**
     * Without extras, every flag keeps its default of false and lotteryId stays as it is.
     */
    private void readIntentExtras() {
        String passedIssue = "";
        if (this.getIntent().getExtras() != null) {
            this.isChaodan = this.getIntent().getExtras().getBoolean(KEY_IS_CHAODAN);
            this.isHemai = this.getIntent().getExtras().getBoolean(KEY_IS_HEMAI);
            this.isLuck = this.getIntent().getExtras().getBoolean(KEY_LUCK);
            this.isZoushi = this.getIntent().getExtras().getBoolean(KEY_ZOUSHI);
            this.isFromHome = this.getIntent().getExtras().getBoolean(KEY_IS_FROM_HOME, false);
            passedIssue = this.getIntent().getExtras().getString(KEY_ISSUE);
            String passedLotteryId = this.getIntent().getExtras().getString(KEY_LOTTERY_ID);
            if (!StringUtil2.isEmpty(passedLotteryId)) {
                lotteryId = passedLotteryId;
            }
        }
        // Play way and bet way are taken from the extras only when editing a chaodan or luck bet.
        if ((isChaodan) || (isLuck)) {
            this.playWay = this.getIntent().getExtras().getString(KEY_PLAY_WAY);
            this.betWay = this.getIntent().getExtras().getString(KEY_BET_WAY);
        }

        if (!TextUtils.isEmpty(passedIssue)) {
            // Hyphens are removed, so "12-345" becomes "12345", ready for the numeric comparison
            // in showLastResult.
            this.issue = passedIssue.replaceAll("-", "");
        }
        if ((isChaodan) || (isLuck)) {
            this.setOrders((ArrayList) this.getIntent().getExtras().getSerializable(KEY_BALL_LIST));
        }

        // Runs after the chaodan and luck read, so with isFromHome the "beans" list replaces any
        // list set just above.
        if (isFromHome) {
            this.setOrders((ArrayList) this.getIntent().getExtras().getSerializable("beans"));
        }
    }

    /**
     * One row parsed by parsePlayItems; every field starts as an empty string.
     */
    public class PlayItem {
        public String issue = "";
        public String firstPart = "";
        public String secondPart = "";
        public String thirdPart = "";
        public String value = "";
        public String extraPart = "";
        public String extraPart2 = "";

        public PlayItem() {
        }

        public void setSecondPart(String secondPart) {
            this.secondPart = secondPart;
        }

        public void setThirdPart(String thirdPart) {
            this.thirdPart = thirdPart;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public void setFirstPart(String firstPart) {
            this.firstPart = firstPart;
        }

        /**
         * The value with one leading space.
         */
        public String getDisplayText() {
            return " " + this.value;
        }

        /**
         * Last three characters of the issue followed by "期", so "12345" gives "345期". An issue
         * shorter than three characters, including the empty default, makes substring throw.
         */
        public String getIssueLabel() {
            return this.issue.substring(this.issue.length() - 3) + "期";
        }
    }

    /**
     * Grid adapter for one panel row, type 1 for the normal grid and type 2 for the hezhi grid.
     * The checked cell is worked out from the activity's selected item, not stored in the adapter.
     */
    class PlayAdapter extends BaseAdapter {
        LayoutInflater inflater;
        String[] items = null;
        int type = 1;

        public PlayAdapter(Context context, String[] items, int type) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;
            this.type = type;
        }

        public int getCount() {
            return this.items.length;
        }

        /**
         * No item objects or ids are used; cells are found by position in items.
         */
        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reuses convertView through ViewHolder2. The layout is chosen per lottery only when a new
         * view is inflated.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            NumLotteryActivity.ViewHolder2 holder;

            if (convertView == null) {

                if (NumLotteryActivity.this.lotteryId.equals("122")) {
                    convertView = this.inflater.inflate(R.layout.wanfa_pocker_item,
                            null);
                } else {
                    convertView = this.inflater.inflate(R.layout.wanfa_item,
                            null);
                }
                holder = new NumLotteryActivity.ViewHolder2();
                holder.checkBox = ((CheckBox) convertView.findViewById(R.id.wanfa_checkbox));
                convertView.setTag(holder);
            } else {
                holder = (NumLotteryActivity.ViewHolder2) convertView.getTag();
            }
            holder.checkBox.setText(this.items[position]);
            // With one grid only the label has to match. With two grids the grid type must also
            // match, so the same label in both grids is checked in one place only.
            if (NumLotteryActivity.this.getWanfaType() == 1) {
                holder.checkBox.setChecked(this.items[position]
                        .equals(NumLotteryActivity.this.getSelectedItem()));
            } else {
                holder.checkBox.setChecked(this.items[position]
                        .equals(NumLotteryActivity.this.getSelectedItem())
                        && NumLotteryActivity.this.getSelectedType() == this.type);
            }
            // Writing back the label that already matches leaves the selection unchanged.
            if (holder.checkBox.isChecked()) {
                NumLotteryActivity.this.setSelectedItem(this.items[position]);
            }

            if (NumLotteryActivity.this.lotteryId.equals("122")) {
                holder.checkBox.setTextColor(holder.checkBox.isChecked() ? NumLotteryActivity.this.getResources().getColor(R.color.wanfa_pocker_press_bg) : NumLotteryActivity.this.getResources().getColor(R.color.wanfa_pocker_normal_bg));
            } else {
                // -1 is the int for opaque white, used for the checked cell's text.
                holder.checkBox.setTextColor(holder.checkBox.isChecked() ? -1 : NumLotteryActivity.this.getResources().getColor(R.color.syxu_kaijianghao));
            }
            // A tap in the normal grid sets the label; with two grids the grid type is set too.
            // The tapped grid is then refreshed, the choice is saved, and the panel closes.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (NumLotteryActivity.PlayAdapter.this.type == 1) {
                        NumLotteryActivity.this.setSelectedItem(NumLotteryActivity.PlayAdapter.this.items[position]);
                        NumLotteryActivity.this.putongAdapter.notifyDataSetChanged();
                    }
                    if (NumLotteryActivity.this.getWanfaType() == 2) {
                        if (NumLotteryActivity.PlayAdapter.this.type == 1) {
                            NumLotteryActivity.this.setSelectedItemWithType(NumLotteryActivity.PlayAdapter.this.items[position], 1);
                            NumLotteryActivity.this.putongAdapter.notifyDataSetChanged();
                        } else {
                            NumLotteryActivity.this.setSelectedItemWithType(NumLotteryActivity.PlayAdapter.this.items[position], 2);
                            NumLotteryActivity.this.hezhiAdapter.notifyDataSetChanged();
                        }
                    }
                    // Saved for every tap, even when the label is already selected.
                    NumLotteryActivity.this.savePlayWay(NumLotteryActivity.PlayAdapter.this.items[position], NumLotteryActivity.PlayAdapter.this.type);
                    NumLotteryActivity.this.collapseWanfa();
                    clickCount = 0;
                }
            });
            return convertView;
        }
    }

    /**
     * The subclass saves first, then the choice is stored under the lottery's own key. For 108 and
     * 002 the grid type is also stored, as a string, under the key with "1" added.
     */
    private void savePlayWay(String label, int type) {
        this.saveLastPlay(label, type);
        if (lotteryId.equals("011")) {
            PreferenceHelper.putString(this, "happytenlastplayway", label);
        } else if (lotteryId.equals("006")) {
            PreferenceHelper.putString(this, "shishicailastplayway", label);
        } else if (lotteryId.equals("014")) {
            PreferenceHelper.putString(this, "cqshishicailastplayway", label);
        } else if (lotteryId.equals("107")) {
            PreferenceHelper.putString(this, "jx11xuan5lastplayway", label);
        } else if (lotteryId.equals("119")) {
            PreferenceHelper.putString(this, "11xuan5lastplayway", label);
        } else if (lotteryId.equals("124")) {
            PreferenceHelper.putString(this, "sx11xuan5lastplayway", label);
        } else if (lotteryId.equals("121")) {
            PreferenceHelper.putString(this, "gd11xuan5lastplayway", label);
        } else if (lotteryId.equals("012")) {
            PreferenceHelper.putString(this, "kuaisanlastplayway", label);
        } else if (lotteryId.equals("013")) {
            PreferenceHelper.putString(this, "jskuaisanlastplayway", label);
        } else if (lotteryId.equals("018")) {
            PreferenceHelper.putString(this, "jlkuaisanlastplayway", label);
        } else if (lotteryId.equals("020")) {
            PreferenceHelper.putString(this, "ahkuaisanlastplayway", label);
        } else if (lotteryId.equals("019")) {
            PreferenceHelper.putString(this, "hbkuaisanlastplayway", label);
        } else if (lotteryId.equals("122")) {
            PreferenceHelper.putString(this, "happypockerlastplayway", label);
        } else if (lotteryId.equals("108")) {
            PreferenceHelper.putString(this, "pailiesanlastplayway", label);
            PreferenceHelper.putString(this, "pailiesanlastplayway1", type + "");
        } else if (lotteryId.equals("002")) {
            PreferenceHelper.putString(this, "fucai3dlastplayway", label);
            PreferenceHelper.putString(this, "fucai3dlastplayway1", type + "");
        } else {
            this.horizontalScrollView.post(new Runnable() {
                public void run() {
                    NumLotteryActivity.this.horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                }
            });
        }
    }

    /**
     * Holds the cell's checkbox, so getView skips findViewById on reused cells.
     */
    class ViewHolder2 {
        CheckBox checkBox;

        ViewHolder2() {
        }
    }

    /**
     * Snaps the main scroll view when the finger lifts: above scrollTarget it goes to the top or
     * to scrollTarget, whichever is nearer, and it waits while a fling is still moving.
     */
    class ScrollTouchListener implements View.OnTouchListener {
        boolean isScrolling = false;
        int lastScrollY = -1;
        /**
         * A private message code, so this handler acts only on its own messages.
         */
        private int scrollMessageWhat = -9983761;
        /**
         * Each message carries the scrolled view and checks its scrollY. While scrollY is still
         * changing it checks again 2 ms later, and lastScrollY records the previous reading.
         */
        Handler scrollHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                View view = (View) msg.obj;

                if (msg.what == NumLotteryActivity.ScrollTouchListener.this.scrollMessageWhat) {
                    // Stopped above scrollTarget: for example, with scrollTarget 400, a release at
                    // 150 (below 200) goes to 0, and a release at 250 goes to 400. No snap happens
                    // if getBottom equals scrollY.
                    if (view.getScrollY() < scrollTarget) {
                        if (!isScrolling) {
                            isScrolling = false;
                            if (view.getScrollY() < scrollTarget / 2) {//小于一半
                                shuzicaiScrollView.smoothScrollTo(0, 0);
                                return;
                            } else {
                                if (shuzicaiScrollView.getBottom() != view
                                        .getScrollY()) {
                                    shuzicaiScrollView
                                            .smoothScrollTo(0, scrollTarget);
                                    return;
                                }
                                return;
                            }
                        } else {//正在滚动
                            // Still moving above the target: it heads for scrollTarget and checks
                            // again; once scrollY stops changing, isScrolling is cleared.
                            if (lastScrollY != view.getScrollY()) {
                                shuzicaiScrollView.smoothScrollTo(0, scrollTarget);
                                lastScrollY = view.getScrollY();
                                NumLotteryActivity.ScrollTouchListener.this.scrollHandler
                                        .sendMessageDelayed(
                                                NumLotteryActivity.ScrollTouchListener.this.scrollHandler
                                                        .obtainMessage(
                                                                NumLotteryActivity.ScrollTouchListener.this.scrollMessageWhat,
                                                                view), 2);
                                return;
                            }
                            isScrolling = false;
                        }


                    } else {
                        // At or past scrollTarget it only tracks the movement, marking isScrolling
                        // until scrollY stops changing, and does not snap.
                        if (lastScrollY != view.getScrollY()) {
                            isScrolling = true;
                            lastScrollY = view.getScrollY();
                            NumLotteryActivity.ScrollTouchListener.this.scrollHandler
                                    .sendMessageDelayed(
                                            NumLotteryActivity.ScrollTouchListener.this.scrollHandler
                                                    .obtainMessage(
                                                            NumLotteryActivity.ScrollTouchListener.this.scrollMessageWhat,
                                                            view), 2);
                            return;
                        }
                        isScrolling = false;
                    }
                }
            }

        };

        ScrollTouchListener() {
        }

        @Override
        public boolean onTouch(View astro, MotionEvent motionEvent) {
            // Checks start only on ACTION_UP and only while missionContainer exists and is
            // visible.
            if (motionEvent.getAction() == 1)
                if (missionContainer != null)
                    if (missionContainer.getVisibility() == View.VISIBLE)
                        NumLotteryActivity.ScrollTouchListener.this.scrollHandler
                                .sendMessage(NumLotteryActivity.ScrollTouchListener.this.scrollHandler
                                        .obtainMessage(
                                                NumLotteryActivity.ScrollTouchListener.this.scrollMessageWhat,
                                                astro));
            // Returns false so the scroll view still handles the touch.
            return false;
        }
    }
}
