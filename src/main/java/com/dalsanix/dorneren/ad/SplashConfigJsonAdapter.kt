/*
 * Converts SplashConfig to and from JSON with Moshi. fromJson matches each key against the fixed
 * options table and reads the value through the shared boolean, int or string adapter. It also
 * clears one bit of mask0 for each field it sees. Afterwards it calls the primary constructor if
 * every field was present; otherwise it calls the Kotlin synthetic defaults constructor, so the
 * data class defaults fill the gaps. toJson writes all five fields in one fixed order.
 */
package com.dalsanix.dorneren.ad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi 生成的 JSON 适配器。
 */
public class SplashConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SplashConfig>() {
  /**
   * The index of each name here is the case number in fromJson's when, so this order must stay in
   * step with those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "maxDisplaySeconds",
      "placementId", "coldStartCooldownMinutes", "hotStartCooldownMinutes")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "maxDisplaySeconds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "placementId")

  /**
   * Looked up by reflection the first time a field is missing, then cached; volatile so other
   * threads see it, and a race only looks it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<SplashConfig>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SplashConfig").append(')')
    }

  /**
   * A JSON null for any field throws through Util.unexpectedNull, unknown keys are skipped, and a
   * repeated key overwrites the value read earlier.
   */
  override fun fromJson(reader: JsonReader): SplashConfig {
    var enabled: Boolean? = false
    var maxDisplaySeconds: Int? = 0
    var placementId: String? = null
    var coldStartCooldownMinutes: Int? = 0
    var hotStartCooldownMinutes: Int? = 0
    // Starts with all bits set and bit n is cleared when field n is read; the synthetic
    // constructor treats a bit that is still set as "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("enabled", "enabled", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          maxDisplaySeconds = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("maxDisplaySeconds", "maxDisplaySeconds", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          placementId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("placementId", "placementId", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          coldStartCooldownMinutes = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("coldStartCooldownMinutes", "coldStartCooldownMinutes", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          hotStartCooldownMinutes = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hotStartCooldownMinutes", "hotStartCooldownMinutes", reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // All five low bits cleared gives 0xffffffe0. E.g. JSON with only enabled and placementId
    // leaves mask0 at 0xfffffffa, so the else branch runs and maxDisplaySeconds,
    // coldStartCooldownMinutes and hotStartCooldownMinutes take 5, 0 and 5.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SplashConfig(
        enabled = enabled!!,
        maxDisplaySeconds = maxDisplaySeconds!!,
        placementId = placementId as String,
        coldStartCooldownMinutes = coldStartCooldownMinutes!!,
        hotStartCooldownMinutes = hotStartCooldownMinutes!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          SplashConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter; the initial zero or null
      // values of unread fields are passed but ignored wherever their mask bit is set.
      return localConstructor.newInstance(
      enabled,
      maxDisplaySeconds,
      placementId,
      coldStartCooldownMinutes,
      hotStartCooldownMinutes,
      mask0,
      null
        )
    }
  }

  /**
   * Throws on null instead of writing JSON null; only wrapping the adapter with nullSafe() permits
   * nullable values.
   */
  override fun toJson(writer: JsonWriter, value: SplashConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("maxDisplaySeconds")
    intAdapter.toJson(writer, value.maxDisplaySeconds)
    writer.name("placementId")
    stringAdapter.toJson(writer, value.placementId)
    writer.name("coldStartCooldownMinutes")
    intAdapter.toJson(writer, value.coldStartCooldownMinutes)
    writer.name("hotStartCooldownMinutes")
    intAdapter.toJson(writer, value.hotStartCooldownMinutes)
    writer.endObject()
  }
}
