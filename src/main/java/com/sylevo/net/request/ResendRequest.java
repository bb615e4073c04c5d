package com.sylevo.net.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for a bet record list page; RequestFactory builds it with its fields.
 */
public class ResendRequest extends RequestBean {

    public ResendRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
