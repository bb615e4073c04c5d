/*
 * A pass-through screen opened from a push notification: it hands its launch intent to the push
 * SDK's click helper, brings the home screen forward and finishes at once. The helper's onMessage
 * posts the clicked message's custom payload as a sticky ItemSubtitle event on EventBus, so
 * screens that register later still receive it. buildIntent does not target this class; it packs
 * the jms_type, jms_type_url, app_type and type extras that UmengSkipActivity reads.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;
import com.sylevo.caibo.CaiboActivity;

import app.event.ItemSubtitle;
import app.util2.ActivityStack;

import org.greenrobot.eventbus.EventBus;

public class UmengPushActivity extends Activity {
    private String pushJmsType = "";
    private String pushUrl = "";
    private String pushAppType = "";
    private String pushMessageType = "";
    private String pushKind = "";
    private String pushVideoId = "";
    private String pushRoomId = "";
    private String pushPlaceId = "";
    private String pushMatchType = "";
    private String pushPlayId = "";

    /**
     * The badge and message-received callbacks do nothing. Any exception while posting the payload
     * is swallowed, so the launch still goes on to open home.
     */
    private final UmengNotifyClick umengClickListener = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage uMessage) {
            try {
                EventBus.getDefault().postSticky(new ItemSubtitle(uMessage.custom));
            } catch (Exception e) {
            }
        }

        @Override
        protected void onChangeBadgeNumber(UMessage uMessage) {
        }

        @Override
        public void onMessageReceived(Intent intent) {
        }
    };

    public static Intent buildIntent(Context context, String jmsType, String url, String appType, String type) {
        Intent intent = new Intent(context, UmengSkipActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jms_type", jmsType);
        bundle.putString("jms_type_url", url);
        bundle.putString("app_type", appType);
        bundle.putString("type", type);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Starts the launcher activity when the home tab activity is not in ActivityStack; otherwise
     * brings the home tabs forward.
     */
    private void openHome() {
        if (!ActivityStack.isActive(BallHomeTabActivity.class)) {
            startActivity(new Intent(this, CaiboActivity.class));
        } else {
            startActivity(BallHomeTabActivity.getStartIntent(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before finish() so the helper receives the intent that opened this screen.
        umengClickListener.onCreate(this, getIntent());

        openHome();
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        umengClickListener.onNewIntent(intent);
    }
}
