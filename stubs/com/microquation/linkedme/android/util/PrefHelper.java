// Stand-in for the preference store of the LinkedME deep-link SDK (com.microquation.linkedme),
// which no registry serves: the type of ServerRequest.prefHelper.
package com.microquation.linkedme.android.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefHelper {
    private static final String PREFS = "linkedme_prefs";
    private static final String KEY_SYSTEM_READ_STATUS = "system_read_status";
    private static final String KEY_APP_LIST_UD = "app_list_ud";

    private final SharedPreferences prefs;

    public PrefHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Forgets whether the system data was read. */
    public void clearSystemReadStatus() {
        prefs.edit().remove(KEY_SYSTEM_READ_STATUS).apply();
    }

    /** Records now as the time the app list was last sent. */
    public void setAppListUd() {
        prefs.edit().putLong(KEY_APP_LIST_UD, System.currentTimeMillis()).apply();
    }
}
