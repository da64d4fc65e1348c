/*
 * Wraps a CAS mediation manager behind integer ids and JSON strings, so that a cross-platform
 * plugin can drive ads through plain calls. Each constructor path ends in the primary constructor,
 * which initializes the manager and registers the bridge in a static map keyed by manager ID; the
 * secondary constructors then apply plugin settings, banner position and banner size. The banner
 * view is added to the activity only on the first show, and later shows and hides only toggle its
 * visibility through cancellable main-thread jobs. Status events are forwarded to bridge listeners
 * as JSON, and freeManager posts the teardown.
 */
package com.cleversolutions.ads.platforms

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep

import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdLoadCallback
import com.cleversolutions.ads.AdPosition
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.AdStatusListener
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.LastPageAdContent
import com.cleversolutions.ads.OnInitializationListener
import com.cleversolutions.ads.android.CAS
import com.cleversolutions.ads.android.CASBannerView
import com.cleversolutions.ads.mediation.MediationAgent
import com.cleversolutions.basement.CASEvent
import com.cleversolutions.basement.CASHandler
import com.cleversolutions.basement.CASJob
import com.cleversolutions.internal.AdsSettingsImpl
import com.cleversolutions.internal.DebugLog
import com.google.gson.Gson

/**
 * The property initializers below run as part of this primary constructor, so the manager and the
 * banner view already exist when a secondary constructor body runs.
 */
@Keep
@Deprecated("This API has been moved to a separate library and will be removed in the future.")
class CASBridge @SuppressLint("MissingPermission") constructor(
        val activity: Activity,
        appID: String?,
        adTypes: Int,
        demoMode: Boolean,
        onInit: OnInitializationListener?
) : AdStatusListener {

    /**
     * Flat settings record decoded from plugin JSON: demoMode is 1 for true and anything else for
     * false, bPosition indexes AdPosition.values(), and bSizeW/bSizeH go through setBannerSize,
     * where the default 320x50 resolves to AdSize.BANNER.
     */
    @Keep
    class InitInfo(
            var appID: String? = null,
            var adTypes: Int = 15, // Ad types
            var pluginName: String? = null,
            var pluginVersion: String? = null,
            var demoMode: Int = 0, // 0: false, 1: true
            var bPosition: Int = 3, // Position ID
            var bSizeW: Int = 320, //Size width
            var bSizeH: Int = 50, // Size height
    )

    companion object {
        private val adTypes = AdType.values()
        private val adPositions = AdPosition.values()
        /**
         * Holds a strong reference to each live bridge by manager ID until freeManager removes it;
         * a second bridge with the same ID replaces the first entry.
         */
        private var cacheManagers: MutableMap<String, CASBridge> = LinkedHashMap()

        /**
         * Accepts only 0 until size minus one; for example, typeId -1 logs the calling method's
         * name and returns null, so callers fall back to false, "" or no action.
         */
        internal fun findAdType(typeId: Int, method: String): AdType? {
            return if (typeId > -1 && typeId < adTypes.size) adTypes[typeId]
            else {
                Log.e("CAS", "CASBridge.$method skipped. Not found AdType by index $typeId.")
                null
            }
        }

        /**
         * Any parse failure yields an all-default InitInfo, so initialization still proceeds with
         * a null appID and the default ad types.
         */
        fun parseInitInfo(json: String): InitInfo = try {
            Gson().fromJson(json, InitInfo::class.java)
        } catch (e: Throwable) {
            Log.e("CAS", "Catched ", e)
            InitInfo()
        }
    }

    /**
     * Plugin platform settings are committed only after CAS.initialize has already run in the
     * primary constructor; an out-of-range position is ignored without a log, and a 0x0 size
     * leaves the banner size unchanged.
     */
    constructor(
            activity: Activity,
            info: InitInfo
    ) : this(activity, info.appID, info.adTypes, info.demoMode == 1, null) {
        val settings = CAS.getSettings()
        settings.setPluginPlatform(info.pluginName, info.pluginVersion)
        (settings as AdsSettingsImpl).commit()

        if (info.bPosition > -1 && info.bPosition < adPositions.size)
            banner.position = adPositions[info.bPosition]

        setBannerSize(info.bSizeW, info.bSizeH)
    }

    /**
     * Builds InitInfo with the default banner position and size.
     */
    constructor(
            activity: Activity,
            appID: String?,
            adTypes: Int,
            pluginName: String?,
            pluginVersion: String?,
            demoMode: Int
    ) : this(activity, InitInfo(appID, adTypes, pluginName, pluginVersion, demoMode))

    constructor(activity: Activity, json: String) : this(activity, parseInitInfo(json))

    private val statusChangeListeners = CASEvent<CASBridgeStatusListener>()
    /**
     * Declared before banner and bannerActiveSize because both read the manager during
     * construction.
     */
    private val manager = CAS.initialize(activity, appID, adTypes, demoMode, onInit)
    /**
     * Starts at BottomCenter and stays detached from the activity until the first showAd(0).
     */
    private var banner = CASBannerView(activity, manager, AdPosition.BottomCenter)
    private var bannerAttached = false
    /**
     * Latest scheduled show or hide job; each new request cancels it first, so if an earlier
     * request has not run yet, only the newest one takes effect.
     */
    private var visibleToggleJob: CASJob? = null
    /**
     * Size last applied through this bridge, starting from the manager's size; the setters compare
     * against it so that they skip redundant manager calls.
     */
    private var bannerActiveSize = manager.bannerSize

    /**
     * These callbacks are passed on only when an ad is shown; setListeners or show replaces them.
     */
    private var bannerListener: AdCallback? = null
    private var interstitialListener: AdCallback? = null
    private var rewardedListener: AdCallback? = null

    val enabledAdTypes: Int
        @Deprecated("")
        get() = manager.enabledAdTypes

    val bannerWidth: Int
        get() = bannerActiveSize.width
    val bannerHeight: Int
        get() = bannerActiveSize.height

    val bannerWidthInPixels: Int
        get() = bannerActiveSize.widthPixels(activity)
    val bannerHeightInPixels: Int
        get() = bannerActiveSize.heightPixels(activity)

    /**
     * Uses the same ordinal indexing that setBannerPositionId accepts.
     */
    val bannerPositionId: Int
        get() = banner.position.ordinal

    init {
        // Runs after the properties above, so managerID is available.
        cacheManagers[manager.managerID] = this
    }

    /**
     * A MediationAgent yields type, name, state, ready as 1 or 0, error and version; any other
     * handler, including null, yields only the type and an empty name, for example
     * {"type":1,"name":""}.
     */
    private fun adStatusHandlerToString(status: AdStatusHandler?, typeId: Int): String {
        return if (status is MediationAgent) {
            buildString {
                append("{")
                append("\"type\":").append(typeId)
                append(",\"name\":\"").append(status.identifier)
                append("\",\"state\":").append(status.currStatus)
                append(",\"ready\":").append(if (status.isAdCached) 1 else 0)
                append(",\"error\":\"").append(status.error)
                append("\",\"version\":\"").append(status.versionInfo)
                append("\"}")
            }
        } else {
            buildString {
                append("{")
                append("\"type\":").append(typeId)
                append(",\"name\":\"\"")
                append("}")
            }
        }
    }

    /**
     * The next node is read before each callback, so a listener that removes itself does not break
     * the walk; a throwing listener is logged and the remaining ones still run.
     */
    override fun onAdStatusChanged(status: AdStatusHandler) {
        val json = adStatusHandlerToString(status, status.adType.ordinal)

        var node = statusChangeListeners.root
        while (node != null) {
            val next = node.next
            try {
                node.value.onAdStatusChanged(json)
            } catch (e: Throwable) {
                Log.e("CAS", "Catched SafeEvent", e)
            }
            node = next
        }
    }

    /**
     * Goes straight onto the manager's event, so only removeAdLoadListener or freeManager detaches
     * it.
     */
    fun addAdLoadListener(listener: AdLoadCallback) {
        manager.onAdLoadEvent.add(listener)
    }

    fun removeAdLoadListener(listener: AdLoadCallback) {
        manager.onAdLoadEvent.remove(listener)
    }

    /**
     * The bridge subscribes itself to the manager only when its first listener arrives, which
     * avoids duplicate subscriptions.
     */
    fun addStatusChangedListener(listener: CASBridgeStatusListener) {
        if (statusChangeListeners.root == null)
            manager.onStatusChanged.add(this)
        statusChangeListeners.add(listener)
    }

    /**
     * After the last listener leaves, the bridge unsubscribes so the manager stops building status
     * JSON for nobody.
     */
    fun removeStatusChangedListener(listener: CASBridgeStatusListener) {
        statusChangeListeners.remove(listener)
        if (statusChangeListeners.root == null)
            manager.onStatusChanged.remove(this)
    }

    /**
     * Posted to CASHandler, so the teardown runs later and not before this call returns; the
     * banner view stays attached to the activity.
     */
    fun freeManager() {
        CASHandler.post {
            manager.run {
                onStatusChanged.clear()
                onAdLoadEvent.clear()
            }
            statusChangeListeners.clear()
            manager.setEnabled(AdType.Banner, false)
            manager.setEnabled(AdType.Interstitial, false)
            manager.setEnabled(AdType.Rewarded, false)
            banner.listener = null
            bannerListener = null
            interstitialListener = null
            rewardedListener = null
            cacheManagers.remove(manager.managerID)
        }
    }

    /**
     * An invalid id reports false and does not throw.
     */
    fun isEnabled(type: Int): Boolean {
        return findAdType(type, "isEnabled")?.let {
            manager.isEnabled(it)
        } ?: false
    }

    fun enableAd(type: Int, enable: Boolean) {
        findAdType(type, "enableAd")?.let {
            manager.setEnabled(it, enable)
        }
    }

    /**
     * The banner callback takes effect on the next showAd(0), which copies it onto the view.
     */
    fun setListeners(bannerListener: AdCallback?, interListener: AdCallback?, rewardedListener: AdCallback?) {
        this.bannerListener = bannerListener
        interstitialListener = interListener
        this.rewardedListener = rewardedListener
    }

    /**
     * Unlike the constructor, an out-of-range id is logged here.
     */
    fun setBannerPositionId(value: Int) {
        if (value > -1 && value < adPositions.size) {
            banner.position = adPositions[value]
        } else
            Log.e("CAS", "Framework bridge call change banner position with unknown id: $value")
    }

    /**
     * The index found in the mediation order also picks the handler from the status list, so the
     * two lists are read as parallel; a missing identifier or a null handler ends in the log line.
     */
    fun toggleIgnoreModeFor(type: Int, identifier: String) {
        findAdType(type, "toggleIgnoreModeFor")?.let { adType ->
            val objectIndex = manager.getMediationOrder(adType).indexOfFirst { it.identifier == identifier }
            if (objectIndex >= 0) {
                val handler = manager.getMediationStatus(adType)[objectIndex]
                if (handler != null) {
                    handler.toggleIgnoreMode()
                    return@let
                }
            }
            Log.e("CAS", "Ad Layer toggle ignore mode skipped. $identifier not found for $adType")
        }
    }

    /**
     * 0x0 means no change; -1x-1 switches to the adaptive size only if the current one is not
     * adaptive; 1x1 selects smart; known dimensions map to constants; anything else gets the
     * default. For example, 728x90 gives LEADERBOARD, applied only if its width or height differs
     * from the active size.
     */
    fun setBannerSize(w: Int, h: Int) {
        if (w == 0 && h == 0) return
        if (w == -1 && h == -1) {
            if (!bannerActiveSize.isAdaptive) {
                val adaptiveSize = AdSize.getAdaptiveBannerInScreen(activity)
                this.bannerActiveSize = adaptiveSize
                this.manager.setBannerSize(adaptiveSize)
            }
            return
        }
        val size = if (w == 1 && h == 1) {
            AdSize.getSmartBanner(activity)
        } else if (w == 320 && h == 50) {
            AdSize.BANNER
        } else if (w == 728 && h == 90) {
            AdSize.LEADERBOARD
        } else if (w == 300 && h == 250) {
            AdSize.MEDIUM_RECTANGLE
        } else {
            AdSize.getDefault()
        }
        if (bannerActiveSize.width != size.width || bannerActiveSize.height != size.height) {
            this.manager.setBannerSize(size)
            this.bannerActiveSize = size
        }
    }

    /**
     * Ids 1 to 5 select a size; this comparison uses equality, while setBannerSize compares width
     * and height.
     */
    fun setBannerSizeId(sizeId: Int) {
        val size = when (sizeId) {
            1 -> AdSize.BANNER
            2 -> AdSize.getAdaptiveBannerInScreen(activity)
            3 -> AdSize.getSmartBanner(activity)
            4 -> AdSize.LEADERBOARD
            5 -> AdSize.MEDIUM_RECTANGLE
            else -> {
                Log.w("CAS", "Framework bridge call change banner size with unknown id: $sizeId")
                return
            }
        }
        if (size != this.bannerActiveSize) {
            this.bannerActiveSize = size
            this.manager.setBannerSize(size)
        }
    }

    /**
     * The position setter is called only when the id differs, and the size always goes through
     * setBannerSize's own change check.
     */
    fun refreshBannerView(positionID: Int, w: Int, h: Int) {
        if (bannerPositionId != positionID) setBannerPositionId(positionID)
        setBannerSize(w, h)
    }

    fun isAdReady(type: Int): Boolean {
        return findAdType(type, "isAdReade")?.let {
            manager.isAdReady(it)
        } ?: false
    }

    /**
     * An unknown type logs here, and then showAd logs it again.
     */
    fun show(type: Int, callback: AdCallback?) {
        when (type) {
            0 -> bannerListener = callback
            1 -> interstitialListener = callback
            2 -> rewardedListener = callback
            else -> Log.w("CAS", "Framework bridge call load ad for unknown type id: $type")
        }
        showAd(type)
    }

    /**
     * The banner work runs on the main thread; the first show adds the view with match-parent
     * layout params (-1), and later shows only make it visible again.
     */
    fun showAd(type: Int) {
        when (type) {
            0 -> {
                visibleToggleJob?.cancel()
                visibleToggleJob = CASHandler.main {
                    if (DebugLog.isDebugMode()) {
                        Log.d("CAS", "CASBridge.show banner main thread")
                    }
                    banner.listener = bannerListener
                    if (bannerAttached) {
                        banner.visibility = View.VISIBLE
                    } else {
                        activity.addContentView(banner, ViewGroup.LayoutParams(-1, -1))
                        bannerAttached = true
                    }
                    banner.bringToFront()
                    // Assigning the current position runs the position setter again with the same
                    // value.
                    banner.position = banner.position
                }
            }
            1 -> {
                manager.show(AdType.Interstitial, interstitialListener)
            }
            2 -> {
                manager.show(AdType.Rewarded, rewardedListener)
            }
            else -> {
                Log.w("CAS", "Framework bridge call show ad for unknown type id: $type")
            }
        }
    }

    /**
     * Cancels any pending show, so a show followed at once by a hide leaves the banner hidden;
     * before the first show, nothing is attached and nothing happens.
     */
    fun hideBanner() {
        visibleToggleJob?.cancel()
        visibleToggleJob = CASHandler.main {
            if (DebugLog.isDebugMode()) {
                Log.d("CAS", "CASBanner.hideBanner main thread")
            }
            if (bannerAttached) {
                banner.visibility = View.GONE
            }
        }
    }

    /**
     * The banner loads through its view, while the interstitial and rewarded ads load through the
     * manager.
     */
    fun loadAd(type: Int) {
        when (type) {
            0 -> banner.loadNextAd()
            1 -> manager.loadInterstitial()
            2 -> manager.loadRewardedVideo()
            else -> {
                Log.w("CAS", "Framework bridge call load ad for unknown type id: $type")
            }
        }
    }

    /**
     * Returns an empty string both for an invalid id and when the manager reports no mediation.
     */
    fun getLastActiveMediation(type: Int): String {
        findAdType(type, "getLastActiveMediation")?.let {
            val status = manager.getLastActiveMediation(it)
            if (status != null)
                return status
        }
        return ""
    }

    /**
     * Each entry is tagged with the raw type id; for example, two handlers give
     * {"infos":[{...},{...}]}, and an invalid id gives "".
     */
    fun getMediationStatus(type: Int): String {
        return findAdType(type, "getMediationStatus")?.let lookup@{ adType ->
            val statuses = manager.getMediationStatus(adType)
            var printed = "{\"infos\":["
            statuses.forEachIndexed { i, status ->
                if (i > 0) printed += ","
                printed += adStatusHandlerToString(status, type)
            }
            printed += "]}"
            return@lookup printed
        } ?: ""
    }

    /**
     * Lists only the identifier of each network, in the manager's order.
     */
    fun getMediationOrder(type: Int): String {
        return findAdType(type, "getMediationStatus")?.let lookup@{ adType ->
            val statuses = manager.getMediationOrder(adType)
            var printed = "{\"infos\":["
            statuses.forEachIndexed { i, info ->
                if (i > 0) printed += ","
                printed += "{\"name\":\"${info.identifier}\"}"
            }
            printed += "]}"
            return@lookup printed
        } ?: ""
    }

    /**
     * A null or empty string clears the content; if parsing fails, the error is logged and the
     * manager is not called.
     */
    fun setLastPageAdContent(contentJson: String?) {
        if (contentJson.isNullOrEmpty()) {
            manager.setLastPageAdContent(null)
        } else try {
            val content = Gson().fromJson(contentJson, LastPageAdContent::class.java)
            manager.setLastPageAdContent(content)
        } catch (e: Throwable) {
            Log.e("CAS", "Catched Last Page Ad Content", e)
        }
    }
}
