/*
 * Settings for ads mixed into a feed: a placement, the list insert positions and an on/off flag.
 */
package com.dalsanix.dorneren.ad

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedConfig(
    val placementId: String = "",
    val insertPositions: List<Int> = listOf(3, 8),
    val enabled: Boolean = false,
) {
    /**
     * Hashes the same three fields that equals compares, so equal instances still hash equal.
     */
    override fun hashCode(): Int =
        31 * (31 * enabled.hashCode() + placementId.hashCode()) + insertPositions.hashCode()

    override fun toString(): String =
        "FeedConfig(enabled=$enabled, placementId=$placementId, insertPositions=$insertPositions)"
}
