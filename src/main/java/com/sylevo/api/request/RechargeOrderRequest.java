package com.sylevo.api.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for a recharge order; RequestFactory builds it with its fields.
 */
public class RechargeOrderRequest extends RequestBean {

    public RechargeOrderRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
