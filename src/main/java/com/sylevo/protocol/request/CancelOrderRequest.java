package com.sylevo.protocol.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for the cancelling of a scheme by its owner; RequestFactory builds it with its fields.
 */
public class CancelOrderRequest extends RequestBean {

    public CancelOrderRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
