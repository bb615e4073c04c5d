/*
 * Checks the expert profile screens against canned server answers keyed by request name or path.
 * BallBettingDetailActivity is opened the way the app does it: the test calls its start method,
 * takes the intent recorded on the application shadow and builds the activity from it, so the
 * activity gets the same extras. The two ProfessorDetailActivity classes are built from intents
 * with their own extra names, and each loads the expert from a different request. Answers are
 * registered before setup because loading starts there, and each check waits for the text to
 * appear before asserting. One test shows TopDialogFragment on a plain AppCompatActivity and runs
 * the main looper by hand.
 */
package com.valrovo.expert.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.pridavio.expert.recommend.app.activity.ProfessorDetailActivity;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.ui.activity.CommentDetailActivity;
import com.sylevo.cp365.service.ExpertSignIn;
import com.valrovo.expert.R;
import com.valrovo.expert.customview.TopDialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The expert profile job: an expert's page shows the name, the plans and the record trend (of the
 * last 10 or 30 plans) that the server gives for that expert, and its follow button follows that
 * expert in the user's name; the expert module's page shows the expert's record.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertProfileTest {
    /**
     * One server per test, through the JUnit rule, so answers and recorded calls do not carry over
     * between tests.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void profileShowsTheExpertAndThePlansAndFollows() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"\"");
        // The answers chain on the same server. The detail answer holds one history plan, a
        // 10-plan record (7 red, 3 black) and a 30-plan record (20 red, 10 black), which the trend
        // checks below read back.
        server.answer("focusExpert", "{\"resultCode\":\"0000\"}")
                .answer("getShowLabel", "{\"resultCode\":\"0000\",\"result\":[\"0\"]}")
                .answer("/api/erPlatExperts/findErPlatExpertsInfo", "{\"code\":\"0\",\"data\":{"
                        + "\"expertMap\":{\"expertsNickName\":\"Old Wang\",\"expertsName\":\"wang\",\"expertsIntroduction\":\"Reads the league\"},"
                        + "\"planMap\":{\"historyPlanList\":[{\"recommendTitle\":\"Derby pick\",\"erAgintOrderId\":\"88\",\"isHit\":\"1\"}]},"
                        + "\"subscribeMap\":{},\"hdVipMap\":{},\"expertMatchMap\":{},\"expertStatusMap\":{},"
                        + "\"recordMap\":{\"recentOrderRecordList\":[\"1\",\"0\"],\"total_num\":\"10\",\"red_num\":\"7\",\"black_num\":\"3\"},"
                        + "\"recordMap30\":{\"recentOrderRecordList\":[\"1\"],\"total_num\":\"30\",\"red_num\":\"20\",\"black_num\":\"10\"},\"baseMap\":{}}}");
        // start is given the application context, so the intent it sends is read back from the
        // application shadow rather than from an activity.
        BallBettingDetailActivity.start(CaiboApp.getInstance(), "wang");
        BallBettingDetailActivity activity = Robolectric.buildActivity(BallBettingDetailActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        TextView name = activity.findViewById(R.id.detail_nickName_tv);
        // The nickname is filled only after the detail answer arrives, so an empty name means the
        // answer has not been bound yet.
        LocalServer.until(() -> name.getText().length() > 0);
        TextView trend = activity.findViewById(R.id.trend_hint);
        // The 10-plan trend is built from recordMap, with red_num 7 and black_num 3 giving 7红  3黑.
        assertEquals("近10场走势：7红  3黑", trend.getText().toString());
        // The click switches the same hint to recordMap30, with red_num 20 and black_num 10.
        activity.findViewById(R.id.clash_of_history_20_count).performClick();
        assertEquals("近30场走势：20红  10黑", trend.getText().toString());
        // The plans follow the record header: the user scrolls down to them.
        RecyclerView plans = activity.findViewById(R.id.history_recycler_view);
        // The plan rows come after the record header, so scrolling to the last adapter position
        // lays out the Derby pick row.
        plans.scrollToPosition(plans.getAdapter().getItemCount() - 1);
        LocalServer.until(() -> LocalServer.shows(root, "Derby pick"));

        // This request carries its parameters as key=value pairs rather than JSON fields, so the
        // match strings take that form.
        assertTrue(server.called("/api/erPlatExperts/findErPlatExpertsInfo", "expertsName=wang", "loginUserName=tester"));
        assertEquals("Old Wang", name.getText().toString());
        assertTrue(LocalServer.shows(root, "Reads the league"));

        // Following is checked by the 关注成功 toast and by the focusExpert request carrying both the
        // expert and the signed-in user.
        activity.findViewById(R.id.detail_attention_iv).performClick();
        LocalServer.until(() -> ShadowToast.showedToast("关注成功"));
        assertTrue(server.called("focusExpert", "\"expertName\":\"wang\"", "\"userName\":\"tester\""));
    }

    /**
     * Builds a detail answer in which every map is empty except the expert's names and the given
     * subscribeMap, so one test can serve two subscription states.
     */
    static String expertDetail(String subscribeMap) {
        return "{\"code\":\"0\",\"data\":{\"expertMap\":{\"expertsNickName\":\"Old Wang\",\"expertsName\":\"wang\"},"
                + "\"planMap\":{},\"subscribeMap\":" + subscribeMap + ",\"hdVipMap\":{},\"expertMatchMap\":{},"
                + "\"expertStatusMap\":{},\"recordMap\":{},\"recordMap30\":{},\"baseMap\":{}}}";
    }

    @Test
    public void subscribeBarOffersTheSubscriptionAndTheRenewal() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"\"");
        // isSubscribeNew 1 with a price and content is the not-yet-subscribed state, which should
        // offer 订阅作者.
        server.answer("getShowLabel", "{\"resultCode\":\"0000\",\"result\":[\"0\"]}")
                .answer("/api/erPlatExperts/findErPlatExpertsInfo", expertDetail(
                        "{\"isSubscribeNew\":\"1\",\"price\":\"99\",\"time\":\"/月\",\"subscribeContent\":\"每日两场\"}"));
        BallBettingDetailActivity.start(CaiboApp.getInstance(), "wang");
        BallBettingDetailActivity activity = Robolectric.buildActivity(BallBettingDetailActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        TextView price = activity.findViewById(R.id.detail_take_left_tv);
        // The price text begins with the price 99 and ends with the subscribeContent, and the test
        // waits for the start before checking the end.
        LocalServer.until(() -> price.getText().toString().startsWith("99"));
        assertTrue(price.getText().toString().endsWith("每日两场"));
        assertTrue(LocalServer.shows(activity.getWindow().getDecorView(), "订阅作者"));

        // A new answer for the same path is registered before the comments page is built, so the
        // detail that page loads has isSubscribeNew 2 and an expiry, which should offer 续费订阅.
        server.answer("/api/erPlatExperts/findErPlatExpertsInfo", expertDetail(
                "{\"isSubscribeNew\":\"2\",\"expireTime\":\"2025-06-30\"}"));
        // as a plan's comment list opens it
        CommentDetailActivity.start(activity, "wang", "88", "-201", "001");
        CommentDetailActivity comments = Robolectric.buildActivity(CommentDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        View root = comments.getWindow().getDecorView();
        // The expiry date from the answer is shown after the 到期时间： prefix.
        LocalServer.until(() -> LocalServer.shows(root, "到期时间：2025-06-30"));
        assertTrue(LocalServer.shows(root, "续费订阅"));
    }

    @Test
    public void moduleProfileShowsTheRecord() {
        // The record line is derived from leastTenInfo: tenTotalNum 10, tenHitNum 6 and tenHitRate
        // 0.6 read as 近10场10发6中，胜率60.00%. totalRecommend 12, weekRate 60 and hitRateWeekRank 3
        // give the other checked texts.
        server.answer("getExpertInfo", "{\"resultCode\":\"0000\",\"result\":{\"expertBaseInfo\":{\"expertsNickName\":\"Old Wang\","
                + "\"source\":\"1\",\"focusStatus\":\"0\",\"totalRecommend\":\"12\",\"weekRate\":\"60\",\"monthRate\":\"55\",\"hitRateWeekRank\":\"3\","
                + "\"rewardRateWeekRank\":\"0\",\"heatWeekRank\":\"0\",\"hitRateMonthRank\":\"0\",\"rewardRateMonthRank\":\"0\",\"heatMonthRank\":\"0\"},"
                + "\"historyPlanList\":[],\"newPlanList\":[],\"leastTenInfo\":{\"tenTotalNum\":\"10\",\"tenHitNum\":\"6\",\"tenHitRate\":\"0.6\"}}}");
        // as the module's search rows open it
        ProfessorDetailActivity activity = Robolectric.buildActivity(ProfessorDetailActivity.class,
                new Intent(CaiboApp.getInstance(), ProfessorDetailActivity.class).putExtra("expertsName", "wang")
                        .putExtra("expertsClassCode", "001").putExtra("loginUserName", "tester")
                        .putExtra("lotteryClassCode", "-201")).setup().get();
        View root = activity.getWindow().getDecorView();
        LocalServer.until(() -> LocalServer.shows(root, "近10场10发6中，胜率60.00%"));

        // This class asks getExpertInfo with the expertsName and loginUserName extras it was
        // started with.
        assertTrue(server.called("getExpertInfo", "\"expertsName\":\"wang\"", "\"loginUserName\":\"tester\""));
        assertTrue(LocalServer.shows(root, "Old Wang") && LocalServer.shows(root, "总推荐数  12") && LocalServer.shows(root, "周胜率  60%"));
        assertTrue(LocalServer.shows(root, "命中率排行") && LocalServer.shows(root, "周榜：3"));
    }

    /**
     * The expert module's ProfessorDetailActivity is started with upper-case extras and asks
     * getRedPlatExpertInfo instead. With every rank empty, the record and total must still show.
     */
    @Test
    public void unrankedExpertShowsTheRecord() {
        // an expert without a rank gets empty rank texts
        server.answer("getRedPlatExpertInfo", "{\"resultCode\":\"0000\",\"result\":{\"expertBaseInfo\":{\"expertsNickName\":\"Old Wang\","
                + "\"source\":\"1\",\"totalRecommend\":\"12\",\"weekRate\":\"60\",\"monthRate\":\"55\",\"hitRateWeekRank\":\"\","
                + "\"rewardRateWeekRank\":\"\",\"heatWeekRank\":\"\",\"hitRateMonthRank\":\"\",\"rewardRateMonthRank\":\"\",\"heatMonthRank\":\"\"},"
                + "\"historyPlanList\":[],\"newPlanList\":[],\"leastTenInfo\":{\"tenTotalNum\":\"10\",\"tenHitNum\":\"6\",\"tenHitRate\":\"0.6\"}}}");
        // as the expert home's plan rows open it
        com.valrovo.expert.ui.activity.ProfessorDetailActivity activity = Robolectric.buildActivity(
                com.valrovo.expert.ui.activity.ProfessorDetailActivity.class, new Intent(CaiboApp.getInstance(),
                        com.valrovo.expert.ui.activity.ProfessorDetailActivity.class).putExtra("EXPERTSNAME", "wang")
                        .putExtra("ORDERID", "88").putExtra("LOTTERYCLASSCODE", "-201")).setup().get();
        View root = activity.getWindow().getDecorView();
        LocalServer.until(() -> LocalServer.shows(root, "近10场10发6中，胜率60.00%"));

        // Only the expert name is matched here, because this intent carries no user name.
        assertTrue(server.called("getRedPlatExpertInfo", "\"expertsName\":\"wang\""));
        assertTrue(LocalServer.shows(root, "Old Wang") && LocalServer.shows(root, "总推荐数  12"));
    }

    @Test
    public void theTopDialogShowsItsTextsAndBackClosesIt() {
        // A plain AppCompatActivity hosts the dialog, so the test covers the fragment alone.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TopDialogFragment top = new TopDialogFragment();
        // The texts are stored crosswise: param1 is checked as the content and param2 as the
        // title.
        Bundle texts = new Bundle();
        texts.putString("param1", "正文");
        texts.putString("param2", "标题");
        top.setArguments(texts);
        top.show(screen.getSupportFragmentManager(), "top");
        // show commits a fragment transaction, so the main looper is idled before the dialog
        // exists and is showing.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog shown = top.getDialog();
        assertTrue(shown.isShowing());
        assertEquals("标题", ((TextView) shown.findViewById(R.id.title)).getText().toString());
        assertEquals("正文", ((TextView) shown.findViewById(R.id.content)).getText().toString());
        // A back key-up event sent to the dialog should dismiss it, and the looper is idled again
        // before checking.
        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isShowing());
    }

    @Test
    public void asianTabShowsTheExpertsAsianRecord() {
        // The answer depends on the type parameter: 202 gives totalRecommend 5 and any other type
        // gives 12. So 总推荐数  5 appears only after the 亚盘 tab asks again with type 202.
        server.answer("getRedPlatExpertInfo", params -> "{\"resultCode\":\"0000\",\"result\":{\"expertBaseInfo\":{\"expertsNickName\":\"Old Wang\","
                + "\"source\":\"1\",\"totalRecommend\":\"" + ("202".equals(params.get("type")) ? "5" : "12") + "\",\"weekRate\":\"60\","
                + "\"monthRate\":\"55\",\"hitRateWeekRank\":\"\",\"rewardRateWeekRank\":\"\",\"heatWeekRank\":\"\",\"hitRateMonthRank\":\"\","
                + "\"rewardRateMonthRank\":\"\",\"heatMonthRank\":\"\"},\"historyPlanList\":[],\"newPlanList\":[],"
                + "\"leastTenInfo\":{\"tenTotalNum\":\"10\",\"tenHitNum\":\"6\",\"tenHitRate\":\"0.6\"}}}");
        // as the expert home's plan rows open it, on the 竞彩 type
        com.valrovo.expert.ui.activity.ProfessorDetailActivity activity = Robolectric.buildActivity(
                com.valrovo.expert.ui.activity.ProfessorDetailActivity.class, new Intent(CaiboApp.getInstance(),
                        com.valrovo.expert.ui.activity.ProfessorDetailActivity.class).putExtra("EXPERTSNAME", "wang")
                        .putExtra("ORDERID", "88").putExtra("LOTTERYCLASSCODE", "-201")).setup().get();
        View root = activity.getWindow().getDecorView();
        // The first load, on the -201 type, must finish with total 12 before the 亚盘 tab is looked
        // up.
        LocalServer.until(() -> LocalServer.shows(root, "总推荐数  12"));
        View asia = LocalServer.withText(root, "亚盘");
        // scrolled to, as a finger would
        ((android.widget.ScrollView) activity.findViewById(R.id.sv_container)).scrollTo(0, asia.getTop());
        LocalServer.tapShown(asia);

        LocalServer.until(() -> LocalServer.shows(root, "总推荐数  5"));
        // The reload must name the same expert and carry type 202.
        assertTrue(server.called("getRedPlatExpertInfo", "\"expertsName\":\"wang\"", "\"type\":\"202\""));
    }
}
