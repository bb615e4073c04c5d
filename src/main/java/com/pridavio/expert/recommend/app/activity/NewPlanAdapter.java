/*
 * Each row shows a plan's first match and its title, and wires the detail button to one of three
 * actions: open the detail, start login, or buy. The choice rests on the price, whether the user
 * is the expert, the paid status and the login state, checked in that order. Closed plans get a
 * disabled button whose listener also returns early.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.model.BettingExpertDetailBean;
import com.pridavio.expert.recommend.app.util.TimeFormatUtil;
import com.pridavio.expert.recommend.app.util.UserManager;

import java.util.List;

/**
 * The expert's plans on sale, each with its first match. Free plans, the expert's own plans and
 * plans already paid for open their details; others are bought. Plans no longer open (close status
 * other than "0" or "1") do nothing.
 */
class NewPlanAdapter extends BaseAdapter {

    final ProfessorDetailActivity activity;

    final Context context;

    final List<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> plans;

    /**
     * The list's lottery class code: 202 shortens the shown match id, and the code is passed on to
     * buyPlan.
     */
    final String classCode;

    NewPlanAdapter(ProfessorDetailActivity activity, Context context,
                   List<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> plans, String classCode) {
        this.activity = activity;
        this.context = context;
        this.plans = plans;
        this.classCode = classCode;
    }

    @Override
    public int getCount() {
        return plans.size();
    }

    @Override
    public Object getItem(int position) {
        return plans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.shendan_item_lv_detail_betting_new, parent, false);
        }
        final BettingExpertDetailBean.ResultEntity.NewPlanListEntity plan = plans.get(position);
        // Only the first match is shown; each plan is expected to carry at least one.
        BettingExpertDetailBean.ResultEntity.NewPlanListEntity.MatchsEntity match = plan.getMatchs().get(0);
        TextView dateText = (TextView) convertView.findViewById(R.id.personal_betting_new_scheme_date);
        // A null id becomes empty, so the length check and substring below never meet null.
        String matchesId = match.getMatchesId() == null ? "" : match.getMatchesId();
        // Example: class 202 with id "ABC123" shows "AB"; an id of two characters or fewer is
        // shown whole.
        dateText.setText("202".equals(classCode) && matchesId.length() > 2 ? matchesId.substring(0, 2) : matchesId);
        ((TextView) convertView.findViewById(R.id.tv_act_prodetail_gamename_three)).setText(match.getLeagueName());
        ((TextView) convertView.findViewById(R.id.personal_betting_new_scheme_name)).setText(plan.getRecommendTitle());
        convertView.findViewById(R.id.personal_betting_new_scheme_refund)
                .setVisibility(plan.getFree_status() == 1 ? View.VISIBLE : View.INVISIBLE);
        ((TextView) convertView.findViewById(R.id.tv_act_prodetail_gamename_left_three)).setText(match.getHomeName());
        ((TextView) convertView.findViewById(R.id.tv_act_prodetail_gamename_right_three)).setText(match.getAwayName());
        ((TextView) convertView.findViewById(R.id.tv_act_prodetail_time_three))
                .setText("比赛时间 " + TimeFormatUtil.format(match.getMatchTime(), "MM-dd HH:mm"));
        // Only a null, empty or exactly "0.00" price counts as free; "0" or "0.0" count as priced.
        final boolean free = plan.getDiscountPrice() == null || plan.getDiscountPrice().isEmpty()
                || "0.00".equals(plan.getDiscountPrice());
        TextView detailButton = (TextView) convertView.findViewById(R.id.tv_act_prodetail_look_detail_three);
        detailButton.setText(free ? "查看方案详情(免费)" : "查看方案详情");
        // Close status "0" or "1" is open; null or any other value disables the button.
        final boolean open = "0".equals(plan.getCloseStatus()) || "1".equals(plan.getCloseStatus());
        detailButton.setEnabled(open);
        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener keeps its own guard besides setEnabled, so a click on a closed plan
                // does nothing.
                if (!open) {
                    return;
                }
                // Free plans, the expert's own plans and paid plans skip login and purchase. The
                // free check comes first, so even a logged-out user opens a free plan.
                if (free || activity.getUserName().equals(activity.expertsName) || "1".equals(plan.getPaidStatus())) {
                    activity.openSchemeDetail(plan.getErAgintOrderId());
                } else if (!activity.isLogin()) {
                    UserManager.startLogin(activity);
                } else {
                    activity.buyPlan(activity.getUserName(), plan.getErAgintOrderId(), classCode);
                }
            }
        });
        return convertView;
    }
}
