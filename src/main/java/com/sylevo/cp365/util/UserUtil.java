package com.sylevo.cp365.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.BindMobile2Activity;
import com.sylevo.cp365.ui.activity.PublishProjectActivity;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.umeng.analytics.MobclickAgent;

/**
 * The current user as the chat and expert modules see it. Those modules reach most of these
 * methods by reflection (by name, as static methods), so the names and parameter types must stay.
 */
public class UserUtil {

    public static String getUserName() {
        return CaiboApp.getInstance().getUserName();
    }

    public static String getUserId() {
        return CaiboApp.getInstance().getLoginUserId();
    }

    /**
     * The sid sent with the web pages: the app's channel.
     */
    public static String getSid() {
        return CaiboApp.getInstance().getChannel();
    }

    /**
     * Runs action only for a logged-in user with a bound mobile number. Otherwise the login screen
     * or the bind-mobile screen is opened instead, and action does not run. scene names the thing
     * being done and is counted as the event label.
     */
    public static void judgeAuthStatus(Runnable action, String scene) {
        CaiboApp app = CaiboApp.getInstance();
        Context context = currentContext();
        if (!app.isLoggedIn()) {
            Navigator.goLogin(context);
            return;
        }
        if (!app.getCurrentAccount().isBindMobile()) {
            MobclickAgent.onEvent(context, "bind_mobile_required", scene);
            BindMobile2Activity.start(context);
            return;
        }
        action.run();
    }

    public static void clickUmeng(String eventId) {
        MobclickAgent.onEvent(CaiboApp.getInstance(), eventId);
    }

    public static void clickUmeng(String eventId, String label) {
        MobclickAgent.onEvent(CaiboApp.getInstance(), eventId, label);
    }

    /**
     * Opens the help and customer-service page.
     */
    public static void showService() {
        Navigator.goWebProblemActivity(currentContext());
    }

    /**
     * Reports a chat friend (type "6") or group (type "5") by its id. The server's answer is shown
     * as a toast. Nothing is sent when logged out.
     */
    public static void startReportGroup(String type, String id) {
        final Activity activity = CaiboApp.getInstance().getCurrentActivity();
        if (!CaiboApp.getInstance().isLoggedIn()) {
            Navigator.goLogin(currentContext());
            return;
        }
        if (!(activity instanceof LifecycleProvider)) {
            return;
        }
        CaiboApp.getInstance().getAppClient().hdComBlogReport((LifecycleProvider) activity, getUserName(), id, type,
                status -> Toast.makeText(activity, status.getMessage(), Toast.LENGTH_SHORT).show(),
                error -> Toast.makeText(activity, "举报失败", Toast.LENGTH_SHORT).show());
    }

    /**
     * Opens a free single plan. A logged-out user is sent to login first; a closed plan
     * (closeStatus "1") is only announced.
     */
    public static void checkFree(String orderId, String lotteryClassCode, String closeStatus) {
        Context context = currentContext();
        if (!CaiboApp.getInstance().isLoggedIn()) {
            Navigator.goLogin(context);
            return;
        }
        if ("1".equals(closeStatus)) {
            Toast.makeText(context, "方案已关闭", Toast.LENGTH_SHORT).show();
            return;
        }
        BallPlanDetailActivity.startPlanDetail(context, orderId, lotteryClassCode);
    }

    public static void startPublishMagic() {
        PublishProjectActivity.start(currentContext());
    }

    private static Context currentContext() {
        Activity activity = CaiboApp.getInstance().getCurrentActivity();
        return activity != null ? activity : CaiboApp.getInstance();
    }
}
