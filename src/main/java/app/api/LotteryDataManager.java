package app.api;

import com.sylevo.caibo.activity.MessageHandler;
import message.ProgressListener;

public class LotteryDataManager {
    private static final LotteryDataManager INSTANCE = new LotteryDataManager();

    public static void submitDeviceInfo(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, ProgressListener arg7) {
    }

    public static Object getRequestQueue() {
        return null;
    }

    public static void checkUpdate(Object arg0, String arg1, String arg2) {
    }

    public static void postMacCode(String arg0, Object arg1, String arg2, String arg3, String arg4, String arg5, String arg6, MessageHandler arg7) {
    }

    public static void verifyLoginPassword(String arg0, String arg1, MessageHandler arg2, String arg3) {
    }

    public static void requestKaijiangIssues(MessageHandler arg0, String arg1) {
    }

    public static void requestKaijiangResults(MessageHandler arg0, String arg1, String arg2) {
    }

    public static short requestLotteryDetails(MessageHandler arg0, String arg1, String arg2, String arg3, int arg4, int arg5, String arg6) {
        return 0;
    }

    public static void requestBonus(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, MessageHandler arg7) {
    }

    public static void submitRecord(Object arg0) {
    }

    public static void requestIssueList(MessageHandler arg0, String arg1) {
    }

    public static void requestResults(MessageHandler arg0, String arg1, String arg2) {
    }

    public static void fetchStartPic(MessageHandler arg0, String arg1, String arg2, String arg3) {
    }

    public static void submitRealNameAuth(String arg0, String arg1, String arg2, String arg3, MessageHandler arg4) {
    }

    public static LotteryDataManager getInstance() {
        return INSTANCE;
    }

    public static Object get() {
        return null;
    }

    public short requestKaijiangHall(MessageHandler arg0) {
        return 0;
    }

    public short saveResultRecord(MessageHandler arg0, String arg1, String arg2, String arg3, int arg4, int arg5, String arg6) {
        return 0;
    }

    public short requestLotteryList(MessageHandler arg0, String arg1, int arg2, int arg3) {
        return 0;
    }

    public static Object getManager() {
        return null;
    }
}
