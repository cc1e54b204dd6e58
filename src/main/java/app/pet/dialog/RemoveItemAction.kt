/*
 * Removes one item from the adapter's list, then redraws the whole list, and the redraw must come
 * after the removal.
 */
package app.pet.dialog

import com.dalsanix.dorneren.ui.desktop.PetAdapter

class RemoveItemAction(
    val adapter: PetAdapter,
    val item: ListItem,
) : () -> Unit {
    override fun invoke() {
        adapter.items.remove(item)
        adapter.notifyDataSetChanged()
    }
}
