/*
 * Passes captcha events back to VerifyCodeView: the int it is given is rescaled and sent as the
 * code request's position value, and reset asks the view for a fresh puzzle.
 */
package com.sylevo.cp365.dialog;

import com.callezo.captcha.Captcha;

class CaptchaListener implements Captcha.f {
    final VerifyCodeView view;
    final float scale;
    final String phone;
    final String randomId;
    final String extra1;
    final String extra2;

    CaptchaListener(VerifyCodeView view, float scale1, String phone1, String randomId1, String extra3, String extra4) {

        this.view = view;
        this.scale = scale1;
        this.phone = phone1;
        this.randomId = randomId1;
        this.extra1 = extra3;
        this.extra2 = extra4;
    }

    @Override
    public void a(int x) {
        // Dividing by scale (view width over original image width) maps the value back to image
        // pixels: with scale 1.5, x=300 sends "200"; the cast truncates, so 301 also sends "200".
        int val = (int) (x / this.scale);
        this.view.sendCode(this.phone, this.randomId, String.valueOf(val), this.extra1, this.extra2);
    }

    @Override
    public void reset() {
        this.view.loadCaptcha(this.view.phone, this.view.verifyType, this.extra1, this.extra2);
    }
}
