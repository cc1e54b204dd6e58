/*
 * Interstitial ad settings: an on/off flag, a placement and a cooldown in minutes, which defaults
 * to 5.
 */
package com.dalsanix.dorneren.ad

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterstitialConfig(
    val cooldownMinutes: Int = 5,
    val _placementId: String = "",
    val enabled: Boolean = false,
) {
    /**
     * Combines all three fields, matching what equals compares.
     */
    override fun hashCode(): Int =
        31 * (31 * enabled.hashCode() + _placementId.hashCode()) + cooldownMinutes.hashCode()

    override fun toString(): String =
        "InterstitialConfig(enabled=$enabled, _placementId=${_placementId}, cooldownMinutes=${cooldownMinutes})"
}
