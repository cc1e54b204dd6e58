/*
 * Runs one of three synchronous setup steps chosen by kind: a finality test for splash results
 * used by AdConfigFetchCoroutine, storing a fetched AdConfig into SplashAdManager's slots and
 * persisting it as JSON, and rebuilding PackageCache from the application uid range. The only
 * shown caller of kind 1 runs it inside Dispatchers.Main.
 */
package app.dorneren.launch

import android.os.Build
import android.util.Log
import com.dalsanix.dorneren.PetApp
import com.dalsanix.dorneren.ad.AdConfig
import ad.splash.SplashAdManager
import app.dorneren.core.AppUtils
import app.dorneren.core.JsonHolder
import app.dorneren.core.PackageCache
import adstate.AdResultState
import java.util.Locale

// kind: 0 = whether a splash result is final (AdResultState -> Boolean),
//       1 = apply and store a fetched AdConfig,
//       2 = collect package names of the application uid range
class AdSetupCoroutine(
    private val kind: Int,
    private val input: Any?
) {
    fun run(): Any? = when (kind) {
        // Only SUCCESS and FAILURE count as final; any other state keeps the waiting first() call
        // suspended.
        0 -> input == AdResultState.SUCCESS || input == AdResultState.FAILURE
        1 -> {
            // A null config sets every ad slot in SplashAdManager to null.
            val config = input as AdConfig?
            SplashAdManager.config = config
            SplashAdManager.splashConfig = config?.splash
            SplashAdManager.interstitialConfig = config?.interstitial
            SplashAdManager.feedConfigFlow.value = config?.feed
            SplashAdManager.rewardedConfig = config?.rewarded
            val adapter = JsonHolder.moshi.adapter(AdConfig::class.java)
            AppUtils.writePref("ad_config", adapter.toJson(config), "ad_prefs")
            Log.d("AdHelper", "Request ad config success: $config")
        }
        else -> {
            val app = input as PetApp
            val pm = app.applicationContext.packageManager
            // The cache is cleared first so names from an earlier scan do not survive, and
            // addAllAbsent keeps each name once.
            PackageCache.packageNames.clear()
            val sdk = Build.VERSION.SDK_INT
            // Huawei and Honor devices on API 29 and 31 are not scanned
            val skipScan = (sdk == Build.VERSION_CODES.Q || sdk == Build.VERSION_CODES.S) &&
                Build.MANUFACTURER.lowercase(Locale.CHINA).let { it == "huawei" || it == "honor" }
            if (!skipScan) {
                // Probes each uid from 10000 to 19999, 10000 calls in all; a null result or a
                // SecurityException only skips that uid.
                for (i in 10000..19999) {
                    try {
                        val packages = pm.getPackagesForUid(i)
                        if (packages != null) {
                            PackageCache.packageNames.addAllAbsent(packages.toList())
                        }
                    } catch (e: SecurityException) {
                        e.message
                    }
                }
            }
            Unit
        }
    }
}
