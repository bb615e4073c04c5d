package app.common;

import android.app.Activity;
import android.content.Context;
import com.sylevo.caibo.CaiboActivity;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.sylevo.cp365.ui.activity.TheLoginActivity;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.ui.activity.AlreadyReleaseNumberActivity;

public class ExpertHelper {
    public static Object enableFlagOne;

    public static Object enableFlagTwo;

    public static Object enableFlagThree;

    public static Object enableFlagFour;

    public static Object agreementChecked;

    public static void startCutPriceDetail(BallPlanDetailActivity arg0, String arg1, String arg2) {
    }

    public static void goCutPriceDetail(SchemeDetailNumberActivity arg0, String arg1, String arg2) {
    }

    public static String getPlayTypeName(String arg0) {
        return null;
    }

    public static int parseIntSafe(String arg0) {
        return 0;
    }

    public static Object getInstance() {
        return null;
    }

    public static int toDouble(Object arg0) {
        return 0;
    }

    public static void openExpertPlanDetail(Activity arg0, String arg1, String arg2) {
    }

    public static void openPlanDetail(Context arg0, String arg1, String arg2) {
    }

    public static String getAppKey() {
        return null;
    }

    public static String getSecretKey() {
        return null;
    }

    public static String getSplashAdId() {
        return null;
    }

    public static void startBallBettingDetailDirect(Object arg0, String arg1, String arg2, String arg3, String arg4) {
    }

    public static void startFigureDetailDirect(Object arg0, String arg1, String arg2, String arg3, String arg4) {
    }

    public static void startBallBettingDetail(Object arg0, String arg1, String arg2, String arg3) {
    }

    public static void startFigureDetail(Object arg0, String arg1, String arg2, String arg3) {
    }

    public static void startBallPlanDetail(Object arg0, String arg1, String arg2) {
    }

    public static void startSchemeDetailNumber(Object arg0, String arg1, String arg2) {
    }

    public static void startBallBettingDetailByMatch(Object arg0, String arg1, String arg2) {
    }

    public static void startBallBettingDetailByTeam(Object arg0, String arg1, String arg2) {
    }

    public static void startExpertDetailWithSource(CaiboApp arg0, String arg1, String arg2, String arg3, String arg4) {
    }

    public static void startExpertDetail(CaiboApp arg0, String arg1, String arg2, String arg3) {
    }

    public static void startBallBettingDetailByCode(Object arg0, String arg1, String arg2) {
    }

    public static void startBallBettingDetailByExpert(CaiboApp arg0, String arg1, String arg2) {
    }

    public static int parseDoubleSafe(Object arg0) {
        return 0;
    }

    public static void openLotteryPlanDetail(Activity arg0, String arg1, String arg2) {
    }

    public static String getAppLabel(Object arg0) {
        return null;
    }

    public static String getAdAppId() {
        return null;
    }

    public static boolean isSpecialLottery(String arg0) {
        return false;
    }

    public static void startDoBuyWithDetail(Object arg0, BuyModel arg1, boolean arg2) {
    }

    public static int getLauncherIcon() {
        return 0;
    }

    public static boolean isNotLoggedIn(Context arg0) {
        return false;
    }

    public static void login(Object arg0) {
    }

    public static void startFigureDetailWithType(Context arg0, String arg1, String arg2, String arg3, Object arg4) {
    }

    public static void startBallBettingDetailWithType(Context arg0, String arg1, String arg2, String arg3, Object arg4) {
    }

    public static String getNativeAdId() {
        return null;
    }

    public static boolean isLoggedIn(CaiboActivity arg0) {
        return false;
    }

    public static String getDrawAdId() {
        return null;
    }

    public static boolean isNumberLottery(String arg0) {
        return false;
    }

    public static String getAdSlotIdFirst() {
        return null;
    }

    public static boolean isPartnerPackage(Object arg0) {
        return false;
    }

    public static String calculateAmount(String arg0, String arg1) {
        return null;
    }

    public static String formatAmountWan(String arg0) {
        return null;
    }

    public static void loginForResult(Object arg0, int arg1) {
    }

    public static String getChannel(BallPlanDetailActivity arg0) {
        return null;
    }

    public static void startDoBuyWithVideo(BallPlanDetailActivity arg0, BuyModel arg1, boolean arg2, String arg3) {
    }

    public static void goExpertDetail(Context arg0, String arg1, String arg2, String arg3, String arg4) {
    }

    public static boolean isSpecialIdentity(String arg0) {
        return false;
    }

    public static String getLotteryName(String arg0) {
        return null;
    }

    public static String getBannerAdId() {
        return null;
    }

    public static boolean needsLogin(Context arg0) {
        return false;
    }

    public static boolean isFreeLimited(String arg0) {
        return false;
    }

    public static void startBallPlanDetailWithSource(Context arg0, String arg1, String arg2, String arg3) {
    }

    public static void startMatchDistribute(Context arg0, String arg1, String arg2, String arg3) {
    }

    public static void startVipCenterBuy(Context arg0) {
    }

    public static String formatPriceTrimmed(String arg0) {
        return null;
    }

    public static boolean isVipUser(Object arg0) {
        return false;
    }

    public static boolean isNumeric(String arg0) {
        return false;
    }

    public static boolean hidesOneKeyLogin(TheLoginActivity arg0) {
        return false;
    }

    public static void startTakeDetail(Object arg0, String arg1, String arg2, boolean arg3) {
    }

    public static String getRewardAdId() {
        return null;
    }

    public static String getInterstitialAdId() {
        return null;
    }

    public static String formatPriceTwoDecimals(String arg0) {
        return null;
    }

    public static Object getDeviceId(SchemeDetailNumberActivity arg0) {
        return null;
    }

    public static int parseInt(String arg0) {
        return 0;
    }

    public static void goPay(SchemeDetailNumberActivity arg0, BuyModel arg1, boolean arg2) {
    }

    public static void goLogin(SchemeDetailNumberActivity arg0) {
    }

    public static String getAppName(Object arg0) {
        return null;
    }

    public static String formatCount(String arg0) {
        return null;
    }

    public static void goLoginForResult(SchemeDetailNumberActivity arg0, int arg1) {
    }

    public static Object getExtraAdId() {
        return null;
    }

    public static void startSchemeDetailNumberWithSource(Context arg0, String arg1, String arg2, String arg3) {
    }

    public static void openJczExpertDetail(Context arg0, String arg1, String arg2, String arg3) {
    }

    public static void openOtherExpertDetail(Context arg0, String arg1, String arg2, String arg3) {
    }

    public static boolean isFreeUnlockIdentity(String arg0) {
        return false;
    }

    public static void startExpertTabTwo(Context arg0, String arg1, String arg2) {
    }

    public static void startExpertTabThree(Context arg0, String arg1, String arg2) {
    }

    public static void startExpertTabFour(Context arg0, String arg1, String arg2) {
    }

    public static void startClassExpert(Context arg0, String arg1, String arg2, String arg3, String arg4) {
    }

    public static void startExpertDetail(Context arg0, String arg1, String arg2, String arg3, String arg4) {
    }

    public static void openOrderDetail(AlreadyReleaseNumberActivity arg0, String arg1, String arg2) {
    }

    public static int parseDouble(String arg0) {
        return 0;
    }

    public static boolean isLogin(Context arg0) {
        return false;
    }
}
