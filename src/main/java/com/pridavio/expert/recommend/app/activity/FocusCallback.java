/*
 * Serves two screens, and figureActivity being non-null tells which constructor ran. Each outcome
 * first clears that screen's busy flag (isRequesting or loading). A "0000" answer then updates the
 * view and toasts success, while any other answer toasts the server's description.
 */
package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.valrovo.expert.data.DoBuyPlan;

/**
 * Answer to following an expert: on the master's page the button turns to "followed"; in the
 * grid of experts to follow, the cells at positions are marked in the category shown. Either way
 * the next follow request may go.
 */
class FocusCallback implements ResultCallback<DoBuyPlan> {

    final FigureDetailActivity figureActivity;

    final MoreAttentionActivity attentionActivity;

    final int[] positions;

    final boolean betting;

    FocusCallback(FigureDetailActivity activity) {
        this.figureActivity = activity;
        this.attentionActivity = null;
        this.betting = false;
        this.positions = null;
    }

    FocusCallback(MoreAttentionActivity activity, int[] positions) {
        this.figureActivity = null;
        this.attentionActivity = activity;
        // The tab is read when the request is made, not when it is answered, so the marks go to
        // the adapter of the tab shown at request time even if the user switches tabs meanwhile.
        this.betting = activity.bettingRadio.isChecked();
        this.positions = positions;
    }

    @Override
    public void onSuccess(DoBuyPlan result) {
        if (figureActivity != null) {
            figureActivity.isRequesting = false;
            if ("0000".equals(result.getResultCode())) {
                figureActivity.isFocused = true;
                figureActivity.attentionText.setText(R.string.str_have_focus);
                // Opaque red, as an ARGB int.
                figureActivity.attentionText.setTextColor(0xffff0000);
                figureActivity.attentionIcon.setImageResource(R.drawable.icon_expert_attention);
                ToastUtil.show(figureActivity, R.string.str_focus_success);
            } else {
                ToastUtil.show(figureActivity, result.getResultDesc());
            }
        } else {
            attentionActivity.loading = false;
            if ("0000".equals(result.getResultCode())) {
                ToastUtil.show(attentionActivity, R.string.str_focus_success);
                if (betting) {
                    // The positions index that tab's list; FollowAllClickListener passes 0 to n-1,
                    // for example {0,1,2} for three experts.
                    attentionActivity.bettingAdapter.addChecked(positions);
                } else {
                    attentionActivity.numbersAdapter.addChecked(positions);
                }
            } else {
                ToastUtil.show(attentionActivity, result.getResultDesc());
            }
        }
    }

    @Override
    public void onFailed() {
        // A failure shows nothing but still frees the flag, so the user can try again.
        if (figureActivity != null) {
            figureActivity.isRequesting = false;
        } else {
            attentionActivity.loading = false;
        }
    }
}
