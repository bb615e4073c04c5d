// Stand-in for IDataObserver of the ByteDance applog SDK (com.bytedance.applog), which no registry
// serves. The stand-in AppLog never receives ids or configs, so it never calls these.
package com.bytedance.applog;

import org.json.JSONObject;

public interface IDataObserver {
    void onIdLoaded(String deviceId, String installId, String ssid);

    void onRemoteIdGet(boolean isNewUser, String did, String openUdid, String ssid, String udid,
                       String googleAid, String clientUdid);

    void onRemoteConfigGet(boolean isNewUser, JSONObject configs);

    void onRemoteAbConfigGet(boolean isNewUser, JSONObject abConfigs);

    void onAbVidsChange(String vids, String triggerVids);
}
