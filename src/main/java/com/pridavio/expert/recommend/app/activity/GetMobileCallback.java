package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.ResultState;

/**
 * Puts the mobile number already saved for the user into the input; a user without one keeps the
 * empty input.
 */
class GetMobileCallback implements ResultCallback<ResultState> {

    final PhoneNumberActivity activity;

    GetMobileCallback(PhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResultState result) {
        activity.closeLoadingDialog();
        if ("0000".equals(result.getResultCode()) && result.getResult() != null) {
            activity.phoneInput.setText(result.getResult());
            activity.phoneInput.setSelection(activity.phoneInput.getText().length());
        }
    }

    @Override
    public void onFailed() {
        activity.closeLoadingDialog();
    }
}
