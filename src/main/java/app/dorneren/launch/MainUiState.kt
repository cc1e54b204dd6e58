package app.dorneren.launch

/**
 * Items are untyped and may be null; collectors copy them wholesale into the adapter list.
 */
data class MainUiState(
    val items: List<Any?>
)
