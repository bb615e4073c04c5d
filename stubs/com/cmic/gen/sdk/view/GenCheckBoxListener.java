// Stand-in for GenCheckBoxListener of the China Mobile one-key sign-in SDK (com.cmic.gen.sdk),
// which no registry serves. The sign-in page never opens, so it is never called.
package com.cmic.gen.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface GenCheckBoxListener {
    void onLoginClick(Context context, JSONObject jsonObject);
}
