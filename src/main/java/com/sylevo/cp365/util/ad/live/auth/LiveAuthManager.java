package com.sylevo.cp365.util.ad.live.auth;

/**
 * Keeps the Douyin authorization code that DYAuthActivity receives, for the live content SDK.
 */
public class LiveAuthManager {

    private static final LiveAuthManager INSTANCE = new LiveAuthManager();

    private String authCode;

    public static LiveAuthManager getInstance() {
        return INSTANCE;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
