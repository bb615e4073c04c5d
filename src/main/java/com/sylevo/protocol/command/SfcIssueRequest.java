package com.sylevo.protocol.command;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for the issues of Shengfucai; RequestFactory builds it with its fields.
 */
public class SfcIssueRequest extends RequestBean {

    public SfcIssueRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
