package com.sylevo.caibo.activity;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.cp365.caibodata.UserAttentionBean;
import com.sylevo.know.R;

import rx.functions.Action1;

/**
 * The roll fans of the user: one line per fan (nick name and fan count) in the screen's list. A
 * code other than "0000" is told with a toast.
 */
class RollFansAction implements Action1<UserAttentionBean> {
    private final KnowRollFansActivity activity;

    RollFansAction(KnowRollFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(UserAttentionBean result) {
        if (!"0000".equals(result.getCode()) || result.getData() == null) {
            Toast.makeText(activity, "粉丝加载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        LinearLayout list = (LinearLayout) activity.findViewById(R.id.know_roll_fans_list);
        list.removeAllViews();
        for (UserAttentionBean.DataBean fan : result.getData()) {
            TextView line = new TextView(activity);
            line.setText(fan.getNickName() + "  粉丝 " + fan.getFansCount());
            list.addView(line);
        }
    }
}
