package com.pridavio.expert.recommend.app.callback;

/**
 * Answer of a ServiceRequest call: onSuccess gets the response parsed as T (whatever its result
 * code), onFailed is called when no response could be read.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailed();
}
