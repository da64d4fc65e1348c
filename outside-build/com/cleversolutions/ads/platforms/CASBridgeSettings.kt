/*
 * Exposes the CAS SDK's global settings as static, Java-callable properties and functions, each
 * reading or writing CAS.settings directly with no state of its own. Tri-state settings (consent,
 * do-not-sell, children tagging) are converted between Boolean? and Int codes: 1 means true, 2
 * means false, and any other number means null, or unset. applySettings parses a JSON string into
 * InitInfo inside a block handed to CASHandler.post and copies its fields into the same settings.
 * Exceptions from the loading-mode setter and from parsing are logged under the "CAS" tag instead
 * of being thrown.
 */
package com.cleversolutions.ads.platforms

import android.util.Log
import androidx.annotation.Keep
import com.cleversolutions.ads.android.CAS
import com.cleversolutions.basement.CASHandler
import com.google.gson.Gson
import java.util.HashSet

@Keep
@Deprecated("This API has been moved to a separate library and will be removed in the future.")
object CASBridgeSettings {

    @JvmStatic
    @set:JvmStatic
    var nativeDebug: Boolean
        get() = CAS.settings.debugMode
        set(value) {
            CAS.settings.debugMode = value
        }

    @JvmStatic
    @set:JvmStatic
    var userConsentStatus: Int
        get() = when (CAS.settings.consent) {
            true -> 1
            false -> 2
            else -> 0
        }
        set(value) {
            // Any value other than 1 or 2, for example 0 or 5, stores null and clears an earlier
            // choice.
            CAS.settings.consent = when (value) {
                1 -> true
                2 -> false
                else -> null
            }
        }

    @JvmStatic
    @set:JvmStatic
    var doNotSellStatus: Int
        get() = when (CAS.settings.doNotSell) {
            true -> 1
            false -> 2
            else -> 0
        }
        set(value) {
            CAS.settings.doNotSell = when (value) {
                1 -> true
                2 -> false
                else -> null
            }
        }

    /**
     * Set the Interstitial Ads interval
     * @param interval Interval
     */
    @JvmStatic
    fun setInterstitialInterval(interval: Int) {
        CAS.settings.interstitialInterval = interval
    }

    @JvmStatic
    @set:JvmStatic
    var loadingMode: Int
        get() = CAS.settings.loadingMode
        set(value) {
            // Any Throwable from the SDK setter is logged and swallowed, so a rejected mode never
            // reaches the caller, including when applySettings calls this setter.
            try {
                CAS.settings.loadingMode = value
            } catch (t: Throwable) {
                Log.e("CAS", "Catched ", t)
            }
        }

    @JvmStatic
    @set:JvmStatic
    var refreshBannerDelay: Int
        get() = CAS.settings.bannerRefreshInterval
        set(value) {
            CAS.settings.bannerRefreshInterval = value
        }

    @JvmStatic
    fun allowInterInsteadOfRewarded(allow: Boolean) {
        CAS.settings.allowInterstitialAdsWhenVideoCostAreLower = allow
    }

    @JvmStatic
    @set:JvmStatic
    var mutedAdSounds: Boolean
        get() = CAS.settings.mutedAdSounds
        set(value) {
            CAS.settings.mutedAdSounds = value
        }

    @Deprecated("Not used")
    @JvmStatic
    @set:JvmStatic
    var contentRating: Int
        get() = 0
        set(value) {
        }

    @Deprecated("Use doNotSellStatus instead")
    @JvmStatic
    fun setDoNotSell(doNotSell: Boolean) {
        CAS.settings.doNotSell = doNotSell
    }

    @Deprecated("Use taggedAudience instead.")
    @JvmStatic
    @set:JvmStatic
    var taggedForChildren: Boolean
        get() = CAS.settings.isTaggedForChildren == true
        set(value) {
            CAS.settings.isTaggedForChildren = value
        }

    @JvmStatic
    @set:JvmStatic
    var taggedAudience: Int
        get() = when (CAS.settings.isTaggedForChildren) {
            true -> 1
            false -> 2
            else -> 0
        }
        set(value) {
            CAS.settings.isTaggedForChildren = when (value) {
                1 -> true
                2 -> false
                else -> null
            }
        }

    @JvmStatic
    @set:JvmStatic
    var consent: Boolean
        get() = CAS.settings.consent == true
        set(value) {
            CAS.settings.consent = value
        }

    @JvmStatic
    var analyticsCollectionEnabled: Boolean
        get() = CAS.settings.analyticsCollectionEnabled
        set(value) {
            CAS.settings.analyticsCollectionEnabled = value
        }

    @JvmStatic
    fun restartInterstitialInterval() {
        CAS.settings.restartInterstitialInterval()
    }

    @JvmStatic
    fun setPluginPlatformName(name: String, version: String) {
        CAS.settings.setPluginPlatform(name, version)
    }

    @JvmStatic
    fun setTestDeviceIds(testDeviceIds: List<String>) {
        // Copying into a HashSet collapses duplicate ids.
        CAS.settings.testDeviceIDs = HashSet(testDeviceIds)
    }

    @JvmStatic
    val SDKVersion: String
        get() = CAS.getSDKVersion()

    @JvmStatic
    fun applySettings(json: String) {
        CASHandler.post {
            try {
                // InitInfo has defaults for every parameter, so Kotlin gives it a no-arg
                // constructor and Gson keeps those defaults for keys missing from the JSON.
                val settings = Gson().fromJson(json, InitInfo::class.java)
                CAS.settings.analyticsCollectionEnabled = settings.analytics
                CAS.settings.debugMode = settings.debugMode
                // A value of 0, the default, leaves the flag untouched. Here 2 sets tagged to true
                // and any other positive value sets it to false, for example 1 gives false.
                if (settings.childrenTagged > 0)
                    CAS.settings.isTaggedForChildren = (settings.childrenTagged == 2)
                // The same rule applies: ccpa 2 gives doNotSell = true, 1 gives false, and 0
                // changes nothing.
                if (settings.ccpa > 0)
                    CAS.settings.doNotSell = (settings.ccpa == 2)
                CAS.settings.mutedAdSounds = settings.muted
                // The default of -1 keeps the current interval when the key is absent.
                if (settings.bannerRefresh > 0)
                    CAS.settings.bannerRefreshInterval = settings.bannerRefresh
                // Goes through the property setter, so its own try/catch logs a rejected mode. An
                // absent key applies the default mode of 2.
                loadingMode = settings.loadingMode
            } catch (e: Throwable) {
                Log.e("CAS", "Catched ", e)
            }
        }
    }

    /**
     * Describes the JSON shape read by applySettings. Integer fields use 0 or a negative value as
     * "leave unchanged".
     */
    @Keep
    class InitInfo(
        var analytics: Boolean = false,
        var debugMode: Boolean = false,
        var loadingMode: Int = 2,
        var childrenTagged: Int = 0,
        var ccpa: Int = 0,
        var muted: Boolean = false,
        var bannerRefresh: Int = -1
    )
}
