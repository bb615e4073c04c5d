/*
 * Handles vivo push callbacks. When a notification is clicked, its parameter map becomes an intent
 * for UmengPushActivity, built from four fields: jms_type, jms_type_url, app_type and type. That
 * activity is started from the application context. When a registration id arrives, it is passed
 * to other components through a PushRegIdEvent on the default EventBus. This class keeps no state
 * of its own.
 */
package com.sylevo.caibo.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.event.PushRegIdEvent;
import com.sylevo.cp365.ui.activity.UmengPushActivity;
import log.Logger;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class VivoPushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        // Any exception, for example malformed JSON in newParam, is caught and ignored, so the
        // click opens nothing.
        try {
            // The skip content is only logged; it has no effect on which screen is opened.
            String customContent = msg.getSkipContent();
            Logger.log("通知点击 msgId " + msg.getMsgId() + " ;customContent=" + customContent);
            Map<String, String> params = msg.getParams();
            // A notification with no parameter map logs its ids and opens nothing.
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    Logger.log("通知点击 msgId Key = " + entry.getKey() + ", Value = " + entry.getValue());
                }
                // When newParam is present it holds a JSON object and the four fields are read
                // from it; optString gives an empty string for a missing field.
                if (!TextUtils.isEmpty(params.get("newParam"))) {
                    String json = params.get("newParam");
                    JSONObject jsonObject = new JSONObject(json);
                    Intent intent = UmengPushActivity.buildIntent(CaiboApp.getInstance().getApplicationContext(), jsonObject.optString("jms_type")
                            , jsonObject.optString("jms_type_url")
                            , jsonObject.optString("app_type")
                            , jsonObject.optString("type")
                    );
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                    // application context, not from an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    CaiboApp.getInstance().getApplicationContext().startActivity(intent);
                } else {
                    // Without newParam the four fields are read straight from the map, and a
                    // missing key passes null to buildIntent.
                    Intent intent = UmengPushActivity.buildIntent(CaiboApp.getInstance().getApplicationContext(), params.get("jms_type")
                            , params.get("jms_type_url")
                            , params.get("app_type")
                            , params.get("type")
                    );
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    CaiboApp.getInstance().getApplicationContext().startActivity(intent);
                }

            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        Logger.log("onReceiveRegId regId = " + regId);
        // The id is not stored here; subscribers to PushRegIdEvent decide what to do with it.
        EventBus.getDefault().post(new PushRegIdEvent(regId));
    }
}
