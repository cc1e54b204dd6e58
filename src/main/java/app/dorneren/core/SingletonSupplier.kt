/*
 * Parameterless function objects picked by kind. Kind 0 returns the platform detected once and
 * shared through ShapeUtils.instance. Kind 1 returns a fresh random UUID string on every call. Any
 * other kind builds a new MoshiHolder on every call.
 */
package app.dorneren.core

import app.shape.ShapeUtils
import java.util.UUID
import json.MoshiConfig
import json.MoshiHolder

class SingletonSupplier private constructor(private val kind: Int) : () -> Any? {
    companion object {
        val romSupplier = SingletonSupplier(0)
        val uuidSupplier = SingletonSupplier(1)
        val moshiSupplier = SingletonSupplier(2)
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Re-checked inside the class lock so concurrent first callers assign only once. A
                // null detection result is retried on the next call.
                if (ShapeUtils.instance == null) {
                    synchronized(ShapeUtils::class.java) {
                        if (ShapeUtils.instance == null) {
                            ShapeUtils.instance = ShapeUtils.detectPlatform()
                        }
                    }
                }
                ShapeUtils.instance
            }
            1 -> UUID.randomUUID().toString()
            else -> MoshiHolder(MoshiConfig(0))
        }
    }
}
