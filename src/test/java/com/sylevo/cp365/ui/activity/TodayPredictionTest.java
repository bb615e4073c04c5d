/*
 * Starts the predictions screen through its own start method and builds it from the queued intent.
 * Each test then waits until a home team name appears inside the view pager before acting. One
 * test taps a 今日预测 row and reads the intent it starts. Another makes the reload fail and expects
 * the empty view. The 战绩盘点 test answers getAIZhanji page by page and scrolls to the end to load
 * the next page. Tests that tap need the phone-size config, so the rows are laid out where they
 * can be hit.
 */
package com.sylevo.cp365.ui.activity;

import static app.rx.LocalServer.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.event.ContentRecord;
import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.know.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The predictions' first tab, 今日预测, by finger at phone size: a row opens its match; on the
 * 战绩盘点 tab, yesterday's hits load their next page at the end of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class TodayPredictionTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aTodaysPredictionRowOpensItsMatch() {
        LocalServer.signIn("u1", "tester");
        // A single row, so 皇马 identifies the only row on the first tab.
        server.answer("getAIAgintOrdersList", "{\"code\":\"0000\",\"data\":[{\"PLAY_ID\":\"901\",\"MATCH_TYPE\":\"1\","
                + "\"HOME_NAME\":\"皇马\",\"AWAY_NAME\":\"巴萨\",\"LEAGUE_NAME\":\"西甲\",\"MATCH_TIME\":\"2024/05/06 20:00:00\","
                + "\"PLAY_TYPE_CODE_DES\":\"胜平负\"}]}");
        PredictionActivity.start(CaiboApp.getInstance());
        PredictionActivity predictions = Robolectric.buildActivity(PredictionActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        View pages = predictions.findViewById(R.id.view_pager);
        until(() -> LocalServer.withText(pages, "皇马") != null);

        // item_layout inside the row is the part that handles the tap, not the row root.
        LocalServer.tapShown(LocalServer.row(pages, "皇马").findViewById(R.id.item_layout));
        Intent opened = LocalServer.started(MatchAnalysisActivity.class);
        // play_id is the PLAY_ID from the answer, 901. The position extra must be 7.
        assertEquals("901", opened.getStringExtra("play_id"));
        assertEquals(7, opened.getIntExtra("position", -1));
    }

    @Test
    public void aRefreshThatFailsShowsTheEmptyView() {
        LocalServer.signIn("u1", "tester");
        server.answer("getAIAgintOrdersList", "{\"code\":\"0000\",\"data\":[{\"PLAY_ID\":\"901\",\"MATCH_TYPE\":\"1\","
                + "\"HOME_NAME\":\"皇马\",\"AWAY_NAME\":\"巴萨\",\"LEAGUE_NAME\":\"西甲\",\"MATCH_TIME\":\"2024/05/06 20:00:00\","
                + "\"PLAY_TYPE_CODE_DES\":\"胜平负\"}]}");
        PredictionActivity.start(CaiboApp.getInstance());
        PredictionActivity predictions = Robolectric.buildActivity(PredictionActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        View pages = predictions.findViewById(R.id.view_pager);
        until(() -> LocalServer.withText(pages, "皇马") != null);
        // The row's parent is the list, and the list's parent holds the empty view, so both are
        // found from the shown row.
        RecyclerView list = (RecyclerView) LocalServer.row(pages, "皇马").getParent();
        View empty = ((View) list.getParent()).findViewById(R.id.empty_view);
        // While rows are shown, the empty view stays hidden. This is the baseline for the failed
        // reload.
        assertEquals(View.GONE, empty.getVisibility());

        // getAIAgintOrdersList has no answer now: the reload fails
        server.answer("getAIAgintOrdersList", params -> null);
        // Posting a refresh record on the default bus makes the list reload. With the null answer
        // set above, the reload fails.
        EventBus.getDefault().post(new ContentRecord(ContentRecord.TYPE_REFRESH));
        until(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void yesterdaysHitsLoadTheirNextPageAtTheEnd() {
        LocalServer.signIn("u1", "tester");
        // a full first page of 50 hits, then one more on page 2
        server.answer("getAIZhanji", params -> {
            // A request is page 2 when its parameters contain pageNum 2. That page starts at index
            // 50, and any other request starts at 0.
            int from = String.valueOf(params).contains("\"pageNum\":\"2\"") ? 50 : 0;
            StringBuilder hits = new StringBuilder();
            // Page 1 runs i from 0 to 49, giving 50 hits named 主0 to 主49 with PLAY_IDs 900 to 949.
            // Page 2 runs only i = 50, giving 主50 with PLAY_ID 950.
            for (int i = from; i < (from == 0 ? 50 : 51); i++) {
                hits.append(i == from ? "" : ",").append("{\"PLAY_ID\":\"").append(900 + i).append("\",\"MATCH_TYPE\":\"1\",")
                        .append("\"HOME_NAME\":\"主").append(i).append("\",\"MATCH_TIME\":\"2024/05/06 20:00:00\",\"PLAY_TYPE_CODE_DES\":\"胜平负\"}");
            }
            // The hits are wrapped in hitInfo.hitList, with a title beside them.
            return "{\"code\":\"0000\",\"data\":{\"hitInfo\":{\"title\":\"近10场\",\"hitList\":[" + hits + "]}}}";
        });
        PredictionActivity.start(CaiboApp.getInstance());
        PredictionActivity predictions = Robolectric.buildActivity(PredictionActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        ViewPager pages = predictions.findViewById(R.id.view_pager);
        // Index 2 is the 战绩盘点 tab. Passing false switches without animation.
        pages.setCurrentItem(2, false);
        until(() -> LocalServer.withText(pages, "主0") != null);

        RecyclerView list = (RecyclerView) LocalServer.row(pages, "主0").getParent();
        // Scrolling far past the end reaches the last row, which asks for page 2. A full page of
        // 50 is what lets the list expect another page.
        list.scrollBy(0, 100000);
        // the 51 hits and the load-more footer
        until(() -> list.getAdapter().getItemCount() == 52);
    }
}
