/*
 * Collector form of MainFlowCoroutine's kinds 1 and 3: kind 0 stores a changed FeedConfig in
 * MainViewModel and refreshes its items, and any other kind copies a MainUiState's items into
 * DorneRenFragment's adapter and redraws it.
 */
package app.dorneren.launch

import com.dalsanix.dorneren.MainViewModel
import com.dalsanix.dorneren.ad.FeedConfig
import com.dalsanix.dorneren.ui.desktop.DorneRenFragment
import kotlinx.coroutines.flow.FlowCollector

// kind: 0 = FeedConfig updates for MainViewModel,
//       1 = MainUiState updates for the DorneRenFragment adapter
class UiStateCollector(
    private val kind: Int,
    private val target: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val config = value as FeedConfig?
                val viewModel = target as MainViewModel
                // An equal config is skipped to avoid a needless refresh, and null never replaces
                // the current config.
                if (config != null && viewModel.feedConfig != config) {
                    viewModel.feedConfig = config
                    viewModel.refreshItems()
                }
            }
            else -> {
                val state = value as MainUiState
                val adapter = (target as DorneRenFragment).adapter
                adapter.items.clear()
                adapter.items.addAll(state.items)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
