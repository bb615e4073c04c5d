/*
 * Signs a user in, scripts the setFeedBackInfo answer, types feedback into the advice screen and
 * taps the toolbar's 提交 item. The test then waits for the success panel, and checks that the call
 * carried both the user name and the text and that the form is hidden.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import app.rx.LocalServer;

import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The feedback job: the text the user writes goes to the server from the submit item, and the
 * accepted ticket swaps the form for the success panel.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void writtenFeedbackIsSentAndAcknowledged() {
        // The signed-in name "tester" is what the setFeedBackInfo check below expects, along with
        // the typed text.
        LocalServer.signIn("7", "tester");
        server.answer("setFeedBackInfo", "{\"code\":\"0000\",\"message\":\"提交成功\"}");
        AdviceResponseActivity activity = Robolectric.buildActivity(AdviceResponseActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_adviceres)).setText("scores-refresh-slowly");

        // The submit item is found by its 提交 text inside the toolbar rather than by id.
        LocalServer.tap(LocalServer.withText(activity.findViewById(R.id.toolbar_actionbar), "提交"));

        View success = activity.findViewById(R.id.ll_success);
        // Visibility changes only once the answer is handled, so it is polled with until rather
        // than asserted right after the tap.
        LocalServer.until(() -> success.getVisibility() == View.VISIBLE);
        assertTrue(server.called("setFeedBackInfo", "tester", "scores-refresh-slowly"));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_advice_content).getVisibility());
    }
}
