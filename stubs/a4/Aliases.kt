// Obfuscated kotlin-stdlib coroutine-context names joined to kotlin.coroutines.
package a4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias i_2 = CoroutineContext
typealias g_2 = CoroutineContext.Element
typealias h_2<E> = CoroutineContext.Key<E>

/** Stands for kotlin's EmptyCoroutineContext (c). */
object j_2 {
    @JvmField
    val c: CoroutineContext = EmptyCoroutineContext
}
