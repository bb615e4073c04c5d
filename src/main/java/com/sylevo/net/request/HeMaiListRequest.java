package com.sylevo.net.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for the co-buy schemes of a user; RequestFactory builds it with its fields.
 */
public class HeMaiListRequest extends RequestBean {

    public HeMaiListRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
