/*
 * Collects static helpers that the expert screens share: intents for the expert, plan, discount
 * and purchase pages, login checks and redirects, lottery and play-type names, and tolerant number
 * parsing and price formatting. Most page helpers get an intent from the target activity's factory
 * and hand it to start, which adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
 * Login state is read from CaiboApp's current account, and the user model from saved settings. The
 * public static flags are process-wide state shared by all callers. Many methods forward to one
 * implementation, so a change there reaches every alias.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.CutPriceDetailActivity;
import com.sylevo.cp365.ui.activity.DoBuyActivity;
import com.sylevo.cp365.ui.activity.MatchDistributeActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.sylevo.cp365.ui.activity.TakeDetailActivity;
import com.sylevo.cp365.ui.activity.TheLoginActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;
import com.valrovo.expert.ui.activity.FigureDetailActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.util.AppUtils;
import app.util2.SettingsPrefs;

/**
 * Shared entry points of the expert pages: opening expert, plan and purchase screens, the login
 * flow, the user model and small number helpers. Ball experts ("001") open the betting detail
 * page, number-lottery experts ("002") the figure variant of it.
 */
public class ExpertHelper {
    /**
     * Agreement ticks shared by the pay screens for one process; CaiboApp clears them on logout.
     */
    public static boolean enableFlagOne;

    /**
     * These are plain static fields with no volatile or locking. No method of this class reads or
     * writes any of the five.
     */
    public static boolean enableFlagTwo;

    public static boolean enableFlagThree;

    public static boolean enableFlagFour;

    public static boolean agreementChecked;

    /**
     * Lottery class codes of the number lotteries: 双色球, 大乐透, 福彩3D, 排列三.
     */
    private static final String[] NUMBER_LOTTERY_CODES = {"001", "113", "002", "108"};

    /**
     * Created eagerly when the class loads. Only the user-model and mode methods are instance
     * methods; all the rest are static.
     */
    private static final ExpertHelper INSTANCE = new ExpertHelper();

    public static ExpertHelper getInstance() {
        return INSTANCE;
    }

    // ---- user model ("000" all, "001" ball, "002" number), saved by ChangeModelActivity ----

    public String getUserModel(Context context) {
        // Falls back to "000" (all models) when nothing was saved. These model values are not the
        // lottery class codes of the same spelling in NUMBER_LOTTERY_CODES.
        return SettingsPrefs.getString(context, "user_model", "000");
    }

    public String getSessionToken() {
        // Returns the same saved user model as getUserModel, read with the application as context.
        return getUserModel(CaiboApp.getInstance());
    }

    public String getExpertsType(Context context) {
        // Alias of getUserModel.
        return getUserModel(context);
    }

    /**
     * This build has no reduced (review) mode, so the odds, member and filter entries always show.
     */
    public boolean isHomeMineShown(Context context) {
        return false;
    }

    public boolean isRestricted(Context context) {
        return false;
    }

    // ---- login ----

    public static boolean isLoggedIn(Context context) {
        // Login state comes only from CaiboApp's current account, whatever context is passed.
        return CaiboApp.getInstance().getCurrentAccount() != null;
    }

    /**
     * isLogin, isNotLoggedIn and needsLogin are all derived from isLoggedIn.
     */
    public static boolean isLogin(Context context) {
        return isLoggedIn(context);
    }

    public static boolean isNotLoggedIn(Context context) {
        return !isLoggedIn(context);
    }

    public static boolean needsLogin(Context context) {
        return !isLoggedIn(context);
    }

    public static void login(Context context) {
        // login and goLogin make the same call, and neither asks for a result code.
        Navigator.goLogin(context);
    }

    public static void goLogin(Context context) {
        Navigator.goLogin(context);
    }

    /**
     * The code comes back after login as UserInfoEvent's code (see Navigator.TYPE).
     */
    public static void loginForResult(Context context, int code) {
        Navigator.goLogin(context, code);
    }

    public static void goLoginForResult(Context context, int code) {
        // Alias of loginForResult.
        Navigator.goLogin(context, code);
    }

    /**
     * Without a ready phone card the one-key login cannot run, so the login screen offers only the
     * code login.
     */
    public static boolean hidesOneKeyLogin(TheLoginActivity activity) {
        return !CaiboApp.getInstance().isReady();
    }

    /**
     * The expert class codes of the logged-in account, "" when logged out.
     */
    public static String getExpertsCodes(Context context) {
        Account account = CaiboApp.getInstance().getCurrentAccount();
        // A logged-out user and an account without codes both give "", so this value cannot tell
        // the two apart.
        if (account == null || account.expertsCodeArray == null) {
            return "";
        }
        return account.expertsCodeArray;
    }

    public static boolean isVipUser(Context context) {
        // Reads a stored flag and passes false as the default for when none was saved. No server
        // is asked.
        return NetworkUtils2.getBoolean(context, "share_pre_vip_statue", false);
    }

    // ---- app identity and configuration ----

    public static String getAppLabel(Context context) {
        // AppUtils.getAppName yields a string resource id, which is resolved here against the
        // given context.
        return context.getString(AppUtils.getAppName());
    }

    public static String getAppName(Context context) {
        return getAppLabel(context);
    }

    public static int getLauncherIcon() {
        return AppUtils.getLauncherIconRes();
    }

    /**
     * A partner package is this app built under another application id.
     */
    public static boolean isPartnerPackage(Context context) {
        // Any application id other than the one named here counts as a partner build.
        return !"com.sylevo.know".equals(context.getPackageName());
    }

    public static String getChannel(Context context) {
        // The channel comes from the application object, not from the context passed in.
        return CaiboApp.getInstance().getChannel();
    }

    // The keys and ad slots of the analytics and ad SDKs are set per release; none is set here.

    public static String getAppKey() {
        return "YOUR_UMENG_APP_KEY";
    }

    public static String getSecretKey() {
        return "YOUR_UMENG_SECRET";
    }

    public static String getAdAppId() {
        return "YOUR_AD_SLOT_ID";
    }

    public static String getSplashAdId() {
        return "YOUR_SPLASH_AD_SLOT_ID";
    }

    public static String getNativeAdId() {
        return "YOUR_NATIVE_AD_SLOT_ID";
    }

    public static String getDrawAdId() {
        return "YOUR_DRAW_AD_SLOT_ID";
    }

    public static String getBannerAdId() {
        return "YOUR_BANNER_AD_SLOT_ID";
    }

    public static String getRewardAdId() {
        return "YOUR_REWARD_AD_SLOT_ID";
    }

    public static String getInterstitialAdId() {
        return "YOUR_INTERSTITIAL_AD_SLOT_ID";
    }

    public static String getExtraAdId() {
        return "YOUR_TAB_AD_SLOT_ID";
    }

    public static String getAdSlotIdFirst() {
        return "YOUR_FEED_AD_SLOT_ID";
    }

    // ---- lotteries and plans ----

    public static boolean isSpecialLottery(String lotteryClassCode) {
        // A linear scan over the four codes. A null code never matches, because equals is called
        // on the array entry. Example: "113" gives true and "201" false.
        for (String code : NUMBER_LOTTERY_CODES) {
            if (code.equals(lotteryClassCode)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNumberLottery(String lotteryClassCode) {
        // Alias of isSpecialLottery.
        return isSpecialLottery(lotteryClassCode);
    }

    public static String getLotteryName(String lotteryClassCode) {
        // Covers the same four codes as NUMBER_LOTTERY_CODES. Any other code, null included, gives
        // "".
        if ("001".equals(lotteryClassCode)) {
            return "双色球";
        } else if ("113".equals(lotteryClassCode)) {
            return "大乐透";
        } else if ("002".equals(lotteryClassCode)) {
            return "福彩3D";
        } else if ("108".equals(lotteryClassCode)) {
            return "排列三";
        }
        return "";
    }

    /**
     * Same names as the play-type labels of the recommend lists; an unknown code gives "".
     */
    public static String getPlayTypeName(String code) {
        // A switch on a null String throws NullPointerException, so null is answered before the
        // switch.
        if (code == null) {
            return "";
        }
        switch (code) {
            case "01":
                return "让球";
            case "03":
                return "总进球";
            case "04":
                return "半场";
            case "05":
                return "比分";
            case "10":
                return "胜平负";
            case "27":
                return "让分胜负";
            case "29":
                return "大小分";
            default:
                return "";
        }
    }

    /**
     * "限免" plans are unlocked free by a logged-in user.
     */
    public static boolean isFreeLimited(String userIdentity) {
        // Comparing from the constant keeps a null identity false instead of throwing.
        return "限免".equals(userIdentity);
    }

    public static boolean isFreeUnlockIdentity(String userIdentity) {
        return isFreeLimited(userIdentity);
    }

    public static boolean isSpecialIdentity(String userIdentity) {
        return isFreeLimited(userIdentity);
    }

    /**
     * Shows the star level as that many stars; an empty or non-numeric level shows none.
     */
    public static void setNumberText(String star, TextView textView) {
        // A non-numeric level such as "3.5" parses to 0, and a negative one never enters the loop,
        // so both clear the text. "3" gives "★★★".
        int count = parseIntSafe(star);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append('★');
        }
        textView.setText(builder.toString());
    }

    // ---- numbers ----

    public static double parseDoubleSafe(String value) {
        // Empty or null text gives 0, the same value as a real "0".
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Spaces are trimmed first. Text such as "abc" lands in the catch and gives 0.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double toDouble(String value) {
        return parseDoubleSafe(value);
    }

    public static double parseDouble(String value) {
        return parseDoubleSafe(value);
    }

    public static int parseIntSafe(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Values beyond the int range, such as "3000000000", throw NumberFormatException and
            // also give 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int parseInt(String value) {
        return parseIntSafe(value);
    }

    public static boolean isNumeric(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // Only digits pass, so signs, decimal points and spaces make the result false.
        // Character.isDigit also accepts non-ASCII digits, and a long digit run can pass here yet
        // still overflow parseIntSafe.
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Price times discount with at most two decimals; a zero result is "免费".
     */
    public static String calculateAmount(String price, String discount) {
        // BigDecimal.valueOf goes through Double.toString, so 0.85 stays 0.85 instead of its
        // binary expansion. Example: price "10" times discount "0.85" is 8.50, which prints as
        // "8.5".
        BigDecimal amount = BigDecimal.valueOf(parseDoubleSafe(price))
                .multiply(BigDecimal.valueOf(parseDoubleSafe(discount)));
        // Zero and negative products are shown as free; this includes an empty or unreadable
        // price.
        if (amount.compareTo(BigDecimal.ZERO) <= 0) {
            return "免费";
        }
        // toPlainString keeps a whole result like 100 from printing as 1E+2 after
        // stripTrailingZeros.
        return amount.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * At most two decimals, trailing zeros dropped: "12.50" gives "12.5", "3.0" gives "3".
     */
    public static String formatPriceTrimmed(String value) {
        // Rounding is half up, so "2.005" gives "2.01". Empty text gives "0".
        return BigDecimal.valueOf(parseDoubleSafe(value)).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    public static String formatPriceTwoDecimals(String value) {
        // Both decimals are kept: "12.5" gives "12.50", and empty text gives "0.00".
        return BigDecimal.valueOf(parseDoubleSafe(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatAmountWan(String count) {
        // formatAmountWan and formatCount make the same call.
        return AppUtils.formatWanDecimal(count);
    }

    public static String formatCount(String count) {
        return AppUtils.formatWanDecimal(count);
    }

    // ---- expert pages ----

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK or Android throws. An Activity context keeps the new page in its
        // own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startBallBettingDetail(Context context, String expertName, String orderId, String lotteryClassCode) {
        // The betting-detail factories take orderId before lotteryClassCode.
        start(context, BallBettingDetailActivity.buildOrderIntent(context, expertName, orderId, lotteryClassCode));
    }

    public static void startFigureDetail(Context context, String expertName, String orderId, String lotteryClassCode) {
        // The figure factories take lotteryClassCode before orderId, the reverse of the betting
        // ones, so the arguments are reordered here to match.
        start(context, FigureDetailActivity.createIntent(context, expertName, lotteryClassCode, orderId));
    }

    public static void startBallBettingDetailWithType(Context context, String expertName, String orderId, String lotteryClassCode, String source) {
        start(context, BallBettingDetailActivity.buildSourceIntent(context, expertName, orderId, lotteryClassCode, source));
    }

    public static void startFigureDetailWithType(Context context, String expertName, String orderId, String lotteryClassCode, String source) {
        start(context, FigureDetailActivity.createIntentWithSource(context, expertName, lotteryClassCode, orderId, source));
    }

    /**
     * The "ad" extra makes the page keep the given lottery code instead of resetting it.
     */
    public static void startBallBettingDetailDirect(Context context, String expertName, String orderId, String lotteryClassCode, String source) {
        start(context, BallBettingDetailActivity.buildAdIntent(context, expertName, orderId, lotteryClassCode, "1", source));
    }

    public static void startFigureDetailDirect(Context context, String expertName, String orderId, String lotteryClassCode, String source) {
        start(context, FigureDetailActivity.createIntentWithAdAndSource(context, expertName, lotteryClassCode, orderId, "1", source));
    }

    /**
     * Opens the expert page on the plan-order tab.
     */
    public static void startBallBettingDetailByMatch(Context context, String expertName, String source) {
        start(context, BallBettingDetailActivity.buildPlanOrderIntent(context, expertName, source));
    }

    /**
     * Opens the expert page on the temp (临场) tab.
     */
    public static void startBallBettingDetailByTeam(Context context, String expertName, String source) {
        start(context, BallBettingDetailActivity.buildPlanTempIntent(context, expertName, source));
    }

    public static void startBallBettingDetailByExpert(Context context, String expertName, String source) {
        // Opens the same temp tab as startBallBettingDetailByTeam.
        start(context, BallBettingDetailActivity.buildPlanTempIntent(context, expertName, source));
    }

    /**
     * Opens the expert page on the magic (神单) tab.
     */
    public static void startBallBettingDetailByCode(Context context, String expertName, String source) {
        start(context, BallBettingDetailActivity.buildPlanMagicIntent(context, expertName, source));
    }

    public static void startExpertTabTwo(Context context, String expertName, String source) {
        // The numbered tab helpers map two to plan-order, three to temp and four to magic.
        startBallBettingDetailByMatch(context, expertName, source);
    }

    public static void startExpertTabThree(Context context, String expertName, String source) {
        startBallBettingDetailByTeam(context, expertName, source);
    }

    public static void startExpertTabFour(Context context, String expertName, String source) {
        startBallBettingDetailByCode(context, expertName, source);
    }

    public static void startClassExpert(Context context, String expertName, String orderId, String lotteryClassCode, String source) {
        // Alias of startBallBettingDetailWithType.
        startBallBettingDetailWithType(context, expertName, orderId, lotteryClassCode, source);
    }

    /**
     * Both startExpertDetail overloads and startExpertDetailWithSource open the figure page
     * whatever the lottery code. Only goExpertDetail chooses the page by code.
     */
    public static void startExpertDetail(Context context, String expertName, String orderId, String lotteryClassCode) {
        startFigureDetail(context, expertName, orderId, lotteryClassCode);
    }

    public static void startExpertDetail(Context context, String expertName, String orderId, String lotteryClassCode, String source) {
        startFigureDetailWithType(context, expertName, orderId, lotteryClassCode, source);
    }

    public static void startExpertDetailWithSource(Context context, String expertName, String orderId, String lotteryClassCode, String source) {
        startFigureDetailWithType(context, expertName, orderId, lotteryClassCode, source);
    }

    public static void openJczExpertDetail(Context context, String expertName, String orderId, String lotteryClassCode) {
        // openJczExpertDetail always opens the betting page, and openOtherExpertDetail always
        // opens the figure page; neither checks the code.
        startBallBettingDetail(context, expertName, orderId, lotteryClassCode);
    }

    public static void openOtherExpertDetail(Context context, String expertName, String orderId, String lotteryClassCode) {
        startFigureDetail(context, expertName, orderId, lotteryClassCode);
    }

    public static void openExpertPage(Context context, String expertName, String orderId, String lotteryClassCode, String source) {
        // openExpertPage opens the betting page and openExpertPageDefault the figure page. Both
        // pass the source along.
        startBallBettingDetailWithType(context, expertName, orderId, lotteryClassCode, source);
    }

    public static void openExpertPageDefault(Context context, String expertName, String orderId, String lotteryClassCode, String source) {
        startFigureDetailWithType(context, expertName, orderId, lotteryClassCode, source);
    }

    /**
     * From a plan page: a number-lottery plan opens its author's figure page, any other the
     * betting page.
     */
    public static void goExpertDetail(Context context, String expertName, String orderId, String lotteryClassCode) {
        // Example: "108" is a number lottery and opens the figure page. A code outside the four,
        // or null, opens the betting page.
        if (isSpecialLottery(lotteryClassCode)) {
            startFigureDetail(context, expertName, orderId, lotteryClassCode);
        } else {
            startBallBettingDetail(context, expertName, orderId, lotteryClassCode);
        }
    }

    public static void goExpertDetail(Context context, String expertName, String orderId, String lotteryClassCode, String source) {
        // Makes the same choice as the overload above and also passes the source on.
        if (isSpecialLottery(lotteryClassCode)) {
            startFigureDetailWithType(context, expertName, orderId, lotteryClassCode, source);
        } else {
            startBallBettingDetailWithType(context, expertName, orderId, lotteryClassCode, source);
        }
    }

    /**
     * The author's introduction page.
     */
    public static void goExpertInfo(Context context, String url) {
        // Opens the url in the app's web page under a fixed title.
        start(context, CustomWebActivity.getNormalWebIntent(context, url, "作者简介"));
    }

    public static void startMatchDistribute(Context context, String expertName, String lotteryClassCode, String expertClassCode) {
        // Built here with its own bundle keys rather than through a factory method on the
        // activity.
        Intent intent = new Intent(context, MatchDistributeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("expert_name", expertName);
        bundle.putString("expert_classcode", expertClassCode);
        bundle.putString("lottery_classcode", lotteryClassCode);
        intent.putExtras(bundle);
        start(context, intent);
    }

    public static void startTakeDetail(Context context, String expertName, String expertClassCode, boolean fromExpert) {
        // Goes through TakeDetailActivity's own start, not the start helper above, so that
        // helper's NEW_TASK step does not run here.
        TakeDetailActivity.start(context, expertName, expertClassCode, fromExpert);
    }

    // ---- plan pages ----

    public static void startBallPlanDetail(Context context, String orderId, String lotteryClassCode) {
        // The ball plan page takes orderId, then lotteryClassCode; the source overload adds the
        // source last.
        start(context, BallPlanDetailActivity.createIntent(context, orderId, lotteryClassCode));
    }

    public static void startBallPlanDetailWithSource(Context context, String orderId, String lotteryClassCode, String source) {
        start(context, BallPlanDetailActivity.getIntentWithSource(context, orderId, lotteryClassCode, source));
    }

    public static void startSchemeDetailNumber(Context context, String orderId, String lotteryClassCode) {
        // Each scheme-detail helper passes false for the factory's boolean argument.
        start(context, SchemeDetailNumberActivity.getVipIntent(context, orderId, lotteryClassCode, false));
    }

    public static void startSchemeDetailNumberWithSource(Context context, String orderId, String lotteryClassCode, String source) {
        start(context, SchemeDetailNumberActivity.getSourceIntent(context, orderId, lotteryClassCode, false, source));
    }

    /**
     * openPlanDetail and openBallPlanDetail open the ball plan page. openExpertPlanDetail,
     * openLotteryPlanDetail, openNumberPlanDetail and openOrderDetail all open the number scheme
     * page.
     */
    public static void openPlanDetail(Context context, String orderId, String lotteryClassCode) {
        startBallPlanDetail(context, orderId, lotteryClassCode);
    }

    public static void openBallPlanDetail(Context context, String orderId, String lotteryClassCode) {
        startBallPlanDetail(context, orderId, lotteryClassCode);
    }

    public static void openExpertPlanDetail(Context context, String orderId, String lotteryClassCode) {
        startSchemeDetailNumber(context, orderId, lotteryClassCode);
    }

    public static void openLotteryPlanDetail(Context context, String orderId, String lotteryClassCode) {
        startSchemeDetailNumber(context, orderId, lotteryClassCode);
    }

    public static void openNumberPlanDetail(Context context, String orderId, String lotteryClassCode) {
        startSchemeDetailNumber(context, orderId, lotteryClassCode);
    }

    public static void openOrderDetail(Context context, String orderId, String lotteryClassCode) {
        startSchemeDetailNumber(context, orderId, lotteryClassCode);
    }

    public static void startCutPriceDetail(Context context, String cutId, String orderId) {
        // The discount page gets cutId before orderId, and false for its boolean argument.
        start(context, CutPriceDetailActivity.buildIntent(context, cutId, orderId, false));
    }

    public static void goCutPriceDetail(Context context, String cutId, String orderId) {
        startCutPriceDetail(context, cutId, orderId);
    }

    // ---- purchase ----

    private static Intent buyIntent(Context context, BuyModel model) {
        // Each purchase helper starts from this intent and adds only its own extras.
        return DoBuyActivity.createIntent(context, model);
    }

    /**
     * needGoDetail makes the purchase page continue to the plan once it is paid.
     */
    public static void startDoBuyWithDetail(Context context, BuyModel model, boolean needGoDetail) {
        Intent intent = buyIntent(context, model);
        // startDoBuy leaves this extra out altogether.
        intent.putExtra("need_go_detail", needGoDetail);
        start(context, intent);
    }

    public static void goPay(Context context, BuyModel model, boolean needGoDetail) {
        startDoBuyWithDetail(context, model, needGoDetail);
    }

    public static void startDoBuy(Context context, BuyModel model, String title) {
        Intent intent = buyIntent(context, model);
        // Only the title extra is added here.
        intent.putExtra("title", title);
        start(context, intent);
    }

    public static void startDoBuyWithVideo(Context context, BuyModel model, boolean needGoDetail, String videoId) {
        Intent intent = buyIntent(context, model);
        intent.putExtra("need_go_detail", needGoDetail);
        // The video id is carried under "mVideoId" alongside need_go_detail.
        intent.putExtra("mVideoId", videoId);
        start(context, intent);
    }

    public static void startVipCenterBuy(Context context) {
        // Uses the activity's own start method, so the NEW_TASK step of start is not applied here.
        VIPCenterBuyActivity.start(context);
    }
}
