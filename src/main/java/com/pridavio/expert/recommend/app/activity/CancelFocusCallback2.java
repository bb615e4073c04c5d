/*
 * Applies the answer to an unfollow on the expert's page. On "0000" the follow flag, text, colour
 * and icon go back to the unfollowed state; otherwise the server's description is toasted.
 */
package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.valrovo.expert.data.DoBuyPlan;

/**
 * Answer to unfollowing the expert: the button turns back to "+ follow"; the next request may go.
 */
class CancelFocusCallback2 implements ResultCallback<DoBuyPlan> {

    final ProfessorDetailActivity activity;

    CancelFocusCallback2(ProfessorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DoBuyPlan result) {
        // Cleared before anything else, on success or refusal, and also in onFailed, so the button
        // can send again.
        activity.isFocusRequesting = false;
        if ("0000".equals(result.getResultCode())) {
            activity.isFocused = false;
            activity.attentionText.setText(R.string.str_add_focus);
            activity.attentionText.setTextColor(0xff999999);
            activity.attentionImage.setImageResource(R.drawable.attention_normal);
            ToastUtil.show(activity, R.string.str_cancel_focus);
        } else {
            ToastUtil.show(activity, result.getResultDesc());
        }
    }

    @Override
    public void onFailed() {
        // A network failure changes nothing on screen; only the busy flag is released.
        activity.isFocusRequesting = false;
    }
}
