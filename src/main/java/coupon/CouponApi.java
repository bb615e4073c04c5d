package coupon;

import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;

public class CouponApi {
    public static void getNewUserRedBean(SchemeDetailNumberActivity arg0, String arg1, Object arg2) {
    }
}
