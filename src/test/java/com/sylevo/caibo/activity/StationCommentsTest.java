/*
 * Opens a shop's info page with a username extra, waits for the comment count from the
 * getMasterHome reply, then follows the comment row to the all-comments screen built from the
 * captured intent. The reply holds the fields the page reads, with two comments in
 * evaluationRecently; the list must hold both, and each row joins nickname and time.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.ui.activity.StationInfoActivity;
import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The betting shop job's comments: the comment row of a shop's page opens all its comments, as
 * the shop's home info from the server carries them.
 */
@RunWith(RobolectricTestRunner.class)
public class StationCommentsTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void theCommentRowListsAllTheShopsComments() {
        LocalServer.signIn("7", "tester");
        // evaluationCount 2 matches the two retList entries, which the comments screen must list.
        server.answer("getMasterHome", "{\"merchant_name\":\"Riverside\",\"collectCount\":\"3\",\"address\":\"1 Harbour Road\","
                + "\"merchant_no\":\"4401\",\"isCollect\":\"0\",\"isDefault\":\"0\",\"shield\":\"0\",\"isBind\":0,"
                + "\"avgscore\":\"\",\"signedtype\":\"1\",\"TList\":[],\"FList\":[],\"errorTickeCount\":0,"
                + "\"sList\":[{\"serviceName\":\"成功率\",\"scale\":\"99%\"},{\"serviceName\":\"出票\",\"scale\":\"5分\"},"
                + "{\"serviceName\":\"派奖\",\"scale\":\"1天\"}],"
                + "\"evaluationRecently\":{\"evaluationCount\":\"2\",\"appraise_Label\":[],\"retList\":["
                + "{\"nickName\":\"Ann\",\"evaluation\":\"Quick tickets\",\"createTime\":\"12-01\"},"
                + "{\"nickName\":\"Bob\",\"evaluation\":\"Paid out fast\",\"createTime\":\"11-30\"}]}}");
        StationInfoActivity shop = Robolectric.buildActivity(StationInfoActivity.class,
                new Intent(CaiboApp.getInstance(), StationInfoActivity.class).putExtra("username", "shop4401")).setup().get();
        // The count shows in brackets, so 2 becomes (2); waiting for it makes sure the reply has
        // been applied before the row is clicked.
        LocalServer.until(() -> "(2)".equals(((TextView) shop.findViewById(R.id.comment_count_tv)).getText().toString()));
        shop.findViewById(R.id.comment_all).performClick();

        Intent opened = shadowOf(shop).getNextStartedActivity();
        assertEquals(AllCommentActivity.class.getName(), opened.getComponent().getClassName());
        AllCommentActivity comments = Robolectric.buildActivity(AllCommentActivity.class, opened).setup().get();
        ListView list = comments.findViewById(android.R.id.list);
        LocalServer.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The username extra shop4401 is what the request carries as merchantName.
        assertEquals("shop4401", server.lastCall("getMasterHome").get("merchantName"));
        // getView with no convert view builds the second row, Bob's, straight from the adapter.
        View second = list.getAdapter().getView(1, null, list);
        // The first line joins nickname and createTime with two spaces: Bob, two spaces, 11-30.
        assertEquals("Bob  11-30", ((TextView) second.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("Paid out fast", ((TextView) second.findViewById(android.R.id.text2)).getText().toString());
    }
}
