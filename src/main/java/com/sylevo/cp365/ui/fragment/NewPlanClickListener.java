/*
 * Handles taps on on-sale plan items for an ExpertPlanFragment and keeps on-sale and history
 * selections apart. It looks up the history fragment through the host RelationPlanActivity. If any
 * history plan there is selected, it offers to clear them. Otherwise, or once they are cleared, it
 * hands the tap to the owner's selectNewPlan.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.dialog.DialogHelper;
import com.sylevo.cp365.ui.activity.RelationPlanActivity;
import com.valrovo.corelib.http.bean.ExpertDetailData;

import java.util.ArrayList;

class NewPlanClickListener implements BettingExpertPlanFragment.NewAdapter.OnItemClickListener {
    final ExpertPlanFragment owner;

    NewPlanClickListener(ExpertPlanFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onItemClick(ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean) {
        RelationPlanActivity activity = (RelationPlanActivity) owner.getActivity();

        ExpertPlanFragment fragment = activity.getHistoryFragment();

        if (fragment != null) {
            ArrayList<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean> plans = fragment.getHistoryPlans();
            int selected = 0;
            for (ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean planListBean : plans) {
                if (planListBean.isSelect()) {
                    selected++;
                }
            }
            // "Clear" deselects every history plan and then toggles the tapped on-sale plan; the
            // other choice leaves both lists as they were. With no history fragment, the tap goes
            // straight to selectNewPlan.
            if (selected > 0) {
                DialogHelper.showChoiceDialog(CaiboApp.getInstance().getCurrentActivity(), "", "不能同时选择在售方案、复盘方案，要清除当前勾选吗", "清除", "不清除", dialog -> {
                    ArrayList<ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean> plans1 = fragment.getHistoryPlans();
                    for (ExpertDetailData.DataBean.PlanMapBean.HistoryPlanListBean planListBean : plans1) {
                        planListBean.setSelect(false);
                        fragment.getHistoryAdapter().notifyDataSetChanged();
                    }
                    owner.selectNewPlan(bean);
                }, dialog -> {
                });
            } else {
                owner.selectNewPlan(bean);
            }
        } else {
            owner.selectNewPlan(bean);
        }

    }
}
