package com.sylevo.core.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for the lotteries of a buy hall; RequestFactory builds it with its fields.
 */
public class HallRequest extends RequestBean {

    public HallRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
