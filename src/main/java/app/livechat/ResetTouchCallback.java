/*
 * Timer callback that clears the dialog's emojiTouched flag; the emoji button schedules it 500 ms
 * after a tap.
 */
package app.livechat;

import timer.TimerCallback;

class ResetTouchCallback implements TimerCallback {
    final InputQuickReplyDialog dialog;

    ResetTouchCallback(InputQuickReplyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTimer(long count) {
        this.dialog.emojiTouched = false;
    }
};
