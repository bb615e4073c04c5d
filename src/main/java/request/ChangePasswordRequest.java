package request;

import app.data.AppConfig;
import com.sylevo.caibo.activity.MessageHandler;

public class ChangePasswordRequest {
    public static Object create(MessageHandler arg0, AppConfig arg1, String arg2, short arg3, short arg4) {
        return null;
    }

    public static Object buildRecharge(MessageHandler arg0, AppConfig arg1, String arg2, String arg3, String arg4) {
        return null;
    }

    public static Object buildBalance(MessageHandler arg0, AppConfig arg1, String arg2) {
        return null;
    }

    public static void create(MessageHandler arg0, AppConfig arg1, String arg2, Object arg3) {
    }

    public static Object buildBankInfoRequest(MessageHandler arg0, AppConfig arg1, String arg2) {
        return null;
    }

    public static Object buildAddCardRequest(MessageHandler arg0, AppConfig arg1) {
        return null;
    }

    public static Object buildWithdrawRequest(MessageHandler arg0, AppConfig arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8) {
        return null;
    }

    public static Object buildBindListRequest(MessageHandler arg0, AppConfig arg1, String arg2, String arg3) {
        return null;
    }

    public static Object buildBalanceRequest(MessageHandler arg0, AppConfig arg1, String arg2, String arg3) {
        return null;
    }

    public static Object buildBankListRequest(MessageHandler arg0, AppConfig arg1, String arg2, String arg3, String arg4) {
        return null;
    }

    public static Object createTiKuanListRequest(MessageHandler arg0, AppConfig arg1, int arg2, int arg3, String arg4, String arg5, String arg6, String arg7, int arg8, int arg9) {
        return null;
    }
}
