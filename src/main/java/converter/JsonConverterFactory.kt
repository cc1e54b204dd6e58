package converter

import app.json.JsonRequestBodyConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit converters through Moshi: request bodies are written by JsonRequestBodyConverter,
 * response bodies read by the type's adapter; lenient lets the reader accept loose JSON.
 */
class JsonConverterFactory(private val moshi: Moshi, private val lenient: Boolean) : Converter.Factory() {

    private fun adapter(type: Type): JsonAdapter<Any?> =
        moshi.adapter<Any?>(type).let { if (lenient) it.lenient() else it }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        val adapter = adapter(type)
        return Converter<ResponseBody, Any?> { body -> body.use { adapter.fromJson(it.source()) } }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> = JsonRequestBodyConverter(adapter(type))
}
