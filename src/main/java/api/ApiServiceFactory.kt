package api

import converter.JsonConverterFactory
import app.dorneren.core.JsonHolder
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object ApiServiceFactory {

    private val apiServiceFactory: ()-> Any = {
        val BASE_URL = "https://api.example/"
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(NetworkHolder.okHttpClient)
            .addConverterFactory(JsonConverterFactory(JsonHolder.moshi, true))
            .build()
            .create(AdConfigService::class.java)
    }

    /**
     * Built on first access, then reused; the factory always creates AdConfigService.
     */
    val adConfigService: AdConfigService by lazy {
        apiServiceFactory.invoke() as AdConfigService
    }

    /**
     * Interceptors run in the order added, so logging sees each request before RequestInterceptor
     * changes it.
     */
    private val cf: ()-> Any = {
        OkHttpClient.Builder()
            .addInterceptor(NetworkHolder.loggingInterceptor)
            .addInterceptor(RequestInterceptor())
            .build()
    }

    val okHttpClient: OkHttpClient by lazy {
        cf.invoke() as OkHttpClient
    }
}
