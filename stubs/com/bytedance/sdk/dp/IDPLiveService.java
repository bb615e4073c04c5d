// Stand-in for the live service of the ByteDance content SDK (com.bytedance.sdk.dp), which no
// registry serves: live never starts, and each listener hears so once.
package com.bytedance.sdk.dp;

public class IDPLiveService {
    IDPLiveService() {
    }

    public boolean isLiveInited() {
        return false;
    }

    /** The listener hears at once that live did not start. */
    public void registerLiveListener(ILiveListener listener) {
        listener.onLiveInitResult(false);
    }

    /** Nothing is kept after the answer, so there is nothing to let go. */
    public void unregisterLiveListener(ILiveListener listener) {
    }
}
