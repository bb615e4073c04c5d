package com.sylevo.api.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for a co-buy bet; RequestFactory builds it with its fields.
 */
public class BettingRequest extends RequestBean {

    public BettingRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
