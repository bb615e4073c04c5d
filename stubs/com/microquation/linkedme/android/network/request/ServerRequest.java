// Stand-in for ServerRequest of the LinkedME deep-link SDK (com.microquation.linkedme), which no
// registry serves: the base of the SDK's requests (the app holds one, AppListRequest). The
// stand-in SDK has no request queue, so no request is ever sent or answered.
package com.microquation.linkedme.android.network.request;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.microquation.linkedme.android.LinkedME;
import com.microquation.linkedme.android.util.PrefHelper;

import org.json.JSONObject;

public abstract class ServerRequest {
    protected final PrefHelper prefHelper;

    /** The path and body are not kept: nothing is sent. */
    public ServerRequest(String path, JSONObject post, Context context) {
        this.prefHelper = new PrefHelper(context);
    }

    public ServerRequest(Context context, String path) {
        this(path, null, context);
    }

    /** The body of a POST request; nothing is sent, so it is not kept. */
    protected void setPost(JSONObject post) {
    }

    /** Whether the app may reach the network at all. */
    protected boolean hasPermission(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.INTERNET)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the request must not be sent from context. */
    public abstract boolean handleErrors(Context context);

    public abstract boolean isGetRequest();

    public abstract void onRequestSucceeded(ServerResponse response, LinkedME linkedme);

    public abstract void handleFailure(int errorCode, String errorMsg);
}
