package app.dorneren.core

import app.shape.RomInfo

/** Device fields sent with every analytics event. */
object DeviceInfo {
    /** The fixed fields, built by the first event. */
    var cachedInfo: Map<String, String>? = null

    /** The device's ROM, detected once. */
    val rom: Lazy<RomInfo> = lazy { SingletonSupplier.romSupplier() as RomInfo }

    /** One id per process run. */
    val sessionId: Lazy<String> = lazy { SingletonSupplier.uuidSupplier() as String }
}
