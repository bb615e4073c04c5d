/*
 * Shows a progress bar until the SDK's live service is initialized, then swaps it for an entrance
 * view whose click opens a room through the factory's enterRoomWithDraw. Readiness is checked
 * directly in onCreate and also followed through LiveInitEvent on the event hub, so the view
 * appears whichever way comes first. A failed initialization shows a short toast and keeps the
 * progress bar visible.
 */
package com.sylevo.cp365.util.ad.live.view

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.dp.DPSdk
import com.sylevo.cp365.util.ad.event.AdEvent
import com.sylevo.cp365.util.ad.event.AdEventHub
import com.sylevo.cp365.util.ad.event.type.LiveInitEvent
import com.sylevo.know.R

class LiveEntranceActivity : FragmentActivity() {

    private lateinit var processBar: ProgressBar

    private lateinit var liveEntranceView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.media_activity_live_entrance)
        liveEntranceView = findViewById(R.id.iv_live_entrance)
        liveEntranceView.setOnClickListener { DPSdk.factory().enterRoomWithDraw() }
        processBar = findViewById(R.id.live_demo_entry_progress)
        // Registering before the isLiveInited check covers the case where initialization finishes
        // just after the check. onDestroy unregisters the observer.
        AdEventHub.getInstance().register(observer)
        if (DPSdk.liveService().isLiveInited) {
            liveEntranceView.visibility = View.VISIBLE
            processBar.visibility = View.GONE
        }
    }

    /**
     * Set during construction, before onCreate runs, so the reference passed to register is never
     * null.
     */
    private val observer: (event: AdEvent) -> Unit = { event ->
        if (event is LiveInitEvent) {
            if (event.success) {
                liveEntranceView.visibility = View.VISIBLE
                processBar.visibility = View.GONE
            } else {
                Toast.makeText(this, "直播初始化失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdEventHub.getInstance().unregister(observer)
    }
}
