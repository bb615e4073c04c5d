// Stand-in for TurboConfig of the Kwai ad-monitor SDK (com.kwai.monitor.log), which no registry
// serves. Reporting is not rebuilt, so the settings are not kept.
package com.kwai.monitor.log;

import android.content.Context;

public class TurboConfig {
    private TurboConfig() {
    }

    public static class TurboConfigBuilder {
        private TurboConfigBuilder() {
        }

        public static TurboConfigBuilder create(Context context) {
            return new TurboConfigBuilder();
        }

        public TurboConfigBuilder setAppId(String appId) {
            return this;
        }

        public TurboConfigBuilder setAppName(String appName) {
            return this;
        }

        public TurboConfigBuilder setAppChannel(String appChannel) {
            return this;
        }

        public TurboConfigBuilder setEnableDebug(boolean enableDebug) {
            return this;
        }

        public TurboConfig build() {
            return new TurboConfig();
        }
    }
}
