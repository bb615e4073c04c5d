package com.zentarex.control;

import android.content.Context;

/**
 * 投注结果提示 (the server's notice after a bet, packet 1623): the notice text and a 知道了 button.
 * Every kind of notice (type) is shown alike.
 */
public class NoticeDialog extends ConfirmDialog {

    public NoticeDialog(Context context, String content, byte type) {
        super(context, 1, (DialogCallback) null, "提示", content);
        setConfirmText("知道了");
    }
}
