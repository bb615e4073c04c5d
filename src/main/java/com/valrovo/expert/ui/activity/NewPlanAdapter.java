/*
 * Backs the expert page's list of plans on sale. getView fills a row from the plan and its first
 * match, then attaches a click handler that chooses between opening the details, login and buying.
 * A purchase goes through ExpertApi.buyPlan on an io thread, and its answer is handled on the main
 * thread. Failures go to ErrorConsumer. classCode, fixed at construction, is the lottery class
 * sent with each purchase.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.util.UserManager;
import com.valrovo.expert.R;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.api.ExpertApi;
import com.valrovo.expert.data.BettingExpertDetailBean;
import com.valrovo.expert.data.DoBuyPlan;
import com.valrovo.expert.util.ActivityResultHelper;
import com.valrovo.expert.util.DateUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The expert's plans on sale, each with its first match. Free plans, the expert's own plans and
 * plans already paid for open their details; others are bought from the balance after a
 * confirmation (then the details open and the plans are asked again). Plans no longer open (close
 * status other than "0" or "1") do nothing.
 */
class NewPlanAdapter extends BaseAdapter {
    final ExpertDetailBettingActivity activity;
    final Context context;
    final List<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> plans;
    final String classCode;

    NewPlanAdapter(ExpertDetailBettingActivity activity, Context context,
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
            // A recycled row is reused, and each view in it is set again below.
            convertView = LayoutInflater.from(context).inflate(R.layout.shendan_item_lv_detail_betting_new, parent, false);
        }
        final BettingExpertDetailBean.ResultEntity.NewPlanListEntity plan = plans.get(position);
        // Only the first match of the plan is shown.
        BettingExpertDetailBean.ResultEntity.NewPlanListEntity.MatchsEntity match = plan.getMatchs().get(0);
        ((TextView) convertView.findViewById(R.id.personal_betting_new_scheme_date)).setText(match.getMatchesId());
        ((TextView) convertView.findViewById(R.id.tv_act_prodetail_gamename_three)).setText(match.getLeagueName());
        ((TextView) convertView.findViewById(R.id.personal_betting_new_scheme_name)).setText(plan.getRecommendTitle());
        // INVISIBLE keeps the refund mark's space when free_status is not 1, so the row layout
        // stays the same either way.
        convertView.findViewById(R.id.personal_betting_new_scheme_refund)
                .setVisibility(plan.getFree_status() == 1 ? View.VISIBLE : View.INVISIBLE);
        ((TextView) convertView.findViewById(R.id.tv_act_prodetail_gamename_left_three)).setText(match.getHomeName());
        ((TextView) convertView.findViewById(R.id.tv_act_prodetail_gamename_right_three)).setText(match.getAwayName());
        ((TextView) convertView.findViewById(R.id.tv_act_prodetail_time_three))
                .setText("比赛时间 " + DateUtils.format(match.getMatchTime(), "MM-dd HH:mm"));
        // A plan is free when its discount price is null, empty or exactly "0.00". For example,
        // "0.00" gives free and "2.00" gives paid; free changes both the label and the click path.
        final boolean free = plan.getDiscountPrice() == null || plan.getDiscountPrice().isEmpty()
                || "0.00".equals(plan.getDiscountPrice());
        TextView detailButton = (TextView) convertView.findViewById(R.id.tv_act_prodetail_look_detail_three);
        detailButton.setText(free ? "查看方案详情(免费)" : "查看方案详情");
        // The button is disabled for any other close status. The click handler checks open again
        // before acting.
        final boolean open = "0".equals(plan.getCloseStatus()) || "1".equals(plan.getCloseStatus());
        detailButton.setEnabled(open);
        // A new listener is set on every bind, so a recycled button acts on its current row's plan
        // through the captured finals plan, free and open.
        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!open) {
                    return;
                }
                // Free plans, the viewer being this expert (user name equal to expertsName) and
                // plans with paidStatus "1" open at once, with no login check. Only another
                // expert's unpaid, priced plan needs login and then a confirmation.
                if (free || activity.getUserName().equals(activity.expertsName) || "1".equals(plan.getPaidStatus())) {
                    activity.openSchemeDetails(plan.getErAgintOrderId());
                } else if (!activity.isLogin()) {
                    ActivityResultHelper.goToLogin(activity);
                } else {
                    // Only a callback value of 1 starts the purchase; any other value leaves the
                    // plan unbought.
                    activity.createDialog(false, "取消", "确认", activity.getString(R.string.str_confirm_buy_plan), which -> {
                        if (which == 1) {
                            buy(plan.getErAgintOrderId());
                        }
                    }).show();
                }
            }
        });
        return convertView;
    }

    /**
     * Buys orderId under the current user name, sending this adapter's classCode and the app's
     * publish version.
     */
    private void buy(final String orderId) {
        ExpertApi.buyPlan(activity.getUserName(), orderId, classCode, UserManager.getPublishVersion(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DoBuyPlan>() {
                    @Override
                    public void accept(DoBuyPlan result) {
                        // A null answer is dropped without a toast.
                        if (result == null) {
                            return;
                        }
                        // On success the details screen opens first. Then loadPlans asks again for
                        // the plans of the activity's current playType; any other code only toasts
                        // the server's description.
                        if ("0000".equals(result.getResultCode())) {
                            activity.showToast(activity.getString(R.string.str_buy_plan_success));
                            activity.openSchemeDetails(orderId);
                            activity.loadPlans(activity.playType);
                        } else {
                            activity.showToast(result.getResultDesc());
                        }
                    }
                }, new ErrorConsumer(activity));
    }
}
