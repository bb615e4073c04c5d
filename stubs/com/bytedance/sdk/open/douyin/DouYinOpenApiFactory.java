// Stand-in for DouYinOpenApiFactory of the Douyin open SDK (com.bytedance.sdk.open), which no
// registry serves. Douyin sign-in is not rebuilt: no request reaches Douyin, and every intent
// handed back is reported as one that carries no answer.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public final class DouYinOpenApiFactory {
    public static DouYinOpenApi create(Activity activity) {
        return (intent, handler) -> {
            handler.onErrorIntent(intent);
            return false;
        };
    }
}
