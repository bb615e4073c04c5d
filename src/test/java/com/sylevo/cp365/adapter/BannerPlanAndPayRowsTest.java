/*
 * Exercises four adapters inside a RecyclerView on a set-up Robolectric activity: shown() attaches
 * the adapter and idles the main looper so rows are laid out before the test looks them up by
 * position. Tests then click views inside rows or feed data, idle again so the list rebinds, and
 * read texts from the resulting view holders.
 */
package com.sylevo.cp365.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylevo.know.R;
import com.valrovo.corelib.http.bean.PlanOrderListData;
import com.valrovo.expert.data.PayDiscountTypeData;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The bottom banner's rows, the plan-order lists and the purchase page's card row, each shown in
 * a list on a screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerPlanAndPayRowsTest {

    /**
     * Idling the main looper runs the pending layout pass; without it
     * findViewHolderForAdapterPosition would find no holder.
     */
    private static RecyclerView shown(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void aTappedBannerKeepsTheScreen() {
        BottomBannerAdapter adapter = new BottomBannerAdapter();
        // urls is set before the list is shown, so the first layout already sees one row.
        adapter.urls = Collections.singletonList("banner.png");
        RecyclerView list = shown(adapter);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.banner).performClick();
        // The child count stays 1 after the click, so the tap neither removed the row nor added
        // one.
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void theCardRowNamesTheCardItSwitchesTo() {
        // The link text names the card a click switches to: it first offers the month card, and
        // after the click the row shows Month card and offers the week card.
        PayDiscountTypeData.DataBeanParent cards = new Gson().fromJson("{\"type\":2,\"data\":["
                + "{\"type\":\"7\",\"price\":\"10\",\"countNum\":\"1\",\"produce\":\"Day card\"},"
                + "{\"type\":\"2\",\"price\":\"60\",\"countNum\":\"30\",\"produce\":\"Month card\"},"
                + "{\"type\":\"3\",\"price\":\"20\",\"countNum\":\"7\",\"produce\":\"Week card\"}]}",
                PayDiscountTypeData.DataBeanParent.class);
        RecyclerView list = shown(new PayDiscountAdapter(Collections.singletonList(cards)));
        TextView link = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.detail_tv);
        assertEquals("切换为月卡", link.getText().toString());
        link.performClick();
        // Idles again so the row rebound after the click is laid out before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Month card", ((TextView) row.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("切换为周卡", ((TextView) row.findViewById(R.id.detail_tv)).getText().toString());
    }

    @Test
    public void planOrdersAddedInPlanOrderModeAreListed() {
        MatchMultiRecommendAdapter adapter = new MatchMultiRecommendAdapter();
        RecyclerView list = shown(adapter);
        // switchType(1) comes before adding, so the added orders are held as plan orders.
        adapter.switchType(1);
        PlanOrderListData.DataBean order = new PlanOrderListData.DataBean();
        order.setExpertsNickName("Ann");
        adapter.addPlanOrders(Collections.singletonList(order));
        shadowOf(Looper.getMainLooper()).idle();
        // One order gives exactly one item, so no extra header or footer rows appear in this mode.
        assertEquals(1, adapter.getItemCount());
        assertEquals("Ann", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_nick_text)).getText().toString());
    }

    @Test
    public void thePlanTableShowsEachPlan() {
        PlanOrderListData.DataBean.PlanListBean.MatchListBean match = new PlanOrderListData.DataBean.PlanListBean.MatchListBean();
        match.setHostName("Reds");
        match.setAwayName("Blues");
        PlanOrderListData.DataBean.PlanListBean plan = new PlanOrderListData.DataBean.PlanListBean();
        plan.setTitle("Derby");
        plan.setMatchList(Collections.singletonList(match));
        RecyclerView list = shown(new PlanOrderListSubTabAdapter(Collections.singletonList(plan)));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Derby", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
        // The match text joins host and away names with " vs ".
        assertEquals("Reds vs Blues", ((TextView) row.findViewById(R.id.match_text)).getText().toString());
    }
}
