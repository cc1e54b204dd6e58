/*
 * Retrofit converter that serializes a request value to JSON with a Moshi adapter. It writes into
 * an okio buffer and wraps the bytes as an application/json body in UTF-8.
 */
package app.json

import okhttp3.MediaType.Companion.toMediaType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.ByteString
import retrofit2.Converter

class JsonRequestBodyConverter(private val adapter: JsonAdapter<Any?>) : Converter<Any, RequestBody> {
    override fun convert(value: Any): RequestBody {
        val buffer = Buffer()
        val writer: JsonWriter = JsonWriter.of(buffer)
        adapter.toJson(writer, value)
        // Reads the whole buffer so the body holds exactly what the adapter wrote.
        val content: ByteString = buffer.readByteString(buffer.size)
        return RequestBody.create(MEDIA_TYPE, content)
    }
    companion object {
        private val MEDIA_TYPE: MediaType =
            "application/json; charset=UTF-8".toMediaType()
    }
}
