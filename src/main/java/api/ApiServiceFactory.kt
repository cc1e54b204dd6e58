/*
 * Builds the ad config service and an OkHttp client, each created once on first access through a
 * lazy wrapper around a factory lambda.
 */
package api

import converter.JsonConverterFactory
import app.dorneren.core.JsonHolder
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object ApiServiceFactory {
    const val BASE_URL_SETTING = "dorneren.api.baseUrl"

    /**
     * The base URL is read when this lambda runs, which the lazy delegate allows only once, so set
     * the property before first use.
     */
    private val apiServiceFactory: ()-> Any = {
        // The setting "dorneren.api.baseUrl" points the client elsewhere, e.g. at a local server.
        val BASE_URL = System.getProperty(BASE_URL_SETTING) ?: "https://api.example/"
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(NetworkHolder.okHttpClient)
            .addConverterFactory(JsonConverterFactory(JsonHolder.moshi, true))
            .build()
            .create(AdConfigService::class.java)
    }

    val adConfigService: AdConfigService by lazy {
        apiServiceFactory.invoke() as AdConfigService
    }

    /**
     * Logging is added first, so it runs before RequestInterceptor.
     */
    private val okHttpClientFactory: ()-> Any = {
        OkHttpClient.Builder()
            .addInterceptor(NetworkHolder.loggingInterceptor)
            .addInterceptor(RequestInterceptor())
            .build()
    }

    val okHttpClient: OkHttpClient by lazy {
        okHttpClientFactory.invoke() as OkHttpClient
    }
}
