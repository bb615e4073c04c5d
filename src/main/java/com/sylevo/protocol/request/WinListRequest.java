package com.sylevo.protocol.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for the raffle winners list; RequestFactory builds it with its fields.
 */
public class WinListRequest extends RequestBean {

    public WinListRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
