package com.sylevo.net.request;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for the account summary of a user; RequestFactory builds it with its fields.
 */
public class AccountInfoRequest extends RequestBean {

    public AccountInfoRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
