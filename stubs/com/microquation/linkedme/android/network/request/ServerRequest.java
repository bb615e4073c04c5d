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
    private final String path;
    private JSONObject post;

    public ServerRequest(String path, JSONObject post, Context context) {
        this.path = path;
        this.post = post;
        this.prefHelper = new PrefHelper(context);
    }

    public ServerRequest(Context context, String path) {
        this(path, null, context);
    }

    /** The body sent with a POST request. */
    protected void setPost(JSONObject post) {
        this.post = post;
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
