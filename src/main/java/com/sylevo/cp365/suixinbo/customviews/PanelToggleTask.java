package com.sylevo.cp365.suixinbo.customviews;

import live.module.core.callback.DelayCallback;

/**
 * Runs a while after the emoji button toggled the panel: from then on, keyboard changes are the
 * user's again and may switch the panel.
 */
class PanelToggleTask implements DelayCallback {
    private final InputTextMsgDialog dialog;

    PanelToggleTask(InputTextMsgDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDelay(long delay) {
        dialog.emojiTouched = false;
    }
}
