package com.sylevo.net.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for a co-buy bet or the co-buy hall list; RequestFactory builds it with its fields.
 */
public class BuyTogetherRequest extends RequestBean {

    public BuyTogetherRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
