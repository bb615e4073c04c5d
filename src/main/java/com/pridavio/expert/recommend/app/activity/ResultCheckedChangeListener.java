package com.pridavio.expert.recommend.app.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.util.ToastUtil;

/**
 * The predicted results (win, draw, loss) and the refund box. A master plan (sdStatusSpf "1")
 * takes one result only; two results at most otherwise. Each box is restyled with its odds, and
 * the submit button follows.
 */
class ResultCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final ReleaseAthleticsActivity activity;

    ResultCheckedChangeListener(ReleaseAthleticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == activity.refundBox) {
            activity.freeStatus = isChecked ? "1" : "0";
            activity.updateSubmitButton();
            return;
        }
        CheckBox box = (CheckBox) buttonView;
        if (isChecked) {
            int checked = (activity.winBox.isChecked() ? 1 : 0) + (activity.deuceBox.isChecked() ? 1 : 0)
                    + (activity.lostBox.isChecked() ? 1 : 0);
            int allowed = "1".equals(activity.sdStatusSpf) ? 1 : 2;
            if (checked > allowed) {
                box.setChecked(false);
                ToastUtil.show(activity, allowed == 1 ? R.string.str_toast_result_one : R.string.str_toast_result_two);
                return;
            }
            ReleaseAthleticsActivity.accessStyleCheckBoxChecked(activity, box);
        } else {
            ReleaseAthleticsActivity.accessStyleCheckBoxUnchecked(activity, box);
        }
        activity.setOddsReady(activity.winBox.isChecked() || activity.deuceBox.isChecked() || activity.lostBox.isChecked());
        activity.updateSubmitButton();
    }
}
