package com.sylevo.protocol.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for the balance of a user; RequestFactory builds it with its fields.
 */
public class CancelRequest extends RequestBean {

    public CancelRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
