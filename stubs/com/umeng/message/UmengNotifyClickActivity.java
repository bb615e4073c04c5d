// Stand-in for UmengNotifyClickActivity of the Umeng push SDK (com.umeng.message), the screen that
// a tapped vendor-channel notification opens. The vendor channels register nothing here
// (org.android.agoo.*), so no such notification is tapped and onMessage is never called.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

public class UmengNotifyClickActivity extends Activity {
    /** Reports the click to Umeng in the SDK; nothing is sent here. */
    public void onMessage(Intent intent) {
    }
}
