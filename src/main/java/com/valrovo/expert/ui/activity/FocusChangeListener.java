package com.valrovo.expert.ui.activity;

import android.graphics.Color;

import com.valrovo.expert.R;
import com.valrovo.expert.ui.widget.FocusPresenter;

/**
 * Shows the expert's follow state on the follow button: "已关注" in red with the followed icon,
 * or "+关注" in grey.
 */
class FocusChangeListener implements FocusPresenter.Listener {
    final ExpertDetailBettingActivity activity;

    FocusChangeListener(ExpertDetailBettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChanged(boolean focused) {
        activity.isFocused = focused;
        if (focused) {
            activity.attentionTv.setText(R.string.str_have_focus);
            activity.attentionTv.setTextColor(Color.RED);
            activity.attentionIv.setImageResource(R.drawable.icon_expert_attention_sport);
        } else {
            activity.attentionTv.setText(R.string.str_add_focus);
            activity.attentionTv.setTextColor(0xff999999);
            activity.attentionIv.setImageResource(R.drawable.attention_normal);
        }
    }
}
