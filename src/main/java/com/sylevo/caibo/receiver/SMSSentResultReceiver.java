/*
 * Receives the result broadcast of an outgoing SMS and reports it. On success it shows a toast,
 * posts an SmsSentEvent with the phone number and an InviteRefreshEvent on the default EventBus,
 * and starts SaveInvitedPhoneNumService to record the number. Each of the six listed SmsManager
 * error codes gives only a failure toast. Any other code does nothing.
 */
package com.sylevo.caibo.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sylevo.cp365.event.InviteRefreshEvent;
import com.sylevo.cp365.event.SmsSentEvent;
import com.sylevo.cp365.service.SaveInvitedPhoneNumService;
import com.valrovo.expert.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SMSSentResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // getResultCode returns the code the SMS framework set on this broadcast, not a value
        // carried in the intent extras.
        switch (getResultCode()) {
            case Activity.RESULT_OK:
                ToastUtils.show(context, "短信发送成功");
                String phone = intent.getStringExtra("phone");
                // The phone and type extras must have been put on the sent intent by whoever sent
                // the SMS; type falls back to 0 when it is missing.
                int type = intent.getIntExtra("type", 0);
                EventBus.getDefault().post(new SmsSentEvent(phone));
                EventBus.getDefault().post(new InviteRefreshEvent());
                // The service is started with an explicit component plus a fixed action string,
                // and gets the same phone and type values.
                Intent saveIntent = new Intent(context, SaveInvitedPhoneNumService.class);
                saveIntent.putExtra("phone", phone);
                saveIntent.putExtra("type", type);
                saveIntent.setAction("com.sylevo.know.save_invited_phone_number");
                context.startService(saveIntent);
                break;
            case android.telephony.SmsManager.RESULT_ERROR_GENERIC_FAILURE:
            case android.telephony.SmsManager.RESULT_ERROR_RADIO_OFF:
            case android.telephony.SmsManager.RESULT_ERROR_NULL_PDU:
            case android.telephony.SmsManager.RESULT_ERROR_NO_SERVICE:
            case android.telephony.SmsManager.RESULT_ERROR_LIMIT_EXCEEDED:
            case android.telephony.SmsManager.RESULT_ERROR_FDN_CHECK_FAILURE:
                ToastUtils.show(context, "短信发送失败");
                break;
            // Other codes, such as Activity.RESULT_CANCELED, give no toast and post no events.
            default:
                break;
        }
    }
}
