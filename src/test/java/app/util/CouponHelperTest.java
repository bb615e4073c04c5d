/*
 * Tests the coupon rules, with LocalServer as the rule. The first test drives ExpertCouponActivity
 * against a served coupon list and follows a coupon's 立即使用 through RecommendMoreActivity to
 * BallNumberActivity. The other tests call CouponHelper.pickBestCoupon and applyCouponText
 * directly, using beans built by coupon(). The price tests share two TextViews through show(),
 * which hides the original-price view before each call, so every check sees only that call's
 * effect.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.text.StyledTextParser;
import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.service.ExpertSignIn;
import com.sylevo.cp365.ui.activity.RecommendMoreActivity;
import com.valrovo.expert.ui.activity.BallNumberActivity;
import com.valrovo.expert.ui.activity.ExpertCouponActivity;
import com.valrovo.corelib.http.bean.NewUserRedBean.NewUserCouponListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The coupons job: the user's coupons list with their amount and condition, and a coupon's 立即使用
 * opens the plans it is for; coupon choice and the price a plan shows with it (the expert lists
 * and plan pages rest on it).
 */
@RunWith(RobolectricTestRunner.class)
public class CouponHelperTest {
    /**
     * The rule runs a local server for each test and points the app's server setting at it, so
     * answers must be registered before a screen sends its requests.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void myCouponsListWithTheirAmountOrCondition() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"\"");
        // There are two coupons in list order: a reduction coupon (TYPE 2, 5 off from 20,
        // CLASS_CODE 002) and a TYPE 1 coupon whose INFO_DESC is its condition; the assertions
        // below rely on this order.
        server.answer("getMyCouponList", "{\"resultCode\":\"0000\",\"result\":{\"data\":["
                + "{\"TYPE\":\"2\",\"CLASS_CODE\":\"002\",\"TYPE_AMOUNT_DESC\":\"5\",\"START_AMOUNT_DESC\":\"20\",\"OVERDUE_TIME\":\"2026-12-31 00:00:00\"},"
                + "{\"TYPE\":\"1\",\"INFO_DESC\":\"任意方案\",\"OVERDUE_TIME\":\"2026-12-31 00:00:00\"}]}}");
        ExpertCouponActivity activity = Robolectric.buildActivity(ExpertCouponActivity.class,
                new Intent(CaiboApp.getInstance(), ExpertCouponActivity.class)).setup().get();

        RecyclerView coupons = activity.findViewById(R.id.include_recyclerview);
        // The answer arrives on another thread and the adapter fills on the main looper, so until
        // idles the looper until the first row exists.
        LocalServer.until(() -> coupons.getChildCount() > 0);
        // called matches the recorded call text against each fragment, so this checks that the
        // signed-in user's name went out with the request.
        assertTrue(server.called("getMyCouponList", "\"userName\":\"tester\""));
        // START_AMOUNT_DESC "20" becomes the condition text "满20元可用".
        assertEquals("满20元可用", ((TextView) coupons.getChildAt(0).findViewById(R.id.condition_view)).getText().toString());
        coupons.scrollToPosition(1);
        // Scrolling only asks for a layout, so the test waits until row 1 has a view holder before
        // reading it.
        LocalServer.until(() -> coupons.findViewHolderForAdapterPosition(1) != null);
        View free = coupons.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("任意方案", ((TextView) free.findViewById(R.id.condition_view)).getText().toString());
        // The TYPE 1 coupon shows 免费 where the other shows an amount.
        assertEquals("免费", ((TextView) free.findViewById(R.id.amount_view)).getText().toString());

        // 立即使用 on the number lottery coupon goes on to the number lottery plans (the row is taller
        // than the list: a drag brings its button into the list first).
        coupons.scrollToPosition(0);
        // The test scrolls back to row 0 and waits again, because row 0's holder may have been
        // recycled while row 1 was shown.
        LocalServer.until(() -> coupons.findViewHolderForAdapterPosition(0) != null);
        View use0 = coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.use_button);
        // With the row at the list's top, this scrolls by how far the button's bottom (measured in
        // its parent) lies past the list's bottom; for example, a bottom of 700 in a 500-high list
        // scrolls 200.
        coupons.scrollBy(0, use0.getBottom() - coupons.getHeight());
        LocalServer.tap(use0);
        // The intent is read from the activity's shadow, because the coupon screen starts it.
        Intent use = shadowOf(activity).getNextStartedActivity();
        // The coupon with CLASS_CODE 002 is expected to carry the code "4".
        assertEquals("4", use.getStringExtra("code"));
        RecommendMoreActivity plans = Robolectric.buildActivity(RecommendMoreActivity.class, use).setup().get();
        // Set up with that intent, the plans screen goes straight on to BallNumberActivity.
        assertEquals(BallNumberActivity.class.getName(), shadowOf(plans).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * All four values stay strings, as the bean holds them: type to match, the price threshold,
     * the reduction, and "1" for free or "0" otherwise.
     */
    private static NewUserCouponListBean coupon(String type, String limit, String minus, String isFree) {
        NewUserCouponListBean bean = new NewUserCouponListBean();
        bean.setType(type);
        bean.setLimitMoney(limit);
        bean.setMinusMoney(minus);
        bean.setIsFree(isFree);
        return bean;
    }

    @Test
    public void bestCouponIsTheLargestReductionThePriceReaches() {
        NewUserCouponListBean small = coupon("1", "5", "2", "0");
        NewUserCouponListBean big = coupon("1", "10", "4", "0");
        NewUserCouponListBean tooHigh = coupon("1", "50", "20", "0");
        NewUserCouponListBean otherType = coupon("2", "0", "9", "0");
        // At price 18: small (threshold 5, minus 2) and big (threshold 10, minus 4) are reachable,
        // tooHigh (threshold 50) is not, and otherType is not type 1; the larger reduction wins
        // whatever the list order.
        assertSame(big, CouponHelper.pickBestCoupon("1", Arrays.asList(small, tooHigh, big, otherType), "18"));
        // The chosen bean also records the reduction it gives.
        assertEquals("4", big.getCanMinusMoney());
        // Null comes back when no coupon of the type is reachable.
        assertNull(CouponHelper.pickBestCoupon("1", Arrays.asList(tooHigh, otherType), "18"));

        // A free coupon takes off the whole price.
        NewUserCouponListBean free = coupon("1", "100", "0", "1");
        // The free coupon wins even though its threshold of 100 is above 18, and its reduction is
        // the whole price.
        assertSame(free, CouponHelper.pickBestCoupon("1", Arrays.asList(big, free), "18"));
        assertEquals("18", free.getCanMinusMoney());
    }

    @Test
    public void generalCouponWinsOnlyWithAStrictlyLargerReduction() {
        NewUserCouponListBean typed = coupon("1", "10", "4", "0");
        NewUserCouponListBean general = coupon("0", "10", "4", "0");
        // When reductions are equal (4 and 4), the coupon of the plan's own type is chosen.
        assertSame(typed, CouponHelper.pickBestCoupon("1", Arrays.asList(general, typed), "18"));
        general.setMinusMoney("5");
        // When the general coupon gives 5 against 4, it is chosen.
        assertSame(general, CouponHelper.pickBestCoupon("1", Arrays.asList(general, typed), "18"));
        // Without a typed coupon the general pool alone decides.
        assertSame(general, CouponHelper.pickBestCoupon("1", Arrays.asList(general), "18"));
    }

    /**
     * JUnit makes a new instance for each test, so each test gets fresh views built on the
     * application context.
     */
    private final TextView price = new TextView(CaiboApp.getInstance());
    private final TextView original = new TextView(CaiboApp.getInstance());

    private void show(String ecoin, boolean newUser, boolean vip, String wallet, String planPrice, String payMoney,
                      List<NewUserCouponListBean> newUserCoupons, List<NewUserCouponListBean> vipCoupons) {
        // Hiding the view first means a GONE after the call shows this call left the original
        // price hidden.
        original.setVisibility(View.GONE);
        // The first and third arguments stay "0" and "1" in every case; the others come in order
        // from show's parameters.
        CouponHelper.applyCouponText("0", ecoin, "1", price, original, newUser, vip, wallet, planPrice, payMoney,
                new StyledTextParser(), newUserCoupons, vipCoupons);
    }

    @Test
    public void priceShowsWhatIsLeftAfterTheBestCoupon() {
        List<NewUserCouponListBean> none = new ArrayList<>();
        // 18 minus the 2.5 reduction leaves 15.5, shown with 到手, and the 18 moves to the visible
        // original price.
        show("0", false, false, "0", "18", "18", none, Arrays.asList(coupon("1", "10", "2.5", "0")));
        assertEquals("到手15.5球币", price.getText().toString());
        assertEquals(View.VISIBLE, original.getVisibility());
        assertEquals("18球币", original.getText().toString());

        // A new user's coupon is taken off the plan price plus the red-wallet part.
        show("0", true, false, "2", "10", "10", Arrays.asList(coupon("1", "0", "3", "0")), none);
        // The new-user coupon applies to plan price 10 plus wallet 2, so 12 − 3 = 9.
        assertEquals("新人9球币", price.getText().toString());

        // No coupon: the plain price, without a trailing ".0", and no struck-through original.
        show("0", false, false, "0", "10.0", "10.0", none, none);
        // "10.0" is shown as "10".
        assertEquals("10球币", price.getText().toString());
        assertEquals(View.GONE, original.getVisibility());

        // A ball-coin plan shows its coin price only.
        show("1", false, false, "0", "12", "12", none, Arrays.asList(coupon("1", "0", "3", "0")));
        // With ecoin "1", the coupon is ignored and the original price stays hidden.
        assertEquals("12球币", price.getText().toString());
        assertEquals(View.GONE, original.getVisibility());
    }

    @Test
    public void signedInVipPaysTheVipPriceLessTheBestCoupon() {
        // The VIP cases run with user "7" signed in; signIn idles the main looper so the account
        // reload completes.
        app.rx.LocalServer.signIn("7", "tester");
        List<NewUserCouponListBean> none = new ArrayList<>();
        // With no coupon, the VIP pays 12, shown with the VIP prefix, and the plan's 18 is struck
        // through.
        show("0", false, true, "0", "18", "12", none, none);
        assertEquals("VIP12球币", price.getText().toString());
        assertEquals("18球币", original.getText().toString());

        show("0", false, true, "0", "18", "12", none, Arrays.asList(coupon("1", "10", "2", "0")));
        // A threshold of 10 is reached by the VIP price 12, so 12 − 2 = 10.
        assertEquals("到手10球币", price.getText().toString());
    }
}
