/*
 * Walks the plan publishing flows end to end under Robolectric, driving real screens with clicks
 * and typed text while the LocalServer rule answers each request by method name. The number plan
 * test passes the first screen's started intent to the second screen by hand, because Robolectric
 * records started activities but does not launch them; the sports tests do the same from their
 * starting screens. The later tests size the screen like a phone and use tapInForm and pick to
 * scroll a view into sight before tapping it, as a finger would. Most steps wait on
 * LocalServer.until because answers arrive asynchronously.
 */
package com.valrovo.expert.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.rx.LocalServer;

import com.pridavio.expert.recommend.app.activity.IndexActivity;
import com.pridavio.expert.recommend.app.activity.ReleaseAthleticsActivity;
import com.pridavio.expert.recommend.app.fragment.MineFragment;
import com.pridavio.expert.recommend.app.model.LeastMatchListInfo;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.service.ExpertSignIn;
import com.valrovo.expert.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The publish job, number plans: the expert picks the numbers of a row for the current issue,
 * goes on, titles the plan at the default price and publishes it; the server's success shows
 * as the release dialog. Sports plans in the expert module: a match's plan, priced, with its play
 * method, pick, title and reason, is submitted; one published from its 我的 → 发布方案 by finger, at
 * phone size, as the 竞足 plan that its quotas give, through the form's date, league and match
 * pickers, a pick, title and reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseNumberPlanTest {
    /**
     * Declared as a JUnit rule so it is set up around each test; each test registers its answers
     * on it before opening a screen.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void numberPlanIsPublishedForTheIssue() throws Exception {
        // Signs in as "tester" with the extra expert fields given as a JSON fragment.
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"002\",\"expertsStatus\":\"1\"");
        // The price list has two entries, and the publish request is later expected to carry price
        // 8, the second one, even though the test never picks a price.
        server.answer("getDigitalLastIssue", "{\"resultCode\":\"0000\",\"result\":{\"NAME\":\"2024100\",\"END_TIME\":\"2030-01-01 20:00\"}}")
                .answer("getPlanPriceList", "{\"resultCode\":\"0000\",\"result\":[{\"price\":\"0\",\"priceName\":\"免费\"},{\"price\":\"8\",\"priceName\":\"8\"}]}")
                .answer("getPlanDiscountList", "{\"resultCode\":\"0000\",\"result\":[{\"discountCoeff\":\"1\",\"discountName\":\"无\"}]}")
                .answer("publishDigitalPlan", "{\"resultCode\":\"0000\"}");
        // The screen is built from its own createIntent factory, so its extras are those the
        // screen reads.
        ReleaseNumberFirActivity first = Robolectric.buildActivity(ReleaseNumberFirActivity.class,
                ReleaseNumberFirActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), "001")).setup().get();
        TextView issue = first.findViewById(R.id.release_number_fir_issue);
        // The issue name from getDigitalLastIssue must be on screen before the rows are used.
        LocalServer.until(() -> issue.getText().toString().contains("2024100"));
        ListView rows = first.findViewById(R.id.lv_act_release_number_fir);
        // Clicking the first row opens the dialog for typing that row's numbers.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        // The dialog's custom view is cast straight to EditText, so the dialog must hold a bare
        // EditText as its view.
        AlertDialog numbers = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(numbers).getView()).setText("01 02 03");
        numbers.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row shows the confirmed numbers at the end of its text once the dialog has closed.
        LocalServer.until(() -> ((TextView) rows.getChildAt(0)).getText().toString().endsWith("01 02 03"));
        first.findViewById(R.id.btn_next_step).performClick();

        // getNextStartedActivity removes the recorded intent; the second screen is built from it
        // so that it gets the extras the first screen set.
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(ReleaseNumberSecActivity.class.getName(), next.getComponent().getClassName());
        ReleaseNumberSecActivity second = Robolectric.buildActivity(ReleaseNumberSecActivity.class, next).setup().get();
        // Both lists are requested when the second screen opens; the next wait then checks that
        // both fields were filled from them.
        LocalServer.until(() -> server.called("getPlanDiscountList") && server.called("getPlanPriceList"));
        // the price and the discount both answered: 发布 needs both filled
        LocalServer.until(() -> ((TextView) second.findViewById(R.id.include_choose_price).findViewById(R.id.tv_item_content))
                .getText().length() > 0 && ((TextView) second.findViewById(R.id.include_choose_discount)
                .findViewById(R.id.tv_item_content)).getText().length() > 0);
        ((EditText) second.findViewById(R.id.edit_item_schemetitle_content)).setText("Red balls");
        // Publishing is expected to be possible with only the title typed, the price and discount
        // filled from the answers.
        second.findViewById(R.id.btn_bet_scheme).performClick();

        LocalServer.until(() -> server.called("publishDigitalPlan"));
        // Checks the publish request for each listed fragment, including the numbers typed into
        // the dialog on the first screen.
        assertTrue(server.called("publishDigitalPlan", "\"expertsName\":\"tester\"", "\"erIssue\":\"2024100\"",
                "\"price\":\"8\"", "\"recommendTitle\":\"Red balls\"", "01 02 03"));
        // A busy machine may still show the wait dialog first: wait for the release dialog itself.
        LocalServer.until(() -> ShadowAlertDialog.getLatestDialog() != numbers
                && ShadowAlertDialog.getLatestDialog().findViewById(R.id.tv_dia_content) != null);
        // The release dialog is told apart from the numbers dialog by its tv_dia_content view.
        TextView result = ShadowAlertDialog.getLatestDialog().findViewById(R.id.tv_dia_content);
        assertEquals("恭喜您双色球方案发布成功，今日已发布1个方案", result.getText().toString());
    }

    @Test
    public void lotteryPickerOpensForABettingExpert() throws Exception {
        // Same sign-in as the first test except for the code array value.
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"001\",\"expertsStatus\":\"1\"");
        // checkPublishInfo answers with every publish count at zero.
        server.answer("getDigitalLastIssue", "{\"resultCode\":\"0000\",\"result\":{\"NAME\":\"2024100\",\"END_TIME\":\"2030-01-01 20:00\"}}")
                .answer("checkPublishInfo", "{\"resultCode\":\"0000\",\"result\":{\"publish_SHUANGSEQIU\":\"0\",\"publish_DALETOU\":\"0\","
                        + "\"publish_SanD\":\"0\",\"publish_PaiLieSan\":\"0\",\"today_PublishNum\":\"0\"}}");
        ReleaseNumberFirActivity first = Robolectric.buildActivity(ReleaseNumberFirActivity.class,
                ReleaseNumberFirActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), "001")).setup().get();
        // the publish status has come when its wait closes
        LocalServer.until(() -> server.called("checkPublishInfo")
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // The title layout is tapped only after the wait dialog for the publish status has closed,
        // so the tap is not blocked by it.
        first.findViewById(R.id.release_number_fir_title_layout).performClick();

        // the lottery picker opens and draws its rows
        ListView types = shadowOf(CaiboApp.getInstance()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_lottery_type);
        // The picker's list must draw exactly four lottery rows.
        LocalServer.until(() -> types.getChildCount() == 4);
    }

    @Test
    public void moduleSportsPlanIsSubmittedWithItsPick() {
        // Signs in through UserManager with only a USERID extra; that id is what the request must
        // report as expertsName.
        UserManager.saveUserInfo(CaiboApp.getInstance(), new Intent().putExtra("USERID", "tester"));
        server.answer("getPlanPriceList", "{\"resultCode\":\"0000\",\"result\":[{\"price\":\"8\",\"priceName\":\"8\"}]}")
                .answer("getPlanDiscountList", "{\"resultCode\":\"0000\",\"result\":[{\"discountCoeff\":\"1\",\"discountName\":\"无\"}]}")
                .answer("publishSMGPlan", "{\"resultCode\":\"0000\",\"resultDesc\":\"发布成功\"}");
        // The match travels to the screen as the "data" extra; its odds setters take three
        // space-separated values.
        LeastMatchListInfo.LeastMatchInfo match = new LeastMatchListInfo.LeastMatchInfo();
        match.setMatchId("9");
        match.setCcId("周一001");
        match.setHostNameSimply("Reds");
        match.setGuestNameSimply("Blues");
        match.setLeagueNameSimply("Premier");
        match.setSpfSp("1.50 3.20 5.00");
        match.setRangQiuSp("2.10 3.30 2.90");
        match.setRq("-1");
        match.setShengPingFu(1);
        // as the module's match plans screen opens it for a betting expert
        ReleaseAthleticsActivity release = Robolectric.buildActivity(ReleaseAthleticsActivity.class,
                new Intent(CaiboApp.getInstance(), ReleaseAthleticsActivity.class).putExtra("data", match)
                        .putExtra("sourceCode", "1")).setup().get();
        // price and discount are the two choice rows, and both open the shared picker whose
        // confirm button is tv_sure.
        View price = release.findViewById(R.id.include_choose_price), discount = release.findViewById(R.id.include_choose_discount);
        View sure = release.findViewById(R.id.include_pickerveiw).findViewById(R.id.tv_sure);
        // performClick returns true only when a click listener ran, and && short-circuits, so each
        // pass clicks the row, then confirm, and reads the content only after both clicks were
        // handled; passes repeat until the price text is filled.
        LocalServer.until(() -> price.performClick() && sure.performClick()
                && ((TextView) price.findViewById(R.id.tv_item_content)).length() > 0);
        LocalServer.until(() -> discount.performClick() && sure.performClick()
                && ((TextView) discount.findViewById(R.id.tv_item_content)).length() > 0);
        // The second play-method button, which the request must report as playTypeCode "01".
        release.findViewById(R.id.rbtn_playmethon_two).performClick();
        // The win box, reported as predictResult "胜".
        release.findViewById(R.id.ckbox_gameresult_win).performClick();
        ((EditText) release.findViewById(R.id.edit_item_schemetitle_content)).setText("Reds at home");
        ((EditText) release.findViewById(R.id.edit_item_reason_content)).setText("Reds won five. ".repeat(8));
        // The reason typed above is "Reds won five. " repeated 8 times, 15 × 8 = 120 characters.
        release.findViewById(R.id.btn_bet_scheme).performClick();

        // A finishing screen is taken as the sign that the submit succeeded.
        LocalServer.until(release::isFinishing);
        assertTrue(server.called("publishSMGPlan", "\"expertsName\":\"tester\"", "\"matchId\":\"9\"", "\"predictResult\":\"胜\"",
                "\"playTypeCode\":\"01\"", "\"price\":\"8\"", "\"recommendTitle\":\"Reds at home\""));
    }

    /** Scrolls the form to the view, as a finger would, and taps it. */
    private static void tapInForm(View view) {
        // Adds up getTop from the view to the ScrollView's direct child, whose own top is not
        // added, giving the view's offset in scroll coordinates; for example a view at top 40
        // inside a row at top 300 gives 340. The view must sit inside a ScrollView.
        View row = view;
        int top = 0;
        for (; !(row.getParent() instanceof ScrollView); row = (View) row.getParent()) {
            top += row.getTop();
        }
        ((ScrollView) row.getParent()).scrollTo(0, top);
        // The view must be on screen after the scroll, so the tap reaches it as a finger's would.
        assertTrue(LocalServer.onScreen(view));
        LocalServer.tap(view);
    }

    /** Taps the row, once its choices have arrived, and picks the first with 确定. */
    private static void pick(SportReleaseActivity form, int row) {
        View picker = form.findViewById(R.id.picker_layout);
        // The row's choices arrive asynchronously, so the row is tapped again on each pass until
        // the picker shows.
        LocalServer.until(() -> {
            tapInForm(form.findViewById(row));
            return picker.isShown();
        });
        // Confirms whatever choice the picker shows first.
        View confirm = LocalServer.withText(picker, "确定");
        assertTrue(LocalServer.onScreen(confirm));
        LocalServer.tap(confirm);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void sportPlanIsPublishedFromMine() throws Exception {
        // Expert fields for the sign-in, reused unchanged in the last test.
        String expert = "\"expertsStatus\":\"1\",\"source\":\"1\",\"smgAuditStatus\":\"2\",\"expertsCodeArray\":\"001\"";
        ExpertSignIn.signIn(server, "tester", expert);
        // Only jcSingle and basketBall quotas are given, one each; the type assertion below relies
        // on that pair.
        server.answer("checkPublishResidueTimes", "{\"resultCode\":\"0000\",\"result\":{\"jcSingle\":\"1\",\"basketBall\":\"1\"}}")
                .answer("getLeagueTypeList", "{\"resultCode\":\"0000\",\"result\":[{\"NAME\":\"Premier\",\"ID\":\"L1\","
                        + "\"MATCHDATE\":\"2024-10-01\"}]}")
                .answer("getMatchList", "{\"resultCode\":\"0000\",\"result\":[{\"match_ID\":\"9\",\"play_ID\":\"p9\","
                        + "\"cc_ID\":\"周二001\",\"host_NAME_SIMPLY\":\"Reds\",\"guest_NAME_SIMPLY\":\"Blues\","
                        + "\"spf_SP\":\"1.50 3.20 5.00\",\"sheng_PING_FU\":1,\"match_TIME\":\"2024-10-01 20:00\"}]}")
                .answer("getPlanPriceList", "{\"resultCode\":\"0000\",\"result\":[{\"price\":\"8\",\"priceName\":\"8\"}]}")
                .answer("getPlanDiscountList", "{\"resultCode\":\"0000\",\"result\":[{\"discountCoeff\":\"1\",\"discountName\":\"无\"}]}")
                .answer("publishSMGPlan", "{\"resultCode\":\"0000\"}");
        IndexActivity module = Robolectric.buildActivity(IndexActivity.class, IndexActivity.newIntent(
                CaiboApp.getInstance(), "tester", "", "Tester", "", "")).setup().get();
        // Opens the 我的 tab by tapping the tab whose text matches, not by index.
        LocalServer.tap(LocalServer.withText(module.findViewById(R.id.rgro_act_index_tab), "我的"));
        // The audit status "2" from the sign-in must be stored before the publish entry is used.
        LocalServer.until(() -> UserManager.getUserInfo(module) != null
                && "2".equals(UserManager.getUserInfo(module).getSmgAuditStatus()));
        View mine = null;
        // Keeps the view of the last MineFragment found; with none found, mine stays null.
        for (Fragment page : module.getSupportFragmentManager().getFragments()) {
            mine = page instanceof MineFragment ? page.getView() : mine;
        }
        View publish = LocalServer.withText(mine, "发布方案");
        assertTrue(LocalServer.onScreen(publish));
        LocalServer.tap(publish);
        // peekNextStartedActivity leaves the intent in place so that the next line can take it.
        LocalServer.until(() -> shadowOf(module).peekNextStartedActivity() != null);
        SportReleaseActivity form = Robolectric.buildActivity(SportReleaseActivity.class,
                shadowOf(module).getNextStartedActivity()).setup().get();
        TextView price = form.findViewById(R.id.price), type = form.findViewById(R.id.scheme_type);
        // The price row shows "8" only after the price list has been answered.
        LocalServer.until(() -> "8".equals(price.getText().toString()));
        // the single-match quota opens 竞足; with 篮彩's quota too, the type picker offers both
        assertEquals("竞足", type.getText().toString());
        // The type picker must open from the type row; it is cancelled so that 竞足 stays chosen.
        tapInForm(type);
        View picker = form.findViewById(R.id.picker_layout);
        assertTrue(picker.isShown());
        LocalServer.tap(LocalServer.withText(picker, "取消"));

        // Date, league and match are picked in that order: the match list request carries the
        // chosen league id and date.
        pick(form, R.id.match_date);
        pick(form, R.id.first_league);
        pick(form, R.id.first_match);
        assertTrue(server.called("getMatchList", "\"leagueId\":\"L1\"", "\"date\":\"2024-10-01\""));
        TextView win = form.findViewById(R.id.odds_win_one);
        // The win choice shows the first of the three spf_SP odds.
        assertEquals("胜(1.50)", win.getText().toString());
        tapInForm(win);
        ((EditText) form.findViewById(R.id.scheme_title)).setText("Reds win at home");
        ((EditText) form.findViewById(R.id.recommend_reason)).setText("Reds won five. ".repeat(8));
        tapInForm(form.findViewById(R.id.submit));

        LocalServer.until(() -> server.called("publishSMGPlan"));
        // The request must carry the whole spf_SP string as odds, not just the chosen value.
        assertTrue(server.called("publishSMGPlan", "\"expertsName\":\"tester\"", "\"lotteryClassCode\":\"-201\"",
                "\"matchId\":\"9\"", "\"playTypeCode\":\"10\"", "\"predictResult\":\"胜\"", "\"odds\":\"1.50 3.20 5.00\"",
                "\"price\":\"8\"", "\"recommendTitle\":\"Reds win at home\""));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void asianMatchOpensTheFormWithItsQuota() throws Exception {
        // Same expert as the previous test; the quota answer below gives only the asian quota, 2.
        ExpertSignIn.signIn(server, "tester", "\"expertsStatus\":\"1\",\"source\":\"1\",\"smgAuditStatus\":\"2\",\"expertsCodeArray\":\"001\"");
        server.answer("getAginOrderListByPlayId", "{\"resultCode\":\"0000\",\"result\":{\"matchInfo\":{\"CCId\":\"周二001\","
                        + "\"hostNameSimply\":\"Reds\",\"guestNameSimply\":\"Blues\",\"leagueNameSimply\":\"Premier\","
                        + "\"matchTime\":\"2030-01-01 20:00:00\",\"play_ID\":\"p9\",\"rang_QIU\":\"-1\",\"sheng_PING_FU\":\"1\"},"
                        + "\"planList\":[]}}")
                .answer("checkPublishResidueTimes", "{\"resultCode\":\"0000\",\"result\":{\"jcSingle\":\"0\",\"jcCombine\":\"0\","
                        + "\"basketBall\":\"0\",\"asian\":\"2\"}}");
        // an Asian-handicap match's plans
        CompetitionSchemeExpertActivity match = Robolectric.buildActivity(CompetitionSchemeExpertActivity.class,
                CompetitionSchemeExpertActivity.buildIntentWithSource(CaiboApp.getInstance(), "p9", "周二001", "2")).setup().get();
        // The match info has loaded once "Reds" appears anywhere in the window.
        LocalServer.until(() -> LocalServer.shows(match.getWindow().getDecorView(), "Reds"));
        LocalServer.tapShown(match.findViewById(R.id.btn_release_scheme));

        // The release button's intent is read from Robolectric's record rather than by opening the
        // form.
        LocalServer.until(() -> shadowOf(match).peekNextStartedActivity() != null);
        Intent form = shadowOf(match).getNextStartedActivity();
        assertEquals(SportReleaseActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("202", form.getStringExtra("lotteryClassCode"));
        // The asian quota of 2 must be passed on; -1 as the default makes a missing extra fail the
        // check.
        assertEquals(2, form.getIntExtra("asiaNumber", -1));
    }
}
