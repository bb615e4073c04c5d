// Stand-in for InitConfig of the ByteDance applog SDK (com.bytedance.applog), which no registry
// serves. AppLog starts nothing, so only the logging settings are kept.
package com.bytedance.applog;

public class InitConfig {
    private boolean logEnable;
    private ILogger logger;

    public InitConfig(String appId, String channel) {
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setAbEnable(boolean enable) {
    }

    public void setAutoTrackEnabled(boolean enable) {
    }

    public void clearABCacheOnUserChange(boolean clear) {
    }

    public void setLogEnable(boolean enable) {
        this.logEnable = enable;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setMacEnable(boolean enable) {
    }

    public void setImeiEnable(boolean enable) {
    }

    public void setOaidEnabled(boolean enable) {
    }

    public void setIccIdEnabled(boolean enable) {
    }

    public void setAndroidIdEnabled(boolean enable) {
    }

    /** Hands msg to the logger when logging is on. */
    void log(String msg) {
        if (logEnable && logger != null) {
            logger.log(msg, null);
        }
    }
}
