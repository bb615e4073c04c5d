/*
 * Takes the popup's choice and stores it under the plan page's current position. It then posts a
 * PlanSelectedEvent with that page's code from typeCodes.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.dialog.PopSelectPlanView;

import event.PlanSelectedEvent;

import org.greenrobot.eventbus.EventBus;

// Remembers the chosen filter for the current plan tab and broadcasts it.
class PlanSelectHandler implements PopSelectPlanView.PlanSelectListener {
    /**
     * Needs an activity whose planFragment is non-null, which holds because the popup is only
     * opened when it is set.
     */
    final AlreadyPublishActivity activity;

    PlanSelectHandler(AlreadyPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlanSelected(String status, String type) {
        // Looks up the code by position, for example position 2 gives typeCodes[2], "201". The
        // position must be within the array's seven entries.
        String code = activity.typeCodes[activity.planFragment.getCurrentPosition()];
        AlreadyPublishActivity.SelectedPlan selectedPlan = new AlreadyPublishActivity.SelectedPlan(status, type);
        activity.selectedPlans.put(String.valueOf(activity.planFragment.getCurrentPosition()), selectedPlan);
        EventBus.getDefault().post(new PlanSelectedEvent(code, status, type));
    }
}
