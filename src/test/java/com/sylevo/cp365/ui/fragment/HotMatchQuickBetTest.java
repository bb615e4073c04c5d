package com.sylevo.cp365.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.activity.JingcaiQRActivity;
import com.sylevo.caibo.activity.JingcaiZuQiuNewAcitivity;
import com.sylevo.core.bean.JingcaiBean;
import com.sylevo.data.response.BonusRangeResponse;
import com.sylevo.know.R;
import com.sylevo.protocol.base.RequestBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home page's hot-match quick bet: the pager preselects the favourite of a match read from a
 * "||" record, the buy button opens the Jingcai confirm screen, which asks the server for the bonus
 * range of the pick and shows the answer scaled by the multiple the stake gives.
 */
@RunWith(RobolectricTestRunner.class)
public class HotMatchQuickBetTest {

    @Test
    public void singleMatchBetFromHomeSendsThePickAndShowsItsBonus() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JingcaiBean match = new JingcaiBean();
        JingcaiZuQiuNewAcitivity.parseMatchInfo(match,
                "7001||p1||001||周一||主队||客队||0||1.50 3.20 5.00||2.10 3.30 2.90".split("\\|\\|"), false);
        ArrayList<JingcaiBean> matches = new ArrayList<>();
        matches.add(match);
        HomeFragment.HotPagerAdapter pager = new HomeFragment.HotPagerAdapter(home, matches,
                new LinearLayout(home), new ViewPager(home), "2024-05-06 10:00:00");
        View page = (View) pager.instantiateItem(new FrameLayout(home), 0);
        // The home win has the lowest odds and is preselected; the stake is 10 yuan.
        assertEquals("（预计奖金15.00元）",
                ((TextView) page.findViewById(R.id.hot_match_sure_bonus_tv)).getText().toString());

        page.findViewById(R.id.hot_match_buy_layout).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        JingcaiQRActivity confirm = Robolectric.buildActivity(JingcaiQRActivity.class, intent).setup().get();

        // The bonus-range request carries the picked odds of match 001 and the single pass.
        RequestBean query = confirm.getRequestBean(1558);
        assertEquals("单关", query.getFields().get(2));
        assertEquals("001:1.50;", query.getFields().get(4));

        BonusRangeResponse answer = new BonusRangeResponse();
        answer.minPrize = "3.00";
        answer.maxPrize = "3.00";
        query.deliver(answer);
        shadowOf(Looper.getMainLooper()).idle();
        // 10 yuan is multiple 5 of one 2-yuan bet.
        assertEquals("5", ((TextView) confirm.findViewById(R.id.zucaiqr_tv_beitou)).getText().toString());
        String bonus = ((TextView) confirm.findViewById(R.id.zucaiqr_tv_expectbonuse)).getText().toString();
        assertTrue(bonus, bonus.contains("15.00"));
    }
}
