package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.know.R;
import com.valrovo.expert.data.BuyModel;

import androidx.core.graphics.ColorUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The coupons job, from the purchase page: its coupon row opens the order's coupons, where a
 * coupon the order is too small for is covered by its mask, and a usable one is not, and a
 * coupon's kind reads on its tag.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyCouponTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCouponTooBigForTheOrderIsCovered() {
        LocalServer.signIn("7", "tester");
        server.answer("getLoginUserInfo", "{\"resultCode\":\"0000\",\"result\":{\"userValidFee\":\"50\"}}");
        server.answer("/api/user/newUserAndCoupons", "{\"code\":\"0\",\"data\":{\"exchangeCouponList\":[],\"canUseCouponList\":["
                + "{\"couponId\":\"k1\",\"type\":\"0\",\"title\":\"满10减3\",\"limitMoney\":\"10\",\"minusMoney\":\"3\",\"showMoney\":\"3\"},"
                + "{\"couponId\":\"k2\",\"type\":\"0\",\"title\":\"满50减8\",\"limitMoney\":\"50\",\"minusMoney\":\"8\",\"showMoney\":\"8\"}]}}");
        BuyModel plan = new BuyModel();
        plan.setOrderId("88");
        plan.setPrice("18");
        plan.setLotteryClassCode("201");
        DoBuyActivity page = Robolectric.buildActivity(DoBuyActivity.class,
                DoBuyActivity.createIntent(CaiboApp.getInstance(), plan)).setup().get();
        // the purchase page takes the coupon the 18 球币 order is big enough for
        TextView coupon = page.findViewById(R.id.coupon_tv);
        LocalServer.until(() -> "- 3元".equals(coupon.getText().toString()));

        LocalServer.tapShown(page.findViewById(R.id.coupon_view));
        NewCouponFromBuyActivity list = Robolectric.buildActivity(NewCouponFromBuyActivity.class,
                LocalServer.started(NewCouponFromBuyActivity.class)).setup().get();
        View screen = list.getWindow().getDecorView();
        LocalServer.until(() -> LocalServer.shows(screen, "满50减8") && LocalServer.shows(screen, "满10减3"));
        // the row of the coupon the order is too small for lies under its mask; the usable one doesn't
        View tooBig = LocalServer.row(screen, "满50减8");
        View mask = tooBig.findViewById(R.id.mask_view);
        assertTrue(mask.isShown());
        assertArrayEquals(at(tooBig), at(mask));
        assertEquals(tooBig.getWidth(), mask.getWidth());
        assertEquals(tooBig.getHeight(), mask.getHeight());
        assertFalse(LocalServer.row(screen, "满10减3").findViewById(R.id.mask_view).isShown());
        // the usable coupon's kind stands in light letters on its tag's dark ground
        TextView kind = LocalServer.row(screen, "满10减3").findViewById(R.id.type_text);
        assertTrue(kind.isShown() && "通用红包".equals(kind.getText().toString()));
        double contrast = ColorUtils.calculateContrast(kind.getCurrentTextColor(), ground(kind));
        assertTrue("contrast " + contrast, contrast >= 4.5);
    }

    @Test
    public void anOrdersCouponsShowWithoutAnExchangeList() {
        LocalServer.signIn("7", "tester");
        server.answer("/api/user/newUserAndCoupons", "{\"code\":\"0\",\"data\":{\"canUseCouponList\":["
                + "{\"couponId\":\"k1\",\"type\":\"0\",\"title\":\"满10减3\",\"limitMoney\":\"10\",\"minusMoney\":\"3\",\"showMoney\":\"3\"}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NewCouponFromBuyActivity.start(caller, "001", "18", "88", 1);
        NewCouponFromBuyActivity list = Robolectric.buildActivity(NewCouponFromBuyActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // the order's answer has no coupons to exchange: the usable one is listed all the same
        LocalServer.until(() -> LocalServer.shows(list.getWindow().getDecorView(), "满10减3"));
        assertTrue(server.called("/api/user/newUserAndCoupons", "erAgintOrderId=88"));
    }

    /** The colour drawn most within the view's bounds on its window: the ground its text stands on. */
    private static int ground(View view) {
        View window = view.getRootView();
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(frame));
        int[] at = at(view);
        Map<Integer, Integer> counts = new HashMap<>();
        for (int x = at[0]; x < at[0] + view.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + view.getHeight(); y++) {
                counts.merge(frame.getPixel(x, y), 1, Integer::sum);
            }
        }
        return Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey();
    }

    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }
}
