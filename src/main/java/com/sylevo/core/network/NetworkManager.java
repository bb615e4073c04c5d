package com.sylevo.core.network;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.protocol.base.RequestBean;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.rx.ResponseData;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends binary protocol requests through the app client and hands each answer to the handler of
 * its request (see RequestBean). The tag names the screen that sends; the answer goes to the
 * request's own handler.
 */
public class NetworkManager {
    private static NetworkManager instance;

    /**
     * Requests whose answer is no longer wanted; it is dropped when it arrives.
     */
    private final Set<RequestBean> cancelled = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<RequestBean, Boolean>()));

    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    /**
     * Sends the request now.
     */
    public void send(String tag, RequestBean request) {
        execute(tag, request);
    }

    /**
     * Sends the request now (the form the older screens use).
     */
    public void addRequest(String tag, RequestBean request) {
        execute(tag, request);
    }

    /**
     * Drops the answer of a request sent earlier.
     */
    public void cancel(RequestBean request) {
        if (request != null) {
            cancelled.add(request);
        }
    }

    private void execute(String tag, final RequestBean request) {
        if (request == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(baos);
        try {
            request.writeTo(out);
        } catch (IOException e) {
            request.deliverFailure(e);
            return;
        }
        CaiboApp.getInstance().getAppClient().sendRequest(baos, out, request.getCommand())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData data) throws Exception {
                        if (cancelled.remove(request)) {
                            return;
                        }
                        Object response;
                        try {
                            if (((Number) data.code).shortValue() == 3000) {
                                request.deliverStatus(data.stream);
                                return;
                            }
                            response = request.readResponse(data.stream, ((Number) data.code).shortValue());
                        } catch (Exception e) {
                            request.deliverFailure(e);
                            return;
                        }
                        request.deliver(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (cancelled.remove(request)) {
                            return;
                        }
                        request.deliverFailure(throwable);
                    }
                });
    }
}
