package com.sylevo.net.bean;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for the detail of a scheme; RequestFactory builds it with its fields.
 */
public class SchemeSubmitRequest extends RequestBean {

    public SchemeSubmitRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
