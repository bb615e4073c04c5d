/*
 * Exposes the inherited request call under a short method name.
 */
package com.pridavio.expert.recommend.app.b;

import android.content.Context;

import com.pridavio.expert.recommend.app.c.HttpCallback;
import com.pridavio.expert.recommend.app.network.ServiceRequest;

import java.util.Map;

/**
 * The ServiceRequest call under its short name.
 */
public class ExpertHttpRequest extends ServiceRequest {

    public ExpertHttpRequest(Context context) {
        super(context);
    }

    /**
     * Passes method, params and callback unchanged to request; T ties the callback's type through.
     */
    public <T> void a(String method, Map<String, ?> params, HttpCallback<T> callback) {
        request(method, params, callback);
    }
}
