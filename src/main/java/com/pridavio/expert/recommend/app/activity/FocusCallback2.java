/*
 * Handles the response to ProfessorDetailActivity's follow request. isFocusRequesting is cleared
 * on success and failure alike, so it never stays set once an answer has come. Only a "0000"
 * answer sets isFocused and switches the button's text, colour and icon.
 */
package com.pridavio.expert.recommend.app.activity;

import android.graphics.Color;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.valrovo.expert.data.DoBuyPlan;

/**
 * Answer to following the expert: the button turns to "followed"; the next request may go.
 */
class FocusCallback2 implements ResultCallback<DoBuyPlan> {

    final ProfessorDetailActivity activity;

    FocusCallback2(ProfessorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DoBuyPlan result) {
        activity.isFocusRequesting = false;
        if ("0000".equals(result.getResultCode())) {
            activity.isFocused = true;
            activity.attentionText.setText(R.string.str_have_focus);
            activity.attentionText.setTextColor(Color.RED);
            activity.attentionImage.setImageResource(R.drawable.icon_expert_attention);
            ToastUtil.show(activity, R.string.str_focus_success);
        } else {
            ToastUtil.show(activity, result.getResultDesc());
        }
    }

    @Override
    public void onFailed() {
        // A failure shows no message and leaves isFocused unchanged.
        activity.isFocusRequesting = false;
    }
}
