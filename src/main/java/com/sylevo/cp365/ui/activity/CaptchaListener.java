/*
 * Bridges the slider captcha view back to the login activity. A drop position becomes an SMS-code
 * request, and a reset loads a new captcha.
 */
package com.sylevo.cp365.ui.activity;

import com.callezo.captcha.Captcha;

class CaptchaListener implements Captcha.f {
    final TheLoginActivity activity;
    final String randomId;
    final float scale;

    CaptchaListener(TheLoginActivity activity, float radio, String randomId) {
        this.activity = activity;
        this.scale = radio;
        this.randomId = randomId;
    }

    @Override
    public void a(int position) {
        // Undoes the display scaling from loadCaptcha. With scale 1.5, a drop reported at 300
        // becomes 200 in the server image's pixels.
        position = (int) (position / scale);
        activity.sendSmsCode(randomId, String.valueOf(position));
    }

    @Override
    public void reset() {
        activity.loadCaptcha();
    }
}
