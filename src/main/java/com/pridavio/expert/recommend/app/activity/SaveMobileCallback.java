/*
 * Ends the phone-number save by closing the loading dialog in every case. An answer toasts the
 * server's description, and only code "0000" sets RESULT_OK and finishes PhoneNumberActivity. A
 * failed request toasts the no-network message instead.
 */
package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.ResultState;
import com.pridavio.expert.recommend.app.util.ToastUtil;

/**
 * A saved number closes the screen; otherwise the server's reason is shown and the input stays.
 */
class SaveMobileCallback implements ResultCallback<ResultState> {

    final PhoneNumberActivity activity;

    SaveMobileCallback(PhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResultState result) {
        activity.closeLoadingDialog();
        ToastUtil.show(activity, result.getResultDesc());
        if ("0000".equals(result.getResultCode())) {
            // RESULT_OK is delivered to the screen that started this one for a result.
            activity.setResult(android.app.Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onFailed() {
        activity.closeLoadingDialog();
        ToastUtil.show(activity, R.string.str_toast_not_internet);
    }
}
