// Stand-in for BaseResp of the Douyin open SDK (com.bytedance.sdk.open), which no registry serves.
// No answer ever comes from Douyin, so none is made.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    /** 0 when the request succeeded. */
    public int errorCode;

    /** The kind of request answered (2: authorization). */
    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
