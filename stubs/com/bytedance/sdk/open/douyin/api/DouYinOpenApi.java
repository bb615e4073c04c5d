// Stand-in for DouYinOpenApi of the Douyin open SDK (com.bytedance.sdk.open), which no registry
// serves.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public interface DouYinOpenApi {
    /** Hands the answer carried by intent to handler; false when it carries none. */
    boolean handleIntent(Intent intent, IApiEventHandler handler);
}
