/*
 * Embeds the SDK's live card widget as a child fragment and creates it once the SDK is ready.
 * Loading starts in onViewCreated when the SDK already reports success, or later when an
 * AdReadyEvent arrives on the event hub. loadLiveCard retries every 100 ms until MediaServiceImpl
 * reports the SDK initialized, and widgetLoaded keeps the widget from being created twice. Hidden,
 * pause, resume and visibility-hint changes are passed on to the widget's fragment. The hint is
 * also kept in visibleToUser, so a widget created later starts with the current value.
 */
package com.sylevo.cp365.util.ad.live.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetLiveCardParams
import com.bytedance.sdk.dp.IDPWidget
import com.sylevo.cp365.util.ad.MediaServiceImpl
import com.sylevo.cp365.util.ad.event.AdEvent
import com.sylevo.cp365.util.ad.event.AdEventHub
import com.sylevo.cp365.util.ad.event.type.AdReadyEvent
import com.sylevo.know.R

class LiveCardFragment : Fragment() {

    private var widget: IDPWidget? = null

    private var visibleToUser = false

    /**
     * Set only after the widget has been created and its transaction committed. If the early
     * return at isAdded fires, this stays false and a later call builds a new widget.
     */
    private var widgetLoaded: Boolean = false

    companion object {
        private const val TAG = "LiveCardFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.media_fragment_wrapper, null, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AdEventHub.getInstance().unregister(observer)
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
        // Registering before the init check means a ready event that arrives after the check still
        // starts loading. The matching unregister is in onDestroyView.
        AdEventHub.getInstance().register(observer)
        if (DPSdk.isInitSuccess()) {
            loadLiveCard()
        }
    }

    /**
     * Stored in a val, so register and unregister receive the same function reference. Property
     * initializers run during construction, so this is set before onViewCreated uses it.
     */
    private val observer: (event: AdEvent) -> Unit = { event ->
        if (event is AdReadyEvent) {
            if (event.ready) {
                loadLiveCard()
            }
        }
    }

    private fun loadLiveCard() {
        if (widgetLoaded) {
            return
        }
        if (!MediaServiceImpl.instance.isDPInited()) {
            // Retry shortly until the media service reports the SDK as initialized
            view?.postDelayed({ loadLiveCard() }, 100)
            return
        }
        widget = DPSdk.factory().createLiveCard(
            DPWidgetLiveCardParams.obtain()
                .liveCardCodeId("YOUR_LIVE_CARD_CODE_ID")
                .listener(CardListener())
                .adListener(CardAdListener())
        )
        // Applies a hint that may have arrived before the widget existed.
        widget?.fragment?.userVisibleHint = visibleToUser
        widget?.let {
            if (!isAdded) return
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.fl_container, it.fragment)
            // Allows the commit even after the host's state has been saved, and does not throw.
            transaction.commitAllowingStateLoss()
        }
        widgetLoaded = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.d(TAG, "setUserVisibleHint $isVisibleToUser")
        visibleToUser = isVisibleToUser
        widget?.fragment?.userVisibleHint = isVisibleToUser
    }
}
