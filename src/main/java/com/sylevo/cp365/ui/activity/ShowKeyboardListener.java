/*
 * Timer callback that TheLoginActivity schedules one second after an SMS code is sent. It hides
 * the captcha panel, focuses the code field and asks the input method to show the soft keyboard.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import timer.TimerCallback;

class ShowKeyboardListener implements TimerCallback {

    final TheLoginActivity activity;

    ShowKeyboardListener(TheLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimer(long count) {
        activity.binding.edit1.requestFocus();
        activity.binding.verifyRl.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the keyboard request is skipped in that case.
        if (imm != null) {
            imm.showSoftInput(activity.binding.edit1, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
