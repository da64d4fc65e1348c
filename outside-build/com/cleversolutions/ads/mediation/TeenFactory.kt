/*
 * Maps an ad network name to a newly created mediation adapter for seven networks and returns null
 * for any other name. The match is exact and case-sensitive, so "mopub" yields null, and each call
 * builds a separate adapter instance.
 */
package com.cleversolutions.ads.mediation

import androidx.annotation.Keep
import com.cleversolutions.ads.mediation.az.AmazonAdapter
import com.cleversolutions.ads.mediation.fb.FacebookAdapter
import com.cleversolutions.ads.mediation.mf.MobFoxAdapter
import com.cleversolutions.ads.mediation.mp.MoPubAdapter
import com.cleversolutions.ads.mediation.mt.MyTargetAdapter
import com.cleversolutions.ads.mediation.vz.VerizonAdapter
import com.cleversolutions.ads.mediation.ya.YandexAdapter

@Keep
@Suppress("unused")
class TeenFactory : AdapterFactory {

    /**
     * If the teen [net] supported, create instance and return Adapter
     */
    override fun createFor(net: String): MediationAdapter? = when (net) {
        "MobFox" -> MobFoxAdapter()
        "Yandex" -> YandexAdapter()
        "myTarget" -> MyTargetAdapter()
        "MoPub" -> MoPubAdapter()
        "Facebook" -> FacebookAdapter()
        "Amazon" -> AmazonAdapter()
        "Verizon" -> VerizonAdapter()
        else -> null
    }

}
