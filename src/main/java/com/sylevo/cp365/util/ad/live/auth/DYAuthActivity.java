package com.sylevo.cp365.util.ad.live.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;

public class DYAuthActivity extends Activity implements
        com.bytedance.sdk.open.aweme.c.a.a_2 {
    private com.bytedance.sdk.open.douyin.d.a_2 douyinApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        douyinApi = DouYinOpenApiFactory.create(this);
        // The launching intent goes to the API with this activity as receiver, so results arrive
        // through the overridden methods below.
        douyinApi.a(getIntent(), this);
    }

    @Override
    public void a(com.bytedance.sdk.open.aweme.c.b.b_2 baseResp) {
        switch (baseResp.getType()) {
        // Only type 2 is handled, and finish() is reached only here, so any other response type
        // leaves this activity open.
        case 2:
            com.bytedance.sdk.open.aweme.a.d.b_2 response = (com.bytedance.sdk.open.aweme.a.d.b_2) baseResp;
            if (baseResp.c()) {
                String at = response.d;
                LiveAuthManager.getInstance()
                        .setAuthCode(at);

                Toast.makeText(this,
                        "授权成功，获得权限：" + response.f,
                        Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "授权失败" + response.f,
                        Toast.LENGTH_LONG).show();
            }
            finish();
            break;
        }
    }

    @Override
    public void c(com.bytedance.sdk.open.aweme.c.b.a_2 req) {
    }

    @Override
    public void b(Intent intent) {
        Toast.makeText(this, "intent出错啦", Toast.LENGTH_LONG).show();
        // Closes the activity after a bad intent so it does not stay on screen.
        finish();
    }
}
