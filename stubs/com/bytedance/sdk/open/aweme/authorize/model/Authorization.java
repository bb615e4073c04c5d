// Stand-in for Authorization of the Douyin open SDK (com.bytedance.sdk.open), which no registry
// serves. No answer ever comes from Douyin, so no Response is made.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {
    public static class Response extends BaseResp {
        public String authCode;
        public String grantedPermissions;

        @Override
        public int getType() {
            return 2;
        }
    }
}
