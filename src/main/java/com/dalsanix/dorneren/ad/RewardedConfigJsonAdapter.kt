/*
 * Converts RewardedConfig to and from a JSON object with the keys enabled and placementId, the
 * latter feeding the property _placementId. Missing keys use the class defaults, and unknown keys
 * are skipped.
 */
package com.dalsanix.dorneren.ad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardedConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardedConfig>() {
    /**
     * Index 0 is enabled and index 1 is placementId, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "placementId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "_placementId")

    override fun fromJson(reader: JsonReader): RewardedConfig {
        reader.beginObject()

        var enabled: Boolean? = null
        var placementId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                // A repeated placementId key overwrites the earlier value, and an explicit null
                // throws instead of falling back to the default.
                1 -> placementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_placementId", "placementId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With neither key present, the result equals RewardedConfig(), since these fallbacks
        // repeat the constructor defaults.
        return RewardedConfig(
            enabled = enabled ?: false,
            _placementId = placementId ?: "",
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RewardedConfig?,
    ) {
        // Rejects a null top-level value; writing a nullable RewardedConfig needs this adapter
        // wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("placementId")
        stringAdapter.toJson(writer, value._placementId)
        writer.endObject()
    }

    /**
     * Capacity 36 is exactly the length of the resulting string.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("RewardedConfig").append(')')
        }
}
