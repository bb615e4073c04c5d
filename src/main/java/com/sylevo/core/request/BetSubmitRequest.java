package com.sylevo.core.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for a Beidan bet; RequestFactory builds it with its fields.
 */
public class BetSubmitRequest extends RequestBean {

    public BetSubmitRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
