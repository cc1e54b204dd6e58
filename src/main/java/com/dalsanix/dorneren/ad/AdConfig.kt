/*
 * Top-level ad settings: an app id plus one nested settings object per ad format, each defaulted
 * when absent.
 */
package com.dalsanix.dorneren.ad

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdConfig(
    val appId: String = "",
    val splash: SplashConfig = SplashConfig(),
    val interstitial: InterstitialConfig = InterstitialConfig(),
    val feed: FeedConfig = FeedConfig(),
    val rewarded: RewardedConfig = RewardedConfig(),
)
