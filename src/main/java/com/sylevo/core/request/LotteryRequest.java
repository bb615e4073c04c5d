package com.sylevo.core.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for the current issue of a lottery; RequestFactory builds it with its fields.
 */
public class LotteryRequest extends RequestBean {

    public LotteryRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
