package com.sylevo.caibo;

import android.text.TextUtils;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import app.common.NetworkUtils2;

/**
 * Takes the OAID that the analytics SDK reads and keeps it as the device id, stored so that later
 * starts have it before the SDK answers. code tells which start asked for it: 0 from onCreate,
 * otherwise the privacy agreement.
 */
class OaidCallback implements OnGetOaidListener {
    private final CaiboApp app;
    private final int code;

    OaidCallback(CaiboApp app, int code) {
        this.app = app;
        this.code = code;
    }

    @Override
    public void onGetOaid(String oaid) {
        // An empty answer keeps the stored id.
        if (TextUtils.isEmpty(oaid)) {
            return;
        }
        app.deviceId = oaid;
        NetworkUtils2.putString(app, "key_my_oaid", oaid);
    }
}
