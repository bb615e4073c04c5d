/*
 * Keeps a comma-separated list of invited phone numbers in preferences under the key
 * key_red_packet_invited. The intent handler accepts only the action
 * com.sylevo.know.save_invited_phone_number and passes that intent to the saver, which adds the
 * intent's phone extra to the stored list.
 */
package com.sylevo.cp365.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sylevo.caibo.activity.PreferenceHelper;

public class SaveInvitedPhoneNumService extends IntentService {
    public SaveInvitedPhoneNumService() {
        super("SaveInvitedPhoneNumService");
    }

    private void saveInvitedPhoneNumber(Intent intent) {
        String mPhone = intent.getStringExtra("phone");
        intent.getIntExtra("type", 0);

        // Read, extend, then write back the whole string; for example, stored "111" plus phone
        // "222" becomes "111,222".
        String current_red_packet_invited = PreferenceHelper.getString2(getApplicationContext(), "key_red_packet_invited");
        if (!TextUtils.isEmpty(current_red_packet_invited)) {
            // This is a substring test on the joined string, so a number already present is not
            // appended again.
            if (!current_red_packet_invited.contains(mPhone)) {
                current_red_packet_invited = current_red_packet_invited + "," + mPhone;
            }
        } else {
            // With nothing stored yet, the list starts as the single number with no leading comma.
            current_red_packet_invited = mPhone;
        }
        PreferenceHelper.putString(getApplicationContext(), "key_red_packet_invited", current_red_packet_invited);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent or an empty action does nothing, and so does any action that no case in
        // the switch matches.
        if (intent == null)
            return;

        String action = intent.getAction();
        if (TextUtils.isEmpty(action))
            return;

        switch (action) {
            case "com.sylevo.know.save_invited_phone_number":
                saveInvitedPhoneNumber(intent);
                break;
        }
    }
}
