/*
 * Runs the updater's collection only while the owner is resumed: the block restarts on each resume
 * and is cancelled when the owner drops below resumed.
 */
package app.dorneren.core

import ad.splash.SplashDelayedAction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref
import ui.ViewUpdater

class LifecycleCollectJob(
    private val owner: LifecycleOwner,
    private val state: Ref.ObjectRef<*>,
    private val flowProvider: ViewUpdater,
    private val dataSource: SplashDelayedAction
) {
    suspend fun run() {
        // run stays suspended until the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            flowProvider.collectUpdates(state, flowProvider, dataSource)
        }
    }
}
