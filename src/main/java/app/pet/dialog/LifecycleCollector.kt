/*
 * Suspends for as long as the fragment's view lifecycle lasts. It runs MainFlowCoroutine(3,
 * fragment) each time the view reaches STARTED and cancels it when the view drops below that
 * state.
 */
package app.pet.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.dorneren.launch.MainFlowCoroutine
import com.dalsanix.dorneren.ui.desktop.DorneRenFragment

class LifecycleCollector(val fragment: DorneRenFragment) {
    suspend fun collect() {
        fragment.viewLifecycleOwner
            .repeatOnLifecycle(Lifecycle.State.STARTED) { MainFlowCoroutine(3, fragment).run() }
    }
}
