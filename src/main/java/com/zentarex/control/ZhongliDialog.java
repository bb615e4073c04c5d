package com.zentarex.control;

import android.content.Context;

/**
 * 非中立场提示: asks whether to go on to the forecast of a match that is not played on neutral
 * ground (isZhongli starts with "-"). Either button reports its choice (0 or -1) to the callback.
 */
public class ZhongliDialog extends ConfirmDialog {

    public ZhongliDialog(Context context, String homeTeam, String guestTeam, String date, String issue,
                         String matchNo, String isZhongli, DialogCallback callback) {
        super(context, 2, callback, "提示", issue + "期 " + matchNo + " " + homeTeam + " VS " + guestTeam
                + "(" + date + ")" + "不是中立场比赛，是否继续预测？");
        setConfirmText("继续预测");
    }
}
