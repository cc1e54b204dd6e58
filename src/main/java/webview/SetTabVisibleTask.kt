/*
 * Builds a Runnable that, once run, sets the bottom bar of the hosting MainActivity to VISIBLE or
 * GONE and then completes the bridge callback. When the fragment is not in a MainActivity, or the
 * binding is null, the safe calls skip the change, but success is still answered.
 */
package webview

import android.view.View
import com.dalsanix.dorneren.MainActivity
import com.dalsanix.dorneren.ui.growth.PetGrowthFragment
import com.dalsanix.dorneren.view.dsbridge.Callback

/** Shows or hides MainActivity's bottom bar for the page, then answers {success=true}. */
class SetTabVisibleTask(
    private val fragment: PetGrowthFragment,
    private val completionHandler: Callback,
    private val visible: Boolean,
    private val kind: Int,
) : Runnable {
    override fun run() {
        (fragment.activity as? MainActivity)?.binding?.bottomBar?.visibility = if (visible) View.VISIBLE else View.GONE
        completionHandler.complete(mapOf("success" to true))
    }
}
