package app.dorneren.launch

import app.pet.dialog.ListItem

/**
 * Collectors copy the items wholesale into the adapter list.
 */
data class MainUiState(
    val items: List<ListItem>
)
