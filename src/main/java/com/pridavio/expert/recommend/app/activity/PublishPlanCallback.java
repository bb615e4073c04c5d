package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.ResultState;
import com.pridavio.expert.recommend.app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Answer to publishing a plan, from either publish screen. A published plan closes the screen (the
 * number-lottery one also tells its first step, "refreshChoose", to start the next plan); a refused
 * one shows the server's reason and may be sent again.
 */
class PublishPlanCallback implements ResultCallback<ResultState> {

    final ReleaseAthleticsActivity athleticsActivity;

    final ReleaseNumberSecActivity numberActivity;

    PublishPlanCallback(ReleaseAthleticsActivity activity) {
        this.athleticsActivity = activity;
        this.numberActivity = null;
    }

    PublishPlanCallback(ReleaseNumberSecActivity activity) {
        this.athleticsActivity = null;
        this.numberActivity = activity;
    }

    @Override
    public void onSuccess(ResultState result) {
        if (athleticsActivity != null) {
            athleticsActivity.closeLoadingDialog();
            athleticsActivity.setPublishing(false);
        } else {
            numberActivity.closeLoadingDialog();
            numberActivity.setSubmitting(false);
        }
        android.app.Activity activity = athleticsActivity != null ? athleticsActivity : numberActivity;
        ToastUtil.show(activity, result.getResultDesc());
        if ("0000".equals(result.getResultCode())) {
            if (numberActivity != null) {
                EventBus.getDefault().post("refreshChoose");
            }
            activity.finish();
        }
    }

    @Override
    public void onFailed() {
        if (athleticsActivity != null) {
            athleticsActivity.closeLoadingDialog();
            athleticsActivity.setPublishing(false);
            ToastUtil.show(athleticsActivity, R.string.str_toast_not_internet);
        } else {
            numberActivity.closeLoadingDialog();
            numberActivity.setSubmitting(false);
            ToastUtil.show(numberActivity, R.string.str_toast_not_internet);
        }
    }
}
