/*
 * Holds the entry points for a live room and for a live detail screen, a check on whether the app
 * may draw over other apps, and an inner handler for the screen's buttons. Each handler method
 * that has a body records one analytics event through its enclosing `activity` field. It uses
 * `logEvent` for most buttons and `logHdEvent` for full screen and report. Many of the handler
 * methods have empty bodies.
 */
package com.sylevo.cp365.ui.activity;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class LiveObsActivity extends BaseStaticsActivity {
    public static void launchLiveRoom(Context context, String hostName, String id, String roomId, boolean isHost, String title, String headProps, String issue) {
    }

    public static void launchLiveDetail(Context context, String hostName, String id, String roomId, boolean isHost) {
    }

    /**
     * On Android O and later it asks `AppOpsManager` about the system-alert-window operation for
     * this app's uid and package, and counts only `MODE_ALLOWED` as permission. For example,
     * `MODE_DEFAULT`, `MODE_IGNORED` or `MODE_ERRORED` all return false. On older releases it
     * relies on `Settings.canDrawOverlays` instead.
     */
    public static boolean canDrawOverlay(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // If the service is unavailable, the method reports no permission instead of failing.
            if (appOpsMgr == null) {
                return false;
            }
            // `checkOpNoThrow` returns a mode code instead of throwing a `SecurityException`, so
            // the result can be compared directly.
            int mode = appOpsMgr.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } else {
            return Settings.canDrawOverlays(context);
        }
    }

    /**
     * Maps UI actions to analytics event names. It does no navigation itself, so any behaviour
     * beyond logging must be added here or in the activity.
     */
    public class ObsEventHandler {

        LiveObsActivity activity;

        public void onSendMessageClick() {
            activity.logEvent("event_zhiboxiangqing_fasongxiaoxi");
        }

        public void onSendEmojiClick() {
            activity.logEvent("event_zhiboxiangqing_fasongxiaoxi_emoj");
            isLogin();
        }

        public void onSwitchCamera() {
            activity.logEvent("event_zhiboxiangqing_switchcamera");
        }

        public void onGiftClick() {
            activity.logEvent("event_zhiboxiangqing_liwu");
        }

        public void onShareClick() {
            activity.logEvent("event_zhiboxiangqing_fenxiang");
        }

        public void goFullScreen() {
            // Full screen uses the other logging channel, `logHdEvent`, with its own event name.
            activity.logHdEvent("live_obs_detail_gofull");
        }

        public void onTextSizeClick() {
            activity.logEvent("event_zhiboxiangqing_textsize");
        }

        public void onGameClick() {
            activity.logEvent("event_zhiboxiangqing_youxi");
        }


        public void onReportClick() {
            activity.logHdEvent("live_obs_detail_report");
        }

        public void onIdleDialogFirst() {
        }

        public void onIdleDialogSecond() {
        }

        public void onIdleDialogThird() {
        }


        public void onIdleReset() {
        }

        public void onIdleGiftCancel() {
        }

        public void onIdleFollow() {
        }

        public void onIdleDismissFirst() {
        }

        public void onIdleDismissSecond() {
        }

        public void onIdleDismissThird() {
        }

        public void onIdleDismissFourth() {
        }

        public void onIdleDismissFifth() {
        }

        public void onIdleDismissSixth() {
        }

        public void onIdleDismissSeventh() {
        }

        public void onIdleDismissEighth() {
        }

        public void onIdleDismissNinth() {
        }

        public void onIdleDismissTenth() {
        }

        public void onIdleCancel() {
        }

        public void onIdleBack() {
        }

        /**
         * `openRaceDetail` and `openRacePanel` send the same event name, so the recorded data
         * cannot tell the two actions apart.
         */
        public void openRaceDetail() {
            activity.logEvent("event_zhiboxiangqing_race_open");
        }

        public void openRacePanel() {
            activity.logEvent("event_zhiboxiangqing_race_open");
        }

        public void closeRacePanel() {
            activity.logEvent("event_zhiboxiangqing_race_close");
        }

        public void onNoticeClick() {
        }

        public void onHelpClick() {
        }

        public void onCloseClick() {
        }

        public void onEffectTwoClick() {
        }

        public void onEmojiClick() {
        }

        public void onLevelClick() {
        }

        public void onLikeCountClick() {
        }

        public void onMicOffClick() {
        }

        public void onMoreClick() {
        }

        public void onOptionLayoutClick() {
        }

        public void onPagerClick() {
        }

        public void onPagerIconClick() {
        }

        public void onSettingsClick() {
        }

        public void onShopDividerClick() {
        }

        public void onTipClick() {
        }

        public void onTipIconClick() {
        }

        public void onVideoCloseClick() {
        }
    }
}
