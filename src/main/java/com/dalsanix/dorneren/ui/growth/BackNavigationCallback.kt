/*
 * Handles system back on the growth screen by stepping back through the WebView's history when it
 * can, otherwise finishing the activity, and starts disabled.
 */
package com.dalsanix.dorneren.ui.growth

import androidx.activity.OnBackPressedCallback

class BackNavigationCallback internal constructor(
    private val fragment: PetGrowthFragment,
) : OnBackPressedCallback(enabled = false) {

    override fun handleOnBackPressed() {
        val wv = fragment.webView
        if (wv != null && wv.canGoBack()) {
            wv.goBack()
            return
        }
        fragment.requireActivity().finish()
    }
}
