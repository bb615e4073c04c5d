package com.zentarex.control;

import android.content.Context;

/**
 * 投注成功: the draw and payout times under the headline, with 查看方案 (reports 0) and 继续购彩
 * (reports -1). The same dialog tells of a saved or followed scheme.
 */
public class BetSuccessDialog extends ConfirmDialog {

    public BetSuccessDialog(Context context, DialogCallback callback, String drawTime, String prizeTime) {
        super(context, 2, callback, "投注成功", drawTime);
        setSubMessage(prizeTime);
        setConfirmText("查看方案");
        setCancelText("继续购彩");
    }

    public BetSuccessDialog(Context context, final DialogListener listener, String drawTime, String prizeTime) {
        this(context, new DialogCallback() {
            @Override
            public boolean onAction(int which, Object... params) {
                return listener == null || listener.onAction(which, params);
            }
        }, drawTime, prizeTime);
    }
}
