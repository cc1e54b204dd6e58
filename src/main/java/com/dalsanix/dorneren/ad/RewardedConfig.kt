/*
 * Rewarded ad settings: an on/off flag and a placement, read from the JSON key placementId.
 */
package com.dalsanix.dorneren.ad

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardedConfig(
    val enabled: Boolean = false,
    val _placementId: String = "",
) {
    override fun toString(): String = "RewardedConfig(enabled=$enabled, _placementId=${_placementId})"
}
