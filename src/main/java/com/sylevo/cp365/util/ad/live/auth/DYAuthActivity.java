/*
 * Receives the Douyin SDK's callback intent and passes it to the SDK together with this activity
 * as the event handler. An authorization response lands in onResp, where a successful one stores
 * its auth code in the shared LiveAuthManager instance before a toast is shown and the activity
 * closes.
 */
package com.sylevo.cp365.util.ad.live.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;

public class DYAuthActivity extends Activity implements
        com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler {
    private com.bytedance.sdk.open.douyin.api.DouYinOpenApi douyinApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        douyinApi = DouYinOpenApiFactory.create(this);
        // The API must be created first, because douyinApi is null until then.
        douyinApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(com.bytedance.sdk.open.aweme.common.model.BaseResp baseResp) {
        switch (baseResp.getType()) {
        // Only type 2 is handled, and it is cast to an authorization response. Any other type
        // leaves the activity open.
        case 2:
            com.bytedance.sdk.open.aweme.authorize.model.Authorization.Response response = (com.bytedance.sdk.open.aweme.authorize.model.Authorization.Response) baseResp;
            if (baseResp.isSuccess()) {
                String at = response.authCode;
                // The code is stored in the singleton so other code can read it after this
                // activity finishes.
                LiveAuthManager.getInstance()
                        .setAuthCode(at);

                Toast.makeText(this,
                        "授权成功，获得权限：" + response.grantedPermissions,
                        Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "授权失败" + response.grantedPermissions,
                        Toast.LENGTH_LONG).show();
            }
            finish();
            break;
        }
    }

    @Override
    public void onReq(com.bytedance.sdk.open.aweme.common.model.BaseReq req) {
    }

    @Override
    public void onErrorIntent(Intent intent) {
        Toast.makeText(this, "intent出错啦", Toast.LENGTH_LONG).show();
        // The activity is closed here too, so a bad intent does not leave it on screen.
        finish();
    }
}
