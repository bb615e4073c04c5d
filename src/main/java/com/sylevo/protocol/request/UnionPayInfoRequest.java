package com.sylevo.protocol.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for the UnionPay details of a user; RequestFactory builds it with its fields.
 */
public class UnionPayInfoRequest extends RequestBean {

    public UnionPayInfoRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
