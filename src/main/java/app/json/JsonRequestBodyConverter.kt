package app.json

import com.vivoad.AdSdkCompat
import m3.j_2
import m3.m_2
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.ByteString
import retrofit2.Converter

class JsonRequestBodyConverter(private val adapter: j_2<Any?>) : Converter<Any, RequestBody> {
    override fun convert(value: Any): RequestBody {
        // The adapter writes into an in-memory buffer. The whole buffer is then read out, so the
        // body holds exactly what was written.
        val buffer = Buffer()
        val writer: m_2 = m_2(buffer)
        adapter.c(writer, value)
        val content: ByteString = buffer.readByteString(buffer.size)
        return RequestBody.create(MEDIA_TYPE, content)
    }
    companion object {
        /**
         * Parsed once and shared by every request body this converter creates.
         */
        private val MEDIA_TYPE: MediaType =
            AdSdkCompat.toMediaType("application/json; charset=UTF-8")
    }
}
