package com.valrovo.expert.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.service.ExpertSignIn;
import com.valrovo.expert.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The expert profile job: an expert's page shows the name and the plans that the server gives
 * for that expert, and its follow button follows that expert in the user's name.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertProfileTest {
    @Rule
    public LocalServer server = new LocalServer();

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.getVisibility() == View.VISIBLE;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void profileShowsTheExpertAndThePlansAndFollows() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"\"");
        server.answer("focusExpert", "{\"resultCode\":\"0000\"}")
                .answer("getShowLabel", "{\"resultCode\":\"0000\",\"result\":[\"0\"]}")
                .answer("/api/erPlatExperts/findErPlatExpertsInfo", "{\"code\":\"0\",\"data\":{"
                        + "\"expertMap\":{\"expertsNickName\":\"Old Wang\",\"expertsName\":\"wang\",\"expertsIntroduction\":\"Reads the league\"},"
                        + "\"planMap\":{\"historyPlanList\":[{\"recommendTitle\":\"Derby pick\",\"erAgintOrderId\":\"88\",\"isHit\":\"1\"}]},"
                        + "\"subscribeMap\":{},\"hdVipMap\":{},\"expertMatchMap\":{},\"expertStatusMap\":{},\"recordMap\":{},"
                        + "\"recordMap30\":{},\"baseMap\":{}}}");
        BallBettingDetailActivity.start(CaiboApp.getInstance(), "wang");
        BallBettingDetailActivity activity = Robolectric.buildActivity(BallBettingDetailActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        TextView name = activity.findViewById(R.id.detail_nickName_tv);
        LocalServer.until(() -> name.getText().length() > 0);
        // The plans follow the record header: the user scrolls down to them.
        RecyclerView plans = activity.findViewById(R.id.history_recycler_view);
        plans.scrollToPosition(plans.getAdapter().getItemCount() - 1);
        LocalServer.until(() -> shows(root, "Derby pick"));

        assertTrue(server.called("/api/erPlatExperts/findErPlatExpertsInfo", "expertsName=wang", "loginUserName=tester"));
        assertEquals("Old Wang", name.getText().toString());
        assertTrue(shows(root, "Reads the league"));

        activity.findViewById(R.id.detail_attention_iv).performClick();
        LocalServer.until(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.called("focusExpert", "\"expertName\":\"wang\"", "\"userName\":\"tester\""));
    }
}
