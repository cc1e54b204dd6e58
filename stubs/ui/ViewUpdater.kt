// Stands for the UI-side collector LifecycleCollectJob runs while its owner is resumed.
package ui

import ad.splash.SplashDelayedAction
import kotlin.jvm.internal.Ref

interface ViewUpdater {
    suspend fun collectUpdates(state: Ref.ObjectRef<*>, updater: ViewUpdater, action: SplashDelayedAction)
}
