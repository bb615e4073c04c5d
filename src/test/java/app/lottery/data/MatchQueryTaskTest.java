/*
 * Sends lottery requests through the shared request queue against a local server and checks what
 * reaches the listener. A helper builds a task for a command code, records the message delivered
 * to onProgress and waits for it. The tests then check the reply's type and fields, or the
 * parameter a request sent.
 */
package app.lottery.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.LotteryDataManager;
import app.rx.LocalServer;

import com.sylevo.caipiao.data.MatchListResponse;
import com.sylevo.caipiao.data.OddsInfo;

import java.util.concurrent.atomic.AtomicReference;

import message.ProgressListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The basketball match detail (326) and odds detail (328) requests: each reply is read as what
 * its own request asks for; a group picture upload (788) sends its picture.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchQueryTaskTest {
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * Builds a task for the code with the fixed matchId b1 and leagueId 7, sends it and returns
     * the message from onProgress; onStatus calls are ignored.
     */
    private Object send(int code) {
        // An AtomicReference lets the listener's write be read by the polling loop.
        AtomicReference<Object> result = new AtomicReference<>();
        MatchQueryTask task = MatchQueryTask.create(LotteryDataManager.getInstance().getRequestQueue(), code, null);
        task.matchId = "b1";
        task.leagueId = "7";
        task.setListener(new ProgressListener() {
            @Override
            public void onProgress(int progress, int status, int duration, Object message) {
                result.set(message);
            }

            @Override
            public void onStatus(int progress, int status, int duration, Object message) {
            }
        });
        LotteryDataManager.getInstance().getRequestQueue().send(task);
        LocalServer.until(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void eachDetailReplyIsReadAsItsOwnRequestAsks() {
        // Both replies are set before either send, so each request must pick its own reply by
        // name.
        server.answer("getLanqiuLiveMatchDetail", "{\"refreshtime\":5,\"matchList\":[]}");
        server.answer("getOddsDetial", "{\"europe\":{\"1\":\"1.85\"},\"europe_change\":{},\"asian\":{},"
                + "\"asian_change\":{},\"over_down\":{},\"over_down_change\":{},\"action\":{}}");
        Object detail = send(326);
        assertTrue(detail instanceof MatchListResponse);
        // refreshtime 5 in the reply must come back as refreshTime 5.
        assertEquals(5, ((MatchListResponse) detail).refreshTime);
        Object odds = send(328);
        assertTrue(odds instanceof OddsInfo);
        // The europe entry "1": "1.85" must land in europeOdds under key "1".
        assertEquals("1.85", ((OddsInfo) odds).europeOdds.get("1"));
    }

    @Test
    public void aGroupPictureUploadSendsItsPicture() {
        LocalServer.signIn("u1", "ann");
        server.answer("uploadGroupPic", "http://pic/1.jpg");
        AtomicReference<Object> result = new AtomicReference<>();
        CaiboRequest task = new CaiboRequest(LotteryDataManager.getInstance().getRequestQueue(), 788);
        // uploadedUrl holds a local picture path here, and the assertion below expects it sent
        // under that same parameter name.
        task.uploadedUrl = "/sdcard/p.jpg";
        task.setListener(new ProgressListener() {
            @Override
            public void onProgress(int progress, int status, int duration, Object message) {
                result.set(message);
            }

            @Override
            public void onStatus(int progress, int status, int duration, Object message) {
            }
        });
        LotteryDataManager.getInstance().getRequestQueue().send(task);
        LocalServer.until(() -> result.get() != null);
        assertEquals("/sdcard/p.jpg", server.lastCall("uploadGroupPic").get("uploadedUrl"));
    }
}
