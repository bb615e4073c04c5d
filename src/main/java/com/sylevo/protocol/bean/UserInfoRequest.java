package com.sylevo.protocol.bean;

import android.os.Handler;

import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;

/**
 * The request for the account information of a user; RequestFactory builds it with its fields.
 */
public class UserInfoRequest extends RequestBean {

    public UserInfoRequest(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        super(command, handler, clientInfo, responseClass);
    }
}
