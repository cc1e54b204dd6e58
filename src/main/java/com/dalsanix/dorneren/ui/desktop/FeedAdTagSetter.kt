package com.dalsanix.dorneren.ui.desktop

import android.view.View

/**
 * Tags a feed-ad container with its placement id once the ad shows, so binding the item again does
 * not load a second ad into it.
 */
class FeedAdTagSetter(private val container: View, private val placementId: String) : () -> Unit {
    override fun invoke() {
        container.tag = placementId
    }
}
