package com.dalsanix.dorneren

import ad.bridge.AaidProvider
import ad.bridge.AdHelper
import ad.plugin.AdInitializer
import ad.splash.SplashAdManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.ads.VivoDeviceController
import app.dorneren.core.Analytics
import app.dorneren.launch.AdConfigFetchCoroutine
import app.dorneren.launch.AdSetupCoroutine
import app.dorneren.launch.MainFlowCoroutine
import com.aliyun.sls.android.producer.LogProducerClient
import com.vivo.mobilead.model.VAdConfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PetApp : Application() {
    /** Seconds the app has been in the foreground, counted by MainFlowCoroutine kind 2. */
    var visibleSeconds = 0

    /** Distribution channel sent with every analytics event. */
    val channel = "default"

    /** Work that lives as long as the process. */
    val appScope = MainScope()

    override fun onCreate() {
        super.onCreate()
        instance = this
        startAdsAndAnalytics()
    }

    /** The log client, the cached then fetched ad config, and the installed-package scan. */
    private fun startAdsAndAnalytics() {
        val logFile = System.getProperty(LOG_FILE_SETTING)?.let { File(it) } ?: File(filesDir, "sls/analytics.log")
        Analytics.producer = LogProducerClient(logFile)
        Analytics.appContext = this
        registerActivityLifecycleCallbacks(VisibleTimeTicker())
        SplashAdManager.loadConfig()
        appScope.launch { AdConfigFetchCoroutine(1).run() }
        appScope.launch(Dispatchers.IO) { AdSetupCoroutine(2, this@PetApp).run() }
        // Before the first answer MainActivity asks for the consent and starts the SDK.
        val privacy = getSharedPreferences("privacy", Context.MODE_PRIVATE)
        if (privacy.contains("agree")) startAdSdk(privacy.getBoolean("agree", false))
    }

    /** Starts the ad SDK with the user's privacy answer; AdHelper receives the result. */
    fun startAdSdk(agreePrivacy: Boolean) {
        val config = VAdConfig.Builder()
            .setMediaId(MEDIA_ID)
            .setDebug(false)
            .setCustomController(VivoDeviceController(AaidProvider.getAaid(this)))
            .build()
        AdInitializer().init(this, config, "", agreePrivacy, AdHelper(0))
    }

    /** Runs the visible-time ticker (MainFlowCoroutine kind 2) while an activity of the app is started. */
    private inner class VisibleTimeTicker : ActivityLifecycleCallbacks {
        private var started = 0
        private var job: Job? = null

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0) job = appScope.launch { MainFlowCoroutine(2, this@PetApp).run() }
        }

        override fun onActivityStopped(activity: Activity) {
            if (--started == 0) job?.cancel()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        /** Setting naming the file the log client writes; default inside the app's files dir. */
        const val LOG_FILE_SETTING = "dorneren.log.file"

        /** The app's media id at the ad network. */
        const val MEDIA_ID = "YOUR_MEDIA_ID"

        lateinit var instance: PetApp
    }
}
