/*
 * Two Robolectric tests drive expert screens against canned answers from LocalServer, keyed by
 * call name. The first opens the index screen and switches to the ranking tab. It taps the listed
 * expert and checks the extras of the FigureDetailActivity start that follows. The second serves a
 * first page of twenty plans that reports two pages in all. It scrolls the released-plans list to
 * its end and waits for a request for page 2.
 */
package com.pridavio.expert.recommend.app.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.activity.AlreadyBettingThreeActivity;
import com.pridavio.expert.recommend.app.activity.FigureDetailActivity;
import com.pridavio.expert.recommend.app.activity.IndexActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The expert module's lists: a number expert tapped in the 排行 ranking opens the number detail
 * screen for the expert's own lottery; the released plans (已发布) load their next page after a
 * full first page, though a plan of it without matches is left out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpertFragmentsTest {
    /**
     * The rule holds the answers set up in each test and records the calls the screens make, which
     * `called` later searches by text.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void numberExpertOpensWithItsLottery() {
        // Base info for the signed-in expert, and a ranking with one expert. That expert's class
        // code 002 differs from its lottery code 001, so the later extra check tells the two
        // apart. Both lottery-code key spellings carry 001, so the expected value holds whichever
        // key is read.
        server.answer("getExpertBaseInfo", "{\"resultCode\":\"0000\",\"result\":{\"expertsName\":\"tester\",\"expertsCodeArray\":\"001\"}}")
                .answer("getExpertsRankList", "{\"resultCode\":\"0000\",\"result\":{\"pageInfo\":{\"totalPage\":1},\"data\":[{"
                        + "\"expertsNickName\":\"Old Li\",\"expertsName\":\"li\",\"expertsClassCode\":\"002\","
                        + "\"lotteryClassCode\":\"001\",\"lotteyClassCode\":\"001\"}]}}");
        // Builds the index screen for expert "tester" with display name "Tester". The remaining
        // intent arguments are empty strings.
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class, IndexActivity.newIntent(
                RuntimeEnvironment.getApplication(), "tester", "", "Tester", "", "")).setup().get();
        View root = activity.getWindow().getDecorView();
        // The tab is found by its label inside the tab radio group and then tapped.
        LocalServer.tap(LocalServer.withText(activity.findViewById(R.id.rgro_act_index_tab), "排行"));
        // The ranking row shows the nickname and the name, each followed by two spaces. That exact
        // string is what later lookups match.
        LocalServer.until(() -> LocalServer.shows(root, "Old Li  li  "));

        LocalServer.tapShown(LocalServer.withText(root, "Old Li  li  "));
        // A one-element array lets the lambda store the found intent, because a captured local
        // must be effectively final.
        Intent[] detail = new Intent[1];
        // Waits until a start of FigureDetailActivity has been recorded and keeps its intent.
        LocalServer.until(() -> (detail[0] = LocalServer.started(FigureDetailActivity.class)) != null);
        assertEquals("li", detail[0].getStringExtra("expertsName"));
        // The extra must be the row's lottery code 001, not its class code 002.
        assertEquals("001", detail[0].getStringExtra("lotteryClassCode"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void releasedPlansLoadTheirNextPage() {
        // totalPage 2 tells the list that a second page exists after this one.
        StringBuilder page = new StringBuilder("{\"resultCode\":\"0000\",\"result\":{\"pageInfo\":{\"totalPage\":2},\"data\":[");
        // Twenty plans make the full first page. A comma goes before every plan except the first
        // (i = 1).
        for (int i = 1; i <= 20; i++) {
            // the first plan has no matches and is not listed
            page.append(i > 1 ? "," : "").append("{\"recommend_title\":\"plan ").append(i)
                    .append("\",\"closeTime\":\"c\",\"discountPrice\":\"0\",\"erAgintOrderId\":\"").append(i)
                    .append("\",\"matchsList\":[").append(i > 1 ? "{\"homeName\":\"A\",\"awayName\":\"B\"}" : "").append("]}");
        }
        // Every request for this call gets the same page. The final check therefore looks at the
        // request's parameters, not at the content shown.
        server.answer("getSMGPublishedNewPlanList", page.append("]}}").toString());
        AlreadyBettingThreeActivity activity = Robolectric.buildActivity(AlreadyBettingThreeActivity.class,
                AlreadyBettingThreeActivity.newIntent(RuntimeEnvironment.getApplication(), "tester")).setup().get();
        View root = activity.getWindow().getDecorView();
        // Plan 1 has an empty matchsList and is not listed, so plan 2 is the first row. Its text
        // joins title, closeTime and discountPrice with two spaces each.
        LocalServer.until(() -> LocalServer.shows(root, "plan 2  c  0"));

        // The row found by its text sits directly in the RecyclerView, so its parent is the list.
        RecyclerView list = (RecyclerView) LocalServer.withText(root, "plan 2  c  0").getParent();
        // Scrolling to the last adapter position reaches the end of the full first page.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Passes once a request for the released plans carries "currPage":2.
        LocalServer.until(() -> server.called("getSMGPublishedNewPlanList", "\"currPage\":2"));
    }
}
