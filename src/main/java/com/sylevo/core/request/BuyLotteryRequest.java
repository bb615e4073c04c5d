package com.sylevo.core.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for a number lottery or Shisichang bet; RequestFactory builds it with its fields.
 */
public class BuyLotteryRequest extends RequestBean {

    public BuyLotteryRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
