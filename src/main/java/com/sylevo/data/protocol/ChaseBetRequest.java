package com.sylevo.data.protocol;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for a bet chased over several issues; RequestFactory builds it with its fields.
 */
public class ChaseBetRequest extends RequestBean {

    public ChaseBetRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
