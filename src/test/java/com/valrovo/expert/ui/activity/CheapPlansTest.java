package com.valrovo.expert.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.cp365.ui.activity.CutPriceDetailActivity;
import com.sylevo.cp365.ui.activity.DoBuyActivity;
import com.sylevo.cp365.ui.activity.MyCutPriceRecordActivity;
import com.valrovo.expert.R;
import com.valrovo.expert.data.BuyModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The cheap plans job: free plans list each plan by its expert and title and open it; a seasoning
 * package's price opens the purchase page for that package, and a bought package's 查看 its plans;
 * at phone size a cut-price record shows its expert's picture, name, description and label, and a
 * finger on the picture opens the expert, as does one on the name on the record's cut-price page.
 */
@RunWith(RobolectricTestRunner.class)
public class CheapPlansTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void freePlansAreListedAndOpenTheirDetail() {
        server.answer("getFreeExpertsPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"ER_AGINT_ORDER_ID\":\"88\","
                + "\"LOTTEY_CLASS_CODE\":\"201\",\"EXPERTS_NICK_NAME\":\"Old Wang\",\"RECOMMEND_TITLE\":\"Derby pick\"}]}}");
        FreePlanActivity activity = Robolectric.buildActivity(FreePlanActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // the plan's row, not the loading footer that holds the first place before the answer
        LocalServer.until(() -> LocalServer.withText(list, "Old Wang  Derby pick") != null);

        assertTrue(server.called("getFreeExpertsPlanList", "\"lotteryClassCode\":\"001\""));
        TextView row = (TextView) list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Old Wang  Derby pick", row.getText().toString());
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BallPlanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("88", detail.getStringExtra("detail_orderId"));
    }

    /** A special-price slot whose plans fail to load closes its wait dialog. */
    @Test
    public void specialPriceFailureClosesTheWait() {
        // the slots load; the slot's plans are not answered, so their request fails
        server.answer("getSpecialPricePlanList", params -> "10:00".equals(params.get("startTime")) ? null
                : "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"start_time\":\"10:00\",\"end_time\":\"12:00\",\"status\":\"1\"}]}}");
        Robolectric.buildActivity(SpecialPriceActivity.class).setup();
        LocalServer.until(() -> server.called("getSpecialPricePlanList", "10:00"));
        LocalServer.until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** A finger on a special-price plan still on sale asks for that plan. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aFingerOnAPlanOnSaleAsksForIt() {
        LocalServer.signIn("7", "tester");
        server.answer("getSpecialPricePlanList", params -> "10:00".equals(params.get("startTime"))
                ? "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"status\":\"1\",\"data_order\":[{\"ORDER_STATUS\":\"1\","
                        + "\"REST_COUNT\":\"3\",\"TOTAL_COUNT\":\"10\",\"EXPERTS_NICK_NAME\":\"Old Li\",\"ER_AGINT_ORDER_ID\":\"o5\"}]}]}}"
                : "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"start_time\":\"10:00\",\"end_time\":\"12:00\",\"status\":\"1\"}]}}");
        SpecialPriceActivity activity = Robolectric.buildActivity(SpecialPriceActivity.class).setup().get();
        LocalServer.until(() -> LocalServer.shows(activity.getWindow().getDecorView(), "Old Li"));

        LocalServer.tapShown((View) LocalServer.withText(activity.getWindow().getDecorView(), "Old Li").getParent());
        LocalServer.until(() -> server.called("getPlanDetail", "o5"));
    }

    @Test
    public void packagePriceOpensThePurchase() {
        server.answer("getMorePlanListByType", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"title\":\"Weekend bag\","
                + "\"content\":\"Three derbies\",\"buy_status\":\"0\",\"discount\":\"38\",\"sauce_id\":\"5\",\"order_count\":\"3\","
                + "\"expertList\":[]}]}}");
        FlavoringBagActivity activity = Robolectric.buildActivity(FlavoringBagActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Before the answer the list may hold only its footer: wait for the package row itself.
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_money) != null);

        TextView price = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_money);
        assertEquals("38元", price.getText().toString());
        price.performClick();
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoBuyActivity.class.getName(), buy.getComponent().getClassName());
        BuyModel model = buy.getParcelableExtra("plan_bean");
        assertEquals("5", model.getOrderId());
        assertEquals("206", model.getLotteryClassCode());
        assertEquals("38", model.getPrice());
    }

    @Test
    public void boughtPackageOpensItsDetailNotThePurchase() {
        server.answer("getMorePlanListByType", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"title\":\"Weekend bag\","
                + "\"content\":\"Three derbies\",\"buy_status\":\"1\",\"discount\":\"38\",\"sauce_id\":\"5\",\"order_count\":\"3\","
                + "\"expertList\":[]}]}}");
        FlavoringBagActivity activity = Robolectric.buildActivity(FlavoringBagActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_money) != null);

        // a package the user has bought reads 查看 and opens its plans, not the purchase page again
        TextView view = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_money);
        assertEquals("查看", view.getText().toString());
        view.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlavoringBagDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("id"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cutPriceRecordShowsItsExpertAndAFingerOpensThem() {
        LocalServer.signIn("7", "tester");
        // 砍价中 (status 1) holds no record, 待购买 (status 2) a 双色球 one
        server.answer("getOrderCutList", params -> "{\"resultCode\":\"0000\",\"result\":{\"data\":[" + ("1".equals(params.get("cut_status")) ? ""
                : "2".equals(params.get("cut_status")) ? "{\"LOTTEY_CLASS_CODE\":\"001\",\"EXPERTS_NICK_NAME\":\"Buy Ma\",\"ER_ISSUE\":\"2026150\"}"
                : "{\"ER_AGINT_ORDER_ID\":\"88\",\"LOTTEY_CLASS_CODE\":\"202\",\"EXPERTS_NAME\":\"wang\",\"EXPERTS_NICK_NAME\":\"Old Wang\","
                + "\"HEAD_PORTRAIT\":\"/head/wang.png\",\"expertDes\":\"Ten years of derbies\",\"EXPERTS_LABEL1\":\"10连红\","
                + "\"RECOMMEND_TITLE\":\"Derby pick\",\"HOME_NAME1\":\"Parma\",\"AWAY_NAME1\":\"Torino\"}") + "]}}");
        // as 我的's 砍价记录 opens it
        MyCutPriceRecordActivity activity = Robolectric.buildActivity(MyCutPriceRecordActivity.class).setup().get();
        View list = activity.findViewById(R.id.cut_recyclerView);
        LocalServer.until(() -> LocalServer.withText(list, "Old Wang") != null);

        View row = LocalServer.row(list, "Old Wang");
        assertTrue(LocalServer.onScreen(LocalServer.withText(row, "Old Wang")));
        assertTrue(LocalServer.onScreen(LocalServer.withText(row, "Ten years of derbies")));
        assertTrue(LocalServer.onScreen(LocalServer.withText(row, "10连红")));
        LocalServer.tapShown(row.findViewById(R.id.item_head_icon));
        Intent expert = shadowOf(activity).getNextStartedActivity();
        assertEquals(BallBettingDetailActivity.class.getName(), expert.getComponent().getClassName());
        assertEquals("wang", expert.getStringExtra("EXPERTSNAME"));

        // an empty tab reads 暂无数据 in the list's place, its tabs staying at the bottom; 全部 lists again
        View tabs = activity.findViewById(R.id.tabLayout), screen = tabs.getRootView();
        LocalServer.tap(LocalServer.withText(tabs, "砍价中"));
        LocalServer.until(() -> LocalServer.onScreen(LocalServer.withText(screen, "暂无数据")));
        int[] at = new int[2];
        tabs.getLocationInWindow(at);
        assertTrue(at[1] > screen.getHeight() / 2);
        // the number record shows no match line, nor the match record an issue line, on rows the other left
        LocalServer.tap(LocalServer.withText(tabs, "待购买"));
        LocalServer.until(() -> LocalServer.withText(list, "Buy Ma") != null && LocalServer.onScreen(LocalServer.withText(list, "Buy Ma")));
        assertFalse(LocalServer.row(list, "Buy Ma").findViewById(R.id.item_onevs_leftname_tv).isShown());
        LocalServer.tap(LocalServer.withText(tabs, "全部"));
        LocalServer.until(() -> LocalServer.withText(list, "Old Wang") != null && LocalServer.onScreen(LocalServer.withText(list, "Old Wang")));
        assertTrue(LocalServer.onScreen(LocalServer.withText(list, "Parma")));
        assertFalse(LocalServer.row(list, "Old Wang").findViewById(R.id.number_name_tv).isShown());
        // its 砍价 opens the cut-price page: with no helper it reads 暂无数据, and a finger on the expert's name opens them
        server.answer("getorderCutInfo", "{\"result\":{\"resultCode\":\"0000\",\"data\":{\"ER_AGINT_ORDER_ID\":\"88\","
                + "\"LOTTEY_CLASS_CODE\":\"202\",\"EXPERTS_NAME\":\"wang\",\"EXPERTS_NICK_NAME\":\"Old Wang\"}}}");
        server.answer("getorderCutListById", "{\"resultCode\":\"0000\",\"result\":{\"data\":[]}}");
        LocalServer.tapShown(LocalServer.withText(LocalServer.row(list, "Old Wang"), "砍价"));
        View page = Robolectric.buildActivity(CutPriceDetailActivity.class, LocalServer.started(CutPriceDetailActivity.class)).setup().get().findViewById(R.id.recyclerView);
        LocalServer.until(() -> LocalServer.withText(page, "Old Wang") != null && LocalServer.withText(page, "已有0位好友助力") != null);
        assertTrue(LocalServer.shows(page, "暂无数据"));
        LocalServer.tapShown(LocalServer.withText(page, "Old Wang"));
        assertEquals("wang", LocalServer.started(BallBettingDetailActivity.class).getStringExtra("EXPERTSNAME"));
    }
}
