/*
 * Connects the FairBid SDK to the mediation layer. It checks the SDK version by reflection and
 * applies audience, US privacy and GDPR flags taken from metadata or settings. It then starts the
 * SDK and copies targeting data into its user info. initMain does the checks and privacy setup.
 * Unless the SDK has already started, initMain schedules the adapter itself as a callback whose
 * invoke performs the start, and that path ends in onInitialized. The init methods build banner,
 * interstitial and rewarded agents from placement IDs in the mediation info.
 */
package com.cleversolutions.adapters.fyberbid

import android.app.Activity
import androidx.annotation.Keep
import com.cleversolutions.ads.android.CAS
import com.cleversolutions.ads.mediation.MediationAdapter
import com.cleversolutions.ads.mediation.MediationAgent
import com.cleversolutions.ads.mediation.MediationBannerAgent
import com.cleversolutions.ads.mediation.MediationInfo
import com.cleversolutions.basement.CASHandler
import com.fyber.FairBid
import com.fyber.fairbid.internal.Logger
import com.fyber.fairbid.user.Gender
import com.fyber.fairbid.user.UserInfo
import java.util.Calendar

@Keep
class FairBidAdapter : MediationAdapter("FairBid"), () -> Unit {

    override val requiredVersion: String
        get() = "3.14.1"

    override fun getVersionAndVerify(): String {
        // Reads the static SDK_VERSION field by reflection; Class.forName throws if the FairBid
        // class is not on the classpath.
        return Class.forName("com.fyber.FairBid").getField("SDK_VERSION").get(null) as String
    }

    override fun initMain() {
        val appId = getAppID()
        if (appId.isEmpty()) {
            onInitialized(false, "AppId is Empty")
            return
        }

        val activity: Activity? = getContextService().getActivity()

        // When the tagged audience equals 1, two other ad SDKs are flagged through reflection, and
        // any Throwable is swallowed so that missing SDK classes do not block initialization.
        if (getSettings().getTaggedAudience() == 1) {
            try {
                Class.forName("com.tapjoy.Tapjoy")
                    .getMethod("getPrivacyPolicy")
                    .invoke(null, null)
                    .let { obj ->
                        Class.forName("com.tapjoy.TJPrivacyPolicy").getMethod("setBelowConsentAge")
                            .invoke(obj, true)
                    }
            } catch (ignored: Throwable) {
            }

            try {
                Class.forName("com.facebook.ads.AdsSettings").getMethod("setMixedAudience")
                    .invoke(null, true)
            } catch (ignored: Throwable) {
            }
        }

        // Metadata key F_ccpa overrides settings: "0" sends 1NNN and any other value sends 1NYN.
        // Without it, CCPA status 0 sends nothing, 2 sends 1NNN and any other status sends 1NYN.
        val ccpaValue = getMetaData("F_ccpa")
        if (ccpaValue == null) {
            val value = getSettings().getCcpaStatus()
            if (value != 0) {
                UserInfo.setIabUsPrivacyString(
                    if (value == 2) "1NNN" else "1NYN",
                    activity
                )
            }
        } else {
            UserInfo.setIabUsPrivacyString(if (ccpaValue == "0") "1NNN" else "1NYN", activity)
        }

        // GDPR follows the same override pattern: metadata "1" grants consent and any other value
        // denies it. Otherwise consent 0 leaves FairBid untouched, 1 grants and any other value
        // denies.
        val gdprValue = getMetaData("F_gdpr")
        if (gdprValue == null) {
            val consent = getSettings().getUserConsent()
            if (consent != 0) UserInfo.setGdprConsent(consent == 1, activity)
        } else {
            UserInfo.setGdprConsent(gdprValue == "1", activity)
        }

        // An SDK that has already started reports success at once; otherwise this adapter, being a
        // () -> Unit, is passed to CASHandler.main with zero delay so that invoke does the start.
        if (FairBid.hasStarted()) onInitialized(true, "")
        else CASHandler.main(0L, this)
    }

    override fun invoke() {
        try {
            // Any throw from configuration or start lands in the outer catch and reports failure
            // with the exception text.
            val configuration = FairBid.configureForAppId(getAppID()).disableAutoRequesting()
            if (getSettings().getDebugMode()) {
                configuration.enableLogs()
            }
            configuration.start(getContextService().getActivity())

            // Set UserInfo from the targeting options
            try {
                // Targeting errors are caught separately, so they only log a warning and
                // initialization still reports success.
                val targetingOptions = CAS.getTargetingOptions()

                // Gender 1 maps to male and 2 to female; any other value sets nothing.
                if (targetingOptions.getGender() == 1)
                    UserInfo.setGender(Gender.MALE)
                else if (targetingOptions.getGender() == 2)
                    UserInfo.setGender(Gender.FEMALE)

                if (targetingOptions.getLocation() != null)
                    UserInfo.setLocation(targetingOptions.getLocation())

                // Age is turned into an approximate birth date: age 30 moves the current date back
                // 30 years, then the month and day fields are cleared before the time is read.
                if (targetingOptions.getAge() > 0) {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.YEAR, -targetingOptions.getAge())
                    calendar.clear(Calendar.MONTH)
                    calendar.clear(Calendar.DATE)
                    UserInfo.setBirthDate(calendar.time)
                }

            } catch (ex: Throwable) {
                warning("Set User info failed: $ex")
            }
            onInitialized(true, "")
        } catch (ex: Throwable) {
            onInitialized(false, ex.toString())
        }
    }

    /**
     * Mirrors the debug flag into FairBid's logger, toggling automation logging together with
     * debug logging.
     */
    override fun onDebugModeChanged(debug: Boolean) {
        Logger.setDebugLogging(debug)
        if (debug) {
            Logger.enableAutomationLogging()
        } else {
            Logger.disableAutomationLogging()
        }
    }

    override fun onMuteAdSoundsChanged(muted: Boolean) {
        FairBid.Settings.setMuted(muted)
    }

    /**
     * Fills the app ID only when none is set yet, taking appId from the info with a built-in
     * default. A non-positive value leaves it empty, so initMain later fails with AppId is Empty.
     */
    override fun prepareSettings(info: MediationInfo) {
        if (getAppID().isEmpty()) {
            val appId = info.getInt("appId", 118303)
            if (appId > 0) setAppID(appId.toString())
        }
    }

    /**
     * Each agent takes its placement ID from the info and falls back to a fixed default; the
     * banner receives an Int, while interstitial and rewarded receive a String.
     */
    override fun initBanner(info: MediationInfo): MediationBannerAgent =
        FairBidBannerAgent(info.getInt("banner_Id", 310722));

    override fun initInterstitial(info: MediationInfo): MediationAgent =
        FairBidInterstitialAgent(info.getInt("inter_Id", 320318).toString());

    override fun initRewarded(info: MediationInfo): MediationAgent =
        FairBidRewardedAgent(info.getInt("reward_Id", 310733).toString())
}
