/*
 * Waits for the SDK's live service to report its initialization, then shows a draw widget as a
 * child fragment. Once the SDK is ready, either at onViewCreated or through an AdReadyEvent,
 * registerLiveListener2 adds liveListener to the live service at most once, tracked by
 * listenerRegistered. Each time the listener fires, loadDrawWidget builds a new widget and
 * replaces the container's content with its fragment. Hidden, pause, resume and visibility-hint
 * changes go to the current widget's fragment. onDestroy removes both the hub observer and the
 * live listener.
 */
package com.sylevo.cp365.util.ad.live.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.ILiveListener
import com.sylevo.cp365.util.ad.event.AdEvent
import com.sylevo.cp365.util.ad.event.AdEventHub
import com.sylevo.cp365.util.ad.event.type.AdReadyEvent
import com.sylevo.know.R

class LivePreviewFragment : Fragment() {

    private var widget: IDPWidget? = null

    private var visibleToUser = false

    /**
     * Keeps one registration per fragment instance and tells onDestroy whether there is anything
     * to unregister.
     */
    private var listenerRegistered: Boolean = false

    companion object {
        private const val TAG = "LivePreviewFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.media_fragment_wrapper, null, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        AdEventHub.getInstance().unregister(observer)
        // Unregisters with the same liveListener reference that was registered, then clears the
        // flag.
        if (listenerRegistered) {
            DPSdk.liveService().unregisterLiveListener(liveListener)
            listenerRegistered = false
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d(TAG, "onHiddenChanged $hidden")
        widget?.fragment?.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")
        widget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        widget?.fragment?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdEventHub.getInstance().register(observer)
        if (DPSdk.isInitSuccess()) {
            registerLiveListener2()
        }
    }

    private val observer: (event: AdEvent) -> Unit = { event ->
        if (event is AdReadyEvent) {
            if (event.ready) {
                registerLiveListener2()
            }
        }
    }

    /**
     * Public and idempotent, so repeated ready events and the onViewCreated path together register
     * only once.
     */
    fun registerLiveListener2() {
        if (listenerRegistered) return
        DPSdk.liveService().registerLiveListener(liveListener)
        listenerRegistered = true
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.d(TAG, "setUserVisibleHint $isVisibleToUser")
        visibleToUser = isVisibleToUser
        widget?.fragment?.userVisibleHint = isVisibleToUser
    }

    /**
     * Called with the live initialization result. The result is only logged, and the widget is
     * loaded whatever its value.
     */
    private val liveListener = ILiveListener { result ->
        Log.d(TAG, "live init result=$result")

        loadDrawWidget()
    }

    /**
     * Has no guard, so each call replaces widget and the container content. After the replacement,
     * lifecycle forwarding reaches only the newest widget.
     */
    private fun loadDrawWidget() {
        widget = DPSdk.factory().createDraw(
            DPWidgetDrawParams.obtain()
                .drawContentType(2)
                .drawChannelType(1)
                .hideClose(true, null)
                .hideChannelName(true)
                .hideFollow(true)
        )
        // Carries over a visibility hint received before this widget existed.
        widget?.fragment?.userVisibleHint = visibleToUser
        widget?.let {
            // If the fragment is not attached, the new widget stays in widget but is never shown.
            if (!isAdded) return
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.fl_container, it.fragment)
            // Runs the transaction synchronously, so the widget's fragment is in place when this
            // returns, even after the state has been saved.
            transaction.commitNowAllowingStateLoss()
        }
    }
}
