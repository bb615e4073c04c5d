/*
 * Runs the unlock choice for any of three host fragments. Each constructor fills only its own
 * host's fields, and onAction picks the branch by host, checking followFragment first, then
 * takePlanFragment, then the expert fragment. Every branch reports the click before loading a
 * reward ad with the host's activity, and only the ad's onSuccess reaches the host's plan-opening
 * method.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.expert.data.RecommendPlanListData;
import com.valrovo.expert.data.RecommendedProgramListData;

import app.util.ScreenAdUtil;

import callbacks.Callback2;
import callbacks.RewardAdCallback;

/**
 * Unlock action of the dialog shown while free unlocks remain. It records the click and loads a
 * reward ad. The plan is unlocked and opened only when the ad reports success; errors do nothing.
 *
 * Unlock button of the dialog shown while free unlocks remain. It reports the click, then shows a
 * reward ad; the plan is unlocked and opened only when the ad reports success.
 */
class UnlockPlanDialogListener implements ProjectFreeExplainDialog.ActionListener {
    /**
     * Set only by the ExpertRecommendFragment constructor; the last branch of onAction reads it
     * when neither other host is set.
     */
    ExpertRecommendFragment fragment;
    String orderId;
    ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean;

    FollowHadFragment followFragment;
    RecommendedProgramListData.BallPlanEntity.DataBean followBean;

    MyTakePlanFragment takePlanFragment;
    String erAgintOrderId;
    RecommendPlanListData.BallPlanEntity.DataBean planBean;

    /**
     * Built by unlockPlan in the expert fragment; bean is the plan that openPlanDetail later
     * consumes an unlock for.
     */
    UnlockPlanDialogListener(ExpertRecommendFragment fragment, String orderId, ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean) {
        this.fragment = fragment;
        this.orderId = orderId;
        this.bean = bean;
    }

    UnlockPlanDialogListener(FollowHadFragment fragment, RecommendedProgramListData.BallPlanEntity.DataBean bean, String orderId) {
        this.followFragment = fragment;
        this.followBean = bean;
        this.orderId = orderId;
    }

    UnlockPlanDialogListener(MyTakePlanFragment fragment, String erAgintOrderId,
                             RecommendPlanListData.BallPlanEntity.DataBean bean) {
        this.takePlanFragment = fragment;
        this.erAgintOrderId = erAgintOrderId;
        this.planBean = bean;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        // The follow host reads the expert nickname from followBean and hands that same bean to
        // openPlanDetail after the ad.
        if (followFragment != null) {
            String name = followBean.getEXPERTS_NICK_NAME();
            followFragment.doClickTypeMoreParam("limit_free_unlock", "解锁方案", orderId, name);

            // onError is empty, so a failed or unfinished ad leaves the plan locked and shows
            // nothing.
            Callback2 callback2 = new Callback2() {
                @Override
                public void onError(int type, String message) {

                }

                @Override
                public void onSuccess() {
                    followFragment.openPlanDetail(followBean);
                }
            };
            ScreenAdUtil.loadRewardAd(2, followFragment.getActivity(), callback2);
            return;
        }
        // The take-plan host reports with its own order id and the plan's nickname, then opens the
        // plan through jumpToPlanDetail.
        if (takePlanFragment != null) {
            takePlanFragment.doClickTypeMoreParam("limit_free_unlock", "解锁方案",
                erAgintOrderId, planBean.getExpertsNickName());
            ScreenAdUtil.loadRewardAd(2, takePlanFragment.getActivity(), new Callback2() {
                @Override
                public void onSuccess() {
                    takePlanFragment.jumpToPlanDetail(planBean);
                }

                @Override
                public void onError(int code, String msg) {

                }
            });
            return;
        }
        // Reached only when neither other host is set; it reports with the expert name held by the
        // fragment.
        fragment.doClickTypeMoreParam("limit_free_unlock", "解锁方案", orderId, fragment.expertsName);

        ScreenAdUtil.loadRewardAd(2, fragment.getActivity(), new Callback2() {
            @Override
            public void onSuccess() {
                fragment.openPlanDetail(bean);
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

}
