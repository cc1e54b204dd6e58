/*
 * The result must be a Boolean or the cast throws. Only false removes the item and refreshes the
 * adapter, and true leaves the list unchanged.
 */
package app.pet.dialog

import com.dalsanix.dorneren.ui.desktop.PetAdapter

class RemoveItemOnResult(
    val adapter: PetAdapter,
    val item: ListItem,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (!(result as Boolean)) {
            adapter.items.remove(item)
            adapter.notifyDataSetChanged()
        }
    }
}
