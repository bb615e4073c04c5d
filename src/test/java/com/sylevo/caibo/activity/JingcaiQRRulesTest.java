/*
 * Builds matches with the pick screen's own parser and opens the confirm screen from its intent
 * factory. It then reads the request the screen holds for command 1558 by field index. No server
 * rule is used: the first test hands its answer straight to that request.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.sylevo.core.bean.JingcaiBean;
import com.sylevo.data.response.BonusRangeResponse;
import com.sylevo.know.R;
import com.sylevo.protocol.base.RequestBean;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Jingcai football confirm screen's bonus-range rules: the server's per-multiple minimum and
 * maximum bonus follow the multiple the user sets, and a mixed-play plan goes out with each play
 * of a match as its own group.
 */
@RunWith(RobolectricTestRunner.class)
public class JingcaiQRRulesTest {

    /**
     * The fields are joined with "||" and split back for parseMatchInfo. The first odds triple
     * gives 胜 1.50 and 平 3.20, and the handicap triple's last value, 2.90, is the 让负 odds seen in
     * the mixed plan.
     */
    private static JingcaiBean match(String no, String handicap) {
        JingcaiBean bean = new JingcaiBean();
        JingcaiZuQiuNewAcitivity.parseMatchInfo(bean, (no + "0||p" + no + "||" + no + "||周一||主||客||" + handicap
                + "||1.50 3.20 5.00||2.10 3.30 2.90").split("\\|\\|"), false);
        return bean;
    }

    /**
     * setup() runs the start-up lifecycle, so the request for command 1558 can be read right
     * after.
     */
    private static JingcaiQRActivity confirm(byte mode, int bets, ArrayList<String> passTypes, JingcaiBean... matches) {
        return Robolectric.buildActivity(JingcaiQRActivity.class, JingcaiQRActivity.buildIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), bets, new ArrayList<>(Arrays.asList(matches)),
                passTypes, "2024-05-06", mode, false, false)).setup().get();
    }

    @Test
    public void bonusRangeFollowsTheMultiple() {
        JingcaiBean first = match("001", "0");
        first.setWinSelected(true);
        JingcaiBean second = match("002", "0");
        second.setWinSelected(true);
        second.setDrawSelected(true);
        JingcaiQRActivity screen = confirm((byte) 1, 2, new ArrayList<>(Arrays.asList("2串1")), first, second);
        RequestBean query = screen.getRequestBean(1558);
        // Field 4 lists each match with the odds of its picks: 001 won at 1.50, 002 won and drawn
        // at 1.50,3.20, each entry closed by ";".
        assertEquals("001:1.50;002:1.50,3.20;", query.getFields().get(4));

        BonusRangeResponse answer = new BonusRangeResponse();
        answer.minPrize = "3.20";
        answer.maxPrize = "15.60";
        query.deliver(answer);
        // Runs what the delivery posted to the main looper, so the bonus text is set before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView bonus = screen.findViewById(R.id.zucaiqr_tv_expectbonuse);
        assertTrue(bonus.getText().toString(), bonus.getText().toString().contains("3.20-15.60"));

        ((TextView) screen.findViewById(R.id.zucaiqr_tv_beitou)).setText("5");
        // The range shown is the server's range times the multiple: 3.20×5 = 16.00 and 15.60×5 =
        // 78.00.
        assertTrue(bonus.getText().toString(), bonus.getText().toString().contains("16.00-78.00"));
    }

    @Test
    public void mixedPlanSendsEachPlayOfAMatchAsAGroup() {
        JingcaiBean bean = match("001", "-1");
        bean.setWinSelected(true);
        bean.setDrawSelected(true);
        bean.setHandicapLoseSelected(true);
        JingcaiQRActivity screen = confirm((byte) 16, 3, new ArrayList<>(Arrays.asList("单关")), bean);
        RequestBean query = screen.getRequestBean(1558);
        // The two 胜平负 picks stay in one group and the 让负 pick forms a second, the groups joined by
        // "-", each option with its odds after "|".
        assertEquals("001:10_胜|1.50,平|3.20-01_让负(-1)|2.90", query.getFields().get(4));
        assertEquals("@huntou", query.getFields().get(3));
        // no play of the match is open for singles
        assertEquals("001:0", query.getFields().get(9));
    }
}
