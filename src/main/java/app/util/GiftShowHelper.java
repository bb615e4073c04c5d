package app.util;

import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;

public class GiftShowHelper {
    public static void showGift(BallPlanDetailActivity arg0, String arg1) {
    }
}
