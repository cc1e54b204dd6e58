package com.dalsanix.dorneren

import android.app.Application

class PetApp : Application() {
    /** Seconds the app has been in the foreground, counted by MainFlowCoroutine kind 2. */
    var visibleSeconds = 0

    /** Distribution channel sent with every analytics event. */
    val channel = "default"

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: PetApp
    }
}
