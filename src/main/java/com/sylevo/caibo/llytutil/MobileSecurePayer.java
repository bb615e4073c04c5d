package com.sylevo.caibo.llytutil;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts a LianLian payment. The pay kit is not part of this build, so no payment is made: the
 * handler is answered at once, with the given what, by a reply whose ret_code is not a success.
 */
public class MobileSecurePayer {

    public boolean pay(String order, Handler handler, int what, Activity activity) {
        JSONObject reply = new JSONObject();
        try {
            reply.put("ret_code", "");
            reply.put("ret_msg", "支付未完成");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Message message = handler.obtainMessage(what, reply.toString());
        handler.sendMessage(message);
        return false;
    }
}
