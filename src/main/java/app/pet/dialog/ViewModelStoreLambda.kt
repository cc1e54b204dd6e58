/*
 * Kind 0 resolves a lazy owner and returns its ViewModelStore, and any other kind returns owner
 * itself unchanged.
 */
package app.pet.dialog

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    val kind: Int,
    val owner: Any,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (owner as Lazy<ViewModelStoreOwner>).value.viewModelStore
        else -> owner
    }
}
