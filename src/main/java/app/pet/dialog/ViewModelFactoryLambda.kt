/*
 * Resolves the lazy owner and uses its default ViewModel factory when it provides one. Otherwise
 * it falls back to the fragment's own default factory.
 */
package app.pet.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.dalsanix.dorneren.ui.desktop.DorneRenFragment

class ViewModelFactoryLambda(
    val fragment: DorneRenFragment,
    val owner: Lazy<ViewModelStoreOwner>,
) : () -> Any? {
    override fun invoke(): Any? =
        (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
