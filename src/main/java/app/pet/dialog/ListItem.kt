package app.pet.dialog

/** An item of the desktop grid: a pet folder (PetItem) or a feed ad (AdItem). */
sealed class ListItem
