package com.sylevo.core.device;

import android.os.Build;

import com.sylevo.caibo.CaiboApp;

/**
 * The client description every binary request carries: the app channel and the device model.
 */
public class DeviceInfo {
    private static DeviceInfo instance;

    private final String deviceModel;

    private DeviceInfo() {
        deviceModel = Build.MODEL;
    }

    public static synchronized DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    /**
     * The channel of the installed app, read each time since the app may learn it late.
     */
    public String getChannel() {
        String channel = CaiboApp.getInstance().getChannel();
        return channel == null ? "" : channel;
    }

    public String getDeviceModel() {
        return deviceModel;
    }
}
