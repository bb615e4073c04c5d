package com.sylevo.protocol.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for a UnionPay recharge; RequestFactory builds it with its fields.
 */
public class UnionPayRechargeRequest extends RequestBean {

    public UnionPayRechargeRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
