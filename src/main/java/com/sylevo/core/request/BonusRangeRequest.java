package com.sylevo.core.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for the bonus range of a match bet; RequestFactory builds it with its fields.
 */
public class BonusRangeRequest extends RequestBean {

    public BonusRangeRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
