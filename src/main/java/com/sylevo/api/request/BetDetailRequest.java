package com.sylevo.api.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for the matches of one pass-statistics entry; RequestFactory builds it with its fields.
 */
public class BetDetailRequest extends RequestBean {

    public BetDetailRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
