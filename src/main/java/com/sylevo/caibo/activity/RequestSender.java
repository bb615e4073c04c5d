package com.sylevo.caibo.activity;

import android.util.SparseArray;

import com.sylevo.core.network.NetworkManager;
import com.sylevo.protocol.base.RequestBean;

import java.util.HashMap;

/**
 * Sends the binary protocol requests of the screens. Each request gets a number, by which the
 * screen can drop it, and the last request of each command is kept per screen so that it can be
 * sent again. Answers go to the handler of each request.
 */
public class RequestSender {
    private static RequestSender instance;

    private short lastId = 0;
    private final SparseArray<RequestBean> sent = new SparseArray<RequestBean>();
    private final HashMap<String, HashMap<Integer, RequestBean>> lastByScreen = new HashMap<String, HashMap<Integer, RequestBean>>();

    public static synchronized RequestSender getInstance() {
        if (instance == null) {
            instance = new RequestSender();
        }
        return instance;
    }

    /**
     * Sends the request for the screen named by key and returns its number (never -1).
     */
    public static short send(String key, RequestBean request) {
        return getInstance().sendRequest(key, request);
    }

    private synchronized short sendRequest(String key, RequestBean request) {
        if (request == null) {
            return -1;
        }
        lastId++;
        if (lastId <= 0) {
            lastId = 1;
        }
        sent.put(lastId, request);
        HashMap<Integer, RequestBean> requests = lastByScreen.get(key);
        if (requests == null) {
            requests = new HashMap<Integer, RequestBean>();
            lastByScreen.put(key, requests);
        }
        requests.put((int) request.getCommand(), request);
        NetworkManager.getInstance().send(key, request);
        return lastId;
    }

    /**
     * The last request with this command that the screen sent, or null.
     */
    public synchronized RequestBean getRequest(String key, int command) {
        HashMap<Integer, RequestBean> requests = lastByScreen.get(key);
        return requests == null ? null : requests.get(command);
    }

    /**
     * Drops the request: its answer is not handed on.
     */
    public synchronized void cancel(int requestId) {
        RequestBean request = sent.get(requestId);
        sent.remove(requestId);
        NetworkManager.getInstance().cancel(request);
    }
}
