package api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** The HTTP parts the API client is built from. */
object NetworkHolder {
    val loggingInterceptor: HttpLoggingInterceptor by lazy {
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
    }

    /** The one client, the one ApiServiceFactory builds. */
    val okHttpClient: OkHttpClient
        get() = ApiServiceFactory.okHttpClient
}
