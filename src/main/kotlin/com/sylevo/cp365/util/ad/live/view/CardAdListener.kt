/*
 * Logs every ad callback that the SDK reports for the live card, from request and fill through
 * show, click and playback, and does nothing else. Each message goes under the "LiveCardFragment"
 * tag, so ad events appear next to that fragment's lifecycle logs.
 */
package com.sylevo.cp365.util.ad.live.view

import android.util.Log
import com.bytedance.sdk.dp.IDPAdListener

/**
 * Handed to the live card widget through adListener when the widget is built, so the SDK calls
 * these methods and the app does not.
 */
class CardAdListener : IDPAdListener() {
    override fun onDPAdRequest(map: Map<String, Any>) {
        Log.d("LiveCardFragment", "onDPAdRequest: " + map.toString())
    }

    override fun onDPAdRequestSuccess(map: Map<String, Any>) {
        Log.d("LiveCardFragment", "onDPAdRequestSuccess: " + map.toString())

    }

    /**
     * Only the request failure carries a numeric code and a message, and both are logged together
     * with the map.
     */
    override fun onDPAdRequestFail(code: Int, msg: String, map: Map<String, Any>) {
        Log.d("LiveCardFragment", "onDPAdRequestFail: code = $code, msg = $msg, map = ${map.toString()}")
    }

    override fun onDPAdFillFail(map: Map<String, Any>) {
        Log.d("LiveCardFragment", "onDPAdFillFail: " + map.toString())
    }

    override fun onDPAdClicked(map: Map<String, Any>) {
        Log.d("LiveCardFragment", "onDPAdClicked: " + map.toString())

    }

    override fun onDPAdShow(map: Map<String, Any>) {
        Log.d("LiveCardFragment", "onDPAdShow: " + map.toString())

    }

    override fun onDPAdPlayStart(map: Map<String, Any>) {
        Log.d("LiveCardFragment", "onDPAdPlayStart: " + map.toString())

    }

    override fun onDPAdPlayPause(map: Map<String, Any>) {
        Log.d("LiveCardFragment", "onDPAdPlayPause: " + map.toString())

    }

    override fun onDPAdPlayContinue(map: Map<String, Any>) {
        Log.d("LiveCardFragment", "onDPAdPlayContinue: " + map.toString())

    }

    override fun onDPAdPlayComplete(map: Map<String, Any>) {
        Log.d("LiveCardFragment", "onDPAdPlayComplete: " + map.toString())

    }
}
