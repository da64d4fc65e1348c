/*
 * Integer codes naming how mediation loads ads, with Unknown as zero.
 */
package com.cleversolutions.ads.mediation

object MediationLoadMode {

    const val Unknown = 0

    const val Default = 1

    const val SingleRequest = 2

    const val SingleCache = 3

}
