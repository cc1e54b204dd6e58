/*
 * A list entry for an ad, equal to another AdItem and hashed by its config alone, so equality
 * follows FeedConfig's own equals.
 */
package app.pet.dialog

import com.dalsanix.dorneren.ad.FeedConfig

class AdItem(
    val config: FeedConfig,
) : ListItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AdItem && this.config == other.config
    }
    override fun hashCode(): Int = this.config.hashCode()
    override fun toString(): String = "Ad(config=${this.config})"
}
