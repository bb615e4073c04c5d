package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import app.rx.LocalServer;

import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The feedback job: the text the user writes goes to the server from the submit item, and the
 * accepted ticket swaps the form for the success panel.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void writtenFeedbackIsSentAndAcknowledged() {
        LocalServer.signIn("7", "tester");
        server.answer("setFeedBackInfo", "{\"code\":\"0000\",\"message\":\"提交成功\"}");
        AdviceResponseActivity activity = Robolectric.buildActivity(AdviceResponseActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_adviceres)).setText("scores-refresh-slowly");

        shadowOf(activity).clickMenuItem(R.id.menu_item_advice);

        View success = activity.findViewById(R.id.ll_success);
        LocalServer.until(() -> success.getVisibility() == View.VISIBLE);
        assertTrue(server.called("setFeedBackInfo", "tester", "scores-refresh-slowly"));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_advice_content).getVisibility());
    }
}
