package com.sylevo.data.bean;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for the bonus range of a tagged match bet; RequestFactory builds it with its fields.
 */
public class TypedBonusRangeRequest extends RequestBean {

    public TypedBonusRangeRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
