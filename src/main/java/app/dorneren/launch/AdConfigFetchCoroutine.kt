/*
 * Kind 0 suspends until the splash SDK state flow emits a final result and returns that state; any
 * other kind fetches the ad config, applies it on the main thread, and falls back when the fetch
 * throws.
 */
package app.dorneren.launch

import api.ApiServiceFactory
import ad.splash.SplashAdManager
import ad.splash.SplashAdFallbackCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

// kind: 0 = wait for the first final splash result, 1 = fetch and apply the ad config, with fallback
class AdConfigFetchCoroutine(
    private val kind: Int
) {
    suspend fun run(): Any? {
        if (kind == 0) {
            return SplashAdManager.sdkStateFlow.first { e -> AdSetupCoroutine(0, e).run() as Boolean }
        }
        try {
            val config = ApiServiceFactory.adConfigService.fetchAdConfig()
            withContext(Dispatchers.Main) {
                AdSetupCoroutine(1, config).run()
            }
        } catch (e: Exception) {
            e.message
            // The fallback runs only if no config has been stored yet, so a config stored by an
            // earlier success keeps being used.
            if (SplashAdManager.config == null) {
                withContext(Dispatchers.Main) {
                    SplashAdFallbackCoroutine().run()
                }
            }
        }
        return Unit
    }
}
