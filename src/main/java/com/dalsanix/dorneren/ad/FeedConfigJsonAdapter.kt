/*
 * Reads and writes FeedConfig JSON through Moshi's boolean, string and List<Int> adapters. Missing
 * keys take FeedConfig's defaults, unknown keys are skipped, and explicit nulls fail.
 */
package com.dalsanix.dorneren.ad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.ParameterizedTypeImpl

class FeedConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedConfig>() {
    /**
     * The position in this list is the index selectName returns: enabled 0, placementId 1,
     * insertPositions 2. Keep it aligned with the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "placementId", "insertPositions")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "placementId")

    /**
     * Builds the parameterized type List<Integer>, so Moshi supplies a collection adapter that
     * reads a JSON array of numbers; for example, [2, 6] becomes listOf(2, 6).
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            ParameterizedTypeImpl(
                null,
                List::class.java,
                Integer::class.javaObjectType,
            ),
            emptySet(),
            "insertPositions",
        )

    override fun fromJson(reader: JsonReader): FeedConfig {
        reader.beginObject()

        var enabled: Boolean? = null
        var placementId: String? = null
        var insertPositions: List<Int>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                1 -> placementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placementId", "placementId", reader)
                // An explicit null array is rejected, but an empty array [] is accepted and gives
                // an empty list, not the [3, 8] default.
                2 ->
                    insertPositions =
                        listOfIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("insertPositions", "insertPositions", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fallbacks mirror FeedConfig's defaults, so an input of {} decodes to a value equal
        // to FeedConfig(), with insertPositions [3, 8].
        return FeedConfig(
            placementId = placementId ?: "",
            insertPositions = insertPositions ?: listOf(3, 8),
            enabled = enabled ?: false,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FeedConfig?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written every time, in this order, even when they hold default
        // values.
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("placementId")
        stringAdapter.toJson(writer, value.placementId)
        writer.name("insertPositions")
        listOfIntAdapter.toJson(writer, value.insertPositions)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("FeedConfig").append(')')
        }
}
