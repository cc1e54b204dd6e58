/*
 * Resolves the lazy owner and returns its default creation extras when it has a default factory,
 * otherwise CreationExtras.Empty.
 */
package app.pet.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(val owner: Lazy<ViewModelStoreOwner>) : () -> Any? {
    override fun invoke(): Any? =
        (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
