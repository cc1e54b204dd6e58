// Stands for kotlin-reflect's supertype helper: maps a supertype to its class descriptor, if it has one.
package app.bidding

import descriptors.ClassDescriptor
import types.KotlinType

object Supertypes {
    @JvmField
    val toClassDescriptor: (KotlinType) -> ClassDescriptor? = { it.w0().f() as? ClassDescriptor }
}
