package com.valrovo.expert.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.cp365.service.ExpertSignIn;
import com.valrovo.expert.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The bought plans job: the user's bought plans list, on the first tab, shows each plan's match.
 */
@RunWith(RobolectricTestRunner.class)
public class AlreadyBoughtPlanTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void boughtPlanShowsItsMatch() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"\"");
        server.answer("getMyBuyPlanList", params -> "-201".equals(params.get("lotteryClassCode"))
                ? "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"ER_AGINT_ORDER_ID\":\"88\",\"HOME_NAME\":\"Reds\","
                        + "\"AWAY_NAME\":\"Blues\",\"LOTTEY_CLASS_CODE\":\"-201\"}]}}"
                : "{\"resultCode\":\"0000\",\"result\":{\"data\":[]}}");
        AlreadyBoughtPlanActivity activity = Robolectric.buildActivity(AlreadyBoughtPlanActivity.class).setup().get();
        LocalServer.until(() -> activity.findViewById(R.id.team_name_left_tv) != null);

        assertTrue(server.called("getMyBuyPlanList", "\"userName\":\"tester\"", "\"lotteryClassCode\":\"-201\""));
        assertEquals("Reds", ((TextView) activity.findViewById(R.id.team_name_left_tv)).getText().toString());
        assertEquals("Blues", ((TextView) activity.findViewById(R.id.team_name_right_tv)).getText().toString());
    }
}
