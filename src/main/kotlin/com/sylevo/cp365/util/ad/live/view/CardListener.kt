/*
 * Logs the live card's content callbacks under the "LiveCardFragment" tag: refresh finish, request
 * start, success, failure and scroll to top. A null map is logged as an empty suffix, or left out
 * of the message.
 */
package com.sylevo.cp365.util.ad.live.view

import android.util.Log
import com.bytedance.sdk.dp.IDPLiveCardListener

class CardListener : IDPLiveCardListener() {
    override fun onDPRefreshFinish() {
        Log.d("LiveCardFragment", "onDPRefreshFinish: ")
    }

    override fun onDPRequestStart(map: Map<String, Any>?) {
        Log.d("LiveCardFragment", "onDPRequestStart: " + (map?.toString() ?: ""))
    }

    /**
     * Logs entries in index order and stops at the first null, so for the list [a, null, b] only
     * index 0 is logged.
     */
    override fun onDPRequestSuccess(list: List<Map<String, Any>?>) {
        var i = 0
        while (i < list.size) {
            if (list[i] == null) break
            Log.d("LiveCardFragment", "onDPRequestSuccess i = " + i + ", map = " + list[i])
            i++
        }
    }

    /**
     * With a null map, only the code and message are logged.
     */
    override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {
        if (map == null) {
            Log.d("LiveCardFragment", "onDPRequestFail: code = $code, msg = $msg")
        } else Log.d("LiveCardFragment", "onDPRequestFail  code = $code, msg = $msg, map = $map")
    }

    override fun onDPLiveCardScrollTop(map: Map<String, Any>?) {
        Log.d("LiveCardFragment", "onDPLiveCardScrollTop: " + (map?.toString() ?: ""))
    }
}
