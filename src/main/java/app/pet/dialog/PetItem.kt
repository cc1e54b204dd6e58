/*
 * A list entry for a pet, equal and hashed by name alone, so two PetItems with the same name are
 * interchangeable in lists and maps.
 */
package app.pet.dialog

import text.StringUtils

class PetItem(
    val name: String,
) : ListItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PetItem && this.name == other.name
    }
    override fun hashCode(): Int = this.name.hashCode()
    override fun toString(): String = StringUtils.concat("Pet(name=", this.name, ")")
}
