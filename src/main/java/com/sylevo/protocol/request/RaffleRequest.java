package com.sylevo.protocol.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for one raffle draw; RequestFactory builds it with its fields.
 */
public class RaffleRequest extends RequestBean {

    public RaffleRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
