/*
 * Converts AdConfig to and from JSON by handing each of its five properties to an adapter taken
 * from the supplied Moshi instance, so the nested objects go through their own config adapters.
 * Reading collects fields into nullable locals while it walks the object, then fills the missing
 * ones with AdConfig's defaults. Writing always emits all five keys in a fixed order.
 */
package com.dalsanix.dorneren.ad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdConfig>() {
    /**
     * The index selectName returns is the position in this list, with appId at 0 and rewarded at
     * 4; reordering it without the when branches in fromJson would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appId", "splash", "interstitial", "feed", "rewarded")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appId")

    private val splashConfigAdapter: JsonAdapter<SplashConfig> = moshi.adapter(SplashConfig::class.java, emptySet(), "splash")

    private val interstitialConfigAdapter: JsonAdapter<InterstitialConfig> = moshi.adapter(InterstitialConfig::class.java, emptySet(), "interstitial")

    private val feedConfigAdapter: JsonAdapter<FeedConfig> = moshi.adapter(FeedConfig::class.java, emptySet(), "feed")

    private val rewardedConfigAdapter: JsonAdapter<RewardedConfig> = moshi.adapter(RewardedConfig::class.java, emptySet(), "rewarded")

    override fun fromJson(reader: JsonReader): AdConfig {
        reader.beginObject()

        var appId: String? = null
        var splash: SplashConfig? = null
        var interstitial: InterstitialConfig? = null
        var feed: FeedConfig? = null
        var rewarded: RewardedConfig? = null

        // Keys may arrive in any order, and a repeated key overwrites the earlier value, so the
        // last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with an explicit JSON null throws a JsonDataException instead of
                // taking the default; only an absent key falls back.
                0 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "appId", reader)
                1 -> splash = splashConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("splash", "splash", reader)
                2 -> interstitial = interstitialConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interstitial", "interstitial", reader)
                3 -> feed = feedConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feed", "feed", reader)
                4 -> rewarded = rewardedConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewarded", "rewarded", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, hence skipName first;
                    // skipValue then discards the whole value, including any nested object or
                    // array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These fallbacks repeat AdConfig's constructor defaults; changing one without the other
        // makes an absent key decode differently from AdConfig().
        return AdConfig(
            appId = appId ?: "",
            splash = splash ?: SplashConfig(),
            interstitial = interstitial ?: InterstitialConfig(),
            feed = feed ?: FeedConfig(),
            rewarded = rewarded ?: RewardedConfig(),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AdConfig?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appId")
        stringAdapter.toJson(writer, value.appId)
        writer.name("splash")
        splashConfigAdapter.toJson(writer, value.splash)
        writer.name("interstitial")
        interstitialConfigAdapter.toJson(writer, value.interstitial)
        writer.name("feed")
        feedConfigAdapter.toJson(writer, value.feed)
        writer.name("rewarded")
        rewardedConfigAdapter.toJson(writer, value.rewarded)
        writer.endObject()
    }

    /**
     * Capacity 30 is exactly the length of the resulting string.
     */
    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(").append("AdConfig").append(')')
        }
}
