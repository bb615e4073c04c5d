package com.pridavio.expert.recommend.app.activity;

import android.widget.RadioGroup;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.util.ToastUtil;

/**
 * The play method: win-draw-loss (0) or with handicap (1). The results picked so far belong to
 * the other method's odds, so they are cleared; a game without win-draw-loss keeps the handicap.
 */
class PlayMethodCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    final ReleaseAthleticsActivity activity;

    PlayMethodCheckedChangeListener(ReleaseAthleticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int type;
        if (checkedId == R.id.rbtn_playmethon_one) {
            if (!activity.spfAvailable) {
                ToastUtil.show(activity, "当前比赛不支持此玩法！");
                group.check(R.id.rbtn_playmethon_two);
                return;
            }
            type = 0;
        } else if (checkedId == R.id.rbtn_playmethon_two) {
            type = 1;
        } else {
            return;
        }
        activity.playType = type;
        activity.playMethodText.setText("当前玩法：" + activity.playMethodNames.get(type));
        activity.winBox.setChecked(false);
        activity.deuceBox.setChecked(false);
        activity.lostBox.setChecked(false);
        activity.updateOddsFromPlayMethod();
        activity.updateSubmitButton();
    }
}
