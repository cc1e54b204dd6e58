package ad.splash

/** Runs when the ad config cannot be fetched: the config cached by an earlier fetch is used. */
class SplashAdFallbackCoroutine {
    fun run() {
        SplashAdManager.loadConfig()
    }
}
