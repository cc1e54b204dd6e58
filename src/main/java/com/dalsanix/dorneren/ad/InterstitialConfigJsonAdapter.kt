/*
 * Maps InterstitialConfig to and from JSON, where the property _placementId appears under the key
 * placementId. Reading tolerates missing and unknown keys but not explicit nulls, and writing
 * always emits all three keys.
 */
package com.dalsanix.dorneren.ad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InterstitialConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InterstitialConfig>() {
    /**
     * These are JSON names, so the key without the underscore, placementId, is matched here at
     * index 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "placementId", "cooldownMinutes")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "_placementId")

    /**
     * Uses the primitive int adapter, so a JSON number with a fractional part, such as 1.5, is
     * rejected rather than truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "cooldownMinutes")

    override fun fromJson(reader: JsonReader): InterstitialConfig {
        reader.beginObject()

        var enabled: Boolean? = null
        var placementId: String? = null
        var cooldownMinutes: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                // The error names both the property _placementId and the JSON key placementId, so
                // a failure can be traced from either side.
                1 -> placementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_placementId", "placementId", reader)
                2 -> cooldownMinutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cooldownMinutes", "cooldownMinutes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys fall back to the class defaults; for example, {"enabled":true} gives enabled
        // true with cooldownMinutes 5.
        return InterstitialConfig(
            cooldownMinutes = cooldownMinutes ?: 5,
            _placementId = placementId ?: "",
            enabled = enabled ?: false,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InterstitialConfig?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("placementId")
        // Written back under placementId, so decoding and then encoding keeps the JSON key
        // unchanged.
        stringAdapter.toJson(writer, value._placementId)
        writer.name("cooldownMinutes")
        intAdapter.toJson(writer, value.cooldownMinutes)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("InterstitialConfig").append(')')
        }
}
