package com.sylevo.api.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for the pass-statistics list of a lottery; RequestFactory builds it with its fields.
 */
public class BetListRequest extends RequestBean {

    public BetListRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
