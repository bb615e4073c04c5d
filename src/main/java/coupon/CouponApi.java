package coupon;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovo.corelib.http.bean.NewUserRedBean;

import app.net.ResultCallback;
import app.net.api.ApiRequests;

/**
 * Coupon requests of the buy screens.
 */
public class CouponApi {
    /**
     * The user's usable coupons and new-user red packets, tied to the screen's lifecycle; errors
     * are dropped.
     */
    public static void getNewUserRedBean(LifecycleProvider<?> lifecycle, String userName,
                                         ResultCallback<NewUserRedBean> callback) {
        ApiRequests.getNewUserCouponsWithTag(lifecycle, userName, callback, error -> {
        });
    }

    public static void getNewUserRedBean(LifecycleProvider<?> lifecycle, String userName,
                                         ResultCallback<NewUserRedBean> callback, ResultCallback<Throwable> onError) {
        ApiRequests.getNewUserCouponsWithTag(lifecycle, userName, callback, onError);
    }
}
