/*
 * Opens MatchAnalysisActivity through its own start(), with the match, tab list and AI info served
 * by the local server. It waits until the page's WebView has a UrlInterceptClient, then hands that
 * client a redeem-detail link directly. It checks that the detail screen's intent carries the
 * link's issue. The controller is kept in a field so close() can take the screen down after each
 * test.
 */
package app.util;

import static app.rx.LocalServer.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import app.rx.LocalServer;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.ui.activity.ConversionRecordDetailActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.know.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The links of an in-app page (the match's AI forecast page): a redeem-detail link opens the
 * record's detail screen with the record the link names.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlInterceptClientTest {
    @Rule
    public LocalServer server = new LocalServer();
    /**
     * This stays null until setup succeeds, which is why close() checks it.
     */
    private ActivityController<MatchAnalysisActivity> controller;

    @After
    public void close() {
        if (controller != null) {
            // Taking the screen through pause, stop and destroy ends it before the next test
            // starts.
            controller.pause().stop().destroy();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRedeemDetailLinkOpensTheRecordsDetail() {
        LocalServer.signIn("7", "tester");
        server.answer("getHDMatchByPlayIdType", "{\"code\":\"0000\",\"data\":{\"home_name\":\"皇马\",\"guest_name\":\"巴萨\","
                + "\"match_id\":\"901\",\"match_status\":\"2\",\"league_name\":\"西甲\",\"league_id\":\"5\"}}");
        server.answer("getMatchShowTab", "{\"code\":\"0000\",\"tzTab\":\"74\",\"data\":[{\"id\":\"74\"}]}");
        // This answer is keyed by the endpoint's path rather than a function name.
        server.answer("/api/newAi/userMsgNew", "{\"code\":\"0\",\"data\":{\"vipStatus\":\"1\",\"freeStatus\":\"0\","
                + "\"foreCastUrl\":\"http://127.0.0.1/ai?x=1\"}}");
        // start only records the intent on the application's shadow; the next line builds the
        // screen from it.
        MatchAnalysisActivity.start(CaiboApp.getInstance(), 1, "901", -1);
        controller = Robolectric.buildActivity(MatchAnalysisActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup();
        MatchAnalysisActivity match = controller.get();
        TabLayout tabs = match.findViewById(R.id.tablayout);
        // A single tab comes from the one id in getMatchShowTab.
        until(() -> tabs.getTabCount() == 1);
        WebView web = match.findViewById(R.id.content_web);
        // The client is set on the web view after the answers arrive, so the test waits for it
        // rather than reading it at once.
        until(() -> shadowOf(web).getWebViewClient() instanceof UrlInterceptClient);

        // Calling shouldOverrideUrlLoading directly tests the link handling without loading any
        // page; the issue parameter is what the extra must carry.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://www.changedetail.com?type=0&issue=26001&pic_url=p.png&name=gift");
        Intent detail = shadowOf(CaiboApp.getInstance()).getNextStartedActivity();
        assertEquals(ConversionRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("26001", detail.getStringExtra("issue"));
    }
}
