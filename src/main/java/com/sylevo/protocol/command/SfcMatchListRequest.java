package com.sylevo.protocol.command;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for the matches of a Shengfucai issue; RequestFactory builds it with its fields.
 */
public class SfcMatchListRequest extends RequestBean {

    public SfcMatchListRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
