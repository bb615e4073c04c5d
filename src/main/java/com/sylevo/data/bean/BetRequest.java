package com.sylevo.data.bean;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for a match bet; RequestFactory builds it with its fields.
 */
public class BetRequest extends RequestBean {

    public BetRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
