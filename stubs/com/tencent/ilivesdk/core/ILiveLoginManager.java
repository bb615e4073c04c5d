// Stand-in for ILiveLoginManager of the iLive SDK (com.tencent.ilivesdk), which no registry
// serves. Sign-in through iLive is not rebuilt: nobody is ever signed in through it.
package com.tencent.ilivesdk.core;

public class ILiveLoginManager {
    private static final ILiveLoginManager INSTANCE = new ILiveLoginManager();

    private ILiveLoginManager() {
    }

    public static ILiveLoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Always false: no sign-in goes through this stand-in.
     */
    public boolean isLogin() {
        return false;
    }
}
