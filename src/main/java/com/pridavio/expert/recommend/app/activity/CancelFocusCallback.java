/*
 * Handles the answer to an unfollow for two screens. A callback built with the master's page
 * updates that page's follow button. One built with the follow grid clears the mark on one cell.
 * Either way the screen's busy flag is cleared first, on success and on failure, so a new follow
 * request can start. The constructor chosen decides which activity field is non-null.
 */
package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.valrovo.expert.data.DoBuyPlan;

/**
 * Answer to unfollowing an expert: on the master's page the button turns back to "+ follow"; in
 * the grid of experts to follow, the cell at position loses its mark. Either way the next follow
 * request may go.
 */
class CancelFocusCallback implements ResultCallback<DoBuyPlan> {

    final FigureDetailActivity figureActivity;

    final MoreAttentionActivity attentionActivity;

    final int position;

    /**
     * Read from the betting radio at construction, so the answer clears the mark in the grid that
     * was shown when the request went out, even if the tab changes meanwhile.
     */
    final boolean betting;

    CancelFocusCallback(FigureDetailActivity activity) {
        this.figureActivity = activity;
        this.attentionActivity = null;
        this.betting = false;
        // -1 because the master's page has no grid cell.
        this.position = -1;
    }

    CancelFocusCallback(MoreAttentionActivity activity, int position) {
        this.figureActivity = null;
        this.attentionActivity = activity;
        this.betting = activity.bettingRadio.isChecked();
        this.position = position;
    }

    @Override
    public void onSuccess(DoBuyPlan result) {
        // figureActivity is null only for the grid constructor, so this test picks the screen.
        if (figureActivity != null) {
            figureActivity.isRequesting = false;
            if ("0000".equals(result.getResultCode())) {
                figureActivity.isFocused = false;
                figureActivity.attentionText.setText(R.string.str_add_focus);
                // Grey text marks the unfollowed state.
                figureActivity.attentionText.setTextColor(0xff999999);
                figureActivity.attentionIcon.setImageResource(R.drawable.attention_normal);
                ToastUtil.show(figureActivity, R.string.str_cancel_focus);
            } else {
                ToastUtil.show(figureActivity, result.getResultDesc());
            }
        } else {
            attentionActivity.loading = false;
            if ("0000".equals(result.getResultCode())) {
                ToastUtil.show(attentionActivity, R.string.str_cancel_focus);
                if (betting) {
                    attentionActivity.bettingAdapter.removeChecked(position);
                } else {
                    attentionActivity.numbersAdapter.removeChecked(position);
                }
            } else {
                // A refused unfollow shows the server's own description and keeps the mark.
                ToastUtil.show(attentionActivity, result.getResultDesc());
            }
        }
    }

    @Override
    public void onFailed() {
        if (figureActivity != null) {
            figureActivity.isRequesting = false;
        } else {
            attentionActivity.loading = false;
        }
    }
}
