/*
 * Handles the response to ReleaseNumberFirActivity's latest-issue request. A good answer is stored
 * in issueInfo, which FirChangeListener also checks. Whichever of the two arrives last, the
 * written body or the issue, opens the next step.
 */
package com.pridavio.expert.recommend.app.activity;

import android.text.TextUtils;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.LotteryNumberIssueInfo;

/**
 * The issue the plan is for: the lottery's name and "当前第N期" go into the title block; with a
 * body already written, the next step opens.
 */
class LastIssueCallback implements ResultCallback<LotteryNumberIssueInfo> {

    final ReleaseNumberFirActivity activity;

    final String lotteryClassCode;

    LastIssueCallback(ReleaseNumberFirActivity activity, String lotteryClassCode) {
        this.activity = activity;
        this.lotteryClassCode = lotteryClassCode;
    }

    @Override
    public void onSuccess(LotteryNumberIssueInfo info) {
        // A bad answer changes nothing on screen.
        if (!"0000".equals(info.getResultCode()) || info.getResult() == null) {
            return;
        }
        activity.issueInfo = info;
        activity.releaseTitleText.setText(lotteryName());
        activity.issueText.setText("当前第" + info.getResult().getNAME() + "期");
        if (!TextUtils.isEmpty(activity.allChoose)) {
            activity.setIssueSelected(true);
            activity.nextButton.setBackgroundResource(R.drawable.selector_btn_blue_long);
        }
    }

    /**
     * Maps the class code to its title string: "113", "002" and "108" each have their own name,
     * and every other code, null included, falls back to the SSQ name.
     */
    private int lotteryName() {
        if ("113".equals(lotteryClassCode)) {
            return R.string.str_dlt;
        } else if ("002".equals(lotteryClassCode)) {
            return R.string.str_fc3d;
        } else if ("108".equals(lotteryClassCode)) {
            return R.string.str_pl3;
        }
        return R.string.str_ssq;
    }

    @Override
    public void onFailed() {
    }
}
