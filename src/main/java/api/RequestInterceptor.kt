package api

import okhttp3.Interceptor
import okhttp3.Response

/** Marks each API request as asking for JSON. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
