// Stand-in for BaseReq of the Douyin open SDK (com.bytedance.sdk.open), which no registry serves.
// No request ever comes from Douyin, so nothing extends it.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
}
