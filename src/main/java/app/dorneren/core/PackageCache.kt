package app.dorneren.core

import java.util.concurrent.CopyOnWriteArrayList

/** Package names found by the installed-package scan (AdSetupCoroutine kind 2). */
object PackageCache {
    val packageNames = CopyOnWriteArrayList<String>()
}
