package request;

import com.valrovo.corelib.http.bean.VipMsgData;

import app.net.ResultCallback;
import app.net.api.ApiRequests;

/**
 * VIP requests of the plan screens.
 */
public class VipRequest {
    /** The user's VIP state and offer texts (/api/vip/msg); errors are dropped. */
    public static void getVipMsg(String userName, ResultCallback<VipMsgData> callback) {
        ApiRequests.getVipMsg(userName, callback, error -> {
        });
    }

    public static void getVipMsg(String userName, ResultCallback<VipMsgData> callback, ResultCallback<Throwable> onError) {
        ApiRequests.getVipMsg(userName, callback, onError);
    }
}
