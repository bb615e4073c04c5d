package com.sylevo.protocol.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for the privacy settings of a scheme, and for 北单's joint bonus range; RequestFactory
 * builds it with its fields.
 */
public class QueryRequest extends RequestBean {

    public QueryRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
