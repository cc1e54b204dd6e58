package ads

import android.app.Activity
import android.view.ViewGroup

/**
 * Declaration only, until AdManager has the feed-ad loader (issue 9): PetAdapter's call compiles
 * and the ad item stays empty. Delete this file once AdManager declares expressAdLoadAdTask.
 */
fun AdManager.expressAdLoadAdTask(
    slotId: String,
    act: Activity,
    adContainer: ViewGroup,
    expressWidth: Float,
    onContainerAttached: () -> Unit,
    onAdFailed: () -> Unit,
    onImpressionRecorded: () -> Unit,
) {
}
