// Stand-in for ILiveListener of the ByteDance content SDK (com.bytedance.sdk.dp), which no
// registry serves.
package com.bytedance.sdk.dp;

public interface ILiveListener {
    void onLiveInitResult(boolean success);
}
