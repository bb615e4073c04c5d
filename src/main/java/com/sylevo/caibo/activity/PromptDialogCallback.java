package com.sylevo.caibo.activity;

import com.zentarex.control.DialogListener;

/**
 * The answer to the agreement prompt of the lottery home: either button just closes it.
 */
class PromptDialogCallback implements DialogListener {
    private final MyLotteryActivity activity;

    PromptDialogCallback(MyLotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onAction(int which, Object... params) {
        return true;
    }
}
