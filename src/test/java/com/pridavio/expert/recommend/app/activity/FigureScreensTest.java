/*
 * Drives two number-expert screens under Robolectric, with each request answered by a canned reply
 * registered on the LocalServer rule. The first test signs a user in, lets the published-plan list
 * load, taps its one row, builds the detail screen from the intent that tap started, and checks
 * that the row's order id reached the getPlanInfo request. The second builds the expert's page
 * through its newIntent factory, taps follow, waits for the label to change and checks the fields
 * of the focusExpert request. Each test saves the user before building any activity.
 */
package com.pridavio.expert.recommend.app.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.rx.LocalServer;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.sylevo.caibo.CaiboApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The number experts' screens: a plan among the expert's own published number plans opens its
 * details, and a number expert's page follows the expert under the expert's own class code.
 */
@RunWith(RobolectricTestRunner.class)
public class FigureScreensTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void publishedNumberPlanOpensItsDetails() {
        // Saved first because setup() runs onCreate through onResume at once, and the screens send
        // their requests from there.
        UserManager.saveUserInfo(CaiboApp.getInstance(), new Intent().putExtra("USERID", "tester"));
        // The one plan's createTime "12-01", price "8" and erIssue "2024001", joined by two spaces
        // each, make the row text "12-01  8  2024001" that the test waits for and taps.
        server.answer("getDigitalPublishedNewPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"erAgintOrderId\":\"66\","
                + "\"lotteryClassCode\":\"001\",\"closeStatus\":\"0\",\"createTime\":\"12-01\",\"price\":\"8\",\"erIssue\":\"2024001\"}]}}")
                // today's counts, without the master-plan ones
                .answer("checkPublishInfo", "{\"resultCode\":\"0000\",\"result\":{\"bettingNum\":\"1\",\"asiaNum\":\"0\",\"schemeType\":\"1\"}}")
                .answer("getPlanInfo", "{\"resultCode\":\"0000\",\"result\":{\"expertInfo\":{\"expertsName\":\"tester\"},"
                        + "\"planInfo\":{\"erIssue\":\"2024001\",\"recommendExplain\":\"Reds run hot\","
                        + "\"contentInfo\":{\"HONG_QIU_25_MA\":\"01 02 03\"}}}}");
        AlreadyReleasedFigrue list = Robolectric.buildActivity(AlreadyReleasedFigrue.class).setup().get();
        View page = list.getWindow().getDecorView();
        // Polls rather than asserting once, because the row appears only after the reply has been
        // handled.
        LocalServer.until(() -> LocalServer.shows(page, "12-01  8  2024001"));
        LocalServer.tapShown(LocalServer.withText(page, "12-01  8  2024001"));
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // receives it.
        LocalServer.until(() -> shadowOf(list).peekNextStartedActivity() != null);

        // Built from the intent the list sent, so the detail screen gets only what the tapped row
        // put into its extras.
        SchemeDetailsActivity detail = Robolectric.buildActivity(SchemeDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        View root = detail.getWindow().getDecorView();
        LocalServer.until(() -> LocalServer.shows(root, "Reds run hot"));
        // Order id 66 exists only in the list reply, so finding it in getPlanInfo shows it passed
        // from the row, through the intent, into the detail request.
        assertTrue(server.called("getPlanInfo", "\"erAgintOrderId\":\"66\""));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void numberExpertIsFollowedUnderItsClassCode() {
        UserManager.saveUserInfo(CaiboApp.getInstance(), new Intent().putExtra("USERID", "tester"));
        // The only reply this test needs, because the page's follow action sends focusExpert.
        server.answer("focusExpert", "{\"resultCode\":\"0000\"}");
        // as the customised experts' number list opens it
        FigureDetailActivity detail = Robolectric.buildActivity(FigureDetailActivity.class,
                FigureDetailActivity.newIntent(CaiboApp.getInstance(), "002", "li", "tester", "")).setup().get();
        // The label whose text changes; the tap goes to the enclosing ll_attention layout.
        TextView follow = detail.findViewById(R.id.tv_attention);

        LocalServer.tapShown(detail.findViewById(R.id.ll_attention));
        // The label reads 已关注 only after the focusExpert reply has been handled.
        LocalServer.until(() -> "已关注".equals(follow.getText().toString()));
        // The newIntent arguments "002", "li" and "tester" appear in the request as class code,
        // expert name and user name.
        assertTrue(server.called("focusExpert", "\"expertName\":\"li\"", "\"expertClassCode\":\"002\"",
                "\"userName\":\"tester\""));
    }
}
