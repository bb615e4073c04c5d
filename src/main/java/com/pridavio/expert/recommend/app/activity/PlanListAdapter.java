/*
 * Picks the plan list and the detail screen's lottery type from typeCode. It reads each plan
 * through a Gson tree by field name and fills in issue, price and close time. A row click opens
 * the detail, starts login, or calls buyPlan with the plan's explanation. LeastPlanAdapter reuses
 * the static text helper to read its cells.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pridavio.expert.recommend.app.R;

import java.util.List;

/**
 * The master's newest plans of one lottery (typeCode 001 SSQ, 113 DLT, 002 3D, 108 PL3): issue,
 * price and closing time. A plan already paid for or free opens its details; another one is
 * offered for purchase.
 */
class PlanListAdapter extends BaseAdapter {

    final FigureDetailActivity activity;

    final Context context;

    final String typeCode;

    final List<?> doublePlans, bigPlans, threeDPlans, pailie3Plans;

    PlanListAdapter(FigureDetailActivity activity, Context context, String typeCode, List<?> doublePlans,
                    List<?> bigPlans, List<?> threeDPlans, List<?> pailie3Plans) {
        this.activity = activity;
        this.context = context;
        this.typeCode = typeCode;
        this.doublePlans = doublePlans;
        this.bigPlans = bigPlans;
        this.threeDPlans = threeDPlans;
        this.pailie3Plans = pailie3Plans;
    }

    /**
     * Any code besides 113, 002 and 108 uses doublePlans, which pairs with the default of 1 in
     * lotteryType().
     */
    private List<?> plans() {
        switch (typeCode) {
            case "113":
                return bigPlans;
            case "002":
                return threeDPlans;
            case "108":
                return pailie3Plans;
            default:
                return doublePlans;
        }
    }

    /**
     * The lottery_type of the plan detail screen for typeCode.
     */
    private int lotteryType() {
        switch (typeCode) {
            case "113":
                return 2;
            case "002":
                return 3;
            case "108":
                return 4;
            default:
                return 1;
        }
    }

    @Override
    public int getCount() {
        return plans().size();
    }

    @Override
    public Object getItem(int position) {
        return plans().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_detail_figure_newrecomment, parent, false);
        }
        // Reading through a JsonObject lets all four list types be handled by field name alone; a
        // field a plan lacks reads as empty.
        final JsonObject plan = new Gson().toJsonTree(getItem(position)).getAsJsonObject();
        ((TextView) convertView.findViewById(R.id.tv_figure_plan_issue)).setText(text(plan, "erIssue"));
        ((TextView) convertView.findViewById(R.id.tv_figure_plan_price)).setText(text(plan, "price"));
        ((TextView) convertView.findViewById(R.id.tv_figure_plan_close_time)).setText(text(plan, "closeTime"));
        // A plan is open when paidStatus or free_status is exactly "1"; the price is not consulted
        // here.
        final boolean open = "1".equals(text(plan, "paidStatus")) || "1".equals(text(plan, "free_status"));
        TextView action = (TextView) convertView.findViewById(R.id.tv_figure_plan_action);
        action.setText(open ? R.string.str_figure_plan_view : R.string.str_figure_plan_buy);
        // Set on the whole row and capturing this row's plan and open flag, so each bind of a
        // recycled view replaces the earlier listener.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (open) {
                    activity.openSchemeDetail(text(plan, "erAgintOrderId"), lotteryType());
                } else if (!activity.isLogin()) {
                    com.pridavio.expert.recommend.app.util.UserManager.startLogin(activity);
                } else {
                    activity.buyPlan(activity.getUserName(), text(plan, "erAgintOrderId"), lotteryType(),
                            text(plan, "recommendExplain"));
                }
            }
        });
        return convertView;
    }

    /**
     * Returns "" for an absent or JSON-null field, otherwise getAsString; for example, a numeric
     * 12.5 reads as "12.5".
     */
    static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
