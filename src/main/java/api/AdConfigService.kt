/*
 * Retrofit suspending GET on ad/config, returning a nullable ad configuration.
 */
package api

import com.dalsanix.dorneren.ad.AdConfig
import retrofit2.http.GET

interface AdConfigService {
    @GET("ad/config")
    suspend fun fetchAdConfig(): AdConfig?
}
