/*
 * Network request sent as a POST with an empty JSON body to the APPList path; on success it
 * updates two stored flags through prefHelper.
 */
package com.microquation.linkedme.android.network;

import android.content.Context;

import com.microquation.linkedme.android.LinkedME;
import com.microquation.linkedme.android.network.request.ServerRequest;
import com.microquation.linkedme.android.network.request.ServerResponse;
import com.microquation.linkedme.android.util.RequestPath;

import org.json.JSONObject;

public class AppListRequest extends ServerRequest {

    public AppListRequest(String path, JSONObject jsonObject, Context context) {
        super(path, jsonObject, context);
    }

    public AppListRequest(Context context) {
        super(context, RequestPath.APPList.getPath());
        setPost(new JSONObject());
    }

    /**
     * Failures are ignored; nothing is retried or recorded here.
     */
    @Override
    public void handleFailure(int errorCode, String errorMsg) {
    }

    @Override
    public boolean isGetRequest() {
        return false;
    }

    @Override
    public boolean handleErrors(Context context) {
        // Reports an error exactly when hasPermission returns false for this context.
        return !super.hasPermission(context);
    }

    @Override
    public void onRequestSucceeded(ServerResponse response, LinkedME linkedme) {
        // Both preference updates run only on success; a failure leaves them unchanged.
        prefHelper.clearSystemReadStatus();

        prefHelper.setAppListUd();
    }
}
